package unnamed;

/**
 * The value that a ValueProvider3 gives; no member is called on it yet.
 */
public interface ProviderValue {
}
