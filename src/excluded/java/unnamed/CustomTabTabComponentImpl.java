/*
 * Lazily builds and caches the per-tab object graph of a custom tab activity, working as a
 * hand-wired dependency container. Each getter checks its field and, on first use, builds the
 * object from three sources: this class's own getters, componentFactory (activity-level objects,
 * which are created and stored there when missing) and appComponent. After that it returns the
 * same instance. getComponentByType maps integer ids 0 to 11 to these objects, and the switching
 * providers created here are given this component and such an id. getTabLifecycle, getTabSource
 * and getTabManager feed many of the other builds, so their caches are shared widely.
 */
package unnamed;

import android.app.Application;

import com.yandex.browser.customtab.CustomTabActivity;

import java.util.ArrayList;

import org.chromium.chrome.browser.tab.TabFavicon;

/**
 * Each cached field is filled only inside its getter's null branch and is never cleared here. A
 * getter stores its result only after all of its dependencies are built. The fields are public, so
 * assigning one from outside replaces what later calls return.
 */
public final class CustomTabTabComponentImpl implements TabComponent {
    public TabAccessoryObserver accessoryObserver;
    public SubscriptionController subscriptionController;
    public TabListCoordinator tabListCoordinator;
    public TabBarPresenter tabBarPresenter;
    public TabPresenter tabPresenter;
    public GestureHandler2 gestureHandler;
    public PrintController printController;
    /**
     * Activity-level component that supplies the activity and shared objects such as the lifecycle
     * dispatcher and insets dispatcher. Several getters create missing shared objects and store
     * them back on it, so other readers of those fields see the same instances.
     */
    public CustomTabComponent2 componentFactory;
    public AppComponent2 appComponent;
    public boolean reservedFlag;
    /**
     * Read on every call of getTabContentFactory and getTabModelCoordinator to pick the content
     * source: TabManager when true, FeatureServiceHolder when false. Once those results are
     * cached, changing the flag no longer affects them.
     */
    public boolean useTabManager;
    /**
     * Gates the UuidHolder path in getTabNotifier and in getComponentByType id 7. While it is
     * false, the feature switch is never consulted and uuidHolderState is left untouched.
     */
    public boolean uuidHolderEnabled;
    // 0 = not checked yet, 1 = enabled, 2 = disabled
    public byte uuidHolderState;
    /**
     * When true, getComponentByType id 7 adds a TabAccessoryObserver to its list.
     */
    public boolean accessoryObserverEnabled;
    /**
     * Chooses TaskSubscriptionSource over EmptySubscriptionSource, but only when the
     * SubscriptionController is first built in getComponentByType id 8.
     */
    public boolean useTaskSubscriptionSource;
    public BrowserComponents browserComponents;
    public LifecycleRegistry2 lifecycleRegistry;
    public NavigationCache navigationCache;
    public TabEventHub tabEventHub;
    public TabActivityDelegate tabActivityDelegate;
    public DialogHost dialogHost;
    public TabScopedService tabScopedService;
    public TabScopedHelper tabScopedHelper;
    public TabScopedProvider tabScopedProvider;
    public TabSaveScheduler tabSaveScheduler;
    public TabManager tabManager;
    public FeatureServiceHolder featureServiceHolder;
    public TabComponentSet tabComponentSet;
    public TabOverlayManager tabOverlayManager;
    public WebContentsBridge webContentsHolder;
    public TabState tabState;
    public TabRouter tabRouter;
    public ContextualSearchHelper contextualSearchHelper;
    public TabSessionHolder tabSessionHolder;
    public TabTarget tabTarget;
    /**
     * Shared by getTabComponents and getComponentByType id 6, so the tab component set and that
     * list hold the same tertiary HolderSlot, whichever of them builds it first.
     */
    public HolderSlot tertiaryUiHolder;
    public TabContentHolder tabCardStore;
    public HolderSlot secondaryUiHolder;
    public UuidHolder uuidHolder;
    public HolderSlot primaryUiHolder;
    /**
     * Separate from navigationCache. This one wraps a NavigationStore plus the tab lifecycle and
     * is built only for getComponentByType id 7, while navigationCache comes from getProfileRouter
     * and the zone source.
     */
    public NavigationCache lifecycleNavigationCache;

