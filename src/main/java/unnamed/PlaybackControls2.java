/*
 * Pause and resume contract for a playback target.
 */
package unnamed;

public interface PlaybackControls2 {

    void pause();

    void resume();
}
