/*
 * Extends the Material bottom-sheet behavior so that, while interceptTouches is set, upward drags
 * are not claimed by the sheet; every other touch goes to the base behavior.
 */
package com.yandex.pay.feature.webview.impl.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior

class WebViewBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {
    @JvmField
    var interceptTouches: Boolean = false

    @JvmField
    var lastTouchY: Float = 0f

    constructor() : super()

    /**
     * Lets the behavior be declared in layout XML, where CoordinatorLayout creates it.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    // While the flag is set, an upward move is not passed on to the sheet.
    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: V,
        event: MotionEvent,
    ): Boolean {
        if (interceptTouches) {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> lastTouchY = event.y
                MotionEvent.ACTION_MOVE -> {
                    // Y grows downward, so a drop means the finger moved up: from 500 to 480 the
                    // gap is 20 and the event is declined, while 480 to 490 gives -10 and reaches
                    // super.
                    if (lastTouchY - event.y > 0) {
                        lastTouchY = event.y
                        return false
                    }
                    lastTouchY = event.y
                }
                else -> Unit
            }
        }
        return super.onInterceptTouchEvent(parent, child, event)
    }
}
