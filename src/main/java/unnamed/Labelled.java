package unnamed;

/**
 * The type that ExtendedListener names; no member of it is called in the build yet.
 */
public interface Labelled {
}
