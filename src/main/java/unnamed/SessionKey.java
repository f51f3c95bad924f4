package unnamed;

/**
 * The key half of a SessionPair.
 */
public interface SessionKey {
}
