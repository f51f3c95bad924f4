/*
 * Lazily builds and caches the tab-related components of one screen from an ActivityHost and an
 * AppComponent2. Each getter builds its object on first call from the two sources and from other
 * getters here, stores it in a field, and returns that same instance on later calls.
 * getBrowserComponents is the hub most other parts depend on, and getLifecycleRegistry is built
 * from id-based providers rather than finished objects. Many dependencies are passed as
 * ScopedProvider or ScopedLazy objects carrying an integer id, and every such id used here is a
 * case of getOverviewSource, which maps it to a getter, a cached field or a freshly built object
 * or list.
 */
package unnamed;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.yandex.browser.YandexBrowserMainActivity;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import org.chromium.chrome.browser.tab.TabFavicon;
import org.chromium.content_public.browser.LoadUrlParams;

public final class TabComponentRegistry implements TabRegistry {
    /**
     * The fields from here to tabActionsController are filled only inside getOverviewSource, by
     * cases 8, 9, 14 and 17, so they stay null until the lifecycle registry or a provider asks for
     * those ids.
     */
    public TabContentObserver lifecycleContentObserver;
    public PageProgressObserver pageProgressObserver;
    public TabListObserver tabListObserver;
    public TabToolbarController toolbarController;
    public PageZoomController zoomController;
    public PageScrollController scrollController;
    public ContentPanelController contentPanelController;
    public UserActivityObserver userActivityObserver;
    public AppStateObserver appStateObserver;
    public ToolbarMenuPresenter toolbarMenuPresenter;
    public TabActionsController tabActionsController;
    // Cached feature checks: 0 not yet resolved, 1 enabled, 2 disabled.
    public byte cachedFlagA;
    /**
     * cachedFlagA is resolved in case 9 from ContentPanelFlags.isHintEnabled and this one in case
     * 16 from isNativeDialogEnabled, each only while the host has the content panel enabled; once
     * a flag holds 1 or 2 it is never queried again for this registry.
     */
    public byte cachedFlagB;
    /**
     * Stays null until getBrowserComponents has built every constructor argument, because the
     * field is assigned in the same statement that constructs the object.
     */
    public BrowserComponents browserComponents;
    /**
     * Shared by nearly every component built here; getLifecycleRegistry creates it once and all
     * later calls, including repeated calls inside one constructor argument list, return this
     * instance.
     */
    public LifecycleRegistry2 lifecycleRegistry;
    public TabContentObserver contentObserver;
    public TabPageController pageController;
    public PageLoader pageLoader;
    public TabThumbnailCache thumbnailCache;
    public TabGroupModel tabGroupModel;
    public TabPreviewLoader previewLoader;
    public TabSearchIndex searchIndex;
    public PageRequestQueue requestQueue;
    public TabPinController pinController;
    public PageMetrics pageMetrics;
    /**
     * Set only at the very end of getFragment, after observers are registered and the restore task
     * is launched.
     */
    public TabFragmentManager tabFragmentManager;
    public TabNavigationController navigationController;
    public WebContentsHolder activeWebContents;
    /**
     * One instance is shared by getTabStateStore, the PageStateSaver built in getPageLoader and
     * the observer list of case 8, each of which creates it when it finds the field empty.
     */
    public TabStateStore tabStateStore;
    public TabListController tabListController;
    /**
     * Built only when the host reports tab restore as enabled during the first
     * getBrowserComponents call.
     */
    public TabRestorer tabRestorer;
    public PageViewFactory pageViewFactory;
    public PageLoadTracker pageLoadTracker;
    public TabListScope tabListScope;
    /**
     * The three holder slots are created with tag bytes 1, 0 and 2 and are shared: getFragment
     * reads the dialog and sheet slots, while case 7 adds the toast, dialog and sheet slots to the
     * lifecycle list, so both paths see the same slot objects.
     */
    public HolderSlot sheetHolder;
    /**
     * Created either by getTabSessionBridge2 or by case 7, with the same two arguments in both
     * places, and stored so only one bridge exists per registry.
     */
    public TabSessionBridge2 bridge2;
    public HolderSlot dialogHolder;
    /**
     * Shared between getSessionTracker and case 8, which test the same host condition before
     * creating it.
     */
    public ActiveSessionTracker sessionTracker;
    public HolderSlot toastHolder;
    /**
     * These four feature checks run once when the registry is constructed, because field
     * initializers run before the constructor body; later changes in the features do not affect
     * this instance.
     */
    public final boolean compatModeEnabled = CompatFlags.isCompatModeEnabled();
    public final boolean pageLoadTrackingEnabled = PageLoadTrackingFeature.INSTANCE.isEnabled();
    public final boolean pageProgressEnabled = PageProgressFeature.INSTANCE.isEnabled();
    public final boolean pageScrollEnabled = PageScrollFeature.isEnabled();
    public final ActivityHost activityHost;
    public final AppComponent2 appComponent;

    /**
     * Only stores the two sources; nothing else is built until a getter is called, so the order of
     * first calls decides the order of creation.
     */
    public TabComponentRegistry(ActivityHost activityHost, AppComponent2 appComponent) {
        this.activityHost = activityHost;
        this.appComponent = appComponent;
    }

    /**
     * Interface entry point; the first call builds the whole fragment manager, which in turn
     * forces getBrowserComponents.
     */
    @Override
    public final FragmentHost getFragmentHost() {
        return getFragment();
    }

