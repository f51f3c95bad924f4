/*
 * Checks that the buttons layout gives a child asking for MATCH_PARENT a fixed width, chosen so
 * that 3.3 buttons fill the space left after the side margin and gaps.
 */
package com.yandex.smartcamera.text.view

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextButtonsLayoutTest {

    @Test
    fun eachButtonGetsTheSameWidthSoThreeAndABitShow() {
        val context = RuntimeEnvironment.getApplication()
        val layout = TextButtonsLayout(context)
        val wide = View(context).also { layout.addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40)) }
        val density = context.resources.displayMetrics.density
        layout.measure(
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY)
        )
        // Side margin 32dp once, three 8dp gaps, 3.3 buttons.
        val expected = ((1000 - 32 * density - 3 * 8 * density) / 3.3f).toInt()
        // At density 1 this is (1000 - 32 - 24) / 3.3 = 286.06, truncated to 286; reading the
        // density lets the check hold at any screen density.
        assertEquals(expected, wide.measuredWidth)
    }
}
