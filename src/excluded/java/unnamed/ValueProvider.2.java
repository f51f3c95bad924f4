package unnamed;

/**
 * Supplies one value typed only as Object.
 */
public interface ValueProvider {
    Object getValue();
}
