/*
 * Builds and caches one process-wide assistant component on top of the host browser component.
 * getInstance creates the single instance under a class lock. It opens a tracer span before
 * construction and closes it after. The constructor pulls its collaborators from the host, wraps
 * some in adapters or fallbacks, and stores them in one AppConfig2 kept in dependencies. The later
 * accessors lazily fill service and cachedCoreComponent with double-checked locking; D and
 * getCoreComponent both write cachedCoreComponent. getCommandDispatcher goes through
 * getCoreComponent and caches its dispatcher in the core's own slot.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LifecycleRegistry;

import com.yandex.android.common.logger.Log;
import com.yandex.auth.browser.launcher.activity.PortalLoginFlowActivityLauncherImpl;

import io.appmetrica.analytics.AppMetricaYandex;
import io.appmetrica.analytics.ReporterYandexConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AliceComponent implements w550 {
    /**
     * Written inside the class lock only after the constructor returns, so a thread that reads a
     * non-null value on the unlocked fast path of getInstance sees a fully built component.
     */
    public static volatile AliceComponent instance;
    /**
     * Filled by getVoiceService with a VoiceService; D reads the same field as the CoroutineScope
     * for the store it builds.
     */
    public Object service;
    /**
     * Set lazily either by D, which stores a yk20, or by getCoreComponent, which stores an
     * AliceComponent2. It is volatile so the unlocked first read in each accessor sees a completed
     * object.
     */
    public volatile Object cachedCoreComponent;
    public Object context;
    /**
     * Holds the SharedStateHolder whose delegate the constructor and getVoiceService cast to
     * BrowserComponentImpl; D invokes the same field as a Function1.
     */
    public Object host;
    /**
     * Holds the StartupTracer given to the constructor; D synchronizes on it.
     */
    public Object sessionProvider;
    /**
     * Assigned last in the constructor to the filled AppConfig2; getVoiceService reads its
     * experimentConfig.
     */
    public Object dependencies;

    /**
     * Requires host.delegate to be a BrowserComponentImpl, otherwise the first cast throws
     * ClassCastException. Every collaborator fetched or built here ends up in one AppConfig2, so a
     * new dependency needs both a local and a config field.
     */
    public AliceComponent(Context context, SharedStateHolder host, StartupTracer tracer) {
        this.context = context;
        this.host = host;
        this.sessionProvider = tracer;
        BrowserComponentImpl hostComponent = (BrowserComponentImpl) host.delegate;
        Application application = hostComponent.application;
        // The result of this call is discarded; the tabs provider stored in config comes from the
        // second call further down.
        hostComponent.getTabsProvider();
        AliceLogger logger = hostComponent.getAliceLogger();
        AccountProvider accountProvider = hostComponent.getAccountProvider();
        ExperimentConfig experimentConfig = hostComponent.getExperimentConfig();
        // The two skill providers are later combined into SkillProviders, and the two settings
        // providers go into SettingsProviders, which settingsHolder wraps.
        SwitchingProvider firstSkillProvider = new SwitchingProvider(hostComponent, 97, (byte) 1);
        SwitchingProvider secondSkillProvider = new SwitchingProvider(hostComponent, 98, (byte) 1);
        TabsProvider tabsProvider = hostComponent.getTabsProvider();
        SwitchingProvider primarySettingsProvider = new SwitchingProvider(hostComponent, 404, (byte) 1);
        SwitchingProvider secondarySettingsProvider = new SwitchingProvider(hostComponent, 99, (byte) 1);
        SettingsProviders settingsProviders = new SettingsProviders();
        settingsProviders.primary = primarySettingsProvider;
        settingsProviders.secondary = secondarySettingsProvider;
        InitHooks.afterInit();
        // Each shared dependency below is created once under a double-checked lock on the host's slot.
        Object networkValue = hostComponent.networkProvidersSlot;
        // The slot starts out holding an UninitializedMarker, and that marker object is itself the
        // lock. The re-read inside the block catches a slot that another thread filled between the
        // first read and entering the lock. Once the slot holds a NetworkProviders, no lock is
        // taken at all.
        if (networkValue instanceof UninitializedMarker) {
            synchronized (networkValue) {
                Object current = hostComponent.networkProvidersSlot;
                if (current instanceof UninitializedMarker) {
                    SwitchingProvider primaryNetworkProvider = new SwitchingProvider(hostComponent, 301, (byte) 1);
                    SwitchingProvider secondaryNetworkProvider = new SwitchingProvider(hostComponent, 300, (byte) 1);
                    NetworkProviders created = new NetworkProviders();
                    current = created;
                    created.primary = primaryNetworkProvider;
                    created.secondary = secondaryNetworkProvider;
                    InitHooks.afterInit();
                    hostComponent.networkProvidersSlot = current;
                }
                networkValue = current;
            }
        }
        NetworkProviders networkProviders = (NetworkProviders) networkValue;
        Object geoValue = hostComponent.geoDependencySlot;
        if (geoValue instanceof UninitializedMarker) {
            synchronized (geoValue) {
                Object current = hostComponent.geoDependencySlot;
                if (current instanceof UninitializedMarker) {
                    LocationService locationService = hostComponent.getLocationService();
                    GeoDependency created = new GeoDependency();
                    current = created;
                    created.locationService = locationService;
                    InitHooks.afterInit();
                    hostComponent.geoDependencySlot = current;
                }
                geoValue = current;
            }
        }
        GeoDependency geoDependency = (GeoDependency) geoValue;
        Object soundValue = hostComponent.soundPlayerSlot;
        // SoundPlayer has no fields to fill, so it is stored as soon as it is made, with no
        // afterInit call.
        if (soundValue instanceof UninitializedMarker) {
            synchronized (soundValue) {
                Object current = hostComponent.soundPlayerSlot;
                if (current instanceof UninitializedMarker) {
                    current = new SoundPlayer();
                    hostComponent.soundPlayerSlot = current;
                }
                soundValue = current;
            }
        }
        SoundPlayer soundPlayer = (SoundPlayer) soundValue;
        Object searchValue = hostComponent.searchDependencySlot;
        if (searchValue instanceof UninitializedMarker) {
            synchronized (searchValue) {
                Object current = hostComponent.searchDependencySlot;
                if (current instanceof UninitializedMarker) {
                    SearchEngine searchEngine = hostComponent.getSearchEngine();
                    SearchDependency created = new SearchDependency();
                    current = created;
                    created.engine = searchEngine;
                    InitHooks.afterInit();
                    hostComponent.searchDependencySlot = current;
                }
                searchValue = current;
            }
        }
        SearchDependency searchDependency = (SearchDependency) searchValue;
        AuthProvider authProvider = hostComponent.getAuthProvider();
        PermissionManager permissionManager = hostComponent.getPermissionManager();
        AliceSettings settings = hostComponent.getAliceSettings();
        Object holderCompanion = TypedHolder4.Companion;
        NightModeManager nightModeManager = hostComponent.getNightModeManager();
        // The night mode manager is wrapped in a TypedHolder4 tagged 27; settingsHolder below uses
        // the same holder class with tag 8.
        TypedHolder4 nightModeHolder = new TypedHolder4((byte) 27, false);
        nightModeHolder.delegate = nightModeManager;
        InitHooks.afterInit();
        IslandState optionalReader = hostComponent.getOptionalReader();
        IslandState optionalSummary = hostComponent.getOptionalSummary();
        AliceAnalytics analytics = hostComponent.getAliceAnalytics();
        AliceNavigator navigator = hostComponent.getAliceNavigator();
        UuidCache uuidCache = hostComponent.getUuidCache();
        AliceStorage storage = hostComponent.getAliceStorage();
        AlicePreferences preferences = hostComponent.getAlicePreferences();
        hostComponent.ensureInitialized();
        Application servicesApplication = hostComponent.application;
        IdentityProvider identityProvider = hostComponent.getIdentityProvider();
        HttpClientProvider httpClientProvider = hostComponent.getHttpClientProvider();
        AppServices appServices = new AppServices(servicesApplication, identityProvider, httpClientProvider, (byte) 17);
        AppServicesAdapter servicesAdapter = new AppServicesAdapter(appServices);
        ReportProvider reportProvider = hostComponent.getReportProvider();
        Application infoApplication = hostComponent.application;
        ApplicationInfoProvider applicationInfo = new ApplicationInfoProvider(infoApplication, '\0');
        SwitchingProvider versionSource = new SwitchingProvider(hostComponent, 81, (byte) 1);
        AppVersionProvider versionProvider = new AppVersionProvider(infoApplication, versionSource);
        ThemeProvider themeProvider = hostComponent.getThemeProvider();
        AccountProvider guestAccountProvider = hostComponent.getGuestAccountProvider();
        LoginFlowLauncher loginFlowLauncher;
        // With lazy login enabled, the launcher is a LazyLoginFlowLauncher over SwitchingProvider
        // 18. Otherwise a PortalLoginFlowLauncher wraps the portal launcher fetched from the host
        // right here.
        if (hostComponent.isLazyLoginEnabled()) {
            SwitchingProvider loginProvider = new SwitchingProvider(hostComponent, 18, (byte) 1);
            loginFlowLauncher = new LazyLoginFlowLauncher(loginProvider);
        } else {
            PortalLoginFlowActivityLauncherImpl impl = hostComponent.getPortalLoginFlowActivityLauncher();
            PortalLoginFlowLauncher portalLauncher = new PortalLoginFlowLauncher();
            loginFlowLauncher = portalLauncher;
            portalLauncher.launcher = impl;
            InitHooks.afterInit();
        }
        Application secondaryInfoApplication = hostComponent.application;
        ApplicationInfoProvider secondaryApplicationInfo = new ApplicationInfoProvider(secondaryInfoApplication, '\0');
        DeviceInfo deviceInfo = new DeviceInfo();
        BooleanFlag quarkConfig = AliceFlags.QUARK_CONFIG;
        if (ConfigReader.getString(quarkConfig, "quark_platform_name", "").length() > 0) {
            ConfigReader.getString(quarkConfig, "quark_platform_name", "");
        }
        IslandState quarkVoiceState;
        // The first voice state is filled only for an isQuarkBuild host that also has voice
        // support. The other two need voice support alone. Any state whose condition fails uses
        // IslandState.EMPTY instead.
        if (hostComponent.isQuarkBuild() && hostComponent.hasVoiceSupport()) {
            SwitchingProvider quarkVoiceProvider = new SwitchingProvider(hostComponent, 355, (byte) 1);
            quarkVoiceState = new IslandState(quarkVoiceProvider);
        } else {
            quarkVoiceState = IslandState.EMPTY;
        }
        IslandState voiceState;
        if (hostComponent.hasVoiceSupport()) {
            SwitchingProvider voiceProvider = new SwitchingProvider(hostComponent, 356, (byte) 1);
            voiceState = new IslandState(voiceProvider);
        } else {
            voiceState = IslandState.EMPTY;
        }
        IslandState extraVoiceState;
        if (hostComponent.hasVoiceSupport()) {
            SwitchingProvider extraVoiceProvider = new SwitchingProvider(hostComponent, 357, (byte) 1);
            extraVoiceState = new IslandState(extraVoiceProvider);
        } else {
            extraVoiceState = IslandState.EMPTY;
        }
        LifecycleRegistry processRegistry = tz20.i.f;
        AliceCallbacks callbacks = new AliceCallbacks((byte) 5);
        // The reader and summary handles come from optional host states. A missing value later
        // becomes EmptyReaderHandle or EmptySummaryHandle, so config never stores null for either.
        Object readerValue = optionalReader.value;
        ReaderHandle readerHandle = readerValue != null ? (ReaderHandle) readerValue : null;
        Object summaryValue = optionalSummary.value;
        SummaryHandle summaryHandle;
        if (summaryValue != null) {
            summaryHandle = (SummaryHandle) summaryValue;
        } else {
            summaryHandle = null;
        }
        // A null state value gives a null feature, and config stores quarkVoiceFeature and
        // voiceFeature as they are, nulls included.
        Object quarkVoiceValue = quarkVoiceState.value;
        VoiceFeature quarkVoiceFeature = quarkVoiceValue != null ? (VoiceFeature) quarkVoiceValue : null;
        Object voiceValue = voiceState.value;
        VoiceFeature voiceFeature = voiceValue != null ? (VoiceFeature) voiceValue : null;
        Object extraVoiceValue = extraVoiceState.value;
        if (extraVoiceValue != null) {
            VoiceFeature extraVoiceFeature = (VoiceFeature) extraVoiceValue;
        }
        // With div state storage disabled, the host theme provider is dropped. The fallback below
        // then substitutes a DefaultThemeProvider, as it also does when the host returned null.
        if (!DivStateStorageConfig.divStateStorage.isEnabled()) {
            themeProvider = null;
        }
        SkillProviders skillProviders = new SkillProviders(firstSkillProvider, secondSkillProvider);
        TypedHolder4 settingsHolder = new TypedHolder4((byte) 8, false);
        settingsHolder.delegate = settingsProviders;
        InitHooks.afterInit();
        PermissionAdapter permissionAdapter = new PermissionAdapter(permissionManager);
        ThemeProvider resolvedThemeProvider = themeProvider == null ? new DefaultThemeProvider() : themeProvider;
        StorageAdapter storageAdapter = new StorageAdapter(0);
        storageAdapter.storage = storage;
        InitHooks.afterInit();
        NavigatorAdapter navigatorAdapter = new NavigatorAdapter();
        navigatorAdapter.navigator = navigator;
        InitHooks.afterInit();
        SummaryHandle resolvedSummaryHandle = summaryHandle == null ? new EmptySummaryHandle() : summaryHandle;
        LocaleProvider localeProvider = new LocaleProvider((byte) 25);
        InfoCollector infoCollector = new InfoCollector((byte) 0);
        ReaderHandle resolvedReaderHandle = readerHandle == null ? new EmptyReaderHandle() : readerHandle;
        // Every resolved collaborator is copied into this one object. The voice features may be
        // null, while theme, summary and reader always have a non-null fallback.
        AppConfig2 config = new AppConfig2();
        config.permissionAdapter = permissionAdapter;
        config.settings = settings;
        config.experimentConfig = experimentConfig;
        config.storage = storage;
        config.tabsProvider = tabsProvider;
        config.accountProvider = accountProvider;
        config.preferences = preferences;
        config.settingsHolder = settingsHolder;
        config.skillProviders = skillProviders;
        config.authProvider = authProvider;
        config.networkProviders = networkProviders;
        config.geoDependency = geoDependency;
        config.logger = logger;
        config.navigatorAdapter = navigatorAdapter;
        config.summaryHandle = resolvedSummaryHandle;
        config.localeProvider = localeProvider;
        config.themeProvider = resolvedThemeProvider;
        config.infoCollector = infoCollector;
        config.readerHandle = resolvedReaderHandle;
        config.callbacks = callbacks;
        config.uuidCache = uuidCache;
        config.nightModeHolder = nightModeHolder;
        config.deviceInfo = deviceInfo;
        config.reportProvider = reportProvider;
        config.applicationInfo = applicationInfo;
        config.versionProvider = versionProvider;
        config.searchDependency = searchDependency;
        config.analytics = analytics;
        config.servicesAdapter = servicesAdapter;
        config.guestAccountProvider = guestAccountProvider;
        config.loginFlowLauncher = loginFlowLauncher;
        config.secondaryApplicationInfo = secondaryApplicationInfo;
        config.storageAdapter = storageAdapter;
        config.quarkVoiceFeature = quarkVoiceFeature;
        config.voiceFeature = voiceFeature;
        InitHooks.afterInit();
        // Assigned only after every config field is set, so code reading dependencies never sees a
        // half-filled config.
        this.dependencies = config;
    }

    /**
     * Only the application context is passed on, so an Activity given here is not kept by the
     * singleton. After the first call, the method returns from the unlocked fast path.
     */
    public static AliceComponent getInstance(Context context) {
        Context applicationContext = context.getApplicationContext();
        AliceComponent current = instance;
        if (current == null) {
            AliceComponent created;
            synchronized (AliceComponent.class) {
                created = instance;
                if (created == null) {
                    // The tracer's maps, set and list are created before the span opens. The span
                    // then covers host lookup, the optional reporter activation and the
                    // constructor.
                    StartupTracer tracer = new StartupTracer();
                    tracer.activeSpans = new LinkedHashMap<>();
                    tracer.listeners = new ConcurrentSet();
                    tracer.events = new ArrayList<>();
                    tracer.finishedSpans = new LinkedHashMap<>();
                    InitHooks.afterInit();
                    tracer.start("AliceLib.Initialized");
                    Object holderCompanion = SharedStateHolder.Companion;
                    BrowserComponent browserComponent = BrowserComponentHolder.INSTANCE.getComponent();
                    SharedStateHolder stateHolder = new SharedStateHolder();
                    stateHolder.delegate = browserComponent;
                    // Only when Log.a() returns true is an AppMetrica reporter activated, with
                    // logs, on the global application context, before the component is built.
                    if (Log.a()) {
                        AppMetricaYandex.activateReporter(ApplicationHolder.context,
                                ReporterYandexConfig.newBuilder("APPMETRICA_API_KEY_PLACEHOLDER").withLogs()
                                .build());
                    }
                    InitHooks.afterInit();
                    // If the constructor throws, instance stays null and the span is never
                    // finished, so the next call starts over. On success, the span closes after
                    // the instance is published.
                    created = instance = new AliceComponent(applicationContext, stateHolder, tracer);
                    tracer.finish("AliceLib.Initialized", new TracerCallback((byte) 19));
                }
            }
            return created;
        }
        return current;
    }

    /**
     * Builds one yk20, guarded by the tracer in sessionProvider rather than by this. The host is
     * invoked on the argument's application context to get the migrations, which form the single
     * initializer. dependencies, cast to pcw, is the corruption handler, or a new wpk if it is
     * null. The ead built from the ngl, these initializers, the handler and the scope held in
     * service is wrapped in yk20 twice before caching.
     */
    @Override
    public Object D(Object o, zdr property) {
        Context input = (Context) o;
        yk20 current = (yk20) this.cachedCoreComponent;
        if (current == null) {
            yk20 created;
            synchronized (sessionProvider) {
                if (this.cachedCoreComponent == null) {
                    Context applicationContext = input.getApplicationContext();
                    q1c configuredHandler = (pcw) this.dependencies;
                    List migrations = (List) ((Function1) host).invoke(applicationContext);
                    CoroutineScope scope = (CoroutineScope) this.service;
                    jo5 fileProducer = new jo5(applicationContext, this, (byte) 3);
                    ngl storage = new ngl(ckx.l, new lr2((byte) 11, fileProducer));
                    q1c corruptionHandler = configuredHandler == null ? new wpk() : configuredHandler;
                    List initializers = Collections.singletonList(new iy(migrations, null, (byte) 22));
                    ead store = new ead(storage, initializers, corruptionHandler, scope);
                    yk20 wrapped = new yk20(store);
                    this.cachedCoreComponent = new yk20(wrapped);
                }
                created = (yk20) this.cachedCoreComponent;
            }
            return created;
        }
        return current;
    }

    /**
     * Built once through an EventTracker whose parent is this component. It locks on this, unlike
     * D, which locks on the tracer.
     */
    public AliceComponent2 getCoreComponent() {
        AliceComponent2 current = (AliceComponent2) this.cachedCoreComponent;
        if (current == null) {
            AliceComponent2 created;
            synchronized (this) {
                created = (AliceComponent2) this.cachedCoreComponent;
                if (created == null) {
                    EventTracker builder = new EventTracker();
                    builder.parent = this;
                    created = builder.build();
                    this.cachedCoreComponent = created;
                }
            }
            return created;
        }
        return current;
    }

    /**
     * Uses the host's voice service only when USE_HOST_SERVICE is enabled and the host returns
     * non-null. In every other case a NoOpVoiceService is cached. The result is therefore never
     * null, and the flag is read only on the first call that builds it.
     */
    public VoiceService getVoiceService() {
        VoiceService current = (VoiceService) this.service;
        if (current == null) {
            VoiceService created;
            synchronized (this) {
                created = (VoiceService) this.service;
                if (created == null) {
                    SharedStateHolder stateHolder = (SharedStateHolder) this.host;
                    if (((AppConfig2) dependencies).experimentConfig.isEnabled(AliceFeatures.USE_HOST_SERVICE)) {
                        created = ((BrowserComponentImpl) stateHolder.delegate).getVoiceService();
                    }
                    if (created == null) {
                        created = new NoOpVoiceService();
                    }
                    this.service = created;
                }
            }
            return created;
        }
        return current;
    }

    /**
     * The dispatcher is built once and cached in core.commandDispatcherSlot. The lock is the
     * slot's CoreUninitializedMarker, the same pattern the constructor uses on host slots.
     */
    public CommandDispatcher getCommandDispatcher() {
        AliceComponent2 core = getCoreComponent();
        Object value = core.commandDispatcherSlot;
        if (value instanceof CoreUninitializedMarker) {
            synchronized (value) {
                Object current = core.commandDispatcherSlot;
                if (current instanceof CoreUninitializedMarker) {
                    CommandRouter router = core.getCommandRouter();
                    CommandSource source = core.getCommandSource();
                    CommandSourceAdapter sourceAdapter = new CommandSourceAdapter((byte) 9, source);
                    // The session and audio are prepared only on the call that builds the
                    // dispatcher, and before it exists.
                    core.prepareSession();
                    core.prepareAudio();
                    IslandState fallback;
                    // The fallback handler is left out only when local mode and safe mode are both
                    // on; either one alone still gets a FallbackHandler.
                    if (core.isLocalMode() && core.isSafeMode()) {
                        fallback = IslandState.EMPTY;
                    } else {
                        FallbackHandler fallbackHandler = core.getFallbackHandler();
                        fallback = new IslandState(fallbackHandler);
                    }
                    current = new CommandDispatcher(router, sourceAdapter, fallback);
                    core.commandDispatcherSlot = current;
                }
                value = current;
            }
        }
        return (CommandDispatcher) value;
    }

    /**
     * Leaves all fields null; host, dependencies and sessionProvider, which the accessors read,
     * are set only by the three-argument constructor.
     */
    public AliceComponent() {
    }
}
