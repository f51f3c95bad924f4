/*
 * Wires the card, widget and network components into one lazily built graph. Each getter reads its
 * volatile slot; while the slot still holds an UnsetMarker, it locks that marker, builds the
 * component from injected fields and other getters, stores it and returns it, so later calls get
 * the same instance. getProviderById maps indices 0 to 27 either to these cached getters or to
 * bundles it assembles anew on each call, and the LazyValueHolder and ActionFactory objects
 * created here carry those same indices. The injected fields, such as componentHub,
 * moduleProvider, dependencyGraph and httpConfig, must be set before any getter runs, because the
 * getters dereference them.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import androidx.collection.ArraySet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Lazily builds and caches the card components. Every cached slot holds an
 * {@link UnsetMarker} until its first use; the marker also serves as the lock
 * for the double-checked initialization.
 */
public final class AppComponent4 {
    /**
     * A getter returns any slot value that is not an UnsetMarker as the cached component, so a
     * slot holding null would make its getter return null. Because the slot is volatile, a thread
     * that reads the finished component also sees every field that was set on it before the store.
     */
    public volatile Object cachedContextBundleHolder;
    public volatile Object cachedExecutorBundle;
    public volatile Object cachedDeviceInfo;
    public volatile Object cachedIconCache;
    public volatile Object cachedPreferenceStore;
    public volatile Object cachedConfigCache;
    public volatile Object cachedExecutor;
    public volatile Object cachedSessionProvider;
    public volatile Object cachedStorageBundle;
    /**
     * Only case 13 of getProviderById reads this, copying it into SettingsBundle.options.
     */
    public SettingsOptions settingsOptions;
    /**
     * Read in several shapes. Its first element is cast to DelegateHolder4 and becomes the handler
     * of both the DialogCoordinator and the ControllerBuilder in case 9. Its second element is
     * cast to EventMarker in getPrefsSource. The whole object is passed to RequestFactory,
     * AppHelper2.createEnvironment and createSourceParams.
     */
    public DivKitBridge httpConfig;
    /**
     * Passed as the scheduler or clock to CacheStore2, OutdatedCardFilter, StorageBundle, the case
     * 9 controller and builder, and the bundles of cases 13, 15 and 26. Only the case 9
     * DialogCoordinator uses Scheduler.INSTANCE instead.
     */
    public Scheduler threadScheduler;
    /**
     * getInterceptors caches this list reference itself, not a copy. Elements added to it later
     * therefore appear in every SettingsHelper built after that.
     */
    public ArrayList interceptorList;
    /**
     * Only CardDatabase in case 15 of getProviderById uses this.
     */
    public SharedConfig sharedState;
    /**
     * Passed as the second constructor argument of every SettingsHelper that getInterceptors
     * returns.
     */
    public DataSourceBase interceptorFactory;
    /**
     * Stored as PaletteCache.paletteSource when getPaletteCache first runs.
     */
    public PreferencesStore paletteSource;
    /**
     * Its primary member is cast to ActivityHolder, which supplies the context, source tag,
     * metrics, logs, experiments config, listener source, pipeline and storage providers. Its
     * secondary member is cast to BrowserComponentHub, which supplies the executor, dispatcher and
     * session provider. It also builds the Backend and the Environment.
     */
    public AppHelper2 dependencyGraph;
    /**
     * Its config is cast to DivConfig by getBaseConfig, getExperiments, getNetworkSource and case
     * 15, and its platform is read by getPlatform. The many componentHub.getClass() calls throw
     * NullPointerException while this field is null, before any object is built.
     */
    public BrowserComponentHub componentHub;
    /**
     * Its target is cast to DivConfig in cases 15 and 25, which read roles, sourceRef and
     * sourceBinding from it.
     */
    public PlatformHelper moduleProvider;
    public volatile Object cachedBackend;
    public volatile Object cachedDispatcher;
    public volatile Object cachedNetworkSource;
    public volatile Object cachedDivBender;
    public volatile Object cachedPrefsSource;
    public volatile Object cachedCardDependencies;
    public volatile Object cachedPlatform;
    public volatile Object cachedEnvironment;
    public volatile Object cachedReserved;
    public volatile Object cachedListeners;
    public volatile Object cachedStorage;
    public volatile Object cachedRequestFactory;
    public volatile Object cachedExperimentsConfig;
    public volatile Object cachedPermissionChecker;
    public volatile Object cachedContext;
    public volatile Object cachedLogs;
    public volatile Object cachedExperiments;
    public volatile Object cachedInterceptors;
    public volatile Object cachedEventSink;
    public volatile Object cachedResponseSink;
    public volatile Object cachedResponseParser;
    public volatile Object cachedLayoutCache;
    public volatile Object cachedPopupCache;
    public volatile Object cachedBaseConfig;
    public volatile Object cachedPaletteCache;
    public volatile Object cachedContextBundle;

    public final ContextBundle getContextBundle() {
        Object obj = this.cachedContextBundle;
        if (obj instanceof UnsetMarker) {
            // The marker just read serves as the monitor. The slot is read again inside the lock
            // because another thread may have filled it while this one waited. Java monitors are
            // reentrant, so nested getters on the same thread never block on a monitor that this
            // thread already holds.
            synchronized (obj) {
                obj = this.cachedContextBundle;
                if (obj instanceof UnsetMarker) {
                    BrowserComponentHub componentHub = this.componentHub;
                    // Index 24 is the number getProviderById maps to getPreferenceStore. This
                    // getter does not call getPreferenceStore itself.
                    LazyValueHolder holder = new LazyValueHolder(this, 24, (byte) 5);
                    componentHub.getClass();
                    ContextBundle contextBundle = new ContextBundle();
                    contextBundle.holder = holder;
                    Logger6.flush();
                    obj = contextBundle;
                    // The slot is written only after the bundle is fully set up. A thread on the
                    // unlocked fast path therefore sees either the marker or the complete object.
                    this.cachedContextBundle = obj;
                }
            }
        }
        return (ContextBundle) obj;
    }

    public final LayoutCache getLayoutCache() {
        Object obj = this.cachedLayoutCache;
        if (obj instanceof UnsetMarker) {
            synchronized (obj) {
                obj = this.cachedLayoutCache;
                if (obj instanceof UnsetMarker) {
                    BrowserComponentHub componentHub = this.componentHub;
                    // Both locators share the one cached PrefsSource and differ only by key. Case
                    // 13 builds a separate ServiceLocator for the banned-layout key instead of
                    // reusing layoutCache.bannedLayout.
                    PrefsSource prefsSource = getPrefsSource();
                    componentHub.getClass();
                    LayoutCache layoutCache = new LayoutCache();
                    layoutCache.mainLayout = new ServiceLocator(prefsSource, "morda_layout", (byte) 27);
                    layoutCache.bannedLayout = new ServiceLocator(prefsSource, "morda_banned_layout", (byte) 27);
                    Logger6.flush();
                    obj = layoutCache;
                    this.cachedLayoutCache = obj;
                }
            }
        }
        return (LayoutCache) obj;
    }

    public final PopupPromoCache getPopupPromoCache() {
        Object obj = this.cachedPopupCache;
        if (obj instanceof UnsetMarker) {
            synchronized (obj) {
                obj = this.cachedPopupCache;
                if (obj instanceof UnsetMarker) {
                    PlatformHelper platformHelper = this.moduleProvider;
                    PrefsSource prefsSource = getPrefsSource();
                    platformHelper.getClass();
                    PopupPromoCache popupPromoCache = new PopupPromoCache();
                    // Case 23 of getProviderById returns this same cached instance. Case 15
                    // instead builds its own AppHelper2 over the same key.
                    popupPromoCache.items = new ServiceLocator(prefsSource, "popup_promo_items", (byte) 27);
                    Logger6.flush();
                    obj = popupPromoCache;
                    this.cachedPopupCache = obj;
                }
            }
        }
        return (PopupPromoCache) obj;
    }

