package unnamed;

/**
 * The type that SyncTrigger names; no member of it is called in the build yet.
 */
public interface SyncSource {
}
