package unnamed;

/**
 * Helpers for Compose Dp values as the code holds them: plain floats.
 */
public final class DpUtils {
    private DpUtils() {
    }

    /** Two Dp values are equal when their floats compare equal (NaN, the unspecified Dp, equals itself). */
    public static boolean areEqual(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