    public final ExecutorBundle getExecutorBundle() {
        Object obj = this.cachedExecutorBundle;
        if (obj instanceof UnsetMarker) {
            synchronized (obj) {
                obj = this.cachedExecutorBundle;
                if (obj instanceof UnsetMarker) {
                    BrowserComponentHub componentHub = this.componentHub;
                    // getDispatcher and getContext are called here only so that their slots get
                    // filled; their results are discarded. Of the three, only the ExecutorService
                    // from getExecutor is kept in the bundle.
                    getDispatcher();
                    ExecutorService executor = getExecutor();
                    getContext();
                    Object hubExecutor = componentHub.executor;
                    ExecutorBundle executorBundle = new ExecutorBundle();
                    executorBundle.executor = executor;
                    Logger6.flush();
                    obj = executorBundle;
                    this.cachedExecutorBundle = obj;
                }
            }
        }
        return (ExecutorBundle) obj;
    }

    public final ContextBundleHolder getContextBundleHolder() {
        Object obj = this.cachedContextBundleHolder;
        if (obj instanceof UnsetMarker) {
            synchronized (obj) {
                obj = this.cachedContextBundleHolder;
                if (obj instanceof UnsetMarker) {
                    BrowserComponentHub componentHub = this.componentHub;
                    Context context = getContext();
                    Provider6 sourceTagProvider = (Provider6) ((ActivityHolder) this.dependencyGraph.primary).sourceTagProvider;
                    // The source tag is taken from its provider once, when this holder is first
                    // built. Because the holder is cached, later values from that provider never
                    // reach it.
                    SourceTag sourceTag = (SourceTag) sourceTagProvider.get();
                    Environment environment = getEnvironment();
                    // getBackend itself calls getHttpClient and getEnvironment. The environment
                    // fetched on the line above is therefore already cached and is the same
                    // instance the backend receives.
                    Backend backend = getBackend();
                    componentHub.getClass();
                    ContextBundleHolder holder = new ContextBundleHolder();
                    holder.context = context;
                    holder.source = sourceTag;
                    holder.backend = backend;
                    holder.environment = environment;
                    Logger6.flush();
                    obj = holder;
                    this.cachedContextBundleHolder = obj;
                }
            }
        }
        return (ContextBundleHolder) obj;
    }

    public final RequestFactory getRequestFactory() {
        Object obj = this.cachedRequestFactory;
        if (obj instanceof UnsetMarker) {
            synchronized (obj) {
                obj = this.cachedRequestFactory;
                if (obj instanceof UnsetMarker) {
                    DivKitBridge httpConfig = this.httpConfig;
                    RequestFactory requestFactory = new RequestFactory();
                    // The bridge is the injected httpConfig object, the same one getEnvironment
                    // and getNetworkSource pass on.
                    requestFactory.bridge = httpConfig;
                    // The factory is cached, so this one ResumableList is shared by every caller of
                    // getRequestFactory.
                    requestFactory.cards = new ResumableList();
                    Logger6.flush();
                    obj = requestFactory;
                    this.cachedRequestFactory = obj;
                }
            }
        }
        return (RequestFactory) obj;
    }

