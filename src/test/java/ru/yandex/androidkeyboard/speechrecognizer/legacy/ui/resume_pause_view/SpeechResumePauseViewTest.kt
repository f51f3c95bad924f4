/*
 * Tests the full-size resume/pause view: two clicks report resume and then exit to the listener
 * and switch the content description between listening and paused, and after theming, its single
 * disc paints with the theme's second Colors entry and its radius grows by the animation ascent
 * dimension at full level. DiscRecorder captures each drawn circle's radius and paint colour so
 * the test can read them back.
 */
package ru.yandex.androidkeyboard.speechrecognizer.legacy.ui.resume_pause_view

import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import org.junit.Assert.assertEquals
import android.graphics.Paint
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.KeyboardState
import unnamed.RecognitionListener
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SpeechResumePauseViewTest {

    @Test
    fun clicksToggleRecognitionAndTheDiscFollowsThemeAndLevel() {
        val calls = mutableListOf<String>()
        val view = SpeechResumePauseView(RuntimeEnvironment.getApplication())
        view.listener = object : RecognitionListener {
            override fun onExit() { calls += "exit" }
            override fun onResume() { calls += "resume" }
        }
        // The first click starts listening and reports resume; the second pauses and reports exit,
        // which the list of calls checks below.
        view.performClick()
        assertEquals("Listening", view.contentDescription)
        view.performClick()
        assertEquals("Recognition paused", view.contentDescription)
        assertEquals(listOf("resume", "exit"), calls)

        view.applyColors(KeyboardState(true, colors = KeyboardState.Colors(KeyboardState.Colors.Main(Color.Black), Color.Red, Color.White, Color.Blue)))
        view.layout(0, 0, 200, 200)
        val still = DiscRecorder().also { view.draw(it) }.discs.single()
        // The second Colors entry, red here, is the one the disc paints with; the other entries
        // are all different colours, so a wrong pick fails.
        assertEquals(Color.Red.toArgb(), still.second)

        view.animateLevel(1f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val loud = DiscRecorder().also { view.draw(it) }.discs.single()
        val ascent = view.resources.getDimensionPixelSize(unnamed.R.dimen.animation_ascent)
        assertEquals(still.first + ascent, loud.first, 0.01f)
    }
}

/** Records the discs drawn on it: radius and colour. */
private class DiscRecorder : Canvas() {
    val discs = mutableListOf<Pair<Float, Int>>()

    override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) {
        discs += radius to paint.color
    }
}
