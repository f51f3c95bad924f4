package unnamed;

/**
 * Equality of two packed colors.
 */
public final class ColorEquality {
    private ColorEquality() {
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
