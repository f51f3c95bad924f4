package unnamed;

/**
 * The Codabar symbol set: each character with its seven elements (bar, space, bar, ...), a set
 * bit marking a wide element.
 */
public final class CodabarTables {
    public static final char[] CHARS = "0123456789-$:/.+ABCD".toCharArray();
    public static final int[] PATTERNS = {
        0x003, 0x006, 0x009, 0x060, 0x012, 0x042, 0x021, 0x024, 0x030, 0x048,
        0x00c, 0x018, 0x045, 0x051, 0x054, 0x015, 0x01a, 0x029, 0x00b, 0x00e
    };

    private CodabarTables() {
    }

    public static boolean contains(char[] chars, char c) {
        if (chars != null) {
            for (char each : chars) {
                if (each == c) {
                    return true;
                }
            }
        }
        return false;
    }
}
