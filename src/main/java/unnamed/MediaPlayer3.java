/*
 * Minimal player contract: register playback listeners, then start and stop playback.
 */
package unnamed;

public interface MediaPlayer3 {
    void addListener(PlaybackListener listener);

    void play();

    void stop();
}
