package unnamed;

/**
 * Runs a PendingRunnableQueue's pending runnables when posted to its view.
 */
public final class FlushTask implements Runnable {
    public final byte kind;
    public PendingRunnableQueue queue;

    public FlushTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.queue.runPending();
    }
}
