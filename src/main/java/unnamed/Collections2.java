package unnamed;

/**
 * Number helpers.
 */
public final class Collections2 {
    private Collections2() {
    }

    /**
     * Whether two floats differ by less than a thousandth of a unit.
     */
    public static boolean nearlyEqual(float a, float b) {
        return Math.abs(a - b) < 0.001f;
    }
}
