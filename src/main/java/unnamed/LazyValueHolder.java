package unnamed;

/**
 * Holds a value that is made on the first get.
 */
public interface LazyValueHolder {
    Object get();
}
