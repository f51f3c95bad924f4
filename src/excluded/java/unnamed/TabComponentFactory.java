/*
 * Builds and caches the object graph for one browser tab, drawing shared services from the
 * activity-level component in tabHost and the app-level component in browserProfile. Getters
 * create a component on first call and keep it in a field, so later calls return the same
 * instance; a few index cases and stubs are built anew on each call. getTabComponentByIndex maps
 * indices 0 to 18 to single components or lists of them, and the ComponentProvider and
 * ComponentCallback objects handed to other components carry those same indices together with this
 * factory. getTabController is the main assembly step: it combines the tab context, restore data
 * taken from a holder slot and many activity services, then wires metadata, login, safe-browsing
 * and reader pieces, and reloads the saved URL when state restoration fails. Objects stored on the
 * activity or app component are created once, under a lock that replaces a placeholder, while
 * fields on this instance are filled with plain null checks and no locking.
 */
package unnamed;

import J.N;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.yandex.browser.SafeBrowsingStateTabHelper;
import com.yandex.browser.YandexBrowserMainActivity;
import com.yandex.browser.yellowskin.VersionedYellowSkinParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.chromium.chrome.browser.tab.TabFavicon;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.WebContents;

/**
 * Each DataSourceProvider accessor delegates to one of the cached getters below, so code using the
 * interface and code calling the factory directly get the same instances; getTabStateRegistry is
 * the exception, since it builds a new MultiStub on every call when the state registry is
 * unavailable.
 */
public final class TabComponentFactory implements DataSourceProvider {
    public ContextualSearchHelper contextualSearchHelper;
    public NavigationHelper navigationHelper;
    public TabLifecycleObserver lifecycleObserver;
    public DialogHelper dialogHelper;
    /**
     * Built by index 18 from the tab context and the host's tab settings model, and reused on
     * every later call to that index.
     */
    public ActionContext cachedActionContext;
    /**
     * Created by getTabMediaDelegate or by index 8, whichever runs first; getTabMediaDelegate
     * returns this holder's bindings, which are passed on to the context, the gesture handler, the
     * executor and the active web contents.
     */
    public TabBindingsHolder tabPresenter;
    /**
     * Holder built with the byte argument 0. Index 8 lists it, and getTabController casts its
     * instance to the TabStateSeed that seeds the controller, so both paths must share this one
     * slot.
     */
    public HolderSlot resultHolder;
    /**
     * Shared DefaultTabStateRegistry. It is created only when the host reports the state registry
     * as enabled and supported, and index 9, getTabStateRegistry and getTabController all reuse it
     * under that same condition.
     */
    public DefaultTabStateRegistry emptyRegistry;
    /**
     * Navigation tracker for index 9, built from the host's navigation source and the lifecycle;
     * it is a separate instance from contentNavigationTracker.
     */
    public NavigationTracker tabEventTracker;
    public SessionController sessionController;
    public WindowController windowController;
    /**
     * Holds the SubscriptionController that index 10 builds last, from the tab context, the merged
     * offline and live state, and host services.
     */
    public SubscriptionController navigationTracker;
    /**
     * Holds the TabGestureHandler that index 10 builds for the profile's session-start action; it
     * is a separate object from the handler cached in tabGestureHandler.
     */
    public TabGestureHandler tabNavigationRouterNav;
    public ContextMenuHost contextMenuHost;
    public DevToolsBridge devToolsBridge;
    public ToolbarModel toolbarModel;
    public TabContainer tabContainer;
    public PreviewController2 previewController;
    /**
     * Holds the TooltipController that index 10 adds only while tabSwitcherEnabled is true.
     */
    public TooltipController topControls;
    public GestureHandler2 overscrollHandler;
    public AppBannerManager appBannerManager;
    public OfflineSnapshotSource offlineSnapshotSource;
    public LiveTabObserver liveTabObserver;
    /**
     * Activity-level component. Getters such as getTabContext and getTabController read it without
     * a null check, so it must be assigned before they run.
     */
    public ActivityComponent tabHost;
    /**
     * App-level component, read without a null check by getOptionalTabDataStore, getTabContext and
     * most list-building cases; it must be assigned before those calls.
     */
    public AppComponent browserProfile;
    /**
     * When true, getTabController creates the TabSessionSnapshotter and registers a
     * TabRestoreCallback for the new tab with it.
     */
    public boolean restoreEnabled;
    public TabController tabCore;
    /**
     * One of the three conditions, together with promo features and a non-incognito profile, under
     * which getOptionalTabDataStore returns a real store.
     */
    public boolean prefetchEnabled;
    public BrowserComponents tabContext;
    /**
     * Three-state cache for the popup feature check in getTabPrefetcher: 0 means not read yet, 1
     * enabled, 2 disabled.
     */
    public byte popupModeCache;
    /**
     * Holder built with the byte argument 2; only index 8 exposes it, as the first item of its
     * list.
     */
    public HolderSlot resultHolderC;
    /**
     * When true, index 9 adds the SessionController to its list.
     */
    public boolean paymentsEnabled;
    public TabLifecycle lifecycleRegistry;
    public boolean tabSwitcherEnabled;
    public EventNotifier tabEventNotifier;
    /**
     * Three-state cache for the overflow feature check in index 17, using the same 0, 1 and 2
     * encoding as popupModeCache.
     */
    public byte cachedOverflowMode;
    public TabProvider tabProvider;
    /**
     * When true, index 10 builds an OfflineSnapshotSource and feeds its state into the merged
     * subscription source.
     */
    public boolean offlineEnabled;
    /**
     * Navigation tracker built from the profile's navigation index source; the tab context, index
     * 9 and getTabNavigationHelperAlt all share it.
     */
    public NavigationTracker contentNavigationTracker;
    public TabRenderer tabRenderer;
    public TabNavigationRouter tabNavigationRouter;
    public TabNotifier tabNotifier;
    public TabSessionSnapshotter tabSessionSnapshotter;
    public TabViewKeeper viewKeeper;
    public TabVisitRecorder visitRecorder;
    public TabTaskQueue tabTaskQueue;
    public ThumbnailSource thumbnailSource;
    public MainLooperExecutor mainLooperExecutor;
    public TabPrefetcher tabPrefetcher;
    public FindInPageController findInPageController;
    public TabDataStore tabDataStore;
    public TabMetricsCollector tabMetricsCollector;
    public ActiveWebContents activeWebContents;
    public TabOwnerToken tabOwnerToken;
    /**
     * Holder built with the byte argument 1. getTabController calls obtain() on it and casts the
     * result to TabRestoreState, so it supplies the saved tab, skin parameters and pending
     * request; index 8 exposes the same holder.
     */
    public HolderSlot eventHolder;
    public TabProxy tabProxy;
    public TabEventBus tabEventBus;
    public TabGestureHandler tabGestureHandler;

    /**
     * Returns the tab data store when prefetching is enabled for a regular profile.
     */
    public final IslandState getOptionalTabDataStore() {
        // All three conditions must hold, or the EMPTY state is returned and no store is built.
        // The store is created only once, but each qualifying call wraps it in a new IslandState,
        // so callers should compare contents rather than wrappers.
        AppComponent profile = browserProfile;
        if (prefetchEnabled && profile.promoFeaturesEnabled && !profile.isIncognito()) {
            TabDataStore dataStore = this.tabDataStore;
            if (dataStore == null) {
                dataStore = new TabDataStore(new DataStoreConfig(new ConfigRef(profile, 88, (byte) 1)),
                        tabHost.getDataStoreScheduler());
                this.tabDataStore = dataStore;
            }
            return new IslandState(dataStore);
        }
        return IslandState.EMPTY;
    }

