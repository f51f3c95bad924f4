package unnamed;

/**
 * Equality of two packed long values.
 */
public final class LongCompare {
    private LongCompare() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
