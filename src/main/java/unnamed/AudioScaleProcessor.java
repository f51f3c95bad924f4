/*
 * Media3 audio processor that, when enabled, multiplies each 16-bit sample by scale and clamps it
 * to bounds captured at configure time. Otherwise it copies input through unchanged.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import androidx.media3.common.audio.AudioProcessor.AudioFormat;
import androidx.media3.common.audio.AudioProcessor.UnhandledAudioFormatException;
import androidx.media3.common.audio.BaseAudioProcessor;
import kotlin.ranges.RangesKt;

/**
 * Multiplies 16-bit samples by a scale factor and clamps the result.
 */
public final class AudioScaleProcessor extends BaseAudioProcessor {

	/**
	 * Requested clamp bounds; they take effect only once onConfigure copies them to outputMin and
	 * outputMax.
	 */
	public double maxInput, minInput;

	public double outputMax, outputMin, scale;
	public boolean enabled;

	@Override
	public final void queueInput(ByteBuffer inputBuffer) {
		// Despite their names, these locals hold the configured output bounds, read once per call.
		double minInput = outputMin;
		double maxInput = outputMax;
		double clampMin = this.scale;
		boolean sampleScale = this.enabled;

		int inputLimit = inputBuffer.limit();
		int remaining = inputLimit - inputBuffer.position();
		if (remaining == 0) {
			return;
		}

		// Queue the input.
		ByteBuffer buffer = this.replaceOutputBuffer(remaining);
		if (sampleScale) {
			while (inputBuffer.position() < inputLimit) {
				double sample = (double) inputBuffer.getShort();
				// Example: sample 20000 with scale 2.0 and bounds -32768 to 32767 gives 40000,
				// which is clamped to 32767.
				short output = (short) (int) RangesKt.coerceIn(sample * clampMin, minInput, maxInput);
				buffer.putShort(output);
			}
		} else {
			buffer.put(inputBuffer);
		}
		((Buffer) buffer).flip();
	}

	@Override
	public final AudioFormat onConfigure(AudioFormat inputAudioFormat) throws UnhandledAudioFormatException {
		// Only encoding 2 is accepted; any other input format throws, and the bounds are left
		// unchanged.
		if (inputAudioFormat.encoding != 2) {
			throw new UnhandledAudioFormatException(inputAudioFormat);
		}
		this.outputMin = this.minInput;
		this.outputMax = this.maxInput;
		return inputAudioFormat;
	}
}
