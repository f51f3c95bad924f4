package unnamed;

/** Wraps a provider as the source that a share keeps. */
public final class ProviderCaching {
    private ProviderCaching() {
    }

    /** The source for the provider; null when there is none. */
    public static ProvidedSource wrap(Provider5 provider) {
        return provider == null ? null : new ProvidedSource(provider);
    }
}
