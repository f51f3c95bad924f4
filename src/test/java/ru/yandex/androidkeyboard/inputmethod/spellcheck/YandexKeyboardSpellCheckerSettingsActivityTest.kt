/*
 * Robolectric test that starts the spell checker settings activity through its full lifecycle,
 * checks that its content view is a Compose host, and drives the view model scoped to that
 * activity. The service starts out disconnected, and asking the model to open the settings starts
 * an intent for the system input method settings screen.
 */
package ru.yandex.androidkeyboard.inputmethod.spellcheck

import android.provider.Settings
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.YandexKeyboardSpellCheckerSettingsViewModel

@RunWith(RobolectricTestRunner::class)
class YandexKeyboardSpellCheckerSettingsActivityTest {

    @Test
    fun screenShowsTheStateAndOpensTheSystemSettings() {
        val activity = Robolectric.buildActivity(SpellCheckerSettingsActivity::class.java).setup().get()
        val content = activity.requireViewById<ViewGroup>(android.R.id.content)
        assertTrue(content.getChildAt(0) is ComposeView)

        val model = ViewModelProvider(activity)[YandexKeyboardSpellCheckerSettingsViewModel::class.java]
        assertFalse(model.isSpellCheckerServiceConnected.value)
        model.openSpellCheckerSettings()
        // nextStartedActivity removes and returns the latest start recorded by the application
        // shadow; if nothing was started it is null and reading its action throws.
        val started = shadowOf(activity.application).nextStartedActivity
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, started.action)
    }
}
