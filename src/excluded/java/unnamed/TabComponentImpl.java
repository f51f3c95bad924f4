/*
 * Builds and caches a per-tab graph of collaborators, creating each one on first request and
 * handing back the same instance afterwards. Each getter checks its backing field, builds the
 * object from pieces taken from appHost, appComponent and other getters, stores it and returns it;
 * many also fill lazily created slots on appHost, which is state shared with whatever else holds
 * that host. getService(int) maps small indices to single objects or freshly assembled lists, and
 * the OwnerIndexRef and ComponentCallback objects handed to constructors carry this component plus
 * an index that matches one of its cases. appHost and appComponent must be set before any getter
 * that reads them runs, and flags such as useOfflineMenu are only read when an object is first
 * built.
 */
package unnamed;

import android.app.Application;

import com.yandex.browser.StandaloneTabActivity;

import java.util.ArrayList;

import org.chromium.chrome.browser.tab.TabFavicon;

/**
 * The public getters and the getService cases share the same backing fields, so an object reached
 * by either path is the same instance.
 */
public final class TabComponentImpl implements TabComponent {
    /**
     * Host-level source of the activity, shared stores and lazily filled slots; most getters
     * dereference it, so it must be non-null before they run.
     */
    public AppHost appHost;
    public AppComponent2 appComponent;
    // 0: not resolved yet, 1: enabled, 2: disabled
    public byte featureMode;
    /**
     * Gates the detector branch in getService case 7 and in createDelegate; when false,
     * featureMode is never resolved.
     */
    public boolean hasExtraFeature;
    public boolean hasPrimaryFeature;
    /**
     * Chooses the TabDataSource for the activity delegate and event hub: true selects
     * getTabFaviconManager, false selects getFeatureService.
     */
    public boolean useOfflineMenu;
    public boolean useAlternateTabs;
    /**
     * Backing field of getTabManager, whose construction reaches most of the other getters.
     */
    public BrowserComponents tabManager;
    public TabActivityDelegate tabActivityDelegate;
    public TabEventHub tabEventHub;
    public CommandHandler commandHandler;
    public FeatureServiceHolder featureServiceHolder;
    public TabSaveScheduler tabSelectionHelper;
    public TabPresenter tabPresenter;
    public TabNavigation tabSwitcherHelper;
    public NavigationCache tabSearchHelper;
    public TabContentHolder webContentsHolder;
    public LifecycleRegistry2 lifecycleDispatcher;
    public ContextualSearchHelper tabPrefsDelegate;
    public TabNavigationController tabNavigationController;
    public WebContentsBridge webContentsBridge;
    public GestureHandler tabModelSelector;
    public TabCloseHelper tabCloseHelper;
    /**
     * These three slots are built with the bytes 1, 0 and 2, and case 6 adds them to its list in
     * the order C, B, then this one.
     */
    public HolderSlot tabListObserver;
    public HolderSlot tabListObserverB;
    public HolderSlot tabListObserverC;
    public GestureHandler2 gestureHandler;
    public TabBarPresenter tabRestorer;
    public SearchAppCore tabFaviconManager;
    public OptionalTabFeature restoreHelper;
    public TabComponentSet tabHost;
    public DialogHost tabAnimator;
    /**
     * Separate from tabSearchHelper: this cache is built from a NavigationStore and the lifecycle
     * registry, the other from a CacheRouter.
     */
    public NavigationCache tabSearchHelperB;
    public PrintController toolbarController;
    public UuidHolder tabDetector;
    public TabExtension tabExtension;
    public TabAttachment tabAttachment;
    public TabAccessory tabAccessory;

    /**
     * Builds the content holder on first call, from the sorted-set holder and the lifecycle
     * registry, but returns its bindings field rather than the holder. The result is null whenever
     * the holder's bindings have not been set.
     */
    public final TabBindingsSource getWebContentsHolder() {

        TabContentHolder contentHolder = this.webContentsHolder;

        // Getter case 6 builds this same holder inline in the same way, so whichever runs first
        // creates the shared instance.
        if (contentHolder == null) {
            SortedSetHolder sortedSetHolder = this.appComponent.getSortedSetHolder();
            LifecycleRegistry2 registry = this.getLifecycleDispatcher();
            contentHolder = new TabContentHolder(sortedSetHolder, registry);
            this.webContentsHolder = contentHolder;
        }

        TabBindingsSource bindings = contentHolder.bindings;

        if (bindings == null) {
            return null;
        }

        return bindings;
    }

    /**
     * Returns the cached bridge, or on first call assembles one from an argument holder, two
     * index-0 references, the bindings source and the lifecycle registry.
     */
    public final WebContentsBridge getActiveTabHost() {
        WebContentsBridge bridge = this.webContentsBridge;

        if (bridge == null) {
            // The argument holder is filled with this component and both host objects after
            // construction, so the bridge receives it fully populated.
            ArgsHolder args = new ArgsHolder((byte)19);
            args.owner = this;
            args.appHost = this.appHost;
            args.appComponent = this.appComponent;
            // Index 0 matches the getService case that returns the tab manager; the two references
            // are separate objects with the same values.
            OwnerIndexRef ref1 = new OwnerIndexRef(this, 0, (byte)13);
            OwnerIndexRef ref2 = new OwnerIndexRef(this, 0, (byte)13);
            TabBindingsSource source = this.getWebContentsHolder();
            LifecycleRegistry2 registry = this.getLifecycleDispatcher();
            FlagHolder flagHolder = new FlagHolder((byte)7);
            WebContentsBridge newBridge = new WebContentsBridge(args, ref1, ref2, source, registry, flagHolder);
            this.webContentsBridge = newBridge;
            return newBridge;
        } else {
            return bridge;
        }
    }

