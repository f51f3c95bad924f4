/*
 * Configures an AudioScaleProcessor for mono 16-bit PCM at 44100 Hz and pushes native-order sample
 * buffers through queueInput and getOutput. With scale 2 and the clamp range set to the full short
 * range, the tests check the scaled and clamped values, the pass-through when disabled, and that
 * float PCM is refused at configure.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.media3.common.C;
import androidx.media3.common.audio.AudioProcessor;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioScaleProcessorTest {
    /**
     * The fields are set before configure, and flush follows configure, because a media3 processor
     * only makes a configured format active on flush.
     */
    private static AudioScaleProcessor processor(boolean enabled) throws Exception {
        AudioScaleProcessor processor = new AudioScaleProcessor();
        processor.minInput = Short.MIN_VALUE;
        processor.maxInput = Short.MAX_VALUE;
        processor.scale = 2.0;
        processor.enabled = enabled;
        processor.configure(new AudioProcessor.AudioFormat(44100, 1, C.ENCODING_PCM_16BIT));
        processor.flush();
        return processor;
    }

    private static ByteBuffer samples(short... values) {
        // A direct buffer in native byte order, the layout media3 audio processors read; flip
        // makes it readable from position 0.
        ByteBuffer buffer = ByteBuffer.allocateDirect(values.length * 2).order(ByteOrder.nativeOrder());
        for (short value : values) {
            buffer.putShort(value);
        }
        buffer.flip();
        return buffer;
    }

    @Test
    public void scalesSixteenBitSamplesAndClampsThemToTheConfiguredRange() throws Exception {
        AudioScaleProcessor processor = processor(true);
        // 1000 × 2 = 2000 fits in a short. 20000 × 2 = 40000 is above 32767, so it clamps to
        // Short.MAX_VALUE, and −40000 clamps to Short.MIN_VALUE.
        processor.queueInput(samples((short) 1000, (short) 20000, (short) -20000));
        ByteBuffer output = processor.getOutput();
        assertEquals(2000, output.getShort());
        assertEquals(Short.MAX_VALUE, output.getShort());
        assertEquals(Short.MIN_VALUE, output.getShort());
    }

    @Test
    public void copiesSamplesUnchangedWhenDisabled() throws Exception {
        AudioScaleProcessor processor = processor(false);
        processor.queueInput(samples((short) 1000));
        // Disabled, the sample comes out as 1000, not 2000.
        assertEquals(1000, processor.getOutput().getShort());
    }

    @Test
    public void refusesAnythingButSixteenBitPcm() {
        AudioScaleProcessor processor = new AudioScaleProcessor();
        // Float PCM is refused at configure, so none of the fields needs setting for this check.
        assertThrows(AudioProcessor.UnhandledAudioFormatException.class,
                () -> processor.configure(new AudioProcessor.AudioFormat(44100, 1, C.ENCODING_PCM_FLOAT)));
    }
}
