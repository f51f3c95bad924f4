package unnamed;

/**
 * The type that ListObserver2 names; no member of it is called in the build yet.
 */
public interface ObserverBase {
}