    /** Resolves the component registered under the given index. */
    public final Object getProviderById(int index) {
        // Indices 0–3, 5–8, 10, 11, 23 and 24 delegate to cached getters and return one shared
        // instance. Index 4 returns a new NullProvider. Indices 9, 12–22 and 25–27 build a new
        // object on every call from cached parts. For example, two calls with 14 give two
        // ProfileBundles that share one PreferenceStore.
        switch (index) {
            case 0:
                return getDispatcher();
            case 1:
                return getNetworkSource();
            case 2:
                return getListeners();
            case 3:
                return getStorage();
            case 4:
                // The experiments slot gets filled, but index 4 returns a fresh NullProvider, not
                // the Experiments instance that index 8 returns.
                getExperiments();
                return new NullProvider((byte) 8);
            case 5:
                return getExperimentsConfig();
            case 6:
                return getPermissionChecker();
            case 7:
                return getLogs();
            case 8:
                return getExperiments();
            // Nothing caches this result, so each call with 9 builds, starts and returns a
            // separate ControllerBuilder. Each call also registers one more callback with the
            // shared NetworkSource. getNetworkSource hands an ActionFactory with index 9 to
            // createSourceParams.
            case 9: {
                BrowserComponentHub componentHub = this.componentHub;
                NetworkSource networkSource = getNetworkSource();
                // The indices passed below line up with cases of this switch. For example, 10 is
                // the response parser, 11 the layout cache, 12 the ServiceModule, 15 the
                // WidgetBundle, 19 the DeviceBundle, 6 the permission checker and 23 the popup
                // cache. They land in builder fields with matching names.
                LazyValueHolder holder10 = new LazyValueHolder(this, 10, (byte) 5);
                LazyValueHolder holder11 = new LazyValueHolder(this, 11, (byte) 5);
                ActionFactory factory12 = new ActionFactory(this, 12, (byte) 3);
                ActionFactory factory13 = new ActionFactory(this, 13, (byte) 3);
                ActionFactory factory14 = new ActionFactory(this, 14, (byte) 3);
                ActionFactory factory15 = new ActionFactory(this, 15, (byte) 3);
                ActionFactory factory16 = new ActionFactory(this, 16, (byte) 3);
                ActionFactory factory17 = new ActionFactory(this, 17, (byte) 3);
                ActionFactory factory18 = new ActionFactory(this, 18, (byte) 3);
                ActionFactory factory19 = new ActionFactory(this, 19, (byte) 3);
                this.componentHub.getClass();
                ActionFactory factory20 = new ActionFactory(this, 20, (byte) 3);
                LazyValueHolder holder6 = new LazyValueHolder(this, 6, (byte) 5);
                ActionFactory factory21 = new ActionFactory(this, 21, (byte) 3);
                ActionFactory factory22 = new ActionFactory(this, 22, (byte) 3);
                Platform platform = getPlatform();
                DivKitBridge httpConfig = this.httpConfig;
                ActionFactory factory26 = new ActionFactory(this, 26, (byte) 3);
                ActionFactory factory27 = new ActionFactory(this, 27, (byte) 3);
                DivConfig baseConfig = getBaseConfig();
                ExecutorService executor = getExecutor();
                // The coordinator is the only object here that uses Scheduler.INSTANCE. The
                // SearchWidgetController and the ControllerBuilder below both receive
                // threadScheduler.
                Scheduler scheduler = Scheduler.INSTANCE;
                baseConfig.getClass();
                // Collections.EMPTY_LIST is immutable and shared. items therefore starts as an
                // unmodifiable empty list, while pending gets its own mutable ArrayList.
                List emptyList = Collections.EMPTY_LIST;
                DialogCoordinator coordinator = new DialogCoordinator(0);
                coordinator.pending = new ArrayList<>();
                // The same DelegateHolder4 from httpConfig.first is also assigned to
                // controllerBuilder.handler. The coordinator and the builder thus share one
                // handler, which is separate from the main-looper handler created below.
                coordinator.handler = (DelegateHolder4) httpConfig.first;
                coordinator.firstAction = factory26;
                coordinator.secondAction = factory27;
                coordinator.scheduler = scheduler;
                coordinator.items = emptyList;
                coordinator.executor = executor;
                Logger6.flush();
                this.componentHub.getClass();
                SessionConfig sessionConfig = (SessionConfig) GlobalRegistry.getInstance().store.session;
                Environment environment = getEnvironment();
                LazyValueHolder holder23 = new LazyValueHolder(this, 23, (byte) 5);
                DivConfig baseConfig2 = getBaseConfig();
                // The counter starts at -1 and the flag at false. Both are atomics, so threads can
                // read and update them without taking a lock.
                DivKitBridge refreshState = new DivKitBridge((byte) 7, false);
                refreshState.first = new AtomicInteger(-1);
                refreshState.second = new AtomicBoolean();
                Logger6.flush();
                Object controllerInstance = SearchWidgetController.instance;
                NetworkSource networkSource2 = getNetworkSource();
                Scheduler scheduler2 = this.threadScheduler;
                SearchWidgetController controller = new SearchWidgetController(0);
                controller.first = scheduler2;
                // The bitset is guarded by a ReentrantReadWriteLock, and its ttlMillis of 60000 ms
                // is one minute.
                NestedLongBitSet bitSet = new NestedLongBitSet((byte) 4);
                bitSet.lock = new ReentrantReadWriteLock();
                bitSet.ttlMillis = 60000L;
                Logger6.flush();
                controller.second = bitSet;
                TaggedCallback callback = new TaggedCallback((byte) 8);
                callback.target = controller;
                Logger6.flush();
                // getNetworkSource returns the cached source, so every call of case 9 adds another
                // callback to the same NetworkSource. Each callback targets its own controller.
                networkSource2.addCallback(callback);
                Logger6.flush();
                Scheduler scheduler3 = this.threadScheduler;
                componentHub.getClass();
                ControllerBuilder controllerBuilder = new ControllerBuilder();
                controllerBuilder.reloadPolicy = ReloadPolicy.DEFAULT;
                controllerBuilder.enabled = true;
                controllerBuilder.loading = false;
                controllerBuilder.destroyed = false;
                new ArrayList<>();
                controllerBuilder.networkSource = networkSource;
                controllerBuilder.parserProvider = holder10;
                controllerBuilder.layoutCacheProvider = holder11;
                controllerBuilder.serviceModuleProvider = factory12;
                controllerBuilder.settingsProvider = factory13;
                controllerBuilder.profileProvider = factory14;
                controllerBuilder.widgetProvider = factory15;
                controllerBuilder.paletteProvider = factory16;
                controllerBuilder.toolbarProvider = factory17;
                controllerBuilder.containerProvider = factory18;
                controllerBuilder.deviceProvider = factory19;
                // The primary retry values are 5000 ms (5 s) for both minIntervalMs and
                // initialDelayMs, and 300000 ms (5 minutes) for maxIntervalMs.
                ScalarHolder scalarHolder = new ScalarHolder();
                scalarHolder.minIntervalMs = 5000;
                scalarHolder.maxIntervalMs = 300000;
                scalarHolder.initialDelayMs = 5000L;
                Logger6.flush();
                controllerBuilder.primaryRetry = scalarHolder;
                // The secondary retry values are 2000 ms (2 s) for both minIntervalMs and
                // initialDelayMs, and 1200000 ms (20 minutes) for maxIntervalMs.
                ScalarHolder scalarHolder2 = new ScalarHolder();
                scalarHolder2.minIntervalMs = 2000;
                scalarHolder2.maxIntervalMs = 1200000;
                scalarHolder2.initialDelayMs = 2000L;
                Logger6.flush();
                controllerBuilder.secondaryRetry = scalarHolder2;
                controllerBuilder.configCacheProvider = factory20;
                controllerBuilder.permissionProvider = holder6;
                controllerBuilder.transientProvider = factory21;
                controllerBuilder.paramProvider = factory22;
                controllerBuilder.coordinator = coordinator;
                controllerBuilder.environment = environment;
                controllerBuilder.session = sessionConfig;
                controllerBuilder.state = refreshState;
                // Looper.getMainLooper() always returns the process's main looper, so mainHandler
                // is bound to the main thread whichever thread runs this case.
                Looper mainLooper = Looper.getMainLooper();
                controllerBuilder.mainHandler = new DelegateHolder4(mainLooper);
                controllerBuilder.handler = (DelegateHolder4) httpConfig.first;
                controllerBuilder.platform = platform;
                controllerBuilder.popupProvider = holder23;
                DivConfig builderConfig = controllerBuilder.config = baseConfig2;
                controllerBuilder.controller = controller;
                controllerBuilder.scheduler = scheduler3;
                builderConfig.getClass();
                Logger6.flush();
                CardsUpdateRunnable updateRunnable = new CardsUpdateRunnable((byte) 0);
                updateRunnable.target = controllerBuilder;
                Logger6.flush();
                // start runs only after every builder field, including config, controller and
                // scheduler, has been set. The runnable's target is the builder itself, and the
                // builder is returned already started.
                controllerBuilder.start(updateRunnable, "RESTORE_TOKEN");
                return controllerBuilder;
            }
            case 10:
                return getResponseParser();
            case 11:
                return getLayoutCache();
            case 12: {
                BrowserComponentHub componentHub = this.componentHub;
                // The parser, palette cache and popup cache are shared cached instances. The
                // input-param entry and the per-key PlatformHelper and PrefsBinding wrappers below
                // are new on every call.
                ResponseParser responseParser = getResponseParser();
                BrowserComponentHub componentHub2 = this.componentHub;
                PrefsSource prefsSource = getPrefsSource();
                componentHub2.getClass();
                PreferenceEntry inputParam = new PreferenceEntry(prefsSource, "input_param", (byte) 27);
                // No getter exists for cachedDivBender; only this case fills it, using the same
                // double-checked pattern as the getters. The DivBender gets a PlatformHelper over
                // a ServiceHolder9 with the prefs source and bender key, LazyValueHolder index 1
                // (the network source) and GlobalSource.DEFAULT.
                Object divBenderObj = this.cachedDivBender;
                if (divBenderObj instanceof UnsetMarker) {
                    synchronized (divBenderObj) {
                        divBenderObj = this.cachedDivBender;
                        if (divBenderObj instanceof UnsetMarker) {
                            PlatformHelper platformHelper = this.moduleProvider;
                            PrefsSource prefsSourceForBender = getPrefsSource();
                            platformHelper.getClass();
                            ServiceHolder9 holder = new ServiceHolder9((byte) 27);
                            holder.holder = prefsSourceForBender;
                            holder.state = "morda_div_bender";
                            Logger6.flush();
                            PlatformHelper platformHelper2 = new PlatformHelper(holder);
                            LazyValueHolder lazyValueHolder = new LazyValueHolder(this, 1, (byte) 5);
                            Object config = this.componentHub.config;
                            ExecutionContext globalSource = GlobalSource.DEFAULT;
                            DivBender divBender = new DivBender(platformHelper2, lazyValueHolder, globalSource);
                            this.cachedDivBender = divBender;
                            divBenderObj = divBender;
                        }
                    }
                }
                DivBender divBender2 = (DivBender) divBenderObj;
                PaletteCache paletteCache = getPaletteCache();
                PrefsSource prefsSourceForTtl = getPrefsSource();
                AppHelper2Response appHelper2 = new AppHelper2Response(0);
                // The response-TTL key is wrapped in a ServiceLocator inside AppHelper2Response.
                // Case 15 instead wraps the same key in a plain AppHelper2.
                appHelper2.value = new ServiceLocator(prefsSourceForTtl, "morda_response_ttl", (byte) 27);
                Logger6.flush();
                PlatformHelper platformHelper3 = this.moduleProvider;
                PrefsSource prefsSourceForServices = getPrefsSource();
                platformHelper3.getClass();
                // Each of the keys for services, welcome tab, profile and ntp gets its own new
                // PlatformHelper over the one cached PrefsSource. Only the key string differs
                // between them.
                PlatformHelper platformHelper4 = new PlatformHelper(prefsSourceForServices, "morda_div_services");
                PlatformHelper platformHelper5 = this.moduleProvider;
                PrefsSource prefsSourceForWelcome = getPrefsSource();
                platformHelper5.getClass();
                PlatformHelper platformHelper6 = new PlatformHelper(prefsSourceForWelcome, "morda_welcome_tab");
                PopupPromoCache popupPromoCache = getPopupPromoCache();
                PlatformHelper platformHelper7 = this.moduleProvider;
                PrefsSource prefsSourceForTriggers = getPrefsSource();
                platformHelper7.getClass();
                PrefsBinding tooltipTriggers = new PrefsBinding();
                tooltipTriggers.value = new ServiceLocator(prefsSourceForTriggers, "div_tooltip_triggers", (byte) 27);
                Logger6.flush();
                PlatformHelper platformHelper8 = this.moduleProvider;
                PrefsSource prefsSourceForProfile = getPrefsSource();
                platformHelper8.getClass();
                PlatformHelper platformHelper9 = new PlatformHelper(prefsSourceForProfile, "morda_div_profile");
                PlatformHelper platformHelper10 = this.moduleProvider;
                PrefsSource prefsSourceForNtp = getPrefsSource();
                platformHelper10.getClass();
                PlatformHelper platformHelper11 = new PlatformHelper(prefsSourceForNtp, "div_ntp");
                componentHub.getClass();
                ServiceModule serviceModule = new ServiceModule();
                serviceModule.responseParser = responseParser;
                serviceModule.inputParam = inputParam;
                serviceModule.divBender = divBender2;
                serviceModule.responseTtl = appHelper2;
                serviceModule.services = platformHelper4;
                serviceModule.welcomeTab = platformHelper6;
                serviceModule.popupPromo = popupPromoCache;
                serviceModule.tooltipTriggers = tooltipTriggers;
                serviceModule.profile = platformHelper9;
                serviceModule.palette = paletteCache;
                serviceModule.ntp = platformHelper11;
                Logger6.flush();
                return serviceModule;
            }
            case 13: {
                ExperimentsConfig experimentsConfig = getExperimentsConfig();
                Environment environment = getEnvironment();
                Experiments experiments = getExperiments();
                CardDependencies cardDependencies = getHttpClient();
                FeatureServiceHolder featureServiceHolder = new FeatureServiceHolder();
                // The ignore_card_ttl flag is read from DeviceFlags with false passed as the
                // default. It is read on every call with index 13, not once per component.
                featureServiceHolder.ignoreCardTtl = AppUtils2.getBooleanWithDefault(DeviceFlags.INSTANCE, "ignore_card_ttl", false);
                featureServiceHolder.environment = environment;
                featureServiceHolder.experiments = experiments;
                featureServiceHolder.cardDependencies = cardDependencies;
                Logger6.flush();
                // createCacheStore is not cached, so this SettingsBundle gets its own CacheStore2.
                // That store shares the backend and environment with the stores made in cases 15
                // and 26.
                CacheStore2 cacheStore = createCacheStore();
                ContextBundle contextBundle = getContextBundle();
                LayoutCache layoutCache = getLayoutCache();
                ContextBundleHolder contextBundleHolder = getContextBundleHolder();
                ExecutorBundle executorBundle = getExecutorBundle();
                PrefsSource prefsSource = getPrefsSource();
                Experiments experiments2 = getExperiments();
                // The tag byte 27 with false is the same constructor form case 15 uses for its
                // DivKitBridge pairing prefs source and experiments. Here the pair lands in a
                // MultiModeDelegate instead.
                MultiModeDelegate multiModeDelegate = new MultiModeDelegate((byte) 27, false);
                multiModeDelegate.first = prefsSource;
                multiModeDelegate.second = experiments2;
                Logger6.flush();
                DeviceInfo deviceInfo = getDeviceInfo();
                PrefsSource prefsSource2 = getPrefsSource();
                Platform platform = getPlatform();
                Environment environment2 = getEnvironment();
                SettingsOptions options = this.settingsOptions;
                IconCache iconCache = getIconCache();
                Scheduler scheduler = this.threadScheduler;
                // The filter is cast straight from the cached DeviceInfo's holder. It is the
                // OutdatedCardFilter that getDeviceInfo built when DeviceFlags.isEnabled()
                // returned false.
                OutdatedCardFilter outdatedCardFilter = (OutdatedCardFilter) deviceInfo.holder.filter;
                // layoutCache and the filter go in both through the constructor and through the
                // fields set below, and both routes receive the same instances.
                SettingsBundle settingsBundle = new SettingsBundle(layoutCache, contextBundle, cacheStore, contextBundleHolder, outdatedCardFilter, executorBundle, platform, scheduler);
                settingsBundle.featureService = featureServiceHolder;
                settingsBundle.filter = outdatedCardFilter;
                settingsBundle.layoutCache = layoutCache;
                settingsBundle.experimentsConfig = experimentsConfig;
                Object locatorInstance = ServiceLocator.instance;
                // This ServiceLocator is new and separate from LayoutCache.bannedLayout, although
                // it wraps the same PrefsSource and key.
                settingsBundle.bannedLayout = new ServiceLocator(prefsSource2, "morda_banned_layout", (byte) 27);
                settingsBundle.environment = environment2;
                settingsBundle.options = options;
                settingsBundle.multiMode = multiModeDelegate;
                settingsBundle.iconCache = iconCache;
                Logger6.flush();
                return settingsBundle;
            }
            case 14: {
                PreferenceStore preferenceStore = getPreferenceStore();
                ContextBundle contextBundle2 = getContextBundle();
                ProfileBundle profileBundle = new ProfileBundle();
                profileBundle.preferenceStore = preferenceStore;
                profileBundle.contextBundle = contextBundle2;
                Logger6.flush();
                return profileBundle;
            }
            case 15: {
                DivLoader divLoader = (DivLoader) ((DivConfig) this.componentHub.config).loaderProvider.get();
                Context context = getContext();
                Environment environment = getEnvironment();
                Backend backend = getBackend();
                SessionProvider sessionProvider = getSessionProvider();
                RequestFactory requestFactory = getRequestFactory();
                SharedConfig sharedConfig = this.sharedState;
                SettingsHelper settingsHelper = getInterceptors();
                // Both getters return their cached instances. The WidgetDataController and its
                // CardDatabase therefore share one SessionProvider and one RequestFactory.
                SessionProvider sessionProvider2 = getSessionProvider();
                RequestFactory requestFactory2 = getRequestFactory();
                StorageBundle storageBundle = getStorageBundle();
                CardDatabase cardDatabase = new CardDatabase(0);
                cardDatabase.sharedConfig = sharedConfig;
                cardDatabase.settingsHelper = settingsHelper;
                cardDatabase.sessionProvider = sessionProvider2;
                cardDatabase.requestFactory = requestFactory2;
                cardDatabase.storageBundle = storageBundle;
                Logger6.flush();
                WidgetDataController widgetDataController = new WidgetDataController(context, environment, backend, sessionProvider, requestFactory, cardDatabase);
                // This is a separate CacheStore2 for the WidgetBundle. The eight leading
                // constructor arguments follow the same order as SettingsBundle in case 13.
                CacheStore2 cacheStore2 = createCacheStore();
                ContextBundle contextBundle3 = getContextBundle();
                BrowserComponentHub componentHub3 = this.componentHub;
                PrefsSource prefsSource = getPrefsSource();
                Experiments experiments3 = getExperiments();
                componentHub3.getClass();
                DivKitBridge prefsBridge = new DivKitBridge((byte) 27, false);
                prefsBridge.first = prefsSource;
                prefsBridge.second = experiments3;
                Logger6.flush();
                LayoutCache layoutCache2 = getLayoutCache();
                BrowserComponentHub componentHub4 = this.componentHub;
                PrefsSource prefsSource3 = getPrefsSource();
                Environment environment3 = getEnvironment();
                componentHub4.getClass();
                // A SearchWidgetController is reused here as a pair holder. It carries an
                // AppHelper2 over the layout key and the environment, and unlike in case 9 it has
                // no bitset.
                SearchWidgetController layoutController = new SearchWidgetController(0);
                layoutController.first = new AppHelper2(prefsSource3, "morda_layout");
                layoutController.second = environment3;
                Logger6.flush();
                ContextBundleHolder contextBundleHolder2 = getContextBundleHolder();
                ExecutorBundle executorBundle2 = getExecutorBundle();
                this.componentHub.getClass();
                ListenerHolder listenerHolder = new ListenerHolder((byte) 23);
                ActionFactory factory25 = new ActionFactory(this, 25, (byte) 3);
                PlatformHelper platformHelper12 = this.moduleProvider;
                getPrefsSource();
                Object moduleTarget = platformHelper12.target;
                ListenerHolder listenerHolder2 = new ListenerHolder((byte) 24);
                Logger6.flush();
                DeviceInfo deviceInfo = getDeviceInfo();
                PlatformHelper platformHelper13 = this.moduleProvider;
                Context context2 = getContext();
                LazyValueHolder holder5 = new LazyValueHolder(this, 5, (byte) 5);
                Object moduleTarget2 = platformHelper13.target;
                MultiModeDelegate multiModeDelegate2 = new MultiModeDelegate((byte) 28, false);
                multiModeDelegate2.first = context2;
                multiModeDelegate2.second = holder5;
                Logger6.flush();
                // roles and sourceRef are copied out of the DivConfig when index 15 is requested,
                // so later changes to that config do not reach this bundle.
                DivConfig divConfig = (DivConfig) this.moduleProvider.target;
                RoleBits roleBits = divConfig.roles;
                // The roles holder starts with first set to false and second set to the config's
                // RoleBits.
                ValueHolder10 roles = new ValueHolder10((byte) 12);
                roles.first = false;
                roles.second = roleBits;
                Logger6.flush();
                SourceRef sourceRef = divConfig.sourceRef;
                ViewDelegate divView = new ViewDelegate();
                divView.source = sourceRef;
                Logger6.flush();
                PaletteCache paletteCache = getPaletteCache();
                PlatformHelper platformHelper14 = this.moduleProvider;
                PrefsSource prefsSource5 = getPrefsSource();
                platformHelper14.getClass();
                // The following bindings reuse the keys of case 12 (response TTL, services,
                // welcome tab, popup promo, bender, tooltip triggers, profile, ntp) but wrap them
                // in different types. Each is created anew on every call.
                AppHelper2 responseTtl = new AppHelper2(prefsSource5, "morda_response_ttl");
                PlatformHelper platformHelper15 = this.moduleProvider;
                PrefsSource prefsSource6 = getPrefsSource();
                platformHelper15.getClass();
                PrefsBinding servicesBinding = new PrefsBinding(prefsSource6, "morda_div_services");
                PlatformHelper platformHelper16 = this.moduleProvider;
                PrefsSource prefsSource7 = getPrefsSource();
                platformHelper16.getClass();
                PrefsBinding welcomeBinding = new PrefsBinding(prefsSource7, "morda_welcome_tab");
                PlatformHelper platformHelper17 = this.moduleProvider;
                PrefsSource prefsSource8 = getPrefsSource();
                platformHelper17.getClass();
                PlatformHelper popupPromo = new PlatformHelper(0);
                popupPromo.target = new AppHelper2(prefsSource8, "popup_promo_items");
                Logger6.flush();
                Platform platform = getPlatform();
                PlatformHelper platformHelper20 = this.moduleProvider;
                PrefsSource prefsSource9 = getPrefsSource();
                platformHelper20.getClass();
                PrefsBinding benderBinding = new PrefsBinding(prefsSource9, "morda_div_bender");
                PlatformHelper platformHelper21 = this.moduleProvider;
                PrefsSource prefsSource10 = getPrefsSource();
                platformHelper21.getClass();
                TooltipBinding tooltipBinding = new TooltipBinding((byte) 2, false);
                tooltipBinding.value = new AppHelper2(prefsSource10, "div_tooltip_triggers");
                Logger6.flush();
                PlatformHelper platformHelper22 = this.moduleProvider;
                PrefsSource prefsSource11 = getPrefsSource();
                platformHelper22.getClass();
                // The beginners key is passed to the constructor and then assigned to
                // beginnersConfig.key as well, so both carry the same string.
                BeginnersConfig beginnersConfig = new BeginnersConfig(prefsSource11, "morda_ai_for_beginners");
                beginnersConfig.key = "morda_ai_for_beginners";
                Logger6.flush();
                PlatformHelper platformHelper23 = this.moduleProvider;
                PrefsSource prefsSource12 = getPrefsSource();
                platformHelper23.getClass();
                PrefsBinding profileBinding = new PrefsBinding(prefsSource12, "morda_div_profile");
                PlatformHelper platformHelper24 = this.moduleProvider;
                PrefsSource prefsSource13 = getPrefsSource();
                platformHelper24.getClass();
                PrefsBinding ntpBinding = new PrefsBinding(prefsSource13, "div_ntp");
                Experiments experiments4 = getExperiments();
                CardDependencies cardDependencies2 = getHttpClient();
                Scheduler scheduler5 = this.threadScheduler;
                IconCache iconCache = getIconCache();
                // The cast is the same one as in case 13 and reads the filter from the same cached
                // DeviceInfo.
                OutdatedCardFilter outdatedCardFilter = (OutdatedCardFilter) deviceInfo.holder.filter;
                WidgetBundle delegate = new WidgetBundle(layoutCache2, contextBundle3, cacheStore2, contextBundleHolder2, outdatedCardFilter, executorBundle2, platform, scheduler5);
                delegate.widgetDataController = widgetDataController;
                delegate.paletteCache = paletteCache;
                delegate.experiments = experiments4;
                delegate.cardDependencies = cardDependencies2;
                delegate.prefsBridge = prefsBridge;
                delegate.layoutController = layoutController;
                delegate.listenerHolder = listenerHolder;
                delegate.secondaryListenerHolder = listenerHolder2;
                delegate.multiMode = multiModeDelegate2;
                delegate.roles = roles;
                delegate.viewDelegate = divView;
                // configHolderFactory carries index 25, the case that builds a ConfigHolder33 from
                // the current sourceBinding value.
                delegate.configHolderFactory = factory25;
                delegate.responseTtl = responseTtl;
                delegate.services = servicesBinding;
                delegate.welcomeTab = welcomeBinding;
                delegate.popupPromo = popupPromo;
                delegate.divBender = benderBinding;
                delegate.tooltipTriggers = tooltipBinding;
                delegate.profile = profileBinding;
                delegate.beginners = beginnersConfig;
                delegate.ntp = ntpBinding;
                delegate.iconCache = iconCache;
                Logger6.flush();
                return delegate;
            }
            case 16: {
                ExperimentsConfig experimentsConfig = getExperimentsConfig();
                // A new PaletteBundle is made on each call, around the one cached
                // ExperimentsConfig.
                PaletteBundle paletteBundle = new PaletteBundle();
                paletteBundle.experimentsConfig = experimentsConfig;
                Logger6.flush();
                return paletteBundle;
            }
            case 17: {
                BrowserComponentHub componentHub6 = this.componentHub;
                // Cases 17 and 18, like getContextBundle, hold a LazyValueHolder with index 24,
                // which this switch maps to getPreferenceStore.
                LazyValueHolder holder4 = new LazyValueHolder(this, 24, (byte) 5);
                componentHub6.getClass();
                ToolbarBundle toolbarBundle = new ToolbarBundle();
                toolbarBundle.provider = holder4;
                Logger6.flush();
                return toolbarBundle;
            }
            case 18: {
                BrowserComponentHub componentHub7 = this.componentHub;
                LazyValueHolder holder3 = new LazyValueHolder(this, 24, (byte) 5);
                componentHub7.getClass();
                return new ContainerBundle(holder3);
            }
            case 19: {
                DeviceInfo deviceInfo2 = getDeviceInfo();
                ContextBundleHolder contextBundleHolder2 = getContextBundleHolder();
                // The DeviceBundle is new, but both of its arguments are cached instances.
                return new DeviceBundle(deviceInfo2, contextBundleHolder2);
            }
            case 20: {
                ConfigCache configCache3 = getConfigCache();
                // Each call wraps the same cached ConfigCache in a new holder.
                return new ConfigCacheHolder(configCache3);
            }
            case 21: {
                PlatformHelper platformHelper25 = this.moduleProvider;
                // getPrefsSource is called here only to fill its slot; its result is discarded.
                // The TransientBundle gets no fields set here.
                getPrefsSource();
                Object moduleTarget = platformHelper25.target;
                TransientBundle transientBundle = new TransientBundle();
                Logger6.flush();
                return transientBundle;
            }
            case 22: {
                BrowserComponentHub componentHub8 = this.componentHub;
                PrefsSource prefsSource16 = getPrefsSource();
                componentHub8.getClass();
                // The input-param key is the same one case 12 wraps in a PreferenceEntry. Here it
                // goes into StaticParams and is paired with the cached ConfigCache.
                StaticParams staticParams = new StaticParams(prefsSource16, "input_param");
                ConfigCache configCache3_2 = getConfigCache();
                ParamBundle paramBundle = new ParamBundle();
                paramBundle.params = staticParams;
                paramBundle.configCache = configCache3_2;
                Logger6.flush();
                return paramBundle;
            }
            case 23:
                return getPopupPromoCache();
            case 24:
                return getPreferenceStore();
            case 25: {
                // sourceBinding.value is read on each call, so every ConfigHolder33 captures the
                // value current at that moment.
                SourceRef source = (SourceRef) ((DivConfig) this.moduleProvider.target).sourceBinding.value;
                ConfigHolder33 configHolder = new ConfigHolder33();
                configHolder.source = source;
                Logger6.flush();
                return configHolder;
            }
            case 26: {
                // The StateBundle gets its own CacheStore2 plus nine cached or injected
                // dependencies, passed in the same order as they are fetched.
                CacheStore2 cacheStore = createCacheStore();
                ContextBundle contextBundle4 = getContextBundle();
                LayoutCache layoutCache3 = getLayoutCache();
                ContextBundleHolder contextBundleHolder3 = getContextBundleHolder();
                ExecutorBundle executorBundle3 = getExecutorBundle();
                DeviceInfo deviceInfo3 = getDeviceInfo();
                Platform platform3 = getPlatform();
                CardDependencies cardDependencies3 = getHttpClient();
                Experiments experiments5 = getExperiments();
                Scheduler threadScheduler2 = this.threadScheduler;
                return new StateBundle(cacheStore, contextBundle4, layoutCache3, contextBundleHolder3, executorBundle3, deviceInfo3, platform3, cardDependencies3, experiments5, threadScheduler2);
            }
            case 27: {
                BrowserComponentHub componentHub9 = this.componentHub;
                Context context4 = getContext();
                SessionProvider sessionProvider4 = getSessionProvider();
                ResponseParser responseParser3 = getResponseParser();
                StorageBundle storageBundle2 = getStorageBundle();
                RequestFactory requestFactory5 = getRequestFactory();
                Object config = componentHub9.config;
                // Note the order: the constructor takes the response parser before the session
                // provider, which differs from the order the getters above are called.
                return new HostBundle(context4, responseParser3, sessionProvider4, storageBundle2, requestFactory5);
            }
            default:
                // Any index outside 0 to 27 reaches this branch. Once Logger3.reportUnexpected()
                // returns, the call yields null, and callers that cast the result will then hold
                // null.
                Logger3.reportUnexpected();
                return null;
        }
    }

