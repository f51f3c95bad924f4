package unnamed;

/**
 * A snapshot that a ValueProvider3 gives of its state; no member is called on it yet.
 */
public interface ProviderSnapshot {
}
