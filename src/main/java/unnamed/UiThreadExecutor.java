/*
 * Runs each posted task through PostTask.b with arguments 1 and 0L.
 */
package unnamed;

import org.chromium.base.task.PostTask;

public final class UiThreadExecutor implements Executor2 {
    @Override
    public final void post(Runnable task) {
        PostTask.b(1, task, 0L);
    }
}
