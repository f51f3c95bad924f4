/*
 * Shows the spell checker settings screen in Compose, edge to edge. The activity-scoped view model
 * supplies the connection state, collected with awareness of the lifecycle. The view model also
 * opens the system spell checker settings, and closing the screen finishes the activity. onCreate
 * is final, so subclasses cannot replace this setup.
 */
package ru.yandex.androidkeyboard.inputmethod.spellcheck

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import unnamed.YandexKeyboardSpellCheckerSettingsViewModel

abstract class YandexKeyboardSpellCheckerSettingsActivity : ComponentActivity() {

    private val viewModel by viewModels<YandexKeyboardSpellCheckerSettingsViewModel>()

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        setContent {
            YandexKeyboardSpellCheckerSettingsView(
                isSpellCheckerConnected = viewModel.isSpellCheckerServiceConnected.collectAsStateWithLifecycle()
                    .value,
                onOpenSpellCheckerSettingsClicked = viewModel::openSpellCheckerSettings,
                onCloseScreen = ::finish,
            )
        }
    }
}
