/*
 * Posts itself to the handler while config.enabled is true and removes its pending posts
 * otherwise. Each run hands this object to the task as its callback before running it.
 */
package unnamed;

import android.os.Handler;

public final class PeriodicTaskRunnable implements Runnable, Cancellable2 {
    public TaskRunnable4 task;
    public SchedulerConfig config;
    public HandlerHolder handlerHolder;

    @Override
    public final void schedule() {
        boolean enabled = this.config.enabled;
        Handler handler = this.handlerHolder.handler;
        if (enabled) {
            handler.post(this);
        } else {
            handler.removeCallbacks(this);
        }
    }

    @Override
    public final void run() {
        TaskRunnable4 taskRunnable4 = this.task;
        // The callback is set before run so the task sees this runnable while it runs.
        taskRunnable4.callback = this;
        taskRunnable4.run();
    }
}
