package unnamed

import android.animation.ValueAnimator
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

/**
 * Dispatches on type: TYPE_PAGER needs a ScrollableRecyclerView target, TYPE_DIV_PAGER a
 * DivPagerView, and any other value a DivWrapperView. A mismatched target throws
 * ClassCastException.
 */
class PagerScroller(
    var target: ViewGroup,
    val type: Byte,
) : ResultHolder2(target) {

    override fun scrollToOffset(offset: Int, smooth: Boolean, unit: DimensionUnit, duration: Int?, option: Boolean) {
        when (type) {
            TYPE_PAGER -> with(target as ScrollableRecyclerView) {
                // Pixel offsets apply only in DEFAULT scroll mode. Other modes and other types
                // ignore the request.
                if (getScrollMode() == ScrollMode.DEFAULT) {
                    applyScroll(this, offset, smooth, unit, duration, option)
                }
            }
            else -> {}
        }
    }

    override fun listOf(s: String): List<Int> =
        when (type) {
            TYPE_PAGER -> with(target as ScrollableRecyclerView) {
                val adapter = getAdapter() as? RecyclerAdapterBridge ?: return@with emptyList()
                adapter.getItems()
                    .mapIndexedNotNull { ind, item ->
                        ind.takeIf {
                            item.div.value().getId() == s
                        }
                    }
            }
            TYPE_DIV_PAGER -> with(target as DivPagerView) {
                val adapter = getViewPager().getAdapter() as? DivPagerAdapter ?: return@with emptyList()
                adapter.getItems()
                    .mapIndexedNotNull { ind, item ->
                        ind.takeIf {
                            item.div.value().getId() == s
                        }
                    }.map {
                        // Shifts indices by adapter.offset so they match view pager positions. For
                        // example, a match at 2 with offset 1 returns 3.
                        it + adapter.offset
                    }
            }
            else -> with(target as DivWrapperView) {
                // A missing block or item list yields null, which the trailing elvis turns into an
                // empty list.
                getDivBlock()?.content?.items
                    ?.mapIndexedNotNull { ind, item ->
                        ind.takeIf {
                            item.div.value().getId() == s
                        }
                    }
            }
        } ?: emptyList()

    override fun getCount(): Int =
        when (type) {
            TYPE_PAGER -> (target as ScrollableRecyclerView).getAdapter()?.getItemCount() ?: 0
            TYPE_DIV_PAGER -> (target as DivPagerView).getViewPager().getAdapter()?.getItemCount() ?: 0
            else -> (target as DivWrapperView).getViewPager().getAdapter()?.getCount() ?: 0
        }

    override fun indexOf(offset: ItemShift): Int =
        when (type) {
            TYPE_PAGER -> {
                val steps = offset.steps
                with(target as ScrollableRecyclerView) {
                    // Horizontal right-to-left layouts move in the opposite direction
                    val dx = if ((getLayoutManager() as DivLayoutManager).isHorizontal() && LayoutDirections.isRtl(this)) -steps else steps
                    (getLayoutManager() as DivLayoutManager).positionWithOffset(dx)
                }
            }
            TYPE_DIV_PAGER -> {
                val pagerView = target as DivPagerView
                val pendingTask = pagerView.divPagerSmoothScroller?.pendingTask
                // A queued zero-duration jump that has not run yet counts as the current item, so
                // steps start from its target rather than the stale page.
                val itemId = pendingTask
                    ?.takeIf { (it.duration as Int?) == 0 }
                    ?.position
                    ?: pagerView.getViewPager().getCurrentItem()
                // The result can fall outside the item range. applyState ignores such positions.
                itemId + offset.steps
            }
            else -> (target as DivWrapperView).getViewPager().getCurrentItem() + offset.steps
        }

    override fun defaultInt(): Int =
        when (type) {
            TYPE_PAGER -> with(target as ScrollableRecyclerView) {
                if ((getLayoutManager() as DivLayoutManager).isHorizontal()) {
                    computeHorizontalScrollOffset()
                } else {
                    computeVerticalScrollOffset()
                }
            }
            else -> super.defaultInt()
        }

    override fun defaultCount(): Int =
        when (type) {
            TYPE_PAGER -> with(target as ScrollableRecyclerView) {
                if ((getLayoutManager() as DivLayoutManager).isHorizontal()) {
                    // Range minus visible size is the largest offset. For example, range 3000 and
                    // width 1000 give 2000.
                    computeHorizontalScrollRange() - getContentWidth()
                } else {
                    computeVerticalScrollRange() - getContentHeight()
                }
            }
            else -> super.defaultCount()
        }

    /**
     * Scrolls to the end: to the largest pixel offset for TYPE_PAGER, otherwise to the last index.
     * With no items that index is -1, which applyState ignores.
     */
    override fun setState(smooth: Boolean, duration: Int?) =
        when (type) {
            TYPE_PAGER -> with(target as ScrollableRecyclerView) {
                val position = if ((getLayoutManager() as DivLayoutManager).isHorizontal()) {
                    computeHorizontalScrollRange() - getContentWidth()
                } else {
                    computeVerticalScrollRange() - getContentHeight()
                }
                applyScroll(this, position, smooth, DimensionUnit.PX, duration, true)
            }
            else -> applyState(getCount() - 1, smooth, duration)
        }

    override fun applyState(position: Int, smooth: Boolean, duration: Int?) {
        when (type) {
            TYPE_PAGER -> with(target as ScrollableRecyclerView) {
                val cnt = getCount()
                // Positions outside 0 until count, including any position when the list is empty,
                // are ignored.
                if (position in 0..<cnt) {
                    // Stops a running fling so it cannot carry the view past the target.
                    stopScroll()
                    if (!smooth) {
                        (getLayoutManager() as DivLayoutManager).scrollToPosition(position, 0)
                    } else {
                        val scroller = RecyclerSmoothScroller(context)
                        scroller.recycler = this
                        scroller.duration = duration
                        val runnable = SwitchRunnable(22.toByte())
                        runnable.owner = scroller
                        Tracing.mark()
                        scroller.runnable = runnable
                        Tracing.mark()
                        scroller.position = position
                        getLayoutManager()?.startSmoothScroll(scroller)
                    }
                }
            }
            TYPE_DIV_PAGER -> with(target as DivPagerView) {
                val cnt = getCount()
                if (position in 0..<cnt) {
                    // Non-smooth becomes duration 0. A null duration also skips the animation, and
                    // indexOf then falls back to the current item.
                    val scrollDuration = if (!smooth) 0 else duration
                    val scroller = divPagerSmoothScroller
                    if (scroller != null) {
                        val runnable = scroller.scrollRunnable
                        val view = scroller.view
                        val animation: PagerAnimation?
                        if (scrollDuration != null && scrollDuration > 0) {
                            animation = PagerAnimation(5.toByte())
                            animation.scroller = scroller
                            animation.position = position
                            val animator = ValueAnimator()
                            animator.setDuration(scrollDuration.toLong())
                            animator.setInterpolator(DecelerateInterpolator())
                            animation.animator = animator
                            Tracing.mark()
                        } else {
                            animation = null
                        }
                        val task = PendingTask(11.toByte())
                        task.position = position
                        task.duration = scrollDuration
                        task.animation = animation
                        Tracing.mark()
                        scroller.pendingTask = task
                        // Removing first keeps one queued runnable, which reads only the latest
                        // pendingTask.
                        view.removeCallbacks(runnable)
                        view.post(runnable)
                    }
                }
            }
            else -> with(target as DivWrapperView) {
                val cnt = getCount()
                if (position in 0..<cnt) {
                    val viewPager = getViewPager()
                    // Animates only when the pager is idle (state 0). Otherwise it jumps.
                    viewPager.setCurrentItem(position, smooth && viewPager.getScrollState() == 0)
                }
            }
        }
    }

    fun applyScroll(
        recycler: ScrollableRecyclerView,
        position: Int,
        smooth: Boolean,
        unit: DimensionUnit,
        duration: Int?,
        option: Boolean
    ) {
        val metrics = ctx as DisplayMetrics
        // Converts the position from the given unit to pixels
        val positionInPixels = when (unit.ordinal) {
            0 -> ApplicationUtils.toIntPx(position, metrics)
            1 -> DimensionUtils.round(ApplicationUtils.spToPx(position, metrics))
            2 -> position
            else -> return ErrorReporter3.unreachable()
        }
        // Turns the absolute target into a delta along the layout's axis only. For example, target
        // 500 at offset 300 scrolls by 200.
        val dx = if ((recycler.getLayoutManager() as DivLayoutManager).isHorizontal()) {
            positionInPixels - recycler.computeHorizontalScrollOffset()
        } else {
            0
        }
        val dy = if (!(recycler.getLayoutManager() as DivLayoutManager).isHorizontal()) {
            positionInPixels - recycler.computeVerticalScrollOffset()
        } else {
            0
        }
        // option stops an ongoing scroll first, so the delta is measured from a settled offset.
        if (option) {
            recycler.stopScroll()
        }
        if (!smooth) {
            recycler.scrollBy(dx, dy)
        } else if (duration == null) {
            recycler.smoothScrollBy(dx, dy)
        } else {
            // An explicit duration overrides the default smooth-scroll timing.
            recycler.smoothScrollBy(dx, dy, null, duration, false)
        }
    }

    companion object {
        const val TYPE_PAGER = 0.toByte()
        const val TYPE_DIV_PAGER = 1.toByte()
    }
}
