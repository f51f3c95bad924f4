package unnamed;

/**
 * Marks a provider that a factory can list and hand out.
 */
public interface ProviderBase {
}
