package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;

import kotlin.jvm.functions.Function1;

/**
 * Maps each incoming value to a Callable and wraps it in a TaskFuture with success, failure and
 * completion callbacks. The future is queued and started. Completion is passed on only when no
 * tasks are pending. dispose cancels and clears every queued task before the base disposal.
 */
public final class QueuedTaskSubscriber extends ProcessorBase {

    public Function1 mapper;
    public LinkedBlockingQueue pendingTasks;

    public QueuedTaskSubscriber(ProcessorConfig config) {
        super(config);
    }

    @Override
    public final void onNext(Object value) {
        TaskFuture future = TaskFuture.fromCallable((Callable) this.mapper.invoke(value));
        TaskCallback successCallback = new TaskCallback((byte) 0);
        successCallback.owner = this;
        Logger6.record();
        future.onSuccess(successCallback);
        TaskCallback failureCallback = new TaskCallback((byte) 1);
        failureCallback.owner = this;
        Logger6.record();
        future.onFailure(failureCallback);
        TaskCleanup cleanup = new TaskCleanup((byte) 20);
        cleanup.owner = this;
        cleanup.task = future;
        Logger6.record();
        future.whenDone(cleanup);
        // The future is queued before start, so it already counts as pending for onComplete and
        // dispose while it runs.
        this.pendingTasks.add(future);
        future.start();
    }

    @Override
    public final void onError(Throwable throwable) {
        // Errors arriving after done are dropped.
        if (this.done) {
            return;
        }
        this.emitError(throwable);
    }

    @Override
    public final void onComplete() {
        // With tasks still queued, this completion signal is not forwarded.
        if (this.pendingTasks.isEmpty()) {
            super.onComplete();
        }
    }

    @Override
    public final void dispose() {
        LinkedBlockingQueue pendingTasks = this.pendingTasks;
        for (TaskFuture taskFuture : (LinkedBlockingQueue<TaskFuture>) pendingTasks) {
            taskFuture.cancel();
        }
        // The queue is cleared after the cancel loop, so dispose leaves it empty.
        pendingTasks.clear();
        super.dispose();
    }
}
