/*
 * Base class for media renderers that tracks a lifecycle state, the current sample stream and its
 * time offset. State 0 moves to 1 through disableWithFormats, 1 to 2 through start, 2 back to 1
 * through stop, and 1 to 0 through disable. Each transition is guarded by StateChecks.checkState.
 * Reads shift sample times and format subsample offsets by streamOffset, and skips subtract it.
 * readingPositionUs holds Long.MIN_VALUE once the end of the stream has been read. Subclasses hook
 * in through onEnabled, onStarted, onStopped, onDisabled, onPositionReset, onStreamChanged,
 * onReset and onRelease.
 */
package unnamed;

import androidx.media3.common.Format;

public abstract class BaseRenderer implements RendererContract {
    public IntBoolPair configuration;
    public int rendererIndex;
    public PlayerIdentity rendererState;
    public ClockSource clock;
    /**
     * Lifecycle state: 0, 1 or 2 as enforced by the transition methods below.
     */
    public byte renderState;
    public SampleStream2 stream;
    public Format[] formats;
    /**
     * Offset added to every sample timestamp read from the stream, converting stream time to
     * renderer time.
     */
    public long streamOffset;
    public long lastTimestamp;
    /**
     * Set by setCurrentStreamFinal. Cleared on disable and on position reset.
     */
    public boolean streamIsFinal;
    /**
     * Re-entrancy guard used only by createRendererException around getFormatSupport.
     */
    public boolean isDrmErrorReported;
    public DrmSessionHolder drmSession;
    /**
     * Guards reads of drmSession in verifyDrmSession.
     */
    public final Object lock = new Object();
    public final byte trackType;
    public final DelegatingCall buffer;
    /**
     * Long.MIN_VALUE means the stream has been read to its end. Otherwise it is the largest sample
     * time read so far, in renderer time.
     */
    public long readingPositionUs;
    public Timeline2 streamSource;

    public BaseRenderer(int trackType) {
        this.trackType = (byte)trackType;
        this.buffer = new DelegatingCall(0);
        this.readingPositionUs = Long.MIN_VALUE;
        this.streamSource = Timeline2.EMPTY;
    }

    public static boolean isSupportedFormat(int supportLevel, boolean allowAdaptiveFormats) {
        // Only the low three bits carry the support level. Example: 0x83 & 7 = 3, which is
        // accepted only when allowAdaptiveFormats is true, while 4 is always accepted.
        int v = supportLevel & 7;
        return v == 4 || allowAdaptiveFormats && v == 3;
    }

    public static int createFlags(int decoderSupport, int tunnelingSupport, int accelerationSupport, int decoderPowerSupport) {
        // The adaptive bits are fixed at 0 and 128 is always set. Example: createFlags(4, 0, 0, 0)
        // = 4 | 128 = 132.
        return BaseRenderer.combineAllFlags(decoderSupport, tunnelingSupport, accelerationSupport, 0, 128, decoderPowerSupport);
    }

    public static int combineAllFlags(int decoderSupport, int tunnelingSupport, int accelerationSupport, int adaptiveSupport, int hardwareSupport, int decoderPowerSupport) {
        // A plain bitwise OR, so callers must pass values in non-overlapping bit ranges for each
        // part to stay readable.
        return decoderSupport | tunnelingSupport | accelerationSupport | adaptiveSupport | hardwareSupport | decoderPowerSupport;
    }

    @Override
    public final void init(int index, PlayerIdentity configuration, ClockSource clock) {
        this.rendererIndex = index;
        this.rendererState = configuration;
        this.clock = clock;
    }

    @Override
    public final void replaceStream(Format[] formats, SampleStream2 stream, long startPositionUs, long offsetUs, MediaPeriodKey mediaPeriodId) {
        // A stream cannot be replaced after it was marked final.
        StateChecks.checkState(!this.streamIsFinal);
        this.stream = stream;
        // Only a renderer that has read to the end, or has never read, takes the new start
        // position. Otherwise the current reading position is kept.
        if(this.readingPositionUs == Long.MIN_VALUE) {
            this.readingPositionUs = startPositionUs;
        }
        this.formats = formats;
        this.streamOffset = offsetUs;
        this.onStreamChanged(formats, startPositionUs, offsetUs, mediaPeriodId);
    }

