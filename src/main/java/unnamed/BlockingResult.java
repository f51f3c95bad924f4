package unnamed;

/**
 * A result that one thread sets and others wait for: get blocks until it is set, and throws if
 * it was cancelled first. Setting cancelled marks it cancelled; it counts as done once it is set
 * or cancelled.
 */
public final class BlockingResult {
    public volatile boolean cancelled;
    private Object value;
    private boolean set;

    public synchronized void set(Object value) {
        this.value = value;
        this.set = true;
        notifyAll();
    }

    public synchronized Object get() {
        boolean interrupted = false;
        while (!set) {
            if (cancelled) {
                throw new java.util.concurrent.CancellationException();
            }
            try {
                wait();
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
        return value;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public synchronized boolean isDone() {
        return set || cancelled;
    }
}
