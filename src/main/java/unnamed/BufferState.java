package unnamed;

/**
 * The arguments that an operation was queued with, read by their slot index (several callers use
 * each of the names below for the same read).
 */
public interface BufferState {
    Object d(int index);

    Object get(int index);

    Object arg(int index);
    Object getObject(int index);
    int getInt(int index);
}
