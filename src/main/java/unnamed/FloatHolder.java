package unnamed;

/** A dp value boxed, and helpers of dp values (floats; NaN stands for an unspecified one). */
public final class FloatHolder implements Comparable<FloatHolder> {
    public float value;

    private FloatHolder(float value) {
        this.value = value;
    }

    /** The dp value boxed. */
    public static FloatHolder of(float value) {
        return new FloatHolder(value);
    }

    @Override
    public int compareTo(FloatHolder other) {
        return Float.compare(value, other.value);
    }

    /** Two dp values are equal when their floats compare equal (NaN equals NaN). */
    public static boolean equal(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    /** The value as "12.0.dp", or "Dp.Unspecified" for NaN. */
    public static String format(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }

    public static boolean areEqual(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static boolean exactlyEqual(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static boolean same(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static boolean compare(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static int compareFloats(float first, float second) {
        return Float.compare(first, second);
    }
}
