package unnamed;

/** The limit of a buffer, in bytes. */
public final class BufferSpec {
    public int maxSize;
}
