/*
 * Builds and caches one activity's dependency graph. Each getter returns its field if it is set;
 * otherwise it builds the component from activityHost and appHost, stores it and returns it, so
 * later calls share one instance. getMainComponent is the root, and both MainComponentProvider
 * methods return it. Where a builder would otherwise call back into a getter whose field is not
 * yet assigned, it gets a TypedSupplier carrying a provideComponent index instead of an instance.
 * The isPredictive, isTablet and isVoiceMode flags, the host's isPrimary flag and appHost switches
 * decide which optional parts are built and which are left as ActionHolder3.NONE.
 */
package unnamed;

import android.app.Application;
import android.service.voice.VoiceInteractionSession;
import android.view.ContextThemeWrapper;
import android.view.Window;

import androidx.lifecycle.LifecycleRegistry;

import io.appmetrica.analytics.impl.Yj;

public final class AppComponent3 implements MainComponentProvider {
    /**
     * Assigned by getCoreComponent only after its whole argument list is ready, so it stays null
     * for as long as that build runs.
     */
    public CoreComponent coreComponent;
    /**
     * One instance shared by the download notifications controller, the file component, the UI
     * module and the region-check id sources.
     */
    public DialogComponent dialogComponent;
    public NudgeComponent nudgeComponent;
    /**
     * Supplied from outside and only read in this class; the same instance goes to the core
     * component, the action module and MainComponent.
     */
    public ProcessProvider analyticsComponent;
    public ActivityHost activityHost;
    public AppComponent2 appHost;
    /**
     * Together with appHost.enablePrefetch, this selects ActionsAdapter as the input predictor and
     * turns on the nudge component.
     */
    public boolean isPredictive;
    /**
     * On tablets MainComponent gets DefaultHandler and a cached picker component. Otherwise it
     * gets SiteDataCleanerRule and an empty picker holder.
     */
    public boolean isTablet;
    /**
     * When set, the metadata store built for MainComponent receives a cached session component;
     * otherwise it receives the empty holder.
     */
    public boolean isVoiceMode;
    public SessionComponent sessionComponent;
    public SettingsComponent settingsComponent;
    public StorageComponent storageComponent;
    public MainComponent mainComponent;
    public KeyboardComponent keyboardComponent;
    public PickerComponent pickerComponent;
    public FileComponent fileComponent;
    public NetworkComponent networkComponent;
    public HistoryComponent historyComponent;
    /**
     * One TrackerBase shared by the notifications controller, the UI module, the settings
     * component and TypedHolder2 once getTimerProvider creates it.
     */
    public TrackerBase timerProvider;
    public ResourceComponent resourceComponent;

    /**
     * Not cached: each call returns a new executor. Its suppliers are one over activityHost plus
     * indices 0 and 4, which provideComponent maps to the main and keyboard components.
     */
    public final TaskExecutor createTaskExecutor() {
        return new TaskExecutor(new TypedSupplier(this.activityHost, 0, (byte) 22), new TypedSupplier(this, 0, (byte) 23), new TypedSupplier(this, 4, (byte) 23));
    }

    /**
     * Each call builds a new client from the application-wide account component, this graph's core
     * component and a new ClientSettings. getMainComponent creates up to three separate clients
     * this way.
     */
    public final HttpClient createHttpClient() {
        return new HttpClient(AliceComponent.getInstance(this.appHost.application).getAccountComponent(), getCoreComponent(), new ClientSettings());
    }

    /**
     * Not cached: each call wraps the activity's current themed context in a new ErrorCollector.
     */
    public final ErrorCollector createContextWrapper() {
        return new ErrorCollector(this.activityHost.getThemedContext());
    }

    /**
     * Both entry points delegate to getMainComponent, so the first call builds the whole graph and
     * later calls return the cached root.
     */
    @Override // unnamed.MainComponentProvider
    public final MainComponent provideMain() {
        return getMainComponent();
    }

    @Override // unnamed.MainComponentProvider
    public final MainComponent provideMainComponent() {
        return getMainComponent();
    }

