/*
 * Gives a frame layout a fixed elevation, shadow colors and a custom outline provider, so it casts
 * a shadow shaped by that outline; the class is open, and subclasses get the same setup.
 */
package com.yandex.pay.core.widgets.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import unnamed.CustomOutlineProvider

internal open class ShadowFrameLayout @JvmOverloads internal constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        // Elevation is given in pixels, so 80 is not scaled by screen density.
        elevation = SHADOW_ELEVATION
        setOutlineSpotShadowColor(resources.getColor(R.color.ya_pay_base_background, null))

        setOutlineAmbientShadowColor(resources.getColor(R.color.ya_pay_base_background, null))

        setOutlineProvider(CustomOutlineProvider(7))
    }

    private companion object {
        const val SHADOW_ELEVATION = 80f
    }
}
