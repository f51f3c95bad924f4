package unnamed;

/**
 * An immutable sequence of bytes; array holds them and is not to be changed.
 */
public class ByteSequence {
    public final byte[] array;

    protected ByteSequence(byte[] array) {
        this.array = array;
    }
}
