/*
 * Wraps a NetworkError as a ProviderSource, exposing it through the delegate field.
 */
package unnamed;

public final class ProviderHolder implements ProviderSource {
    public final NetworkError delegate;

    public ProviderHolder(NetworkError delegate) {
        this.delegate = delegate;
    }
}
