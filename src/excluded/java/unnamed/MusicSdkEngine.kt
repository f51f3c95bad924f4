/*
 * Builds and tears down a music SDK runtime inside one class whose kind byte selects the role:
 * kind 1 wires the whole player stack, kind 2 manages a Ynison connection, and kind 0 holds
 * nothing. For kind 1, a caller constructs with a Context and HostMusicSdkConfig and then calls
 * initialize. initialize builds network, auth, experiments, content and radio, then the player,
 * queue-restore and Ynison parts through createComponents and createYnison, keeping the results in
 * the untyped slots. For kind 2, connect opens a session under the session lock and
 * sendWhenConnected waits for one. onSessionFailed, scheduleReconnect and stop drive the
 * reconnector, and refreshQueue compares queue identities through queueKey. release undoes either
 * role and does nothing on kind 0, whose slots are all null.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock

import com.google.gson.Gson
import com.yandex.music.sdk.engine.frontend.core.HostMusicSdkConfig
import com.yandex.music.sdk.engine.frontend.core.HostRadioStationConfig
import com.yandex.music.sdk.playback.PlaybackId
import com.yandex.music.shared.auth.api.FullUserInfo

import io.appmetrica.analytics.AppMetricaYandex

import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock

import kotlin.Lazy
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import okhttp3.OkHttpClient

/**
 * One class serving three roles, chosen by [kind]:
 * 1 is the SDK engine, 2 is the Ynison facade, 0 is an empty instance.
 * The untyped slots below hold different objects depending on the role.
 */
class MusicSdkEngine : Releasable {
    /**
     * Fixed by the constructor used: 2 for the Ynison constructor, 0 for the no-argument one, 1
     * for the Context and config one. release branches on it and sends every value other than 1
     * down the Ynison path.
     */
    val kind: Byte
    /**
     * Kind 1 keeps the Context here, cast back on each use in initialize. Kind 2 keeps the
     * QueueStateSource whose provider refreshQueue loads.
     */
    var contextOrQueueSource: Any? = null
    /**
     * Kind 1 keeps the HostMusicSdkConfig read throughout initialize and createComponents. Kind 2
     * keeps the LinkedComponent that connect hands to ConnectCall.
     */
    var configOrConnector: Any? = null
    /**
     * Kind 1 keeps an empty list that initialize places ahead of the built-in experiments, so
     * anything put here is registered first. Kind 2 keeps the ConnectionState that connect marks
     * connected and whose lastError it clears.
     */
    var extraExperimentsOrConnectionState: Any? = null
    /**
     * Kind 1 keeps a mutable state starting true, passed as the enabled flag to whichever queue
     * restorer createComponents installs. Kind 2 keeps the RequestIdSource that gives each connect
     * attempt its id for analytics.
     */
    var enabledOrRequestIds: Any? = null
    /**
     * Kind 1 keeps a scope on the IO dispatcher with a supervisor job, used by the remote-services
     * module and cancelled in release. Kind 2 keeps the SessionFactory that turns a connection
     * into a YnisonSession.
     */
    var ioScopeOrSessionFactory: Any? = null
    /**
     * Kind 1 keeps a scope on the default dispatcher, despite the name, which runs the
     * network-state job, auth restore and player dependencies. Kind 2 keeps an AtomicReference to
     * the last queue snapshot, swapped by refreshQueue, written by onSessionFailed and cleared by
     * release.
     */
    var mainScopeOrLastQueue: Any? = null
    /**
     * Kind 1 keeps a mutable state starting false. Kind 2 keeps the event flow that refreshQueue
     * emits into when the queue identity changes.
     */
    var stateOrQueueChanges: Any? = null
    /**
     * Kind 1 keeps the DownloadServiceHolder started at the end of createComponents; release
     * cancels its job. Kind 2 keeps the single-threaded scope that runs the reconnector and the
     * session-update collector.
     */
    var downloadsOrScope: Any? = null
    /**
     * Kind 1 keeps the LegacyNetworkManager attached to the context. Kind 2 keeps the parent job
     * of the facade scope; release cancels its children so the work in that scope stops.
     */
    var networkManagerOrJob: Any? = null
    /**
     * Kind 1 keeps the NetworkStateModule. Kind 2 keeps the started flag: stop proceeds only when
     * it flips from true to false, and onSessionFailed reconnects only if it is false after the
     * retry wait.
     */
    var networkStateOrStarted: Any? = null
    /**
     * Kind 1 keeps the NetworkStateTracker, used instead of the legacy manager when the
     * RemoveNetworkManager experiment is on. Kind 2 keeps the active flag; release tears down only
     * when it flips from true to false, so a second release does nothing.
     */
    var networkTrackerOrActive: Any? = null
    /**
     * Kind 1 keeps the EngineHandle assigned as the last step of initialize, read by engine() and
     * release. Kind 2 keeps a Lazy whose value analytics() casts to YnisonAnalytics.
     */
    var engineOrAnalytics: Any? = null
    /**
     * Kind 1 keeps the PlaybackFacade built near the end of initialize and returned by playback().
     * Kind 2 keeps the options ValueInitializer passed to the constructor.
     */
    var playbackOrOptions: Any? = null
    /**
     * Kind 1 keeps a ServiceBundle that release reads back to drop a wake listener and free the
     * wake lock. Kind 2 keeps the state holding the current YnisonSession, changed only while the
     * session lock is held.
     */
    var wakeLockOrSession: Any? = null
    /**
     * Kind 1 keeps the queue stats tracker started by createComponents. Kind 2 keeps the
     * ReentrantLock that guards replacing and closing the session.
     */
    var trackerOrLock: Any? = null
    /**
     * Kind 1 keeps the QualityObserver started by createComponents, whose scope release cancels.
     * Kind 2 keeps the YnisonTelemetry that records lost messages and picks the retry policy after
     * a failure.
     */
    var qualityObserverOrTelemetry: Any? = null
    /**
     * Kind 1 keeps a Lazy built in createComponents from repositories, the downloads slot, auth
     * and the service module; initialize forces it. Kind 2 keeps the Reconnector whose job field
     * holds the running reconnect loop.
     */
    var downloadsLazyOrReconnector: Any? = null
    /**
     * Kind 1 keeps the RadioModule, torn down in release when its config flag allows. Kind 2 keeps
     * a state of the current YnisonState, whose player queue onSessionFailed snapshots.
     */
    var radioOrQueueState: Any? = null
    /**
     * Kind 1 keeps the RemoteServices set in createComponents and later handed to the
     * PlaybackFacade. Kind 2 keeps a state that release resets to null.
     */
    var playerServicesOrRemoteState: Any? = null
    /**
     * Kind 1 keeps the experiments ServiceHub from ExperimentsFactory, read again by
     * createComponents. Kind 2 keeps a state that release resets to null.
     */
    var experimentsOrDeviceState: Any? = null
    /**
     * Kind 1 keeps the CoreComponents set in createComponents and read by initialize and release.
     * Kind 2 keeps the connected boolean state, pushed to false by onSessionFailed and release.
     */
    var componentsOrConnected: Any? = null

    /**
     * Builds the Ynison facade: it stores the collaborators, then creates a job, one scope over
     * the default dispatcher, the started and active flags, the session lock, telemetry and a
     * reconnector sharing that scope. No connection opens here; connect does that.
     */
    constructor(
        reporter: EventReporter,
        deviceInfo: YnisonDeviceInfo,
        endpoint: YnisonEndpoint,
        queueSource: QueueStateSource,
        connector: LinkedComponent,
        sessionFactory: SessionFactory,
        connectionState: ConnectionState,
        requestIds: RequestIdSource,
        analytics: Lazy<*>,
        options: ValueInitializer
    ) {
        kind = 2
        this.contextOrQueueSource = queueSource
        configOrConnector = connector
        this.ioScopeOrSessionFactory = sessionFactory
        this.extraExperimentsOrConnectionState = connectionState
        this.enabledOrRequestIds = requestIds
        this.engineOrAnalytics = analytics
        this.playbackOrOptions = options
        // The job is kept in networkManagerOrJob so release can cancel the scope's children while
        // the scope object itself remains.
        val job = JobBuilders.job(false)
        networkManagerOrJob = job
        // limitedParallelism(1) lets at most one coroutine of this scope run at a time, so the
        // reconnect loop and session-update handling never run in parallel with each other.
        val scope = ScopeBuilders.scope(job, DispatcherProvider.default.limitedParallelism(1, null))
        downloadsOrScope = scope
        // Both flags start false: release does nothing until something marks the facade active,
        // and stop does nothing until it is marked started.
        networkTrackerOrActive = AtomicBoolean(false)
        networkStateOrStarted = AtomicBoolean(false)
        wakeLockOrSession = States.mutable(null)
        // The same lock guards closeSession and the session swap in connect. It is reentrant,
        // which connect relies on when it calls closeSession while already holding it.
        trackerOrLock = ReentrantLock()
        // Telemetry holds the reporter and its own state. onSessionFailed asks it for a retry
        // policy, and sendWhenConnected records lost messages through it.
        val telemetry = YnisonTelemetry()
        telemetry.reporter = reporter
        val telemetryState = YnisonTelemetryState()
        telemetry.state = telemetryState
        qualityObserverOrTelemetry = telemetry
        // The reconnector runs on the facade scope, starts from its default delays and keeps its
        // own lock for replacing its job. stop and scheduleReconnect take that lock before
        // touching the job.
        val reconnector = Reconnector()
        reconnector.scope = scope
        reconnector.lock = ReentrantLock()
        reconnector.delays = AtomicReference(Reconnector.DEFAULT_DELAYS)
        reconnector.stopped = AtomicBoolean(false)
        reconnector.lastError = AtomicReference(null)
        downloadsLazyOrReconnector = reconnector
        // Queue state, remote state and device state start null, and release resets them to null
        // again.
        radioOrQueueState = States.mutable(null)
        playerServicesOrRemoteState = States.mutable(null)
        experimentsOrDeviceState = States.mutable(null)
        // The last-queue reference starts empty, so a first refreshQueue with a null snapshot
        // compares null with null and emits nothing.
        mainScopeOrLastQueue = AtomicReference<Any?>(null)
        stateOrQueueChanges = Flows.sharedFlow(0, 1, null, 5)
        // Connected starts false; onSessionFailed and release push false back through updateState.
        componentsOrConnected = States.mutable(false)
    }

    /**
     * Empty role: every slot stays null, so release takes the non-kind-1 branch and stops at the
     * null active flag.
     */
    constructor() {
        kind = 0
    }

    /**
     * Does the synchronous setup that initialize depends on: it stores context and config, creates
     * the IO and default scopes, sets global SDK flags and the API environment from the config,
     * and starts network-state monitoring. The heavier wiring waits for initialize.
     */
    constructor(context: Context, config: HostMusicSdkConfig) {
        kind = 1
        // Stays empty here; initialize puts its contents ahead of the built-in experiment list.
        val extraExperiments = emptyList<Any?>()
        val enabled = States.mutable(true)
        this.contextOrQueueSource = context
        configOrConnector = config
        extraExperimentsOrConnectionState = extraExperiments
        enabledOrRequestIds = enabled
        val networkMode = NetworkModeState()
        // Network mode starts ONLINE, and NetworkModeInit exposes it lazily to the network-state
        // module.
        networkMode.mode = States.mutable(NetworkMode.ONLINE)
        // Supervisor jobs keep one failed child from cancelling its siblings; release cancels both
        // scopes as a whole.
        ioScopeOrSessionFactory = CoroutineScope(DispatcherProvider.io + Jobs.supervisor())
        val mainScope = CoroutineScope(DispatcherProvider.default + Jobs.supervisor())
        mainScopeOrLastQueue = mainScope
        stateOrQueueChanges = States.mutable(false)
        // The config is logged at level 3 before anything else, so it is in the log even if a
        // later step of this constructor throws.
        SdkLog.log(3, null, null, "sdk init config $config")
        // Copies five host-config fields into process-wide SdkFlags. These are global, so a second
        // engine instance overwrites the values set by the first.
        SdkFlags.isDebug = config.h
        SdkFlags.isInternal = config.i
        SdkFlags.loggingEnabled = config.k
        SdkFlags.verboseLogging = config.l
        SdkFlags.testEnvironment = config.n
        // ApiEnvironment is global as well, so the client id set here applies to the whole
        // process, not just this instance.
        ApiEnvironment.configure(config.k())
        ApiEnvironment.clientId = config.q
        val downloads = DownloadServiceHolder(6)
        downloads.context = context
        downloadsOrScope = downloads
        val networkManager = LegacyNetworkManager()
        networkManager.attach(context)
        networkManagerOrJob = networkManager
        val modeInit = NetworkModeInit(8)
        modeInit.state = networkMode
        val modeLazy = lazy(modeInit)
        // Each network-state member is a lazy built from a NetworkStateInit bound to this module,
        // so none of them is created until it is first read.
        val networkState = NetworkStateModule()
        networkState.context = context
        networkState.mode = modeLazy
        networkState.scope = mainScope
        val managerInit = NetworkStateInit(0)
        managerInit.module = networkState
        networkState.connectivityManager = lazy(managerInit)
        val callbackInit = NetworkStateInit(1)
        callbackInit.module = networkState
        networkState.networkCallback = lazy(callbackInit)
        val capabilitiesInit = NetworkStateInit(2)
        capabilitiesInit.module = networkState
        networkState.capabilities = lazy(capabilitiesInit)
        networkState.currentNetwork = States.mutable(null)
        val connectedInit = NetworkStateInit(3)
        connectedInit.module = networkState
        networkState.isConnected = lazy(connectedInit)
        val meteredInit = NetworkStateInit(4)
        meteredInit.module = networkState
        networkState.isMetered = lazy(meteredInit)
        // Starts the network-state job in the default-dispatcher scope; it runs until release
        // cancels that scope.
        Launcher.launch(mainScope, null, null, NetworkStateJob(networkState, null, 29), 3)
        networkStateOrStarted = networkState
        // The tracker is kept for the RemoveNetworkManager path in createComponents and released
        // in release.
        val tracker = NetworkStateTracker()
        tracker.attach(networkState)
        networkTrackerOrActive = tracker
    }

