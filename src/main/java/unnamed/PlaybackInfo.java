package unnamed;

/**
 * The playback information of a trackable item.
 */
public final class PlaybackInfo {
}