    /**
     * Builds its core from the host context, a ServiceHub over the tab manager, bindings and a
     * "main" logger, plus the feature service. A first call therefore also builds the tab manager
     * and the feature service if they do not exist yet.
     */
    public final SearchAppCore getTabFaviconManager() {
        SearchAppCore faviconManager = this.tabFaviconManager;
        if(faviconManager == null) {
            faviconManager = new SearchAppCore(this.appHost.getHostContext(),
                    new ServiceHub(this.getTabManager(), this.getWebContentsHolder(), TabLoggerFactory.create("main"), (byte)13),
                    this.getFeatureService());
            this.tabFaviconManager = faviconManager;
        }
        return faviconManager;
    }

    /**
     * Plain lazily created scheduler with no dependencies; getService case 5 and the feature
     * service share this instance.
     */
    public final TabSaveScheduler getTabSelectionHelper() {
        TabSaveScheduler saveScheduler = this.tabSelectionHelper;
        if(saveScheduler == null) {
            saveScheduler = new TabSaveScheduler();
            this.tabSelectionHelper = saveScheduler;
        }
        return saveScheduler;
    }

    /**
     * Depends on the bindings source, the save scheduler and the tab manager, so the first call
     * also builds all three if needed.
     */
    public final FeatureServiceHolder getFeatureService() {
        FeatureServiceHolder featureService = this.featureServiceHolder;
        if(featureService == null) {
            featureService = new FeatureServiceHolder(TabLoggerFactory.create("main"), this.getWebContentsHolder(),
                    this.getTabSelectionHelper(), this.getTabManager());
            this.featureServiceHolder = featureService;
        }
        return featureService;
    }

    /**
     * The root dependency that almost every other getter requests. It receives only index
     * references (0, 6, 7, 8), not built objects, so creating it never calls getTabManager, which
     * itself calls this method.
     */
    public final LifecycleRegistry2 getLifecycleDispatcher() {
        LifecycleRegistry2 registry = this.lifecycleDispatcher;
        if(registry == null) {
            // Indices match getService: 0 is the tab manager, 6 the observer list, 7 the component
            // list and 8 the handler list.
            OwnerIndexRef ref0 = new OwnerIndexRef(this, 0, (byte)13);
            OwnerIndexRef ref6 = new OwnerIndexRef(this, 6, (byte)13);
            OwnerIndexRef ref7 = new OwnerIndexRef(this, 7, (byte)13);
            OwnerIndexRef ref8 = new OwnerIndexRef(this, 8, (byte)13);
            registry = new LifecycleRegistry2(ref0, ref6, ref7, ref8);
            this.lifecycleDispatcher = registry;
        }
        return registry;
    }

    /**
     * Assembles the activity delegate from the lifecycle registry, the command handler, a data
     * source, a SerializedConfig bundle of app services and the save scheduler.
     */
    public final TabActivityDelegate getTabActivityDelegate() {
        TabActivityDelegate delegate = this.tabActivityDelegate;
        if(delegate == null) {
            LifecycleRegistry2 registry = this.getLifecycleDispatcher();
            CommandHandler handler = this.getCommandHandler();
            // When useOfflineMenu is true the favicon manager is chosen, and building it also
            // builds the feature service, so both exist afterwards; when false only the feature
            // service is built.
            TabDataSource dataSource = this.useOfflineMenu
                    ? this.getTabFaviconManager()
                    : this.getFeatureService();
            StateStore stateStore = this.appHost.getStateStore();
            SearchRouter searchRouter = this.appComponent.getSearchRouter();
            AccountService accountService = this.appComponent.getAccountService();
            FutureTaskWrapper futureTask = this.appComponent.getFutureTask();
            // Same lazy creation as getTabModelSelector, written inline, so the config and the
            // selector getter share one GestureHandler.
            GestureHandler selector = this.tabModelSelector;
            if(selector == null) {
                selector = new GestureHandler();
                this.tabModelSelector = selector;
            }
            SerializedConfig config = new SerializedConfig(stateStore, searchRouter, accountService, futureTask, selector);
            TabSaveScheduler saveScheduler = this.getTabSelectionHelper();
            SearchRouter searchRouter2 = this.appComponent.getSearchRouter();
            // The shared EMPTY holder fills optional constructor slots that carry no value here.
            ActionHolder3 emptyHolder = ActionHolder3.EMPTY;
            delegate = new TabActivityDelegate(registry, handler, dataSource, config, saveScheduler, searchRouter2, emptyHolder);
            this.tabActivityDelegate = delegate;
        }
        return delegate;
    }

    /**
     * Built from the host activity, the search router and an empty optional holder; getService
     * case 9 returns this same instance.
     */
    public final CommandHandler getCommandHandler() {
        CommandHandler handler = this.commandHandler;
        if(handler == null) {
            StandaloneTabActivity activity = this.appHost.activity;
            SearchRouter searchRouter = this.appComponent.getSearchRouter();
            ActionHolder3 emptyHolder = ActionHolder3.EMPTY;
            handler = new CommandHandler(activity, searchRouter, emptyHolder);
            this.commandHandler = handler;
        }
        return handler;
    }

