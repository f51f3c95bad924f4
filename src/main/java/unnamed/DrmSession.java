package unnamed;

/**
 * The session in which a player decrypts protected content.
 */
public interface DrmSession {
}
