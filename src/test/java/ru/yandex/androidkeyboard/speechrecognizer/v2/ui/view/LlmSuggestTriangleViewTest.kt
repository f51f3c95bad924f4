/*
 * Checks that the suggest triangle measures itself 8 dp wide and 16 dp tall by default, and 16 dp
 * wide and 8 dp tall once its direction is set to BOTTOM.
 */
package ru.yandex.androidkeyboard.speechrecognizer.v2.ui.view

import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.Direction

@RunWith(RobolectricTestRunner::class)
class LlmSuggestTriangleViewTest {

    @Test
    fun sizeFollowsTheDirection() {
        val view = LlmSuggestTriangleView(RuntimeEnvironment.getApplication())
        val density = view.resources.displayMetrics.density
        // An UNSPECIFIED spec of size 0 sets no limit, so the view reports its own size; at
        // density 2, for example, 8 dp becomes 16 px after toInt truncation.
        val any = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(any, any)
        assertEquals((8 * density).toInt(), view.measuredWidth)
        assertEquals((16 * density).toInt(), view.measuredHeight)
        view.setDirection(Direction.BOTTOM)
        view.measure(any, any)
        assertEquals((16 * density).toInt(), view.measuredWidth)
        assertEquals((8 * density).toInt(), view.measuredHeight)
    }
}
