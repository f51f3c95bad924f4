package unnamed;

/**
 * The type that Playable2 names; no member of it is called in the build yet.
 */
public interface LifecycleObserver4 {
}
