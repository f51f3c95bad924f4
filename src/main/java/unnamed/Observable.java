package unnamed;

/**
 * The type that FetchableMarker names; no member of it is called in the build yet.
 */
public interface Observable {
}