    /** Waits for a live Ynison session and passes it to [action]; reports the event as lost otherwise. */
    suspend fun sendWhenConnected(type: String, action: suspend (YnisonSession) -> Any?): Any? {
        // The time budget is shared: the first await may take up to 5000 ms, and the second gets
        // what is left, but never less than 1000 ms. Example: if the first await returns after
        // 4600 ms, 400 ms remain and the second wait gets 1000; if it returns after 1200 ms, the
        // second gets 3800.
        val start = SystemClock.elapsedRealtime()
        // The result of this first await is discarded; only the second await yields the session.
        Timeouts.withTimeoutOrNull(5000L, SessionAwait(this, null, 0))
        val remaining = 5000L - (SystemClock.elapsedRealtime() - start)
        val timeout = if (remaining < 1000L) 1000L else remaining
        val session = Timeouts.withTimeoutOrNull(timeout, SessionAwait(this, null, 1)) as YnisonSession?
        if (session == null) {
            // With no session in time, the event is logged at level 6 and reported as
            // YNISON_EVENT_LOST with the base attributes plus the type. Telemetry then counts a
            // lost message, and refreshQueue runs, which may emit a queue change.
            SdkLog.log(6, "YnisonCore:YnisonFacade", null, "event lost, cause ynison not available")
            val analytics = analytics()
            val attributes = buildMap<Any?, Any?> {
                putAll(analytics.baseAttributes(null))
                // The type is added after the base attributes, so a base attribute also named type
                // would be overwritten.
                putAll(mapOf(Pair("type", type)))
            }
            analytics.report(AnalyticsEvent("YNISON_EVENT_LOST", attributes))
            (qualityObserverOrTelemetry as YnisonTelemetry).track(TelemetryEvent.YNISON_MESSAGE_LOST, emptyMap<Any?, Any?>())
            refreshQueue()
            return Unit
        }
        // The action runs with the session found; its result is dropped and Unit is returned on
        // both paths.
        action(session)
        return Unit
    }

    /**
     * Meaningful only on the engine role, where the slot holds an EngineHandle. It returns null
     * until initialize has finished.
     */
    fun engine(): EngineHandle? {
        val engine = engineOrAnalytics as EngineHandle?
        if (engine != null) {
            return engine
        }
        return null
    }

    /**
     * Null until initialize has built the PlaybackFacade.
     */
    fun playback(): PlaybackFacade? {
        val playback = playbackOrOptions as PlaybackFacade?
        if (playback != null) {
            return playback
        }
        return null
    }

    /**
     * Valid only on the Ynison role; reading the Lazy creates the analytics object on first use.
     */
    fun analytics(): YnisonAnalytics {
        return (engineOrAnalytics as Lazy<*>).value as YnisonAnalytics
    }

