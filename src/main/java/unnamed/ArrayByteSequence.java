package unnamed;

import java.util.Arrays;

/**
 * A byte sequence copied out of an array; EMPTY is the shared one with no bytes.
 */
public final class ArrayByteSequence extends ByteSequence {
    public static final ArrayByteSequence EMPTY = new ArrayByteSequence(new byte[0]);

    private ArrayByteSequence(byte[] array) {
        super(array);
    }

    /** The length bytes of array from offset, copied. */
    public static ArrayByteSequence copyOf(int offset, int length, byte[] array) {
        return new ArrayByteSequence(Arrays.copyOfRange(array, offset, offset + length));
    }
}
