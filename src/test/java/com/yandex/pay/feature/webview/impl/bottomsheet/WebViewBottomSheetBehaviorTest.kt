/*
 * Adds a FrameLayout to a CoordinatorLayout and feeds synthetic touch events straight into
 * WebViewBottomSheetBehavior. It checks that each event's y is recorded in lastTouchY and that an
 * upward move is not intercepted while interceptTouches is on.
 */
package com.yandex.pay.feature.webview.impl.bottomsheet

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.appcompat.R as AppCompatR
import androidx.coordinatorlayout.widget.CoordinatorLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WebViewBottomSheetBehaviorTest {

    /**
     * Builds a single-pointer event at x 10 with the given action and y, using the current uptime
     * as both down time and event time.
     */
    private fun event(action: Int, y: Float) =
        MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10f, y, 0)

    @Test
    fun upwardMovesAreNotInterceptedWhileTheWebViewTakesTouches() {
        val context = RuntimeEnvironment.getApplication().apply { setTheme(AppCompatR.style.Theme_AppCompat) }
        val parent = CoordinatorLayout(context)
        val sheet = FrameLayout(context)
        parent.addView(sheet)
        val behavior = WebViewBottomSheetBehavior<FrameLayout>()
        behavior.interceptTouches = true

        behavior.onInterceptTouchEvent(parent, sheet, event(MotionEvent.ACTION_DOWN, 500f))
        assertEquals(500f, behavior.lastTouchY)
        // Moving from 500 to 480 goes up by 20 pixels; the call returns false and lastTouchY
        // follows to 480.
        assertFalse(behavior.onInterceptTouchEvent(parent, sheet, event(MotionEvent.ACTION_MOVE, 480f)))
        assertEquals(480f, behavior.lastTouchY)
    }
}
