/*
 * Ends a scroll gesture by snapping to an item. performFling treats a release as fast when its
 * speed exceeds velocityThreshold. Depending on state.snapperSwipe(), it either calls fling, which
 * jumps by whole pages of a decay projection, or picks the visible item nearest to an approach
 * offset. Both paths read, then reset, the drag fields on the shared SnapFlingController, report
 * the target through scrollState and animate a tween whose length comes from the offset and
 * itemSize. fling then calls animateToIndex to correct any remainder. The lateinit fields must be
 * set before any fling.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlin.math.sign

class SnapFlingBehavior : FlingBehavior {

    lateinit var snapLayout: MultiTypeHolder2
    lateinit var decay: DelegateHolder
    @JvmField
    var velocityThreshold: Float = 0f
    @JvmField
    var itemSize: Float = 0f
    lateinit var state: SnapFlingController

    override suspend fun ScrollScope.performFling(initialVelocity: Float, function: (Int) -> Unit): Float {
        val shouldSnap = abs(initialVelocity) > velocityThreshold
        return if (state.snapperSwipe()) {
            fling(initialVelocity, shouldSnap, function)
        } else {
            // A fast release passes ±Float.MAX_VALUE so the approach offset is pushed as far as it
            // goes in that direction, and the only limit added here is the anchor's bounds. A slow
            // release passes 0.
            val velCal = if (shouldSnap) sign(initialVelocity) * Float.MAX_VALUE else 0f

            val layout = state.snapLayout
            val anchorIndex = state.anchorIndex
            val bounds = if (anchorIndex != null) layout.boundsFor(anchorIndex) else null
            // Resets the drag state once the anchor has been read, so the next gesture starts
            // clean.
            state.anchorIndex = null
            state.dragOffset = 0f
            state.dragForward = null
            state.dragDelta = 0f
            state.isDragging = false
            val snapPosition = layout.snapPosition
            // Without an anchor, the bounds are infinite and flingTarget is not clamped.
            val lowerBound = bounds?.lowerBound ?: Float.NEGATIVE_INFINITY
            val upperBound = bounds?.upperBound ?: Float.POSITIVE_INFINITY
            val flingTarget = layout.approachProvider.approachOffset(velCal).coerceIn(lowerBound, upperBound)

            // Item whose snap distance is closest to the approach target
            val layoutInfo = layout.owner.snapshot()
            val nearest = SurfaceUtils.visibleItems(layoutInfo, layout.state)
                .minByOrNull { abs(SnapLayoutHelper.distanceToSnapPosition(layoutInfo, it, snapPosition) - flingTarget) }

            val targetIdx = nearest?.index

            if (targetIdx != null) {
                state.scrollState(targetIdx)
            }

            // Multiplies the swipe scale by the page size and by 100, divides by itemSize and
            // rounds up. It caps the result at 100, divides by 0.3356 and rounds up again. For
            // example, 50 gives ceil(148.99) = 149, and the cap gives at most 298.
            val duration = if (shouldSnap) {
                val snapSwipeScale = ceil(
                    snapLayout.computeSnapSwipeScale(flingTarget) *
                        SnapLayoutHelper.pageSize(snapLayout.owner.snapshot()) * 100f / itemSize
                ).toInt()
                ceil((if (snapSwipeScale > 100) 100 else snapSwipeScale) / 0.3356f).toInt()
            } else {
                calculateDuration(flingTarget)
            }

            animateScrollBy(initialVelocity, flingTarget, duration, shouldSnap, function)
        }
    }

    suspend fun ScrollScope.fling(
        initialVelocity: Float,
        shouldSnap: Boolean,
        onWindowRanged: (Int) -> Unit
    ): Float {
        // Projects the release through decay; a slow release yields 0, which rules out a page jump
        // below.
        val velocity = if (shouldSnap) decay.resolveDuration(0f, initialVelocity) else 0f

        val controller = state
        val layout = controller.snapLayout
        val anchorIndex = controller.anchorIndex
        val bounds = if (anchorIndex != null) layout.boundsFor(anchorIndex) else null
        // Takes the direction from the projection's sign, or from the last drag when the
        // projection is 0; it is null if neither is known.
        val forward = if (velocity == 0f) controller.dragForward else velocity > 0f
        controller.anchorIndex = null
        controller.dragOffset = 0f
        controller.dragForward = null
        controller.dragDelta = 0f
        controller.isDragging = false
        val snapPosition = layout.snapPosition
        val owner = layout.owner
        val layoutInfo = owner.snapshot()
        val nearest = SurfaceUtils.visibleItems(layoutInfo, layout.state)
            .minByOrNull { abs(SnapLayoutHelper.distanceToSnapPosition(layoutInfo, it, snapPosition)) }

        val ctx = if (nearest == null) {
            SnapTarget(null, 0f, false)
        } else {
            val lastIndex = layoutInfo.totalItemsCount - 1
            val pageSize = SnapLayoutHelper.pageSize(owner.snapshot())
            // Divides the projection by the page size, with the page size floored at 1, and
            // rounds. For example, 950 over a 400 page gives 2.375, which rounds to 2 pages past
            // the nearest item, clamped to [0, lastIndex].
            val pageDelta = (velocity / (if (pageSize < 1) 1 else pageSize)).roundToInt()
            val jumpIndex = (nearest.index + pageDelta).coerceIn(0, lastIndex)
            // Jumping needs an anchor and a non-zero page delta that actually changes the index;
            // this is the only case where shouldFling is true.
            if (bounds != null && pageDelta != 0 && jumpIndex != nearest.index) {
                SnapTarget(jumpIndex, layout.getZoomForIndex(jumpIndex), true)
            } else {
                // Round towards the drag direction from the anchored page
                val index = if (bounds != null && forward != null) {
                    // With bounds.offset -120 and sizeAfter 400, the ratio is 0.3, so a forward
                    // drag adds ceil(0.3) = 1 and a backward drag adds floor(0.3) = 0.
                    val offset = -bounds.offset
                    val size = if (offset < 0f) bounds.sizeBefore else bounds.sizeAfter
                    if (forward) {
                        bounds.index + ceil(offset / size).toInt()
                    } else {
                        bounds.index + floor(offset / size).toInt()
                    }
                } else {
                    nearest.index
                }
                val settleIndex = index.coerceIn(0, lastIndex)
                SnapTarget(settleIndex, layout.getZoomForIndex(settleIndex), false)
            }
        }

        val targetIdx = ctx.targetIndex
        val snapFlingOffset = ctx.targetFlingOffset

        if (targetIdx != null) {
            controller.scrollState(targetIdx)
        }

        // With no visible item, nothing animates and the whole velocity is returned unconsumed.
        if (targetIdx == null) return initialVelocity

        return if (!ctx.shouldFling) {
            val duration = if (shouldSnap) {
                // Uses the same formula as performFling but without the page factor or the cap of
                // 100. For example, an offset of 200 with itemSize 400 gives 50 and then 149.
                ceil(ceil(abs(snapFlingOffset) * 100f / itemSize).toInt() / 0.3356f).toInt()
            } else {
                calculateDuration(snapFlingOffset)
            }
            animateScrollBy(initialVelocity, ctx.targetFlingOffset, duration, shouldSnap, onWindowRanged)
        } else {
            // Computes the length as ceil(|offset| × 2000 / |velocity|), at least 1, so an offset
            // of 800 at speed 4000 gives 400. The block runs on the main dispatcher, and this
            // branch reports all velocity as consumed.
            val sno = ceil(abs(snapFlingOffset) * 2f * 1000f / abs(initialVelocity)).toInt()
            CoroutineLauncher2.withContext(
                DispatcherHolder.main,
                SnapAnimationBlock(sno.coerceAtLeast(1), this@SnapFlingBehavior, targetIdx, this, onWindowRanged, null)
            )
            0f
        }.also {
            animateToIndex(targetIdx, onWindowRanged)
            return it
        }
    }

    suspend fun ScrollScope.animateScrollBy(
        initialVelocity: Float, targetOffset: Float, duration: Int, adjDuration: Boolean, onWindowRanged: (Int) -> Unit
    ): Float {
        // A zero offset gets a zero-length tween. The fling easing applies when adjDuration is
        // true, and the settle easing otherwise.
        val offsetHolder = TargetOffset()
        offsetHolder.value = targetOffset
        AnimationTracing.mark()
        val animationState: SpringDispatcher = FlingHelper.createSpringState(
            offsetHolder,
            decay,
            SnapSpecs.tween(
                if (targetOffset == 0f) 0 else duration,
                easing = if (adjDuration) SnapEasings.fling else SnapEasings.settle
            )
        )
        return animationState.animate(this, initialVelocity, onWindowRanged)
    }

    /**
     * Callers pass offsets. The result is (scale + 1) × 300, truncated and capped at 2000, so a
     * scale of 1.5 gives 750.
     */
    fun calculateDuration(velocity: Float): Int {
        val scaledDuration = ((snapLayout.computeSnapSwipeScale(velocity) + 1f) * 300f).toInt()
        return if (scaledDuration > 2000) 2000 else scaledDuration
    }

    /**
     * If the target is not visible, this jumps to it with scrollToIndex before correcting.
     */
    suspend fun ScrollScope.animateToIndex(targetIdx: Int, function: (Int) -> Unit) {
        val visible = snapLayout.owner.snapshot()
        val visibleItems = SurfaceUtils.visibleItems(visible, snapLayout.state)

        if (visibleItems.none { it.index == targetIdx }) {
            snapLayout.owner.scrollToIndex(targetIdx, 0)
        }

        var refreshVelocity = snapLayout.getZoomForIndex(targetIdx)
        // Repeats while at least 1 of offset remains and the owner can scroll that way.
        while (refreshVelocity.absoluteValue >= 1f) {
            val canScroll = when {
                refreshVelocity > 0 -> snapLayout.owner.canScrollForward()
                refreshVelocity < 0 -> snapLayout.owner.canScrollBackward()
                else -> false
            }
            if (!canScroll) break
            val duration = calculateDuration(refreshVelocity)
            animateScrollBy(0f, refreshVelocity, duration, false, function)
            val prev = refreshVelocity
            refreshVelocity = snapLayout.getZoomForIndex(targetIdx)
            // Stops when a pass shrinks the remainder by 1 or less, for example 10 to 9.5, so it
            // cannot retry forever.
            if (refreshVelocity.absoluteValue > prev.absoluteValue - 1f) break
        }
    }
}
