/*
 * Reports the AudioTrack's playback position, extending its 32-bit playback head counter to 64
 * bits by counting wraparounds. While a pause override is set, the position is extrapolated from
 * the stored pause position and the elapsed time, capped at bufferEndPosition. In passthrough mode
 * an offset is applied when the track reports zero while paused. On SDK 29 or lower, a zero head
 * while playing after a nonzero reading is treated as a stall and the last value is returned.
 * isPositionPending calls getCurrentPositionUs and so shares its side effects on the stored
 * counters.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.SystemClock;

import java.lang.reflect.Method;

public final class AudioTrackPositionTracker {
    public long bufferEndPosition;
    public long latencyOffset;
    public long lastUnderrunTime;
    public boolean hasOutputStarted;
    public long lastStallTime;
    public long totalStalledTime;
    public AudioClock clock;
    public long[] timestamps;
    public AudioTrack audioTrack;
    public int sampleRate;
    public int bufferSize;
    public PositionListener listener;
    public int outputFrameSize;
    public boolean usesPassthrough;
    public long lastTimestampUs;
    public float playbackSpeed;
    public boolean needsReset;
    public long lastSampleTimeUs;
    public long lastReportedTime;
    public Method getLatencyMethod;
    public long lastSystemTimeMs;
    public boolean isStopped;
    public boolean isPaused;
    public long stopTimestamp;
    public long lastPlaybackHeadPosition;
    public long wrapCount;
    public long passthroughOffset;
    public int playState;
    public int playbackState;
    public long pauseStartTimeMs;
    public long stallStartTimeMs;
    public long pausePositionUs;

    public final long getCurrentPositionUs() {
        AudioTrack track = this.audioTrack;
        track.getClass();
        // -9223372036854775807 serves here, and for stallStartTimeMs, as the "unset" marker.
        if (this.pauseStartTimeMs != -9223372036854775807L) {
            long elapsedPosition = (SystemClock.elapsedRealtime() * 1000) - this.pauseStartTimeMs;
            long j = 1000000;
            // For example, outputFrameSize 48000 and 500000 elapsed add 48000 * 500000 / 1000000 =
            // 24000 to pausePositionUs.
            return Math.min(this.bufferEndPosition, this.pausePositionUs + ((this.outputFrameSize * elapsedPosition) / j));
        }
        int playState = track.getPlayState();
        // Play state 1 is AudioTrack.PLAYSTATE_STOPPED, which is reported as position 0.
        if (playState == 1) {
            return 0L;
        }
        // The head position is an unsigned 32-bit counter.
        long headPosition = 4294967295L & ((long) track.getPlaybackHeadPosition());
        if (this.usesPassthrough) {
            // State 2 is paused. A zero head while paused carries the last head forward as an
            // offset that is added to later readings.
            if (playState == 2 && headPosition == 0) {
                this.passthroughOffset = this.lastPlaybackHeadPosition;
            }
            headPosition += this.passthroughOffset;
        }
        if (Constants2.SDK_INT <= 29) {
            // State 3 is playing. A sudden zero after a nonzero head records when the stall began
            // and holds the last position.
            if (headPosition == 0 && this.lastPlaybackHeadPosition > 0 && playState == 3) {
                if (this.stallStartTimeMs == -9223372036854775807L) {
                    this.stallStartTimeMs = SystemClock.elapsedRealtime();
                }
                return this.lastPlaybackHeadPosition;
            }
            // Any non-stalled reading clears the stall start.
            this.stallStartTimeMs = -9223372036854775807L;
        }
        // A smaller value than before means the 32-bit counter wrapped around.
        if (this.lastPlaybackHeadPosition > headPosition) {
            this.wrapCount++;
        }
        this.lastPlaybackHeadPosition = headPosition;
        // For example, wrapCount 1 with head 10 gives 4294967296 + 10 = 4294967306.
        return (this.wrapCount << 32) + headPosition;
    }

    public final boolean isPositionPending(long j) {
        // Pending when j lies beyond the current position, or in passthrough while paused at
        // position 0. Each call here can update the wrap and offset counters.
        if (j <= getCurrentPositionUs()) {
            if (this.usesPassthrough) {
                AudioTrack track = this.audioTrack;
                track.getClass();
                if (track.getPlayState() == 2 && getCurrentPositionUs() == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