    /**
     * Builds the full engine graph on a kind-1 instance in dependency order. The order is startup
     * params and libssl loading, HTTP and Gson, the network module, auth and users, experiments,
     * content, services and radio, then createComponents, the playback facade and the engine
     * handle.
     */
    suspend fun initialize() {
        val listeners = PlaybackListeners()
        listeners.listeners = ListenerSet()
        val tokenStore = AuthTokenStore()
        val networkState = networkStateOrStarted as NetworkStateModule
        val networkAdapter = NetworkStateAdapter(16)
        networkAdapter.module = networkState
        val appContext = contextOrQueueSource as Context
        val startupParams = StartupParamsHolder(0)
        val startupState = lazy(StartupParamsInit(25))
        startupParams.state = startupState
        val startupListener = StartupParamsListener()
        startupListener.holder = startupParams
        // Asks AppMetrica for startup params. The listener fills the holder whose lazy state is
        // later wrapped into a flow that the network metrics collector watches.
        AppMetricaYandex.requestStartupParams(appContext, startupListener, "appmetrica_lib_ssl_enabled")
        val sslContext = contextOrQueueSource as Context
        // Loads libssl in the background on LibSsl's own scope. The base-host choice below reads
        // LibSsl.enabled once, at that point in this method.
        Launcher.launch(LibSsl.scope.value as Scope, null, null, LibSslLoader(sslContext, null, 1), 3)
        val context = contextOrQueueSource as Context
        val config = configOrConnector as HostMusicSdkConfig
        var baseUrl: String? = config.o
        val tokenCallback = EngineCallback(0)
        tokenCallback.engine = this
        val clientCallback = EngineCallback(8)
        clientCallback.engine = this
        val headers = HeaderStore(23)
        headers.values = LinkedHashMap<Any?, Any?>()
        val gsonFactory = GsonFactory()
        val gsonLock = Any()
        gsonFactory.lock = gsonLock
        gsonFactory.adapters = ArrayList<Any?>()
        // Gson is built lazily under gsonLock. The header and config adapters are added before its
        // first read at network.gson further down.
        val buildGson = GsonBuildRef(0, gsonFactory, GsonFactory::class.java, "buildGson", "buildGson()Lcom/google/gson/Gson;", 0, 13)
        val gsonLazy = lazy(gsonLock, buildGson)
        gsonFactory.gson = gsonLazy
        val headerAdapter = HeaderAdapter(4)
        headerAdapter.headers = headers
        gsonFactory.add(headerAdapter)
        val configAdapter = ConfigAdapter(23)
        configAdapter.config = config
        gsonFactory.add(configAdapter)
        // Host selection: when config.o is set, primary and fallback are both that value. When it
        // is null, the fallback is the default API host, and the primary is the mobile API host if
        // LibSsl.enabled is true, or the default host otherwise. Example: no override with libssl
        // enabled gives a mobile primary and a default fallback.
        val fallbackUrl = if (baseUrl == null) "https://api.music.yandex.net/" else baseUrl
        if (baseUrl == null) {
            baseUrl = if (LibSsl.enabled) {
                "https://mobile.api.music.yandex.net/"
            } else {
                null
            }
            if (baseUrl == null) {
                baseUrl = "https://api.music.yandex.net/"
            }
        }
        val sslFlag = config.p
        val interceptors = listOf(DefaultInterceptor(6))
        val noExtras = emptyList<Any?>()
        val apiConfig = SdkConfigBundle(0)
        apiConfig.primary = baseUrl
        apiConfig.flag = sslFlag
        apiConfig.items = interceptors
        apiConfig.support = noExtras
        apiConfig.fallback = fallbackUrl
        val httpClient = HttpClientModule(0, 0)
        httpClient.context = context
        val httpClientInit = HttpClientInit(0)
        httpClientInit.module = httpClient
        httpClient.settings = lazy(LazyThreadSafetyMode.PUBLICATION, httpClientInit)
        val defaultDispatcher = DispatcherProvider.default
        // Warms the HTTP client settings in the global app scope. Because the settings lazy uses
        // PUBLICATION mode, concurrent first reads may compute it more than once, but all of them
        // see one published value.
        Launcher.launch(GlobalAppScope.instance, defaultDispatcher, null, HttpClientWarmup(httpClient, null, 19), 2)
        val clientInit = HttpClientInit(1)
        clientInit.module = httpClient
        httpClient.client = lazy(clientInit)
        val callFactory = HttpCallFactory(18)
        callFactory.context = context
        callFactory.callback = clientCallback
        val metricsCompanion = NetworkMetricsExperiment.companion
        val metricsRef = MetricsExperimentRef(0, metricsCompanion, NetworkMetricsCompanion::class.java, "metricsExperiment",
            "metricsExperiment()Lcom/yandex/music/sdk/experiments/impl/NetworkMetricsSdkExperiment\$MetricsExperiment;",
            0, 25)
        val libSslState = LibSslExperiment.state.value as ExperimentState
        val libSslFlow = StateFlowWrapper(libSslState)
        // Reading startupState here gets the startup-params state that the AppMetrica listener
        // updates; the wrapper turns it into a flow for the metrics collectors.
        val startupValue = startupState.value as ExperimentState
        val startupFlow = StateFlowWrapper(startupValue)
        val interceptorConfig = CompositeConfig(21, false)
        interceptorConfig.sampling = SamplingPolicy(2)
        val metricsSupplier = ValueSupplier(20)
        metricsSupplier.owner = metricsRef
        interceptorConfig.metrics = metricsSupplier
        // May be null, in which case effectiveMetrics below falls back to
        // MetricsConfigDefaults.NONE.
        val metricsConfig = MetricsConfigs.current.value as MetricsConfig?
        val requests = RequestFactory(7)
        requests.context = context
        requests.config = config
        requests.tokens = tokenStore
        requests.callback = tokenCallback
        val requestsInit = RequestFactoryInit(12)
        requestsInit.factory = requests
        requests.requests = lazy(requestsInit)
        // Network work runs on a fresh supervisor over the default dispatcher; release cancels
        // this context and the OkHttp dispatcher.
        val networkScope = CoroutineScope(ContextJobs.newSupervisor() + defaultDispatcher)
        val network = NetworkModule()
        network.httpClient = httpClient
        network.apiConfig = apiConfig
        network.callFactory = callFactory
        network.context = context
        network.interceptors = interceptorConfig
        network.networkState = networkAdapter
        network.requests = requests
        network.scope = networkScope
        // This is the first read of the Gson lazy, after the header and config adapters were added
        // to the factory.
        network.gson = gsonLazy.value as Gson
        val cookies = CookieStore()
        val cookiesInit = CookiePrefsInit(4)
        cookiesInit.context = context
        cookies.preferences = lazy(cookiesInit)
        // Cookies sit in a map guarded by its own ReentrantLock, and their persisted preferences
        // load lazily from the context.
        val cookieMap = LockedMap(9, false)
        cookieMap.lock = ReentrantLock()
        cookieMap.values = HashMap<Any?, Any?>()
        cookies.values = cookieMap
        network.cookies = cookies
        val effectiveMetrics: Any = metricsConfig ?: MetricsConfigDefaults.NONE
        val clients = ClientHolder()
        clients.metrics = effectiveMetrics
        clients.interceptors = interceptorConfig
        val clientFactory = ClientFactory(25)
        clientFactory.holder = clients
        val clientKeyer = ClientKeyer(19)
        // The client cache builds clients through the factory and keys them with the keyer,
        // keeping them in a LinkedHashMap guarded by its own lock.
        val clientCache = ClientCache(0)
        clientCache.factory = clientFactory
        clientCache.keyer = clientKeyer
        clientCache.clients = LinkedHashMap<Any?, Any?>()
        clientCache.lock = ReentrantLock()
        clients.cache = clientCache
        network.clients = clients
        val apiInit = NetworkLazyInit(6)
        apiInit.network = network
        network.api = lazy(apiInit)
        network.counters = CounterCache(5)
        network.lastResponse = AtomicReference<Any?>(null)
        val retrofitInit = NetworkLazyInit(7)
        retrofitInit.network = network
        network.retrofit = lazy(retrofitInit)
        val servicesInit = NetworkLazyInit(8)
        servicesInit.network = network
        network.services = lazy(servicesInit)
        // distinctUntilChanged drops repeated equal values, so the metrics collector runs only
        // when the startup state actually changes. The libssl flow below is handled the same way.
        val startupChanges = startupFlow.distinctUntilChanged()
        val startupCollector = MetricsCollector(0)
        startupCollector.network = network
        Flows.collectIn(startupChanges, networkScope, startupCollector)
        val libSslChanges = libSslFlow.distinctUntilChanged()
        val libSslCollector = MetricsCollector(1)
        libSslCollector.network = network
        Flows.collectIn(libSslChanges, networkScope, libSslCollector)
        val machineToken = EngineCallback(9)
        machineToken.engine = this
        val externalToken = EngineCallback(10)
        externalToken.engine = this
        val tokenProviders = TokenProviders()
        tokenProviders.machine = machineToken
        tokenProviders.external = externalToken
        val hostConfig = configOrConnector as HostMusicSdkConfig
        // The user agent joins two host-config fields with a slash and appends an SDK version tag;
        // it is stored in the Ynison client config.
        val userAgent = TextJoin.concat(hostConfig.a, "/", hostConfig.b, "; sdk_version=music-android/1.96.0")
        val tokenSupplier = ValueSupplier(15)
        tokenSupplier.owner = tokenStore
        val ynisonConfig = YnisonClientConfig()
        ynisonConfig.tokens = tokenProviders
        ynisonConfig.userAgent = userAgent
        ynisonConfig.tokenSupplier = tokenSupplier
        val authContext = contextOrQueueSource as Context
        val authApiInit = NetworkLazyInit(5)
        authApiInit.network = network
        val mainScope = mainScopeOrLastQueue as Scope
        val retryDelays = RetryDelays(7)
        val onAuthStart = AuthSuspendAction(2, null, 12)
        val onAuthFinish = AuthSuspendAction(2, null, 13)
        val authRequests = RequestBundle(0)
        authRequests.source = authApiInit
        authRequests.retry = retryDelays
        authRequests.onStart = onAuthStart
        authRequests.onFinish = onAuthFinish
        val authStorage = AuthStorage(1)
        authStorage.context = authContext
        authStorage.refresher = onAuthStart
        // Auth storage reads its data from the preferences store delegated on the auth context
        // through the first AuthPreferences property.
        authStorage.data = (AuthPreferences.delegate.getValue(authContext, AuthPreferences.properties[0]) as PreferencesStore).data
        val authApi = AuthApiFactory(29)
        authApi.requests = authRequests
        val auth = AuthModule()
        auth.tokens = tokenStore
        auth.api = authApi
        auth.storage = authStorage
        auth.onLogout = onAuthFinish
        auth.userState = States.mutable(null)
        auth.user = States.readOnly(auth.userState)
        auth.mutex = AuthMutex()
        val sessionInit = AuthModuleInit(2)
        sessionInit.module = auth
        sessionInit.scope = mainScope
        auth.session = lazy(sessionInit)
        // Auth restore is launched on the single auth dispatcher without waiting, so the
        // currentUser read just below may still find no user.
        Launcher.launch(mainScope, AuthDispatchers.single.value as CoroutineContextElement, null, AuthRestoreJob(auth, null, 12), 2)
        // When no user info is available, uid falls back to the string "0"; that value goes to the
        // experiments factory.
        val info = auth.currentUser() as FullUserInfo?

        val uid = info?.a?.a ?: "0"
        // The account API gets its own copy of the network module; content and the remote player
        // get separate copies later.
        val apiView = NetworkModule.copy(network, null, null, null, null, 63)
        val apiServices = ApiServices(apiView)
        val uiScope = CoroutineScope(DispatcherProvider.main())
        val authBridge = AuthBridge(4)
        authBridge.auth = auth
        authBridge.scope = uiScope
        val accountApi = AccountApi()
        accountApi.services = apiServices
        val supervisor = Jobs.supervisor()
        val backgroundDispatcher = DispatcherProvider.default
        val accountScope = CoroutineScope(supervisor + backgroundDispatcher)
        val users = ServiceHub()
        users.source = authBridge
        users.handler = accountApi
        users.owner = auth
        users.scope = accountScope
        val storedUser = States.readOnly(authStorage.data as Flow)
        val userMapper = UserFlowMapper(8)
        userMapper.source = storedUser
        // User state is derived from stored auth data and shared eagerly in the account scope,
        // starting at null.
        users.state = userMapper.stateIn(accountScope, SharingPolicies.EAGER, null)
        users.observer = ListenerSet()
        // mapLatest cancels mapping for an older user when a newer one arrives, and
        // distinctUntilChanged skips equal results before the collector updates the hub.
        val userChanges = FlowTransforms.mapLatest(auth.user, UserMapper(null, users, 3)).distinctUntilChanged()
        val userCollector = UserCollector(17)
        userCollector.hub = users
        Flows.collectIn(userChanges, accountScope, userCollector)
        users.addListener(UserLogListener())
        val wakeFlag = (configOrConnector as HostMusicSdkConfig).w
        val bundleContext = contextOrQueueSource as Context
        // This SdkConfigBundle puts its fields to other uses: primary holds the context, items the
        // user hub, support a lazy config snapshot and fallback a scope. release cancels that
        // fallback scope.
        val configBundle = SdkConfigBundle(0)
        configBundle.flag = wakeFlag
        configBundle.primary = bundleContext
        configBundle.items = users
        val bundleInit = ConfigBundleInit(2)
        bundleInit.bundle = configBundle
        bundleInit.network = network
        configBundle.support = lazy(bundleInit)
        configBundle.fallback = CoroutineScope(backgroundDispatcher)
        val experimentsContext = contextOrQueueSource as Context
        // Each variant experiment lists its allowed values, with "default" as the default value;
        // all of them reach ExperimentsFactory below.
        val relayVariants = ExperimentVariants()
        relayVariants.values = listOf("default", "on", "control")
        relayVariants.defaultValue = "default"
        val relayTimeout = RelayTimeoutExperiment("androidSdkRelayTimeout_Dev", relayVariants, false, 4)
        val removeNetworkManagerExperiment = RemoveNetworkManagerExperiment("androidSdkRemoveNetworkManager_dev", 6)
        val libSsl = LibSslExperiment("androidSdkLibSsl", 6)
        val ynison = YnisonExperiment("AndroidSdkYnison", 6)
        // The Ynison experiment exposes a mutable enabled state that starts false.
        ynison.enabled = States.mutable(false)
        val ynisonLogs = YnisonLogsExperiment("AndroidSdkYnisonLogs_Dev", 6)
        val ynisonLogsInit = YnisonLogsInit(1)
        ynisonLogsInit.experiment = ynisonLogs
        ynisonLogs.enabled = lazy(ynisonLogsInit)
        val ynisonLibSsl = YnisonOkHttpLibSslExperiment("androidSdkYnisonOkHttpChannelLibSsl", 6)
        val videoClipByIndex = VideoClipByIndexExperiment("AndroidSdkVideoClipByIndex_Dev", 6)
        val forceLoadVariants = ExperimentVariants()
        forceLoadVariants.values = listOf("default", "on", "control")
        forceLoadVariants.defaultValue = "default"
        val forceLoadLocalQueue = ForceLoadLocalQueueExperiment("AndroidSdkForceLoadLocalQueue", forceLoadVariants, false, 4)
        val forceLoadInit = ExperimentInit(26)
        forceLoadInit.experiment = forceLoadLocalQueue
        forceLoadLocalQueue.enabled = lazy(forceLoadInit)
        val logNoState = LogNoStateAsSuccessExperiment("AndroidSdkLogNoStateAsSuccess", 6)
        val asyncVariants = ExperimentVariants()
        asyncVariants.values = listOf("default", "on", "global", "single_thread")
        asyncVariants.defaultValue = "default"
        val ynisonAsync = YnisonAsyncThreadExperiment("AndroidSdkYnisonAtAsyncThread", asyncVariants, false, 12)
        val ynisonAsyncInit = ValueInitializer(23)
        ynisonAsyncInit.owner = ynisonAsync
        ynisonAsync.enabled = lazy(ynisonAsyncInit)
        val audioFocusVariants = ExperimentVariants()
        audioFocusVariants.values = listOf("default", "on", "control")
        audioFocusVariants.defaultValue = "default"
        val audioFocusFilter = AudioFocusFilterExperiment("AndroidSdkAudioFocusFilter", audioFocusVariants, false, 12)
        val audioFocusInit = AudioFocusFilterInit(19)
        audioFocusInit.experiment = audioFocusFilter
        audioFocusFilter.enabled = lazy(audioFocusInit)
        val unmuteSqlite = UnmuteDownloadingSqliteExperiment("androidSdkUnmuteDownloadingSQLiteException", 6)
        val autoDownloads = SaftAutoDownloadsExperiment("AndroidSdkSaftAutoDownloads", 6)
        val offlineVariants = ExperimentVariants()
        offlineVariants.values = listOf("default", "on")
        offlineVariants.defaultValue = "default"
        val offlineMode = SaftOfflineModeExperiment("AndroidSdkSaftOfflineMode", offlineVariants, false, 4)
        // Offline features start as an empty set. createComponents enables full offline only when
        // three named features are all present.
        offlineMode.features = States.mutable(emptySet<Any?>())
        val tracksCache = TracksCachePermanentExperiment("androidSdkTracksCachePermanentFlag", 6)
        val metricsVariants = ExperimentVariants()
        metricsVariants.values = listOf("default")
        metricsVariants.defaultValue = "default"
        val networkMetrics = NetworkMetricsExperiment("androidNetworkMetricsExperiment_Dev", metricsVariants, false, 4)
        val phonotekaWrites = OptimizePhonotekaWritesExperiment("androidSdkOptimizePhonotekaDatabaseWrites", 6)
        val restoreFallbackWave = FixRestoreFallbackWaveExperiment("androidSdkFixRestoreFallbackWave", 6)
        val newQueueRestorer = NewQueueRestorerExperiment("AndroidSdkSwitchToNewQueueRestorer", 6)
        val media3Library = Media3LibraryServiceExperiment("AndroidSdkMedia3LibraryService", 6)
        val notificationColor = RadioNotificationColorExperiment("androidSdkRadioMediaNotificationColor", 6)
        val bufferingThrottle = BufferingEventsThrottleExperiment("androidSdkPlayerBufferingEventsThrottle", 6)
        val loopGuardVariants = ExperimentVariants()
        loopGuardVariants.values = listOf("default", "on", "on1", "on2")
        loopGuardVariants.defaultValue = "default"
        val loopGuard = ErrorSkipLoopGuardExperiment("androidSdkPlayerErrorSkipLoopGuard", loopGuardVariants, false, 12)
        val fileInfoV2 = FileInfoV2Experiment("androidSdkFileInfoV2", 6)
        val fileInfoInit = ExperimentInit(13)
        fileInfoInit.experiment = fileInfoV2
        fileInfoV2.enabled = lazy(fileInfoInit)
        // Twenty-six built-in experiments are in this list. MobileApiExperiment is appended after
        // them, and the constructor's extra list goes first; with that list empty, 27 entries
        // reach the factory.
        val experimentList = listOf<Experiment>(relayTimeout, removeNetworkManagerExperiment, libSsl, ynison, ynisonLogs,
            ynisonLibSsl, videoClipByIndex, forceLoadLocalQueue, logNoState, ynisonAsync, audioFocusFilter,
            unmuteSqlite, autoDownloads, offlineMode, tracksCache, networkMetrics, phonotekaWrites, restoreFallbackWave,
            newQueueRestorer, media3Library, notificationColor, bufferingThrottle, loopGuard, fileInfoV2,
            FilterExplicitWaveExperiment("AndroidFilterExplicitWaveContent_dev", 6),
            PlaybackLauncherMigrationExperiment("androidSdkPlaybackLauncherMigration", 2))
        val mobileApiContext = contextOrQueueSource as Context
        val mobileApi = MobileApiExperiment("androidSdkMobileApi", 6)
        mobileApi.context = mobileApiContext
        val withMobileApi = experimentList + listOf(mobileApi)
        val allExperiments = (extraExperimentsOrConnectionState as Iterable<Any?>) + withMobileApi
        val uidCallback = EngineCallback(1)
        uidCallback.engine = this
        val experiments = ExperimentsFactory.create(experimentsContext, network, users, allExperiments, uid, uidCallback)
        this.experimentsOrDeviceState = experiments
        // Read once here as a boolean. In createComponents it decides whether the tracker or the
        // legacy network manager is used, so a later change of the experiment does not switch
        // managers.
        val removeNetworkManager = (experiments.experiment(RemoveNetworkManagerExperiment::class) as RemoveNetworkManagerExperiment).isEnabled()
        val cacheDir = (contextOrQueueSource as Context).cacheDir
        val skeleton = SkeletonModule()
        skeleton.network = network
        skeleton.tokens = tokenProviders
        val skeletonInit = SkeletonInit(8)
        skeletonInit.module = skeleton
        skeleton.api = lazy(skeletonInit)
        // Skeleton updates go through a shared flow that drops its oldest item when full.
        skeleton.updates = Flows.sharedFlow(0, 10, Overflow.DROP_OLDEST, 1)
        val file = File(cacheDir, "skeleton_network_cache")
        skeleton.cache = DiskCache(file, 10485760L)
        // Content module members are lazies bound to the module, so tracks, albums, playlists and
        // the rest are created on first use. release later cancels its jobs and detaches its
        // observers.
        val content = ContentModule(12, false)
        content.api = NetworkModule.copy(network, null, null, null, null, 63)
        val defaultsInit = ContentDefaultsInit(20)
        content.defaults = lazy(defaultsInit)
        val storageInit = ContentLazyInit(10)
        storageInit.module = content
        content.storage = lazy(storageInit)
        val tracksInit = ContentLazyInit(0)
        tracksInit.module = content
        content.tracks = lazy(tracksInit)
        val albumsInit = ContentLazyInit(1)
        albumsInit.module = content
        content.albums = lazy(albumsInit)
        val userHolderInit = ContentLazyInit(2)
        userHolderInit.module = content
        content.userHolder = lazy(userHolderInit)
        val eventSourceInit = ContentLazyInit(3)
        eventSourceInit.module = content
        content.eventSource = lazy(eventSourceInit)
        val observersInit = ContentLazyInit(4)
        observersInit.module = content
        content.observers = lazy(observersInit)
        val jobsInit = NetworkLazyInit(9)
        jobsInit.network = network
        content.jobs = lazy(jobsInit)
        val playlistsInit = ContentLazyInit(5)
        playlistsInit.module = content
        content.playlists = lazy(playlistsInit)
        val historyInit = ContentLazyInit(6)
        historyInit.module = content
        content.history = lazy(historyInit)
        val libraryInit = NetworkLazyInit(10)
        libraryInit.network = network
        content.library = lazy(libraryInit)
        val bundleOwnerContext = contextOrQueueSource as Context
        val bundleConfig = configOrConnector as HostMusicSdkConfig
        val services = ServiceBundle()
        services.primary = bundleOwnerContext
        services.secondary = bundleConfig
        val qualityStorageInit = ServiceBundleInit(0)
        qualityStorageInit.bundle = services
        val qualityStorage = lazy(qualityStorageInit)
        val networkConfigInit = ServiceBundleInit(1)
        networkConfigInit.bundle = services
        services.attachment = lazy(networkConfigInit)
        val filterStorageInit = ServiceBundleInit(2)
        filterStorageInit.bundle = services
        val filterStorage = lazy(filterStorageInit)
        val recentsStorageInit = ServiceBundleInit(3)
        recentsStorageInit.bundle = services
        val recentsStorage = lazy(recentsStorageInit)
        // Reading the quality storage builds it now, because the controller needs it right away.
        val qualityStore = qualityStorage.value as QualityStorage
        val quality = QualityController()
        quality.storage = qualityStore
        quality.users = users
        quality.listeners = listeners
        val defaultQuality = QualityController.defaultQuality
        quality.state = QualityState(defaultQuality, quality, 12)
        quality.observers = ListenerSet()
        val qualityUserListener = UserListener(4)
        qualityUserListener.owner = quality
        quality.userListener = qualityUserListener
        // registered is set before the listener is added. release removes the listener only while
        // this flag is true and clears it first, so the removal happens at most once.
        quality.registered = true
        users.addListener(qualityUserListener)
        val filterStore = filterStorage.value as ContentFilterStorage
        val contentFilter = ContentFilter()
        contentFilter.storage = filterStore
        contentFilter.users = users
        contentFilter.listeners = ListenerSet()
        // The rating starts at ADULT and is then updated right away from the current user, if
        // there is one.
        contentFilter.rating = States.mutable(ContentRating.ADULT)
        contentFilter.ratingState = contentFilter.rating
        val filterUserListener = UserListener(2)
        filterUserListener.owner = contentFilter
        users.addListener(filterUserListener)
        contentFilter.update(users.current as com.yandex.music.sdk.authorizer.data.User?, false)
        val recentsStore = recentsStorage.value as RecentsStore
        val recents = ServiceBundle()
        recents.primary = recentsStore
        recents.secondary = users
        recents.attachment = ListenerSet()
        // Every radio submodule shares one network lazy and lazy engine callbacks, and each radio
        // API or service is itself a lazy bound to its submodule.
        val radioConfig = (configOrConnector as HostMusicSdkConfig).z
        val radioNetwork = lazy(NetworkLazyInit(network))
        val radioAuth = lazy(EngineCallback(this, 2))
        val radioClient = lazy(EngineCallback(this, 3))
        val radioUsers = lazy(EngineCallback(this, 4))
        val radioDispatcher = DispatcherProvider.default
        val radio = RadioModule()
        radio.config = radioConfig
        // The radio scope uses a supervisor job; release cancels it when the radio config flag
        // allows.
        radio.scope = CoroutineScope(Jobs.supervisor() + radioDispatcher)
        val radioFlag = radioConfig.b
        val stations = RadioStationsModule(4)
        stations.network = radioNetwork
        stations.auth = radioUsers
        val stationsInit = RadioStationsInit(13)
        stationsInit.module = stations
        stationsInit.flag = radioFlag
        stations.session = lazy(stationsInit)
        val stationsApiInit = RadioLazyInit(26)
        stationsApiInit.owner = stations
        stations.api = lazy(stationsApiInit)
        radio.stations = stations
        val radioInit = RadioModuleInit(0)
        radioInit.module = radio
        val radioSettings = lazy(radioInit)
        radio.stats = lazy(RadioDefaultsInit(7))
        val radioStats = radio.stats as Lazy<*>
        val feedback = RequestBundle(0)
        feedback.source = radioNetwork
        val feedbackApiInit = FeedbackInit(0)
        feedbackApiInit.owner = feedback
        feedback.retry = lazy(feedbackApiInit)
        val feedbackServiceInit = RadioServiceInit(19)
        feedbackServiceInit.owner = feedback
        feedbackServiceInit.dependency = radioSettings
        feedback.onStart = lazy(feedbackServiceInit)
        val feedbackSenderInit = FeedbackInit(1)
        feedbackSenderInit.owner = feedback
        feedback.onFinish = lazy(feedbackSenderInit)
        radio.feedback = feedback
        val radioPlayback = ServiceModule(3)
        radioPlayback.source = radioNetwork
        val playbackServiceInit = RadioServiceInit(20)
        playbackServiceInit.owner = radioPlayback
        playbackServiceInit.dependency = radioSettings
        radioPlayback.registry = lazy(playbackServiceInit)
        val playbackApiInit = RadioLazyInit(20)
        playbackApiInit.owner = radioPlayback
        radioPlayback.job = lazy(playbackApiInit)
        radio.playback = radioPlayback
        val settings = RadioSettingsModule()
        settings.network = radioNetwork
        val settingsApiInit = RadioSettingsInit(0)
        settingsApiInit.owner = settings
        settings.api = lazy(settingsApiInit)
        val settingsStoreInit = RadioSettingsInit(1)
        settingsStoreInit.owner = settings
        settings.store = lazy(settingsStoreInit)
        radio.settings = settings
        val telemetry = RadioTelemetryModule()
        val telemetryApiInit = CompositeInit(22)
        telemetryApiInit.network = radioNetwork
        telemetryApiInit.auth = radioAuth
        telemetryApiInit.config = radioClient
        telemetry.api = lazy(telemetryApiInit)
        val pollerInit = TelemetryInit(0)
        pollerInit.owner = telemetry
        telemetry.poller = lazy(pollerInit)
        radio.telemetry = telemetry
        val queueSettingsInit = RadioModuleInit(1)
        queueSettingsInit.module = radio
        val queueSettings = lazy(queueSettingsInit)
        val radioQueue = RadioQueueModule()
        radioQueue.settings = queueSettings
        radioQueue.network = radioNetwork
        val radioQueueInit = RadioLazyInit(18)
        radioQueueInit.owner = radioQueue
        radioQueue.api = lazy(radioQueueInit)
        radio.queue = radioQueue
        val historySettingsInit = RadioModuleInit(2)
        historySettingsInit.module = radio
        val historySettings = lazy(historySettingsInit)
        val radioHistory = RadioHistoryModule(0)
        radioHistory.settings = historySettings
        radioHistory.network = radioNetwork
        val radioHistoryInit = RadioLazyInit(22)
        radioHistoryInit.owner = radioHistory
        radioHistory.api = lazy(radioHistoryInit)
        radio.history = radioHistory
        val radioTracks = RadioTracksModule(3)
        radioTracks.network = radioNetwork
        val radioTracksInit = CompositeInit(20)
        radioTracksInit.network = radioTracks
        radioTracksInit.auth = radioStats
        radioTracksInit.config = radioClient
        radioTracks.service = lazy(radioTracksInit)
        val radioTracksApiInit = RadioLazyInit(19)
        radioTracksApiInit.owner = radioTracks
        radioTracks.api = lazy(radioTracksApiInit)
        radio.tracks = radioTracks
        val stationsState = RadioStationsState()
        stationsState.network = radioNetwork
        val dashboardInit = StationsInit(0)
        dashboardInit.owner = stationsState
        dashboardInit.dependency = radioSettings
        stationsState.dashboard = lazy(dashboardInit)
        val listInit = StationsInit(1)
        listInit.owner = stationsState
        listInit.dependency = radioSettings
        stationsState.list = lazy(listInit)
        val detailsInit = StationsInit(2)
        detailsInit.owner = stationsState
        detailsInit.dependency = radioSettings
        stationsState.details = lazy(detailsInit)
        val tuningInit = StationsApiInit(0)
        tuningInit.owner = radioNetwork
        tuningInit.dependency = radioAuth
        stationsState.tuning = lazy(tuningInit)
        val historyApiInit = StationsApiInit(1)
        historyApiInit.owner = radioNetwork
        historyApiInit.dependency = radioAuth
        stationsState.historyApi = lazy(historyApiInit)
        val stationsStateInit = RadioLazyInit(15)
        stationsStateInit.owner = stationsState
        stationsState.state = lazy(stationsStateInit)
        radio.stationsState = stationsState
        val catalog = RadioCatalogModule()
        catalog.network = radioNetwork
        val catalogInit = CompositeInit(21)
        catalogInit.network = catalog
        catalogInit.auth = radioAuth
        catalogInit.config = radioClient
        catalog.service = lazy(catalogInit)
        val catalogApiInit = RadioLazyInit(24)
        catalogApiInit.owner = catalog
        catalog.api = lazy(catalogApiInit)
        radio.catalog = catalog
        val radioClients = ClientHolder()
        val clientModule = RadioClientModule(11)
        val clientApiInit = StationsApiInit(2)
        clientApiInit.owner = radioNetwork
        clientApiInit.dependency = radioSettings
        clientModule.api = lazy(clientApiInit)
        val clientServiceInit = RadioLazyInit(29)
        clientServiceInit.owner = clientModule
        clientModule.service = lazy(clientServiceInit)
        radioClients.metrics = clientModule
        val linked = LinkedComponent(12)
        linked.defaults = lazy(RadioDefaultsInit(19))
        val linkedInit = RadioLazyInit(27)
        linkedInit.owner = linked
        linked.service = lazy(linkedInit)
        radioClients.interceptors = linked
        val clientsInit = RadioServiceInit(23)
        clientsInit.owner = radioNetwork
        clientsInit.dependency = radioClients
        radioClients.cache = lazy(clientsInit)
        radio.clients = radioClients
        // Stored before createComponents runs, so release can reach the radio module through this
        // slot.
        radioOrQueueState = radio
        val notifierContext = contextOrQueueSource as Context
        val localeProvider = LocaleProvider(users)
        val largeScreen = DeviceTraits.isLargeScreen()
        val notifier = PlaybackNotifier(notifierContext, localeProvider, largeScreen)
        val serviceCallback = EngineCallback(this, 5)
        val serviceContext = contextOrQueueSource as Context
        val serviceModule = ServiceModule(serviceContext, auth, serviceCallback)
        val componentsConfig = configOrConnector as HostMusicSdkConfig
        val componentsContext = contextOrQueueSource as Context
        val experimentsHub = experimentsOrDeviceState as ServiceHub?
        val networkModule = networkStateOrStarted as NetworkStateModule
        val legacyNetworkManager = networkManagerOrJob as LegacyNetworkManager
        // createComponents reads the scopes, the tracker and the enabled state set by the
        // constructor. It fills componentsOrConnected, playerServicesOrRemoteState, trackerOrLock,
        // qualityObserverOrTelemetry and downloadsLazyOrReconnector, which the steps below read.
        val player = createComponents(componentsConfig, componentsContext, users, listeners, services, quality,
            contentFilter, recents, experimentsHub!!, network, auth, content, networkAdapter, legacyNetworkManager,
            removeNetworkManager, networkModule, configBundle, radio, notifier, ynisonConfig, serviceModule)

        val skeletonNotifier = SkeletonNotifier(10, skeleton)
        SkeletonRegistration(skeletonNotifier)
        val wakeContext = contextOrQueueSource as Context
        // release reads this bundle back to remove the wake listener and free the wake lock.
        this.wakeLockOrSession = ServiceBundle(wakeContext, player)
        AppLifecycle.attach((contextOrQueueSource as Context).applicationContext as Application)
        // CoreComponents was stored by createComponents; the next lines start its repositories and
        // read its parts.
        val core = componentsConfig as Any
        (componentsOrConnected as CoreComponents).repositories.start()
        val components = componentsOrConnected as CoreComponents
        val playerState = components.playerState
        val queue = components.queue
        val remoteQueue = components.remoteQueue
        val controls = components.controls
        val remoteState = playerServicesOrRemoteState as RemoteServices?
        val downloadsLazy = downloadsLazyOrReconnector as Lazy<*>?
        if (downloadsLazy != null) {
            // Forces the downloads lazy built in createComponents, so the repository exists before
            // playback is set up.
            downloadsLazy.value as DownloadsRepository
        }
        (configBundle.support as Lazy<*>).value as ConfigSnapshot
        // The facade bundles player state, queue, remote queue, controls and remote services.
        // playback() and engine() return null until these assignments are done.
        val playback = PlaybackFacade()
        playback.playerState = playerState
        playback.queue = queue
        playback.remoteQueue = remoteQueue
        playback.controls = controls
        playback.remoteState = remoteState
        this.playbackOrOptions = playback
        // engineOrAnalytics is set after the facade because playback() is read here.
        this.engineOrAnalytics = EngineHandles.create(player, playback())
        // Radio and the config bundle start last, once the engine handle exists.
        radio.start()
        configBundle.start()
    }

