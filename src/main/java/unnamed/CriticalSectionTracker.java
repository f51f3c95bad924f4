/*
 * Times critical sections keyed by integer id. begin stores a named record with uptime and
 * elapsed-realtime timestamps, and end removes that record and hands it to the reporter.
 */
package unnamed;

import android.os.SystemClock;

import java.util.LinkedHashMap;

public final class CriticalSectionTracker implements CriticalSectionCallback {
    public LinkedHashMap entries;
    public SectionReporter tracker;

    @Override
    public final void end(int i) {
        SectionRecord sectionRecord = (SectionRecord) this.entries.remove(Integer.valueOf(i));
        // An end with no matching begin, or a second end for the same id, is ignored.
        if (sectionRecord == null) {
            return;
        }
        this.tracker.report(sectionRecord);
    }

    @Override
    public final void begin(int i) {
        String formatKey = HashUtils.formatKey(i, "ABRO.CriticalSection.SearchApp_");
        // A repeated begin for the same id replaces the earlier record and restarts its timing.
        this.entries.put(Integer.valueOf(i), new SectionRecord(formatKey, new TimeStamp(SystemClock.uptimeMillis(), SystemClock.elapsedRealtime())));
    }
}