    /**
     * The store is never cached, so each caller gets a new CacheStore2. Its backend and
     * environment are the shared cached instances, and its scheduler is threadScheduler.
     */
    public final CacheStore2 createCacheStore() {
        Backend backend1 = getBackend();
        Environment environment1 = getEnvironment();
        Scheduler scheduler1 = this.threadScheduler;
        CacheStore2 cacheStore = new CacheStore2(0);
        cacheStore.backend = backend1;
        cacheStore.environment = environment1;
        cacheStore.scheduler = scheduler1;
        Logger6.flush();
        return cacheStore;
    }

    public final SettingsHelper getInterceptors() {
        // A new list is built on every call. Its order is the configured interceptors, then the
        // experiments-config entries, then one EventSink, then one ResponseSink. With 2 configured
        // interceptors and 3 entries, the list holds 2 + 3 + 1 + 1 = 7 items, growing past the
        // initial capacity of 4.
        ArrayList builder = new ArrayList<>(4);
        Object interceptorsObj = this.cachedInterceptors;
        if (interceptorsObj instanceof UnsetMarker) {
            synchronized (interceptorsObj) {
                interceptorsObj = this.cachedInterceptors;
                if (interceptorsObj instanceof UnsetMarker) {
                    AppHelper2 dependencyGraph = this.dependencyGraph;
                    ArrayList interceptors = this.interceptorList;
                    dependencyGraph.getClass();
                    this.cachedInterceptors = interceptors;
                    interceptorsObj = interceptors;
                }
            }
        }
        builder.addAll((List) interceptorsObj);
        // Index 5 resolves to getExperimentsConfig. Its entries are copied again on every call, so
        // any entries it holds at that time are included.
        builder.addAll(((ExperimentsConfig) getProviderById(5)).entries);
        Object eventSinkObj = this.cachedEventSink;
        if (eventSinkObj instanceof UnsetMarker) {
            synchronized (eventSinkObj) {
                eventSinkObj = this.cachedEventSink;
                if (eventSinkObj instanceof UnsetMarker) {
                    // The EventSink and ResponseSink are created once each and cached. Every
                    // SettingsHelper therefore receives the same two sink instances.
                    eventSinkObj = new EventSink();
                    this.cachedEventSink = eventSinkObj;
                }
            }
        }
        builder.add((EventSink) eventSinkObj);
        Object responseSinkObj = this.cachedResponseSink;
        if (responseSinkObj instanceof UnsetMarker) {
            synchronized (responseSinkObj) {
                responseSinkObj = this.cachedResponseSink;
                if (responseSinkObj instanceof UnsetMarker) {
                    // Index 5 is the ExperimentsConfig, so the ResponseSink's provider stands for
                    // the experiments config.
                    LazyValueHolder resolver = new LazyValueHolder(this, 5, (byte) 5);
                    ResponseSink responseSink = new ResponseSink();
                    responseSink.provider = resolver;
                    Logger6.flush();
                    responseSinkObj = responseSink;
                    this.cachedResponseSink = responseSinkObj;
                }
            }
        }
        builder.add((ResponseSink) responseSinkObj);
        DataSourceBase sourceFactory = this.interceptorFactory;
        return new SettingsHelper(builder, sourceFactory);
    }

