package unnamed;

/** A connection that owns its session and hands it out. */
public interface SessionConnection extends ConnectionHandle {
    SessionHandle createSession();
}
