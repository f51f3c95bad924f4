package unnamed;

/**
 * A buffer that WrappedBuffer wraps; no member is called on it yet.
 */
public interface InnerBuffer {
}
