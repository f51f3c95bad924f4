/*
 * Runs as a scheduled background job that checks battery conditions passed in the task extras.
 * onStartJob reads the extras, builds a DelayedTaskHolder whose Handler and DelayedRunnable wrap a
 * callback pointing back at this task, and stores it in delayedTask. rescheduleJob and onStopJob
 * read delayedTask without a null check, so onStartJob has to run first.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Handler;

import org.chromium.chrome.browser.profiles.ProfileKey;
import org.chromium.components.download.internal.BatteryStatusListenerAndroid;

public final class DownloadBatteryTask extends TaskBase {
    public DelayedTaskHolder delayedTask;
    public int taskType;

    @Override // unnamed.TaskBase
    public final int onStartJob(Context context, TaskParams taskParams, TypedDelegate2 typedDelegate2) {
        BaseBundle extras = taskParams.extras;
        // The result is 0 when charging is required or the battery is at or above the optimal
        // percentage, and 1 otherwise. Example: charging not required, optimum 50 and battery 30
        // gives 1.
        boolean z = extras.getBoolean("extra_battery_requires_charging");
        int i = extras.getInt("extra_optimal_battery_percentage");
        this.taskType = extras.getInt("extra_task_type");
        ActionRunnable6 actionRunnable6 = new ActionRunnable6((byte) 8);
        actionRunnable6.payload = this;
        Logger6.trace();
        DelayedTaskHolder delayedTaskHolder = new DelayedTaskHolder((byte) 12);
        // A Handler created with no arguments binds to the calling thread's Looper.
        delayedTaskHolder.handler = new Handler();
        int i2 = this.taskType;
        delayedTaskHolder.taskType = i2;
        DelayedRunnable delayedRunnable = new DelayedRunnable((byte) 28);
        delayedRunnable.holder = delayedTaskHolder;
        delayedRunnable.callback = actionRunnable6;
        Logger6.trace();
        delayedTaskHolder.pending = delayedRunnable;
        Logger6.trace();
        this.delayedTask = delayedTaskHolder;
        if (z || BatteryStatusListenerAndroid.getBatteryPercentage() >= i) {
            return 0;
        }
        return 1;
    }

    @Override // unnamed.TaskBase
    public final void rescheduleJob(TaskParams taskParams, TypedDelegate2 typedDelegate2) {
        DelayedTaskHolder delayedTaskHolder = this.delayedTask;
        // Only task type 1 reposts the pending runnable, after 60000 ms. Other types do nothing
        // here.
        if (delayedTaskHolder.taskType == 1) {
            ((Handler) delayedTaskHolder.handler).postDelayed((DelayedRunnable) delayedTaskHolder.pending, 60000L);
        }
    }

    @Override // unnamed.TaskBase
    public final boolean onStopJob(TaskParams taskParams) {
        int i = taskParams.extras.getInt("extra_task_type");
        DelayedTaskHolder delayedTaskHolder = this.delayedTask;
        DelayedRunnable delayedRunnable = (DelayedRunnable) delayedTaskHolder.pending;
        if (delayedRunnable != null) {
            ((Handler) delayedTaskHolder.handler).removeCallbacks(delayedRunnable);
        }
        // pending is cleared after any queued copy has been removed from the Handler.
        delayedTaskHolder.pending = null;
        return N.ZIO(3, i, (ProfileKey) N.O(25));
    }
}
