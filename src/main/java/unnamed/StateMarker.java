package unnamed;

/**
 * The type that EmptyBeSingleton names; no member of it is called in the build yet.
 */
public interface StateMarker {
}
