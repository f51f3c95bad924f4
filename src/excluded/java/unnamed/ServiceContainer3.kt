/*
 * Lazily creates and caches dependencies such as feature flags, file storage, the sync engine, the
 * JNI launcher, the key manager, the shared cache and the optional service, and assembles services
 * chosen by an integer index. Each getter checks its nullable field, creates the object on first
 * use and stores it, so later calls reuse the same instance; no locking is used. application is
 * lateinit and must be assigned before any method that reads it. The three byte flags are resolved
 * on first read: a stored 0 becomes 2 after getFeatureFlags is called, so the branches they gate
 * run only when a field already holds 1.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.yandex.io.JniLauncher
import java.io.File

import kotlinx.coroutines.Job
/**
 * Holds lazily created services and builds services by index.
 *
 * The byte flags use 0 for "not computed yet", 1 for enabled and 2 for disabled.
 */
class ServiceContainer3 {
    @JvmField
    var hostComponent: HostComponent? = null

    @JvmField
    var serviceConfig: ServiceConfig? = null

    @JvmField
    var syncEngineProvider: SyncEngine? = null

    @JvmField
    var featureFlagProvider: FeatureFlags? = null

    @JvmField
    var jniLauncher: JniLauncher? = null

    @JvmField
    var storageFactory: StorageFactory? = null

    @JvmField
    var fileStorage: FileStorage? = null

    @JvmField
    var keyManagerProvider: KeyManager? = null

    @JvmField
    var sharedCache: SharedCache? = null

    @JvmField
    var optionalService: OptionalService? = null

    lateinit var application: Application

    /**
     * Gates the NativeEngine branch of createService index 2, together with isEventPipelineReady.
     */
    @JvmField
    var isJniReadyFlag: Byte = 0

    /**
     * Read through isEventPipelineReady, which both optional branches of createService index 2
     * also require.
     */
    @JvmField
    var isEventPipelineReadyFlag: Byte = 0

    /**
     * Gates creation of the OptionalService in createService index 2.
     */
    @JvmField
    var isCleanedUpFlag: Byte = 0

    /**
     * Builds a new ClientConfig on every call, with a ContainerCallback that points back to this
     * container with code 1. The API key comes from a string resource unless AppFlavor.current()
     * is KEYBOARD.
     */
    fun createClientConfig(): ClientConfig {
        val context: Context = application
        val listener = ContainerCallback(this, 1, 18.toByte())
        val config = ClientConfig()
        config.listener = listener
        config.apiKey = if (AppFlavor.current() == "KEYBOARD") "YOUR_API_KEY" else context.getString(2132094088)
        Checkpoint.mark()
        return config
    }

    /**
     * Resolves an unset flag to 2 (disabled) after creating the feature flags, so this returns
     * true only if something else has stored 1 in the field.
     */
    fun isEventPipelineReady(): Boolean {
        var flag = isEventPipelineReadyFlag
        if (flag == 0.toByte()) {
            getFeatureFlags()
            flag = 2
            isEventPipelineReadyFlag = flag
        }
        return flag == 1.toByte()
    }

    /**
     * Returns the cached FileStorage or builds one. The StorageFactory is created and cached first
     * if absent, its lazy directory value is forced and cast to File, and the content is wrapped
     * in an unsynchronized lazy, so its first access must come from a single thread.
     */
    fun getFileStorage(): FileStorage {
        val existing = fileStorage
        if (existing == null) {
            val application = application
            var factory = storageFactory
            if (factory == null) {
                factory = StorageFactories.create(application)
                storageFactory = factory
            }
            val directory = factory.directory.value as File
            val storage = FileStorage()
            storage.application = application
            storage.directory = directory
            val initializer = LazyInitializer(29.toByte())
            Checkpoint.mark()
            storage.lazyContent = lazy(LazyThreadSafetyMode.NONE, initializer)
            Checkpoint.mark()
            fileStorage = storage
            return storage
        }
        return existing
    }

    /**
     * Creates FeatureFlags on the first call and returns the same instance afterwards; the flag
     * checks call it only for this side effect.
     */
    fun getFeatureFlags(): FeatureFlags {
        var flags = featureFlagProvider
        if (flags == null) {
            flags = FeatureFlags()
            featureFlagProvider = flags
        }
        return flags
    }

