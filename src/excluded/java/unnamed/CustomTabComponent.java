/*
 * Builds and caches the object graph for one custom-tab screen: each getter checks its field,
 * builds the object on the first call from other getters plus the appComponent and appConfig
 * inputs, stores it, and returns that same instance on later calls. resolve maps an integer index
 * to one of these objects. The StateProvider and ListProvider objects created throughout are given
 * this component and an index that matches a case of resolve, for example 20 for getWebStore or 13
 * for TabServices. createActivityComponent runs its body once: it calls most getters so their
 * fields are filled, then stores and returns the EventTypeHolder that getActivityComponent hands
 * out. appComponent and appConfig must be assigned before any getter that reads them is called,
 * because the build paths dereference them without null checks.
 */
package unnamed;

import android.app.Application;

import com.yandex.browser.customtab.CustomTabActivity;

public final class CustomTabComponent implements TabComponentApi {

    /**
     * Input set from outside and read by most build paths for the activity, route resolver,
     * context holder and similar objects. Several of its public fields (listenerRegistry,
     * activityController, analyticsHolder, tabRegistry, interactionRegistry, featureBinder) are
     * filled by this class when they are null, so those instances live on appComponent rather than
     * here.
     */
    public CustomTabComponent2 appComponent;

    /**
     * Cache for getSessionStore; index 6 in resolve returns the same instance.
     */
    public DetailsViewStateHolder sessionStore;
    public ServiceHolder9 tabManager;
    /**
     * Cache for getCounter; index 9 in resolve and the StartupLauncher, TabServices and activity
     * component builds all share this one ClientFactory.
     */
    public ClientFactory counter;
    public ServiceLocator resources;
    public ClientHolder sessionService;
    public ClientFactories factories;
    public CoroutineScopeHolder3 prefs;
    public EventHolder pageHistoryStore;
    /**
     * Cache filled by getCache, not by any method named after web caching.
     */
    public SummaryController webCache;
    public ServiceHolder1 listenerHub;
    public LoggerHolder resourceCache;
    public SettingsHolder settingsManager;
    public ResultHolder signalReceiver;
    public DataCache startupLauncher;
    public ObserverHolder requestRouter;
    public StateHolder16 router;
    public UriLoader uiController;
    public SessionFactory dataSource;
    public CacheStore2 historyService;
    public UriNavigator bookmarkController;
    public StateWrapper secondaryDispatcher;
    public ActivityHolder navigator;
    public SearchLibEventHub tabStore;
    public AppHelper2 tabFactory;
    /**
     * Filled by getPageStore, not by getPageLoader; getPageLoader uses pageLoaderCache instead,
     * and the two hold separately built CardDatabase instances.
     */
    public CardDatabase pageLoader;
    public TransferRequestController networkClient;
    /**
     * Shared StateNotifierHolder, created on first need by either getPresenter or
     * getSessionService.
     */
    public StateNotifierHolder bufferPool;
    public ReceiverHolder pageHistory;
    public TabServices tabServices;
    public BrowserHostAdapter gestureDetector;
    public TimerHolder clock;
    /**
     * A third CardDatabase, built once inside createActivityComponent with a different constructor
     * from the ones in getPageStore and getPageLoader.
     */
    public CardDatabase pageLoaderOwner;
    public StateHandler pageCounter;
    public ScopeHolder hostLookup;
    public TabBuilder tabController;
    public DialogCoordinator presenter;
    /**
     * Cache for getPageLoader; its CardDatabase is built from the session store and prefs only.
     */
    public CardDatabase pageLoaderCache;
    public EventTypeHolder activityComponent;
    public StatsHolder cacheHolder;
    public BadgeHolder threadPool;
    public StateWrapper primaryDispatcher;
    /**
     * Shared ListenerHolder((byte) 4) created on first need by resolve case 15, getSettings or
     * createActivityComponent; createActivityComponent adds a SearchLibListener to its listeners
     * list.
     */
    public ListenerHolder pageStore;
    public RequestBuilder3 eventBus;
    public ProviderHolder settingsStore;
    /**
     * Second input, read for the application, the analytics flag, the config-source switches and
     * several shared holders; it must be set before getNetworkClient, getWebStore, getDataSource,
     * getCache, getSettings or resolve run.
     */
    public AppComponent2 appConfig;
    public AdvisorDialogFactory webStore;

    /**
     * Delegates to createActivityComponent, which caches its result in activityComponent, so only
     * the first call pays for building the graph.
     */
    @Override
    public final EventTypeHolder getActivityComponent() {
        return createActivityComponent();
    }

    @Override
    public final ClientFactories getFactories() {
        // Built once, then reused. The nine StateProviders carry indices 5, 6, 7, 8, 9, 3, 11, 12
        // and 13, which resolve maps to prefs, session store, StatsHolder, router, counter,
        // network client, EventHolder, ReceiverHolder and TabServices in that order.
        if (factories == null) {
            ClientFactories clientFactories = new ClientFactories(new StateProvider(this, 5, (byte) 8),
                    new StateProvider(this, 6, (byte) 8), new StateProvider(this, 7, (byte) 8), new StateProvider(this, 8, (byte) 8),
                    new StateProvider(this, 9, (byte) 8), new StateProvider(this, 3, (byte) 8), new StateProvider(this, 11, (byte) 8),
                    new StateProvider(this, 12, (byte) 8), new StateProvider(this, 13, (byte) 8));
            factories = clientFactories;
            return clientFactories;
        } else {
            return factories;
        }
    }

    /**
     * Has no dependencies, so it can be called at any point without touching appComponent or
     * appConfig.
     */
    public final ClientFactory getCounter() {
        if (counter == null) {
            ClientFactory clientFactory = new ClientFactory();
            counter = clientFactory;
            return clientFactory;
        }
        return counter;
    }
    @Override
    public final ReferenceSource createFactory() {
        // Not cached: every call returns a new StateProvider with index 1, which resolve maps to
        // the TabBuilder cached in tabController.
        return new StateProvider(this, 1, (byte) 8);
    }

