package unnamed;

/**
 * The type that EmptyProvider names; no member of it is called in the build yet.
 */
public interface StorageAdapter {
}