    /**
     * Maps an index to a service: 0 gives the shared FeatureFlags, 1 gives
     * DefaultService.instance, 2 gives a ServiceBundle over the full service graph, 3 gives a
     * ScopedService on a new Job with the immediate main dispatcher, 4 gives a ToggleService
     * starting at false, and 5 gives a ComponentWrapper. Any other index is reported and returns
     * null instead of throwing. Indices 2 and 5 read application.
     */
    fun createService(thermometer: Int): Any? = when (thermometer) {
        0 -> getFeatureFlags()
        1 -> DefaultService.instance
        2 -> {
            val contextHolder = ContextHolder(application, '\u0000')
            val clientConfig = createClientConfig()
            val client = ConfiguredClient(contextHolder, clientConfig, false)
            val registry = SharedRegistry.current
            val resourceLoader = ResourceLoader(application, LoaderOptions(LoaderState(0)))
            val engineContext = ContextHolder(application, '\u0000')
            val featureFlags = getFeatureFlags()
            val flagValue = FlagValue(false)
            // A stored 0 becomes 2 here, so the optional service is skipped unless the field was
            // already set to 1.
            var cleanedUpFlag = isCleanedUpFlag
            if (cleanedUpFlag == 0.toByte()) {
                getFeatureFlags()
                cleanedUpFlag = 2
                isCleanedUpFlag = cleanedUpFlag
            }
            // Starts empty and also serves as the empty value for optional; it is replaced only
            // when the native engine branch below runs.
            var nativeEngine = OptionalValue.empty
            val optional = if (cleanedUpFlag == 1.toByte() && isEventPipelineReady()) {
                // Reuses the cached OptionalService and creates it with the current registry only
                // once.
                val service = optionalService ?: OptionalService(registry).also { optionalService = it }
                OptionalValue(service)
            } else {
                nativeEngine
            }
            val appContextHolder = AppContextHolder()
            appContextHolder.application = application
            Checkpoint.mark()
            val contextService = ContextBoundService(application)
            val servicePair = ServicePair()
            servicePair.service = contextService
            servicePair.contextHolder = appContextHolder
            Checkpoint.mark()
            val tracker = SessionTracker()
            val cache = sharedCache ?: SharedCache().also { sharedCache = it }
            val trackerBinding = TrackerBinding(tracker, cache)
            val engineComponents = EngineComponents(
                application,
                engineContext,
                registry,
                featureFlags,
                flagValue,
                registry,
                optional,
                servicePair,
                trackerBinding,
            )
            val graphFlags = getFeatureFlags()
            var jniFlag = isJniReadyFlag
            if (jniFlag == 0.toByte()) {
                getFeatureFlags()
                isJniReadyFlag = 2
                jniFlag = 2
            }
            // Both the JNI flag and the event pipeline flag must be 1. Otherwise nativeEngine
            // stays empty, and ServiceGraph still receives the FallbackEngine.
            if (jniFlag == 1.toByte() && isEventPipelineReady()) {
                // Creating the SyncEngine also builds the FileStorage if it is not cached yet.
                val syncEngine = syncEngineProvider ?: SyncEngine(getFileStorage()).also { syncEngineProvider = it }
                val nativeHandler = NativeHandler(22.toByte())
                var launcher: NativeLauncher? = jniLauncher
                if (launcher == null) {
                    launcher = JniLauncher.create(application)
                    jniLauncher = launcher as JniLauncher
                }
                val launchHandler = LaunchHandler(17.toByte())
                // The engine gets its own separate ClientConfig rather than the clientConfig built
                // earlier.
                val engineConfig = createClientConfig()
                val callback = ContainerCallback(this, 0, 18.toByte())
                nativeEngine = OptionalValue(
                    NativeEngine(syncEngine, nativeHandler, launcher, launchHandler, engineConfig, callback),
                )
            }
            val fallback = OptionalValue(FallbackEngine())
            val listener = ContainerCallback(this, 5, 18.toByte())
            val keyManager = keyManagerProvider ?: KeyManager().also { keyManagerProvider = it }
            val mainDispatcher = MainDispatcherHolder.dispatcher.immediate()
            val graph = ServiceGraph(
                application,
                client,
                registry,
                resourceLoader,
                engineComponents,
                graphFlags,
                nativeEngine,
                fallback,
                listener,
                keyManager,
                mainDispatcher,
            )
            val action = ContainerAction(this, 4, 1.toByte())
            val serialDispatcher = DispatcherSet.background.limited(1, null)
            ServiceBundle(graph, action, serialDispatcher)
        }
        3 -> {
            val scope = ScopeFactory.create(Job() + MainDispatcherHolder.dispatcher.immediate())
            ScopedService(ScopedController(scope))
        }
        4 -> ToggleService(ToggleState(false))
        5 -> ComponentWrapper(ComponentLookup.from(application).component)
        else -> {
            ErrorReporter3.reportUnexpected()
            null
        }
    }
}
