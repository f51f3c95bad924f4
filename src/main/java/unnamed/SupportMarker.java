package unnamed;

/**
 * The type that Marker16 names; no member of it is called in the build yet.
 */
public interface SupportMarker {
}
