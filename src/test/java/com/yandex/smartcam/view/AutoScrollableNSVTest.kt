/*
 * Checks the auto-scrolling scroll view. autoScroll flings downward over a 2000px child in a 500px
 * viewport, a touch down right after autoScroll keeps the scroll at 0, and a second autoScroll
 * after the first fling has ended scrolls further.
 */
package com.yandex.smartcam.view

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AutoScrollableNSVTest {

    /**
     * Builds a laid-out view, asks it to auto scroll, optionally sends a touch down, then runs the
     * main looper for 400 ms and reads scrollY. computeScroll is called by hand to apply the
     * scroller's position, because nothing draws the view here.
     */
    private fun scrolledAfterAutoScroll(touch: Boolean): Int {
        val context = RuntimeEnvironment.getApplication()
        val view = AutoScrollableNSV(context)
        // The child is four times the 500px viewport height, so there is room to scroll down.
        view.addView(View(context).apply { minimumHeight = 2000 }, ViewGroup.LayoutParams(200, 2000))
        view.measure(
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, 200, 500)
        view.autoScroll()
        if (touch) {
            val now = SystemClock.uptimeMillis()
            view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        }
        // Idling the main looper runs posted work and advances the clock that the fling runs on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        view.computeScroll()
        return view.scrollY
    }

    @Test
    fun autoScrollFlingsDownUnlessTheUserTouchedFirst() {
        assertTrue(scrolledAfterAutoScroll(touch = false) > 0)
        assertEquals(0, scrolledAfterAutoScroll(touch = true))
    }

    @Test
    fun aLaterAutoScrollFlingsAgain() {
        val context = RuntimeEnvironment.getApplication()
        val view = AutoScrollableNSV(context)
        view.addView(View(context).apply { minimumHeight = 2000 }, ViewGroup.LayoutParams(200, 2000))
        view.measure(
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, 200, 500)
        view.autoScroll()
        // Five seconds lets the first fling finish, so the second autoScroll must start a new
        // fling from where the first one stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        view.computeScroll()
        val firstFlingEnd = view.scrollY
        view.autoScroll()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        view.computeScroll()
        assertTrue(view.scrollY > firstFlingEnd)
    }
}