    /**
     * Looks the helper up in the registry held by BrowserComponents, and builds and registers one
     * when the lookup yields nothing, so normally one helper per components instance is kept.
     */
    public final AutoCloseHelper getAutoCloseHelper() {
        BrowserComponents components = getBrowserComponents();
        ComponentRegistry registry = components.registry;
        AutoCloseHelper helper;
        // A closed components object skips the lookup, so in that state every call builds a fresh
        // helper and puts it into the registry again.
        if (components.closed) {
            helper = null;
        } else {
            helper = (AutoCloseHelper) registry.get(AutoCloseHelper.class);
        }
        // Order inside this block: the helper is attached and bound to the components, a
        // TabBridgeListener is added as observer, the default config is set, and only then is the
        // helper stored under its class key.
        if (helper == null) {
            helper = new AutoCloseHelper(components);
            helper.attached = true;
            helper.components = components;
            components.addObserver(new TabBridgeListener());
            helper.config = AutoCloseHelper.DEFAULT_CONFIG;
            InitChecks.verify();
            registry.put(AutoCloseHelper.class, helper);
        }
        return helper;
    }

    /**
     * Ensures the bridge exists, then returns whatever its session field holds, which may be null;
     * callers such as getBrowserComponents and getTabListController pass that value on unchanged.
     */
    public final TabSession getTabSessionBridge2() {
        TabSessionBridge2 bridge = this.bridge2;
        if (bridge == null) {
            bridge = new TabSessionBridge2(appComponent.getSortedSetHolder(), getLifecycleRegistry());
            this.bridge2 = bridge;
        }
        TabSession session = bridge.session;
        return session == null ? null : session;
    }

    /**
     * Builds the fragment manager on first call from about twenty host and app dependencies plus
     * the dialog and sheet slots, restores its state from the sheet page, registers it as an
     * observer and starts an asynchronous restore; later calls return the stored manager.
     */
    public final TabFragmentManager getFragment() {
        TabFragmentManager manager = this.tabFragmentManager;
        if (manager == null) {
            ActivityHost host = activityHost;
            YandexBrowserMainActivity activity = host.getActivity();
            InsetsController insetsController = host.getInsetsController();
            WindowController windowController = host.getWindowController();
            FragmentManager fragmentManager = host.getFragmentManager();
            // The dialog slot is created here if case 7 has not done so yet; its content may be
            // empty, in which case null is passed to the manager as dialog state.
            HolderSlot dialogSlot = this.dialogHolder;
            if (dialogSlot == null) {
                dialogSlot = new HolderSlot((byte) 0);
                this.dialogHolder = dialogSlot;
            }
            DialogState content = (DialogState) dialogSlot.content;
            DialogState dialogState = content != null ? content : null;
            BrowserComponents components = getBrowserComponents();
            // Created on demand like the dialog slot; its content is read further down and must
            // already be present then.
            HolderSlot sheetSlot = this.sheetHolder;
            if (sheetSlot == null) {
                sheetSlot = new HolderSlot((byte) 1);
                this.sheetHolder = sheetSlot;
            }
            ThemeProvider themeProvider = host.getThemeProvider();
            KeyboardController keyboardController = host.getKeyboardController();
            AnimationSettings animationSettings = host.getAnimationSettings();
            OptionalRef animationSettingsRef = new OptionalRef(animationSettings);
            AppComponent2 app = appComponent;
            TabStripModel tabStripModel = app.getTabStripModel();
            // Id 5 is the getOverviewSource case that returns getFragment, so the factory created
            // next refers back to the manager being built here instead of holding it directly.
            ScopedProvider fragmentProvider = new ScopedProvider(this, 5, (byte) 24);
            app.getTabStripModel();
            FragmentFactory factory = new FragmentFactory();
            factory.provider = fragmentProvider;
            InitChecks.verify();
            ComponentProvider sheetProvider = new ComponentProvider(app, 36, (byte) 1);
            ComponentProvider hostProvider = new ComponentProvider(host, 22, (byte) 2);
            FocusController focusController = host.getFocusController();
            UiScope uiScope = host.getUiScope();
            BackPressDispatcher backPressDispatcher = app.getBackPressDispatcher();
            ScreenMetrics screenMetrics = host.getScreenMetrics();
            SheetAnimator sheetAnimator = app.getSheetAnimator();
            DefaultFunction function = new DefaultFunction((byte) 9);
            FunctionHolder functionHolder = new FunctionHolder(function);
            // Wraps the factory's create method as a reference object, which the manager receives
            // as its last constructor argument to obtain new fragments.
            FragmentFactoryReference createReference = new FragmentFactoryReference(0, factory, FragmentFactory.class,
                    "create", "create()Landroidx/fragment/app/Fragment;", 0, (byte) 1);
            TabFragmentManager created = new TabFragmentManager(activity, windowController, fragmentManager,
                    animationSettingsRef, dialogState, components, themeProvider, keyboardController, false, 2131428030,
                    createReference);
            created.activity = activity;
            created.insetsController = insetsController;
            created.tabStripModel = tabStripModel;
            created.sheetProvider = sheetProvider;
            created.hostProvider = hostProvider;
            created.focusController = focusController;
            UiScope scope = created.uiScope = uiScope;
            created.backPressDispatcher = backPressDispatcher;
            created.screenMetrics = screenMetrics;
            created.sheetAnimator = sheetAnimator;
            created.functionHolder = functionHolder;
            // sheetState.page is read without a null check, so the sheet slot must already hold a
            // SheetState with a page when the manager is first built.
            SheetState sheetState = (SheetState) sheetSlot.getContent();
            SheetPage page = sheetState.page;
            created.sheetState = sheetState;
            FragmentHostTabObserver tabObserver = new FragmentHostTabObserver((byte) 4);
            tabObserver.host = created;
            InitChecks.verify();
            FragmentHostCallback callback = new FragmentHostCallback((byte) 25);
            callback.host = created;
            InitChecks.verify();
            // The callback is wrapped by Lazies.of rather than used directly, and the manager
            // takes its callback list from the sheet state.
            created.lazyCallback = Lazies.of(callback);
            created.callbacks = sheetState.callbacks;
            FragmentHostListener listener = new FragmentHostListener();
            listener.host = created;
            InitChecks.verify();
            created.listener = listener;
            String label = page.getLabel();
            // The short label is derived from the page label through StringsKt.B0 with 10, and
            // stays null when the page has no label.
            created.shortLabel = label != null ? StringsKt.B0(10, label) : null;
            created.title = page.getTitle();
            // The load parameters are created once and used twice: for the synchronous
            // restoreState below and for the FragmentRestoreTask launched afterwards, so both work
            // on the same object.
            LoadUrlParams params = created.createLoadUrlParams();
            created.restoreState(sheetState, page.getState(), params);
            // Registration happens only after restoreState, so the tab observer and the tab strip
            // listener never see a half-restored manager; the restore task is launched in the
            // manager's own UI scope between the two registrations.
            components.addObserver(tabObserver);
            CoroutineLauncher.launch(scope, null, null, new FragmentRestoreTask(created, params, components, null, (byte) 7), 3);
            tabStripModel.observers.addObserver(listener);
            InitChecks.verify();
            // Storing the manager this late means a call to getFragment made while it is still
            // being built would start a second build.
            this.tabFragmentManager = created;
            return created;
        }
        return manager;
    }

