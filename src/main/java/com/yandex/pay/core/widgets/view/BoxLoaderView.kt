/*
 * Turns a drawable into a spinner by rotating the whole image view without end, starting as soon
 * as the view is constructed.
 */
package com.yandex.pay.core.widgets.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import unnamed.ResourceHelper

internal class BoxLoaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        background = ResourceHelper.getDrawable(context, R.drawable.ya_pay_key)

        // Turns 0 to 360 degrees once per second and repeats forever; the linear interpolator
        // keeps the speed constant, so the jump from 360 back to 0 is not visible.
        ObjectAnimator.ofFloat(this, "rotation", 0f, 360f).apply {
            repeatCount = Animation.INFINITE
            duration = 1000
            interpolator = LinearInterpolator()
            start()
        }
    }
}
