package unnamed;

/** Why a sync failed. */
public interface SyncError {
}