    /**
     * Resolves a tab component by its provider index.
     */
    public final Object getTabComponentByIndex(int index) {
        // Each index matches the number carried by the ComponentProvider and ComponentCallback
        // objects created in this class: the renderer's navigationHelperProvider uses 11 and its
        // taskQueueProvider uses 6, and the lifecycle uses 1, 8, 9 and 10. Cases 7, 12, 14 and 16
        // build new objects on every call; cases 8, 9 and 10 return a new list on every call.
        switch (index) {
            case 0:
                return getTabController();
            case 1:
                return getTabContext();
            case 2:
                return getLifecycleRegistry();
            case 3:
                return TabFavicon.from(getTabContext());
            case 4:
                return getTabSnapshotTracker();
            case 5: {
                // Index 5 is the number carried by the notifierProvider that getTabController
                // stores as the controller's registrar callback.
                TabNotifier notifier = this.tabNotifier;
                if (notifier == null) {
                    notifier = new TabNotifier();
                    this.tabNotifier = notifier;
                }
                return notifier;
            }
            case 6:
                return getTabTaskQueue();
            case 7: {
                // Builds a new TabOpenPolicy on each call from the activity's media host tracker,
                // compositor agent, a config reference and the container host.
                MediaHostTracker mediaHostTracker = tabHost.getMediaHostTracker();
                CompositorAgent compositorAgent = tabHost.getCompositorAgent();
                ActivityComponent host = tabHost;
                ConfigRef hostConfig = new ConfigRef(host, 48, (byte) 2);
                IslandState containerHost = tabHost.getContainerHost();
                return new TabOpenPolicy(mediaHostTracker, compositorAgent, hostConfig, containerHost);
            }
            case 8: {
                // Returns four items in a fixed order: the holder built with 2, the seed holder
                // built with 0, the restore-state holder built with 1, and the bindings holder.
                // Each is created only when first needed, so whichever of this case,
                // getTabController or getTabMediaDelegate runs first creates the shared instance.
                ArrayList arrayList = new ArrayList(4);
                HolderSlot holderC = resultHolderC;
                if (holderC == null) {
                    holderC = new HolderSlot((byte) 2);
                    resultHolderC = holderC;
                }
                arrayList.add(holderC);
                HolderSlot holder = resultHolder;
                if (holder == null) {
                    holder = new HolderSlot((byte) 0);
                    resultHolder = holder;
                }
                arrayList.add(holder);
                HolderSlot events = eventHolder;
                if (events == null) {
                    events = new HolderSlot((byte) 1);
                    eventHolder = events;
                }
                arrayList.add(events);
                TabBindingsHolder presenter = tabPresenter;
                if (presenter == null) {
                    BindingsFactory factory = browserProfile.getBindingsFactory();
                    TabLifecycle lifecycle = getLifecycleRegistry();
                    presenter = new TabBindingsHolder(factory, lifecycle);
                    tabPresenter = presenter;
                }
                arrayList.add(presenter);
                return arrayList;
            }
            case 9: {
                ActivityComponent host = tabHost;
                // A capacity of 7 covers the largest list. The navigation tracker, owner token,
                // content navigation tracker, tab context and find controller are always present;
                // the session controller is added only when payments are enabled, and the state
                // registry only when the host enables and supports it. For example, with both
                // options off the list holds 5 items, in the order they are added here.
                ArrayList arrayList = new ArrayList(7);
                NavigationTracker tracker = tabEventTracker;
                if (tracker == null) {
                    NavigationSource source = host.getNavigationSource();
                    TabLifecycle lifecycle = getLifecycleRegistry();
                    tracker = new NavigationTracker(source, lifecycle);
                    tabEventTracker = tracker;
                }
                arrayList.add(tracker);
                if (paymentsEnabled) {
                    SessionController controller = sessionController;
                    if (controller == null) {
                        SessionStore store = host.getSessionStore();
                        TabLifecycle lifecycle = getLifecycleRegistry();
                        SessionPrefs prefs = browserProfile.getSessionPrefs();
                        controller = new SessionController(store, lifecycle, prefs);
                        sessionController = controller;
                    }
                    arrayList.add(controller);
                }
                // Uses the same two host checks as getTabStateRegistry and getTabController, so
                // all three see one DefaultTabStateRegistry or none.
                if (host.stateRegistryEnabled && host.isStateRegistrySupported()) {
                    DefaultTabStateRegistry registry = emptyRegistry;
                    if (registry == null) {
                        registry = new DefaultTabStateRegistry();
                        emptyRegistry = registry;
                    }
                    arrayList.add(registry);
                }
                arrayList.add(getTabOwnerToken());
                arrayList.add(getTabNavigationHelperAlt());
                arrayList.add(getTabContext());
                arrayList.add(getFindController());
                return arrayList;
            }
            case 10: {
                // 18 is only the starting capacity. Items are added in this order, each only when
                // its condition holds: dev tools bridge, banner manager, gesture handler and
                // renderer (always), prefetcher, context menu host, overscroll handler, tab
                // container and toolbar (always), window controller, tooltips, session-start
                // handler, preview controller, and finally the subscription controller (always).
                ArrayList arrayList = new ArrayList(18);
                ActivityComponent host = tabHost;
                if (host.devToolsEnabled) {
                    DevToolsBridge bridge = devToolsBridge;
                    if (bridge == null) {
                        // Carries index 2, the case that returns the lifecycle registry.
                        ComponentProvider provider = new ComponentProvider(this, 2, (byte) 9);
                        // The session is shared on the activity component and created once.
                        Object session = host.devToolsSessionSlot;
                        // The slot holds a LazyPlaceholder until first use. The check is repeated
                        // inside a lock on that placeholder, so two threads racing here build only
                        // one DevToolsSession, and the placeholder is then replaced so later
                        // readers skip the lock entirely.
                        if (session instanceof LazyPlaceholder) {
                            synchronized (session) {
                                Object current = host.devToolsSessionSlot;
                                if (current instanceof LazyPlaceholder) {
                                    Object sessionDefaults = DevToolsSessionConfig.DEFAULT;
                                    DevToolsNavigator navigator = host.getDevToolsNavigator();
                                    ConnectionHolder sessionConnection = host.appComponent.getConnectionHolder();
                                    CallbackNotifier notifier = host.getCallbackNotifier();
                                    SearchAppModule searchAppModule = host.getSearchAppModule();
                                    IslandState searchAppState = new IslandState(searchAppModule);
                                    DevToolsSessionConfig config = new DevToolsSessionConfig(navigator, sessionConnection,
                                            notifier, searchAppState);
                                    ConnectionFactory connectionFactory = host.appComponent.getConnectionFactory();
                                    StartupClock clock = new StartupClock();
                                    current = new DevToolsSession(config, connectionFactory, clock);
                                    host.devToolsSessionSlot = current;
                                }
                                session = current;
                            }
                        }
                        // After the block the slot holds the session, whether it was built here or
                        // by an earlier caller on the same activity component; only the
                        // DevToolsBridge wrapping it is specific to this tab.
                        DevToolsSession devToolsSession = (DevToolsSession) session;
                        ConnectionHolder connectionHolder = browserProfile.getConnectionHolder();
                        bridge = new DevToolsBridge(provider, devToolsSession, connectionHolder);
                        devToolsBridge = bridge;
                    }
                    arrayList.add(bridge);
                }
                // The banner manager is added only when the profile has promo features enabled,
                // and it is cached after its first build.
                if (browserProfile.promoFeaturesEnabled) {
                    ActivityComponent bannerHost = tabHost;
                    AppBannerManager manager = appBannerManager;
                    if (manager == null) {
                        BannerPatterns patterns = bannerHost.getBannerPatterns();
                        ComponentProvider provider = new ComponentProvider(this, 2, (byte) 9);
                        IslandState broadcastHost = bannerHost.getBroadcastHost();
                        Application application = browserProfile.application;
                        manager = new AppBannerManager(patterns, provider, broadcastHost, application);
                        appBannerManager = manager;
                    }
                    arrayList.add(manager);
                }
                arrayList.add(getTabGestureHandler());
                arrayList.add(getTabRenderer());
                // The prefetcher is added under the same menu-features flag that index 12 uses to
                // include the TabQueryBinder.
                if (tabHost.menuFeaturesEnabled) {
                    arrayList.add(getTabPrefetcher());
                }
                // Only for enabled menus on a non-incognito profile. The ContextMenuController is
                // shared on the activity through the same placeholder-and-lock pattern, and only
                // the ContextMenuHost around it belongs to this tab.
                if (tabHost.contextMenuEnabled && !browserProfile.isIncognito()) {
                    ContextMenuHost menuHost = contextMenuHost;
                    if (menuHost == null) {
                        Object menuConfig = ContextMenuHost.CONFIG;
                        ComponentProvider provider = new ComponentProvider(this, 2, (byte) 9);
                        ActivityComponent menuActivity = tabHost;
                        Object controllerSlot = menuActivity.contextMenuSlot;
                        if (controllerSlot instanceof LazyPlaceholder) {
                            synchronized (controllerSlot) {
                                Object current = menuActivity.contextMenuSlot;
                                if (current instanceof LazyPlaceholder) {
                                    AppComponent app = menuActivity.appComponent;
                                    boolean menuEnabled = menuActivity.contextMenuEnabled;
                                    IslandState popupRendererState;
                                    if (menuEnabled && !app.isIncognito()) {
                                        // popupMode on the activity is a three-state cache: 0
                                        // means the feature has not been read yet, a
                                        // "popup_appearance" value equal to COMMON_POPUP stores 1,
                                        // and any other value stores 2. For example, a stored 2
                                        // skips the feature read and leaves popupRendererState
                                        // EMPTY.
                                        byte mode = menuActivity.popupMode;
                                        if (mode == 0) {
                                            FeatureSource source = PopupFeatures.SOURCE;
                                            PopupAppearance commonPopup = PopupAppearance.COMMON_POPUP;
                                            mode = (byte) ((PopupAppearance) FeatureValues.getEnum(source,
                                                    "popup_appearance", commonPopup, PopupAppearance.values())
                                                    == commonPopup ? 1 : 2);
                                            menuActivity.popupMode = mode;
                                        }
                                        if (mode == 1) {
                                            if (menuEnabled && !app.isIncognito()) {
                                                byte currentMode = menuActivity.popupMode;
                                                if (currentMode == 0) {
                                                    FeatureSource source = PopupFeatures.SOURCE;
                                                    PopupAppearance commonPopup = PopupAppearance.COMMON_POPUP;
                                                    currentMode = (byte) ((PopupAppearance) FeatureValues.getEnum(source,
                                                            "popup_appearance", commonPopup, PopupAppearance.values())
                                                            == commonPopup ? 1 : 2);
                                                    menuActivity.popupMode = currentMode;
                                                }
                                            }
                                            // Only mode 1 wraps the activity's popup renderer; a
                                            // disabled menu, an incognito profile or mode 2 all
                                            // pass EMPTY to the controller.
                                            PopupRenderer popupRenderer = menuActivity.getPopupRenderer();
                                            popupRendererState = new IslandState(popupRenderer);
                                        } else {
                                            popupRendererState = IslandState.EMPTY;
                                        }
                                    } else {
                                        popupRendererState = IslandState.EMPTY;
                                    }
                                    AppComponent stateOwner = menuActivity.appComponent;
                                    // The menu state lives one level higher, on the app component,
                                    // behind an AppLazyPlaceholder and its own lock, so every
                                    // activity of the app shares one ContextMenuState. This lock
                                    // is taken while the activity-level lock above is still held.
                                    Object stateSlot = stateOwner.contextMenuStateSlot;
                                    if (stateSlot instanceof AppLazyPlaceholder) {
                                        synchronized (stateSlot) {
                                            Object currentState = stateOwner.contextMenuStateSlot;
                                            if (currentState instanceof AppLazyPlaceholder) {
                                                currentState = new ContextMenuState();
                                                stateOwner.contextMenuStateSlot = currentState;
                                            }
                                            stateSlot = currentState;
                                        }
                                    }
                                    ContextMenuState menuState = (ContextMenuState) stateSlot;
                                    int keyboardMode = KeyboardListenerConfig.MODE;
                                    DisplayHelper displayHelper = menuActivity.appComponent.getDisplayHelper();
                                    DeviceStateLock deviceStateLock = menuActivity.getDeviceStateLock();
                                    InputHintGenerator hintGenerator = new InputHintGenerator(displayHelper, deviceStateLock);
                                    KeyboardListenerConfig keyboardConfig = new KeyboardListenerConfig(hintGenerator);
                                    StartupClock clock = new StartupClock();
                                    StartupReporter startupReporter = new StartupReporter(clock);
                                    BookmarkChecker bookmarkChecker = menuActivity.getBookmarkChecker();
                                    IslandState visibilityState = menuActivity.getVisibilityState();
                                    ConfigRef hostConfig = new ConfigRef(menuActivity, 10, (byte) 2);
                                    DeferredProvider deferredProvider = new DeferredProvider(hostConfig);
                                    DeviceStateLock controllerLock = menuActivity.getDeviceStateLock();
                                    // The controller collects the popup state, the shared menu
                                    // state, a keyboard config built over a display-and-device
                                    // hint generator, a startup reporter, the bookmark checker,
                                    // visibility state, a deferred config provider and the device
                                    // state lock.
                                    current = new ContextMenuController(popupRendererState, menuState, keyboardConfig,
                                            startupReporter, bookmarkChecker, visibilityState, deferredProvider,
                                            controllerLock);
                                    menuActivity.contextMenuSlot = current;
                                }
                                controllerSlot = current;
                            }
                        }
                        ContextMenuController menuController = (ContextMenuController) controllerSlot;
                        menuHost = new ContextMenuHost(provider, menuController);
                        contextMenuHost = menuHost;
                    }
                    arrayList.add(menuHost);
                }
                // Requires both the profile flag and host support. The handler receives the shared
                // gesture handler and a provider carrying index 1, the case that returns the tab
                // context.
                if (browserProfile.overscrollEnabled && tabHost.supportsOverscroll()) {
                    GestureHandler2 handler = overscrollHandler;
                    if (handler == null) {
                        TabLifecycle lifecycle = getLifecycleRegistry();
                        ActivityLifecycleDispatcher dispatcher = tabHost.getLifecycleDispatcher();
                        TabGestureHandler gestureHandler = getTabGestureHandler();
                        ComponentProvider provider = new ComponentProvider(this, 1, (byte) 9);
                        handler = new GestureHandler2(lifecycle, dispatcher, gestureHandler, provider);
                        overscrollHandler = handler;
                    }
                    arrayList.add(handler);
                }
                ActivityComponent containerHost = tabHost;
                AppComponent profile = browserProfile;
                TabContainer container = tabContainer;
                // The tab container is always present and built once. It combines this factory's
                // renderer, navigation helper, gesture handler and bindings source with activity
                // services and a task binder that ties the work scheduler to the lifecycle.
                if (container == null) {
                    YandexBrowserMainActivity activity = containerHost.getActivity();
                    TabRenderer renderer = getTabRenderer();
                    NavigationHelper helper = getTabNavigationHelper();
                    TabGestureHandler gestureHandler = getTabGestureHandler();
                    TabModelObserverRegistry observerRegistry = profile.getTabModelObserverRegistry();
                    TabBindingsSource bindings = getTabMediaDelegate();
                    IslandState metricsAgent = containerHost.getMetricsAgent();
                    TabConfig tabConfig = profile.getTabConfig();
                    IslandState qtiModule = containerHost.getQtiModule();
                    TabWorkScheduler workScheduler = containerHost.getWorkScheduler();
                    TabLifecycle lifecycle = getLifecycleRegistry();
                    ScheduledTaskBinder taskBinder = new ScheduledTaskBinder(workScheduler, lifecycle);
                    IslandState tabManager = containerHost.getTabManager();
                    IslandState tabWorker = containerHost.getTabWorker();
                    // VodFeatures.init() and profile.initVod() run before the VOD model and view
                    // models are read. The update engine is included only when the profile enables
                    // VOD updates; otherwise the bundle carries EMPTY in that position.
                    VodFeatures.init();
                    VodSettings vodSettings = profile.getVodSettings();
                    IslandState vodUpdates;
                    if (profile.vodUpdatesEnabled) {
                        VodUpdateEngine engine = new VodUpdateEngine();
                        vodUpdates = new IslandState(engine);
                    } else {
                        vodUpdates = IslandState.EMPTY;
                    }
                    profile.initVod();
                    VodModel vodModel = profile.getVodModel();
                    VodFeature.values();
                    VodViewModel vodViewModel = profile.getVodViewModel();
                    BookmarkModel bookmarkModel = profile.getBookmarkModel();
                    BookmarkViewModel bookmarkViewModel = profile.getBookmarkViewModel();
                    HistoryModel historyModel = profile.getHistoryModel();
                    ModuleBundle vodBundle = new ModuleBundle(vodSettings, vodUpdates, vodModel, vodViewModel,
                            bookmarkModel, bookmarkViewModel, historyModel);
                    container = new TabContainer(activity, renderer, helper, gestureHandler, observerRegistry, bindings,
                            metricsAgent, tabConfig, qtiModule, taskBinder, tabManager, tabWorker, vodBundle);
                    tabContainer = container;
                }
                arrayList.add(container);
                ToolbarModel toolbar = toolbarModel;
                if (toolbar == null) {
                    TabGestureHandler gestureHandler = getTabGestureHandler();
                    IslandState searchViewState = tabHost.getSearchViewState();
                    TabLifecycle lifecycle = getLifecycleRegistry();
                    toolbar = new ToolbarModel(gestureHandler, searchViewState, lifecycle);
                    toolbarModel = toolbar;
                }
                arrayList.add(toolbar);
                ActivityComponent windowHost = tabHost;
                // The window controller needs window control both not disabled and available on
                // the host. Its profile config reference is passed through unchanged.
                if (!windowHost.windowControlDisabled && windowHost.isWindowControlAvailable()) {
                    ActivityComponent windowActivity = tabHost;
                    WindowController controller = windowController;
                    if (controller == null) {
                        YandexBrowserMainActivity activity = windowActivity.getActivity();
                        BrowserComponents context = getTabContext();
                        TabLifecycle lifecycle = getLifecycleRegistry();
                        ScreenInfoModel screenInfoModel = windowActivity.getScreenInfoModel();
                        ScreenInfoController screenInfoController = windowActivity.getScreenInfoController();
                        TabGestureHandler gestureHandler = getTabGestureHandler();
                        IslandState metricsAgent = windowActivity.getMetricsAgent();
                        AppComponent windowProfile = browserProfile;
                        ConfigRef profileConfig = new ConfigRef(windowProfile, 107, (byte) 1);
                        controller = new WindowController(activity, context, lifecycle, screenInfoModel,
                                screenInfoController, gestureHandler, metricsAgent, profileConfig);
                        windowController = controller;
                    }
                    arrayList.add(controller);
                }
                if (tabSwitcherEnabled) {
                    ActivityComponent tooltipHost = tabHost;
                    TooltipController tooltips = topControls;
                    if (tooltips == null) {
                        TabNavigationRouter router = getTabRouter();
                        IslandState fullscreenState;
                        // The fullscreen switch is wrapped only when the host enables it;
                        // otherwise the tooltip controller receives EMPTY.
                        if (tooltipHost.fullscreenSwitchEnabled) {
                            ConfigRef hostConfig = new ConfigRef(tooltipHost, 61, (byte) 2);
                            FullscreenSwitch fullscreenSwitch = new FullscreenSwitch(hostConfig);
                            fullscreenState = new IslandState(fullscreenSwitch);
                        } else {
                            fullscreenState = IslandState.EMPTY;
                        }
                        CompositorAgent compositorAgent = tooltipHost.getCompositorAgent();
                        AppActivator appActivator = tooltipHost.getAppActivator();
                        MediaHostTracker mediaHostTracker = tooltipHost.getMediaHostTracker();
                        IslandState thermalStatusAgent = tooltipHost.getThermalStatusAgent();
                        tooltips = topControls = new TooltipController(router, fullscreenState, compositorAgent,
                                appActivator, mediaHostTracker, thermalStatusAgent);
                    }
                    arrayList.add(tooltips);
                }
                AppComponent sessionProfile = browserProfile;
                // Builds a TabGestureHandler with its no-argument constructor and fills in its
                // callback (a provider carrying index 2), the session-start action and a
                // DelegateCallback pointing back at itself. It is cached in
                // tabNavigationRouterNav, apart from getTabGestureHandler's instance.
                if (sessionProfile.sessionStartEnabled) {
                    TabGestureHandler sessionHandler = tabNavigationRouterNav;
                    if (sessionHandler == null) {
                        ComponentProvider provider = new ComponentProvider(this, 2, (byte) 9);
                        SessionStartAction action = sessionProfile.getSessionStartAction();
                        sessionHandler = new TabGestureHandler();
                        sessionHandler.callback = provider;
                        sessionHandler.action = action;
                        DelegateCallback delegateCallback = new DelegateCallback((byte) 8);
                        delegateCallback.target = sessionHandler;
                        Logger6.trace();
                        sessionHandler.delegate = delegateCallback;
                        Logger6.trace();
                        tabNavigationRouterNav = sessionHandler;
                    }
                    arrayList.add(sessionHandler);
                }
                // The preview controller pairs the shared renderer with the host's preview source
                // and is cached after its first build.
                if (tabHost.previewEnabled) {
                    PreviewController2 preview = previewController;
                    if (preview == null) {
                        TabRenderer renderer = getTabRenderer();
                        PreviewSource previewSource = tabHost.getPreviewSource();
                        preview = new PreviewController2(renderer, previewSource);
                        previewController = preview;
                    }
                    arrayList.add(preview);
                }
                ActivityComponent subscriptionHost = tabHost;
                SubscriptionController subscription = navigationTracker;
                if (subscription == null) {
                    BrowserComponents context = getTabContext();
                    // liveState starts as EMPTY and also serves as the fallback for the validator
                    // and offline states. It is replaced by the observer's state only when the
                    // host does not disable the live observer.
                    IslandState liveState = IslandState.EMPTY;
                    IslandState offlineState;
                    // The offline source is cached in offlineSnapshotSource. The web-socket
                    // validator is wrapped only when the host enables validation; otherwise the
                    // source receives the EMPTY fallback.
                    if (offlineEnabled) {
                        OfflineSnapshotSource snapshotSource = offlineSnapshotSource;
                        if (snapshotSource == null) {
                            BrowserComponents sourceContext = getTabContext();
                            TabLifecycle lifecycle = getLifecycleRegistry();
                            IslandState validatorState;
                            if (subscriptionHost.webSocketValidationEnabled) {
                                WebSocketValidator validator = subscriptionHost.getWebSocketValidator();
                                validatorState = new IslandState(validator);
                            } else {
                                validatorState = liveState;
                            }
                            IslandState hostOfflineState = subscriptionHost.getOfflineState();
                            CallbackNotifier notifier = subscriptionHost.getCallbackNotifier();
                            subscriptionHost.getOfflineIndicator();
                            snapshotSource = new OfflineSnapshotSource(sourceContext, lifecycle, validatorState,
                                    hostOfflineState, notifier);
                            offlineSnapshotSource = snapshotSource;
                        }
                        offlineState = new IslandState(snapshotSource);
                    } else {
                        offlineState = liveState;
                    }
                    if (!subscriptionHost.liveObserverDisabled) {
                        LiveTabObserver observer = liveTabObserver;
                        // The observer's fields are filled directly, including a new
                        // MutableLiveData, and refresh() runs before a TabStateTracker over it is
                        // added to the notifier callbacks and a CloseEventObserver is added to the
                        // tab lifecycle.
                        if (observer == null) {
                            ComponentProvider provider = new ComponentProvider(this, 0, (byte) 9);
                            BrowserComponents observerContext = getTabContext();
                            CallbackNotifier notifier = subscriptionHost.getCallbackNotifier();
                            TabLifecycle lifecycle = getLifecycleRegistry();
                            observer = new LiveTabObserver();
                            observer.provider = provider;
                            observer.tab = observerContext;
                            observer.notifier = notifier;
                            observer.liveData = new MutableLiveData();
                            observer.refresh();
                            TabStateTracker tracker = new TabStateTracker(observer);
                            notifier.addCallback(new InvokeRunnable(tracker));
                            lifecycle.addObserver(new CloseEventObserver(observer, tracker, (byte) 5));
                            Logger6.trace();
                            liveTabObserver = observer;
                        }
                        liveState = new IslandState(observer);
                    }
                    // Merges the offline and live tab states into one observable source.
                    PackageHelper merger = new PackageHelper(0);
                    merger.offlineSource = offlineState;
                    merger.liveSource = liveState;
                    ChannelHost merged = new ChannelHost();
                    merger.merged = merged;
                    // Only states whose value is non-null add a source. Each channel passes
                    // through UiUtils.distinctUntilChanged before being added with a
                    // ChangeListener targeting the merger, built with 0 for offline and 1 for
                    // live. For example, with offline off and the live observer enabled, only the
                    // live data feeds the merged channel.
                    Object offlineValue = offlineState.value;
                    if (offlineValue != null) {
                        ChannelHost source = UiUtils.distinctUntilChanged(((OfflineSnapshotSource) offlineValue).state);
                        ChangeListener listener = new ChangeListener((byte) 0);
                        listener.target = merger;
                        Logger6.trace();
                        merged.addSource(source, new ObserverAdapter(listener, (byte) 3));
                    }
                    Object liveValue = liveState.value;
                    if (liveValue != null) {
                        ChannelHost source = UiUtils.distinctUntilChanged(((LiveTabObserver) liveValue).liveData);
                        ChangeListener listener = new ChangeListener((byte) 1);
                        listener.target = merger;
                        Logger6.trace();
                        merged.addSource(source, new ObserverAdapter(listener, (byte) 3));
                    }
                    Logger6.trace();
                    SubscriptionService service = subscriptionHost.getSubscriptionService();
                    TabLifecycle lifecycle = getLifecycleRegistry();
                    MediaHostTracker mediaHostTracker = subscriptionHost.getMediaHostTracker();
                    PauseHandler pauseHandler = subscriptionHost.getPauseHandler();
                    // Both the navigationTracker field and the local variable are assigned in the
                    // same statement, so the controller is cached before it is added to the list.
                    subscription = navigationTracker = new SubscriptionController(context, merger, service, lifecycle,
                            mediaHostTracker, pauseHandler);
                }
                arrayList.add(subscription);
                return arrayList;
            }
            case 11:
                return getTabNavigationHelper();
            case 12: {
                // Rebuilt on every call with new objects: the bookmark action first, the
                // TabQueryBinder only when menu features are on, and the reader quick action last,
                // so the list holds 2 or 3 items.
                ArrayList arrayList = new ArrayList(4);
                arrayList.add(new BookmarkAction());
                if (tabHost.menuFeaturesEnabled) {
                    TabConfig config = browserProfile.getTabConfig();
                    arrayList.add(new TabQueryBinder(config));
                }
                arrayList.add(new ReaderQuickAction());
                return arrayList;
            }
            case 13: {
                // Shares the lifecycleObserver field with getTabGestureHandler, so both use one
                // observer. Either path calls prepareLifecycleObserver on the profile before the
                // first construction.
                TabLifecycleObserver observer = lifecycleObserver;
                if (observer == null) {
                    browserProfile.prepareLifecycleObserver();
                    TabLifecycle lifecycle = getLifecycleRegistry();
                    observer = new TabLifecycleObserver(lifecycle);
                    lifecycleObserver = observer;
                }
                return observer;
            }
            case 14: {
                TabGroupModel model = tabHost.getTabGroupModel();
                return new TabGroupObserver(model);
            }
            case 15: {
                ActivityComponent host = tabHost;
                DialogHelper helper = dialogHelper;
                if (helper == null) {
                    // The helper receives the same host activity twice, once as the activity and
                    // once as the modal navigator. On the first call the field is assigned inside
                    // the return statement.
                    YandexBrowserMainActivity activity = host.getActivity();
                    YandexBrowserMainActivity modalNavigator = host.getActivity();
                    TabWorkScheduler workScheduler = host.getWorkScheduler();
                    DownloadViewModel downloadViewModel = host.getDownloadViewModel();
                    ConfigRef hostConfig = new ConfigRef(host, 60, (byte) 2);
                    TabLifecycle lifecycle = getLifecycleRegistry();
                    return dialogHelper = new DialogHelper(activity, modalNavigator, workScheduler, downloadViewModel,
                            hostConfig, lifecycle);
                }
                return helper;
            }
            case 16: {
                // Builds a new TabOpener on each call; index 16 is the number carried by the
                // openerCallback in getTabPrefetcher.
                YandexBrowserMainActivity activity = tabHost.getActivity();
                BrowserComponents context = getTabContext();
                DownloadViewModel downloadViewModel = tabHost.getDownloadViewModel();
                return new TabOpener(activity, context, downloadViewModel);
            }
            case 17: {
                TabMenuHandle handle = null;
                if (tabHost.menuFeaturesEnabled) {
                    // Caches the overflow feature check
                    byte mode = cachedOverflowMode;
                    // 0 means the feature has not been read yet; the first call stores 1 or 2. For
                    // example, with the overflow feature off a stored 2 makes later calls skip
                    // TabMenuOpener and wrap the fallback SelectionHandler.
                    if (mode == 0) {
                        mode = (byte) (OverflowFeatures.isEnabled() ? 1 : 2);
                        cachedOverflowMode = mode;
                    }
                    if (mode == 1) {
                        BrowserComponents context = getTabContext();
                        MenuManager manager = tabHost.getMenuManager();
                        handle = new TabMenuOpener(context, manager);
                    }
                }
                // The fallback covers both menu features off and overflow disabled, so the
                // returned DecorSlice never wraps a null handle.
                if (handle == null) {
                    handle = new SelectionHandler((byte) 18);
                }
                return new DecorSlice(handle);
            }
            case 18: {
                ActionContext actionContext = cachedActionContext;
                if (actionContext == null) {
                    BrowserComponents context = getTabContext();
                    TabSettingsModel settingsModel = tabHost.getTabSettingsModel();
                    actionContext = new ActionContext(context, settingsModel);
                    cachedActionContext = actionContext;
                }
                return actionContext;
            }
            default:
                // Indices outside 0 to 18 reach the assertion helper; if that call returns, the
                // method yields null.
                Assertions.unreachable();
                return null;
        }
    }