    public final CardDependencies getHttpClient() {
        Object obj = this.cachedCardDependencies;
        if (obj instanceof UnsetMarker) {
            synchronized (obj) {
                obj = this.cachedCardDependencies;
                if (obj instanceof UnsetMarker) {
                    // getContext is called only so that its slot gets filled. The CardDependencies
                    // built here keep just the logs and a MetricsSink around the metrics source.
                    getContext();
                    ErrorLogger2 logs = getLogs();
                    LazyProvider metricsSource = (LazyProvider) ((ActivityHolder) this.dependencyGraph.primary).metricsSource;
                    MetricsSink metricsSink = new MetricsSink();
                    metricsSink.source = metricsSource;
                    Logger6.flush();
                    CardDependencies cardDependencies = new CardDependencies();
                    cardDependencies.logs = logs;
                    cardDependencies.metrics = metricsSink;
                    Logger6.flush();
                    obj = cardDependencies;
                    this.cachedCardDependencies = obj;
                }
            }
        }
        return (CardDependencies) obj;
    }

    public final Context getContext() {
        Object obj = this.cachedContext;
        if (obj instanceof UnsetMarker) {
            synchronized (obj) {
                obj = this.cachedContext;
                if (obj instanceof UnsetMarker) {
                    // The context comes from the ActivityHolder in dependencyGraph.primary and is
                    // stored as is. getStorage and getPermissionChecker then build on this same
                    // instance.
                    obj = (Context) ((ActivityHolder) this.dependencyGraph.primary).context;
                    this.cachedContext = obj;
                }
            }
        }
        return (Context) obj;
    }

