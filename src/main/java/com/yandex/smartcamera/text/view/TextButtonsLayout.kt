/*
 * Gives every child the same exact width so that 3.3 buttons span the row after the side and
 * between margins. onMeasure computes that width into childMeasureSpec before the LinearLayout
 * pass, and measureChildWithMargins then applies it to each child. Children's own width params and
 * margins are not used for this width.
 */
package com.yandex.smartcamera.text.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.yandex.smartcamera.R
import unnamed.dimension

class TextButtonsLayout @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : LinearLayout(context, attr) {
    private val buttonsMarginSide: Float by dimension(context, R.dimen.smartcamera_text_buttons_margin_side)
    private val buttonsMarginBetween: Float by dimension(context, R.dimen.smartcamera_text_buttons_margin_between)

    private var childMeasureSpec: Int = 0

    override fun measureChildWithMargins(
        child: View,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ) {
        val parentHeightSize = MeasureSpec.getSize(parentHeightMeasureSpec)
        // Height is capped at the parent height with AT_MOST. widthUsed and heightUsed are
        // ignored.
        child.measure(childMeasureSpec, MeasureSpec.makeMeasureSpec(parentHeightSize, MeasureSpec.AT_MOST))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val availableWidth = MeasureSpec.getSize(widthMeasureSpec) - buttonsMarginSide
        // Example: width 1080, side 40, between 20 gives (1040 - 60) / 3.3 ≈ 296.97.
        val singleChildWidth = (availableWidth - 3.0F * buttonsMarginBetween) / 3.3F
        // toInt truncates 296.97 to 296, and EXACTLY forces every child to that width.
        childMeasureSpec = MeasureSpec.makeMeasureSpec(singleChildWidth.toInt(), MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