    /**
     * Builds the TabComponentSet once from the activity, this tab's BrowserComponents and several
     * UI coordinators. The toolbar coordinator, bottom bar binding, info coordinator, side panel
     * binding and insets dispatcher belong to the activity-level component; each is created on it
     * when absent, so any later reader of those fields reuses it.
     */
    @Override
    public final TabComponentSet getTabComponents() {
        CustomTabComponent2 component = componentFactory;
        TabComponentSet tabComponentSet = this.tabComponentSet;
        if (tabComponentSet == null) {
            CustomTabActivity activity = component.activity;
            CustomTabActivity activity1 = component.activity;
            AppComponent2 componentApp = component.appComponent;
            BrowserComponents tab = getTabManager();
            // A provider is handed over instead of the dialog host itself. Id 4 is the
            // getComponentByType case that yields the DialogHost, and no host is built by this
            // method.
            TabSwitchingProvider provider = new TabSwitchingProvider(this, 4, (byte) 6);
            HolderSlot tertiary = this.tertiaryUiHolder;
            if (tertiary == null) {
                tertiary = new HolderSlot((byte) 1);
                this.tertiaryUiHolder = tertiary;
            }
            ToolbarCoordinator toolbarCoordinator = component.toolbarCoordinator;
            // Starts as EMPTY and is passed in that state to a new ToolbarCoordinator below. It is
            // reassigned to the side panel state only after the toolbar is built, so moving the
            // side panel block above the toolbar block would also change the toolbar's argument.
            IslandState optionalState = IslandState.EMPTY;
            if (toolbarCoordinator == null) {
                CustomTabActivity activity2 = component.activity;
                ToolbarResources toolbarResources = component.getToolbarResources();
                TabShareHelper shareHelper = component.getTabShareHelper();
                ViewInflater viewInflater = component.viewInflater;
                if (viewInflater == null) {
                    viewInflater = new ViewInflater(activity1);
                    component.viewInflater = viewInflater;
                }
                ActivityLifecycleDispatcher dispatcher = component.getLifecycleDispatcher();
                TabDecorations decorations = component.getTabDecorations();
                IslandState tabHost = component.getOptionalTabHost();
                toolbarCoordinator = new ToolbarCoordinator(activity2, toolbarResources, shareHelper, viewInflater, dispatcher,
                        decorations, optionalState, tabHost);
                component.toolbarCoordinator = toolbarCoordinator;
            }
            IslandState toolbarState = new IslandState(toolbarCoordinator);
            BottomBarBinding bottomBarBinding = component.bottomBarBinding;
            if (bottomBarBinding == null) {
                ScopedSwitchingProvider first = new ScopedSwitchingProvider(componentApp, 6, (byte) 1);
                ScopedSwitchingProvider second = new ScopedSwitchingProvider(componentApp, 49, (byte) 1);
                bottomBarBinding = new BottomBarBinding(first, second);
                component.bottomBarBinding = bottomBarBinding;
            }
            PageZoomSettings zoomSettings = appComponent.getPageZoomSettings();
            TabInfoCoordinator infoCoordinator = component.tabInfoCoordinator;
            if (infoCoordinator == null) {
                InfoCache infoCache = component.infoCache;
                if (infoCache == null) {
                    infoCache = new InfoCache();
                    component.infoCache = infoCache;
                }
                DisplayInfoProvider displayInfo = componentApp.getDisplayInfoProvider();
                ActivityLifecycleDispatcher dispatcher = component.getLifecycleDispatcher();
                // The observer is registered with the activity lifecycle dispatcher only when the
                // info coordinator is first created here. A cached coordinator skips this whole
                // block, so later builds add no second registration.
                ActivityObserver observer = new ActivityObserver();
                dispatcher.register(observer);
                ExperimentFlags flags = component.getExperimentFlags();
                ObserverBinding observerBinding = new ObserverBinding(observer, flags);
                ExecutorProvider executor = componentApp.getExecutorProvider();
                ActivityEnvironment environment = new ActivityEnvironment(activity1, executor);
                // Creating the insets dispatcher here lets the info coordinator and the set built
                // below share one instance.
                InsetsDispatcher insetsDispatcher = component.insetsDispatcher;
                if (insetsDispatcher == null) {
                    insetsDispatcher = new InsetsDispatcher();
                    component.insetsDispatcher = insetsDispatcher;
                }
                PopupBuilder popupBuilder = new PopupBuilder(activity1);
                IconLoader iconLoader = component.iconLoader;
                if (iconLoader == null) {
                    DiskCache diskCache = componentApp.getDiskCache();
                    iconLoader = new IconLoader(diskCache);
                    component.iconLoader = iconLoader;
                }
                AppearanceEngine appearanceEngine = component.appearanceEngine;
                if (appearanceEngine == null) {
                    SystemServices systemServices = component.getSystemServices();
                    NetworkUsageTracker usageTracker = component.getNetworkUsageTracker();
                    appearanceEngine = new AppearanceEngine(activity1, systemServices, usageTracker);
                    component.appearanceEngine = appearanceEngine;
                }
                IslandState appearanceState = new IslandState(appearanceEngine);
                infoCoordinator = component.tabInfoCoordinator = new TabInfoCoordinator(activity1, infoCache, displayInfo,
                        observerBinding, environment, insetsDispatcher, popupBuilder, iconLoader, appearanceState);
            }
            WindowAdapter windowAdapter = component.getWindowAdapter();
            // With the side panel disabled, optionalState stays EMPTY, so the set gets no side
            // panel binding.
            if (component.sidePanelEnabled) {
                SidePanelBinding sidePanelBinding = component.sidePanelBinding;
                if (sidePanelBinding == null) {
                    ScopedSwitchingProvider sidePanelProvider = new ScopedSwitchingProvider(component, 15, (byte) 0);
                    sidePanelBinding = new SidePanelBinding(sidePanelProvider);
                    component.sidePanelBinding = sidePanelBinding;
                }
                optionalState = new IslandState(sidePanelBinding);
            }
            // Checked again because the block above runs only when no info coordinator was cached.
            // If one was, this is where a missing insets dispatcher gets created.
            InsetsDispatcher insetsDispatcher = component.insetsDispatcher;
            if (insetsDispatcher == null) {
                insetsDispatcher = new InsetsDispatcher();
                component.insetsDispatcher = insetsDispatcher;
            }
            // Constructor arguments are positional and several share the type IslandState, so
            // swapping two of them still compiles but wires the wrong state. The assignment caches
            // the set before returning it.
            return this.tabComponentSet = new TabComponentSet(activity, tab, this, provider, tertiary, toolbarState,
                    bottomBarBinding, zoomSettings, infoCoordinator, windowAdapter, optionalState, insetsDispatcher);
        }
        return tabComponentSet;
    }

    /**
     * Returns the AutoCloseHelper kept in the tab's user data, creating, configuring and storing
     * one when the lookup finds none. A destroyed tab skips the lookup, so in that state a new
     * helper is made and stored again on every call. A new helper gets automatic undo with the
     * default undo script and the tab as its controller, and a TabBridgeListener is added to the
     * tab.
     */
    public final AutoCloseHelper obtainAutoCloseHelper() {
        BrowserComponents tab = getTabManager();
        UserDataHost userDataHost = tab.userDataHost;
        AutoCloseHelper helper;
        if (tab.destroyed) {
            helper = null;
        } else {
            helper = (AutoCloseHelper) userDataHost.getUserData(AutoCloseHelper.class);
        }
        if (helper == null) {
            helper = new AutoCloseHelper(tab);
            helper.autoUndo = true;
            helper.tabComponentController = tab;
            tab.addObserver(new TabBridgeListener());
            helper.autoUndoJavascript = AutoCloseHelper.DEFAULT_UNDO_JAVASCRIPT;
            TraceLogger.trace();
            // Stored under the class key, so the next call on a live tab finds it and skips
            // construction.
            userDataHost.setUserData(AutoCloseHelper.class, helper);
        }
        return helper;
    }

