package unnamed;

/**
 * Compose text units as Java sees them, packed in a long: the unit's type in the high bits
 * (0x1_0000_0000 sp, 0x2_0000_0000 em, 0 unspecified) and the float value's bits in the low 32.
 */
public final class TextUnits {
    public static final long SP = 0x1_0000_0000L;
    public static final long UNSPECIFIED = pack(Float.NaN, 0L);
    public static final TextUnitKind[] KINDS = TextUnitKind.values();

    private TextUnits() {
    }

    public static long pack(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFF_FFFFL);
    }

    public static long sp(int value) {
        return pack(value, SP);
    }

    public static long fromInt(int value) {
        return pack(value, SP);
    }

    public static long fromDouble(double value) {
        return pack((float) value, SP);
    }

    /** The unit's value times scale, in the given unit type. */
    public static long scale(float scale, long unit, long type) {
        return pack(Float.intBitsToFloat((int) unit) * scale, type);
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    /** As Compose writes a text unit: "16.0.sp", "1.5.em" or "Unspecified". */
    public static String describe(long unit) {
        long type = unit & 0xFF_0000_0000L;
        float value = Float.intBitsToFloat((int) unit);
        if (type == SP) {
            return value + ".sp";
        }
        if (type == 0x2_0000_0000L) {
            return value + ".em";
        }
        return "Unspecified";
    }
}
