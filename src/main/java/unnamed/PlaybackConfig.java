package unnamed;

/** The configuration of a playback session. */
public interface PlaybackConfig {
}
