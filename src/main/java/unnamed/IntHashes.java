package unnamed;

/**
 * Enums kept as ints: constant k of an enum of n constants is the int k + 1, from 1 to n.
 */
public final class IntHashes {
    private IntHashes() {
    }

    /**
     * The n constants of an enum, in order: 1 to n.
     */
    public static int[] values(int n) {
        int[] values = new int[n];
        for (int i = 0; i < n; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /**
     * The position of a constant in its enum; 0 stands for null and throws.
     */
    public static int ordinal(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