    public final ContextStore getStorage() {
        Object obj = this.cachedStorage;
        if (obj instanceof UnsetMarker) {
            synchronized (obj) {
                obj = this.cachedStorage;
                if (obj instanceof UnsetMarker) {
                    // The ContextStore wraps the cached context, and its getter is what index 3
                    // returns.
                    obj = new ContextStore(getContext());
                    this.cachedStorage = obj;
                }
            }
        }
        return (ContextStore) obj;
    }

    public final ExecutorService getExecutor() {
        Object obj = this.cachedExecutor;
        if (obj instanceof UnsetMarker) {
            synchronized (obj) {
                obj = this.cachedExecutor;
                if (obj instanceof UnsetMarker) {
                    // The executor comes from the BrowserComponentHub in
                    // dependencyGraph.secondary, not from componentHub. getExecutorBundle and case
                    // 9 both receive this instance.
                    obj = (ExecutorService) ((BrowserComponentHub) this.dependencyGraph.secondary).executor;
                    this.cachedExecutor = obj;
                }
            }
        }
        return (ExecutorService) obj;
    }

    public final Experiments getExperiments() {
        Object obj = this.cachedExperiments;
        if (obj instanceof UnsetMarker) {
            synchronized (obj) {
                obj = this.cachedExperiments;
                if (obj instanceof UnsetMarker) {
                    BrowserComponentHub componentHub = this.componentHub;
                    LazyValueHolder logsHolder = new LazyValueHolder(this, 7, (byte) 5);
                    // The comparison is by reference, so only the Experiments.DEFAULT instance
                    // itself triggers the swap. The replacement LogWriter holds LazyValueHolder
                    // index 7, which maps to getLogs.
                    obj = (Experiments) ((DivConfig) componentHub.config).experimentsProvider.get();
                    if (obj == Experiments.DEFAULT) {
                        obj = new LogWriter(logsHolder);
                    }
                    this.cachedExperiments = obj;
                }
            }
        }
        return (Experiments) obj;
    }

