/*
 * Turns the settings held in this object's public fields into a started Quark instance. initialize
 * runs one chain of steps. Each step yields a TokenSuccess or a TokenFailure, so the first failure
 * becomes the result. The steps are: clear the persisted config cache, build the native
 * configuration, create the network pinger, the WebSocket builder and the HTTP client factory,
 * then start the native part. After that it replays queued realtime events and wires permissions,
 * audio, focus and optional components into a QuarkImpl, adding each registered module in order.
 * prepareAssets separately builds copiers for the certificate bundle and spotter models.
 * initialize points CA_CERTIFICATES at a file of that bundle's name in the same files directory.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.system.ErrnoException;
import android.system.Os;

import com.yandex.browser.ssl.CompositeExtendedTrustManager;
import com.yandex.quark.antirobot.DeviceValidationTokenProvider;
import com.yandex.quark.audio.AudioFocusChecker;
import com.yandex.quark.audio.AudioSink;
import com.yandex.quark.jni.cryptography.JniCryptographyFactory;
import com.yandex.quark.jni.interfaces.NativeInitContext;
import com.yandex.quark.jni.interfaces.QuarkNative;
import com.yandex.quark.utils.jni.NativeSharedPtr;
import com.yandex.quark.volume.VolumeManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * initialize reads the public fields below. On its success path it dereferences quarkOptions,
 * quarkConfig, storageDirs, appContext, audioSinkSlot, audioSourceSlot and modules directly, so
 * all of these must be set before it is called.
 */
public final class QuarkInitializer {
    /**
     * initialize reads extras, webSocketFactory, useCompositeTrust, environment, featureFlags and
     * liveDecorBridge from here. The repeated getClass calls on it throw NullPointerException
     * early if this field is null.
     */
    public QuarkOptions quarkOptions;

    /**
     * This object receives setup's logger and realtime events first thing in initialize, and is
     * passed twice into the QuarkImpl constructor.
     */
    public JobFactory moduleFactories;

    /**
     * initialize takes the deeplink wrapper from the DUMMY getter of DeeplinkWrapperCompanion and
     * uses this slot only when logging the resolved value.
     */
    public OptionalComponent deeplinkFactory;

    /**
     * initialize takes the volume manager from DefaultVolumeManagerFactory and uses this slot only
     * for logResolved.
     */
    public OptionalComponent volumeFactory;

    /**
     * initialize takes the voice activity detector from DefaultVoiceActivityFactory and uses this
     * slot only for logResolved.
     */
    public OptionalComponent voiceActivityFactory;

    /**
     * initialize resolves this slot through PushTracker.resolve. A non-null result replaces the
     * focusCheckerProvider checker as the one given to the native part.
     */
    public OptionalComponent audioFocusCheckerFactory;

    /**
     * initialize resolves this slot through PushTracker.resolve. A non-null result is added to the
     * focus coordinator and is also the default checker for the native part.
     */
    public OptionalComponent focusCheckerProvider;

    /**
     * initialize takes the scheduler from DefaultSchedulerFactory and uses this slot only for
     * logResolved.
     */
    public OptionalComponent scheduleFactory;

    /**
     * Optional. When non-null, its pending events are replayed into the native object once that
     * object exists, and its quarkNative field is set.
     */
    public RealtimeEventQueue realtimeEventQueue;

    public Context appContext;

    /**
     * Supplies the paths, config key, client and device IDs, device info, platform info and client
     * options that go into NativeConfig.
     */
    public QuarkConfig quarkConfig;

    /**
     * initialize takes the token provider from DefaultDeviceValidationFactory and uses this slot
     * only for logResolved.
     */
    public OptionalComponent deviceValidationFactory;

    /**
     * Its factory is cast to AudioSinkSpec, whose output and format feed the wrapped sink.
     */
    public FactorySlot audioSinkSlot;

    /**
     * Its factory is cast to AudioSourceSpec when the audio source is built.
     */
    public FactorySlot audioSourceSlot;

    /**
     * Its filesDir holds quark.cfg, the certificate bundle named in CA_CERTIFICATES, and the
     * assets prepared by prepareAssets.
     */
    public StorageDirs storageDirs;

    /**
     * initialize resolves this slot into the permission status source, not a schedule. A
     * ValueWrapper5 value is used as is, DefaultSlot calls DefaultPermissionSourceFactory, and
     * FactorySlot builds a PermissionSource from a PermissionSourceSpec. Any other type calls
     * ErrorReporter3.fail.
     */
    public ComponentSlot scheduleSlot;

    /**
     * Resolved to the ActionScheduler: a ValueWrapper5 value, or the companion's NULL getter for
     * DefaultSlot. A FactorySlot here calls Unsupported.fail and initialize returns null.
     */
    public ComponentSlot actionSchedulerSlot;

    /**
     * Must be a ProvidedSetting, whose value is used, or a DefaultSetting, which gives
     * PlaybackState.DEFAULT. Any other type calls ErrorReporter3.fail.
     */
    public Setting playbackStateSlot;

    /**
     * Resolved to the ActionSource at the base of the requester chain. ValueWrapper5 is used as
     * is, DefaultSlot uses the default factory, and FactorySlot passes its factory to
     * ActionSourceFactory.
     */
    public ComponentSlot actionSlot;

    public DefaultSetting placeholderSlot;

    public NetworkHelper networkHelper;

    /**
     * Each element must be a ModuleInterface. Elements are added to the QuarkImpl in list order,
     * and each one's class name is logged.
     */
    public ArrayList modules;

    /**
     * Passed unchanged into the QuarkImpl constructor.
     */
    public SessionTracker sessionTracker;

    /**
     * Set to true only immediately before initialize returns its TokenSuccess. Every failure path
     * leaves it unchanged.
     */
    public boolean initialized;

    /**
     * Holds the base RequesterChain built around the resolved ActionSource, not the logging or
     * event wrappers that PermissionManager receives.
     */
    public RequesterChain audioSourceProvider;

    /**
     * Holds the base CheckerChain around the permission status source. PermissionManager receives
     * the outer wrapper that adds logging and event reporting.
     */
    public CheckerChain permissionChecker;

