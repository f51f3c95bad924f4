package unnamed;

/**
 * Base of the buffers that wrap another buffer.
 */
public abstract class BufferBase {
}
