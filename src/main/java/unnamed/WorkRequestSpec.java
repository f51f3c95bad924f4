/*
 * Holds the immutable id, WorkSpec and tag set of a work request; the constructor stores each
 * exactly as passed.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public abstract class WorkRequestSpec {
    public final UUID id;
    public final androidx.work.impl.model.WorkSpec workSpec;
    public final Set tags;

    public WorkRequestSpec(UUID id, androidx.work.impl.model.WorkSpec workSpec, Set tags) {
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }
}
