/*
 * Records, under a tag, the ART garbage-collection time elapsed since the baseline in lastGcTime,
 * sending it to tracer in milliseconds. Nothing is recorded while lastGcTime is -1.
 */
package unnamed;

import android.os.Debug;

import java.util.concurrent.TimeUnit;

public final class GcTimer {
    public SchedulerHandle tracer;
    public int sampleCount;
    public long lastGcTime;

    public final void recordGcDelta(String tag) {
        String raw;
        long parsed;

        if (this.lastGcTime != -1L) {
            raw = Debug.getRuntimeStat("art.gc.gc-time");
            parsed = -1L;
            // A missing or non-numeric art.gc.gc-time stat leaves parsed at -1, and the method
            // returns without recording.
            if (raw != null) {
                try {
                    parsed = Long.parseLong(raw);
                } catch (NumberFormatException e) {
                    parsed = -1L;
                }
            }
            if (parsed != -1L) {
                long delta = parsed - this.lastGcTime;
                this.tracer.record(tag, delta, TimeUnit.MILLISECONDS);
                return;
            }
        }
    }
}
