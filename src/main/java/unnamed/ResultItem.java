package unnamed;

/**
 * The type that MarkerContract names; no member of it is called in the build yet.
 */
public interface ResultItem {
}
