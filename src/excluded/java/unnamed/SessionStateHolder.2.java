package unnamed;

public final class SessionStateHolder extends SessionStateBase {
    /**
     * Starts null; nothing in this class ever assigns it.
     */
    public SessionState state;
}
