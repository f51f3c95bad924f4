package unnamed;

/**
 * The type that SharedInstance names; no member of it is called in the build yet.
 */
public interface TypeMarker {
}