    /**
     * Builds the navigation object from the host's component host, the bindings, the host action
     * holder, the close helper and the lifecycle registry.
     */
    public final TabNavigation getTabSwitcherHelper() {
        TabNavigation navigation = this.tabSwitcherHelper;
        if(navigation == null) {
            ComponentHost componentHost = this.appHost.componentHost;
            // The component host lives on appHost, so it is created at most once per host and
            // reused by anything else reading that slot.
            if(componentHost == null) {
                StandaloneTabActivity tabActivity = this.appHost.activity;
                componentHost = new ComponentHost(tabActivity);
                this.appHost.componentHost = componentHost;
            }
            TabBindingsSource bindingsSource = this.getWebContentsHolder();
            ActionHolder3 holder = this.appHost.getActionHolder();
            // Same construction as getService case 11, so the close helper is shared between that
            // case and this navigation object.
            TabCloseHelper closeHelper = this.tabCloseHelper;
            if(closeHelper == null) {
                this.appComponent.getLogger2();
                LifecycleRegistry2 registry = this.getLifecycleDispatcher();
                closeHelper = new TabCloseHelper(registry);
                this.tabCloseHelper = closeHelper;
            }
            LifecycleRegistry2 lifecycle = this.getLifecycleDispatcher();
            navigation = new TabNavigation(componentHost, bindingsSource, holder, closeHelper, lifecycle);
            this.tabSwitcherHelper = navigation;
        }
        return navigation;
    }

    /**
     * Builds the event hub around the activity delegate and index references back into this
     * component. Its first call therefore triggers the whole activity-delegate chain.
     */
    public final TabEventHub getTabEventHub() {
        TabEventHub hub = this.tabEventHub;
        if(hub == null) {
            TabActivityDelegate delegate = this.getTabActivityDelegate();
            // Index 9 matches the command-handler case and index 5 the save scheduler; index 11
            // below matches the close helper.
            OwnerIndexRef ref1 = new OwnerIndexRef(this, 9, (byte)13);
            OwnerIndexRef ref2 = new OwnerIndexRef(this, 5, (byte)13);
            // Callback index 10 matches the getService case that builds a new filter list on every
            // call.
            ComponentCallback callback = new ComponentCallback(this, 10, (byte)28);
            // This reference indexes into appHost, not into this component, which is why it takes
            // appHost and a different byte.
            OwnerIndexRef ref3 = new OwnerIndexRef(this.appHost, 9, (byte)15);
            // Same useOfflineMenu choice as in getTabActivityDelegate, so both objects see the
            // same data-source instance.
            TabDataSource dataSource = this.useOfflineMenu
                    ? this.getTabFaviconManager()
                    : this.getFeatureService();
            OwnerIndexRef ref4 = new OwnerIndexRef(this, 11, (byte)13);
            EmptyValueType emptyValueType = new EmptyValueType((byte)19);
            ServiceFactory factory = AppComponent2.createFactory();
            ActionHolder3 emptyHolder = ActionHolder3.EMPTY;
            hub = new TabEventHub(delegate, ref1, ref2, callback, ref3, emptyHolder, dataSource, ref4, emptyValueType, factory);
            this.tabEventHub = hub;
        }
        return hub;
    }

    /**
     * Wraps the app-level cache source in a CacheRouter; getTabManager and getService case 7 both
     * use this same instance.
     */
    public final NavigationCache getTabSearchHelper() {
        NavigationCache cache = this.tabSearchHelper;
        if(cache == null) {
            cache = new NavigationCache(new CacheRouter(this.appComponent.getCacheSource()));
            this.tabSearchHelper = cache;
        }
        return cache;
    }