    /**
     * appComponent is read into a local before the null check, so it is dereferenced only when the
     * navigator still has to be built.
     */
    public final ActivityHolder getNavigator() {
        CustomTabComponent2 appComponent = this.appComponent;
        if (navigator == null) {
            CoroutineScopeHolder3 prefs = getPrefs();
            // Building the web store needs getNetworkClient and getPageStore, so calling this
            // first fills those caches before this method calls getNetworkClient itself; both
            // calls then return the same instance.
            AdvisorDialogFactory advisorDialogFactory = getWebStore();
            CustomTabActivity activity = appComponent.activity;
            ContextHolder contextHolder = appComponent.getContextHolder();
            RouteResolver routeResolver = appComponent.getRouteResolver();
            TransferRequestController networkClient = getNetworkClient();
            CacheStore2 historyService = getHistoryService();
            // pageCounter is shared with the ActivityHolder that createActivityComponent builds,
            // so both receive the same StateHandler((byte) 6).
            StateHandler stateHandler = pageCounter;
            if (stateHandler == null) {
                stateHandler = new StateHandler((byte) 6);
                pageCounter = stateHandler;
            }
            AnalyticsKeyHolder analyticsKeyHolder = appComponent.getAnalyticsKeyHolder();
            AppComponent2Provider provider = appConfig.getProvider();
            ActivityHolder activityHolder = new ActivityHolder(prefs, advisorDialogFactory, activity, contextHolder, routeResolver, networkClient, historyService, stateHandler, analyticsKeyHolder, provider, (byte) 8);
            navigator = activityHolder;
            return activityHolder;
        }
        return navigator;
    }

    /**
     * Depends on no other getter of this class, only on appComponent's coroutine context holder
     * and dispatcher, so calling it from any build path cannot recurse back into another getter.
     */
    public final CoroutineScopeHolder3 getPrefs() {
        CustomTabComponent2 appComponent = this.appComponent;
        if (prefs == null) {
            CoroutineScopeHolder3 prefs = new CoroutineScopeHolder3(appComponent.getCoroutineContextHolder(), appComponent.getDispatcher());
            this.prefs = prefs;
            return prefs;
        }
        return prefs;
    }

    /**
     * The call chain getNavigator, getWebStore, getNetworkClient fills several caches before the
     * presenter is stored; the presenter is assigned only after all of its arguments exist.
     */
    public final DialogCoordinator getPresenter() {
        if (presenter == null) {
            SessionFactory sessionFactory = getDataSource();
            SummaryController summary = getCache();
            CoroutineScopeHolder3 prefs = getPrefs();
            ActivityHolder activityHolder = getNavigator();
            // Same StateNotifierHolder instance as the one given to getSessionService. Both must go through
            // bufferPool to stay shared.
            StateNotifierHolder lazy = bufferPool;
            if (lazy == null) {
                lazy = new StateNotifierHolder((byte) 3);
                bufferPool = lazy;
            }
            RouteResolver routeResolver = appComponent.getRouteResolver();
            DialogCoordinator dialogCoordinator = new DialogCoordinator(sessionFactory, summary, prefs, activityHolder, lazy, routeResolver);
            presenter = dialogCoordinator;
            return dialogCoordinator;
        }
        return presenter;
    }

    /**
     * Its dependencies (getDataSource, getResources, getPrefs) never call back into
     * getNetworkClient, so the many getters that ask for it never recurse. Because the instance is
     * cached, the analytics flag below is read only at the first build.
     */
    public final TransferRequestController getNetworkClient() {
        CustomTabComponent2 appComponent = this.appComponent;

        if (networkClient == null) {
            SessionFactory sessionFactory = getDataSource();
            ServiceLocator locator = getResources();
            CoroutineScopeHolder3 prefs = getPrefs();
            IslandState islandState;
            // When appConfig.analyticsSinkEnabled is true, a new AnalyticsSink is wrapped in an
            // IslandState; when false, the shared IslandState.EMPTY is passed instead. getSettings
            // makes the same choice with its own AnalyticsSink instance.
            if (appConfig.analyticsSinkEnabled) {
                AnalyticsSink sink = new AnalyticsSink();
                islandState = new IslandState(sink);
            } else {
                islandState = IslandState.EMPTY;
            }
            RouteResolver routeResolver = appComponent.getRouteResolver();
            SlidePanelScreenState slide = appComponent.getSlidePanelScreenState();
            networkClient = new TransferRequestController(sessionFactory, locator, prefs, islandState, routeResolver, slide);
            return networkClient;
        } else {
            return networkClient;
        }
    }

    public final ServiceLocator getResources() {
        if (resources == null) {
            // Reads appComponent.activity, so the activity must already be set on appComponent
            // before the first call.
            ServiceLocator locator = new ServiceLocator(getPrefs(), appComponent.activity.getResources());
            resources = locator;
            return locator;
        }
        return resources;
    }

    public final ClientHolder getSessionService() {
        if (sessionService == null) {
            CoroutineScopeHolder3 prefs = getPrefs();
            DetailsViewStateHolder stateHolder = getSessionStore();
            CardDatabase cardDatabase = getPageLoader();
            // Same null-check-and-store as in getPresenter, so whichever of the two runs first
            // creates the holder the other reuses.
            StateNotifierHolder lazy = bufferPool;
            if (lazy == null) {
                lazy = new StateNotifierHolder((byte) 3);
                bufferPool = lazy;
            }
            // listenerHub is shared with resolve case 26, so the session service and every
            // DownloadViewBinder receive the same ServiceHolder1.
            ServiceHolder1 holder1 = listenerHub;
            if (holder1 == null) {
                holder1 = new ServiceHolder1();
                listenerHub = holder1;
            }
            CustomTabComponent2 appComponent = this.appComponent;
            // A new ConfigRef is made on each build, but this block runs only once per component
            // because sessionService is cached.
            ConfigRef wrapper = new ConfigRef(appComponent, 18, (byte) 0);
            ClientHolder session = new ClientHolder(prefs, stateHolder, cardDatabase, lazy, holder1, wrapper);
            sessionService = session;
            return session;
        }
        return sessionService;
    }

