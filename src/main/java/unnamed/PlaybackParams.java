package unnamed;

/** The playback parameters (speed and pitch) that a player reports to its listeners. */
public final class PlaybackParams {
}
