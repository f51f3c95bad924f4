package unnamed;

/**
 * An offset packed in a long: x in the high 32 bits, y in the low 32 bits, both float bits.
 */
public final class PackedRect {
    private PackedRect() {
    }

    public static boolean equalsPacked(long a, long b) {
        return a == b;
    }

    public static String formatPacked(long packed) {
        return "Offset(" + Float.intBitsToFloat((int) (packed >> 32)) + ", " + Float.intBitsToFloat((int) packed) + ")";
    }
}
