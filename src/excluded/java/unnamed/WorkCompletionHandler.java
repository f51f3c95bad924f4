/*
 * When a piece of work finishes executing, queues a DispatchRunnable on the background executor.
 * The runnable carries the task list, the finished work's id, the configuration and the
 * WorkDatabase. The boolean argument is not forwarded.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class WorkCompletionHandler implements WorkExecutionListener {
    public List tasks;
    public BackgroundExecutor executor;
    public WorkConfiguration progressTracker;
    public WorkDatabase workDatabase;

    @Override
    public final void onExecuted(WorkGenerationalId workGenerationalId, boolean z) {
        BackgroundExecutor backgroundExecutor = this.executor;
        List list = this.tasks;
        WorkConfiguration workConfiguration = this.progressTracker;
        WorkDatabase workDatabase = this.workDatabase;
        // The fields are copied into the runnable at call time, so later changes to this handler
        // do not reach a runnable that is already queued.
        DispatchRunnable runnable = new DispatchRunnable((byte) 9);
        runnable.capturedList = list;
        runnable.capturedFirst = workGenerationalId;
        runnable.capturedSecond = workConfiguration;
        runnable.capturedThird = workDatabase;
        Logger6.log();
        backgroundExecutor.execute(runnable);
    }
}
