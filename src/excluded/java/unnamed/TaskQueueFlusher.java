/*
 * For each pending event of type 0, clears its record's measurement task, timestamp and tags. This
 * happens only when scheduler.d is true, and scheduler.a() is called first.
 */
package unnamed;

import com.yandex.pulse.processcpu.MeasurementTask;
import com.yandex.pulse.utils.RunnableScheduler;

import java.util.ArrayList;

public final class TaskQueueFlusher {
    public ArrayList pending;
    public RunnableScheduler scheduler;
    public long lastTime;

    public final void resetTasks() {
        if (this.scheduler.d) {
            this.scheduler.a();
            ArrayList pending = this.pending;
            int size = pending.size();
            int i = 0;
            while (i < size) {
                Object obj = pending.get(i);
                // The index advances before the cast; events of any type other than 0 are skipped,
                // and the pending list itself is left unchanged.
                i++;
                MeasurementEvent event = (MeasurementEvent)obj;
                switch (event.type) {
                    case 0:
                        // Cancel the running measurement and reset the record's state.
                        MeasurementRecord record = (MeasurementRecord)event.target;
                        MeasurementTask task = record.measurementTask;
                        if (task != null) {
                            // h is set only when a task exists and before the reference is
                            // dropped; the timestamp and tags are reset either way.
                            task.h.set(true);
                            record.measurementTask = null;
                        }
                        record.timestamp = -1L;
                        record.tags = kotlin.collections.MapsKt.emptyMap();
                        break;
                }
            }
        }
    }
}
