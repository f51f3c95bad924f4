/*
 * ProviderSource that holds one ProviderConfig, fixed at construction.
 */
package unnamed;

public final class ProviderConfigSource implements ProviderSource {
    public final ProviderConfig wrapped;

    public ProviderConfigSource(ProviderConfig wrapped) {
        this.wrapped = wrapped;
    }
}
