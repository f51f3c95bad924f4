/*
 * Wraps one ExoPlayer behind the player, delegate, controls and track-renderer interfaces. prepare
 * resets per-source state, picks a DRM session, builds a media source from a request object and
 * hands it to the player. The getters derive positions, live offset, time-shift and stats from the
 * player's timeline and from the shared sourceState, positionTracker and trackInfoProvider. Player
 * events reach listeners through the shared ObserverList. prepare, release and setPlayWhenReady
 * first call playerController.verifyThread, and release detaches listeners, meters, pending work
 * and the session before the player itself is released.
 */
package unnamed;

import android.os.Handler;
import android.util.Base64;

import androidx.media3.exoplayer.ExoPlayer;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScopeKt;

import ru.yandex.video.m3.data.DataSourceParameters;
import ru.yandex.video.m3.data.DelegatePrepareParams;
import ru.yandex.video.m3.data.DrmParameters;
import ru.yandex.video.m3.data.DrmType;
import ru.yandex.video.m3.data.PlaybackParameters;
import ru.yandex.video.m3.data.PlaybackStats;
import ru.yandex.video.m3.data.PlaybackViewState;
import ru.yandex.video.m3.data.StreamType;
import ru.yandex.video.m3.data.VideoType;
import ru.yandex.video.m3.data.loadcontrol.LoadControlBufferState;
import ru.yandex.video.m3.data.loadcontrol.LoadControlState;
import ru.yandex.video.m3.p2p.P2PStats;
import ru.yandex.video.m3.player.PlaybackException;
import ru.yandex.video.m3.player.drm.DrmSecurityLevel;
import ru.yandex.video.m3.player.drm.DrmSessionManagerMode;
import ru.yandex.video.m3.player.impl.bandwidth.BandwidthSourceTracker$MeterKind;
import ru.yandex.video.m3.player.tracks.TrackType;

/**
 * Player facade over an ExoPlayer instance. Observer notifications all follow one pattern. With
 * useSnapshot set, the snapshot array is walked. Otherwise the listeners are copied into a HashSet
 * under the lock, then called outside it. Either way each failure is logged. Duplicates collapse in that copy, and call order is not kept.
 */
public final class ExoMediaPlayer implements VideoPlayer2, PlayerDelegate, PlaybackControls, TrackRendererFactory {
    public boolean loadCancelled;
    public BufferPolicy bufferPolicy;
    public boolean pendingStart;
    /**
     * Cleared by prepare before the DRM session is built for the new source.
     */
    public boolean pendingStop;
    /**
     * Optional; when present, prepare writes the offline flag of the new source into its shared
     * state and marks it inactive.
     */
    public OfflineDrmStateHolder offlineHolder;
    public Throwable lastError;
    /**
     * Coroutine scope cancelled with a null cause in release.
     */
    public CoroutineScope5 connectorFactory;
    /**
     * Set by setContentUrl; prepare copies it into the stored DRM session request and into the
     * media source request, so it should be set before prepare.
     */
    public String contentUrl;
    public PlayerExtension playerExtension;
    /**
     * release closes its collector when present, then nulls the collector and zeroes positionMs.
     */
    public HeartbeatSender heartbeatSender;
    /**
     * Cancelled in release when present.
     */
    public PendingRequest pendingRequest;
    /**
     * True only while prepare has replaced the preferred mime types with "video/avc"; a later
     * prepare without the preference uses it to restore originalCodecs.
     */
    public boolean preferH264;
    /**
     * Preferred mime types read just before the "video/avc" override was applied; copied back when
     * the override is dropped.
     */
    public ImmutableList originalCodecs;
    /**
     * Optional; prepare notifies it before the DRM session is chosen and also passes it into the
     * media source request.
     */
    public Listener4 drmDelegate;
    /**
     * Written by each prepare: the URL of the latest source and whether that prepare started
     * explicitly at position 0.
     */
    public NgramTracker prepareState;
    /**
     * Scratch window passed to timeline.getWindow by both getLiveOffset and getStartPosition.
     */
    public TimelineWindow windowHolder;
    public BandwidthTracker bandwidthTracker;
    public AnimationOwner networkMonitor;
    /**
     * Per-source state reset by prepare (ready false, error null, empty sources); the getters read
     * stream type, video type and video config from it.
     */
    public SourceState sourceState;
    /**
     * Holds server time and a local elapsed base; prepare and setPlayWhenReady set both to the
     * unset marker, and getTimeShiftRemaining reads absoluteValue from it.
     */
    public ServerTimeInterceptor positionTracker;
    /**
     * Fallback DRM settings for prepare when the playback parameters carry none. Its session
     * request receives the content URL and source index, and non-null licenseData selects QUERY
     * mode. getPlaybackStats also uses its nullness to decide DrmType.None.
     */
    public DrmSettings drmParameters;
    public ExoPlayer exoPlayer;
    public Handler handler;
    /**
     * Builds the media source from the MediaSourceRequest assembled in prepare.
     */
    public MediaSourceBuilder mediaSourceFactory;
    /**
     * Its preferredMimeTypes are overridden and restored by prepare; also handed to every
     * TrackBufferSet.
     */
    public TrackSelectorHolder trackSelectorProvider;
    /**
     * Cast to DrmSessionFactory in prepare for both DRM parameter shapes.
     */
    public Marker2 drmSessionFactory;
    /**
     * prepare passes its forwarder into the media source request; release passes the network
     * monitor, ads loader and pause controller to its register method.
     */
    public BandwidthMeter bandwidthMeter;
    /**
     * Released in release and shared with every session built by createSession.
     */
    public RendererFactory renderersFactory;
    public LoadControl loadControl;
    /**
     * Listeners added by setStateListener, removed by removeStateListener and cleared in release;
     * every notification here walks it.
     */
    public ObserverList observers;
    /**
     * Its verifyThread guards prepare, release and setPlayWhenReady; it also holds the
     * ControllerParameters read and written by the playback-parameter methods and by prepare.
     */
    public NixViewHolder playerController;
    /**
     * Receives the DRM type on each non-idle getPlaybackStats call; it is dereferenced without a
     * null check there.
     */
    public Callback2 statsListener;
    /**
     * Optional; receives a DrmConfig, or null, after statsListener.
     */
    public Callback2 bufferStatsListener;
    /**
     * Only its nullness is used here: it decides whether prepare creates a PreloadTracker.
     */
    public PreloadManager preloadManager;
    /**
     * Optional; prepare attaches the observer list to it and release unregisters it from its event
     * source.
     */
    public AdsLoader adsLoader;
    /**
     * release detaches it only when its meter kind is EXO; getVideoDecoderCount returns its
     * getBitrateEstimate.
     */
    public RadioSessionState pauseController;
    /**
     * Passed only to Audio track renderers; Video and other types always get false.
     */
    public boolean preferAudioOffline;
    /**
     * Read once per createTrackBuffer call and fixed into that TrackBufferSet.
     */
    public boolean useTunneling;
    /**
     * When set, setPositionListener reports an error instead of seeking to the position the player
     * already reports.
     */
    public boolean checkSeekPosition;
    /**
     * Optional; receives the source index at the start of each prepare.
     */
    public Callback2 sourceIndexConsumer;
    /**
     * Null here is replaced by LoadControlPolicy.DEFAULT in each prepare request.
     */
    public LoadControlPolicy loadControlPolicy;
    /**
     * Passed to the PlaybackEventForwarder created for each prepared source.
     */
    public boolean eventForwardingEnabled;
    /**
     * Null here is replaced by VideoScalingConfig.DEFAULT in each prepare request.
     */
    public VideoScalingConfig videoScalingConfig;
    public boolean isSeekable;
    /**
     * Supplies the DRM type and security for getPlaybackStats, tried Video first and then Audio,
     * and is passed to the DRM session factory.
     */
    public AppHelper3 trackInfoProvider;
    public boolean isLive;
    /**
     * Selects whether positions are read directly from the player, clamped at 0, or through the
     * position lambdas; used by getPlaybackStats and getTimeShiftRemaining.
     */
    public boolean useLivePosition;
    /**
     * Handed to every PlayerSession built by createSession.
     */
    public TaggedAdapter sessionAdapter;
    public boolean isPrepared;
    /**
     * Optional; prepare may start it after the player is prepared, and release closes it before
     * the player is released.
     */
    public Session activeSession;

