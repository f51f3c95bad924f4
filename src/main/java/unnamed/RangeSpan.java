package unnamed;

import kotlin.ranges.IntRange;

/**
 * A span of text between two positions; its markers open at the first and close at the last.
 */
public final class RangeSpan {
    public final IntRange bounds;

    public RangeSpan(IntRange bounds) {
        this.bounds = bounds;
    }

    @Override
    public String toString() {
        return String.valueOf(bounds);
    }
}