    @Override
    public final TabScope getDataSource() {
        // Returns the tab controller, so the first call through the interface performs the whole
        // tab assembly in getTabController.
        return getTabController();
    }

    /**
     * Looks the tracker up in the tab context's component registry instead of a field on this
     * factory, skipping the lookup when the context is destroyed. When none is found a tracker is
     * created with the default config, a SnapshotListener is added to the context, and the tracker
     * is stored in the registry. A live context therefore returns the stored tracker afterwards,
     * while a destroyed one builds and stores a new tracker on every call.
     */
    public final TabSnapshotTracker getTabSnapshotTracker() {
        BrowserComponents context = getTabContext();
        ComponentRegistry registry = context.registry;
        TabSnapshotTracker tracker;
        if (context.destroyed) {
            tracker = null;
        } else {
            tracker = (TabSnapshotTracker) registry.get(TabSnapshotTracker.class);
        }
        if (tracker == null) {
            tracker = new TabSnapshotTracker(context);
            tracker.initialized = true;
            tracker.tab = context;
            context.addObserver(new SnapshotListener());
            tracker.config = TabSnapshotTracker.DEFAULT_CONFIG;
            Logger6.trace();
            registry.put(TabSnapshotTracker.class, tracker);
        }
        return tracker;
    }

    /**
     * Creates the shared TabBindingsHolder with the profile's bindings factory and the lifecycle
     * if neither this method nor index 8 has done so, and returns its bindings field.
     */
    public final TabBindingsSource getTabMediaDelegate() {
        TabBindingsHolder holder = tabPresenter;
        if (holder == null) {
            holder = new TabBindingsHolder(browserProfile.getBindingsFactory(), getLifecycleRegistry());
            tabPresenter = holder;
        }
        return holder.bindings;
    }

