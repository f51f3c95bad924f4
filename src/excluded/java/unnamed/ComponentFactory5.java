/*
 * Produces objects on demand: each invoke() switches on the byte kind and reads every collaborator
 * through the mutable scope field, mostly from the AppComponent in scope.holder. Kind 0 wires a
 * ComponentContainer. Along the way it creates further ComponentFactory5, ComponentHolder,
 * BridgeFactory and ThreeArgAction instances, gives each this same scope and calls Logger6.mark().
 * It then hands them on uncalled or passes them to a registry's getOrCreate under a class-name
 * key, so those kinds run only when a receiver invokes them. Some chain further, as 3 to 9 and 12
 * to 13 to 14. The factory keeps no result between calls; scope is the only shared state.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * Builds one object per invoke(), chosen by the kind fixed at construction. Every branch reads
 * scope, so scope must be assigned before invoke() runs. Kinds 0 to 18 each have their own case.
 * Any other value, including the 19 used below, takes the default branch and builds a
 * ConnectionWarmUpLauncher.
 */
public final class ComponentFactory5 implements Function0 {
    /**
     * Assigned after construction rather than in the constructor. Every branch dereferences it, so
     * invoking before assignment throws NullPointerException.
     */
    public ComponentBridge scope;
    /**
     * Selects the branch in invoke(). It is final, so one instance always builds the same kind of
     * object.
     */
    public final byte kind;

