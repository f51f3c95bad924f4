/*
 * A ConstraintLayout that lets one outside listener see every touch event at the intercept stage
 * without changing interception. The listener runs first, then the default ConstraintLayout
 * decision is returned, so children still get events as usual.
 */
package com.yandex.pay.base.presentation.views.popup

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

internal class InterceptTouchConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Holds at most one listener, and a new call to setInterceptTouchListener replaces the old
     * one. While it is null, touches pass through untouched.
     */
    private var interceptTouchListener: ((MotionEvent) -> Unit)? = null

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        interceptTouchListener?.invoke(ev)
        return super.onInterceptTouchEvent(ev)
    }

    @Suppress("unused")
    fun setInterceptTouchListener(onListen: (MotionEvent) -> Unit) {
        this.interceptTouchListener = onListen
    }
}
