package unnamed;

import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;

/**
 * Static range helpers: clamping a value into a range and interpolating between two bounds.
 */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static <T extends Comparable<? super T>> T clampToRange(T value, ClosedRange<T> range) {
        return RangesKt.coerceIn(value, range);
    }

    /** start + (stop - start) * fraction. */
    public static float lerp(float fraction, float start, float stop) {
        return start + (stop - start) * fraction;
    }
}
