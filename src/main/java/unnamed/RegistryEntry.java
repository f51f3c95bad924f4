package unnamed;

/** An entry of a registry, which BoundPair pairs with its ListenerRegistry; no member of it is called. */
public class RegistryEntry {
}