    /**
     * Builds the central BrowserComponents on first call from host, app and registry dependencies,
     * optionally with a tab restorer, and returns the cached instance afterwards.
     */
    public final BrowserComponents getBrowserComponents() {
        ActivityHost host = activityHost;
        // Read on every call but used only while building; a restore setting that changes later
        // does not affect an instance that already exists.
        boolean restoreEnabled = host.tabRestoreEnabled;
        BrowserComponents components = this.browserComponents;
        if (components == null) {
            YandexBrowserMainActivity activity = host.getActivity();
            NavigationDelegate navigationDelegate = host.getNavigationDelegate();
            WebContentsFactory webContentsFactory = host.getWebContentsFactory();
            // These getters run before the field is assigned; none of them calls
            // getBrowserComponents directly, and getWebContents refers to it only through id-0
            // providers, so building them here does not recurse into this method.
            TabSession session = getTabSessionBridge2();
            host.getTabEnvironment();
            OptionalRef creationHooks = host.getTabCreationHooks();
            WebContentsHolder webContents = getWebContents();
            TabPreloader preloader = host.getTabPreloader();
            LifecycleRegistry2 lifecycle = getLifecycleRegistry();
            TabContentObserver observer = getContentObserver();
            AppComponent2 app = appComponent;
            OptionalRef attachHooks = app.getTabAttachHooks();
            TabListController listController = getTabListController();
            // Id 3 resolves in getOverviewSource to getAutoCloseHelper and id 6 to a new
            // GestureNavigationController, so both are created only when the lazies are first
            // used.
            ScopedLazy autoCloseHelperLazy = new ScopedLazy(this, 3, (byte) 14);
            OptionalRef loadHooks = host.getTabLoadHooks();
            TabStorage storage = app.getTabStorage();
            OptionalRef storageHooks = app.getTabStorageHooks();
            RequestFilter requestFilter = host.getRequestFilter();
            OptionalRef closeHooks = host.getTabCloseHooks();
            ComponentProvider hostProvider = new ComponentProvider(host, 22, (byte) 2);
            ScopedLazy gestureNavigationLazy = new ScopedLazy(this, 6, (byte) 14);
            DownloadHandler downloadHandler = host.getDownloadHandler();
            PermissionManager permissionManager = app.getPermissionManager();
            WebViewSettings webViewSettings = host.getWebViewSettings();
            // Both calls return the cached lifecycle registry; the visibility tracker wraps the
            // lifecycle tracker and the same registry.
            LifecycleRegistry2 trackerLifecycle = getLifecycleRegistry();
            TabLifecycleTracker lifecycleTracker = new TabLifecycleTracker(trackerLifecycle);
            LifecycleRegistry2 visibilityLifecycle = getLifecycleRegistry();
            TabVisibilityTracker visibilityTracker = new TabVisibilityTracker(lifecycleTracker, visibilityLifecycle);
            ComponentProvider appProvider = new ComponentProvider(app, 37, (byte) 1);
            OptionalRef mediaHooks = host.getTabMediaHooks();
            MediaSessionController mediaSessionController = app.getMediaSessionController();
            DefaultFunction function = new DefaultFunction((byte) 9);
            FunctionHolder functionHolder = new FunctionHolder(function);
            OptionalRef printHooks = host.getTabPrintHooks();
            OptionalRef shareHooks = host.getTabShareHooks();
            OptionalRef translateHooks = host.getTabTranslateHooks();
            // restorerRef starts empty and is reused: it first wraps the restore UI delegate
            // handed to the TabRestorer constructor, then is replaced by a wrapper around the
            // restorer itself, which is what BrowserComponents receives.
            OptionalRef restorerRef = OptionalRef.NONE;
            if (restoreEnabled) {
                // The restorer is cached, so the restore UI delegate is built only together with
                // the first restorer.
                TabRestorer restorer = this.tabRestorer;
                if (restorer == null) {
                    TabRestoreStorage restoreStorage = host.getTabRestoreStorage();
                    RestorePolicy restorePolicy = host.getRestorePolicy();
                    if (restoreEnabled) {
                        RestoreDataSource dataSource = host.getRestoreDataSource();
                        RestoreNotifier notifier = host.getRestoreNotifier();
                        YandexBrowserMainActivity restoreActivity = host.getActivity();
                        RestoreUiHelper uiHelper = app.getRestoreUiHelper();
                        RestoreCallbacks callbacks = new RestoreCallbacks();
                        RestoreUiDelegate uiDelegate = new RestoreUiDelegate(dataSource, notifier, restoreActivity, uiHelper, callbacks);
                        restorerRef = new OptionalRef(uiDelegate);
                    }
                    RestoreCallbacks callbacks = new RestoreCallbacks();
                    RestoreAnalytics analytics = host.getRestoreAnalytics();
                    LifecycleRegistry2 restoreLifecycle = getLifecycleRegistry();
                    restorer = new TabRestorer(restoreStorage, restorePolicy, restorerRef, callbacks, analytics, restoreLifecycle);
                    this.tabRestorer = restorer;
                }
                restorerRef = new OptionalRef(restorer);
            }
            // The object is assigned and returned in one statement; with restore disabled its last
            // argument is OptionalRef.NONE.
            return this.browserComponents = new BrowserComponents(activity, navigationDelegate, webContentsFactory, this,
                    session, creationHooks, webContents, preloader, lifecycle, observer, attachHooks, listController,
                    autoCloseHelperLazy, loadHooks, storage, storageHooks, requestFilter, closeHooks, hostProvider,
                    gestureNavigationLazy, downloadHandler, permissionManager, webViewSettings, visibilityTracker,
                    appProvider, mediaHooks, mediaSessionController, functionHolder, printHooks, shareHooks,
                    translateHooks, restorerRef);
        }
        return components;
    }

