package unnamed;

/** The registry that provider bindings are bound in, by key. */
public interface ProviderRegistry {
}