    /**
     * Builds the player side of the engine and returns it bundled as PlayerComponents. It relies
     * on Slot objects for late binding: lazies over a slot can be handed out before the slot is
     * filled, but must not be read before that. The slots are filled in this order: core,
     * downloads, remote queue, extras, Ynison and offline.
     */
    suspend fun createComponents(
        config: HostMusicSdkConfig,
        context: Context,
        users: ServiceHub,
        listeners: PlaybackListeners,
        services: ServiceBundle,
        quality: QualityController,
        contentFilter: ContentFilter,
        recents: ServiceBundle,
        experiments: ServiceHub,
        network: NetworkModule,
        auth: AuthModule,
        content: ContentModule,
        networkAdapter: NetworkStateAdapter,
        networkManager: LegacyNetworkManager,
        removeNetworkManager: Boolean,
        networkState: NetworkStateModule,
        configBundle: SdkConfigBundle,
        radio: RadioModule,
        notifier: PlaybackNotifier,
        ynisonConfig: YnisonClientConfig,
        serviceModule: ServiceModule
    ): PlayerComponents {
        // One event bus is shared by the remote player module, remote events and the Ynison
        // services.
        val events = PlayerEventBus(1)
        val playerListeners = ListenerPair()
        playerListeners.playbackListeners = ListenerSet()
        playerListeners.lifecycleListeners = ListenerSet()
        // Access checks combine the network state, the content filter and auth.
        val stateProvider = ConstantProvider(networkState)
        val accessChecker = AccessChecker()
        accessChecker.networkState = stateProvider
        accessChecker.contentFilter = contentFilter
        accessChecker.auth = auth
        val networkServicesInit = NetworkLazyInit(4)
        networkServicesInit.network = network
        val networkServices = lazy(networkServicesInit)
        // The user holder copies the current uid now and keeps a listener. release removes that
        // listener and uses the uid to decide whether to drop the external track cache entry.
        val userHolder = UserHolder()
        userHolder.users = users
        val currentUser = users.current as com.yandex.music.sdk.authorizer.data.User?
        userHolder.uid = currentUser?.a
        val userListener = UserListener(3)
        userListener.owner = userHolder
        userHolder.listener = userListener
        val eventHub = EventHub(16)
        eventHub.listeners = ListenerSet()
        // These slots start empty and are filled further on or by the objects they are handed to;
        // SlotReader lazies read them.
        val queueSlot = Slot(0)
        val historySlot = Slot(0)
        val remoteQueueSlot = Slot(0)
        val downloadsSlot = Slot(0)
        val qualityHolder = QualityHolder()
        qualityHolder.quality = quality
        val coreSlot = Slot(0)
        val hostId = config.c
        val mainScope = mainScopeOrLastQueue as Scope
        val storageUser = ValueSupplier(10)
        storageUser.owner = userHolder
        val storageConfig = StorageConfig()
        storageConfig.context = context
        storageConfig.user = storageUser
        val clock = Clocks.system
        val registry = serviceModule.registry as ServiceRegistry
        val registryScope = registry.scope as ComponentScope
        // The database is resolved from the service registry's component scope; a second
        // resolution below backs the accessor.
        val database = (registryScope.resolver as ComponentResolver).resolve(PlayerDatabase::class) as PlayerDatabase
        val databaseWrapper = DbWrapper()
        databaseWrapper.database = database
        val accessorScope = (serviceModule.registry as ServiceRegistry).scope as ComponentScope
        val accessorDatabase = (accessorScope.resolver as ComponentResolver).resolve(PlayerDatabase::class) as PlayerDatabase
        val databaseAccessor = DbAccessor(3)
        databaseAccessor.database = accessorDatabase
        val coreReaderInit = SlotReader(14)
        coreReaderInit.slot = coreSlot
        val coreLazy = lazy(coreReaderInit)
        val hostConfigSupplier = ValueSupplier(13)
        hostConfigSupplier.owner = config
        val hostConfigReader = HostConfigReader(16)
        hostConfigReader.supplier = hostConfigSupplier
        val queueReaderInit = SlotReader(22)
        queueReaderInit.slot = queueSlot
        val queueLazy = lazy(queueReaderInit)
        val servicesCallback = EngineCallback(6)
        servicesCallback.engine = this
        val servicesLazy = lazy(servicesCallback)
        val playerCallback = EngineCallback(7)
        playerCallback.engine = this
        val playerLazy = lazy(playerCallback)
        val remoteQueueReaderInit = SlotReader(23)
        remoteQueueReaderInit.slot = remoteQueueSlot
        val remoteQueueLazy = lazy(remoteQueueReaderInit)
        val eventHubAdapter = EventHubAdapter(0)
        eventHubAdapter.hub = eventHub
        val downloadsReader = SlotReader(24)
        downloadsReader.slot = downloadsSlot
        val hostFlag = config.B
        // PlayerDependencies gathers the collaborators the player core needs. Its core, queue and
        // remote-queue lazies work only after their slots are set.
        val dependencies = PlayerDependencies()
        dependencies.context = context
        dependencies.hostId = hostId
        dependencies.auth = auth
        dependencies.networkState = networkState
        dependencies.network = network
        dependencies.scope = mainScope
        dependencies.storageConfig = storageConfig
        dependencies.qualityHolder = qualityHolder
        val qualityRef = qualityHolder
        dependencies.clock = clock
        dependencies.database = databaseWrapper
        dependencies.databaseAccessor = databaseAccessor
        dependencies.core = coreLazy
        dependencies.hostConfig = hostConfigReader
        dependencies.queue = queueLazy
        dependencies.services = servicesLazy
        dependencies.player = playerLazy
        dependencies.remoteQueue = remoteQueueLazy
        dependencies.accessChecker = accessChecker
        val access = accessChecker
        dependencies.eventHub = eventHubAdapter
        dependencies.downloads = downloadsReader
        dependencies.experiments = experiments
        dependencies.hostFlag = hostFlag
        val dependenciesInit = PlayerDependenciesInit(12)
        dependenciesInit.dependencies = dependencies
        dependencies.initializer = dependenciesInit
        dependencies.nullSource = ConstantProvider(NullSource.instance)
        dependencies.logger = PlayerLogger(0)
        dependencies.metadata = MetadataProvider(13)
        val binder = PlayerDependencyBinder()
        binder.dependencies = dependencies
        dependencies.binder = binder
        // The buffering timeout is 500 only when loggingEnabled and verboseLogging are both false.
        // Either flag being true gives 1000; verbose logging alone is enough.
        val buffering = BufferingConfig()
        buffering.enabled = ConstantProvider(true)
        // longer buffering window when logging is enabled
        buffering.timeout = if (!SdkFlags.loggingEnabled && !SdkFlags.verboseLogging) 500 else 1000
        dependencies.buffering = buffering
        // Core parts (engine, media, session, notification, storage) are lazies bound to the core.
        // The core goes into coreSlot right away, so coreLazy and the downloads link can resolve
        // it.
        val core = PlayerCore()
        core.context = context
        core.dependencies = dependencies
        val engineInit = PlayerCoreInit(1)
        engineInit.core = core
        core.engine = lazy(engineInit)
        val mediaInit = PlayerCoreInit(2)
        mediaInit.core = core
        core.media = lazy(mediaInit)
        val sessionInit = PlayerCoreInit(3)
        sessionInit.core = core
        core.session = lazy(sessionInit)
        val notificationInit = PlayerCoreInit(4)
        notificationInit.core = core
        core.notification = lazy(notificationInit)
        val storageInit = PlayerCoreInit(5)
        storageInit.core = core
        core.storageLazy = lazy(storageInit)
        coreSlot.value = core
        val hostDownloads = config.j
        val autoDownloads = (experiments.experiment(SaftAutoDownloadsExperiment::class) as SaftAutoDownloadsExperiment).isEnabled()
        val offlineFeatures = (experiments.experiment(SaftOfflineModeExperiment::class) as SaftOfflineModeExperiment).features.value as Set<*>
        // Full offline needs all three features. Example: a set with mainOffline and autoDownload
        // but no offlineGenerator gives false.
        val fullOffline = offlineFeatures.contains("mainOffline") && offlineFeatures.contains("autoDownload") &&
            offlineFeatures.contains("offlineGenerator")
        // The offline slot is filled near the end with the OfflineModule; the locator's lazy reads
        // it.
        val offlineSlot = Slot(0)
        val offlineReader = SlotReader(25)
        offlineReader.slot = offlineSlot
        val offlineLazy = lazy(offlineReader)
        val storage = (serviceModule.registry as ServiceRegistry).storage()
        val repositoryDatabase = ((serviceModule.registry as ServiceRegistry).database as Lazy<*>).value as PlayerDatabase
        val locator = ServiceLocator()
        locator.offline = offlineLazy
        val repositoryRegistryScope = (serviceModule.registry as ServiceRegistry).scope as ComponentScope
        val repositoryResolvedDatabase = (repositoryRegistryScope.resolver as ComponentResolver).resolve(PlayerDatabase::class) as PlayerDatabase
        val repositoryWrapper = DbWrapper()
        repositoryWrapper.database = repositoryResolvedDatabase
        val repositories = PlayerRepositories()
        val repositoryModule = RepositoryModule(4)
        repositoryModule.database = repositoryDatabase
        repositoryModule.storage = storage
        repositoryModule.wrapper = repositoryWrapper
        repositoryModule.locator = locator
        // Repositories are lazies from one module scope. Their accessors, called further down,
        // bring up the ones the player needs at startup.
        val repositoryScope: ComponentScope = ModuleScope()
        repositoryScope.install(repositoryModule)
        repositories.tracks = repositoryScope.lazyOf(TrackRepository::class)
        repositories.albums = repositoryScope.lazyOf(AlbumRepository::class)
        repositories.artists = repositoryScope.lazyOf(ArtistRepository::class)
        repositories.accounts = repositoryScope.lazyOf(AccountRepository::class)
        repositories.queues = repositoryScope.lazyOf(QueueRepository::class)
        repositories.catalog = repositoryScope.lazyOf(CatalogRepository::class)
        repositories.players = repositoryScope.lazyOf(PlayerRepository::class)
        repositories.radio = repositoryScope.lazyOf(RadioRepository::class)
        repositories.downloads = repositoryScope.lazyOf(DownloadRepository::class)
        repositories.feed = repositoryScope.lazyOf(FeedRepository::class)
        repositories.search = repositoryScope.lazyOf(SearchRepository::class)
        repositories.videos = repositoryScope.lazyOf(VideoRepository::class)
        repositories.lyrics = repositoryScope.lazyOf(LyricsRepository::class)
        repositories.likes = repositoryScope.lazyOf(LikesRepository::class)
        repositories.history = repositoryScope.lazyOf(HistoryRepository::class)
        val settingsRepository = repositoryScope.lazyOf(PlayerSettingsRepository::class)
        val lifecycle = AppLifecycle.attach(context.applicationContext as Application)
        val playerServicesInit = PlayerServicesInit(8)
        playerServicesInit.engine = this
        playerServicesInit.auth = auth
        playerServicesInit.repositories = repositories
        playerServicesInit.lifecycle = lifecycle
        playerServicesInit.content = content
        playerServicesInit.network = network
        // Player services stay lazy until the playback state flow is read a few lines below.
        val playerServices = lazy(playerServicesInit)
        val ioScope = ioScopeOrSessionFactory as Scope
        val settingsHolder = SimpleHolder(0)
        settingsHolder.value = settingsRepository.value as PlayerSettingsRepository
        val remoteStateInit = RemoteStateInit(0)
        remoteStateInit.engine = this
        remoteStateInit.auth = auth
        remoteStateInit.playerServices = playerServices
        val remoteServices = RemoteServices(29)
        val remoteModule = RemoteServicesModule(29)
        remoteModule.scope = ioScope
        remoteModule.auth = auth
        remoteModule.settings = settingsHolder
        remoteModule.state = remoteStateInit
        remoteModule.services = remoteServices
        val remoteScope: ComponentScope = ModuleScope()
        remoteScope.install(remoteModule)
        remoteServices.queueSync = remoteScope.lazyOf(QueueSyncService::class)
        remoteServices.stateSync = remoteScope.lazyOf(StateSyncService::class)
        remoteScope.lazyOf(AccountSyncService::class)
        remoteScope.lazyOf(QueueSyncRepository::class)
        remoteServices.playbackSync = remoteScope.lazyOf(PlaybackSyncService::class)
        remoteScope.lazyOf(VideoSyncService::class)
        // Stored first, then read back from the slot right below for the session tracker.
        this.playerServicesOrRemoteState = remoteServices
        val playbackStateFlow = (playerServices.value as PlayerServices).state
        val stateMapper = PlaybackStateMapper(25)
        stateMapper.source = playbackStateFlow
        val stateSource = PlaybackStateSource(24)
        stateSource.mapper = stateMapper
        val remote = playerServicesOrRemoteState as RemoteServices?
        val sessionTracker = SessionTracker()
        sessionTracker.users = users
        sessionTracker.remote = remote
        sessionTracker.state = stateSource
        sessionTracker.listeners = listeners
        // The tracker gets two supervisor scopes, one on main and one on default; release cancels
        // both.
        sessionTracker.mainScope = CoroutineScope(Jobs.supervisor() + DispatcherProvider.main())
        sessionTracker.backgroundScope = CoroutineScope(Jobs.supervisor() + DispatcherProvider.default)
        playerServices.value as PlayerServices
        val hooks = PlayerHooks(8)
        repositories.accountRepository()
        repositories.queueRepository()
        repositories.playerRepository()
        repositories.radioRepository()
        val noopHandler = NoopHandler(0)
        // playerRef starts with an empty placeholder and is replaced once the player exists, so
        // servicesRef resolved before that point sees the placeholder.
        val emptyPlayer = lazy(DefaultInits.empty)
        val playerRef = AtomicReference<Any?>(emptyPlayer)
        val remoteSlot = Slot(0)
        // The remote player parts are built only when config.A is true. Otherwise remoteControl
        // and ynisonBridge stay null, and the RemoteControlInit lazy below wraps null.
        val ynisonBridge: YnisonPlayerBridge?
        val remoteControl: RemoteControl?
        if (config.A) {
            val queueReader = SlotReader(7)
            queueReader.slot = queueSlot
            val queueReaderLazy = lazy(queueReader)
            val historyReader = SlotReader(8)
            historyReader.slot = historySlot
            val historyLazy = lazy(historyReader)
            val remoteReader = SlotReader(9)
            remoteReader.slot = remoteSlot
            val remoteLazy = lazy(remoteReader)
            val lifecycleSupplier = ValueSupplier(8)
            lifecycleSupplier.owner = lifecycle
            val lifecycleLazy = lazy(lifecycleSupplier)
            val registryInit = RegistryInit(0)
            registryInit.module = serviceModule
            val registryLazy = lazy(registryInit)
            val remoteApiView = NetworkModule.copy(network, null, null, null, null, 63)
            val remotePlayer = RemotePlayerModule(16)
            remotePlayer.events = events
            remotePlayer.queue = queueReaderLazy
            remotePlayer.history = historyLazy
            remotePlayer.remote = remoteLazy
            remotePlayer.auth = auth
            remotePlayer.networkState = networkState
            remotePlayer.lifecycle = lifecycleLazy
            remotePlayer.registry = registryLazy
            val remotePlayerInit = RemotePlayerInit(4)
            remotePlayerInit.api = remoteApiView
            remotePlayer.api = lazy(remotePlayerInit)
            val remoteCache = RemotePlayerCache(0)
            remoteCache.listeners = playerListeners
            remoteCache.entries = LinkedHashMap<Any?, Any?>()
            remotePlayer.cache = remoteCache
            // The remote control parts are lazies bound to the remote player and the control.
            // release reads the session and heartbeat only when this object exists.
            remoteControl = RemoteControl(1)
            val remoteEventsInit = RemoteControlInit(1)
            remoteEventsInit.control = remoteControl
            val remoteEvents = lazy(remoteEventsInit)
            remoteControl.events = remoteEvents
            val heartbeatInit = RemoteControlPartInit(0)
            heartbeatInit.player = remotePlayer
            heartbeatInit.control = remoteControl
            remoteControl.heartbeat = lazy(heartbeatInit)
            val remoteQueueInit = RemoteQueueInit(12)
            remoteQueueInit.player = remotePlayer
            remoteControl.queue = lazy(remoteQueueInit)
            val remoteSessionInit = RemoteControlPartInit(1)
            remoteSessionInit.player = remotePlayer
            remoteSessionInit.control = remoteControl
            remoteControl.session = lazy(remoteSessionInit)
            val eventsBridge = RemoteEventsBridge(22)
            // Remote events are forced here so the bridge can forward them to the event bus.
            eventsBridge.events = remoteEvents.value as RemoteEvents
            eventsBridge.bus = events
            ynisonBridge = YnisonPlayerBridge()
            ynisonBridge.events = eventsBridge
        } else {
            remoteControl = null
            ynisonBridge = null
        }
        val remoteControlInit = RemoteControlInit(0)
        remoteControlInit.control = remoteControl
        val remoteControlLazy = lazy(remoteControlInit)
        val playerServicesProvider = PlayerServicesInit(9)
        playerServicesProvider.engine = this
        playerServicesProvider.auth = network
        playerServicesProvider.repositories = serviceModule
        playerServicesProvider.lifecycle = playerRef
        playerServicesProvider.content = remoteControlLazy
        playerServicesProvider.network = context
        val servicesRef = lazy(playerServicesProvider)
        // With config.x set, the restorer gets a lazy auth and a lazy registry; otherwise it is a
        // NoQueueRestorer.
        val queueRestorer: QueueRestorer
        if (config.x) {
            val authSupplier = ValueSupplier(9)
            authSupplier.owner = auth
            val authLazy = lazy(authSupplier)
            val restoreRegistryInit = RegistryInit(1)
            restoreRegistryInit.module = serviceModule
            val restoreRegistry = lazy(restoreRegistryInit)
            val restorerInit = QueueRestorerInit(7)
            queueRestorer = restorerInit
            restorerInit.auth = authLazy
            restorerInit.registry = restoreRegistry
        } else {
            queueRestorer = NoQueueRestorer(0)
        }
        // Only the exact value "on" enables the new restorer; every other variant, including
        // "default", keeps the old path. The same flag later picks useRemote or useLocal.
        val useNewRestorer = (experiments.experiment(NewQueueRestorerExperiment::class) as NewQueueRestorerExperiment).value() == "on"
        val restoreStrategy: QueueRestoreStrategy
        if (useNewRestorer) {
            // The new path uses a scheduler on the IO dispatcher and the old path a SimpleHolder.
            // Both supply the restore source used by the queue sources and by Ynison.
            val scheduler = QueueRestoreScheduler()
            restoreStrategy = scheduler
            scheduler.scope = CoroutineScope(DispatcherProvider.io)
        } else {
            restoreStrategy = SimpleHolder(0)
        }
        val catalogRepository = repositories.catalogRepository()
        val restoreSource = restoreStrategy.source()
        val queueSources = QueueSources()
        queueSources.users = users
        queueSources.auth = auth
        queueSources.catalog = catalogRepository
        queueSources.restoreSource = restoreSource
        queueSources.tracks = content.tracks as Lazy<*>
        queueSources.albums = content.albums as Lazy<*>
        queueSources.events = content.eventSource as Lazy<*>
        queueSources.storage = content.storage as Lazy<*>
        queueSources.jobs = content.jobs as Lazy<*>
        queueSources.playlists = content.playlists as Lazy<*>
        val downloadsLink = DownloadsLink(13)
        downloadsLink.slot = coreSlot
        val downloadsInit = DownloadsInit()
        downloadsInit.hostDownloads = hostDownloads
        downloadsInit.autoDownloads = autoDownloads
        downloadsInit.core = coreSlot
        downloadsInit.networkState = networkState
        downloadsInit.auth = auth
        downloadsInit.content = content
        downloadsInit.repositories = repositories
        val playerRepositories = repositories
        downloadsInit.services = serviceModule
        downloadsInit.link = downloadsLink
        downloadsInit.tracker = sessionTracker
        downloadsInit.lifecycle = lifecycle
        downloadsInit.fullOffline = fullOffline
        downloadsInit.queue = queueSlot
        // Downloads are built lazily from the core, content, repositories, session tracker and
        // queue slot. The lazy goes into downloadsSlot for readers created earlier.
        val downloadsLazy = lazy(downloadsInit)
        downloadsSlot.value = downloadsLazy
        val downloads = downloadsLazy as Lazy<*>
        playerRepositories.accountRepository()
        playerRepositories.playerRepository()
        playerRepositories.radioRepository()
        playerRepositories.catalogRepository()
        (coreSlot.value as PlayerCore).storage()
        val downloadsController = DownloadsController()
        downloadsController.downloads = downloads
        downloadsController.auth = auth
        val mainLooper = Looper.getMainLooper()
        Handler(mainLooper)
        downloadsController.pending = HashMap<Any?, Any?>()
        val starter = DownloadsStarter(6)
        starter.downloads = downloads
        starter.started = AtomicBoolean()
        downloadsController.starter = starter
        // Starts the downloads controller job in a new supervisor scope.
        Launcher.launch(CoroutineScope(Jobs.supervisor()), null, null, DownloadsJob(downloadsController, null, 3), 3)
        val downloadsFacadeSource = downloadsSlot.value as Lazy<*>?
        val downloadsFacade = DownloadsFacade()
        downloadsFacade.downloads = downloadsFacadeSource
        DownloadsFacadeInit(0).facade = downloadsFacade
        DownloadsFacadeInit(1).facade = downloadsFacade
        DownloadsFacadeInit(2).facade = downloadsFacade
        val queueNoop = NoopHandler(0)
        val radioClient = RadioClientModule()
        val extrasSlot = Slot(0)
        val ynisonSlot = Slot(0)
        val currentCore = coreSlot.value as PlayerCore?
        val coreReader = SlotReader(10)
        coreReader.slot = coreSlot
        val coreLazyValue = lazy(coreReader)
        val queueStore = QueueStore()
        queueStore.handler = queueNoop
        val downloadsControllerLazy = lazy(ValueSupplier(11, downloadsController))
        // Forces the network-config lazy held as the service bundle's attachment.
        val networkConfig = (services.attachment as Lazy<*>).value as NetworkConfig
        val networkSelector = NetworkManagerSelector()
        networkSelector.removeNetworkManager = removeNetworkManager
        networkSelector.adapter = networkAdapter
        networkSelector.legacy = networkManager
        val ynisonLazy = lazy(SlotReader(ynisonSlot, 11))
        val extrasLazy = lazy(SlotReader(extrasSlot, 12))
        val metadataLazy = lazy(MetadataProvider(10))
        val coreLazyAgain = lazy(SlotReader(coreSlot, 13))
        val bridgeLazy = lazy(ValueSupplier(12, ynisonBridge))
        val slots = SlotsBundle(queueSlot, historySlot, remoteSlot, 10)
        // PlayerFactory receives the slot bundle and the slot-reading lazies; the queue, history
        // and remote slots are read only after this call.
        val player = PlayerFactory.create(context, config, currentCore, coreLazyValue, queueStore, queueSources,
            accessChecker, contentFilter, downloadsControllerLazy, networkServices, servicesRef, networkConfig, users, auth,
            networkSelector, network, content, networkState, ynisonLazy, extrasLazy, notifier, recents, events,
            metadataLazy, coreLazyAgain, queueRestorer, radioClient, remoteControlLazy, bridgeLazy, experiments,
            qualityRef, slots) as PlayerHandle

        val playerEvents = player.events
        val queue = player.queue
        remoteQueueSlot.value = player.remoteQueue
        // Replaces the placeholder, so servicesRef from now on yields a snapshot of the real
        // player.
        playerRef.set(lazy(PlayerServicesSnapshot(player)))
        // Extras (clips, previews, videos, playback controller) are built only when config.y is
        // true. The module goes into extrasSlot and is attached to the player's registry.
        if (config.y) {
            val extrasQueue = player.queue
            val gate = ExperimentsGate2(experiments)
            val restoreGuard = RestoreGuard(0)
            val playerContext = PlayerContexts.from(player)
            val contextInit = ContextInit(1)
            contextInit.context = context
            val defaultBus = PlayerEventBus.DEFAULT
            val extrasDispatcher = DispatcherProvider.default
            val extras = ExtrasModule()
            extras.auth = auth
            extras.queue = extrasQueue
            extras.gate = gate
            extras.guard = restoreGuard
            extras.playerContext = playerContext
            extras.context = contextInit
            extras.events = defaultBus
            extras.scope = CoroutineScope(extrasDispatcher + Jobs.supervisor())
            val clipsInit = ExtrasInit(1)
            clipsInit.module = extras
            extras.clips = lazy(clipsInit)
            val clipsApiInit = ExtrasInit(2)
            clipsApiInit.module = extras
            extras.clipsApi = lazy(clipsApiInit)
            val clipsStoreInit = ExtrasInit(3)
            clipsStoreInit.module = extras
            extras.clipsStore = lazy(clipsStoreInit)
            val previewsInit = ExtrasInit(4)
            previewsInit.module = extras
            extras.previews = lazy(previewsInit)
            extras.defaults = lazy(ExtrasDefaults(16))
            val videosInit = ExtrasInit(5)
            videosInit.module = extras
            extras.videos = lazy(videosInit)
            val videoApiInit = ExtrasInit(6)
            videoApiInit.module = extras
            extras.videoApi = lazy(videoApiInit)
            val videoStoreInit = ExtrasInit(7)
            videoStoreInit.module = extras
            extras.videoStore = lazy(videoStoreInit)
            val playbackInit = ExtrasInit(8)
            playbackInit.module = extras
            extras.playback = lazy(playbackInit)
            val controllerInit = ExtrasInit(9)
            controllerInit.module = extras
            extras.controller = lazy(controllerInit)
            extrasSlot.value = extras
            ExtrasAttacher(extrasSlot).invoke(player.core.registry)
        }
        // Radio attaches to the player registry only when the radio config flag is set.
        if (config.z.a) {
            RadioAttacher(radio, 0).invoke(player.core.registry)
        }
        val radioBridge = RadioBridge(network)
        val radioPlayback = radioBridge.playback as RadioPlayback
        val playerState = player.state
        val remoteQueue = remoteQueueSlot.value as RemoteQueue?
        val controls = player.controls
        // coreSlot was filled earlier in this method, so the non-null assertion on the next line
        // holds.
        val downloadsValue = downloadsSlot.value as Lazy<*>?
        val playerStorage = (coreSlot.value as PlayerCore?)!!.storage()
        val ynisonStateLazy = lazy(YnisonStateInit(player, queue, remoteQueueSlot))
        // CoreComponents is stored here; the rest of this method and initialize read it back from
        // componentsOrConnected.
        this.componentsOrConnected = CoreComponents(playerState, queue, remoteQueue, controls, radioPlayback, playerRepositories,
            contentFilter, users, network, configBundle, lifecycle, downloadsValue, playerServices, playerStorage, qualityRef,
            ynisonStateLazy)
        val queueController = queueSlot.value as QueueController?
        val history = historySlot.value as PlaybackHistory?
        val remoteState = remoteSlot.value as RemoteState?
        val remoteQueueForPlayer = remoteQueueSlot.value as RemoteQueue?
        val remotePlayer = RemotePlayerModule(listeners, accessChecker, playerEvents, queueController, history, remoteState,
            queue, remoteQueueForPlayer, users, services)
        val contentStorage = (coreSlot.value as PlayerCore?)!!.storage()
        val contentHistory = historySlot.value as PlaybackHistory?
        val contentQueue = queueSlot.value as QueueController?
        val contentRemote = remoteSlot.value as RemoteState?
        val components = componentsOrConnected as CoreComponents
        val componentsQueue = components.queue
        val observers = ObserverList(4)
        val contentModule = ContentModule(listeners, accessChecker, contentStorage, radioClient, contentHistory, contentQueue,
            contentRemote, componentsQueue, userHolder, eventHub, observers)
        val extrasReader = lazy(SlotReader(extrasSlot, 15))
        val ynisonListeners = ListenerPair(context, config)
        val queueSync = QueueSyncController(radioClient, config, extrasReader, sessionTracker, ynisonListeners)
        // Queue sync starts right away. It is also in the closeables list that release closes.
        queueSync.start()
        val remoteQueueController = queueSlot.value as QueueController?
        val remoteComponents = componentsOrConnected as CoreComponents
        val remoteComponentsQueue = remoteComponents.queue
        val remoteComponentsRemoteQueue = remoteQueueSlot.value as RemoteQueue?
        val remoteControls = remoteComponents.controls
        val remoteHooks = PlayerHooks(13)
        val playerServicesRef = lazy(PlayerServicesRef(servicesRef, 5))
        val ynisonReader = lazy(SlotReader(ynisonSlot, 16))
        val extrasPlayback: ExtrasPlayback?
        if (config.y) {
            // The assertion below holds because extrasSlot is filled under the same config.y
            // check.
            val extras = extrasSlot.value as ExtrasModule?
            extrasPlayback = extras!!.controller.value as ExtrasPlayback
        } else {
            extrasPlayback = null
        }
        val syncListeners = queueSync.listeners
        // Remote playback ties together queue, remote queue, Ynison reader, player services, queue
        // sources and extras playback, which is null without config.y. Radio and Ynison both
        // receive it.
        val remotePlayback = RemotePlayback(events, accessChecker, playerEvents, remoteQueueController, remoteComponentsQueue,
            remoteComponentsRemoteQueue, ynisonReader, networkServices, playerServicesRef, remotePlayer, remoteControls,
            queueSources, remoteHooks, radioClient, extrasPlayback, syncListeners)
        val servicesForYnison = lazy(PlayerServicesRef(servicesRef, 6))
        val ynisonComponents = componentsOrConnected as CoreComponents
        val ynisonQueue = ynisonComponents.queue
        // The Ynison controller goes into ynisonSlot on the next statement. SlotReader lazies over
        // ynisonSlot created earlier must not be read before that.
        val ynisonRemoteQueue = remoteQueueSlot.value as RemoteQueue?
        ynisonSlot.value = createYnison(context, events, config, networkServices, servicesForYnison, users, sessionTracker,
            queueSources, player, ynisonQueue, ynisonRemoteQueue, ynisonComponents.controls, remotePlayback,
            playerListeners, services, player.ynisonState, accessChecker, restoreStrategy.source(), experiments,
            radioClient, ynisonConfig, removeNetworkManager, network)
        // On the new path, a RemoteQueueRestorer is built from storage, repositories, player
        // state, Ynison and the enabled state, and installed through useRemote.
        if (useNewRestorer) {
            val restoreConfig = QueueRestoreConfig(config, experiments)
            val enabled = enabledOrRequestIds as StateHolder
            val enabledState = EnabledState(enabled)
            val sources = listOf(RestoreSource(enabled, playerListeners))
            val restoreFilter = RestoreFilter()
            val restoreListener = RestoreListener(playerListeners)
            val restoreStorage = (serviceModule.registry as ServiceRegistry).storage()
            val restoreState = player.state
            val ynisonRestore = lazy(SlotReader(ynisonSlot, 17))
            val restoreComponents = componentsOrConnected as CoreComponents
            val restoreYnison = restoreComponents.ynison
            val restorer = RemoteQueueRestorer(restoreStorage, auth, playerRepositories, lifecycle, restoreState,
                restoreListener, networkState, restoreConfig, ynisonRestore, enabledState, restoreFilter, sources,
                restoreYnison)
            restoreStrategy.useRemote(RadioTelemetryModule(restorer))
        } else {
            // On the old path, a LocalQueueRestorer is built from the sync environment, the local
            // queue, the chosen network manager and three queue-sync options from the config.
            val syncEnvironment = createSyncEnvironment(serviceModule, users, playerRepositories)
            val experimentsGate = ExperimentsGate(experiments)
            val localSource = LocalRestoreSource(ynisonSlot, syncEnvironment, playerRepositories, auth, lifecycle, player,
                experimentsGate)
            val localAdapter = LocalRestoreAdapter(localSource)
            val queueSyncConfig = config.f
            val syncB = queueSyncConfig.b
            val syncA = queueSyncConfig.a
            val syncC = queueSyncConfig.c
            val syncOptions = QueueSyncOptions(syncB, syncA, syncC)
            // With RemoveNetworkManager on, the NetworkStateTracker from the constructor is used;
            // with it off, the legacy manager.
            val activeNetworkManager: NetworkManager =
                if (removeNetworkManager) networkTrackerOrActive as NetworkStateTracker else networkManager
            val localQueue = queueSlot.value as QueueController?
            val enabled = enabledOrRequestIds as StateHolder
            restoreStrategy.useLocal(LocalQueueRestorer(localAdapter, users, remotePlayback, localQueue, playerListeners,
                activeNetworkManager, syncOptions, enabled))
        }
        val statsHistory = historySlot.value as PlaybackHistory?
        val statsQueue = queueSlot.value as QueueController?
        val stats = QueueStats.create(QueueStatsSource(statsHistory, statsQueue))
        // The queue stats tracker is stored and started; release cancels its scope.
        this.trackerOrLock = stats
        stats.start()
        val cleanup = PlayerCleanup(11)
        this.downloadsLazyOrReconnector = lazy(CompositeInit(playerRepositories, downloadsSlot, auth, serviceModule))
        val offlineDownloads = lazy(SlotReader(downloadsSlot, 18))
        val offlineStorage = (serviceModule.registry as ServiceRegistry).storage()
        val offlineTracks = lazy(SlotReader(downloadsSlot, 19))
        val offlineTracksModule = RadioTracksModule(auth, offlineStorage, offlineTracks, 6)
        val offlineQueue = lazy(SlotReader(downloadsSlot, 20))
        val offlineHistory = lazy(SlotReader(downloadsSlot, 21))
        // The offline slot is filled last among the slots, so the locator's offline lazy resolves
        // only from here on.
        offlineSlot.value = OfflineModule(offlineDownloads, offlineTracksModule, offlineQueue, offlineHistory, downloadsLink)
        // The download service starts with a config field and the downloads service forced from
        // the slot filled earlier, so the non-null assertion holds.
        val downloadService = downloadsOrScope as DownloadServiceHolder
        val downloadConfig = config.e
        val downloadsForService = downloadsSlot.value as Lazy<*>?
        downloadService.start(downloadConfig, downloadsForService!!.value as DownloadsService)
        // The quality observer watches the queue and its controller; it is stored so release can
        // cancel its scope.
        val qualityConfig = CompositeConfig(quality)
        val qualityComponents = componentsOrConnected as CoreComponents
        val qualityQueue = qualityComponents.queue
        val qualityQueueController = queueSlot.value as QueueController?
        val qualityObserver = QualityObserver(qualityConfig, qualityQueue, qualityQueueController)
        qualityObserver.start()
        this.qualityObserverOrTelemetry = qualityObserver
        val lyrics = com.yandex.music.sdk.lyrics.d()
        val lyricsConfig = LyricsConfig(17)
        val lyricsQueue = queueSlot.value as QueueController?
        val ynisonValue = ynisonSlot.value
        // The Ynison controller was stored in its slot above, so the assertion holds. Its
        // refresher is wrapped in a ThrottledRefresher that also consults the experiments.
        val ynisonController = ynisonValue as YnisonController?
        val refresher = (ynisonValue as YnisonController?)!!.refresher
        val throttledRefresher = ThrottledRefresher(experiments, refresher)
        (configBundle.support as Lazy<*>).value as ConfigSnapshot
        // Forces the radio stations state and the radio APIs that go into PlayerComponents.
        val stationsState = ((radio.stationsState as RadioStationsState).state as Lazy<*>).value as RadioStations
        val dashboardApi = radio.dashboardApi()
        val feedbackApi = radio.feedbackApi()
        val settingsApi = radio.settingsApi()
        val stationsApi = radio.stationsApi()
        val tracksApi = radio.tracksApi()
        val queueApi = radio.queueApi()
        val playbackApi = radio.playbackApi(lazy(ValueSupplier(14, remotePlayback)))
        // Release closes queue sync and the player through this list.
        val closeables = listOf<AutoCloseable>(queueSync, player)
        val contentEvents = (content.eventSource as Lazy<*>).value as ContentEvents
        val contentDownloads = content.downloadsApi()
        val radioStart = RadioAttacher(radio, 1)
        val radioStop = RadioAttacher(radio, 2)
        return PlayerComponents(playerListeners, lyrics, lyricsConfig, users, sessionTracker, hooks, cleanup, downloadsFacade,
            radioBridge, downloadsController, playerServices, auth, listeners, quality, contentFilter, recents,
            accessChecker, serviceModule, experiments, lyricsQueue, contentModule, remotePlayback, restoreStrategy,
            ynisonController, radioClient, throttledRefresher, config, remoteControl, stationsState, feedbackApi,
            settingsApi, stationsApi, radioStart, radioStop, tracksApi, playbackApi, dashboardApi, queueApi, closeables,
            noopHandler, contentEvents, contentDownloads)
    }

