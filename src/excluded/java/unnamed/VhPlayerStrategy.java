/*
 * Supplies player hooks for OTT video: loading video data by content id, building the DRM step,
 * picking a start position and recovering from playback errors. With the lazy ottTrackingEnabled
 * flag true, c runs each load as a cancellable async task held in pendingRequest, which f or the
 * next c cancels. d builds one TrackingSession on first need, attaches it to the player and
 * dispatches VIDEO_START for each video before super.d; e, f, y and S then drive its trackers and
 * do nothing while it is null. Y retries DRM failures with fallback data or a lowered
 * drmSecurityLevel, which c resets.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;

import ru.yandex.video.m3.data.PlaybackParameters;
import ru.yandex.video.m3.data.dto.VideoData;
import ru.yandex.video.m3.ott.data.dto.Ott;
import ru.yandex.video.m3.ott.data.dto.VhVideoData;
import ru.yandex.video.m3.ott.data.dto.drm.DrmProxy;
import ru.yandex.video.m3.ott.data.dto.drm.DrmProxyWithFreeRequestParams;
import ru.yandex.video.m3.ott.impl.TrackingEventType;
import ru.yandex.video.m3.player.PlaybackException;
import ru.yandex.video.m3.player.drm.DrmSecurityLevel;

/**
 * Стратегия плеера для OTT видео.
 */
public final class VhPlayerStrategy extends ru.yandex.video.m3.player.a {

    /**
     * A fixed set of four status strings. It is built once and shared by every instance, and
     * membership checks compare exact strings.
     */
    public static final Set<String> FINAL_STATUSES = ArrayUtils.toSet(new String[]{"onair", "finishing", "finished", "cancelled"});

    public PlayerLogger logger;
    /**
     * Read as a Boolean in c and f: when false, c calls the loader directly and f skips
     * cancelling, so pendingRequest stays unused.
     */
    public LazyValue ottTrackingEnabled;
    public LazyValue okHttpClient;
    public Context context;
    public AppInfo appInfo;

    /**
     * Used directly by c when tracking is off, and otherwise handed to each CancellableLoad as its
     * loader.
     */
    public IterableMapper videoDataLoader;
    public PipelineHolder strategyHelper;
    public MediaUtilsHub analytics;
    public LazyValue unusedLazy;

    /**
     * Null until d first sees video data that asks for OTT tracking; each tracking hook below
     * checks for null before using it.
     */
    public TrackingSession trackingSession;
    /**
     * Holds the newest CancellableLoad. c and f take it out with getAndSet(null), so only one
     * caller gets a given load to cancel, and a load already taken is not cancelled twice.
     */
    public AtomicReference pendingRequest;
    /**
     * This is volatile so that a level lowered in Y is seen by the thread that reads it next. c
     * resets it to Default for every new content id.
     */
    public volatile DrmSecurityLevel drmSecurityLevel;

    /**
     * Passes its three arguments to the superclass; none of the public fields are set here.
     */
    public VhPlayerStrategy(PlayerCore playerCore, TitledMenuItem richPurchase, PlayerLogger logger) {
        super(playerCore, richPurchase, logger);
    }

    /**
     * Returns a future for the video data of content id str. With tracking off the loader's own
     * future comes back and nothing is registered for cancelling; with tracking on the previous
     * load is cancelled and a new one is submitted.
     */
    @Override
    public Future c(String str) {
        // Resetting before any load means a new content id gets a fresh Low-level retry in Y even
        // if the last one used it.
        this.drmSecurityLevel = DrmSecurityLevel.Default;
        DebugLogger debugLogger = this.logger;
        if (DebugFlags.enabled) {
            debugLogger.debug("VhPlayerStrategy", "prepareVideoData", null, new Object[]{"contentId=".concat(str)});
        }

        if (!((Boolean) this.ottTrackingEnabled.getValue())) {
            return this.videoDataLoader.load(str, this.appInfo.getRequestParams());
        }

        // Cancel the previous load that is still in progress.
        CancellableLoad previousLoad = (CancellableLoad) this.pendingRequest.getAndSet(null);
        // The cancelled flag also covers a load whose thread is not recorded yet. The interrupt
        // reaches a load that is already running on a thread.
        if (previousLoad != null) {
            previousLoad.cancelled = true;
            Thread thread = previousLoad.thread;
            if (thread != null) {
                thread.interrupt();
            }
        }
        Object companion = CancellableLoad.COMPANION;
        IterableMapper loader = this.videoDataLoader;
        CancellableLoad load = new CancellableLoad();
        load.loader = loader;
        Logger6.onAllocated();

        // The load is registered before the task is submitted, so a cancel from f or a later c
        // that arrives before the task runs still reaches it.
        this.pendingRequest.set(load);

        // The task gets this strategy, the content id and the load, so the running task works on
        // the same load object whose cancelled flag c and f set.
        TaskLambda task = new TaskLambda((byte) 18);
        task.receiver = this;
        task.first = str;
        task.second = load;
        Logger6.onAllocated();
        AsyncResult result = Async.submit(task);
        // The returned future holds both the async result and the load it belongs to.
        CancellableFuture future = new CancellableFuture();
        future.source = result;
        future.load = load;
        future.delegate = result;
        Logger6.onAllocated();

        return future;
    }

