/*
 * A value holder describing a table as annotations, a list of entries and an optional primary-key
 * id, with equals comparing all three fields. newBuilder returns a TaskHelper of kind 25 seeded
 * with an empty ArrayList, the empty annotation set and no extra value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TableSpec {
    public AnnotationSet annotations;
    public List entries;
    public Integer primaryKeyId;

    public static TaskHelper newBuilder() {
        TaskHelper taskHelper = new TaskHelper((byte) 25);
        taskHelper.owner = new ArrayList();
        taskHelper.secondary = AnnotationSet.EMPTY;
        taskHelper.extra = null;
        return taskHelper;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TableSpec)) {
            return false;
        }
        TableSpec tableSpec = (TableSpec) obj;
        // annotations and entries must be non-null because equals is called on them directly;
        // primaryKeyId may be null on either side.
        return this.annotations.equals(tableSpec.annotations) && this.entries.equals(tableSpec.entries) && Objects.equals(this.primaryKeyId, tableSpec.primaryKeyId);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.annotations, this.entries);
    }

    @Override
    public final String toString() {
        return String.format("(annotations=%s, entries=%s, primaryKeyId=%s)", this.annotations, this.entries, this.primaryKeyId);
    }
}
