package unnamed;

/**
 * The source that a WrappedSource wraps.
 */
public interface ChildSource {
}