    /**
     * Returns null when the video data has no DRM config, so there is no DRM step; otherwise the
     * config and this strategy are wrapped in a ProxyLambda and returned as a pending value.
     * Callers must pass VhVideoData or the cast fails.
     */
    @Override
    public PendingValue a(VideoData videoData) {
        VhVideoData vhVideoData = (VhVideoData) videoData;
        DebugLogger debugLogger = this.logger;
        if (DebugFlags.enabled) {
            // The logged video data is a copy made through a TaggedMapper whose tag depends on
            // whether the config is DrmProxyWithFreeRequestParams; it is built only when debug
            // logging is on.
            debugLogger.debug("VhPlayerStrategy", "prepareDrm", null,
                "videoData=" + (vhVideoData.getDrmConfig() instanceof DrmProxyWithFreeRequestParams
                ? vhVideoData.copy(new TaggedMapper((byte) 5)) : vhVideoData.copy(new TaggedMapper((byte) 6))));
        }

        DrmProxy drmConfig = vhVideoData.getDrmConfig();
        if (drmConfig != null) {
            ProxyLambda drmUseCase = new ProxyLambda((byte) 13);
            drmUseCase.receiver = this;
            drmUseCase.value = drmConfig;
            Logger6.onAllocated();

            return PendingValues.of(drmUseCase);
        } else {
            return null;
        }
    }

    /**
     * Only null falls through to the saved watch progress, so an asked position of 0 still wins.
     * Example: asked 5000 returns 5000; asked null with watch progress 120000 returns 120000.
     */
    @Override
    public Long b(Long userAskedStartPosition, VideoData videoData) {
        VhVideoData vhVideoData = (VhVideoData) videoData;
        DebugLogger debugLogger = this.logger;
        if (DebugFlags.enabled) {
            Object[] objArr = {"userAskedStartPosition=" + userAskedStartPosition,
                "videoData.watchProgressPosition=" + vhVideoData.getWatchProgressPositionMs()};
            debugLogger.debug("VhPlayerStrategy", "getStartPosition", null, objArr);
        }

        return userAskedStartPosition != null ? userAskedStartPosition : vhVideoData.getWatchProgressPositionMs();
    }

