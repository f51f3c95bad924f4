package unnamed;

/**
 * A session that can be cancelled, as a failed read cancels it.
 */
public interface DispatchingSession {
    void cancel();
}