    public final RendererException createRendererException(Exception error, Format format, boolean isRecoverable, int errorCode) {
        // Defaults to 4 when there is no format or the check is already running.
        int formatSupport = 4;
        // The flag guards against re-entering the format check.
        if(format != null && !this.isDrmErrorReported) {
            this.isDrmErrorReported = true;
            try {
                // A RendererException from the check is swallowed and leaves formatSupport at 4.
                // The finally clause always clears the guard, even on failure.
                formatSupport = this.getFormatSupport(format) & 7;
            }
            catch(RendererException unused) {
            }
            finally {
                this.isDrmErrorReported = false;
            }
        }
        String name = this.getName();
        int index = this.rendererIndex;
        return new RendererException(1, error, errorCode, name, index, format, format == null ? 4 : formatSupport, isRecoverable);
    }

    public abstract void onDisabled();

    public void onEnabled(boolean joining, boolean mayRenderStartOfStream) {
    }

    public abstract void onPositionReset(long positionUs, boolean joining);

    public void onRelease() {
    }

    public final void verifyDrmSession() {
        DrmSessionHolder session;
        // drmSession is read under the renderer lock, and the session's own lock is then taken
        // outside it, so the two locks are never held together.
        synchronized(this.lock) {
            session = this.drmSession;
        }
        if(session != null) {
            synchronized(session.lock) {
                // getClass() raises NullPointerException if the session has no callback.
                session.callback.getClass();
                return;
            }
        }
    }

    public void onReset() {
    }

    public void onStarted() {
    }

    public void onStopped() {
    }