    public final DetailsViewStateHolder getSessionStore() {
        if (sessionStore == null) {
            // getNetworkClient and getPageStore are both evaluated here, and getPageStore calls
            // getNetworkClient again; the cache makes both calls yield one instance.
            DetailsViewStateHolder stateHolder = new DetailsViewStateHolder(getNetworkClient(), getPrefs(), getPageStore(), appComponent.getSlidePanelScreenState());
            sessionStore = stateHolder;
            return stateHolder;
        } else {
            return sessionStore;
        }
    }

    public final DataCache getStartupLauncher() {
        DataCache dataCache = startupLauncher;
        if (dataCache == null) {
            // This ObserverHolder is created only for the DataCache and is not the requestRouter
            // instance that resolve case 26 stores; the two are built with different byte
            // arguments and observers.
            dataCache = new DataCache(appComponent.activity, getCounter(), new ObserverHolder((byte) 0, new ServiceSupplier((byte) 29)), new MediaAdapter(this));
            startupLauncher = dataCache;
        }
        return dataCache;
    }

    public final AdvisorDialogFactory getWebStore() {
        AppComponent2 config = appConfig;
        CustomTabComponent2 appComponent = this.appComponent;
        // Nearly every dependency is passed as a provider with a resolve index: 13 TabServices, 17
        // data source, 22 UriNavigator, 25 FragmentRemover, 26 DownloadViewBinder, 19 UriLoader
        // and 24 ScopeHolder. Case 25 calls getNavigator, which calls getWebStore, and webStore is
        // still null at this point, so building that object directly here would loop.
        if (webStore == null) {
            android.app.Application application = config.application;
            ConfigRef configRef = new ConfigRef(config, 117, (byte) 1);
            TransferRequestController networkClient = getNetworkClient();
            StateProvider tabServicesProvider = new StateProvider(this, 13, (byte) 8);
            StateProvider dataSourceProvider = new StateProvider(this, 17, (byte) 8);
            RouteResolver routeResolver = appComponent.getRouteResolver();
            StateProvider bookmarkControllerProvider = new StateProvider(this, 22, (byte) 8);
            ListProvider fragmentRemoverProvider = new ListProvider(this, 25, (byte) 8);
            CustomTabActivity activity = appComponent.activity;
            ListProvider downloadViewBinderProvider = new ListProvider(this, 26, (byte) 8);
            CardDatabase pageStore = getPageStore();
            // IslandState.EMPTY is handed to two separate constructor parameters of
            // AdvisorDialogFactory.
            IslandState empty = IslandState.EMPTY;
            SchedulerHandle schedulerHandle = config.getSchedulerHandle();
            WindowHolder windowHolder = new WindowHolder(schedulerHandle);
            AudioConfigHolder audioConfigHolder = config.getAudioConfigHolder();
            ClientFactory clientFactory = getCounter();
            // The ActionHolder wraps the shared ClientFactory from getCounter, not a new one.
            ActionHolder actionHolder = new ActionHolder(clientFactory);
            StateProvider uriLoaderProvider = new StateProvider(this, 19, (byte) 8);
            StateProvider hostLookupProvider = new StateProvider(this, 24, (byte) 8);
            CoroutineScopeHolder3 prefs = getPrefs();
            AccountHolder accountHolder = config.getAccountHolder();
            StorageHelper storageHelper = config.getStorageHelper();
            // This second ConfigRef is wrapped in an IslandState, whereas the first ConfigRef is
            // passed to AdvisorDialogFactory as it is.
            ConfigRef secondaryConfigRef = new ConfigRef(config, 18, (byte) 1);
            IslandState configState = new IslandState(secondaryConfigRef);
            AdvisorDialogFactory advisorDialogFactory = new AdvisorDialogFactory(application, configRef, networkClient, tabServicesProvider, dataSourceProvider, routeResolver, bookmarkControllerProvider, fragmentRemoverProvider, activity, downloadViewBinderProvider, pageStore,
                    empty, windowHolder, audioConfigHolder, actionHolder, uriLoaderProvider, hostLookupProvider, prefs, accountHolder, empty, storageHelper, configState);
            webStore = advisorDialogFactory;
            return advisorDialogFactory;
        } else {
            return webStore;
        }
    }

    public final CardDatabase getPageLoader() {
        CardDatabase cardDatabase = pageLoaderCache;
        if (cardDatabase == null) {
            // Requires the session store, which in turn pulls in the network client and page
            // store, so the first call here can build a sizable part of the graph.
            cardDatabase = new CardDatabase(getSessionStore(), getPrefs());
            pageLoaderCache = cardDatabase;
        }
        return cardDatabase;
    }

    public final SessionFactory getDataSource() {
        SessionFactory sessionFactory = dataSource;
        // Takes index 20 (getWebStore) as a provider rather than an instance: getWebStore calls
        // getNetworkClient, which calls this method, so asking for the web store directly would
        // recurse before dataSource is set.
        if (sessionFactory == null) {
            AppComponent2 config = appConfig;
            // The assignment inside the return stores the new SessionFactory and returns it in one
            // step.
            return dataSource = new SessionFactory(config.application, new StateProvider(this, 20, (byte) 8),
                    config.getProvider(), getPrefs(), appComponent.getRouteResolver());
        } else {
            return dataSource;
        }
    }

    public final SummaryController getCache() {
        SummaryController summary = webCache;
        if (summary == null) {
            // Uses the same index-20 provider as getDataSource for the same reason; this
            // SummaryController is built independently of the data source.
            summary = new SummaryController(appConfig.application, new StateProvider(this, 20, (byte) 8), appComponent.getRouteResolver(), getPrefs());
            webCache = summary;
        }
        return summary;
    }

    public final CardDatabase getPageStore() {
        CardDatabase cardDatabase = pageLoader;
        if (cardDatabase == null) {
            // Argument order matters for recursion: getNetworkClient does not reach getPageStore,
            // so this call cannot loop. The result is stored in the pageLoader field.
            cardDatabase = new CardDatabase(getRouter(), getPrefs(), appComponent.getRouteResolver(), getNetworkClient());
            pageLoader = cardDatabase;
        }
        return cardDatabase;
    }