    /**
     * Injects setup's logger and realtime events into any component that implements the matching
     * interface. The two checks are independent, so an object implementing both gets both. Null or
     * unrelated objects pass through untouched because instanceof is false for them.
     */
    public static void attachCallbacks(Object pushSourceComponent, QuarkSetup setup) {
        if (pushSourceComponent instanceof LoggerAware) {
            ((LoggerAware) pushSourceComponent).setLogger(setup.logger);
        }
        if (pushSourceComponent instanceof RealtimeEventsAware) {
            ((RealtimeEventsAware) pushSourceComponent).setRealtimeEvents(setup.realtimeEvents);
        }
    }

    /**
     * Builds a ListenerBroadcaster whose listeners are two AssetCopier entries for the same files
     * directory and logger: the certificate bundle first, then the spotter models. Only the fourth
     * argument differs: a SqlMetadataStore for the certificates and a PlaybackCoordinator tied to
     * a version file for the spotter models.
     */
    public final AssetInstaller prepareAssets(Logger4 logger) {
        // Throws NullPointerException before any work if quarkOptions is null.
        quarkOptions.getClass();
        File fileS = storageDirs.filesDir();
        Context context = appContext;
        ItemList5 builder = ListFactory.newBuilder();
        // initialize builds the CA_CERTIFICATES path from the same file name, so renaming it here
        // means changing both places.
        List listOf = Collections.singletonList("ca-certificates.crt");
        AssetFileList certificateFiles = new AssetFileList(listOf);
        Object sharedStore = SqlMetadataStore.sharedHolder;
        // The callback carries the app context. Its delegate is a lazy wrapper around
        // taskFunction, which in turn points back at this callback, so the context must be set
        // before the lazy delegate is created.
        ResponseCallback4 callback = new ResponseCallback4((byte) 10);
        callback.context = context;
        ComponentTaskFunction taskFunction = new ComponentTaskFunction((byte) 17);
        taskFunction.callback = callback;
        Logger6.trace();
        callback.delegate = LazyFactory.create(taskFunction);
        Logger6.trace();
        // The string is read from an app resource; getString throws Resources.NotFoundException if
        // that id is missing from the package.
        String file = context.getString(2132092454);
        // The store owns the callback built above and keeps the resource string as its state.
        SqlMetadataStore metadataStore = new SqlMetadataStore(0);
        metadataStore.owner = callback;
        metadataStore.state = file;
        Logger6.trace();
        builder.add(new AssetCopier(
                context,
                fileS,
                logger,
                metadataStore,
                certificateFiles
        ));
        List listOf2 = Collections.singletonList("spotter_models");
        AssetFileList spotterFiles = new AssetFileList(listOf2);
        // The coordinator gets the context, the logger and the version file set in the lines that
        // follow.
        PlaybackCoordinator coordinator = new PlaybackCoordinator();
        coordinator.codec = context;
        coordinator.owner = logger;
        // The version file sits directly in the files directory, next to the copied assets.
        File file2 = new File(fileS, "spotter_models_assets_version.txt");
        coordinator.context = file2;
        builder.add(new AssetCopier(
                context,
                fileS,
                logger,
                coordinator,
                spotterFiles
        ));
        // The built list keeps insertion order, so the certificate copier comes before the spotter
        // copier.
        ItemList5 assets = ListFactory.build(builder);
        ListenerBroadcaster broadcaster = new ListenerBroadcaster();
        broadcaster.listeners = assets;
        Logger6.trace();
        return broadcaster;
    }