    /**
     * Builds the TabContentHolder on first use from the app's bindings factory and the tab
     * lifecycle, then returns the holder's source field, which may be null. The holder is shared
     * with getComponentByType id 6.
     */
    public final TabBindingsSource getTabSource() {
        TabContentHolder tabCardStore = this.tabCardStore;
        if (tabCardStore == null) {
            tabCardStore = new TabContentHolder(appComponent.getTabBindingsFactory(), getTabLifecycle());
            this.tabCardStore = tabCardStore;
        }
        TabBindingsSource source = tabCardStore.source;
        return source == null ? null : source;
    }

    /**
     * Builds this tab's BrowserComponents once. Activity-level pieces come from componentFactory
     * and are created there if absent; app-wide services come from appComponent; per-tab pieces
     * come from this class's getters for source, web contents, lifecycle, profile router and state
     * registry. None of those getters calls back into getTabManager, which matters because the
     * field is set only after construction finishes.
     */
    public final BrowserComponents getTabManager() {
        AppComponent2 app = appComponent;
        CustomTabComponent2 component = componentFactory;
        BrowserComponents browserComponents = this.browserComponents;
        if (browserComponents == null) {
            CustomTabActivity activity = component.activity;
            CustomTabActivity activity1 = component.activity;
            AppComponent2 componentApp = component.appComponent;
            BookmarkNotifier bookmarkNotifier = component.bookmarkNotifier;
            if (bookmarkNotifier == null) {
                bookmarkNotifier = new BookmarkNotifier();
                component.bookmarkNotifier = bookmarkNotifier;
            }
            TabRestorer restorer = component.getTabRestorer();
            TabBindingsSource source = getTabSource();
            // Only makes sure the shared component holds a DeferredTaskRunner; this method keeps
            // no reference to it.
            if (component.deferredTaskRunner == null) {
                ScopedSwitchingProvider runnerProvider = new ScopedSwitchingProvider(componentApp, 48, (byte) 1);
                ActivityLifecycleDispatcher dispatcher = component.getLifecycleDispatcher();
                component.deferredTaskRunner = new DeferredTaskRunner(runnerProvider, dispatcher);
            }
            OverlayCoordinator overlayCoordinator = component.getOverlayCoordinator();
            IslandState overlayState = new IslandState(overlayCoordinator);
            WebContentsBridge webContents = getWebContentsHolder();
            TaggedObserver taggedObserver = component.taggedObserver;
            if (taggedObserver == null) {
                // Created on the shared component, so every reader of component.taggedObserver
                // gets this one. getWebContentsHolder makes its own separate TaggedObserver.
                taggedObserver = new TaggedObserver((byte) 24);
                component.taggedObserver = taggedObserver;
            }
            LifecycleRegistry2 lifecycle = getTabLifecycle();
            NavigationCache navigation = getProfileRouter();
            IslandState history = app.getOptionalHistory();
            TabRouter router = getTabStateRegistry();
            // Id 3 matches the getComponentByType case that returns the AutoCloseHelper; the
            // helper itself is not built here.
            LazySwitchingProvider lazyProvider = new LazySwitchingProvider(this, 3, (byte) 1);
            ThemeColorProvider themeColors = component.getThemeColorProvider();
            IslandState themeColorState = new IslandState(themeColors);
            KeyboardController keyboard = app.getKeyboardController();
            IslandState downloads = app.getOptionalDownloadService();
            SystemServices systemServices = component.getSystemServices();
            TabHistoryState historyState = new TabHistoryState();
            IslandState historyStateHolder = new IslandState(historyState);
            // These two providers are given the activity-level component with ids 10 and 11,
            // unlike lazyProvider above, which is given this tab component.
            LazySwitchingProvider lazyProvider1 = new LazySwitchingProvider(component, 10, (byte) 0);
            ScopedSwitchingProvider scopedProvider = new ScopedSwitchingProvider(component, 11, (byte) 0);
            LayoutBinder layoutBinder = component.layoutBinder;
            if (layoutBinder == null) {
                layoutBinder = new LayoutBinder(activity1);
                component.layoutBinder = layoutBinder;
            }
            StartupState startupState = app.getStartupState();
            SecurityFlowLauncher securityFlow = component.securityFlowLauncher;
            if (securityFlow == null) {
                ScopedSwitchingProvider first = new ScopedSwitchingProvider(componentApp, 1, (byte) 1);
                // Uses the same component and id 11 as scopedProvider above, but it is a separate
                // provider object.
                ScopedSwitchingProvider second = new ScopedSwitchingProvider(component, 11, (byte) 0);
                securityFlow = new SecurityFlowLauncher(activity1, first, second);
                component.securityFlowLauncher = securityFlow;
            }
            // getTabLifecycle is called again but returns the cached registry, so the navigator
            // and the host share one lifecycle with the rest of the graph.
            LifecycleRegistry2 lifecycle1 = getTabLifecycle();
            HistoryNavigator navigator = new HistoryNavigator(lifecycle1);
            LifecycleRegistry2 lifecycle2 = getTabLifecycle();
            TabHost tabHost = new TabHost(navigator, lifecycle2);
            ScopedSwitchingProvider scopedProvider1 = new ScopedSwitchingProvider(app, 37, (byte) 1);
            JsMessageProxy jsProxy = app.getJsMessageProxy();
            ScrollBehavior scrollBehavior = new ScrollBehavior((byte) 9);
            ScrollCoordinator scrollCoordinator = new ScrollCoordinator(scrollBehavior);
            ScopedSwitchingProvider scopedProvider2 = new ScopedSwitchingProvider(component, 12, (byte) 0);
            IslandState scopedState = new IslandState(scopedProvider2);
            boolean contextualSearchEnabled = component.contextualSearchEnabled;
            // One EMPTY value fills several optional slots: the contextual search helper's third
            // argument and three of the BrowserComponents arguments.
            IslandState empty = IslandState.EMPTY;
            IslandState contextualSearchState;
            // The helper is cached on this component, but its index, settings and highlight
            // animator live on the activity-level component. When the feature is off, none of them
            // is created and BrowserComponents gets EMPTY.
            if (contextualSearchEnabled) {
                ContextualSearchHelper helper = this.contextualSearchHelper;
                if (helper == null) {
                    ContextualSearchIndex index = component.contextualSearchIndex;
                    if (index == null) {
                        ActivityLifecycleDispatcher dispatcher = component.getLifecycleDispatcher();
                        ContextualSearchSettings settings = component.contextualSearchSettings;
                        if (settings == null) {
                            SettingsAdapter settingsAdapter = componentApp.getSettingsAdapter();
                            settings = new ContextualSearchSettings(settingsAdapter);
                            component.contextualSearchSettings = settings;
                        }
                        index = new ContextualSearchIndex(dispatcher, settings);
                        component.contextualSearchIndex = index;
                    }
                    // Checked again because the index branch above, which also creates settings,
                    // is skipped when an index already exists.
                    ContextualSearchSettings settings = component.contextualSearchSettings;
                    if (settings == null) {
                        SettingsAdapter settingsAdapter = componentApp.getSettingsAdapter();
                        settings = new ContextualSearchSettings(settingsAdapter);
                        component.contextualSearchSettings = settings;
                    }
                    ContextualSearchHost host = new ContextualSearchHost();
                    HighlightAnimator highlightAnimator = component.highlightAnimator;
                    if (highlightAnimator == null) {
                        highlightAnimator = new HighlightAnimator();
                        component.highlightAnimator = highlightAnimator;
                    }
                    LifecycleRegistry2 lifecycle3 = getTabLifecycle();
                    helper = new ContextualSearchHelper(index, settings, empty, host, highlightAnimator, lifecycle3);
                    this.contextualSearchHelper = helper;
                }
                contextualSearchState = new IslandState(helper);
            } else {
                contextualSearchState = empty;
            }
            return this.browserComponents = new BrowserComponents(activity, bookmarkNotifier, restorer, this, source,
                    overlayState, webContents, taggedObserver, lifecycle, navigation, history, router, lazyProvider,
                    themeColorState, keyboard, downloads, systemServices, historyStateHolder, lazyProvider1, scopedProvider,
                    layoutBinder, startupState, securityFlow, tabHost, scopedProvider1, empty, jsProxy, scrollCoordinator,
                    scopedState, empty, empty, contextualSearchState);
        }
        return browserComponents;
    }

