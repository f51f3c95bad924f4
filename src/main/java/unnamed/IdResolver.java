package unnamed;

/**
 * Turns an id string into the numeric view id that focus and traversal targets take.
 */
public abstract class IdResolver {
    public abstract int resolveId(String id);
}
