/*
 * Sends player commands and state reads to the playback thread. Each public method builds a small
 * task or query object whose kind byte picks the work, points it back at this controller, calls
 * Logger6.assertThread and passes it to multiTypeHolder.runOnProperThread. Commands drop the
 * result through runOnPlaybackThread, while getters cast it to their return type. Events reach
 * listeners through a loop repeated in several methods: it walks the registry's snapshot array
 * when hasSnapshot is set and otherwise a HashSet copied under the registry lock, logging each
 * listener's failure instead of passing it on. prepare adjusts the track selector's preferred MIME
 * types and the wrapper's offline flag before queuing the prepare task, and release tears the
 * collaborators down in a fixed order before queuing its final state query.
 */
package unnamed;

import android.os.Looper;

import androidx.media3.exoplayer.ExoPlayer;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import ru.yandex.video.m3.data.DataSourceParameters;
import ru.yandex.video.m3.data.DelegatePrepareParams;
import ru.yandex.video.m3.data.PlaybackParameters;
import ru.yandex.video.m3.data.PlaybackStats;
import ru.yandex.video.m3.data.PlaybackViewState;
import ru.yandex.video.m3.data.StreamType;
import ru.yandex.video.m3.data.VideoType;
import ru.yandex.video.m3.p2p.P2PStats;
import ru.yandex.video.m3.player.PlaybackException;
import ru.yandex.video.m3.player.impl.bandwidth.BandwidthSourceTracker;
import ru.yandex.video.m3.player.tracks.TrackType;

/**
 * Player facade. Most commands and reads are wrapped in small task or query objects and passed
 * through multiTypeHolder.runOnProperThread. Listener callbacks fan out through the observers
 * registry.
 */
