package unnamed;

/**
 * Values kept by key.
 */
public interface ValueStore {
    Object get(Object key);

    void set(Object key, Object value);
}