    public final DeviceInfo getDeviceInfo() {
        Object obj = this.cachedDeviceInfo;
        if (obj instanceof UnsetMarker) {
            synchronized (obj) {
                obj = this.cachedDeviceInfo;
                if (obj instanceof UnsetMarker) {
                    PlatformHelper platformHelper = this.moduleProvider;
                    Environment environment = getEnvironment();
                    Scheduler scheduler = this.threadScheduler;
                    platformHelper.getClass();
                    // When DeviceFlags.isEnabled() is false, DeviceInfo gets an OutdatedCardFilter
                    // that reports through the environment and uses threadScheduler as its clock.
                    // Otherwise it gets ActionHolder3.EMPTY. The choice is made once and then
                    // cached.
                    if (!DeviceFlags.isEnabled()) {
                        OutdatedCardFilter outdatedCardFilter = new OutdatedCardFilter();
                        outdatedCardFilter.reporter = environment;
                        outdatedCardFilter.clock = scheduler;
                        Logger6.flush();
                        obj = new DeviceInfo(new ActionHolder3(outdatedCardFilter));
                    } else {
                        obj = new DeviceInfo(ActionHolder3.EMPTY);
                    }
                    this.cachedDeviceInfo = obj;
                }
            }
        }
        return (DeviceInfo) obj;
    }

    public final StorageBundle getStorageBundle() {
        Object obj = this.cachedStorageBundle;
        if (obj instanceof UnsetMarker) {
            synchronized (obj) {
                obj = this.cachedStorageBundle;
                if (obj instanceof UnsetMarker) {
                    BrowserComponentHub componentHub = this.componentHub;
                    // Both provider values are read once, when the bundle is first built. The
                    // pipeline comes from the static BrowserComponentHub.buildDivViewMap applied
                    // to the pipeline source.
                    PipelineSource pipelineSource = (PipelineSource) ((ProvidersFactory) ((ActivityHolder) this.dependencyGraph.primary).pipelineProvider).value;
                    componentHub.getClass();
                    NetworkCore networkCore = BrowserComponentHub.buildDivViewMap(pipelineSource);
                    StorageHolder storageHolder = (StorageHolder) ((ProvidersFactory) ((ActivityHolder) this.dependencyGraph.primary).storageProvider).value;
                    PreferenceStore preferenceStore = getPreferenceStore();
                    Listeners listeners = getListeners();
                    Scheduler scheduler = this.threadScheduler;
                    StorageBundle storageBundle = new StorageBundle();
                    storageBundle.pipeline = networkCore;
                    storageBundle.storage = storageHolder;
                    storageBundle.preferenceStore = preferenceStore;
                    storageBundle.listeners = listeners;
                    storageBundle.scheduler = scheduler;
                    Logger6.flush();
                    obj = storageBundle;
                    this.cachedStorageBundle = obj;
                }
            }
        }
        return (StorageBundle) obj;
    }

    public final ResponseParser getResponseParser() {
        Object obj = this.cachedResponseParser;
        if (obj instanceof UnsetMarker) {
            synchronized (obj) {
                obj = this.cachedResponseParser;
                if (obj instanceof UnsetMarker) {
                    // The parser is built around the cached ExperimentsConfig. Cases 10, 12 and 27
                    // all share this one parser.
                    obj = new ResponseParser(getExperimentsConfig());
                    this.cachedResponseParser = obj;
                }
            }
        }
        return (ResponseParser) obj;
    }

    public final PreferenceStore getPreferenceStore() {
        Object obj = this.cachedPreferenceStore;
        if (obj instanceof UnsetMarker) {
            synchronized (obj) {
                obj = this.cachedPreferenceStore;
                if (obj instanceof UnsetMarker) {
                    Environment environment = getEnvironment();
                    PreferenceStore preferenceStore = new PreferenceStore();
                    preferenceStore.environment = environment;
                    // The keys set starts empty, with an initial capacity of 0.
                    preferenceStore.keys = new ArraySet(0);
                    Logger6.flush();
                    obj = preferenceStore;
                    this.cachedPreferenceStore = obj;
                }
            }
        }
        return (PreferenceStore) obj;
    }

    public final ErrorLogger2 getLogs() {
        Object obj = this.cachedLogs;
        if (obj instanceof UnsetMarker) {
            synchronized (obj) {
                obj = this.cachedLogs;
                if (obj instanceof UnsetMarker) {
                    // The logs come from the ActivityHolder's logs provider. getHttpClient,
                    // getPaletteCache and, through index 7, the LogWriter made in getExperiments
                    // all use them.
                    obj = (ErrorLogger2) ((ProvidersFactory) ((ActivityHolder) this.dependencyGraph.primary).logsProvider).value;
                    this.cachedLogs = obj;
                }
            }
        }
        return (ErrorLogger2) obj;
    }

    public final PrefsSource getPrefsSource() {
        Object obj = this.cachedPrefsSource;
        if (obj instanceof UnsetMarker) {
            synchronized (obj) {
                obj = this.cachedPrefsSource;
                if (obj instanceof UnsetMarker) {
                    this.dependencyGraph.getClass();
                    // Building the PrefsSource calls index 6 (getPermissionChecker, which only
                    // needs getContext) and index 5 (getExperimentsConfig). Neither of them calls
                    // getPrefsSource, so building this slot does not loop back into it.
                    PermissionChecker permissionChecker = (PermissionChecker) getProviderById(6);
                    PrefsBinding permissionBinding = new PrefsBinding(permissionChecker);
                    AppHelper2 appHelper = this.dependencyGraph;
                    DivKitBridge httpConfig = this.httpConfig;
                    appHelper.getClass();
                    EventMarker marker = (EventMarker) httpConfig.second;
                    LazyValueHolder permissionHolder = new LazyValueHolder(this, 6, (byte) 5);
                    TagSource tagSource = (TagSource) ((ActivityHolder) this.dependencyGraph.primary).tagSource;
                    PrefsState prefsState = new PrefsState();
                    // isEnabled() is evaluated once and stored as a boolean, so later changes in
                    // the ExperimentsConfig never reach this cached PrefsSource.
                    boolean isEnabled = ((ExperimentsConfig) getProviderById(5)).isEnabled();
                    PrefsSource prefsSource2 = new PrefsSource();
                    // Two separate lock objects are created for each PrefsSource. Its lock and
                    // stateLock are distinct monitors.
                    prefsSource2.lock = new Object();
                    prefsSource2.stateLock = new Object();
                    prefsSource2.binding = permissionBinding;
                    prefsSource2.marker = marker;
                    prefsSource2.provider = permissionHolder;
                    prefsSource2.enabled = isEnabled;
                    prefsSource2.state = prefsState;
                    prefsSource2.tagSource = tagSource;
                    Logger6.flush();
                    obj = prefsSource2;
                    this.cachedPrefsSource = obj;
                }
            }
        }
        return (PrefsSource) obj;
    }

    public final Backend getBackend() {
        Object obj = this.cachedBackend;
        if (obj instanceof UnsetMarker) {
            synchronized (obj) {
                obj = this.cachedBackend;
                if (obj instanceof UnsetMarker) {
                    // getHttpClient and getEnvironment are filled first and then passed to
                    // dependencyGraph.createBackend. ContextBundleHolder, createCacheStore and
                    // WidgetDataController share this backend.
                    obj = this.dependencyGraph.createBackend(getHttpClient(), getEnvironment());
                    this.cachedBackend = obj;
                }
            }
        }
        return (Backend) obj;
    }

    public final Environment getEnvironment() {
        Object obj = this.cachedEnvironment;
        if (obj instanceof UnsetMarker) {
            synchronized (obj) {
                obj = this.cachedEnvironment;
                if (obj instanceof UnsetMarker) {
                    this.dependencyGraph.getClass();
                    // The Environment is derived from httpConfig alone. The registry store's
                    // getClass() call throws NullPointerException when that store is null.
                    GlobalRegistry.getInstance().store.getClass();
                    obj = AppHelper2.createEnvironment(this.httpConfig);
                    this.cachedEnvironment = obj;
                }
            }
        }
        return (Environment) obj;
    }

