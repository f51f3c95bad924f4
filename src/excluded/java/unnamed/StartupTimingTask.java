/*
 * Records a startup time range when the task is cancelled. onCancel completes the stored range, or
 * builds one from the current anchor to now, then runs the holder runnable and records whatever
 * range is stored under the startup histogram name. onResult only marks the task as reported, and
 * onStart and onStop do nothing.
 */
package unnamed;

import android.os.SystemClock;

public final class StartupTimingTask extends WidgetUpdater implements TaskCallback2 {
    public final StartupMetrics owner;
    public boolean reported;

    public StartupTimingTask(StartupMetrics owner, ActionDispatcher17 holder) {
        super(holder);
        this.owner = owner;
    }

    @Override
    public final void onResult(CallbackResult result) {
        reported = true;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onCancel() {
        // The end anchor captures both uptime and elapsed realtime at the moment of cancellation.
        TimeAnchor endAnchor = new TimeAnchor(SystemClock.uptimeMillis(), SystemClock.elapsedRealtime());
        TimeRange range = (TimeRange) source;
        // Without a stored range, one is built from EdgeToEdgeSetup's current anchor to now and
        // stored in source.
        if (range == null) {
            TimeAnchor startAnchor = EdgeToEdgeSetup.currentAnchor();
            range = new TimeRange(startAnchor, endAnchor);
            source = range;
        }
        ((Runnable) holder).run();
        // The runnable may replace the stored range, so read it again.
        range = (TimeRange) source;
        // If no range remains after the runnable, nothing is recorded.
        if (range != null) {
            owner.histograms.recordTime(range, "ABRO.BrowserProcessStartedFromNothing.Time");
        }
    }
}