    /**
     * Builds the tab list controller from the host's list source and hooks, the session from the
     * bridge, the shared TabListScope and the lifecycle registry.
     */
    public final TabListController getTabListController() {
        TabListController controller = this.tabListController;
        if (controller == null) {
            ActivityHost host = activityHost;
            TabListSource source = host.getTabListSource();
            TabSession session = getTabSessionBridge2();
            OptionalRef hooks = host.getTabListHooks();
            // This scope is the same one returned by getOverviewSource case 12, so whichever path
            // runs first creates it and the other reuses it.
            TabListScope scope = this.tabListScope;
            if (scope == null) {
                appComponent.getBackPressDispatcher();
                LifecycleRegistry2 lifecycle = getLifecycleRegistry();
                scope = new TabListScope(lifecycle);
                this.tabListScope = scope;
            }
            LifecycleRegistry2 lifecycle = getLifecycleRegistry();
            return this.tabListController = new TabListController(source, session, hooks, scope, lifecycle);
        }
        return controller;
    }

    /**
     * Metrics are tagged with the histogram prefix "main"; building them forces the session
     * bridge, the request queue and the whole BrowserComponents.
     */
    public final PageMetrics getPageMetrics() {
        PageMetrics metrics = this.pageMetrics;
        if (metrics == null) {
            metrics = new PageMetrics(HistogramPrefix.of("main"), getTabSessionBridge2(), getRequestQueue(), getBrowserComponents());
            this.pageMetrics = metrics;
        }
        return metrics;
    }

    @Override
    public final WebContentsHolder getActiveWebContents() {
        return getWebContents();
    }

    @Override
    public final LifecycleRegistry2 getLifecycle() {
        return getLifecycleRegistry();
    }

    @Override
    public final TabSession getTabSession() {
        return getTabSessionBridge2();
    }

    /**
     * The load tracker argument is an OptionalRef that is empty unless the tracking feature and
     * the app conditions in getPageLoadTracker hold.
     */
    public final PageViewFactory getPageViewFactory() {
        PageViewFactory factory = this.pageViewFactory;
        if (factory == null) {
            factory = new PageViewFactory(activityHost.getActivity(), appComponent.getPageSettings(), getPageLoadTracker());
            this.pageViewFactory = factory;
        }
        return factory;
    }

    /**
     * Builds the page loader on first call; getPageMetrics is called here, so the first page
     * loader also triggers the first BrowserComponents build.
     */
    public final PageLoader getPageLoader() {
        PageLoader loader = this.pageLoader;
        if (loader == null) {
            LifecycleRegistry2 lifecycle = getLifecycleRegistry();
            PageViewFactory viewFactory = getPageViewFactory();
            PageMetrics metrics = getPageMetrics();
            ActivityHost host = activityHost;
            UiStateProvider uiState = host.getUiStateProvider();
            AppComponent2 app = appComponent;
            PageSettings settings = app.getPageSettings();
            ViewportSettings viewportSettings = app.getViewportSettings();
            ScrollSettings scrollSettings = app.getScrollSettings();
            TabStateStore store = this.tabStateStore;
            if (store == null) {
                store = new TabStateStore();
                this.tabStateStore = store;
            }
            // The state saver writes into the shared TabStateStore, so state kept here is visible
            // through getTabStateStore and the case 8 list.
            PageStateSaver stateSaver = new PageStateSaver(uiState, settings, viewportSettings, scrollSettings, store);
            PageRequestQueue queue = getRequestQueue();
            PageSettings loaderSettings = app.getPageSettings();
            OptionalRef hooks = host.getPageLoaderHooks();
            return this.pageLoader = new PageLoader(lifecycle, viewFactory, metrics, stateSaver, queue, loaderSettings, hooks);
        }
        return loader;
    }

    /**
     * Plain lazy singleton, also reachable through provider id 4, so the page controller and page
     * metrics share one queue.
     */
    public final PageRequestQueue getRequestQueue() {
        PageRequestQueue queue = this.requestQueue;
        if (queue == null) {
            queue = new PageRequestQueue();
            this.requestQueue = queue;
        }
        return queue;
    }

    /**
     * Passes most dependencies as providers: ids 10 and 4 resolve to the page view factory and
     * request queue, lazy id 11 to the panel decorator list, and id 12 to the shared TabListScope.
     */
    public final TabPageController getPageController() {
        TabPageController controller = this.pageController;
        if (controller == null) {
            PageLoader loader = getPageLoader();
            ScopedProvider pageViewFactoryProvider = new ScopedProvider(this, 10, (byte) 24);
            ScopedProvider requestQueueProvider = new ScopedProvider(this, 4, (byte) 24);
            ScopedLazy decoratorsLazy = new ScopedLazy(this, 11, (byte) 14);
            ActivityHost host = activityHost;
            ComponentProvider hostProvider = new ComponentProvider(host, 27, (byte) 2);
            OptionalRef loadTracker = getPageLoadTracker();
            PageMetrics metrics = getPageMetrics();
            ScopedProvider tabListScopeProvider = new ScopedProvider(this, 12, (byte) 24);
            DefaultSupplier supplier = new DefaultSupplier((byte) 19);
            TaskExecutor executor = AppComponent2.getDefaultExecutor();
            return this.pageController = new TabPageController(loader, pageViewFactoryProvider, requestQueueProvider,
                    decoratorsLazy, hostProvider, loadTracker, metrics, tabListScopeProvider, supplier, executor);
        }
        return controller;
    }

