package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The executors that tasks run on by default, and the base of a task (ResolverInfoLoader) that
 * loads its result off the UI thread when run and hands it to deliverResult on the UI thread.
 */
public abstract class TaskConfig implements Runnable {
    /** The UI thread. */
    public static final UiThreadExecutor DEFAULT = new UiThreadExecutor();

    /** Set once the task is closed; a closed task delivers nothing. */
    public final AtomicBoolean cancelled = new AtomicBoolean();
    private final FutureTask<Object> future = new FutureTask<>(this::loadResult);

    protected TaskConfig() {
    }

    public abstract Object loadResult();

    public abstract void deliverResult(Object result);

    @Override
    public void run() {
        future.run();
        if (!cancelled.get()) {
            DEFAULT.post(() -> {
                if (cancelled.get()) {
                    return;
                }
                try {
                    deliverResult(future.get());
                } catch (InterruptedException | ExecutionException e) {
                    deliverResult(null);
                }
            });
        }
    }

    /** Waits for the loaded result. */
    public final Object awaitResult() throws InterruptedException, ExecutionException {
        return future.get();
    }

    public final void close(boolean interrupt) {
        cancelled.set(true);
        future.cancel(interrupt);
    }
}
