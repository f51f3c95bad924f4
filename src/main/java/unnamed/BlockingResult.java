package unnamed;

/**
 * A result that one thread sets and others wait for: get blocks until it is set, or until its
 * timeout passes, and throws if it was cancelled first. cancel marks it cancelled and wakes the
 * waiters; it counts as done once it is set or cancelled.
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

    public synchronized boolean cancel() {
        cancelled = true;
        notifyAll();
        return true;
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

    /**
     * As get, but throws TimeoutException when nothing is set within the timeout.
     */
    public synchronized Object get(long timeout, java.util.concurrent.TimeUnit unit) throws java.util.concurrent.TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        boolean interrupted = false;
        try {
            while (!set) {
                if (cancelled) {
                    throw new java.util.concurrent.CancellationException();
                }
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new java.util.concurrent.TimeoutException();
                }
                try {
                    java.util.concurrent.TimeUnit.NANOSECONDS.timedWait(this, left);
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
            return value;
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public synchronized boolean isDone() {
        return set || cancelled;
    }
}
