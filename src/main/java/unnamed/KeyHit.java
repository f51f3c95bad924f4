package unnamed;

/** Listens to the hits of a KeyedEntry. */
public interface KeyHit {
}
