package unnamed;

/**
 * A named task that a queue runs; each run does the work once through evict.
 */
public abstract class QueuedTask implements Runnable {
    public final String name;

    public QueuedTask(String name) {
        this.name = name;
    }

    /** Does the work once; returns the delay until the next run, or -1 when it is not to run again. */
    public abstract long evict();

    @Override
    public void run() {
        evict();
    }
}
