/*
 * Assembles one of three object graphs, chosen by the selector byte, from the dependencies
 * reachable through a BrowserBridge. Selector 0 builds a ComponentResult from InitParams, selector
 * 1 builds a ProfileSource from InputParams, and any other selector builds a ComponentFactory3
 * from RequestParams. Every branch reads the bridge, so it must be assigned before invoke. Case 0
 * creates a selector-1 builder that shares the same bridge. Application-wide state comes from the
 * AppComponent held by the bridge's host. Some components are fetched from a MemoryStreamStore
 * under fixed string keys, with a ComponentSupplier2 or VerificationFactory passed as the
 * supplier.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class ComponentBuilder2 implements Function1 {
    /**
     * Source of every dependency used in invoke. The constructor does not set it, so a caller must
     * assign it before invoke, or each branch fails with a NullPointerException on its first use.
     */
    public BrowserBridge bridge;
    /**
     * Selects the branch of invoke: 0 builds a ComponentResult and 1 builds a ProfileSource. Every
     * other value, including negative bytes, falls to the default branch, which builds a
     * ComponentFactory3.
     */
    public final byte classId;

    /**
     * Stores only the selector; the bridge is assigned separately.
     */
    public ComponentBuilder2(byte b) {
        this.classId = b;
    }

    // Builds the component selected by classId from the bridge's dependencies.
    @Override
    public final Object invoke(Object obj) {
        // Each branch casts the argument to its own parameter type. Passing a value of the wrong
        // type for the chosen classId throws ClassCastException before anything is built.
        switch (this.classId) {
            case 0: {
                InitParams params = (InitParams) obj;
                TemplateStore templateStore = this.bridge.getAdConfiguration();
                ExecutorHolder executorHolder = this.bridge.getLoadingPhasesManager();
                // The host's value is the AppComponent that supplies the context, settings store
                // and app configuration read throughout this branch.
                SharedStateHolder2 host = (SharedStateHolder2) this.bridge.host;
                SelectionHandler selectionHandler = new SelectionHandler((byte) 26);
                TemplateStore templateStore2 = this.bridge.getAdConfiguration();
                NativeAdAdapter2 nativeAdAdapter2 = new NativeAdAdapter2(templateStore2);
                AppComponent appComponent = (AppComponent) host.value;
                Context context = appComponent.context;
                TemplateStore templateStore3 = this.bridge.getAdConfiguration();
                SettingsStore settingsStore = appComponent.getSettingsStore();
                new AppResourceProvider();
                // This three-argument ContentController is the one returned in the
                // ComponentResult. The four-argument instance built further down goes only into
                // SafDocument.
                ContentController contentController = new ContentController(context, templateStore3, settingsStore);
                TemplateStore templateStore4 = this.bridge.getAdConfiguration();
                // A selector-1 builder wired to the same bridge is handed to ToastFactory; when
                // invoked with InputParams, it yields a ProfileSource built from this same bridge.
                ComponentBuilder2 componentBuilder2 = new ComponentBuilder2((byte) 1);
                componentBuilder2.bridge = this.bridge;
                Logger8.init();
                TemplateStore templateStore5 = this.bridge.getAdConfiguration();
                ExecutorHolder executorHolder2 = this.bridge.getLoadingPhasesManager();
                SettingsStore settingsStore2 = appComponent.getSettingsStore();
                NetworkSettings networkSettings = new NetworkSettings(settingsStore2);
                TemplateStore templateStore6 = this.bridge.getAdConfiguration();
                MemoryStreamStore memoryStreamStore = (MemoryStreamStore) this.bridge.provider;
                ComponentSupplier2 componentSupplier2 = new ComponentSupplier2((byte) 11);
                componentSupplier2.env = this.bridge;
                Logger8.init();
                // Fetched from the bridge's provider store under a fixed string key, with a
                // selector-11 supplier bound to the bridge passed along for the store's use.
                MediaLoader nativeVideoLoadController = (MediaLoader) memoryStreamStore.getOrCompute("com.monetization.ads.nativeads.video.cache.NativeVideoLoadController", componentSupplier2);
                Object obj2 = LocationSource.defaultLocation;
                SettingsStore settingsStore3 = appComponent.getSettingsStore();
                AppConfigHolder appConfigHolder = appComponent.appConfig;
                SdkUtils3 sdkUtils3 = appConfigHolder.utils;
                SessionRegistry2 sdkConfig = this.bridge.getSdkConfig();
                ClockSource clockSource = this.bridge.getEnvironmentController().clockSource;
                EventLogger createAdLoader = this.bridge.createAdLoader();
                TemplateStore adConfiguration = this.bridge.getAdConfiguration();
                // LocationSource, AdContentHolder and GeneralSettings each receive their own
                // ComponentFactory15, built three times from the same six dependencies read from
                // the AppComponent and the bridge.
                ComponentFactory15 componentFactory15 = new ComponentFactory15(settingsStore3, sdkUtils3, sdkConfig, clockSource, createAdLoader, adConfiguration);
                ApplicationHolder applicationHolder = new ApplicationHolder(context);
                LocationSource locationSource = new LocationSource(context, componentFactory15, applicationHolder);
                SettingsStore settingsStore4 = appComponent.getSettingsStore();
                SdkUtils3 sdkUtils32 = appConfigHolder.utils;
                SessionRegistry2 sdkConfig2 = this.bridge.getSdkConfig();
                ClockSource clockSource2 = this.bridge.getEnvironmentController().clockSource;
                EventLogger createAdLoader2 = this.bridge.createAdLoader();
                TemplateStore adConfiguration2 = this.bridge.getAdConfiguration();
                ComponentFactory15 componentFactory152 = new ComponentFactory15(settingsStore4, sdkUtils32, sdkConfig2, clockSource2, createAdLoader2, adConfiguration2);
                AdContentHolder adContentHolder = new AdContentHolder(context, locationSource, componentFactory152);
                SettingsStore settingsStore5 = appComponent.getSettingsStore();
                SdkUtils3 sdkUtils33 = appConfigHolder.utils;
                SessionRegistry2 sdkConfig3 = this.bridge.getSdkConfig();
                ClockSource clockSource3 = this.bridge.getEnvironmentController().clockSource;
                EventLogger createAdLoader3 = this.bridge.createAdLoader();
                TemplateStore adConfiguration3 = this.bridge.getAdConfiguration();
                ComponentFactory15 componentFactory153 = new ComponentFactory15(settingsStore5, sdkUtils33, sdkConfig3, clockSource3, createAdLoader3, adConfiguration3);
                ApplicationHolder applicationHolder2 = new ApplicationHolder(context);
                GeneralSettings generalSettings = new GeneralSettings(context, componentFactory153, applicationHolder2);
                EventSourceWrapper eventSourceWrapper = new EventSourceWrapper(generalSettings);
                // FeatureHost combines the sixth configuration read, the video loader from the
                // store, the ad content holder and the wrapped general settings; it ends up inside
                // ListSource2.
                FeatureHost featureHost = new FeatureHost(templateStore6, nativeVideoLoadController, adContentHolder, eventSourceWrapper);
                TemplateStore templateStore7 = this.bridge.getAdConfiguration();
                ComponentSupplier2 componentSupplier22 = new ComponentSupplier2((byte) 11);
                componentSupplier22.env = this.bridge;
                Logger8.init();
                // Uses the same store and key as the earlier lookup, with a fresh selector-11
                // supplier, so both lookups address one store entry.
                MediaLoader nativeVideoLoadController2 = (MediaLoader) memoryStreamStore.getOrCompute("com.monetization.ads.nativeads.video.cache.NativeVideoLoadController", componentSupplier22);
                SettingsStore settingsStore6 = appComponent.getSettingsStore();
                ExecutorHolder executorHolder3 = this.bridge.getLoadingPhasesManager();
                ComponentHolder9 componentHolder9 = new ComponentHolder9((byte) 15);
                AdPipeline adPipeline = new AdPipeline(context, settingsStore6, executorHolder3, componentHolder9);
                Context context2 = appComponent.context;
                SessionRegistry2 sdkConfig4 = this.bridge.getSdkConfig();
                ExecutorHolder executorHolder4 = this.bridge.getLoadingPhasesManager();
                Object obj3 = Defaults.defaultInstance;
                ConfigCache configCache = new ConfigCache();
                NetworkVerifier networkVerifier = new NetworkVerifier(configCache);
                PhonotekaSynchronizer phonotekaSynchronizer = new PhonotekaSynchronizer(0);
                // AdSourceFactory receives a NetworkVerifier over a newly created ConfigCache and
                // a PhonotekaSynchronizer built with 0, besides the context, SDK config and
                // executor holder.
                AdSourceFactory adSourceFactory = new AdSourceFactory(context2, sdkConfig4, executorHolder4, networkVerifier, phonotekaSynchronizer);
                ContentController contentController3 = new ContentController(templateStore7, nativeVideoLoadController2, adPipeline, adSourceFactory);
                ContextWrapper2 contextWrapper2 = new ContextWrapper2(context);
                SessionRegistry2 sdkConfig5 = this.bridge.getSdkConfig();
                appComponent.getSettingsStore();
                AppInfo2 createContextHolder = ResourceUtils2.createContextHolder(context);
                // The AppComponent turns a RequestFactory, built from the wrapped context, the SDK
                // config and a context holder, into the BatchProcessor that ContextDelegate then
                // wraps.
                BatchProcessor createBatch = appComponent.createBatch(new RequestFactory(contextWrapper2, sdkConfig5, createContextHolder));
                ContextDelegate contextDelegate = new ContextDelegate(createBatch);
                SafDocument safDocument = new SafDocument(contentController3, contextDelegate);
                ComponentSupplier2 componentSupplier23 = new ComponentSupplier2((byte) 5);
                componentSupplier23.env = this.bridge;
                Logger8.init();
                // ListSource2 gathers the fifth configuration read and the second executor holder
                // with the network settings, feature host, SafDocument and a selector-5 supplier
                // bound to the bridge. The trailing 4 is passed as its own selector byte.
                ListSource2 listSource2 = new ListSource2(templateStore5, executorHolder2, networkSettings, featureHost, safDocument, componentSupplier23, (byte) 4);
                ToastFactory toastFactory = new ToastFactory(templateStore4, componentBuilder2, listSource2);
                appComponent.getSettingsStore();
                SdkUtils3 sdkUtils34 = appConfigHolder.utils;
                // The first configuration and executor holder read at the top of the branch are
                // the ones returned, together with the caller's InitParams, the selection handler
                // and the ToastFactory chain.
                return new ComponentResult(templateStore, executorHolder, params, selectionHandler, nativeAdAdapter2, toastFactory, contentController);
            }
            // Case 1 expects InputParams and assembles a ProfileSource around a MultiHolder.
            case 1: {
                InputParams inputParams = (InputParams) obj;
                ClassRef.register(MultiHolder.class);
                // The MultiHolder receives the bridge, the input params and its own new
                // MemoryStreamStore before any getter is called. The thread pools and template
                // stores used below all come from it.
                MultiHolder multiHolder = new MultiHolder((byte) 0);
                multiHolder.bridge = this.bridge;
                multiHolder.inputParams = inputParams;
                multiHolder.store = new MemoryStreamStore();
                Logger8.init();
                ThreadPool executor = multiHolder.getThreadPool();
                ThreadPool executor2 = multiHolder.getThreadPool();
                TemplateStore networkConfig = multiHolder.getTemplateStore();
                // ProcessorWrapper is built with selector 19, the MultiHolder's template store,
                // its thread pool and false.
                ProcessorWrapper processorWrapper = new ProcessorWrapper((byte) 19, networkConfig, executor2, false);
                SharedStateHolder2 host = (SharedStateHolder2) this.bridge.host;
                AppComponent appComponent2 = (AppComponent) host.value;
                Context context3 = appComponent2.context;
                SettingsStore settingsStore7 = appComponent2.getSettingsStore();
                TemplateStore failureConfig = multiHolder.getTemplateStore();
                ThreadPool executor3 = multiHolder.getThreadPool();
                BrowserFeatureHub browserFeatureHub = new BrowserFeatureHub(context3, failureConfig, settingsStore7, executor3);
                EmptyResolver emptyResolver = new EmptyResolver();
                AppComponent appComponent3 = (AppComponent) host.value;
                SettingsStore settingsStore8 = appComponent3.getSettingsStore();
                MemoryStreamStore memoryStreamStore2 = appComponent3.store;
                VerificationFactory verificationFactory = new VerificationFactory((byte) 0);
                verificationFactory.multiHolder = multiHolder;
                Logger8.init();
                // This lookup goes to the AppComponent's shared store, not to the MultiHolder's
                // new one. The VerificationFactory linked to the MultiHolder is passed as the
                // supplier for that key.
                Pair2 pair2 = (Pair2) memoryStreamStore2.getOrCompute("com.monetization.ads.video.playback.tracker.verification.VerificationVideoTrackerProvider", verificationFactory);
                ThreadPool executor4 = multiHolder.getThreadPool();
                StateHolder9 stateHolder9 = inputParams.state;
                TaggedHolder taggedHolder = appComponent3.taggedHolder;
                VolumeSettings adVolumeSettings = taggedHolder.getAdVolumeSettings();
                KeyboardTheme keyboardTheme = new KeyboardTheme((byte) 29);
                VolumeSettings adVolumeSettings2 = taggedHolder.getAdVolumeSettings();
                // The ad volume settings are read a second time for NativeAdAdapter2. That adapter
                // is wrapped first in MultiCallbackAdapter, then in CallbackRelay, before it joins
                // ReportPipeline.
                NativeAdAdapter2 nativeAdAdapter2 = new NativeAdAdapter2(adVolumeSettings2);
                MultiCallbackAdapter multiCallbackAdapter = new MultiCallbackAdapter(nativeAdAdapter2);
                CallbackRelay callbackRelay = new CallbackRelay(multiCallbackAdapter);
                // ReportPipeline, MediaAdapter and MixedTaskHolder2 all read inputParams.state, so
                // the queue built below works on the caller's state object.
                ReportPipeline reportPipeline = new ReportPipeline(settingsStore8, pair2, executor4, stateHolder9, adVolumeSettings, keyboardTheme, callbackRelay);
                StateHolder9 stateHolder92 = inputParams.state;
                MediaAdapter mediaAdapter = new MediaAdapter(stateHolder92);
                ThreadPool executor6 = multiHolder.getThreadPool();
                SettingsStore settingsStore9 = appComponent3.getSettingsStore();
                MixedTaskHolder2 mixedTaskHolder2 = new MixedTaskHolder2(executor6, stateHolder92, settingsStore9, (byte) 22);
                EventBuffer eventBuffer2 = new EventBuffer();
                // ContentQueue combines the report pipeline, media adapter, task holder and a new
                // EventBuffer.
                ContentQueue contentQueue = new ContentQueue(reportPipeline, mediaAdapter, mixedTaskHolder2, eventBuffer2);
                NotificationServiceController notificationServiceController = new NotificationServiceController((byte) 28);
                // The thread pool from the first getThreadPool call leads the ProfileSource's
                // arguments.
                return new ProfileSource(executor, processorWrapper, browserFeatureHub, emptyResolver, contentQueue, notificationServiceController);
            }
            // The default branch expects RequestParams and yields a ComponentFactory3 built around
            // a SignalCollector.
            default: {
                RequestParams requestParams = (RequestParams) obj;
                Object obj4 = ComponentFactory3.defaultInstance;
                BrowserBridge browserBridge10 = this.bridge;
                browserBridge10.getLoadingPhasesManager();
                // initializeAdsEnvironment runs before any clock source is read from the
                // environment controller below.
                browserBridge10.initializeAdsEnvironment();
                SharedStateHolder2 sharedStateHolder2 = (SharedStateHolder2) browserBridge10.host;
                ClockSource clockSource5 = browserBridge10.getEnvironmentController().clockSource;
                AppComponent appComponent4 = (AppComponent) sharedStateHolder2.value;
                appComponent4.getSettingsStore();
                Context context4 = appComponent4.context;
                ClockSource clockSource6 = browserBridge10.getEnvironmentController().clockSource;
                browserBridge10.getEnvironmentConfig();
                browserBridge10.getSdkConfig();
                context4.getApplicationContext();
                ClockSource clockSource7 = browserBridge10.getEnvironmentController().clockSource;
                AppComponent.getPackageInfo(context4);
                browserBridge10.getSdkConfig();
                browserBridge10.getSdkConfig();
                ClockSource clockSource8 = browserBridge10.getEnvironmentController().clockSource;
                AppComponent.getPackageInfo(context4);
                SettingsStore settingsStore10 = appComponent4.getSettingsStore();
                new ReportSender(context4, settingsStore10);
                Context context5 = appComponent4.context;
                ClockSource clockSource9 = browserBridge10.getEnvironmentController().clockSource;
                SettingsStore settingsStore11 = appComponent4.getSettingsStore();
                ClockSource clockSource10 = browserBridge10.getEnvironmentController().clockSource;
                ClockProvider environmentConfig = browserBridge10.getEnvironmentConfig();
                SessionRegistry2 sdkConfig6 = browserBridge10.getSdkConfig();
                SessionFactory sessionFactory = new SessionFactory(sdkConfig6);
                // TokenProvider uses the context, a clock source, the environment config and a
                // SessionFactory over the SDK config.
                TokenProvider tokenProvider = new TokenProvider(context4, clockSource10, environmentConfig, sessionFactory);
                PackageInfoProvider packageInfo = AppComponent.getPackageInfo(context4);
                SessionRegistry2 sdkConfig7 = browserBridge10.getSdkConfig();
                SessionRegistry2 sdkConfig8 = browserBridge10.getSdkConfig();
                MultiCallbackAdapter yandexCallback = new MultiCallbackAdapter(sdkConfig8);
                ClockSource clockSource12 = browserBridge10.getEnvironmentController().clockSource;
                AdRuntimeHelper metricaIdentifiersLoader = new AdRuntimeHelper(context4, clockSource12);
                // Built from package info, the SDK config, a MultiCallbackAdapter over another SDK
                // config read, and an AdRuntimeHelper holding the context and a clock source.
                ContentController contentController4 = new ContentController(packageInfo, sdkConfig7, yandexCallback, metricaIdentifiersLoader);
                PackageInfoProvider packageInfo2 = AppComponent.getPackageInfo(context4);
                ListenerHolder2 embeddedSdkInfo = new ListenerHolder2(packageInfo2);
                SettingsStore settingsStore12 = appComponent4.getSettingsStore();
                ConnectionManager manager = new ConnectionManager(context4, settingsStore12);
                // CompositeHandler pairs a ListenerHolder2 over the package info with a
                // ConnectionManager over the context and settings store.
                CompositeHandler compositeHandler = new CompositeHandler(embeddedSdkInfo, manager);
                // SignalCollector takes the context, clock source and settings store read
                // mid-branch, plus the token provider, content controller and composite handler
                // built after them.
                SignalCollector signalCollector = new SignalCollector(context5, clockSource9, settingsStore11, tokenProvider, contentController4, compositeHandler);
                SettingsStore settingsStore13 = appComponent4.getSettingsStore();
                return new ComponentFactory3(requestParams, signalCollector, settingsStore13);
            }
        }
    }
}
