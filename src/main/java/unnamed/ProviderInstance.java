package unnamed;

/**
 * What a Provider9 provides.
 */
public interface ProviderInstance {
}