    /**
     * Wires the Ynison controller: a dependency bundle, lazily built services and components, a
     * watcher on the player registry, settings, and a controller with its own job, main-dispatcher
     * scope and throttled refresh. The controller enters controllerSlot only at the end, so lazies
     * reading that slot must be resolved after this method returns.
     */
    fun createYnison(
        context: Context,
        events: PlayerEventBus,
        config: HostMusicSdkConfig,
        networkServices: Lazy<*>,
        playerServices: Lazy<*>,
        users: UserSource,
        sessionTracker: SessionTracker,
        queueSources: QueueSources,
        player: PlayerHandle,
        queue: RemoteQueue?,
        remoteQueue: RemoteQueue?,
        controls: PlaybackControls,
        remote: RemotePlayback,
        listeners: ListenerPair,
        services: ServiceBundle,
        ynisonState: YnisonStateSource,
        accessChecker: AccessChecker,
        restoreSource: Lazy<*>,
        experiments: ServiceHub,
        radioClient: RadioClientModule,
        ynisonConfig: YnisonClientConfig,
        removeNetworkManager: Boolean,
        network: NetworkModule
    ): YnisonController {
        val controllerSlot = Slot(0)
        val dependencies = YnisonDependencies()
        dependencies.engine = this
        dependencies.player = player
        dependencies.network = network
        dependencies.config = config
        dependencies.removeNetworkManager = removeNetworkManager
        dependencies.users = users
        dependencies.sessionTracker = sessionTracker
        dependencies.queueSources = queueSources
        dependencies.playerServices = playerServices
        dependencies.queue = queue
        dependencies.remoteQueue = remoteQueue
        dependencies.controls = controls
        dependencies.remote = remote
        dependencies.listeners = listeners
        dependencies.accessChecker = accessChecker
        dependencies.restoreSource = restoreSource
        dependencies.context = context
        dependencies.events = events
        dependencies.ynisonConfig = ynisonConfig
        dependencies.controllerSlot = controllerSlot
        dependencies.experiments = experiments
        // The dependency bundle itself is wrapped in a lazy, so services and the facade receive it
        // on first use.
        val dependenciesLazy = lazy(dependencies)
        val ynisonServices = YnisonServices()
        ynisonServices.context = context
        ynisonServices.events = events
        ynisonServices.networkServices = networkServices
        ynisonServices.playerServices = playerServices
        ynisonServices.dependencies = dependenciesLazy
        val componentsInit = YnisonServicesInit(0)
        componentsInit.services = ynisonServices
        val componentsLazy = lazy(componentsInit)
        ynisonServices.components = componentsLazy
        val clientInit = YnisonServicesInit(1)
        clientInit.services = ynisonServices
        ynisonServices.client = lazy(clientInit)
        val facadeInit = YnisonServiceInit(16)
        facadeInit.dependencies = dependenciesLazy
        ynisonServices.facade = lazy(facadeInit)
        val watcher = YnisonWatcher(0)
        watcher.services = ynisonServices
        // Runs the watcher, bound to the Ynison services, against the player's registry.
        watcher.invoke(player.core.registry)
        val queueController = player.state.queueController
        val settings = YnisonSettings()
        settings.config = config
        settings.users = users
        settings.listeners = listeners
        settings.radioClient = radioClient
        val controller = YnisonController()
        controller.config = config
        controller.queueController = queueController
        controller.settings = settings
        controller.services = ynisonServices
        controller.ynisonState = ynisonState
        controller.started = AtomicBoolean(false)
        controller.job = JobBuilders.job(false)
        // The controller scope runs on the main dispatcher under the controller's own job.
        controller.scope = ScopeBuilders.scope(controller.job, DispatcherProvider.main())
        val stateInit = YnisonControllerInit(0)
        stateInit.controller = controller
        controller.state = lazy(stateInit)
        // Refresh goes through a RefreshThrottler that holds start and finish steps and a state
        // that starts as not started.
        val refreshRef = RefreshRef(0, controller, YnisonController::class.java, "refresh", "refresh\$music_sdk_implementation()V", 0, 19)
        val refresher = RefreshThrottler()
        refresher.refresh = refreshRef
        val notStarted = false
        refresher.onStart = ThrottleStep(refresher, 0)
        refresher.onFinish = ThrottleStep(refresher, 1)
        refresher.state = ThrottleState(14, notStarted)
        controller.refresher = refresher
        controller.listeners = ListenerSet()
        val sessionInit = YnisonControllerInit(1)
        sessionInit.controller = controller
        controller.session = lazy(sessionInit)
        // Controller updates use a shared flow that drops its oldest item when full; the view
        // exposes the same flow.
        controller.updates = Flows.sharedFlow(0, 2, Overflow.DROP_OLDEST, 1)
        controller.updatesView = controller.updates
        // Reading componentsLazy here builds the Ynison components, so the facade factory is
        // resolved eagerly.
        val components = componentsLazy.value as YnisonComponents
        controller.facade = (components.resolver as ComponentResolver).resolve(YnisonFacadeFactory::class) as YnisonFacadeFactory
        controllerSlot.value = controller
        return controller
    }

