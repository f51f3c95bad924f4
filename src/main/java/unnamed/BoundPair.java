/*
 * Immutable pairing of a listener registry with one of its entries, set once in the constructor
 * and read through getters.
 */
package unnamed;

public final class BoundPair {
    public final RegistryEntry entry;
    public final ListenerRegistry registry;

    public BoundPair(ListenerRegistry registry, RegistryEntry entry) {
        this.registry = registry;
        this.entry = entry;
    }

    public final RegistryEntry getEntry() {
        return this.entry;
    }

    public final ListenerRegistry getRegistry() {
        return this.registry;
    }
}
