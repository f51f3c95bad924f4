package unnamed;

/**
 * The type that DrawableProvider names; no member of it is called in the build yet.
 */
public interface DisplayItem {
}