    /**
     * Attaches OTT tracking for this video before playback starts: builds the session once,
     * attaches it to the current player, installs a new PlaybackTracker, resets per-video trackers
     * and dispatches VIDEO_START, then calls super.d.
     */
    @Override
    public void d(VideoData videoData, Long startPosition, boolean autoPlay) {
        VhVideoData vhVideoData = (VhVideoData) videoData;
        // The session is built only once, the first time some video data asks for OTT tracking.
        // Later calls reuse it even for video data that does not ask for tracking.
        if (vhVideoData.getShouldUseOttTracking() && this.trackingSession == null) {
            // This one adapter is shared by all five PeriodicTask trackers built below.
            AdNativeAdapter imageLoader = new AdNativeAdapter(0);
            ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
            ThreadFactoryLambda schedulerThreadFactory = new ThreadFactoryLambda((byte) 7);
            schedulerThreadFactory.threadFactory = defaultThreadFactory;
            Logger6.onAllocated();

            // One single-thread scheduler and one cached pool, each made through its own factory
            // that wraps the default thread factory.
            ScheduledExecutorService newSingleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor(schedulerThreadFactory);
            ThreadFactory defaultThreadFactory2 = Executors.defaultThreadFactory();
            ThreadFactoryLambda poolThreadFactory = new ThreadFactoryLambda((byte) 8);
            poolThreadFactory.threadFactory = defaultThreadFactory2;
            Logger6.onAllocated();

            ExecutorService newCachedThreadPool = Executors.newCachedThreadPool(poolThreadFactory);
            Context context = this.context;
            final MediaUtilsHub mediaUtilsHub = this.analytics;

            AppEventHelper eventDispatcher = new AppEventHelper(0);
            Logger6.onAllocated();
            OkHttpClient client = (OkHttpClient) this.okHttpClient.getValue();
            // This AppInfo is made from the context for tracking, separate from the appInfo field
            // that c uses for request parameters.
            AppInfo trackingAppInfo = AppInfo.FACTORY.create(context);

            JsonCodec gson = new JsonCodec();
            // The pause, stop and heartbeat trackers are reset for each video below, while y and S
            // start and stop the stop, buffer and seek trackers.
            PeriodicTask pauseFlagHolder = new PeriodicTask(imageLoader);
            PeriodicTask stopTracker = new PeriodicTask(imageLoader);
            PeriodicTask seekTracker = new PeriodicTask(imageLoader);
            PeriodicTask bufferTracker = new PeriodicTask(imageLoader);
            PeriodicTask heartbeatTracker = new PeriodicTask(imageLoader);
            TitledMenuItem richPurchase = new TitledMenuItem(context);

            ContextCache cache = new ContextCache();
            cache.context = context;
            ResultSupplier supplier = new ResultSupplier((byte) 6);
            supplier.receiver = cache;
            Logger6.onAllocated();
            cache.lazyValue = LazyFactory.create(supplier);
            Logger6.onAllocated();

            AdsRuntimeHost handler = new AdsRuntimeHost(0);
            Logger6.onAllocated();
            ServiceLocator serviceLocator = new ServiceLocator();
            serviceLocator.context = context;
            serviceLocator.storage = trackingAppInfo;
            serviceLocator.imageLoader = imageLoader;
            serviceLocator.preferences = mediaUtilsHub;
            serviceLocator.eventBus = richPurchase;
            serviceLocator.cache = cache;
            serviceLocator.scheduler = handler;
            serviceLocator.dispatcher = eventDispatcher;
            Logger6.onAllocated();

            Object obj = TrackingApiClient.COMPANION;
            String identifier = trackingAppInfo.getIdentifier();
            // The client reuses the lazy OkHttpClient and supplies the tracking AppInfo's
            // identifier lazily.
            TrackingApiClient library = new TrackingApiClient();
            library.client = client;
            library.codec = gson;

            StringLambda identifierSupplier = new StringLambda((byte) 7);
            identifierSupplier.value = identifier;
            Logger6.onAllocated();
            library.lazyValue = LazyFactory.create(identifierSupplier);
            Logger6.onAllocated();

            // The database name and schema version 1 are fixed here.
            ContextProvider contextProvider = new ContextProvider(context, "YandexPlayer.db", null, 1, (byte) 2);
            // The session's event store gets the codec, the API client, the ContextProvider, the
            // cached pool and a fresh zero counter.
            ProtectPanel items = new ProtectPanel((byte) 18);
            items.owner = gson;
            items.items = library;
            items.state = contextProvider;
            items.cache = newCachedThreadPool;
            // Both counters start at zero for a new session.
            AtomicLong atomicLong = new AtomicLong(0L);
            items.holder = atomicLong;
            Logger6.onAllocated();

            TrackingSession session = new TrackingSession();
            session.pauseFlagHolder = pauseFlagHolder;
            session.stopTracker = stopTracker;
            session.seekTracker = seekTracker;
            session.bufferTracker = bufferTracker;
            session.heartbeatTracker = heartbeatTracker;
            session.serviceLocator = serviceLocator;
            session.eventStore = items;
            session.scheduledExecutor = newSingleThreadScheduledExecutor;
            session.executor = newCachedThreadPool;
            session.pendingEvents = NoEntries.INSTANCE;
            AtomicLong atomicLong2 = new AtomicLong(0L);
            session.counter = atomicLong2;
            // The lock guards paused together with the buffer and seek trackers in y and S.
            session.lock = new Object();
            session.paused = new AtomicBoolean(false);
            new AtomicLong(0L);

            // Both observers keep a reference back to the session; they are added to the player in
            // the next block.
            SessionPlayerObserver playerObserver = new SessionPlayerObserver();
            playerObserver.session = session;
            Logger6.onAllocated();
            session.playerListener = playerObserver;

            SessionAnalyticsObserver analyticsObserver = new SessionAnalyticsObserver();
            analyticsObserver.session = session;
            Logger6.onAllocated();
            session.stateListener = analyticsObserver;
            Logger6.onAllocated();

            // Assigned last, after every part is wired, so the null check above never builds a
            // second session.
            this.trackingSession = session;
        }

        // This runs on every call while a session exists: it clears released, registers both
        // listeners with the current player and starts the heartbeat.
        TrackingSession attachedSession = this.trackingSession;
        if (attachedSession != null) {
            PlayerCore player = a;
            attachedSession.player = player;
            attachedSession.released = false;
            player.addObserver(attachedSession.playerListener);
            player.addAnalyticsObserver(attachedSession.stateListener);
            attachedSession.heartbeatTracker.start();
        }

        TrackingSession startedSession = this.trackingSession;
        if (startedSession != null) {
            // The player here is the one stored in the session by the block above.
            PlayerCore player = startedSession.player;
            startedSession.player = player;
            startedSession.videoData = vhVideoData;

            ServiceLocator serviceLocator = startedSession.serviceLocator;
            Ott.TrackingData trackingData = vhVideoData.getTrackingData();
            Object registry = VolumeProviderRegistry.COMPANION;
            // The volume provider is looked up by context and by this player's id.
            VolumeProvider volumeProvider = VolumeProviders.getOrCreate(serviceLocator.context, player.getPlayerId());
            DelegatingCall volumeResolver = new DelegatingCall(player, volumeProvider);
            AppInfo storage = serviceLocator.storage;
            MediaUtilsHub mediaUtilsHub = serviceLocator.preferences;
            ContextCache cacheProvider = serviceLocator.cache;

            // A new tracker is made on every call, holding this video's tracking data, the player
            // and the volume resolver, and it replaces the previous one in the session.
            PlaybackTracker playbackTracker = new PlaybackTracker();
            playbackTracker.player = player;
            playbackTracker.trackingData = trackingData;
            playbackTracker.appInfo = storage;
            playbackTracker.analytics = mediaUtilsHub;
            playbackTracker.cache = cacheProvider;
            playbackTracker.volumeResolver = volumeResolver;

            // The tracker's commands are created lazily through this lambda bound to the tracker.
            TrackerLambda commandLazy = new TrackerLambda((byte) 27);
            commandLazy.receiver = playbackTracker;
            Logger6.onAllocated();
            playbackTracker.commands = LazyFactory.create(commandLazy);
            Logger6.onAllocated();
            // The new tracker shares the session's broadcastStates object rather than starting its
            // own.
            playbackTracker.broadcastStates = startedSession.broadcastStates;

            startedSession.playbackTracker = playbackTracker;
            ExecutorService executorService = startedSession.executor;
            SessionLambda stopTaskFactory = new SessionLambda((byte) 1);
            stopTaskFactory.receiver = startedSession;
            Logger6.onAllocated();
            // The session task is handed to the session's cached pool, not run on the calling
            // thread.
            SafeExecution.execute(stopTaskFactory, executorService);

            // Tracker state is reset for the new video before VIDEO_START is dispatched.
            PeriodicTask pauseTask = startedSession.pauseFlagHolder;
            pauseTask.reset();
            PeriodicTask stopTask = startedSession.stopTracker;
            stopTask.reset();
            PeriodicTask heartbeatTask = startedSession.heartbeatTracker;
            heartbeatTask.reset();

            PlaybackTracker currentTracker = startedSession.playbackTracker;
            // currentTracker was just assigned, so the VIDEO_START event carries this video's
            // tracking data; the null branch only guards the field read.
            startedSession.dispatchEvent(currentTracker != null
                ? PlaybackTracker.buildEvent(currentTracker, TrackingEventType.VIDEO_START, null, null, 14) : null);
        }

        // super.d runs last, after the observers are added and VIDEO_START is sent.
        super.d(vhVideoData, startPosition, autoPlay);
    }

