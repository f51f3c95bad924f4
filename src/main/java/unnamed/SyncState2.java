package unnamed;

/**
 * The type that SentinelHolder names; no member of it is called in the build yet.
 */
public interface SyncState2 {
}
