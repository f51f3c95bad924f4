/*
 * Connects VoiceReaderSessionCallback to a VoiceReaderPlayer whose listener list holds one
 * recorder. It then feeds media-session playback states and checks the codes the recorder hears
 * and the player's final state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.support.v4.media.session.PlaybackStateCompat;

import com.yandex.voicereader.VoiceReaderPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VoiceReaderSessionCallbackTest {
    @Test
    public void playingStateReachesListenersOnceAsReaderCode() {
        VoiceReaderPlayer player = new VoiceReaderPlayer();
        List<Object> listeners = new ArrayList<>();
        List<Integer> heard = new ArrayList<>();
        // The cast makes the method reference a VoiceReaderPlaybackStateListener, so the untyped
        // list holds a listener the player can call.
        listeners.add((VoiceReaderPlaybackStateListener) heard::add);
        player.listeners = listeners;
        VoiceReaderSessionCallback callback = new VoiceReaderSessionCallback(player);
        PlaybackStateCompat playing = new PlaybackStateCompat.Builder()
                .setState(PlaybackStateCompat.STATE_PLAYING, 0L, 1f).build();
        callback.onPlaybackStateChanged(playing);
        // The repeated PLAYING state causes no second call, and a null state is reported as 0, so
        // the listener hears 1 then 0.
        callback.onPlaybackStateChanged(playing);
        callback.onPlaybackStateChanged(null);
        assertEquals(0, player.state);
        assertEquals(List.of(1, 0), heard);
    }
}
