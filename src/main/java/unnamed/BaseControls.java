package unnamed;

/**
 * The base of playback controls (PlaybackControls); no member of it is called yet.
 */
public interface BaseControls {
}
