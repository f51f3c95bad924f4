package unnamed;

/**
 * What SnapshotProvider gives; no member of it is called yet.
 */
public interface Snapshot {
}
