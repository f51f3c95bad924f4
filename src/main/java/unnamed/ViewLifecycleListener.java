package unnamed;

/**
 * The type that Marker21 names; no member of it is called in the build yet.
 */
public interface ViewLifecycleListener {
}
