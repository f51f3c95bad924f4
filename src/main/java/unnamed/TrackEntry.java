package unnamed;

/**
 * The type that TracksResponse names: TracksResponse holds a list of them. It has no member, as none is called so far.
 */
public class TrackEntry {
}
