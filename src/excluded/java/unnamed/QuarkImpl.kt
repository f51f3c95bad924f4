/*
 * Runs the core of an engine built around a native core. The constructor turns the injected
 * services into named value and consumer registries and gathers them in one
 * NativeCoreConsumerRegistry. It also sets up feature aggregators, a location hub, foreground and
 * power monitors, two reporters and a list of named cleanups. A single StateCell carries the
 * lifecycle from StateCreated through StatePrepared to StateStarted, with StateDestroyed checked
 * as a terminal state. prepare subscribes for device validation tokens and prepares the active
 * modules; start calls prepare itself when still Created, starts the native core, builds the
 * engine and hands its parts to the consumer registry. registerModule, prepare, addFeature and
 * start are all synchronized on the instance, so they never interleave.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import androidx.lifecycle.LifecycleRegistry
import com.yandex.quark.antirobot.DeviceValidationTokenProvider
import com.yandex.quark.antirobot.SyncValidatorTokenProvider
import com.yandex.quark.audio.AudioSink
import com.yandex.quark.jni.AliceServiceNative
import com.yandex.quark.jni.JniArpcClient
import com.yandex.quark.jni.interfaces.NativeInitContext
import com.yandex.quark.jni.interfaces.QuarkNative
import com.yandex.quark.jni.toJniExperimentsListener
import com.yandex.quark.jni.toJniSupportedFeaturesListener
import com.yandex.quark.utils.Disposable
import com.yandex.quark.utils.jni.NativeSharedPtr
import com.yandex.quark.volume.VolumeManager
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TimeZone
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Parameters declared without val, such as httpClientFactory, audioSink and identity, are used
 * only while the init block builds registries around them; the val parameters stay available to
 * prepare and start.
 */
