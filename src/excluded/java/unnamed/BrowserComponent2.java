/*
 * Builds and caches the object graph for one activity host, taking shared pieces from activityHost
 * and applicationComponent. Each getter checks its field, builds the object from other getters on
 * first use and then returns the same instance, so the call order decides which path creates a
 * shared object. buildRootModule is the main entry: it forces most of the graph into existence,
 * constructs further helpers, launches two coroutines and finally caches a marker module. provide
 * maps integer keys to objects, and LazyValueHolder or ActionProvider instances carrying this
 * component and such keys are handed out in place of built objects, which lets constructors take
 * dependencies that would otherwise recurse.
 */
package unnamed;

import android.app.Application;

import com.yandex.browser.YandexBrowserMainActivity;

import java.util.LinkedHashMap;

public final class BrowserComponent2 implements BrowserComponent {
    /**
     * Every field here is a cache: null means not built yet, and the first getter or provide case
     * to find it null creates and stores the instance. Several are filled from more than one place
     * (pageCache, dataHelper, listenerList, managerHolder, tabStateStore, counterHolder and
     * others), so the first path to run creates the one instance every later path reuses.
     */
    public TaskCoordinator taskCoordinator;
    public CounterHolder counterHolder;
    public ViewFactory viewFactory;
    public CardDatabase loaderFactory;
    public UriNavigator_Factory lifecycleHelper;
    public ValueHolder eventBus;
    public PageCache pageCache;
    public ScopedSession scopedSession;
    public DataHelper dataHelper;
    public GestureRegistry gestureRegistry;
    public ComponentAssembler componentAssembler;
    public BindingController bindingController;
    public TabStateStore tabStateStore;
    public NotificationQueue notificationQueue;
    public CardDatabase contentLoader;
    public WebAppHandler webAppHandler;
    public EntryCoordinator entryCoordinator;
    public AppHelper2 appHelper;
    public HandlerBridge handlerBridge;
    public ExecutorHolder executorHolder;
    /**
     * Neither optional provider is created anywhere in this class; getNavigationController passes
     * whatever value these fields hold, null included.
     */
    public OptionalProvider primaryOptionalProvider;
    public OptionalProvider secondaryOptionalProvider;
    /**
     * Both host references must be assigned before any getter or provide runs, because nearly
     * every build step dereferences them and would otherwise throw NullPointerException.
     */
    public ActivityHost activityHost;
    public ApplicationComponent applicationComponent;
    public EventTypeHolder rootModule;
    public ProviderSet moduleFactories;
    public ReaderController readerController;
    public ServiceHolder9 sessionComponent;
    public ClientHolder navigationFactory;
    public TransferRequestController networkClient;
    public EventPipeline eventPipeline;
    public ActivityController popupManager;
    public DownloadGuard downloadGuard;
    public CardDatabase contextCardDatabase;
    public CoroutineScopeHolder3 scope;
    public DetailsViewStateHolder dataRepository;
    public BackgroundWorker backgroundWorker;
    public KeyStoreHolder keyStore;
    public SessionHolder eventRecorder;
    public ServiceLocator serviceBinder;
    public PreloadGate preloadGate;
    public QueueNotifier queueNotifier;
    public KeyboardController keyboardController;
    public CacheStore2 uiController;
    public ListenerList listenerList;
    public VisibilityBridge visibilityBridge;
    public QueryController queryController;
    public ManagerHolder managerHolder;
    public ViewAdapter viewAdapter;
    public ModelHolder menuProvider;

    /**
     * Does no work; every object is built on demand, so a new component holds no state until its
     * callers assign activityHost and applicationComponent.
     */
    public BrowserComponent2() {
    }

    @Override
    public final EventTypeHolder getRootModule() {
        // Delegates to buildRootModule, so the first call pays for building most of the graph and
        // later calls return the cached module.
        return buildRootModule();
    }

    @Override
    public final ProviderSet getModuleFactories() {
        // Builds the set once and keeps it; the nine holders are created with keys 5, 6, 7, 8, 9,
        // 3, 11, 12 and 13, which are values that provide also switches on, and nothing behind
        // them is built at this point.
        ProviderSet factories = this.moduleFactories;
        if (factories == null) {
            return this.moduleFactories = new ProviderSet(new LazyValueHolder(this, 5, (byte) 12),
                    new LazyValueHolder(this, 6, (byte) 12), new LazyValueHolder(this, 7, (byte) 12),
                    new LazyValueHolder(this, 8, (byte) 12), new LazyValueHolder(this, 9, (byte) 12),
                    new LazyValueHolder(this, 3, (byte) 12), new LazyValueHolder(this, 11, (byte) 12),
                    new LazyValueHolder(this, 12, (byte) 12), new LazyValueHolder(this, 13, (byte) 12));
        }
        return factories;
    }

    @Override
    public final ReferenceHolder createFactory() {
        // Unlike getModuleFactories, this returns a fresh holder on every call and caches nothing.
        return new LazyValueHolder(this, 1, (byte) 12);
    }

    public final DetailsViewStateHolder getDataRepository() {
        // Needs the network client, the scope and the content loader first; getContentLoader
        // itself calls getNetworkClient again, which then just returns the cached client.
        DetailsViewStateHolder repository = this.dataRepository;
        if (repository == null) {
            repository = new DetailsViewStateHolder(getNetworkClient(), getScope(), getContentLoader(),
                    activityHost.getScreenState());
            this.dataRepository = repository;
        }
        return repository;
    }

    public final ServiceHolder9 getSessionComponent() {
        ServiceHolder9 component = this.sessionComponent;
        if (component == null) {
            // Only the repository and the scope go into the constructor; getNavigationController
            // and getTabHelper are called for their effect of filling caches, which builds
            // viewFactory and its dependencies as a side effect of the first session build.
            DetailsViewStateHolder repository = getDataRepository();
            getNavigationController();
            activityHost.getTabHelper();
            CoroutineScopeHolder3 scopeHolder = getScope();
            component = new ServiceHolder9(repository, scopeHolder);
            this.sessionComponent = component;
        }
        return component;
    }

    public final SessionHolder getEventRecorder() {
        // Has no dependencies, so it can be built at any point in the graph; getPopupManager,
        // buildRootModule, getComponentAssembler and provide cases 9 and 13 all share this one
        // instance.
        SessionHolder recorder = this.eventRecorder;
        if (recorder == null) {
            recorder = new SessionHolder();
            this.eventRecorder = recorder;
        }
        return recorder;
    }

