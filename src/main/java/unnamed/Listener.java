package unnamed;

/**
 * The type that EmptyListener names; no member of it is called in the build yet.
 */
public interface Listener {
}