    public final StateHolder16 getRouter() {
        StateHolder16 router = this.router;
        if (router == null) {
            router = new StateHolder16();
            this.router = router;
        }
        return router;
    }

    public final CacheStore2 getHistoryService() {
        CacheStore2 historyService = this.historyService;
        if (historyService == null) {
            // Only needs prefs, so it has no path back into the larger getters.
            historyService = new CacheStore2(getPrefs());
            this.historyService = historyService;
        }
        return historyService;
    }

    // Resolves the dependency with the given index for the lazy providers.
    public final Object resolve(int index) {
        // Cases 2 to 6, 8 to 10, 14, 17 and 20 delegate to named getters. Cases 23, 25 and 26
        // build a new object on every call. Every other case keeps its own null-check-and-store,
        // so the same instance comes back each time.
        AppComponent2 config = appConfig;
        CustomTabComponent2 appComponent = this.appComponent;
        // Starts as EMPTY for every call; case 1 passes it unchanged, and case 13 may replace it
        // before building TabServices.
        IslandState islandState = IslandState.EMPTY;

        switch (index) {
            case 0:
                return createActivityComponent();
            case 1: {
                TabBuilder tabBuilder = this.tabController;
                if (tabBuilder == null) {
                    TabHelper tabHelper = appComponent.getTabHelper();
                    ShareHolder shareHolder = appComponent.getShareHolder();
                    RouteResolver routeResolver = appComponent.getRouteResolver();
                    TransferRequestController networkClient = this.getNetworkClient();
                    DialogCoordinator presenter = this.getPresenter();
                    SessionFactory sessionFactory = this.getDataSource();
                    CoroutineScopeHolder3 coroutineScopeHolder3 = this.getPrefs();
                    SlidePanelScreenState slidePanelScreenState = appComponent.getSlidePanelScreenState();
                    // Index 0 maps to createActivityComponent and index 19 to the UriLoader, so
                    // TabBuilder receives both as providers rather than instances.
                    StateProvider stateProvider = new StateProvider(this, 0, (byte) 8);
                    StateProvider stateProvider2 = new StateProvider(this, 19, (byte) 8);
                    GlobalHandler globalHandler = appComponent.getGlobalHandler();
                    IslandState globalHandlerState = new IslandState(globalHandler);
                    // gestureDetector is shared with createActivityComponent, so the TabBuilder
                    // and the activity-level ActivityHolder see one BrowserHostAdapter(0).
                    BrowserHostAdapter browserHostAdapter = this.gestureDetector;
                    if (browserHostAdapter == null) {
                        browserHostAdapter = new BrowserHostAdapter(0);
                        this.gestureDetector = browserHostAdapter;
                    }
                    tabBuilder = new TabBuilder(tabHelper, shareHolder, routeResolver, networkClient, presenter, sessionFactory, coroutineScopeHolder3,
                            slidePanelScreenState, stateProvider, islandState, stateProvider2, globalHandlerState, browserHostAdapter);
                    this.tabController = tabBuilder;
                }
                return tabBuilder;
            }
            case 2:
                return getTabManager();
            case 3:
                return getNetworkClient();
            case 4:
                return getStartupLauncher();
            case 5:
                return getPrefs();
            case 6:
                return getSessionStore();
            case 7: {
                // The same cacheHolder field is filled by createActivityComponent, so whichever
                // runs first creates the StatsHolder for both.
                StatsHolder cacheHolder = this.cacheHolder;
                if (cacheHolder == null) {
                    ContextHolder contextHolder = appComponent.getContextHolder();
                    cacheHolder = new StatsHolder(contextHolder);
                    this.cacheHolder = cacheHolder;
                }
                return cacheHolder;
            }
            case 8:
                return getRouter();
            case 9:
                return getCounter();
            case 10:
                return getResources();
            case 11: {
                EventHolder pageHistoryStore = this.pageHistoryStore;
                if (pageHistoryStore == null) {
                    pageHistoryStore = new EventHolder();
                    this.pageHistoryStore = pageHistoryStore;
                }
                return pageHistoryStore;
            }
            case 12: {
                ReceiverHolder receiverHolder = this.pageHistory;
                if (receiverHolder == null) {
                    receiverHolder = new ReceiverHolder();
                    this.pageHistory = receiverHolder;
                }
                return receiverHolder;
            }
            case 13: {
                TabServices tabServices = this.tabServices;
                if (tabServices == null) {
                    CustomTabActivity activity = appComponent.activity;
                    ResourceLoader resourceLoader = config.getResourceLoader();
                    Application application = config.application;
                    ContextWrapper primaryWrapper = new ContextWrapper(application, (byte) 1);
                    ContextWrapper secondaryWrapper = new ContextWrapper(application, (byte) 0);
                    StateProvider bookmarkControllerProvider = new StateProvider(this, 22, (byte) 8);
                    ClientFactory clientFactory = getCounter();
                    StateProvider startupLauncherProvider = new StateProvider(this, 4, (byte) 8);
                    // The registry is stored on appComponent, not here, so one ListenerRegistry2
                    // serves everything that shares this appComponent.
                    ListenerRegistry2 listeners = appComponent.listenerRegistry;
                    if (listeners == null) {
                        FeatureState featureState = appComponent.getFeatureState();
                        GlobalHandler globalHandler = appComponent.getGlobalHandler();
                        IslandState globalHandlerState = new IslandState(globalHandler);
                        LazyProvider6 lazyProvider = appComponent.getLazyProvider();
                        PermissionHolder permissionHolder = appComponent.getPermissionHolder();
                        ReceiverFactory receiverFactory = new ReceiverFactory();
                        // islandState is still EMPTY at this point, so the registry always gets
                        // EMPTY in both of its slots even when TabServices later receives a config
                        // source.
                        listeners = new ListenerRegistry2(featureState, globalHandlerState, lazyProvider, permissionHolder, islandState, receiverFactory, islandState);
                        appComponent.listenerRegistry = listeners;
                    }
                    ListProvider routeHolderProvider = new ListProvider(this, 23, (byte) 8);
                    RouteResolver routeResolver = appComponent.getRouteResolver();
                    ComponentAction componentAction = new ComponentAction((byte) 19, this);
                    // Shares the EventHolder and ReceiverHolder with cases 11 and 12, so resolving
                    // 11, 12 or 13 in any order yields the same two instances.
                    EventHolder pageHistoryStore = this.pageHistoryStore;
                    if (pageHistoryStore == null) {
                        pageHistoryStore = new EventHolder();
                        this.pageHistoryStore = pageHistoryStore;
                    }
                    ReceiverHolder pageHistory = this.pageHistory;
                    if (pageHistory == null) {
                        pageHistory = new ReceiverHolder();
                        this.pageHistory = pageHistory;
                    }
                    // If forceConfigSource is true, isConfigSourceEnabled is not called at all
                    // because of short-circuit evaluation; when either is true, TabServices gets
                    // an AppConfigSource wrapped in an IslandState, otherwise EMPTY.
                    if (config.forceConfigSource || config.isConfigSourceEnabled()) {
                        AppConfigSource configSource = new AppConfigSource(config);
                        islandState = new IslandState(configSource);
                    }
                    tabServices = new TabServices(activity, resourceLoader, primaryWrapper, secondaryWrapper, bookmarkControllerProvider, clientFactory, startupLauncherProvider, listeners, routeHolderProvider, routeResolver, componentAction, pageHistoryStore, pageHistory,
                            islandState);
                    this.tabServices = tabServices;
                }
                return tabServices;
            }
            case 14: return getHistoryService();
            case 15: {
                // Same ListenerHolder that getSettings wraps in a ListenerSet and that
                // createActivityComponent adds its SearchLibListener to.
                ListenerHolder listeners = this.pageStore;
                if (listeners == null) {
                    listeners = new ListenerHolder((byte) 4);
                    this.pageStore = listeners;
                }
                return listeners;
            }
            case 16: {
                TimerHolder clock = this.clock;
                if (clock == null) {
                    clock = new TimerHolder((byte) 27);
                    this.clock = clock;
                }
                return clock;
            }
            case 17: return getDataSource();
            case 18: {
                // Shared with case 22, which creates the same ProviderHolder((byte) 3) if this
                // case has not run yet.
                ProviderHolder settingsStore = this.settingsStore;
                if (settingsStore == null) {
                    settingsStore = new ProviderHolder((byte) 3);
                    this.settingsStore = settingsStore;
                }
                return settingsStore;
            }
            case 19: {
                UriLoader uiController = this.uiController;
                if (uiController == null) {
                    SessionFactory sessionFactory = getDataSource();
                    CacheStore2 historyService = getHistoryService();
                    TransferRequestController networkClient = getNetworkClient();
                    CoroutineScopeHolder3 coroutineScopeHolder3 = getPrefs();
                    RouteResolver routeResolver = appComponent.getRouteResolver();
                    // Assigning inside the return caches the UriLoader and hands it back in one
                    // step; its dependencies never resolve index 19, so no recursion.
                    return this.uiController = new UriLoader(sessionFactory, historyService, networkClient, coroutineScopeHolder3, routeResolver);
                }
                return uiController;
            }
            case 20: {
                return getWebStore();
            }
            case 21: {
                ResultHolder signalReceiver = this.signalReceiver;
                if (signalReceiver == null) {
                    signalReceiver = new ResultHolder();
                    this.signalReceiver = signalReceiver;
                }
                return signalReceiver;
            }
            case 22: {
                UriNavigator uriNavigator = bookmarkController;
                if (uriNavigator == null) {
                    // The WebConfig is rebuilt only while bookmarkController is null, which is a
                    // single time per component.
                    WebConfig webConfig = new WebConfig(appComponent, 10, (byte) 0);
                    IntentFactory intentFactory = appComponent.getIntentFactory();
                    ProviderHolder providerHolder = this.settingsStore;
                    if (providerHolder == null) {
                        providerHolder = new ProviderHolder((byte) 3);
                        this.settingsStore = providerHolder;
                    }
                    CoroutineScopeHolder3 prefs = this.getPrefs();
                    DataSource dataSource = config.getDataSource();
                    FeatureState featureState = appComponent.getFeatureState();
                    return bookmarkController = new UriNavigator(webConfig, intentFactory, providerHolder, prefs, dataSource, featureState);
                }
                return uriNavigator;
            }
            case 23: {
                // Not cached: every resolve(23) returns a new RouteHolder with a new ConfigRef.
                ConfigRef configRef = new ConfigRef(appComponent, 22, (byte) 0);
                CoroutineScopeHolder3 prefs = getPrefs();
                RouteResolver routeResolver = appComponent.getRouteResolver();
                return new RouteHolder(configRef, prefs, routeResolver);
            }
            case 24: {
                ScopeHolder scopeHolder = hostLookup;
                if (scopeHolder == null) {
                    scopeHolder = new ScopeHolder();
                    hostLookup = scopeHolder;
                }
                return scopeHolder;
            }
            case 25: {
                // Not cached: each resolve(25) builds a new FragmentRemover. getNavigator reaches
                // getWebStore, which is why getWebStore receives this index as a provider instead
                // of calling it.
                TransferRequestController networkClient = this.getNetworkClient();
                CacheStore2 historyService = this.getHistoryService();
                ActivityHolder activityHolder = this.getNavigator();
                ClientHolder clientHolder = this.getSessionService();
                CoroutineScopeHolder3 prefs = this.getPrefs();
                return new FragmentRemover(networkClient, historyService, activityHolder, clientHolder, prefs);
            }
            case 26: {
                // Not cached: each resolve(26) builds a new DownloadViewBinder and a new
                // DownloadNotificationsController, while the ServiceHolder1 and ObserverHolder it
                // receives are shared through listenerHub and requestRouter.
                AnalyticsKeyHolder analyticsKeyHolder = appComponent.getAnalyticsKeyHolder();
                CoroutineScopeHolder3 prefs = this.getPrefs();
                CardDatabase pageLoader = this.getPageLoader();
                ServiceHolder1 serviceHolder = this.listenerHub;
                if (serviceHolder == null) {
                    serviceHolder = new ServiceHolder1();
                    listenerHub = serviceHolder;
                }
                ObserverHolder provider = this.requestRouter;
                if (provider == null) {
                    FallbackObserver fallbackObserver = new FallbackObserver();
                    provider = new ObserverHolder((byte) 1, fallbackObserver);
                    this.requestRouter = provider;
                }
                DownloadNotificationsController notificationsController = new DownloadNotificationsController(this.getRouter(), this.getPrefs(), this.getSessionStore());
                CustomTabActivity activity = appComponent.activity;
                return new DownloadViewBinder(analyticsKeyHolder, prefs, pageLoader, serviceHolder, provider, notificationsController, activity);
            }
                // An index outside 0 to 26 reaches Logger2.fail; if that call returns, resolve
                // returns null to the provider that asked.
                default: Logger2.fail(); return null;
        }
    }

