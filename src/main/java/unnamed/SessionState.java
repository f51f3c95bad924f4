package unnamed;

/** The state of a session, as its holders keep it; none of them calls a member of it yet. */
public class SessionState {
}
