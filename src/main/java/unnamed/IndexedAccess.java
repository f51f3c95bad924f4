package unnamed;

/**
 * Reads elements by index.
 */
public interface IndexedAccess {
}
