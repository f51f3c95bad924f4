/*
 * Prepares a MediaSource and all of its periods on the thread behind playbackHandler and reports
 * results through callbackHandler. MSG_PREPARE_SOURCE starts preparation and a MSG_MAYBE_RETRY
 * poll that rechecks for load errors every 100 ms. onSourceInfoRefreshed then creates and prepares
 * one period per timeline period. Errors go to callbackHandler as what 2, and what 1 is sent when
 * a release empties the periods list. That list is shared by the callbacks and the handler.
 * MSG_TRY_RELEASE_SOURCE releases everything and quits playbackThread.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Prepares a media source and its periods through a handler thread.
 */
public final class MediaSourceLoader implements MediaSourceCaller, MediaPeriodCallback, Handler.Callback {
    private static final int MSG_PREPARE_SOURCE = 1;
    private static final int MSG_MAYBE_RETRY = 2;
    private static final int MSG_CONTINUE_LOADING_REQUESTED = 3;
    private static final int MSG_TRY_RELEASE_SOURCE = 4;
    public MediaSourceEventListener listener;
    public Handler playbackHandler;
    public HandlerThread playbackThread;
    public SynthesisRequest allocator;
    public Handler callbackHandler;
    public MediaSource mediaSource;
    public MediaPeriod[] mediaPeriods;
    /**
     * Holds the periods that have been created and not yet released; membership decides whether
     * continue-loading requests are served.
     */
    public ArrayList periods;
    public Timeline2 timeline;
    public boolean prepared;

    // MediaSourceCaller implementation.

    @Override
    public final void onSourceInfoRefreshed(MediaSource source, Timeline2 timeline) {
        // Only the first non-placeholder timeline is used; later refreshes are ignored.
        if (this.timeline != null) {
            return;
        }
        TimelineWindow window = new TimelineWindow();
        // A placeholder first window is reported as an error and leaves timeline null, so a later
        // refresh is processed again.
        if (timeline.getWindow(0, window, 0L).isPlaceholder()) {
            callbackHandler.obtainMessage(2, new SourceLoadException(0)).sendToTarget();
            return;
        }
        this.timeline = timeline;
        // Creates one period per timeline period at position 0; a timeline with 3 periods yields 3
        // createPeriod calls and 3 entries in periods.
        this.mediaPeriods = new MediaPeriod[timeline.getPeriodCount()];
        for (int i = 0; i < mediaPeriods.length; i++) {
            PeriodId periodId = new PeriodId(timeline.getPeriod(i));
            MediaSource source1 = this.mediaSource;
            MediaPeriod mediaPeriod = source1.createPeriod(periodId, allocator, 0L);
            mediaPeriods[i] = mediaPeriod;
            periods.add(mediaPeriod);
        }
        // Preparation starts only after every period is created and tracked, so each prepare call
        // sees the complete periods list.
        for (MediaPeriod mediaPeriod : mediaPeriods) {
            mediaPeriod.prepare(this, 0L);
        }
    }

    // MediaPeriodCallback implementation.

    @Override
    public final void onPeriodReleased(MediaPeriod mediaPeriod) {
        periods.remove(mediaPeriod);
        // The last release stops error polling and sends what 1 to callbackHandler.
        if (periods.isEmpty()) {
            playbackHandler.removeMessages(MSG_MAYBE_RETRY);
            callbackHandler.sendEmptyMessage(1);
        }
    }

    @Override
    public final void onContinueLoadingRequested(SequenceableLoader sequenceableLoader) {
        MediaPeriod mediaPeriod = (MediaPeriod) sequenceableLoader;
        ArrayList periodHolders = this.periods;
        if (!periodHolders.contains(mediaPeriod)) {
            return;
        }
        // The request is moved onto the playback thread instead of being served inside the
        // callback.
        Message message = Message.obtain(playbackHandler, MSG_CONTINUE_LOADING_REQUESTED, mediaPeriod);
        message.sendToTarget();
    }

    // Handler callback implementation.

    @Override
    public final boolean handleMessage(Message message) {
        ArrayList periodHolders = this.periods;
        Handler playbackHandler = this.playbackHandler;
        MediaSource source = this.mediaSource;
        switch (message.what) {
            case MSG_PREPARE_SOURCE: {
                source.prepareSource(this, null, PlaybackIds.DEFAULT);
                playbackHandler.sendEmptyMessage(MSG_MAYBE_RETRY);
                break;
            }
            case MSG_MAYBE_RETRY: {
                IOException loaderError = null;
                try {
                    // Before the timeline arrives, only the source is checked; afterwards, each
                    // tracked period is checked.
                    if (this.mediaPeriods == null) {
                        source.maybeThrowSourceInfoRefreshError();
                    } else {
                        for (int i = 0; i < periodHolders.size(); i++) {
                            MediaPeriod mediaPeriod = (MediaPeriod) periodHolders.get(i);
                            mediaPeriod.maybeThrowPrepareError();
                        }
                    }
                    // Rescheduled only when no check threw, so the first error ends polling.
                    playbackHandler.sendEmptyMessageDelayed(MSG_MAYBE_RETRY, 100L);
                } catch (IOException e) {
                    loaderError = e;
                }

                if (loaderError != null) {
                    callbackHandler.obtainMessage(2, loaderError).sendToTarget();
                }
                return true;
            }
            case MSG_CONTINUE_LOADING_REQUESTED: {
                SequenceableLoader mediaPeriod = (MediaPeriod) message.obj;
                // Checked again because the period may have been released between posting and
                // handling.
                if (!periodHolders.contains(mediaPeriod)) {
                    break;
                }
                LoadingInfo info = new LoadingInfo();
                info.positionUs = 0L;
                // Position is 0, speed is the most negative finite float, and endTimeUs is one
                // above Long.MIN_VALUE.
                info.speed = -3.4028235E38f;
                info.endTimeUs = 0x8000000000000001L;
                Logger8.log();
                mediaPeriod.continueLoading(info);
                break;
            }
            case MSG_TRY_RELEASE_SOURCE: {
                if (mediaPeriods != null) {
                    for (MediaPeriod mediaPeriod : mediaPeriods) {
                        source.releasePeriod(mediaPeriod);
                    }
                }
                source.releaseSource(this);
                // Clears every pending message, including the polling, before the thread is quit.
                playbackHandler.removeCallbacksAndMessages(null);
                playbackThread.quit();
                break;
            }
            default: {
                // Returning false lets Handler fall back to its own handleMessage for unknown
                // codes.
                return false;
            }
        }
        return true;
    }
}
