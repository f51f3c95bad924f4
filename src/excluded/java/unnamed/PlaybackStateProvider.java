/*
 * Declares a single getter that returns the playback state as a DatabaseConnection.
 */
package unnamed;

public interface PlaybackStateProvider {
    DatabaseConnection getPlaybackState();
}
