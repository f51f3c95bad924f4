/*
 * A FrameLayout forced to a square. The side length is chosen from the incoming width and height
 * specs, and normal FrameLayout measurement then runs with that size for both axes.
 */
package com.yandex.browser.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View.MeasureSpec.getMode
import android.view.View.MeasureSpec.getSize
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.FrameLayout
import kotlin.math.max
import kotlin.math.min

class SquareFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = getSize(widthMeasureSpec)
        val heightSize = getSize(heightMeasureSpec)
        // The smaller side, or the non-zero one when a side has no size
        val size = if (widthSize == 0 || heightSize == 0) {
            max(widthSize, heightSize)
        } else {
            min(widthSize, heightSize)
        }
        // The original modes are kept, so an AT_MOST axis stays a bound rather than becoming
        // exact.
        super.onMeasure(
            makeMeasureSpec(size, getMode(widthMeasureSpec)),
            makeMeasureSpec(size, getMode(heightMeasureSpec))
        )
    }
}
