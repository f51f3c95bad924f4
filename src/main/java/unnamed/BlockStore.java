package unnamed;

/** The store that a BlockLoader loads blocks into. */
public interface BlockStore {
}
