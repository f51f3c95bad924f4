/*
 * Builds one service object per call to invoke, chosen by the byte kind fixed at construction, and
 * serves as a Function0 supplier. Every case gets its inputs through owner: its getters, its store
 * and adConfig fields, and the AppComponent held as componentHolder.target. Many cases create
 * further ServiceFactory5 or deferred objects with another kind and the same owner. Some pass
 * these to a store's getOrCompute under a class-name key, and others hand them over uncalled for
 * later use. Kind 0 is by far the largest path. It assembles an AdLoaderCore from dozens of
 * sub-objects, drawing shared services from three different stores.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * Builds one service per call, chosen by kind. owner must be set before invoke, since every case
 * reads it. A case that needs another kind creates a fresh ServiceFactory5 with the same owner.
 */
public final class ServiceFactory5 implements Function0<Object> {

    /**
     * Final and set only by the constructor, so a given instance always builds the same kind. The
     * switch compares it as a signed byte, so 0 to 19 pick a case and every other value falls to
     * default. For example, (byte) 200 is -56 and takes the default branch.
     */
    public final byte kind;

    /**
     * Public, mutable and not set by the constructor. Every creator in this file assigns it on the
     * line after new ServiceFactory5. If it is still null when invoke runs, the first owner
     * dereference in the chosen case throws NullPointerException.
     */
    public ComponentFactory owner;

    public ServiceFactory5(
            final byte kind)
    {
        this.kind = kind;
    }