    @Override
    public final void setPositionListener(PositionInfo position) {
        // Seeks only when the window index is not -1; a PositionInfo with index -1, such as the
        // one getStartPosition returns for a non-seekable window, is ignored without any
        // notification. A SeekPositionException raised inside this try becomes onSeekError for
        // every observer.
        try {
            if (position.windowIndex != -1) {
                long positionMs = position.positionMs;
                // -9223372036854775807L marks an unset time
                if (positionMs == -9223372036854775807L || positionMs == -1L) {
                    // Both -1 and the unset marker reach p() as the unset marker; e.g. positionMs
                    // -1 is passed on as -9223372036854775807.
                    positionMs = -9223372036854775807L;
                }
                // With checkSeekPosition off, every target is passed to p(), including one equal
                // to u0().
                if (!checkSeekPosition || positionMs != this.exoPlayer.u0()) {
                    this.exoPlayer.p(positionMs);
                    return;
                }
                ObserverList observers = this.observers;
                if (observers.useSnapshot) {
                    // Failures here are logged, as in the locked branch below.
                    for (Object observer : observers.snapshot) {
                        try {
                            ((PlayerListener) observer)
                                    .onSeekPositionError(new PlaybackException.ErrorSeekPosition(new IllegalArgumentException("Current position in Exo is same as seek position")));
                        } catch (Throwable e) {
                            PlayerLog.instance.error(e, "notifyObservers");
                        }
                    }
                } else {
                    HashSet set;
                    // The lock is held only for the copy, so a listener added or removed during a
                    // callback does not change this pass.
                    synchronized (observers.lock) {
                        set = CollectionsKt.toHashSet((Iterable) observers.getListeners());
                    }
                    // Each observer is called separately; failures are logged and do not stop the others
                    for (Object observer : set) {
                        Object result;
                        try {
                            ((PlayerListener) observer)
                                    .onSeekPositionError(new PlaybackException.ErrorSeekPosition(new IllegalArgumentException("Current position in Exo is same as seek position")));
                            result = Unit.INSTANCE;
                        } catch (Throwable e) {
                            result = ResultFailures.createFailure(e);
                        }
                        Throwable error = ResultValues.exceptionOrNull(result);
                        if (error != null) {
                            PlayerLog.instance.error(error, "notifyObservers");
                        }
                    }
                }
            }
        } catch (SeekPositionException exception) {
            // The exception is wrapped once, and that single instance goes to every observer.
            PlaybackException.ErrorSeekPosition seekError = new PlaybackException.ErrorSeekPosition(exception);
            ObserverList observers = this.observers;
            if (observers.useSnapshot) {
                Object[] snapshot = observers.snapshot;
                int length = snapshot.length;
                for (int index = 0; index < length; index++) {
                    Object observer = snapshot[index];
                    try {
                        ((PlayerListener) observer).onSeekError(seekError);
                    } catch (Throwable e) {
                        PlayerLog.instance.error(e, "notifyObservers");
                    }
                }
            } else {
                HashSet set;
                synchronized (observers.lock) {
                    set = CollectionsKt.toHashSet((Iterable) observers.getListeners());
                }
                for (Object observer : set) {
                    Object result;
                    try {
                        ((PlayerListener) observer).onSeekError(seekError);
                        result = Unit.INSTANCE;
                    } catch (Throwable e) {
                        result = ResultFailures.createFailure(e);
                    }
                    Throwable error = ResultValues.exceptionOrNull(result);
                    if (error != null) {
                        PlayerLog.instance.error(error, "notifyObservers");
                    }
                }
            }
        }
    }