    /**
     * Builds the TabRouter once from the activity-level chrome coordinator, the tab source, the
     * optional tab animator, this tab's TabTarget and the lifecycle. The TabTarget uses the same
     * field that getComponentByType id 11 fills, so the two paths together create it only once.
     */
    public final TabRouter getTabStateRegistry() {
        CustomTabComponent2 component = componentFactory;
        TabRouter tabRouter = this.tabRouter;
        if (tabRouter == null) {
            TabChromeCoordinator chromeCoordinator = component.tabChromeCoordinator;
            if (chromeCoordinator == null) {
                CustomTabActivity activity = component.activity;
                chromeCoordinator = new TabChromeCoordinator(activity);
                component.tabChromeCoordinator = chromeCoordinator;
            }
            TabBindingsSource source = getTabSource();
            IslandState animatorState = component.getOptionalTabAnimator();
            TabTarget tabTarget = this.tabTarget;
            if (tabTarget == null) {
                appComponent.getTargetSupport();
                LifecycleRegistry2 lifecycle = getTabLifecycle();
                tabTarget = new TabTarget(lifecycle);
                this.tabTarget = tabTarget;
            }
            LifecycleRegistry2 lifecycle = getTabLifecycle();
            return this.tabRouter = new TabRouter(chromeCoordinator, source, animatorState, tabTarget, lifecycle);
        }
        return tabRouter;
    }

    /**
     * Ties the main metrics entry to the tab source, the save scheduler and the tab. It serves as
     * the content source when useTabManager is false, and getTabManagerBridge also wraps it.
     */
    public final FeatureServiceHolder getMainRouter() {
        FeatureServiceHolder holder = this.featureServiceHolder;
        if (holder == null) {
            holder = new FeatureServiceHolder(Metrics.get("main"), getTabSource(), getTabSaveScheduler(), getTabManager());
            this.featureServiceHolder = holder;
        }
        return holder;
    }

    /**
     * Builds one session holder per tab component from the activity, the app executor provider and
     * EMPTY. getComponentByType id 9 and the tab presenter share it.
     */
    public final TabSessionHolder getTabSessionHolder() {
        TabSessionHolder sessionHolder = this.tabSessionHolder;
        if (sessionHolder == null) {
            sessionHolder = new TabSessionHolder(componentFactory.activity, appComponent.getExecutorProvider(), IslandState.EMPTY);
            this.tabSessionHolder = sessionHolder;
        }
        return sessionHolder;
    }

    /**
     * Interface entry point for the cached WebContentsBridge, which is built on the first call.
     */
    @Override
    public final WebContentsBridge getActiveWebContents() {
        return getWebContentsHolder();
    }

    /**
     * Returns the same cached registry as getTabLifecycle and getLifecycleRegistry.
     */
    @Override
    public final LifecycleRegistry2 getLifecycle() {
        return getTabLifecycle();
    }

    /**
     * Alias of getTabSource, so it can likewise return null.
     */
    @Override
    public final TabBindingsSource getTabSourceBinding() {
        return getTabSource();
    }

    /**
     * Builds the TabActivityDelegate once. Its content source is TabManager or
     * FeatureServiceHolder, depending on useTabManager at first build. Its settings store combines
     * the omnibox state, app executor, URL validator, media helper and the shared TabState, so the
     * store and getTabState see one TabState.
     */
    public final TabActivityDelegate getTabContentFactory() {
        AppComponent2 app = appComponent;
        TabActivityDelegate delegate = this.tabActivityDelegate;
        if (delegate == null) {
            LifecycleRegistry2 lifecycle = getTabLifecycle();
            TabSessionHolder sessionHolder = getTabSessionHolder();
            TabContentSource contentSource = useTabManager ? getTabManagerBridge() : getMainRouter();
            OmniboxHostState omniboxState = componentFactory.getOmniboxHostState();
            ExecutorProvider executor = app.getExecutorProvider();
            UrlValidator urlValidator = app.getUrlValidator();
            MediaHelper mediaHelper = app.getMediaHelper();
            TabState tabState = this.tabState;
            if (tabState == null) {
                tabState = new TabState();
                this.tabState = tabState;
            }
            SettingsStore2 settingsStore = new SettingsStore2(omniboxState, executor, urlValidator, mediaHelper, tabState);
            TabSaveScheduler saveScheduler = getTabSaveScheduler();
            // Requested a second time from the app component; this class does not cache the
            // executor provider.
            ExecutorProvider executor1 = app.getExecutorProvider();
            IslandState empty = IslandState.EMPTY;
            return this.tabActivityDelegate = new TabActivityDelegate(lifecycle, sessionHolder, contentSource, settingsStore,
                    saveScheduler, executor1, empty);
        }
        return delegate;
    }

