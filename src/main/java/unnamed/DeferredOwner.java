package unnamed;

/** The owner of two deferred results, each cached in a holder and made by its provider while the cache is empty (DeferredResolver). */
public final class DeferredOwner {
    public ValueHolder17 primaryHolder;
    public ValueHolder17 secondaryHolder;
    public Provider6 primaryProvider;
    public Provider6 secondaryProvider;
}
