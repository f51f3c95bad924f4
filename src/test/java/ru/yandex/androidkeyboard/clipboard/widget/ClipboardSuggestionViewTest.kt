/*
 * Exercises ClipboardSuggestionView end to end. setText fills the suggestion text view and builds
 * the content description by prefixing the text, and a click reaches the listener exactly once.
 * applyStyle colours the text with the strip colour and shifts the view down, and hide clears the
 * shown flag.
 */
package ru.yandex.androidkeyboard.clipboard.widget

import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.KeyboardState
import unnamed.R

@RunWith(RobolectricTestRunner::class)
class ClipboardSuggestionViewTest {

    @Test
    fun showsTheCopiedTextInTheStripColour() {
        val view = ClipboardSuggestionView(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.setClickListener { clicks++ }
        view.setText("copied words")
        val text = view.requireViewById<TextView>(R.id.suggestion_text)
        assertEquals("copied words", text.text.toString())
        assertEquals("In the clipboard: copied words", view.contentDescription)
        view.performClick()
        assertEquals(1, clicks)

        val style = KeyboardState(true, suggestions = KeyboardState.Suggestions(KeyboardState.Suggestions.Strip(Color.Red, true)))
        view.applyStyle(style)
        assertEquals(Color.Red.toArgb(), text.currentTextColor)
        assertTrue(view.translationY > 0f)

        // shown is set by hand first, so the test can see hide turn true into false.
        view.shown = true
        view.hide()
        assertEquals(false, view.shown)
    }
}