    /**
     * Builds the BrowserComponents for this tab once. The getters called here never call
     * getTabContext themselves, and objects that need the context later receive callbacks
     * (carrying 4 and 7) or providers instead of the context. That matters because the field is
     * set only at the end, so a direct call back here during construction would start the build
     * again.
     */
    public final BrowserComponents getTabContext() {
        AppComponent profile = browserProfile;
        ActivityComponent host = tabHost;
        BrowserComponents context = this.tabContext;
        if (context == null) {
            YandexBrowserMainActivity activity = host.getActivity();
            boolean contextualSearchEnabled = host.contextualSearchEnabled;
            NotificationBridge notificationBridge = host.getNotificationBridge();
            WebContentsFactory webContentsFactory = host.getWebContentsFactory();
            TabBindingsSource bindings = getTabMediaDelegate();
            host.warmUp();
            IslandState readerState = host.getReaderState();
            // obtainActiveWebContents is called before the context exists, which is why it
            // receives index-1 providers rather than the context itself.
            ActiveWebContents webContents = obtainActiveWebContents();
            PermissionBridge permissionBridge = host.getPermissionBridge();
            TabLifecycle lifecycle = getLifecycleRegistry();
            NavigationTracker contentTracker = getTabNavigationHelperAlt();
            IslandState helpState = profile.getHelpState();
            TabGestureHandler gestureHandler = getTabGestureHandler();
            ComponentCallback contextCallback = new ComponentCallback(this, 4, (byte) 4);
            IslandState voiceState = host.getVoiceState();
            KeyboardInsets keyboardInsets = profile.getKeyboardInsets();
            IslandState feedState = profile.getFeedState();
            AccessibilityState accessibilityState = host.getAccessibilityState();
            IslandState syncIndicator = host.getSyncIndicator();
            ConfigRef hostConfig = new ConfigRef(host, 22, (byte) 2);
            ComponentCallback pageCallback = new ComponentCallback(this, 7, (byte) 4);
            LocaleBundle localeBundle = host.getLocaleBundle();
            SyncState syncState = profile.getSyncState();
            SafeFrameLoader safeFrameLoader = host.getSafeFrameLoader();
            TabLifecycle historyLifecycle = getLifecycleRegistry();
            HistoryValidator historyValidator = new HistoryValidator(historyLifecycle);
            TabLifecycle proxyLifecycle = getLifecycleRegistry();
            TabProxy historyProxy = new TabProxy(historyValidator, proxyLifecycle);
            ConfigRef profileConfig = new ConfigRef(profile, 37, (byte) 1);
            IslandState translateState = host.getTranslateState();
            MediaPlaybackManager mediaPlaybackManager = profile.getMediaPlaybackManager();
            DispatchStub dispatchStub = new DispatchStub((byte) 9);
            LazyValue lazyValue = new LazyValue(dispatchStub);
            IslandState downloadState = host.getDownloadState();
            IslandState autofillState = host.getAutofillState();
            IslandState passwordState = host.getPasswordState();
            IslandState contextualSearch = IslandState.EMPTY;
            // When enabled and not yet cached, a PageAdapter state is built and passed into the
            // ContextualSearchHelper. contextualSearch is then overwritten with the helper's own
            // state, so BrowserComponents receives the helper, not the adapter. When the flag is
            // off, EMPTY is passed.
            if (contextualSearchEnabled) {
                ContextualSearchHelper helper = contextualSearchHelper;
                if (helper == null) {
                    IntentEngine intentEngine = host.getIntentEngine();
                    OmniboxModel omniboxModel = host.getOmniboxModel();
                    if (contextualSearchEnabled) {
                        DownloadAdapter downloadAdapter = host.getDownloadAdapter();
                        GestureConfig gestureConfig = host.getGestureConfig();
                        YandexBrowserMainActivity pageActivity = host.getActivity();
                        IdleBackgroundFetcher idleFetcher = profile.getIdleFetcher();
                        ZoomController pageZoom = new ZoomController();
                        PageAdapter pageAdapter = new PageAdapter(downloadAdapter, gestureConfig, pageActivity,
                                idleFetcher, pageZoom);
                        contextualSearch = new IslandState(pageAdapter);
                    }
                    ZoomController zoomController = new ZoomController();
                    HistoryAdapter historyAdapter = host.getHistoryAdapter();
                    TabLifecycle helperLifecycle = getLifecycleRegistry();
                    helper = new ContextualSearchHelper(intentEngine, omniboxModel, contextualSearch, zoomController,
                            historyAdapter, helperLifecycle);
                    contextualSearchHelper = helper;
                }
                contextualSearch = new IslandState(helper);
            }
            // The order of the constructor arguments is positional; the context passes this
            // factory in as an argument alongside the activity, bindings, web contents, lifecycle,
            // gesture handler and config references.
            return this.tabContext = new BrowserComponents(activity, notificationBridge, webContentsFactory, this,
                    bindings, readerState, webContents, permissionBridge, lifecycle, contentTracker, helpState,
                    gestureHandler, contextCallback, voiceState, keyboardInsets, feedState, accessibilityState,
                    syncIndicator, hostConfig, pageCallback, localeBundle, syncState, safeFrameLoader, historyProxy,
                    profileConfig, translateState, mediaPlaybackManager, lazyValue, downloadState, autofillState,
                    passwordState, contextualSearch);
        }
        return context;
    }

