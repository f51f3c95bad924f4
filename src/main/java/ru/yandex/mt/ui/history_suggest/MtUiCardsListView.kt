/*
 * Horizontal card carousel built on RecyclerView. Construction reads start, end and top padding
 * from styled attributes, then installs a horizontal LinearLayoutManager, a spacing decoration
 * built from those paddings and a scroll tracker, and turns off overscroll and item animation.
 * destroy() unregisters the tracker, and every touch-down asks the parent chain not to intercept
 * the gesture.
 */
package ru.yandex.mt.ui.history_suggest

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.CardsScrollListener
import unnamed.CardsSpacingDecoration
import unnamed.Destroyable
import unnamed.MtUiStyleable
import unnamed.HorizontalScrollTracker

open class MtUiCardsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle), Destroyable {

    @JvmField
    val scrollTracker = HorizontalScrollTracker()

    init {
        val attributes = context.obtainStyledAttributes(attrs, MtUiStyleable.MtUiCardsListView)
        val startPadding: Int
        val endPadding: Int
        val topPadding: Int
        try {
            startPadding = attributes.getDimensionPixelSize(1, 0)
            endPadding = attributes.getDimensionPixelSize(3, 0)
            topPadding = attributes.getDimensionPixelSize(0, 0)
        } finally {
            // Recycling in finally returns the array even if a read throws, which is why the
            // values are copied out first.
            attributes.recycle()
        }
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        overScrollMode = OVER_SCROLL_NEVER
        // The decoration takes end padding before start padding, the reverse of the read order
        // above.
        super.addItemDecoration(CardsSpacingDecoration(endPadding, startPadding, topPadding, 2, 0.toByte()))
        super.addOnScrollListener(scrollTracker)
        itemAnimator = null
    }

    fun setScrollListener(listener: CardsScrollListener) {

    }

    final override fun destroy() {
        removeOnScrollListener(scrollTracker)
    }

    final override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        return super.onInterceptTouchEvent(event)
    }

    companion object {
        @JvmField
        val INITIAL_VALUE = 0
    }
}
