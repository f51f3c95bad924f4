package unnamed;

/**
 * The type that WeakHolder names; no member of it is called in the build yet.
 */
public interface ReferenceHolder {
}