public final class PlayerController implements VideoPlayer2, PlayerApi, PlayerStateSource,
        PlayerEventSource, PlayerHost {

    public ServerTimeInterceptor serverTimeInterceptor;

    public AnimationOwner animationOwner;

    public TimelineWindow timelineWindow;

    public CoroutineHolder dispatcher;

    public boolean isEnded;

    public VideoSurface surface;

    public boolean isLive;

    /**
     * Read together with player and outputs under this object's monitor when createMediaSource
     * builds a wrapper.
     */
    public TaggedAdapter taggedAdapter;

    public boolean isHandlingError;

    public Listener4 listener;

    public boolean isStarted;

    public boolean isBuffering;

    public boolean isSeeking;

    public Handler2 handler;

    /**
     * Optional. When present, prepare sets the offline flag in its AtomicReference state and
     * clears isDirty.
     */
    public Wrapper wrapper;

    public Throwable error;

    /**
     * Written only by setSourceUrl; no method shown here reads it.
     */
    public String sourceUrl;

    public NgramTracker ngramTracker;

    /**
     * release cancels its future and resets lastPollTime to 0. release reads this field without a
     * null check, so it must be set before release is called.
     */
    public PollingTask pollingTask;

    /**
     * Optional. release closes it only when it is non-null.
     */
    public Releasable releasable;

    public StatsProvider statsProvider;

    /**
     * True while prepare has replaced the selector's preferred MIME types with video/avc. It
     * controls when originalMimeTypes is saved and when it is put back.
     */
    public boolean isPreferredH264;

    public ObserverDispatcher observerDispatcher;

    /**
     * Preferred MIME list saved from the selector when isPreferredH264 goes from false to true. It
     * is copied back into the selector when a later prepare runs without the H.264 flag.
     */
    public ImmutableList originalMimeTypes;

    public Marker2 bandwidthMeter;

    public VolumeSource volumeSource;

    /**
     * Read under this object's monitor in createMediaSource.
     */
    public ExoPlayer player;

    public SessionHolder session;

    /**
     * prepare reads and rebuilds its parameters, and createTrackOutput passes it into every
     * TrackOutput.
     */
    public TrackSelectorFactory trackSelector;

    public DrmSessionHolder drmSession;

    /**
     * release calls shutdownNow only while isRunning is true.
     */
    public ManagedExecutor executor;

    /**
     * Every task and query in this class passes through its runOnProperThread. Getters use the
     * returned value and runOnPlaybackThread drops it.
     */
    public MultiTypeHolder multiTypeHolder;

    /**
     * Receives animationOwner, the adaptive tracker and an EXO-kind meter tracker during release.
     */
    public DisposableList disposables;

    public TimeSource timeSource;

    /**
     * release calls its release method after polling stops. It is also passed to each
     * MediaSourceWrapper.
     */
    public ReleasableOutput outputs;

    public SelectionTracker selectionTracker;

    public Looper looper;

    public LoadControl loadControl;

    /**
     * Registry that every event loop reads. hasSnapshot decides between walking the snapshot array
     * and copying the listener set under lock. release clears it.
     */
    public ListenerRegistry5 observers;

    /**
     * Holds the controller handle used by getController and setController. Its onStart is called
     * first in both release and notifyMuteChanged.
     */
    public PlayerStats playerStats;

    public Callback2 onSeek;

    public Callback2 onError;

    public PlaybackReporter reporter;

    public PlayerConfig config;

    /**
     * Optional. prepare attaches it to observers, and release hands it to disposables and unhooks
     * it.
     */
    public AdaptiveSourceTracker adaptiveSource;

    /**
     * Read without a null check by release and getAudioSessionId. release disposes it only when
     * its kind is EXO.
     */
    public RadioSessionState meterTracker;

    /**
     * Passed only to Audio track selections. Every other track type gets false.
     */
    public boolean isAudioEnabled;

    /**
     * Copied into every TrackOutput by createTrackOutput.
     */
    public boolean useDirectPath;

    public boolean isPrepared;

    /**
     * Supplies videoOptions for Video track selections and the stream type that getPlaybackTimeMs
     * passes to its task.
     */
    public SourceState sourceState;

    public TimelineTracker timelineTracker;

    public OverlayController overlay;

    /**
     * Stored by setTrackListener; no method shown here reads it.
     */
    public TrackListener trackListener;

    public Callback2 onPrepared;

    public SourceFactory sourceFactory;

    /**
     * Queues the volume task before telling observers. A listener that throws does not stop the
     * rest. In both branches the failure is logged under "notifyObservers".
     */
    public final void notifyVolumeChanged(final boolean fromUser, final float volume) {
        int i = 0;
        // This queues kind 0, while setVolume queues the same class as kind 1 with the same
        // controller and volume fields.
        VolumeTask task = new VolumeTask((byte) 0);
        task.controller = this;
        task.volume = volume;
        // Called before every dispatch in this class, after the task's fields have been set.
        Logger6.assertThread();
        runOnPlaybackThread(task);
        ListenerRegistry5 observers = this.observers;
        // The snapshot is a fixed array, so listeners added or removed by a callback do not change
        // this pass.
        if (observers.hasSnapshot) {
            Object[] snapshot = observers.snapshot;
            int length = snapshot.length;
            for (; i < length; i++) {
                Object observer = snapshot[i];
                try {
                    ((PlayerListener) observer).onVolumeChanged(fromUser, volume);
                } catch (Throwable throwable) {
                    Logs.tree.error(throwable, "notifyObservers");
                }
            }
        } else {
            HashSet listeners;
            // Copies the listener set under the registry lock and calls listeners outside it. A
            // listener may then add or remove itself during its callback, and the lock is not held
            // while callbacks run.
            synchronized (observers.lock) {
                listeners = CollectionsKt.toHashSet((Iterable) observers.getListeners());
            }
            // Listeners run in HashSet order, not in the order they registered, and a listener
            // that appears twice in the registry is called only once.
            for (Object observer : listeners) {
                Object result;
                try {
                    ((PlayerListener) observer).onVolumeChanged(fromUser, volume);
                    // Each outcome is stored as Unit on success or as a failure value. exceptionOf
                    // returns a Throwable only for failures, so null means the listener returned
                    // normally.
                    result = Unit.INSTANCE;
                } catch (Throwable throwable) {
                    result = ResultFailures.create(throwable);
                }
                Throwable failure = ResultValues.exceptionOf(result);
                if (failure != null) {
                    Logs.tree.error(failure, "notifyObservers");
                }
            }
        }
    }

    @Override
    public final void setPositionListener(final PositionInfo position) {
        try {
            // A position whose windowIndex is -1 is ignored, and the method returns without
            // queuing anything.
            if (position.windowIndex != -1) {
                ControllerArgTask task = new ControllerArgTask((byte) 1);
                task.argument = position;
                task.controller = this;
                Logger6.assertThread();
                runOnPlaybackThread(task);
                return;
            }
        } catch (SeekException exception) {
            PlaybackException.ErrorSeekPosition seekError = new PlaybackException.ErrorSeekPosition(exception);
            ListenerRegistry5 observers = this.observers;
            boolean hasSnapshot = observers.hasSnapshot;
            int i = 0;
            // Same two-path fan-out as notifyVolumeChanged: either the snapshot array or a copy of
            // the listener set taken under the registry lock.
            if (hasSnapshot) {
                Object[] snapshot = observers.snapshot;
                int length = snapshot.length;
                for (; i < length; i++) {
                    Object observer = snapshot[i];
                    try {
                        ((PlayerListener) observer).onPlayerError(seekError);
                    } catch (Throwable throwable) {
                        Logs.tree.error(throwable, "notifyObservers");
                    }
                }
            } else {
                HashSet listeners;
                synchronized (observers.lock) {
                    listeners = CollectionsKt.toHashSet((Iterable) observers.getListeners());
                }
                for (Object observer : listeners) {
                    Object result;
                    try {
                        ((PlayerListener) observer).onPlayerError(seekError);
                        result = Unit.INSTANCE;
                    } catch (Throwable throwable) {
                        result = ResultFailures.create(throwable);
                    }
                    Throwable failure = ResultValues.exceptionOf(result);
                    if (failure != null) {
                        Logs.tree.error(failure, "notifyObservers");
                    }
                }
            }
        }
    }

    @Override
    public final void setTrackListener(TrackListener listener) {
        trackListener = listener;
    }

    @Override
    public final TrackSelection createTrackSelection(TrackType type, TitledMenuItem menuItem) {
        // Only audio passes isAudioEnabled as the last flag. Video builds its provider from
        // sourceState.videoOptions, and every other type gets the same simple provider as audio
        // with the flag false.
        switch (type) {
            case Video:
                TrackProvider2 provider2 = new TrackProvider2(menuItem, sourceState.videoOptions);
                // trackOutput builds a new TrackOutput on each call, so each selection gets its
                // own output object.
                return new TrackHolder(type, trackOutput(type), provider2, false);
            case Audio:
                TrackProviderSimple provider = new TrackProviderSimple((byte) 18, menuItem);
                return new TrackHolder(type, trackOutput(type), provider, isAudioEnabled);
            default:
                return new TrackHolder(type, trackOutput(type), new TrackProviderSimple((byte) 18, menuItem), false);
        }
    }

    @Override
    public final void setSourceUrl(String string) {
        sourceUrl = string;
    }

    @Override
    public final void prepare(DelegatePlaybackParameters params, DelegatePrepareParams prepareParams) {
        // This query is dispatched before the MIME preference change and before the prepare task.
        PlayerStateQuery resetQuery = new PlayerStateQuery((byte) 12);
        resetQuery.playerHolder = this;
        Logger6.assertThread();
        runOnPlaybackThread(resetQuery);
        // All four values are read from the arguments on the calling thread, before the MIME and
        // wrapper changes and before the prepare task is queued.
        String url = params.mediaSourceUri;
        Long startPositionMs = params.startPosition;
        DataSourceParameters dataSourceParameters = prepareParams.getManifestDataSourceParameters();
        DataSourceParameters dataSourceParameters2 = prepareParams.getChunkDataSourceParameters();
        // The selector's current preferred MIME list is saved in originalMimeTypes and replaced by
        // "video/avc" alone. The next prepare without the flag puts it back. isPreferredH264 makes
        // sure originalMimeTypes is read only after it was saved.
        if (prepareParams.getPreferredH264()) {
            if (!isPreferredH264) {
                originalMimeTypes = trackSelector.getParameters().preferredMimeTypes;
            }
            isPreferredH264 = true;
            TrackSelectorFactory selector = trackSelector;
            TrackParametersBuilder builder = selector.buildUpon();
            // The whole preferred list is replaced, not only its first entry. For example, a saved
            // list of two MIME types becomes video/avc alone until it is restored.
            builder.preferredMimeTypes = (com.google.common.collect.c) ImmutableList.copyOf(new String[] { "video/avc" });
            selector.setParameters(builder.build());
        } else if (isPreferredH264) {
            isPreferredH264 = false;
            TrackSelectorFactory selector2 = trackSelector;
            TrackParametersBuilder builder2 = selector2.buildUpon();
            // Rebuilds an ImmutableList from the saved list's contents.
            String[] mimeTypes = (String[]) originalMimeTypes.toArray(new String[0]);
            builder2.preferredMimeTypes = (com.google.common.collect.c) ImmutableList.copyOf((String[]) Arrays.copyOf(mimeTypes, mimeTypes.length));
            selector2.setParameters(builder2.build());
        }

        Wrapper wrapper = this.wrapper;
        if (wrapper != null) {
            PlaybackParameters playbackParams = prepareParams.getPlaybackParameters();
            // Offline defaults to false when no playback parameters are given. The wrapper state
            // is changed through updateAndGet, and isDirty is cleared afterwards.
            boolean offlineMode = playbackParams != null ? playbackParams.isOffline() : false;
            // Because the state is an AtomicReference, updateAndGet applies the offline update
            // atomically even if other threads change the same reference.
            AtomicReference atomicReference = wrapper.state;
            OfflineFlagUpdate update = new OfflineFlagUpdate((byte) 1);
            update.offline = offlineMode;
            Logger6.assertThread();
            atomicReference.updateAndGet(update);
            wrapper.isDirty = false;
        }
        AdaptiveSourceTracker adaptiveSource = this.adaptiveSource;
        if (adaptiveSource != null) {
            // Hooks the adaptive tracker to the listener registry. release detaches it again.
            adaptiveSource.attach(observers);
        }
        // One task carries everything prepare needs: the URI, the start position (a Long that may
        // be null) and the manifest and chunk data-source parameters.
        PrepareTask prepareTask = new PrepareTask((byte) 5);
        prepareTask.params = prepareParams;
        prepareTask.controller = this;
        prepareTask.uri = url;
        prepareTask.start = startPositionMs;
        prepareTask.manifestParams = dataSourceParameters;
        prepareTask.chunkParams = dataSourceParameters2;
        Logger6.assertThread();
        runOnPlaybackThread(prepareTask);
    }

    @Override
    public final P2PStats getP2PStats() {
        // P2P statistics are not provided here; this always returns null.
        return null;
    }

    @Override
    public final void setStateListener(PlayerListener listener) {
        observers.add(listener);
    }

    /**
     * Query kind 3 is cast to Boolean, so it must produce a Boolean and not null.
     */
    @Override
    public final boolean isReady() {
        // Every getter of this kind builds a PlayerStateQuery and runs it through
        // runOnProperThread. The result is cast to the getter's return type, so the query kind
        // must match it.
        PlayerStateQuery playerState = new PlayerStateQuery((byte) 3);
        playerState.playerHolder = this;
        Logger6.assertThread();
        return (Boolean) multiTypeHolder.runOnProperThread(playerState);
    }

    @Override
    public final void updateVolume(float volume) {
        notifyVolumeChanged(true, volume);
    }

    @Override
    public final ControllerHandle getController() {
        // Read directly on the calling thread, not through multiTypeHolder.
        return playerStats.getController();
    }

    @Override
    public final boolean isSeekable() {
        PlayerStateQuery playerState = new PlayerStateQuery((byte) 19);
        playerState.playerHolder = this;
        Logger6.assertThread();
        return (Boolean) multiTypeHolder.runOnProperThread(playerState);
    }

    @Override
    public final boolean isPlayingContent() {
        PlayerStateQuery playerState = new PlayerStateQuery((byte) 18);
        playerState.playerHolder = this;
        Logger6.assertThread();
        return (Boolean) multiTypeHolder.runOnProperThread(playerState);
    }

    @Override
    public final PositionInfo getSeekPosition() {
        PlayerStateQuery playerState = new PlayerStateQuery((byte) 15);
        playerState.playerHolder = this;
        Logger6.assertThread();
        return (PositionInfo) multiTypeHolder.runOnProperThread(playerState);
    }

    @Override
    public final void setController(ControllerHandle controller) {
        playerStats.setController(controller);
    }

    @Override
    public final long getDuration() {
        PlayerStateQuery playerState = new PlayerStateQuery((byte) 7);
        playerState.playerHolder = this;
        Logger6.assertThread();
        // The result is unboxed through Number, so the query may return any numeric box, such as a
        // Long or an Integer.
        return ((Number) multiTypeHolder.runOnProperThread(playerState)).longValue();
    }

    @Override
    public final PositionInfo getPosition() {
        PlayerStateQuery playerState = new PlayerStateQuery((byte) 4);
        playerState.playerHolder = this;
        Logger6.assertThread();
        return (PositionInfo) multiTypeHolder.runOnProperThread(playerState);
    }

    @Override
    public final StreamType getStreamType() {
        PlayerStateQuery playerState = new PlayerStateQuery((byte) 2);
        playerState.playerHolder = this;
        Logger6.assertThread();
        return (StreamType) multiTypeHolder.runOnProperThread(playerState);
    }

    @Override
    public final float getVolume() {
        PlayerStateQuery playerState = new PlayerStateQuery((byte) 17);
        playerState.playerHolder = this;
        Logger6.assertThread();
        // Like getDuration, this unboxes through Number and converts the value to float.
        return ((Number) multiTypeHolder.runOnProperThread(playerState)).floatValue();
    }

    @Override
    public final float getSpeed() {
        PlayerStateQuery playerState = new PlayerStateQuery((byte) 10);
        playerState.playerHolder = this;
        Logger6.assertThread();
        return ((Number) multiTypeHolder.runOnProperThread(playerState)).floatValue();
    }

    @Override
    public final PlaybackStats getPlaybackStats() {
        PlayerStateQuery playerState = new PlayerStateQuery((byte) 11);
        playerState.playerHolder = this;
        Logger6.assertThread();
        return (PlaybackStats) multiTypeHolder.runOnProperThread(playerState);
    }

    @Override
    public final AppHelpers getVideoHelpers() {
        // Builds a new Video TrackOutput through trackOutput only to read its helpers.
        return trackOutput(TrackType.Video).getHelpers();
    }

    @Override
    public final long getPlaybackTimeMs() {
        // The stream type is read on the calling thread and passed into the task as its argument.
        StreamType streamType = sourceState.streamType;
        ControllerArgTask task = new ControllerArgTask((byte) 2);
        task.argument = streamType;
        task.controller = this;
        Logger6.assertThread();
        return ((Number) multiTypeHolder.runOnProperThread(task)).longValue();
    }

    @Override
    public final VideoType getVideoType() {
        PlayerStateQuery playerState = new PlayerStateQuery((byte) 16);
        playerState.playerHolder = this;
        Logger6.assertThread();
        return (VideoType) multiTypeHolder.runOnProperThread(playerState);
    }

    @Override
    public final PlaybackViewState getViewState() {
        ViewStateQuery query = new ViewStateQuery((byte) 0);
        query.playerHolder = this;
        Logger6.assertThread();
        // Unlike the other getters, this query runs through BaseRequest.execute instead of
        // multiTypeHolder.runOnProperThread.
        return BaseRequest.execute(query);
    }

    @Override
    public final long getBufferedPosition() {
        PlayerStateQuery playerState = new PlayerStateQuery((byte) 5);
        playerState.playerHolder = this;
        Logger6.assertThread();
        return ((Number) multiTypeHolder.runOnProperThread(playerState)).longValue();
    }

    @Override
    public final void removeStateListener(PlayerListener listener) {
        observers.remove(listener);
    }

    @Override
    public final AppHelpers getAudioHelpers() {
        // Builds a new Audio TrackOutput only to read its helpers, like getVideoHelpers.
        return trackOutput(TrackType.Audio).getHelpers();
    }

    @Override
    public final void pause() {
        // Kind 20 is queued and its result dropped. play, stop and release queue kinds 1, 9 and 14
        // the same way.
        PlayerStateQuery playerState = new PlayerStateQuery((byte) 20);
        playerState.playerHolder = this;
        Logger6.assertThread();
        runOnPlaybackThread(playerState);
    }

    /**
     * A PlaybackException is reported to every observer through onPlayerError and is not rethrown.
     */
    @Override
    public final void play() {
        try {
            if (false) {
                throw (PlaybackException) null;
            }
            PlayerStateQuery playerState = new PlayerStateQuery((byte) 1);
            playerState.playerHolder = this;
            Logger6.assertThread();
            runOnPlaybackThread(playerState);
            return;
        } catch (PlaybackException exception) {
            ListenerRegistry5 observers = this.observers;
            boolean hasSnapshot = observers.hasSnapshot;
            int i = 0;
            if (hasSnapshot) {
                Object[] snapshot = observers.snapshot;
                int length = snapshot.length;
                for (; i < length; i++) {
                    Object observer = snapshot[i];
                    try {
                        ((PlayerListener) observer).onPlayerError(exception);
                    } catch (Throwable throwable) {
                        Logs.tree.error(throwable, "notifyObservers");
                    }
                }
            } else {
                HashSet listeners;
                synchronized (observers.lock) {
                    listeners = CollectionsKt.toHashSet((Iterable) observers.getListeners());
                }
                for (Object observer : listeners) {
                    Object result;
                    try {
                        ((PlayerListener) observer).onPlayerError(exception);
                        result = Unit.INSTANCE;
                    } catch (Throwable throwable) {
                        result = ResultFailures.create(throwable);
                    }
                    Throwable failure = ResultValues.exceptionOf(result);
                    if (failure != null) {
                        Logs.tree.error(failure, "notifyObservers");
                    }
                }
            }
            return;
        }
    }

    /**
     * Video maps to 2, audio to 1, subtitles to 3 and other to 0. An unmatched type is reported
     * and yields null.
     */
    public final TrackOutput trackOutput(TrackType type) {
        switch (type) {
            case Video:
                return createTrackOutput(2);
            case Audio:
                return createTrackOutput(1);
            case Subtitles:
                return createTrackOutput(3);
            case Other:
                return createTrackOutput(0);
            default:
                ErrorReporter3.noMatchingBranch();
                return null;
        }
    }

    @Override
    public final LoadControlHolder getLoadControl() {
        // Returns the field directly, with no trip through the playback thread.
        return loadControl;
    }

    /**
     * Teardown order: stop polling, release outputs, and clear observers so listeners get no later
     * events. Then hand the trackers to disposables and unhook them, close releasable, and stop
     * the executor. The state query is dispatched last.
     */
    @Override
    public final void release() {
        playerStats.onStart();
        PollingTask polling = pollingTask;
        Future<?> future = polling.future;
        if (future != null) {
            // cancel(false) lets a poll that is already running finish rather than interrupting
            // it. The future and last poll time are reset even when no future was set.
            future.cancel(false);
        }
        // Both fields are reset even when no future was set, so a later poll starts from a zero
        // last poll time.
        polling.future = null;
        polling.lastPollTime = 0L;
        outputs.release();
        observers.clear();
        DisposableList disposables = this.disposables;
        disposables.add(animationOwner);
        AdaptiveSourceTracker adaptive = adaptiveSource;
        if (adaptive != null) {
            disposables.add(adaptive);
            // The tracker is removed through its own holder's observer registry rather than
            // through this.observers directly.
            adaptive.holder.observers.remove(adaptive);
        }
        RadioSessionState meters = meterTracker;
        // Only an EXO-kind meter tracker is disposed and removed from its source's observers.
        if (meters.kind == BandwidthSourceTracker.MeterKind.EXO) {
            disposables.add(meters);
            TrackSource source = meters.source;
            if (source != null) {
                source.observers.remove(meters);
            }
            // pendingSource is cleared even when source is null.
            meters.pendingSource = null;
        }
        Releasable releasable = this.releasable;
        if (releasable != null) {
            releasable.close();
        }
        ManagedExecutor executor = this.executor;
        // shutdownNow is called only while the executor is still running.
        if (executor.isRunning) {
            executor.shutdownNow();
        }
        PlayerStateQuery state = new PlayerStateQuery((byte) 14);
        state.playerHolder = this;
        Logger6.assertThread();
        // This is queued after the executor is shut down and still goes through multiTypeHolder,
        // which release does not touch.
        runOnPlaybackThread(state);
    }

    @Override
    public final void stop() {
        PlayerStateQuery state = new PlayerStateQuery((byte) 9);
        state.playerHolder = this;
        Logger6.assertThread();
        runOnPlaybackThread(state);
    }

    @Override
    public final void setVolume(float volume) {
        // Queues the volume change without telling observers. notifyVolumeChanged queues kind 0
        // and also calls onVolumeChanged on every listener.
        VolumeTask task = new VolumeTask((byte) 1);
        task.controller = this;
        task.volume = volume;
        Logger6.assertThread();
        runOnPlaybackThread(task);
    }

    /**
     * Builds a TrackOutput for one track type. trackType is narrowed to a byte, which holds the
     * values 0 to 3 that trackOutput passes.
     */
    public final TrackOutput createTrackOutput(int trackType) {
        TrackSelectorFactory selector = trackSelector;
        // The context, the kind-1 view-state query and the kind-6 state query each carry this
        // controller, so the TrackOutput can call back into it.
        TrackOutputContext context = new TrackOutputContext((byte) 2);
        context.controller = this;
        context.trackType = (byte) trackType;
        Logger6.assertThread();
        ViewStateQuery query = new ViewStateQuery((byte) 1);
        query.playerHolder = this;
        Logger6.assertThread();
        PlayerStateQuery query2 = new PlayerStateQuery((byte) 6);
        query2.playerHolder = this;
        Logger6.assertThread();
        boolean directPath = this.useDirectPath;
        return new TrackOutput(selector, trackType, context, query, query2, directPath);
    }

    @Override
    public final void notifyMuteChanged(final boolean muted) {
        // Unlike notifyVolumeChanged, observers hear about the mute first and the MuteTask is
        // queued after the loop ends. Listener callbacks therefore run before the mute task is
        // even queued.
        playerStats.onStart();
        ListenerRegistry5 observers = this.observers;
        boolean hasSnapshot = observers.hasSnapshot;
        int i = 0;
        if (hasSnapshot) {
            Object[] snapshot = observers.snapshot;
            int length = snapshot.length;
            for (; i < length; i++) {
                Object observer = snapshot[i];
                try {
                    ((PlayerListener) observer).onMuteChanged(muted);
                } catch (Throwable throwable) {
                    Logs.tree.error(throwable, "notifyObservers");
                }
            }
        } else {
            HashSet listeners;
            synchronized (observers.lock) {
                listeners = CollectionsKt.toHashSet((Iterable) observers.getListeners());
            }
            for (Object observer : listeners) {
                Object result;
                try {
                    ((PlayerListener) observer).onMuteChanged(muted);
                    result = Unit.INSTANCE;
                } catch (Throwable throwable) {
                    result = ResultFailures.create(throwable);
                }
                Throwable failure = ResultValues.exceptionOf(result);
                if (failure != null) {
                    Logs.tree.error(failure, "notifyObservers");
                }
            }
        }
        MuteTask task = new MuteTask((byte) 7);
        task.controller = this;
        task.muted = muted;
        Logger6.assertThread();
        runOnPlaybackThread(task);
    }

    @Override
    public final Integer getAudioSessionId() {
        // Read from meterTracker on the calling thread, not through multiTypeHolder.
        return meterTracker.getSessionId();
    }

    @Override
    public final PositionInfo getCurrentPosition() {
        PlayerStateQuery playerState = new PlayerStateQuery((byte) 8);
        playerState.playerHolder = this;
        Logger6.assertThread();
        return (PositionInfo) multiTypeHolder.runOnProperThread(playerState);
    }

    @Override
    public final Object createMediaSource(MediaSourceFactory factory) {
        // Reads player, taggedAdapter and outputs while holding this object's monitor.
        synchronized (this) {
            // A new MediaSourceWrapper is built on every call from the current values of the three
            // fields.
            return new MediaSourceWrapper(factory, player, taggedAdapter, outputs);
        }
    }

    /**
     * The operation's result is discarded. Getters that need a value call
     * multiTypeHolder.runOnProperThread directly.
     */
    public final void runOnPlaybackThread(Function0 operation) {
        // The caller's thread must pass Logger6.assertThread before it gets here, because every
        // caller in this class makes that check first.
        multiTypeHolder.runOnProperThread(operation);
    }
}