    public final ServiceLocator getServiceBinder() {
        ServiceLocator locator = this.serviceBinder;
        if (locator == null) {
            // Built from the scope and the host clock source; getNetworkClient, buildRootModule
            // and provide case 10 share it, while buildRootModule also makes a separate
            // settings-specific ServiceLocator that is not cached here.
            locator = new ServiceLocator(getScope(), activityHost.getClockSource());
            this.serviceBinder = locator;
        }
        return locator;
    }

    public final ClientHolder getNavigationFactory() {
        ClientHolder factory = this.navigationFactory;
        if (factory == null) {
            // The repository and the loader are fetched before the inline caches below, so on a
            // cold start this one call can build the scope, repository, network client and loader
            // in turn.
            CoroutineScopeHolder3 scopeHolder = getScope();
            DetailsViewStateHolder repository = getDataRepository();
            CardDatabase loader = getLoaderFactory();
            // lifecycleHelper and eventBus are filled inline rather than through getters;
            // getViewAdapter and provide case 27 use the same null checks, so whichever runs first
            // creates the instance all three share.
            UriNavigator_Factory navigatorFactory = lifecycleHelper;
            if (navigatorFactory == null) {
                navigatorFactory = new UriNavigator_Factory((byte) 3);
                lifecycleHelper = navigatorFactory;
            }
            ValueHolder valueHolder = eventBus;
            if (valueHolder == null) {
                valueHolder = new ValueHolder();
                eventBus = valueHolder;
            }
            ActivityHost host = activityHost;
            // A new ProviderRef is made per build but, since the result is cached, only once per
            // component.
            ProviderRef providerRef = new ProviderRef(host, 93, (byte) 2);
            return this.navigationFactory = new ClientHolder(scopeHolder, repository, loader, navigatorFactory,
                    valueHolder, providerRef);
        }
        return factory;
    }

    public final TransferRequestController getNetworkClient() {
        ActivityHost host = activityHost;
        TransferRequestController client = this.networkClient;
        // Builds the query controller and the service binder before the client itself; both must
        // not depend on the client directly, or this method would re-enter itself while
        // networkClient is still null.
        if (client == null) {
            QueryController queries = getQueryController();
            ServiceLocator locator = getServiceBinder();
            CoroutineScopeHolder3 scopeHolder = getScope();
            ActionHolder3 debugHolder;
            // With debugEnabled true the client gets a holder around a new DebugHook, otherwise
            // the shared ActionHolder3.EMPTY; getNavigationController makes the same choice, each
            // with its own DebugHook.
            if (applicationComponent.debugEnabled) {
                DebugHook hook = new DebugHook();
                debugHolder = new ActionHolder3(hook);
            } else {
                debugHolder = ActionHolder3.EMPTY;
            }
            RouteResolver resolver = host.getRouteResolver();
            ScreenState screenState = host.getScreenState();
            return this.networkClient = new TransferRequestController(queries, locator, scopeHolder, debugHolder,
                    resolver, screenState);
        }
        return client;
    }

    public final ModelHolder getMenuProvider() {
        // ModelHolder is built with its no-argument constructor and then filled field by field, so
        // every assignment below must run before the instance is cached and handed to others.
        ActivityHost host = activityHost;
        ModelHolder menu = this.menuProvider;
        if (menu == null) {
            PrerenderController prerender = host.getPrerenderController();
            ProfileHolder3 profile = host.getProfileHolder();
            // Shares managerHolder with provide cases 18 and 23 through the same inline null
            // check.
            ManagerHolder manager = this.managerHolder;
            if (manager == null) {
                manager = new ManagerHolder((byte) 3);
                this.managerHolder = manager;
            }
            ScopeProvider scopeProvider = host.getCoroutineScope();
            RouteResolver resolver = host.getRouteResolver();
            menu = new ModelHolder();
            menu.prerenderController = prerender;
            menu.profileHolder = profile;
            menu.managerHolder = manager;
            menu.scopeProvider = scopeProvider;
            menu.routeResolver = resolver;
            // Each new ModelHolder starts with an empty LinkedHashMap, which keeps entries in
            // insertion order.
            menu.entries = new LinkedHashMap<>();
            Logger8.flush();
            this.menuProvider = menu;
        }
        return menu;
    }

    public final ActivityController getPopupManager() {
        ActivityHost host = activityHost;
        ActivityController controller = this.popupManager;
        if (controller == null) {
            // The ExecutorHolder built here wraps the profile holder and is private to this
            // controller; it is not the cached executorHolder field that provide case 27 fills
            // with a HistoryIndex.
            YandexBrowserMainActivity activity = host.getActivity();
            SessionHolder recorder = getEventRecorder();
            ProfileHolder3 profile = host.getProfileHolder();
            ExecutorHolder executor = new ExecutorHolder((byte) 0, profile);
            FlexScope flexScope = new FlexScope((byte) 19, false);
            // The FlexScope gets a back-reference to this component, so objects it later resolves
            // come from the same caches.
            flexScope.component = this;
            Logger8.flush();
            controller = new ActivityController(activity, recorder, executor, flexScope);
            this.popupManager = controller;
        }
        return controller;
    }

    public final CardDatabase getLoaderFactory() {
        // Despite its name the field holds a CardDatabase built from the repository and the scope,
        // one of three CardDatabase fields each built with different inputs.
        CardDatabase loader = loaderFactory;
        if (loader == null) {
            loader = new CardDatabase(getDataRepository(), getScope());
            loaderFactory = loader;
        }
        return loader;
    }

    public final CacheStore2 getUiController() {
        CacheStore2 cache = this.uiController;
        if (cache == null) {
            cache = new CacheStore2(getScope());
            this.uiController = cache;
        }
        return cache;
    }

