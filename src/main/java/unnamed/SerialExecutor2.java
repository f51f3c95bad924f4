/*
 * Runs tasks inline on threads that have a per-thread deque installed, and otherwise wraps them
 * and hands them to the pool. A nested execute from inside a running task is appended to the deque
 * and run after the current task returns, not recursively. A thread without a deque, or whose
 * deque already holds more than one task, uses the pool.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzav;

import java.util.Deque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

public final class SerialExecutor2 extends zzav {
    public static final ThreadLocal currentQueue = new ThreadLocal();
    public ThreadPoolExecutor executor;

    @Override
    protected final ExecutorService zzb() {
        return this.executor;
    }

    @Override
    protected final Object zza() {
        return zzb();
    }

    @Override
    public final void execute(Runnable runnable) {
        Deque deque = (Deque) SerialExecutor2.currentQueue.get();
        // Without a small per-thread queue the task goes to the pool
        if (deque == null || deque.size() > 1) {
            TaskRunnable8 taskRunnable8 = new TaskRunnable8((byte) 4);
            taskRunnable8.runnable = runnable;
            Logger8.log();
            this.executor.execute(taskRunnable8);
            return;
        }
        deque.add(runnable);
        // Only the caller that found the queue empty drains it
        if (deque.size() > 1) return;
        // For example a task A that submits B: A is added and run, B is added behind it and the
        // call returns, then A is removed and B is peeked and run.
        do {
            runnable.run();
            deque.removeFirst();
            runnable = (Runnable) deque.peekFirst();
        } while (runnable != null);
    }
}
