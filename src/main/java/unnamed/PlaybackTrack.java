package unnamed;

/** The track that the player holds. */
public interface PlaybackTrack {
}
