/*
 * Record whose built state also carries the name of its RecordSource.
 */
package unnamed;

public final class SourcedRecord extends BaseRecord {
    public RecordSource source;

    @Override
    public final StateRegistry createState() {
        // source must be set first or this throws NullPointerException; source.name is passed
        // before the record's own name.
        return new StateRegistry(this.category, this.detail, this.count,
                this.source.name, this.name, (byte) 1);
    }

    public SourcedRecord(Category category, Detail detail, Integer count,
                         String name, String key, int flags) {
        super(category, detail, count, name, key, flags);
    }
}
