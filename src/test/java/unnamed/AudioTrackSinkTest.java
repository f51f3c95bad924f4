/*
 * Drives an AudioTrackSink through start, pause and a data push, reading the platform AudioTrack
 * it wraps. The test checks the format the track was built with and its play state. It also checks
 * that changing the attributes field before the next push leaves the old track uninitialized and
 * puts a new track, with the new usage, in its place.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.media.AudioFormat;
import android.media.AudioTrack;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioTrackSinkTest {
    @Test
    public void startPlaysTheFormatAndNewAttributesRebuildTheTrackOnTheNextData() {
        AudioTrackSink sink = new AudioTrackSink();
        // The sink takes its lock and its attributes from fields set directly here, so both are in
        // place before start is called.
        sink.lock = new Object();
        sink.config = new AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).build();

        // start builds the track and plays it at once, so the track is already PLAYING with no
        // data pushed.
        sink.start(2, 16000, 2);
        AudioTrack first = (AudioTrack) sink.track.track;
        assertEquals(AudioFormat.CHANNEL_OUT_STEREO, first.getChannelConfiguration());
        assertEquals(AudioFormat.ENCODING_PCM_16BIT, first.getAudioFormat());
        assertEquals(16000, first.getSampleRate());
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, first.getPlayState());

        sink.pause();
        assertEquals(AudioTrack.PLAYSTATE_PAUSED, first.getPlayState());

        sink.config = new AudioAttributes.Builder().setUsage(C.USAGE_VOICE_COMMUNICATION).build();
        // The changed attributes take effect at this push. The old track is left
        // STATE_UNINITIALIZED, and the new one keeps the stereo layout given at start.
        sink.pushData(ByteBuffer.allocateDirect(64));
        AudioTrack rebuilt = (AudioTrack) sink.track.track;
        assertNotSame(first, rebuilt);
        assertEquals(AudioTrack.STATE_UNINITIALIZED, first.getState());
        assertEquals(AudioFormat.CHANNEL_OUT_STEREO, rebuilt.getChannelConfiguration());
        assertEquals(C.USAGE_VOICE_COMMUNICATION, rebuilt.getAudioAttributes().getUsage());
    }
}
