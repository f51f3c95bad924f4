package unnamed;

/**
 * The type that ViewController2 names; no member of it is called in the build yet.
 */
public interface ViewListenerBase {
}
