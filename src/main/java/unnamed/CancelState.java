package unnamed;

/** Whether a load was cancelled, and the thread that runs it, to interrupt on cancel. */
public final class CancelState {
    public volatile boolean cancelled;
    public Thread worker;
}
