/*
 * allocate returns a BufferSpec capped at maxSize; class loading allocates one unbounded spec and
 * discards it.
 */
package unnamed;

public abstract class Buffers {
    public static BufferSpec allocate(int maxSize) {
        BufferSpec buffer = new BufferSpec();
        buffer.maxSize = maxSize;
        Logger6.trace();

        return buffer;
    }

    static {
        allocate(Integer.MAX_VALUE);
    }
}
