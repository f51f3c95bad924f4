/*
 * Wraps one ProviderInterface in a final field set at construction.
 */
package unnamed;

public final class ProviderHolder2 {
    public final ProviderInterface provider;

    public ProviderHolder2(ProviderInterface provider) {
        this.provider = provider;
    }
}
