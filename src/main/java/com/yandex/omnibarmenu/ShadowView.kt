/*
 * A plain View whose touch handling is switched on or off by enabledTouch.
 */
package com.yandex.omnibarmenu

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * View blocking touch-events.
 */
internal class ShadowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var enabledTouch: Boolean = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // While disabled, every event is reported as unhandled, so dispatch can reach views
        // beneath it or its parent; when enabled, View's default handling decides.
        return if (enabledTouch) super.onTouchEvent(event) else false
    }
}