    /** Reloads the current queue and signals a change when its identity or tracks differ. */
    suspend fun refreshQueue() {
        // The new snapshot is swapped in atomically, and only a change of queueKey emits. Example:
        // a previous queue q with tracks 1,2 and a new queue q with tracks 2,1 give equal keys, so
        // nothing is emitted; a new id or an added track emits.
        val source = contextOrQueueSource as QueueStateSource
        val state = source.provider.load() as QueueState
        val queue = state.snapshot()
        val previous = (mainScopeOrLastQueue as AtomicReference<QueueSnapshot?>).getAndSet(queue)
        // Null snapshots compare as null keys: null followed by null emits nothing, while null
        // followed by a queue emits.
        if ((if (previous != null) queueKey(previous) else null) != (if (queue != null) queueKey(queue) else null)) {
            (stateOrQueueChanges as EventFlow).tryEmit(Unit)
        }
    }

    /**
     * Saves the current queue before clearing the Ynison state, marks the facade disconnected,
     * closes the failed session and stops. It then waits as the telemetry policy for this error
     * dictates, and starts the reconnect loop unless something marked the facade started during
     * that wait.
     */
    suspend fun onSessionFailed(error: Throwable, session: YnisonSession) {
        val queueState = radioOrQueueState as StateHolder
        val lastQueue = mainScopeOrLastQueue as AtomicReference<QueueSnapshot?>
        val value = queueState.value as YnisonState?
        val player = value?.player
        val queue = player?.queueState()
        val snapshot = queue?.snapshot()
        // The saved snapshot gives the next refreshQueue the queue as it was at the moment of
        // failure to compare against.
        lastQueue.set(snapshot)
        queueState.set(null)
        val connected = componentsOrConnected as StateHolder
        connected.updateState(null, false)
        session.close()
        stop()
        val reconnector = downloadsLazyOrReconnector as Reconnector
        val policy = (qualityObserverOrTelemetry as YnisonTelemetry).retryPolicyFor(error)
        val callback = ReconnectCallback(0)
        callback.facade = this
        reconnector.waitBeforeRetry(policy, callback)
        // stop has just cleared the started flag, so scheduleReconnect runs unless something set
        // it back during waitBeforeRetry.
        if (!(networkStateOrStarted as AtomicBoolean).get()) {
            scheduleReconnect()
        }
    }

