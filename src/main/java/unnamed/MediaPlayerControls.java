/*
 * Declares the playback, volume, mute, seek and repeat operations that a media player
 * implementation must provide.
 */
package unnamed;

/**
 * Controls media playback.
 */
public interface MediaPlayerControls {

    void unmute();

    void seekTo(int position);

    void setMuted(boolean mute);

    void stop();

    void setRepeatMode(int repeatMode);

    void release();

    void setVolume(int volume);

    void play();

    void prepare();

    void pause();

    void resume();
}