    /**
     * The single save scheduler of this tab, shared by getMainRouter, the activity delegate, the
     * tab event hub's provider and getComponentByType id 5.
     */
    public final TabSaveScheduler getTabSaveScheduler() {
        TabSaveScheduler saveScheduler = this.tabSaveScheduler;
        if (saveScheduler == null) {
            saveScheduler = new TabSaveScheduler();
            this.tabSaveScheduler = saveScheduler;
        }
        return saveScheduler;
    }

    /**
     * Builds the TabEventHub once around the activity delegate. Five of its arguments are
     * providers. Ids 9, 5 and 11 match the getComponentByType cases for the session holder, save
     * scheduler and TabTarget, lazy id 10 matches the action list case, and the scoped provider is
     * given the activity-level component with id 13.
     */
    public final TabEventHub getTabModelCoordinator() {
        TabEventHub eventHub = this.tabEventHub;
        if (eventHub == null) {
            TabActivityDelegate delegate = getTabContentFactory();
            TabSwitchingProvider sessionProvider = new TabSwitchingProvider(this, 9, (byte) 6);
            TabSwitchingProvider saveSchedulerProvider = new TabSwitchingProvider(this, 5, (byte) 6);
            LazySwitchingProvider lazyProvider = new LazySwitchingProvider(this, 10, (byte) 1);
            CustomTabComponent2 component = componentFactory;
            ScopedSwitchingProvider scopedProvider = new ScopedSwitchingProvider(component, 13, (byte) 0);
            // The cached getter returns the same instance that getTabContentFactory received, as
            // long as useTabManager has not changed in between.
            TabContentSource contentSource = useTabManager ? getTabManagerBridge() : getMainRouter();
            TabSwitchingProvider targetProvider = new TabSwitchingProvider(this, 11, (byte) 6);
            ConfigFactory configFactory = new ConfigFactory((byte) 19);
            ExecutionService executionService = AppComponent2.getExecutionService();
            IslandState empty = IslandState.EMPTY;
            return this.tabEventHub = new TabEventHub(delegate, sessionProvider, saveSchedulerProvider, lazyProvider,
                    scopedProvider, empty, contentSource, targetProvider, configFactory, executionService);
        }
        return eventHub;
    }

    /**
     * Creates the tab lifecycle registry once from four providers with ids 0, 6, 7 and 8. In
     * getComponentByType these are the tab itself and the three object lists. Each of those lists
     * is a new ArrayList per call, although its elements are cached.
     */
    public final LifecycleRegistry2 getTabLifecycle() {
        LifecycleRegistry2 lifecycle = this.lifecycleRegistry;
        if (lifecycle == null) {
            lifecycle = new LifecycleRegistry2(new TabSwitchingProvider(this, 0, (byte) 6),
                    new TabSwitchingProvider(this, 6, (byte) 6), new TabSwitchingProvider(this, 7, (byte) 6),
                    new TabSwitchingProvider(this, 8, (byte) 6));
            this.lifecycleRegistry = lifecycle;
        }
        return lifecycle;
    }

    /**
     * Wraps the activity's tab model selector, a TabHost built on the tab, tab source and main
     * metrics, and the main router. Building it also builds getTabManager and getMainRouter if
     * they are not yet cached.
     */
    public final TabManager getTabManagerBridge() {
        TabManager manager = this.tabManager;
        if (manager == null) {
            manager = new TabManager(componentFactory.getTabModelSelector(),
                    new TabHost(getTabManager(), getTabSource(), Metrics.get("main"), (byte) 13), getMainRouter());
            this.tabManager = manager;
        }
        return manager;
    }

    /**
     * Navigation cache built on the app's zone source, shared by BrowserComponents and the list
     * for id 7.
     */
    public final NavigationCache getProfileRouter() {
        NavigationCache cache = this.navigationCache;
        if (cache == null) {
            cache = new NavigationCache(new ZoneProvider2(appComponent.getZoneSource()));
            this.navigationCache = cache;
        }
        return cache;
    }

    /**
     * Builds the WebContentsBridge once. The ComponentBridge carries this component, the
     * activity-level component and the app component. Both providers use id 0, the
     * getComponentByType case that returns the tab.
     */
    public final WebContentsBridge getWebContentsHolder() {
        WebContentsBridge bridge = this.webContentsHolder;
        if (bridge == null) {
            CustomTabComponent2 component = componentFactory;
            AppComponent2 app = appComponent;
            ComponentBridge componentBridge = new ComponentBridge((byte) 17);
            componentBridge.tabComponent = this;
            componentBridge.customTabComponent = component;
            componentBridge.appComponent = app;
            TabSwitchingProvider provider = new TabSwitchingProvider(this, 0, (byte) 6);
            TabSwitchingProvider provider1 = new TabSwitchingProvider(this, 0, (byte) 6);
            TabBindingsSource source = getTabSource();
            LifecycleRegistry2 lifecycle = getTabLifecycle();
            TaggedObserver observer = new TaggedObserver((byte) 7);
            return this.webContentsHolder = new WebContentsBridge(componentBridge, provider, provider1, source, lifecycle, observer);
        }
        return bridge;
    }

