package unnamed;

/**
 * The tree that operations change: writes and marks nodes by index and is told when a change
 * set ends.
 */
public interface BufferFrame {
    void finish();

    void writeAt(int index, Object node);

    void markAt(int index, Object node);
}
