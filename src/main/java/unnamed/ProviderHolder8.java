/*
 * Implements ProviderInterface by keeping the ProviderSource it is given; nothing in this class
 * reads it.
 */
package unnamed;

public final class ProviderHolder8 implements ProviderInterface {
    public final ProviderSource provider;

    public ProviderHolder8(ProviderSource provider) {
        this.provider = provider;
    }
}