    public final EventTypeHolder buildRootModule() {
        // Everything inside this block runs on the first call only; once rootModule is set, later
        // calls return it at once. If a step throws, rootModule stays null and the next call
        // starts again, though steps guarded by their own null checks (eventPipeline,
        // downloadGuard, contextCardDatabase and the inline caches) are not repeated.
        EventTypeHolder module = this.rootModule;
        if (module == null) {
            // getScreenState and getSessionComponent are called for their effect of filling
            // caches; by the time this returns, the repository, network client, query controller,
            // service binder, view factory and menu provider all exist.
            activityHost.getScreenState();
            getSessionComponent();
            Object pageLoaderDefault = PageLoader.DEFAULT;
            ServiceLocator locator = getServiceBinder();
            CoroutineScopeHolder3 scopeHolder = getScope();
            YandexBrowserMainActivity activity = activityHost.getActivity();
            // This PageLoader is constructed here but not kept by this method; provide case 27
            // builds its own PageLoader with different arguments.
            new PageLoader(locator, scopeHolder, activity);
            YandexBrowserMainActivity pipelineActivity = activityHost.getActivity();
            ActivityHost host = activityHost;
            ActionHolder3 dispatcherHolder;
            // When the host disables the page dispatcher the pipeline receives ActionHolder3.EMPTY
            // and no dispatcher is built.
            if (!host.pageDispatcherDisabled) {
                Object dispatcher = host.pageDispatcher;
                // Lazily creates the shared dispatcher under double-checked locking
                if (dispatcher instanceof UninitializedMarker) {
                    // The lock is the marker object itself, so threads that both read the marker
                    // serialize on it; the field is read again inside the lock because another
                    // thread may have replaced the marker while this one waited.
                    synchronized (dispatcher) {
                        Object current = host.pageDispatcher;
                        if (current instanceof UninitializedMarker) {
                            ViewportMonitor monitor = host.getViewportMonitor();
                            YandexBrowserMainActivity dispatcherActivity = host.getActivity();
                            current = new PageDispatcher(monitor, dispatcherActivity);
                            host.pageDispatcher = current;
                        }
                        Object previous = dispatcher;
                        dispatcher = current;
                    }
                }
                // After the block the local holds either the value first read, when it was not a
                // marker, or the value read or built under the lock, so the cast sees a
                // PageDispatcher in both cases.
                PageDispatcher pageDispatcher = (PageDispatcher) dispatcher;
                dispatcherHolder = new ActionHolder3(pageDispatcher);
            } else {
                dispatcherHolder = ActionHolder3.EMPTY;
            }
            // This EventPipeline is built with the page dispatcher and host sources but is not
            // assigned to eventPipeline; the cached pipeline is a separate instance built further
            // down.
            SessionHolder recorder = getEventRecorder();
            WindowSource windowSource = activityHost.getWindowSource();
            HostFlags hostFlags = applicationComponent.getHostFlags();
            AnalyticsSink analyticsSink = activityHost.getAnalyticsSink();
            CoroutineScopeHolder3 pipelineScope = getScope();
            new EventPipeline(pipelineActivity, dispatcherHolder, recorder, windowSource, hostFlags, analyticsSink,
                    pipelineScope);
            ContextHolder9 contextHolder = activityHost.getContextHolder9();
            DetailsViewStateHolder repository = getDataRepository();
            TransferRequestController client = getNetworkClient();
            CoroutineScopeHolder3 taskScope = getScope();
            RouteResolver resolver = activityHost.getRouteResolver();
            CardDatabase loader = getLoaderFactory();
            ServiceLocator taskLocator = getServiceBinder();
            AppHelper2 helper = appHelper;
            if (helper == null) {
                helper = new AppHelper2();
                appHelper = helper;
            }
            AppHelper2 taskHelper = helper;
            CardDatabase contentCards = getContentLoader();
            WebViewBridge bridge = activityHost.getWebViewBridge();
            // The handler bridge is passed as a holder with key 25, matching the provide case that
            // caches handlerBridge, rather than as a built object.
            LazyValueHolder handlerBridgeProvider = new LazyValueHolder(this, 25, (byte) 12);
            DataHelper helperData = dataHelper;
            if (helperData == null) {
                helperData = new DataHelper((byte) 16);
                dataHelper = helperData;
            }
            ContextHolder9 taskContextHolder = activityHost.getContextHolder9();
            // getKeyStore returns the same KeyStoreHolder the content loader was built with, so
            // the request task and the loader share it.
            KeyStoreHolder keys = getKeyStore();
            Object serviceLocatorDefault = ServiceLocator.DEFAULT;
            YandexBrowserMainActivity settingsActivity = activityHost.getActivity();
            SettingsSource settingsSource = activityHost.getSettingsSource();
            ActionHolder3 settingsHolder = new ActionHolder3(settingsSource);
            // This ServiceLocator comes from a different constructor than getServiceBinder and is
            // not cached, so it is distinct from the shared service binder.
            ServiceLocator settingsLocator = new ServiceLocator(settingsActivity, settingsHolder, (byte) 6);
            LazyValueHolder notificationQueueProvider = new LazyValueHolder(this, 22, (byte) 12);
            new RequestTask(contextHolder, repository, client, taskScope, resolver, loader, taskLocator, taskHelper,
                    contentCards, bridge, handlerBridgeProvider, helperData, taskContextHolder, keys, settingsLocator,
                    notificationQueueProvider);
            // Both calls are made for their caching effect; the network client already exists from
            // getSessionComponent, while getNavigationFactory may build the navigation factory,
            // lifecycleHelper and eventBus here.
            getNavigationFactory();
            getNetworkClient();
            ActivityHost pipelineHost = activityHost;
            // Guarded separately from rootModule so that a retry after a failure further down does
            // not build and launch a second pipeline.
            if (eventPipeline == null) {
                ProviderRef providerRef = new ProviderRef(pipelineHost, 75, (byte) 2);
                DetailsViewStateHolder pipelineRepository = getDataRepository();
                ProfileHolder3 profile = pipelineHost.getProfileHolder();
                CoroutineScopeHolder3 launchScope = getScope();
                EventPipeline pipeline = new EventPipeline();
                pipeline.provider = providerRef;
                pipeline.dataRepository = pipelineRepository;
                pipeline.profileHolder = profile;
                // The callback and the pipeline point at each other: the callback targets the
                // pipeline, and the pipeline receives the callback only after that target is set.
                CallbackWrapper callback = new CallbackWrapper((byte) 6);
                callback.target = pipeline;
                Logger8.flush();
                pipeline.callback = callback;
                EmptyContext emptyContext = EmptyContext.INSTANCE;
                // Starts the pipeline's InitTask on the launch scope with DispatcherHolder.DEFAULT
                // before the pipeline is cached, so the task may run while the rest of this build
                // is still in progress.
                CoroutineLauncher.launch(launchScope, DispatcherHolder.DEFAULT, null,
                        new InitTask(pipeline, null, (byte) 15), 2);
                Logger8.flush();
                eventPipeline = pipeline;
            }
            ContextHolder9 updateContextHolder = activityHost.getContextHolder9();
            OverlayDriver overlayDriver = activityHost.getOverlayDriver();
            ProfileHolder3 updateProfile = activityHost.getProfileHolder();
            AnalyticsSink updateSink = activityHost.getAnalyticsSink();
            new UpdateChecker(updateContextHolder, overlayDriver, updateProfile, updateSink);
            DetailsViewStateHolder extensionRepository = getDataRepository();
            TransferRequestController extensionClient = getNetworkClient();
            ContextHolder9 extensionContextHolder = activityHost.getContextHolder9();
            // Uses the same inline null check as provide case 7, so the worker passed to the
            // extension bridge is the one provide returns.
            BackgroundWorker worker = this.backgroundWorker;
            if (worker == null) {
                ContextHolder9 workerContextHolder = activityHost.getContextHolder9();
                worker = new BackgroundWorker(workerContextHolder);
                this.backgroundWorker = worker;
            }
            BackgroundWorker extensionWorker = worker;
            ViewAdapter adapter = getViewAdapter();
            // getNavigationController returns the viewFactory already cached by
            // getSessionComponent, so no new factory is built here.
            ViewFactory factory = getNavigationController();
            QuickSettings quickSettings = applicationComponent.getQuickSettings();
            ActionHolder3 pluginSource = activityHost.getPluginSource();
            OptionalProvider pluginProvider = new OptionalProvider(pluginSource);
            ActivityHost extensionHost = activityHost;
            ProviderRef extensionRef = new ProviderRef(extensionHost, 48, (byte) 2);
            HistoryObserver historyObserver = extensionHost.getHistoryObserver();
            SyncState syncState = activityHost.getSyncState();
            // The page cache is wrapped in a new ActionHolder3 for this bridge;
            // getNavigationController and the card database below reuse the same cached PageCache.
            PageCache cache = pageCache;
            if (cache == null) {
                cache = new PageCache();
                pageCache = cache;
            }
            ActionHolder3 cacheHolder = new ActionHolder3(cache);
            InputController inputController = activityHost.getInputController();
            new ExtensionBridge(extensionRepository, extensionClient, extensionContextHolder, extensionWorker, adapter,
                    factory, quickSettings, pluginProvider, extensionRef, historyObserver, syncState, cacheHolder,
                    inputController);
            ActivityHost featureHost = activityHost;
            // Same double-checked pattern as the page dispatcher: lock on the marker, re-read the
            // field, build only if it is still the marker, so the host keeps a single
            // FeatureCoordinator.
            Object coordinator = featureHost.featureCoordinator;
            if (coordinator instanceof UninitializedMarker) {
                synchronized (coordinator) {
                    Object current = featureHost.featureCoordinator;
                    if (current instanceof UninitializedMarker) {
                        ContextHolder9 featureContextHolder = featureHost.getContextHolder9();
                        SettingsSource featureSettings = featureHost.getSettingsSource();
                        ScopeProvider featureScope = featureHost.getCoroutineScope();
                        ResourceIndex resourceIndex = featureHost.getResourceIndex();
                        current = new FeatureCoordinator(featureContextHolder, featureSettings, featureScope,
                                resourceIndex);
                        featureHost.featureCoordinator = current;
                    }
                    Object previous = coordinator;
                    coordinator = current;
                }
            }
            FeatureCoordinator featureCoordinator = (FeatureCoordinator) coordinator;
            getPopupManager();
            // scopedSession is created here on first use; the second check further down then finds
            // it set and reuses it for the history tracker.
            ScopedSession session = scopedSession;
            if (session == null) {
                CoroutineScopeHolder3 sessionScope = getScope();
                session = new ScopedSession(sessionScope);
                scopedSession = session;
            }
            SessionListener sessionListener = new SessionListener(session);
            ListenerList listeners = this.listenerList;
            if (listeners == null) {
                listeners = new ListenerList((byte) 4);
                this.listenerList = listeners;
            }
            // The listener goes into the same list that getNavigationController wrapped in a
            // ListenerJoin, so the view factory's join sees it; a rerun of this block after a
            // failure would add another listener.
            listeners.items.add(sessionListener);
            // The guard is cached only after ProfileTask has been launched on the scope, so a
            // second build skips both the guard and the launch.
            if (downloadGuard == null) {
                ModelHolder menu = getMenuProvider();
                DetailsViewStateHolder guardRepository = getDataRepository();
                CoroutineScopeHolder3 guardScope = getScope();
                DownloadGuard guard = new DownloadGuard((byte) 18);
                CoroutineLauncher.launch(guardScope, null, null,
                        new ProfileTask(guardRepository, menu, null, (byte) 26), 3);
                downloadGuard = guard;
            }
            PreferenceAccess preferences = activityHost.getPreferenceAccess();
            TransferRequestController updaterClient = getNetworkClient();
            new InitUpdater(preferences, updaterClient);
            // Always finds the session created above when this block runs in one pass; the check
            // only matters if the earlier path were removed.
            ScopedSession trackerSession = scopedSession;
            if (trackerSession == null) {
                CoroutineScopeHolder3 sessionScope = getScope();
                trackerSession = new ScopedSession(sessionScope);
                scopedSession = trackerSession;
            }
            TransferRequestController trackerClient = getNetworkClient();
            CoroutineScopeHolder3 trackerScope = getScope();
            new HistoryTracker(trackerSession, trackerClient, trackerScope);
            ActivityHost cardHost = activityHost;
            // contextCardDatabase is filled only here; the page cache and data helper it receives
            // are the shared cached instances, created inline if no earlier step has made them.
            if (contextCardDatabase == null) {
                ContextHolder9 cardContextHolder = cardHost.getContextHolder9();
                PageCache cardCache = pageCache;
                if (cardCache == null) {
                    cardCache = new PageCache();
                    pageCache = cardCache;
                }
                PageCache cardPageCache = cardCache;
                DataHelper cardHelper = dataHelper;
                if (cardHelper == null) {
                    cardHelper = new DataHelper((byte) 16);
                    dataHelper = cardHelper;
                }
                TransferRequestController cardClient = getNetworkClient();
                ScreenState cardScreenState = cardHost.getScreenState();
                CoroutineScopeHolder3 cardScope = getScope();
                applicationComponent.getHostFlags();
                contextCardDatabase = new CardDatabase(cardContextHolder, cardPageCache, cardHelper, cardClient,
                        cardScreenState, cardScope);
            }
            GestureRegistry registry = gestureRegistry;
            if (registry == null) {
                registry = new GestureRegistry();
                gestureRegistry = registry;
            }
            GestureRegistry coordinatorRegistry = registry;
            // This EntryCoordinator uses a different constructor from getEntryCoordinator and is
            // not stored in entryCoordinator, so it is a separate instance from the cached one;
            // the assembler goes in as a key 21 holder, not as a built object.
            DetailsViewStateHolder coordinatorRepository = getDataRepository();
            LazyValueHolder assemblerProvider = new LazyValueHolder(this, 21, (byte) 12);
            BindingController binding = getBindingController();
            ContextHolder9 coordinatorContextHolder = activityHost.getContextHolder9();
            TabStateStore tabStates = tabStateStore;
            if (tabStates == null) {
                tabStates = new TabStateStore((byte) 6);
                tabStateStore = tabStates;
            }
            TabStateStore coordinatorTabStates = tabStates;
            FeatureFlags featureFlags = activityHost.getFeatureFlags();
            // counterHolder starts at 0 and is shared with provide case 1 through the same inline
            // check.
            CounterHolder counter = counterHolder;
            if (counter == null) {
                counter = new CounterHolder(0);
                counterHolder = counter;
            }
            YandexBrowserMainActivity coordinatorActivity = activityHost.getActivity();
            CoroutineScopeHolder3 coordinatorScope = getScope();
            new EntryCoordinator(coordinatorRegistry, coordinatorRepository, assemblerProvider, binding,
                    coordinatorContextHolder, coordinatorTabStates, featureFlags, counter, coordinatorActivity,
                    coordinatorScope);
            ContextHolder9 promptContextHolder = activityHost.getContextHolder9();
            applicationComponent.getHostFlags();
            CoroutineScopeHolder3 promptScope = getScope();
            DetailsViewStateHolder promptRepository = getDataRepository();
            // notificationQueue is shared with provide case 22; the request task above received a
            // key 22 holder for it, so both resolve to the same queue once it exists.
            NotificationQueue queue = notificationQueue;
            if (queue == null) {
                queue = new NotificationQueue();
                notificationQueue = queue;
            }
            new PromptRouter(promptContextHolder, promptScope, promptRepository, queue);
            // The cached module is a fresh EventTypeHolder made only after every step above has
            // succeeded, so the root module exists only once the whole graph has been built.
            module = new EventTypeHolder((byte) 29);
            this.rootModule = module;
        }
        return module;
    }

