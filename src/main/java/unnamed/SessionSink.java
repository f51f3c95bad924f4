package unnamed;

/**
 * Where SessionLogger delivers its events, on its handler thread.
 */
public interface SessionSink {
    void onEvent(SessionEvent event);
}
