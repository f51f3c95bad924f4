package unnamed;

/**
 * Equality of packed colours (a colour's long value).
 */
public final class ColorCompare {
    private ColorCompare() {
    }

    public static boolean same(long first, long second) {
        return first == second;
    }
}
