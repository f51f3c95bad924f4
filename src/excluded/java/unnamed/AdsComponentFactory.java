/*
 * Builds one object, chosen by the type byte given at construction, and takes every dependency
 * from the BrowserBridge in env, which must be set before invoke is called. Many cases create
 * nested factories with other type codes. Each nested factory gets the same env. It is then either
 * passed to getOrCompute on a MemoryStreamStore under a fixed string key, or handed, uncalled
 * here, to a constructor. Case 0 assembles the full AdProvider graph from the other cases and from
 * many direct constructions. Most cases cast env.host to SharedStateHolder2 and its value to
 * AppComponent, so a host of any other shape fails with ClassCastException.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class AdsComponentFactory implements Function0 {
    /**
     * Public and non-final, so every creator assigns it right after construction (for example the
     * pair of lines that build qualityVerifierFactory). Almost every case dereferences it, so
     * invoking with env still null throws NullPointerException. Case 13 is the exception: it only
     * copies env into a new factory.
     */
    public BrowserBridge env;
    /**
     * Selects the branch in invoke. Codes 0 to 19 have their own cases, and any other value falls
     * to default and builds a BundleScriptStorage. Case 0 relies on that by passing 20 for the
     * script storage factory.
     */
    public final byte type;

    public AdsComponentFactory(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        BrowserBridge env = this.env;
        switch (type) {
            // Gathers the pieces for AdProvider in dependency order: registry lookups for shared
            // services, an AdComponents bundle, a Dispatcher, an AdPipeline, and finally the
            // provider itself. Getters such as getSdkConfig and getAdConfiguration are called
            // again for each consumer rather than cached in one local.
            case 0:
                {
                    AppComponent appComponent = (AppComponent) ((SharedStateHolder2) env.host).value;
                    Context context = appComponent.context;
                    SettingsStore settings = appComponent.getSettings();
                    // Code 0 here goes to TaskFactory, a different class, so it selects a branch
                    // there and not case 0 of this factory. It becomes the seventh AdProvider
                    // argument.
                    TaskFactory taskFactory = new TaskFactory((byte) 0);
                    taskFactory.env = env;
                    Logger6.log();
                    ExecutorHolder loadingPhasesManager = env.getLoadingPhasesManager();
                    TemplateStore adConfiguration = env.getAdConfiguration();
                    // env.state must hold an AdSource and env.provider a MemoryStreamStore,
                    // otherwise these casts throw ClassCastException before anything is built.
                    AdSource adSource = (AdSource) env.state;
                    AdRequestHolder nativeAdReportManager = env.getNativeAdReportManager();
                    MemoryStreamStore provider = (MemoryStreamStore) env.provider;
                    AdsComponentFactory qualityVerifierFactory = new AdsComponentFactory((byte) 8);
                    qualityVerifierFactory.env = env;
                    Logger6.log();
                    // This lookup uses env.provider as the store, while later lookups use the
                    // component's serviceRegistry or the taggedHolder payload. A key therefore
                    // resolves only within the store it is looked up in. On a miss, the code-8
                    // factory builds the AdQualityVerifier.
                    AdQualityVerifier adQualityVerifier = (AdQualityVerifier) provider.getOrCompute("com.monetization.ads.base.quality.AdQualityVerifierController", qualityVerifierFactory);
                    SharedStateHolder2 host = (SharedStateHolder2) env.host;
                    Context hostContext = ((AppComponent) host.value).context;
                    ClockSource clock = env.getEnvironmentController().clock;
                    ClockProvider environmentConfig = env.getEnvironmentConfig();
                    SdkConfig sdkConfig = env.getSdkConfig();
                    // ScopeProvider is built twice with different constructors: one takes only the
                    // config, the other takes the config plus 0. The two-argument instance goes
                    // into WidgetUpdater and the one-argument instance goes straight into
                    // ListSource2.
                    ScopeProvider scopeProvider = new ScopeProvider(sdkConfig);
                    SdkConfig sdkConfig1 = env.getSdkConfig();
                    SdkConfig sdkConfig2 = env.getSdkConfig();
                    ScopeProvider scopeProvider1 = new ScopeProvider(sdkConfig2, 0);
                    WidgetUpdater widgetUpdater = new WidgetUpdater(sdkConfig1, scopeProvider1);
                    AppComponent component = (AppComponent) host.value;
                    MemoryStreamStore serviceRegistry = component.serviceRegistry;
                    AdsComponentFactory reporterFactory = new AdsComponentFactory((byte) 16);
                    reporterFactory.env = env;
                    Logger6.log();
                    // The code-16 branch builds a HostMediationReporter from the component
                    // settings. It is reached only when the serviceRegistry lookup needs a value.
                    HostMediationReporter hostMediationReporter = (HostMediationReporter) serviceRegistry.getOrCompute("com.monetization.ads.core.report.environment.HostMediationEnvironmentReporter", reporterFactory);
                    ListSource2 listSource2 = new ListSource2(hostContext, clock, environmentConfig, scopeProvider, widgetUpdater, hostMediationReporter, (byte) 5);
                    Context context3 = component.context;
                    TemplateStore adConfiguration1 = env.getAdConfiguration();
                    TaggedHolder taggedHolder = component.taggedHolder;
                    // getClass() on a null reference throws NullPointerException, so a missing
                    // taggedHolder fails here, before its payload is cast to MemoryStreamStore.
                    taggedHolder.getClass();
                    MemoryStreamStore payload = (MemoryStreamStore) taggedHolder.payload;
                    AdsComponentFactory validatorFactory = new AdsComponentFactory((byte) 17);
                    validatorFactory.env = env;
                    Logger6.log();
                    // The validator is looked up in the taggedHolder payload store, not in
                    // serviceRegistry. On a miss, the code-17 branch builds it from the host
                    // context, a SystemActionsProvider and a ContentResolverHolder.
                    IntegrationValidator integrationValidator = (IntegrationValidator) payload.getOrCompute("com.monetization.ads.base.utils.integration.MobileAdsIntegrationValidator", validatorFactory);
                    RequestParamsHelper requestParamsHelper = new RequestParamsHelper(context3, adConfiguration1, integrationValidator);
                    Context context5 = component.context;
                    ExecutorHolder loadingPhasesManager1 = env.getLoadingPhasesManager();
                    ClockProvider defaultEnvironmentConfig = env.getDefaultEnvironmentConfig();
                    SdkConfig sdkConfig3 = env.getSdkConfig();
                    DelegateHolder4 environmentDelegate = env.getEnvironmentController().delegate;
                    // Wraps the environment controller's delegate together with code 22 instead of
                    // passing the delegate directly.
                    DelegateHolder4 delegateHolder = new DelegateHolder4((byte) 22, environmentDelegate);
                    EnvironmentHolder environmentHolder = component.createEnvironmentHolder();
                    long defaultValue = TimeSource.DEFAULT_VALUE;
                    ExecutorHolder loadingPhasesManager2 = env.getLoadingPhasesManager();
                    Context context7 = component.context;
                    ClockProvider environmentConfig1 = env.getEnvironmentConfig();
                    ClockSource clock1 = env.getEnvironmentController().clock;
                    ExecutorHolder loadingPhasesManager3 = env.getLoadingPhasesManager();
                    Context context8 = component.context;
                    SdkConfig sdkConfig4 = env.getSdkConfig();
                    ScopeProvider scopeProvider2 = new ScopeProvider(sdkConfig4);
                    SdkConfig sdkConfig5 = env.getSdkConfig();
                    SdkConfig sdkConfig6 = env.getSdkConfig();
                    ScopeProvider scopeProvider3 = new ScopeProvider(sdkConfig6, 0);
                    WidgetUpdater widgetUpdater1 = new WidgetUpdater(sdkConfig5, scopeProvider3);
                    SearchAppCore searchAppCore = new SearchAppCore(context8, scopeProvider2, widgetUpdater1);
                    SettingsStore settings1 = component.getSettings();
                    EventSourceHolder eventSourceHolder = new EventSourceHolder(settings1);
                    SettingsStore settings2 = component.getSettings();
                    SdkConfig sdkConfig7 = env.getSdkConfig();
                    MetricsHolder metricsHolder = new MetricsHolder(settings2, sdkConfig7);
                    FeedExtras feedExtras = AppComponent.createFeedExtras();
                    Context context9 = component.context;
                    ContextWrapper2 contextWrapper = new ContextWrapper2(context9);
                    SdkConfig sdkConfig8 = env.getSdkConfig();
                    // ExtraDescriptors receives ten collaborators plus code 14. It sees a third
                    // ScopeProvider/WidgetUpdater pair, built here rather than reused from the one
                    // given to ListSource2.
                    ExtraDescriptors extraDescriptors = new ExtraDescriptors(context7, environmentConfig1, clock1, loadingPhasesManager3, searchAppCore, eventSourceHolder, metricsHolder, feedExtras, contextWrapper, sdkConfig8, (byte) 14);
                    // TimeSource pairs the loading phases manager with the descriptors just built,
                    // and is passed on as the timeSource argument of AdInitializer.
                    TimeSource timeSource = new TimeSource(loadingPhasesManager2, extraDescriptors);
                    Object settingsCallbacksCompanion = SettingsCallbacks.Companion;
                    Context context10 = component.context;
                    SdkConfig sdkConfig9 = env.getSdkConfig();
                    SettingsStore settings3 = component.getSettings();
                    SettingsCallbacks settingsCallbacks = new SettingsCallbacks(context10, settings3, sdkConfig9);
                    Context context11 = component.context;
                    BrowserEventHandler browserEventHandler = new BrowserEventHandler(context11);
                    DeviceInfoProvider deviceInfoProvider = AppComponent.getDeviceInfoProvider();
                    Context context12 = component.context;
                    ClipboardHelper clipboardHelper = new ClipboardHelper(context12);
                    SdkConfig sdkConfig10 = env.getSdkConfig();
                    ThreadPoolHolder threadPoolHolder = new ThreadPoolHolder(sdkConfig10);
                    // Code 25 selects the SummaryController form that takes a browser event
                    // handler, device info, a clipboard helper and a thread pool holder. The form
                    // further down with code 26 takes settings and a search bar instead.
                    SummaryController summaryController = new SummaryController(browserEventHandler, deviceInfoProvider, clipboardHelper, threadPoolHolder, (byte) 25);
                    Context context13 = component.context;
                    ClipboardHelper clipboardHelper1 = new ClipboardHelper(context13);
                    SdkConfig sdkConfig11 = env.getSdkConfig();
                    ThreadPoolHolder threadPoolHolder1 = new ThreadPoolHolder(sdkConfig11);
                    RowAccessor rowAccessor = new RowAccessor(clipboardHelper1, threadPoolHolder1);
                    // Combines the summary controller with a plain RowAccessor under code 20. Each
                    // of the two gets its own ClipboardHelper and ThreadPoolHolder.
                    RowAccessor rowAccessor2 = new RowAccessor(summaryController, rowAccessor, (byte) 20);
                    SettingsStore settings4 = component.getSettings();
                    Context context14 = component.context;
                    SearchBarHelper searchBarHelper = new SearchBarHelper(context14, (byte) 7);
                    SdkConfig sdkConfig12 = env.getSdkConfig();
                    ExecutorHolder loadingPhasesManager4 = env.getLoadingPhasesManager();
                    DelegateHolder3 delegateHolder1 = new DelegateHolder3((byte) 24, loadingPhasesManager4);
                    // Uses the settings-based form, with a DelegateHolder3 (code 24) around the
                    // loading phases manager. The same wrapping appears again for AdSessionFactory
                    // and in case 8.
                    SummaryController summaryController2 = new SummaryController(settings4, searchBarHelper, sdkConfig12, delegateHolder1, (byte) 26);
                    Object cacheManagerCompanion = CacheManager.Companion;
                    ExecutorHolder loadingPhasesManager5 = env.getLoadingPhasesManager();
                    LoaderComponents loaderComponents = env.getLoaderComponents();
                    CacheManager cacheManager = new CacheManager(loadingPhasesManager5, loaderComponents);
                    SdkConfig sdkConfig13 = env.getSdkConfig();
                    LoaderComponents loaderComponents1 = env.getLoaderComponents();
                    MemoryStreamStore serviceRegistry1 = component.serviceRegistry;
                    AdsComponentFactory launcherFactory = new AdsComponentFactory((byte) 18);
                    launcherFactory.env = env;
                    Logger6.log();
                    // On a miss, the code-18 branch creates the WarmUpLauncher from component
                    // settings.
                    WarmUpLauncher warmUpLauncher = (WarmUpLauncher) serviceRegistry1.getOrCompute("com.monetization.ads.base.dns.ConnectionWarmUpLauncher", launcherFactory);
                    ConnectionClient connectionClient = ConnectionFactory.createInstance(component.context);
                    TaggedHolder taggedHolder1 = component.taggedHolder;
                    taggedHolder1.getClass();
                    MemoryStreamStore store = (MemoryStreamStore) taggedHolder1.payload;
                    // Creates and caches the instance once; Sentinels.NULL_VALUE marks a cached null.
                    Object warmUp = store.instances.get("com.monetization.ads.core.network.ConnectionWarmUp");
                    // The first read happens without a lock. Only on a miss does the code lock the
                    // map and read again, so two threads cannot both create and store an instance.
                    // For example, threads A and B both see null; A locks, creates and puts a
                    // NetworkWarmUp; B then locks, finds A's object and uses it.
                    if (warmUp == null) {
                        synchronized (store.instances) {
                            Object cached = store.instances.get("com.monetization.ads.core.network.ConnectionWarmUp");
                            if (cached == null) {
                                cached = new NetworkWarmUp();
                                store.instances.put("com.monetization.ads.core.network.ConnectionWarmUp", cached);
                            }
                            warmUp = cached == Sentinels.NULL_VALUE ? null : cached;
                        }
                    } else if (warmUp == Sentinels.NULL_VALUE) {
                        warmUp = null;
                    }
                    // If the stored value was the null marker, networkWarmUp is null here and
                    // WarmUpCoordinator receives null in its last argument.
                    NetworkWarmUp networkWarmUp = (NetworkWarmUp) warmUp;
                    WarmUpCoordinator warmUpCoordinator = new WarmUpCoordinator(sdkConfig13, loaderComponents1, warmUpLauncher, connectionClient, networkWarmUp);
                    MemoryStreamStore serviceRegistry2 = component.serviceRegistry;
                    AdsComponentFactory analyticsFactory = new AdsComponentFactory((byte) 19);
                    analyticsFactory.env = env;
                    Logger6.log();
                    // On a miss, the code-19 branch constructs the object from the host context
                    // alone.
                    AppMetricaInitializer appMetricaInitializer = (AppMetricaInitializer) serviceRegistry2.getOrCompute("com.monetization.ads.core.libraryreport.AppAdAnalyticsActivator", analyticsFactory);
                    Object mediationCompanion = com.monetization.ads.mediation.base.initialize.a.j;
                    Context context16 = component.context;
                    SettingsStore settings5 = component.getSettings();
                    SdkConfig sdkConfig14 = env.getSdkConfig();
                    EventBus2 eventBus = new EventBus2();
                    com.monetization.ads.mediation.base.initialize.a mediationInitializer = new com.monetization.ads.mediation.base.initialize.a(context16,
                            settings5, sdkConfig14, eventBus, 232);
                    Context context17 = component.context;
                    SdkConfig sdkConfig15 = env.getSdkConfig();
                    MemoryStreamStore serviceRegistry3 = component.serviceRegistry;
                    AdsComponentFactory scriptStorageFactory = new AdsComponentFactory((byte) 20);
                    scriptStorageFactory.env = env;
                    Logger6.log();
                    // Code 20 has no case of its own, so the default branch builds this
                    // BundleScriptStorage from the host context.
                    BundleScriptStorage bundleScriptStorage = (BundleScriptStorage) serviceRegistry3.getOrCompute("com.monetization.ads.base.webview.lightbundle.script.LightBundleScriptStorage", scriptStorageFactory);
                    SettingsStore settings6 = component.getSettings();
                    ContextHolder contextHolder = ResourceUtils2.createContextHolder(component.context);
                    WidgetDataController widgetDataController = new WidgetDataController(context17, sdkConfig15, bundleScriptStorage, settings6, contextHolder);
                    ClockSource clock2 = env.getEnvironmentController().clock;
                    LoaderComponents loaderComponents2 = env.getLoaderComponents();
                    WidgetUpdater widgetUpdater2 = new WidgetUpdater(clock2, loaderComponents2);
                    // The factory is not called here. It is stored in AdInitializer. When it is
                    // called, case 1 fetches a PreloadStarter from serviceRegistry, which on a
                    // miss is produced by a code-9 factory.
                    AdsComponentFactory preloadStarterFactory = new AdsComponentFactory((byte) 1);
                    preloadStarterFactory.env = env;
                    Logger6.log();
                    PackageHelper packageHelper = component.getPackageHelper();
                    // AdInitializer takes eighteen collaborators, including the time source, the
                    // settings callbacks, both summary structures, the cache manager, the warm-up
                    // coordinator and the uncalled preload factory.
                    AdInitializer adInitializer = new AdInitializer(context5, loadingPhasesManager1, defaultEnvironmentConfig, sdkConfig3, delegateHolder, environmentHolder, timeSource, settingsCallbacks, rowAccessor2, summaryController2, cacheManager, warmUpCoordinator, appMetricaInitializer, mediationInitializer, widgetDataController, widgetUpdater2,
                            preloadStarterFactory, packageHelper);
                    TemplateStore adConfiguration2 = env.getAdConfiguration();
                    Context context18 = component.context;
                    TemplateStore adConfiguration3 = env.getAdConfiguration();
                    SettingsStore settings7 = component.getSettings();
                    // Three AdRequestBuilder instances are built in this stretch, all with null as
                    // the third argument. Each is built from freshly read context, ad
                    // configuration and settings, so the handler, the delegate and the later view
                    // loader chain do not share one builder.
                    AdRequestBuilder requestBuilder = new AdRequestBuilder(context18, adConfiguration3, null, settings7);
                    ContextRequestHandler requestHandler = new ContextRequestHandler(context18, requestBuilder);
                    Context context19 = component.context;
                    TemplateStore adConfiguration4 = env.getAdConfiguration();
                    SettingsStore settings8 = component.getSettings();
                    AdRequestBuilder requestBuilder1 = new AdRequestBuilder(context19, adConfiguration4, null, settings8);
                    RequestDelegate requestDelegate = new RequestDelegate((byte) 23, requestBuilder1);
                    RequestPipeline requestPipeline = new RequestPipeline(context18, requestHandler, requestDelegate);
                    PipelineWrapper pipelineWrapper = new PipelineWrapper(requestPipeline);
                    // The request pipeline is wrapped twice, first in PipelineWrapper and then
                    // bound to the ad configuration, before it goes into AdComponents.
                    ComponentBinding componentBinding = new ComponentBinding(adConfiguration2, pipelineWrapper);
                    TemplateStore adConfiguration5 = env.getAdConfiguration();
                    Context context20 = component.context;
                    TemplateStore adConfiguration6 = env.getAdConfiguration();
                    SettingsStore settings9 = component.getSettings();
                    AdRequestBuilder requestBuilder2 = new AdRequestBuilder(context20, adConfiguration6, null, settings9);
                    ContextRequestHandler requestHandler1 = new ContextRequestHandler(context20, requestBuilder2);
                    Context context21 = component.context;
                    TemplateStore adConfiguration7 = env.getAdConfiguration();
                    SettingsStore settings10 = component.getSettings();
                    ViewLoader viewLoader = new ViewLoader(context21, adConfiguration7, settings10);
                    LoadCallback loadCallback = new LoadCallback((byte) 1);
                    Logger6.log();
                    StateCounter stateCounter = new StateCounter(0);
                    EventBus2 eventBus1 = new EventBus2();
                    // This ViewLoader form combines the request handler, an inner ViewLoader, a
                    // LoadCallback (code 1), a StateCounter starting at 0 and a new event bus.
                    ViewLoader viewLoader1 = new ViewLoader(requestHandler1, viewLoader, loadCallback, stateCounter, eventBus1);
                    ComponentAssembler componentAssembler = new ComponentAssembler(adConfiguration5, viewLoader1);
                    TaggedHolder taggedHolder2 = AppComponent.createTaggedHolder();
                    VisibilityMonitor visibilityMonitor = new VisibilityMonitor();
                    Context context22 = component.context;
                    ContextInfo contextInfo = ContextInfo.Companion.from(context22);
                    Context context23 = component.context;
                    ContextWrapper2 contextWrapper1 = new ContextWrapper2(context23);
                    MetadataSource metadataSource = component.taggedHolder.getMetadataSource();
                    ContextHolder contextHolder1 = ResourceUtils2.createContextHolder(component.context);
                    MetadataCollector metadataCollector = new MetadataCollector(contextWrapper1, metadataSource, contextHolder1);
                    TemplateStore adConfiguration8 = env.getAdConfiguration();
                    Object configLoaderCompanion = ConfigLoader.Companion;
                    Context context24 = component.context;
                    TemplateStore adConfiguration9 = env.getAdConfiguration();
                    SettingsStore settings11 = component.getSettings();
                    ConfigLoader configLoader = new ConfigLoader(context24, adConfiguration9, settings11);
                    DefaultPolicy defaultPolicy = new DefaultPolicy();
                    RetryWrapper retryWrapper = new RetryWrapper(defaultPolicy, 6);
                    // The config loader is paired with a RetryWrapper around a DefaultPolicy, the
                    // same construction case 8 uses for its playback binding.
                    ConfigComponent configComponent = new ConfigComponent(adConfiguration8, configLoader, retryWrapper);
                    SdkConfig sdkConfig16 = env.getSdkConfig();
                    // AdComponents bundles twelve collaborators plus code 20, and is passed whole
                    // into AdProvider.
                    AdComponents adComponents = new AdComponents(adQualityVerifier, listSource2, requestParamsHelper, adInitializer, componentBinding, componentAssembler, taggedHolder2, visibilityMonitor, contextInfo, metadataCollector, configComponent, sdkConfig16, (byte) 20);
                    // bridgeFunction (code 0) and taskFactory1 (code 1) are only constructed and
                    // given env here. They are handed to AdProvider uncalled, so any work they do
                    // happens later.
                    BridgeFunction bridgeFunction = new BridgeFunction((byte) 0);
                    bridgeFunction.env = env;
                    Logger6.log();
                    TaskFactory taskFactory1 = new TaskFactory((byte) 1);
                    taskFactory1.env = env;
                    Logger6.log();
                    Context context25 = component.context;
                    TemplateStore adConfiguration10 = env.getAdConfiguration();
                    ClockSource clock3 = env.getEnvironmentController().clock;
                    SettingsStore settings12 = component.getSettings();
                    ExecutorHolder loadingPhasesManager6 = env.getLoadingPhasesManager();
                    BridgeCallback bridgeCallback = new BridgeCallback((byte) 4);
                    bridgeCallback.env = env;
                    Logger6.log();
                    // The dispatcher gets its own BridgeCallback (code 4), wired with env like the
                    // other nested callables.
                    Dispatcher dispatcher = DispatcherFactory.create(context25, adConfiguration10, clock3, settings12, loadingPhasesManager6, bridgeCallback);
                    TaskFactory taskFactory2 = new TaskFactory((byte) 2);
                    taskFactory2.env = env;
                    Logger6.log();
                    Context context26 = component.context;
                    TemplateStore adConfiguration11 = env.getAdConfiguration();
                    ExecutorHolder loadingPhasesManager7 = env.getLoadingPhasesManager();
                    TemplateStore adConfiguration12 = env.getAdConfiguration();
                    ConfigObserver configObserver = new ConfigObserver(adConfiguration12);
                    AdRequestHolder nativeAdReportManager1 = env.getNativeAdReportManager();
                    SettingsStore settings13 = component.getSettings();
                    ExecutorHolder loadingPhasesManager8 = env.getLoadingPhasesManager();
                    DelegateHolder3 delegateHolder2 = new DelegateHolder3((byte) 24, loadingPhasesManager8);
                    AdSessionFactory sessionFactory = new AdSessionFactory(context26, adConfiguration11, loadingPhasesManager7, configObserver, nativeAdReportManager1, settings13, delegateHolder2);
                    EventSource2 eventSource = new EventSource2((byte) 15);
                    // AdPipeline receives its parts through fields after construction, and all
                    // three are assigned before the pipeline reaches AdProvider: a code-2
                    // TaskFactory, the session factory and a code-15 EventSource2.
                    AdPipeline adPipeline = new AdPipeline((byte) 4);
                    adPipeline.taskFactory = taskFactory2;
                    adPipeline.sessionFactory = sessionFactory;
                    adPipeline.eventSource = eventSource;
                    Logger6.log();
                    AdProvider adProvider = new AdProvider(context, adConfiguration, adSource, settings, adPipeline, loadingPhasesManager, taskFactory, nativeAdReportManager, adComponents, bridgeFunction, taskFactory1, dispatcher);
                    // The pipeline is passed in the constructor and also stored in the provider's
                    // pipeline field afterwards, so that field points to this pipeline whatever
                    // the constructor did with it.
                    adProvider.pipeline = adPipeline;
                    Logger6.log();
                    return adProvider;
                }
            case 1:
                {
                    MemoryStreamStore serviceRegistry = ((AppComponent) ((SharedStateHolder2) env.host).value).serviceRegistry;
                    AdsComponentFactory resourceHolderFactory = new AdsComponentFactory((byte) 9);
                    resourceHolderFactory.env = env;
                    Logger6.log();
                    // On a miss, the code-9 branch returns createResourceHolder(). That value is
                    // cast to PreloadStarter here, so it must be one or this line throws
                    // ClassCastException.
                    return (PreloadStarter) serviceRegistry.getOrCompute("com.monetization.ads.core.initializer.SmartPreloadStarter", resourceHolderFactory);
                }
            case 2:
                {
                    ((AppComponent) ((SharedStateHolder2) env.host).value).taggedHolder.getClass();
                    return new ClockProvider();
                }
            case 3:
                {
                    return ((AppComponent) ((SharedStateHolder2) env.host).value).createAppContext();
                }
            case 4:
                {
                    Context context = ((AppComponent) ((SharedStateHolder2) env.host).value).context;
                    return new NetworkStateProvider(context);
                }
            case 5:
                {
                    Context context = ((AppComponent) ((SharedStateHolder2) env.host).value).context;
                    ImageCacheFactory imageCacheFactory = new ImageCacheFactory(context, (byte) 2);
                    return new ImageLoader(imageCacheFactory);
                }
            case 6:
                {
                    TemplateStore adConfiguration = env.getAdConfiguration();
                    // The report holder wraps only the current ad configuration.
                    return new AdRequestHolder(adConfiguration);
                }
            case 7:
                {
                    AdType adType = AdType.INTERSTITIAL;
                    final var typeSetter = new AdTypeSetter();
                    var adConfiguration = new TemplateStore(adType, typeSetter);
                    // The setter is given to the TemplateStore before its value is set, so it
                    // receives env.kind after the store exists. A kind that is not a String throws
                    // ClassCastException here.
                    typeSetter.set((String) env.kind);
                    return adConfiguration;
                }
            case 8:
                {
                    final SdkConfig sdkConfig = env.getSdkConfig();
                    env.getLoadingPhasesManager();
                    // This code-12 factory goes into AdQualityVerifier uncalled. When called, it
                    // returns NetworkInfoProvider.create for the host context and SDK config.
                    final AdsComponentFactory networkInfoFactory = new AdsComponentFactory((byte) 12);
                    networkInfoFactory.env = env;
                    Logger6.log();
                    Object locationSourceCompanion = LocationSource.Companion;
                    final SettingsStore settings = ((AppComponent) ((SharedStateHolder2) env.host).value).getSettings();
                    final TemplateStore adConfiguration = env.getAdConfiguration();
                    final ComponentBinding playbackComponent = new ComponentBinding(adConfiguration, new RetryWrapper(new DefaultPolicy(), 6));
                    // LocationSource receives the settings, a binding of the ad configuration to a
                    // retry wrapper, and a code-24 delegate around the loading phases manager.
                    final LocationSource locationSource = new LocationSource(settings, playbackComponent, new DelegateHolder3((byte) 24, env.getLoadingPhasesManager()));
                    final AdQualityVerifier adQualityVerifier = new AdQualityVerifier(sdkConfig, networkInfoFactory, locationSource);
                    return adQualityVerifier;
                }
            case 9:
                {
                    return ((AppComponent) ((SharedStateHolder2) env.host).value).createResourceHolder();
                }
            case 10:
                {
                    Context context = ((AppComponent) ((SharedStateHolder2) env.host).value).context;
                    return AdvertisingIdProvider.Companion.getAdvertisingId(context);
                }
            case 11:
                {
                    SharedStateHolder2 host = (SharedStateHolder2) env.host;
                    AppComponent appComponent = (AppComponent) host.value;
                    final Context context = appComponent.context;
                    SettingsStore settings = appComponent.getSettings();
                    ExecutorHolder loadingPhasesManager = env.getLoadingPhasesManager();
                    AdsComponentFactory holderFactory = new AdsComponentFactory((byte) 14);
                    holderFactory.env = env;
                    Logger6.log();
                    // Two separate LazyValue instances are created, each with its own code-14
                    // factory, one for VideoSource and one for AnalyticsContext. Both factories
                    // fetch the component from the host's holder when called.
                    LazyValue lazyValue = new LazyValue(holderFactory);
                    ComponentBinding binding = new ComponentBinding(lazyValue);
                    final VideoSource videoSource = new VideoSource(loadingPhasesManager, binding);
                    ExecutorHolder loadingPhasesManager1 = env.getLoadingPhasesManager();
                    AdsComponentFactory holderFactory1 = new AdsComponentFactory((byte) 14);
                    holderFactory1.env = env;
                    Logger6.log();
                    LazyValue lazyValue1 = new LazyValue(holderFactory1);
                    ComponentBinding binding1 = new ComponentBinding(lazyValue1);
                    final AnalyticsContext analyticsContext = new AnalyticsContext(loadingPhasesManager1, binding1);
                    SdkConfig sdkConfig = env.getSdkConfig();
                    Context hostContext = ((AppComponent) host.value).context;
                    TemplateStore adConfiguration = env.getAdConfiguration();
                    AdsComponentFactory resolverFactory = new AdsComponentFactory((byte) 13);
                    resolverFactory.env = env;
                    Logger6.log();
                    // Starts a chain of deferred factories: the result adapter holds a code-13
                    // factory, whose output wraps a ResourceResolver holding a code-15 factory,
                    // which in turn builds an ImpressionTracker. This branch calls none of them
                    // itself.
                    BarcodeResultAdapter resultAdapter = new BarcodeResultAdapter(resolverFactory);
                    MixedTaskHolder2 taskHolder = new MixedTaskHolder2(hostContext, adConfiguration, resultAdapter);
                    EmptyHolder emptyHolder = new EmptyHolder();
                    final ComponentAssembler assembler = new ComponentAssembler(sdkConfig, taskHolder, emptyHolder);
                    final MediaLoader mediaLoader = new MediaLoader(context, settings, videoSource, analyticsContext, assembler);
                    return mediaLoader;
                }
            case 12:
                {
                    Context context = ((AppComponent) ((SharedStateHolder2) env.host).value).context;
                    env.getAdConfiguration();
                    env.getLoadingPhasesManager();
                    // The ad configuration and loading phases manager are fetched and their
                    // results discarded. Only the context and SDK config reach create.
                    return NetworkInfoProvider.create(context, env.getSdkConfig());
                }
            case 13:
                {
                    final AdsComponentFactory factory = new AdsComponentFactory((byte) 15);
                    factory.env = env;
                    Logger6.log();
                    // The code-15 factory stays uncalled inside the resolver, so the
                    // ImpressionTracker it builds is created only when the resolver invokes it.
                    final ResourceResolver resourceResolver = new ResourceResolver(factory);
                    final ConfigWrapper2 configWrapper2 = new ConfigWrapper2(resourceResolver);
                    return configWrapper2;
                }
            case 14:
                {
                    // Returns whatever component the host's holder currently exposes, read anew on
                    // each call.
                    return ((AppComponent) ((SharedStateHolder2) env.host).value).getHolder().getComponent();
                }
            case 15:
                {
                    final ExecutorHolder loadingPhasesManager = env.getLoadingPhasesManager();
                    AppComponent appComponent = (AppComponent) ((SharedStateHolder2) env.host).value;
                    final Context context = appComponent.context;
                    env.getLoadingPhasesManager();
                    // initializeAdsEnvironment runs before the environment controller's clock and
                    // config are read, so those reads happen after the environment has been set
                    // up.
                    env.initializeAdsEnvironment();
                    Context context1 = appComponent.context;
                    ClockSource clock = env.getEnvironmentController().clock;
                    SettingsStore settings = appComponent.getSettings();
                    Context context2 = appComponent.context;
                    ClockSource clock1 = env.getEnvironmentController().clock;
                    ClockProvider environmentConfig = env.getEnvironmentConfig();
                    SdkConfig sdkConfig = env.getSdkConfig();
                    ScopeProvider scopeProvider = new ScopeProvider(sdkConfig);
                    EnvironmentCollector environmentCollector = new EnvironmentCollector(context2, clock1, environmentConfig, scopeProvider);
                    PreferencesStore preferencesStore = AppComponent.getPreferencesStore(context2);
                    SdkConfig sdkConfig1 = env.getSdkConfig();
                    SdkConfig sdkConfig2 = env.getSdkConfig();
                    ConfigFlags configFlags = new ConfigFlags(sdkConfig2);
                    ClockSource clock2 = env.getEnvironmentController().clock;
                    RetryWrapper retryWrapper = new RetryWrapper(context2, clock2);
                    VideoSource videoSource = new VideoSource(preferencesStore, sdkConfig1, configFlags, retryWrapper);
                    PreferencesStore preferencesStore1 = AppComponent.getPreferencesStore(context2);
                    HostHolder hostHolder = new HostHolder(preferencesStore1);
                    SettingsStore settings1 = appComponent.getSettings();
                    ConnectionManager connectionManager = new ConnectionManager(context2, settings1);
                    CompositeHandler compositeHandler = new CompositeHandler(hostHolder, connectionManager);
                    // SignalCollector combines the clock, the settings, an EnvironmentCollector, a
                    // VideoSource over preferences and config flags, and a composite of a
                    // preferences-backed host holder and a ConnectionManager.
                    final SignalCollector signalCollector = new SignalCollector(context1, clock, settings, environmentCollector, videoSource, compositeHandler);
                    final ClockSource clock3 = env.getEnvironmentController().clock;
                    appComponent.getSettings();
                    final ClockSource clock4 = env.getEnvironmentController().clock;
                    env.getEnvironmentConfig();
                    env.getSdkConfig();
                    context2.getApplicationContext();
                    final ClockSource clock5 = env.getEnvironmentController().clock;
                    AppComponent.getPreferencesStore(context2);
                    env.getSdkConfig();
                    env.getSdkConfig();
                    final ClockSource clock6 = env.getEnvironmentController().clock;
                    AppComponent.getPreferencesStore(context2);
                    SettingsStore settings3 = appComponent.getSettings();
                    new AdResponseHandler(context2, settings3);
                    ViewBridge viewBridge = new ViewBridge(signalCollector);
                    BridgeFunction bridgeFunction = new BridgeFunction((byte) 2);
                    bridgeFunction.env = env;
                    Logger6.log();
                    ContextHolder contextHolder = ResourceUtils2.createContextHolder(context2);
                    // The signal collector reaches the assembler through ViewBridge, together with
                    // a code-2 BridgeFunction and a context holder for the second context read.
                    final ComponentAssembler assembler = new ComponentAssembler(context, viewBridge, bridgeFunction, contextHolder);
                    AdResponseHandler responseHandler = new AdResponseHandler(context, assembler);
                    // The tracker is built from the loading phases manager read at the start of
                    // this case and the response handler wrapping the assembler.
                    return new ImpressionTracker(loadingPhasesManager, responseHandler);
                }
            case 16:
                {
                    SettingsStore settings = ((AppComponent) ((SharedStateHolder2) env.host).value).getSettings();
                    return new HostMediationReporter(settings);
                }
            case 17:
                {
                    SharedStateHolder2 host = (SharedStateHolder2) env.host;
                    Context context = ((AppComponent) host.value).context;
                    SystemActionsProvider systemActionsProvider = new SystemActionsProvider(context);
                    Object contentResolverCompanion = ContentResolverHolder.Companion;
                    Context context1 = ((AppComponent) host.value).context;
                    ContentResolverHolder contentResolverHolder = new ContentResolverHolder(context1);
                    // The validator receives the host context twice: once directly and once inside
                    // each of its two helper objects.
                    return new IntegrationValidator(context, systemActionsProvider, contentResolverHolder);
                }
            case 18:
                {
                    SettingsStore settings = ((AppComponent) ((SharedStateHolder2) env.host).value).getSettings();
                    return new WarmUpLauncher(settings);
                }
            case 19:
                {
                    return new AppMetricaInitializer(((AppComponent) ((SharedStateHolder2) env.host).value).context);
                }
            default:
                {
                    // Default covers code 20 and every other unlisted code. Case 0 reaches it
                    // deliberately through its script storage factory.
                    return new BundleScriptStorage(((AppComponent) ((SharedStateHolder2) env.host).value).context);
                }
        }
    }
}