    /**
     * The registry receives providers for ids 0, 7, 8 and 9, which in getOverviewSource mean
     * BrowserComponents, the holder-slot list, the observer list and the controller list; because
     * only providers are passed, the registry can exist before any of them is built.
     */
    public final LifecycleRegistry2 getLifecycleRegistry() {
        LifecycleRegistry2 registry = this.lifecycleRegistry;
        if (registry == null) {
            registry = new LifecycleRegistry2(new ScopedProvider(this, 0, (byte) 24), new ScopedProvider(this, 7, (byte) 24),
                    new ScopedProvider(this, 8, (byte) 24), new ScopedProvider(this, 9, (byte) 24));
            this.lifecycleRegistry = registry;
        }
        return registry;
    }

    /**
     * A separate instance from lifecycleContentObserver: this one wraps a delegate over the app
     * content settings, and case 8 adds both to the same list.
     */
    public final TabContentObserver getContentObserver() {
        TabContentObserver observer = this.contentObserver;
        if (observer == null) {
            observer = new TabContentObserver(new ContentObserverDelegate(appComponent.getContentSettings()));
            this.contentObserver = observer;
        }
        return observer;
    }

    /**
     * Builds the web contents holder with a factory that keeps references to both sources and to
     * this registry.
     */
    public final WebContentsHolder getWebContents() {
        WebContentsHolder holder = this.activeWebContents;
        if (holder == null) {
            WebContentsComponentFactory factory = new WebContentsComponentFactory(0);
            factory.activityHost = activityHost;
            factory.appComponent = appComponent;
            factory.registry = this;
            // Both providers use id 0, so each resolves to getBrowserComponents when used, not
            // while this holder is being built.
            ScopedProvider componentsProvider = new ScopedProvider(this, 0, (byte) 24);
            ScopedProvider tabProvider = new ScopedProvider(this, 0, (byte) 24);
            TabSession session = getTabSessionBridge2();
            LifecycleRegistry2 lifecycle = getLifecycleRegistry();
            WebContentsCallback callback = new WebContentsCallback((byte) 7);
            return this.activeWebContents = new WebContentsHolder(factory, componentsProvider, tabProvider, session, lifecycle, callback);
        }
        return holder;
    }

    /**
     * Same result as getFragmentHost; both return the one manager cached by getFragment.
     */
    public final TabFragmentManager getTabFragmentManager() {
        return getFragment();
    }

    /**
     * Returns the tracker only when the tracking feature was on at construction, extended features
     * are enabled and the app is not restricted; isRestricted is checked on every call, while the
     * tracker, once created, stays cached and is wrapped in a new OptionalRef each time.
     */
    public final OptionalRef getPageLoadTracker() {
        if (pageLoadTrackingEnabled) {
            AppComponent2 app = appComponent;
            if (app.extendedFeaturesEnabled && !app.isRestricted()) {
                PageLoadTracker tracker = this.pageLoadTracker;
                if (tracker == null) {
                    tracker = new PageLoadTracker(new LazyProvider(new ComponentProvider(app, 88, (byte) 1)), activityHost.getPageLoadReporter());
                    this.pageLoadTracker = tracker;
                }
                return new OptionalRef(tracker);
            }
        }
        return OptionalRef.NONE;
    }

    /**
     * When the host has session tracking enabled and available, returns the shared
     * ActiveSessionTracker; otherwise a new StaticSessionTracker(false) is returned on every call
     * and nothing is cached.
     */
    @Override
    public final SessionTracker getSessionTracker() {
        ActivityHost host = activityHost;
        if (host.sessionTrackingEnabled && host.isSessionTrackingAvailable()) {
            ActiveSessionTracker tracker = this.sessionTracker;
            if (tracker == null) {
                tracker = new ActiveSessionTracker();
                this.sessionTracker = tracker;
            }
            return tracker;
        }
        return new StaticSessionTracker(false);
    }

    /**
     * The controller receives the lifecycle registry twice; both arguments are the same cached
     * instance.
     */
    @Override
    public final TabNavigationController getNavigationController() {
        TabNavigationController controller = this.navigationController;
        if (controller == null) {
            ActivityHost host;
            return this.navigationController = new TabNavigationController((host = activityHost).getNavigationHistory(),
                    getBrowserComponents(), host.getWindowController(), getLifecycleRegistry(), host.getUserActivityTracker(),
                    host.getNavigationSettings(), host.getNavigationRecorder(), getLifecycleRegistry());
        }
        return controller;
    }

    @Override
    public final BrowserComponents provideBrowserComponents() {
        return getBrowserComponents();
    }

    @Override
    public final LifecycleRegistry2 provideLifecycleRegistry() {
        return getLifecycleRegistry();
    }

    /**
     * Same lazy creation as in getPageLoader and case 8, so all three paths end up with a single
     * store.
     */
    @Override
    public final TabStateStore getTabStateStore() {
        TabStateStore store = this.tabStateStore;
        if (store == null) {
            store = new TabStateStore();
            this.tabStateStore = store;
        }
        return store;
    }

    @Override
    public final AutoCloseHelper provideAutoCloseHelper() {
        return getAutoCloseHelper();
    }

