package unnamed;

/**
 * Exposes a ProviderConfig as a ProviderSource. The wrapped config is fixed at construction.
 */
public final class ProviderAdapter2 implements ProviderSource {
    public final ProviderConfig wrapped;

    public ProviderAdapter2(ProviderConfig wrapped) {
        this.wrapped = wrapped;
    }
}