    public void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs, MediaPeriodKey mediaPeriodId) {
    }

    public final int readSource(DelegatingCall formatHolder, SampleBuffer sampleBuffer, int readFlags) {
        SampleStream2 sampleStream = this.stream;
        sampleStream.getClass();
        int result = sampleStream.readData(formatHolder, sampleBuffer, readFlags);
        // -4 means a sample buffer was filled.
        if(result == -4) {
            // Flag 4 marks the end of the stream: the reading position becomes Long.MIN_VALUE, and
            // -3 is returned instead of the buffer unless the stream is final.
            if(sampleBuffer.hasFlag(4)) {
                this.readingPositionUs = Long.MIN_VALUE;
                if(this.streamIsFinal) {
                    return -4;
                }
                return -3;
            }
            // Example: timeUs 1,000 with streamOffset 5,000 becomes 6,000. The reading position
            // only moves forward.
            long timeUs = sampleBuffer.timeUs += this.streamOffset;
            this.readingPositionUs = Math.max(this.readingPositionUs, timeUs);
            return result;
        }
        // -5 means a format was read. Its subsample offset is shifted into renderer time unless it
        // is Long.MAX_VALUE, which is left unshifted.
        if(result == -5) {
            Format format = (Format)formatHolder.format;
            format.getClass();
            long subsampleOffsetUs = format.subsampleOffsetUs;
            if(subsampleOffsetUs != Long.MAX_VALUE) {
                FormatBuilder builder = format.buildUpon();
                builder.subsampleOffsetUs = subsampleOffsetUs + this.streamOffset;
                formatHolder.format = builder.build();
            }
        }
        return result;
    }

    public final int skipSource(long positionUs) {
        SampleStream2 sampleStream = this.stream;
        sampleStream.getClass();
        // Converts renderer time back to stream time. Example: position 6,000 with offset 5,000
        // skips to 1,000.
        return sampleStream.skipData(positionUs - this.streamOffset);
    }

    public int getFormatSupport(Format format) throws RendererException {
        // The camera-motion MIME type reports 4 | 128 = 132, and every other format reports 128.
        return "application/x-camera-motion".equals(format.n) ? BaseRenderer.createFlags(4, 0, 0, 0) : BaseRenderer.createFlags(0, 0, 0, 0);
    }

    public int getCapabilities() {
        return 0;
    }

    @Override
    public final BaseRenderer asRenderer() {
        return this;
    }

    @Override
    public boolean isStreamFinished() {
        return this.hasReadStreamToEnd();
    }

    @Override
    public final void disable() {
        // Only an enabled, not started, renderer can be disabled, and the onDisabled hook runs
        // after stream and formats are cleared.
        StateChecks.checkState(this.renderState == 1);
        this.buffer.clear();
        this.renderState = 0;
        this.stream = null;
        this.formats = null;
        this.streamIsFinal = false;
        this.onDisabled();
    }

    @Override
    public final boolean hasReadStreamToEnd() {
        return this.readingPositionUs == Long.MIN_VALUE;
    }

    @Override
    public void handleMessage(int messageType, Object message) {
    }

    @Override
    public final int getState() {
        return this.renderState;
    }

    @Override
    public final boolean isCurrentStreamFinal() {
        return this.streamIsFinal;
    }

    public final RendererException createDecodingException(DecoderFailure error, Format format) {
        return this.createRendererException(error, format, false, 4002);
    }

    @Override
    public final SampleStream2 getStream() {
        return this.stream;
    }

    @Override
    public final long getReadingPositionUs() {
        return this.readingPositionUs;
    }

    @Override
    public final void release() {
        // release and reset both require state 0.
        StateChecks.checkState(this.renderState == 0);
        this.onRelease();
    }

    @Override
    public final void reset() {
        StateChecks.checkState(this.renderState == 0);
        this.buffer.clear();
        this.onReset();
    }

    @Override
    public final void resetPosition(long positionUs) {
        // A reset clears the final mark and moves both timestamps to the new position before the
        // subclass hook runs.
        this.streamIsFinal = false;
        this.lastTimestamp = positionUs;
        this.readingPositionUs = positionUs;
        this.onPositionReset(positionUs, false);
    }

    @Override
    public final void start() {
        StateChecks.checkState(this.renderState == 1);
        this.renderState = 2;
        this.onStarted();
    }

    @Override
    public final void stop() {
        StateChecks.checkState(this.renderState == 2);
        this.renderState = 1;
        this.onStopped();
    }

    @Override
    public MediaClockSource getMediaClock() {
        return null;
    }

    @Override
    public final void setCurrentStreamFinal() {
        this.streamIsFinal = true;
    }

    @Override
    public final void maybeThrowStreamError() throws DataIOException {
        SampleStream2 sampleStream = this.stream;
        sampleStream.getClass();
        sampleStream.maybeThrowError();
    }

    @Override
    public final int getTrackType() {
        return this.trackType;
    }

    @Override
    public final void setTimeline(Timeline2 timeline) {
        // Equal timelines leave the stored reference unchanged.
        if(!this.streamSource.equals(timeline)) {
            this.streamSource = timeline;
        }
    }

    @Override
    public final void disableWithFormats(IntBoolPair configuration, Format[] formats, SampleStream2 stream, long positionUs, boolean joining, boolean mayRenderStartOfStream, long startPositionUs, long offsetUs, MediaPeriodKey mediaPeriodId) {
        // Requires state 0 and enters state 1. onEnabled runs before the stream is installed, and
        // onPositionReset runs last, after positions are set to startPositionUs.
        StateChecks.checkState(this.renderState == 0);
        this.configuration = configuration;
        this.renderState = 1;
        this.onEnabled(joining, mayRenderStartOfStream);
        this.replaceStream(formats, stream, startPositionUs, offsetUs, mediaPeriodId);
        this.streamIsFinal = false;
        this.lastTimestamp = startPositionUs;
        this.readingPositionUs = startPositionUs;
        this.onPositionReset(startPositionUs, joining);
    }
}
