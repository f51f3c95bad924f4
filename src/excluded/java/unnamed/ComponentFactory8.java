/*
 * Builds one of three object graphs for a dependency container, picking the graph by the byte
 * fixed at construction. A type of 0 turns a SessionContext into a ProfileSource. A type of 1
 * turns a RequestHolder into a ServiceBinder. Any other value turns Params into a ResultHolder.
 * Every branch reads from the PlayableMapper in context, so it must be set before invoke; shared
 * pieces come from the AppComponent behind holder.dispatcher. Some objects are requested from a
 * MemoryStreamStore by passing a string key and a factory object to getOrCompute, and the default
 * branch hands on a nested type-0 factory bound to the same holder.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

// Lambda factories for various components used in dependency injection containers.
// Each factory creates specific component instances with the holder context as parameter.
public final class ComponentFactory8 implements Function1 {
    /**
     * Owning container, null until the creator assigns it. invoke dereferences it in every branch,
     * so it must be set before the first call. The default branch assigns it on the nested factory
     * it creates.
     */
    public PlayableMapper context;
    /**
     * Selects the branch in invoke. Only 0 and 1 are matched; every other byte, negative ones
     * included, takes the ResultHolder branch.
     */
    public final byte type;

    /**
     * Leaves context null; the creator must assign it before invoke runs.
     */
    public ComponentFactory8(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object param) {
        byte factoryType = this.type;
        PlayableMapper holder = this.context;

        // Each branch casts param to its own expected type, so passing an argument that does not
        // match this factory's type throws ClassCastException.
        switch (factoryType) {
            case 0:
                // Factory: creates the ProfileSource
                SessionContext sessionData = (SessionContext) param;
                ClassRef.register(TurboAppTask.class);
                // The task is given the holder, the session and a fresh MemoryStreamStore before
                // any of its getReportData or getAdConfiguration calls below.
                TurboAppTask task = new TurboAppTask((byte) 0, false);
                task.primary = holder;
                task.secondary = sessionData;
                task.adapter = new MemoryStreamStore();
                Logger8.init();

                ReportData report1 = task.getReportData();

                ReportData report2 = task.getReportData();
                TemplateStore config = task.getAdConfiguration();
                // Pairs the task's ad configuration with a report taken from the task.
                DataHolder dataHolder = new DataHolder((byte) 19, config, report2, false);

                // The dispatcher's target is cast to AppComponent. The context, network sources,
                // memoryStore and holder used for the rest of this graph all come from it.
                ActionDispatcher16 dispatcher = (ActionDispatcher16) holder.dispatcher;
                AppComponent appComponent = (AppComponent) dispatcher.target;
                AppComponent component = appComponent;
                Context ctx = component.context;
                NetworkSource networkSrc = component.getNetworkSource();

                TemplateStore config2 = task.getAdConfiguration();
                ReportData report3 = task.getReportData();
                BrowserFeatureHub featureHub = new BrowserFeatureHub(ctx, config2, networkSrc, report3);

                DataProvider provider = new DataProvider();

                AppComponent component2 = (AppComponent) dispatcher.target;
                NetworkSource networkSource2 = component2.getNetworkSource();
                // The verification tracker lookup goes through the component's memoryStore, not
                // the fresh store placed on the task.
                MemoryStreamStore store = component2.memoryStore;

                // VerificationArgs carries the task into the getOrCompute call, and the returned
                // object is cast to Pair2.
                VerificationArgs args = new VerificationArgs((byte) 0);
                args.task = task;
                Logger8.init();
                Pair2 trackerPair = (Pair2) store.getOrCompute(
                    "com.monetization.ads.video.playback.tracker.verification.VerificationVideoTrackerProvider", args
                );

                ReportData report4 = task.getReportData();
                StateHolder9 stateSrc = sessionData.state;

                // Volume settings are fetched twice. One copy goes straight into Collaborators;
                // the other is wrapped as NativeAdAdapter2, then MultiCallbackAdapter, then
                // ErrorCollector.
                TaggedHolder taggedHolder = component2.holder;
                VolumeSettings volume1 = taggedHolder.getAdVolumeSettings();
                KeyboardTheme theme = new KeyboardTheme((byte) 29);
                VolumeSettings volume2 = taggedHolder.getAdVolumeSettings();
                NativeAdAdapter2 adapter = new NativeAdAdapter2(volume2);
                MultiCallbackAdapter multiCallback = new MultiCallbackAdapter(adapter);
                ErrorCollector errorCollector = new ErrorCollector(multiCallback);

                // Collaborators bundles network source, tracker pair, report, session state,
                // volume, theme and error collector as the first ComposeArgs part.
                Collaborators source1 = new Collaborators(networkSource2, trackerPair, report4, stateSrc, volume1, theme, errorCollector);

                // The same session state feeds both MediaAdapter and MixedTaskHolder2.
                StateHolder9 stateFactorySrc = sessionData.state;
                MediaAdapter mediaAdapter = new MediaAdapter(stateFactorySrc);

                ReportData report5 = task.getReportData();
                NetworkSource networkSrc2 = component2.getNetworkSource();
                MixedTaskHolder2 mixedHolder = new MixedTaskHolder2(report5, stateFactorySrc, networkSrc2, (byte) 22);

                EmptyHolder emptyHolder = new EmptyHolder();

                ComposeArgs composeArgs = new ComposeArgs(source1, mediaAdapter, mixedHolder, emptyHolder);

                NotificationServiceController notifController = new NotificationServiceController((byte) 28);

                // report1 is the first report taken from the task. The ProfileSource gets it along
                // with the DataHolder, feature hub, provider, compose arguments and notification
                // controller.
                return new ProfileSource(report1, dataHolder, featureHub, provider, composeArgs, notifController);

            case 1:
                // Factory: creates the ServiceBinder
                RequestHolder requestHolder = (RequestHolder) param;
                Object instance = ServiceBinder.instance;
                // getExecutor and attach are called on the holder before this branch reads
                // anything else from it.
                holder.getExecutor();
                holder.attach();

                ActionDispatcher16 dispatcher2 = (ActionDispatcher16) holder.dispatcher;
                // Clocks come from holder.getHolder().clock at each use, while Context and network
                // sources come from the AppComponent behind the dispatcher.
                ClockSource clock = holder.getHolder().clock;

                AppComponent appComp = (AppComponent) dispatcher2.target;
                NetworkSource ns = appComp.getNetworkSource();
                Context context = appComp.context;
                ClockSource clock2 = holder.getHolder().clock;
                ClockProvider clockProv = holder.getClockProvider();
                SessionRegistry2 sessionRegistry = holder.getSessionRegistry();
                context.getApplicationContext();
                ClockSource clock3 = holder.getHolder().clock;
                AppComponent.providePackageInfo(context);
                SessionRegistry2 sr2 = holder.getSessionRegistry();
                SessionRegistry2 sr3 = holder.getSessionRegistry();
                ClockSource clock4 = holder.getHolder().clock;
                AppComponent.providePackageInfo(context);

                NetworkSource ns2 = appComp.getNetworkSource();
                new AdResponseHandler(context, ns2);

                Context ctx2 = appComp.context;
                ClockSource clock5 = holder.getHolder().clock;

                NetworkSource ns3 = appComp.getNetworkSource();
                ClockSource clock6 = holder.getHolder().clock;
                ClockProvider clockProv2 = holder.getClockProvider();
                SessionRegistry2 sessionReg2 = holder.getSessionRegistry();
                ScopeWrapper scopeWrapper = new ScopeWrapper(sessionReg2);
                // The coordinator receives the session registry wrapped in ScopeWrapper, together
                // with the context, a clock and the clock provider.
                TabSpaceSyncCoordinator coordinator = new TabSpaceSyncCoordinator(context, clock6, clockProv2, scopeWrapper);

                PackageInfoProvider pkgInfo = AppComponent.providePackageInfo(context);
                SessionRegistry2 sr4 = holder.getSessionRegistry();
                SessionRegistry2 sr5 = holder.getSessionRegistry();
                MultiCallbackAdapter multiCb = new MultiCallbackAdapter(sr5);
                ClockSource clock7 = holder.getHolder().clock;
                AdRuntimeHelper runtimeHelper = new AdRuntimeHelper(context, clock7);
                // This ContentController gets package info, one session registry reference
                // directly and another wrapped in MultiCallbackAdapter. It also gets an
                // AdRuntimeHelper built from the context and a clock.
                ContentController contentCtrl = new ContentController(pkgInfo, sr4, multiCb, runtimeHelper);

                PackageInfoProvider pkgInfo2 = AppComponent.providePackageInfo(context);
                ListenerHolder2 listenerHolder = new ListenerHolder2(pkgInfo2);
                NetworkSource ns4 = appComp.getNetworkSource();
                ConnectionManager connMgr = new ConnectionManager(context, ns4);
                // Joins a listener holder over package info with a connection manager over the
                // context and network source.
                CompositeHandler compHandler = new CompositeHandler(listenerHolder, connMgr);

                // Uses ctx2, clock5 and ns3, fetched earlier in this branch, together with the
                // coordinator, controller and handler built since.
                SignalCollector signalCollector = new SignalCollector(ctx2, clock5, ns3, coordinator, contentCtrl, compHandler);

                NetworkSource ns5 = appComp.getNetworkSource();
                // Wraps the incoming RequestHolder with the signal collector and a fresh network
                // source lookup.
                return new ServiceBinder(requestHolder, signalCollector, ns5);

            default:
                // Factory: creates the ResultHolder and its nested components
                Params params = (Params) param;
                // templates, executor and extNetwork go unchanged into the ResultHolder returned
                // at the end of this branch.
                TemplateStore templates = holder.getTemplateStore();
                ExecutorHolder executor = holder.getExecutor();
                ActionDispatcher16 dispatcher3 = (ActionDispatcher16) holder.dispatcher;
                ExtensionParams extNetwork = new ExtensionParams((byte) 26);
                TemplateStore templates2 = holder.getTemplateStore();
                NativeAdAdapter2 extAdapter = new NativeAdAdapter2(templates2);
                AppComponent appComp3 = (AppComponent) dispatcher3.target;
                Context context3 = appComp3.context;
                TemplateStore templates3 = holder.getTemplateStore();
                NetworkSource ns6 = appComp3.getNetworkSource();

                new StartupLoader();
                // Three-argument ContentController over context, templates and network source; it
                // becomes the last ResultHolder argument.
                ContentController innerCtrl = new ContentController(context3, templates3, ns6);
                TemplateStore templates4 = holder.getTemplateStore();
                // The nested type-0 factory shares this holder and is passed to ToastWrapper, so
                // ProfileSource graphs can be built from the same container.
                ComponentFactory8 subFactory1 = new ComponentFactory8((byte) 0);
                subFactory1.context = holder;
                Logger8.init();
                TemplateStore templates5 = holder.getTemplateStore();
                ExecutorHolder exec2 = holder.getExecutor();

                // Building: NativeAdHelper with networkSource
                NetworkSource ns7 = appComp3.getNetworkSource();
                NativeAdHelper adHelper = new NativeAdHelper(ns7);
                TemplateStore templates6 = holder.getTemplateStore();

                // Video/media factory
                MemoryStreamStore mediaStore = (MemoryStreamStore) holder.memoryStore;
                ProviderFactory videoFactory = new ProviderFactory((byte) 11);
                videoFactory.holder = holder;
                Logger8.init();
                MediaLoader videoLoader = (MediaLoader) mediaStore.getOrCompute(
                    "com.monetization.ads.nativeads.video.cache.NativeVideoLoadController", videoFactory
                );

                Object video1 = LocationSource.instance;
                NetworkSource ns8 = appComp3.getNetworkSource();
                SourceHolder deviceInfo = appComp3.sourceHolder;
                SdkUtils3 sdk = deviceInfo.sdk;
                SessionRegistry2 sr6 = holder.getSessionRegistry();
                ClockSource clock8 = holder.getHolder().clock;
                EventLogger eventLogger = holder.getEventLogger();
                TemplateStore templates7 = holder.getTemplateStore();

                // Ads adapter creation chain
                ComponentFactory15 adsFactory1 = new ComponentFactory15(ns8, sdk, sr6, clock8, eventLogger, templates7);
                HandlerHolder hh1 = new HandlerHolder(context3);
                LocationSource locSource1 = new LocationSource(context3, adsFactory1, hh1);
                NetworkSource ns9 = appComp3.getNetworkSource();
                SdkUtils3 sdk2 = deviceInfo.sdk;
                SessionRegistry2 sr7 = holder.getSessionRegistry();
                ClockSource clock9 = holder.getHolder().clock;
                EventLogger eventLogger2 = holder.getEventLogger();
                TemplateStore templates8 = holder.getTemplateStore();
                ComponentFactory15 adsFactory2 = new ComponentFactory15(ns9, sdk2, sr7, clock9, eventLogger2, templates8);
                // Combines the context, the location source and the second ads factory.
                AdContentHolder adHolder1 = new AdContentHolder(context3, locSource1, adsFactory2);

                NetworkSource ns10 = appComp3.getNetworkSource();
                SdkUtils3 sdk3 = deviceInfo.sdk;
                SessionRegistry2 sr8 = holder.getSessionRegistry();
                ClockSource clock10 = holder.getHolder().clock;
                EventLogger eventLogger3 = holder.getEventLogger();
                TemplateStore templates9 = holder.getTemplateStore();
                ComponentFactory15 adsFactory3 = new ComponentFactory15(ns10, sdk3, sr8, clock10, eventLogger3, templates9);
                HandlerHolder hh2 = new HandlerHolder(context3);
                GeneralSettings genSettings = new GeneralSettings(context3, adsFactory3, hh2);
                // GeneralSettings, wrapped in EventSourceHolder, is the last part of the
                // FeatureHost.
                EventSourceHolder evtHolder = new EventSourceHolder(genSettings);

                // Ties templates6, the first video loader, the ad content holder and the event
                // source holder together.
                FeatureHost featureHost = new FeatureHost(templates6, videoLoader, adHolder1, evtHolder);

                TemplateStore templates10 = holder.getTemplateStore();
                ProviderFactory subFactory2 = new ProviderFactory((byte) 11);
                subFactory2.holder = holder;
                Logger8.init();
                MediaLoader videoLoader2 = (MediaLoader) mediaStore.getOrCompute(
                    "com.monetization.ads.nativeads.video.cache.NativeVideoLoadController", subFactory2
                );

                NetworkSource ns11 = appComp3.getNetworkSource();
                ExecutorHolder exec3 = holder.getExecutor();
                ComponentHolder9 compHolder = new ComponentHolder9((byte) 15);
                // AdPipeline gets its own ComponentHolder9 of type 15 along with context, network
                // source and executor.
                AdPipeline pipeline = new AdPipeline(context3, ns11, exec3, compHolder);

                Context context4 = appComp3.context;
                SessionRegistry2 sr9 = holder.getSessionRegistry();
                ExecutorHolder exec4 = holder.getExecutor();
                Object placeholder = AppResourceProvider.instance;
                DefaultOptions defaultOptions = new DefaultOptions();
                OptionsWrapper optionsWrapper = new OptionsWrapper(defaultOptions);
                PhonotekaSynchronizer syncEditor = new PhonotekaSynchronizer(0);
                // Default options reach the SettingsProvider wrapped in OptionsWrapper, together
                // with a synchronizer constructed with 0.
                SettingsProvider settingsProvider = new SettingsProvider(context4, sr9, exec4, optionsWrapper, syncEditor);

                // Four-argument ContentController joining templates10, the second video loader,
                // the pipeline and the settings provider.
                ContentController contentController = new ContentController(templates10, videoLoader2, pipeline, settingsProvider);

                ContextWrapper2 cw2 = new ContextWrapper2(context3);
                SessionRegistry2 sr10 = holder.getSessionRegistry();
                NetworkSource ns12 = appComp3.getNetworkSource();
                AppInfo2 appInfo = ResourceUtils2.getAppInfo(context3);
                BatchOptions batchOptions = new BatchOptions(cw2, sr10, appInfo);
                // The AppComponent builds the processor from batch options made of a context
                // wrapper, a session registry and the app info from ResourceUtils2.
                BatchProcessor batchProcessor = appComp3.createProcessor(batchOptions);
                ContextDelegate ctxDelegate = new ContextDelegate(batchProcessor);
                // SafDocument pairs the content controller with a delegate over the batch
                // processor.
                SafDocument safDoc = new SafDocument(contentController, ctxDelegate);

                ProviderFactory eventFactory = new ProviderFactory((byte) 5);
                eventFactory.holder = holder;
                Logger8.init();
                // ListSource2 gets templates5, exec2, the ad helper, the feature host, the
                // document and a type-5 ProviderFactory bound to the holder.
                ListSource2 listSource = new ListSource2(templates5, exec2, adHelper, featureHost, safDoc, eventFactory, (byte) 4);

                // ToastWrapper receives templates4, the nested type-0 factory and the list source;
                // it becomes the sixth ResultHolder argument.
                ToastWrapper toastWrapper = new ToastWrapper(templates4, subFactory1, listSource);

                NetworkSource ns13 = appComp3.getNetworkSource();
                SdkUtils3 sdk4 = deviceInfo.sdk;
                // ResultHolder is this branch's only return value. The chain built above reaches
                // it only through toastWrapper.
                return new ResultHolder(templates, executor, params, extNetwork, extAdapter, toastWrapper, innerCtrl);
        }
    }
}
