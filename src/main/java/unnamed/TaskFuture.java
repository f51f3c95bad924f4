package unnamed;

import java.util.concurrent.FutureTask;

/**
 * The future of a submitted task; it keeps the task it runs.
 */
public final class TaskFuture extends FutureTask<Object> {
    public QueuedTask task;

    public TaskFuture(Runnable runnable, Object result) {
        super(runnable, result);
    }
}
