package unnamed;

/** A slot whose wrapper caches a value (DeferredOwner's results); the wrapper holds null until one is cached. */
public final class ValueHolder17 {
    public ValueWrapper wrapper;
}