    public final FindInPageController getFindController() {
        FindInPageController controller = this.findInPageController;
        if (controller == null) {
            // The provider carries index 0, the case that returns the tab controller;
            // getTabController in turn stores this same find controller on the tab it builds.
            ComponentProvider provider = new ComponentProvider(this, 0, (byte) 9);
            DispatchStub dispatchStub = new DispatchStub((byte) 9);
            new LazyValue(dispatchStub);
            controller = new FindInPageController();
            controller.provider = provider;
            Logger6.trace();
            this.findInPageController = controller;
        }
        return controller;
    }

    /**
     * Shares the lifecycleObserver field with index 13, creating the observer the same way if that
     * case has not run. The first call assigns the handler field inside the return statement.
     */
    public final TabGestureHandler getTabGestureHandler() {
        ActivityComponent host = tabHost;
        TabGestureHandler handler = this.tabGestureHandler;
        if (handler == null) {
            NavigationRecorder recorder = host.getNavigationRecorder();
            TabBindingsSource bindings = getTabMediaDelegate();
            IslandState gestureState = host.getGestureState();
            TabLifecycleObserver observer = lifecycleObserver;
            if (observer == null) {
                browserProfile.prepareLifecycleObserver();
                TabLifecycle observerLifecycle = getLifecycleRegistry();
                observer = new TabLifecycleObserver(observerLifecycle);
                lifecycleObserver = observer;
            }
            TabLifecycle lifecycle = getLifecycleRegistry();
            return this.tabGestureHandler = new TabGestureHandler(recorder, bindings, gestureState, observer, lifecycle);
        }
        return handler;
    }

    public final MainLooperExecutor getMainLooperExecutor() {
        MainLooperExecutor executor = this.mainLooperExecutor;
        if (executor == null) {
            // The executor uses a logger named "main", the shared bindings, the task queue and the
            // tab context, so its first call also builds the context if needed.
            executor = new MainLooperExecutor(LoggerFactory.forName("main"), getTabMediaDelegate(), getTabTaskQueue(),
                    getTabContext());
            this.mainLooperExecutor = executor;
        }
        return executor;
    }

    @Override
    public final ActiveWebContents getActiveWebContents() {
        return obtainActiveWebContents();
    }

    @Override
    public final TabLifecycle getLifecycle() {
        return getLifecycleRegistry();
    }

    @Override
    public final TabBindingsSource getTabBindingsSource() {
        return getTabMediaDelegate();
    }

    public final NavigationHelper getTabNavigationHelper() {
        NavigationHelper helper = navigationHelper;
        if (helper == null) {
            // The optional data store is present only under the three conditions checked in
            // getOptionalTabDataStore; otherwise the helper receives EMPTY.
            helper = new NavigationHelper(tabHost.getActivity(), browserProfile.getConnectionHolder(),
                    getOptionalTabDataStore());
            navigationHelper = helper;
        }
        return helper;
    }

    public final TabNavigationRouter getTabRouter() {
        ActivityComponent host = tabHost;
        AppComponent profile = browserProfile;
        TabNavigationRouter router = this.tabNavigationRouter;
        if (router == null) {
            // thumbnailsEnabled selects either the ThumbnailSource or the main looper executor as
            // the same constructor argument. Building the ThumbnailSource itself needs the
            // executor, so both choices end up creating the executor and the tab context.
            // RouterConfig bundles the session store, connection holder, router prefs, router
            // clock and owner token.
            return this.tabNavigationRouter = new TabNavigationRouter(getLifecycleRegistry(), getTabNavigationHelper(),
                    host.thumbnailsEnabled ? getActiveTabByIndexGetter() : getMainLooperExecutor(),
                    new RouterConfig(host.getSessionStore(), profile.getConnectionHolder(), profile.getRouterPrefs(),
                            profile.getRouterClock(), getTabOwnerToken()),
                    getTabTaskQueue(), profile.getConnectionHolder(), host.getRouterExtras());
        }
        return router;
    }

    public final TabTaskQueue getTabTaskQueue() {
        TabTaskQueue queue = this.tabTaskQueue;
        if (queue == null) {
            queue = new TabTaskQueue();
            this.tabTaskQueue = queue;
        }
        return queue;
    }

    public final TabRenderer getTabRenderer() {
        ActivityComponent host = tabHost;
        TabRenderer renderer = this.tabRenderer;
        if (renderer == null) {
            TabNavigationRouter router = getTabRouter();
            // The providers carry 11, 6 and 13 and the callback carries 12, matching the cases
            // that return the navigation helper, the task queue, the lifecycle observer and the
            // quick action list. The renderer gets routes to those components rather than built
            // instances.
            ComponentProvider navigationHelperProvider = new ComponentProvider(this, 11, (byte) 9);
            ComponentProvider taskQueueProvider = new ComponentProvider(this, 6, (byte) 9);
            ComponentCallback rendererCallback = new ComponentCallback(this, 12, (byte) 4);
            ConfigRef hostConfig = new ConfigRef(host, 27, (byte) 2);
            IslandState dataStore = getOptionalTabDataStore();
            // The result is assigned to ThumbnailProvider, so both ThumbnailSource and
            // MainLooperExecutor must be usable as that type.
            ThumbnailProvider thumbnailProvider = host.thumbnailsEnabled ? getActiveTabByIndexGetter()
                    : getMainLooperExecutor();
            ComponentProvider lifecycleObserverProvider = new ComponentProvider(this, 13, (byte) 9);
            TabActionStub actionStub = new TabActionStub((byte) 19);
            TabSelectionEvents selectionEvents = AppComponent.getTabSelectionEvents();
            return this.tabRenderer = new TabRenderer(router, navigationHelperProvider, taskQueueProvider,
                    rendererCallback, hostConfig, dataStore, thumbnailProvider, lifecycleObserverProvider, actionStub,
                    selectionEvents);
        }
        return renderer;
    }

    public final TabEventBus getTabEventBus() {
        TabEventBus bus = this.tabEventBus;
        if (bus == null) {
            Object busDefaults = TabEventBus.DEFAULT;
            ActivityComponent host = tabHost;
            // Makes sure the activity-level EventBusStore exists, creating it once under a lock on
            // its placeholder, and then builds a TabEventBus owned by this tab.
            Object storeSlot = host.eventBusStoreSlot;
            if (storeSlot instanceof LazyPlaceholder) {
                synchronized (storeSlot) {
                    Object current = host.eventBusStoreSlot;
                    if (current instanceof LazyPlaceholder) {
                        current = new EventBusStore();
                        host.eventBusStoreSlot = current;
                    }
                    storeSlot = current;
                }
            }
            EventBusStore store = (EventBusStore) storeSlot;
            bus = new TabEventBus();
            Logger6.trace();
            this.tabEventBus = bus;
        }
        return bus;
    }

