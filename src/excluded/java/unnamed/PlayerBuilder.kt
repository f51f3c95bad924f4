/*
 * Builds a player API from an engine config and a player config. For a Playproto-based engine it
 * gathers network, monitoring, lifecycle, display, reporting and middleware pieces, assigns each
 * one to a new PlayerCore field by field, and wraps the core in a PlayerApiAdapter with a
 * NoOpPlayerApi fallback. Experiment flags decide whether each monitor, the reporter and the task
 * dispatcher is a real object or a disabled singleton. Order matters: both monitors and the
 * dispatcher must exist before MonitorBundle is filled, and extraParams must be copied before the
 * aa-experiment entry is merged into it.
 */
package unnamed

import android.app.Application
import android.os.Environment
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import okhttp3.OkHttpClient
import ru.yandex.video.m3.data.ViewPortState
import ru.yandex.video.m3.player.impl.tracking.event.Event
import ru.yandex.video.m3.player.impl.tracking.event.EventType

object PlayerBuilder {

    /**
     * A shared lazy value for the whole process. It serves as the transfer listener whenever the
     * network settings supply none, and it is cast to TransferListener at each use.
     */
    @JvmField
    val lazyDefaultClient = LazyFactory.create(SharedInitializer(25))

    @JvmStatic
    fun create(engine: PlayerEngineConfig, config: PlayerConfigImpl): IPlayerApi? {
        // Branches are tried in order. An engine that matches EngineConfig gets the no-op API even
        // if it would also match the later type.
        return when (engine) {
            is EngineConfig -> NoOpPlayerApi(0)

            is PlayprotoBasedEngineConfig -> {
                val platformServices = PlatformServices.factory.obtain(engine.context)
                val client: OkHttpClient = HttpClients.resolve(engine.httpClientProvider)
                val sharedTransportEnabled = config.experiments.flags.sharedTransportEnabled
                val executor = engine.executor
                // Falls back to the shared lazy default when the engine supplies no listener.
                val transferListener = engine.networkSettings.transferListener
                    ?: lazyDefaultClient.value as TransferListener
                val hostResolver = engine.networkSettings.hostResolver
                val endpoint = config.endpoint
                val flags = config.experiments.flags
                val eventFilter = flags.eventFilter
                val eventRules = flags.eventRules
                val transportCacheEnabled = flags.transportCacheEnabled
                val fallbackEndpoint = flags.fallbackEndpoint
                val monitoringEnabled = flags.monitoringEnabled
                val transportLoggingEnabled = flags.transportLoggingEnabled
                // Arguments are positional, so their order must match the TransportFactory
                // constructor.
                val transportFactory = TransportFactory(
                    client,
                    executor,
                    transferListener,
                    platformServices,
                    hostResolver,
                    endpoint,
                    eventFilter,
                    eventRules,
                    transportCacheEnabled,
                    fallbackEndpoint,
                    sharedTransportEnabled,
                    monitoringEnabled,
                    transportLoggingEnabled
                )

                // Needs both the global monitoring flag and the storage flag. If either is off,
                // the disabled singleton is used.
                val storageMonitor = if (monitoringEnabled && flags.storageMonitoringEnabled) {
                    val context = engine.context
                    val monitor = StorageMonitor()
                    val initializer = ContextInitializer(14)
                    initializer.context = context
                    InitMarker.mark()
                    monitor.lazyStats = LazyFactory.create(initializer)
                    // runCatching turns any failure while reading the data directory into a null
                    // dataPath instead of an exception.
                    monitor.dataPath = runCatching { Environment.getDataDirectory().path }.getOrNull()
                    InitMarker.mark()
                    monitor
                } else {
                    DisabledStorageMonitor.INSTANCE
                }

                val memoryFlags = config.experiments.flags
                // Needs both the global monitoring flag and the memory flag. The runtime and
                // process stats are lazy, and each initializer points back to this monitor, so the
                // stats are computed on first access.
                val memoryMonitor = if (memoryFlags.monitoringEnabled && memoryFlags.memoryMonitoringEnabled) {
                    val context = engine.context
                    val monitor = MemoryMonitor(0)
                    monitor.appContext = context.applicationContext
                    val runtimeInitializer = MemoryMonitorInitializer(0)
                    runtimeInitializer.monitor = monitor
                    InitMarker.mark()
                    monitor.runtimeStats = LazyFactory.create(runtimeInitializer)
                    val processInitializer = MemoryMonitorInitializer(1)
                    processInitializer.monitor = monitor
                    InitMarker.mark()
                    monitor.processStats = LazyFactory.create(processInitializer)
                    InitMarker.mark()
                    monitor
                } else {
                    DisabledMemoryMonitor.INSTANCE
                }

                val internalAppLifecycleListener = DefaultInternalAppLifecycleListener()
                val applicationContext = engine.context.applicationContext
                // as? leaves application null when the application context is not an Application.
                internalAppLifecycleListener.application = applicationContext as? Application
                // The weak-key set holds listeners weakly, so a listener drops out once it is
                // garbage-collected.
                internalAppLifecycleListener.weakListeners = Collections.newSetFromMap(WeakHashMap())
                val callbacks = LifecycleCallbacks(1)
                callbacks.owner = internalAppLifecycleListener
                InitMarker.mark()
                internalAppLifecycleListener.callbacks = callbacks
                val registry = ActivityRegistry()
                registry.listeners = Collections.newSetFromMap(WeakHashMap())
                val listeners = registry.listeners
                // activeListeners and listeners refer to the same set object, so a change made
                // through either field is seen through both.
                registry.activeListeners = listeners
                InitMarker.mark()
                internalAppLifecycleListener.activityTracker = registry
                internalAppLifecycleListener.lock = Any()
                InitMarker.mark()

                // The viewport gets its own DebugOptions built from the same overlay flag further
                // down.
                val debugOptions = DebugOptions(config.debugOverlayEnabled)
                val displayInfo = DisplayInfoProvider()
                displayInfo.context = engine.context
                displayInfo.options = debugOptions
                InitMarker.mark()
                val deviceCapabilities = DeviceCapabilities.factory.obtain(engine.context)
                val supportedCodecs = SupportedCodecs.collect(engine.context)
                // A state storage supplied in the config wins. Otherwise one is created from the
                // context and the state key.
                val stateStorage = config.stateStorage
                    ?: StateStorages.create(engine.context, config.stateKey)

                // A false reportingEnabled overrides useLegacyReporter. The legacy reporter
                // receives the reporting middleware factory, and the experiment reporter receives
                // the experiments instead.
                val eventReporter: EventReporter = if (!config.reportingEnabled) {
                    DisabledEventReporter.INSTANCE
                } else if (config.useLegacyReporter) {
                    LegacyEventReporter(platformServices, engine.middlewareFactories.reportingFactory)
                } else {
                    val experiments = config.experiments
                    val reporter = ExperimentEventReporter()
                    reporter.platformServices = platformServices
                    reporter.experiments = experiments
                    InitMarker.mark()
                    reporter
                }

                val middlewareFactories = engine.middlewareFactories
                val tracking = middlewareFactories.trackingFactory
                val eventNaming = middlewareFactories.eventNaming
                val stats = middlewareFactories.statsFactory
                val metrics = middlewareFactories.metricsFactory
                val video = middlewareFactories.videoFactory
                val reporting = middlewareFactories.reportingFactory
                val ads = middlewareFactories.adsFactory
                val ui = middlewareFactories.uiFactory
                val components = engine.components
                val idEntries = engine.idEntries
                // Each entry contributes the integer before its first comma, if it parses.
                val tweakIds: List<Int> = if (idEntries.isEmpty()) {
                    emptyList()
                } else {
                    val list = ArrayList<Int>()
                    for (entry in idEntries) {
                        // With limit 2, only the first comma splits the entry. For example,
                        // "12,abc" gives 12, "7" has no comma and gives 7, "x,5" gives no number
                        // and is skipped, and " 3" fails toIntOrNull because of the space.
                        val first = entry.split(",", limit = 2).firstOrNull()
                        val id = if (first != null) first.toIntOrNull() else null
                        if (id != null) {
                            list.add(id)
                        }
                    }
                    list
                }
                val networkSettings = engine.networkSettings
                val userAgent = networkSettings.userAgent
                val label = engine.label
                val extraParams = engine.extraParams
                val scheduler = engine.scheduledExecutor
                // Same fallback as transferListener above, so when no listener is configured both
                // resolve to the one lazy default value.
                val coreTransferListener = networkSettings.transferListener
                    ?: lazyDefaultClient.value as TransferListener
                val tracker = config.tracker
                val timeSource = config.timeSource
                val dataStore = config.dataStore
                val networkMonitor = config.networkMonitor
                val experiments = config.experiments
                val coreHostResolver = engine.networkSettings.hostResolver
                val autoStartEnabled = config.autoStartEnabled
                val aliveEventsSuppressed = config.aliveEventsSuppressed
                val aliveFlags = experiments.flags
                // False when the flag is off. True when the filter is ALL. Otherwise the filter
                // decides whether it accepts PLAYER_ALIVE under the EVENT type name.
                val aliveEventsEnabled = if (aliveFlags.aliveEventsEnabled) {
                    if (aliveFlags.eventFilter != EventFilter.ALL) {
                        val filter = config.experiments.flags.eventFilter
                        val eventType = EventNaming.typeName(EventType.EVENT)
                        filter.accepts(eventType, Event.PLAYER_ALIVE.eventName)
                    } else {
                        true
                    }
                } else {
                    false
                }
                val offlineMode = config.offlineMode
                val viewportDebug = config.debugOverlayEnabled
                val strictMode = config.strictMode
                val pipEnabled = config.pipEnabled
                val looper = config.looper
                // An explicit sharedPlayback in the config overrides the experiment default.
                val sharedPlayback = config.sharedPlayback
                    ?: config.experiments.flags.defaultSharedPlayback

                val viewportOptions = DebugOptions(viewportDebug)
                val viewport = ViewportController()
                viewport.displayInfo = displayInfo
                viewport.options = viewportOptions
                viewport.state = ViewPortState.DEFAULT
                InitMarker.mark()

                val coreFlags = experiments.flags
                // The core is filled through property assignments rather than a constructor. Any
                // new dependency has to be assigned in this block, or it keeps whatever default
                // PlayerCore gives it.
                val core = PlayerCore()
                core.tracking = tracking
                core.eventNaming = eventNaming
                core.stats = stats
                core.metrics = metrics
                core.video = video
                core.stateStorage = stateStorage
                core.reporting = reporting
                core.platformServices = platformServices
                core.ads = ads
                core.ui = ui
                core.supportedCodecs = supportedCodecs
                core.components = components
                core.tweakIds = tweakIds
                core.userAgent = userAgent
                core.label = label
                core.transportFactory = transportFactory
                core.scheduler = scheduler
                core.transferListener = coreTransferListener
                core.deviceCapabilities = deviceCapabilities
                core.displayInfo = displayInfo
                core.lifecycleListener = internalAppLifecycleListener
                core.tracker = tracker
                core.timeSource = timeSource
                core.dataStore = dataStore
                core.networkMonitor = networkMonitor
                core.experiments = experiments
                core.hostResolver = coreHostResolver
                core.eventReporter = eventReporter
                core.autoStartEnabled = autoStartEnabled
                core.aliveEventsEnabled = aliveEventsEnabled
                core.offlineMode = offlineMode
                core.strictMode = strictMode
                core.sharedPlayback = sharedPlayback
                core.viewport = viewport
                core.pipEnabled = pipEnabled
                core.looper = looper
                core.sharedTransportEnabled = sharedTransportEnabled
                val counterTask = CountingTask(5)
                // The task's count starts at 1.
                counterTask.count = 1
                InitMarker.mark()
                core.counterTask = counterTask
                // aliveEventsEnabled is stored without the suppression. This derived field is true
                // only when alive events are enabled and not suppressed.
                core.aliveEventsActive = aliveEventsEnabled && !aliveEventsSuppressed
                val stateInitializer = SharedInitializer(26)
                InitMarker.mark()
                core.lazyState = LazyFactory.create(stateInitializer)
                // Each core gets a fresh Job, so cancelling that job cancels only this scope's
                // children. The scope runs on the background dispatcher together with the handler.
                val job = Job()
                val handler = CoroutineHandler(HandlerKey.INSTANCE, 15)
                core.scope = CoroutineScopes.create(job + PlayerDispatchers.background + handler)
                core.primaryQueue = EventQueue()
                core.secondaryQueue = EventQueue()
                // The core starts out marked active.
                core.isActive = AtomicBoolean(true)
                val callback = CoreCallback()
                // The callback and the core reference each other.
                callback.core = core
                InitMarker.mark()
                core.callback = callback
                val stateHolder = StateHolder(0)
                val observer = StateObserver()
                // The holder and the observer reference each other. The observer is linked to the
                // holder before the holder receives it.
                observer.holder = stateHolder
                InitMarker.mark()
                stateHolder.observer = observer
                InitMarker.mark()
                core.stateHolder = stateHolder
                core.listeners = ListenerRegistry(0)
                val coreMonitoringEnabled = coreFlags.monitoringEnabled
                core.monitoringEnabled = coreMonitoringEnabled
                val taskDispatcher: TaskDispatcher =
                    if (coreMonitoringEnabled && coreFlags.parallelProcessingEnabled) {
                        val parallel = ParallelTaskDispatcher()
                        parallel.executor = scheduler
                        val availableProcessors = Runtime.getRuntime().availableProcessors()
                        // The parallelism is clamped to at least 1. A runtime that reports 0
                        // processors gives 1, and one that reports 8 gives 8.
                        parallel.parallelism = if (availableProcessors < 1) 1 else availableProcessors
                        parallel.lock = Any()
                        InitMarker.mark()
                        parallel
                    } else {
                        DirectTaskDispatcher.INSTANCE
                    }
                core.taskDispatcher = taskDispatcher
                val resourceMonitor = MonitorBundle(9)
                // The bundle gets the monitors and dispatcher chosen above. Its enabled flag
                // mirrors the global monitoring flag.
                resourceMonitor.storageMonitor = storageMonitor
                resourceMonitor.dispatcher = taskDispatcher
                resourceMonitor.memoryMonitor = memoryMonitor
                resourceMonitor.enabled = coreMonitoringEnabled
                InitMarker.mark()
                core.resourceMonitor = resourceMonitor
                if (extraParams != null) {
                    // Copies into a new LinkedHashMap, so the aa entry added below never touches
                    // the caller's map, and the copy keeps insertion order.
                    val map = LinkedHashMap<String, Any>()
                    map.putAll(extraParams)
                    core.extraParams = map
                }
                // Adds aaExperimentTestValue = true and creates the map when no extra params were
                // given. A caller-supplied value under the same key is overwritten.
                if (coreFlags.aaExperimentEnabled) {
                    val values = mapOf("aaExperimentTestValue" to true)
                    var extra = core.extraParams
                    if (extra == null) {
                        extra = LinkedHashMap()
                        core.extraParams = extra
                    }
                    extra.putAll(values)
                }
                InitMarker.mark()

                val fallback = NoOpPlayerApi(0)
                // The core fills both the core slot and the delegate slot of the adapter.
                val api = PlayerApiAdapter(1, false)
                api.core = core
                api.fallback = fallback
                api.delegate = core
                InitMarker.mark()
                api
            }

            else -> {
                // For an unmatched engine type, the error is reported and null is returned.
                BranchErrors.unmatched()
                null
            }
        }
    }
}
