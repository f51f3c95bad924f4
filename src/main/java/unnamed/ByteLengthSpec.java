/*
 * Two shared SpecBase instances of kind byte 9 that differ only in the int passed, 0 and -1.
 */
package unnamed;

public final class ByteLengthSpec extends SpecBase {
    public static final ByteLengthSpec ZERO_OFFSET = new ByteLengthSpec((byte) 9, 0);
    public static final ByteLengthSpec MINUS_ONE_OFFSET = new ByteLengthSpec((byte) 9, -1);

    public ByteLengthSpec(byte b, int i) {
        super(b, i);
    }
}