    public final CoroutineScopeHolder3 getScope() {
        // The scope is the root dependency: it needs only the host scope and dispatcher source,
        // and almost every other getter calls it, so it is usually the first object built.
        ActivityHost host = activityHost;
        CoroutineScopeHolder3 scopeHolder = this.scope;
        if (scopeHolder == null) {
            scopeHolder = new CoroutineScopeHolder3(host.getCoroutineScope(), host.getDispatcherSource());
            this.scope = scopeHolder;
        }
        return scopeHolder;
    }

    public final CardDatabase getContentLoader() {
        // Built from the key store, the scope, the route resolver and the network client;
        // getDataRepository calls this, so the content loader always exists before the repository
        // is cached.
        CardDatabase cards = contentLoader;
        if (cards == null) {
            cards = new CardDatabase(getKeyStore(), getScope(), activityHost.getRouteResolver(), getNetworkClient());
            contentLoader = cards;
        }
        return cards;
    }

    public final KeyStoreHolder getKeyStore() {
        KeyStoreHolder keys = this.keyStore;
        if (keys == null) {
            keys = new KeyStoreHolder();
            this.keyStore = keys;
        }
        return keys;
    }

    public final ComponentAssembler getComponentAssembler() {
        // Built only after the network client, content loader and menu provider; keyboard, query,
        // web app, task and handler dependencies go in as LazyValueHolder keys, and tab restore
        // and jump routing as ActionProvider keys, so none of those objects is built by this call.
        ActivityHost host = activityHost;
        ApplicationComponent app = applicationComponent;
        ComponentAssembler assembler = componentAssembler;
        if (assembler == null) {
            Application application = app.application;
            ProviderRef appRef = new ProviderRef(app, 117, (byte) 1);
            TransferRequestController client = getNetworkClient();
            LazyValueHolder keyboardProvider = new LazyValueHolder(this, 13, (byte) 12);
            LazyValueHolder queryProvider = new LazyValueHolder(this, 17, (byte) 12);
            RouteResolver resolver = host.getRouteResolver();
            LazyValueHolder webAppProvider = new LazyValueHolder(this, 23, (byte) 12);
            // ActionProvider keys 26 and 27 match provide cases that return a new TabRestoreLoader
            // or JumpRouter on each call rather than a cached one.
            ActionProvider tabRestoreProvider = new ActionProvider(this, 26, (byte) 7);
            YandexBrowserMainActivity activity = host.getActivity();
            ActionProvider jumpRouterProvider = new ActionProvider(this, 27, (byte) 7);
            CardDatabase contentCards = getContentLoader();
            ModelHolder menu = getMenuProvider();
            ActionHolder3 menuHolder = new ActionHolder3(menu);
            WindowInsetsSource insets = app.getWindowInsetsSource();
            OverlayHost overlayHost = new OverlayHost(insets);
            WebJobs webJobs = app.getWebJobs();
            SessionHolder recorder = getEventRecorder();
            SessionAdapter sessionAdapter = new SessionAdapter(recorder);
            LazyValueHolder taskProvider = new LazyValueHolder(this, 20, (byte) 12);
            LazyValueHolder handlerProvider = new LazyValueHolder(this, 25, (byte) 12);
            CoroutineScopeHolder3 scopeHolder = getScope();
            ZoomController zoom = app.getZoomController();
            ActionHolder3 extras = host.getOptionalExtras();
            GroupRegistry groups = app.getGroupRegistry();
            // Two separate ProviderRefs on the application component are made here, one with key
            // 117 and one with key 18 wrapped in an ActionHolder3.
            ProviderRef groupRef = new ProviderRef(app, 18, (byte) 1);
            ActionHolder3 groupHolder = new ActionHolder3(groupRef);
            return componentAssembler = new ComponentAssembler(application, appRef, client, keyboardProvider,
                    queryProvider, resolver, webAppProvider, tabRestoreProvider, activity, jumpRouterProvider,
                    contentCards, menuHolder, overlayHost, webJobs, sessionAdapter, taskProvider, handlerProvider,
                    scopeHolder, zoom, extras, groups, groupHolder);
        }
        return assembler;
    }

