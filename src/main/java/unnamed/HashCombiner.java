package unnamed;

/**
 * Steps of a generated hashCode: adds a field's hash to the running total and multiplies.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int total, int multiplier, Object value) {
        return (total + value.hashCode()) * multiplier;
    }

    public static int combine(float value, int total, int multiplier) {
        return (total + Float.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int total, int multiplier, boolean value) {
        return (total + Boolean.hashCode(value)) * multiplier;
    }

    /** Converts a length in dp to whole pixels at the display's density. */
    public static int dpToPx(long dp, android.util.DisplayMetrics metrics) {
        return Math.round(android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }
}
