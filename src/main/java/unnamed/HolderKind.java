package unnamed;

/**
 * The type that EmptyHolder names; no member of it is called in the build yet.
 */
public interface HolderKind {
}
