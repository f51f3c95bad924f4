package unnamed;

/**
 * What SnapshotProvider gives, and the snapshot that ValueSource reads and writes its records in:
 * a record is visible to a snapshot whose id is at least the record's.
 */
public interface Snapshot {
   long getId();
}
