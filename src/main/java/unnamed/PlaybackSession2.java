/*
 * Mutable pairing of a Track with a PlaybackConfig, with no behavior.
 */
package unnamed;

public final class PlaybackSession2 {
    public Track track;
    public PlaybackConfig config;
}
