package unnamed;

/**
 * Single-method source of a Snapshot.
 */
public interface SnapshotProvider {
   Snapshot getSnapshot();
}
