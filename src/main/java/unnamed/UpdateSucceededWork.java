/*
 * Shared metric event named for a successful notes scheduler update, created with no parameter
 * map.
 */
package unnamed;

import java.util.Map;

public final class UpdateSucceededWork extends MetricEvent {
    public static final UpdateSucceededWork INSTANCE = new UpdateSucceededWork("Notes.Scheduler.UpdateSucceeded", null, false, 2);

    public UpdateSucceededWork(String str, Map map, boolean z, int i) {
        super(str, map, z, i);
    }
}
