/*
 * Robolectric tests for three LLM dictation widgets, each built in code on the test application
 * and themed with one shared KeyboardState. The undo/redo button is shown or hidden by its state,
 * routes clicks to undo or redo by that state and takes its tint from the palette. The suggest
 * bubble reads its title and tail placement from layout attributes and its text and background
 * colours from the theme. The switch reports clicks and describes itself to accessibility as an
 * unchecked switch.
 */
package ru.yandex.androidkeyboard.speechrecognizer.v2.ui.view

import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.KeyboardState
import unnamed.UndoRedoListener
import unnamed.UndoRedoState
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LlmDictationViewsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Every colour here is different, so each assertion shows which entry a widget picked: magenta
     * is the third palette tone, blue the fourth, and red the first text colour.
     */
    private val theme = KeyboardState(
        true,
        palette = KeyboardState.Palette(
            KeyboardState.Palette.Tone(Color.Gray), KeyboardState.Palette.Tone(Color.White),
            KeyboardState.Palette.Tone(Color.Magenta), KeyboardState.Palette.Tone(Color.Blue),
        ),
        textColors = KeyboardState.TextColors(Color.Red, Color.Gray, Color.Yellow),
    )

    @Test
    fun undoRedoButtonAppearsRoutesClicksAndHides() {
        val calls = mutableListOf<String>()
        val button = LlmUndoRedoButtonView(context)
        button.setListener(object : UndoRedoListener {
            override fun undo() { calls += "undo" }
            override fun redo() { calls += "redo" }
        })
        // This click comes before any state is set, and the final list holds one undo and one redo
        // only, so it must reach neither listener method.
        button.performClick()
        button.setState(UndoRedoState.UNDO)
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals("Undo", button.contentDescription)
        button.performClick()
        button.setState(UndoRedoState.REDO)
        assertEquals("Redo", button.contentDescription)
        button.performClick()
        assertEquals(listOf("undo", "redo"), calls)

        button.bind(theme)
        assertEquals(Color.Magenta.toArgb(), button.imageTintList!!.defaultColor)

        button.setState(UndoRedoState.NONE)
        // The main looper is advanced two seconds before checking, so any posted or animated hide
        // has run by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.GONE, button.visibility)
    }

    @Test
    fun suggestBubbleTakesItsTextsAndTheAccent() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.llmSuggestTitle, "Say a command")
            .addAttribute(R.attr.llmSuggestTailPlacement, "3")
            .build()
        val view = LlmSuggestView(context, attrs)
        assertEquals("Say a command", view.titleView.text.toString())
        assertEquals(View.VISIBLE, view.titleView.visibility)
        assertEquals(View.GONE, view.subtitleView.visibility)
        // Two zero specs are UNSPECIFIED with size 0, so the tail reports its own size; with tail
        // placement 3 it comes out taller than wide.
        view.tailView.measure(0, 0)
        assertTrue(view.tailView.measuredHeight > view.tailView.measuredWidth)

        view.bind(theme)
        assertEquals(Color.Red.toArgb(), view.titleView.currentTextColor)
        assertEquals(Color.Blue.toArgb(), (view.bubbleView.background as GradientDrawable).color!!.defaultColor)
    }

    @Test
    fun switchIsAnUncheckedSwitchThatReportsClicks() {
        var clicks = 0
        val switch = LlmSwitchView(context)
        switch.setListener { clicks++ }
        switch.bind(theme)
        // The theme is bound twice before the click, and the click is still counted once.
        switch.bind(theme)
        switch.performClick()
        assertEquals(1, clicks)
        val info = AccessibilityNodeInfo.obtain()
        switch.onInitializeAccessibilityNodeInfo(info)
        assertEquals("android.widget.Switch", info.className)
        assertTrue(info.isCheckable)
        assertFalse(info.isChecked)
    }
}