class QuarkImpl(
    val context: Context,
    val config: EngineBuilder,
    val quarkNative: QuarkNative,
    httpClientFactory: HttpClientFactory,
    nativeHttpClientFactory: NativeHttpClientFactory,
    val audioDevices: AudioDevices,
    val logger: Logger,
    val metrica: EventSink,
    val tracker: QuarkPerformanceTracker,
    val permissions: AppPermissionDataForwarder,
    val deviceValidationTokenProvider: DeviceValidationTokenProvider,
    identity: Identity,
    val actionScheduler: ActionScheduler,
    deeplinkWrapper: DeeplinkWrapper,
    callback: CloseableAction,
    val volumeManager: VolumeManager,
    nativeInitContext: NativeInitContext,
    audioSink: AudioSink,
    val audioSessionHolder: AudioSessionHolder,
    val audioFocusManager: AudioFocusManager,
    val appScope: QuarkScope,
    preferences: QuarkPreferences,
    val profileStorage: ProfileIndependentKeyValueStorage,
    val networkMonitor: NetworkMonitor,
    val moduleRegistry: ModuleRegistry,
    val assistantApi: AssistantApi,
    val featureFlagProvider: ExperimentFeatureFlagProvider,
    histogramRecorder: HistogramRecorder,
    val quarkNativeConfigProvider: QuarkNativeConfigProviderImpl,
    val environmentProvider: EnvironmentProvider,
    val debug: Boolean,
    val userAuthCredentials: UserAuthCredentials,
) : Quark {
    @JvmField
    var responseController: ResponseController? = null
    val callback: Function1<*, *> = callback
    val preferences: Preferences = preferences
    /**
     * Shared timing store. start opens the Start.ToAliceReady trace in it and cancels that trace
     * on every failure path, and the same instance is passed on to the engine.
     */
    val timings: PerformanceTimings
    /**
     * Lifecycle cell, starting at StateCreated. prepare moves it to StatePrepared and start to
     * StateStarted; a failed start rolls it back from StateStarted to StatePrepared with
     * compareAndSet.
     */
    val state: StateCell
    /**
     * Read-only view over the same cell. The lifecycle checks in this class read through
     * publicState, while every write goes through state.
     */
    val publicState: ReadOnlyState
    val startListeners: ArrayList<Any?>
    /**
     * Built once in init and passed to each module's initialize call in registerModule, so all
     * modules receive the same native pointer and services accessor.
     */
    val moduleInitContext: ModuleInitContext
    /**
     * Listeners are kept in a CopyOnWriteArrayList, so iteration sees a stable snapshot even while
     * a listener is added or removed. The same gateway is also published through
     * SurfaceTransitionGatewayRegistry.
     */
    val surfaceTransitionGateway: SurfaceTransitionGateway
    /**
     * Receives each network state emitted by networkMonitor and passes it to a NativeNetworkSink
     * that holds quarkNative.
     */
    val networkStateForwarder: NetworkStateForwarder
    /**
     * Observes the permissions of all DevicePermission entries through the permission forwarder.
     * It is published through DeviceStatePermissionOverrideRegistry and handed to ScenarioFeatures
     * in start.
     */
    val permissionOverride: DeviceStatePermissionOverride
    /**
     * Central hub. It owns the registration map built in init, receives the engine, routers,
     * handlers and providers through its provide calls in start, and is the listener for the
     * native supported-features and experiments subscriptions.
     */
    val consumerRegistry: NativeCoreConsumerRegistry
    /**
     * Handed to the native core with setValidatorTokenProvider during start.
     */
    val syncValidatorTokenProvider: SyncValidatorTokenProvider
    /**
     * Aggregates feature sets added by addFeature and by the scenario features in start, and is
     * wired to NativeSupportedFeatureSink. Each add returns the handle that addFeature keeps in
     * its bag and that start registers as a cleanup.
     */
    val supportedFeatures: FeatureSetAggregator
    /**
     * Same pattern as supportedFeatures, but fed only by AdditionalFeatureProvider features and
     * wired to NativeAdditionalFeatureSink.
     */
    val additionalFeatures: FeatureSetAggregator
    /**
     * Registry for KeyedFeature instances. It is guarded by its own RegistryLock, backed by an
     * insertion-ordered map, and starts from the empty feature set.
     */
    val keyedFeatures: KeyedFeatureRegistry
    /**
     * Holds the list of location sources as state. addFeature appends to it with a compare-and-set
     * loop, and start feeds its distinct updates to the native locator.
     */
    val locationSources: LocationSourceHub
    /**
     * Registers RecordingFeature instances against the audio devices and a flow of record-audio
     * permission state.
     */
    val recordingFeatures: RecordingFeatureRegistry
    /**
     * Combines the network, foreground and power monitors and reports through metrica; start
     * launches it in appScope.
     */
    val deviceStateReporter: DeviceStateReporter
    /**
     * Reads profile storage and the environment provider; start calls start on it with appScope.
     */
    val environmentReporter: EnvironmentReporter
    /**
     * Named cleanup entries. init registers up to seven, two of which depend on the native
     * subscriptions succeeding. start adds more for the configs handler, dialog trigger handler,
     * profile listener, scenario features and audio focus observer.
     */
    val cleanups: ResourceHolder
    /**
     * The Lazy itself is passed to InputSourceProcessor in start, so the input source registry is
     * built only when that processor first reads it. lazy without a mode is synchronized, so
     * concurrent first reads still run QuarkLazyInit once.
     */
    val inputSources: Lazy<Any?>

    /**
     * Builds every collaborator in dependency order. Later steps read fields assigned earlier:
     * surfaceTransitionGateway and permissionOverride are published in registries, and
     * consumerRegistry is the listener for the native subscriptions. Each block must therefore
     * stay after the blocks that assign its inputs.
     */
    init {
        // Timing store configured with a timeoutNanos of 300000000000 (300 seconds), a capacity of
        // 128, a private lock object and an insertion-ordered trace map.
        val timingsInit = PerformanceTimings()
        timingsInit.timeoutNanos = 300000000000L
        timingsInit.capacity = 128
        timingsInit.lock = Any()
        timingsInit.traces = LinkedHashMap<Any?, Any?>()
        Logger6.onCreated()
        timings = timingsInit
        state = FlowTools.mutableState(StateCreated.INSTANCE)
        publicState = ReadOnlyState(state)
        startListeners = ArrayList()

        // The native pointer from nativeInitContext ends up in ModuleInitContext, which every
        // module receives in initialize.
        val pointer: NativeSharedPtr = nativeInitContext.pointer
        val applicationContext = context.applicationContext
        // Services carry the application context, not the passed context, so modules reached
        // through them do not keep a shorter-lived context alive.
        val services = ModuleServices(0)
        services.context = applicationContext
        services.logger = logger
        services.metrica = metrica
        // With LazyThreadSafetyMode.NONE the dependencies factory runs without any locking. The
        // first access to services.dependencies must therefore come from a single thread.
        val lazyMode = LazyThreadSafetyMode.NONE
        val dependenciesFactory = DependenciesFactory(2.toByte())
        dependenciesFactory.services = services
        Logger6.onCreated()
        services.dependencies = lazy(lazyMode, dependenciesFactory)
        Logger6.onCreated()
        // Modules reach services only through this accessor, which wraps the same ModuleServices
        // instance.
        val servicesAccessor = ModuleServicesAccessor(21.toByte())
        servicesAccessor.services = services
        Logger6.onCreated()
        val initContext = ModuleInitContext()
        initContext.pointer = pointer
        initContext.services = servicesAccessor
        Logger6.onCreated()
        moduleInitContext = initContext

        val gateway = SurfaceTransitionGateway()
        gateway.listeners = CopyOnWriteArrayList<Any?>()
        Logger6.onCreated()
        surfaceTransitionGateway = gateway

        // NativeNetworkSink wraps quarkNative, and the launch below calls the forwarder's
        // onNetworkState for each state emitted by networkMonitor.
        val nativeSink = NativeNetworkSink()
        nativeSink.quarkNative = quarkNative
        Logger6.onCreated()
        val forwarder = NetworkStateForwarder()
        forwarder.networkMonitor = networkMonitor
        forwarder.nativeSink = nativeSink
        forwarder.logger = logger
        // Forward every network state change to the native side for as long as the app scope lives
        FlowLaunch.launchIn(
            FlowTools.onEach(
                networkMonitor.states(),
                MethodReferenceAction(
                    2, forwarder, NetworkStateForwarder::class.java, "onNetworkState",
                    "onNetworkState(Lcom/yandex/quark/network/monitor/NetworkState;)V", 4, 13.toByte(),
                ),
            ),
            appScope,
        )
        Logger6.onCreated()
        networkStateForwarder = forwarder

        // QuarkReference holds this instance so that DeviceStatePermissionOverride can reach back
        // to it. The reference is created while the constructor is still running.
        val quarkRef = QuarkReference()
        quarkRef.quark = this
        Logger6.onCreated()
        val override = DeviceStatePermissionOverride()
        override.quarkRef = quarkRef
        override.logger = logger
        override.overrides = LinkedHashMap<Any?, Any?>()
        override.states = LinkedHashMap<Any?, Any?>()
        // Collects the permission string of every DevicePermission into a LinkedHashSet. Duplicate
        // strings collapse to one entry and declaration order is kept; for example, two entries
        // sharing one permission string give a single element in the observed set.
        val devicePermissions = DevicePermission.all
        val permissionSet = LinkedHashSet<Any?>()
        for (devicePermission in devicePermissions as Iterable<DevicePermission>) {
            permissionSet.add(devicePermission.permission)
        }
        // Observation starts here, during construction. The returned subscription is stored on the
        // override, which can later end the observation.
        override.subscription = permissions.observePermissions(permissionSet, override)
        Logger6.onCreated()
        permissionOverride = override

        // CommonQuarkConfig collects the client id, device id, config name, token, launch options,
        // platform, debug flag and experiment values from the builder, and is published through
        // CommonQuarkConfigRegistry.
        val engineConfig = this.config
        val debugFlag = this.debug
        val clientInfo = engineConfig.clientInfo
        val clientId = clientInfo.clientId
        val deviceId = engineConfig.deviceId
        val configName = engineConfig.configName
        val tokenText: String = clientInfo.token
        // A blank token (empty or whitespace only) becomes AbsentToken; any other text becomes
        // PresentToken with the text unchanged. For example, "  " gives AbsentToken and "ab c"
        // gives PresentToken("ab c"). start applies the same isBlank test when it reports
        // MissingTokenEvent.
        val rawToken: String? = if (tokenText.isBlank()) null else tokenText
        val token: OptionalToken = if (rawToken != null) PresentToken(rawToken) else AbsentToken.INSTANCE
        val launchOptions = engineConfig.launchOptions
        val platform = engineConfig.platform
        val experimentValues = engineConfig.experimentSettings.values
        val commonConfig = CommonQuarkConfig()
        commonConfig.clientId = clientId
        commonConfig.deviceId = deviceId
        commonConfig.configName = configName
        commonConfig.token = token
        commonConfig.launchOptions = launchOptions
        commonConfig.platform = platform
        commonConfig.debug = debugFlag
        commonConfig.experimentValues = experimentValues
        Logger6.onCreated()

        // The audio input pieces come from audioDevices, and the file player and arpcClientPointer
        // come from quarkNative. All of them are published below through value registries.
        val native = this.quarkNative
        val inputConfigurator = audioDevices.inputConfigurator
        val audioSource = audioDevices.audioSource
        val recorderFactory = audioDevices.recorderFactory
        val filePlayer = native.filePlayer
        val arpcClientPointer = native.arpcClientPointer
        // JniArpcClient wraps arpcClientPointer. The same pointer is read again later and cast to
        // ArpcClientPointerHolder, so the raw NativeSharedPtr can be published in
        // ArpcPointerRegistry.
        val client = JniArpcClient(arpcClientPointer)
        val channelsSerializer = AudioChannelsSerializer()
        val defaultSinkFactory = DefaultAudioSinkFactory()
        // The user agent setter and the cookie store both hold quarkNative and logger. The cookie
        // store starts with an empty insertion-ordered cookie map.
        val userAgentSetter = UserAgentSetter()
        userAgentSetter.quarkNative = native
        userAgentSetter.logger = logger
        Logger6.onCreated()
        val cookieStore = UniproxyCookieStore(1.toByte())
        cookieStore.quarkNative = native
        cookieStore.logger = logger
        cookieStore.cookies = LinkedHashMap<Any?, Any?>()
        Logger6.onCreated()

        // Each ValueRegistry binds one fixed value to a key under a readable name and reports
        // through metrica. Below, each one is paired with a registerConsumerIfCompatible reference
        // bound to it.
        val commonConfigRegistry = ValueRegistry("CommonQuarkConfigRegistry", commonConfig, CommonQuarkConfigKey.INSTANCE, metrica)
        val arpcClientRegistry = ValueRegistry("ArpcClientRegistry", client, ArpcClientKey.INSTANCE, metrica)
        val httpClientFactoryRegistry = ValueRegistry("HttpClientFactoryRegistry", httpClientFactory, HttpClientFactoryKey.INSTANCE, metrica)
        // This instance itself is published as the internal endpoint, before construction has
        // finished.
        val internalEndpointRegistry = ValueRegistry("InternalEndpointRegistry", this, InternalEndpointKey.INSTANCE, metrica)
        val audioSinkRegistry = ValueRegistry("AudioSinkRegistry", audioSink, AudioSinkKey.INSTANCE, metrica)
        val audioInputConfiguratorRegistry = ValueRegistry("AliceAudioInputConfiguratorRegistry", inputConfigurator, AudioInputConfiguratorKey.INSTANCE, metrica)
        val audioSourceRegistry = ValueRegistry("AudioSourceRegistry", audioSource, AudioSourceKey.INSTANCE, metrica)
        val audioRecorderFactoryRegistry = ValueRegistry("AudioRecorderFactoryRegistry", recorderFactory, AudioRecorderFactoryKey.INSTANCE, metrica)
        val audioChannelsSerializerRegistry = ValueRegistry("AudioChannelsSerializerRegistry", channelsSerializer, AudioChannelsSerializerKey.INSTANCE, metrica)
        val defaultAudioSinkFactoryRegistry = ValueRegistry("DefaultAudioSinkFactoryRegistry", defaultSinkFactory, DefaultAudioSinkFactoryKey.INSTANCE, metrica)
        val audioFocusManagerRegistry = ValueRegistry("AudioFocusManagerRegistry", audioFocusManager, AudioFocusManagerKey.INSTANCE, metrica)
        val surfaceTransitionGatewayRegistry = ValueRegistry("SurfaceTransitionGatewayRegistry", surfaceTransitionGateway, SurfaceTransitionGatewayKey.INSTANCE, metrica)
        val filePlayerRegistry = ValueRegistry("FilePlayerRegistry", filePlayer, FilePlayerKey.INSTANCE, metrica)
        val loggerRegistry = ValueRegistry("LoggerRegistry", logger, LoggerKey.INSTANCE, metrica)
        val metricaRegistry = ValueRegistry("MetricaRegistry", metrica, MetricaKey.INSTANCE, metrica)
        val histogramRecorderRegistry = ValueRegistry("HistogramRecorderRegistry", histogramRecorder, HistogramRecorderKey.INSTANCE, metrica)
        val identityRegistry = ValueRegistry("IdentityRegistry", identity, IdentityKey.INSTANCE, metrica)
        // The single permissions forwarder is published under four keys. Requester, checker, state
        // provider and request info provider consumers all receive the same object.
        val permissionRequesterRegistry = ValueRegistry("PermissionRequesterRegistry", permissions, PermissionRequesterKey.INSTANCE, metrica)
        val permissionCheckerRegistry = ValueRegistry("PermissionCheckerRegistry", permissions, PermissionCheckerKey.INSTANCE, metrica)
        val permissionStateProviderRegistry = ValueRegistry("PermissionStateProviderRegistry", permissions, PermissionStateProviderKey.INSTANCE, metrica)
        val permissionRequestInfoProviderRegistry = ValueRegistry("PermissionRequestInfoProviderRegistry", permissions, PermissionRequestInfoProviderKey.INSTANCE, metrica)
        val deviceStatePermissionOverrideRegistry = ValueRegistry("DeviceStatePermissionOverrideRegistry", permissionOverride, DeviceStatePermissionOverrideKey.INSTANCE, metrica)
        val userAgentSetterRegistry = ValueRegistry("UserAgentSetterRegistry", userAgentSetter, UserAgentSetterKey.INSTANCE, metrica)
        val uniproxyCookiesRegistry = ValueRegistry("UniproxyCookiesRegistry", cookieStore, UniproxyCookiesKey.INSTANCE, metrica)
        val actionSchedulerRegistry = ValueRegistry("ActionSchedulerRegistry", actionScheduler, ActionSchedulerKey.INSTANCE, metrica)
        val deeplinkWrapperRegistry = ValueRegistry("DeeplinkWrapperRegistry", deeplinkWrapper, DeeplinkWrapperKey.INSTANCE, metrica)
        val networkMonitorRegistry = ValueRegistry("NetworkMonitorRegistry", networkMonitor, NetworkMonitorKey.INSTANCE, metrica)

        // Consumer registries take a name, a key, a delivery policy and metrica. Every one uses
        // DefaultConsumerPolicy except the three given AliceEventPolicy, RegistrationEventPolicy
        // or FeatureDispatchPolicy.
        val capabilityRegistryConsumers = CapabilityRegistryConsumerRegistry(
            "CapabilityRegistryConsumerRegistry", CapabilityRegistryConsumerKey.INSTANCE, DefaultConsumerPolicy(23.toByte()), metrica,
        )
        val internalCapabilityRegistryConsumers = InternalCapabilityRegistryConsumerRegistry(
            "InternalCapabilityRegistryConsumerRegistry", InternalCapabilityRegistryConsumerKey.INSTANCE, DefaultConsumerPolicy(23.toByte()), metrica,
        )
        // Account event consumers use a DynamicConsumerKey instead of a singleton key object, and
        // also receive the logger.
        val accountEventConsumers = AccountEventConsumerRegistry(
            "AccountEventConsumerRegistry", DynamicConsumerKey(0.toByte()), DefaultConsumerPolicy(23.toByte()), metrica,
        )
        accountEventConsumers.logger = logger
        Logger6.onCreated()
        // aliceEventConsumers uses a policy in DeliveryMode.DEFAULT. It is later assigned to three
        // NativeCoreConsumerRegistry fields, so event, state and dialog consumers share one
        // registry.
        val aliceEventPolicy = AliceEventPolicy()
        aliceEventPolicy.mode = DeliveryMode.DEFAULT
        val aliceEventConsumers = AliceEventConsumerRegistry(
            "AliceEventConsumerRegistry", AliceEventConsumerKey.INSTANCE, aliceEventPolicy, metrica,
        )
        val proSubscriptionCheckerConsumers = AliceProSubscriptionCheckerConsumerRegistry(
            "AliceProSubscriptionCheckerConsumerRegistry", AliceProSubscriptionCheckerConsumerKey.INSTANCE, DefaultConsumerPolicy(23.toByte()), metrica,
        )
        val actionExecutorConsumers = ActionExecutorConsumerRegistry(
            "ActionExecutorConsumerRegistry", ActionExecutorConsumerKey.INSTANCE, DefaultConsumerPolicy(23.toByte()), metrica,
        )
        val internalActionExecutorConsumers = InternalActionExecutorConsumerRegistry(
            "InternalActionExecutorConsumerRegistry", InternalActionExecutorConsumerKey.INSTANCE, DefaultConsumerPolicy(23.toByte()), metrica,
        )
        val internalConfigProviderConsumers = InternalConfigProviderConsumerRegistry(
            "InternalConfigProviderConsumerRegistry", InternalConfigProviderConsumerKey.INSTANCE, DefaultConsumerPolicy(23.toByte()), metrica,
        )
        val dialogTriggerHandlerConsumers = DialogTriggerHandlerConsumerRegistry(
            "DialogTriggerHandlerConsumerRegistry", DialogTriggerHandlerConsumerKey.INSTANCE, DefaultConsumerPolicy(23.toByte()), metrica,
        )
        // The registration event policy keeps its own insertion-ordered listener map.
        val registrationEventPolicy = RegistrationEventPolicy()
        registrationEventPolicy.listeners = LinkedHashMap<Any?, Any?>()
        Logger6.onCreated()
        val capabilityRegistrationEventConsumers = CapabilityRegistrationEventConsumerRegistry(
            "CapabilityRegistrationEventConsumerRegistry", CapabilityRegistrationEventConsumerKey.INSTANCE, registrationEventPolicy, metrica,
        )
        val allSupportedFeaturesConsumers = AllSupportedFeaturesConsumerRegistry(
            "AllSupportedFeaturesConsumerRegistry", DynamicConsumerKey(5.toByte()), FeatureDispatchPolicy(29.toByte()), metrica,
        )
        // Both the supported and the enabled features are set to the shared EmptyFeatureSet before
        // any consumer is registered, so neither value starts out unset.
        val emptyFeatures = EmptyFeatureSet.INSTANCE
        allSupportedFeaturesConsumers.setSupportedFeatures(emptyFeatures)
        allSupportedFeaturesConsumers.setEnabledFeatures(emptyFeatures)
        val allExperimentsConsumers = AllExperimentsConsumerRegistry(
            "AllExperimentsConsumerRegistry", DynamicConsumerKey(4.toByte()), DefaultConsumerPolicy(23.toByte()), metrica,
        )
        val hostConfigConsumers = HostConfigConsumerRegistry(
            "HostConfigConsumerRegistry", HostConfigConsumerKey.INSTANCE, DefaultConsumerPolicy(23.toByte()), metrica,
        )
        val actionObservableConsumers = ActionObservableConsumerRegistry(
            "ActionObservableConsumerRegistry", ActionObservableConsumerKey.INSTANCE, DefaultConsumerPolicy(23.toByte()), metrica,
        )
        val locationObservableConsumers = LocationObservableConsumerRegistry(
            "LocationObservableConsumerRegistry", LocationObservableConsumerKey.INSTANCE, DefaultConsumerPolicy(23.toByte()), metrica,
        )
        val streamingHandlerConsumers = StreamingHandlerConsumerRegistry(
            "StreamingHandlerConsumerRegistry", StreamingHandlerConsumerKey.INSTANCE, DefaultConsumerPolicy(23.toByte()), metrica,
        )
        val unboundDirectiveHandlerConsumers = UnboundDirectiveHandlerConsumerRegistry(
            "UnboundDirectiveHandlerRegistryConsumeRegistry", UnboundDirectiveHandlerConsumerKey.INSTANCE, DefaultConsumerPolicy(23.toByte()), metrica,
        )
        val profileConsumers = ProfileConsumerRegistry(
            "ProfileConsumerRegistry", ProfileConsumerKey.INSTANCE, DefaultConsumerPolicy(23.toByte()), metrica,
        )
        val fileUploaderConsumers = AliceFileUploaderConsumerRegistry(
            "AliceFileUploaderConsumerRegistry", AliceFileUploaderConsumerKey.INSTANCE, DefaultConsumerPolicy(23.toByte()), metrica,
        )
        val vocalizerConsumers = AliceVocalizerConsumerRegistry(
            "AliceVocalizerConsumerRegistry", AliceVocalizerConsumerKey.INSTANCE, DefaultConsumerPolicy(23.toByte()), metrica,
        )

        // NativeCoreConsumerRegistry has one field per consumer registry.
        // voiceCloningPreviewRequesters is assigned later, just before the registration map is
        // finished.
        val registry = NativeCoreConsumerRegistry()
        registry.logger = logger
        registry.accountEvents = accountEventConsumers
        registry.aliceEvents = aliceEventConsumers
        registry.aliceStates = aliceEventConsumers
        registry.aliceDialogs = aliceEventConsumers
        registry.proSubscriptionCheckers = proSubscriptionCheckerConsumers
        registry.actionExecutors = actionExecutorConsumers
        registry.internalActionExecutors = internalActionExecutorConsumers
        registry.internalConfigProviders = internalConfigProviderConsumers
        registry.dialogTriggerHandlers = dialogTriggerHandlerConsumers
        registry.capabilityRegistrationEvents = capabilityRegistrationEventConsumers
        registry.supportedFeatures = allSupportedFeaturesConsumers
        registry.experiments = allExperimentsConsumers
        registry.hostConfigs = hostConfigConsumers
        registry.actionObservables = actionObservableConsumers
        registry.locationObservables = locationObservableConsumers
        registry.streamingHandlers = streamingHandlerConsumers
        registry.unboundDirectiveHandlers = unboundDirectiveHandlerConsumers
        registry.capabilityRegistries = capabilityRegistryConsumers
        registry.internalCapabilityRegistries = internalCapabilityRegistryConsumers
        registry.profiles = profileConsumers
        registry.fileUploaders = fileUploaderConsumers
        registry.vocalizers = vocalizerConsumers
        registry.name = "NativeCoreConsumerRegistry"

        // Each registry is paired with a reference to ConsumerRegistries.registerConsumerIfCompatible bound to it
        val pair = Pair(loggerRegistry, PrimaryRegistrationRef(1, loggerRegistry, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 3.toByte()))
        val pair1 = Pair(metricaRegistry, PrimaryRegistrationRef(1, metricaRegistry, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 14.toByte()))
        val pair2 = Pair(identityRegistry, PrimaryRegistrationRef(1, identityRegistry, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 25.toByte()))
        val pair3 = Pair(permissionCheckerRegistry, SecondaryRegistrationRef(1, permissionCheckerRegistry, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 4.toByte()))
        val pair4 = Pair(permissionStateProviderRegistry, SecondaryRegistrationRef(1, permissionStateProviderRegistry, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 5.toByte()))
        val pair5 = Pair(permissionRequesterRegistry, SecondaryRegistrationRef(1, permissionRequesterRegistry, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 6.toByte()))
        val pair6 = Pair(permissionRequestInfoProviderRegistry, SecondaryRegistrationRef(1, permissionRequestInfoProviderRegistry, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 7.toByte()))
        val pair7 = Pair(deviceStatePermissionOverrideRegistry, SecondaryRegistrationRef(1, deviceStatePermissionOverrideRegistry, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 8.toByte()))
        val pair8 = Pair(userAgentSetterRegistry, SecondaryRegistrationRef(1, userAgentSetterRegistry, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 9.toByte()))
        val pair9 = Pair(uniproxyCookiesRegistry, CoreRegistrationRef(1, uniproxyCookiesRegistry, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 23.toByte()))
        val pair10 = Pair(commonConfigRegistry, CoreRegistrationRef(1, commonConfigRegistry, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 24.toByte()))
        val pair11 = Pair(arpcClientRegistry, CoreRegistrationRef(1, arpcClientRegistry, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 25.toByte()))
        val pair12 = Pair(httpClientFactoryRegistry, CoreRegistrationRef(1, httpClientFactoryRegistry, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 26.toByte()))
        val pair13 = Pair(capabilityRegistryConsumers, CoreRegistrationRef(1, capabilityRegistryConsumers, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 27.toByte()))
        val pair14 = Pair(internalCapabilityRegistryConsumers, CoreRegistrationRef(1, internalCapabilityRegistryConsumers, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 28.toByte()))
        val pair15 = Pair(internalEndpointRegistry, CoreRegistrationRef(1, internalEndpointRegistry, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 29.toByte()))
        val pair16 = Pair(audioSinkRegistry, PrimaryRegistrationRef(1, audioSinkRegistry, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 0.toByte()))
        val pair17 = Pair(audioInputConfiguratorRegistry, PrimaryRegistrationRef(1, audioInputConfiguratorRegistry, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 1.toByte()))
        val pair18 = Pair(audioSourceRegistry, PrimaryRegistrationRef(1, audioSourceRegistry, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 2.toByte()))
        val pair19 = Pair(audioRecorderFactoryRegistry, PrimaryRegistrationRef(1, audioRecorderFactoryRegistry, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 4.toByte()))
        val pair20 = Pair(audioChannelsSerializerRegistry, PrimaryRegistrationRef(1, audioChannelsSerializerRegistry, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 5.toByte()))
        val pair21 = Pair(defaultAudioSinkFactoryRegistry, PrimaryRegistrationRef(1, defaultAudioSinkFactoryRegistry, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 6.toByte()))
        val pair22 = Pair(audioFocusManagerRegistry, PrimaryRegistrationRef(1, audioFocusManagerRegistry, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 7.toByte()))
        val pair23 = Pair(surfaceTransitionGatewayRegistry, PrimaryRegistrationRef(1, surfaceTransitionGatewayRegistry, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 8.toByte()))
        val pair24 = Pair(filePlayerRegistry, PrimaryRegistrationRef(1, filePlayerRegistry, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 9.toByte()))
        val pair25 = Pair(accountEventConsumers, PrimaryRegistrationRef(1, accountEventConsumers, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 10.toByte()))
        val pair26 = Pair(aliceEventConsumers, PrimaryRegistrationRef(1, aliceEventConsumers, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 11.toByte()))
        val pair27 = Pair(proSubscriptionCheckerConsumers, PrimaryRegistrationRef(1, proSubscriptionCheckerConsumers, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 12.toByte()))
        val pair28 = Pair(actionExecutorConsumers, PrimaryRegistrationRef(1, actionExecutorConsumers, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 13.toByte()))
        val pair29 = Pair(internalActionExecutorConsumers, PrimaryRegistrationRef(1, internalActionExecutorConsumers, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 15.toByte()))
        val pair30 = Pair(internalConfigProviderConsumers, PrimaryRegistrationRef(1, internalConfigProviderConsumers, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 16.toByte()))
        val pair31 = Pair(dialogTriggerHandlerConsumers, PrimaryRegistrationRef(1, dialogTriggerHandlerConsumers, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 17.toByte()))
        val pair32 = Pair(capabilityRegistrationEventConsumers, PrimaryRegistrationRef(1, capabilityRegistrationEventConsumers, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 18.toByte()))
        val pair33 = Pair(allSupportedFeaturesConsumers, PrimaryRegistrationRef(1, allSupportedFeaturesConsumers, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 19.toByte()))
        val pair34 = Pair(allExperimentsConsumers, PrimaryRegistrationRef(1, allExperimentsConsumers, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 20.toByte()))
        val pair35 = Pair(actionSchedulerRegistry, PrimaryRegistrationRef(1, actionSchedulerRegistry, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 21.toByte()))
        val pair36 = Pair(deeplinkWrapperRegistry, PrimaryRegistrationRef(1, deeplinkWrapperRegistry, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 22.toByte()))
        val pair37 = Pair(hostConfigConsumers, PrimaryRegistrationRef(1, hostConfigConsumers, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 23.toByte()))
        val pair38 = Pair(histogramRecorderRegistry, PrimaryRegistrationRef(1, histogramRecorderRegistry, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 24.toByte()))
        val pair39 = Pair(actionObservableConsumers, PrimaryRegistrationRef(1, actionObservableConsumers, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 26.toByte()))
        val pair40 = Pair(locationObservableConsumers, PrimaryRegistrationRef(1, locationObservableConsumers, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 27.toByte()))
        val pair41 = Pair(networkMonitorRegistry, PrimaryRegistrationRef(1, networkMonitorRegistry, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 28.toByte()))
        val pair42 = Pair(streamingHandlerConsumers, PrimaryRegistrationRef(1, streamingHandlerConsumers, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 29.toByte()))
        val pair43 = Pair(unboundDirectiveHandlerConsumers, SecondaryRegistrationRef(1, unboundDirectiveHandlerConsumers, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 0.toByte()))
        val pair44 = Pair(profileConsumers, SecondaryRegistrationRef(1, profileConsumers, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 1.toByte()))
        val pair45 = Pair(fileUploaderConsumers, SecondaryRegistrationRef(1, fileUploaderConsumers, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 2.toByte()))
        val pair46 = Pair(vocalizerConsumers, SecondaryRegistrationRef(1, vocalizerConsumers, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 3.toByte()))
        // corePairs holds 47 entries and nativePairs below holds 8. Each entry maps a registry to
        // its bound registerConsumerIfCompatible reference.
        val corePairs = arrayOf<Pair<Any?, Any?>>(
            pair, pair1, pair2, pair3, pair4, pair5, pair6, pair7, pair8, pair9,
            pair10, pair11, pair12, pair13, pair14, pair15, pair16, pair17, pair18, pair19,
            pair20, pair21, pair22, pair23, pair24, pair25, pair26, pair27, pair28, pair29,
            pair30, pair31, pair32, pair33, pair34, pair35, pair36, pair37, pair38, pair39,
            pair40, pair41, pair42, pair43, pair44, pair45, pair46,
        )
        val coreRegistrations = MapUtils.mapOf(*corePairs)

        // These registries expose native handles. Each pointer is taken out by casting the holder
        // object returned by quarkNative; the cast throws ClassCastException if quarkNative
        // returns a different holder type.
        val externalAccountStateUpdater = native.externalAccountStateUpdater
        val externalAccountStateUpdaterRegistry = ValueRegistry("ExternalAccountStateUpdaterRegistry", externalAccountStateUpdater, ExternalAccountStateUpdaterKey.INSTANCE, metrica)
        val nativeHttpClientFactoryRegistry = ValueRegistry("NativeHttpClientFactoryRegistry", nativeHttpClientFactory, NativeHttpClientFactoryKey.INSTANCE, metrica)
        val arpcPointer: NativeSharedPtr = (native.arpcClientPointer as ArpcClientPointerHolder).pointer
        val arpcPointerRegistry = ValueRegistry("ArpcPointerRegistry", arpcPointer, ArpcPointerKey.INSTANCE, metrica)
        val atsCallsPointer: NativeSharedPtr = (native.atsCallsContextPointer as AtsCallsContextHolder).pointer
        val atsCallsContextPointerRegistry = ValueRegistry("AtsCallsContextPointerRegistry", atsCallsPointer, AtsCallsContextPointerKey.INSTANCE, metrica)
        val iosdkPointer: NativeSharedPtr = (native.iosdkContextPointer as IosdkContextHolder).pointer
        val iosdkContextPointerRegistry = ValueRegistry("IosdkContextPointerRegistry", iosdkPointer, IosdkContextPointerKey.INSTANCE, metrica)
        val transcriptionPointer: NativeSharedPtr = (native.audioTranscriptionContextPointer as AudioTranscriptionContextHolder).pointer
        val audioTranscriptionContextPointerRegistry = ValueRegistry("AudioTranscriptionContextPointerRegistry", transcriptionPointer, AudioTranscriptionContextPointerKey.INSTANCE, metrica)
        val directiveSequencer = native.directiveSequencer
        val directiveSequencerRegistry = ValueRegistry("DirectiveSequencerRegistry", directiveSequencer, DirectiveSequencerKey.INSTANCE, metrica)
        val voiceCloningPreviewRequesters = VoiceCloningPreviewRequesterRegistry(
            "VoiceCloningPreviewRequesterRegistry", VoiceCloningPreviewRequesterKey.INSTANCE, DefaultConsumerPolicy(23.toByte()), metrica,
        )
        // Assigned here instead of with the other fields. Its pair below places it in the native
        // half of the registration map.
        registry.voiceCloningPreviewRequesters = voiceCloningPreviewRequesters
        val pair47 = Pair(externalAccountStateUpdaterRegistry, NativeRegistrationRef(1, externalAccountStateUpdaterRegistry, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 5.toByte()))
        val pair48 = Pair(voiceCloningPreviewRequesters, NativeRegistrationRef(1, voiceCloningPreviewRequesters, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 6.toByte()))
        val pair49 = Pair(nativeHttpClientFactoryRegistry, NativeRegistrationRef(1, nativeHttpClientFactoryRegistry, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 7.toByte()))
        val pair50 = Pair(arpcPointerRegistry, NativeRegistrationRef(1, arpcPointerRegistry, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 8.toByte()))
        val pair51 = Pair(atsCallsContextPointerRegistry, NativeRegistrationRef(1, atsCallsContextPointerRegistry, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 9.toByte()))
        val pair52 = Pair(iosdkContextPointerRegistry, NativeRegistrationRef(1, iosdkContextPointerRegistry, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 10.toByte()))
        val pair53 = Pair(audioTranscriptionContextPointerRegistry, NativeRegistrationRef(1, audioTranscriptionContextPointerRegistry, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 11.toByte()))
        val pair54 = Pair(directiveSequencerRegistry, NativeRegistrationRef(1, directiveSequencerRegistry, ConsumerRegistries::class.java, "registerConsumerIfCompatible",
            "registerConsumerIfCompatible(Lcom/yandex/quark/contracts/internal/consumer/ConsumerRegistry;Ljava/lang/Object;)Lcom/yandex/quark/utils/Result;",
            1, 12.toByte()))
        val nativePairs = arrayOf<Pair<Any?, Any?>>(pair47, pair48, pair49, pair50, pair51, pair52, pair53, pair54)
        // registrations is the merge of the 47 core and 8 native pairs.
        registry.registrations = MapUtils.merge(coreRegistrations, MapUtils.mapOf(*nativePairs))
        Logger6.onCreated()
        consumerRegistry = registry

        syncValidatorTokenProvider = SyncValidatorTokenProvider()

        // Each aggregator gets its own native sink wrapping quarkNative and is given appScope for
        // its work.
        val supportedFeatureSink = NativeSupportedFeatureSink(0)
        supportedFeatureSink.quarkNative = this.quarkNative
        Logger6.onCreated()
        supportedFeatures = FeatureSetAggregator(supportedFeatureSink, this.appScope)
        val additionalFeatureSink = NativeAdditionalFeatureSink()
        additionalFeatureSink.quarkNative = this.quarkNative
        Logger6.onCreated()
        additionalFeatures = FeatureSetAggregator(additionalFeatureSink, this.appScope)

        // The keyed registry gets its own sink, appScope, a RegistryLock, an insertion-ordered
        // entry map and the empty feature set as its starting features.
        val keyedFeatureSink = NativeKeyedFeatureSink()
        keyedFeatureSink.quarkNative = this.quarkNative
        Logger6.onCreated()
        val keyedRegistry = KeyedFeatureRegistry(0.toByte())
        keyedRegistry.sink = keyedFeatureSink
        keyedRegistry.scope = this.appScope
        keyedRegistry.lock = RegistryLock()
        keyedRegistry.entries = LinkedHashMap<Any?, Any?>()
        keyedRegistry.features = emptyFeatures
        Logger6.onCreated()
        keyedFeatures = keyedRegistry

        // sources starts as an empty list in a state flow. transformLatest merges the current list
        // with SourceMerger and cancels the work for the previous list whenever a new list
        // arrives, so a removed source stops contributing.
        val hub = LocationSourceHub()
        hub.sources = FlowTools.mutableState(ArrayList<Any?>())
        hub.merged = FlowTransforms.transformLatest(hub.sources, SourceMerger(3, null, 6.toByte()))
        Logger6.onCreated()
        locationSources = hub

        // Recording features see record-audio permission as a flow built by
        // PermissionStateCollector over permissions.
        val recordPermission = RecordAudioPermission.INSTANCE
        val permissionFlow: PermissionFlow = FlowBuilders.flowOf(PermissionStateCollector(this.permissions, recordPermission, null, 6.toByte()))
        val recordingRegistry = RecordingFeatureRegistry()
        recordingRegistry.audioDevices = this.audioDevices
        recordingRegistry.permissionFlow = permissionFlow
        recordingRegistry.scope = this.appScope
        recordingRegistry.logger = this.logger
        Logger6.onCreated()
        recordingFeatures = recordingRegistry

        // Foreground state comes from the process-wide lifecycle registry of AppLifecycleOwner,
        // with a Handler bound to the main looper.
        val lifecycle: LifecycleRegistry = AppLifecycleOwner.instance.registry
        val foregroundMonitor = AppForegroundMonitor()
        foregroundMonitor.lifecycle = lifecycle
        val mainLooper = Looper.getMainLooper()
        foregroundMonitor.handler = Handler(mainLooper)
        // States come from a callback flow, pass through buffer and distinctValues so that
        // consecutive equal states are dropped, and are shared in appScope so that all collectors
        // use one upstream.
        foregroundMonitor.states = FlowSharing.shareIn(
            FlowChains.distinctValues(FlowBuffers.buffer(FlowBuilders.flowOf(CallbackFlowBlock(foregroundMonitor, null, 17.toByte())), -1, 2)),
            this.appScope,
            WhileSubscribedPolicy(0L, 0L),
            1,
        )
        Logger6.onCreated()

        val scope = this.appScope
        val powerContext = this.context.applicationContext
        val sdkInt = Build.VERSION.SDK_INT
        val powerMonitor = PowerStateMonitor(2.toByte())
        powerMonitor.context = powerContext
        powerMonitor.foregroundMonitor = foregroundMonitor
        powerMonitor.sdkInt = sdkInt
        // The "power" and "activity" service names return the PowerManager and ActivityManager;
        // the casts assume both services are present.
        powerMonitor.powerManager = powerContext.getSystemService("power") as PowerManager
        powerMonitor.activityManager = powerContext.getSystemService("activity") as ActivityManager
        // The broadcast actions depend on the API level: two actions below 33, four on 33, and
        // five on 34 and above. For example, SDK_INT 33 adds the light idle and low power standby
        // enabled actions but not the policy action.
        powerMonitor.actions = buildList {
            add("android.os.action.DEVICE_IDLE_MODE_CHANGED")
            add("android.os.action.POWER_SAVE_MODE_CHANGED")
            if (sdkInt >= 33) {
                add("android.os.action.LIGHT_DEVICE_IDLE_MODE_CHANGED")
                add("android.os.action.LOW_POWER_STANDBY_ENABLED_CHANGED")
            }
            if (sdkInt >= 34) {
                add("android.os.action.LOW_POWER_STANDBY_POLICY_CHANGED")
            }
        }
        // Shared the same way as the foreground states, but over the power monitor's callback
        // flow.
        powerMonitor.states = FlowSharing.shareIn(
            FlowChains.distinctValues(FlowBuffers.buffer(FlowBuilders.flowOf(CallbackFlowBlock(powerMonitor, null, 23.toByte())), -1, 2)),
            scope,
            WhileSubscribedPolicy(0L, 0L),
            1,
        )
        Logger6.onCreated()

        val deviceStateDefaults: Any? = DeviceStateReporter.defaults
        val stateReporter = DeviceStateReporter(25.toByte())
        stateReporter.networkMonitor = this.networkMonitor
        stateReporter.foregroundMonitor = foregroundMonitor
        stateReporter.powerMonitor = powerMonitor
        stateReporter.metrica = this.metrica
        Logger6.onCreated()
        deviceStateReporter = stateReporter

        val environmentDefaults: Any? = EnvironmentReporter.defaults
        // The reporter's job is built from EnvironmentReportBlock on
        // ReporterDispatchers.background; start later starts the reporter in appScope.
        val envReporter = EnvironmentReporter()
        envReporter.storage = this.profileStorage
        envReporter.environmentProvider = this.environmentProvider
        envReporter.metrica = this.metrica
        envReporter.logger = this.logger
        val reportBlock = EnvironmentReportBlock(3.toByte())
        envReporter.job = CoroutineBuilders.evaluate(ReporterDispatchers.background, reportBlock)
        Logger6.onCreated()
        environmentReporter = envReporter

        val holder = ResourceHolder()
        holder.content = ArrayList<Any?>()
        holder.lock = Any()
        Logger6.onCreated()
        cleanups = holder

        // inputSources is built by QuarkLazyInit and torn down by the matching QuarkCleanup
        // registered as "input source registry".
        val inputSourcesInit = QuarkLazyInit(4.toByte())
        inputSourcesInit.quark = this
        Logger6.onCreated()
        inputSources = lazy(inputSourcesInit)

        val inputSourceCleanup = QuarkCleanup(4.toByte())
        inputSourceCleanup.quark = this
        Logger6.onCreated()
        cleanups.register("input source registry", inputSourceCleanup)

        // The listener is derived from consumerRegistry. On success, a non-null disposable becomes
        // a named cleanup. On failure, only a warning with the native message is logged and
        // construction continues, so an instance can exist without these updates.
        val featuresResult = this.quarkNative.subscribeToSupportedFeaturesChanges(consumerRegistry.toJniSupportedFeaturesListener())
        if (featuresResult is QuarkSuccess) {
            val value = featuresResult.value
            if (value != null) {
                val disposable = value as Disposable
                val cleanup = DisposableCleanup(1.toByte())
                cleanup.disposable = disposable
                Logger6.onCreated()
                cleanups.register("supported features subscription", cleanup)
            }
        }
        if (featuresResult is QuarkFailure) {
            val error = featuresResult.error
            if (error != null) {
                this.logger.warn("QuarkImpl", "Failed to subscribe to supported features: " + (error as NativeError).message)
            }
        }

        // Same handling as the supported features subscription, applied to experiment changes.
        val experimentsResult = this.quarkNative.subscribeToExperimentsChanges(consumerRegistry.toJniExperimentsListener())
        if (experimentsResult is QuarkSuccess) {
            val value = experimentsResult.value
            if (value != null) {
                val disposable = value as Disposable
                val cleanup = DisposableCleanup(0.toByte())
                cleanup.disposable = disposable
                Logger6.onCreated()
                cleanups.register("experiments subscription", cleanup)
            }
        }
        if (experimentsResult is QuarkFailure) {
            val error = experimentsResult.error
            if (error != null) {
                this.logger.warn("QuarkImpl", "Failed to subscribe to experiments: " + (error as NativeError).message)
            }
        }

        // Four more QuarkCleanup entries cover the consumer registry, audio session, coroutine
        // scope and audio recorder factory; all of them are registered before any call to start.
        val consumerRegistryCleanup = QuarkCleanup(0.toByte())
        consumerRegistryCleanup.quark = this
        Logger6.onCreated()
        cleanups.register("consumer registry", consumerRegistryCleanup)
        val audioSessionCleanup = QuarkCleanup(1.toByte())
        audioSessionCleanup.quark = this
        Logger6.onCreated()
        cleanups.register("audio session", audioSessionCleanup)
        val scopeCleanup = QuarkCleanup(2.toByte())
        scopeCleanup.quark = this
        Logger6.onCreated()
        cleanups.register("quark coroutine scope", scopeCleanup)
        val recorderFactoryCleanup = QuarkCleanup(3.toByte())
        recorderFactoryCleanup.quark = this
        Logger6.onCreated()
        cleanups.register("audio recorder factory", recorderFactoryCleanup)
    }

    /**
     * Adds a module at any stage and catches it up: initialize always, then prepare if the state
     * is Prepared or Started, then start if the state is Started. Each step blocks on its future
     * while holding the instance lock, so a slow module also delays prepare, start and addFeature
     * on other threads.
     */
    @Synchronized
    override fun registerModule(module: QuarkModule) {
        // On a destroyed instance, the module is ignored with an info log; nothing is initialized
        // or added.
        if (publicState.source.value == StateDestroyed.INSTANCE) {
            logger.info("QuarkImpl", "Ignoring module " + module.name + ": Quark is destroyed")
            return
        }

        // Logger-aware modules receive the logger before initialize, so they can log during it.
        if (module is LoggerAwareModule) {
            module.setLogger(logger)
        }

        // initialize is awaited with get(). A failure with a non-null error reports
        // Core.ModuleInitFailed with module_name and msg, logs a warning and returns, so the
        // module is never added to registeredModules, prepared or started.
        val yk = module.initialize(moduleInitContext).get() as QuarkResult
        if (yk is QuarkFailure) {
            val error = yk.error
            if (error != null) {
                val moduleError = error as ModuleError
                metrica.report(
                    MetricaEvent(
                        "Core.ModuleInitFailed",
                        MapUtils.mapOf(
                            *arrayOf<Pair<Any?, Any?>>(
                                Pair("module_name", module.name),
                                Pair("msg", moduleError.message),
                            ),
                        ),
                        true,
                    ),
                )
                logger.warn(
                    "QuarkImpl",
                    "Failed to initialize module " + module.javaClass.name + ": " + moduleError.message,
                )
                return
            }
        }

        (moduleRegistry.registeredModules as ArrayList<Any?>).add(module)

        // After being added to registeredModules, native modules hand their native pointer to
        // quarkNative when that pointer is not null.
        if (module is NativeQuarkModule) {
            val nativePtr = (module as NativeModuleBase).nativePtr
            if (nativePtr != null) {
                quarkNative.injectQuarkPtr(nativePtr)
            }
        }

        // A module registered after prepare is prepared now. A prepare failure is only logged and
        // does not stop the start step below.
        if (publicState.source.value == StatePrepared.INSTANCE ||
            publicState.source.value == StateStarted.INSTANCE
        ) {
            val yk1 = module.prepare(this).get() as QuarkResult
            if (yk1 is QuarkFailure) {
                val error = yk1.error
                if (error != null) {
                    val moduleError = error as ModuleError
                    logger.warn(
                        "QuarkImpl",
                        "Failed to prepare module " + module.javaClass.name + ": " + moduleError.message,
                    )
                }
            }
        }

        // In Started, the module is also started. For example, registering after a successful
        // start gives initialize, prepare and start in that order, each awaited. The start metric
        // is reported only for a success with a non-null value.
        if (publicState.source.value == StateStarted.INSTANCE) {
            val yk1 = module.start(this).get() as QuarkResult
            if (yk1 is QuarkSuccess) {
                val value = yk1.value
                if (value != null) {
                    metrica.report(MetricaEvent(18.toByte(), module.name))
                }
            }

            if (yk1 is QuarkFailure) {
                val error = yk1.error
                if (error != null) {
                    val moduleError = error as ModuleError
                    logger.warn(
                        "QuarkImpl",
                        "Failed to start module " + module.javaClass.name + ": " + moduleError.message,
                    )
                }
            }
        }
    }

    /**
     * Launches QuarkStartTask in appScope and returns at once; the task runs asynchronously and
     * ends with appScope. Only start calls this, after the native start has succeeded.
     */
    fun launchStartJobs() {
        CoroutineBuilders.launch(appScope, null, null, QuarkStartTask(this, null, 16.toByte()), 3)
    }

    /**
     * Only valid from StateCreated. Any other state returns an already completed INVALID_STATE
     * failure with an empty message, so a second call never prepares again.
     */
    @Synchronized
    override fun prepare(): CompletableFuture<QuarkResult> {
        if (publicState.source.value != StateCreated.INSTANCE) {
            return CompletableFuture.completedFuture<QuarkResult>(Failures.withMessage(ErrorCode.INVALID_STATE, ""))
        }

        val future = CompletableFuture<QuarkResult>()
        val tokenSubscriber = TokenSubscriber(16.toByte())
        tokenSubscriber.future = future
        tokenSubscriber.quark = this
        Logger6.onCreated()
        // TokenSubscriber holds the future and this instance. The future completes when that
        // subscriber completes it, which may be after this method has returned.
        deviceValidationTokenProvider.subscribeForTokens(tokenSubscriber)
        // Modules are prepared from activeModules, not registeredModules, and the futures returned
        // by each module's prepare are not awaited.
        val modules = moduleRegistry.activeModules as ArrayList<*>
        val size = modules.size
        var index = 0
        while (index < size) {
            val item = modules[index]
            index++
            (item as QuarkModule).prepare(this)
        }

        // The state becomes Prepared at once, before the token future completes. A caller that
        // needs the tokens must wait on the returned future, as start does.
        state.update(null, StatePrepared.INSTANCE)
        return future
    }

    /**
     * Fans one feature into every registry whose interface it implements and returns one
     * DisposableBag holding every registration, so disposing the bag undoes them all. The type
     * checks are independent ifs: a feature that is both KeyedFeature and AudioFocusFeature adds
     * two entries to the bag.
     */
    @Synchronized
    override fun addFeature(feature: Feature): QuarkResult {
        if (publicState.source.value == StateDestroyed.INSTANCE) {
            return Failures.withMessage(ErrorCode.DESTROYED, "Quark is destroyed")
        }

        val bag = DisposableBag()
        // The consumer registry comes first. If it fails, its FeatureError is returned; the bag is
        // still empty at that point, so there is nothing to undo.
        val yk = consumerRegistry.registerFeature(feature)
        if (yk is QuarkSuccess) {
            val value = yk.value
            if (value != null) {
                bag.add(value as Disposable)
            }
        }

        if (yk is QuarkFailure) {
            val error = yk.error
            if (error != null) {
                return QuarkFailure(error as FeatureError)
            }
        }

        // A native feature with a non-null pointer is added to the native core. A failure disposes
        // the bag, undoing the consumer registration above, and returns NATIVE_FEATURE_FAILED with
        // the native message; a result that is neither success nor failure throws.
        if (feature is NativeFeature) {
            val ptr: NativeSharedPtr? = feature.nativePointer()
            if (ptr != null) {
                val yk1 = quarkNative.addNativeFeature(ptr)
                if (yk1 !is QuarkSuccess) {
                    if (yk1 !is QuarkFailure) {
                        throw UnexpectedBranchException(0)
                    }

                    val error = yk1.error as NativeError
                    bag.dispose()
                    return Failures.withMessage(ErrorCode.NATIVE_FEATURE_FAILED, error.message)
                }

                // On success, the native handle is wrapped in NativeFeatureRelease, so disposing
                // the bag also disposes that handle.
                val disposable = yk1.value as Disposable
                val release = NativeFeatureRelease(6.toByte())
                release.disposable = disposable
                Logger6.onCreated()
                bag.add(release)
            }
        }

        // The source's feature list is copied with toList and added as a single feature set; the
        // cast assumes the SupportedFeatureSourceImpl implementation.
        if (feature is SupportedFeatureSource) {
            bag.add(
                supportedFeatures.add(FlowBuilders.featureSetOf((feature as SupportedFeatureSourceImpl).features.toList())),
            )
        }

        // Providers add their own supportedFeatures set to the same aggregator, so a feature that
        // is both a source and a provider adds two entries to it.
        if (feature is QuarkFeatureProvider) {
            bag.add(supportedFeatures.add(feature.supportedFeatures()))
        }

        if (feature is AdditionalFeatureProvider) {
            bag.add(additionalFeatures.add(feature.features()))
        }

        if (feature is KeyedFeature) {
            bag.add(keyedFeatures.register(feature))
        }

        if ((feature as Any?) is LocationSourceHub) {
            val hub = locationSources
            val source = feature as Any as LocationSourceHub
            val sources = hub.sources
            var current: Any?
            var list: MutableList<Any?>
            // A copy of the list gets the new source and is then published back to the state
            do {
                // If another thread swaps the list between this read and compareAndSet, the loop
                // runs again with the fresh list, so concurrent additions are not lost.
                val value = sources.value
                current = value
                list = ArrayList<Any?>(value as List<Any?>)
                list.add(source)
            } while (!sources.compareAndSet(current, list))
            // LocationSourceRemoval keeps both the hub and the source, and is disposed together
            // with the bag.
            val removal = LocationSourceRemoval(18.toByte())
            removal.hub = hub
            removal.source = source
            Logger6.onCreated()
            bag.add(removal)
        }

        // Recording and audio focus features register with their own registries, and the handles
        // returned go into the bag.
        if (feature is RecordingFeature) {
            val clientInfo = config.clientInfo
            bag.add(recordingFeatures.register(feature))
        }

        if (feature is AudioFocusFeature) {
            bag.add(audioFocusManager.register(feature))
        }

        // The bag is returned even if no type matched. It then holds only the consumer registry
        // handle, or nothing when that result carried a null value.
        return QuarkSuccess(bag)
    }

    /**
     * Starts the native core and wires the engine into the consumer registry; triggerTimeMillis
     * becomes the start time of the performance trace. Every early return after the trace opens,
     * and every exception, cancels the trace. Failures after the state reached Started put it back
     * to Prepared, so start can be called again.
     */
    @Synchronized
    override fun start(triggerTimeMillis: Long): CompletableFuture<QuarkResult> {
        val value = publicState.value as QuarkState
        // State dispatch: Created runs prepare first and blocks on its token future, which the
        // reentrant monitor allows inside this synchronized method. Prepared goes straight on,
        // Started returns ALREADY_STARTED, Destroyed returns DESTROYED, and any other state
        // throws.
        if (value == StateCreated.INSTANCE) {
            val yk = prepare().get()
            // A prepare failure with a non-null error is returned as PrepareError without touching
            // the native core.
            if (yk is QuarkFailure) {
                val error = yk.error
                if (error != null) {
                    return CompletableFuture.completedFuture<QuarkResult>(QuarkFailure(error as PrepareError))
                }
            }
        } else if (value != StatePrepared.INSTANCE) {
            if (value == StateStarted.INSTANCE) {
                return CompletableFuture.completedFuture<QuarkResult>(Failures.of(ErrorCode.ALREADY_STARTED))
            }

            if (value != StateDestroyed.INSTANCE) {
                throw UnexpectedBranchException()
            }

            return CompletableFuture.completedFuture<QuarkResult>(Failures.withMessage(ErrorCode.DESTROYED, "Quark is destroyed"))
        }

        val startTimestamp = StartTimestamp()
        startTimestamp.timeMillis = triggerTimeMillis
        Logger6.onCreated()
        // The trace may be null, which is why each cancel goes through trace?.let.
        val trace = PerformanceTimings.begin(
            timings,
            PerformanceMetric("Quark.Performance.V1.Android.Start.ToAliceReady"),
            startTimestamp,
        )

        val future: CompletableFuture<QuarkResult>
        try {
            // The start event carries the device id and is reported before the native start, so it
            // is sent even when that start fails.
            metrica.report(StartEvent(1.toByte(), config.deviceId))

            // A native start failure cancels the trace and returns a failure. The state stays
            // Prepared because it has not been changed yet.
            val yk = quarkNative.start()
            if (yk !is QuarkSuccess) {
                if (yk !is QuarkFailure) {
                    throw UnexpectedBranchException()
                }

                val error = yk.error as NativeError
                trace?.let {
                    timings.cancel(it)
                }
                return CompletableFuture.completedFuture<QuarkResult>(Failures.of(ErrorCode()))
            }

            // Once the native core is up, the timezone is taken from the JVM default, the start
            // jobs are launched and both reporters begin in appScope.
            quarkNative.setCurrentTimezone(TimeZone.getDefault())
            launchStartJobs()

            deviceStateReporter.launch(appScope)
            environmentReporter.start(appScope)
            // A cold start and a blank client token each add one metric event; the blank test
            // matches the AbsentToken rule used for CommonQuarkConfig.
            if (config.launchOptions.coldStart) {
                metrica.report(ColdStartEvent.INSTANCE)
            }

            if (config.clientInfo.token.isBlank()) {
                metrica.report(MissingTokenEvent.INSTANCE)
            }

            // The consumer registry observes account changes and receives the native location
            // observable before the state check below.
            val accountObservable = quarkNative.accountObservable
            accountObservable.addObserver(consumerRegistry)
            consumerRegistry.provideLocationObservable(quarkNative.locationObservable)

            val iterator = startListeners.iterator()
            if (iterator.hasNext()) {
                Unreachable.check(iterator.next())
                throw NullPointerException()
            }

            // Reads the state again after the native calls. If it has become Destroyed in the
            // meantime, the trace is cancelled and DESTROYED is returned before the state is set
            // to Started.
            if (publicState.value == StateDestroyed.INSTANCE) {
                trace?.let {
                    timings.cancel(it)
                }
                return CompletableFuture.completedFuture<QuarkResult>(Failures.withMessage(ErrorCode.DESTROYED, "Quark is destroyed"))
            }

            logger.info("QuarkImpl", "Start successful")
            // The configs handler is wrapped in a CloseableAction and registered as a named
            // cleanup.
            val configsHandler = ConfigsHandler(quarkNativeConfigProvider, config.configName, quarkNative, logger, appScope, preferences)
            cleanups.register("configs handler", CloseableAction(18.toByte(), configsHandler))
            consumerRegistry.provideEnvironment(environmentProvider)
            // Started is set before the engine is built. Later failure paths use compareAndSet to
            // return to Prepared, which succeeds only if the state is still Started.
            state.set(StateStarted.INSTANCE)

            val directiveHandlerStorage = quarkNative.directiveHandlerStorage
            val directiveHandlers = DirectiveHandlerRegistry(directiveHandlerStorage)
            consumerRegistry.provideDirectiveHandlers(directiveHandlers)
            // The routers are layered: the inner one wraps quarkNative and the consumer registry,
            // and the outer one adds the directive handlers. The same outer router serves as both
            // the internal and the public capability registry.
            val nativeRouter = CapabilityRouter(quarkNative, consumerRegistry, 0.toByte())
            val capabilityRouter = CapabilityRouter(nativeRouter, directiveHandlers, 1.toByte())
            consumerRegistry.provideInternalCapabilityRegistry(capabilityRouter)
            consumerRegistry.provideCapabilityRegistry(capabilityRouter)

            // Active modules are started in list order without waiting on their futures, and the
            // start metric is reported for each one whatever its result.
            val modules = moduleRegistry.activeModules as ArrayList<*>
            val size = modules.size
            var index = 0
            while (index < size) {
                val item = modules[index]
                index++
                val module = item as QuarkModule
                module.start(this)
                metrica.report(MetricaEvent(18.toByte(), module.name))
            }

            val authenticator = quarkNative.authenticator
            quarkNative.localizer
            val locator = quarkNative.locator
            // Location updates from the added sources, with consecutive duplicates dropped, go to
            // LocatorUpdater for the native locator for as long as appScope runs.
            FlowLaunch.launchIn(
                FlowTools.onEach(FlowChains.distinctValues(locationSources.updates()), LocatorUpdater(locator, null, 15.toByte())),
                appScope,
            )

            // A NoOpVolumeManager is never passed to the native core. If setVolumeManager fails,
            // the trace is cancelled, the state returns to Prepared and VOLUME_MANAGER_FAILED is
            // returned; registrations made earlier in this call are not undone here.
            val volumeManager = this.volumeManager
            if (volumeManager !is NoOpVolumeManager) {
                val yk2 = quarkNative.setVolumeManager(volumeManager)
                if (yk2 is QuarkFailure) {
                    val error = yk2.error
                    if (error != null) {
                        trace?.let {
                            timings.cancel(it)
                        }
                        state.compareAndSet(StateStarted.INSTANCE, StatePrepared.INSTANCE)
                        return CompletableFuture.completedFuture<QuarkResult>(Failures.of(ErrorCode.VOLUME_MANAGER_FAILED))
                    }
                }

                if (yk2 is QuarkSuccess) {
                    val result = yk2.value
                    if (result != null) {
                        quarkNative.volumeListener
                    }
                }
            }

            // The validator token provider is installed and device registration in the backend is
            // requested before the engine exists.
            quarkNative.setValidatorTokenProvider(syncValidatorTokenProvider)
            quarkNative.registerDeviceInBackend()

            val configWatcher = EnvironmentConfigWatcher(environmentProvider, appScope, config.clientInfo)

            // The audio devices are wrapped in a ResourceHolder and passed, together with timings,
            // the tracker and the config watcher, into AliceEngine.
            val audioDevicesHolder = ResourceHolder()
            audioDevicesHolder.content = audioDevices
            Logger6.onCreated()
            val engine = AliceEngine(
                config.clientInfo,
                quarkNative,
                audioDevicesHolder,
                tracker,
                configWatcher,
                appScope,
                logger,
                metrica,
                audioSessionHolder,
                consumerRegistry,
                timings,
            )

            // The consumer registry listens to the engine's account, state and dialog events. It
            // also receives the engine as action executor, internal action executor, internal
            // config provider, wrapped engine and event source.
            engine.attachAccountListener(consumerRegistry)
            engine.attachStateListener(consumerRegistry)
            engine.attachDialogListener(consumerRegistry)
            consumerRegistry.provideActionExecutor(engine)
            consumerRegistry.provideInternalActionExecutor(engine)
            consumerRegistry.provideInternalConfigProvider(engine)
            consumerRegistry.provideEngineWrapper(AliceEngineWrapper(engine))
            consumerRegistry.provideAliceEvents(engine)

            // Input flows through LocalEndpointBridge into the engine. InputSourceProcessor
            // receives the lazy inputSources, so the input source registry is built when the
            // processor first reads it.
            val localEndpoint = quarkNative.localEndpoint
            val endpointBridge = LocalEndpointBridge(localEndpoint, engine, appScope)
            val inputProcessor = InputSourceProcessor(inputSources, endpointBridge, appScope, preferences)
            consumerRegistry.provideInputProcessor(inputProcessor)

            // The dialog trigger handler is provided to consumers and also registered as a
            // cleanup, so it is closed with the other entries.
            val dialogTriggerHandler = EngineDialogTriggerHandler(engine)
            consumerRegistry.provideDialogTriggerHandler(dialogTriggerHandler)
            cleanups.register("dialog trigger handler", CloseableAction(19.toByte(), dialogTriggerHandler))

            val scheduler = actionScheduler
            // Only an ActionSchedulerImpl is attached to the engine; other schedulers are left as
            // they were passed in.
            if (scheduler is ActionSchedulerImpl) {
                scheduler.attachEngine(engine)
            }

            // The profile listener combines the engine, a subscription checker over
            // aliceProCapability, a service bridge and the account observable. It is both provided
            // as the profile and registered as a named cleanup.
            val aliceProCapability = quarkNative.aliceProCapability
            val proChecker = ProSubscriptionChecker(aliceProCapability)
            val serviceBridge = AliceServiceBridge(quarkNative, AliceServiceNative(), logger)
            val profileListener = ProfileStateListener(engine, proChecker, serviceBridge, accountObservable, logger, metrica)
            consumerRegistry.provideProfile(profileListener)
            cleanups.register("profile state listener", CloseableAction(20.toByte(), profileListener))
            consumerRegistry.provideProSubscriptionChecker(proChecker)

            // ScenarioFeatures receives the engine three times and permissions twice, one per
            // role. Its supported features join the aggregator, and the returned handle becomes a
            // cleanup.
            val scenarioFeatures = ScenarioFeatures(engine, engine, engine, permissions, permissions, logger, directiveHandlers, permissionOverride)
            val featureRegistration = supportedFeatures.add(scenarioFeatures.supportedFeatures())
            cleanups.register("scenario supported features", CloseableAction(21.toByte(), featureRegistration))

            val streamingHandler = quarkNative.streamingHandler
            consumerRegistry.provideStreamingHandler(streamingHandler)

            EnvironmentLayer.values()
            // The system-scope "env" value is observed, passed through EnvironmentCollector with
            // metrica, deduplicated and shared eagerly in appScope; the resulting shared flow is
            // not kept.
            val environmentValue = environmentProvider.observe(EnvironmentScope.SYSTEM, "env")
            FlowSharing.shareIn(
                FlowChains.distinctValues(FlowBuilders.channelFlowOf(EnvironmentCollector(environmentValue, null, metrica))),
                appScope,
                SharingStarts.EAGER,
                1,
            )

            // Audio focus is observed in appScope, and the observation handle is registered as a
            // cleanup.
            val focusObservation = AudioFocusObserver(context, logger, engine, audioFocusManager).observeIn(appScope)
            cleanups.register("audio focus observer", CloseableAction(22.toByte(), focusObservation))

            // responseController is assigned only here, once the engine and capabilities exist.
            responseController = ResponseController(
                audioDevices,
                engine,
                engine,
                quarkNative.streamingResponseAutoCompletion,
                quarkNative.aliceCapability,
                permissions,
                userAuthCredentials,
                logger,
            )

            // StartCompletedEvent is reported before the last wiring steps and before the result
            // is built.
            metrica.report(StartCompletedEvent.INSTANCE)

            StreamingRouterWatcher(capabilityRouter, appScope)

            if (this.volumeManager !is NoOpVolumeManager) {
                quarkNative.volumeListener
            }

            quarkNative.soundLogger
            AliceCapabilityLogger(quarkNative.aliceCapability, logger)

            val timingsReporter = ScenarioTimingsReporter(engine)
            quarkNative.scenarioTimings
            // The success value bundles the engine, authenticator, locator, scenario features,
            // streaming handler and timings reporter for the caller.
            val startedQuark = StartedQuark(engine, authenticator, locator, scenarioFeatures, streamingHandler, timingsReporter)

            future = CompletableFuture.completedFuture<QuarkResult>(QuarkSuccess(startedQuark))
        } catch (exception: Exception) {
            // Any Exception thrown in the block lands here. The state goes back from Started to
            // Prepared if it got that far, the trace is cancelled, and the error is logged and
            // reported, with a null message replaced by an empty string. Cleanups already
            // registered during this call stay in cleanups.
            state.compareAndSet(StateStarted.INSTANCE, StatePrepared.INSTANCE)
            trace?.let {
                timings.cancel(it)
            }
            logger.error("QuarkImpl", "Failed to start quark", exception)
            metrica.reportError(StartEvent(0.toByte(), exception.message ?: ""), exception)
            // The caller gets START_FAILED in an already completed future; every path through
            // start returns a completed future.
            future = CompletableFuture.completedFuture<QuarkResult>(
                Failures.withMessage(ErrorCode.START_FAILED, exception.message ?: ""),
            )
        }
        return future
    }
}
