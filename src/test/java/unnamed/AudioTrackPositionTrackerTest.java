/*
 * Points an AudioTrackPositionTracker at an AudioTrack subclass whose head position and play state
 * the test scripts read by read. The tracker's fields are assigned directly. In the first test
 * every read maps one to one onto the unwrapped head count. The second test checks extrapolation
 * during a pause against a fixed elapsed time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.SystemClock;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The audio output's position tracking: the 32-bit head counter unwrapped, a stopped track at 0, passthrough resets carried over, a pause extrapolated. */
@RunWith(RobolectricTestRunner.class)
public class AudioTrackPositionTrackerTest {
    /**
     * The marker put in the pause and stall fields, so every test starts with neither in progress;
     * it is one above Long.MIN_VALUE.
     */
    private static final long UNSET = -9223372036854775807L;

    /**
     * Play state and head position are plain fields, so each tracker read sees the exact value the
     * test set just before.
     */
    private static final class ScriptedTrack extends AudioTrack {
        int head;
        int state = AudioTrack.PLAYSTATE_PLAYING;

        /**
         * The constructor arguments only need to be accepted; every value the tracker reads comes
         * from the overrides.
         */
        ScriptedTrack() {
            super(AudioManager.STREAM_MUSIC, 48000, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT, 4096, AudioTrack.MODE_STREAM);
        }

        @Override
        public int getPlayState() {
            return state;
        }

        @Override
        public int getPlaybackHeadPosition() {
            return head;
        }
    }

    private static AudioTrackPositionTracker tracking(ScriptedTrack track) {
        AudioTrackPositionTracker tracker = new AudioTrackPositionTracker();
        tracker.audioTrack = track;
        tracker.pauseStartTimeMs = UNSET;
        tracker.stallStartTimeMs = UNSET;
        return tracker;
    }

    @Test
    public void theHeadCounterIsUnwrappedAndPassthroughResetsCarryOn() {
        ScriptedTrack track = new ScriptedTrack();
        AudioTrackPositionTracker tracker = tracking(track);

        // (int) 4294967290L is −6, which is how a 32-bit counter this close to wrapping comes back
        // as an int; read as unsigned it is 4294967290.
        track.head = (int) 4294967290L;
        assertEquals(4294967290L, tracker.getCurrentPositionUs());
        // 5 is below the last raw value, so the counter has wrapped: 2^32 + 5 = 4294967301.
        track.head = 5;
        assertEquals(4294967301L, tracker.getCurrentPositionUs());
        // Pending only when the argument is above the current position: 4294967302 is, while the
        // equal value 4294967301 is not.
        assertTrue(tracker.isPositionPending(4294967302L));
        assertFalse(tracker.isPositionPending(4294967301L));
        // A stopped track reads as position 0, whatever its head says.
        track.state = AudioTrack.PLAYSTATE_STOPPED;
        assertEquals(0L, tracker.getCurrentPositionUs());

        ScriptedTrack passthrough = new ScriptedTrack();
        AudioTrackPositionTracker offload = tracking(passthrough);
        offload.usesPassthrough = true;
        passthrough.state = AudioTrack.PLAYSTATE_PAUSED;
        // A paused passthrough track with its head at 0 counts as pending even for an argument of
        // 0.
        assertTrue(offload.isPositionPending(0));
        passthrough.head = 1000;
        assertEquals(1000L, offload.getCurrentPositionUs());
        // While paused, a head that drops to 0 is read as a reset: the last position, 1000,
        // becomes an offset, so the read stays at 1000.
        passthrough.head = 0;
        assertEquals(1000L, offload.getCurrentPositionUs());
        passthrough.state = AudioTrack.PLAYSTATE_PLAYING;
        // Once playing, the offset carries on: 1000 + 10 = 1010, rather than a 32-bit wrap.
        passthrough.head = 10;
        assertEquals(1010L, offload.getCurrentPositionUs());
    }

    @Test
    public void aPausedPositionAdvancesWithElapsedTimeUpToTheBufferEnd() {
        AudioTrackPositionTracker tracker = tracking(new ScriptedTrack());
        // Half a second before now, on the elapsedRealtime() * 1000 scale. Robolectric's clock
        // does not move unless a test advances it, so exactly 500000 has passed at the read.
        tracker.pauseStartTimeMs = SystemClock.elapsedRealtime() * 1000 - 500000;
        tracker.pausePositionUs = 1000;
        tracker.outputFrameSize = 48000;
        tracker.bufferEndPosition = 100000;
        // 500000 × 48000 / 1000000 = 24000, plus the 1000 at the pause, gives 25000, which is
        // below the cap of 100000.
        assertEquals(25000L, tracker.getCurrentPositionUs());
        tracker.bufferEndPosition = 20000;
        // The same 25000 is now above the lowered cap of 20000, so the cap is returned.
        assertEquals(20000L, tracker.getCurrentPositionUs());
    }
}
