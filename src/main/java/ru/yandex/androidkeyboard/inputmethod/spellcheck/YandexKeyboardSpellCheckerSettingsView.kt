/*
 * Lays out the spell checker settings as one column: a back button, a title, a status line and a
 * button that leads out to the system settings. The screen keeps no state of its own. The caller
 * passes in the connection status and both actions, and recomposition changes the status text when
 * isSpellCheckerConnected changes.
 */
package ru.yandex.androidkeyboard.inputmethod.spellcheck

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import unnamed.R

/**
 * The spell checker settings screen: a way back, whether the keyboard's spell checker is the
 * system's, and a button to the system settings where it is chosen.
 */
@Composable
fun YandexKeyboardSpellCheckerSettingsView(
    isSpellCheckerConnected: Boolean,
    onOpenSpellCheckerSettingsClicked: () -> Unit,
    onCloseScreen: () -> Unit,
) {
    // systemBarsPadding keeps the content clear of the status and navigation bars, and the 16 dp
    // margin is added inside that.
    Column(Modifier.fillMaxSize().systemBarsPadding().padding(16.dp)) {
        TextButton(onClick = onCloseScreen) { Text(stringResource(R.string.spell_checker_settings_back)) }
        Text(stringResource(R.string.spell_checker_settings_title))
        Text(
            stringResource(
                if (isSpellCheckerConnected) R.string.spell_checker_settings_connected
                else R.string.spell_checker_settings_not_connected,
            ),
        )
        Button(onClick = onOpenSpellCheckerSettingsClicked) { Text(stringResource(R.string.spell_checker_settings_open)) }
    }
}
