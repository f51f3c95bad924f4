/*
 * Tests two primitive longs for exact equality, without boxing.
 */
package unnamed;

/**
 * Comparisons of long values.
 */
public final class LongComparisons {
    private LongComparisons() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
