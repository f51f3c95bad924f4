/*
 * Horizontal scroll view that reports when scrolling has settled. Each scroll change restarts a
 * 200 ms main-thread timer, and when the timer runs out with no further movement, the optional
 * callback fires if scrollX has changed since the last report.
 */
package com.yandex.music.sdk.helper.ui.views.common

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.HorizontalScrollView

class VerboseHorizontalScrollView : HorizontalScrollView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val handler = Handler(Looper.getMainLooper())

    private val scrollStopRunnable = Runnable {
        val currentScrollX = scrollX
        // Skips the callback when the view ends where it last settled. For example, scrolling from
        // 0 to 150 and back to 0 within one pause leaves scrollX equal to lastScrollX (still 0).
        if (lastScrollX != currentScrollX) {
            lastScrollX = currentScrollX
            onHorizontalScrollStopped?.invoke()
        }
    }

    private var lastScrollX = 0

    var onHorizontalScrollStopped: (() -> Unit)? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        handler.removeCallbacks(scrollStopRunnable)
        handler.postDelayed(scrollStopRunnable, SCROLL_STOP_DELAY)
    }

    /**
     * Drops any pending check so the callback cannot run after the view is detached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacks(scrollStopRunnable)
    }

    private companion object {
        const val SCROLL_STOP_DELAY = 200L
    }
}
