/*
 * Checks that the suggest-panel variant of the resume/pause view draws one disc whose radius and
 * centre y come from the speech view dimension resources, and that animating the level to 1 grows
 * the radius by the ascent dimension. The disc is read by drawing the view onto a Canvas subclass
 * that records each drawCircle call instead of painting.
 */
package ru.yandex.androidkeyboard.speechrecognizer.legacy.ui.resume_pause_view

import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.yandex.androidkeyboard.R
import unnamed.KeyboardState
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SpeechResumePauseSuggestViewTest {

    @Test
    fun discTakesTheSuggestPanelSizes() {
        val view = SpeechResumePauseSuggestView(RuntimeEnvironment.getApplication())
        view.applyColors(KeyboardState(true))
        // Laying out at 200 by 200 gives the view a size to draw in; the asserted centre and
        // radius come from dimension resources, not from this size.
        view.layout(0, 0, 200, 200)
        val res = view.resources
        val still = discOf(view)
        assertEquals(res.getDimension(R.dimen.speech_view_radius), still.second, 0.01f)
        assertEquals(res.getDimensionPixelSize(R.dimen.speech_view_center_y).toFloat(), still.first, 0.01f)

        view.animateLevel(1f)
        // Advancing the paused main looper by a second lets the level animation run to its end
        // before the disc is read again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val loud = discOf(view)
        assertEquals(still.second + res.getDimensionPixelSize(R.dimen.speech_view_ascent), loud.second, 0.01f)
    }

    /** The centre y and radius of the one disc the view draws. */
    private fun discOf(view: SpeechResumePauseSuggestView): Pair<Float, Float> {
        val discs = mutableListOf<Pair<Float, Float>>()
        view.draw(object : Canvas() {
            override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) {
                discs += cy to radius
            }
        })
        // single() fails the test if the view drew no disc or more than one.
        return discs.single()
    }
}
