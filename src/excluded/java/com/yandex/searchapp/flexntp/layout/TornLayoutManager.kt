/*
 * Arranges adapter items in parallel spans, two of them as built in the constructor, along one
 * scroll axis, and keeps a cached start and end line per span so the shortest span can be found
 * quickly. X0 chooses an anchor from a pending scroll, from saved state or from the current
 * children, seeds the span lines, fills toward both sides of the anchor and then closes gaps at
 * the edges. Scrolling, prefetch and focus search all reuse the one shared layoutState: they
 * prepare it, call fill, then call recycleByLayoutState. lazySpanLookup remembers which span each
 * position went into; adapter updates shift it, and SavedState carries it together with the span
 * offsets.
 */
package com.yandex.searchapp.flexntp.layout

import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.g
import androidx.recyclerview.widget.i
import androidx.recyclerview.widget.j
import java.util.Arrays
import java.util.BitSet
import unnamed.AnchorInfo
import unnamed.LayoutParams
import unnamed.LayoutParamsBase
import unnamed.LayoutState
import unnamed.OrientationHelper
import unnamed.OrientationHelperPair
import unnamed.OrientationHelperProvider
import unnamed.PrefetchRegistry
import unnamed.ScrollCapable
import unnamed.ScrollVectorProvider
import unnamed.ScrollingLayoutManager
import unnamed.SpanSizeLookup
import unnamed.TornAdapter
import unnamed.TornSmoothScroller
import unnamed.ViewSpacing
import unnamed.ViewState

/**
 * The constructor adapter is handed to J0, which builds spanSizeLookup from it. fixedOffset and
 * spacing.factor together give the extra space that updateLayoutState adds beyond both edges on
 * every layout after the first.
 */