    public final NetworkSource getNetworkSource() {
        Object obj = this.cachedNetworkSource;
        if (obj instanceof UnsetMarker) {
            synchronized (obj) {
                obj = this.cachedNetworkSource;
                if (obj instanceof UnsetMarker) {
                    BrowserComponentHub componentHub = this.componentHub;
                    NetworkSourceFactory networkSourceFactory = ((DivConfig) componentHub.config).networkSourceFactory;
                    // A null factory in the config falls back to NetworkSourceFactory.DEFAULT. The
                    // source parameters carry LazyValueHolder index 0 (the dispatcher) and
                    // ActionFactory index 9 (the controller assembly in getProviderById).
                    obj = (networkSourceFactory == null ? NetworkSourceFactory.DEFAULT : networkSourceFactory).create(componentHub.createSourceParams(this.httpConfig, new LazyValueHolder(this, 0, (byte) 5), new ActionFactory(this, 9, (byte) 3)));
                    this.cachedNetworkSource = obj;
                }
            }
        }
        return (NetworkSource) obj;
    }

    public final Platform getPlatform() {
        Object obj = this.cachedPlatform;
        if (obj instanceof UnsetMarker) {
            synchronized (obj) {
                obj = this.cachedPlatform;
                if (obj instanceof UnsetMarker) {
                    // This is the componentHub's platform object itself. getIconCache, case 9 and
                    // the bundles of cases 13, 15 and 26 receive this one instance.
                    obj = (Platform) this.componentHub.platform;
                    this.cachedPlatform = obj;
                }
            }
        }
        return (Platform) obj;
    }

    public final DivConfig getBaseConfig() {
        Object obj = this.cachedBaseConfig;
        if (obj instanceof UnsetMarker) {
            synchronized (obj) {
                obj = this.cachedBaseConfig;
                if (obj instanceof UnsetMarker) {
                    // This is the same object as componentHub.config, cached under its own slot.
                    // Case 9 reads it twice and gets the same instance both times.
                    obj = (DivConfig) this.componentHub.config;
                    this.cachedBaseConfig = obj;
                }
            }
        }
        return (DivConfig) obj;
    }

    public final Listeners getListeners() {
        Object obj = this.cachedListeners;
        if (obj instanceof UnsetMarker) {
            synchronized (obj) {
                obj = this.cachedListeners;
                if (obj instanceof UnsetMarker) {
                    ListenerSource source = (ListenerSource) ((Provider6) ((ActivityHolder) this.dependencyGraph.primary).listenerSourceProvider).get();
                    Listeners listeners = new Listeners();
                    listeners.source = source;
                    // A CopyOnWriteArraySet lets subscribers be added or removed while another
                    // thread iterates it. Iteration sees a snapshot and never throws
                    // ConcurrentModificationException.
                    listeners.subscribers = new CopyOnWriteArraySet<>();
                    Logger6.flush();
                    obj = listeners;
                    this.cachedListeners = obj;
                }
            }
        }
        return (Listeners) obj;
    }

    public final Dispatcher getDispatcher() {
        Object obj = this.cachedDispatcher;
        if (obj instanceof UnsetMarker) {
            synchronized (obj) {
                obj = this.cachedDispatcher;
                if (obj instanceof UnsetMarker) {
                    // The dispatcher comes from the BrowserComponentHub in
                    // dependencyGraph.secondary. Index 0 returns it, and getExecutorBundle fills
                    // it as a side effect.
                    obj = (Dispatcher) ((BrowserComponentHub) this.dependencyGraph.secondary).dispatcher;
                    this.cachedDispatcher = obj;
                }
            }
        }
        return (Dispatcher) obj;
    }

    public final SessionProvider getSessionProvider() {
        Object obj = this.cachedSessionProvider;
        if (obj instanceof UnsetMarker) {
            synchronized (obj) {
                obj = this.cachedSessionProvider;
                if (obj instanceof UnsetMarker) {
                    // The secondary hub's config is cast to Provider6 and queried once. Every
                    // later call returns that first SessionProvider.
                    obj = (SessionProvider) ((Provider6) ((BrowserComponentHub) this.dependencyGraph.secondary).config).get();
                    this.cachedSessionProvider = obj;
                }
            }
        }
        return (SessionProvider) obj;
    }

    public final PaletteCache getPaletteCache() {
        Object obj = this.cachedPaletteCache;
        if (obj instanceof UnsetMarker) {
            synchronized (obj) {
                obj = this.cachedPaletteCache;
                if (obj instanceof UnsetMarker) {
                    ErrorLogger2 logs = getLogs();
                    PlatformHelper platformHelper = this.moduleProvider;
                    PrefsSource prefsSource = getPrefsSource();
                    platformHelper.getClass();
                    // The palette key gets both a PlatformHelper and a PrefsBinding, and the
                    // response-id key gets both an AppHelper2 and a ServiceLocator. All of them
                    // are built over the same cached PrefsSource.
                    PlatformHelper paletteHelper = new PlatformHelper(prefsSource, "morda_palette");
                    PlatformHelper platformHelper2 = this.moduleProvider;
                    PrefsSource prefsSource2 = getPrefsSource();
                    platformHelper2.getClass();
                    PrefsBinding paletteBinding = new PrefsBinding(prefsSource2, "morda_palette");
                    PrefsSource prefsSource3 = getPrefsSource();
                    PreferencesStore preferencesStore = this.paletteSource;
                    PaletteCache paletteCache = new PaletteCache();
                    paletteCache.logs = logs;
                    paletteCache.paletteHelper = paletteHelper;
                    paletteCache.paletteBinding = paletteBinding;
                    paletteCache.paletteSource = preferencesStore;
                    paletteCache.responseIdHolder = new AppHelper2(prefsSource3, "morda_palette_response_id");
                    paletteCache.responseIdLocator = new ServiceLocator(prefsSource3, "morda_palette_response_id", (byte) 27);
                    Logger6.flush();
                    obj = paletteCache;
                    this.cachedPaletteCache = obj;
                }
            }
        }
        return (PaletteCache) obj;
    }

    public final ExperimentsConfig getExperimentsConfig() {
        Object obj = this.cachedExperimentsConfig;
        if (obj instanceof UnsetMarker) {
            synchronized (obj) {
                obj = this.cachedExperimentsConfig;
                if (obj instanceof UnsetMarker) {
                    // The ExperimentsConfig is pulled once from the ActivityHolder's LazyProvider.
                    // Indices 5 and 16, the response parser, getPrefsSource and getInterceptors
                    // all use this instance.
                    obj = (ExperimentsConfig) ((LazyProvider) ((ActivityHolder) this.dependencyGraph.primary).experimentsConfigProvider).get();
                    this.cachedExperimentsConfig = obj;
                }
            }
        }
        return (ExperimentsConfig) obj;
    }

    public final IconCache getIconCache() {
        Object obj = this.cachedIconCache;
        if (obj instanceof UnsetMarker) {
            synchronized (obj) {
                obj = this.cachedIconCache;
                if (obj instanceof UnsetMarker) {
                    Platform platform = getPlatform();
                    IconCache iconCache = new IconCache();
                    // The IconCache holds the cached Platform, and cases 13 and 15 share this one
                    // instance.
                    iconCache.platform = platform;
                    Logger6.flush();
                    obj = iconCache;
                    this.cachedIconCache = obj;
                }
            }
        }
        return (IconCache) obj;
    }

    public final PermissionChecker getPermissionChecker() {
        Object obj = this.cachedPermissionChecker;
        if (obj instanceof UnsetMarker) {
            synchronized (obj) {
                obj = this.cachedPermissionChecker;
                if (obj instanceof UnsetMarker) {
                    AppHelper2 dependencyGraph = this.dependencyGraph;
                    Context context = getContext();
                    dependencyGraph.getClass();
                    // The checker is built over the cached context. getPrefsSource reaches it
                    // through index 6 and wraps it in a PrefsBinding.
                    obj = new PermissionChecker(context);
                    this.cachedPermissionChecker = obj;
                }
            }
        }
        return (PermissionChecker) obj;
    }

    public final ConfigCache getConfigCache() {
        Object obj = this.cachedConfigCache;
        if (obj instanceof UnsetMarker) {
            synchronized (obj) {
                obj = this.cachedConfigCache;
                if (obj instanceof UnsetMarker) {
                    Experiments experiments = getExperiments();
                    ConfigCache configCache = new ConfigCache();
                    // The ConfigCache holds the cached Experiments. Case 20 wraps it, and case 22
                    // places it in a ParamBundle.
                    configCache.experiments = experiments;
                    Logger6.flush();
                    obj = configCache;
                    this.cachedConfigCache = obj;
                }
            }
        }
        return (ConfigCache) obj;
    }
}
