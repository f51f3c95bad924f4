package unnamed;

/**
 * The data of a session that a message carries.
 */
public final class SessionData {
}