    /**
     * Index-based lookup for the OwnerIndexRef and ComponentCallback objects built in this class.
     * Cases 6, 7, 8 and 10 build a new list on every call, while their elements mostly come from
     * cached fields. Index 3 returns the favicon service, 4 a lazily built dialog host, 5 the save
     * scheduler, 9 the command handler and 11 the close helper.
     */
    public final Object getService(int index) {
        switch(index) {
            case 0:
                return this.getTabManager();
            case 1:
                return this.getLifecycleDispatcher();
            case 2:
                // Not cached here: each call passes the tab manager to TabFavicon.from again.
                return TabFavicon.from(this.getTabManager());
            case 3:
                return this.getFaviconService();
            case 4: {
                DialogHost dialogHost = this.tabAnimator;
                if(dialogHost == null) {
                    dialogHost = new DialogHost();
                    this.tabAnimator = dialogHost;
                }
                return dialogHost;
            }
            case 5:
                return this.getTabSelectionHelper();
            case 6: {
                // Order is C, B, the plain slot, then the content holder itself (not its bindings
                // as in getWebContentsHolder).
                ArrayList observers = new ArrayList(4);
                HolderSlot slotC = this.tabListObserverC;
                if(slotC == null) {
                    slotC = new HolderSlot((byte)2);
                    this.tabListObserverC = slotC;
                }

                observers.add(slotC);
                HolderSlot slotB = this.tabListObserverB;
                if(slotB == null) {
                    slotB = new HolderSlot((byte)0);
                    this.tabListObserverB = slotB;
                }

                observers.add(slotB);
                HolderSlot slot = this.tabListObserver;
                if(slot == null) {
                    slot = new HolderSlot((byte)1);
                    this.tabListObserver = slot;
                }

                observers.add(slot);
                // Duplicates the lazy creation in getWebContentsHolder so that this case can add
                // the holder object itself.
                TabContentHolder contentHolder = this.webContentsHolder;
                if(contentHolder == null) {
                    SortedSetHolder sortedSetHolder = this.appComponent.getSortedSetHolder();
                    LifecycleRegistry2 registry = this.getLifecycleDispatcher();
                    contentHolder = new TabContentHolder(sortedSetHolder, registry);
                    this.webContentsHolder = contentHolder;
                }

                observers.add(contentHolder);
                return observers;
            }
            case 7: {
                // The list holds between three and six entries: with both features on and
                // featureMode resolved to 1, it is the navigation cache, the optional feature, the
                // detector, the selector, the search cache and the tab manager, which matches the
                // capacity of 6.
                ArrayList components = new ArrayList(6);
                NavigationCache navigationCache = this.tabSearchHelperB;
                if(navigationCache == null) {
                    // The navigation store is cached on appHost, so other tabs using the same host
                    // reuse it.
                    AppComponent2 hostComponent = this.appHost.appComponent;
                    NavigationStore navigationStore = this.appHost.navigationStore;
                    if(navigationStore == null) {
                        HistoryStore historyStore = hostComponent.getHistoryStore();
                        VisitTracker visitTracker = hostComponent.getVisitTracker();
                        navigationStore = new NavigationStore(historyStore, visitTracker);
                        this.appHost.navigationStore = navigationStore;
                    }
                    LifecycleRegistry2 registry = this.getLifecycleDispatcher();
                    navigationCache = new NavigationCache(navigationStore, registry);
                    this.tabSearchHelperB = navigationCache;
                }
                components.add(navigationCache);
                // The optional restore feature is built and added only when hasPrimaryFeature is
                // set; otherwise the field stays null.
                if(this.hasPrimaryFeature) {
                    OptionalTabFeature optionalTabFeature = this.restoreHelper;
                    if(optionalTabFeature == null) {
                        StateStore stateStore = this.appHost.getStateStore();
                        LifecycleRegistry2 lifecycleRegistry = this.getLifecycleDispatcher();
                        PrefsHolder prefsHolder = this.appComponent.getPrefsHolder2();
                        optionalTabFeature = new OptionalTabFeature(stateStore, lifecycleRegistry, prefsHolder);
                        this.restoreHelper = optionalTabFeature;
                    }
                    components.add(optionalTabFeature);
                }

                if(this.hasExtraFeature) {
                    byte mode = this.featureMode;
                    if(mode == 0) {
                        // The flag call runs only while featureMode is 0; its result is stored as
                        // 1 (true) or 2 (false), so later calls here and in createDelegate skip
                        // it. For example, a true result stores 1 and the detector is added.
                        mode = (byte)(UiConstantsHolder.UiConstants.createFeatureFlags()? 1: 2);
                        this.featureMode = mode;
                    }

                    if(mode == 1) {
                        UuidHolder detector = this.tabDetector;
                        if(detector == null) {
                            detector = new UuidHolder();
                            this.tabDetector = detector;
                        }
                        components.add(detector);
                    }
                }

                // Inline copy of getTabModelSelector, so the list and that getter share one
                // instance.
                GestureHandler selector = this.tabModelSelector;
                if(selector == null) {
                    selector = new GestureHandler();
                    this.tabModelSelector = selector;
                }
                components.add(selector);
                components.add(this.getTabSearchHelper());
                components.add(this.getTabManager());
                return components;
            }
            case 8: {
                // Entries are added in a fixed order: the print controller (when prefetch is
                // enabled), navigation, event hub, the gesture handler (when enabled), presenter,
                // then bar presenter.
                ArrayList handlers = new ArrayList(14);
                ActionHolder3 emptyHolder = ActionHolder3.EMPTY;
                // The print controller is built and listed only when appComponent.enablePrefetch
                // is set.
                if(this.appComponent.enablePrefetch) {
                    PrintController printController = this.toolbarController;
                    if(printController == null) {
                        DownloadSettings downloadSettings = this.appHost.downloadSettings;
                        if(downloadSettings == null) {
                            downloadSettings = new DownloadSettings();
                            this.appHost.downloadSettings = downloadSettings;
                        }

                        OwnerIndexRef ref1 = new OwnerIndexRef(this, 1, (byte) 13);
                        ActionHolder3 matcherHolder;
                        // With usePrerender the host's matcher, created once on appHost, is
                        // wrapped in a holder; otherwise the empty holder is passed.
                        if (this.appHost.usePrerender) {
                            AlicePrerenderMatcher matcher = this.appHost.prerenderMatcher;
                            if (matcher == null) {
                                SearchLauncher3 launcher = new SearchLauncher3((byte) 8);
                                matcher = new AlicePrerenderMatcher(launcher);
                                this.appHost.prerenderMatcher = matcher;
                            }

                            matcherHolder = new ActionHolder3(matcher);
                        } else {
                            matcherHolder = emptyHolder;
                        }

                        Application application = this.appComponent.application;
                        printController = new PrintController(downloadSettings, ref1, matcherHolder, application);
                        this.toolbarController = printController;
                    }
                    handlers.add(printController);
                }
                // getTabSwitcherHelper is called again below in the gesture, presenter and
                // bar-presenter branches, and each call returns this same cached instance.
                TabNavigation navigation = this.getTabSwitcherHelper();
                handlers.add(navigation);
                TabEventHub eventHub = this.getTabEventHub();
                handlers.add(eventHub);
                // Both the app-level flag and the host check must pass before the second gesture
                // handler is built or listed.
                if(this.appComponent.enableGestureHandler && this.appHost.isFeatureEnabled()) {
                    GestureHandler2 handler2 = this.gestureHandler;
                    if(handler2 == null) {
                        LifecycleRegistry2 registry = this.getLifecycleDispatcher();
                        MetricsHub metricsHub = this.appHost.getMetricsHub();
                        TabNavigation tabNavigation = this.getTabSwitcherHelper();
                        OwnerIndexRef ownerRef = new OwnerIndexRef(this, 0, (byte)13);
                        handler2 = new GestureHandler2(registry, metricsHub, tabNavigation, ownerRef);
                        this.gestureHandler = handler2;
                    }
                    handlers.add(handler2);
                }
                // The presenter is the heaviest entry: it pulls in the event hub, command handler,
                // navigation, prefs, bindings, a tab pool over the host registry and a
                // DialogCoordinator built from app factories.
                TabPresenter presenter = this.tabPresenter;
                if(presenter == null) {
                    StandaloneTabActivity tabActivity = this.appHost.activity;
                    TabEventHub presenterEventHub = this.getTabEventHub();
                    CommandHandler handler = this.getCommandHandler();
                    TabNavigation presenterNavigation = this.getTabSwitcherHelper();
                    TabPrefs tabPrefs = this.appComponent.getTabPrefs();
                    TabBindingsSource bindingsSource = this.getWebContentsHolder();
                    TabSaver tabSaver = this.appHost.getTabSaver();
                    ActionHolder3 tabSaverAdapter = new ActionHolder3(tabSaver);
                    SettingsStorage settingsStorage = this.appComponent.getSettingsStorage();
                    TabRegistry tabRegistry = this.appHost.registryHolder;
                    if (tabRegistry == null) {
                        tabRegistry = new TabRegistry();
                        this.appHost.registryHolder = tabRegistry;
                    }
                    LifecycleRegistry2 registry = this.getLifecycleDispatcher();
                    TabPool tabPool = new TabPool(tabRegistry, registry);
                    // TabTracer.ensureInit runs before the loading tracker and the other app
                    // factories are called, and only while the presenter is being built for the
                    // first time.
                    TabTracer.ensureInit();
                    LoadingTracker loadingTracker = this.appComponent.createLoadingTracker();
                    ActionHolder3 trackingHolder;
                    // useAltTracking selects a holder wrapping FixedValue(0); otherwise the empty
                    // holder is used.
                    if (this.appComponent.useAltTracking) {
                        FixedValue fixedValue = new FixedValue(0);
                        trackingHolder = new ActionHolder3(fixedValue);
                    } else {
                        trackingHolder = emptyHolder;
                    }

                    // The return value is discarded; the call is kept only for whatever it does
                    // inside appComponent.
                    this.appComponent.createAuthStrategy();
                    BackgroundTask backgroundTask = this.appComponent.createBackgroundTask();
                    TrackingLogger logger = this.appComponent.createLogger();
                    AsyncRunner asyncRunner = this.appComponent.createAsyncTask();
                    Backend backend = this.appComponent.createBackend();
                    EventSink eventSink = this.appComponent.createEventSink();
                    DialogCoordinator dialogCoordinator = new DialogCoordinator(loadingTracker, trackingHolder, backgroundTask, logger, asyncRunner, backend, eventSink);
                    presenter = new TabPresenter(tabActivity, presenterEventHub, handler, presenterNavigation, tabPrefs, bindingsSource, tabSaverAdapter, settingsStorage, emptyHolder, tabPool, emptyHolder, emptyHolder, dialogCoordinator);
                    this.tabPresenter = presenter;
                }
                handlers.add(presenter);
                // Bar presenter built from the shared navigation and lifecycle registry, added
                // last.
                TabBarPresenter barPresenter = this.tabRestorer;
                if(barPresenter == null) {
                    TabNavigation restorerNavigation = this.getTabSwitcherHelper();
                    LifecycleRegistry2 registry = this.getLifecycleDispatcher();
                    barPresenter = new TabBarPresenter(restorerNavigation, emptyHolder, registry);
                    this.tabRestorer = barPresenter;
                }
                handlers.add(barPresenter);
                return handlers;
            }
            case 9:
                return this.getCommandHandler();
            // Unlike the other cases, the filters are new objects on every call: a blank-string
            // filter first, an optional settings filter, and a default filter last.
            case 10: {
                ArrayList filters = new ArrayList(4);
                BlankStringFilter blankStringFilter = new BlankStringFilter(0);
                filters.add(blankStringFilter);
                // With useSettingsFilter set the list has three entries; otherwise two.
                if(this.appHost.useSettingsFilter) {
                    SettingsStorage settingsStorage = this.appComponent.getSettingsStorage();
                    SettingsFilter settingsFilter = new SettingsFilter(settingsStorage);
                    filters.add(settingsFilter);
                }

                DefaultFilter defaultFilter = new DefaultFilter(0);
                filters.add(defaultFilter);
                return filters;
            }
            // Same lazy construction as in getTabSwitcherHelper, so this case returns the instance
            // that navigation already uses, if it exists.
            case 11: {
                TabCloseHelper closeHelper = this.tabCloseHelper;
                if(closeHelper == null) {
                    this.appComponent.getLogger2();
                    LifecycleRegistry2 lifecycleRegistry = this.getLifecycleDispatcher();
                    closeHelper = new TabCloseHelper(lifecycleRegistry);
                    this.tabCloseHelper = closeHelper;
                }
                return closeHelper;
            }
            // Any index outside 0 to 11 is reported through Logger3 and yields null.
            default:
                Logger3.reportUnknown();
                return null;
        }
    }

