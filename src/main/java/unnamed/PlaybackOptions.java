package unnamed;

/** The options that playback runs with. */
public interface PlaybackOptions {
}
