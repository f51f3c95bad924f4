/*
 * Checks EditorPanelView's touch handling and styling. A stub EditorActions records each
 * callback's name in calls, so each test compares that list after dispatching touches straight to
 * a button. Buttons act on ACTION_DOWN, not on release. The cursor button keeps repeating on a
 * timer while held, and the test drives that timer by advancing the main looper's clock.
 * applyStyle colours only the panel background.
 */
package ru.yandex.androidkeyboard.editorpandel.view

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.EditorActions
import unnamed.KeyboardState
import unnamed.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EditorPanelViewTest {
    private val calls = mutableListOf<String>()

    private val actions = object : EditorActions {
        override fun onPaste() { calls += "paste" }
        override fun onCut(view: View) { calls += "cut" }
        override fun moveCursorLeft() { calls += "left" }
        override fun moveCursorRight() { calls += "right" }
        override fun moveCursorUp() { calls += "up" }
        override fun moveCursorDown() { calls += "down" }
        override fun onAccept(view: View) { calls += "accept" }
        override fun onCancel() { calls += "cancel" }
        override fun onCopy() { calls += "copy" }
        override fun onCopyAll() { calls += "copyAll" }
    }

    /**
     * Sends one event at the view's origin straight to the view, without going through the panel's
     * own dispatch.
     */
    private fun touch(view: View, action: Int) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 0f, 0f, 0))
    }

    @Test
    fun buttonsActOnPressAndCursorButtonsRepeatWhileHeld() {
        val panel = EditorPanelView(RuntimeEnvironment.getApplication())
        panel.setUpClickListeners(actions)

        touch(panel.requireViewById<View>(R.id.button_paste), MotionEvent.ACTION_DOWN)
        assertEquals(listOf("paste"), calls)
        touch(panel.requireViewById<View>(R.id.button_paste), MotionEvent.ACTION_UP)

        calls.clear()
        // The view with id button_key_cut_2 is the one wired to moveCursorLeft, as the recorded
        // name shows.
        val left = panel.requireViewById<View>(R.id.button_key_cut_2)
        touch(left, MotionEvent.ACTION_DOWN)
        assertEquals(listOf("left"), calls)
        // The first repeat comes 300 ms after the press, then one every 50 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // Within 400 ms the repeats fire at 300, 350 and 400 ms, so the press plus three repeats
        // give 4 calls.
        assertEquals(4, calls.size)
        touch(left, MotionEvent.ACTION_UP)
        // Another 400 ms after release adds nothing, so releasing cancels the pending repeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(listOf("left", "left", "left", "left"), calls)
    }

    @Test
    fun styleColoursThePanel() {
        val panel = EditorPanelView(RuntimeEnvironment.getApplication())
        // The first colour is the panel background and the second is the button tint; the third is
        // not checked here.
        val style = KeyboardState(false, editorPanel = KeyboardState.EditorPanel(Color.Red, Color.Green, Color.Blue))
        panel.applyStyle(style)
        assertEquals(Color.Red.toArgb(), (panel.background as ColorDrawable).color)
        // Each button is styled on its own (the panel colours only its background).
        val button = panel.requireViewById<EditorPanelImageButton>(R.id.button_copy)
        button.applyStyle(style)
        assertEquals(Color.Green.toArgb(), button.imageTintList!!.defaultColor)
    }
}
