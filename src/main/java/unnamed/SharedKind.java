package unnamed;

/**
 * The type that SharedInstances names; no member of it is called in the build yet.
 */
public interface SharedKind {
}