    public final TabPrefetcher getTabPrefetcher() {
        ActivityComponent host = tabHost;
        TabPrefetcher prefetcher = this.tabPrefetcher;
        if (prefetcher == null) {
            TabRenderer renderer = getTabRenderer();
            // The callbacks carry 14, 16 and 17 and the providers carry 15 and 18, matching the
            // tab group observer, tab opener, menu slice, dialog helper and action context cases.
            ComponentCallback prefetchCallback = new ComponentCallback(this, 14, (byte) 4);
            boolean menuFeaturesEnabled = host.menuFeaturesEnabled;
            IslandState actionContextState = IslandState.EMPTY;
            IslandState dialogState;
            // dialogState copies the EMPTY value that actionContextState holds at this point, so a
            // later reassignment of actionContextState does not affect it. For example, with menu
            // features on and the popup feature off, popupModeCache becomes 2 and dialogState
            // stays EMPTY, while actionContextState may still become the index-18 provider.
            if (menuFeaturesEnabled) {
                byte mode = this.popupModeCache;
                if (mode == 0) {
                    mode = (byte) (OverflowFeatures.isPopupEnabled() ? 1 : 2);
                    this.popupModeCache = mode;
                }
                if (mode == 1) {
                    ComponentProvider dialogProvider = new ComponentProvider(this, 15, (byte) 9);
                    dialogState = new IslandState(dialogProvider);
                } else {
                    dialogState = actionContextState;
                }
            } else {
                dialogState = actionContextState;
            }
            ConfigRef firstHostConfig = new ConfigRef(host, 57, (byte) 2);
            ConfigRef secondHostConfig = new ConfigRef(host, 58, (byte) 2);
            ComponentCallback openerCallback = new ComponentCallback(this, 16, (byte) 4);
            BrowserComponents context = getTabContext();
            TabConfig tabConfig = browserProfile.getTabConfig();
            ConfigRef pageHostConfig = new ConfigRef(host, 6, (byte) 2);
            ComponentCallback menuCallback = new ComponentCallback(this, 17, (byte) 4);
            // The action context provider is offered only when menu features are on and the host
            // reports the action context available.
            if (host.menuFeaturesEnabled && host.isActionContextAvailable()) {
                ComponentProvider actionContextProvider = new ComponentProvider(this, 18, (byte) 9);
                actionContextState = new IslandState(actionContextProvider);
            }
            CookieVerifier cookieVerifier = host.getCookieVerifier();
            ConfigRef dialogHostConfig = new ConfigRef(host, 60, (byte) 2);
            TabLifecycle lifecycle = getLifecycleRegistry();
            return this.tabPrefetcher = new TabPrefetcher(renderer, prefetchCallback, dialogState, firstHostConfig,
                    secondHostConfig, openerCallback, context, tabConfig, pageHostConfig, menuCallback,
                    actionContextState, cookieVerifier, dialogHostConfig, lifecycle);
        }
        return prefetcher;
    }

    public final TabLifecycle getLifecycleRegistry() {
        TabLifecycle lifecycle = this.lifecycleRegistry;
        if (lifecycle == null) {
            // The four providers carry indices 1, 8, 9 and 10, the cases that return the tab
            // context and the three component lists. Because the lifecycle holds providers,
            // getTabContext and the list cases can call getLifecycleRegistry without building each
            // other during construction.
            lifecycle = new TabLifecycle(new ComponentProvider(this, 1, (byte) 9), new ComponentProvider(this, 8, (byte) 9),
                    new ComponentProvider(this, 9, (byte) 9), new ComponentProvider(this, 10, (byte) 9));
            this.lifecycleRegistry = lifecycle;
        }
        return lifecycle;
    }

    public final TabOwnerToken getTabOwnerToken() {
        TabOwnerToken token = this.tabOwnerToken;
        if (token == null) {
            token = new TabOwnerToken();
            this.tabOwnerToken = token;
        }
        return token;
    }

    public final ThumbnailSource getActiveTabByIndexGetter() {
        ThumbnailSource source = this.thumbnailSource;
        if (source == null) {
            // The ThumbnailSource wraps a TabProxy over the tab context, the bindings and a "main"
            // logger, plus the main looper executor, so its first call also builds those.
            source = new ThumbnailSource(tabHost.getThumbnailHost(),
                    new TabProxy(getTabContext(), getTabMediaDelegate(), LoggerFactory.forName("main"), (byte) 13),
                    getMainLooperExecutor());
            this.thumbnailSource = source;
        }
        return source;
    }

    @Override
    public final TabStateRegistry getTabStateRegistry() {
        ActivityComponent host = tabHost;
        // The condition matches index 9 and getTabController. When it fails, a new MultiStub built
        // with 21 is returned on every call rather than cached.
        if (host.stateRegistryEnabled && host.isStateRegistrySupported()) {
            DefaultTabStateRegistry registry = emptyRegistry;
            if (registry == null) {
                registry = new DefaultTabStateRegistry();
                emptyRegistry = registry;
            }
            return registry;
        }
        return new MultiStub((byte) 21);
    }

    @Override
    public final TabMetricsCollector getTabMetrics() {
        ActivityComponent host = tabHost;
        TabMetricsCollector collector = this.tabMetricsCollector;
        if (collector == null) {
            // The collector receives the lifecycle registry in two argument positions; both refer
            // to the same cached instance. The first call also builds the tab context.
            return this.tabMetricsCollector = new TabMetricsCollector(host.getMetricsReporter(), getTabContext(),
                    host.getDeviceStateLock(), getLifecycleRegistry(), host.getLifecycleDispatcher(),
                    host.getMetricsConfig(), host.getMetricsState(), getLifecycleRegistry());
        }
        return collector;
    }

    @Override
    public final BrowserComponents getComponents() {
        return getTabContext();
    }

    @Override
    public final TabLifecycle getTabLifecycle() {
        return getLifecycleRegistry();
    }

    @Override
    public final TabOwnerToken getOwnerToken() {
        return getTabOwnerToken();
    }

    @Override
    public final TabSnapshotTracker getSnapshotTracker() {
        return getTabSnapshotTracker();
    }

    public final NavigationTracker getTabNavigationHelperAlt() {
        NavigationTracker tracker = this.contentNavigationTracker;
        if (tracker == null) {
            // Wraps the profile's navigation index source in a NavigationIndex. It is cached
            // separately from tabEventTracker, which index 9 builds from the host's navigation
            // source instead.
            tracker = new NavigationTracker(new NavigationIndex(browserProfile.getNavigationIndexSource()));
            this.contentNavigationTracker = tracker;
        }
        return tracker;
    }