    public final QueryController getQueryController() {
        QueryController controller = this.queryController;
        if (controller == null) {
            ApplicationComponent app;
            // The assembler goes in as a key 21 holder instead of a getComponentAssembler call; a
            // direct call would run getComponentAssembler, then getNetworkClient, then this method
            // again while queryController is still null, and recurse without end.
            return this.queryController = new QueryController((app = applicationComponent).application,
                    new LazyValueHolder(this, 21, (byte) 12), app.getPermissionEnv(), getScope(),
                    activityHost.getRouteResolver());
        }
        return controller;
    }

    public final ViewAdapter getViewAdapter() {
        // Reaches the assembler indirectly through getEntryCoordinator; because
        // getComponentAssembler never calls getViewAdapter, this chain cannot loop.
        ViewAdapter adapter = this.viewAdapter;
        if (adapter == null) {
            QueryController queries = getQueryController();
            BindingController binding = getBindingController();
            CoroutineScopeHolder3 scopeHolder = getScope();
            EntryCoordinator coordinator = getEntryCoordinator();
            // Shares lifecycleHelper with getNavigationFactory through the same inline null check
            // on the byte-3 UriNavigator_Factory.
            UriNavigator_Factory navigatorFactory = lifecycleHelper;
            if (navigatorFactory == null) {
                navigatorFactory = new UriNavigator_Factory((byte) 3);
                lifecycleHelper = navigatorFactory;
            }
            RouteResolver resolver = activityHost.getRouteResolver();
            return this.viewAdapter = new ViewAdapter(queries, binding, scopeHolder, coordinator, navigatorFactory,
                    resolver);
        }
        return adapter;
    }