    // Resolves a component by the index that the suppliers of this class carry.
    public final Object provideComponent(int i) {
        AppComponent2 appHost = this.appHost;
        // Indices 0, 1, 4, 5 and 6 return cached components. Indices 2 and 3 build a new object on
        // every call.
        switch (i) {
            case 0:
                return getMainComponent();
            case 1:
                return getCoreComponent();
            case 2:
                // Each call gets a new controller, but it shares the cached dialog lifecycle and
                // timer provider.
                DialogComponent dialogComponent = getDialogComponent();
                TrackerBase timerProvider = getTimerProvider();
                WindowStateObserver windowStateObserver = new WindowStateObserver((byte) 0, this.activityHost.getWindowState());
                // The dialog component's lifecycle must be a LifecycleRegistry, or this cast
                // throws ClassCastException.
                return new DownloadNotificationsController((LifecycleRegistry) dialogComponent.lifecycle, timerProvider, windowStateObserver);
            case 3:
                return new ConfigHolder(appHost.getBaseConfig());
            case 4:
                return getKeyboardComponent();
            case 5:
                return getResourceComponent();
            case 6:
                // Storage is cached like the getters' components and receives the core component
                // as a supplier with index 1, not as an instance.
                StorageComponent storageComponent = this.storageComponent;
                if (storageComponent == null) {
                    storageComponent = new StorageComponent(appHost.getMetadataStore(), new TypedSupplier(this, 1, (byte) 23));
                    this.storageComponent = storageComponent;
                }
                return storageComponent;
            default:
                // Any other index reaches Logger3.unreachable and then yields null.
                Logger3.unreachable();
                return null;
        }
    }

    /**
     * Builds the keyboard component once. Without appHost.enablePrefetch the input delegate is an
     * ExperimentsCoordinator over the application, a context wrapper and an error provider; with
     * it, the delegate is a TaskHelper over a new task executor and an AliceUriBuilder.
     */
    public final KeyboardComponent getKeyboardComponent() {
        ActivityHost activityHost = this.activityHost;
        AppComponent2 appHost = this.appHost;
        KeyboardComponent keyboardComponent = this.keyboardComponent;
        if (keyboardComponent == null) {
            KeyboardConfig keyboardConfig = appHost.getKeyboardConfig();
            boolean enablePrefetch = appHost.enablePrefetch;
            // Index 0 is the main component. getMainComponent calls this method before it stores
            // mainComponent, so an eager getMainComponent call here would recurse.
            TypedSupplier typedSupplier = new TypedSupplier(this, 0, (byte) 23);
            InputDelegate inputDelegate;
            if (!enablePrefetch) {
                Application application = appHost.application;
                ErrorCollector errorCollector = createContextWrapper();
                Context2 context2 = new Context2((byte) 17);
                VoiceInteractionSession voiceInteractionSession = activityHost.voiceSession;
                CallbackHolder callbackHolder = activityHost.getCallbackHolder();
                SettingsHolder2 settingsHolder = new SettingsHolder2();
                settingsHolder.value = callbackHolder;
                Logger6.mark();
                ErrorIProvider errorIProvider = activityHost.errorProvider;
                // A primary activity reuses one SharedErrorProvider kept on activityHost and
                // creates it on first need, so keyboard and core share it. Any other activity gets
                // a new LocalErrorProvider on every call.
                if (activityHost.isPrimary) {
                    if (errorIProvider == null) {
                        errorIProvider = new SharedErrorProvider();
                        activityHost.errorProvider = errorIProvider;
                    }
                } else {
                    errorIProvider = new LocalErrorProvider();
                }
                inputDelegate = new ExperimentsCoordinator(application, errorCollector, context2, settingsHolder, errorIProvider);
            } else {
                TaskExecutor taskExecutor = createTaskExecutor();
                inputDelegate = new TaskHelper(taskExecutor, enablePrefetch ? new ActionHolder3(new AliceUriBuilder(new ComponentLambdaFactory(appHost, 88, (byte) 1))) : ActionHolder3.NONE, new TypedSupplier(this, 0, (byte) 23), (byte) 2);
            }
            // Core reaches the keyboard only through supplier index 4, so this call does not
            // re-enter getKeyboardComponent even while keyboardComponent is still null.
            CoreComponent coreComponent = getCoreComponent();
            keyboardComponent = new KeyboardComponent(new KeyboardParams(keyboardConfig, typedSupplier, inputDelegate, coreComponent));
            this.keyboardComponent = keyboardComponent;
        }
        return keyboardComponent;
    }

