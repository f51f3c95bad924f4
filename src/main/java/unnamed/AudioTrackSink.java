/*
 * Plays raw PCM audio through an Android AudioTrack kept in a wrapper, with every public operation
 * serialized on lock. start maps channel count and sample size to AudioTrack constants and either
 * reuses the current track or builds a new one. pushData writes buffers to that track, and pause,
 * resume, finish and cancel forward to the wrapper. config is volatile and may change between
 * calls; appliedConfig remembers which config object built the current track, and a reference
 * mismatch makes start or pushData rebuild it.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import com.yandex.android.common.logger.Log;
import com.yandex.io.AudioSink;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class AudioTrackSink implements AudioSink {
    public volatile androidx.media3.common.AudioAttributes config;
    public androidx.media3.common.AudioAttributes appliedConfig;
    public Object lock;
    public AudioTrackWrapper track;

    /**
     * Builds a streaming track sized to the platform minimum buffer for the format, records the
     * config used and starts playback at once, so callers get a playing track.
     */
    public final AudioTrackWrapper createTrack(int channelConfig, int audioFormat, int sampleRateInHz) {
        AudioAttributes.Builder attributesBuilder = new AudioAttributes.Builder();
        AudioAttributes audioAttributes = attributesBuilder.setContentType(1).setUsage(config.usage).build();
        AudioFormat audioFormat2 = new AudioFormat.Builder().setSampleRate(sampleRateInHz).setEncoding(audioFormat).setChannelMask(channelConfig).build();
        int bufferSizeInBytes = AudioTrack.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat);
        appliedConfig = config;
        // Mode 1 is MODE_STREAM, so audio data arrives later through write.
        AudioTrack audioTrack = new AudioTrack(audioAttributes, audioFormat2, bufferSizeInBytes, 1, 0);
        AudioTrackWrapper animationOwner = new AudioTrackWrapper((byte) 26, false);
        animationOwner.track = audioTrack;
        Logger8.log();
        audioTrack.getState();
        AudioLogger.log();
        animationOwner.play();
        return animationOwner;
    }

    @Override
    public final void cancel() {
        // Pauses, flushes queued data, then stops; a flush failure is logged and swallowed so stop
        // still runs.
        synchronized (lock) {
            AudioTrackWrapper animationOwner = track;
            if (animationOwner != null) {
                animationOwner.pause();
                AudioTrack audioTrack = (AudioTrack) animationOwner.track;
                if (Log.isEnabled()) {
                    audioTrack.getState();
                }
                try {
                    audioTrack.flush();
                } catch (Exception e) {
                    AudioLogger.log();
                } finally {
                    if (Log.isEnabled()) {
                        audioTrack.getState();
                    }
                }
                animationOwner.stop();
            }
        }
    }

    @Override
    public final void finish() {
        synchronized (lock) {
            AudioTrackWrapper animationOwner = track;
            if (animationOwner != null) {
                // Unlike cancel, this stops without pausing or flushing first.
                animationOwner.stop();
            }
        }
    }

    @Override
    public final void pause() {
        synchronized (lock) {
            AudioTrackWrapper animationOwner = track;
            if (animationOwner != null) {
                animationOwner.pause();
            }
        }
    }

    @Override
    public final void pushData(ByteBuffer buffer) {
        synchronized (lock) {
            // Recreate the track when the configuration changed since it was built
            if (!(appliedConfig == config)) {
                // A rebuild keeps the old track's channel mask, encoding and sample rate, so only
                // the config attributes change; with no track nothing is rebuilt and the mismatch
                // remains until start.
                AudioTrackWrapper animationOwner = track;
                if (animationOwner != null) {
                    animationOwner.release();
                    if (Log.isEnabled()) {
                        Objects.toString(animationOwner);
                    }
                    Object obj = animationOwner.track;
                    AudioTrack audioTrack = (AudioTrack) obj;
                    track = createTrack(
                            audioTrack.getChannelConfiguration(),
                            audioTrack.getAudioFormat(),
                            audioTrack.getSampleRate()
                    );
                }
            }
            AudioTrackWrapper animationOwner2 = track;
            // If start was never called there is no track and the buffer is dropped.
            if (animationOwner2 != null) {
                int remaining = buffer.remaining();
                AudioTrack audioTrack = (AudioTrack) animationOwner2.track;
                if (Log.isEnabled()) {
                    audioTrack.getState();
                }
                try {
                    if (Log.isEnabled()) {
                        buffer.toString();
                    }
                    // Write mode 0 is WRITE_BLOCKING, so the call waits until all remaining bytes
                    // are queued; failures are logged, not rethrown.
                    audioTrack.write(buffer, remaining, 0);
                } catch (Exception e) {
                    AudioLogger.log();
                } finally {
                    if (Log.isEnabled()) {
                        audioTrack.getState();
                    }
                }
                AudioLogger.log();
            }
        }
    }

    @Override
    public final void resume() {
        synchronized (lock) {
            AudioTrackWrapper animationOwner = track;
            if (animationOwner != null) {
                animationOwner.play();
            }
        }
    }

    @Override
    public final void start(int channelCount, int sampleRate, int bytesPerSample) {
        synchronized (lock) {
            int channelConfig = 1;
            int audioFormat = 2;
            // Mono maps to mask 4 (CHANNEL_OUT_MONO) and stereo to 12 (CHANNEL_OUT_STEREO); any
            // other count throws before the track is touched.
            if (channelCount != 1) {
                if (channelCount == 2) {
                    channelConfig = 12;
                } else {
                    throw new IllegalArgumentException("Invalid channels count: " + channelCount);
                }
            } else {
                channelConfig = 4;
            }
            // One byte per sample selects encoding 3 (PCM_8BIT) and two bytes encoding 2
            // (PCM_16BIT); for example start(2, 48000, 2) gives mask 12 and encoding 2.
            if (bytesPerSample != 1) {
                if (bytesPerSample == 2) {
                    audioFormat = 2;
                } else {
                    throw new IllegalArgumentException("Invalid sample size: " + bytesPerSample);
                }
            } else {
                audioFormat = 3;
            }
            AudioTrackWrapper animationOwner = track;
            if (animationOwner == null) {
                track = createTrack(channelConfig, audioFormat, sampleRate);
            } else if (((AudioTrack) animationOwner.track).getAudioFormat() == audioFormat && ((AudioTrack) animationOwner.track).getChannelConfiguration() == channelConfig && ((AudioTrack) animationOwner.track).getSampleRate() == sampleRate && appliedConfig == config) {
                animationOwner.play();
            } else {
                animationOwner.release();
                track = createTrack(channelConfig, audioFormat, sampleRate);
            }
        }
    }
}
