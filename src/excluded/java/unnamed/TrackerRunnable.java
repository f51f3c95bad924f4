/*
 * Deferred tracker step whose byte id selects which tracker the target object is cast to. Id 0
 * finishes a responsiveness window: unless the tracker runs continuously, it stops frame
 * monitoring and unhooks its Choreographer callback, then reports an interaction metric for the
 * pager's current page if there is one. Any other id finishes time-to-interactive tracking: it
 * records the interactive mark, cancels the timeout, reports time to interactive and total
 * blocking time, stops the timer and commits the session recorder. Target must be set to the
 * matching tracker type before run, or the cast throws.
 */
package unnamed;

import com.yandex.pulse.mvi.tracker.ResponsivenessTracker;
import com.yandex.pulse.mvi.tracker.TimeToInteractiveTracker;

public final class TrackerRunnable implements TrackerTask {
    public final byte id;

    public Object target;

    public TrackerRunnable(byte id) {
        this.id = id;
    }

    @Override
    public final void run() {
        byte id = this.id;
        Object target = this.target;
        switch (id) {
            case 0: {
                ResponsivenessTracker tracker = (ResponsivenessTracker) target;
                ItemPager pager = tracker.pager;
                if (!tracker.continuousMode) {
                    tracker.monitoring = false;
                    // Frame times are cleared and the posted flag is reset together with removing
                    // the callback, so a later start sees a clean state and can post again.
                    tracker.frameTimes.clear();
                    ChoreographerHolder.choreographer.removeFrameCallback(tracker.frameCallback);
                    tracker.frameCallbackPosted = false;
                }
                Long page = pager.currentPage();
                // A null page means there is nothing to report, so the metric call is skipped;
                // monitoring has already been stopped in that case.
                if (page != null) {
                    DispatchAdapter adapter = tracker.adapter;
                    long j = page.longValue();
                    adapter.reportInteractionMetric(pager.position, j, "");
                }
                return;
            }
            default: {
                TimeToInteractiveTracker tracker = (TimeToInteractiveTracker) target;
                TimeMark result = TimeMark.from(tracker.interactiveTimestamp);
                tracker.interactiveMark = result;
                TimeoutRunnable timeoutRunnable = tracker.timeout;
                // The timeout is cancelled first, so its handler cannot also finish this tracking
                // pass.
                timeoutRunnable.cancel(null);
                MetricsReporter metricsReporter = tracker.reporter;
                TimeMark tti = tracker.interactiveMark;
                long tbt = tracker.totalBlockingTime;
                MetricsClient client = metricsReporter.client;
                // TTI is measured from the client's start time to the stored mark; TBT is reported
                // as the tracker's accumulated value.
                client.reportMetric("TimeToInteractive", tti.since(client.startTime()), "", client.ttiHistogram);
                client.reportMetric("TotalBlockingTime", tbt, "", client.tbtHistogram);
                client.timer.stop();
                // The recorder is committed last, after both metrics are reported and the timer
                // stops.
                client.session.getRecorder().commit();
                return;
            }
        }
    }
}
