/*
 * Picks one of three tests with the type byte fixed at construction, so one class serves as
 * several different filters.
 */
package unnamed;

import java.util.function.Predicate;

public final class TypedPredicate
implements Predicate {
    public final byte type;

    public TypedPredicate(byte by) {
        this.type = by;
    }

    // type 0 checks status items, type 1 task entries, any other type reserved search keys
    @Override
    public final boolean test(Object object) {
        byte by = this.type;
        boolean bl = true;
        if (by != 0) {
            if (by != 1) {
                // This branch casts the object to String, so its callers must pass strings.
                return SearchUrlUtils.isReservedKey((String)object);
            }
            TaskEntry entry = (TaskEntry)object;
            // Accepts a task entry only when its value is supported and its progress status is
            // anything other than COMPLETED.
            if (!MediaTypeParser.isUnsupported(entry.value)) {
                TaskStatus status = entry.progress.getStatus();
                if (status != TaskStatus.COMPLETED) return bl;
                return false;
            }
            return false;
        }
        StatusItem item = (StatusItem)object;
        // Rejects items with status 1 and accepts every other status.
        if (item.status == 1) return false;
        return bl;
    }
}