    @Override
    public void e(Map releasedEvents) {
        TrackingSession session = this.trackingSession;
        if (session != null) {
            session.pauseTracking();
        }
    }

    @Override
    public void f() {
        if (((Boolean) this.ottTrackingEnabled.getValue())) {
            CancellableLoad andSet = (CancellableLoad) this.pendingRequest.getAndSet(null);
            if (andSet != null) {
                andSet.cancelled = true;
                Thread thread = andSet.thread;
                if (thread != null) {
                    thread.interrupt();
                }
            }
        }
        TrackingSession session = this.trackingSession;
        if (session != null) {
            session.pauseTracking();
        }
    }

    @Override
    public void y() {
        TrackingSession session = this.trackingSession;
        if (session != null) {
            session.resumeTracking();
            session.stopTracker.stop();

            synchronized (session.lock) {
                session.paused.set(true);
                // Example: with the flag set, counter goes from 0 to 1 and the buffer tracker
                // starts; with it clear, only the seek tracker starts and counter is unchanged.
                if (session.pauseFlagHolder.flag.get()) {
                    session.counter.incrementAndGet();
                    session.bufferTracker.start();
                } else {
                    session.seekTracker.start();
                }
            }
        }
    }

    @Override
    public void S() {
        TrackingSession session = this.trackingSession;
        if (session != null) {
            PlayerCore player = session.player;
            if (player != null && player.isPrepared()) {
                PlayerCore currentPlayer = session.player;
                if (currentPlayer != null && !currentPlayer.isEnded()) {
                    session.stopTracking();
                    PeriodicTask stopTask = session.stopTracker;
                    stopTask.start();
                }
            }
            // Runs even when the player is null or ended, so the paused state is always cleared.
            synchronized (session.lock) {
                session.paused.set(false);
                session.bufferTracker.stop();
                session.seekTracker.stop();
            }
        }
    }

