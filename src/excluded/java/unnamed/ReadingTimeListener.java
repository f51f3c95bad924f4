/*
 * An int event listener with two behaviours chosen by kind. Kind 0 times reading segments on a
 * ReadingTimer: event 1 records a start time, and any other event closes the open segment and
 * reports its length as a metric event. Every other kind stores event == 1 into a boolean holder.
 */
package unnamed;

import android.os.SystemClock;

public final class ReadingTimeListener implements IntListener {
    public final byte kind;
    public Object target;

    public ReadingTimeListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onEvent(int event) {
        byte kind = this.kind;

        switch (kind) {
            case 0: {
                ReadingTimer instance2 = (ReadingTimer) this.target;
                if (event == 1) {
                    // Uses elapsedRealtime, which counts milliseconds since boot and keeps running
                    // during sleep. A second event 1 simply restarts the segment.
                    long startTime = SystemClock.elapsedRealtime();
                    instance2.startTime = startTime;
                } else {
                    long currentStartTime = instance2.startTime;
                    // -1 means no segment is open. Resetting to -1 here means repeated closing
                    // events report only once.
                    if (currentStartTime != -1) {
                        long segmentStartTime = SystemClock.elapsedRealtime();
                        long totalDuration = segmentStartTime - currentStartTime;
                        instance2.startTime = -1;
                        // A negative difference is dropped without a report, but the start time is
                        // still reset.
                        if (totalDuration >= 0) {
                            BrowserComponentHub hub = BrowserComponentHub.create(LoggerFactory.getLogger("main"), "alice reading duration");
                            // Integer division turns milliseconds into whole seconds, for example
                            // 2500 becomes 2. That is the value stored under "duration".
                            long durationMs = totalDuration / 1000;
                            hub.putLongValue(durationMs, "duration");
                            hub.pushMetricaIds();
                        }
                    }
                }
                break;
            }
            default: {
                ValueHolder9 state = (ValueHolder9) this.target;
                boolean booleanValue = event == 1;
                state.setValue(booleanValue);
                break;
            }
        }
    }
}
