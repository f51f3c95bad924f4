package unnamed;

/**
 * The type that RequestParams holds. It has no member, as none is called so far.
 */
public class TrackHeaders {
}
