/*
 * Scales 16-bit samples by a gain that updateGain sets. queueInput writes each input short
 * multiplied by the gain into a fresh output buffer, then flips that buffer for reading. gain and
 * lastUpdate are volatile, so an update made on another thread is seen by the next buffer.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import kotlin.ranges.RangesKt;

public final class VolumeRampProcessor extends AudioProcessorBase {
    public RampMode mode;
    public volatile float gain;
    public volatile Sample lastUpdate;

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        int limit = inputBuffer.limit();
        int remaining = limit - inputBuffer.position();
        if (remaining == 0) {
            return;
        } else {
            ByteBuffer outBuf = this.replaceOutputBuffer(remaining);

            while (inputBuffer.position() < limit) {
                // The product is cast back to a short, which truncates toward zero: a sample of
                // 1001 at gain 0.5 gives 500.
                outBuf.putShort((short) (inputBuffer.getShort() * this.gain));
            }

            ((Buffer) outBuf).flip();
        }
    }

    public final void updateGain(float value, Sample sample) {
        Sample last = this.lastUpdate;

        // Ignore updates older than the last applied one
        if (last != null && sample.sequence < last.sequence) {
            return;
        }

        // Ordinal 0 uses the value as given, and ordinal 1 inverts it, so 0.3 becomes 0.7. Any
        // other ordinal is reported and leaves the gain and lastUpdate unchanged.
        int ordinal = this.mode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                ErrorReporter3.unreachable();
                return;
            }
            value = 1.0F - value;
        }

        // The gain is clamped to the range 0 to 1, so 1.4 becomes 1.0.
        this.gain = RangesKt.coerceIn(value, 0.0F, 1.0F);
        // The stored sample becomes the baseline. A later update with an equal sequence still
        // passes the check above.
        this.lastUpdate = sample;
    }
}