    public final EventTypeHolder createActivityComponent() {
        AppComponent2 config = this.appConfig;
        CustomTabComponent2 appComponent = this.appComponent;
        CustomTabActivity activity = appComponent.activity;
        EventTypeHolder activityComponent = this.activityComponent;
        // The whole block runs only while activityComponent is null. Most steps call getters or
        // fill shared fields, so after one pass the caches for the tab manager, resources, session
        // store, network client, page loaders, settings, presenter, startup launcher and others
        // are set.
        if (activityComponent == null) {
            appComponent.getSlidePanelScreenState();
            // Called only so that tabManager, and through it settingsManager, are filled before
            // the rest of the build.
            getTabManager();
            Object defaultController = DownloadNotificationsController.DEFAULT;
            ServiceLocator serviceLocator = getResources();
            CoroutineScopeHolder3 strategyFactory = getPrefs();
            new DownloadNotificationsController(serviceLocator, strategyFactory, activity);
            CustomTabActivity activity1 = appComponent.activity;
            boolean bindToActivity = appComponent.bindToActivity;

            IslandState webViewController;
            if (!bindToActivity && bindToActivity) {
                webViewController = IslandState.EMPTY;
            } else {
                Object controller;
                // When appComponent.bindToActivity is true, a new ActivityBinding over the
                // activity is wrapped. Otherwise the ActivityController cached on appComponent is
                // reused, and it is built from the controller source the first time it is needed.
                if (bindToActivity) {
                    controller = new ActivityBinding(activity1);
                } else {
                    controller = appComponent.activityController;
                    if (controller == null) {
                        ControllerSource controllerSource = appComponent.getControllerSource();
                        ActivityController activityController = new ActivityController(controllerSource, activity);
                        controller = activityController;
                        appComponent.activityController = activityController;
                    }
                }
                webViewController = new IslandState(controller);
            }
            ClientFactory clientFactory1 = getCounter();
            PermissionHolder permissionHolder6 = appComponent.getPermissionHolder();
            DataSource dataSource = config.getDataSource();
            ActionHolder3 actionHolder3 = appComponent.getActionHolder();
            CoroutineScopeHolder3 coroutineScopeHolder = getPrefs();
            new EvalContext(activity1, webViewController, clientFactory1, permissionHolder6, dataSource, actionHolder3, coroutineScopeHolder);
            ContextHolder contextHolder = appComponent.getContextHolder();
            DetailsViewStateHolder detailsViewStateHolder = this.getSessionStore();
            TransferRequestController networkClient = this.getNetworkClient();
            CoroutineScopeHolder3 coroutineScopeHolder3 = this.getPrefs();
            RouteResolver routeResolver = appComponent.getRouteResolver();
            CardDatabase cardDatabase = this.getPageLoader();
            ServiceLocator locator = this.getResources();
            // tabFactory is shared with getSettings, so the SettingsHolder and this build receive
            // one AppHelper2.
            AppHelper2 appHelper2 = this.tabFactory;
            if (appHelper2 == null) {
                appHelper2 = new AppHelper2();
                this.tabFactory = appHelper2;
            }
            CardDatabase pageStore = this.getPageStore();
            FeatureHolder featureHolder = appComponent.getFeatureHolder();
            StateProvider hostLookupProvider = new StateProvider(this, 24, (byte) 8);
            // eventBus is shared with the CardDatabase built for pageLoaderOwner further down,
            // which takes the same RequestBuilder3((byte) 16).
            RequestBuilder3 requestBuilder = this.eventBus;
            if (requestBuilder == null) {
                requestBuilder = new RequestBuilder3((byte) 16);
                this.eventBus = requestBuilder;
            }
            ContextHolder contextHolder1 = appComponent.getContextHolder();
            StateHolder16 router = this.getRouter();
            Object defaultLocator = ServiceLocator.DEFAULT;
            // analyticsHolder lives on appComponent and is reused when the FeatureBinder below is
            // built.
            AnalyticsHolder analyticsHolder = appComponent.analyticsHolder;
            if (analyticsHolder == null) {
                analyticsHolder = new AnalyticsHolder();
                appComponent.analyticsHolder = analyticsHolder;
            }
            IslandState analyticsState = new IslandState(analyticsHolder);
            ServiceLocator serviceLocator3 = new ServiceLocator(activity, analyticsState, (byte) 6);
            StateProvider signalReceiverProvider = new StateProvider(this, 21, (byte) 8);
            new ProviderFactory(contextHolder, detailsViewStateHolder, networkClient, coroutineScopeHolder3, routeResolver,
                    cardDatabase, locator, appHelper2, pageStore, featureHolder, hostLookupProvider, requestBuilder, contextHolder1, router, serviceLocator3, signalReceiverProvider);

            // These two calls fill the sessionService and networkClient caches; their return
            // values are not needed here.
            this.getSessionService();
            this.getNetworkClient();
            ContextHolder contextHolder2 = appComponent.getContextHolder();
            AnimatorHolder animatorHolder = appComponent.getAnimatorHolder();
            ServiceSupplier serviceSupplier = new ServiceSupplier((byte) 29);
            ActionHolder3 actionHolder = appComponent.getActionHolder();
            new FlowHolder(contextHolder2, animatorHolder, serviceSupplier, actionHolder);
            DetailsViewStateHolder sessionStore = this.getSessionStore();
            TransferRequestController networkClient3 = this.getNetworkClient();
            ContextHolder contextHolder3 = appComponent.getContextHolder();
            StatsHolder statsHolder = this.cacheHolder;
            if (statsHolder == null) {
                ContextHolder statsContextHolder = appComponent.getContextHolder();
                statsHolder = new StatsHolder(statsContextHolder);
                this.cacheHolder = statsHolder;
            }
            DialogCoordinator presenter = this.getPresenter();
            // getSettings runs before the SearchLibListener is added below, so its ListenerSet
            // wraps the same pageStore holder that then receives that listener.
            SettingsHolder settings = this.getSettings();
            FeatureConfig featureConfig = config.getFeatureConfig();
            IslandState componentState = appComponent.getIslandState();
            StateWrapper stateWrapper = new StateWrapper(componentState);
            ConfigRef configRef = new ConfigRef(appComponent, 20, (byte) 0);
            // tabRegistry and interactionRegistry are stored on appComponent, so they are created
            // at most once per appComponent, not once per component.
            TabRegistry tabRegistry = appComponent.tabRegistry;
            if (tabRegistry == null) {
                tabRegistry = new TabRegistry();
                appComponent.tabRegistry = tabRegistry;
            }
            SessionTracker sessionTracker = appComponent.getSessionTracker();
            LoggerHolder loggerHolder = this.resourceCache;
            if (loggerHolder == null) {
                loggerHolder = new LoggerHolder();
                this.resourceCache = loggerHolder;
            }
            IslandState loggerState = new IslandState(loggerHolder);
            InteractionRegistry interactionRegistry = appComponent.interactionRegistry;
            if (interactionRegistry == null) {
                interactionRegistry = new InteractionRegistry();
                appComponent.interactionRegistry = interactionRegistry;
            }
            new ExtensionBinder(sessionStore, networkClient3, contextHolder3, statsHolder, presenter, settings, featureConfig, stateWrapper, configRef, tabRegistry, sessionTracker, loggerState, interactionRegistry);
            // featureBinder is created at most once per appComponent.
            if (appComponent.featureBinder == null) {
                ContextHolder binderContextHolder = appComponent.getContextHolder();
                AnalyticsHolder binderAnalyticsHolder = appComponent.analyticsHolder;
                if (binderAnalyticsHolder == null) {
                    binderAnalyticsHolder = new AnalyticsHolder();
                    appComponent.analyticsHolder = binderAnalyticsHolder;
                }
                CoroutineContextHolder coroutineContextHolder = appComponent.getCoroutineContextHolder();
                RemoteSettings remoteSettings = appComponent.getRemoteSettings();
                appComponent.featureBinder = new FeatureBinder(binderContextHolder, binderAnalyticsHolder, coroutineContextHolder, remoteSettings);
            }
            // Fills startupLauncher so that index 4 in resolve returns the same DataCache later.
            this.getStartupLauncher();
            SearchLibEventHub eventHub = this.tabStore;
            if (eventHub == null) {
                CoroutineScopeHolder3 eventHubPrefs = this.getPrefs();
                eventHub = new SearchLibEventHub(eventHubPrefs);
                this.tabStore = eventHub;
            }
            SearchLibListener searchLibListener = new SearchLibListener(eventHub);
            ListenerHolder listenerHolder = this.pageStore;
            if (listenerHolder == null) {
                listenerHolder = new ListenerHolder((byte) 4);
                this.pageStore = listenerHolder;
            }
            // Because this block runs once per component, the shared ListenerHolder gains exactly
            // one SearchLibListener here; resolve case 15 hands out that same holder with the
            // listener in it.
            listenerHolder.listeners.add(searchLibListener);
            FeatureState featureState = appComponent.getFeatureState();
            TransferRequestController networkClient4 = this.getNetworkClient();
            new ProcessorHolder(featureState, networkClient4);
            // tabStore was filled a few lines above, so this reuses the SearchLibEventHub that the
            // SearchLibListener wraps.
            SearchLibEventHub templatesModel = this.tabStore;
            if (templatesModel == null) {
                CoroutineScopeHolder3 middleware = this.getPrefs();
                templatesModel = new SearchLibEventHub(middleware);
                this.tabStore = templatesModel;
            }
            TransferRequestController networkClient5 = this.getNetworkClient();
            CoroutineScopeHolder3 strategyFactory1 = this.getPrefs();
            new WidgetUpdater(templatesModel, networkClient5, strategyFactory1);
            // Built once and kept in pageLoaderOwner; it shares resourceCache and eventBus with
            // the SettingsHolder and ExtensionBinder paths.
            if (this.pageLoaderOwner == null) {
                ContextHolder ownerContextHolder = appComponent.getContextHolder();
                LoggerHolder ownerLoggerHolder = this.resourceCache;
                if (ownerLoggerHolder == null) {
                    ownerLoggerHolder = new LoggerHolder();
                    this.resourceCache = ownerLoggerHolder;
                }
                RequestBuilder3 ownerRequestBuilder = this.eventBus;
                if (ownerRequestBuilder == null) {
                    ownerRequestBuilder = new RequestBuilder3((byte) 16);
                    this.eventBus = ownerRequestBuilder;
                }
                TransferRequestController networkClient6 = this.getNetworkClient();
                SlidePanelScreenState slidePanelScreenState = appComponent.getSlidePanelScreenState();
                CoroutineScopeHolder3 ownerPrefs = this.getPrefs();
                config.getDataSource();
                this.pageLoaderOwner = new CardDatabase(ownerContextHolder, ownerLoggerHolder, ownerRequestBuilder, networkClient6, slidePanelScreenState, ownerPrefs);
            }
            // threadPool is shared with getSettings, which was already called above, so the
            // BadgeHolder here is that same instance.
            BadgeHolder badgeHolder = this.threadPool;
            if (badgeHolder == null) {
                badgeHolder = new BadgeHolder();
                this.threadPool = badgeHolder;
            }
            DetailsViewStateHolder sessionStore3 = this.getSessionStore();
            StateProvider webStoreProvider = new StateProvider(this, 20, (byte) 8);
            SummaryController summary = this.getCache();
            ContextHolder contextHolder4 = appComponent.getContextHolder();
            // pageCounter is shared with getNavigator, so both ActivityHolder builds get the same
            // StateHandler.
            StateHandler stateHandler = this.pageCounter;
            if (stateHandler == null) {
                stateHandler = new StateHandler((byte) 6);
                this.pageCounter = stateHandler;
            }
            AnalyticsKeyHolder analyticsKeyHolder = appComponent.getAnalyticsKeyHolder();
            BrowserHostAdapter browserHostAdapter = this.gestureDetector;
            if (browserHostAdapter == null) {
                browserHostAdapter = new BrowserHostAdapter(0);
                this.gestureDetector = browserHostAdapter;
            }
            CustomTabActivity activity2 = appComponent.activity;
            CoroutineScopeHolder3 prefs4 = this.getPrefs();
            new ActivityHolder(badgeHolder, sessionStore3, webStoreProvider, summary, contextHolder4, stateHandler, analyticsKeyHolder, browserHostAdapter, activity2, prefs4);
            ContextHolder contextHolder5 = appComponent.getContextHolder();
            config.getDataSource();
            CoroutineScopeHolder3 prefs5 = this.getPrefs();
            DetailsViewStateHolder sessionStore4 = this.getSessionStore();
            ResultHolder resultHolder = this.signalReceiver;
            if (resultHolder == null) {
                resultHolder = new ResultHolder();
                this.signalReceiver = resultHolder;
            }
            new AppSyncGateway(contextHolder5, prefs5, sessionStore4, resultHolder);
            // Stored only at the end, after every cache above has been filled, so a second call
            // returns it without touching the other getters.
            activityComponent = new EventTypeHolder((byte) 29);
            this.activityComponent = activityComponent;
        }
        return activityComponent;
    }

