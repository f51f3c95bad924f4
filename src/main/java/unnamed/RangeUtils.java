package unnamed;

import kotlin.ranges.ClosedRange;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Static range helpers that the renaming put under one name: clamping a value into bounds and
 * building integer ranges.
 */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long clamp(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static double clamp(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The larger of value and min. */
    public static <T extends Comparable<? super T>> T clamp(T value, T min) {
        return RangesKt.coerceAtLeast(value, min);
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int coerce(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int coerceInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float coerceFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long coerceIn(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int coerceIn(int value, ClosedRange<Integer> range) {
        return RangesKt.coerceIn(value, range);
    }

    public static <T extends Comparable<? super T>> T clampToRange(T value, ClosedRange<T> range) {
        return RangesKt.coerceIn(value, range);
    }

    /** start + (stop - start) * fraction. */
    public static float lerp(float fraction, float start, float stop) {
        return start + (stop - start) * fraction;
    }

    /** from, from + 1, ..., to - 1. */
    public static IntRange until(int from, int to) {
        return RangesKt.until(from, to);
    }

    public static IntRange rangeOf(int from, int to) {
        return RangesKt.until(from, to);
    }

    public static IntRange range(int from, int to) {
        return RangesKt.until(from, to);
    }

    public static IntRange between(int from, int to) {
        return RangesKt.until(from, to);
    }

    public static IntRange span(int from, int to) {
        return RangesKt.until(from, to);
    }

    /** from, from - 1, ..., to. */
    public static IntProgression downTo(int from, int to) {
        return RangesKt.downTo(from, to);
    }
}
