/*
 * A capture button that shows its enabled state by fading and hides with INVISIBLE, so it keeps
 * its layout space while hidden.
 */
package com.yandex.smartcam.screen.mode.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.yandex.smartcam.view.ShapeableImageButton
import unnamed.CaptureButton

internal class SmartCameraCaptureButtonView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : ShapeableImageButton(context, attributeSet), CaptureButton {

    fun setDefaultIcon(drawable: Drawable?) {
        setImageDrawable(drawable)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Disabled buttons are drawn at 40% opacity in addition to ignoring input.
        alpha = if (enabled) 1f else 0.4f
    }

    override fun setVisible(visible: Boolean) {
        visibility = if (!visible) INVISIBLE else VISIBLE
    }
}