    /**
     * Tears down by role. Kind 1 expects initialize to have completed, since it reads the engine
     * handle and CoreComponents without null checks; every other kind takes the else branch.
     */
    override fun release() {
        when (kind.toInt()) {
            // The engine's own scopes are cancelled first, so their coroutines stop before the
            // objects they use are closed.
            1 -> {
                (ioScopeOrSessionFactory as Scope).cancel(null)
                (mainScopeOrLastQueue as Scope).cancel(null)
                val downloadJob = (downloadsOrScope as DownloadServiceHolder).job as Job?
                downloadJob?.cancel(null)
                (networkManagerOrJob as LegacyNetworkManager).release()
                (networkTrackerOrActive as NetworkStateTracker).release()
                val wakeLockHolder = wakeLockOrSession as ServiceBundle?
                if (wakeLockHolder != null) {
                    val owner = wakeLockHolder.primary as SdkPlayer
                    val wakeListener = wakeLockHolder.attachment as WakeListener
                    (((owner as PlayerComponents).content.eventSource as EventHub).listeners as ListenerSet).remove(wakeListener)
                    val wakeLock = wakeLockHolder.secondary as PowerManager.WakeLock
                    // Releasing a reference-counted WakeLock that is not held throws, so it is
                    // released only while held.
                    if (wakeLock.isHeld) {
                        wakeLock.release()
                    }
                }
                val engine = engineOrAnalytics as EngineHandle
                val components = engine.player as PlayerComponents
                // Closes queue sync and the player, the two closeables collected in
                // createComponents.
                for (closeable in components.closeables as List<AutoCloseable>) {
                    closeable.close()
                }
                (components.scopeHolder.scope as Scope).cancel(null)
                val tracker = components.sessionTracker
                tracker.mainScope.cancel(null)
                tracker.backgroundScope.cancel(null)
                components.player.removeListener(components.playerListener)
                components.player.stop()
                val playbackListeners = components.listeners
                val queueListener = components.queueListener
                (playbackListeners.playbackListeners as ListenerSet).remove(queueListener)
                val lifecycleListeners = components.listeners
                val lifecycleListener = components.lifecycleListener
                (lifecycleListeners.lifecycleListeners as ListenerSet).remove(lifecycleListener)
                val quality = components.quality
                // registered keeps the quality listener from being removed twice.
                if (quality.registered) {
                    quality.registered = false
                    quality.users.removeListener(quality.userListener)
                }
                val accountService = components.accountService
                (accountService.handler as Handler).removeCallbacks(accountService.current as RefreshTask)
                // The flag is set and the executor shut down under the bundle lock, so any code
                // that checks the flag under that lock sees both changes together.
                val executorBundle = (accountService.source as RefreshExecutor).bundle
                val executorLock = executorBundle.support as ReentrantLock
                executorLock.lock()
                try {
                    executorBundle.flag = true
                    (executorBundle.items as ExecutorService).shutdown()
                } finally {
                    executorLock.unlock()
                }
                (accountService.owner as ServiceHub).removeListener(accountService.observer as UserListener)
                val content = components.content
                val contentWakeListener = components.wakeListener
                ((content.eventSource as EventHub).listeners as ListenerSet).remove(contentWakeListener)
                val contentForJobs = components.content
                (contentForJobs.jobs as JobGroup).cancelChildren()
                val userHolder = contentForJobs.userHolder as UserHolder
                val holderUsers = userHolder.users as UserSource
                val holderListener = userHolder.listener as UserListener
                (holderUsers as ServiceHub).removeListener(holderListener)
                // Iterating a CopyOnWriteArrayList walks a snapshot. Each detach is posted to the
                // observer's target rather than run here, so the removal happens later on that
                // target.
                for (observer in ((contentForJobs.observers as ObserverList).listeners as ListenerSet).items as CopyOnWriteArrayList<ObserverEntry>) {
                    val target = observer.target
                    val detach = ObserverDetach(2)
                    detach.entry = observer
                    target.post(detach)
                }
                // The external track cache entry for the user is dropped only when a uid was
                // known. Removal from the entries and sizes and the close all run under
                // TrackCache.lock.
                if ((contentForJobs.userHolder as UserHolder).uid as String? != null) {
                    val cache = (contentForJobs.storage as PlayerStorage).cache
                    val location = StorageLocation.EXTERNAL
                    val userDirectory = cache.paths.userDirectory()
                    val file = cache.paths.directory(location, userDirectory)
                    synchronized(TrackCache.lock) {
                        val entry = cache.entries.get(file) as CacheEntry?
                        if (entry != null) {
                            cache.entries.remove(file)
                            cache.sizes.remove(file)
                            entry.close()
                        }
                    }
                }
                val remote = components.remote
                val audioFocus = (remote.audioFocus as LazyHolder).value.value as AudioFocusHandle?
                audioFocus?.release()
                val reporter = remote.controller as PlaybackReporter
                (reporter.jobs as JobGroup).cancelChildren()
                // After the reporter's jobs are cancelled, any playback id still in flight is
                // finished; the progress reporter below does the same.
                val id = (reporter.currentId as AtomicReference<*>).get() as PlaybackId?
                if (id != null) {
                    reporter.finish(id, false)
                }
                val progress = (remote.progress as Lazy<*>).value as ProgressReporter
                progress.jobs.cancelChildren()
                val progressId = progress.currentId.get() as PlaybackId?
                if (progressId != null) {
                    progress.finish(progressId)
                }
                (remote.controls as PlaybackControls).release()
                (remote.jobs as JobGroup).cancelChildren()
                val remoteControl = components.remoteControl
                // Remote control exists only when config.A was set in createComponents; its
                // session and heartbeat lazies are read here to cancel their jobs.
                if (remoteControl != null) {
                    val remoteSession = (remoteControl.session as Lazy<*>).value as RemoteSession
                    val pollJob = remoteSession.pollJob
                    pollJob?.cancel(null)
                    val subscription = remoteSession.subscription
                    if (subscription != null) {
                        remoteSession.client.unsubscribe(subscription)
                    }
                    val syncJob = remoteSession.syncJob
                    syncJob?.cancel(null)
                    val stateJob = remoteSession.stateJob
                    stateJob?.cancel(null)
                    val heartbeat = (remoteControl.heartbeat as Lazy<*>).value as RemoteHeartbeat
                    val heartbeatJob = heartbeat.job
                    heartbeatJob?.cancel(null)
                    heartbeat.job = null
                }
                // The service job is cancelled before the database and storage are closed.
                val serviceModule = components.services
                val registry = serviceModule.registry as ServiceRegistry
                val serviceJob = serviceModule.job as Job?
                serviceJob?.cancel(null)
                ((registry.database as Lazy<*>).value as PlayerDatabase).close()
                registry.storage().close()
                components.notifier.release()
                (components.tracker.job as JobHandle).cancelChildren()
                val requests = components.requests.jobs
                for (job in requests.values as Collection<Job>) {
                    job.cancel(null)
                }
                requests.clear()
                val coreComponents = componentsOrConnected as CoreComponents
                val network = coreComponents.network
                ContextJobs.cancel((network.scope as Scope).coroutineContext)
                // OkHttp's dispatcher cancelAll cancels both queued and running calls; the client
                // lazy is read to reach it.
                val dispatcher = (((network.httpClient as HttpClientModule).client as Lazy<*>).value as OkHttpClient).dispatcher
                dispatcher.cancelAll()
                val configComponents = componentsOrConnected as CoreComponents
                (configComponents.config.fallback as Scope).cancel(null)
                val stats = trackerOrLock as QueueStatsTracker?
                if (stats != null) {
                    stats.scope.cancel(null)
                }
                val qualityObserver = qualityObserverOrTelemetry as QualityObserver?
                if (qualityObserver != null) {
                    (qualityObserver.scope as Scope).cancel(null)
                }
                // Radio is torn down only when its config flag is set. The session and connection
                // are checked with isInitialized, so teardown does not create them just to cancel
                // them.
                val radio = radioOrQueueState as RadioModule?
                if (radio != null && (radio.config as HostRadioStationConfig).a) {
                    (radio.scope as Scope).cancel(null)
                    val sessionLazy = (radio.stations as RadioStationsModule).session as Lazy<*>
                    if (sessionLazy.isInitialized()) {
                        val connection = (sessionLazy.value as RadioSession).connection
                        if (connection.isInitialized()) {
                            (connection.value as RadioConnection).scope.cancel(null)
                        }
                    }
                    val radioStats = (radio.stats as Lazy<*>).value as RadioStats
                    PlayerEvents.shared.listeners.remove(radioStats)
                    val poller = (radio.telemetry as RadioTelemetryModule).poller.value as TelemetryPollingInteractor
                    SdkLog.log(3, "TelemetryPollingInteractor", null, "stop")
                    val pollJob = poller.pollJob
                    pollJob?.cancel(null)
                    poller.pollJob = null
                    val sendJob = poller.sendJob
                    sendJob?.cancel(null)
                    poller.sendJob = null
                }
                // The LibSsl scope and enabled flag are process-wide, so this affects every LibSsl
                // user in the process, not just this engine.
                ContextJobs.cancel((LibSsl.scope.value as Scope).coroutineContext)
                LibSsl.enabled = false
                return
            }
            else -> {
                // compareAndSet succeeds only for the first release after activation, so this runs
                // once; on kind 0 the flag is null and nothing happens. It cancels the children of
                // the facade job, leaving the job and its scope in place, then stops and clears
                // the state.
                if ((networkTrackerOrActive as AtomicBoolean?)?.compareAndSet(true, false) == true) {
                    (networkManagerOrJob as JobHandle).cancelChildren()
                    stop()
                    (mainScopeOrLastQueue as AtomicReference<Any?>).set(null)
                    (radioOrQueueState as StateHolder).set(null)
                    val connected = componentsOrConnected as StateHolder
                    connected.updateState(null, false)
                    (playerServicesOrRemoteState as StateHolder).set(null)
                    (experimentsOrDeviceState as StateHolder).set(null)
                    // stop may already have closed the session; closeSession returns early when
                    // none remains.
                    closeSession()
                }
                return
            }
        }
    }