    public final SettingsHolder getSettings() {
        AppComponent2 config = this.appConfig;
        CustomTabComponent2 appComponent = this.appComponent;
        // Built once; later calls return the cached SettingsHolder without reading appComponent or
        // appConfig again.
        SettingsHolder settings = this.settingsManager;
        if (settings == null) {
            ContextHolder contextHolder = appComponent.getContextHolder();
            // primaryDispatcher and secondaryDispatcher are read as they stand. This class has no
            // code that assigns them, so the SettingsHolder gets whatever a caller stored in these
            // public fields, or null.
            StateWrapper primary = this.primaryDispatcher;
            RouteResolver routeResolver = appComponent.getRouteResolver();
            ListenerHolder listenerHolder = this.pageStore;
            if (listenerHolder == null) {
                listenerHolder = new ListenerHolder((byte) 4);
                this.pageStore = listenerHolder;
            }
            // Wraps the shared pageStore ListenerHolder, so listeners added to it elsewhere, such
            // as the SearchLibListener from createActivityComponent, are in the same holder this
            // set wraps.
            ListenerSet listenerSet = new ListenerSet(listenerHolder);

            BadgeHolder badgeHolder = this.threadPool;
            if (badgeHolder == null) {
                badgeHolder = new BadgeHolder();
                this.threadPool = badgeHolder;
            }
            boolean flag = config.analyticsSinkEnabled;
            IslandState empty = IslandState.EMPTY;

            // Same choice as in getNetworkClient: true gives a new AnalyticsSink inside an
            // IslandState, false gives IslandState.EMPTY, which is also passed separately further
            // down.
            IslandState islandState = flag ? new IslandState(new AnalyticsSink()) : empty;

            AppHelper2 appHelper = this.tabFactory;
            if (appHelper == null) {
                appHelper = new AppHelper2();
                this.tabFactory = appHelper;
            }
            TransferRequestController networkClient = this.getNetworkClient();
            CoroutineScopeHolder3 coroutineScopeHolder3 = this.getPrefs();

            LoggerHolder loggerHolder = this.resourceCache;
            if (loggerHolder == null) {
                loggerHolder = new LoggerHolder();
                this.resourceCache = loggerHolder;
            }
            // resourceCache is shared with the activity component build, so this IslandState wraps
            // the same LoggerHolder that ExtensionBinder and the pageLoaderOwner CardDatabase
            // receive.
            IslandState logMonitor = new IslandState(loggerHolder);

            AudioConfigHolder audioConfigHolder = config.getAudioConfigHolder();
            StateWrapper secondary = this.secondaryDispatcher;
            ConfigRef configRef;
            configRef = new ConfigRef(appComponent, 10, (byte) 0);
            WrapperHolder wrapperHolder = new WrapperHolder(configRef);
            // clock is shared with resolve case 16, which returns this same TimerHolder((byte)
            // 27).
            TimerHolder clock = this.clock;
            if (clock == null) {
                clock = new TimerHolder((byte) 27);
                this.clock = clock;
            }
            ActionHolder3 actionHolder = appComponent.getActionHolder();

            settings = new SettingsHolder(contextHolder, primary, routeResolver, listenerSet, badgeHolder, islandState, appHelper, networkClient, coroutineScopeHolder3, logMonitor, audioConfigHolder, secondary, empty, wrapperHolder, clock, actionHolder);
            this.settingsManager = settings;
            return settings;
        } else {
            return settings;
        }
    }

    /**
     * Called from createActivityComponent and from resolve case 2; the ServiceHolder9 is built
     * once and reused.
     */
    public final ServiceHolder9 getTabManager() {
        if (this.tabManager == null) {
            DetailsViewStateHolder stateHolder = getSessionStore();
            // Called first so that settingsManager is filled; its return value is not passed to
            // ServiceHolder9.
            getSettings();
            appComponent.getTabHelper();
            CoroutineScopeHolder3 stateHolderProvider = getPrefs();
            ServiceHolder9 obj = new ServiceHolder9(stateHolder, stateHolderProvider);
            tabManager = obj;
            return obj;
        }
        return tabManager;
    }

}
