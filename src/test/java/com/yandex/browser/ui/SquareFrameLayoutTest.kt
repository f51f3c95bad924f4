/*
 * Checks that SquareFrameLayout measures itself square on the smaller of the two given sizes, or
 * on the other side's size when one side is given as zero.
 */
package com.yandex.browser.ui

import android.view.View.MeasureSpec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SquareFrameLayoutTest {

    @Test
    fun itMeasuresSquareOnTheSmallerSideOrTheOnlyOneGiven() {
        val layout = SquareFrameLayout(RuntimeEnvironment.getApplication())
        layout.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY))
        assertEquals(300, layout.measuredWidth)
        assertEquals(300, layout.measuredHeight)

        // A zero width is not taken as the smaller side; the height's 500 is used for both
        // dimensions.
        layout.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY))
        assertEquals(500, layout.measuredWidth)
        assertEquals(500, layout.measuredHeight)
    }
}