    /**
     * Returns a TokenSuccess wrapping a QuarkImpl, or a TokenFailure carrying the first error met.
     * Any branch that sees neither result type calls ErrorReporter3.fail and returns null.
     * Os.setenv can throw ErrnoException. Two resources survive some failures: the coroutine scope
     * is cancelled only on permission or init-context failure, and the executor is shut down only
     * on the latter.
     */
    public final TokenSubscription initialize(QuarkSetup setup) throws ErrnoException, IOException {
        // Done before anything else, so moduleFactories already has the logger and realtime events
        // when it is later passed into QuarkImpl.
        attachCallbacks(this.moduleFactories, setup);
        Object outcome;
        // Drop the persisted configs cache before the native part starts
        try {
            // The block mirrors a runCatching: success stores Unit and any Throwable becomes a
            // failure value. A failure is only logged, so a broken cache never stops
            // initialization.
            Context context = appContext;
            ConfigCache configCache = new ConfigCache();
            configCache.serializer = new ConfigSerializer();
            File file = context.getFilesDir();
            configCache.directory = new File(file, "quark_configs");
            Logger6.trace();
            // The cache is cleared, and the message logged, only when it lists at least one entry.
            // An empty cache is left alone.
            if (!configCache.list().isEmpty()) {
                configCache.clear();
                setup.logger.info("Setup", "Persistent configs cache has been cleared");
            }
            outcome = Unit.INSTANCE;
        } catch (Throwable th) {
            outcome = kotlin.ResultKt.createFailure(th);
        }
        Throwable failure = ResultHolder.exceptionOrNull(outcome);
        if (failure != null) {
            setup.logger.error("Setup", "Failed to clear persistent configs cache", failure);
        }
        QuarkConfig quarkConfig = this.quarkConfig;
        StorageDirs storageDirs = this.storageDirs;
        ExtraParams extras = this.quarkOptions.extras;
        // Each getClass call only null-checks quarkOptions; a null field throws
        // NullPointerException here.
        this.quarkOptions.getClass();
        this.quarkOptions.getClass();
        this.quarkOptions.getClass();
        this.quarkOptions.getClass();
        this.quarkOptions.getClass();
        this.quarkOptions.getClass();
        String configKey = quarkConfig.configKey;
        QuarkPaths paths = quarkConfig.paths;
        String rootDir = paths.rootDir;
        // Derived directories are plain string suffixes: a rootDir of "/data/q" gives
        // "/data/q/workdir" here and "/data/q/system" for systemDir. systemRoot is the unchanged
        // rootDir.
        String workDir = rootDir.concat("/workdir");
        String systemRoot = paths.rootDir;
        String systemDir = systemRoot.concat("/system");
        String cacheDir = paths.cacheDir;
        File fileS = storageDirs.filesDir();
        // The native config path is the absolute path of quark.cfg inside the files directory.
        String absolutePath = new File(fileS, "quark.cfg").getAbsolutePath();
        ResolvedPaths resolvedPaths = new ResolvedPaths();
        resolvedPaths.rootDir = rootDir;
        resolvedPaths.workDir = workDir;
        resolvedPaths.systemRoot = systemRoot;
        resolvedPaths.systemDir = systemDir;
        resolvedPaths.cacheDir = cacheDir;
        resolvedPaths.configPath = absolutePath;
        Logger6.trace();
        // The config key is resolved here, and both the key and its resolution go into
        // NativeConfig.
        ResolvedConfig resolvedConfig = quarkConfig.resolver.resolve(configKey);
        String clientId = quarkConfig.clientId;
        String deviceId = quarkConfig.deviceId;
        DeviceInfo deviceInfo = quarkConfig.deviceInfo;
        String name = deviceInfo.name;
        String version = deviceInfo.version;
        String build = deviceInfo.build;
        Capabilities capabilities = deviceInfo.capabilities;
        HardwareInfo hardware = deviceInfo.hardware;
        DisplayInfo display = deviceInfo.display;
        NetworkInfo network = deviceInfo.network;
        // Copies the device info fields one by one into the struct the native side receives.
        NativeDeviceInfo nativeDeviceInfo = new NativeDeviceInfo();
        nativeDeviceInfo.name = name;
        nativeDeviceInfo.version = version;
        nativeDeviceInfo.build = build;
        nativeDeviceInfo.capabilities = capabilities;
        nativeDeviceInfo.hardware = hardware;
        nativeDeviceInfo.display = display;
        nativeDeviceInfo.network = network;
        Logger6.trace();
        PlatformInfo platformInfo = quarkConfig.platformInfo;
        boolean enabledFlag = quarkConfig.enabledFlag;
        ClientOptions clientOptions = quarkConfig.clientOptions;
        NativeConfig nativeConfig = new NativeConfig();
        nativeConfig.paths = resolvedPaths;
        nativeConfig.storage = storageDirs;
        nativeConfig.resolvedConfig = resolvedConfig;
        nativeConfig.configKey = configKey;
        nativeConfig.clientId = clientId;
        nativeConfig.deviceId = deviceId;
        nativeConfig.deviceInfo = nativeDeviceInfo;
        nativeConfig.platformInfo = platformInfo;
        nativeConfig.extras = extras;
        nativeConfig.enabledFlag = enabledFlag;
        nativeConfig.clientOptions = clientOptions;
        // The extra config, headers, cookies and proxy fields are left null for the native part.
        nativeConfig.extraConfig = null;
        nativeConfig.extraHeaders = null;
        nativeConfig.extraCookies = null;
        nativeConfig.extraProxy = null;
        String release = Build.VERSION.RELEASE;
        // A null RELEASE is replaced with an empty string, so osVersion is never null.
        nativeConfig.osVersion = release == null ? "" : release;
        Logger6.trace();
        StorageDirs storageDirs2 = this.storageDirs;
        storageDirs2.getClass();
        File file4 = storageDirs2.filesDir();
        // The native part reads the CA bundle location from the environment
        Os.setenv("CA_CERTIFICATES", new File(file4, "ca-certificates.crt").getAbsolutePath(), true);
        LifecycleRegistry lifecycle = new LifecycleRegistry();
        // The scope gets a fresh job and a dispatcher. It is shared by the pinger factory, HTTP
        // factory, native start, permission source, config observer, pipeline start and focus
        // state. Cancelling it stops all of these coroutines.
        CoroutineScope5 scope = CoroutineScopeKt.CoroutineScope(kotlin.coroutines.e.a(CoroutineJobs.create(), CoroutineDispatchers.dispatcher));
        QuarkOptions quarkOptions2 = this.quarkOptions;
        Logger4 logger = setup.logger;
        // Each stage below turns its result into TokenSuccess or TokenFailure. Later stages run
        // only inside the success branch of the earlier one, so the first failure reaches
        // nativeResult and the rest are skipped.
        TokenSubscription tokenSubscription = (TokenSubscription) setup.pingerFactory.invoke(scope);
        TokenSubscription nativeResult;
        if (tokenSubscription instanceof TokenSuccess) {
            NetworkPinger pinger = (NetworkPinger) ((TokenSuccess) tokenSubscription).value;
            // A null webSocketFactory is treated as unreachable: ErrorReporter3.fail is called and
            // null is returned.
            if (quarkOptions2.webSocketFactory == null) {
                ErrorReporter3.fail();
                return null;
            }
            logger.debug("Setup", "Using platform WebSocket implementation from default factory");
            WebSocketPolicies policy = WebSocketPolicies.standard;
            WebSocketSettings settings = new WebSocketSettings();
            settings.policy = policy;
            Logger6.trace();
            WebSocketMetricsConfig metricsConfig = new WebSocketMetricsConfig();
            Logger6.trace();
            WebSocketConfig webSocketConfig = new WebSocketConfig();
            webSocketConfig.settings = settings;
            webSocketConfig.metrics = metricsConfig;
            Logger6.trace();
            Object webSocketProvider;
            // With composite trust the secure provider holds this initializer and setup. Otherwise
            // the plain provider holds setup and the WebSocket config directly.
            if (quarkOptions2.useCompositeTrust) {
                SecureWebSocketProvider secureProvider = new SecureWebSocketProvider((byte) 5);
                webSocketProvider = secureProvider;
                secureProvider.owner = this;
                secureProvider.setup = setup;
                secureProvider.config = webSocketConfig;
                Logger6.trace();
            } else {
                WebSocketProvider plainProvider = new WebSocketProvider((byte) 8);
                webSocketProvider = plainProvider;
                plainProvider.first = setup;
                plainProvider.second = webSocketConfig;
                Logger6.trace();
            }
            // The wrapper pairs whichever provider was chosen with setup, and is what the
            // WebSocket initializer receives.
            WebSocketProvider providerWrapper = new WebSocketProvider((byte) 7);
            providerWrapper.first = webSocketProvider;
            providerWrapper.second = setup;
            Logger6.trace();
            TokenSubscription builderResult = setup.webSocketInitializer.initialize(providerWrapper);
            TokenSubscription builderOutcome;
            if (builderResult instanceof TokenSuccess) {
                logger.debug("Setup", "Created WebSocket builder from factory before native initialization");
                Object builderValue = ((TokenSuccess) builderResult).value;
                builderOutcome = new TokenSuccess(builderValue);
            } else {
                if (!(builderResult instanceof TokenFailure)) {
                    ErrorReporter3.fail();
                    return null;
                }
                // The platform error is only logged. The failure passed on has ErrorCode(0) and a
                // fixed message without the original text.
                Object builderError = ((TokenFailure) builderResult).error;
                logger.warn("Setup", "Failed to create WebSocket builder from factory: " + builderError);
                ((PlatformError) builderError).getClass();
                builderOutcome = ResultFailures.of(new ErrorCode(0), "Failed to create WebSocket builder from factory");
            }
            if (builderOutcome instanceof TokenSuccess) {
                NativeSharedPtr webSocketBuilder = (NativeSharedPtr) ((TokenSuccess) builderOutcome).value;
                logger.debug("Setup", "Using system HTTP client factory");
                // Request flags and a Warn-level log config form the HTTP client spec.
                RequestFlags requestFlags = new RequestFlags();
                LogLevel level = LogLevel.Warn;
                LogConfig logConfig = new LogConfig();
                logConfig.level = level;
                Logger6.trace();
                HttpClientSpec clientSpec = new HttpClientSpec(requestFlags, logConfig);
                PlatformHttpClient httpClient;
                if (this.quarkOptions.useCompositeTrust) {
                    // The trust manager is built from the application context. setTrust stores it
                    // and its SSL context in requestFlags, and the client is then built from a
                    // spec using those flags.
                    CompositeExtendedTrustManager trustManager = Preconditions2.createTrustManager(this.appContext.getApplicationContext());
                    requestFlags.setTrust(Preconditions2.sslContextFor(trustManager), trustManager);
                    httpClient = AppUiUtils2.createHttpClient(new HttpClientSpec(requestFlags, logConfig), logger);
                } else {
                    httpClient = AppUiUtils2.createHttpClient(clientSpec, logger);
                }
                // The provider turns the platform client into a factory whose create call runs on
                // the shared scope.
                ComponentFactory13 clientFactory = (ComponentFactory13) setup.httpClientFactoryProvider.invoke(httpClient);
                TokenSubscription factoryResult = clientFactory.create(scope);
                if (!(factoryResult instanceof TokenSuccess)) {
                    if (!(factoryResult instanceof TokenFailure)) {
                        ErrorReporter3.fail();
                        return null;
                    }
                    PlatformError platformError = (PlatformError) ((TokenFailure) factoryResult).error;
                    platformError.getClass();
                    ErrorCode code = new ErrorCode(0);
                    // The message keeps the platform text: a platform message "timeout" becomes
                    // "Failed to create HTTP client factory from platform provider: timeout".
                    String message = StringFormat.concat("Failed to create HTTP client factory from platform provider: ", platformError.message);
                    CodedError codedError = new CodedError(code, message);
                    factoryResult = new TokenFailure(codedError);
                }
                if (factoryResult instanceof TokenSuccess) {
                    NativeSharedPtr nativeFactory = (NativeSharedPtr) ((TokenSuccess) factoryResult).value;
                    // Bundles the platform client, its native pointer and the factory, because the
                    // native start needs the pointer while QuarkImpl later needs the client and
                    // factory.
                    HttpSetup httpSetup = new HttpSetup();
                    httpSetup.client = httpClient;
                    httpSetup.nativeFactory = nativeFactory;
                    httpSetup.factory = clientFactory;
                    Logger6.trace();
                    factoryResult = new TokenSuccess(httpSetup);
                } else if (!(factoryResult instanceof TokenFailure)) {
                    ErrorReporter3.fail();
                    return null;
                }
                if (factoryResult instanceof TokenSuccess) {
                    HttpSetup httpSetup = (HttpSetup) ((TokenSuccess) factoryResult).value;
                    // The native part starts with the full config, the shared scope, a JNI
                    // cryptography factory, the WebSocket builder pointer and the HTTP factory
                    // pointer.
                    nativeResult = setup.nativeInitializer.initialize(nativeConfig, scope, new JniCryptographyFactory(logger), webSocketBuilder, httpSetup.nativeFactory);
                    if (!(nativeResult instanceof TokenSuccess)) {
                        if (!(nativeResult instanceof TokenFailure)) {
                            ErrorReporter3.fail();
                            return null;
                        }
                        NativeInitError initError = (NativeInitError) ((TokenFailure) nativeResult).error;
                        ErrorCode code = new ErrorCode(0);
                        // The native error text is appended to a fixed prefix under ErrorCode(0).
                        String message = StringFormat.concat("Failed to initialize native part of Quark: ", initError.message);
                        CodedError codedError = new CodedError(code, message);
                        nativeResult = new TokenFailure(codedError);
                    }
                    if (nativeResult instanceof TokenSuccess) {
                        QuarkNative quarkNative = (QuarkNative) ((TokenSuccess) nativeResult).value;
                        PlatformHttpClient client = httpSetup.client;
                        ComponentFactory13 factory = httpSetup.factory;
                        // Carries the pinger, native object, client and factory past this nested
                        // chain into the setup below.
                        NativeSetup nativeSetup = new NativeSetup();
                        nativeSetup.pinger = pinger;
                        nativeSetup.quarkNative = quarkNative;
                        nativeSetup.client = client;
                        nativeSetup.factory = factory;
                        Logger6.trace();
                        nativeResult = new TokenSuccess(nativeSetup);
                    } else if (!(nativeResult instanceof TokenFailure)) {
                        ErrorReporter3.fail();
                        return null;
                    }
                } else {
                    if (!(factoryResult instanceof TokenFailure)) {
                        ErrorReporter3.fail();
                        return null;
                    }
                    ErrorInfo errorInfo = (ErrorInfo) ((TokenFailure) factoryResult).error;
                    // An HTTP factory failure is forwarded unchanged as the final native result.
                    nativeResult = new TokenFailure(errorInfo);
                }
            } else {
                if (!(builderOutcome instanceof TokenFailure)) {
                    ErrorReporter3.fail();
                    return null;
                }
                ErrorInfo errorInfo = (ErrorInfo) ((TokenFailure) builderOutcome).error;
                // A WebSocket builder failure is forwarded unchanged and skips the HTTP and native
                // steps.
                nativeResult = new TokenFailure(errorInfo);
            }
        } else {
            if (!(tokenSubscription instanceof TokenFailure)) {
                ErrorReporter3.fail();
                return null;
            }
            PingerConfigError configError = (PingerConfigError) ((TokenFailure) tokenSubscription).error;
            // A pinger config failure becomes ErrorCode.FAILED with the config message appended to
            // "Invalid network pinger config: ".
            nativeResult = ResultFailures.of(ErrorCode.FAILED, "Invalid network pinger config: ".concat(configError.message));
        }
        if (nativeResult instanceof TokenSuccess) {
            NativeSetup nativeSetup = (NativeSetup) ((TokenSuccess) nativeResult).value;
            NetworkPinger pinger = nativeSetup.pinger;
            QuarkNative quarkNative2 = nativeSetup.quarkNative;
            RealtimeEventQueue realtimeEventQueue = this.realtimeEventQueue;
            if (realtimeEventQueue != null) {
                // Hand the queued events over to the native part
                synchronized (realtimeEventQueue.lock) {
                    realtimeEventQueue.quarkNative = quarkNative2;
                    Iterator it = realtimeEventQueue.pending.iterator();
                    while (it.hasNext()) {
                        quarkNative2.reportRealtimeEvent((RealtimeEvent) it.next());
                    }
                    realtimeEventQueue.pending.clear();
                }
            }
            ObjectHolder permissionHolder = new ObjectHolder((byte) 20);
            // snapshot and items point at the same list instance.
            permissionHolder.snapshot = permissionHolder.items = new ArrayList<>();
            Logger6.trace();
            Context context2 = this.appContext;
            PermissionRequestHistory requestHistory = new PermissionRequestHistory();
            // Mode 0 is Context.MODE_PRIVATE. This preferences file backs the record of
            // permissions requested at least once.
            requestHistory.preferences = context2.getSharedPreferences("quark_permissions_requested_at_least_once", 0);
            Logger6.trace();
            // A bound reference to requestHistory.contains, used as the PermissionFilter predicate
            // when the source is built from a factory slot.
            BoundFunctionRef containsRef = new BoundFunctionRef(1, requestHistory, PermissionRequestHistory.class, "contains", "contains(Lcom/yandex/quark/permissions/Permission;)Z", 0, (byte) 20);
            Logger4 logger2 = setup.logger;
            ComponentSlot slot = this.scheduleSlot;
            DefaultPermissionSourceFactory defaultSourceFactory = DefaultPermissionSourceFactory.INSTANCE;
            Object permissionSource;
            if (slot instanceof ValueWrapper5) {
                permissionSource = ((ValueWrapper5) slot).value;
            } else if (slot instanceof DefaultSlot) {
                permissionSource = defaultSourceFactory.invoke();
            } else {
                if (!(slot instanceof FactorySlot)) {
                    ErrorReporter3.fail();
                    return null;
                }
                PermissionSourceSpec spec = (PermissionSourceSpec) ((FactorySlot) slot).factory;
                PermissionSource source = new PermissionSource();
                source.spec = spec;
                PermissionFilter filter = new PermissionFilter();
                filter.predicate = containsRef;
                Logger6.trace();
                source.filter = filter;
                // Updates flow through a channel created with capacity Integer.MAX_VALUE.
                source.updates = Launcher2.channel(Integer.MAX_VALUE, 6, null);
                ArrayList arrayList = new ArrayList<>();
                // The initial permission collection holds exactly one element, the spec's initial
                // value.
                arrayList.add(spec.initial);
                source.permissions = new PermissionCollection(arrayList);
                // The source's coroutine runs on the shared scope, so cancelling the scope stops
                // it.
                kotlinx.coroutines.BuildersKt.launch$default(scope, null, null, new SuspendLambda2(source, null, (byte) 15), 3, null);
                Logger6.trace();
                permissionSource = source;
            }
            Capabilities.logResolved(permissionSource, logger2, slot);
            PermissionStatusSource statusSource = (PermissionStatusSource) permissionSource;
            EmptyItems empty = EmptyItems.INSTANCE;
            // The checker chain is built inside out. The base pairs the status source with an
            // empty list, then come a logging wrapper (variant 2) and an outer wrapper (variant
            // 1), and the outermost variant 3 adds realtime events. PermissionManager gets the
            // outermost.
            CheckerChain baseChecker = new CheckerChain((byte) 0);
            baseChecker.first = statusSource;
            baseChecker.second = new ArrayList<>(empty);
            Logger6.trace();
            this.permissionChecker = baseChecker;
            CheckerChain loggingChecker = new CheckerChain((byte) 2);
            loggingChecker.first = baseChecker;
            loggingChecker.second = logger2;
            Logger6.trace();
            CheckerChain outerChecker = new CheckerChain((byte) 1);
            outerChecker.first = loggingChecker;
            outerChecker.second = logger2;
            Logger6.trace();
            // The outer wrapper also receives setup's logger and events through the Aware
            // interfaces it may implement.
            attachCallbacks(outerChecker, setup);
            RealtimeEventQueue events = setup.realtimeEvents;
            CheckerChain eventChecker = new CheckerChain((byte) 3);
            eventChecker.first = events;
            eventChecker.second = outerChecker;
            Logger6.trace();
            OptionalComponent schedulerSlot = this.scheduleFactory;
            Logger4 logger3 = setup.logger;
            // The value is logged only when non-null. The cast below also accepts null.
            Object schedulerValue = DefaultSchedulerFactory.INSTANCE.invoke();
            if (schedulerValue != null) {
                Capabilities.logResolved(schedulerValue, logger3, schedulerSlot);
            }
            Scheduler scheduler = (Scheduler) schedulerValue;
            ComponentSlot actions = this.actionSlot;
            Logger4 logger4 = setup.logger;
            DefaultActionSourceFactory defaultActionFactory = DefaultActionSourceFactory.INSTANCE;
            ActionSourceFactory actionFactory = ActionSourceFactory.INSTANCE;
            Object actionValue;
            // Same resolution rules as the permission source: given value, default factory, or
            // factory spec. Unknown slot types call ErrorReporter3.fail.
            if (actions instanceof ValueWrapper5) {
                actionValue = ((ValueWrapper5) actions).value;
            } else if (actions instanceof DefaultSlot) {
                actionValue = defaultActionFactory.invoke();
            } else {
                if (!(actions instanceof FactorySlot)) {
                    ErrorReporter3.fail();
                    return null;
                }
                actionValue = actionFactory.invoke(((FactorySlot) actions).factory);
            }
            Capabilities.logResolved(actionValue, logger4, actions);
            ActionSource actionSource = (ActionSource) actionValue;
            // The requester chain mirrors the checker chain: base, logging wrapper, then a
            // realtime-event wrapper. Its listener list is a CopyOnWriteArrayList.
            RequesterChain baseRequester = new RequesterChain((byte) 1);
            baseRequester.first = actionSource;
            baseRequester.second = new CopyOnWriteArrayList<>(empty);
            Logger6.trace();
            this.audioSourceProvider = baseRequester;
            Logger4 logger5 = setup.logger;
            RequesterChain loggingRequester = new RequesterChain((byte) 2);
            loggingRequester.first = baseRequester;
            loggingRequester.second = logger5;
            Logger6.trace();
            RealtimeEventQueue events2 = setup.realtimeEvents;
            attachCallbacks(loggingRequester, setup);
            RequesterChain eventRequester = new RequesterChain((byte) 3);
            eventRequester.first = events2;
            eventRequester.second = loggingRequester;
            Logger6.trace();
            Context context3 = this.appContext;
            PermissionRequestTimes requestTimes = new PermissionRequestTimes();
            // A second private preferences file keeps the last request time per permission.
            requestTimes.preferences = context3.getSharedPreferences("quark_permissions_last_request_time", 0);
            Logger6.trace();
            PermissionManager permissionManager = new PermissionManager();
            permissionManager.requester = eventRequester;
            permissionManager.checker = eventChecker;
            permissionManager.history = requestHistory;
            permissionManager.requestTimes = requestTimes;
            permissionManager.holder = permissionHolder;
            // PermissionManager's pending map is a LinkedHashMap, so iteration follows insertion
            // order.
            permissionManager.pending = new LinkedHashMap<>();
            permissionManager.listeners = new ArrayList<>();
            Logger6.trace();
            // The permissions factory gets the scope, the pinger and the assembled
            // PermissionManager. Its failure cancels the scope before returning.
            TokenSubscription permissionsResult = (TokenSubscription) setup.permissionsFactory.invoke(scope, pinger, permissionManager);
            if (permissionsResult instanceof TokenSuccess) {
                PermissionsController permissions = (PermissionsController) ((TokenSuccess) permissionsResult).value;
                Logger4 logger6 = setup.logger;
                ComponentBridge bridge = new ComponentBridge();
                bridge.primary = logger6;
                bridge.secondary = quarkNative2;
                // The bridge starts with its flag true and an empty listener list. It becomes both
                // the sink's listener and the native audio player observer.
                bridge.tertiary = new AtomicBoolean(true);
                bridge.quaternary = new CopyOnWriteArrayList<>();
                Logger6.trace();
                FactorySlot sinkSlot = this.audioSinkSlot;
                Logger4 logger7 = setup.logger;
                // The sink slot's factory must be an AudioSinkSpec; its output and format are
                // copied into the wrapper.
                AudioSinkSpec sinkSpec = (AudioSinkSpec) sinkSlot.factory;
                Logger4 logger8 = setup.logger;
                AudioOutput output = sinkSpec.output;
                AudioFormatSpec format = sinkSpec.format;
                WrappedAudioSink wrappedSink = new WrappedAudioSink();
                wrappedSink.logger = logger8;
                wrappedSink.output = output;
                wrappedSink.format = format;
                Logger6.trace();
                Throwable sinkFailure = ResultHolder.exceptionOrNull(wrappedSink);
                if (sinkFailure != null) {
                    logger8.error("Setup", "Fail to wrap default audio sink", sinkFailure);
                }
                Capabilities.logResolved(wrappedSink, logger7, sinkSlot);
                attachCallbacks(wrappedSink, setup);
                AudioSink sink = (AudioSink) wrappedSink;
                Logger4 logger9 = setup.logger;
                // "audio" is Context.AUDIO_SERVICE.
                AudioManager audioManager = (AudioManager) this.appContext.getSystemService("audio");
                // The thread factory's counter starts at 1.
                NamedThreadFactory threadFactory = new NamedThreadFactory((byte) 3);
                threadFactory.counter = new AtomicInteger(1);
                Logger6.trace();
                // The single-thread executor belongs to the audio manager wrapper. It is shut down
                // only when fetching the native initialization context fails.
                ExecutorService service = Executors.newSingleThreadExecutor(threadFactory);
                AudioManagerWrapper audioWrapper = new AudioManagerWrapper();
                audioWrapper.logger = logger9;
                audioWrapper.audioManager = audioManager;
                audioWrapper.executor = service;
                Logger6.trace();
                this.quarkOptions.getClass();
                AudioConfigSource configSource = AudioConfigSource.INSTANCE;
                Logger4 logger10 = setup.logger;
                CoroutineLauncher2.prepare(new AudioConfigLambda((byte) 24));
                if (configSource.equals(configSource)) {
                    // The audio configuration state starts as null, and only a read-only view of
                    // it is shared onward.
                    MutableState configState = ApplicationUtils.stateOf(null);
                    logger10.info("AudioConfigurationProvider", "Audio configuration source: AudioInput");
                    ReadOnlyState configView = new ReadOnlyState(configState);
                    FactorySlot sourceSlot = this.audioSourceSlot;
                    Logger4 logger11 = setup.logger;
                    AudioSourceSpec sourceSpec = (AudioSourceSpec) sourceSlot.factory;
                    Logger4 logger12 = setup.logger;
                    WrappedAudioSource wrappedSource = new WrappedAudioSource();
                    wrappedSource.logger = logger12;
                    // PermissionManager fills two roles in the wrapped source: permission access
                    // and permission listener.
                    wrappedSource.permissions = permissionManager;
                    wrappedSource.permissionListener = permissionManager;
                    wrappedSource.audioManager = audioWrapper;
                    // The source starts inactive, and activeView exposes that state read-only.
                    MutableState activeState = wrappedSource.active = ApplicationUtils.stateOf(Boolean.FALSE);
                    ReadableState configReadable = configState;
                    wrappedSource.activeView = new ReadOnlyState(activeState);
                    Logger6.trace();
                    Throwable sourceFailure = ResultHolder.exceptionOrNull(wrappedSource);
                    if (sourceFailure != null) {
                        logger12.error("Setup", "Fail to wrap default audio source", sourceFailure);
                    }
                    Capabilities.logResolved(wrappedSource, logger11, sourceSlot);
                    attachCallbacks(wrappedSource, setup);
                    AudioSource audioSource = (AudioSource) wrappedSource;
                    Logger4 logger13 = setup.logger;
                    AudioInputController inputController = new AudioInputController();
                    inputController.source = audioSource;
                    inputController.logger = logger13;
                    inputController.listeners = new CopyOnWriteArraySet<>();
                    AudioConfiguration configuration = (AudioConfiguration) configReadable.getValue();
                    // The controller starts with no current configuration. Updates arrive through
                    // the observer launched below.
                    inputController.current = null;
                    // Changes to the configuration view are collected on the shared scope through
                    // an ErrorHandler bound to the input controller.
                    Launcher2.launchIn(ApplicationUtils.observe(configView, new ErrorHandler(inputController, null, (byte) 7)), scope);
                    Logger6.trace();
                    OptionalComponent validationSlot = this.deviceValidationFactory;
                    Logger4 logger14 = setup.logger;
                    Object validationValue = DefaultDeviceValidationFactory.INSTANCE.invoke();
                    if (validationValue != null) {
                        Capabilities.logResolved(validationValue, logger14, validationSlot);
                    }
                    // A null value passes through attachCallbacks unchanged, because both
                    // instanceof checks fail.
                    attachCallbacks(validationValue, setup);
                    DeviceValidationTokenProvider tokenProvider = (DeviceValidationTokenProvider) validationValue;
                    OptionalComponent voiceSlot = this.voiceActivityFactory;
                    Logger4 logger15 = setup.logger;
                    Object voiceValue = DefaultVoiceActivityFactory.INSTANCE.invoke();
                    if (voiceValue != null) {
                        Capabilities.logResolved(voiceValue, logger15, voiceSlot);
                    }
                    attachCallbacks(voiceValue, setup);
                    VoiceActivityDetector voiceActivity = (VoiceActivityDetector) voiceValue;
                    Logger4 logger16 = setup.logger;
                    // Connects the logger to the started native object for the audio pipeline.
                    NativeAudioBridge audioBridge = new NativeAudioBridge();
                    audioBridge.logger = logger16;
                    audioBridge.quarkNative = quarkNative2;
                    Logger6.trace();
                    Setting playbackSetting = this.playbackStateSlot;
                    SilentLogger silentLogger = SilentLoggers.INSTANCE;
                    Object playbackValue;
                    if (playbackSetting instanceof ProvidedSetting) {
                        playbackValue = ((ProvidedSetting) playbackSetting).value;
                    } else {
                        if (!(playbackSetting instanceof DefaultSetting)) {
                            ErrorReporter3.fail();
                            return null;
                        }
                        playbackValue = PlaybackState.DEFAULT;
                    }
                    // The playback value is logged through the silent logger instead of setup's
                    // logger.
                    Capabilities.logResolved(playbackValue, silentLogger, playbackSetting);
                    PlaybackState playbackState = (PlaybackState) playbackValue;
                    Logger4 logger17 = setup.logger;
                    AudioPipeline pipeline = new AudioPipeline();
                    pipeline.bridge = audioBridge;
                    pipeline.audioManager = audioWrapper;
                    pipeline.input = inputController;
                    pipeline.logger = logger17;
                    // The pipeline state is Started before its start coroutine is launched on the
                    // shared scope.
                    pipeline.state = ApplicationUtils.stateOf(PipelineState.Started);
                    kotlinx.coroutines.BuildersKt.launch$default(scope, null, null, new PipelineStartLambda(pipeline, null, (byte) 17), 3, null);
                    Logger6.trace();
                    // The sink gets its listener before it is handed to the native part, so events
                    // from native playback already reach the bridge.
                    sink.setListener(bridge);
                    quarkNative2.setAudioSink(sink);
                    quarkNative2.setAudioPlayerObserver(bridge);
                    AudioFocusCoordinator focusCoordinator = new AudioFocusCoordinator();
                    // Focus state starts from the empty item list. focus derives from it through
                    // FocusMapper via stateIn on the shared scope, beginning at
                    // FocusStates.INITIAL.
                    MutableState focusState = focusCoordinator.state = ApplicationUtils.stateOf(empty);
                    focusCoordinator.handler = new FocusLambda((byte) 19);
                    focusCoordinator.focus = kotlinx.coroutines.flow.FlowKt.stateIn(FlowOps.transform(focusState, new FocusMapper(null, focusCoordinator, (byte) 7)), scope, SharingPolicies.policy, FocusStates.INITIAL);
                    Logger6.trace();
                    Logger4 logger18 = setup.logger;
                    OptionalComponent focusSlot = this.focusCheckerProvider;
                    Object focusValue = PushTracker.resolve(focusSlot);
                    if (focusValue != null) {
                        Capabilities.logResolved(focusValue, logger18, focusSlot);
                    }
                    FocusChecker focusChecker = (FocusChecker) focusValue;
                    AudioFocusChecker checker = focusChecker;
                    if (checker != null) {
                        // Only the focusCheckerProvider result is added to the coordinator. An
                        // override from the other slot is not.
                        focusCoordinator.addChecker(focusChecker);
                    }
                    Logger4 logger19 = setup.logger;
                    OptionalComponent checkerSlot = this.audioFocusCheckerFactory;
                    Object checkerValue = PushTracker.resolve(checkerSlot);
                    if (checkerValue != null) {
                        Capabilities.logResolved(checkerValue, logger19, checkerSlot);
                    }
                    AudioFocusChecker overrideChecker = (AudioFocusChecker) checkerValue;
                    // The native part gets the override when present, otherwise the provider
                    // checker. If both resolve to null, setAudioFocusChecker is never called.
                    if (overrideChecker != null) {
                        checker = overrideChecker;
                    }
                    if (checker != null) {
                        quarkNative2.setAudioFocusChecker(checker);
                    }
                    ComponentSlot schedulerSlot2 = this.actionSchedulerSlot;
                    Logger4 logger20 = setup.logger;
                    ActionSchedulerCompanion schedulerCompanion = ActionSchedulerCompanion.INSTANCE;
                    // A getter reference for the companion's NULL value, invoked only when the
                    // slot is DefaultSlot.
                    Function0 function = new ReceiverValueGetter2(schedulerCompanion, ActionSchedulerCompanion.class, "NULL",
                            "getNULL()Lcom/yandex/quark/alice/actions/schedule/ActionScheduler;", 0, (byte) 23);
                    Object actionSchedulerValue;
                    if (schedulerSlot2 instanceof ValueWrapper5) {
                        actionSchedulerValue = ((ValueWrapper5) schedulerSlot2).value;
                    } else {
                        if (!(schedulerSlot2 instanceof DefaultSlot)) {
                            if (schedulerSlot2 instanceof FactorySlot) {
                                Unsupported.fail();
                                return null;
                            }
                            ErrorReporter3.fail();
                            return null;
                        }
                        actionSchedulerValue = function.invoke();
                    }
                    if (actionSchedulerValue != null) {
                        Capabilities.logResolved(actionSchedulerValue, logger20, schedulerSlot2);
                    }
                    attachCallbacks(actionSchedulerValue, setup);
                    ActionScheduler actionScheduler = (ActionScheduler) actionSchedulerValue;
                    OptionalComponent deeplinkSlot = this.deeplinkFactory;
                    Logger4 logger21 = setup.logger;
                    DeeplinkWrapperCompanion deeplinkCompanion = DeeplinkWrapperCompanion.INSTANCE;
                    // The deeplink wrapper always comes from the companion's DUMMY getter, invoked
                    // at once.
                    Object deeplinkValue = new ReceiverValueGetter2(deeplinkCompanion, DeeplinkWrapperCompanion.class, "DUMMY",
                            "getDUMMY()Lcom/yandex/quark/deeplink/DeeplinkWrapper;", 0, (byte) 24).invoke();
                    if (deeplinkValue != null) {
                        Capabilities.logResolved(deeplinkValue, logger21, deeplinkSlot);
                    }
                    attachCallbacks(deeplinkValue, setup);
                    DeeplinkWrapper deeplinkWrapper = (DeeplinkWrapper) deeplinkValue;
                    OptionalComponent volumeSlot = this.volumeFactory;
                    Logger4 logger22 = setup.logger;
                    Object volumeValue = DefaultVolumeManagerFactory.INSTANCE.invoke();
                    if (volumeValue != null) {
                        Capabilities.logResolved(volumeValue, logger22, volumeSlot);
                    }
                    attachCallbacks(volumeValue, setup);
                    VolumeManager volumeManager = (VolumeManager) volumeValue;
                    // The native initialization context decides the outcome. Success builds
                    // QuarkImpl, and failure shuts down the audio executor and cancels the scope
                    // before returning ErrorCode.FAILED.
                    TokenSubscription initializationContext = quarkNative2.getInitializationContext();
                    if (initializationContext instanceof TokenSuccess) {
                        NativeInitContext nativeInitContext0 = (NativeInitContext) ((TokenSuccess) initializationContext).value;
                        Context context4 = this.appContext;
                        PlatformHttpClient client = nativeSetup.client;
                        ComponentFactory13 factory = nativeSetup.factory;
                        Logger4 logger23 = setup.logger;
                        RealtimeEventQueue events3 = setup.realtimeEvents;
                        Telemetry telemetry = setup.telemetry;
                        SessionTracker tracker = this.sessionTracker;
                        this.quarkOptions.getClass();
                        QuarkEnvironment environment = this.quarkOptions.environment;
                        FeatureFlags featureFlags = this.quarkOptions.featureFlags;
                        JobFactory jobFactory = this.moduleFactories;
                        boolean useCompositeTrust = this.quarkOptions.useCompositeTrust;
                        LiveDecorBridge liveDecorBridge3 = this.quarkOptions.liveDecorBridge;
                        this.quarkOptions.getClass();
                        InitializerCallback initializerCallback = new InitializerCallback((byte) 24);
                        initializerCallback.owner = this;
                        Logger6.trace();
                        int index = 0;
                        // Everything built above is handed over here, including the scope,
                        // lifecycle, pinger, permissions controller and holder. jobFactory fills
                        // two argument positions.
                        QuarkImpl quark = new QuarkImpl(
                                context4,
                                nativeConfig,
                                quarkNative2,
                                client,
                                factory,
                                pipeline,
                                logger23,
                                events3,
                                telemetry,
                                permissionManager,
                                tokenProvider,
                                tracker,
                                actionScheduler,
                                deeplinkWrapper,
                                initializerCallback,
                                volumeManager,
                                nativeInitContext0,
                                sink,
                                bridge,
                                focusCoordinator,
                                scope,
                                lifecycle,
                                pinger,
                                permissions,
                                permissionHolder,
                                environment,
                                featureFlags,
                                voiceActivity,
                                jobFactory,
                                jobFactory,
                                useCompositeTrust,
                                liveDecorBridge3);
                        ArrayList moduleList = this.modules;
                        int size = moduleList.size();
                        // Modules are added in list order after construction, so addModule sees a
                        // fully built QuarkImpl.
                        while (index < size) {
                            Object item = moduleList.get(index);
                            index++;
                            ModuleInterface module = (ModuleInterface) item;
                            setup.logger.info("Setup", "Module provided: ".concat(module.getClass().getName()));
                            quark.addModule(module);
                        }
                        // Marked initialized only after every module has been added.
                        this.initialized = true;
                        return new TokenSuccess(quark);
                    }
                    if (initializationContext instanceof TokenFailure) {
                        service.shutdown();
                        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
                        PlatformError contextError = (PlatformError) ((TokenFailure) initializationContext).error;
                        return ResultFailures.of(ErrorCode.FAILED, contextError.message);
                    }
                    ErrorReporter3.fail();
                    return null;
                }
                ErrorReporter3.fail();
                return null;
            }
            if (permissionsResult instanceof TokenFailure) {
                PermissionSetupError permissionError = (PermissionSetupError) ((TokenFailure) permissionsResult).error;
                // The scope is cancelled before returning, which stops coroutines already launched
                // on it. The audio executor does not exist yet on this path.
                kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
                return ResultFailures.of(ErrorCode.FAILED, permissionError.message);
            }
            ErrorReporter3.fail();
            return null;
        }
        if (nativeResult instanceof TokenFailure) {
            // Failures from the pinger, WebSocket, HTTP or native stages are rewrapped with the
            // same ErrorInfo.
            ErrorInfo errorInfo = (ErrorInfo) ((TokenFailure) nativeResult).error;
            return new TokenFailure(errorInfo);
        }
        ErrorReporter3.fail();
        return null;
    }
}
