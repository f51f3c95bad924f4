/*
 * Checks that ShadowView consumes a touch-down event only once enabledTouch is set, even though it
 * is already clickable.
 */
package com.yandex.omnibarmenu

import android.os.SystemClock
import android.view.MotionEvent
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShadowViewTest {

    @Test
    fun itTakesTouchesOnlyWhileTouchIsEnabled() {
        val shade = ShadowView(RuntimeEnvironment.getApplication())
        // A clickable plain View would consume the touch, so the first false result shows that
        // enabledTouch, not clickability, decides.
        shade.isClickable = true
        val now = SystemClock.uptimeMillis()
        val down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0)
        assertFalse(shade.onTouchEvent(down))
        shade.enabledTouch = true
        assertTrue(shade.onTouchEvent(down))
    }
}