    // Returns the dependency bound to the given provider id.
    public final Object getComponentByType(int index) {
        // Valid ids run from 0 to 11. Ids 6, 7, 8 and 10 return a new ArrayList on each call, and
        // the other ids return one object each. disabledState is the value written to
        // uuidHolderState when the feature switch is off.
        AppComponent2 app = appComponent;
        CustomTabComponent2 component = componentFactory;
        int disabledState = 2;
        switch (index) {
            case 0:
                return getTabManager();
            case 1:
                return getTabLifecycle();
            case 2:
                // Returns the favicon helper that TabFavicon.from gives for the same tab object
                // that id 0 returns, so the tab is built first if needed.
                return TabFavicon.from(getTabManager());
            case 3:
                return obtainAutoCloseHelper();
            // DialogHost is built only in this case; it has no getter of its own.
            case 4:
                {
                    DialogHost dialogHost = this.dialogHost;
                    if (dialogHost == null) {
                        dialogHost = new DialogHost();
                        this.dialogHost = dialogHost;
                    }
                    return dialogHost;
                }
            case 5:
                return getTabSaveScheduler();
            case 6:
                {
                    // Four slots in fixed order: primary, secondary and tertiary holders, then the
                    // tab content holder. The tertiary slot is the one getTabComponents also uses.
                    ArrayList list = new ArrayList<>(4);
                    HolderSlot primary = this.primaryUiHolder;
                    if (primary == null) {
                        primary = new HolderSlot((byte) 2);
                        this.primaryUiHolder = primary;
                    }
                    list.add(primary);
                    HolderSlot secondary = this.secondaryUiHolder;
                    if (secondary == null) {
                        secondary = new HolderSlot((byte) 0);
                        this.secondaryUiHolder = secondary;
                    }
                    list.add(secondary);
                    HolderSlot tertiary = this.tertiaryUiHolder;
                    if (tertiary == null) {
                        tertiary = new HolderSlot((byte) 1);
                        this.tertiaryUiHolder = tertiary;
                    }
                    list.add(tertiary);
                    // Same lazy build as in getTabSource, sharing the tabCardStore field.
                    TabContentHolder tabCardStore = this.tabCardStore;
                    if (tabCardStore == null) {
                        TabBindingsFactory bindingsFactory = app.getTabBindingsFactory();
                        LifecycleRegistry2 lifecycle = getTabLifecycle();
                        tabCardStore = new TabContentHolder(bindingsFactory, lifecycle);
                        this.tabCardStore = tabCardStore;
                    }
                    list.add(tabCardStore);
                    return list;
                }
            case 7:
                {
                    // Up to six entries, in this order: lifecycle navigation cache, accessory
                    // observer if enabled, UuidHolder if enabled and switched on, TabState,
                    // profile router, tab. With both optional parts absent the list has four
                    // entries.
                    ArrayList list = new ArrayList<>(6);
                    NavigationCache navigationCache = this.lifecycleNavigationCache;
                    if (navigationCache == null) {
                        AppComponent2 componentApp = component.appComponent;
                        NavigationStore navigationStore = component.navigationStore;
                        if (navigationStore == null) {
                            WebIntentRouter intentRouter = componentApp.getWebIntentRouter();
                            HistoryKeeper historyKeeper = componentApp.getHistoryKeeper();
                            navigationStore = new NavigationStore(intentRouter, historyKeeper);
                            component.navigationStore = navigationStore;
                        }
                        LifecycleRegistry2 lifecycle = getTabLifecycle();
                        navigationCache = new NavigationCache(navigationStore, lifecycle);
                        this.lifecycleNavigationCache = navigationCache;
                    }
                    list.add(navigationCache);
                    if (accessoryObserverEnabled) {
                        TabAccessoryObserver observer = accessoryObserver;
                        if (observer == null) {
                            OmniboxHostState omniboxState = component.getOmniboxHostState();
                            LifecycleRegistry2 lifecycle = getTabLifecycle();
                            AccessoryConfig accessoryConfig = app.getAccessoryConfig();
                            observer = new TabAccessoryObserver(omniboxState, lifecycle, accessoryConfig);
                            accessoryObserver = observer;
                        }
                        list.add(observer);
                    }
                    if (uuidHolderEnabled) {
                        // Shares uuidHolderState and uuidHolder with getTabNotifier. Whichever
                        // runs first with uuidHolderEnabled asks FeatureSwitch once and stores 1
                        // or 2. For example, with the switch off the state becomes 2, so no holder
                        // is ever added here and getTabNotifier keeps returning no-op handlers.
                        byte state = uuidHolderState;
                        if (state == 0) {
                            state = (byte) (FeatureSwitch.INSTANCE.isEnabled() ? 1 : disabledState);
                            uuidHolderState = state;
                        }
                        if (state == 1) {
                            UuidHolder holder = this.uuidHolder;
                            if (holder == null) {
                                holder = new UuidHolder();
                                this.uuidHolder = holder;
                            }
                            list.add(holder);
                        }
                    }
                    TabState tabState = this.tabState;
                    if (tabState == null) {
                        tabState = new TabState();
                        this.tabState = tabState;
                    }
                    list.add(tabState);
                    list.add(getProfileRouter());
                    list.add(getTabManager());
                    return list;
                }
            case 8:
                {
                    // Entries in order: print controller if printing is on, state registry, event
                    // hub, gesture handler if enabled and supported, tab presenter, tab bar
                    // presenter, tab list coordinator if enabled, subscription controller. That
                    // gives between five and eight entries.
                    ArrayList list = new ArrayList<>(15);
                    boolean printingEnabled = app.printingEnabled;
                    IslandState empty = IslandState.EMPTY;
                    if (printingEnabled) {
                        PrintController printController = this.printController;
                        if (printController == null) {
                            PrintQueue printQueue = component.printQueue;
                            if (printQueue == null) {
                                printQueue = new PrintQueue();
                                component.printQueue = printQueue;
                            }
                            // Id 1 matches the getComponentByType case that returns the tab
                            // lifecycle.
                            TabSwitchingProvider provider = new TabSwitchingProvider(this, 1, (byte) 6);
                            IslandState previewState;
                            // Preview support lives on the activity-level component; without it
                            // the controller gets EMPTY.
                            if (component.printPreviewEnabled) {
                                PrintPreviewAdapter previewAdapter = component.printPreviewAdapter;
                                if (previewAdapter == null) {
                                    PrintSettings printSettings = new PrintSettings((byte) 8);
                                    previewAdapter = new PrintPreviewAdapter(printSettings);
                                    component.printPreviewAdapter = previewAdapter;
                                }
                                previewState = new IslandState(previewAdapter);
                            } else {
                                previewState = empty;
                            }
                            Application application = app.application;
                            printController = new PrintController(printQueue, provider, previewState, application);
                            this.printController = printController;
                        }
                        list.add(printController);
                    }
                    list.add(getTabStateRegistry());
                    list.add(getTabModelCoordinator());
                    // Needs both the app-wide gesture flag and the activity component's support
                    // check. Because of the short-circuit, the check is never called when the flag
                    // is off.
                    if (app.gesturesEnabled && component.isGestureNavigationSupported()) {
                        GestureHandler2 gestureHandler = this.gestureHandler;
                        if (gestureHandler == null) {
                            LifecycleRegistry2 lifecycle = getTabLifecycle();
                            UserInteractionTracker interactionTracker = component.getUserInteractionTracker();
                            TabRouter router = getTabStateRegistry();
                            // Id 0 in this switch is the tab itself.
                            TabSwitchingProvider provider = new TabSwitchingProvider(this, 0, (byte) 6);
                            gestureHandler = new GestureHandler2(lifecycle, interactionTracker, router, provider);
                            this.gestureHandler = gestureHandler;
                        }
                        list.add(gestureHandler);
                    }
                    TabPresenter tabPresenter = this.tabPresenter;
                    if (tabPresenter == null) {
                        CustomTabActivity activity = component.activity;
                        TabEventHub eventHub = getTabModelCoordinator();
                        TabSessionHolder sessionHolder = getTabSessionHolder();
                        TabRouter router = getTabStateRegistry();
                        TabPresenterConfig presenterConfig = app.getTabPresenterConfig();
                        TabBindingsSource source = getTabSource();
                        TabShareHelper shareHelper = component.getTabShareHelper();
                        IslandState shareState = new IslandState(shareHelper);
                        SettingsAdapter settingsAdapter = app.getSettingsAdapter();
                        TabPresenterCache presenterCache = component.tabPresenterCache;
                        if (presenterCache == null) {
                            presenterCache = new TabPresenterCache();
                            component.tabPresenterCache = presenterCache;
                        }
                        LifecycleRegistry2 lifecycle = getTabLifecycle();
                        TabPresenterHelper presenterHelper = new TabPresenterHelper(presenterCache, lifecycle);
                        FeatureTraceLogger.trace();
                        SearchAdapter searchAdapter = app.getSearchAdapter();
                        IslandState extrasState;
                        // Dialog extras are created only when the app enables them, and only
                        // during this one-time presenter build.
                        if (app.dialogExtrasEnabled) {
                            DialogExtras dialogExtras = new DialogExtras();
                            extrasState = new IslandState(dialogExtras);
                        } else {
                            extrasState = empty;
                        }
                        app.getDialogWarmup();
                        DialogStyle dialogStyle = app.getDialogStyle();
                        DialogKind.values();
                        DialogFactory dialogFactory = app.getDialogFactory();
                        DialogPresenter dialogPresenter = app.getDialogPresenter();
                        DialogLayout dialogLayout = app.getDialogLayout();
                        DialogMetrics dialogMetrics = app.getDialogMetrics();
                        TabDialogCoordinator dialogCoordinator = new TabDialogCoordinator(searchAdapter, extrasState, dialogStyle,
                                dialogFactory, dialogPresenter, dialogLayout, dialogMetrics);
                        tabPresenter = new TabPresenter(activity, eventHub, sessionHolder, router, presenterConfig, source,
                                shareState, settingsAdapter, empty, presenterHelper, empty, empty, dialogCoordinator);
                        this.tabPresenter = tabPresenter;
                    }
                    list.add(tabPresenter);
                    TabBarPresenter tabBarPresenter = this.tabBarPresenter;
                    if (tabBarPresenter == null) {
                        TabRouter router = getTabStateRegistry();
                        LifecycleRegistry2 lifecycle = getTabLifecycle();
                        tabBarPresenter = new TabBarPresenter(router, empty, lifecycle);
                        this.tabBarPresenter = tabBarPresenter;
                    }
                    list.add(tabBarPresenter);
                    if (component.tabListEnabled) {
                        TabListCoordinator listCoordinator = this.tabListCoordinator;
                        if (listCoordinator == null) {
                            BrowserComponents tab = getTabManager();
                            LifecycleRegistry2 lifecycle = getTabLifecycle();
                            AccountProvider accountProvider = component.getAccountProvider();
                            NotificationLinker notificationLinker = app.getNotificationLinker();
                            AppComponent2 componentApp = component.appComponent;
                            WidgetDataController widgetDataController = component.widgetDataController;
                            if (widgetDataController == null) {
                                CustomTabActivity activity = component.activity;
                                WidgetRepository widgetRepository = componentApp.getWidgetRepository();
                                KeyboardController keyboard = componentApp.getKeyboardController();
                                WidgetLayout widgetLayout = new WidgetLayout();
                                // The widget style is chosen once, when the widget data controller
                                // is first stored on the component; later changes to
                                // widgetCompactMode do not replace it.
                                Object widgetStyle = componentApp.widgetCompactMode ? new CompactWidgetStyle((byte) 0)
                                        : new DefaultWidgetStyle((byte) 23);
                                WidgetColorScheme colorScheme = componentApp.getWidgetColorScheme();
                                widgetDataController = component.widgetDataController = new WidgetDataController(activity,
                                        widgetRepository, keyboard, widgetLayout, widgetStyle, colorScheme);
                            }
                            BackgroundFetcher backgroundFetcher = app.getBackgroundFetcher();
                            // Fields are filled after construction. The list binding receives the
                            // coordinator before being attached to it, so each references the
                            // other.
                            listCoordinator = new TabListCoordinator();
                            listCoordinator.subscribeComponent = tab;
                            listCoordinator.businessEventRegistry = this;
                            listCoordinator.lifecycleRegistryStorage = lifecycle;
                            listCoordinator.workManager = accountProvider;
                            listCoordinator.product_view = notificationLinker;
                            listCoordinator.financial_calculator_ui = widgetDataController;
                            listCoordinator.backgroundFetcher = backgroundFetcher;
                            ListBinding listBinding = new ListBinding((byte) 3);
                            listBinding.coordinator = listCoordinator;
                            TraceLogger.trace();
                            listCoordinator.binding = listBinding;
                            TraceLogger.trace();
                            this.tabListCoordinator = listCoordinator;
                        }
                        list.add(listCoordinator);
                    }
                    // The subscription controller picks its source once. With
                    // useTaskSubscriptionSource set, that is TaskSubscriptionSource over the tab,
                    // the lifecycle and the optional link cache; otherwise it is
                    // EmptySubscriptionSource.
                    SubscriptionController subscriptionController = this.subscriptionController;
                    if (subscriptionController == null) {
                        BrowserComponents tab = getTabManager();
                        SubscriptionSource subscriptionSource;
                        if (useTaskSubscriptionSource) {
                            BrowserComponents tab1 = getTabManager();
                            LifecycleRegistry2 lifecycle = getTabLifecycle();
                            IslandState linkCacheState;
                            if (component.linkCacheEnabled) {
                                LinkCache linkCache = component.getLinkCache();
                                linkCacheState = new IslandState(linkCache);
                            } else {
                                linkCacheState = empty;
                            }
                            ConfigFactory configFactory = new ConfigFactory((byte) 29);
                            subscriptionSource = new TaskSubscriptionSource(tab1, lifecycle, linkCacheState, empty, configFactory);
                        } else {
                            subscriptionSource = new EmptySubscriptionSource();
                        }
                        // The registry and the notification writer are stored on the
                        // activity-level component and reused when already present.
                        SubscriptionRegistry subscriptionRegistry = component.subscriptionRegistry;
                        if (subscriptionRegistry == null) {
                            subscriptionRegistry = new SubscriptionRegistry();
                            component.subscriptionRegistry = subscriptionRegistry;
                        }
                        LifecycleRegistry2 lifecycle = getTabLifecycle();
                        PushExchange pushExchange = component.getPushExchange();
                        NotificationWriter notificationWriter = component.notificationWriter;
                        if (notificationWriter == null) {
                            AccountProvider accountProvider = component.getAccountProvider();
                            NotificationFormatter formatter = new NotificationFormatter();
                            ActivityLifecycleDispatcher dispatcher = component.getLifecycleDispatcher();
                            notificationWriter = new NotificationWriter(accountProvider, formatter, dispatcher);
                            component.notificationWriter = notificationWriter;
                        }
                        subscriptionController = this.subscriptionController = new SubscriptionController(tab,
                                subscriptionSource, subscriptionRegistry, lifecycle, pushExchange, notificationWriter);
                    }
                    list.add(subscriptionController);
                    return list;
                }
            case 9:
                return getTabSessionHolder();
            case 10:
                {
                    // Two or three actions: EmptyAction first, SettingsAction only when quick
                    // actions are on, TrailingAction last. The list and the action objects are new
                    // on every call.
                    ArrayList list = new ArrayList<>(4);
                    list.add(new EmptyAction());
                    if (component.quickActionsEnabled) {
                        SettingsAdapter settingsAdapter = app.getSettingsAdapter();
                        list.add(new SettingsAction(settingsAdapter));
                    }
                    list.add(new TrailingAction());
                    return list;
                }
            case 11:
                {
                    // Same lazy TabTarget build as in getTabStateRegistry, sharing the tabTarget
                    // field.
                    TabTarget tabTarget = this.tabTarget;
                    if (tabTarget == null) {
                        app.getTargetSupport();
                        LifecycleRegistry2 lifecycle = getTabLifecycle();
                        tabTarget = new TabTarget(lifecycle);
                        this.tabTarget = tabTarget;
                    }
                    return tabTarget;
                }
            // Ids outside 0 to 11 go to Failures.fail, and null is returned if that call comes
            // back.
            default:
                Failures.fail();
                return null;
        }
    }

