/*
 * Feeds synthetic touch events to TouchWavesView.onInterceptTouchEvent and checks when a gesture
 * counts as a tap handed to interceptorClickListener.
 */
package com.yandex.music.sdk.helper

import android.view.MotionEvent
import android.view.ViewConfiguration
import com.yandex.music.sdk.helper.ui.navigator.catalog.radio.TouchWavesView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TouchWavesViewTest {

    private val context = RuntimeEnvironment.getApplication()
    private val slop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * Down time and event time are both 0, and no meta keys are set.
     */
    private fun event(action: Int, x: Float, y: Float) = MotionEvent.obtain(0L, 0L, action, x, y, 0)

    @Test
    fun aTapWithinSlopGoesToTheListenerWhichDecidesTheInterception() {
        val view = TouchWavesView(context)
        val taps = mutableListOf<Pair<Int, Int>>()
        view.interceptorClickListener = { x, y -> taps.add(x to y); true }
        assertFalse(view.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 10f, 10f)))
        assertFalse(view.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 50f, 50f)))
        // The up point is half a slop from the down point, so it counts as a tap despite the far
        // move. The listener's true becomes the intercept result, and the listener gets integer
        // coordinates: with slop 8 the tap is (14, 10).
        assertTrue(view.onInterceptTouchEvent(event(MotionEvent.ACTION_UP, 10f + slop / 2, 10f)))
        assertEquals(listOf((10 + slop / 2) to 10), taps)
    }

    @Test
    fun aDragOrACancelledGestureIsNoTap() {
        val view = TouchWavesView(context)
        var taps = 0
        view.interceptorClickListener = { _, _ -> taps++; true }
        view.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 0f, 0f))
        // The up point is 3 slop by 4 slop away, 5 slop in a straight line and beyond slop on each
        // axis, so it is no tap.
        assertFalse(view.onInterceptTouchEvent(event(MotionEvent.ACTION_UP, 3f * slop, 4f * slop)))
        view.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 0f, 0f))
        // Cancel drops the pending down, so the following up at the same spot is no tap either.
        view.onInterceptTouchEvent(event(MotionEvent.ACTION_CANCEL, 0f, 0f))
        assertFalse(view.onInterceptTouchEvent(event(MotionEvent.ACTION_UP, 0f, 0f)))
        assertEquals(0, taps)
    }
}
