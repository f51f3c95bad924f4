package unnamed;

/**
 * A value that a context keeps under a key.
 */
public interface StoredValue {
}