    /**
     * Only kind is set here and scope stays null. Every place in this class that creates an
     * instance assigns scope on the very next line, before the instance is handed on or invoked.
     */
    public ComponentFactory5(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every case ends in a return, so no case falls through to the next. The result is typed
        // Object, and callers that know the kind cast it, as kind 0 does with each getOrCreate
        // result.
        switch (kind) {
            case 0: {
                // Kind 0 assembles the full ComponentContainer from many collaborators. The
                // objects gathered first are the container's own constructor arguments, which are
                // used at the very end.
                AppComponent app = (AppComponent) ((TypedHolder2) scope.holder).value;
                Context context = app.context;
                // context and settings are read first but are used only as the first and fourth
                // arguments of the ComponentContainer built at the end of this case.
                NetworkSource settings = app.getSettings();
                // The holder is given scope before it is handed on, because its own factory logic
                // reads scope just as this class does.
                ComponentHolder holder = new ComponentHolder((byte) 0);
                holder.scope = scope;
                Logger6.mark();
                // phasesManager, adConfiguration, windowHolder and reportManager also wait for the
                // container. configProvider is the only one of this group used earlier, by
                // AdQualityVerifier.
                ExecutorHolder phasesManager = scope.getAdLoadingPhasesManager();
                TemplateStore adConfiguration = scope.getAdConfiguration();
                // scope.windowHolder is cast, so a value of any other type fails here with
                // ClassCastException before most of the wiring starts.
                WindowHolder windowHolder = (WindowHolder) scope.windowHolder;
                AdRequestHolder reportManager = scope.getNativeAdReportManager();
                SessionRegistry2 configProvider = scope.getSdkConfigurationProvider();
                scope.getAdLoadingPhasesManager();
                // Handed to AdQualityVerifier uncalled. It produces the kind 16
                // NetworkInfoProvider only when invoked, with the same scope as this factory.
                ComponentFactory5 locationFactory = new ComponentFactory5((byte) 16);
                locationFactory.scope = scope;
                Logger6.mark();
                Object locationCompanion = LocationSource.Companion;
                // This re-reads scope.holder instead of reusing app. Both refer to the same
                // AppComponent as long as scope.holder is not replaced while this case runs.
                // component, taken from it further down, is the reference most later steps use.
                TypedHolder2 appHolder = (TypedHolder2) scope.holder;
                NetworkSource locationSettings = ((AppComponent) appHolder.value).getSettings();
                TemplateStore locationConfiguration = scope.getAdConfiguration();
                JsonParser2 jsonParser = new JsonParser2();
                // The parser and runtime helper form the second half of this PlaybackComponent,
                // paired with the configuration read just above. The event dispatcher wiring later
                // builds a pair of the same shape.
                AdRuntimeHelper runtimeHelper = new AdRuntimeHelper(jsonParser, 6);
                PlaybackComponent playback = new PlaybackComponent(locationConfiguration, runtimeHelper);
                ExecutorHolder locationPhases = scope.getAdLoadingPhasesManager();
                // The phases manager is wrapped in a DelegateHolder3 tagged 24. The task and
                // lifecycle wiring below repeat this wrapper, each time with a fresh phases read
                // and a new holder.
                DelegateHolder3 locationDelegate = new DelegateHolder3((byte) 24, locationPhases);
                // LocationSource is built from settings, the configuration-backed
                // PlaybackComponent and the delegate. It becomes the third argument to
                // AdQualityVerifier, next to the deferred kind 16 factory.
                LocationSource locationSource = new LocationSource(locationSettings, playback, locationDelegate);
                AdQualityVerifier qualityVerifier = new AdQualityVerifier(configProvider, locationFactory, locationSource);
                AppComponent component = (AppComponent) appHolder.value;
                Context componentContext = component.context;
                ClockSource clockSource = scope.getEnvironmentController().clockSource;
                ClockProvider clockProvider = scope.getAdvertisingConfig2();
                SessionRegistry2 scopeConfig = scope.getSdkConfigurationProvider();
                // FeatureScope has a one-argument and a two-argument form. The first goes to
                // ListSource2 directly; the second, built with 0, is used only inside
                // WidgetUpdater. The search wiring further down builds the same pair again.
                FeatureScope featureScope = new FeatureScope(scopeConfig);
                SessionRegistry2 updaterConfig = scope.getSdkConfigurationProvider();
                SessionRegistry2 updaterScopeConfig = scope.getSdkConfigurationProvider();
                FeatureScope updaterScope = new FeatureScope(updaterScopeConfig, 0);
                WidgetUpdater widgetUpdater = new WidgetUpdater(updaterConfig, updaterScope);
                MemoryStreamStore registry = component.registry;
                // Kind 17 yields an AppFragmentManager. The registry receives the factory rather
                // than a built object, keyed by the class name, so construction is left to the
                // registry.
                ComponentFactory5 reporterFactory = new ComponentFactory5((byte) 17);
                reporterFactory.scope = scope;
                Logger6.mark();
                // The result is cast to AppFragmentManager, so if the registry returns an object
                // of another type for this key, the cast throws ClassCastException. The same holds
                // for each getOrCreate cast in this file.
                AppFragmentManager reporter = (AppFragmentManager) registry.getOrCreate(
                        "com.monetization.ads.core.report.environment.HostMediationEnvironmentReporter", reporterFactory);
                // ListSource2 takes the app context, the environment clock source, the advertising
                // clock provider, both feature pieces and the reporter, plus the tag 5. It is
                // consumed by ComponentBundle.
                ListSource2 listSource = new ListSource2(componentContext, clockSource, clockProvider, featureScope,
                        widgetUpdater, reporter, (byte) 5);
                Context validatorContext = component.context;
                TemplateStore validatorConfiguration = scope.getAdConfiguration();
                ServiceLocator3 serviceLocator = component.serviceLocator;
                // getClass() on the locator throws NullPointerException if serviceLocator is null,
                // so this fails before the store is read.
                serviceLocator.getClass();
                // The locator's store is cast to MemoryStreamStore. The warm-up lookup further
                // down casts the same field in the same way.
                MemoryStreamStore locatorStore = (MemoryStreamStore) serviceLocator.store;
                // Kind 18 builds a MobileAdsIntegrationValidator, fetched through the service
                // locator's store instead of component.registry.
                ComponentFactory5 validatorFactory = new ComponentFactory5((byte) 18);
                validatorFactory.scope = scope;
                Logger6.mark();
                MobileAdsIntegrationValidator validator = (MobileAdsIntegrationValidator) locatorStore.getOrCreate(
                        "com.monetization.ads.base.utils.integration.MobileAdsIntegrationValidator", validatorFactory);
                // RequestParamsHelper pairs the context and configuration with the registry-held
                // validator. Like listSource, it is consumed only by ComponentBundle.
                RequestParamsHelper requestParams = new RequestParamsHelper(validatorContext, validatorConfiguration,
                        validator);
                // initContext, initPhases, uiExecutor and initConfig are the first four arguments
                // of AdInitializer, which is built much further down once every other input
                // exists.
                Context initContext = component.context;
                ExecutorHolder initPhases = scope.getAdLoadingPhasesManager();
                ClockProvider uiExecutor = scope.getUiThreadExecutor();
                SessionRegistry2 initConfig = scope.getSdkConfigurationProvider();
                DelegateHolder4 networkState = scope.getEnvironmentController().networkStateProvider;
                // The network state provider from the environment controller is wrapped in a
                // DelegateHolder4 tagged 22 before it reaches AdInitializer.
                DelegateHolder4 networkStateDelegate = new DelegateHolder4((byte) 22, networkState);
                ServiceCatalog serviceCatalog = component.getServiceCatalog();
                long defaultTtl = AdCacheConfig.defaultTtl;
                ExecutorHolder cachePhases = scope.getAdLoadingPhasesManager();
                Context activityContext = component.context;
                ClockProvider activityClockProvider = scope.getAdvertisingConfig2();
                ClockSource activityClockSource = scope.getEnvironmentController().clockSource;
                ExecutorHolder activityPhases = scope.getAdLoadingPhasesManager();
                Context searchContext = component.context;
                SessionRegistry2 searchScopeConfig = scope.getSdkConfigurationProvider();
                FeatureScope searchScope = new FeatureScope(searchScopeConfig);
                SessionRegistry2 searchUpdaterConfig = scope.getSdkConfigurationProvider();
                SessionRegistry2 searchUpdaterScopeConfig = scope.getSdkConfigurationProvider();
                FeatureScope searchUpdaterScope = new FeatureScope(searchUpdaterScopeConfig, 0);
                WidgetUpdater searchUpdater = new WidgetUpdater(searchUpdaterConfig, searchUpdaterScope);
                SearchAppCore searchAppCore = new SearchAppCore(searchContext, searchScope, searchUpdater);
                NetworkSource trackerSettings = component.getSettings();
                EventTracker eventTracker = new EventTracker(trackerSettings);
                NetworkSource metricsSettings = component.getSettings();
                SessionRegistry2 metricsConfig = scope.getSdkConfigurationProvider();
                MetricsFactory metricsFactory = new MetricsFactory(metricsSettings, metricsConfig);
                // FeedExtras here, and ExperimentConfig later, come from static AppComponent
                // methods rather than from component or scope.
                FeedExtras feedExtras = AppComponent.createFeedExtras();
                Context wrapperContext = component.context;
                ContextWrapper2 contextWrapper = new ContextWrapper2(wrapperContext);
                SessionRegistry2 activityConfig = scope.getSdkConfigurationProvider();
                // ActivityHolder gathers the context, both clocks, phases, the search core, event
                // tracker, metrics factory, feed extras, wrapped context and configuration, tagged
                // 14. AdCacheConfig then pairs it with its own phases read, cachePhases.
                ActivityHolder activityHolder = new ActivityHolder(activityContext, activityClockProvider,
                        activityClockSource, activityPhases, searchAppCore, eventTracker, metricsFactory, feedExtras,
                        contextWrapper, activityConfig, (byte) 14);
                AdCacheConfig adCacheConfig = new AdCacheConfig(cachePhases, activityHolder);
                Object settingsCompanion = SdkSettingsHolder.Companion;
                Context settingsContext = component.context;
                SessionRegistry2 settingsConfig = scope.getSdkConfigurationProvider();
                NetworkSource holderSettings = component.getSettings();
                SdkSettingsHolder settingsHolder = new SdkSettingsHolder(settingsContext, holderSettings, settingsConfig);
                Context browserContext = component.context;
                BrowserEventHandler browserHandler = new BrowserEventHandler(browserContext);
                ExperimentConfig experimentConfig = AppComponent.createExperimentConfig();
                Context clipboardContext = component.context;
                ClipboardHelper clipboard = new ClipboardHelper(clipboardContext);
                SessionRegistry2 poolConfig = scope.getSdkConfigurationProvider();
                ThreadPoolHolder threadPool = new ThreadPoolHolder(poolConfig);
                // SummaryController is built in two shapes. Here it takes the browser handler,
                // experiment config, clipboard and pool with tag 25. Below it takes settings, a
                // resource helper, configuration and a delegate with tag 26. Both reach
                // AdInitializer, and this one gets there through summaryRows.
                SummaryController summary = new SummaryController(browserHandler, experimentConfig, clipboard,
                        threadPool, (byte) 25);
                Context rowClipboardContext = component.context;
                ClipboardHelper rowClipboard = new ClipboardHelper(rowClipboardContext);
                SessionRegistry2 rowPoolConfig = scope.getSdkConfigurationProvider();
                ThreadPoolHolder rowThreadPool = new ThreadPoolHolder(rowPoolConfig);
                // Two RowAccessors nest. The inner one holds a second clipboard and pool, separate
                // from those inside summary. The outer one, tagged 20, joins it with summary, and
                // only the outer one is passed on.
                RowAccessor rowAccessor = new RowAccessor(rowClipboard, rowThreadPool);
                RowAccessor summaryRows = new RowAccessor(summary, rowAccessor, (byte) 20);
                NetworkSource taskSettings = component.getSettings();
                Context helperContext = component.context;
                ContextResourceHelper resourceHelper = new ContextResourceHelper(helperContext, (byte) 7);
                SessionRegistry2 taskConfig = scope.getSdkConfigurationProvider();
                ExecutorHolder taskPhases = scope.getAdLoadingPhasesManager();
                DelegateHolder3 taskDelegate = new DelegateHolder3((byte) 24, taskPhases);
                SummaryController taskSummary = new SummaryController(taskSettings, resourceHelper, taskConfig,
                        taskDelegate, (byte) 26);
                Object cacheCompanion = CacheManager.Companion;
                ExecutorHolder cacheManagerPhases = scope.getAdLoadingPhasesManager();
                ServiceHub cacheServiceHub = scope.getServiceHub();
                // cacheManager is built from a fresh phases read and the service hub, and it goes
                // straight into AdInitializer.
                CacheManager cacheManager = new CacheManager(cacheManagerPhases, cacheServiceHub);
                SessionRegistry2 warmUpConfig = scope.getSdkConfigurationProvider();
                ServiceHub warmUpServiceHub = scope.getServiceHub();
                MemoryStreamStore launcherRegistry = component.registry;
                // Kind 19 has no case of its own, so this factory takes the default branch and
                // yields a ConnectionWarmUpLauncher.
                ComponentFactory5 launcherFactory = new ComponentFactory5((byte) 19);
                launcherFactory.scope = scope;
                Logger6.mark();
                ConnectionWarmUpLauncher warmUpLauncher = (ConnectionWarmUpLauncher) launcherRegistry.getOrCreate(
                        "com.monetization.ads.base.dns.ConnectionWarmUpLauncher", launcherFactory);
                // warmUpSettings comes from a static factory over the app context rather than from
                // scope.
                WarmUpConfig warmUpSettings = WarmUpFactory.create(component.context);
                ServiceLocator3 warmUpLocator = component.serviceLocator;
                // Same null check as on the validator locator: this throws if serviceLocator is
                // null.
                warmUpLocator.getClass();
                // Unlike the registry lookups through getOrCreate, the warm-up instance is fetched
                // by reading and writing warmUpStore.instances directly.
                MemoryStreamStore warmUpStore = (MemoryStreamStore) warmUpLocator.store;
                // Registers the shared warm-up instance once; the sentinel stands for a stored null.
                Object warmUp = warmUpStore.instances.get("com.monetization.ads.core.network.ConnectionWarmUp");
                // Double-checked lookup. The first get is unsynchronized, and a miss takes the
                // lock and reads again, so two threads never both create and put an instance for
                // the key.
                if (warmUp == null) {
                    // Locks on the map itself. This excludes another writer only if it also
                    // synchronizes on this same map object.
                    synchronized (warmUpStore.instances) {
                        Object created = warmUpStore.instances.get("com.monetization.ads.core.network.ConnectionWarmUp");
                        if (created == null) {
                            // Worked trace: on the first invoke both reads miss, so a
                            // ConnectionWarmUp is created and stored and warmUp becomes it. On a
                            // later invoke the first read finds that instance, it is not the
                            // sentinel, and it is used unchanged.
                            created = new ConnectionWarmUp();
                            warmUpStore.instances.put("com.monetization.ads.core.network.ConnectionWarmUp", created);
                        }
                        // The sentinel is turned back into null here and on the fast path, so
                        // connectionWarmUp may be null when a null was stored under the key.
                        warmUp = created == Sentinels.NULL_VALUE ? null : created;
                    }
                } else if (warmUp == Sentinels.NULL_VALUE) {
                    warmUp = null;
                }
                // A null warmUp passes this cast, so WarmUpCoordinator gets null as its last
                // argument when the key maps to the sentinel.
                ConnectionWarmUp connectionWarmUp = (ConnectionWarmUp) warmUp;
                WarmUpCoordinator warmUpCoordinator = new WarmUpCoordinator(warmUpConfig, warmUpServiceHub,
                        warmUpLauncher, warmUpSettings, connectionWarmUp);
                MemoryStreamStore activatorRegistry = component.registry;
                // Kind 1 yields an AnalyticsActivator built from the app context, stored under its
                // class-name key.
                ComponentFactory5 activatorFactory = new ComponentFactory5((byte) 1);
                activatorFactory.scope = scope;
                Logger6.mark();
                AnalyticsActivator analyticsActivator = (AnalyticsActivator) activatorRegistry.getOrCreate(
                        "com.monetization.ads.core.libraryreport.AppAdAnalyticsActivator", activatorFactory);
                Object mediationCompanion = com.monetization.ads.mediation.base.initialize.a.j;
                Context mediationContext = component.context;
                NetworkSource mediationSettings = component.getSettings();
                SessionRegistry2 mediationConfig = scope.getSdkConfigurationProvider();
                EventBus2 mediationEvents = new EventBus2();
                // The mediation initializer gets its own new EventBus2. contentEvents further down
                // is a separate EventBus2.
                com.monetization.ads.mediation.base.initialize.a mediationInitializer =
                        new com.monetization.ads.mediation.base.initialize.a(mediationContext, mediationSettings,
                                mediationConfig, mediationEvents, 232);
                Context storageContext = component.context;
                SessionRegistry2 storageConfig = scope.getSdkConfigurationProvider();
                MemoryStreamStore storageRegistry = component.registry;
                // Kind 2 yields a LightBundleScriptStorage, looked up under its class-name key.
                ComponentFactory5 storageFactory = new ComponentFactory5((byte) 2);
                storageFactory.scope = scope;
                Logger6.mark();
                LightBundleScriptStorage scriptStorage = (LightBundleScriptStorage) storageRegistry.getOrCreate(
                        "com.monetization.ads.base.webview.lightbundle.script.LightBundleScriptStorage", storageFactory);
                NetworkSource storageSettings = component.getSettings();
                AppInfo2 appInfo = ResourceUtils2.createContextHolder(component.context);
                // WidgetDataController combines the context, configuration, the registry-held
                // script storage, settings and an AppInfo2 made from the app context. It is one of
                // AdInitializer's inputs.
                WidgetDataController widgetData = new WidgetDataController(storageContext, storageConfig,
                        scriptStorage, storageSettings, appInfo);
                ClockSource updaterClock = scope.getEnvironmentController().clockSource;
                ServiceHub updaterServiceHub = scope.getServiceHub();
                // This is a third WidgetUpdater form, over the environment clock and the service
                // hub. Only this one, as hubUpdater, is given to AdInitializer.
                WidgetUpdater hubUpdater = new WidgetUpdater(updaterClock, updaterServiceHub);
                // Passed to AdInitializer uncalled. When invoked, kind 3 fetches
                // SmartPreloadStarter from the registry, and kind 9 supplies the instance if it is
                // absent.
                ComponentFactory5 starterFactory = new ComponentFactory5((byte) 3);
                starterFactory.scope = scope;
                Logger6.mark();
                EventObserver eventObserver = component.getEventObserver();
                // AdInitializer takes eighteen arguments, and all of them are already built except
                // starterFactory. The kind 3 work behind starterFactory runs only if AdInitializer
                // invokes it.
                AdInitializer adInitializer = new AdInitializer(initContext, initPhases, uiExecutor, initConfig,
                        networkStateDelegate, serviceCatalog, adCacheConfig, settingsHolder, summaryRows, taskSummary,
                        cacheManager, warmUpCoordinator, analyticsActivator, mediationInitializer, widgetData,
                        hubUpdater, starterFactory, eventObserver);
                TemplateStore dnsConfiguration = scope.getAdConfiguration();
                Context dnsContext = component.context;
                TemplateStore proxyConfiguration = scope.getAdConfiguration();
                NetworkSource proxySettings = component.getSettings();
                // dnsContext is also the proxy resolver's context, and the third constructor
                // argument is passed as null. dnsConfiguration and proxyConfiguration feed
                // different objects: proxyConfiguration goes to the proxy here, and
                // dnsConfiguration goes to retryPlayback below.
                ProxyResolver proxyResolver = new ProxyResolver(dnsContext, proxyConfiguration, null, proxySettings);
                // This resolver chain and the fallback one below each get their own ProxyResolver
                // built from fresh reads of the configuration and settings.
                DnsResolver dnsResolver = new DnsResolver(dnsContext, proxyResolver);
                Context fallbackContext = component.context;
                TemplateStore fallbackConfiguration = scope.getAdConfiguration();
                NetworkSource fallbackSettings = component.getSettings();
                ProxyResolver fallbackResolver = new ProxyResolver(fallbackContext, fallbackConfiguration, null,
                        fallbackSettings);
                // The fallback resolver is wrapped in a TypedHolder tagged 23 and given to
                // AdHelper beside the DNS resolver chain.
                TypedHolder fallbackHolder = new TypedHolder((byte) 23, fallbackResolver);
                // dnsContext serves both the DNS chain and AdHelper.
                AdHelper adHelper = new AdHelper(dnsContext, dnsResolver, fallbackHolder);
                // RetryPolicy wraps AdHelper, and PlaybackComponent pairs it with
                // dnsConfiguration. retryPlayback is what ComponentBundle receives from this DNS
                // wiring.
                RetryPolicy retryPolicy = new RetryPolicy(adHelper);
                PlaybackComponent retryPlayback = new PlaybackComponent(dnsConfiguration, retryPolicy);
                TemplateStore contentConfiguration = scope.getAdConfiguration();
                Context contentContext = component.context;
                TemplateStore contentProxyConfiguration = scope.getAdConfiguration();
                NetworkSource contentProxySettings = component.getSettings();
                ProxyResolver contentProxy = new ProxyResolver(contentContext, contentProxyConfiguration, null,
                        contentProxySettings);
                // A third ProxyResolver and a second DnsResolver serve the content path. They are
                // separate from the ones inside adHelper.
                DnsResolver contentDns = new DnsResolver(contentContext, contentProxy);
                Context holderContext = component.context;
                TemplateStore holderConfiguration = scope.getAdConfiguration();
                NetworkSource holderNetworkSettings = component.getSettings();
                // AdContentHolder is built twice. This three-argument one is a source. The
                // five-argument one below wraps contentDns, this source, a ResourceFactory tagged
                // 5, ResourceOptions(0) and a new EventBus2.
                AdContentHolder contentSource = new AdContentHolder(holderContext, holderConfiguration,
                        holderNetworkSettings);
                // Unlike the factories above, ResourceFactory is given no scope before
                // Logger6.mark() is called.
                ResourceFactory resourceFactory = new ResourceFactory((byte) 5);
                Logger6.mark();
                ResourceOptions resourceOptions = new ResourceOptions(0);
                EventBus2 contentEvents = new EventBus2();
                AdContentHolder adContent = new AdContentHolder(contentDns, contentSource, resourceFactory,
                        resourceOptions, contentEvents);
                // This SdkBridge pairs the content configuration with adContent and fills the
                // bridge slot of ComponentBundle. Other cases use other SdkBridge constructors.
                SdkBridge sdkBridge = new SdkBridge(contentConfiguration, adContent);
                // This locator comes from a static AppComponent method, not from
                // component.serviceLocator, which the feature host wiring reads for its RetryInfo.
                ServiceLocator3 createdLocator = AppComponent.createServiceLocator();
                SdkUtils3 sdkUtils = new SdkUtils3();
                Context sessionContext = component.context;
                // SessionStore is obtained through its companion's getInstance with the app
                // context instead of being constructed here.
                SessionStore sessionStore = SessionStore.Companion.getInstance(sessionContext);
                Context featureContext = component.context;
                ContextWrapper2 featureWrapper = new ContextWrapper2(featureContext);
                RetryInfo retryInfo = component.serviceLocator.getRetryInfo();
                AppInfo2 featureAppInfo = ResourceUtils2.createContextHolder(component.context);
                // FeatureHost joins a wrapped context, the retry info from
                // component.serviceLocator and an AppInfo2 built from the app context.
                FeatureHost featureHost = new FeatureHost(featureWrapper, retryInfo, featureAppInfo);
                TemplateStore dispatcherConfiguration = scope.getAdConfiguration();
                Object urlTrackerCompanion = UrlTracker.Companion;
                Context trackerContext = component.context;
                TemplateStore trackerConfiguration = scope.getAdConfiguration();
                NetworkSource trackerNetworkSettings = component.getSettings();
                UrlTracker urlTracker = new UrlTracker(trackerContext, trackerConfiguration, trackerNetworkSettings);
                JsonParser2 dispatcherParser = new JsonParser2();
                AdRuntimeHelper dispatcherRuntime = new AdRuntimeHelper(dispatcherParser, 6);
                // EventDispatcher pairs its configuration with a UrlTracker, built from separate
                // configuration and settings reads, and with its own parser-backed runtime helper.
                EventDispatcher eventDispatcher = new EventDispatcher(dispatcherConfiguration, urlTracker,
                        dispatcherRuntime);
                SessionRegistry2 bundleConfig = scope.getSdkConfigurationProvider();
                // Bundle of the collaborators built above, in this argument order. Reordering
                // variables here changes which object fills which constructor slot.
                ComponentBundle bundle = new ComponentBundle(qualityVerifier, listSource, requestParams,
                        adInitializer, retryPlayback, sdkBridge, createdLocator, sdkUtils, sessionStore, featureHost,
                        eventDispatcher, bundleConfig, (byte) 20);
                // BridgeFactory kind 2 and ComponentHolder kind 1 are handed to the container
                // uncalled, each carrying this scope. The kind 0 holder from the start of the case
                // goes in beside them.
                BridgeFactory bridgeFactory = new BridgeFactory((byte) 2);
                bridgeFactory.scope = scope;
                Logger6.mark();
                ComponentHolder secondaryHolder = new ComponentHolder((byte) 1);
                secondaryHolder.scope = scope;
                Logger6.mark();
                Context preloadContext = component.context;
                TemplateStore preloadConfiguration = scope.getAdConfiguration();
                ClockSource preloadClock = scope.getEnvironmentController().clockSource;
                NetworkSource preloadSettings = component.getSettings();
                ExecutorHolder preloadPhases = scope.getAdLoadingPhasesManager();
                // ThreeArgAction kind 5 receives the scope and is given uncalled to
                // PreloadFactory.create, along with the context, configuration, clock, settings
                // and phases. The resulting controller is the container's last argument.
                ThreeArgAction preloadAction = new ThreeArgAction((byte) 5);
                preloadAction.scope = scope;
                Logger6.mark();
                PreloadController preloadController = PreloadFactory.create(preloadContext, preloadConfiguration,
                        preloadClock, preloadSettings, preloadPhases, preloadAction);
                Context lifecycleContext = component.context;
                TemplateStore lifecycleConfiguration = scope.getAdConfiguration();
                ExecutorHolder lifecyclePhases = scope.getAdLoadingPhasesManager();
                TemplateStore handlerConfiguration = scope.getAdConfiguration();
                ActionHandler10 actionHandler = new ActionHandler10(handlerConfiguration);
                AdRequestHolder lifecycleReportManager = scope.getNativeAdReportManager();
                NetworkSource lifecycleSettings = component.getSettings();
                ExecutorHolder lifecycleDelegatePhases = scope.getAdLoadingPhasesManager();
                DelegateHolder3 lifecycleDelegateHolder = new DelegateHolder3((byte) 24, lifecycleDelegatePhases);
                // LifecycleDelegate collects configuration, phases, an ActionHandler10 over
                // another configuration read, the report manager, settings and a third
                // DelegateHolder3 tagged 24. It becomes the registry's delegate.
                LifecycleDelegate lifecycleDelegate = new LifecycleDelegate(lifecycleContext, lifecycleConfiguration,
                        lifecyclePhases, actionHandler, lifecycleReportManager, lifecycleSettings,
                        lifecycleDelegateHolder);
                // ComponentHolder kind 2 becomes the registry's factory field. It sits next to a
                // ClickHandler2 tagged 15 that, unlike the holders, is given no scope.
                ComponentHolder registryHolder = new ComponentHolder((byte) 2);
                registryHolder.scope = scope;
                Logger6.mark();
                ClickHandler2 clickHandler = new ClickHandler2((byte) 15);
                // The registry's fields are filled before the container receives it, so the
                // container never sees a partly set registry.
                ComponentRegistry componentRegistry = new ComponentRegistry();
                componentRegistry.delegate = lifecycleDelegate;
                componentRegistry.factory = registryHolder;
                componentRegistry.handler = clickHandler;
                Logger6.mark();
                // Values set aside at the start of the case fill most slots here, around the
                // registry and the bundle built in between.
                ComponentContainer container = new ComponentContainer(context, adConfiguration, windowHolder,
                        settings, componentRegistry, phasesManager, holder, reportManager, bundle, bridgeFactory,
                        secondaryHolder, preloadController);
                // The container gets the registry through its constructor and again through this
                // field. Both references point to the same object.
                container.componentRegistry = componentRegistry;
                Logger6.mark();
                // Objects made with new in this case are fresh on each invoke. Those from
                // getOrCreate and from the warm-up store come from whatever each store holds under
                // its key.
                return container;
            }

            case 1: {
                // Kinds 1, 2, 5, 10, 11 and 18 need only the app context from the holder.
                Context context = ((AppComponent) ((TypedHolder2) scope.holder).value).context;
                return new AnalyticsActivator(context);
            }

            case 2: {
                Context context = ((AppComponent) ((TypedHolder2) scope.holder).value).context;
                return new LightBundleScriptStorage(context);
            }

            case 3: {
                // Kind 3 defers to the registry. The kind 9 factory runs only when the registry
                // builds the SmartPreloadStarter, and the result is cast to that type.
                MemoryStreamStore registry = ((AppComponent) ((TypedHolder2) scope.holder).value).registry;
                ComponentFactory5 starterFactory = new ComponentFactory5((byte) 9);
                starterFactory.scope = scope;
                Logger6.mark();
                return (SmartPreloadStarter) registry.getOrCreate(
                        "com.monetization.ads.core.initializer.SmartPreloadStarter", starterFactory);
            }

            case 4: {
                // Kind 4 is the only case that reads scope.name, and it never touches
                // scope.holder.
                AdType adType = AdType.APPOPENAD;
                TemplateBuilder builder = new TemplateBuilder();
                TemplateStore store = new TemplateStore(adType, builder);
                // scope.name must be a String or null. Any other type throws ClassCastException.
                // The template is set after the store is created around the same builder.
                builder.setTemplate((String) scope.name);
                return store;
            }

            case 5: {
                Context context = ((AppComponent) ((TypedHolder2) scope.holder).value).context;
                return new NetworkStateProvider(context);
            }

            case 6: {
                // Kind 6 wraps the scope's ad configuration in a new AdRequestHolder on each call.
                TemplateStore store = scope.getAdConfiguration();
                return new AdRequestHolder(store);
            }

            case 7:
                // The result of the AppComponent's createCore() is returned as is, without a cast.
                return ((AppComponent) ((TypedHolder2) scope.holder).value).createCore();

            case 8: {
                ((AppComponent) ((TypedHolder2) scope.holder).value).serviceLocator.getClass();
                return new ClockProvider();
            }

            case 9:
                // Kind 9 is the factory behind the SmartPreloadStarter lookup in kind 3.
                return ((AppComponent) ((TypedHolder2) scope.holder).value).createServices();

            case 10: {
                Context context = ((AppComponent) ((TypedHolder2) scope.holder).value).context;
                // ContextAdapter tagged 2 wraps the app context, and ContentImageLoader is built
                // on the adapter rather than on the context directly.
                ContextAdapter adapter = new ContextAdapter(context, (byte) 2);
                return new ContentImageLoader(adapter);
            }

            case 11: {
                Context context = ((AppComponent) ((TypedHolder2) scope.holder).value).context;
                // AppWidgetHelper is reached through its INSTANCE field, and create() receives
                // only the context.
                return AppWidgetHelper.INSTANCE.create(context);
            }

            case 12: {
                TypedHolder2 appHolder = (TypedHolder2) scope.holder;
                AppComponent component = (AppComponent) appHolder.value;
                Context context = component.context;
                NetworkSource settings = component.getSettings();
                ExecutorHolder phasesManager = scope.getAdLoadingPhasesManager();
                // Kind 15 returns the host's dispatcher. Each PlaybackComponent gets its own
                // factory and LazyValue rather than sharing one.
                ComponentFactory5 dispatcherFactory = new ComponentFactory5((byte) 15);
                dispatcherFactory.scope = scope;
                Logger6.mark();
                LazyValue lazyDispatcher = new LazyValue(dispatcherFactory);
                PlaybackComponent playback = new PlaybackComponent(lazyDispatcher);
                // The content controller and the connection each take a fresh phases read and a
                // PlaybackComponent over their own LazyValue.
                ContentController contentController = new ContentController(phasesManager, playback);
                ExecutorHolder connectionPhases = scope.getAdLoadingPhasesManager();
                ComponentFactory5 connectionFactory = new ComponentFactory5((byte) 15);
                connectionFactory.scope = scope;
                Logger6.mark();
                LazyValue lazyConnection = new LazyValue(connectionFactory);
                PlaybackComponent connectionPlayback = new PlaybackComponent(lazyConnection);
                Connection connection = new Connection(connectionPhases, connectionPlayback);
                SessionRegistry2 configProvider = scope.getSdkConfigurationProvider();
                Context taskContext = ((AppComponent) appHolder.value).context;
                TemplateStore adConfiguration = scope.getAdConfiguration();
                // Kind 13 yields a ConfigWrapper2 whose resolver holds a kind 14 factory, so this
                // chain runs 12 to 13 to 14.
                ComponentFactory5 resolverFactory = new ComponentFactory5((byte) 13);
                resolverFactory.scope = scope;
                Logger6.mark();
                ResultAdapter resultAdapter = new ResultAdapter(resolverFactory);
                // MixedTaskHolder2 combines the app context, configuration and a ResultAdapter
                // that holds the kind 13 factory uncalled. SdkBridge then adds the configuration
                // provider and a new TaskOptions.
                MixedTaskHolder2 taskHolder = new MixedTaskHolder2(taskContext, adConfiguration, resultAdapter);
                TaskOptions taskOptions = new TaskOptions();
                SdkBridge sdkBridge = new SdkBridge(configProvider, taskHolder, taskOptions);
                // MediaLoader receives context and settings from the component, followed by the
                // three assembled parts in this order.
                return new MediaLoader(context, settings, contentController, connection, sdkBridge);
            }

            case 13: {
                // Kind 14 builds the AdEventSender. The factory is passed uncalled to
                // ResourceResolver.
                ComponentFactory5 senderFactory = new ComponentFactory5((byte) 14);
                senderFactory.scope = scope;
                Logger6.mark();
                ResourceResolver resolver = new ResourceResolver(senderFactory);
                return new ConfigWrapper2(resolver);
            }

            case 14: {
                // phasesManager is read first and given to the returned AdEventSender.
                ExecutorHolder phasesManager = scope.getAdLoadingPhasesManager();
                AppComponent component = (AppComponent) ((TypedHolder2) scope.holder).value;
                Context context = component.context;
                scope.getAdLoadingPhasesManager();
                scope.getVersion();
                Context collectorContext = component.context;
                // collectorContext, collectorClock and collectorSettings are read early but are
                // used only by SignalCollector, which is assembled after the sync, content and
                // connection helpers.
                ClockSource collectorClock = scope.getEnvironmentController().clockSource;
                NetworkSource collectorSettings = component.getSettings();
                Context appContext = component.context;
                ClockSource syncClock = scope.getEnvironmentController().clockSource;
                ClockProvider syncClockProvider = scope.getAdvertisingConfig2();
                SessionRegistry2 syncConfig = scope.getSdkConfigurationProvider();
                FeatureScope syncScope = new FeatureScope(syncConfig);
                // The sync coordinator and the content controller below both use the application
                // context from component, not context from the holder lookup.
                TabSpaceSyncCoordinator syncCoordinator = new TabSpaceSyncCoordinator(appContext, syncClock,
                        syncClockProvider, syncScope);
                PackageInfoProvider packageInfo = AppComponent.getPackageInfoProvider(appContext);
                SessionRegistry2 contentConfig = scope.getSdkConfigurationProvider();
                SessionRegistry2 callbackConfig = scope.getSdkConfigurationProvider();
                MultiCallbackAdapter callbackAdapter = new MultiCallbackAdapter(callbackConfig);
                ClockSource contentClock = scope.getEnvironmentController().clockSource;
                AdRuntimeHelper contentRuntime = new AdRuntimeHelper(appContext, contentClock);
                // ContentController uses a four-argument form here: package info, one
                // configuration read, a MultiCallbackAdapter over another, and a runtime helper
                // built from the app context and clock. Kind 12 uses a two-argument form.
                ContentController contentController = new ContentController(packageInfo, contentConfig,
                        callbackAdapter, contentRuntime);
                PackageInfoProvider listenerPackageInfo = AppComponent.getPackageInfoProvider(appContext);
                ListenerHolder2 listenerHolder = new ListenerHolder2(listenerPackageInfo);
                NetworkSource connectionSettings = component.getSettings();
                ConnectionManager connectionManager = new ConnectionManager(appContext, connectionSettings);
                // CompositeHandler joins a listener holder based on package info with a
                // ConnectionManager over the app context and settings. It is SignalCollector's
                // sixth argument.
                CompositeHandler compositeHandler = new CompositeHandler(listenerHolder, connectionManager);
                SignalCollector signalCollector = new SignalCollector(collectorContext, collectorClock,
                        collectorSettings, syncCoordinator, contentController, compositeHandler);
                ClockSource unusedClock = scope.getEnvironmentController().clockSource;
                component.getSettings();
                ClockSource secondUnusedClock = scope.getEnvironmentController().clockSource;
                scope.getAdvertisingConfig2();
                scope.getSdkConfigurationProvider();
                appContext.getApplicationContext();
                ClockSource thirdUnusedClock = scope.getEnvironmentController().clockSource;
                AppComponent.getPackageInfoProvider(appContext);
                scope.getSdkConfigurationProvider();
                scope.getSdkConfigurationProvider();
                ClockSource fourthUnusedClock = scope.getEnvironmentController().clockSource;
                AppComponent.getPackageInfoProvider(appContext);
                NetworkSource responseSettings = component.getSettings();
                new AdResponseHandler(appContext, responseSettings);
                // ViewBridge wraps the signal collector and is the second input to SdkBridge.
                ViewBridge viewBridge = new ViewBridge(signalCollector);
                // Kind 1 of BridgeFactory is handed uncalled to SdkBridge, with the same scope.
                BridgeFactory bridgeFactory = new BridgeFactory((byte) 1);
                bridgeFactory.scope = scope;
                Logger6.mark();
                AppInfo2 appInfo = ResourceUtils2.createContextHolder(appContext);
                // This SdkBridge form takes the context, the view bridge, the deferred
                // BridgeFactory and an AppInfo2.
                SdkBridge sdkBridge = new SdkBridge(context, viewBridge, bridgeFactory, appInfo);
                // AdResponseHandler takes the context and the bridge here. The returned
                // AdEventSender pairs it with phasesManager, the value read at the top of the
                // case.
                AdResponseHandler responseHandler = new AdResponseHandler(context, sdkBridge);
                return new AdEventSender(phasesManager, responseHandler);
            }

            case 15:
                // Kind 15 reads the dispatcher from the host on every call, so no value is kept by
                // this factory.
                return ((AppComponent) ((TypedHolder2) scope.holder).value).getHost().getDispatcher();

            case 16: {
                Context context = ((AppComponent) ((TypedHolder2) scope.holder).value).context;
                scope.getAdConfiguration();
                scope.getAdLoadingPhasesManager();
                // Kind 16 is the factory passed to AdQualityVerifier in kind 0.
                return NetworkInfoProvider.create(context, scope.getSdkConfigurationProvider());
            }

            case 17: {
                NetworkSource settings = ((AppComponent) ((TypedHolder2) scope.holder).value).getSettings();
                // Kind 17 is the factory behind the HostMediationEnvironmentReporter key in kind
                // 0.
                return new AppFragmentManager(settings);
            }

            case 18: {
                TypedHolder2 appHolder = (TypedHolder2) scope.holder;
                Context context = ((AppComponent) appHolder.value).context;
                SystemActionsProvider actionsProvider = new SystemActionsProvider(context);
                Object resolverCompanion = ContentResolverHolder.Companion;
                Context resolverContext = ((AppComponent) appHolder.value).context;
                ContentResolverHolder resolverHolder = new ContentResolverHolder(resolverContext);
                // Kind 18 needs two context-based helpers. Both read the context from the same
                // holder.
                return new MobileAdsIntegrationValidator(context, actionsProvider, resolverHolder);
            }

            default: {
                // Reached by kind 19 and by any kind outside 0 to 18.
                NetworkSource settings = ((AppComponent) ((TypedHolder2) scope.holder).value).getSettings();
                // Settings are the launcher's only input, and a new ConnectionWarmUpLauncher is
                // returned on each call that reaches this branch.
                return new ConnectionWarmUpLauncher(settings);
            }
        }
    }
}
