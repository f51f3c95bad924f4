/*
 * Converts a hex string to a ByteSequence, two characters per byte, high nibble first. Empty input
 * gives ArrayByteSequence.EMPTY, while odd length or a non-hex character is reported and returns
 * null instead of throwing.
 */
package unnamed;

public abstract class HexStrings {
    public static final ByteSequence hexToBytes(String s) {
        if (s.length() == 0) {
            return ArrayByteSequence.EMPTY;
        }
        final int length = s.length();
        if (length % 2 == 0) {
            final byte[] array = new byte[length / 2];
            int i = 0;
            while (i < length) {
                try {
                    final int hi = Character.digit(s.charAt(i), 16);
                    final int lo = Character.digit(s.charAt(i + 1), 16);
                    if (hi < 0 || lo < 0) {
                        throw new NumberFormatException("Not a hex digit at index " + i);
                    }
                    // Example: "0aF1" gives 0x0A and then 0xF1, which is stored as the byte -15;
                    // Character.digit accepts both letter cases.
                    array[i / 2] = (byte)((hi << 4) + lo);
                    i += 2;
                }
                catch (Exception ex) {
                    s = "Invalid hex string: ".concat(s);
                    AppLog.error(s, ex);
                    return null;
                }
            }
            return ArrayByteSequence.copyOf(0, array.length, array);
        }
        ErrorReporter3.report("Hex string must have an even number of characters");
        return null;
    }
}