    /**
     * The stored settings are what prepare falls back to, and whose session request and license
     * data it reads, so they must be set before prepare to take effect.
     */
    @Override
    public final void setTrackListener(DrmSettings params) {
        drmParameters = params;
    }

    @Override
    public final TrackSelection createTrackRenderer(TrackType type, TitledMenuItem menuItem) {
        // Video renderers are built with the current sourceState.videoConfig, so they reflect the
        // last prepared source. Audio and all remaining types wrap the menu item instead. Every
        // call builds a fresh TrackBufferSet through getTrackBufferFor.
        switch (type) {
            case Video:
                return new TrackRenderer(type, getTrackBufferFor(type), new ServiceLocator3(menuItem, sourceState.videoConfig), false);
            case Audio:
                return new TrackRenderer(type, getTrackBufferFor(type), new Wrapper((byte) 18, menuItem), preferAudioOffline);
            default:
                return new TrackRenderer(type, getTrackBufferFor(type), new Wrapper((byte) 18, menuItem), false);
        }
    }

    @Override
    public final void setContentUrl(String str) {
        contentUrl = str;
    }

    /**
     * Work happens in a fixed order: codec preference, offline flag, ads observers, source index,
     * then a reset of bandwidth, source and server-time state. After that come the DRM session,
     * the data source parameters, the media source build and the player prepare, and finally a
     * track-info notification. Changing this order can let the new source see the old state.
     */
    @Override
    public final void prepare(DelegatePlaybackParameters source, DelegatePrepareParams params) {
        try {
            playerController.verifyThread();
            String url = source.url;
            Long startPosition = source.startPosition;
            DataSourceParameters manifestDataSourceParameters = params.getManifestDataSourceParameters();
            DataSourceParameters chunkDataSourceParameters = params.getChunkDataSourceParameters();
            // A repeated request keeps "video/avc" applied. The saved list is only put back on the
            // first prepare that no longer asks for it.
            if (params.getPreferredH264()) {
                if (!preferH264) {
                    // Saved only when the override is not yet active, so a second preferring call
                    // never overwrites the saved list with "video/avc" itself; e.g. prefer,
                    // prefer, no-prefer saves once and restores once.
                    originalCodecs = this.trackSelectorProvider.getParameters().preferredMimeTypes;
                }
                preferH264 = true;
                TrackSelectorHolder selector = this.trackSelectorProvider;
                TrackSelectorParametersBuilder builder = selector.edit();
                builder.preferredMimeTypes = (com.google.common.collect.c) ImmutableList.copyOf(new String[]{"video/avc"});
                selector.setParameters(builder.build());
            } else if (preferH264) {
                preferH264 = false;
                TrackSelectorHolder selector = this.trackSelectorProvider;
                TrackSelectorParametersBuilder builder = selector.edit();
                // originalCodecs is non-null here because preferH264 could only become true
                // through the branch above that saved it.
                String[] codecs = (String[]) originalCodecs.toArray(new String[0]);
                // The saved list is copied into a fresh ImmutableList rather than reused.
                builder.preferredMimeTypes = (com.google.common.collect.c) ImmutableList.copyOf((String[]) Arrays.copyOf(codecs, codecs.length));
                selector.setParameters(builder.build());
            }
            // The offline flag comes from the playback parameters; missing parameters count as not
            // offline. The holder is marked inactive for the new source.
            OfflineDrmStateHolder offline = offlineHolder;
            if (offline != null) {
                PlaybackParameters playbackParameters = params.getPlaybackParameters();
                boolean isOffline = playbackParameters != null && playbackParameters.isOffline();
                AtomicReference state = offline.state;
                FlagUpdate update = new FlagUpdate((byte) 1);
                update.offline = isOffline;
                Instrumentation.mark();
                // AtomicReference.updateAndGet applies the FlagUpdate atomically and retries if
                // another thread changed the state in between, so the other fields of the state
                // are preserved.
                state.updateAndGet(update);
                offline.active = false;
            }
            AdsLoader ads = this.adsLoader;
            if (ads != null) {
                ads.attachObservers(this.observers);
            }
            int sourceIndex = params.getSourceIndex$video_player();
            Callback2 indexConsumer = this.sourceIndexConsumer;
            if (indexConsumer != null) {
                // The consumer sees the index before any state is reset; the same index is later
                // written into an indexed license request.
                indexConsumer.accept(sourceIndex);
            }
            // Reset before the new source loads. Unset server time makes getTimeShiftRemaining
            // return the unset marker until a fresh server time arrives.
            bandwidthTracker.stale.set(false);
            SourceState state = sourceState;
            state.ready = false;
            state.error = null;
            state.sources = EmptySources.INSTANCE;
            ServerTimeInterceptor tracker = positionTracker;
            tracker.serverTimeMs = -9223372036854775807L;
            tracker.localElapsedBaseMs = -9223372036854775807L;
            Listener4 delegate = drmDelegate;
            if (delegate != null) {
                // Runs before the DRM session and media source exist, so the delegate cannot see
                // the new source yet.
                delegate.notifyPrepareStart();
            }
            pendingStop = false;
            try {
                NgramTracker prepare = prepareState;
                prepare.primary = url;
                // Active only when the start position is explicitly 0; a null start position
                // leaves it false.
                prepare.active = startPosition != null && startPosition.longValue() == 0L;
                PlaybackParameters playbackParameters = params.getPlaybackParameters();
                Object drm;
                // DRM parameters on the playback parameters take precedence over the stored
                // drmParameters.
                if (playbackParameters == null || (drm = playbackParameters.getDrmParameters()) == null) {
                    // drm is typed Object because either DrmParameters or DrmSettings can arrive
                    // here.
                    drm = drmParameters;
                }
                DrmSessionHolder drmSession;
                // Two parameter shapes produce a real DRM session through the same factory;
                // anything else, including no parameters at all, gets an EmptyDrmSession.
                if (drm instanceof DrmParameters) {
                    Marker2 sessionFactory = this.drmSessionFactory;
                    DrmPlaybackMode drmPlaybackType = ((DrmParameters) drm).getDrmPlaybackType();
                    DrmSecurityLevel drmSecurityLevel = ((DrmParameters) drm).getDrmSecurityLevel();
                    AppHelper3 trackInfo = this.trackInfoProvider;
                    drmSession = ((DrmSessionFactory) sessionFactory).createDrmSession(drmPlaybackType, drmSecurityLevel, trackInfo);
                } else if (drm instanceof DrmSettings) {
                    Marker2 sessionFactory = this.drmSessionFactory;
                    DrmPlaybackMode playbackType = ((DrmSettings) drm).playbackType;
                    DrmSecurityLevel securityLevel = ((DrmSettings) drm).securityLevel;
                    AppHelper3 trackInfo = this.trackInfoProvider;
                    drmSession = ((DrmSessionFactory) sessionFactory).createDrmSession(playbackType, securityLevel, trackInfo);
                } else {
                    drmSession = new EmptyDrmSession();
                }
                // The content URL and the source index are written into the stored request before
                // it is attached. The session therefore sees the values for this prepare call.
                DrmSettings urlSettings = drmParameters;
                if (urlSettings != null) {
                    DrmSessionRequest request = urlSettings.sessionRequest;
                    if (request != null) {
                        // Passes whatever setContentUrl stored last, which is null if it was never
                        // called.
                        request.setContentUrl(contentUrl);
                    }
                }
                DrmSettings indexSettings = drmParameters;
                if (indexSettings != null) {
                    DrmSessionRequest request = indexSettings.sessionRequest;
                    if (request != null) {
                        IndexedDrmSessionRequest indexedRequest;
                        // Only an IndexedDrmSessionRequest carries a source index; any other
                        // request type keeps its own state.
                        if (request instanceof IndexedDrmSessionRequest) {
                            indexedRequest = (IndexedDrmSessionRequest) request;
                        } else {
                            indexedRequest = null;
                        }
                        if (indexedRequest != null) {
                            ((DrmLicenseRequest) indexedRequest).sourceIndex = sourceIndex;
                        }
                    }
                }
                DrmSettings requestSettings = drmParameters;
                DrmSessionRequest sessionRequest;
                // A fresh DefaultDrmSessionRequest is used when nothing was stored, so
                // attachSource always receives a request.
                if (requestSettings == null || (sessionRequest = requestSettings.sessionRequest) == null) {
                    sessionRequest = new DefaultDrmSessionRequest();
                }
                // The request is attached before configure, so the session knows its source when
                // the mode and license data are applied.
                drmSession.attachSource(sessionRequest);
                DrmSettings licenseSettings = drmParameters;
                // Stored license data switches the session manager into query mode
                DrmSessionManagerMode mode;
                if (licenseSettings == null || licenseSettings.licenseData == null) {
                    mode = DrmSessionManagerMode.PLAYBACK;
                } else {
                    mode = DrmSessionManagerMode.QUERY;
                }
                byte[] licenseData;
                String encodedLicense;
                // Flag 2 is Base64.NO_WRAP. Malformed data makes decode throw
                // IllegalArgumentException, which aborts prepare through the catch below.
                if (licenseSettings != null && (encodedLicense = licenseSettings.licenseData) != null) {
                    licenseData = Base64.decode(encodedLicense, 2);
                } else {
                    licenseData = null;
                }
                // licenseData is null in PLAYBACK mode and the decoded bytes in QUERY mode; the
                // two are always chosen together from the same settings.
                drmSession.configure(mode, licenseData);
                ForwardingListener2 bandwidthListener = this.bandwidthMeter.forwarder;
                BufferPolicy policy = bufferPolicy;
                Listener4 prepareDelegate = drmDelegate;
                // Missing data source parameters fall back to defaults. Manifest and chunk
                // parameters are then copied with different player-bound updates (variants 5 and
                // 1), so the two must not be swapped.
                DataSourceParameters manifestParameters = manifestDataSourceParameters == null ? DataSourceDefaults.defaultParameters()
                        : manifestDataSourceParameters;
                PlayerStateLambda manifestUpdate = new PlayerStateLambda((byte) 5);
                manifestUpdate.player = this;
                Instrumentation.mark();
                DataSourceParameters manifestSourceParameters = manifestParameters.copy$video_player(manifestUpdate);
                DataSourceParameters chunkParameters = chunkDataSourceParameters == null ? DataSourceDefaults.defaultParameters()
                        : chunkDataSourceParameters;
                PlayerStateLambda chunkUpdate = new PlayerStateLambda((byte) 1);
                chunkUpdate.player = this;
                Instrumentation.mark();
                DataSourceParameters chunkSourceParameters = chunkParameters.copy$video_player(chunkUpdate);
                LoadControlPolicy controlPolicy = this.loadControlPolicy;
                VideoScalingConfig scalingConfig = this.videoScalingConfig;
                String url2 = contentUrl;
                // Null policy or scaling config is replaced by DEFAULT so the request never
                // carries null for them.
                LoadControlPolicy resolvedPolicy = controlPolicy == null ? LoadControlPolicy.DEFAULT : controlPolicy;
                VideoScalingConfig resolvedScaling = scalingConfig == null ? VideoScalingConfig.DEFAULT : scalingConfig;
                // All request fields are filled before build, and the DRM session is shared by
                // reference with the media source.
                MediaSourceRequest request = new MediaSourceRequest();
                request.url = url;
                request.drmSession = drmSession;
                request.bandwidthListener = bandwidthListener;
                request.bufferPolicy = policy;
                request.drmDelegate = prepareDelegate;
                request.manifestParameters = manifestSourceParameters;
                request.chunkParameters = chunkSourceParameters;
                request.prepareParams = params;
                request.loadControlPolicy = resolvedPolicy;
                request.videoScalingConfig = resolvedScaling;
                request.contentUrl = url2;
                // The request offset is always 0; a nonzero start position is applied later
                // through I0.
                request.startOffset = 0L;
                Instrumentation.mark();
                MediaSourceHolder mediaSource = mediaSourceFactory.build(request);
                ProgramProvider program;
                // Track info can only be reported when the built source is a ProgramProvider;
                // otherwise observers are still walked but receive nothing.
                if (mediaSource instanceof ProgramProvider) {
                    program = (ProgramProvider) mediaSource;
                } else {
                    program = null;
                }
                // A preload tracker is created only when a preload manager exists.
                PreloadTracker preloadTracker = preloadManager != null ? new PreloadTracker() : null;
                Handler eventHandler = this.handler;
                ObserverList listeners = this.observers;
                boolean forwardEvents = this.eventForwardingEnabled;
                // The source is prepared with the event forwarder before it is handed to the
                // player, so early events already reach observers.
                mediaSource.prepareSource(eventHandler, new PlaybackEventForwarder(listeners, this, preloadTracker, forwardEvents));
                PlaybackParameters currentParameters = params.getPlaybackParameters();
                if (currentParameters != null) {
                    ControllerParameters repeatMode = currentParameters.getRepeatMode();
                    if (repeatMode != null) {
                        // The repeat-mode parameters reach the controller before the source is set
                        // on the player.
                        playerController.setController(repeatMode);
                    }
                }
                // A start position of 0 and a null start position both take the S0 path; only a
                // nonzero value goes through I0 with the position.
                if (startPosition != null && startPosition.longValue() != 0L) {
                    // e.g. startPosition 30000 calls I0(mediaSource, 30000), while 0 or null calls
                    // S0(mediaSource).
                    this.exoPlayer.I0(mediaSource, startPosition);
                } else {
                    this.exoPlayer.S0(mediaSource);
                }
                // prepare is called only after the source is set, so it always prepares the source
                // built in this call.
                this.exoPlayer.prepare();
                Session session = this.activeSession;
                // The active session is started only when g() reports 2 and its ads are not idle.
                if (session != null && session.player.g() == 2 && !session.isAdsIdle()) {
                    session.start();
                }
                // Track info is reported only after exoPlayer.prepare returns; program.isLive()
                // and getTrackInfo() are queried again for each observer.
                ObserverList trackObservers = this.observers;
                if (trackObservers.useSnapshot) {
                    for (Object observer : trackObservers.snapshot) {
                        try {
                            PlayerListener listener = (PlayerListener) observer;
                            if (program != null) {
                                boolean live = program.isLive();
                                listener.onTrackInfoChanged(program.getTrackInfo(), live);
                            }
                        } catch (Throwable e) {
                            PlayerLog.instance.error(e, "notifyObservers");
                        }
                    }
                } else {
                    HashSet set;
                    synchronized (trackObservers.lock) {
                        set = CollectionsKt.toHashSet((Iterable) trackObservers.getListeners());
                    }
                    for (Object observer : set) {
                        Object result;
                        try {
                            PlayerListener listener = (PlayerListener) observer;
                            if (program != null) {
                                boolean live = program.isLive();
                                listener.onTrackInfoChanged(program.getTrackInfo(), live);
                            }
                            result = Unit.INSTANCE;
                        } catch (Throwable e) {
                            result = ResultFailures.createFailure(e);
                        }
                        Throwable error = ResultValues.exceptionOrNull(result);
                        if (error != null) {
                            PlayerLog.instance.error(error, "notifyObservers");
                        }
                    }
                }
                return;
            } catch (Throwable e) {
                // Inner failures are wrapped, and the outer catch passes the wrapped throwable on
                // unchanged. Failures before this try, such as verifyThread or the track selector
                // updates, skip the wrap and surface as they are.
                throw Exceptions.wrap(e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final P2PStats getP2PStats() {
        // No P2P statistics are produced; always null.
        return null;
    }

    /**
     * Listeners added here receive every notification sent through the observer list until
     * removeStateListener or release.
     */
    @Override
    public final void setStateListener(PlayerListener listener) {
        observers.addListener(listener);
    }

    @Override
    public final boolean isPlaying() {
        // True only when g() reports 3 and F() is true.
        BasicPlayer player = this.exoPlayer;
        return player.g() == 3 && player.F();
    }

    @Override
    public final void setPlaybackSpeed(float f) {
        applyPlaybackSpeed(true, f);
    }

    @Override
    public final ControllerParameters getPlaybackParameters() {
        return playerController.getController();
    }

    @Override
    public final boolean isLoading() {
        return exoPlayer.d();
    }

    @Override
    public final boolean isPlayingAd() {
        return exoPlayer.S();
    }

    /**
     * A fresh PlayerBuilderState is filled on every call; nothing is cached between calls.
     */
    @Override
    public final PositionInfo getCurrentPositionInfo() {
        // Variant 0 fills position and window index; either one left unset reads as 0.
        PlayerStateLambda positionLambda = new PlayerStateLambda((byte) 0);
        positionLambda.player = this;
        Instrumentation.mark();
        PlayerBuilderState state = new PlayerBuilderState();
        positionLambda.invoke(state);
        Long position = state.position;
        long positionMs = position != null ? position.longValue() : 0L;
        Integer windowIndex = state.windowIndex;
        int index = windowIndex != null ? windowIndex.intValue() : 0;
        PositionInfo info = new PositionInfo();
        info.positionMs = positionMs;
        info.windowIndex = index;
        Instrumentation.mark();
        return info;
    }

    @Override
    public final void setPlaybackParameters(ControllerParameters g) {
        playerController.setController(g);
    }

    @Override
    public final long getDuration() {
        // The unset marker is passed through unchanged; any other value is returned as is.
        long duration = exoPlayer.getDuration();
        Long known = duration;
        if (duration == -9223372036854775807L) {
            known = null;
        }
        if (known != null) {
            return known;
        }
        return -9223372036854775807L;
    }

    @Override
    public final PositionInfo getPosition() {
        // Same as getCurrentPositionInfo but filled by variant 2; missing values read as 0.
        PlayerStateLambda positionLambda = new PlayerStateLambda((byte) 2);
        positionLambda.player = this;
        Instrumentation.mark();
        PlayerBuilderState state = new PlayerBuilderState();
        positionLambda.invoke(state);
        Long position = state.position;
        long positionMs = position != null ? position.longValue() : 0L;
        Integer windowIndex = state.windowIndex;
        int index = windowIndex != null ? windowIndex.intValue() : 0;
        PositionInfo info = new PositionInfo();
        info.positionMs = positionMs;
        info.windowIndex = index;
        Instrumentation.mark();
        return info;
    }

    @Override
    public final StreamType getStreamType() {
        return sourceState.streamType;
    }

    @Override
    public final float getVolume() {
        return exoPlayer.getVolume();
    }

    @Override
    public final float getAudioVolumeLevel() {
        return exoPlayer.e().speed;
    }

    /**
     * Each non-idle call has side effects: statsListener receives the DRM type, then
     * bufferStatsListener receives a DrmConfig or null. A caller that only wants the numbers still
     * triggers both.
     */
    @Override
    public final PlaybackStats getPlaybackStats() {
        BasicPlayer player = this.exoPlayer;
        int playbackState = player.g();
        DrmConfig drmConfig = null;
        // No stats while the player is idle
        if (playbackState != 1) {
            // With useLivePosition, both positions come straight from the player and are clamped
            // at 0. Otherwise they come from getPosition and getCurrentPositionInfo.
            long position = useLivePosition ? Math.max(0L, this.exoPlayer.W()) : getPosition().positionMs;
            long currentPosition = useLivePosition ? Math.max(0L, this.exoPlayer.f()) : getCurrentPositionInfo().positionMs;
            // getTimeShiftRemaining and getStartPosition each query the player's timeline again,
            // so the values can come from slightly different moments than the positions above.
            long timeShiftRemaining = getTimeShiftRemaining();
            long startPosition = getStartPosition().positionMs;
            boolean playing = isPlaying();
            VideoType videoType = sourceState.videoType;
            boolean playWhenReady = player.F();
            long duration = getDuration();
            LoadControl control = this.loadControl;
            // A new LoadControlState view is made over control.state on each call.
            LoadControlBufferState bufferState = new LoadControlState(control.state).getBufferState();
            // -1 when the load control has no buffer state yet.
            long maxTargetBuffer = bufferState != null ? bufferState.getLastEstimatedMaxTargetBuffer() : -1L;
            AppHelper3 drmInfo = this.trackInfoProvider;
            // DRM type comes from Video, then Audio. When neither reports one, it is None only if
            // no drmParameters are stored; otherwise it stays null.
            DrmType type = drmInfo.getDrmType(TrackType.Video);
            if (type == null) {
                type = drmInfo.getDrmType(TrackType.Audio);
                if (type == null) {
                    if (drmParameters == null) {
                        type = DrmType.None;
                    } else {
                        type = null;
                    }
                }
            }
            AppHelper3 securityInfo = this.trackInfoProvider;
            DrmSecurity drmSecurity = securityInfo.getTrackInfo(TrackType.Video);
            if (drmSecurity == null) {
                drmSecurity = securityInfo.getTrackInfo(TrackType.Audio);
                if (drmSecurity == null) {
                    drmSecurity = NoDrmSecurity.INSTANCE;
                }
            }
            Integer currentState = this.exoPlayer.g();
            // currentPosition is the first argument and position the seventh; the third argument
            // is always the unset marker, and several slots are always null.
            PlaybackStats stats = new PlaybackStats(currentPosition, timeShiftRemaining, -9223372036854775807L, startPosition, null, playing, position, videoType, playWhenReady, duration, maxTargetBuffer,
                    type, null, null, null, null, null, drmSecurity, currentState, null);
            // statsListener must be non-null here; bufferStatsListener below is optional.
            statsListener.accept(stats.getDrmType());
            // A DrmConfig is built only when both type and security are known. A null type makes
            // the buffer listener receive null.
            if (stats.getDrmType() != null && stats.getDrmSecurity() != null) {
                drmConfig = new DrmConfig(stats.getDrmType(), stats.getDrmSecurity());
            }
            Callback2 bufferListener = this.bufferStatsListener;
            if (bufferListener != null) {
                bufferListener.accept(drmConfig);
            }
            return stats;
        }
        return null;
    }

    @Override
    public final TrackBuffer getVideoTrackBuffer() {
        return getTrackBufferFor(TrackType.Video).getHelper();
    }

    /**
     * For Dash, the result is the manifest's availability start when G0() returns a
     * DashManifestInfo. For any other type, it is the start time of the window at w0() on a
     * non-empty n0() timeline. A missing manifest, a null or unset time, or an empty timeline
     * gives 0; e.g. availabilityStartTimeMs 1000 gives 1000.
     */
    @Override
    public final long getLiveOffset() {
        StreamType streamType = sourceState.streamType;
        BasicPlayer player = this.exoPlayer;
        Long offset = null;
        if (streamType == StreamType.Dash) {
            Object manifest = player.G0();
            DashManifestInfo dashManifest;
            if (manifest instanceof DashManifestInfo) {
                dashManifest = (DashManifestInfo) manifest;
            } else {
                dashManifest = null;
            }
            Long availabilityStart;
            if (dashManifest != null) {
                availabilityStart = dashManifest.availabilityStartTimeMs;
            } else {
                availabilityStart = null;
            }
            if (availabilityStart == null || availabilityStart.longValue() != -9223372036854775807L) {
                offset = availabilityStart;
            }
            if (offset != null) {
                return offset;
            }
        } else {
            int windowIndex = player.w0();
            PlayerTimeline timeline = player.n0();
            if (timeline.isEmpty()) {
                timeline = null;
            }
            TimelineWindow window;
            if (timeline != null) {
                window = timeline.getWindow(windowIndex, windowHolder, 0L);
            } else {
                window = null;
            }
            if (window != null) {
                long windowStart = window.windowStartTimeMs;
                Long start = windowStart;
                if (windowStart != -9223372036854775807L) {
                    offset = start;
                }
                if (offset != null) {
                    return offset;
                }
            }
        }
        return 0L;
    }

    @Override
    public final VideoType getVideoType() {
        return sourceState.videoType;
    }

    @Override
    public final PlaybackViewState getPlaybackViewState() {
        // Variant 3 of the lambda is bound to this player and given to ViewStates.build, which
        // produces the returned state.
        PlayerStateLambda viewStateLambda = new PlayerStateLambda((byte) 3);
        viewStateLambda.player = this;
        Instrumentation.mark();
        return ViewStates.build(viewStateLambda);
    }

    @Override
    public final long getTimeShiftRemaining() {
        // VOD always returns the unset marker. Otherwise the live position is the playback
        // position plus getLiveOffset, and the result is server time minus it, floored at 0. e.g.
        // offset 1000 and position 500 give 1500, so server time 4000 gives 2500 and server time
        // 1000 gives 0. A live position of 0 or less, or a null server time, gives the unset
        // marker.
        if (sourceState.videoType != VideoType.VOD) {
            long liveOffset = getLiveOffset();
            long livePosition = (useLivePosition ? Math.max(0L, exoPlayer.W()) : getPosition().positionMs) + liveOffset;
            Long serverTime = positionTracker.absoluteValue();
            Long remaining;
            if (livePosition > 0L && serverTime != null) {
                remaining = Math.max(serverTime.longValue() - livePosition, 0L);
            } else {
                remaining = null;
            }
            if (remaining != null) {
                return remaining;
            }
        }
        return -9223372036854775807L;
    }

    /**
     * Removes the listener registered by setStateListener; it stops receiving notifications from
     * then on.
     */
    @Override
    public final void removeStateListener(PlayerListener listener) {
        observers.removeListener(listener);
    }

    @Override
    public final TrackBuffer getAudioTrackBuffer() {
        return getTrackBufferFor(TrackType.Audio).getHelper();
    }

    @Override
    public final void pause() {
        exoPlayer.pause();
    }

    @Override
    public final void play() {
        exoPlayer.g();
        exoPlayer.play();
    }

    /**
     * A new TrackBufferSet is built on every call; nothing is cached. Video maps to 2, Audio to 1,
     * Subtitles to 3 and Other to 0.
     */
    public final TrackBufferSet getTrackBufferFor(TrackType type) {
        switch (type) {
            case Video:
                return createTrackBuffer(2);
            case Audio:
                return createTrackBuffer(1);
            case Subtitles:
                return createTrackBuffer(3);
            case Other:
                return createTrackBuffer(0);
            default:
                Errors.noWhenBranchMatched();
                return null;
        }
    }

    @Override
    public final LoadControlHandle getDrmSessionStatus() {
        return loadControl;
    }

    /**
     * Teardown order: heartbeat, renderers, observers, meters, ads loader, pause controller,
     * pending request, coroutine scope and session are all handled before exoPlayer.release.
     * Observers are cleared early, so no listener hears events raised during the rest of the
     * teardown.
     */
    @Override
    public final void release() {
        playerController.verifyThread();
        HeartbeatSender heartbeat = heartbeatSender;
        CollectorState collector = heartbeat.collector;
        if (collector != null) {
            collector.close(null);
        }
        heartbeat.collector = null;
        heartbeat.positionMs = 0L;
        renderersFactory.release();
        observers.clear();
        BandwidthMeter meter = this.bandwidthMeter;
        meter.register(networkMonitor);
        AdsLoader ads = this.adsLoader;
        if (ads != null) {
            meter.register(ads);
            ads.eventSource.listeners.unregister(ads);
        }
        RadioSessionState sourceMonitor = this.pauseController;
        // The pause controller is detached only when its meter kind is EXO; other kinds are left
        // as they are.
        if (sourceMonitor.meterKind == BandwidthSourceTracker$MeterKind.EXO) {
            meter.register(sourceMonitor);
            MeterHolder holder = sourceMonitor.meterHolder;
            if (holder != null) {
                holder.listeners.unregister(sourceMonitor);
            }
            sourceMonitor.listener = null;
        }
        PendingRequest request = pendingRequest;
        if (request != null) {
            request.cancel();
        }
        // Cancelling the scope also cancels every coroutine launched in it.
        CoroutineScopeKt.cancel(connectorFactory, null);
        Session session = this.activeSession;
        if (session != null) {
            session.close();
        }
        this.exoPlayer.release();
    }

    @Override
    public final void stop() {
        exoPlayer.s(1, false);
    }

    @Override
    public final void setVolume(float f) {
        exoPlayer.setVolume(f);
    }

    /**
     * trackType is narrowed to a byte for the selection lambda; the values 0 to 3 used by
     * getTrackBufferFor fit without loss.
     */
    public final TrackBufferSet createTrackBuffer(int trackType) {
        // The lambdas are bound to this player and the track type. useTunneling is read once here,
        // so later changes do not affect sets already built.
        TrackSelectorHolder selector = this.trackSelectorProvider;
        TrackSelectionLambda selectionLambda = new TrackSelectionLambda((byte) 0);
        selectionLambda.player = this;
        selectionLambda.trackType = (byte) trackType;
        Instrumentation.mark();
        PlayerStateLambda stateLambda = new PlayerStateLambda((byte) 4);
        stateLambda.player = this;
        Instrumentation.mark();
        PlayerCallbackLambda callbackLambda = new PlayerCallbackLambda((byte) 1);
        callbackLambda.player = this;
        Instrumentation.mark();
        boolean tunneling = this.useTunneling;
        return new TrackBufferSet(selector, trackType, selectionLambda, stateLambda, callbackLambda, tunneling);
    }

    @Override
    public final void setPlayWhenReady(boolean z) {
        // Observers hear the new flag before Q0 is called on the player. The server-time reset in
        // between makes getTimeShiftRemaining return the unset marker until a new server time
        // arrives.
        playerController.verifyThread();
        ObserverList observers = this.observers;
        if (observers.useSnapshot) {
            Object[] snapshot = observers.snapshot;
            int length = snapshot.length;
            for (int index = 0; index < length; index++) {
                Object observer = snapshot[index];
                try {
                    ((PlayerListener) observer).onPlayWhenReadyChanged(z);
                } catch (Throwable e) {
                    PlayerLog.instance.error(e, "notifyObservers");
                }
            }
        } else {
            HashSet set;
            synchronized (observers.lock) {
                set = CollectionsKt.toHashSet((Iterable) observers.getListeners());
            }
            for (Object observer : set) {
                Object result;
                try {
                    ((PlayerListener) observer).onPlayWhenReadyChanged(z);
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    result = ResultFailures.createFailure(e);
                }
                Throwable error = ResultValues.exceptionOrNull(result);
                if (error != null) {
                    PlayerLog.instance.error(error, "notifyObservers");
                }
            }
        }
        ServerTimeInterceptor tracker = positionTracker;
        tracker.serverTimeMs = -9223372036854775807L;
        tracker.localElapsedBaseMs = -9223372036854775807L;
        this.exoPlayer.Q0(z);
    }

    @Override
    public final Integer getVideoDecoderCount() {
        return pauseController.getBitrateEstimate();
    }

    @Override
    public final PositionInfo getStartPosition() {
        // Only a window that is both seekable and dynamic gives a position: its defaultPositionUs
        // passed through TimeUtils.usToMs, with the first window index taken with shuffle off.
        // Anything else, an empty timeline included, gives positionMs -1 and windowIndex -1.
        BasicPlayer player = this.exoPlayer;
        int firstIndex = player.n0().getFirstWindowIndex(false);
        PlayerTimeline timeline = player.n0();
        boolean empty = timeline.isEmpty();
        TimelineWindow window = null;
        if (empty) {
            timeline = null;
        }
        if (timeline != null) {
            window = timeline.getWindow(firstIndex, windowHolder, 0L);
        }
        if (window != null && window.isSeekable && window.isDynamic) {
            Long defaultPositionMs = TimeUtils.usToMs(window.defaultPositionUs);
            Integer windowIndex = firstIndex;
            long positionMs = defaultPositionMs;
            int index = windowIndex;
            PositionInfo info = new PositionInfo();
            info.positionMs = positionMs;
            info.windowIndex = index;
            Instrumentation.mark();
            return info;
        }
        Long unsetPosition = -1L;
        Integer unsetIndex = -1;
        long positionMs = unsetPosition;
        int index = unsetIndex;
        PositionInfo info = new PositionInfo();
        info.positionMs = positionMs;
        info.windowIndex = index;
        Instrumentation.mark();
        return info;
    }

    @Override
    public final Object createSession(SessionConfig config) {
        // Every call builds a new PlayerSession over the same player, adapter and renderers
        // factory; it is not stored in activeSession here.
        RendererFactory factory = this.renderersFactory;
        TaggedAdapter adapter = this.sessionAdapter;
        ExoPlayer player = this.exoPlayer;
        return new PlayerSession(config, player, adapter, factory);
    }

    public final void applyPlaybackSpeed(boolean userInitiated, float speed) {
        // Only speed changes; the current pitch is carried over. The observers then receive
        // onVolumeChanged with the flag and speed; setPlaybackSpeed always passes true.
        SpeedSettings current = this.exoPlayer.e();
        // e.g. speed 1.5 with a current pitch of 1.0 produces SpeedSettings(1.5, 1.0), which is
        // passed to o() before any observer is told.
        SpeedSettings updated = new SpeedSettings(speed, current.pitch);
        this.exoPlayer.o(updated);
        ObserverList observers = this.observers;
        if (observers.useSnapshot) {
            Object[] snapshot = observers.snapshot;
            int length = snapshot.length;
            for (int index = 0; index < length; index++) {
                Object observer = snapshot[index];
                try {
                    ((PlayerListener) observer).onVolumeChanged(userInitiated, speed);
                } catch (Throwable e) {
                    PlayerLog.instance.error(e, "notifyObservers");
                }
            }
        } else {
            HashSet set;
            synchronized (observers.lock) {
                set = CollectionsKt.toHashSet((Iterable) observers.getListeners());
            }
            for (Object observer : set) {
                Object result;
                try {
                    ((PlayerListener) observer).onVolumeChanged(userInitiated, speed);
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    result = ResultFailures.createFailure(e);
                }
                Throwable error = ResultValues.exceptionOrNull(result);
                if (error != null) {
                    PlayerLog.instance.error(error, "notifyObservers");
                }
            }
        }
    }

    /**
     * Rethrows any throwable, checked ones included, without declaring it. The return type lets
     * callers write "throw sneakyThrow(t)" so the compiler sees the branch end; it never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
