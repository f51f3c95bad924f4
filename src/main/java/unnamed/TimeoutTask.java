package unnamed;

/** An action to run when a timeout ends, unless it was cancelled before. */
public final class TimeoutTask implements Runnable {
    public final byte kind;
    public Runnable action;
    private boolean cancelled;

    public TimeoutTask(byte kind) {
        this.kind = kind;
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        if (!cancelled && action != null) {
            action.run();
        }
    }
}
