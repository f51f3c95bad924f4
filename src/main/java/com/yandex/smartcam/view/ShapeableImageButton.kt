package com.yandex.smartcam.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView

/**
 * An image in a shaped outline that takes clicks and focus like a button.
 */
open class ShapeableImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ShapeableImageView(context, attrs) {
    init {
        isClickable = true
        isFocusable = true
    }
}
