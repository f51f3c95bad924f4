package unnamed;

/** A task that a SerialExecutor queued: runs it, then lets the executor start the next one. */
public final class QueuedRunnable implements Runnable {
    public final byte kind;
    public SerialExecutor owner;
    public Runnable task;

    public QueuedRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            owner.runNext();
        }
    }
}
