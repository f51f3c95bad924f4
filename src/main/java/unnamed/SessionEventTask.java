package unnamed;

/**
 * Hands one event to the logger's sink; with no sink set the event is dropped.
 */
public final class SessionEventTask implements Runnable {
    public final SessionLogger logger;
    public final SessionEvent event;

    public SessionEventTask(SessionLogger logger, SessionEvent event) {
        this.logger = logger;
        this.event = event;
    }

    @Override
    public void run() {
        SessionSink sink = logger.sink;
        if (sink != null) {
            sink.onEvent(event);
        }
    }
}
