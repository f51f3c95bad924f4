package unnamed;

/** The callback of a session's camera controller; it keeps the session it reports to. */
public final class ControllerCallback {
    public final SessionHolder5 session;

    public ControllerCallback(SessionHolder5 session) {
        this.session = session;
    }
}
