/*
 * Keeps a scroll offset so that a tracked child rectangle stays visible within a viewport. The
 * offset, an upper bound (size) and an int (itemIndex) live in state holders, together with an
 * orientation. layout is the only mutator, and it recomputes the offset only when the child's left
 * or top differs from the bounds it last handled.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import kotlin.ranges.RangesKt;

public final class SlidingPosition {
    public static final StateSaver STATE_SAVER = Savers.create(new SaverLambda((byte) 22), new RestorerLambda((byte) 25));

    public final qeb0 position;
    public final qeb0 size;
    public final seb0 itemIndex;
    public Bounds lastBounds;
    public long lastOffset;
    public final MutableState orientation;

    public SlidingPosition(p6z state, float initialPosition) {
        qeb0 mutableFloat = androidx.compose.runtime.a.a(initialPosition);
        this.position = mutableFloat;
        qeb0 mutableFloat2 = androidx.compose.runtime.a.a(0.0f);
        this.size = mutableFloat2;
        seb0 mutableInt = androidx.compose.runtime.a.b(0);
        this.itemIndex = mutableInt;
        this.lastBounds = Bounds.EMPTY;
        this.lastOffset = TextRangeValue.ZERO;
        this.orientation = androidx.compose.runtime.a.h(state, SettingsHelper.structuralVariant);
    }

    public final void layout(p6z layoutOrientation, Bounds childBounds, int topLeftPx, int bottomRightPx) {
        // size becomes the upper clamp for the offset below. coerceIn throws if bottomRightPx is
        // less than topLeftPx, because the range would then be empty.
        float size = bottomRightPx - topLeftPx;

        this.size.j(size);

        float currentPosition = childBounds.left;
        float startPx = childBounds.top;
        float childPosition = childBounds.right;

        Bounds lastBounds = this.lastBounds;

        boolean hChanged = currentPosition != lastBounds.left;
        boolean vChanged = startPx != lastBounds.top;
        boolean anyChanged = hChanged || vChanged;

        qeb0 position = this.position;

        if (anyChanged) {
            boolean isVertical = layoutOrientation == p6z.Vertical;

            // A Vertical orientation uses top/bottom; any other orientation uses left/right.
            float primaryScroll = isVertical ? startPx : currentPosition;
            float endPosition = isVertical ? childBounds.bottom : childPosition;

            float viewportSize = topLeftPx;
            float offscreenPx = position.i();

            boolean primaryExceedsViewport = primaryScroll < offscreenPx && endPosition - primaryScroll > viewportSize;
            boolean childFitsViewport = primaryScroll < offscreenPx && endPosition - primaryScroll <= viewportSize;

            float animationDelta;

            // Example: with offset 100 and viewportSize 50, a child spanning 180..200 ends past
            // 150, so the delta is 50 and the offset becomes 150. A child spanning 80..120 starts
            // before 100 and is 40 long, which fits in 50, so the delta is -20 and the offset
            // becomes 80.
            if (endPosition > offscreenPx + viewportSize || primaryExceedsViewport) {
                animationDelta = endPosition - (offscreenPx + viewportSize);
            } else if (childFitsViewport) {
                animationDelta = primaryScroll - offscreenPx;
            } else {
                animationDelta = 0.0f;
            }

            position.j(position.i() + animationDelta);
            // lastBounds changes only when a shift was computed, so repeated calls with the same
            // left/top skip straight to clamping.
            this.lastBounds = childBounds;
        }

        float currentPosition2 = position.i();
        float coerced = RangesKt.coerceIn(currentPosition2, 0.0f, size);

        position.j(coerced);

        seb0 itemIndex = this.itemIndex;

        itemIndex.j(topLeftPx);
    }
}
