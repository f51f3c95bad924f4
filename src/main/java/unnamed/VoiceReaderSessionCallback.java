/*
 * Translates media session playback states into the voice reader player's state and notifies the
 * player's listeners when that state changes.
 */
package unnamed;

import android.support.v4.media.session.PlaybackStateCompat;

import com.yandex.voicereader.VoiceReaderPlayer;

import java.util.Iterator;

public final class VoiceReaderSessionCallback extends android.support.v4.media.session.MediaControllerCompat.Callback {
    public final VoiceReaderPlayer player;

    public VoiceReaderSessionCallback(VoiceReaderPlayer player) {
        this.player = player;
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackStateCompat playbackStateCompat) {
        // Maps the playback state to the reader's own state codes.
        int mapped = 0;
        int newState;
        if (playbackStateCompat != null) {
            // Stopped (1) becomes 3, paused (2) becomes 2, playing (3) becomes 1 and error (7)
            // becomes 4; none (0), any other state and a null playback state all give 0.
            switch (playbackStateCompat.getState()) {
                case 0:
                    break;
                case 1:
                    mapped = 3;
                    break;
                case 2:
                    mapped = 2;
                    break;
                case 3:
                    mapped = 1;
                    break;
                case 7:
                    mapped = 4;
                    break;
                default:
                    break;
            }
            newState = mapped;
        } else {
            newState = 0;
        }
        VoiceReaderPlayer player = this.player;
        // Listeners hear only real changes: a second PLAYING update leaves the state at 1 and
        // notifies no one.
        if (player.state != newState) {
            player.state = newState;
            Iterator it = player.listeners.iterator();
            while (it.hasNext()) {
                ((VoiceReaderPlaybackStateListener) it.next()).onStateChanged(newState);
            }
        }
    }
}