    /**
     * Closes and clears the current session under the session lock. With no session it returns
     * early, and the finally block still unlocks.
     */
    fun closeSession() {
        val session = wakeLockOrSession as StateHolder
        val lock = trackerOrLock as ReentrantLock
        lock.lock()
        try {
            val value = session.value as YnisonSession? ?: return
            value.close()
            session.set(null)
        } finally {
            lock.unlock()
        }
    }

    /**
     * Stops the facade, then under the reconnector lock cancels any previous loop job and launches
     * a new ReconnectLoop with ConnectAttempt and GiveUpHandler. Holding the lock means two
     * callers cannot both launch between the cancel and the assignment.
     */
    fun scheduleReconnect() {
        stop()
        val reconnector = downloadsLazyOrReconnector as Reconnector
        val connect = ConnectAttempt(this, null, 5)
        val onGiveUp = GiveUpHandler(12)
        val lock = reconnector.lock
        lock.lock()
        try {
            val job = reconnector.job
            job?.cancel(null)
            reconnector.job = Launcher.launch(reconnector.scope, null, null, ReconnectLoop(reconnector, connect, onGiveUp, null), 3)
        } finally {
            lock.unlock()
        }
    }

    /**
     * Runs only if the facade was started: compareAndSet turns started off and lets exactly one
     * concurrent caller through, and the others return at once. That caller cancels the reconnect
     * job under the reconnector lock, then closes the session.
     */
    fun stop() {
        if ((networkStateOrStarted as AtomicBoolean).compareAndSet(true, false)) {
            SdkLog.log(4, "YnisonCore:YnisonFacade", null, "stop")
            val reconnector = downloadsLazyOrReconnector as Reconnector
            val lock = reconnector.lock
            lock.lock()
            try {
                val job = reconnector.job
                job?.cancel(null)
            } finally {
                lock.unlock()
            }
            closeSession()
            return
        }
    }

    /** Opens a Ynison connection, installs the session and waits for its first state. */
    suspend fun connect(): Any? {
        // Each attempt takes a new request id; the id and the start time tag every analytics event
        // of this attempt.
        val attempt = (enabledOrRequestIds as RequestIdSource).next()
        val startAnalytics = analytics()
        startAnalytics.connectStartedAt = SystemClock.elapsedRealtime()
        startAnalytics.report(AnalyticsEvent("YNISON_START", startAnalytics.baseAttributes(attempt)))
        val session: YnisonSession
        try {
            val connector = configOrConnector as LinkedComponent
            // The connection is made on the default dispatcher. A ConnectFailure is reported and
            // returned as ConnectionFailed without throwing; any other non-success result throws
            // UnexpectedResult, which the catch below reports and rethrows.
            val result = Launcher.withContext(DispatcherProvider.default, ConnectCall(connector, null, 28)) as ConnectResult
            if (result !is ConnectSuccess) {
                if (result !is ConnectFailure) {
                    throw UnexpectedResult(0)
                }
                analytics().reportConnectFailed(attempt, result.code())
                return ConnectionFailed(result.code(), result.message)
            }
            val connection = result.connection
            // The swap runs under the session lock: the old session is closed before the new one
            // is created and published, so the state never holds two sessions. closeSession takes
            // the same lock again, which works because it is reentrant.
            val lock = trackerOrLock as ReentrantLock
            lock.lock()
            try {
                closeSession()
                session = (ioScopeOrSessionFactory as SessionFactory).create(connection)
                val current = wakeLockOrSession as StateHolder
                current.updateState(null, session)
            } finally {
                lock.unlock()
            }
            // Marked connected only after the session has been published.
            val connectionState = extraExperimentsOrConnectionState as ConnectionState
            connectionState.connected.set(true)
            connectionState.lastError = null
            analytics().reportConnected(attempt)
        } catch (e: Throwable) {
            val analytics = analytics()
            val attributes = buildMap<Any?, Any?> {
                putAll(analytics.baseAttributes(attempt))
                putAll(YnisonAnalytics.errorAttributes(e))
                put("destination", "hub")
            }
            analytics.report(AnalyticsEvent("YNISON_CONNECTING_ERROR", attributes))
            throw e
        }
        // Update handling runs in the facade's single-threaded scope. The handler receives the
        // attempt id, firstState and the session, and the collector writes into firstState.
        val firstState = States.mutable(null)
        val updates = FlowTransforms.onEach(session.updates.value as Flow, SessionUpdateHandler(this, attempt, firstState, session, null))
        val scope = downloadsOrScope as Scope
        val collector = SessionCollector(5)
        collector.state = firstState
        collector.facade = this
        Flows.collectIn(updates, scope, collector)
        val firstStateView = States.readOnly(firstState)
        // Returns the first value that first() reads from the read-only view of firstState.
        return firstStateView.first()
    }

    companion object {
        /** Identity of a queue: its id and the set of its track ids. */
        @JvmStatic
        fun queueKey(queue: QueueSnapshot): Pair<String, Any> {
            // The key is the id plus an unordered set of track ids, so order and duplicates do not
            // matter, and null items give an empty set. Example: queue q with tracks a,a,b and
            // queue q with b,a give equal keys, and so do null and empty item lists.
            val id = queue.id()
            val items = queue.items()
            val trackIds: Any
            if (items != null) {
                val set = HashSet<Any?>()
                trackIds = set
                for (item in items as Iterable<QueueItem>) {
                    set.add(item.trackId())
                }
            } else {
                trackIds = emptySet<Any?>()
            }
            return Pair(id, trackIds)
        }

        @JvmStatic
        fun createSyncEnvironment(serviceModule: ServiceModule, users: UserSource, repositories: PlayerRepositories): SyncEnvironment {
            // Gathers storage, a user supplier and five repositories for the old restorer path in
            // createComponents.
            val userSupplier = UserSupplier(0)
            userSupplier.users = users
            val storage = (serviceModule.registry as ServiceRegistry).storage()
            val queues = repositories.queueRepository()
            val accounts = repositories.accountRepository()
            val catalog = repositories.catalogRepository()
            val players = repositories.playerRepository()
            val radio = repositories.radioRepository()
            return SyncEnvironment(storage, userSupplier, queues, accounts, catalog, players, radio)
        }
    }
}
