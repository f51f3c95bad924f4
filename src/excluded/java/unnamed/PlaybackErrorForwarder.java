/*
 * Sends player error events on to whichever listener the provider holds at the time of each event.
 * Nothing is sent when the provider returns null.
 */
package unnamed;

import ru.yandex.video.m3.player.PlaybackException;

public final class PlaybackErrorForwarder implements PlayerErrorListener {
    public ErrorListenerProvider playerProvider;

    @Override
    public final void onPlaybackError(PlaybackException playbackException) {
        PlaybackErrorListener listener = this.playerProvider.getListener();
        if (listener != null) {
            listener.onPlaybackError(playbackException);
        }
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
        PlaybackErrorListener listener = this.playerProvider.getListener();
        if (listener != null) {
            PlayerErrorListener playerListener = listener instanceof PlayerErrorListener ? (PlayerErrorListener) listener : null;
            if (playerListener != null) {
                MultiCallbackHolder holder = new MultiCallbackHolder((byte) 28, false);
                listener = holder;
                holder.target = playerListener;
                Logger6.log();
            }
            listener.onPlaybackError(playbackException);
        }
    }
}
