package unnamed;

/** Helpers of dp values (floats; NaN stands for an unspecified one). */
public final class FloatHolder {
    private FloatHolder() {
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

    public static boolean approxEquals(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
