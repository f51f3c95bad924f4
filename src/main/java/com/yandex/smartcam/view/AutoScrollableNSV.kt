/*
 * A NestedScrollView that can fling itself down after a short delay and stops doing so once the
 * user touches it. autoScroll turns the mode on, and layout changes then call it again while it
 * stays on. The first touch marks the user as scrolling, which blocks further auto scrolls until
 * cancelAutoScroll resets both flags.
 */
package com.yandex.smartcam.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

internal class AutoScrollableNSV @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : NestedScrollView(context, attrs) {

    private val scrollHandler: Handler by lazy(LazyThreadSafetyMode.NONE) {
        Handler()
    }

    private var userScrolling: Boolean = false
    private var scrollScheduled: Boolean = false
    private var autoScrollEnabled: Boolean = false

    init {
        addOnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
            val changed = top != oldTop || bottom != oldBottom
            if (changed && autoScrollEnabled) {
                autoScroll()
            }
        }
    }

    fun autoScroll() {
        // Nothing is scheduled while the user is scrolling, while a fling is already pending or
        // when the view cannot scroll further down; otherwise a 1000 px/s fling runs after 100 ms.
        if (!userScrolling && !scrollScheduled && canScrollVertically(1)) {
            scrollScheduled = true
            autoScrollEnabled = true
            scrollHandler.removeCallbacksAndMessages(null)
            scrollHandler.postDelayed({
                scrollScheduled = false
                fling(1000)
            }, 100)
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Only the first touch after auto scroll is enabled drops the pending fling.
        if (!userScrolling && autoScrollEnabled) {
            userScrolling = true
            scrollHandler.removeCallbacksAndMessages(null)
            scrollScheduled = false
        }
        return super.onTouchEvent(ev)
    }

    fun cancelAutoScroll() {
        autoScrollEnabled = false
        userScrolling = false
        scrollHandler.removeCallbacksAndMessages(null)
        scrollScheduled = false
    }
}
