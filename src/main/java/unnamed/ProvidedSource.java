package unnamed;

/** The source of what is shared, as a share keeps it: the provider it was built from. */
public final class ProvidedSource {
    public final Provider5 provider;

    public ProvidedSource(Provider5 provider) {
        this.provider = provider;
    }
}
