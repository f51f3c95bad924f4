package unnamed;

/**
 * The type that NoOpProvider names; no member of it is called in the build yet.
 */
public interface MarkerType {
}
