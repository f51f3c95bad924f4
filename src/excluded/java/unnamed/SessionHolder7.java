package unnamed;

/**
 * Reads the info of the provider's current session.
 */
public final class SessionHolder7 {
    public SessionAccess session;

    public final SessionInfo getSessionInfo() {
        return this.session.provider.current().info();
    }
}
