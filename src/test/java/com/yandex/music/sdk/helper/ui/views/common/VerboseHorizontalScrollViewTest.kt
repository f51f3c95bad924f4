/*
 * Scrolls a horizontal scroll view on Robolectric's paused main looper and counts the stop
 * callbacks as the clock is advanced.
 */
package com.yandex.music.sdk.helper.ui.views.common

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VerboseHorizontalScrollViewTest {

    /**
     * Advances the main looper's clock by the given milliseconds, running every task that comes
     * due.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun aStopIsReportedOnce200MsAfterTheLastScrollAndOnlyAtANewPlace() {
        val context = RuntimeEnvironment.getApplication()
        val view = VerboseHorizontalScrollView(context)
        // A 1000-pixel child in a 200-pixel viewport leaves room to scroll up to 800.
        view.addView(View(context).apply { minimumWidth = 1000 }, ViewGroup.LayoutParams(1000, 50))
        view.measure(
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, 200, 50)
        var stops = 0
        view.onHorizontalScrollStopped = { stops++ }

        view.scrollTo(100, 0)
        idle(100)
        // The second scroll restarts the 200 ms wait, so nothing fires until 200 ms after it.
        view.scrollTo(150, 0)
        idle(199)
        assertEquals(0, stops)
        idle(1)
        assertEquals(1, stops)

        // Scrolled away and back before the wait ends: it stopped where it stopped before.
        view.scrollTo(300, 0)
        view.scrollTo(150, 0)
        idle(500)
        assertEquals(1, stops)
    }
}