    /**
     * Looks up a helper stored in the tab manager's registry under its class and creates one only
     * when none is found. The lookup is skipped when the manager is disabled.
     */
    public final AutoCloseHelper getFaviconService() {
        BrowserComponents manager = this.getTabManager();
        ComponentRegistry registry = manager.registry;
        AutoCloseHelper service;

        if(manager.disabled) {
            service = null;
        } else {
            service = (AutoCloseHelper)registry.get(AutoCloseHelper.class);
        }

        // The new helper is fully configured, including the extra tab listener on the manager and
        // the default callback, before it is put into the registry, so a later lookup finds it
        // already set up.
        if(service == null) {
            service = new AutoCloseHelper(manager);
            service.autoCloseEnabled = true;
            service.owner = manager;
            manager.addTabListener(new TabBridgeListener());
            service.callback = AutoCloseHelper.defaultListener;
            Logger6.init();
            registry.put(AutoCloseHelper.class, service);
        }

        return service;
    }

    /**
     * Builds the central BrowserComponents from the host, the app component and most of the other
     * getters, and fills many appHost slots on the way. It reaches the bindings, bridge, lifecycle
     * registry, search cache and navigation getters, none of which calls back into this method.
     */
    public final BrowserComponents getTabManager() {

        BrowserComponents manager = this.tabManager;
        if(manager == null) {
            StandaloneTabActivity activity = this.appHost.activity;
            // activity and context hold the same host activity, passed in different constructor
            // positions.
            StandaloneTabActivity context = this.appHost.activity;
            AppComponent2 hostComponent = this.appHost.appComponent;
            ContextHolder contextHolder = this.appHost.contextHolder;
            if (contextHolder == null) {
                contextHolder = new ContextHolder();
                this.appHost.contextHolder = contextHolder;
            }
            OmniboxBridge omniboxBridge = this.appHost.getOmniboxBridge();
            TabBindingsSource bindingsSource = this.getWebContentsHolder();
            // The lazy config is created on appHost the first time and stored there, not passed to
            // the constructor below.
            if (this.appHost.lazyConfig == null) {
                ComponentLambdaFactory lazyFactory = new ComponentLambdaFactory(hostComponent, 48, (byte) 1);
                AppScope action = this.appHost.getAppScope();
                this.appHost.lazyConfig = new LazyConfig(lazyFactory, action);
            }

            LayoutProvider layoutProvider = this.appHost.getLayoutProvider();
            ActionHolder3 holder = new ActionHolder3(layoutProvider);
            WebContentsBridge bridge = this.getActiveTabHost();
            FlagHolder flagHolder = this.appHost.flagHolder;
            if (flagHolder == null) {
                flagHolder = new FlagHolder((byte) 24);
                this.appHost.flagHolder = flagHolder;
            }
            LifecycleRegistry2 lifecycle = this.getLifecycleDispatcher();
            NavigationCache cache = this.getTabSearchHelper();
            ActionHolder3 holder2 = this.appComponent.getOptionalSource();
            TabNavigation tabNavigation = this.getTabSwitcherHelper();
            // Index 3 matches the getService case that returns the favicon service.
            ComponentCallback callback = new ComponentCallback(this, 3, (byte) 28);
            SyncService syncService = this.appComponent.getSyncService();
            ActionHolder3 holder4 = this.appComponent.getOptionalFeature();
            TaskScheduler taskScheduler = this.appHost.getTaskScheduler();
            // Indices 7 and 8 refer to appHost, not to this component, hence the different byte.
            OwnerIndexRef ref1 = new OwnerIndexRef(this.appHost, 7, (byte) 15);
            OwnerIndexRef ref2 = new OwnerIndexRef(this.appHost, 8, (byte) 15);
            ResourceLoader resourceLoader = this.appHost.resourceLoader;
            if (resourceLoader == null) {
                resourceLoader = new ResourceLoader(context);
                this.appHost.resourceLoader = resourceLoader;
            }
            EmptyAction2 emptyAction = this.appComponent.getEventSink();
            ViewBinder viewBinder = this.appHost.viewBinder;
            if (viewBinder == null) {
                ComponentLambdaFactory binderFactory = new ComponentLambdaFactory(hostComponent, 1, (byte) 1);
                OwnerIndexRef ref3 = new OwnerIndexRef(this.appHost, 8, (byte) 15);
                viewBinder = new ViewBinder(context, binderFactory, ref3);
                this.appHost.viewBinder = viewBinder;
            }
            // Requests the lifecycle registry again; the cached instance is returned, so the
            // binder and the hub share it.
            LifecycleRegistry2 lifecycleRegistry = this.getLifecycleDispatcher();
            LifecycleBinder lifecycleBinder = new LifecycleBinder(lifecycleRegistry);
            LifecycleRegistry2 lifecycleRegistry2 = this.getLifecycleDispatcher();
            ServiceHub hub = new ServiceHub(lifecycleBinder, lifecycleRegistry2);
            ComponentLambdaFactory factory2 = new ComponentLambdaFactory(this.appComponent, 37, (byte) 1);
            LifecycleObserverRegistry observerRegistry = this.appComponent.getObserverRegistry();
            SessionSource3 sessionSource = new SessionSource3((byte) 9);
            StateWrapper stateWrapper = new StateWrapper(sessionSource);
            // Only when contextual search is on is the helper built and wrapped; otherwise the
            // last constructor slot gets the empty holder.
            boolean useContextual = this.appHost.useContextualSearch;
            ActionHolder3 emptyHolder = ActionHolder3.EMPTY;
            ActionHolder3 contextualHolder;
            if(useContextual) {
                ContextualSearchHelper searchHelper = this.tabPrefsDelegate;
                if(searchHelper == null) {
                    TabEventListener2 eventListener = this.appHost.tabEventListener;
                    if(eventListener == null) {
                        AppScope sliceProvider = this.appHost.getAppScope();
                        SettingsHolder settingsHolder = this.appHost.settingsHolder;
                        if (settingsHolder == null) {
                            SettingsStorage storage = hostComponent.getSettingsStorage();
                            settingsHolder = new SettingsHolder(storage);
                            this.appHost.settingsHolder = settingsHolder;
                        }
                        eventListener = new TabEventListener2(sliceProvider, settingsHolder);
                        this.appHost.tabEventListener = eventListener;
                    }

                    // Checked again because the block above only creates the settings holder when
                    // the event listener was missing. For example, if the listener already existed
                    // but the holder did not, the holder is created here.
                    SettingsHolder settings = this.appHost.settingsHolder;
                    if(settings == null) {
                        SettingsStorage storage = hostComponent.getSettingsStorage();
                        settings = new SettingsHolder(storage);
                        this.appHost.settingsHolder = settings;
                    }

                    CardDatabase cardDatabase = new CardDatabase();
                    WebContentsTracker contentsTracker = this.appHost.webContentsTracker;
                    if(contentsTracker == null) {
                        contentsTracker = new WebContentsTracker();
                        this.appHost.webContentsTracker = contentsTracker;
                    }

                    LifecycleRegistry2 registry = this.getLifecycleDispatcher();
                    searchHelper = new ContextualSearchHelper(eventListener, settings, emptyHolder, cardDatabase, contentsTracker, registry);
                    this.tabPrefsDelegate = searchHelper;
                }
                contextualHolder = new ActionHolder3(searchHelper);
            } else {
                contextualHolder = emptyHolder;
            }


            // Argument order must match the constructor exactly; several slots receive the shared
            // EMPTY holder.
            manager = new BrowserComponents(activity, contextHolder, omniboxBridge, this, bindingsSource, holder, bridge, flagHolder, lifecycle, cache, holder2, tabNavigation, callback, emptyHolder, syncService, holder4, taskScheduler, emptyHolder, ref1, ref2, resourceLoader, emptyAction, viewBinder, hub, factory2, emptyHolder, observerRegistry, stateWrapper, emptyHolder, emptyHolder, emptyHolder, contextualHolder);
            this.tabManager = manager;
        }
        return manager;
    }