class TornLayoutManager(
    adapter: TornAdapter,
    val fixedOffset: Int,
    val spacing: ViewSpacing
) : i(), ScrollingLayoutManager, ScrollVectorProvider, ScrollCapable {
    /**
     * Starts at -1 so the init block's comparison with 2 is true and the spans get built there.
     */
    var spanCount = -1

    /**
     * Holds one Span per column, and each Span's index matches its slot here. LayoutParams.span
     * points at one of these objects, and lp.spanCount tells how many consecutive spans from it
     * the view covers.
     */
    var spans: Array<Span> = emptyArray()

    /**
     * Holds one bit per span. fill sets every bit, then clears a span's bit once that span's edge
     * reaches the target line, or once a focusable view lands in it during a focus search. Unless
     * the layout is infinite, fill keeps going only while some bit is still set.
     */
    var remainingSpans = BitSet()

    /**
     * data maps an adapter position to the index of the span that position was last placed in;
     * fill writes it and reads it back. It is emptied on an adapter swap, in S0 and when the
     * layout direction changes. handleUpdate shifts it on inserts, removals and moves, and c1
     * stores the array in SavedState.
     */
    val lazySpanLookup = DiscountCompanion().also { it.data = IntArray(0) }

    /**
     * RecyclerView.VERTICAL is 1, so items stack top to bottom unless this changes; P, Q, M0 and
     * fill all branch on this value.
     */
    var orientation = 1

    var initialOrientation = 1

    /**
     * All positions along the scroll axis go through primary: start and end lines, gaps,
     * offsetChildren and the consumed amount. secondary serves the cross axis: sizePerSpan and
     * where a view sits inside its span. Each helper is created only when first used.
     */
    var orientationHelpers = OrientationHelperPair(
        lazy(OrientationHelperProvider(this, 0)),
        lazy(OrientationHelperProvider(this, 1))
    )

    /**
     * Carries the anchor position, the anchor offset, the fill order and the per-span reference
     * lines from one X0 pass to the next. It is reset after a pre-layout pass, when there are no
     * items, and in Y0.
     */
    val anchorInfo = AnchorInfo(this)

    /**
     * Cross-axis size of one span, found by integer division. A secondary total space of 1081 with
     * 2 spans gives 540, and the leftover pixel is not used.
     */
    var sizePerSpan = 0

    /**
     * RecyclerView.NO_POSITION (-1) means that no scroll target is waiting for the next X0.
     */
    var pendingScrollPosition = -1

    /**
     * Int.MIN_VALUE means that no offset was asked for, so X0 lines the target up by how visible
     * it already is instead of by a fixed distance.
     */
    var pendingScrollOffset = Int.MIN_VALUE

    var reverseLayout = false

    /**
     * Holds the reverse flag actually applied. updateShouldReverseLayout derives it from
     * reverseLayout and flips it only for a horizontal right-to-left layout.
     */
    var shouldReverseLayout = false

    /**
     * Shared by fill, recycleByLayoutState, the scroll code and focus search. Int.MIN_VALUE in
     * startLine or endLine means the line is not set yet.
     */
    val layoutState = LayoutState(initialOrientation).also {
        it.recycle = true
        it.itemDirection = 1
        it.layoutDirection = 1
        it.startLine = Int.MIN_VALUE
        it.endLine = Int.MIN_VALUE
    }

    /**
     * Stays null when the adapter is not a TornAdapter. fill then gives every item exactly one
     * span.
     */
    var spanSizeLookup: SpanSizeLookup? = null

    /**
     * updateLayoutState clears this flag the first time it runs, so only that first pass skips the
     * extra spacing beyond the edges.
     */
    var firstLayout = true

    /**
     * X0, scrollBy and M0 record here whether the last layout was anchored at the end. X0 compares
     * it with the next anchor to decide whether the span lookup is still usable.
     */
    var lastLayoutFromEnd = false

    var lastLayoutRtl = false

    /**
     * Set by b1 and cleared by Y0. While it is set, M does not reach the superclass, B1 returns
     * false and c1 returns a copy of it.
     */
    var pendingSavedState: SavedState? = null

    /**
     * Reusable buffer for U, grown only when it holds fewer than spanCount entries.
     */
    var prefetchDistances = intArrayOf()

    /**
     * Scratch rect that measureChildWithMargins overwrites on every call; it has no state between
     * calls.
     */
    val tmpRect = Rect()

    var horizontalScrollEnabled = true

    var verticalScrollEnabled = true

    init {
        M(null)
        // spanCount is still -1 here, so this block always runs. It empties the span lookup and
        // creates two fresh Span objects with indices 0 and 1.
        if (2 != spanCount) {
            lazySpanLookup.data = intArrayOf()
            lazySpanLookup.fullSpanItems = null
            n1()
            this.spanCount = 2
            this.remainingSpans = BitSet(this.spanCount)
            this.spans = Array(this.spanCount) { index ->
                Span(this, index)
            }
            n1()
        }
        M(null)
        if (1 != initialOrientation) {
            orientation = 1
            initialOrientation = 1
            // Changing the orientation swaps the primary and secondary helpers.
            val tmp = orientationHelpers
            // Changing the orientation swaps the helpers so that primary keeps following the
            // scroll axis.
            orientationHelpers = OrientationHelperPair(tmp.secondary, tmp.primary)
        }
        // Passing the constructor's adapter through J0 builds spanSizeLookup at once, before the
        // first layout.
        J0(adapter)
    }

    override fun A1(recyclerView: RecyclerView, position: Int) {
        // A TornSmoothScroller aimed at position is handed to B; computeScrollVectorForPosition
        // supplies the direction it needs.
        TornSmoothScroller(recyclerView.context).also {
            it.targetPosition = position
            B(it)
        }
    }

    override fun B0() = false

    /**
     * Returns false while a saved state is still waiting to be applied.
     */
    override fun B1() = pendingSavedState == null

    override fun setHorizontalScrollEnabled(isHorizontalScrollEnabled: Boolean) {
        horizontalScrollEnabled = isHorizontalScrollEnabled
    }

    override fun M(message: String?) {
        // While a restore is pending the call stops here. This covers the M(null) that X0 makes
        // during the restore.
        if (pendingSavedState == null) {
            super.M(message)
        }
    }

    /**
     * Focus search lays out about a third of the screen in the requested direction, stopping at
     * the first focusable view. It then looks for a target in this order: a focusable view in the
     * focused view's span, a focusable view in any span, the focused span's first or last partly
     * visible item, then that item in the other spans. It returns null with no layout, with no e0
     * result, with a direction across the scroll axis, or when the focused view has no span.
     */
    override fun M0(
        focused: View,
        direction: Int,
        recycler: j,
        state: ViewState
    ): View? {
        if (k0() == 0) {
            return null
        }
        val viewUnderFocus = e0(focused) ?: return null
        updateShouldReverseLayout()

        // Maps the focus direction to -1 (toward the start) or 1 (toward the end), and to
        // Int.MIN_VALUE when the direction runs across the scroll axis. In a vertical layout
        // FOCUS_DOWN gives 1 and FOCUS_LEFT gives Int.MIN_VALUE. FOCUS_BACKWARD gives 1 only for a
        // horizontal right-to-left layout.
        val layoutDir = when (direction) {
            View.FOCUS_BACKWARD -> if (orientation != RecyclerView.VERTICAL && isLayoutRtl) 1 else -1

            View.FOCUS_FORWARD -> if (orientation == RecyclerView.VERTICAL || !isLayoutRtl) 1 else -1

            View.FOCUS_LEFT -> if (orientation == RecyclerView.HORIZONTAL) -1 else Int.MIN_VALUE

            View.FOCUS_UP -> if (orientation == RecyclerView.VERTICAL) -1 else Int.MIN_VALUE

            View.FOCUS_RIGHT -> if (orientation == RecyclerView.HORIZONTAL) 1 else Int.MIN_VALUE

            View.FOCUS_DOWN -> if (orientation == RecyclerView.VERTICAL) 1 else Int.MIN_VALUE

            else -> Int.MIN_VALUE
        }

        if (layoutDir == Int.MIN_VALUE) {
            return null
        }
        val layoutParams = viewUnderFocus.layoutParams as LayoutParams
        val fullSpanItem = layoutParams.span ?: return null
        // Moving toward the end starts from the last visible position, and moving toward the start
        // from the first.
        val referenceChildPosition = if (layoutDir == 1) {
            findLastVisiblePosition()
        } else {
            findFirstVisiblePosition()
        }
        updateLayoutState(referenceChildPosition, state)
        setLayoutStateDirection(layoutDir)
        // Filling begins one item past the reference in item order, so the reference item is not
        // laid out again.
        layoutState.currentPosition = layoutState.itemDirection + referenceChildPosition
        // A third of the primary total space, truncated to an integer; a total space of 1500 gives
        // 500.
        layoutState.available = (orientationHelpers.primary.value.getTotalSpace() * 0.33333334f).toInt()
        layoutState.stopInFocusable = true
        // recycle is false so that recycleByLayoutState leaves alone the views this search has
        // just laid out, including the focused view.
        layoutState.recycle = false
        fill(recycler, layoutState, state)
        lastLayoutFromEnd = shouldReverseLayout

        // getFocusableViewAfter is called with the reference position and direction; a result that
        // is the focused view itself does not count.
        val view = fullSpanItem.getFocusableViewAfter(referenceChildPosition, layoutDir)
        if (view != null && view !== viewUnderFocus) {
            return view
        }

        // Find the next best view to focus on in the other spans
        if (isLayoutFromEnd(layoutDir)) {
            // Which end to scan spans from is chosen by isLayoutFromEnd, so the candidate nearest
            // the layout edge wins.
            for (index in spanCount - 1 downTo 0) {
                val candidate = spans[index].getFocusableViewAfter(referenceChildPosition, layoutDir)
                if (candidate != null && candidate !== viewUnderFocus) {
                    return candidate
                }
            }
        } else {
            for (index in 0 until spanCount) {
                val candidate = spans[index].getFocusableViewAfter(referenceChildPosition, layoutDir)
                if (candidate != null && candidate !== viewUnderFocus) {
                    return candidate
                }
            }
        }

        // Prefers an item near the start for moves toward the start in a normal layout and for
        // moves toward the end in a reversed one. With reverseLayout false and layoutDir -1 the
        // result is true.
        val shouldPreferStart = (!reverseLayout == (layoutDir == -1))

        val referenceChild = f0(
            if (shouldPreferStart) fullSpanItem.findFirstPartiallyVisibleItemPosition()
            else fullSpanItem.findLastPartiallyVisibleItemPosition()
        )
        if (referenceChild != null && referenceChild !== viewUnderFocus) {
            return referenceChild
        }

        // Find the most suitable remaining view
        if (isLayoutFromEnd(layoutDir)) {
            for (index in spanCount - 1 downTo 0) {
                // The focused view's span was tried just above, so this scan leaves it out.
                if (index != fullSpanItem.index) {
                    val candidate = f0(
                        if (shouldPreferStart) spans[index].findFirstPartiallyVisibleItemPosition()
                        else spans[index].findLastPartiallyVisibleItemPosition()
                    )
                    if (candidate != null && candidate !== viewUnderFocus) {
                        return candidate
                    }
                }
            }
        } else {
            for (index in 0 until spanCount) {
                val candidate = f0(
                    if (shouldPreferStart) spans[index].findFirstPartiallyVisibleItemPosition()
                    else spans[index].findLastPartiallyVisibleItemPosition()
                )
                if (candidate != null && candidate !== viewUnderFocus) {
                    return candidate
                }
            }
        }
        return null
    }

    /**
     * Horizontal scrolling is allowed only when it is switched on and the orientation is
     * RecyclerView.HORIZONTAL (0).
     */
    override fun P() = horizontalScrollEnabled && orientation == RecyclerView.HORIZONTAL

    val isLayoutRtl: Boolean
        get() = c.layoutDirection == View.LAYOUT_DIRECTION_RTL

    /**
     * Vertical scrolling is allowed only when it is switched on and the orientation is vertical.
     */
    override fun Q() = verticalScrollEnabled && orientation == RecyclerView.VERTICAL

    override fun setVerticalScrollEnabled(isVerticalScrollEnabled: Boolean) {
        verticalScrollEnabled = isVerticalScrollEnabled
    }

    override fun N0(event: AccessibilityEvent) {
        super.N0(event)

        // Both lookups pass false, so partly visible views count. The two i.x0 results are ordered
        // so that fromIndex never exceeds toIndex.
        if (k0() > 0) {
            val viewStart = findOneVisibleChildFromStart(false)
            val viewEnd = findOneVisibleChildFromEnd(false)
            if (viewStart != null && viewEnd != null) {
                val start = i.x0(viewStart)
                val end = i.x0(viewEnd)
                if (start < end) {
                    event.fromIndex = start
                    event.toIndex = end
                } else {
                    event.fromIndex = end
                    event.toIndex = start
                }
            }
        }
    }

    /**
     * Default layout params: wrap along the orientation, match across it.
     */
    override fun g0(): LayoutParamsBase = if (orientation == RecyclerView.HORIZONTAL) {
        LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
    } else {
        LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Creates a LayoutParams object from an attribute set.
     */
    override fun h0(c: Context, attrs: AttributeSet): LayoutParamsBase =
        LayoutParams(c, attrs)

    /**
     * Creates a LayoutParams object from a ViewGroup.LayoutParams.
     */
    override fun i0(lp: ViewGroup.LayoutParams): LayoutParamsBase =
        if (lp is ViewGroup.MarginLayoutParams) {
            LayoutParams(lp)
        } else {
            LayoutParams(lp)
        }

    /**
     * Only this package's LayoutParams are accepted, because fill, the recycle methods and M0 cast
     * every child's params to that type.
     */
    override fun R(lp: LayoutParamsBase?): Boolean = lp is LayoutParams

    /**
     * Clears the span lookup and the views of every span. The adapter passed in becomes the source
     * of span sizes: a TornAdapter is wrapped in a SpanSizeLookup, and any other adapter leaves
     * the lookup null, so every item then takes one span.
     */
    override fun J0(oldAdapter: g<*>?) {
        spanSizeLookup = null
        lazySpanLookup.data = intArrayOf()
        lazySpanLookup.fullSpanItems = null
        for (index in 0 until spanCount) {
            spans[index].clear()
        }

        (oldAdapter as? TornAdapter)?.let { tornAdapter ->
            spanSizeLookup = SpanSizeLookup(tornAdapter, 5)
        }
    }

    override fun L0(recyclerView: RecyclerView, recycler: j) {
        // Dropping all span contents throws away every cached line, and the following
        // requestLayout rebuilds them.
        for (index in 0 until spanCount) {
            spans[index].clear()
        }
        recyclerView.requestLayout()
    }

    override fun R0(positionStart: Int, itemCount: Int) {
        // Each adapter callback forwards to handleUpdate with the type code listed in that
        // method's comment.
        handleUpdate(positionStart, itemCount, 1)
    }

    override fun S0() {
        // Drops the whole position-to-span map and calls n1.
        lazySpanLookup.data = intArrayOf()
        lazySpanLookup.fullSpanItems = null
        n1()
    }

    override fun T0(from: Int, to: Int) {
        handleUpdate(from, to, 2)
    }

    override fun U0(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        handleUpdate(positionStart, itemCount, 3)
    }

    override fun W0(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        handleUpdate(positionStart, itemCount, 4)
    }

    override fun H0(dx: Int) {
        // Once super.H0 has run, each span's cached lines are moved by the same dx, so fill and
        // recycling see the new edges without measuring again. Lines still at Int.MIN_VALUE stay
        // unset; a cachedStart of 100 with dx -30 becomes 70.
        super.H0(dx)
        for (index in 0 until spanCount) {
            val span = spans[index]
            val start = span.cachedStart
            if (start != Int.MIN_VALUE) {
                span.cachedStart = start + dx
            }
            val end = span.cachedEnd
            if (end != Int.MIN_VALUE) {
                span.cachedEnd = end + dx
            }
        }
    }

    override fun I0(dy: Int) {
        // Same adjustment as H0, applied with dy.
        super.I0(dy)
        for (index in 0 until spanCount) {
            val span = spans[index]
            val start = span.cachedStart
            if (start != Int.MIN_VALUE) {
                span.cachedStart = start + dy
            }
            val end = span.cachedEnd
            if (end != Int.MIN_VALUE) {
                span.cachedEnd = end + dy
            }
        }
    }

    /**
     * Update types: 1 - insert, 2 - move, 3 - remove, 4 - change.
     */
    fun handleUpdate(positionStart: Int, itemCountOrToPosition: Int, updateType: Int) {
        // The visible range is read before the lookup shifts. n1 runs only when the affected range
        // [affectedRangeStart, affectedRangeEnd) overlaps it. With visible positions 0..8,
        // inserting 3 items at 10 gives a range of 10..13, and 10 <= 8 fails, so nothing is
        // requested.
        val minPosition = if (shouldReverseLayout) findLastVisiblePosition() else findFirstVisiblePosition()
        val affectedRangeStart: Int
        val affectedRangeEnd: Int
        // A move covers both of its ends. A move from 7 to 3 gives the range 3 up to but not
        // including 8, so every shifted position is included.
        if (updateType == 2) {
            if (positionStart >= itemCountOrToPosition) {
                affectedRangeEnd = positionStart + 1
                affectedRangeStart = itemCountOrToPosition
            } else {
                affectedRangeEnd = itemCountOrToPosition + 1
                affectedRangeStart = positionStart
            }
        } else {
            affectedRangeEnd = positionStart + itemCountOrToPosition
            affectedRangeStart = positionStart
        }

        when (updateType) {
            1 -> {
                lazySpanLookup.offsetForAddition(positionStart, itemCountOrToPosition)
            }
            2 -> {
                // A move is treated as removing one entry at the old position and then adding one
                // at the new position.
                lazySpanLookup.offsetForRemoval(positionStart, 1)
                lazySpanLookup.offsetForAddition(itemCountOrToPosition, 1)
            }
            3 -> {
                lazySpanLookup.offsetForRemoval(positionStart, itemCountOrToPosition)
            }
            // A change keeps every position in place, so the lookup stays as it is.
            4 -> {
            }
            else -> throw NoWhenBranchMatchedException()
        }
        val maxPosition = if (shouldReverseLayout) findFirstVisiblePosition() else findLastVisiblePosition()
        if (affectedRangeEnd > minPosition && affectedRangeStart <= maxPosition) {
            n1()
        }
    }

    /**
     * Main layout pass. It settles the anchor, seeds each span's lines, measures the span width,
     * fills out from the anchor in both directions, adjusts the span width when the cross axis is
     * not exact, and closes the edge gaps. At the end it records the direction and right-to-left
     * state used, for the next pass to compare against.
     */
    override fun X0(recycler: j, state: ViewState) {
        val savedState = pendingSavedState
        // The pass runs when there is neither a saved state nor a pending scroll, or when the
        // state reports items. Otherwise the else branch hands the recycler to h1 and resets the
        // anchor.
        if (savedState == null && pendingScrollPosition == RecyclerView.NO_POSITION || state.getItemCount() != 0) {
            val layoutManager = anchorInfo.layoutManager as TornLayoutManager

            // The previous anchor is reused only if it is still valid and nothing newer, a scroll
            // target or a saved state, is waiting.
            val anchorValid = anchorInfo.valid &&
                    pendingScrollPosition == RecyclerView.NO_POSITION &&
                    pendingSavedState == null

            val lookup = lazySpanLookup
            if (!anchorValid) {
                anchorInfo.reset()

                val restoredState = pendingSavedState
                if (restoredState != null) {
                    if (restoredState.spanOffsetsSize > 0) {
                        // Saved offsets are kept relative to a padding edge, as c1 writes them, so
                        // the same edge is added back here. A saved -6 with a start padding line
                        // of 16 gives 10. Offsets saved for a different number of spans are thrown
                        // away, and so are the lookup and full-span items.
                        if (restoredState.spanOffsetsSize == spanCount) {
                            for (index in 0 until spanCount) {
                                spans[index].clear()
                                val helper = orientationHelpers.primary.value
                                var start = restoredState.spanOffsets[index]
                                if (start != Int.MIN_VALUE) {
                                    start += if (restoredState.anchorLayoutFromEnd) {
                                        helper.getEndAfterPadding()
                                    } else {
                                        helper.getStartAfterPadding()
                                    }
                                }
                                val span = spans[index]
                                span.cachedStart = start
                                span.cachedEnd = start
                            }
                        } else {
                            restoredState.spanOffsets = intArrayOf()
                            restoredState.spanOffsetsSize = 0
                            restoredState.spanLookupSize = 0
                            restoredState.spanLookupIds = intArrayOf()
                            restoredState.fullSpanItems = null
                            // The mismatched-count path takes anchorOffset, which c1 fills with
                            // firstVisiblePosition, as the anchor position.
                            restoredState.anchorPosition = restoredState.anchorOffset
                        }
                    }
                    lastLayoutRtl = restoredState.lastLayoutRtl
                    val restoredReverseLayout = restoredState.reverseLayout
                    M(null)
                    pendingSavedState?.let { psv ->
                        if (psv.reverseLayout != restoredReverseLayout) {
                            psv.reverseLayout = restoredReverseLayout
                        }
                    }
                    // The saved reverse flag is applied before shouldReverseLayout is recomputed,
                    // so the anchor direction below sees the restored value.
                    reverseLayout = restoredReverseLayout
                    n1()
                    updateShouldReverseLayout()

                    if (restoredState.anchorPosition != RecyclerView.NO_POSITION) {
                        // The saved anchor turns into a pending scroll position, so the anchor
                        // block below places it like any other scroll target.
                        pendingScrollPosition = restoredState.anchorPosition
                        anchorInfo.layoutFromEnd = restoredState.anchorLayoutFromEnd
                    } else {
                        anchorInfo.layoutFromEnd = shouldReverseLayout
                    }
                    // The saved position-to-span map is restored only when it has more than one
                    // entry.
                    if (restoredState.spanLookupSize > 1) {
                        lookup.data = restoredState.spanLookupIds
                        lookup.fullSpanItems = restoredState.fullSpanItems
                    }
                } else {
                    updateShouldReverseLayout()
                    anchorInfo.layoutFromEnd = shouldReverseLayout
                }

                val currentSavedState = pendingSavedState
                // The anchor comes from the first source that applies: a pending scroll position
                // that is in range, and failing that the first child with a valid position.
                // return@anchor leaves the block as soon as the position and offset are fixed.
                run anchor@{
                    // Anchor on the pending scroll position if there is a valid one.
                    if (!state.isPreLayout && pendingScrollPosition != RecyclerView.NO_POSITION) {
                        // A pending position outside 0 until the item count is dropped further
                        // down, and the anchor then falls back to the children.
                        if (pendingScrollPosition >= 0 && pendingScrollPosition < state.getItemCount()) {
                            // When a restored anchor with span offsets is present, the offset
                            // stays Int.MIN_VALUE, so the span lines set from the saved offsets
                            // are kept.
                            if (currentSavedState != null &&
                                currentSavedState.anchorPosition != RecyclerView.NO_POSITION &&
                                currentSavedState.spanOffsetsSize >= 1
                            ) {
                                anchorInfo.offset = Int.MIN_VALUE
                                anchorInfo.position = pendingScrollPosition
                                return@anchor
                            }
                            val child = f0(pendingScrollPosition)
                            if (child != null) {
                                // When f0 gives a view for the target, the anchor becomes the
                                // current first or last visible position rather than the target.
                                // The offset then moves the content so the target shows. The three
                                // lazy values are computed only on the branch that needs them.
                                anchorInfo.position = if (shouldReverseLayout) findLastVisiblePosition() else findFirstVisiblePosition()
                                val h = orientationHelpers.primary
                                val childSize = lazy { h.value.getDecoratedMeasurement(child) }
                                val startGap = lazy { h.value.getDecoratedStart(child) - h.value.getStartAfterPadding() }
                                val endGap = lazy { h.value.getEndAfterPadding() - h.value.getDecoratedEnd(child) }

                                if (pendingScrollOffset != Int.MIN_VALUE) {
                                    anchorInfo.offset = if (anchorInfo.layoutFromEnd) {
                                        // With an explicit offset, the target's edge lands that
                                        // far inside the padding. Start padding 0, offset 50 and a
                                        // child start of 120 give 0 + 50 - 120 = -70.
                                        h.value.getEndAfterPadding() - pendingScrollOffset - h.value.getDecoratedEnd(child)
                                    } else {
                                        h.value.getStartAfterPadding() + pendingScrollOffset - h.value.getDecoratedStart(child)
                                    }
                                    return@anchor
                                }
                                // A child larger than the whole space is aligned to the padding
                                // edge the layout is anchored at.
                                if (childSize.value > h.value.getTotalSpace()) {
                                    anchorInfo.offset = if (anchorInfo.layoutFromEnd) {
                                        h.value.getEndAfterPadding()
                                    } else {
                                        h.value.getStartAfterPadding()
                                    }
                                    return@anchor
                                }
                                // A child cut off at the start gets a positive offset equal to the
                                // hidden part, so a start gap of -40 gives 40. A child cut off at
                                // the end gives the negative end gap. A fully visible child needs
                                // no offset.
                                if (startGap.value < 0) {
                                    anchorInfo.offset = -startGap.value
                                    return@anchor
                                }
                                if (endGap.value < 0) {
                                    anchorInfo.offset = endGap.value
                                    return@anchor
                                }
                                anchorInfo.offset = Int.MIN_VALUE
                                return@anchor
                            }
                            // No view exists for the target, so the anchor is the target itself.
                            // The anchor side follows from whether the target lies before the
                            // first visible item: with no reverse, target 3 and first 10,
                            // layoutFromEnd is false. invalidateOffsets makes every span restart
                            // at the computed offset.
                            anchorInfo.position = pendingScrollPosition
                            val targetPosition = pendingScrollPosition
                            val offset = pendingScrollOffset
                            if (offset == Int.MIN_VALUE) {
                                anchorInfo.layoutFromEnd = if (k0() == 0) {
                                    shouldReverseLayout
                                } else {
                                    (targetPosition < findFirstVisiblePosition()) == shouldReverseLayout
                                }
                                val helper = layoutManager.orientationHelpers.primary.value
                                anchorInfo.offset = if (anchorInfo.layoutFromEnd) helper.getEndAfterPadding() else helper.getStartAfterPadding()
                            } else {
                                val helper = layoutManager.orientationHelpers.primary.value
                                anchorInfo.offset = if (anchorInfo.layoutFromEnd) {
                                    helper.getEndAfterPadding() - offset
                                } else {
                                    helper.getStartAfterPadding() + offset
                                }
                            }
                            anchorInfo.invalidateOffsets = true
                            return@anchor
                        }
                        pendingScrollPosition = RecyclerView.NO_POSITION
                        pendingScrollOffset = Int.MIN_VALUE
                    }

                    // Otherwise anchor on the first child with a valid position.
                    var anchorPosition = 0
                    // Fallback anchor: the first child, counted from the end when the last layout
                    // was from the end, whose i.x0 result lies in 0 until itemCount. It stays 0
                    // when there is none.
                    val itemCount = state.getItemCount()
                    if (!lastLayoutFromEnd) {
                        val childCount = k0()
                        for (index in 0 until childCount) {
                            val child: View? = j0(index)
                            if (child != null) {
                                val position = i.x0(child)
                                if (position >= 0 && position < itemCount) {
                                    anchorPosition = position
                                    break
                                }
                            }
                        }
                    } else {
                        for (index in k0() - 1 downTo 0) {
                            val child: View? = j0(index)
                            if (child != null) {
                                val position = i.x0(child)
                                if (position >= 0 && position < itemCount) {
                                    anchorPosition = position
                                    break
                                }
                            }
                        }
                    }
                    anchorInfo.position = anchorPosition
                    anchorInfo.offset = Int.MIN_VALUE
                }
                anchorInfo.valid = true
            }

            // With nothing pending, a change in anchor direction or in right-to-left state since
            // the last layout makes the remembered spans meaningless. The lookup is dropped and
            // the spans are reset to the anchor offset.
            val reuseSavedState = savedState == null && pendingScrollPosition == RecyclerView.NO_POSITION
            val recalculate = !(anchorInfo.layoutFromEnd == lastLayoutFromEnd && isLayoutRtl == lastLayoutRtl)

            if (reuseSavedState && recalculate) {
                lookup.data = intArrayOf()
                lookup.fullSpanItems = null
                anchorInfo.invalidateOffsets = true
            }

            // Span lines are seeded only when there is something laid out and no restored span
            // offsets already set them.
            if (k0() > 0 && (savedState == null || savedState.spanOffsetsSize < 1)) {
                if (anchorInfo.invalidateOffsets) {
                    // Every span restarts at the anchor offset, or empty when that offset is
                    // Int.MIN_VALUE.
                    for (index in 0 until spanCount) {
                        spans[index].clear()
                        val offset = anchorInfo.offset
                        if (offset != Int.MIN_VALUE) {
                            val span = spans[index]
                            span.cachedStart = offset
                            span.cachedEnd = offset
                        }
                    }
                } else if (anchorValid && anchorInfo.spanReferenceLines.isNotEmpty()) {
                    // A still-valid anchor reuses the start lines recorded at the end of the
                    // previous pass.
                    for (index in 0 until spanCount) {
                        val span = spans[index]
                        span.clear()
                        span.cachedStart = anchorInfo.spanReferenceLines[index]
                        span.cachedEnd = span.cachedStart
                    }
                } else {
                    // Current span edges are read, the start edges or the end edges when reversed,
                    // with unset spans giving Int.MIN_VALUE.
                    val reverse = shouldReverseLayout
                    val offset = anchorInfo.offset
                    val currentSpans = spans
                    val lines = ArrayList<Int>(currentSpans.size)
                    for (span in currentSpans) {
                        lines.add(if (reverse) span.getEndLine(Int.MIN_VALUE) else span.getStartLine(Int.MIN_VALUE))
                    }
                    val helper = orientationHelpers.primary.value
                    val start = helper.getStartAfterPadding()
                    val end = helper.getEndAfterPadding()
                    // A line can be reused only if it is set and lies outside the visible area.
                    val reusable = lines.map { line ->
                        val insideVisibleArea = if (reverse) line < end else line > start
                        line != Int.MIN_VALUE && !insideVisibleArea
                    }
                    // Lines are kept only if at least one is set and lies outside the visible
                    // area. With start 0 and lines [-40, 25], -40 qualifies, so both lines are
                    // kept and shifted by the offset, or by 0 when it is unset. Otherwise every
                    // span is emptied.
                    if (reusable.any { it }) {
                        lines.forEachIndexed { index, line ->
                            currentSpans[index].clear()
                            if (line != Int.MIN_VALUE) {
                                val shift = if (offset != Int.MIN_VALUE) offset else 0
                                val span = currentSpans[index]
                                span.cachedStart = line + shift
                                span.cachedEnd = line + shift
                            }
                        }
                    } else {
                        currentSpans.forEach { it.clear() }
                    }
                    val referenceSpans = spans
                    val length = referenceSpans.size
                    val referenceLines = anchorInfo.spanReferenceLines
                    // The reference array grows to the span count when needed and takes a snapshot
                    // of each span's start line, for reuse when the anchor is still valid next
                    // time.
                    if (referenceLines.isEmpty() || referenceLines.size < length) {
                        anchorInfo.spanReferenceLines = IntArray(layoutManager.spans.size)
                    }
                    for (index in 0 until length) {
                        anchorInfo.spanReferenceLines[index] = referenceSpans[index].getStartLine(Int.MIN_VALUE)
                    }
                }
            }

            c0(recycler)
            layoutState.recycle = false
            val totalSpaceDirty = orientationHelpers.secondary.value
            // 1080 pixels of cross space over 2 spans gives a span width of 540.
            sizePerSpan = totalSpaceDirty.getTotalSpace() / spanCount
            View.MeasureSpec.makeMeasureSpec(totalSpaceDirty.getTotalSpace(), totalSpaceDirty.getMode())

            // The first fill starts at the anchor itself. The second starts one item past it in
            // the new item direction, so the anchor is not laid out twice.
            updateLayoutState(anchorInfo.position, state)
            if (anchorInfo.layoutFromEnd) {
                setLayoutStateDirection(-1)
                fill(recycler, layoutState, state)
                setLayoutStateDirection(1)
                layoutState.currentPosition = anchorInfo.position + layoutState.itemDirection
                fill(recycler, layoutState, state)
            } else {
                setLayoutStateDirection(1)
                fill(recycler, layoutState, state)
                setLayoutStateDirection(-1)
                layoutState.currentPosition = anchorInfo.position + layoutState.itemDirection
                fill(recycler, layoutState, state)
            }
            // When the cross axis is not exact, span width is derived from the widest child. A
            // widest child of 300 over 2 spans gives 600; an AT_MOST limit of 500 caps it at 500,
            // so sizePerSpan becomes 250.
            if (totalSpaceDirty.getMode() != View.MeasureSpec.EXACTLY) {
                val childCount = k0()
                var maxSize = 0f
                for (index in 0 until childCount) {
                    val child: View? = j0(index)
                    if (child != null) {
                        val size = totalSpaceDirty.getDecoratedMeasurement(child).toFloat()
                        if (size >= maxSize) {
                            val lp = child.layoutParams as LayoutParams
                            maxSize = Math.max(maxSize, size)
                        }
                    }
                }
                val before = sizePerSpan
                var adjusted = Math.round(maxSize * spanCount)
                if (totalSpaceDirty.getMode() == View.MeasureSpec.AT_MOST) {
                    adjusted = Math.min(adjusted, totalSpaceDirty.getTotalSpace())
                }
                sizePerSpan = adjusted / spanCount
                View.MeasureSpec.makeMeasureSpec(adjusted, orientationHelpers.secondary.value.getMode())
                // Children already placed at the old width are moved by the difference. Span 1
                // with before = 540 and a new width of 250 moves by 250 - 540 = -290.
                if (sizePerSpan != before) {
                    // Shift the children to match the new span size.
                    for (index in 0 until childCount) {
                        val child: View = j0(index) ?: continue
                        val span = (child.layoutParams as LayoutParams).span ?: continue
                        val spanValue = span.index
                        if (isLayoutRtl && orientation == RecyclerView.VERTICAL) {
                            // In right-to-left vertical layouts spans are counted from the end
                            // edge. With 2 spans, span 0 gives spanShift -1, so the shift is 250 *
                            // -1 - (-1 * 540) = 290.
                            val spanShift = -(spanCount - 1 - spanValue)
                            child.offsetLeftAndRight(sizePerSpan * spanShift - spanShift * before)
                        } else {
                            val newOffset = sizePerSpan * spanValue
                            val oldOffset = spanValue * before
                            if (orientation == RecyclerView.VERTICAL) {
                                child.offsetLeftAndRight(newOffset - oldOffset)
                            } else {
                                child.offsetTopAndBottom(newOffset - oldOffset)
                            }
                        }
                    }
                }
            }
            if (k0() > 0) {
                // The gap at the anchored side is closed first and may move the children. The
                // opposite side then only scrolls more content in.
                if (shouldReverseLayout) {
                    fixEndGap(recycler, state, true)
                    fixStartGap(recycler, state, false)
                } else {
                    fixStartGap(recycler, state, true)
                    fixEndGap(recycler, state, false)
                }
            }
            if (state.isPreLayout) {
                // Pre-layout anchors are discarded so that the real pass works its anchor out
                // again.
                anchorInfo.reset()
            }
            lastLayoutFromEnd = anchorInfo.layoutFromEnd
            lastLayoutRtl = isLayoutRtl
            return
        } else {
            h1(recycler)
            anchorInfo.reset()
            return
        }
    }

    /**
     * Scans indices in order and considers only views that overlap the padded range. With forward
     * false the first overlapping view is returned. With forward true the first one whose start is
     * not before the start padding is returned, falling back to the first overlapping view, which
     * is partly cut off.
     */
    fun findOneVisibleChildFromStart(forward: Boolean): View? {
        val helper = orientationHelpers.primary.value
        val start = helper.getStartAfterPadding()
        val end = helper.getEndAfterPadding()
        val childCount = k0()
        var partiallyVisibleChild: View? = null
        for (index in 0 until childCount) {
            val child = j0(index)
            val childStart = helper.getDecoratedStart(child)
            if (helper.getDecoratedEnd(child) > start && childStart < end) {
                if (childStart >= start || !forward) {
                    return child
                }
                if (partiallyVisibleChild == null) {
                    partiallyVisibleChild = child
                }
            }
        }
        return partiallyVisibleChild
    }

    /**
     * Mirror of findOneVisibleChildFromStart. It scans from the last index, and with forward true
     * it wants a view whose end is not past the end padding.
     */
    fun findOneVisibleChildFromEnd(forward: Boolean): View? {
        val helper = orientationHelpers.primary.value
        val start = helper.getStartAfterPadding()
        val end = helper.getEndAfterPadding()
        var reversePartialResult: View? = null
        for (index in k0() - 1 downTo 0) {
            val child = j0(index)
            val childStart = helper.getDecoratedStart(child)
            val childEnd = helper.getDecoratedEnd(child)
            if (childEnd > start && childStart < end) {
                if (childEnd <= end || !forward) {
                    return child
                }
                if (reversePartialResult == null) {
                    reversePartialResult = child
                }
            }
        }
        return reversePartialResult
    }

    /**
     * A positive delta grows the layout toward the tail from the last visible item, and a negative
     * one toward the head from the first. A delta of -120 gives direction -1 and available 120;
     * recycle is switched on for the fill that follows.
     */
    fun prepareLayoutStateForScroll(delta: Int, state: ViewState) {
        val referenceChildPosition: Int
        val layoutDirection: Int
        if (delta > 0) { // layout towards tail
            referenceChildPosition = findLastVisiblePosition()
            layoutDirection = 1
        } else {
            referenceChildPosition = findFirstVisiblePosition()
            layoutDirection = -1
        }
        layoutState.recycle = true
        updateLayoutState(referenceChildPosition, state)
        setLayoutStateDirection(layoutDirection)
        layoutState.currentPosition = referenceChildPosition + layoutState.itemDirection
        layoutState.available = Math.abs(delta)
    }

    override fun U(dx: Int, dy: Int, state: ViewState, layoutPrefetchRegistry: PrefetchRegistry) {
        // The delta along the scroll axis decides the direction; a zero delta or an empty layout
        // registers nothing.
        val delta = if (orientation != RecyclerView.HORIZONTAL) dy else dx
        if (k0() == 0 || delta == 0) {
            return
        }
        prepareLayoutStateForScroll(delta, state)
        if (prefetchDistances.isEmpty() || prefetchDistances.size < spanCount) {
            prefetchDistances = IntArray(spanCount)
        }
        var itemPrefetchCount = 0
        // Each span's distance is how far its edge lies beyond the layoutState edge in the scroll
        // direction; negative distances are skipped. Sorted ascending, they are paired with
        // successive positions. With an end line of 1000 and span ends 1000 and 1200, the next
        // position gets 0 and the one after gets 200.
        for (index in 0 until spanCount) {
            val distance = if (layoutState.itemDirection == -1) {
                val startLine = layoutState.startLine
                startLine - spans[index].getStartLine(startLine)
            } else {
                spans[index].getEndLine(layoutState.endLine) - layoutState.endLine
            }
            if (distance >= 0) {
                prefetchDistances[itemPrefetchCount] = distance
                itemPrefetchCount++
            }
        }
        Arrays.sort(prefetchDistances, 0, itemPrefetchCount)
        for (index in 0 until itemPrefetchCount) {
            val currentPosition = layoutState.currentPosition
            // Prefetch stops at the first position outside the adapter range.
            if (currentPosition < 0 || currentPosition >= state.getItemCount()) {
                return
            }
            layoutPrefetchRegistry.addPosition(currentPosition, prefetchDistances[index])
            layoutState.currentPosition += layoutState.itemDirection
        }
    }

    /**
     * Fills up to |i| pixels of new content in the scroll direction and moves everything by the
     * signed amount that fill reports. Scrolling -300 when only 180 is available moves -180, so
     * the content stops at its edge. Returns 0 for an empty layout or a zero request.
     */
    fun scrollBy(i: Int, state: ViewState, recycler: j): Int {
        if (k0() == 0 || i == 0) {
            return 0
        }

        prepareLayoutStateForScroll(i, state)
        val consumed = fill(recycler, layoutState, state)

        val scrolled = if (layoutState.available >= consumed) {
            if (i < 0) -consumed else consumed
        } else {
            i
        }

        orientationHelpers.primary.value.offsetChildren(-scrolled)
        lastLayoutFromEnd = shouldReverseLayout
        // available is cleared before recycling, so recycleByLayoutState takes its simple branch
        // and removes whatever has left the padded lines.
        layoutState.available = 0
        recycleByLayoutState(recycler, layoutState)

        return scrolled
    }

    override fun o1(dx: Int, state: ViewState, recycler: j): Int {
        // Both axes scroll through scrollBy, which always moves along the primary helper.
        return scrollBy(dx, state, recycler)
    }

    override fun q1(dy: Int, state: ViewState, recycler: j): Int {
        return scrollBy(dy, state, recycler)
    }

    /**
     * Shrinks both specs by margins plus the insets that l writes into tmpRect. The child is
     * measured again only when a layout was requested or its current size no longer fits the
     * specs. An EXACTLY 540 width with 8-pixel margins on each side becomes EXACTLY 524.
     */
    fun measureChildWithMargins(child: View, widthSpec: Int, heightSpec: Int) {
        val insets = tmpRect
        l(child, insets)
        val lp = child.layoutParams as LayoutParams
        val updatedWidthSpec = updateSpecWithExtra(
            widthSpec,
            lp.leftMargin + insets.left,
            lp.rightMargin + insets.right
        )
        val updatedHeightSpec = updateSpecWithExtra(
            heightSpec,
            lp.topMargin + insets.top,
            lp.bottomMargin + insets.bottom
        )
        if (!child.isLayoutRequested &&
            isMeasureValid(child.width, updatedWidthSpec, lp.width) &&
            isMeasureValid(child.height, updatedHeightSpec, lp.height)
        ) {
            return
        }
        child.measure(updatedWidthSpec, updatedHeightSpec)
    }

    /**
     * Resets layoutState around an anchor: available 0, currentPosition at the anchor, start and
     * end lines at the padding edges pushed outward by the extra space, and recycle on.
     */
    fun updateLayoutState(anchorPosition: Int, state: ViewState) {
        val helper: OrientationHelper = orientationHelpers.primary.value

        layoutState.available = 0
        layoutState.currentPosition = anchorPosition
        var extraForStartOfFirstView = 0
        var extraForEndOfLastView = 0
        // When E0() is true and the state has a target, a full screen of extra space is added on
        // the side toward the target, so more content is laid out ahead of a smooth scroll.
        if (E0()) {
            val targetPos = state.targetPosition
            if (targetPos != RecyclerView.NO_POSITION) {
                val scrollToLeft = shouldReverseLayout == (targetPos < anchorPosition)
                if (scrollToLeft) {
                    extraForEndOfLastView = helper.getTotalSpace()
                } else {
                    extraForStartOfFirstView = helper.getTotalSpace()
                }
            }
        }

        // No extra space is laid out on the very first layout.
        val viewSpacing: Int
        // fixedOffset 100 with a factor of 1.5 adds 150 pixels beyond each edge, but only after
        // the first layout.
        if (firstLayout) {
            firstLayout = false
            viewSpacing = 0
        } else {
            viewSpacing = (fixedOffset * spacing.factor).toInt()
        }
        val extraForStart = extraForStartOfFirstView + viewSpacing
        val extraForEnd = extraForEndOfLastView + viewSpacing

        val recyclerView: RecyclerView? = c
        // With c set and clipping to padding, the lines follow the padded area. Otherwise they run
        // from 0 to the helper's end, still widened by the extra space.
        if (recyclerView != null && recyclerView.clipToPadding) {
            layoutState.startLine = helper.getStartAfterPadding() - extraForStart
            layoutState.endLine = helper.getEndAfterPadding() + extraForEnd
        } else {
            layoutState.endLine = helper.getEnd() + extraForEnd
            layoutState.startLine = -extraForStart
        }
        layoutState.stopInFocusable = false
        layoutState.recycle = true
        // Infinite when the helper's mode is 0 and its end is 0. fill then aims at an unbounded
        // target line, and recycleByLayoutState does nothing.
        layoutState.infinite = (helper.getMode() == 0) && (helper.getEnd() == 0)
    }

    fun setLayoutStateDirection(direction: Int) {
        layoutState.layoutDirection = direction
        // itemDirection is -1 when exactly one of reversal and layout direction -1 applies. Not
        // reversed with layout direction -1 gives -1; reversed with layout direction 1 also gives
        // -1.
        layoutState.itemDirection = if (shouldReverseLayout != (direction == -1)) -1 else 1
    }

    /**
     * Clears a span's bit once its edge, less the size of removed or updated views it holds,
     * reaches the target line. The span must have views, because a missing cached line is read
     * from its first or last view. A cachedEnd of 900, a deletedSize of 100 and a target of 850
     * leave the span active, since 800 < 850.
     */
    fun updateRemainingSpans(span: Span, layoutDir: Int, targetLine: Int) {
        val deletedSize = span.deletedSize
        if (layoutDir == -1) {
            if (span.cachedStart == Int.MIN_VALUE) {
                val firstView = span.views[0]
                val lp = firstView.layoutParams as LayoutParams
                span.cachedStart = span.layoutManager.orientationHelpers.primary.value.getDecoratedStart(firstView)
            }
            if (span.cachedStart + deletedSize <= targetLine) {
                remainingSpans.set(span.index, false)
                return
            }
        } else {
            if (span.cachedEnd == Int.MIN_VALUE) {
                val view = span.views.last()
                val lp = view.layoutParams as LayoutParams
                span.cachedEnd = span.layoutManager.orientationHelpers.primary.value.getDecoratedEnd(view)
            }
            if (span.cachedEnd - deletedSize >= targetLine) {
                remainingSpans.set(span.index, false)
            }
        }
    }

    fun isLayoutFromEnd(direction: Int): Boolean {
        // Horizontal layouts follow direction and reversal only; vertical ones also take
        // right-to-left into account. In a vertical left-to-right layout that is not reversed,
        // direction -1 gives true and direction 1 gives false.
        return if (orientation == RecyclerView.HORIZONTAL) {
            (direction == -1) != shouldReverseLayout
        } else {
            ((direction == -1) == shouldReverseLayout) == isLayoutRtl
        }
    }

    /**
     * Lays out one item per loop turn from currentPosition in itemDirection. The loop ends when
     * the position leaves 0 until itemCount, or when every span has reached the target line,
     * unless the layout is infinite. Each item goes to its span, or run of spans, is measured to
     * match, placed against the farthest edge of those spans and offered for recycling. Returns
     * the part of the reach past the padding edge, capped by available.
     */
    fun fill(recycler: j, layoutState: LayoutState, state: ViewState): Int {
        this.remainingSpans.set(0, this.spanCount, true)

        // The target line for tracking when to stop laying out more items.
        val targetLine: Int
        val currentLayoutState: LayoutState = this.layoutState
        if (currentLayoutState.infinite) {
            targetLine =
                if (layoutState.layoutDirection == 1) Int.MAX_VALUE else Int.MIN_VALUE
        } else {
            // The target is the layoutState line pushed out by available; an end line of 1100 with
            // 300 available gives 1400.
            targetLine =
                if (layoutState.layoutDirection == 1) layoutState.endLine + layoutState.available
                else layoutState.startLine - layoutState.available
        }

        val direction = layoutState.layoutDirection

        // Spans that already reach the target are switched off before any item is placed, so a new
        // item goes only where there is room. Empty spans stay active.
        for (index in 0 until spanCount) {
            if (this.spans[index].views.isNotEmpty()) {
                updateRemainingSpans(this.spans[index], direction, targetLine)
            }
        }

        val focalLine = orientationHelpers.primary.value
        // The padding edge that layout starts from, the end padding when reversed, serves as the
        // default line for empty spans.
        val endLine = if (shouldReverseLayout) focalLine.getEndAfterPadding() else focalLine.getStartAfterPadding()
        var consumedSpanCount = 0

        while (layoutState.currentPosition
                .let { it >= 0 && it < state.getItemCount() }
            && (currentLayoutState.infinite || !this.remainingSpans.isEmpty)
        ) {
            val view = recycler.e(layoutState.currentPosition)
            // The position moves on before the view is placed, so the next turn of the loop is
            // already set up.
            layoutState.currentPosition += layoutState.itemDirection

            val lp = view.layoutParams as LayoutParams
            val position = lp.viewHolder.layoutPosition
            val viewPosition = lp.viewHolder.layoutPosition
            // A span size counts only within 1..spanCount; anything else, or a missing lookup,
            // means one span.
            val itemSpanCount: Int? =
                spanSizeLookup?.getSpanSize(viewPosition)?.takeIf { it in 1..spanCount }
            val lookup = lazySpanLookup
            // The span this position used before, when the lookup has an entry for it and the
            // entry is a real span index; otherwise null.
            val firstFullInspectedIndex =
                (lookup.data.takeIf { it.isNotEmpty() }
                    ?.takeIf { it.size > position }
                    ?.get(position) ?: -1)
                    .takeIf { it in 0..this.spans.lastIndex }

            // Pick the span with the nearest line in the layout direction.
            val (firstSpan, stopSpan, spanStep) = if (isLayoutFromEnd(layoutState.layoutDirection)) {
                Triple(spanCount - 1, -1, -1)
            } else {
                Triple(0, spanCount, 1)
            }
            // The scan order follows isLayoutFromEnd, and a tie keeps the span scanned first
            // because the comparison is strict.
            var startSpan = firstSpan
            // Going forward, the span whose end is smallest is chosen, with empty spans counting
            // as the start padding: ends [700, 650] pick span 1. Going backward, the span whose
            // start is largest is chosen.
            if (layoutState.layoutDirection == 1) {
                val startLine = focalLine.getStartAfterPadding()
                var minLine = Int.MAX_VALUE
                var index = firstSpan
                while (index != stopSpan) {
                    val line = this.spans[index].getEndLine(startLine)
                    if (line < minLine) {
                        minLine = line
                        startSpan = index
                    }
                    index += spanStep
                }
            } else {
                val stopLine = focalLine.getEndAfterPadding()
                var maxLine = Int.MIN_VALUE
                var index = firstSpan
                while (index != stopSpan) {
                    val line = this.spans[index].getStartLine(stopLine)
                    if (line > maxLine) {
                        maxLine = line
                        startSpan = index
                    }
                    index += spanStep
                }
            }

            // Span choice, in order: an item as wide as all spans gets every span. A multi-span
            // item with a remembered span starts there. Other multi-span items extend from the
            // chosen span, away from the layout's start side. Everything else gets the chosen span
            // alone.
            val range: Array<Span> = if (spanSizeLookup?.let { it.getSpanSize(position) == spanCount } == true) {
                this.spans
            } else if (itemSpanCount != null && firstFullInspectedIndex != null) {
                this.spans.sliceArray(firstFullInspectedIndex until itemSpanCount + firstFullInspectedIndex)
            } else if (itemSpanCount != null) {
                if (isLayoutFromEnd(layoutState.layoutDirection)) {
                    this.spans.sliceArray(startSpan - itemSpanCount + 1..startSpan)
                } else {
                    this.spans.sliceArray(startSpan until itemSpanCount + startSpan)
                }
            } else {
                arrayOf(this.spans[startSpan])
            }

            val currentSpan = range.first()
            // The first span of the range is remembered for this position, and ensureSize makes
            // room for it. Later passes read it back in the remembered-span branch above.
            lookup.ensureSize(viewPosition)
            lookup.data[viewPosition] = currentSpan.index

            val span = range[0]
            // The recycle methods use lp.span and lp.spanCount to take the view out of every span
            // it covers.
            lp.span = span
            lp.spanCount = range.size
            if (layoutState.layoutDirection == 1) {
                // Layout direction 1 passes the view to K, and -1 passes it to L with index 0.
                K(view)
            } else {
                L(view, 0, false)
            }

            // Cross size is one span width per covered span; 2 spans at 540 give 1080.
            val measureSize = range.size * sizePerSpan
            val childParams = view.layoutParams as LayoutParams
            if (orientation == RecyclerView.VERTICAL) {
                measureChildWithMargins(
                    view,
                    i.l0(false, measureSize, m, 0, childParams.width),
                    i.l0(true, p, n, getPaddingBottom() + getPaddingTop(), childParams.height)
                )
            } else {
                measureChildWithMargins(
                    view,
                    i.l0(true, o, m, getPaddingRight() + getPaddingLeft(), childParams.width),
                    i.l0(false, measureSize, n, 0, childParams.height)
                )
            }

            val isFullSpan = spanSizeLookup?.let { it.getSpanSize(position) == spanCount } ?: false
            // Going forward, the item starts at the largest end among its spans, or among all
            // spans when it is full width, so it overlaps nothing. Span ends [700, 820] and a
            // height of 200 give 820..1020. Going backward it ends at the smallest start.
            val otherEdge = if (layoutState.layoutDirection == 1) {
                val start = if (isFullSpan) maxEnd(this.spans, endLine) else maxEnd(range, endLine)
                start to focalLine.getDecoratedMeasurement(view) + start
            } else {
                val end = if (isFullSpan) minStart(this.spans, endLine) else minStart(range, endLine)
                end - focalLine.getDecoratedMeasurement(view) to end
            }
            if (layoutState.layoutDirection == 1) {
                // The view is appended to every covered span. Each span's cached end is cleared so
                // that it is read again from this view. The start is cleared too when this is the
                // span's only view. Removed or updated holders add their size to deletedSize,
                // which updateRemainingSpans discounts.
                for (target in range) {
                    val views = target.views
                    val owner = target.layoutManager
                    val viewParams = view.layoutParams as LayoutParams
                    if (viewParams.span == null) {
                        viewParams.span = target
                    }
                    views.add(view)
                    target.cachedEnd = Int.MIN_VALUE
                    if (views.size == 1) {
                        target.cachedStart = Int.MIN_VALUE
                    }
                    if (viewParams.viewHolder.isRemoved || viewParams.viewHolder.isUpdated) {
                        val childHeightPlusMargin = owner.orientationHelpers.primary.value.getDecoratedMeasurement(view)
                        target.deletedSize = childHeightPlusMargin + target.deletedSize
                    }
                }
            } else {
                for (target in range) {
                    val views = target.views
                    val owner = target.layoutManager
                    val viewParams = view.layoutParams as LayoutParams
                    if (viewParams.span == null) {
                        viewParams.span = target
                    }
                    // Backward layout puts the view at the front of each span, and the start line
                    // is cleared instead.
                    views.add(0, view)
                    target.cachedStart = Int.MIN_VALUE
                    if (views.size == 1) {
                        target.cachedEnd = Int.MIN_VALUE
                    }
                    if (viewParams.viewHolder.isRemoved || viewParams.viewHolder.isUpdated) {
                        val childHeightPlusMargin = owner.orientationHelpers.primary.value.getDecoratedMeasurement(view)
                        target.deletedSize = childHeightPlusMargin + target.deletedSize
                    }
                }
            }

            // Position across the layout direction is given by the span index.
            val otherHelper = orientationHelpers.secondary.value
            // The cross position comes from the first span of the range. Left to right, span 1 at
            // width 540 with a start padding of 16 begins at 556. In right-to-left vertical
            // layouts spans count from the end padding: span 0 of 2 with an end of 1064 ends at
            // 524.
            val otherStartLine: Int
            val otherEndLine: Int
            if (isLayoutRtl && orientation == RecyclerView.VERTICAL) {
                otherEndLine = otherHelper.getEndAfterPadding() - (spanCount - 1 - span.index) * sizePerSpan
                otherStartLine = otherEndLine - otherHelper.getDecoratedMeasurement(view)
            } else {
                otherStartLine = span.index * sizePerSpan + otherHelper.getStartAfterPadding()
                otherEndLine = otherHelper.getDecoratedMeasurement(view) + otherStartLine
            }
            // The argument order swaps the cross and scroll-axis values between the two
            // orientations.
            if (orientation == RecyclerView.VERTICAL) {
                F0(view, otherStartLine, otherEdge.first, otherEndLine, otherEdge.second)
            } else {
                F0(view, otherEdge.first, otherStartLine, otherEdge.second, otherEndLine)
            }

            // Each covered span is checked again after placement, so a span that has reached the
            // target stops taking items.
            for (target in range) {
                updateRemainingSpans(target, currentLayoutState.layoutDirection, targetLine)
            }

            recycleByLayoutState(recycler, currentLayoutState)
            // During a focus search, a span that has received a focusable view takes no more
            // items.
            if (currentLayoutState.stopInFocusable && view.hasFocusable()) {
                for (target in range) {
                    this.remainingSpans.set(target.index, false)
                }
            }
            consumedSpanCount++
        }
        // A pass that placed nothing still recycles once, so views pushed past the lines are
        // released.
        if (consumedSpanCount == 0) {
            recycleByLayoutState(recycler, currentLayoutState)
        }
        // Going backward the result is how far the smallest start lies before the start padding: a
        // start of -250 against 0 gives 250. Going forward it is how far the largest end lies past
        // the end padding. Either result is capped by available, and a value that is not positive
        // gives 0.
        val consumed = if (currentLayoutState.layoutDirection == -1) {
            val minStartLine = minStart(this.spans, focalLine.getStartAfterPadding())
            focalLine.getStartAfterPadding() - minStartLine
        } else {
            maxEnd(this.spans, focalLine.getEndAfterPadding()) - focalLine.getEndAfterPadding()
        }
        return if (consumed > 0) {
            Math.min(layoutState.available, consumed)
        } else 0
    }

    fun recycleByLayoutState(recycler: j, layoutState: LayoutState) {
        // Nothing is recycled while recycling is off, which is the case in focus search and during
        // X0's fills, or when the layout is infinite.
        if (!layoutState.recycle || layoutState.infinite) {
            return
        }
        // With nothing left to lay out, views are removed from the side opposite the layout
        // direction up to the layoutState line on that side.
        if (layoutState.available == 0) {
            if (layoutState.layoutDirection == -1) {
                recycleFromEnd(recycler, layoutState.endLine)
                return
            }
            recycleFromStart(recycler, layoutState.startLine)
            return
        }
        if (layoutState.layoutDirection == -1) {
            // recycle from the end until the start line
            val startLine = layoutState.startLine
            // Going backward, scrolled is how far the furthest-down span start lies above the
            // start line. A start line of -100 with a largest start of -300 gives 200; with 150
            // available the recycle line is the end line minus 150. A negative value leaves the
            // end line as it is.
            var maxLine = spans[0].getStartLine(startLine)
            for (index in 1 until spans.size) {
                val line = spans[index].getStartLine(startLine)
                if (line > maxLine) {
                    maxLine = line
                }
            }
            val scrolled = layoutState.startLine - maxLine
            val line =
                if (scrolled < 0) layoutState.endLine else layoutState.endLine - Math.min(
                    scrolled,
                    layoutState.available
                )
            recycleFromEnd(recycler, line)
            return
        }
        // recycle from the start until the end line
        val endLine = layoutState.endLine
        // Going forward, the smallest span end against the end line decides the cut. An end of
        // 1250 against an end line of 1100 with 100 available recycles up to the start line plus
        // 100.
        var minLine = spans[0].getEndLine(endLine)
        for (index in 1 until spans.size) {
            val line = spans[index].getEndLine(endLine)
            if (line < minLine) {
                minLine = line
            }
        }
        val scrolled = minLine - layoutState.endLine
        val line =
            if (scrolled < 0) layoutState.startLine else Math.min(
                scrolled,
                layoutState.available
            ) + layoutState.startLine
        recycleFromStart(recycler, line)
    }

    /**
     * Recycles children from the end while they start at or after [line].
     */
    fun recycleFromEnd(recycler: j, line: Int) {
        // Stops at the first view that starts before the line. Stops without recycling when that
        // view is the last one in any of its spans, so every span keeps at least one view. For a
        // view with span info, the last view of each covered span is taken out, its span data is
        // cleared, deletedSize drops by its size and the cached lines are invalidated before j1
        // receives the child.
        for (index in k0() - 1 downTo 0) {
            val child: View = j0(index) ?: break
            val helper = orientationHelpers.primary.value
            if (helper.getDecoratedStart(child) < line || helper.getTransformedStartWithDecoration(child) < line) {
                break
            }
            val lp = child.layoutParams as LayoutParams
            val firstManagedIndex = lp.span?.index
            val amount = lp.spanCount

            if (firstManagedIndex != null && amount != null) {
                val stopIndex = amount + firstManagedIndex
                for (spanIndex in firstManagedIndex until stopIndex) {
                    if (spans[spanIndex].views.size == 1) {
                        return
                    }
                }
                for (spanIndex in firstManagedIndex until stopIndex) {
                    val fullSpan = spans[spanIndex]
                    val views = fullSpan.views
                    val size = views.size
                    val removed = views.last()
                    views.remove(removed)
                    val owner = fullSpan.layoutManager
                    val viewLp = removed.layoutParams as LayoutParams
                    viewLp.span = null
                    viewLp.spanCount = null
                    if (viewLp.viewHolder.isRemoved || viewLp.viewHolder.isUpdated) {
                        fullSpan.deletedSize -= owner.orientationHelpers.primary.value.getDecoratedMeasurement(removed)
                    }
                    if (size == 1) {
                        fullSpan.cachedStart = Int.MIN_VALUE
                    }
                    fullSpan.cachedEnd = Int.MIN_VALUE
                }
            }
            j1(child, recycler)
        }
    }

    /**
     * Recycles children from the start while they end at or before [line].
     */
    fun recycleFromStart(recycler: j, line: Int) {
        // Mirror of recycleFromEnd from index 0. It stops at the first view ending past the line,
        // and it also leaves every span at least one view.
        while (k0() > 0) {
            val child: View = j0(0) ?: break
            val helper = orientationHelpers.primary.value
            if (helper.getDecoratedEnd(child) > line || helper.getTransformedEndWithDecoration(child) > line) {
                break
            }
            val lp = child.layoutParams as LayoutParams
            val firstManagedIndex = lp.span?.index
            val amount = lp.spanCount

            if (firstManagedIndex != null && amount != null) {
                val stopIndex = amount + firstManagedIndex
                for (spanIndex in firstManagedIndex until stopIndex) {
                    if (spans[spanIndex].views.size == 1) {
                        return
                    }
                }
                for (spanIndex in firstManagedIndex until stopIndex) {
                    val fullSpan = spans[spanIndex]
                    val views = fullSpan.views
                    val removed = views.first()
                    views.remove(removed)
                    val owner = fullSpan.layoutManager
                    val viewLp = removed.layoutParams as LayoutParams
                    viewLp.span = null
                    viewLp.spanCount = null
                    if (views.size == 0) {
                        fullSpan.cachedEnd = Int.MIN_VALUE
                    }
                    if (viewLp.viewHolder.isRemoved || viewLp.viewHolder.isUpdated) {
                        fullSpan.deletedSize -= owner.orientationHelpers.primary.value.getDecoratedMeasurement(removed)
                    }
                    fullSpan.cachedStart = Int.MIN_VALUE
                }
            }
            j1(child, recycler)
        }
    }

    /**
     * Makes sure we remove unwanted gaps in the end.
     */
    fun fixEndGap(recycler: j, state: ViewState, canOffsetChildren: Boolean) {
        // The gap is the end padding minus the furthest span end; when every span is empty nothing
        // happens. With a gap of 120, the scroll fills what it can, and here it moves -80. The
        // remaining 40 is applied to the children directly, but only when canOffsetChildren is
        // true.
        val gap = maxEnd(spans, Int.MIN_VALUE)
            .takeIf { it != Int.MIN_VALUE }
            ?.let { max ->
                orientationHelpers.primary.value.getEndAfterPadding() - max
            }
        if (gap != null && gap > 0) {
            val diff = gap - -scrollBy(-gap, state, recycler)
            if (canOffsetChildren && diff > 0) {
                orientationHelpers.primary.value.offsetChildren(diff)
            }
        }
    }

    /**
     * Makes sure we remove unwanted gaps in the beginning.
     */
    fun fixStartGap(recycler: j, state: ViewState, canOffsetChildren: Boolean) {
        // The gap is how far the nearest span start lies inside the start padding. scrollBy(gap)
        // reports how much of it content could fill; a gap of 60 with nothing filled leaves 60,
        // which moves the children by -60 when allowed.
        val gap = minStart(spans, Int.MAX_VALUE)
            .takeIf { it != Int.MAX_VALUE }
            ?.let { min ->
                min - orientationHelpers.primary.value.getStartAfterPadding()
            }
        if (gap != null && gap > 0) {
            val diff = gap - scrollBy(gap, state, recycler)
            if (canOffsetChildren && diff > 0) {
                orientationHelpers.primary.value.offsetChildren(-diff)
            }
        }
    }

    /**
     * Returns the adapter position of the first child, or 0 if there are no children.
     */
    fun findFirstVisiblePosition(): Int {
        // The 0 returned for an empty layout looks like a real position. handleUpdate then treats
        // 0..0 as visible, so an update at position 0 still calls n1.
        if (k0() == 0) {
            return 0
        }

        val child: View? = j0(0)
        // Gives -1 when j0 yields no view for index 0.
        return if (child != null) i.x0(child) else -1
    }

    /**
     * Returns the adapter position of the last child, or 0 if there are no children.
     */
    fun findLastVisiblePosition(): Int {
        val childCount = k0()
        if (childCount == 0) {
            return 0
        }

        val child: View? = j0(childCount - 1)
        return if (child != null) i.x0(child) else -1
    }

    /**
     * Position of the first fully visible child.
     */
    override val firstVisiblePosition: Int
        get() {
            // Uses forward lookups, so a view cut at the leading edge is skipped when a better one
            // exists; returns -1 when nothing overlaps. c1 stores this value in anchorOffset.
            val child = if (shouldReverseLayout) findOneVisibleChildFromEnd(true) else findOneVisibleChildFromStart(true)
            return if (child == null) -1 else i.x0(child)
        }

    /**
     * Position of the last fully visible child.
     */
    override val lastVisiblePosition: Int
        get() {
            // The ends are swapped when reversed, so this always looks at the far side of the
            // content.
            val child = if (shouldReverseLayout) findOneVisibleChildFromStart(true) else findOneVisibleChildFromEnd(true)
            return if (child == null) -1 else i.x0(child)
        }

    fun updateShouldReverseLayout() {
        // A vertical layout, or a left-to-right one, uses reverseLayout as it is. A horizontal
        // right-to-left layout inverts it, so the first item sits at the right unless reversal is
        // asked for.
        shouldReverseLayout = if (
            orientation == RecyclerView.VERTICAL
            || !isLayoutRtl
        ) {
            reverseLayout
        } else {
            !reverseLayout
        }
    }

    override fun Y0(sc: ViewState) {
        // All pending requests and the anchor are cleared, so the next X0 anchors on whatever
        // children are present.
        pendingScrollPosition = RecyclerView.NO_POSITION
        pendingScrollOffset = Int.MIN_VALUE
        pendingSavedState = null
        anchorInfo.reset()
    }

    override fun b1(state: Parcelable?) {
        // Anything other than SavedState is ignored. When a scroll position was set before the
        // restore, the saved anchor, offsets and lookup are dropped so that the scroll target
        // wins.
        if (state is SavedState) {
            pendingSavedState = state
            if (pendingScrollPosition != RecyclerView.NO_POSITION) {
                state.anchorPosition = -1
                state.anchorOffset = -1
                state.spanOffsets = intArrayOf()
                state.spanOffsetsSize = 0
                state.spanLookupSize = 0
                state.spanLookupIds = intArrayOf()
                state.fullSpanItems = null
            }
            n1()
        }
    }

    override fun c1(): Parcelable {
        // A pending restore is copied instead of rebuilt; the copy shares its arrays and list with
        // the pending state.
        val state = pendingSavedState
        if (state != null) {
            return SavedState(state)
        }
        val savedState = SavedState()
        savedState.reverseLayout = reverseLayout
        savedState.anchorLayoutFromEnd = lastLayoutFromEnd
        savedState.lastLayoutRtl = lastLayoutRtl
        val lookup = lazySpanLookup
        val data = lookup.data
        if (data.isEmpty()) {
            savedState.spanLookupSize = 0
        } else {
            // The live lookup array is stored by reference, not copied.
            savedState.spanLookupIds = data
            savedState.spanLookupSize = data.size
            savedState.fullSpanItems = lookup.fullSpanItems
        }
        if (k0() > 0) {
            savedState.anchorPosition = if (lastLayoutFromEnd) findLastVisiblePosition() else findFirstVisiblePosition()
            savedState.anchorOffset = firstVisiblePosition
            savedState.spanOffsetsSize = spanCount
            savedState.spanOffsets = IntArray(spanCount)
            // Each span edge is stored relative to the padding edge the layout was anchored at. A
            // start of 10 with a start padding of 16 stores -6; empty spans keep Int.MIN_VALUE. X0
            // adds the edge back on restore.
            for (index in 0 until spanCount) {
                val helper = orientationHelpers.primary.value
                var line: Int
                if (lastLayoutFromEnd) {
                    line = spans[index].getEndLine(Int.MIN_VALUE)
                    if (line != Int.MIN_VALUE) {
                        line -= helper.getEndAfterPadding()
                    }
                } else {
                    line = spans[index].getStartLine(Int.MIN_VALUE)
                    if (line != Int.MIN_VALUE) {
                        line -= helper.getStartAfterPadding()
                    }
                }
                savedState.spanOffsets[index] = line
            }
            return savedState
        }
        // With nothing laid out, no anchor or offsets are saved; the reverse flags and lookup are
        // still kept.
        savedState.anchorPosition = -1
        savedState.anchorOffset = -1
        savedState.spanOffsetsSize = 0
        return savedState
    }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        // Positive when the target lies after the first visible item in a normal layout. Not
        // reversed, target 20, first 10 gives +1; target 3 gives -1. With no layout, reversed
        // gives +1 and otherwise -1.
        val towardsEnd = if (k0() == 0) {
            shouldReverseLayout
        } else {
            (targetPosition < findFirstVisiblePosition()) == shouldReverseLayout
        }
        val direction = if (towardsEnd) 1 else -1
        val vector = PointF()
        if (direction == 0) {
            return null
        }
        // Only the scroll axis gets a component, so a horizontal layout returns (±1, 0).
        if (orientation == RecyclerView.HORIZONTAL) {
            vector.x = direction.toFloat()
            vector.y = 0f
            return vector
        }
        vector.x = 0f
        vector.y = direction.toFloat()
        return vector
    }

    override fun p1(position: Int) {
        val state = pendingSavedState
        // A pending restore keeps its offsets only when its anchor is already this position. The
        // scroll offset is unset, so X0 aligns the target by how visible it is.
        if (state != null && state.anchorPosition != position) {
            state.spanOffsets = intArrayOf()
            state.spanOffsetsSize = 0
            state.anchorPosition = -1
            state.anchorOffset = -1
        }
        pendingScrollPosition = position
        pendingScrollOffset = Int.MIN_VALUE
        n1()
    }

    override fun scrollToPositionWithOffset(position: Int, offset: Int) {
        val state = pendingSavedState
        // Any pending restore loses its offsets and anchor. X0 later measures offset from the
        // start padding, or from the end padding when anchored at the end.
        if (state != null) {
            state.spanOffsets = intArrayOf()
            state.spanOffsetsSize = 0
            state.anchorPosition = -1
            state.anchorOffset = -1
        }
        pendingScrollPosition = position
        pendingScrollOffset = offset
        n1()
    }

    override fun u1(widthSpec: Int, heightSpec: Int, childrenBounds: Rect) {
        // Along the scroll axis the size comes from the children's bounds; across it, from span
        // width times span count, so 2 spans of 540 with 16 pixels of padding on each side give
        // 1112. Both values pass through i.S and then t1.
        val horizontalPadding = getPaddingRight() + getPaddingLeft()
        val verticalPadding = getPaddingBottom() + getPaddingTop()
        val height: Int
        val width: Int
        if (orientation == RecyclerView.VERTICAL) {
            height = i.S(heightSpec, childrenBounds.height() + verticalPadding, v0())
            width = i.S(widthSpec, sizePerSpan * spanCount + horizontalPadding, w0())
        } else {
            width = i.S(widthSpec, childrenBounds.width() + horizontalPadding, w0())
            height = i.S(heightSpec, sizePerSpan * spanCount + verticalPadding, v0())
        }
        t1(width, height)
    }

    companion object {
        /**
         * Largest end line among the spans, with empty spans counting as defaultLine. The array
         * must not be empty, because spans[0] is read first. Ends [700, MIN, 820] with a default
         * of MIN give 820.
         */
        @JvmStatic
        fun maxEnd(spans: Array<Span>, defaultLine: Int): Int {
            var maxLine = spans[0].getEndLine(defaultLine)
            for (index in 1 until spans.size) {
                val line = spans[index].getEndLine(defaultLine)
                if (line > maxLine) {
                    maxLine = line
                }
            }
            return maxLine
        }

        /**
         * Smallest start line among the spans, with empty spans counting as defaultLine. Callers
         * pass Int.MAX_VALUE to detect that all spans are empty.
         */
        @JvmStatic
        fun minStart(spans: Array<Span>, defaultLine: Int): Int {
            var minLine = spans[0].getStartLine(defaultLine)
            for (index in 1 until spans.size) {
                val line = spans[index].getStartLine(defaultLine)
                if (line < minLine) {
                    minLine = line
                }
            }
            return minLine
        }

        /**
         * A positive dimension must equal the current size, while MATCH_PARENT (-1) and
         * WRAP_CONTENT (-2) skip that check. AT_MOST 500 accepts a size of 480. EXACTLY 500
         * requires exactly 500, and UNSPECIFIED accepts any size.
         */
        @JvmStatic
        fun isMeasureValid(childSize: Int, spec: Int, dimension: Int): Boolean {
            val specMode = View.MeasureSpec.getMode(spec)
            val specSize = View.MeasureSpec.getSize(spec)
            return (dimension <= 0 || childSize == dimension) &&
                    if (specMode != View.MeasureSpec.AT_MOST) {
                        specMode == View.MeasureSpec.UNSPECIFIED ||
                                specMode == View.MeasureSpec.EXACTLY && specSize == childSize
                    } else {
                        specSize >= childSize
                    }
        }

        /**
         * Insets are taken only from AT_MOST and EXACTLY specs, clamped at 0. EXACTLY 540 less 8 +
         * 8 gives 524, and insets of 300 + 300 give 0. UNSPECIFIED specs come back unchanged.
         */
        @JvmStatic
        fun updateSpecWithExtra(spec: Int, startInset: Int, endInset: Int): Int {
            if (startInset != 0 || endInset != 0) {
                val mode = View.MeasureSpec.getMode(spec)
                if (mode == View.MeasureSpec.AT_MOST || mode == View.MeasureSpec.EXACTLY) {
                    return View.MeasureSpec.makeMeasureSpec(
                        Math.max(0, View.MeasureSpec.getSize(spec) - startInset - endInset),
                        mode
                    )
                }
            }
            return spec
        }
    }

    /**
     * A parcelable record of one item's position, gap direction, unwanted-gap flag and per-span
     * gaps. writeToParcel fixes the field order that any reader must follow.
     */
    class FullSpanItem : Parcelable {
        var position = 0
        var gapDir = 0
        var hasUnwantedGapAfter = false
        var gapPerSpan = intArrayOf()

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return ("FullSpanItem{"
                    + "mPosition=" + position
                    + ", mGapDir=" + gapDir
                    + ", mHasUnwantedGapAfter=" + hasUnwantedGapAfter
                    + ", mGapPerSpan=" + Arrays.toString(gapPerSpan) + '}')
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(position)
            dest.writeInt(gapDir)
            dest.writeInt(if (hasUnwantedGapAfter) 1 else 0)
            // An empty gap array is written as a lone count of 0, with no array after it.
            if (gapPerSpan.isNotEmpty()) {
                dest.writeInt(gapPerSpan.size)
                dest.writeIntArray(gapPerSpan)
            } else {
                dest.writeInt(0)
            }
        }

        companion object {
            @JvmField
            val CREATOR = FullSpanItemCreator()
        }
    }

    /**
     * Snapshot that c1 builds and X0 consumes, with span offsets stored relative to a padding
     * edge. The copy constructor shares both arrays and the list with its source rather than
     * copying them.
     */
    class SavedState : Parcelable {
        var anchorPosition = 0
        var anchorOffset = 0
        var spanOffsetsSize = 0
        var spanLookupSize = 0
        var fullSpanItems: List<*>? = null
        var reverseLayout = false
        var anchorLayoutFromEnd = false
        var lastLayoutRtl = false
        var spanOffsets: IntArray = IntArray(0)
        var spanLookupIds: IntArray = IntArray(0)

        constructor()

        constructor(other: SavedState) {
            spanOffsetsSize = other.spanOffsetsSize
            anchorPosition = other.anchorPosition
            anchorOffset = other.anchorOffset
            spanOffsets = other.spanOffsets
            spanLookupSize = other.spanLookupSize
            spanLookupIds = other.spanLookupIds
            reverseLayout = other.reverseLayout
            anchorLayoutFromEnd = other.anchorLayoutFromEnd
            lastLayoutRtl = other.lastLayoutRtl
            fullSpanItems = other.fullSpanItems
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(anchorPosition)
            out.writeInt(anchorOffset)
            out.writeInt(spanOffsetsSize)
            // The offsets array is written only when its size field is positive, and the same
            // holds for the lookup ids. A reader has to check each size before reading the
            // matching array.
            if (spanOffsetsSize > 0) {
                out.writeIntArray(spanOffsets)
            }
            out.writeInt(spanLookupSize)
            if (spanLookupSize > 0) {
                out.writeIntArray(spanLookupIds)
            }
            out.writeInt(if (reverseLayout) 1 else 0)
            out.writeInt(if (anchorLayoutFromEnd) 1 else 0)
            out.writeInt(if (lastLayoutRtl) 1 else 0)
            // Full-span items go last, through Parcel.writeList, which also handles a null list.
            out.writeList(fullSpanItems)
        }

        companion object {
            @JvmField
            val CREATOR = SavedStateCreator()
        }
    }
}
