package unnamed;

/**
 * Builds a PlayerSession bound to the supplied event listener.
 */
public interface SessionFactory2 {
    PlayerSession createSession(BaseAppLogger sessionEventListener);
}