    public final EntryCoordinator getEntryCoordinator() {
        // The assembler is built before this coordinator, and the tab state store is created
        // inline if buildRootModule has not made it yet; the cached result is what getViewAdapter
        // and provide case 26 receive.
        ActivityHost host = activityHost;
        EntryCoordinator coordinator = entryCoordinator;
        if (coordinator == null) {
            CoroutineScopeHolder3 scopeHolder = getScope();
            ComponentAssembler assembler = getComponentAssembler();
            YandexBrowserMainActivity activity = host.getActivity();
            ContextHolder9 contextHolder = host.getContextHolder9();
            RouteResolver resolver = host.getRouteResolver();
            TransferRequestController client = getNetworkClient();
            CacheStore2 cache = getUiController();
            TabStateStore tabStates = tabStateStore;
            if (tabStates == null) {
                tabStates = new TabStateStore((byte) 6);
                tabStateStore = tabStates;
            }
            FeatureFlags featureFlags = host.getFeatureFlags();
            PermissionEnv permissionEnv = applicationComponent.getPermissionEnv();
            return entryCoordinator = new EntryCoordinator(scopeHolder, assembler, activity, contextHolder, resolver,
                    client, cache, tabStates, featureFlags, permissionEnv, (byte) 8);
        }
        return coordinator;
    }

    public final BindingController getBindingController() {
        // Like getQueryController, takes the assembler as a key 21 holder, so building the binding
        // controller never builds the assembler.
        BindingController binding = bindingController;
        if (binding == null) {
            binding = new BindingController(applicationComponent.application, new LazyValueHolder(this, 21, (byte) 12),
                    activityHost.getRouteResolver(), getScope());
            bindingController = binding;
        }
        return binding;
    }

    public final ViewFactory getNavigationController() {
        // The result of the first call is cached in viewFactory, which getSessionComponent fills
        // early; the listener list, gesture registry, app helper, page cache and visibility bridge
        // created inline here are the shared instances that buildRootModule and provide later
        // reuse.
        ApplicationComponent app = applicationComponent;
        ActivityHost host = activityHost;
        ViewFactory factory = viewFactory;
        if (factory == null) {
            ContextHolder9 contextHolder = host.getContextHolder9();
            OptionalProvider primaryProvider = primaryOptionalProvider;
            RouteResolver resolver = host.getRouteResolver();
            ListenerList listeners = this.listenerList;
            if (listeners == null) {
                listeners = new ListenerList((byte) 4);
                this.listenerList = listeners;
            }
            ListenerJoin listenerJoin = new ListenerJoin(listeners);
            GestureRegistry registry = gestureRegistry;
            if (registry == null) {
                registry = new GestureRegistry();
                gestureRegistry = registry;
            }
            ActionHolder3 debugHolder;
            // Same debug choice as getNetworkClient: debugEnabled gives a holder around its own
            // new DebugHook, otherwise ActionHolder3.EMPTY.
            if (app.debugEnabled) {
                DebugHook hook = new DebugHook();
                debugHolder = new ActionHolder3(hook);
            } else {
                debugHolder = ActionHolder3.EMPTY;
            }
            AppHelper2 helper = appHelper;
            if (helper == null) {
                helper = new AppHelper2();
                appHelper = helper;
            }
            TransferRequestController client = getNetworkClient();
            CoroutineScopeHolder3 scopeHolder = getScope();
            PageCache cache = pageCache;
            if (cache == null) {
                cache = new PageCache();
                pageCache = cache;
            }
            ActionHolder3 cacheHolder = new ActionHolder3(cache);
            WebJobs webJobs = app.getWebJobs();
            OptionalProvider secondaryProvider = secondaryOptionalProvider;
            ModelHolder menu = getMenuProvider();
            ActionHolder3 menuHolder = new ActionHolder3(menu);
            // The ProviderRef with key 22 on the host is wrapped in a DeferredExecutor; provide
            // case 23 makes its own ProviderRef with the same key for the web app handler.
            ProviderRef providerRef = new ProviderRef(host, 22, (byte) 2);
            DeferredExecutor deferredExecutor = new DeferredExecutor(providerRef);
            VisibilityBridge visibility = this.visibilityBridge;
            if (visibility == null) {
                visibility = new VisibilityBridge((byte) 27);
                this.visibilityBridge = visibility;
            }
            AnalyticsSink analyticsSink = host.getAnalyticsSink();
            return viewFactory = new ViewFactory(contextHolder, primaryProvider, resolver, listenerJoin, registry,
                    debugHolder, helper, client, scopeHolder, cacheHolder, webJobs, secondaryProvider, menuHolder,
                    deferredExecutor, visibility, analyticsSink);
        }
        return factory;
    }