    /**
     * Nothing called during this build may call getCoreComponent. The field is still null then, so
     * such a call would start a second build.
     */
    public final CoreComponent getCoreComponent() {
        ActivityHost activityHost = this.activityHost;
        AppComponent2 appHost = this.appHost;
        CoreComponent coreComponent = this.coreComponent;
        if (coreComponent == null) {
            Application application = appHost.application;
            Object processMarker = ProcessProvider.MARKER;
            VoiceInteractionSession voiceInteractionSession = activityHost.voiceSession;
            CallbackHolder callbackHolder = activityHost.getCallbackHolder();
            SettingsHolder2 settingsHolder = new SettingsHolder2();
            settingsHolder.value = callbackHolder;
            Logger6.mark();
            ProcessProvider processProvider = new ProcessProvider((byte) 4, settingsHolder);
            // Two distinct executors are made: the first goes to CoreComponent directly, and the
            // second is wrapped in a TaggedDelegate for the event binding.
            TaskExecutor taskExecutor = createTaskExecutor();
            TaskExecutor taskExecutor2 = createTaskExecutor();
            TaggedDelegate taggedDelegate = new TaggedDelegate((byte) 4, taskExecutor2);
            // Keyboard (index 4) and storage (index 6) go in as suppliers. getKeyboardComponent
            // calls getCoreComponent, so building the keyboard eagerly here would recurse while
            // coreComponent is still null.
            TypedSupplier typedSupplier = new TypedSupplier(this, 4, (byte) 23);
            TypedSupplier typedSupplier2 = new TypedSupplier(this, 6, (byte) 23);
            EventBinding eventBinding = new EventBinding(taggedDelegate, typedSupplier, typedSupplier2);
            // This field is shared with getMainComponent, so whichever method runs first creates
            // the file component and the other reuses it.
            FileComponent fileComponent = this.fileComponent;
            if (fileComponent == null) {
                fileComponent = AppEventHelper.createLifecycleContext(appHost.getFileStore(), createContextWrapper(), getDialogComponent());
                this.fileComponent = fileComponent;
            }
            ActionHolder3 actionHolder3 = new ActionHolder3(fileComponent);
            appHost.getBaseConfig();
            appHost.warmUp();
            ViewportState viewportState = activityHost.getViewportState();
            ScreenState screenState = activityHost.getScreenState();
            ViewportController viewportController = activityHost.getViewportController();
            ViewportWrapper viewportWrapper = new ViewportWrapper(viewportController);
            // App state is wrapped only when appHost.hasAppStateSupport is set; otherwise the
            // empty ActionHolder3.NONE is passed.
            ActionHolder3 actionHolder32 = appHost.hasAppStateSupport ? new ActionHolder3(appHost.getAppState()) : ActionHolder3.NONE;
            RequestDispatcher requestDispatcher = activityHost.getRequestDispatcher();
            WindowState windowState = activityHost.getWindowState();
            Window window = activityHost.activity.getWindow();
            RequestTracker requestTracker = new RequestTracker(window);
            ProcessProvider processProvider2 = this.analyticsComponent;
            Object errorProvider;
            // This is the same selection as in getKeyboardComponent, so on a primary activity the
            // response parser and the keyboard's delegate see one provider.
            if (activityHost.isPrimary) {
                errorProvider = activityHost.errorProvider;
                if (errorProvider == null) {
                    SharedErrorProvider sharedErrorProvider = new SharedErrorProvider();
                    errorProvider = sharedErrorProvider;
                    activityHost.errorProvider = sharedErrorProvider;
                }
            } else {
                errorProvider = new LocalErrorProvider();
            }
            ResponseParser responseParser = new ResponseParser((byte) 2, new ActionHolder3(errorProvider));
            // The query state holder is created once, stored on activityHost and reused by later
            // calls.
            QueryStateHolder queryStateHolder = activityHost.queryStateHolder;
            if (queryStateHolder == null) {
                QueryState queryState = activityHost.getQueryState();
                queryStateHolder = new QueryStateHolder();
                queryStateHolder.state = queryState;
                Logger6.mark();
                activityHost.queryStateHolder = queryStateHolder;
            }
            ActionHolder3 actionHolder33 = new ActionHolder3(queryStateHolder);
            // Layout settings also live on activityHost. On first need they are made from two
            // factories of the host's appComponent.
            LayoutSettings layoutSettings = activityHost.layoutSettings;
            if (layoutSettings == null) {
                AppComponent2 appComponent2 = activityHost.appComponent;
                layoutSettings = new LayoutSettings(new ComponentLambdaFactory(appComponent2, 97, (byte) 1), new ComponentLambdaFactory(appComponent2, 98, (byte) 1));
                activityHost.layoutSettings = layoutSettings;
            }
            appHost.refresh();
            BooleanFlag booleanFlag = PlatformFlags.PLATFORM_FLAG;
            if (AppUtils2.getStringOption(booleanFlag, "quark_platform_name", "").length() > 0) {
                AppUtils2.getStringOption(booleanFlag, "quark_platform_name", "");
            }
            // Both conditions are required. For example, isPredictive true with prefetch off still
            // yields DefaultHandler(0).
            InputPredictor inputPredictor = (this.isPredictive && appHost.enablePrefetch) ? new ActionsAdapter() : new DefaultHandler(0);
            ActionHolder3 vp1Source = appHost.getVp1Source();
            CoreComponent coreComponent2 = new CoreComponent(application, processProvider, taskExecutor, eventBinding, actionHolder3, viewportState, screenState, viewportWrapper, actionHolder32, requestDispatcher, windowState, requestTracker, processProvider2, responseParser, actionHolder33, layoutSettings, inputPredictor, vp1Source);
            this.coreComponent = coreComponent2;
            return coreComponent2;
        }
        return coreComponent;
    }

