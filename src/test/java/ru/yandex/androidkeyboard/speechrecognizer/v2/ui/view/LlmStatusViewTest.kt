/*
 * Checks that applying a KeyboardState theme to the LLM status view tints its label and message
 * text with the second Colors entry and fills both the oval dot and the background shape with the
 * palette's first tone.
 */
package ru.yandex.androidkeyboard.speechrecognizer.v2.ui.view

import android.graphics.drawable.GradientDrawable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.KeyboardState

@RunWith(RobolectricTestRunner::class)
class LlmStatusViewTest {

    @Test
    fun themeTintsTextsAndShapes() {
        val view = LlmStatusView(RuntimeEnvironment.getApplication())
        val theme = KeyboardState(
            true,
            colors = KeyboardState.Colors(KeyboardState.Colors.Main(Color.Black), Color.Red, Color.Gray, Color.Blue),
            palette = KeyboardState.Palette(KeyboardState.Palette.Tone(Color.Green), KeyboardState.Palette.Tone(Color.White)),
        )
        view.applyTheme(theme)
        assertEquals(Color.Red.toArgb(), view.labelText.currentTextColor)
        assertEquals(Color.Red.toArgb(), view.messageText.currentTextColor)
        // The cast fails the test if the dot's background is any drawable other than a
        // GradientDrawable.
        val dot = view.dotView.background as GradientDrawable
        assertEquals(GradientDrawable.OVAL, dot.shape)
        assertEquals(Color.Green.toArgb(), dot.color!!.defaultColor)
        assertEquals(Color.Green.toArgb(), (view.backgroundView.background as GradientDrawable).color!!.defaultColor)
    }
}