    @Override
    public final PermissionHandler createDelegate() {
        // Uses the same featureMode resolution as getService case 7, so whichever runs first fixes
        // the mode for both.
        if(this.hasExtraFeature) {
            byte mode = this.featureMode;
            if(mode == 0) {
                mode = (byte)(UiConstantsHolder.UiConstants.createFeatureFlags()? 1: 2);
                this.featureMode = mode;
            }

            if(mode == 1) {
                UuidHolder detector = this.tabDetector;
                if(detector == null) {
                    detector = new UuidHolder();
                    this.tabDetector = detector;
                }
                return detector;
            }
        }

        // When the feature is off or resolves to 2, a new no-op handler is returned on every call
        // instead of a cached one.
        return new NoOpPermissionHandler(false);
    }

    @Override
    public final TabNavigationController getNavigator() {
        TabNavigationController navigator = this.tabNavigationController;
        // Built around the tab manager, app scope and metrics hub, with the lifecycle registry
        // passed in two slots and empty holders in both optional slots.
        if(navigator == null) {
            BrowserComponents manager = this.getTabManager();
            AppScope appScope = this.appHost.getAppScope();
            LifecycleRegistry2 registry = this.getLifecycleDispatcher();
            MetricsHub metricsHub = this.appHost.getMetricsHub();
            WebSdkHelper defaultSize = DisplayDefaults.defaultSize;
            LifecycleRegistry2 registry2 = this.getLifecycleDispatcher();
            ActionHolder3 emptyHolder = ActionHolder3.EMPTY;
            navigator = new TabNavigationController(emptyHolder, manager, appScope, registry, metricsHub, defaultSize, emptyHolder, registry2);
            this.tabNavigationController = navigator;
        }
        return navigator;
    }

