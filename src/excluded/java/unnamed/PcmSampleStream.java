/*
 * Media period that serves generated PCM streams for a fixed duration and never loads data.
 * prepare completes at once, and the loading and buffering methods report nothing to do. Every
 * seek is clamped to [0, durationUs] and applied to each open stream. selectTracks keeps
 * sampleQueues in step with the player's streams array, dropping streams it cannot keep and
 * creating new ones sized from durationUs. durationUs and sampleQueues must be set before use.
 */
package unnamed;

import java.util.ArrayList;

public final class PcmSampleStream implements MediaPeriod {
    public long durationUs;
    public ArrayList sampleQueues;
    /**
     * A single track group holding one silence-format track, shared by every instance.
     */
    public static final TrackGroupArray EMPTY_TRACK_GROUPS = new TrackGroupArray(new TrackGroup("", SilenceMediaSource.FORMAT));

    @Override
    public final void discardBuffer(long positionUs, boolean toKeyframe) {
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        // Clamps into [0, durationUs]. With durationUs 5,000,000, a request for 7,000,000 becomes
        // 5,000,000 and -100 becomes 0.
        return TimeUtils.constrain(positionUs, 0L, this.durationUs);
    }

    @Override
    public final long getBufferedPositionUs() {
        // Long.MIN_VALUE is media3's end-of-source marker, so the player treats everything as
        // already buffered.
        return Long.MIN_VALUE;
    }

    @Override
    public final long getNextLoadPositionUs() {
        // Also the end-of-source marker, so the player never schedules further loading.
        return Long.MIN_VALUE;
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        return EMPTY_TRACK_GROUPS;
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        return false;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final void maybeThrowPrepareError() {
    }

    @Override
    public final long readDiscontinuity() {
        // This value is media3's unset time, meaning there is no discontinuity to report.
        return -9223372036854775807L;
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
    }

    @Override
    public final long seekToUs(long positionUs) {
        ArrayList sampleStreams = this.sampleQueues;
        // The position is clamped once and the same value goes to every stream, so all streams
        // stay aligned.
        long constrain = TimeUtils.constrain(positionUs, 0L, this.durationUs);
        for (int i = 0; i < sampleStreams.size(); i++) {
            PcmSampleStream2 sampleStream = (PcmSampleStream2) sampleStreams.get(i);
            sampleStream.seekTo(constrain);
        }
        return constrain;
    }

    @Override
    public final long selectTracks(ExoTrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        ArrayList sampleStreams = this.sampleQueues;
        long constrain = TimeUtils.constrain(positionUs, 0L, this.durationUs);
        for (int i = 0; i < selections.length; i++) {
            // An existing stream is dropped when its selection is gone or the player says it
            // cannot be retained. Its slot is then cleared so the next check can replace it.
            if (streams[i] != null && (selections[i] == null || !mayRetainStreamFlags[i])) {
                sampleStreams.remove(streams[i]);
                streams[i] = null;
            }
            // A new stream is created only for a slot that has a selection but no stream,
            // including one just cleared above.
            if (streams[i] == null && selections[i] != null) {
                long durationUs = this.durationUs;
                PcmSampleStream2 sampleStream = new PcmSampleStream2();
                // Multiplying before dividing keeps precision. With 1,500,000 µs: 1,500,000 ×
                // 44100 / 1,000,000 = 66,150 frames, times 2, times bytesPerSample(2).
                long durationUs2 = ((durationUs * 44100) / 1000000) * 2 * TimeUtils.bytesPerSample(2);
                sampleStream.dataLength = durationUs2;
                // The stream starts from 0 and is then moved to the clamped start position.
                sampleStream.seekTo(0L);
                Logger8.log();
                sampleStream.seekTo(constrain);
                sampleStreams.add(sampleStream);
                streams[i] = sampleStream;
                // The reset flag tells the player that this slot now holds a new stream.
                streamResetFlags[i] = true;
            }
        }
        return constrain;
    }

    @Override
    public final void prepare(Callback callback, long positionUs) {
        // There is nothing to load, so the callback is told the period is prepared before prepare
        // returns.
        callback.onPrepared(this);
    }
}
