package unnamed;

/**
 * An event of the sign-in flow (LogoutEvent is one) that TaggedCallback3 receives; its callers call
 * no member of it.
 */
public interface AuthEvent {
}
