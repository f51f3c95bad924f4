package unnamed;

/**
 * The kind of load that a DismissedEvent names; no member of it is called in the build yet.
 */
public interface LoadType {
}
