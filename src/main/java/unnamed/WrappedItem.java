package unnamed;

/**
 * What Wrapper5 wraps; no member of it is called yet.
 */
public interface WrappedItem {
}