    /**
     * Returns the cached UuidHolder when uuidHolderEnabled is set and the switch state is 1;
     * otherwise it returns a new NoOpPermissionHandler on each call. Example: with the flag true,
     * state 0 and the switch off, state 2 is stored, so this call and every later one returns a
     * fresh no-op handler without asking the switch again.
     */
    @Override
    public final TabNotifier getTabNotifier() {
        if (uuidHolderEnabled) {
            byte state = uuidHolderState;
            if (state == 0) {
                state = (byte) (FeatureSwitch.INSTANCE.isEnabled() ? 1 : 2);
                uuidHolderState = state;
            }
            if (state == 1) {
                UuidHolder holder = this.uuidHolder;
                if (holder == null) {
                    holder = new UuidHolder();
                    this.uuidHolder = holder;
                }
                return holder;
            }
        }
        return new NoOpPermissionHandler((byte) 21);
    }

    /**
     * Builds the TabOverlayManager once from the optional tab host, the tab, the activity
     * dispatcher, the lifecycle (passed twice, as the same instance), the interaction tracker and
     * the default sheet policy.
     */
    @Override
    public final TabOverlayManager getTabOverlayManager() {
        CustomTabComponent2 component = componentFactory;
        TabOverlayManager overlayManager = this.tabOverlayManager;
        if (overlayManager == null) {
            IslandState tabHost = component.getOptionalTabHost();
            BrowserComponents tab = getTabManager();
            ActivityLifecycleDispatcher dispatcher = component.getLifecycleDispatcher();
            LifecycleRegistry2 lifecycle = getTabLifecycle();
            UserInteractionTracker interactionTracker = component.getUserInteractionTracker();
            IslandState empty = IslandState.EMPTY;
            LifecycleRegistry2 lifecycle1 = getTabLifecycle();
            SheetPolicy sheetPolicy = SheetPolicies.DEFAULT;
            return this.tabOverlayManager = new TabOverlayManager(tabHost, tab, dispatcher, lifecycle, interactionTracker,
                    sheetPolicy, empty, lifecycle1);
        }
        return overlayManager;
    }

    /**
     * Alias of getTabManager for the TabComponent interface.
     */
    @Override
    public final BrowserComponents getTabManagerBridgeTab() {
        return getTabManager();
    }

    /**
     * Alias of getTabLifecycle, returning the same instance as getLifecycle.
     */
    @Override
    public final LifecycleRegistry2 getLifecycleRegistry() {
        return getTabLifecycle();
    }

    /**
     * Lazily built TabState, shared with getTabContentFactory's settings store and with
     * getComponentByType id 7.
     */
    @Override
    public final TabState getTabState() {
        TabState tabState = this.tabState;
        if (tabState == null) {
            tabState = new TabState();
            this.tabState = tabState;
        }
        return tabState;
    }

    /**
     * Returns the same user-data-backed helper as getComponentByType id 3.
     */
    @Override
    public final AutoCloseHelper getAutoCloseHelper() {
        return obtainAutoCloseHelper();
    }
}
