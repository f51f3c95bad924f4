/*
 * Reshapes nested pre-scroll deltas so that a drag snaps toward item boundaries along the main
 * axis of the layout read from state. Movement is held until the accumulated distance reaches
 * flingSpeed. After that, the nearest snap item is picked once and cached in targetIndex, and each
 * later delta is reshaped through the snap provider and reported back as a consumed offset.
 * accumulatedDelta, thresholdPassed, targetIndex and overscrollRemainder carry this progress
 * across calls, and onPostFling only clears scrollActive.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class SnapFlingController implements NestedScrollHandler {

    public Range2 state;
    public Rect2 layoutDirection;
    public float flingSpeed;
    public FlingContext flingContext;
    public ScrollStateHolder scrollState;
    public MultiTypeHolder2 scrollConfig;
    public boolean scrollActive;
    public Integer targetIndex;
    public float accumulatedDelta;
    public boolean thresholdPassed;
    public float overscrollRemainder;
    public Boolean lastDirectionPositive;

    @Override
    public final Object onPostFling(long initialVelocity, ContinuationHandle continuation) {
        this.scrollActive = false;
        return PackedVelocity.of(0L);
    }

    /**
     * Packs delta into the main-axis half of a packed offset, where x takes the high 32 bits and y
     * the low 32: horizontally, 5f goes high and 0f goes low.
     */
    public final long toScrollOffset(float delta) {
        return this.state.layoutInfo().axis == ScrollAxis.Horizontal
                ? ((long) Float.floatToRawIntBits(delta)) << 32 | (Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL)
                : ((long) Float.floatToRawIntBits(0.0f)) << 32 | (Float.floatToRawIntBits(delta) & 0xFFFFFFFFL);
    }

    /**
     * Returns -1 except in horizontal right-to-left layouts; multiplying by it on the way in and
     * again on the way out restores the original sign.
     */
    public final float resolveDirection() {
        return this.state.layoutInfo().axis == ScrollAxis.Horizontal
                && this.layoutDirection == Rect2.Rtl ? 1.0f : -1.0f;
    }

    @Override
    public final long onPreScroll(int source, long availableDelta) {
        float threshold = this.flingSpeed;
        Range2 state = this.state;
        SnapProvider provider = state.snapBehavior;
        MultiTypeHolder2 config = this.scrollConfig;

        // Only source 1 is handled here; returning 0L consumes nothing and leaves the scroll
        // untouched.
        if (!this.scrollActive || source != 1 || !provider.isEnabled()) {
            return 0L;
        }
        float rawDelta = Float.intBitsToFloat((int) (state.layoutInfo().axis
                == ScrollAxis.Horizontal ? (availableDelta >> 32) : (availableDelta & 0xFFFFFFFFL)));
        float delta = rawDelta * resolveDirection();
        if (delta == 0.0f) {
            return 0L;
        }
        this.lastDirectionPositive = Boolean.valueOf(delta > 0.0f);

        // Accumulate until threshold
        float consumed = delta;
        if (!this.thresholdPassed) {
            this.accumulatedDelta += delta;
            // Below the threshold the whole raw delta is reported as consumed, so the content
            // stays still: with flingSpeed 10, deltas of 4 and 4 accumulate to 8 and both are
            // swallowed.
            if (Math.abs(this.accumulatedDelta) < threshold) {
                float passthrough = Float.intBitsToFloat((int) (state.layoutInfo().axis
                        == ScrollAxis.Horizontal ? (availableDelta >> 32) : (availableDelta & 0xFFFFFFFFL)));
                return toScrollOffset(passthrough);
            }
            this.thresholdPassed = true;
            // Continuing that example, a third delta of 4 brings the total to 12, so consumed
            // becomes 12 - 10 = 2 and overflow below becomes 4 - 2 = 2.
            consumed = this.accumulatedDelta - (Math.signum(this.accumulatedDelta) * threshold);
        }

        float overflow = delta - consumed;

        // Find target snap row: the one closest to its snap position
        Integer rowIndex = this.targetIndex;
        // Picks the item with the smallest absolute snapDistance, keeping the earlier item on a
        // tie because the comparison is strict; with no items, targetIndex stays null, the next
        // call searches again, and this call returns only overflow.
        if (rowIndex == null) {
            SpacingProvider gridProvider = (SpacingProvider) config.spacing;
            LayoutSnapshot scrollLayout = ((Range2) config.state).layoutInfo();
            Iterator allRows = ((Iterable) SurfaceUtils.filterItems(scrollLayout, (Function1) config.itemFilter)).iterator();

            Object bestRow;
            if (!allRows.hasNext()) {
                bestRow = null;
            } else {
                bestRow = allRows.next();
                if (allRows.hasNext()) {
                    float bestDiff = Math.abs(AppUiKt.snapDistance(scrollLayout, (ItemInfo) bestRow, gridProvider));
                    do {
                        Object candidate = allRows.next();
                        float candDiff = Math.abs(AppUiKt.snapDistance(scrollLayout, (ItemInfo) candidate, gridProvider));
                        if (Float.compare(bestDiff, candDiff) > 0) {
                            bestRow = candidate;
                            bestDiff = candDiff;
                        }
                    } while (allRows.hasNext());
                }
            }
            ItemInfo best = (ItemInfo) bestRow;
            rowIndex = best != null ? Integer.valueOf(best.getIndex()) : null;
            this.targetIndex = rowIndex;
        }

        if (rowIndex != null) {
            ItemBounds rowInfo = config.computeItemInfo(rowIndex.intValue());
            if (rowInfo != null) {
                float rowOffset = rowInfo.offset;
                float forwardSpan = rowInfo.forwardSpan;
                float backwardSpan = rowInfo.backwardSpan;
                int visibleCount = AppUiKt.pageSize(((Range2) config.state).layoutInfo());
                float spanTotal = visibleCount >= 1 ? visibleCount : 1;
                float snappedVisible = -rowOffset;
                // Measures the row's distance from its snap spot in page units: a rowOffset of -50
                // with forwardSpan 200 and a page size of 2 gives 50 / 200 * 2 = 0.5.
                float itemCount = snappedVisible / (snappedVisible < 0.0f ? backwardSpan : forwardSpan) * spanTotal;

                // Clamp the consumed delta to the page bounds, keeping the remainder for later
                float desiredDelta = this.overscrollRemainder + consumed;
                // The clamp keeps constrained on the same side of zero as consumed and no larger
                // in size; whatever does not fit carries over in overscrollRemainder.
                FloatRange range = new FloatRange(Math.min(consumed, 0.0f), Math.max(consumed, 0.0f));
                float maxAllowed = spanTotal - itemCount;
                float constrained = ((Number) RangeUtils.clampToRange(
                        RangesKt.coerceIn(desiredDelta, -spanTotal - itemCount, maxAllowed), range)).floatValue();
                this.overscrollRemainder = desiredDelta - constrained;

                // Convert modified pixel delta into fraction
                float distanceFraction = (itemCount + constrained) / spanTotal;

                // Let the snap provider compute the snap target position
                float snapTarget = provider.snapPosition(rowOffset + (distanceFraction < 0.0f
                        ? (distanceFraction * backwardSpan) : (distanceFraction * forwardSpan)));

                // Convert snap target back to the scroll scale
                float snapDelta = snapTarget - rowOffset;
                float snapItemDelta = snapDelta / (snapDelta < 0.0f ? backwardSpan : forwardSpan);
                float snapGridPx = snapItemDelta * spanTotal - itemCount;

                // Clamp final consumed delta
                FloatRange finalRange = new FloatRange(Math.min(delta, 0.0f), Math.max(delta, 0.0f));
                float velocity = overflow + consumed - constrained + snapGridPx;
                float finalVelocity = ((Number) RangeUtils.clampToRange(velocity, finalRange)).floatValue();

                return toScrollOffset(finalVelocity * resolveDirection());
            }
        }

        return toScrollOffset(overflow * resolveDirection());
    }
}