    public final DialogComponent getDialogComponent() {
        DialogComponent dialogComponent = this.dialogComponent;
        if (dialogComponent == null) {
            dialogComponent = new DialogComponent((byte) 0);
            this.dialogComponent = dialogComponent;
        }
        return dialogComponent;
    }

    /**
     * Root builder. It calls getCoreComponent several times, but only the first call can build;
     * the others return the cached instance.
     */
    public final MainComponent getMainComponent() {
        ActivityHost activityHost = this.activityHost;
        AppComponent2 appHost = this.appHost;
        MainComponent mainComponent = this.mainComponent;
        if (mainComponent == null) {
            ErrorCollector errorCollector = createContextWrapper();
            CoreComponent coreComponent = getCoreComponent();
            // Both calls return the same cached dialog component.
            DialogComponent dialogComponent = getDialogComponent();
            DialogComponent dialogComponent2 = getDialogComponent();
            Application application = appHost.application;
            Application application2 = appHost.application;
            ContextThemeWrapper themedContext = activityHost.getThemedContext();
            // The application's LogSink reporter backs the CacheBase handed to the UI module.
            Yj reporter = LogSink.obtain(application2);
            CacheBase cacheBase = new CacheBase();
            cacheBase.source = reporter;
            Logger6.mark();
            // Each of the two SupplierPair objects pairs index 1 (core) with index 5 (resource).
            // The first feeds the ThemeObserver given to the UI module, and the second feeds the
            // ActionStateAdapter given to the input module.
            TypedSupplier coreSupplier = new TypedSupplier(this, 1, (byte) 23);
            TypedSupplier resourceSupplier = new TypedSupplier(this, 5, (byte) 23);
            SupplierPair supplierPair = new SupplierPair((byte) 0);
            supplierPair.resourceSupplier = resourceSupplier;
            supplierPair.coreSupplier = coreSupplier;
            Logger6.mark();
            ThemeObserver themeObserver = new ThemeObserver((byte) 0);
            themeObserver.suppliers = supplierPair;
            Logger6.mark();
            activityHost.getErrorReporter();
            ContentTypeResolver contentTypeResolver = new ContentTypeResolver((byte) 24);
            NetworkComponent networkComponent = getNetworkComponent();
            // Index 3 yields a new ConfigHolder over the base config each time it is resolved.
            TypedSupplier typedSupplier = new TypedSupplier(this, 3, (byte) 23);
            HostConfig hostConfig = appHost.getHostConfig();
            HostFlags hostFlags = appHost.getHostFlags();
            ZVector zVector = new ZVector(application2, hostConfig, hostFlags, (byte) 17);
            HostBinding hostBinding = new HostBinding(zVector);
            ActionHolder3 actionHolder3 = new ActionHolder3(hostBinding);
            // This empty holder is used for the session, nudge and settings slots when they are
            // off. It is reassigned only in the tablet branch, after those uses, so it then
            // becomes MainComponent's picker argument.
            ActionHolder3 optionalHolder = ActionHolder3.NONE;
            // The host provider is included when appHost.hostKitEnabled or isExperimentEnabled2()
            // is true; otherwise the holder stays empty.
            ActionHolder3 actionHolder32 = (appHost.hostKitEnabled || appHost.isExperimentEnabled2()) ? new ActionHolder3(new AppHostProvider(appHost)) : optionalHolder;
            UiModule uiModule = ComponentFactory.createUiModule(dialogComponent2, application, themedContext, cacheBase, themeObserver, contentTypeResolver, networkComponent, typedSupplier, actionHolder3, actionHolder32, new ComponentLambdaFactory(appHost, 22, (byte) 1), getTimerProvider());
            ContextThemeWrapper themedContext2 = activityHost.getThemedContext();
            TypedSupplier coreSupplier2 = new TypedSupplier(this, 1, (byte) 23);
            TypedSupplier resourceSupplier2 = new TypedSupplier(this, 5, (byte) 23);
            SupplierPair supplierPair2 = new SupplierPair((byte) 1);
            supplierPair2.resourceSupplier = resourceSupplier2;
            supplierPair2.coreSupplier = coreSupplier2;
            Logger6.mark();
            ActionStateAdapter actionStateAdapter = new ActionStateAdapter((byte) 0);
            actionStateAdapter.suppliers = supplierPair2;
            Logger6.mark();
            InputModule inputModule = ComponentFactory.createInputModule(application2, themedContext2, actionStateAdapter, getNetworkComponent(), new ComponentLambdaFactory(appHost, 22, (byte) 1));
            OwnerHolder ownerHolder = new OwnerHolder((byte) 11);
            ownerHolder.owner = this;
            Logger6.mark();
            MediaCodecRunner mediaCodecRunner = new MediaCodecRunner((byte) 17);
            Object sqlMarker = SqlMetadataStore.MARKER;
            CoreComponent coreComponent2 = getCoreComponent();
            ActionHolder3 sessionHolder;
            // In voice mode the session component is built once, cached in its field and wrapped
            // for the metadata store.
            if (this.isVoiceMode) {
                SessionComponent sessionComponent = this.sessionComponent;
                if (sessionComponent == null) {
                    CoreComponent coreComponent3 = getCoreComponent();
                    sessionComponent = new SessionComponent(coreComponent3);
                    this.sessionComponent = sessionComponent;
                }
                sessionHolder = new ActionHolder3(sessionComponent);
            } else {
                sessionHolder = optionalHolder;
            }
            SqlMetadataStore sqlMetadataStore = new SqlMetadataStore(coreComponent2, sessionHolder);
            SuspendOwner errorReporterProvider = activityHost.getErrorReporter();
            appHost.prepareRequests();
            RequestDispatcher requestDispatcher = activityHost.getRequestDispatcher();
            // Index 4 resolves to the keyboard component.
            MultiTargetHandler multiTargetHandler = new MultiTargetHandler((byte) 3, new TypedSupplier(this, 4, (byte) 23));
            Object projection = TaggedCallbackHolder.PROJECTION;
            ViewportController viewportController = activityHost.getViewportController();
            TaggedCallbackHolder taggedSnackbarPresenter = new TaggedCallbackHolder((byte) 3, viewportController);
            TypedSupplier typedSupplier2 = new TypedSupplier(this, 0, (byte) 23);
            // The history component is cached in its field and receives the core component through
            // supplier index 1.
            HistoryComponent localHistoryStorage = this.historyComponent;
            if (localHistoryStorage == null) {
                TypedSupplier typedSupplier3 = new TypedSupplier(this, 1, (byte) 23);
                localHistoryStorage = new HistoryComponent(typedSupplier3, new ComponentLambdaFactory(appHost, 94, (byte) 1));
                this.historyComponent = localHistoryStorage;
            }
            ActionHolder3 actionHolder34 = new ActionHolder3(localHistoryStorage);
            CoreComponent coreComponent3 = getCoreComponent();
            CountHolder countersHolder = new CountHolder(0);
            ViewCounters viewCounters = appHost.getViewCounters();
            KeyboardComponent keyboardComponent = getKeyboardComponent();
            PlaceholderViewController placeholderViewController = new PlaceholderViewController((byte) 1);
            ExecutorHolder executorHolder = new ExecutorHolder();
            ProcessProvider processProvider = this.analyticsComponent;
            // The resource component's loader reaches the main component only through supplier
            // index 0, because mainComponent is not stored until the end of this method.
            ResourceComponent resourceComponent = getResourceComponent();
            TypedSupplier typedSupplier4 = new TypedSupplier(this, 6, (byte) 23);
            ActionHolder3 nudgeHolder;
            // This is the same test as the input predictor in getCoreComponent, so nudges exist
            // exactly when predictive input uses ActionsAdapter.
            if (this.isPredictive && appHost.enablePrefetch) {
                NudgeComponent nudgeComponent = this.nudgeComponent;
                if (nudgeComponent == null) {
                    CoreComponent coreComponent4 = getCoreComponent();
                    TypedSupplier typedSupplier5 = new TypedSupplier(this, 0, (byte) 23);
                    PageTracker pageTracker = activityHost.getPageTracker();
                    AliceUriBuilder aliceUriBuilder = new AliceUriBuilder(new ComponentLambdaFactory(appHost, 88, (byte) 1));
                    FeatureToggle featureToggle = appHost.getFeatureToggle();
                    nudgeComponent = new NudgeComponent(coreComponent4, typedSupplier5, pageTracker, aliceUriBuilder, featureToggle);
                    this.nudgeComponent = nudgeComponent;
                }
                nudgeHolder = new ActionHolder3(nudgeComponent);
            } else {
                nudgeHolder = optionalHolder;
            }
            ActionModule actionModule = new ActionModule(typedSupplier2, actionHolder34, coreComponent3, countersHolder, viewCounters, keyboardComponent, placeholderViewController, executorHolder, processProvider, resourceComponent, typedSupplier4, nudgeHolder);
            Application application3 = appHost.application;
            CoreComponent coreComponent5 = getCoreComponent();
            PreferencesStore notSentEventStorage = new PreferencesStore();
            CountHolder preferencesHolder = new CountHolder(0);
            CallData callData = appHost.getCallData();
            HttpClient httpClient = createHttpClient();
            LifecycleDelegate lifecycleDelegate = new LifecycleDelegate(application3, coreComponent5, notSentEventStorage, preferencesHolder, callData, httpClient);
            ActionHolder3 settingsHolder;
            // Only a primary activity gets a settings component, and it is cached. TypedHolder2
            // below takes the same kinds of arguments but is built in every case.
            if (activityHost.isPrimary) {
                SettingsComponent settingsComponent = this.settingsComponent;
                if (settingsComponent == null) {
                    Application application4 = appHost.application;
                    TypedSupplier typedSupplier5 = new TypedSupplier(this, 0, (byte) 23);
                    CoreComponent coreComponent6 = getCoreComponent();
                    HttpClient httpClient2 = createHttpClient();
                    CallData callData2 = appHost.getCallData();
                    TrackerBase timerProvider = getTimerProvider();
                    settingsComponent = new SettingsComponent(application4, typedSupplier5, coreComponent6, httpClient2, callData2, timerProvider);
                    this.settingsComponent = settingsComponent;
                }
                settingsHolder = new ActionHolder3(settingsComponent);
            } else {
                settingsHolder = optionalHolder;
            }
            Application application5 = appHost.application;
            TypedSupplier typedSupplier6 = new TypedSupplier(this, 0, (byte) 23);
            CoreComponent coreComponent7 = getCoreComponent();
            HttpClient httpClient3 = createHttpClient();
            CallData callData3 = appHost.getCallData();
            TrackerBase timerProvider2 = getTimerProvider();
            TypedHolder2 typedHolder2 = new TypedHolder2(application5, typedSupplier6, coreComponent7, httpClient3, callData3, timerProvider2);
            CountHolder preferencesHolder2 = new CountHolder(0);
            ProcessProvider appStartSession = this.analyticsComponent;
            OverlayState overlayState = activityHost.getOverlayState();
            ActionHolder3 actionHolder35 = new ActionHolder3(overlayState);
            IdFactory uuidFactory;
            // UuidFactory(false) is used only when region checks are off and the region is not
            // locked. For example, regionCheckEnabled false with isRegionLocked true picks a
            // DelegatingCallback over the dialog component.
            if (!appHost.regionCheckEnabled && !appHost.isRegionLocked()) {
                uuidFactory = new UuidFactory(false);
            } else {
                Object delegatingMarker = DelegatingCallback.MARKER;
                DialogComponent dialogComponent3 = getDialogComponent();
                uuidFactory = new DelegatingCallback((byte) 9, dialogComponent3);
            }
            // This is the same shared file component that getCoreComponent wraps in its
            // ActionHolder3.
            FileComponent fileComponent = this.fileComponent;
            if (fileComponent == null) {
                fileComponent = AppEventHelper.createLifecycleContext(appHost.getFileStore(), createContextWrapper(), getDialogComponent());
                this.fileComponent = fileComponent;
            }
            CoreComponent coreComponent8 = getCoreComponent();
            TypedSupplier typedSupplier7 = new TypedSupplier(this, 0, (byte) 23);
            ErrorCollector errorCollector2 = createContextWrapper();
            SettingsSection settingsSection = appHost.getSettingsSection();
            Object idSource;
            // The same rule is evaluated again, so the file module's MixedTaskHolder gets its own
            // id source instance.
            if (!appHost.regionCheckEnabled && !appHost.isRegionLocked()) {
                idSource = new UuidFactory(false);
            } else {
                Object delegatingMarker2 = DelegatingCallback.MARKER;
                DialogComponent dialogComponent4 = getDialogComponent();
                idSource = new DelegatingCallback((byte) 9, dialogComponent4);
            }
            MixedTaskHolder mixedTaskHolder = new MixedTaskHolder(errorCollector2, settingsSection, idSource, (byte) 26);
            CoreComponent coreComponent9 = getCoreComponent();
            ResourceComponent resourceComponent2 = getResourceComponent();
            FileModule fileModule = new FileModule(fileComponent, coreComponent8, typedSupplier7, mixedTaskHolder, coreComponent9, resourceComponent2);
            ActionHolder3 actionHolder36 = new ActionHolder3(fileModule);
            AliceComponent.getInstance(application2).getCoreComponent();
            ExperimentsCoordinator experimentsCoordinator = new ExperimentsCoordinator();
            boolean z = this.isTablet;
            // Tablets get DefaultHandler(0), and other devices get SiteDataCleanerRule.
            FeatureHandler featureHandler = z ? new DefaultHandler(0) : new SiteDataCleanerRule((byte) 24);
            if (z) {
                PickerComponent pickerComponent = this.pickerComponent;
                if (pickerComponent == null) {
                    CoreComponent coreComponent10 = getCoreComponent();
                    pickerComponent = new PickerComponent(coreComponent10);
                    this.pickerComponent = pickerComponent;
                }
                // On tablets the picker component is built once, cached, and replaces the empty
                // holder.
                optionalHolder = new ActionHolder3(pickerComponent);
            }
            ScreenState screenState = activityHost.getScreenState();
            ViewportState viewportState = activityHost.getViewportState();
            // mainComponent is assigned only here. Any provideComponent(0) call made before this
            // point would find the field null and start another build.
            MainComponent mainComponent2 = new MainComponent(errorCollector, coreComponent, dialogComponent, uiModule, inputModule, ownerHolder, mediaCodecRunner, sqlMetadataStore, errorReporterProvider, requestDispatcher, multiTargetHandler, taggedSnackbarPresenter, actionModule, lifecycleDelegate, settingsHolder, typedHolder2, preferencesHolder2, appStartSession, actionHolder35, uuidFactory, actionHolder36, experimentsCoordinator, featureHandler, optionalHolder, screenState, viewportState);
            this.mainComponent = mainComponent2;
            return mainComponent2;
        }
        return mainComponent;
    }

