package unnamed;

/**
 * Stores a value under a key unless another one is there; returns the one that is there, or null.
 */
public interface FieldBinding {
    Object putIfAbsent(Object key, Object value);
}
