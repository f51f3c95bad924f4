/*
 * Player contract in which ValueStream getters expose state, position, duration, buffering, volume
 * and errors. play, pause, seekTo and release control playback, and render draws the player in
 * Compose.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Video player controls and observable playback values.
 */
public interface VideoPlayer {
    ValueStream playbackState();

    ValueStream currentPosition();

    ValueStream duration();

    ValueStream bufferedPosition();

    void seekTo(long positionMs);

    ValueStream volume();

    void render(EditorBinding binding, Modifier modifier, Composer composer, int changed);

    ValueStream error();

    void pause();

    void play();

    void release();
}