    @Override
    public boolean h() {
        PlayerCore player = a;
        VideoData videoData = player.getVideoData();
        if (videoData == null) {
            return false;
        }
        VhVideoData vhVideoData = videoData instanceof VhVideoData ? (VhVideoData) videoData : null;
        if (vhVideoData == null) {
            return false;
        }
        String contentId = vhVideoData.getContentId();
        Long l = player.getPosition();
        // The parameters carry the current position and are built the same way as both reloads in
        // Y.
        player.prepareContent(contentId, new PlaybackParameters(
            true,
            l, null, null, null, null, false, false, false,
            null, false, null, null, true,
            null, null, null, null
        ));
        return true;
    }

    @Override
    public boolean Y(PlaybackException playbackException) {
        VideoData videoData = a.getVideoData();
        VhVideoData vhVideoData = null;
        if (videoData instanceof VhVideoData) {
            vhVideoData = (VhVideoData) videoData;
        }

        // DRM errors switch to the fallback video data when it exists.
        VhVideoData fallbackVideoData = null;
        // Only DRM errors on VhVideoData look for a fallback. A fallback, when present, takes
        // precedence over both the license handling and the session retry below.
        if (vhVideoData != null && (playbackException instanceof PlaybackException.DrmThrowable)) {
            fallbackVideoData = vhVideoData.getFallbackVideoData();
        }

        boolean result = true;
        if (fallbackVideoData != null) {
            if (DebugFlags.enabled) {
                (fallbackVideoData.getDrmConfig() instanceof DrmProxyWithFreeRequestParams
                    ? fallbackVideoData.copy(new TaggedMapper((byte) 5))
                    : fallbackVideoData.copy(new TaggedMapper((byte) 6))).toString();
            }
            // The fallback replaces the failing data at the player's current position.
            PlayerCore player = a;
            Long position = player.getPosition();
            player.prepareVideoData(fallbackVideoData, new PlaybackParameters(
                true,
                position, null,
                null, null, null, false, false, false,
                null, false, null, null, true,
                null, null, null, null
            ));
        }

        if (fallbackVideoData == null) {
            boolean errorResult;
            // License violations stop the player and count as handled, so result stays true.
            if (playbackException instanceof PlaybackException.ErrorLicenseViolation) {
                a.stop();
                errorResult = true;
            } else if (playbackException instanceof PlaybackException.DrmThrowable.ErrorSession) {
                // Session errors are retried once with the low DRM security level.
                DrmSecurityLevel currentLevel = this.drmSecurityLevel;
                DrmSecurityLevel lowLevel = DrmSecurityLevel.Low;
                // The retry happens at most once per content id: after the level is lowered to
                // Low, another session error goes to super.Y, until c resets the level to Default.
                // Without video data there is nothing to reload, so super.Y decides.
                if (currentLevel != lowLevel && videoData != null) {
                    this.drmSecurityLevel = lowLevel;
                    PlayerCore player = a;
                    Long position = player.getPosition();
                    player.prepareVideoData(videoData, new PlaybackParameters(
                        true,
                        position, null,
                        null, null, null,
                        false, false, false,
                        null, false, null, null, true,
                        null, null, null, null
                    ));
                    errorResult = false;
                } else {
                    errorResult = super.Y(playbackException);
                }
            } else {
                // Every other error type goes to the base class unchanged.
                errorResult = super.Y(playbackException);
            }
            // Here result simply mirrors errorResult.
            if (!errorResult) {
                result = false;
            }
        } else {
            result = false;
        }

        // Example: a second ErrorSession for the same content id finds Low already set, so
        // super.Y's value is returned, while a first one returns false after reloading.
        return result;
    }
}