    public final TabController getTabController() {
        // Builds the tab in four stages: collect shared services, create the TabController from
        // the seed and the context, apply restore data and wire observers, then reload the saved
        // URL if the state could not be restored. The field is set only after every step, so
        // getDataSource and index 0 return the finished controller.
        TabController tab = this.tabCore;
        if (tab == null) {
            YandexBrowserMainActivity activity = tabHost.getActivity();
            // This restore-state holder is the same one index 8 lists; its obtain() result is read
            // after the controller is constructed.
            HolderSlot events = this.eventHolder;
            if (events == null) {
                events = new HolderSlot((byte) 1);
                this.eventHolder = events;
            }
            // The provider carries index 5, the case that returns the TabNotifier, and it is
            // stored on the tab as registrarCallback.
            ComponentProvider notifierProvider = new ComponentProvider(this, 5, (byte) 9);
            TabSavedData savedData = tabHost.getTabSavedData();
            IslandState historyState = tabHost.getTabHistoryState();
            WindowSlot windowSlot = tabHost.getWindowSlot();
            IslandState empty = IslandState.EMPTY;
            ActivityComponent queryHost = tabHost;
            Object querySlot = queryHost.queryBuilderSlot;
            // The query builder is shared on the activity component through the
            // placeholder-and-lock pattern; the HostProvider arguments are passed through
            // unchanged.
            if (querySlot instanceof LazyPlaceholder) {
                synchronized (querySlot) {
                    Object current = queryHost.queryBuilderSlot;
                    if (current instanceof LazyPlaceholder) {
                        HostProvider hostProvider = new HostProvider(queryHost, 270, (byte) 1);
                        TabQueryBuilder builder = new TabQueryBuilder();
                        current = builder;
                        builder.provider = hostProvider;
                        Logger6.trace();
                        queryHost.queryBuilderSlot = current;
                    }
                    querySlot = current;
                }
            }
            TabQueryBuilder queryBuilder = (TabQueryBuilder) querySlot;
            ActivityComponent searchHost = tabHost;
            Object searchSlot = searchHost.searchWrapperSlot;
            // The search wrapper uses the same pattern in its own slot, so every tab on the
            // activity shares one instance.
            if (searchSlot instanceof LazyPlaceholder) {
                synchronized (searchSlot) {
                    Object current = searchHost.searchWrapperSlot;
                    if (current instanceof LazyPlaceholder) {
                        HostProvider hostProvider = new HostProvider(searchHost, 271, (byte) 1);
                        SearchWrapper wrapper = new SearchWrapper();
                        current = wrapper;
                        wrapper.provider = hostProvider;
                        Logger6.trace();
                        searchHost.searchWrapperSlot = current;
                    }
                    searchSlot = current;
                }
            }
            SearchWrapper searchWrapper = (SearchWrapper) searchSlot;
            UsageStatsProvider usageStats = tabHost.getUsageStatsProvider();
            ActivityComponent remoteHost = tabHost;
            IslandState remoteServiceState;
            // The remote service is wrapped only when the app component enables it, otherwise the
            // EMPTY state is used. The same flag also gates the GDPR flow state below.
            if (remoteHost.appComponent.remoteServiceEnabled) {
                Object remoteSlot = remoteHost.remoteServiceSlot;
                if (remoteSlot instanceof LazyPlaceholder) {
                    synchronized (remoteSlot) {
                        Object current = remoteHost.remoteServiceSlot;
                        if (current instanceof LazyPlaceholder) {
                            ConfigRef hostConfig = new ConfigRef(remoteHost, 33, (byte) 2);
                            RemoteServiceWrapper wrapper = new RemoteServiceWrapper();
                            current = wrapper;
                            wrapper.provider = hostConfig;
                            Logger6.trace();
                            remoteHost.remoteServiceSlot = current;
                        }
                        remoteSlot = current;
                    }
                }
                RemoteServiceWrapper remoteService = (RemoteServiceWrapper) remoteSlot;
                remoteServiceState = new IslandState(remoteService);
            } else {
                remoteServiceState = empty;
            }
            ActivityComponent suggestionHost = tabHost;
            Object suggestionSlot = suggestionHost.suggestionFetcherSlot;
            // The suggestion fetcher is shared on the activity; it is created with no arguments
            // inside the lock.
            if (suggestionSlot instanceof LazyPlaceholder) {
                synchronized (suggestionSlot) {
                    Object current = suggestionHost.suggestionFetcherSlot;
                    if (current instanceof LazyPlaceholder) {
                        current = new SuggestionFetcher();
                        suggestionHost.suggestionFetcherSlot = current;
                    }
                    suggestionSlot = current;
                }
            }
            SuggestionFetcher suggestionFetcher = (SuggestionFetcher) suggestionSlot;
            NetworkInterceptorFactory interceptorFactory = tabHost.getNetworkInterceptorFactory();
            browserProfile.initStats();
            ActivityComponent registryHost = tabHost;
            TabStateRegistry stateRegistry;
            // Uses the same condition as getTabStateRegistry, so the tab shares the cached
            // registry or gets its own MultiStub.
            if (registryHost.stateRegistryEnabled && registryHost.isStateRegistrySupported()) {
                stateRegistry = emptyRegistry;
                if (stateRegistry == null) {
                    DefaultTabStateRegistry registry = new DefaultTabStateRegistry();
                    stateRegistry = registry;
                    emptyRegistry = registry;
                }
            } else {
                stateRegistry = new MultiStub((byte) 21);
            }
            BadgeUpdater badgeUpdater = tabHost.getBadgeUpdater();
            ActivityComponent safetyHost = tabHost;
            IslandState safetyCheckState;
            if (safetyHost.appComponent.safetyCheckEnabled) {
                SafetyChecker checker = safetyHost.getSafetyChecker();
                safetyCheckState = new IslandState(checker);
            } else {
                safetyCheckState = empty;
            }
            TabNotificationProvider notificationProvider = tabHost.getTabNotificationProvider();
            TabResumeDetector resumeDetector = tabHost.getTabResumeDetector();
            SafeBrowsingComponents safeBrowsing = tabHost.getSafeBrowsingComponents();
            browserProfile.getConnectionHolder();
            FindInPageController findController = getFindController();
            AuthProviderSupplier authProviderSupplier = tabHost.getAuthProviderSupplier();
            IslandState readerBinderState = tabHost.getReaderBinderState();
            PageNavigationMonitor navigationMonitor = tabHost.getPageNavigationMonitor();
            BrowserComponents context = getTabContext();
            TextInputObserver textInputObserver = tabHost.getTextInputObserver();
            ActivityLifecycleDispatcher lifecycleDispatcher = tabHost.getLifecycleDispatcher();
            MetadataCatalog metadataCatalog = browserProfile.getMetadataCatalog();
            ActivityComponent gdprHost = tabHost;
            IslandState gdprState;
            if (gdprHost.appComponent.remoteServiceEnabled) {
                GdprFlowController gdprController = gdprHost.getGdprFlowController();
                gdprState = new IslandState(gdprController);
            } else {
                gdprState = empty;
            }
            AppUpdater appUpdater = tabHost.getAppUpdater();
            HolderSlot seedHolder = resultHolder;
            if (seedHolder == null) {
                seedHolder = new HolderSlot((byte) 0);
                resultHolder = seedHolder;
            }
            // The seed comes from the holder built with 0, the same slot index 8 exposes, so
            // whatever instance that holder contains seeds the new controller.
            TabStateSeed seed = (TabStateSeed) seedHolder.instance;
            TabProxy proxy = this.tabProxy;
            // The proxy is built once, with a ProxyCallback pointing back at it and a
            // LifecycleCallback added directly to the lifecycle's observer list; its listener is
            // set later, once the metadata bridge exists.
            if (proxy == null) {
                TabLifecycle lifecycle = getLifecycleRegistry();
                TabProxy newProxy = new TabProxy((byte) 24);
                ProxyCallback proxyCallback = new ProxyCallback((byte) 10);
                proxyCallback.proxy = newProxy;
                Logger6.trace();
                newProxy.callback = proxyCallback;
                LifecycleCallback lifecycleCallback = new LifecycleCallback((byte) 2);
                lifecycleCallback.proxy = newProxy;
                Logger6.trace();
                lifecycle.observers.add(lifecycleCallback);
                Logger6.trace();
                this.tabProxy = newProxy;
                proxy = newProxy;
            }
            IslandState snapshotterState;
            if (restoreEnabled) {
                TabSessionSnapshotter snapshotter = this.tabSessionSnapshotter;
                if (snapshotter == null) {
                    SnapshotStorage storage = new SnapshotStorage();
                    snapshotter = new TabSessionSnapshotter(storage);
                    this.tabSessionSnapshotter = snapshotter;
                }
                snapshotterState = new IslandState(snapshotter);
            } else {
                snapshotterState = empty;
            }
            IslandState offlineState = tabHost.getOfflineState();
            TabOwnerToken ownerToken = getTabOwnerToken();
            // Both calls return the same cached bus; the second is wrapped in the
            // EventBusForwarder.
            TabEventBus eventBus = getTabEventBus();
            TabEventBus forwardedBus = getTabEventBus();
            EventBusForwarder forwarder = new EventBusForwarder();
            forwarder.eventBus = forwardedBus;
            Logger6.trace();
            Application application = browserProfile.application;
            // The notifier holds four sinks in this order: the forwarder, then SystemEventSink
            // instances built with 0, 2 and 1. A pending request with an opener is reported to
            // each sink in that order.
            List sinks = CollectionHelper.listOf(new EventSink[]{forwarder, new SystemEventSink(application, (byte) 0),
                    new SystemEventSink(application, (byte) 2), new SystemEventSink(application, (byte) 1)});
            EventNotifier eventNotifier = new EventNotifier((byte) 14, sinks);
            ActivityComponent pageInfoHost = tabHost;
            IslandState pageInfoState;
            if (pageInfoHost.pageInfoEnabled) {
                ConfigRef hostConfig = new ConfigRef(pageInfoHost, 71, (byte) 2);
                pageInfoState = new IslandState(hostConfig);
            } else {
                pageInfoState = empty;
            }
            DispatchStub dispatchStub = new DispatchStub((byte) 9);
            LazyValue lazyRegion = new LazyValue(dispatchStub);
            TabErrorStub errorStub = new TabErrorStub((byte) 11);
            // Construction starts here. Most dependencies are assigned as fields afterwards, and
            // the lifecycle binder is registered with the dispatcher under TAB scope once it
            // exists.
            tab = new TabController(seed, context);
            TabRestoreState restoreState = (TabRestoreState) events.obtain();
            SavedTab savedTab = restoreState.savedTab;
            Map skinParams = restoreState.yellowSkinParams;
            // Copies the restored skin parameters into a new HashMap, which becomes the tab's own
            // map; the current-URL lookup further down reads this copy.
            HashMap skinParamsCopy = new HashMap<>(skinParams);
            ParamsPair turboParams = restoreState.params;
            // Turbo params are optional. When present, their first and second values become the
            // primary and secondary params; when absent, neither field is touched here.
            if (turboParams != null) {
                tab.primaryParams = turboParams.first();
                tab.secondaryParams = turboParams.second();
            }
            tab.activity = activity;
            tab.savedData = savedData;
            tab.historyState = historyState;
            tab.windowSlot = windowSlot;
            tab.toolbarState = empty;
            tab.queryBuilder = queryBuilder;
            tab.searchWrapper = searchWrapper;
            tab.usageStatsProvider = usageStats;
            tab.remoteService = remoteServiceState;
            tab.suggestionFetcher = suggestionFetcher;
            tab.networkInterceptorFactory = interceptorFactory;
            tab.stateRegistry = stateRegistry;
            tab.overlayState = empty;
            tab.sidePanelState = empty;
            tab.notificationProvider = notificationProvider;
            tab.registrarCallback = notifierProvider;
            tab.resumeDetector = resumeDetector;
            tab.findController = findController;
            tab.lazyRegion = lazyRegion;
            tab.searchState = empty;
            TabLifecycleBinder binder = tab.lifecycleBinder = new TabLifecycleBinder(tab, activity);
            tab.eventBus = eventBus;
            tab.eventNotifier = eventNotifier;
            tab.errorStub = errorStub;
            tab.pageInfoState = pageInfoState;
            lifecycleDispatcher.register(binder, ObserverScope.TAB);
            tab.metadataCatalog = metadataCatalog;
            PendingTabRequest pendingRequest = restoreState.pendingRequest;
            boolean hasNoHistory;
            // A restored tab is never marked as having no history. A new tab is marked when it has
            // no web contents, or when the value read through contents.Z().i() is negative.
            if (savedTab == null) {
                WebContents contents = tab.browserTab.getWebContents();
                if (contents == null || contents.Z().i() < 0) {
                    hasNoHistory = true;
                } else {
                    hasNoHistory = false;
                }
            } else {
                hasNoHistory = false;
            }
            tab.hasNoHistory = hasNoHistory;
            UUID uuid;
            // A saved tab keeps its UUID and a new tab gets a random one; either way the UUID is
            // copied to the browser tab's sessionUuid.
            if (savedTab != null) {
                if (savedTab.getParentId() != -1) {
                    savedTab.getParentId();
                    int tabId = tab.browserTab.tabInfo.id;
                }
                int currentTabId = tab.browserTab.tabInfo.id;
                uuid = savedTab.getUuid();
                tab.tabUuid = uuid;
            } else {
                uuid = UUID.randomUUID();
                tab.tabUuid = uuid;
            }
            tab.browserTab.sessionUuid = uuid;
            // The history UUID from the restore state is stored on both the controller and its
            // browser tab.
            UUID historyUuid = tab.historyUuid = restoreState.getHistoryUuid();
            BrowserComponents browserTab = tab.browserTab;
            browserTab.historyUuid = historyUuid;
            DelegateCallback tabCallback = new DelegateCallback((byte) 24);
            tabCallback.target = tab;
            Logger6.trace();
            browserTab.addObserver(tabCallback);
            // The metadata state comes from the text input observer. A MetadataBridge listens on
            // it, a MetadataCallback refers back to the state, and the proxy's listener combines
            // the offline state with the bridge. The metadata is then registered on the tab under
            // TabMetadata.class.
            TabMetadataState metadataState = textInputObserver.createState();
            TabMetadata metadata = new TabMetadata();
            metadata.state = metadataState;
            tab.metadata = metadata;
            MetadataBridge bridge = new MetadataBridge((byte) 14);
            bridge.tab = tab;
            Logger6.trace();
            metadataState.listener = bridge;
            MetadataCallback metadataCallback = new MetadataCallback((byte) 26);
            metadataCallback.state = metadataState;
            Logger6.trace();
            bridge.callback = metadataCallback;
            ProxyListener proxyListener = new ProxyListener((byte) 27);
            proxyListener.offlineState = offlineState;
            proxyListener.bridge = bridge;
            Logger6.trace();
            proxy.listener = proxyListener;
            tab.putComponent(TabMetadata.class, metadata);
            if (savedTab != null) {
                tab.lastShownTime = savedTab.getLastShownTime();
            }
            Long timestamp;
            // A pending request's timestamp takes precedence, and the saved tab's timestamp is
            // used only as the fallback. For example, a pending timestamp of 5 wins over any saved
            // value; a pending request with a null timestamp falls back to the saved tab; with
            // neither, the field is left as is.
            if (pendingRequest != null && (timestamp = pendingRequest.timestamp) != null) {
                tab.timestamp = timestamp;
            } else if (savedTab != null) {
                tab.timestamp = savedTab.getTimestamp();
            }
            tab.yellowSkinParams = skinParamsCopy;
            // Looks up skin params for the tab's current URL in the copied map; the field is null
            // when no entry matches.
            tab.currentYellowSkinParams = (VersionedYellowSkinParams) skinParamsCopy.get(tab.getCurrentUrl());
            tab.appUpdater = appUpdater;
            boolean incognito = tab.browserTab.tabInfo.incognito;
            TabPresenterCallback presenterCallback = new TabPresenterCallback();
            presenterCallback.tab = tab;
            Logger6.trace();
            TabViewState viewState = new TabViewState((byte) 14);
            viewState.metadata = metadata;
            viewState.incognito = incognito;
            viewState.presenterCallback = presenterCallback;
            Logger6.trace();
            // The login flow reads each piece from the auth supplier. A ModuleBundle holds the
            // handler, the view state, the delegate and the intent factory, and the integer and
            // key store are passed through unchanged. The view state carries the metadata, the
            // incognito flag and a presenter callback pointing at the tab.
            AuthProviderSupplier supplier = authProviderSupplier;
            Activity authActivity = supplier.activity;
            AuthLogger authLogger = supplier.logger;
            AuthHandler authHandler = supplier.handler;
            AuthDelegate authDelegate = supplier.delegate;
            AuthIntentFactory intentFactory = supplier.intentFactory;
            ModuleBundle authBundle = new ModuleBundle(0);
            authBundle.first = authHandler;
            authBundle.second = viewState;
            authBundle.third = authDelegate;
            authBundle.fourth = intentFactory;
            Logger6.trace();
            AuthErrorHandler errorHandler = supplier.errorHandler;
            AuthObserver authObserver = supplier.observer;
            AuthNavigator authNavigator = supplier.navigator;
            AuthConfig authConfig = supplier.config;
            AuthKeyStore keyStore = supplier.keyStore;
            AuthMetrics authMetrics = supplier.metrics;
            LoginFlowController loginFlow = new LoginFlowController(authActivity, authConfig, authBundle, viewState, 8193,
                    keyStore);
            loginFlow.logger = authLogger;
            loginFlow.errorHandler = errorHandler;
            loginFlow.navigator = authNavigator;
            loginFlow.observer = authObserver;
            loginFlow.metrics = authMetrics;
            Logger6.trace();
            tab.loginFlowController = loginFlow;
            tab.loginFlowHandler = supplier.createHandler(viewState);
            BrowserComponents observedTab = tab.browserTab;
            // The web contents observer is added before restoreState runs. The boolean it returns
            // decides, further down, whether the saved URL is reloaded.
            WebContentsCallback contentsCallback = new WebContentsCallback((byte) 12, false);
            contentsCallback.tab = tab;
            Logger6.trace();
            observedTab.addWebContentsObserver(contentsCallback);
            boolean restored = tab.browserTab.restoreState(restoreState);
            tab.initWebContents();
            // The GDPR flow is attached only when the consent feature is enabled and the app's
            // remote-service flag produced a GDPR state.
            if (GdprFeatures.CONSENT_FLOW.isEnabled() && gdprState.isPresent()) {
                GdprFlowController gdprController = (GdprFlowController) gdprState.get();
                GdprFlowController.attach(tab);
            }
            tab.attachObservers();
            // Only pending requests that carry an opener id are reported, as the pair of the new
            // tab id and the opener id.
            if (pendingRequest != null) {
                String openerId = pendingRequest.openerId;
                if (openerId != null) {
                    String tabId = pendingRequest.tabId.toString();
                    for (EventSink sink : (List<EventSink>) eventNotifier.sinks) {
                        sink.onTabOpened(tabId, openerId);
                    }
                }
            }
            // A restored tab takes its title and creation time from the saved tab and is flagged
            // as restored. A new tab reads its title from the browser tab before the URL update
            // and records the current navigation index instead.
            if (savedTab != null) {
                tab.updateUrl(tab.getCurrentUrl());
                TabMetadata titledMetadata = tab.metadata;
                String title = savedTab.getTitle();
                titledMetadata.state.setTitle(title);
                TabMetadata timedMetadata = tab.metadata;
                long creationTime = savedTab.getCreationTime();
                timedMetadata.state.creationTime = creationTime;
                tab.metadata.state.restored = true;
            } else {
                String title = tab.browserTab.getTitle();
                tab.updateUrl(tab.getCurrentUrl());
                tab.metadata.state.setTitle(title);
                TabMetadata indexedMetadata = tab.metadata;
                int navigationIndex = tab.browserTab.navigation.getCurrentIndex();
                indexedMetadata.state.navigationIndex = navigationIndex;
            }
            TabMetadata currentMetadata = tab.metadata;
            boolean pinned = tab.isPinned();
            currentMetadata.state.pinned = pinned;
            // A safety check session is created from the metadata URL and display URL only when
            // the app enables safety checks; otherwise the field is cleared to null.
            if (safetyCheckState.isPresent()) {
                SafetyChecker checker = (SafetyChecker) safetyCheckState.get();
                String url = tab.metadata.getUrl();
                String displayUrl = tab.metadata.state.displayUrl;
                tab.safetyCheckSession = new SafetyCheckSession(checker, url, displayUrl);
            } else {
                tab.safetyCheckSession = null;
            }
            tab.updateState();
            TabOwnerToken token = ownerToken;
            OwnerHandle handle = token.handle;
            (tab.ownerScope = navigationMonitor.create(tab, token, new OwnerScope(handle, 126))).bind(context);
            WebContents contents = tab.browserTab.getWebContents();
            SafeBrowsingObserver safeBrowsingObserver;
            // A SafeBrowsingController is built only when N.Z(10) returns true and the tab has web
            // contents; otherwise the shared NO_OP observer is used. The tab observer keeps the
            // handle returned for it in a NativePointer and joins the helper's observers only when
            // a helper is found.
            if (N.Z(10) && contents != null) {
                SafeBrowsingComponents components = safeBrowsing;
                SafeBrowsingPrefs prefsHolder = components.prefsHolder;
                WindowSlot browsingWindow = components.windowSlot;
                SafeBrowsingUi ui = components.ui;
                SafeBrowsingCallback resultCallback = components.resultCallback;
                SafeBrowsingCallback errorCallback = components.errorCallback;
                SafeBrowsingCallback stateCallback = components.stateCallback;
                DownloadAdapter downloadAdapter = components.downloadAdapter;
                SafeBrowsingController controller = new SafeBrowsingController();
                safeBrowsingObserver = controller;
                controller.prefs = prefsHolder.prefs;
                controller.windowSlot = browsingWindow;
                controller.ui = ui;
                controller.errorCallback = errorCallback;
                SafeBrowsingTabObserver tabObserver = new SafeBrowsingTabObserver();
                tabObserver.controller = controller;
                tabObserver.active = true;
                tabObserver.webContents = contents;
                tabObserver.stateCallback = stateCallback;
                long nativeHandle = N.JOO(25, tabObserver, contents);
                NativePointer pointer = new NativePointer(0);
                pointer.handle = nativeHandle;
                tabObserver.nativePointer = pointer;
                tabObserver.resultCallback = resultCallback;
                SafeBrowsingStateTabHelper helper = (SafeBrowsingStateTabHelper) N.OO(0, tabObserver.webContents);
                tabObserver.helper = helper;
                if (helper != null) {
                    helper.observers.addObserver(tabObserver);
                }
                Logger6.trace();
                controller.tabObserver = tabObserver;
                controller.downloadAdapter = downloadAdapter;
                Logger6.trace();
            } else {
                safeBrowsingObserver = SafeBrowsingObservers.NO_OP;
            }
            tab.safeBrowsingObserver = safeBrowsingObserver;
            // Without web contents the flag is false and the call on N is skipped.
            tab.webContentsFlag = contents == null ? false : N.ZO(9, contents);
            // The reader binder is attached only when the host offers a reader binder state and
            // the tab has web contents; it reuses the login flow's view state. Otherwise the field
            // is EMPTY.
            if (readerBinderState.isPresent() && contents != null) {
                AuthProviderSupplier readerSupplier =
                        (AuthProviderSupplier) ((AuthProviderHolder) readerBinderState.get()).provider.get();
                ReaderBinder readerBinder = new ReaderBinder();
                readerBinder.viewState = viewState;
                readerBinder.authProvider = readerSupplier;
                Logger6.trace();
                readerBinder.attach(contents);
                tab.readerBinder = new IslandState(readerBinder);
            } else {
                tab.readerBinder = IslandState.EMPTY;
            }
            badgeUpdater.attach(tab.browserTab);
            // Only a tab that has a saved record but whose state restore failed reloads its saved
            // URL here, carrying the saved post data when present. The metadata URL is then
            // refreshed from the tab's current URL.
            if (!restored && savedTab != null) {
                String url = savedTab.getUrl();
                LoadUrlParams params = new LoadUrlParams(url, 0);
                params.d = 8;
                params.r = false;
                params.i = (params.x = savedTab.getPostData()) != null ? 2 : 0;
                tab.browserTab.loadUrl(params);
                TabMetadata loadedMetadata = tab.metadata;
                String currentUrl = tab.getCurrentUrl();
                loadedMetadata.state.setUrl(currentUrl);
            }
            // The snapshotter state has a value only when restoreEnabled was true, so the restore
            // callback is registered only in that case.
            Object snapshotter = snapshotterState.value;
            if (snapshotter != null) {
                ((TabSessionSnapshotter) snapshotter).addListener(new TabRestoreCallback(tab));
            }
            Logger6.trace();
            this.tabCore = tab;
        }
        return tab;
    }

    public final ActiveWebContents obtainActiveWebContents() {
        // Built once and also returned through getActiveWebContents. The binding records the
        // activity component, this factory and the app component, and both providers carry index
        // 1, the tab-context case, because getTabContext calls this method before the context is
        // assigned.
        ActiveWebContents webContents = this.activeWebContents;
        if (webContents == null) {
            ActivityComponent host = tabHost;
            AppComponent profile = browserProfile;
            ComponentBinding binding = new ComponentBinding((byte) 20);
            binding.activityComponent = host;
            binding.owner = this;
            binding.appComponent = profile;
            ComponentProvider contextProvider = new ComponentProvider(this, 1, (byte) 9);
            ComponentProvider secondContextProvider = new ComponentProvider(this, 1, (byte) 9);
            TabBindingsSource bindings = getTabMediaDelegate();
            TabLifecycle lifecycle = getLifecycleRegistry();
            PageStateHost pageStateHost = new PageStateHost((byte) 7);
            return this.activeWebContents = new ActiveWebContents(binding, contextProvider, secondContextProvider,
                    bindings, lifecycle, pageStateHost);
        }
        return webContents;
    }
}
