package unnamed;

/**
 * The type that RadioMusicTrack (its source) names. It has no member, as none is called so far.
 */
public interface TrackSource {
}
