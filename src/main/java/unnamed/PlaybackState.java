package unnamed;

/** The state of a playback source. */
public interface PlaybackState {
}
