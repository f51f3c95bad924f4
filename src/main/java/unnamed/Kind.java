package unnamed;

/**
 * The type that DefaultKind names; no member of it is called in the build yet.
 */
public interface Kind {
}
