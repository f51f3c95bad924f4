/*
 * Provides a fitting text view whose limit is its current height. Its line cap is the smaller of
 * maxLines and the number of lines that fit, measured by laying out the text in a StaticLayout at
 * the content width. Any change in width or height counts as a size change.
 */
package com.yandex.browser.tablist.view

import android.content.Context
import android.text.Layout
import android.text.StaticLayout
import android.util.AttributeSet
import unnamed.FittingTextView

class FillTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FittingTextView(context, attrs, defStyle) {

    override val limit: Int
        get() = height

    override val maxLineCount: Int
        get() {
            val maxLines = getMaxLines()
            // A negative maxLines means no explicit cap. For example, maxLines 3 with 5 fitting
            // lines gives 3, and maxLines -1 gives 5.
            return if (maxLines < 0) {
                countFittingLines(text)
            } else {
                maxLines.coerceAtMost(countFittingLines(text))
            }
        }

    override fun sizeChanged(newWidth: Int, newHeight: Int, oldWidth: Int, oldHeight: Int): Boolean {
        // True when either dimension changes, even if the other stays the same.
        return (newWidth != oldWidth) || newHeight != oldHeight
    }

    override fun hasLimit(): Boolean {
        // A height of zero, as before the first layout, means there is no limit.
        return limit > 0
    }

    // Number of lines whose baseline fits into the view's content height.
    fun countFittingLines(charSequence: CharSequence?): Int {
        // The layout width leaves out the compound paddings and includes font padding, so the
        // lines match the view's own wrapping.
        val staticLayout = StaticLayout(
                charSequence,
                paint,
                width - compoundPaddingLeft - compoundPaddingRight,
                Layout.Alignment.ALIGN_NORMAL,
                lineSpacingMultiplier,
                lineSpacingExtra,
                true
        )
        val availableHeight = height - compoundPaddingTop - compoundPaddingBottom
        val lineForVertical = staticLayout.getLineForVertical(availableHeight)
        // getLineForVertical returns the index of the line at that y. That line counts only if its
        // baseline is within the height. For example, with availableHeight 100 and index 3
        // returned, a baseline of 95 gives 4 and a baseline of 110 gives 3.
        return if (staticLayout.getLineBaseline(lineForVertical) <= availableHeight) lineForVertical + 1 else lineForVertical
    }
}