    // Builds the component registered under the given provider id.
    public final Object getOverviewSource(int id) {
        // Cases that call a getter or reuse a field return a shared instance; cases 6, 13, 15 and
        // 16 build a new object each call, and cases 7, 8, 9 and 11 build a new list each call,
        // though only case 11 also builds new elements.
        ActivityHost host = activityHost;
        boolean panelEnabled = host.contentPanelEnabled;
        // Stands for the disabled state when case 16 caches the native dialog flag, matching the 2
        // written for cachedFlagA in case 9.
        int fallbackFlag = 2;
        AppComponent2 app = appComponent;
        switch (id) {
            case 0:
                return getBrowserComponents();
            case 1:
                return getLifecycleRegistry();
            case 2:
                return TabFavicon.from(getBrowserComponents());
            case 3:
                return getAutoCloseHelper();
            case 4:
                return getRequestQueue();
            case 5:
                return getFragment();
            case 6:
                {
                    ScreenMetrics screenMetrics = host.getScreenMetrics();
                    GestureSettings gestureSettings = host.getGestureSettings();
                    ComponentProvider gestureProvider = new ComponentProvider(host, 48, (byte) 2);
                    OptionalRef gestureHooks = host.getGestureHooks();
                    return new GestureNavigationController(screenMetrics, gestureSettings, gestureProvider, gestureHooks);
                }
            case 7:
                {
                    // Always four entries in this order: toast slot, dialog slot, sheet slot, then
                    // the session bridge, each created on demand and stored.
                    ArrayList list = new ArrayList<>(4);
                    HolderSlot toastSlot = this.toastHolder;
                    if (toastSlot == null) {
                        toastSlot = new HolderSlot((byte) 2);
                        this.toastHolder = toastSlot;
                    }
                    list.add(toastSlot);
                    HolderSlot dialogSlot = this.dialogHolder;
                    if (dialogSlot == null) {
                        dialogSlot = new HolderSlot((byte) 0);
                        this.dialogHolder = dialogSlot;
                    }
                    list.add(dialogSlot);
                    HolderSlot sheetSlot = this.sheetHolder;
                    if (sheetSlot == null) {
                        sheetSlot = new HolderSlot((byte) 1);
                        this.sheetHolder = sheetSlot;
                    }
                    list.add(sheetSlot);
                    TabSessionBridge2 bridge = this.bridge2;
                    if (bridge == null) {
                        SortedSetHolder sortedSetHolder = app.getSortedSetHolder();
                        LifecycleRegistry2 lifecycle = getLifecycleRegistry();
                        bridge = new TabSessionBridge2(sortedSetHolder, lifecycle);
                        this.bridge2 = bridge;
                    }
                    list.add(bridge);
                    return list;
                }
            case 8:
                {
                    // Holds four entries always and two more conditionally, at most six: the
                    // lifecycle content observer, the progress observer if enabled, the active
                    // session tracker under the same condition as getSessionTracker, the shared
                    // state store, the settings-based content observer and BrowserComponents.
                    ArrayList list = new ArrayList<>(6);
                    TabContentObserver observer = lifecycleContentObserver;
                    if (observer == null) {
                        ContentObserverFactory factory = host.getContentObserverFactory();
                        LifecycleRegistry2 lifecycle = getLifecycleRegistry();
                        observer = new TabContentObserver(factory, lifecycle);
                        lifecycleContentObserver = observer;
                    }
                    list.add(observer);
                    // pageProgressEnabled was fixed at construction, so with the feature off the
                    // progress observer is never created.
                    if (pageProgressEnabled) {
                        PageProgressObserver progressObserver = pageProgressObserver;
                        if (progressObserver == null) {
                            UiStateProvider uiState = host.getUiStateProvider();
                            LifecycleRegistry2 lifecycle = getLifecycleRegistry();
                            PageProgressSettings progressSettings = app.getPageProgressSettings();
                            progressObserver = new PageProgressObserver(uiState, lifecycle, progressSettings);
                            pageProgressObserver = progressObserver;
                        }
                        list.add(progressObserver);
                    }
                    if (host.sessionTrackingEnabled && host.isSessionTrackingAvailable()) {
                        ActiveSessionTracker tracker = this.sessionTracker;
                        if (tracker == null) {
                            tracker = new ActiveSessionTracker();
                            this.sessionTracker = tracker;
                        }
                        list.add(tracker);
                    }
                    TabStateStore store = this.tabStateStore;
                    if (store == null) {
                        store = new TabStateStore();
                        this.tabStateStore = store;
                    }
                    list.add(store);
                    list.add(getContentObserver());
                    list.add(getBrowserComponents());
                    return list;
                }
            case 9:
                {
                    // Entries are added in a fixed order: app state observer if extended features
                    // are on, tab list controller, page controller, content panel if enabled, user
                    // activity observer if supported, toolbar, tab list observer, scroll
                    // controller if enabled and zoom controller if enabled.
                    ArrayList list = new ArrayList<>(13);
                    if (app.extendedFeaturesEnabled) {
                        AppStateObserver stateObserver = appStateObserver;
                        if (stateObserver == null) {
                            AppStateSource stateSource = host.getAppStateSource();
                            // Id 1 resolves to getLifecycleRegistry, so the observer reaches the
                            // registry through a provider instead of at construction.
                            ScopedProvider lifecycleProvider = new ScopedProvider(this, 1, (byte) 24);
                            OptionalRef stateHooks = host.getAppStateHooks();
                            Application application = app.application;
                            stateObserver = new AppStateObserver(stateSource, lifecycleProvider, stateHooks, application);
                            appStateObserver = stateObserver;
                        }
                        list.add(stateObserver);
                    }
                    list.add(getTabListController());
                    list.add(getPageController());
                    // This empty reference is the fallback for the panel, toolbar and scroll
                    // arguments; it is overwritten only in the scroll section, which runs after
                    // the panel and toolbar sections, so those two always receive the empty value
                    // when they fall back.
                    OptionalRef optional = OptionalRef.NONE;
                    if (panelEnabled) {
                        ContentPanelController panel = contentPanelController;
                        if (panel == null) {
                            TabPageController tabPageController = getPageController();
                            ScopedLazy headerFactoryLazy = new ScopedLazy(this, 13, (byte) 14);
                            OptionalRef toolbarMenuRef;
                            if (panelEnabled) {
                                // First use resolves the hint flag and caches 1 or 2; for example,
                                // with the hint enabled the flag becomes 1 and the panel gets a
                                // provider for id 14, the toolbar menu presenter, while a 2 leaves
                                // the reference empty.
                                byte flag = cachedFlagA;
                                if (flag == 0) {
                                    flag = (byte) (ContentPanelFlags.isHintEnabled() ? 1 : 2);
                                    cachedFlagA = flag;
                                }
                                if (flag == 1) {
                                    ScopedProvider toolbarMenuProvider = new ScopedProvider(this, 14, (byte) 24);
                                    toolbarMenuRef = new OptionalRef(toolbarMenuProvider);
                                } else {
                                    toolbarMenuRef = optional;
                                }
                            } else {
                                toolbarMenuRef = optional;
                            }
                            ComponentProvider panelStateProvider = new ComponentProvider(host, 57, (byte) 2);
                            ComponentProvider panelContentProvider = new ComponentProvider(host, 58, (byte) 2);
                            ScopedLazy menuLauncherLazy = new ScopedLazy(this, 15, (byte) 14);
                            BrowserComponents components = getBrowserComponents();
                            ColorScheme colorScheme = app.getColorScheme();
                            ComponentProvider panelThemeProvider = new ComponentProvider(host, 6, (byte) 2);
                            ScopedLazy dialogControllerLazy = new ScopedLazy(this, 16, (byte) 14);
                            OptionalRef actionsRef;
                            // The actions provider is id 17, the cached TabActionsController, and
                            // is offered only when the host also reports the panel extras as
                            // available.
                            if (panelEnabled && host.isPanelExtrasAvailable()) {
                                ScopedProvider actionsProvider = new ScopedProvider(this, 17, (byte) 24);
                                actionsRef = new OptionalRef(actionsProvider);
                            } else {
                                actionsRef = optional;
                            }
                            PanelInsetsProvider insetsProvider = host.getPanelInsetsProvider();
                            ComponentProvider panelAnchorProvider = new ComponentProvider(host, 60, (byte) 2);
                            LifecycleRegistry2 lifecycle = getLifecycleRegistry();
                            panel = new ContentPanelController(tabPageController, headerFactoryLazy, toolbarMenuRef,
                                    panelStateProvider, panelContentProvider, menuLauncherLazy, components, colorScheme,
                                    panelThemeProvider, dialogControllerLazy, actionsRef, insetsProvider,
                                    panelAnchorProvider, lifecycle);
                            contentPanelController = panel;
                        }
                        list.add(panel);
                    }
                    // The observer's last argument is provider id 0, so it reaches
                    // BrowserComponents lazily.
                    if (app.activityTrackingEnabled && host.isActivityTrackingSupported()) {
                        UserActivityObserver activityObserver = userActivityObserver;
                        if (activityObserver == null) {
                            LifecycleRegistry2 lifecycle = getLifecycleRegistry();
                            UserActivityTracker activityTracker = host.getUserActivityTracker();
                            TabListController listController = getTabListController();
                            ScopedProvider componentsProvider = new ScopedProvider(this, 0, (byte) 24);
                            activityObserver = new UserActivityObserver(lifecycle, activityTracker, listController, componentsProvider);
                            userActivityObserver = activityObserver;
                        }
                        list.add(activityObserver);
                    }
                    // The toolbar is built once; its menu items provider collects the app menu
                    // handlers, icons, labels, badges, state and analytics, after
                    // MenuDefaults.initialize has run.
                    TabToolbarController toolbar = toolbarController;
                    if (toolbar == null) {
                        YandexBrowserMainActivity activity = host.getActivity();
                        TabPageController tabPageController = getPageController();
                        PageViewFactory viewFactory = getPageViewFactory();
                        TabListController listController = getTabListController();
                        ToolbarCommandHandler commandHandler = app.getToolbarCommandHandler();
                        TabSession session = getTabSessionBridge2();
                        OptionalRef toolbarHooks = host.getToolbarHooks();
                        ColorScheme colorScheme = app.getColorScheme();
                        OptionalRef toolbarExtraHooks = host.getToolbarExtraHooks();
                        ToolbarButtonSource buttonSource = host.getToolbarButtonSource();
                        LifecycleRegistry2 lifecycle = getLifecycleRegistry();
                        ToolbarButtonState buttonState = new ToolbarButtonState(buttonSource, lifecycle);
                        OptionalRef toolbarStateHooks = host.getToolbarStateHooks();
                        OptionalRef toolbarAnimationHooks = host.getToolbarAnimationHooks();
                        MenuDefaults.initialize();
                        MenuActionsHandler menuActions = app.getMenuActionsHandler();
                        OptionalRef alternateActionRef;
                        // With the alternate menu off, the fallback reference is passed, still
                        // empty at this point.
                        if (app.alternateMenuEnabled) {
                            AlternateMenuAction alternateAction = new AlternateMenuAction(0);
                            alternateActionRef = new OptionalRef(alternateAction);
                        } else {
                            alternateActionRef = optional;
                        }
                        app.getMenuHost();
                        MenuIconProvider iconProvider = app.getMenuIconProvider();
                        MenuItemType[] menuItemTypes = MenuItemType.$VALUES;
                        MenuLabelProvider labelProvider = app.getMenuLabelProvider();
                        MenuBadgeProvider badgeProvider = app.getMenuBadgeProvider();
                        MenuStateProvider stateProvider = app.getMenuStateProvider();
                        MenuAnalytics analytics = app.getMenuAnalytics();
                        MenuItemsProvider menuItems = new MenuItemsProvider(menuActions, alternateActionRef, iconProvider,
                                labelProvider, badgeProvider, stateProvider, analytics);
                        toolbar = toolbarController = new TabToolbarController(activity, tabPageController, viewFactory,
                                listController, commandHandler, session, toolbarHooks, colorScheme, toolbarExtraHooks,
                                buttonState, toolbarStateHooks, toolbarAnimationHooks, menuItems);
                    }
                    list.add(toolbar);
                    TabListObserver listObserver = tabListObserver;
                    if (listObserver == null) {
                        TabListController listController = getTabListController();
                        OptionalRef observerHooks = host.getTabListObserverHooks();
                        LifecycleRegistry2 lifecycle = getLifecycleRegistry();
                        listObserver = new TabListObserver(listController, observerHooks, lifecycle);
                        tabListObserver = listObserver;
                    }
                    list.add(listObserver);
                    // The scroll controller reuses the shared reference: with scroll hints enabled
                    // it is replaced by a ScrollHintProvider, otherwise it stays empty.
                    if (pageScrollEnabled) {
                        PageScrollController scroll = scrollController;
                        if (scroll == null) {
                            PageLoader loader = getPageLoader();
                            if (host.scrollHintsEnabled) {
                                ComponentProvider hintSource = new ComponentProvider(host, 61, (byte) 2);
                                ScrollHintProvider hintProvider = new ScrollHintProvider(hintSource);
                                optional = new OptionalRef(hintProvider);
                            }
                            GestureSettings gestureSettings = host.getGestureSettings();
                            ScrollCoordinator coordinator = host.getScrollCoordinator();
                            ScreenMetrics screenMetrics = host.getScreenMetrics();
                            OptionalRef scrollHooks = host.getScrollHooks();
                            scroll = scrollController = new PageScrollController(loader, optional, gestureSettings, coordinator,
                                    screenMetrics, scrollHooks);
                        }
                        list.add(scroll);
                    }
                    // Zoom is gated by a host field read on every call, but once created the
                    // controller is cached and added regardless of later calls.
                    if (host.zoomControlsEnabled) {
                        PageZoomController zoom = zoomController;
                        if (zoom == null) {
                            TabPageController tabPageController = getPageController();
                            ZoomSettings zoomSettings = host.getZoomSettings();
                            zoom = new PageZoomController(tabPageController, zoomSettings);
                            zoomController = zoom;
                        }
                        list.add(zoom);
                    }
                    return list;
                }
            case 10:
                return getPageViewFactory();
            case 11:
                {
                    // Two or three new decorators in fixed order: basic, colored only when the
                    // panel is enabled, then shadow.
                    ArrayList list = new ArrayList<>(4);
                    list.add(new BasicPanelDecorator(0));
                    if (panelEnabled) {
                        ColorScheme colorScheme = app.getColorScheme();
                        list.add(new ColoredPanelDecorator(colorScheme));
                    }
                    list.add(new ShadowPanelDecorator(0));
                    return list;
                }
            case 12:
                {
                    // Same creation as in getTabListController, so both paths share the scope.
                    TabListScope scope = this.tabListScope;
                    if (scope == null) {
                        app.getBackPressDispatcher();
                        LifecycleRegistry2 lifecycle = getLifecycleRegistry();
                        scope = new TabListScope(lifecycle);
                        this.tabListScope = scope;
                    }
                    return scope;
                }
            case 13:
                {
                    HeaderSettings headerSettings = host.getHeaderSettings();
                    return new PanelHeaderFactory(headerSettings);
                }
            case 14:
                {
                    // The activity from the host is passed twice; the presenter is cached so the
                    // toolbar menu provider of case 9 always gets the same one.
                    ToolbarMenuPresenter presenter = toolbarMenuPresenter;
                    if (presenter == null) {
                        YandexBrowserMainActivity activity = host.getActivity();
                        YandexBrowserMainActivity contextActivity = host.getActivity();
                        ToolbarButtonSource buttonSource = host.getToolbarButtonSource();
                        MenuAnchorProvider anchorProvider = host.getMenuAnchorProvider();
                        ComponentProvider panelAnchorProvider = new ComponentProvider(host, 60, (byte) 2);
                        LifecycleRegistry2 lifecycle = getLifecycleRegistry();
                        return toolbarMenuPresenter = new ToolbarMenuPresenter(activity, contextActivity, buttonSource,
                                anchorProvider, panelAnchorProvider, lifecycle);
                    }
                    return presenter;
                }
            case 15:
                {
                    // Not cached: each provider use creates a new TabMenuLauncher.
                    YandexBrowserMainActivity activity = host.getActivity();
                    BrowserComponents components = getBrowserComponents();
                    MenuAnchorProvider anchorProvider = host.getMenuAnchorProvider();
                    return new TabMenuLauncher(activity, components, anchorProvider);
                }
            case 16:
                {
                    // Chooses the native dialog factory only when the panel is enabled and the
                    // cached flag is 1; otherwise, including when the panel is off and the flag is
                    // never read, the empty factory is used, and a new controller wraps it on each
                    // call.
                    PanelDialogFactory dialogFactory;
                    select: {
                        if (panelEnabled) {
                            byte flag = cachedFlagB;
                            if (flag == 0) {
                                flag = (byte) (ContentPanelFlags.isNativeDialogEnabled() ? 1 : fallbackFlag);
                                cachedFlagB = flag;
                            }
                            if (flag == 1) {
                                BrowserComponents components = getBrowserComponents();
                                DialogStyleProvider styleProvider = host.getDialogStyleProvider();
                                dialogFactory = new NativePanelDialogFactory(components, styleProvider);
                                break select;
                            }
                        }
                        dialogFactory = new EmptyPanelDialogFactory(false);
                    }
                    return new PanelDialogController(dialogFactory);
                }
            case 17:
                {
                    // Cached like the toolbar, so the actions provider of case 9 always yields the
                    // same controller.
                    TabActionsController actions = tabActionsController;
                    if (actions == null) {
                        BrowserComponents components = getBrowserComponents();
                        ActionsSettings actionsSettings = host.getActionsSettings();
                        actions = new TabActionsController(components, actionsSettings);
                        tabActionsController = actions;
                    }
                    return actions;
                }
            default:
                // Ids outside 0 to 17 reach Assertions.unreachable; if that call returns, null is
                // returned.
                Assertions.unreachable();
                return null;
        }
    }
}
