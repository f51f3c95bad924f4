package unnamed;

/**
 * Where an operation runs among the queued ones; the operations here use none of it.
 */
public interface BufferContext {
}
