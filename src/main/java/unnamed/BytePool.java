package unnamed;

/**
 * A pool of byte arrays, of the given kind.
 */
public final class BytePool {
    public final byte kind;

    public BytePool(byte kind) {
        this.kind = kind;
    }
}