    /**
     * Cached. The image provider comes from the application-wide AliceComponent, whose delegate
     * must be an AccountComponent, and the lazy value is made from an AppSupplier over the
     * application.
     */
    public final NetworkComponent getNetworkComponent() {
        NetworkComponent networkComponent = this.networkComponent;
        if (networkComponent == null) {
            Application application = this.appHost.application;
            TypedSupplier typedSupplier = new TypedSupplier(this, 0, (byte) 23);
            ImageProviderBase factory = ((AccountComponent) AliceComponent.getInstance(application).delegate).imageProvider;
            NetworkComponent networkComponent2 = new NetworkComponent((byte) 0);
            networkComponent2.imageProvider = factory;
            networkComponent2.supplier = typedSupplier;
            AppSupplier appSupplier = new AppSupplier((byte) 0);
            appSupplier.application = application;
            Logger6.mark();
            networkComponent2.lazyValue = LazyFactory7.create(appSupplier);
            Logger6.mark();
            this.networkComponent = networkComponent2;
            return networkComponent2;
        }
        return networkComponent;
    }

    /**
     * Created with a null argument on first use and shared after that.
     */
    public final TrackerBase getTimerProvider() {
        TrackerBase trackerBase = this.timerProvider;
        if (trackerBase == null) {
            trackerBase = new TrackerBase(null);
            this.timerProvider = trackerBase;
        }
        return trackerBase;
    }

    public final ResourceComponent getResourceComponent() {
        ResourceComponent resourceComponent = this.resourceComponent;
        if (resourceComponent == null) {
            // The loader gets the main component as a supplier, because getMainComponent calls
            // this method while its own field is still null.
            TypedSupplier typedSupplier = new TypedSupplier(this, 0, (byte) 23);
            ResourceLoader resourceLoader = new ResourceLoader(typedSupplier);
            ResourceComponent resourceComponent2 = new ResourceComponent();
            resourceComponent2.loader = resourceLoader;
            Logger6.mark();
            this.resourceComponent = resourceComponent2;
            return resourceComponent2;
        }
        return resourceComponent;
    }
}