    /**
     * Each call runs the chosen case from scratch, so invoking one factory twice builds two
     * results; sharing comes only from the stores some cases consult. The declared return type is
     * Object, so cases 0 and 2 cast what the stores hand back to the concrete class they need.
     */
    @Override
    public final Object invoke() {
        // Kinds 0 to 19 have cases. Any other value, such as the 20 used in case 0, builds an
        // AppMetricaInitializer.
        switch (this.kind) {
            // Each call builds a new launcher. Case 0 hands this kind to the app store under the
            // ConnectionWarmUpLauncher key.
            case 19: {
                // Both casts throw ClassCastException if owner.componentHolder is not a
                // ComponentHolder or its target is not an AppComponent; most cases depend on this
                // same chain.
                SettingsStore settingsStore = ((AppComponent) ((ComponentHolder) owner.componentHolder).target).getSettingsStore();
                return new ConnectionWarmUpLauncher(settingsStore);
            }
            // The validator, the actions provider and the resolver holder all get appComponent's
            // context. Case 0 hands this kind to the registry store under the
            // MobileAdsIntegrationValidator key.
            case 18: {
                ComponentHolder componentHolder = (ComponentHolder) owner.componentHolder;
                Context context = ((AppComponent) componentHolder.target).context;
                SystemActionsProvider systemActionsProvider = new SystemActionsProvider(context);
                // Reading this static field makes the JVM initialize ContentResolverHolder at this
                // point, before either object below is built.
                Object resolverLock = ContentResolverHolder.LOCK;
                // This is a second read of the same context field, so the resolver holder and the
                // validator get the same Context unless target changes between the reads.
                Context resolverContext = ((AppComponent) componentHolder.target).context;
                ContentResolverHolder contentResolverHolder = new ContentResolverHolder(resolverContext);
                return new MobileAdsIntegrationValidator(context, systemActionsProvider, contentResolverHolder);
            }
            // Case 0 hands this kind to the app store under the HostMediationEnvironmentReporter
            // key.
            case 17: {
                // Follows the same shape as case 19: a new object around the AppComponent settings
                // store on every call, with any sharing left to the app store that case 0 uses.
                SettingsStore settingsStore = ((AppComponent) ((ComponentHolder) owner.componentHolder).target).getSettingsStore();
                return new HostMediationReporter(settingsStore);
            }
            // Builds the event-sending graph that case 14 wraps. Getters whose results are dropped
            // are still invoked, so removing them changes which of owner's getters run and in what
            // order.
            case 16: {
                // This first executor holder is the one the returned AdEventSender runs with; the
                // later getExecutorHolder result is not kept.
                ExecutorHolder executorHolder = owner.getExecutorHolder();
                AppComponent appComponent = (AppComponent) ((ComponentHolder) owner.componentHolder).target;
                // This first context read, not context2, is the one passed to SdkBridge and to the
                // AdResponseHandler that the sender wraps.
                Context context = appComponent.context;
                owner.getExecutorHolder();
                owner.getAnalyticsHelper();
                Context context1 = appComponent.context;
                // Each clock source comes from its own getEnvironment() call. clockSource goes to
                // SignalCollector, clockSource2 to the sync coordinator and clockSource3 to
                // AdRuntimeHelper.
                ClockSource clockSource = owner.getEnvironment().clockSource;
                SettingsStore settingsStore1 = appComponent.getSettingsStore();
                Context context2 = appComponent.context;
                ClockSource clockSource2 = owner.getEnvironment().clockSource;
                ClockProvider clockProvider = owner.getClockProvider();
                ScopeProvider scopeProvider2 = owner.getScopeProvider();
                // The sync coordinator gets the scope provider wrapped in a ScopeAdapter rather
                // than the provider itself.
                ScopeAdapter scopeAdapter = new ScopeAdapter(scopeProvider2);
                TabSpaceSyncCoordinator syncCoordinator = new TabSpaceSyncCoordinator(context2, clockSource2, clockProvider, scopeAdapter);
                PackageInfoProvider packageInfoProvider = AppComponent.getPackageInfoProvider(context2);
                // scopeProvider3 goes straight to ContentController, while scopeProvider4 is
                // wrapped in MultiCallbackAdapter first. Both come from separate
                // getScopeProvider() calls.
                ScopeProvider scopeProvider3 = owner.getScopeProvider();
                ScopeProvider scopeProvider4 = owner.getScopeProvider();
                MultiCallbackAdapter multiCallbackAdapter = new MultiCallbackAdapter(scopeProvider4);
                ClockSource clockSource3 = owner.getEnvironment().clockSource;
                AdRuntimeHelper adRuntimeHelper = new AdRuntimeHelper(context2, clockSource3);
                ContentController contentController = new ContentController(packageInfoProvider, scopeProvider3, multiCallbackAdapter, adRuntimeHelper);
                // ContentController and ListenerHolder2 each get their own
                // getPackageInfoProvider(context2) call.
                PackageInfoProvider packageInfoProvider2 = AppComponent.getPackageInfoProvider(context2);
                ListenerHolder2 listenerHolder = new ListenerHolder2(packageInfoProvider2);
                SettingsStore settingsStore3 = appComponent.getSettingsStore();
                ConnectionManager connectionManager = new ConnectionManager(context2, settingsStore3);
                // The composite handler pairs the listener holder with a connection manager built
                // on a fresh settings store read. It becomes SignalCollector's last argument.
                CompositeHandler compositeHandler = new CompositeHandler(listenerHolder, connectionManager);
                // context1 and context2 both come from appComponent.context, and both clock
                // sources come from owner's environment.
                SignalCollector signalCollector = new SignalCollector(context1, clockSource, settingsStore1, syncCoordinator, contentController, compositeHandler);
                ClockSource clockSource4 = owner.getEnvironment().clockSource;
                appComponent.getSettingsStore();
                ClockSource clockSource5 = owner.getEnvironment().clockSource;
                owner.getClockProvider();
                owner.getScopeProvider();
                context2.getApplicationContext();
                ClockSource clockSource6 = owner.getEnvironment().clockSource;
                AppComponent.getPackageInfoProvider(context2);
                owner.getScopeProvider();
                owner.getScopeProvider();
                ClockSource clockSource7 = owner.getEnvironment().clockSource;
                AppComponent.getPackageInfoProvider(context2);
                SettingsStore settingsStore8 = appComponent.getSettingsStore();
                new AdResponseHandler(context2, settingsStore8);
                // signalCollector is used only here. ViewBridge is the one link from the collector
                // graph to SdkBridge.
                ViewBridge viewBridge = new ViewBridge(signalCollector);
                // The kind-1 supplier goes to SdkBridge uncalled and shares this factory's owner.
                DeferredSupplier deferredSupplier = new DeferredSupplier((byte) 1);
                deferredSupplier.owner = owner;
                Logger6.log();
                // appInfo comes from context2, while SdkBridge's first argument is the earlier
                // context read.
                AppInfo2 appInfo = ResourceUtils2.getAppInfo(context2);
                SdkBridge sdkBridge = new SdkBridge(context, viewBridge, deferredSupplier, appInfo);
                // The returned sender wraps this handler, built on the first context read and on
                // sdkBridge.
                AdResponseHandler adResponseHandler = new AdResponseHandler(context, sdkBridge);
                return new AdEventSender(executorHolder, adResponseHandler);
            }
            // Case 11 wraps this kind in a LazyValue rather than calling it directly.
            case 15: {
                AppComponent appComponent = (AppComponent) ((ComponentHolder) owner.componentHolder).target;
                // Each invoke calls create() once on what getPlaybackModule() returns. Any caching
                // is left to the LazyValue in case 11, not to this case.
                return appComponent.getPlaybackModule().create();
            }
            // Hands over the kind-16 factory itself, so this case does not build the event-sending
            // graph; ResourceResolver decides when to invoke it.
            case 14: {
                ServiceFactory5 resolverFactory = new ServiceFactory5((byte) 16);
                resolverFactory.owner = owner;
                Logger6.log();
                // The caller receives the ConfigWrapper2 around the resolver, not the resolver
                // itself.
                return new ConfigWrapper2(new ResourceResolver(resolverFactory));
            }
            // The template store and executor are fetched with results dropped before the provider
            // is created.
            case 13: {
                // The context is read before the template store and executor holder calls. Only
                // the context and a fresh scope provider reach NetworkInfoProvider.create.
                Context context = ((AppComponent) ((ComponentHolder) owner.componentHolder).target).context;
                owner.getTemplateStore();
                owner.getExecutorHolder();
                return NetworkInfoProvider.create(context, owner.getScopeProvider());
            }
            case 12: {
                AppComponent appComponent = (AppComponent) ((ComponentHolder) owner.componentHolder).target;
                Context context = appComponent.context;
                // Delegates to the static EnvironmentRegistry.INSTANCE with the app context and
                // returns whatever obtain gives, building nothing here.
                return EnvironmentRegistry.INSTANCE.obtain(context);
            }
            // Each PlaybackComponent gets its own kind-15 factory and its own lazy value. The
            // controller and the analytics context therefore do not share one lazy value.
            case 11: {
                // The holder is kept in a local so that the task context later reads the same
                // holder's target.
                ComponentHolder componentHolder = (ComponentHolder) owner.componentHolder;
                AppComponent appComponent = (AppComponent) componentHolder.target;
                Context context = appComponent.context;
                SettingsStore settingsStore = appComponent.getSettingsStore();
                // This first executor holder goes to ContentController; AnalyticsContext gets
                // executorHolder2 from a second call.
                ExecutorHolder executorHolder = owner.getExecutorHolder();
                ServiceFactory5 playbackFactory = new ServiceFactory5((byte) 15);
                playbackFactory.owner = owner;
                Logger6.log();
                LazyValue lazyValue = new LazyValue(playbackFactory);
                PlaybackComponent playbackComponent = new PlaybackComponent(lazyValue);
                ContentController contentController = new ContentController(executorHolder, playbackComponent);
                ExecutorHolder executorHolder2 = owner.getExecutorHolder();
                ServiceFactory5 playbackFactory2 = new ServiceFactory5((byte) 15);
                playbackFactory2.owner = owner;
                Logger6.log();
                LazyValue lazyValue2 = new LazyValue(playbackFactory2);
                PlaybackComponent playbackComponent2 = new PlaybackComponent(lazyValue2);
                AnalyticsContext analyticsContext = new AnalyticsContext(executorHolder2, playbackComponent2);
                // This scope provider is the first argument of the SdkBridge below, next to the
                // task holder and a new DefaultOptions.
                ScopeProvider scopeProvider = owner.getScopeProvider();
                Context taskContext = ((AppComponent) componentHolder.target).context;
                TemplateStore templateStore = owner.getTemplateStore();
                // The kind-14 factory goes into the adapter uncalled.
                ServiceFactory5 adapterFactory = new ServiceFactory5((byte) 14);
                adapterFactory.owner = owner;
                Logger6.log();
                BarcodeResultAdapter resultAdapter = new BarcodeResultAdapter(adapterFactory);
                // MixedTaskHolder2 combines a second context read, owner's template store and the
                // adapter holding the kind-14 factory.
                MixedTaskHolder2 taskHolder = new MixedTaskHolder2(taskContext, templateStore, resultAdapter);
                DefaultOptions defaultOptions = new DefaultOptions();
                SdkBridge sdkBridge = new SdkBridge(scopeProvider, taskHolder, defaultOptions);
                // MediaLoader receives the context and settings store read at the start of this
                // case, plus the controller, analytics context and bridge built above.
                return new MediaLoader(context, settingsStore, contentController, analyticsContext, sdkBridge);
            }
            // The kind-13 factory goes to the verifier uncalled. Case 0 hands this kind to
            // owner.store under the AdQualityVerifierController key.
            case 10: {
                // The scope provider is fetched first; it and the kind-13 factory become
                // AdQualityVerifier's first two arguments.
                ScopeProvider scopeProvider = owner.getScopeProvider();
                owner.getExecutorHolder();
                ServiceFactory5 networkInfoFactory = new ServiceFactory5((byte) 13);
                networkInfoFactory.owner = owner;
                Logger6.log();
                // Reading this static field makes the JVM initialize ReportBuilder here, before
                // the report builder is constructed.
                Object reportLock = ReportBuilder.LOCK;
                SettingsStore settingsStore = ((AppComponent) ((ComponentHolder) owner.componentHolder).target).getSettingsStore();
                TemplateStore templateStore = owner.getTemplateStore();
                JsonParser2 jsonParser = new JsonParser2();
                // The helper is built from a new JsonParser2 and the literal 6. Case 16 builds the
                // same class from a context and a clock source instead.
                AdRuntimeHelper adRuntimeHelper = new AdRuntimeHelper(jsonParser, 6);
                PlaybackComponent playbackComponent = new PlaybackComponent(templateStore, adRuntimeHelper);
                ExecutorHolder executorHolder = owner.getExecutorHolder();
                // FlexScope gets the byte 24 and an executor holder from a second
                // getExecutorHolder call, the same construction case 0 uses twice.
                FlexScope flexScope = new FlexScope((byte) 24, executorHolder);
                // ReportBuilder combines the app settings store, the template-backed playback
                // component and the FlexScope. It is the verifier's third argument.
                ReportBuilder reportBuilder = new ReportBuilder(settingsStore, playbackComponent, flexScope);
                return new AdQualityVerifier(scopeProvider, networkInfoFactory, reportBuilder);
            }
            // getClass() throws NullPointerException when registry is null, before a new
            // ClockProvider is returned.
            case 9: {
                ((AppComponent) ((ComponentHolder) owner.componentHolder).target).registry.getClass();
                return new ClockProvider();
            }
            case 8: {
                AppComponent appComponent = (AppComponent) ((ComponentHolder) owner.componentHolder).target;
                // Returns the AppComponent's shared service as given by its getter, without
                // building anything here.
                return appComponent.getSharedService();
            }
            case 7: {
                // Each call builds a new AdRequestHolder around whatever owner.getTemplateStore()
                // returns.
                TemplateStore templateStore = owner.getTemplateStore();
                return new AdRequestHolder(templateStore);
            }
            case 6: {
                AppComponent appComponent = (AppComponent) ((ComponentHolder) owner.componentHolder).target;
                // Case 2 reaches this kind only through the app store's getOrCompute under the
                // SmartPreloadStarter key.
                return appComponent.getSmartPreloadStarter();
            }
            case 5: {
                Context context = ((AppComponent) ((ComponentHolder) this.owner.componentHolder).target).context;
                // ContextCache gets the app context and the byte 2. The ImageLoader around it is
                // new on every call.
                ContextCache contextCache = new ContextCache(context, (byte) 2);
                return new ImageLoader(contextCache);
            }
            // The holder is given to the store before the id is set on it. owner.adUnitId must be
            // a String or null, or the cast throws.
            case 4: {
                // Every kind-4 result is built with the REWARDED type code, whatever owner holds.
                TypeCodeProvider adType = TypeCodeProvider.REWARDED;
                AdUnitIdHolder adUnitIdHolder = new AdUnitIdHolder();
                TemplateStore templateStore = new TemplateStore(adType, adUnitIdHolder);
                // Example: if owner.adUnitId is an Integer, this cast throws ClassCastException
                // after the store and holder are built, so nothing is returned. If it is null, the
                // cast passes and setAdUnitId receives null.
                adUnitIdHolder.setAdUnitId((String) owner.adUnitId);
                return templateStore;
            }
            case 3: {
                Context context = ((AppComponent) ((ComponentHolder) this.owner.componentHolder).target).context;
                // A new NetworkStateProvider is built on each call from the AppComponent's
                // context.
                return new NetworkStateProvider(context);
            }
            // The kind-6 factory returns appComponent's SmartPreloadStarter. It goes to the app
            // store under the SmartPreloadStarter key, and the result must be a
            // SmartPreloadStarter or the cast throws.
            case 2: {
                // This is the AppComponent's own store, the same field case 0 reads as
                // appComponent2.store for its app-store lookups.
                MemoryStreamStore store = ((AppComponent) ((ComponentHolder) owner.componentHolder).target).store;
                ServiceFactory5 starterFactory = new ServiceFactory5((byte) 6);
                starterFactory.owner = owner;
                Logger6.log();
                return (SmartPreloadStarter) store.getOrCompute("com.monetization.ads.core.initializer.SmartPreloadStarter", starterFactory);
            }
            case 1: {
                AppComponent appComponent = (AppComponent) ((ComponentHolder) this.owner.componentHolder).target;
                Context context = appComponent.context;
                // A new storage is built on each call. Case 0 obtains it only through getOrCompute
                // on the app store.
                return new LightBundleScriptStorage(context);
            }
            // Builds AdLoaderCore. Shared services are looked up by class-name key in three
            // stores. The quality verifier comes from owner.store. The reporter, launcher,
            // activator and script storage come from the app store. The integration validator and
            // ConnectionWarmUp come from the registry store.
            case 0: {
                // appComponent is the first read of owner's target. appComponent2 below reads the
                // same target again through the local componentHolder and feeds the sub-objects.
                AppComponent appComponent = (AppComponent) ((ComponentHolder) owner.componentHolder).target;
                Context context = appComponent.context;
                SettingsStore settingsStore = appComponent.getSettingsStore();
                // This kind-0 factory goes to AdLoaderCore; the kind-2 one below goes to the load
                // coordinator.
                DeferredFactory deferredFactory = new DeferredFactory((byte) 0);
                deferredFactory.owner = owner;
                Logger6.log();
                TemplateStore templateStore = owner.getTemplateStore();
                // A null owner.adConfig passes this cast and reaches AdLoaderCore as null, while a
                // value of another type throws ClassCastException here.
                AdConfig adConfig = (AdConfig) owner.adConfig;
                ExecutorHolder executorHolder = owner.getExecutorHolder();
                AdRequestHolder adRequestHolder = owner.getAdRequestHolder();
                DeferredFactory deferredFactory2 = new DeferredFactory((byte) 2);
                deferredFactory2.owner = owner;
                Logger6.log();
                ComponentHolder componentHolder = (ComponentHolder) owner.componentHolder;
                Context context2 = ((AppComponent) componentHolder.target).context;
                TemplateStore templateStore2 = owner.getTemplateStore();
                ExecutorHolder executorHolder2 = owner.getExecutorHolder();
                TemplateStore templateStore3 = owner.getTemplateStore();
                // TemplateWrapper wraps templateStore3, which comes from a separate
                // getTemplateStore() call from the templateStore2 passed beside it.
                TemplateWrapper templateWrapper = new TemplateWrapper(templateStore3);
                AdRequestHolder adRequestHolder2 = owner.getAdRequestHolder();
                AppComponent appComponent2 = (AppComponent) componentHolder.target;
                SettingsStore settingsStore2 = appComponent2.getSettingsStore();
                ExecutorHolder executorHolder3 = owner.getExecutorHolder();
                FlexScope flexScope = new FlexScope((byte) 24, executorHolder3);
                // AdLoadEnvironment collects a fresh context, two template-store reads, an
                // executor holder, the wrapper, a request holder, the settings store and the
                // FlexScope. It becomes loadCoordinator.environment.
                AdLoadEnvironment adLoadEnvironment = new AdLoadEnvironment(context2, templateStore2, executorHolder2, templateWrapper, adRequestHolder2, settingsStore2, flexScope);
                ByteOption byteOption = new ByteOption((byte) 15);
                // Fields are set after construction. The same coordinator is later both passed to
                // AdLoaderCore and assigned to its coordinator field.
                LoadCoordinator loadCoordinator = new LoadCoordinator((byte) 6);
                loadCoordinator.factory = deferredFactory2;
                loadCoordinator.environment = adLoadEnvironment;
                loadCoordinator.option = byteOption;
                Logger6.log();
                // Created with 0 here, and attached to adLoaderCore only after that object is
                // constructed.
                StateFlag stateFlag = new StateFlag(0);
                // This is owner's own store, read separately from appComponent2.store, which the
                // reporter, launcher, activator and script-storage lookups use.
                MemoryStreamStore ownerStore = (MemoryStreamStore) owner.store;
                ServiceFactory5 qualityFactory = new ServiceFactory5((byte) 10);
                qualityFactory.owner = owner;
                Logger6.log();
                // The key must match wherever the same shared instance is looked up, and the
                // stored value must have the cast type.
                AdQualityVerifier adQualityVerifier = (AdQualityVerifier) ownerStore.getOrCompute("com.monetization.ads.base.quality.AdQualityVerifierController", qualityFactory);
                Context context3 = appComponent2.context;
                ClockSource clockSource = owner.getEnvironment().clockSource;
                ClockProvider clockProvider = owner.getClockProvider();
                ScopeProvider scopeProvider = owner.getScopeProvider();
                // EnvironmentCollector gets a ScopeAdapter over one provider and a DependencyPair
                // of another provider with an adapter built with 0. The same pattern is rebuilt
                // below for EnvironmentSnapshot.
                ScopeAdapter scopeAdapter = new ScopeAdapter(scopeProvider);
                ScopeProvider scopeProvider2 = owner.getScopeProvider();
                ScopeProvider scopeProvider3 = owner.getScopeProvider();
                ScopeAdapter scopeAdapter2 = new ScopeAdapter(scopeProvider3, 0);
                DependencyPair dependencyPair = new DependencyPair(scopeProvider2, scopeAdapter2);
                MemoryStreamStore reporterStore = appComponent2.store;
                ServiceFactory5 reporterFactory = new ServiceFactory5((byte) 17);
                reporterFactory.owner = owner;
                Logger6.log();
                HostMediationReporter hostMediationReporter = (HostMediationReporter) reporterStore.getOrCompute("com.monetization.ads.core.report.environment.HostMediationEnvironmentReporter",
                        reporterFactory);
                // Arguments in order are a context, clock source, clock provider, the two scope
                // wrappers, the reporter from the app store and the byte 5.
                EnvironmentCollector environmentCollector = new EnvironmentCollector(context3, clockSource, clockProvider, scopeAdapter, dependencyPair, hostMediationReporter, (byte) 5);
                Context context4 = appComponent2.context;
                TemplateStore templateStore4 = owner.getTemplateStore();
                ServiceRegistry registry = appComponent2.registry;
                // Throws NullPointerException here if registry is null, before its store is read.
                registry.getClass();
                MemoryStreamStore registryStore = (MemoryStreamStore) registry.store;
                ServiceFactory5 validatorFactory = new ServiceFactory5((byte) 18);
                validatorFactory.owner = owner;
                Logger6.log();
                MobileAdsIntegrationValidator integrationValidator = (MobileAdsIntegrationValidator) registryStore.getOrCompute("com.monetization.ads.base.utils.integration.MobileAdsIntegrationValidator",
                        validatorFactory);
                // IntegrationChecker receives the validator from the registry store, with a fresh
                // context and template store.
                IntegrationChecker integrationChecker = new IntegrationChecker(context4, templateStore4, integrationValidator);
                Context context6 = appComponent2.context;
                // These values become the pipeline's first six arguments: context6,
                // executorHolder4, the loader clock provider, scopeProvider4, the wrapped state
                // source and the event dispatcher.
                ExecutorHolder executorHolder4 = owner.getExecutorHolder();
                ClockProvider clockProvider2 = owner.getLoaderClockProvider();
                ScopeProvider scopeProvider4 = owner.getScopeProvider();
                StateSource stateSource = owner.getEnvironment().stateSource;
                // The environment's state source is wrapped in a new StateSource with byte 22
                // rather than passed on directly.
                StateSource stateSource2 = new StateSource((byte) 22, stateSource);
                EventDispatcher eventDispatcher = appComponent2.getEventDispatcher();
                long interval = RequestPreparer.DEFAULT_INTERVAL;
                ExecutorHolder executorHolder5 = owner.getExecutorHolder();
                Context context8 = appComponent2.context;
                ClockProvider clockProvider3 = owner.getClockProvider();
                ClockSource clockSource2 = owner.getEnvironment().clockSource;
                ExecutorHolder executorHolder6 = owner.getExecutorHolder();
                Context context9 = appComponent2.context;
                ScopeProvider scopeProvider5 = owner.getScopeProvider();
                ScopeAdapter scopeAdapter3 = new ScopeAdapter(scopeProvider5);
                ScopeProvider scopeProvider6 = owner.getScopeProvider();
                ScopeProvider scopeProvider7 = owner.getScopeProvider();
                ScopeAdapter scopeAdapter4 = new ScopeAdapter(scopeProvider7, 0);
                DependencyPair dependencyPair2 = new DependencyPair(scopeProvider6, scopeAdapter4);
                EnvironmentSnapshot environmentSnapshot = new EnvironmentSnapshot(context9, scopeAdapter3, dependencyPair2);
                SettingsStore settingsStore3 = appComponent2.getSettingsStore();
                SettingsReader settingsReader = new SettingsReader(settingsStore3);
                SettingsStore settingsStore4 = appComponent2.getSettingsStore();
                ScopeProvider scopeProvider8 = owner.getScopeProvider();
                SettingsScope settingsScope = new SettingsScope(settingsStore4, scopeProvider8);
                ConnectivityInfo connectivityInfo = AppComponent.getConnectivityInfo();
                Context context10 = appComponent2.context;
                ContextInfo contextInfo = new ContextInfo(context10);
                ScopeProvider scopeProvider9 = owner.getScopeProvider();
                // RequestParamsBuilder gathers context8, a clock provider and clock source,
                // executorHolder6, the snapshot, two settings wrappers, connectivity and context
                // info, a scope provider and the byte 14.
                RequestParamsBuilder requestParamsBuilder = new RequestParamsBuilder(context8, clockProvider3, clockSource2, executorHolder6, environmentSnapshot, settingsReader, settingsScope, connectivityInfo, contextInfo, scopeProvider9, (byte) 14);
                // RequestPreparer pairs a separate executor holder, executorHolder5, with the
                // params builder.
                RequestPreparer requestPreparer = new RequestPreparer(executorHolder5, requestParamsBuilder);
                Object identifierLock = IdentifierStore.LOCK;
                Context context11 = appComponent2.context;
                ScopeProvider scopeProvider10 = owner.getScopeProvider();
                SettingsStore settingsStore5 = appComponent2.getSettingsStore();
                // IdentifierStore gets a fresh context, settings store and scope provider.
                IdentifierStore identifierStore = new IdentifierStore(context11, settingsStore5, scopeProvider10);
                Context context12 = appComponent2.context;
                ContextBinding contextBinding = new ContextBinding(context12);
                StaticInfo staticInfo = AppComponent.getStaticInfo();
                Context context13 = appComponent2.context;
                ContextReader contextReader = new ContextReader(context13);
                ScopeProvider scopeProvider11 = owner.getScopeProvider();
                ScopeBinding scopeBinding = new ScopeBinding(scopeProvider11);
                // The byte-25 source combines a context binding, static info, a reader and a scope
                // binding. The byte-20 SourcePair below nests it with a second reader-and-binding
                // pair to form sourcePair2.
                CompositeSource compositeSource = new CompositeSource(contextBinding, staticInfo, contextReader, scopeBinding, (byte) 25);
                Context context14 = appComponent2.context;
                ContextReader contextReader2 = new ContextReader(context14);
                ScopeProvider scopeProvider12 = owner.getScopeProvider();
                ScopeBinding scopeBinding2 = new ScopeBinding(scopeProvider12);
                SourcePair sourcePair = new SourcePair(contextReader2, scopeBinding2);
                SourcePair sourcePair2 = new SourcePair(compositeSource, sourcePair, (byte) 20);
                SettingsStore settingsStore6 = appComponent2.getSettingsStore();
                Context context15 = appComponent2.context;
                ContextOption contextOption = new ContextOption(context15, (byte) 7);
                ScopeProvider scopeProvider13 = owner.getScopeProvider();
                ExecutorHolder executorHolder7 = owner.getExecutorHolder();
                FlexScope flexScope2 = new FlexScope((byte) 24, executorHolder7);
                // This byte-26 source combines a settings store, a context option tagged 7, a
                // scope provider and a FlexScope built like the one above.
                CompositeSource compositeSource2 = new CompositeSource(settingsStore6, contextOption, scopeProvider13, flexScope2, (byte) 26);
                Object cacheLock = ResponseCache.LOCK;
                ExecutorHolder executorHolder8 = owner.getExecutorHolder();
                RequestQueue requestQueue = owner.getRequestQueue();
                // ResponseCache takes its own executor holder and a request-queue read.
                // WarmUpCoordinator gets a second queue read.
                ResponseCache responseCache = new ResponseCache(executorHolder8, requestQueue);
                ScopeProvider scopeProvider14 = owner.getScopeProvider();
                RequestQueue requestQueue2 = owner.getRequestQueue();
                MemoryStreamStore launcherStore = appComponent2.store;
                ServiceFactory5 launcherFactory = new ServiceFactory5((byte) 19);
                launcherFactory.owner = owner;
                Logger6.log();
                ConnectionWarmUpLauncher warmUpLauncher = (ConnectionWarmUpLauncher) launcherStore.getOrCompute("com.monetization.ads.base.dns.ConnectionWarmUpLauncher", launcherFactory);
                // The network monitor is built directly from the app context, not taken from any
                // store.
                NetworkMonitor networkMonitor = NetworkMonitorFactory.create(appComponent2.context);
                ServiceRegistry registry2 = appComponent2.registry;
                // registry2 reads appComponent2.registry again, so the null check runs on the
                // value actually used below.
                registry2.getClass();
                MemoryStreamStore registryStore2 = (MemoryStreamStore) registry2.store;
                // Shared instance lookup: created once under the map's lock, a stored sentinel stands for null
                Object warmUp = registryStore2.instances.get("com.monetization.ads.core.network.ConnectionWarmUp");
                // Example outcomes: a stored ConnectionWarmUp is used as is, a stored
                // Sentinels.NULL_VALUE becomes null, and a missing entry leads into the locked
                // branch.
                if (warmUp == null) {
                    // Re-read under the lock so that threads racing past the first check create
                    // only one instance.
                    synchronized (registryStore2.instances) {
                        Object created = registryStore2.instances.get("com.monetization.ads.core.network.ConnectionWarmUp");
                        if (created == null) {
                            created = new ConnectionWarmUp();
                            registryStore2.instances.put("com.monetization.ads.core.network.ConnectionWarmUp", created);
                        }
                        // The sentinel check is needed inside the lock too, because the re-read
                        // can find Sentinels.NULL_VALUE stored under this key.
                        warmUp = created == Sentinels.NULL_VALUE ? null : created;
                    }
                } else if (warmUp == Sentinels.NULL_VALUE) {
                    // A sentinel read outside the lock is turned into null without locking.
                    warmUp = null;
                }
                // Null when the sentinel is stored; WarmUpCoordinator then receives null.
                ConnectionWarmUp connectionWarmUp = (ConnectionWarmUp) warmUp;
                // Combines scopeProvider14, the second queue read, the launcher from the app
                // store, the new network monitor and the registry's ConnectionWarmUp, which may be
                // null.
                WarmUpCoordinator warmUpCoordinator = new WarmUpCoordinator(scopeProvider14, requestQueue2, warmUpLauncher, networkMonitor, connectionWarmUp);
                MemoryStreamStore activatorStore = appComponent2.store;
                ServiceFactory5 activatorFactory = new ServiceFactory5((byte) 20);
                activatorFactory.owner = owner;
                Logger6.log();
                // Kind 20 has no case, so the default branch builds this AppMetricaInitializer.
                AppMetricaInitializer appMetricaInitializer = (AppMetricaInitializer) activatorStore.getOrCompute("com.monetization.ads.core.libraryreport.AppAdAnalyticsActivator", activatorFactory);
                Object initializerLock = com.monetization.ads.mediation.base.initialize.a.j;
                Context context17 = appComponent2.context;
                SettingsStore settingsStore7 = appComponent2.getSettingsStore();
                ScopeProvider scopeProvider15 = owner.getScopeProvider();
                DefaultCallback defaultCallback = new DefaultCallback();
                com.monetization.ads.mediation.base.initialize.a mediationInitializer = new com.monetization.ads.mediation.base.initialize.a(context17,
                        settingsStore7, scopeProvider15, defaultCallback, 232);
                Context context18 = appComponent2.context;
                ScopeProvider scopeProvider16 = owner.getScopeProvider();
                MemoryStreamStore scriptStore = appComponent2.store;
                ServiceFactory5 scriptStorageFactory = new ServiceFactory5((byte) 1);
                scriptStorageFactory.owner = owner;
                Logger6.log();
                LightBundleScriptStorage scriptStorage = (LightBundleScriptStorage) scriptStore.getOrCompute("com.monetization.ads.base.webview.lightbundle.script.LightBundleScriptStorage",
                        scriptStorageFactory);
                SettingsStore settingsStore8 = appComponent2.getSettingsStore();
                AppInfo2 appInfo = ResourceUtils2.getAppInfo(appComponent2.context);
                // ScriptLoader gets the storage from the app store, a fresh settings store, and
                // appInfo taken from appComponent2.context.
                ScriptLoader scriptLoader = new ScriptLoader(context18, scopeProvider16, scriptStorage, settingsStore8, appInfo);
                ClockSource clockSource3 = owner.getEnvironment().clockSource;
                RequestQueue requestQueue3 = owner.getRequestQueue();
                // dependencyPair3 pairs a clock source with a third request-queue read. It is the
                // pipeline argument just before the kind-2 factory.
                DependencyPair dependencyPair3 = new DependencyPair(clockSource3, requestQueue3);
                // The kind-2 factory goes to the pipeline uncalled.
                ServiceFactory5 preloadFactory = new ServiceFactory5((byte) 2);
                preloadFactory.owner = owner;
                Logger6.log();
                StateObserver stateObserver = appComponent2.getStateObserver();
                // The constructor takes eighteen arguments, and the kind-2 factory and the state
                // observer close the list.
                InitializationPipeline initializationPipeline = new InitializationPipeline(context6, executorHolder4, clockProvider2, scopeProvider4, stateSource2, eventDispatcher, requestPreparer, identifierStore, sourcePair2, compositeSource2,
                        responseCache, warmUpCoordinator, appMetricaInitializer, mediationInitializer, scriptLoader, dependencyPair3, preloadFactory, stateObserver);
                // The three ViewEnvironments below are built separately, each with a null third
                // argument; none is shared.
                TemplateStore templateStore5 = owner.getTemplateStore();
                Context context19 = appComponent2.context;
                TemplateStore templateStore6 = owner.getTemplateStore();
                SettingsStore settingsStore9 = appComponent2.getSettingsStore();
                ViewEnvironment viewEnvironment = new ViewEnvironment(context19, templateStore6, null, settingsStore9);
                // The first binding and the ViewComposer share context19. The tagged environment
                // wraps the second ViewEnvironment with byte 23.
                ViewEnvironmentBinding viewEnvironmentBinding = new ViewEnvironmentBinding(context19, viewEnvironment);
                Context context20 = appComponent2.context;
                TemplateStore templateStore7 = owner.getTemplateStore();
                SettingsStore settingsStore10 = appComponent2.getSettingsStore();
                ViewEnvironment viewEnvironment2 = new ViewEnvironment(context20, templateStore7, null, settingsStore10);
                TaggedEnvironment taggedEnvironment = new TaggedEnvironment((byte) 23, viewEnvironment2);
                ViewComposer viewComposer = new ViewComposer(context19, viewEnvironmentBinding, taggedEnvironment);
                ComposerWrapper composerWrapper = new ComposerWrapper(viewComposer);
                // This PlaybackComponent pairs templateStore5 with the composer wrapper, unlike
                // case 11's versions, which hold a LazyValue.
                PlaybackComponent playbackComponent = new PlaybackComponent(templateStore5, composerWrapper);
                TemplateStore templateStore8 = owner.getTemplateStore();
                Context context21 = appComponent2.context;
                TemplateStore templateStore9 = owner.getTemplateStore();
                SettingsStore settingsStore11 = appComponent2.getSettingsStore();
                ViewEnvironment viewEnvironment3 = new ViewEnvironment(context21, templateStore9, null, settingsStore11);
                ViewEnvironmentBinding viewEnvironmentBinding2 = new ViewEnvironmentBinding(context21, viewEnvironment3);
                Context context22 = appComponent2.context;
                TemplateStore templateStore10 = owner.getTemplateStore();
                SettingsStore settingsStore12 = appComponent2.getSettingsStore();
                ContentRenderer contentRenderer = new ContentRenderer(context22, templateStore10, settingsStore12);
                RenderOption renderOption = new RenderOption((byte) 20);
                Logger6.log();
                IntState intState = new IntState(0);
                DefaultCallback defaultCallback2 = new DefaultCallback();
                // The outer renderer wraps the second binding and the inner renderer built from
                // context22, with a byte-20 option, an IntState at 0 and a DefaultCallback.
                ContentRenderer contentRenderer2 = new ContentRenderer(viewEnvironmentBinding2, contentRenderer, renderOption, intState, defaultCallback2);
                SdkBridge sdkBridge = new SdkBridge(templateStore8, contentRenderer2);
                // A static call, not a read of appComponent2.registry; the result goes only to
                // ServiceBundle.
                ServiceRegistry serviceRegistry = AppComponent.createRegistry();
                StatusTracker statusTracker = new StatusTracker();
                Context context23 = appComponent2.context;
                DeviceProfile deviceProfile = DeviceProfile.FACTORY.create(context23);
                Context context24 = appComponent2.context;
                ContextInfo contextInfo2 = new ContextInfo(context24);
                // Reads appComponent2.registry without its own getClass() check; the two earlier
                // checks on this field have already passed by this point.
                DeviceInfo deviceInfo = appComponent2.registry.getDeviceInfo();
                AppInfo2 appInfo2 = ResourceUtils2.getAppInfo(appComponent2.context);
                DeviceDataCollector deviceDataCollector = new DeviceDataCollector(contextInfo2, deviceInfo, appInfo2);
                TemplateStore templateStore11 = owner.getTemplateStore();
                Object permissionLock = PermissionChecker.LOCK;
                Context context25 = appComponent2.context;
                TemplateStore templateStore12 = owner.getTemplateStore();
                SettingsStore settingsStore13 = appComponent2.getSettingsStore();
                PermissionChecker permissionChecker = new PermissionChecker(context25, templateStore12, settingsStore13);
                JsonParser2 jsonParser = new JsonParser2();
                AdRuntimeHelper adRuntimeHelper = new AdRuntimeHelper(jsonParser, 6);
                // ReportDispatcher combines a template store, the permission checker and a helper
                // built from a new parser and 6, the same pair case 10 uses.
                ReportDispatcher reportDispatcher = new ReportDispatcher(templateStore11, permissionChecker, adRuntimeHelper);
                ScopeProvider scopeProvider17 = owner.getScopeProvider();
                // The bundle takes the verifier, collector, checker and pipeline built above, then
                // the playback, bridge, registry, tracker, device and report objects, a scope
                // provider and the byte 20.
                ServiceBundle serviceBundle = new ServiceBundle(adQualityVerifier, environmentCollector, integrationChecker, initializationPipeline, playbackComponent, sdkBridge, serviceRegistry, statusTracker, deviceProfile,
                        deviceDataCollector, reportDispatcher, scopeProvider17, (byte) 20);
                // The kind-2 supplier, the kind-1 factory and the kind-3 provider all share this
                // factory's owner.
                DeferredSupplier deferredSupplier = new DeferredSupplier((byte) 2);
                deferredSupplier.owner = owner;
                Logger6.log();
                DeferredFactory deferredFactory3 = new DeferredFactory((byte) 1);
                deferredFactory3.owner = owner;
                Logger6.log();
                Context context26 = appComponent2.context;
                TemplateStore templateStore13 = owner.getTemplateStore();
                ClockSource clockSource4 = owner.getEnvironment().clockSource;
                SettingsStore settingsStore14 = appComponent2.getSettingsStore();
                ExecutorHolder executorHolder9 = owner.getExecutorHolder();
                DeferredProvider deferredProvider = new DeferredProvider((byte) 3);
                deferredProvider.owner = owner;
                Logger6.log();
                // The kind-3 provider goes to the session uncalled, beside a fresh context,
                // template store, clock source, settings store and executor holder.
                TrackingSession trackingSession = TrackingSessionFactory.create(context26, templateStore13, clockSource4, settingsStore14, executorHolder9, deferredProvider);
                // context, templateStore, adConfig, settingsStore and executorHolder are the ones
                // fetched at the start of this case; later fetches feed only sub-objects.
                AdLoaderCore adLoaderCore = new AdLoaderCore(context, templateStore, adConfig, settingsStore, loadCoordinator, executorHolder, deferredFactory, adRequestHolder, serviceBundle, deferredSupplier, deferredFactory3,
                        trackingSession);
                // Set in addition to the constructor arguments; loadCoordinator is both passed in
                // and assigned here.
                adLoaderCore.coordinator = loadCoordinator;
                // This is the flag created with 0 right after the load coordinator was set up.
                adLoaderCore.stateFlag = stateFlag;
                Logger6.log();
                return adLoaderCore;
            }
            // Reached by kind 20 from case 0 and by any other unhandled value.
            default: {
                // Example: case 0 asks for kind 20 under the activator key and lands here. A
                // negative kind such as -1 does too. Either way a new initializer is built from
                // the app context on each call.
                Context context = ((AppComponent) ((ComponentHolder) this.owner.componentHolder).target).context;
                return new AppMetricaInitializer(context);
            }
        }
    }
}
