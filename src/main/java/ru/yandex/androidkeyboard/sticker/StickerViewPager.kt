/*
 * A ViewPager that mirrors itself and its pages for right-to-left layouts. onRtlPropertiesChanged
 * sets the mirroring on the pager and on every current child. onViewAdded covers pages added
 * later.
 */
package ru.yandex.androidkeyboard.sticker

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

import androidx.core.view.children
import unnamed.ViewUtils

class StickerViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    override fun onRtlPropertiesChanged(layoutDirection: Int) {
        super.onRtlPropertiesChanged(layoutDirection)
        val isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
        ViewUtils.setRtlMirrored(this, isRtl)
        // Children get the same flag as the pager, so a switch back to LTR also clears their
        // mirroring.
        for (child in children) {
            ViewUtils.setRtlMirrored(child, isRtl)
        }
    }

    override fun onViewAdded(child: View) {
        // Only an RTL direction sets the flag; a child added in LTR is left as it is.
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            ViewUtils.setRtlMirrored(child, true)
        }
        // The flag is set before super runs, so the child is already mirrored when ViewPager
        // handles it.
        super.onViewAdded(child)
    }
}
