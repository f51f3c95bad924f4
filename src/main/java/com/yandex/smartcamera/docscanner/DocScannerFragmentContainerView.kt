/*
 * A FrameLayout that treats its last child as the current view and never intercepts touches, so
 * every event reaches its children.
 */
package com.yandex.smartcamera.docscanner

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

class DocScannerFragmentContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val currentView: View?
        get() {
            // The child added last, which is drawn on top; null when there are no children.
            return if (childCount > 0) {
                getChildAt(childCount - 1)
            } else {
                null
            }
        }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return false
    }
}