    /**
     * Maps keys 0 to 27 to objects: most cases return the cached instance from a getter or an
     * inline null check, while cases 24, 26 and 27 build a new object on every call.
     */
    public final Object provide(int id) {
        switch (id) {
            case 0:
                // Key 0 runs the full root build on its first use, so resolving it from a holder
                // is as costly as calling getRootModule.
                return buildRootModule();
            case 1:
                {
                    // The reader controller gets the root module, the menu provider and the task
                    // coordinator as holders with keys 0, 19 and 20, so building it never triggers
                    // buildRootModule.
                    ActivityHost host = activityHost;
                    ReaderController controller = this.readerController;
                    if (controller == null) {
                        TabHelper tabHelper = host.getTabHelper();
                        BookmarkSource bookmarks = host.getBookmarkSource();
                        RouteResolver resolver = host.getRouteResolver();
                        TransferRequestController client = getNetworkClient();
                        ViewAdapter adapter = getViewAdapter();
                        QueryController queries = getQueryController();
                        CoroutineScopeHolder3 scopeHolder = getScope();
                        ScreenState screenState = host.getScreenState();
                        LazyValueHolder rootProvider = new LazyValueHolder(this, 0, (byte) 12);
                        LazyValueHolder menuHolderProvider = new LazyValueHolder(this, 19, (byte) 12);
                        ActionHolder3 menuHolder = new ActionHolder3(menuHolderProvider);
                        LazyValueHolder taskProvider = new LazyValueHolder(this, 20, (byte) 12);
                        OmniboxAdapter omnibox = host.getOmniboxAdapter();
                        ActionHolder3 omniboxHolder = new ActionHolder3(omnibox);
                        CounterHolder counter = counterHolder;
                        if (counter == null) {
                            counter = new CounterHolder(0);
                            counterHolder = counter;
                        }
                        return this.readerController = new ReaderController(tabHelper, bookmarks, resolver, client,
                                adapter, queries, scopeHolder, screenState, rootProvider, menuHolder, taskProvider,
                                omniboxHolder, counter);
                    }
                    return controller;
                }
            case 2:
                return getSessionComponent();
            case 3:
                return getNetworkClient();
            case 4:
                return getPopupManager();
            case 5:
                return getScope();
            case 6:
                return getDataRepository();
            case 7:
                {
                    // Same cache as the worker built in buildRootModule, so either path may create
                    // it first.
                    BackgroundWorker worker = this.backgroundWorker;
                    if (worker == null) {
                        ContextHolder9 contextHolder = activityHost.getContextHolder9();
                        worker = new BackgroundWorker(contextHolder);
                        this.backgroundWorker = worker;
                    }
                    return worker;
                }
            case 8:
                return getKeyStore();
            case 9:
                return getEventRecorder();
            case 10:
                return getServiceBinder();
            case 11:
                {
                    PreloadGate gate = this.preloadGate;
                    if (gate == null) {
                        gate = new PreloadGate();
                        this.preloadGate = gate;
                    }
                    return gate;
                }
            case 12:
                {
                    QueueNotifier notifier = this.queueNotifier;
                    if (notifier == null) {
                        notifier = new QueueNotifier();
                        this.queueNotifier = notifier;
                    }
                    return notifier;
                }
            case 13:
                {
                    // The keyboard controller receives the web app handler and the popup manager
                    // as key 23 and key 4 holders, and the menu group as an ActionProvider with
                    // key 24.
                    KeyboardController controller = this.keyboardController;
                    if (controller == null) {
                        YandexBrowserMainActivity activity = activityHost.getActivity();
                        WorkGroup workGroup = applicationComponent.getWorkGroup();
                        Application application;
                        // The two ContextProviders wrap the same application and differ only in
                        // their byte argument.
                        ContextProvider primaryContext = new ContextProvider(
                                application = applicationComponent.application, (byte) 1);
                        ContextProvider secondaryContext = new ContextProvider(application, (byte) 0);
                        LazyValueHolder webAppProvider = new LazyValueHolder(this, 23, (byte) 12);
                        SessionHolder recorder = getEventRecorder();
                        LazyValueHolder popupProvider = new LazyValueHolder(this, 4, (byte) 12);
                        ActivityHost host = activityHost;
                        Object facade = host.feedFacade;
                        // feedFacade is guarded by the same marker double-check as the page
                        // dispatcher and feature coordinator, so the host keeps one FeedFacade
                        // however many keyboard controllers are built.
                        if (facade instanceof UninitializedMarker) {
                            synchronized (facade) {
                                Object current = host.feedFacade;
                                if (current instanceof UninitializedMarker) {
                                    PreferenceAccess preferences = host.getPreferenceAccess();
                                    OmniboxAdapter omnibox = host.getOmniboxAdapter();
                                    ActionHolder3 omniboxHolder = new ActionHolder3(omnibox);
                                    TrackingSource tracking = host.getTrackingSource();
                                    WindowSource windowSource = host.getWindowSource();
                                    AppearanceSource appearance = host.getAppearanceSource();
                                    ActionHolder3 appearanceHolder = new ActionHolder3(appearance);
                                    VoiceHelper voiceHelper = host.getVoiceHelper();
                                    GestureZone gestureZone = host.getGestureZone();
                                    SyncProxy syncProxy = new SyncProxy();
                                    syncProxy.gestureZone = gestureZone;
                                    Logger8.flush();
                                    ActionHolder3 syncHolder = new ActionHolder3(syncProxy);
                                    // The chained assignment stores the new facade on the host and
                                    // in the local in one step, before the lock is released.
                                    current = host.feedFacade = new FeedFacade(preferences, omniboxHolder, tracking,
                                            windowSource, appearanceHolder, voiceHelper, syncHolder);
                                }
                                Object previous = facade;
                                facade = current;
                            }
                        }
                        FeedFacade feedFacade = (FeedFacade) facade;
                        ActionProvider menuGroupProvider = new ActionProvider(this, 24, (byte) 7);
                        RouteResolver resolver = activityHost.getRouteResolver();
                        PanelDelegate panelDelegate = new PanelDelegate((byte) 18);
                        // The panel delegate gets a back-reference to this component, as the
                        // FlexScope in getPopupManager does.
                        panelDelegate.component = this;
                        Logger8.flush();
                        PreloadGate gate = this.preloadGate;
                        if (gate == null) {
                            gate = new PreloadGate();
                            this.preloadGate = gate;
                        }
                        PreloadGate keyboardGate = gate;
                        QueueNotifier notifier = this.queueNotifier;
                        if (notifier == null) {
                            notifier = new QueueNotifier();
                            this.queueNotifier = notifier;
                        }
                        QueueNotifier keyboardNotifier = notifier;
                        ApplicationComponent app = applicationComponent;
                        ActionHolder3 options;
                        // Options are empty only when extendedMode is false and
                        // isExtendedAvailable also returns false; with extendedMode true the check
                        // short-circuits and isExtendedAvailable is not called, and in any other
                        // combination the controller gets AppOptions.
                        if (!app.extendedMode && !app.isExtendedAvailable()) {
                            options = ActionHolder3.EMPTY;
                        } else {
                            AppOptions appOptions = new AppOptions(app);
                            options = new ActionHolder3(appOptions);
                        }
                        return this.keyboardController = new KeyboardController(activity, workGroup, primaryContext,
                                secondaryContext, webAppProvider, recorder, popupProvider, feedFacade,
                                menuGroupProvider, resolver, panelDelegate, keyboardGate, keyboardNotifier, options);
                    }
                    return controller;
                }
            case 14:
                return getUiController();
            case 15:
                {
                    ListenerList listeners = this.listenerList;
                    if (listeners == null) {
                        listeners = new ListenerList((byte) 4);
                        this.listenerList = listeners;
                    }
                    return listeners;
                }
            case 16:
                {
                    VisibilityBridge visibility = this.visibilityBridge;
                    if (visibility == null) {
                        visibility = new VisibilityBridge((byte) 27);
                        this.visibilityBridge = visibility;
                    }
                    return visibility;
                }
            case 17:
                return getQueryController();
            case 18:
                {
                    ManagerHolder manager = this.managerHolder;
                    if (manager == null) {
                        manager = new ManagerHolder((byte) 3);
                        this.managerHolder = manager;
                    }
                    return manager;
                }
            case 19:
                return getMenuProvider();
            case 20:
                {
                    // The task coordinator depends on the query controller, the UI cache, the
                    // network client and the scope, and is cached in taskCoordinator.
                    TaskCoordinator coordinator = taskCoordinator;
                    if (coordinator == null) {
                        QueryController queries = getQueryController();
                        CacheStore2 cache = getUiController();
                        TransferRequestController client = getNetworkClient();
                        CoroutineScopeHolder3 scopeHolder = getScope();
                        RouteResolver resolver = activityHost.getRouteResolver();
                        return taskCoordinator = new TaskCoordinator(queries, cache, client, scopeHolder, resolver);
                    }
                    return coordinator;
                }
            case 21:
                return getComponentAssembler();
            case 22:
                {
                    NotificationQueue queue = notificationQueue;
                    if (queue == null) {
                        queue = new NotificationQueue();
                        notificationQueue = queue;
                    }
                    return queue;
                }
            case 23:
                {
                    ActivityHost host = activityHost;
                    // Shares managerHolder with getMenuProvider and case 18 through the same
                    // byte-3 null check.
                    WebAppHandler handler = webAppHandler;
                    if (handler == null) {
                        ProviderRef providerRef = new ProviderRef(host, 22, (byte) 2);
                        UserJourney journey = host.getUserJourney();
                        ManagerHolder manager = this.managerHolder;
                        if (manager == null) {
                            manager = new ManagerHolder((byte) 3);
                            this.managerHolder = manager;
                        }
                        CoroutineScopeHolder3 scopeHolder = getScope();
                        HostFlags hostFlags = applicationComponent.getHostFlags();
                        PreferenceAccess preferences = host.getPreferenceAccess();
                        return webAppHandler = new WebAppHandler(providerRef, journey, manager, scopeHolder, hostFlags,
                                preferences);
                    }
                    return handler;
                }
            case 24:
                {
                    ActivityHost host = activityHost;
                    // Not cached: every key 24 lookup returns a new MenuGroup, each with its own
                    // ProviderRef.
                    ProviderRef providerRef = new ProviderRef(host, 97, (byte) 2);
                    CoroutineScopeHolder3 scopeHolder = getScope();
                    RouteResolver resolver = activityHost.getRouteResolver();
                    return new MenuGroup(providerRef, scopeHolder, resolver);
                }
            case 25:
                {
                    HandlerBridge bridge = handlerBridge;
                    if (bridge == null) {
                        bridge = new HandlerBridge();
                        handlerBridge = bridge;
                    }
                    return bridge;
                }
            case 26:
                {
                    // Not cached: each call returns a new TabRestoreLoader, although all of its
                    // inputs are the shared cached instances.
                    TransferRequestController client = getNetworkClient();
                    CacheStore2 cache = getUiController();
                    EntryCoordinator coordinator = getEntryCoordinator();
                    ClientHolder clientHolder = getNavigationFactory();
                    CoroutineScopeHolder3 scopeHolder = getScope();
                    return new TabRestoreLoader(client, cache, coordinator, clientHolder, scopeHolder);
                }
            case 27:
                {
                    FeatureFlags featureFlags = activityHost.getFeatureFlags();
                    CoroutineScopeHolder3 scopeHolder = getScope();
                    CardDatabase loader = getLoaderFactory();
                    // eventBus and executorHolder are shared caches; executorHolder is filled only
                    // here, with a HistoryIndex.
                    ValueHolder valueHolder = eventBus;
                    if (valueHolder == null) {
                        valueHolder = new ValueHolder();
                        eventBus = valueHolder;
                    }
                    ExecutorHolder executor = executorHolder;
                    if (executor == null) {
                        HistoryIndex historyIndex = new HistoryIndex();
                        executor = new ExecutorHolder((byte) 1, historyIndex);
                        executorHolder = executor;
                    }
                    // The PageLoader is new per call, and so is the JumpRouter returned.
                    PageLoader pageLoader = new PageLoader(getKeyStore(), getScope(), getDataRepository());
                    YandexBrowserMainActivity activity = activityHost.getActivity();
                    return new JumpRouter(featureFlags, scopeHolder, loader, valueHolder, executor, pageLoader,
                            activity);
                }
            default:
                // Any key outside 0 to 27 goes to FailFast.fail; the null return is reached only
                // if that call returns normally.
                FailFast.fail();
                return null;
        }
    }
}
