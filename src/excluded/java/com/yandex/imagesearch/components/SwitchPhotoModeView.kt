/*
 * Segmented control that shows one button per ModeConfig passed to setItems. Each button is
 * appended in list order, takes its key as tag and takes its text from the item found by that key.
 * The two style overrides make a selected button opaque and bold and an unselected one 0.8 alpha
 * in normal weight.
 */
package com.yandex.imagesearch.components

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout

import com.yandex.imagesearch.R

import unnamed.CollectionsUtil
import unnamed.DensityUtils
import unnamed.ItemLookup2
import unnamed.ModeConfig
import unnamed.SegmentedControlView

internal open class SwitchPhotoModeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SegmentedControlView(context, attrs, defStyleAttr) {

    @JvmField
    var items: ArrayList<ModeConfig>? = null

    override fun applySelectedStyle(button: SegmentedControlView.SegmentButton) {
        button.alpha = 1.0f
        button.setTypeface(button.getTypeface(), Typeface.BOLD)
    }

    override fun applyUnselectedStyle(button: SegmentedControlView.SegmentButton) {
        button.alpha = 0.8f
        // Typeface.create with style 0 drops the bold applied on selection while keeping the font
        // family.
        button.setTypeface(Typeface.create(button.getTypeface(), 0))
    }

    fun setItems(items: ArrayList<ModeConfig>) {
        this.items = items
        var keys = ArrayList<String>(CollectionsUtil.sizeOrDefault(items, 10))
        val it = items.iterator()
        while (it.hasNext()) {
            keys.add((it.next() as ModeConfig).key)
        }
        this.keys = keys
        for (key in keys) {
            val it6 =
                SegmentedControlView.SegmentButton(getContext())
            // If no item matches the key, the button gets null text.
            val itItems = ItemLookup2.findByKey(key, this.items)
            it6.setText(if (itItems != null) itItems.text else null)
            it6.setTextColor(-1)
            // The button text is formatted into the resource string, so the text must be set
            // before this line.
            it6.setContentDescription(it6.getResources().getString(R.string.barcode_switch_button_content_description, it6.getText()))
            it6.setPadding(DensityUtils.dpToPx(0), DensityUtils.dpToPx(6), DensityUtils.dpToPx(0), DensityUtils.dpToPx(6))
            it6.setShadowLayer(DensityUtils.dpToPx(4).toFloat(), 0.0f, DensityUtils.dpToPx(2).toFloat(), Int.MIN_VALUE)
            it6.setTag(key)
            buttons.add(it6)
            addView(
                it6,
                LinearLayout.LayoutParams(-2, -2).apply {
                    marginStart = DensityUtils.dpToPx(12)
                    marginEnd = DensityUtils.dpToPx(12)
                }
            )
        }
    }

}
