/*
 * Averages frame-rate samples on the handler's looper and reports the average as an image search
 * fps event. Message 1 carries one sample, with fps in arg1 and a Long timestamp in obj, and
 * updates a running integer average. Message 2 reports early if any samples exist. A report also
 * fires once the samples span at least 4000000000 timestamp units from the first one, and every
 * report clears the average, the count and the start time.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class FrameRateMonitor extends Handler {

    public TimestampedEventLogger statsReporter;
    public ResourceSource frameTracker;
    public long firstFrameTime;
    public int averageFps;
    public int sampleCount;
    public boolean resetPending;

    public FrameRateMonitor(Looper looper) {
        super(looper);
    }

    /**
     * Sends the current average and clears the accumulated state, so the next sample opens a new
     * window.
     */
    public final void reportAndReset() {
        final TimestampedEventLogger reporter = statsReporter;
        final int fps = averageFps;
        reporter.getClass();
        final FpsStatementBinder jm = new FpsStatementBinder((byte) 3);
        jm.value = fps;
        Logger6.trace();
        reporter.logEventWithParams("IMAGE_SEARCH_SMART_FPS", jm);
        averageFps = 0;
        sampleCount = 0;
        firstFrameTime = 0L;
    }

    @Override
    public final void handleMessage(final Message message) {
        int what = message.what;
        if (what != 1) {
            if (what == 2 && sampleCount != 0) {
                reportAndReset();
            }
        } else {
            int fps = message.arg1;
            long timestamp = (Long) message.obj;
            frameTracker.recordFrame(fps);
            int count = sampleCount;
            if (count == 0) {
                averageFps = fps;
                firstFrameTime = timestamp;
                sampleCount = count + 1;
                // When a reset is pending, the first sample of a new window is reported on its own
                // at once, and the flag is then cleared.
                if (resetPending) {
                    reportAndReset();
                }
                resetPending = false;
                return;
            }
            // The average is kept as an integer, so each update truncates: an average of 30 over 2
            // samples plus a new 31 gives a total of 91, and 91 / 3 = 30.
            int total = averageFps * count + fps;
            int newCount = count + 1;
            sampleCount = newCount;
            averageFps = total / newCount;
            if (newCount > 0) {
                long first = firstFrameTime;
                // A first time of zero never triggers the span check.
                if (first > 0L && timestamp - first >= 4000000000L) {
                    reportAndReset();
                }
            }
        }
    }
}
