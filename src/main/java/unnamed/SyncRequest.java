package unnamed;

/** A request that carries a group of settings to the sync server. */
public interface SyncRequest {
}
