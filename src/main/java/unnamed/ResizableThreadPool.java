/*
 * Adds resizing, a blocking close and a wrapping submit to the standard thread pool executor.
 * submit wraps each runnable in a TaskFuture before executing it. close shuts the pool down and
 * waits for termination, escalating to shutdownNow on the first interrupt and restoring the
 * thread's interrupt flag before returning.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ResizableThreadPool extends ThreadPoolExecutor implements AutoCloseable {
    /**
     * Setting the core and maximum sizes to the same number gives a fixed-size pool; for example,
     * resize(4) allows exactly four threads.
     */
    public final void resize(int i) {
        setCorePoolSize(i);
        setMaximumPoolSize(i);
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        // The shared common pool is never shut down by close.
        if ((ExecutorService) this == ForkJoinPool.commonPool()) {
            return;
        }
        boolean isTerminated = isTerminated();
        if (isTerminated) {
            return;
        }
        shutdown();
        boolean terminated = false;
        // Records whether an interrupt arrived; the first one forces the pool down with
        // shutdownNow, and later ones only keep the loop waiting.
        int interrupted = 0;
        while (true) {
            if (terminated) {
                if (interrupted != 0) {
                    Thread.currentThread().interrupt();
                    return;
                }
                return;
            }
            try {
                // Waits in one-day slices and loops again if a slice ends before the pool
                // terminates.
                terminated = awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                if (interrupted == 0) {
                    shutdownNow();
                    interrupted = 1;
                }
            }
        }
    }

    @Override // java.util.concurrent.AbstractExecutorService, java.util.concurrent.ExecutorService
    public final Future submit(Runnable runnable) {
        // The runnable must be a QueuedTask or the cast throws ClassCastException; the future
        // returned is the same object that is executed.
        TaskFuture taskFuture = new TaskFuture((QueuedTask) runnable, null);
        taskFuture.task = (QueuedTask) runnable;
        ObjectTracker.onCreated();
        execute(taskFuture);
        return taskFuture;
    }

    public ResizableThreadPool(int i, int i2, long j, TimeUnit timeUnit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        super(i, i2, j, timeUnit, workQueue, threadFactory);
    }
}
