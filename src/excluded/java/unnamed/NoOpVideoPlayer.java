/*
 * Implements VideoPlayer without playback: play, pause, seekTo and release do nothing, and each
 * getter returns one of the ErrorNotifier fields, which stay null unless assigned.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class NoOpVideoPlayer implements VideoPlayer {
    public ErrorNotifier contentColor;
    public ErrorNotifier backgroundColor;
    public ErrorNotifier disabledContentColor;
    public ErrorNotifier hoveredColor;
    public ErrorNotifier focusColor;
    public ErrorNotifier disabledBackgroundColor;

    /**
     * The fields map to getters as follows: contentColor for playback state, backgroundColor for
     * position, hoveredColor for duration, disabledContentColor for error, disabledBackgroundColor
     * for buffered position and focusColor for volume.
     */
    @Override
    public final ErrorNotifier getPlaybackState() {
        return contentColor;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final ErrorNotifier getPosition() {
        return backgroundColor;
    }

    @Override
    public final ErrorNotifier getDuration() {
        return hoveredColor;
    }

    @Override
    public final ErrorNotifier getError() {
        return disabledContentColor;
    }

    @Override
    public final void seekTo(long positionMs) {
    }

    @Override
    public final ErrorNotifier getBufferedPosition() {
        return disabledBackgroundColor;
    }

    @Override
    public final void play() {
    }

    @Override
    public final ErrorNotifier getVolume() {
        return focusColor;
    }

    /**
     * Makes two calls on the casted composer, one with a fixed number and one with false, and
     * emits no content of its own.
     */
    @Override
    public final void render(ContentLambda viewFactory, Modifier modifier, Composer composer, int $changed) {
        b0n composerImpl = (b0n) composer;
        composerImpl.a0(-2026760970);
        composerImpl.q(false);
    }
}
