/*
 * Media source for a single sample stream described by its public fields, which are copied into
 * each new period. Call prepareSource before createPeriod, because prepareSource stores the
 * transfer listener that createPeriod hands on and publishes the stored timeline. Each period owns
 * its own loader, which releasePeriod releases. releaseSource holds nothing to free.
 */
package unnamed;

import java.util.ArrayList;

public final class SingleSampleMediaSource extends MediaSourceBase {
    public SampleSpec format;
    public SampleDataSourceFactory dataSourceFactory;
    public TransferObserver transferListener;
    public TrackFormat trackGroup;
    public long durationUs;
    public LoadRetryPolicy loadPolicy;
    public boolean loadErrorsAsEndOfStream;
    public MediaItemInfo mediaItem;
    public MediaTimeline timeline;

    @Override
    public final void prepareSource(TransferObserver listener) {
        // Stored before the timeline is published, so periods created afterwards receive this
        // listener.
        this.transferListener = listener;
        refreshSourceInfo(this.timeline);
    }

    /**
     * Passes null to the period loader's release.
     */
    @Override
    public final void releasePeriod(MediaPeriodBase mediaPeriod) {
        ((SampleMediaPeriod) mediaPeriod).loader.release(null);
    }

    @Override
    public final MediaPeriodBase createPeriod(PeriodId periodId, BufferAllocator allocator, long startPositionUs) {
        SampleSpec spec = this.format;
        SampleDataSourceFactory factory = this.dataSourceFactory;
        TransferObserver listener = this.transferListener;
        TrackFormat trackFormat = this.trackGroup;
        long duration = this.durationUs;
        LoadRetryPolicy policy = this.loadPolicy;
        // Each period gets its own dispatcher that shares this source's listener list and is
        // tagged with periodId.
        MediaEventDispatcher dispatcher = new MediaEventDispatcher(this.eventDispatcher.listeners, 0, periodId, 0L);
        boolean asEndOfStream = this.loadErrorsAsEndOfStream;
        SampleMediaPeriod period = new SampleMediaPeriod();
        period.spec = spec;
        period.dataSourceFactory = factory;
        period.transferListener = listener;
        period.trackFormat = trackFormat;
        period.durationUs = duration;
        period.loadPolicy = policy;
        period.eventDispatcher = dispatcher;
        period.loadErrorsAsEndOfStream = asEndOfStream;
        Object emptyGroups = TrackGroupList.EMPTY;
        // Exposes exactly one track group containing the single configured format.
        TrackFormat[] formats = {trackFormat};
        SampleTrackGroup[] groups = new SampleTrackGroup[1];
        groups[0] = new SampleTrackGroup("", formats);
        period.trackGroups = new TrackGroupList(groups);
        period.sampleStreams = new ArrayList();
        // The period's loader is new for each period, so releasePeriod affects only that period.
        period.loader = new SampleLoader("SingleSampleMediaPeriod");
        Logger6.trace();
        return period;
    }

    /**
     * Nothing is held at source level that needs freeing.
     */
    @Override
    public final void releaseSource() {
    }

    @Override
    public final MediaItemInfo getMediaItem() {
        return this.mediaItem;
    }
}
