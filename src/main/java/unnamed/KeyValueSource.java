package unnamed;

/**
 * Lookup interface that returns an untyped Object for a String key.
 */
public interface KeyValueSource {
    Object get(String key);
}