    @Override
    public final GestureHandler getTabModelSelector() {
        GestureHandler state = this.tabModelSelector;
        if(state == null) {
            state = new GestureHandler();
            this.tabModelSelector = state;
        }
        return state;
    }

    /**
     * These interface methods delegate to the lazy getters, so each returns the same instance as
     * the matching getter; getLifecycle and getTabLifecycle both return the one registry.
     */
    @Override
    public final BrowserComponents getTabsManager() {
        return this.getTabManager();
    }

    @Override
    public final AutoCloseHelper getFaviconProvider() {
        return this.getFaviconService();
    }

    @Override
    public final TabBindingsSource getTabContentsProvider() {
        return this.getWebContentsHolder();
    }

    @Override
    public final WebContentsBridge getActiveWebContents() {
        return this.getActiveTabHost();
    }

    @Override
    public final LifecycleRegistry2 getLifecycle() {
        return this.getLifecycleDispatcher();
    }

    @Override
    public final LifecycleRegistry2 getTabLifecycle() {
        return this.getLifecycleDispatcher();
    }

    @Override
    public final TabComponentSet getTabHost() {
        // Assembles the tab host set from the tab manager, an index-4 reference (matching the
        // dialog-host case), the plain observer slot and a number of host objects, each created
        // once on appHost.
        TabComponentSet componentSet = this.tabHost;

        if(componentSet == null) {
            StandaloneTabActivity activity = this.appHost.activity;
            StandaloneTabActivity context = this.appHost.activity;
            AppComponent2 hostComponent = this.appHost.appComponent;
            BrowserComponents manager = this.getTabManager();
            OwnerIndexRef ownerRef = new OwnerIndexRef(this, 4, (byte)13);
            HolderSlot observer = this.tabListObserver;
            if(observer == null) {
                observer = new HolderSlot((byte)1);
                this.tabListObserver = observer;
            }

            // Tab info is cached on appHost together with its state factory and activity lookup,
            // so it is built only once per host.
            TabInfo tabInfo = this.appHost.tabInfo;
            if(tabInfo == null) {
                StandaloneTabActivity tabActivity = this.appHost.activity;
                TabSessionState tabSessionState = new TabSessionState();
                TabSaver tabSaver = this.appHost.getTabSaver();
                TabViewFactory tabViewFactory = new TabViewFactory(activity);
                AppScope appScope = this.appHost.getAppScope();
                TabStateFactory tabStateFactory = this.appHost.tabStateFactory;
                if(tabStateFactory == null) {
                    TabLocator tabLocator = this.appHost.getTabLocator();
                    ActivityLookup activityLookup = this.appHost.activityLookup;
                    if(activityLookup == null) {
                        activityLookup = new ActivityLookup(context);
                        this.appHost.activityLookup = activityLookup;
                    }

                    tabStateFactory = new TabStateFactory(tabLocator, activityLookup, ActionHolder3.EMPTY);
                    this.appHost.tabStateFactory = tabStateFactory;
                }

                tabInfo = new TabInfo(tabActivity, tabSessionState, tabSaver, tabViewFactory, appScope, tabStateFactory, ActionHolder3.EMPTY, ActionHolder3.EMPTY);
                this.appHost.tabInfo = tabInfo;
            }

            ActionHolder3 tabInfoHolder = new ActionHolder3(tabInfo);
            ConfigPair configPair = this.appHost.configPair;
            // The pair takes two app factories, with indices 6 and 49, and is stored on appHost
            // for reuse.
            if(configPair == null) {
                ComponentLambdaFactory firstFactory = new ComponentLambdaFactory(hostComponent, 6, (byte)1);
                ComponentLambdaFactory secondFactory = new ComponentLambdaFactory(hostComponent, 49, (byte)1);
                configPair = new ConfigPair(firstFactory, secondFactory);
                this.appHost.configPair = configPair;
            }

            CacheController cacheController = this.appComponent.getCacheController();
            ActivityScreen screen = this.appHost.screen;
            // The screen and all of its parts are built only when appHost.screen is missing,
            // including registering the new ScreenListener with the app scope.
            if(screen == null) {
                ScreenLayout screenLayout = new ScreenLayout();
                ScreenConfig screenConfig = hostComponent.getScreenConfig();
                AppScope appScope = this.appHost.getAppScope();
                ScreenListener screenListener = new ScreenListener();
                appScope.register(screenListener);
                PassportUiWrapper passportUi = this.appHost.passportUi;
                if(passportUi == null) {
                    AppScope passportScope = this.appHost.getAppScope();
                    passportUi = new PassportUiWrapper(context, passportScope);
                    this.appHost.passportUi = passportUi;
                }

                ScreenBinding screenBinding = new ScreenBinding(screenListener, passportUi);
                SearchRouter searchRouter = hostComponent.getSearchRouter();
                SearchBinder searchBinder = new SearchBinder(activity, searchRouter);
                SessionSlot sessionSlot = this.appHost.sessionSlot;
                if(sessionSlot == null) {
                    sessionSlot = new SessionSlot();
                    this.appHost.sessionSlot = sessionSlot;
                }

                PanelLauncher panelLauncher = new PanelLauncher(activity);
                AuthApiFactory authApiFactory = this.appHost.serviceHolder;
                if(authApiFactory == null) {
                    TaskQueue taskQueue = hostComponent.getAuthApi();
                    authApiFactory = new AuthApiFactory(taskQueue);
                    this.appHost.serviceHolder = authApiFactory;
                }

                ResultProvider resultProvider = this.appHost.providerHolder;
                if(resultProvider == null) {
                    TaskScheduler taskScheduler = this.appHost.getTaskScheduler();
                    ResultStyle resultStyle = this.appHost.getResultStyle();
                    resultProvider = new ResultProvider(activity, taskScheduler, resultStyle);
                    this.appHost.providerHolder = resultProvider;
                }

                ActionHolder3 providerHolder = new ActionHolder3(resultProvider);
                screen = new ActivityScreen(activity, screenLayout, screenConfig, screenBinding, searchBinder, sessionSlot, panelLauncher, authApiFactory, providerHolder);
                this.appHost.screen = screen;
            }

            ComponentStore componentStore = this.appHost.getComponentStore();
            ActionHolder3 bridgeHolder = ActionHolder3.EMPTY;
            // useSessionBridge decides whether the bridge, built once on appHost, is wrapped;
            // otherwise EMPTY is passed.
            if(this.appHost.useSessionBridge) {
                SessionBridge sessionBridge = this.appHost.sessionBridge;
                if(sessionBridge == null) {
                    OwnerIndexRef bridgeRef = new OwnerIndexRef(this.appHost, 11, (byte)15);
                    sessionBridge = new SessionBridge(bridgeRef);
                    this.appHost.sessionBridge = sessionBridge;
                }

                bridgeHolder = new ActionHolder3(sessionBridge);
            }

            // Checked again because the screen block above creates the session slot only when the
            // screen was missing; this covers a screen that already existed.
            SessionSlot sessionSlot = this.appHost.sessionSlot;
            if(sessionSlot == null) {
                sessionSlot = new SessionSlot();
                this.appHost.sessionSlot = sessionSlot;
            }

            // The set receives this component directly, together with the tab manager and every
            // piece gathered above.
            componentSet = new TabComponentSet(activity, manager, this, ownerRef, observer, tabInfoHolder, configPair, cacheController, screen, componentStore, bridgeHolder, sessionSlot);
            this.tabHost = componentSet;
        }

        return componentSet;
    }

}
