/*
 * Builds and caches the tab, page, suggestion, plugin, session and download components of a
 * browser activity, most of them behind gates made of tabsEnabled, isTabsListEnabled(),
 * isTabsUiEnabled() and isRestricted(). Most getters read their public field and, when it is null,
 * build the object from appEnv, flags, the componentTable factories and other getters, then store
 * it. This lets shared dependencies such as the coroutine scope, offline store and navigation
 * context holder be built once and handed to many consumers. buildRootComponent runs a one-time
 * startup pass over many components in a fixed order. getConfigSource and several builders create
 * index-based providers that pair with the cases of getServiceByIndex. appEnv, flags and
 * componentTable are dereferenced without null checks, so they must be set before any getter runs.
 */
package unnamed;

import android.app.Application;

import com.yandex.browser.YandexBrowserMainActivity;

import java.util.LinkedHashSet;
import java.util.Map;

/**
 * This holds the lazily built components for one activity. Each getter creates its object on first
 * use, stores it in the public field, and returns that instance afterwards. Apart from the speech
 * helper slot, creation takes no lock.
 */
public final class ComponentHolder3 implements TabManager {
    /**
     * Set only by buildRootComponent, inside the branch that needs tabsEnabled and not restricted,
     * and only if still null.
     */
    public PageController pageController;
    /**
     * Set only by buildRootComponent. It is a different bus from the one getAdsController builds
     * for the ads controller.
     */
    public TabEventBus tabEventBus;
    /**
     * Set only by buildRootComponent, and only when tabsEnabled itself is set; the list flag alone
     * does not build it.
     */
    public SessionWatcher sessionWatcher;
    /**
     * Filled by getTabsStateStore, which also launches the store's startup job on first build.
     */
    public TabsStateStore tabsStateStore;
    /**
     * Null until getDownloadManager or getPageSettings first needs it; from then on both pass this
     * one instance to what they build.
     */
    public AutofillDialogCoordinator autofillDialogCoordinator;
    public TabsMediator tabsMediator;
    /**
     * Built from the feature flags alone, so its inputs are the same whichever getter creates it.
     */
    public TabFilter tabFilter;
    /**
     * Built from an environment value provider with index 93, the same index getSuggestionProvider
     * passes to its repository provider.
     */
    public TabsHandler tabsHandler;
    public TabModelHolder tabModelHolder;
    public PageActions pageActions;
    /**
     * Created only inside the page controller branch of buildRootComponent; no getter fills it.
     */
    public ClipboardHandler clipboardHandler;
    /**
     * Like clipboardHandler, it is created only in the page controller branch of
     * buildRootComponent and reused if already set.
     */
    public PageActionsHandler pageActionsHandler;
    public ClipboardSource clipboardSource;
    /**
     * Read as it stands and passed to PageActions by getPageActions.
     */
    public ProviderHandle pageActionsProvider;
    /**
     * Read as it stands and passed to ClipboardSource by getClipboardSource.
     */
    public ProviderHandle clipboardProvider;
    /**
     * Passed to the TabEventBus that getAdsController builds for the ads controller.
     */
    public ProviderHandle adsProvider;
    /**
     * Its plugins list is walked when the plugin host binds plugins at once, or the whole registry
     * is handed to DeferredStart when the readiness gate is not yet ready.
     */
    public PluginRegistry pluginRegistry;
    /**
     * Passed as it stands to the cached TabsController in getTabsController.
     */
    public ViewConfig viewConfig;
    /**
     * Handed to the StatusBarModel that buildRootComponent builds for the permission prompter.
     */
    public ProviderHandle statusProvider;
    /**
     * Source of the factories for reporting, keyboard, experiments, translation, permissions,
     * analytics and activity state. Each get() is made at the point of use, and no factory result
     * is kept in a field here.
     */
    public ComponentTable componentTable;
    /**
     * Given both to the cached TabsPanelModel and to the ReaderController built in
     * buildRootComponent.
     */
    public ProviderHandle tabsProvider;
    public ComponentTableOwner tableOwner;
    /**
     * Activity-level environment that supplies the activity, auth, tabs and settings sources, plus
     * the isTabsUiEnabled(), searchMenuEnabled, downloadsEnabled and tabsHidden switches used by
     * the gates.
     */
    public ActivityModule appEnv;
    /**
     * Besides tabsEnabled, isTabsListEnabled() and isRestricted(), it supplies dispatchers,
     * storage, readiness, the application, widget state, locale services and tabs preferences.
     */
    public ServiceLocator4 flags;
    /**
     * Non-null once buildRootComponent has run, whether or not its gate passed; its presence alone
     * stops the setup from running again.
     */
    public EmptyMarker marker;
    /**
     * Cached on the first getConfigSource call, so the flags read at that moment fix which slots
     * are filled for the life of this holder.
     */
    public ConfigSource configSource;
    public ContextHolder navigationContext;
    /**
     * Built by getRequestQueueRef once any of the three tabs paths is on; later calls reuse it
     * without rechecking what built it.
     */
    public RequestQueue requestQueue;
    /**
     * Built by getSuggestionProvider only while the tabs list is enabled and not restricted.
     */
    public TabInfo tabInfo;
    /**
     * Assigned at the end of a passing setup in buildRootComponent. That method's gate also
     * requires it to be null, so once set it blocks the component setup.
     */
    public TaskMarker startupMarker;
    public AdsController adsController;
    /**
     * Cached by case 1 of getServiceByIndex.
     */
    public QuickActions quickActions;
    /**
     * Cached by case 2 of getServiceByIndex.
     */
    public ReaderHolder readerHolder;
    /**
     * Cached by case 3 of getServiceByIndex.
     */
    public TabsSynchronizer tabsSynchronizer;
    /**
     * Shared by getPageSettings, getTabsController and case 4 of getServiceByIndex through
     * getTabsCounter.
     */
    public TabsCounter tabsCounter;
    public PageSettings pageSettings;
    /**
     * Only getTabsController fills it. The TabsController that getPageSettings builds with other
     * arguments is kept apart.
     */
    public TabsController tabsController;
    /**
     * Cached by case 8 of getServiceByIndex, which needs both the tabs state store and the page
     * settings.
     */
    public PageSettingsSync pageSettingsSync;
    /**
     * The scope object passed to the components built here; getCoroutineScope creates it on
     * whichever call comes first.
     */
    public BrowserFeatures coroutineScope;
    /**
     * Created by getDownloadManager, either directly or through getPageSettings when downloads are
     * on.
     */
    public DownloadRegistry downloadManager;
    public FeatureSource featureSource;
    /**
     * Central store reused by shared state, ads, offline saver, page controller, event bus and
     * voice search; getOfflineStore creates it.
     */
    public OfflineStore offlineStore;
    /**
     * Created by getSharedState from the offline store, auth, a reporting session and the scope.
     */
    public SharedStateHolder sharedState;
    /**
     * Only the model built in the first panel block of buildRootComponent is stored here. The
     * second TabsPanelModel built later in that method is a separate object.
     */
    public TabsPanelModel tabsPanelModel;
    public SuggestController suggestController;
    /**
     * Set once by buildRootComponent after its two tracker jobs have been launched.
     */
    public CurrentTabTracker currentTabTracker;
    public VoiceSearchController voiceSearch;
    public ExperimentsController experimentsController;
    /**
     * Set once by buildRootComponent after the host's plugins are bound or deferred and its tabs
     * listener is registered.
     */
    public PluginHost pluginHost;
    /**
     * Exposed wrapped by getOfflinePagesSaverRef. buildRootComponent calls that getter twice, and
     * the second call finds this field already set.
     */
    public OfflinePagesSaver offlinePagesSaver;

    /**
     * Runs the one-time startup pass and returns a new IslandState wrapping the cached marker. For
     * example, with tabsEnabled false, isTabsListEnabled() true and isRestricted() true, the gate
     * is false || (true && false), so no component is built, yet the marker is still cached and
     * the setup never runs again.
     */
    @Override
    public final IslandState buildRootComponent() {
        // The local copy is replaced below when it is null and then returned, so every call after
        // the first wraps the same marker object.
        EmptyMarker marker = this.marker;
        if (marker == null) {
            ServiceLocator4 locator = flags;
            // && binds tighter than ||, so tabsEnabled alone passes even when isRestricted() is
            // true. The list flag only counts when not restricted. The same gate is used
            // throughout this class.
            if ((locator.tabsEnabled || locator.isTabsListEnabled() && !flags.isRestricted()) && startupMarker == null) {
                // This is called only to create and cache the shared state, along with the offline
                // store and scope it pulls in, before the components below. The return value is
                // not needed.
                getSharedState();
                // Off value for the page settings slot of the panel model when the tabs UI is
                // disabled or restricted.
                IslandState empty = IslandState.EMPTY;
                ServiceLocator4 panelFlags = flags;
                // This is stricter than the outer gate: the panel model is never built while
                // restricted, even with tabsEnabled set.
                if ((panelFlags.tabsEnabled || panelFlags.isTabsListEnabled() && !panelFlags.isRestricted()) && !panelFlags.isRestricted()) {
                    ActivityModule env = appEnv;
                    if (tabsPanelModel == null) {
                        UiSettings uiSettings = env.getUiSettings();
                        BrowserFeatures scope = getCoroutineScope();
                        AuthSource authSource = env.getAuthSource();
                        OfflineStore panelStore = getOfflineStore();
                        ProviderHandle provider = tabsProvider;
                        TabsPreferences tabsPreferences = panelFlags.getTabsPreferences();
                        IslandState pageSettingsRef;
                        // Page settings are wrapped only when the tabs UI is on and not
                        // restricted. getPageSettings may in turn create the tabs counter, the
                        // autofill coordinator and, with downloads on, the download manager.
                        if (env.isTabsUiEnabled() && !panelFlags.isRestricted()) {
                            PageSettings settings = getPageSettings();
                            pageSettingsRef = new IslandState(settings);
                        } else {
                            pageSettingsRef = empty;
                        }
                        tabsPanelModel = new TabsPanelModel(uiSettings, scope, authSource, panelStore, provider, tabsPreferences, pageSettingsRef);
                    }
                }
                ServiceLocator4 suggestFlags = flags;
                if ((suggestFlags.tabsEnabled || suggestFlags.isTabsListEnabled() && !suggestFlags.isRestricted()) && !suggestFlags.isRestricted()) {
                    ActivityModule env = appEnv;
                    if (this.suggestController == null) {
                        // Every dependency of the suggest controller is fetched before it is
                        // constructed, and its fields are filled one by one afterwards.
                        HistoryKeeper history = env.getHistoryKeeper();
                        // Index 9 matches the keyboard case of getServiceByIndex. A new provider
                        // is made here, while the keyboard itself comes from the factory.
                        ComponentProvider keyboardProvider = new ComponentProvider(this, 9, (byte) 3);
                        // The binding is fully filled before the initializer gets it as target,
                        // and lazyValue is assigned only after that.
                        HistoryBinding historyBinding = new HistoryBinding();
                        historyBinding.history = history;
                        historyBinding.provider = keyboardProvider;
                        DeferredInitializer initializer = new DeferredInitializer((byte) 17);
                        initializer.target = historyBinding;
                        Logger6.mark();
                        historyBinding.lazyValue = z9s.b(kes.NONE, initializer);
                        Logger6.mark();
                        BrowserFeatures scope = getCoroutineScope();
                        // This is the same cached AdsController that case 0 of getServiceByIndex
                        // returns; it may be built here first.
                        AdsController ads = getAdsController();
                        StatusSource statusSource = env.getStatusSource();
                        IslandState statusRef = new IslandState(statusSource);
                        // A translation bridge is taken from the factory here and stored in the
                        // controller, separate from what getTranslationBridge returns later.
                        TranslationBridge bridge = componentTable.getFactories().translationBridgeFactory.get();
                        ThemeSource themeSource = env.getThemeSource();
                        SearchEngine searchEngine = env.getSearchEngine();
                        UserAgent userAgent = env.getUserAgent();
                        Preferences preferences = env.getPreferences();
                        SuggestController controller = new SuggestController();
                        controller.historyBinding = historyBinding;
                        controller.adsController = ads;
                        controller.statusRef = statusRef;
                        controller.translationBridge = bridge;
                        controller.themeSource = themeSource;
                        controller.searchEngine = searchEngine;
                        controller.userAgent = userAgent;
                        controller.preferences = preferences;
                        // The refresh task targets the controller, and the controller then holds
                        // the task, so each references the other.
                        RefreshTask refreshTask = new RefreshTask((byte) 8);
                        refreshTask.target = controller;
                        Logger6.mark();
                        controller.refreshTask = refreshTask;
                        // StartupJob gets the controller directly and is handed to zdt.S before
                        // the controller is stored in its field.
                        zdt.S(scope, ext.a, null, new StartupJob(controller, null, (byte) 17), 2);
                        Logger6.mark();
                        this.suggestController = controller;
                    }
                }
                ServiceLocator4 trackerFlags = flags;
                if (trackerFlags.tabsEnabled || trackerFlags.isTabsListEnabled() && !trackerFlags.isRestricted()) {
                    ActivityModule env = appEnv;
                    if (currentTabTracker == null) {
                        // The tracker reads the current tab from this source once during setup;
                        // later changes reach it only through its jobs.
                        TabsSource tabsSource = env.getTabsSource();
                        AuthSource authSource = env.getAuthSource();
                        TabModelHolder modelHolder = getTabModelHolder();
                        TabsStateStore stateStore = getTabsStateStore();
                        // A reporting session is taken from the factory here. Its params object is
                        // what receives the current tab URL below.
                        ReportingSession reporting = componentTable.getFactories().reportingFactory.get();
                        BrowserFeatures scope = getCoroutineScope();
                        trackerFlags.getDispatchers();
                        CurrentTabTracker tracker = new CurrentTabTracker();
                        tracker.authSource = authSource;
                        tracker.tabModelHolder = modelHolder;
                        tracker.tabsStateStore = stateStore;
                        // The tracker keeps this same params object, so the URL added below is
                        // visible through tracker.params too.
                        ReportParams params = reporting.params;
                        tracker.params = params;
                        tracker.attach();
                        mwt mainDispatcher = ext.a;
                        // Job 0 is launched before the URL parameter is added and job 1 after it.
                        // attach() runs before either job.
                        Coroutines.launch(scope, mainDispatcher, null, new TrackerJob(tracker, null, (byte) 0), 2);
                        Tab currentTab = tabsSource.getCurrentTab();
                        String url;
                        if (currentTab != null) {
                            url = currentTab.getUrl();
                        } else {
                            url = null;
                        }
                        // With no current tab or a null URL, the parameter is stored as an empty
                        // string, never null.
                        String tabUrl = url == null ? "" : url;
                        params.put(new ReportParam("current_tab_url", tabUrl));
                        Coroutines.launch(scope, mainDispatcher, null, new TrackerJob(tracker, null, (byte) 1), 2);
                        Logger6.mark();
                        currentTabTracker = tracker;
                    }
                }
                // Everything from here through the zoom controller is built on every passing
                // setup, without a flag check of its own.
                PermissionsStore permissions = componentTable.getFactories().permissionsFactory.get();
                BrowserFeatures promptScope = getCoroutineScope();
                DispatcherProvider dispatchers = flags.getDispatchers();
                BrowserFeatures statusScope = getCoroutineScope();
                ActivityStateSource activityState = componentTable.getFactories().activityStateFactory.get();
                WindowState windowState = appEnv.getWindowState();
                ProviderHandle statusHandle = statusProvider;
                YandexBrowserMainActivity activity = appEnv.getActivity();
                // statusScope and promptScope are two calls to getCoroutineScope and return the
                // same cached instance.
                StatusBarModel statusBarModel = new StatusBarModel(statusScope, activityState, windowState, statusHandle, activity);
                // The prompter wraps the status bar model, and the permissions controller below
                // wraps the prompter.
                PermissionPrompter prompter = new PermissionPrompter(promptScope, dispatchers, statusBarModel);
                FeatureFlags featureFlags = appEnv.getFeatureFlags();
                new PermissionsController(permissions, prompter, featureFlags);
                PrintSupport printSupport = appEnv.getPrintSupport();
                OfflineStore store = getOfflineStore();
                BrowserFeatures printScope = getCoroutineScope();
                // The print controller shares the cached offline store and scope with the other
                // components.
                new PrintController(printSupport, store, printScope);
                // Voice search needs tabsEnabled itself; the list flag alone is not enough.
                if (flags.tabsEnabled && voiceSearch == null) {
                    // Each voice setup makes its own TaskMarker; startupMarker is a separate
                    // TaskMarker assigned at the end.
                    TaskMarker voiceMarker = new TaskMarker((byte) 27);
                    OfflineStore voiceStore = getOfflineStore();
                    // The keyboard comes straight from the factory, unlike the ComponentProvider
                    // with index 9 used elsewhere.
                    KeyboardController keyboard = componentTable.getFactories().keyboardFactory.get();
                    BookmarksSource bookmarks = appEnv.getBookmarks();
                    ActivityModule env = appEnv;
                    // Double-checked creation of the shared speech helper.
                    Object helper = env.speechHelperSlot;
                    if (helper instanceof UninitializedMarker) {
                        synchronized (helper) {
                            Object current = env.speechHelperSlot;
                            if (current instanceof UninitializedMarker) {
                                YandexBrowserMainActivity helperActivity = env.getActivity();
                                current = new SpeechHelper(helperActivity);
                                env.speechHelperSlot = current;
                            }
                            helper = current;
                        }
                    }
                    // The cast relies on the slot holding a SpeechHelper once it no longer holds
                    // the UninitializedMarker. The lock is taken on the marker object that was
                    // read, and the slot is re-read inside it.
                    SpeechHelper speechHelper = (SpeechHelper) helper;
                    SpeechSettings speechSettings = appEnv.getSpeechSettings();
                    BrowserFeatures scope = getCoroutineScope();
                    voiceSearch = new VoiceSearchController(voiceMarker, voiceStore, keyboard, bookmarks, speechHelper, speechSettings, scope);
                }
                ServiceLocator4 experimentFlags = flags;
                // The experiments controller uses the general tabs gate, so tabsEnabled alone
                // builds it even while restricted.
                if ((experimentFlags.tabsEnabled || experimentFlags.isTabsListEnabled() && !experimentFlags.isRestricted()) && experimentsController == null) {
                    ExperimentsSource experiments = componentTable.getFactories().experimentsFactory.get();
                    BrowserFeatures scope = getCoroutineScope();
                    ContextHolder contextHolder = getNavigationContextHolder();
                    DispatcherProvider experimentDispatchers = experimentFlags.getDispatchers();
                    experimentsController = new ExperimentsController(experiments, scope, contextHolder, experimentDispatchers);
                }
                getNavigationContextHolder();
                // The zoom controller gets the navigation context holder that the calls just above
                // have already cached.
                DispatcherProvider zoomDispatchers = flags.getDispatchers();
                ZoomSettings zoomSettings = appEnv.getZoomSettings();
                BrowserFeatures zoomScope = getCoroutineScope();
                ContextHolder zoomContext = getNavigationContextHolder();
                new ZoomController(zoomDispatchers, zoomSettings, zoomScope, zoomContext);
                ServiceLocator4 pluginFlags = flags;
                // The plugin host uses the general tabs gate, so tabsEnabled alone builds it even
                // while restricted.
                if (pluginFlags.tabsEnabled || pluginFlags.isTabsListEnabled() && !pluginFlags.isRestricted()) {
                    ActivityModule env = appEnv;
                    if (pluginHost == null) {
                        PluginRegistry registry = pluginRegistry;
                        TabsSource tabsSource = env.getTabsSource();
                        // Index 10 matches the feedback case of getServiceByIndex.
                        ComponentProvider feedbackProvider = new ComponentProvider(this, 10, (byte) 3);
                        PluginSettings pluginSettings = env.getPluginSettings();
                        TabModelHolder modelHolder = getTabModelHolder();
                        BrowserFeatures scope = getCoroutineScope();
                        ReadinessGate readiness = pluginFlags.getReadiness();
                        // All host fields are set before any plugin binding or job can run against
                        // the host.
                        PluginHost host = new PluginHost();
                        host.tabsSource = tabsSource;
                        host.provider = feedbackProvider;
                        host.pluginSettings = pluginSettings;
                        host.tabModelHolder = modelHolder;
                        host.readiness = readiness;
                        // LinkedHashSet keeps insertion order and drops duplicates.
                        host.activePlugins = new LinkedHashSet<>();
                        // When the gate is ready, every registered plugin is bound now, each with
                        // its own PluginCallback. Otherwise the same registry and host are handed
                        // to the readiness callback.
                        if (readiness.isReady()) {
                            tob mainScope = py.K(scope, ext.a);
                            for (Plugin plugin : registry.plugins) {
                                PluginCallback callback = new PluginCallback(host);
                                Coroutines.launch(mainScope, null, null, new BindingJob(plugin, callback, null, (byte) 21), 3);
                            }
                        } else {
                            readiness.onReady(new DeferredStart(scope, registry, host, (byte) 3));
                        }
                        // The tabs listener and job 20 are set up on both paths, whether the
                        // plugins were bound at once or deferred to the readiness callback.
                        TabsSource hostTabs = host.tabsSource;
                        mwt mainDispatcher = ext.a;
                        tob hostScope = py.K(scope, mainDispatcher);
                        TabsListener listener = new TabsListener((byte) 12);
                        listener.target = host;
                        Logger6.mark();
                        TabsObservers.observe(hostTabs, hostScope, listener);
                        Coroutines.launch(scope, mainDispatcher, null, new PluginJob(host, null, (byte) 20), 2);
                        Logger6.mark();
                        pluginHost = host;
                    }
                }
                // The reader controller shares tabsProvider with the panel model and takes the
                // cached navigation context holder.
                ReaderSource readerSource = appEnv.getReaderSource();
                flags.getDispatchers();
                ProviderHandle readerProvider = tabsProvider;
                ContextHolder readerContext = getNavigationContextHolder();
                BrowserFeatures readerScope = getCoroutineScope();
                TabsPreferences readerPreferences = flags.getTabsPreferences();
                new ReaderController(readerSource, readerProvider, readerContext, readerScope, readerPreferences);
                // This single empty reference is reused as the off value for the clipboard, page
                // actions and third panel slot, and for several page controller references.
                IslandState none = IslandState.EMPTY;
                // This is called only to create and cache the offline pages saver when tabsEnabled
                // is set. The same cached saver is used later for the page controller.
                getOfflinePagesSaverRef();
                // The activity and a fresh reporting session from the factory go to the binder of
                // the second panel model, not to the model itself.
                YandexBrowserMainActivity panelActivity = appEnv.getActivity();
                ReportingSession panelReporting = componentTable.getFactories().reportingFactory.get();
                IslandState clipboardRef;
                // The clipboard and page actions references are filled only when tabsEnabled is
                // set; otherwise the panel gets IslandState.EMPTY.
                if (flags.tabsEnabled) {
                    ClipboardSource clipboard = getClipboardSource();
                    clipboardRef = new IslandState(clipboard);
                } else {
                    clipboardRef = none;
                }
                IslandState actionsRef;
                if (flags.tabsEnabled) {
                    PageActions actions = getPageActions();
                    actionsRef = new IslandState(actions);
                } else {
                    actionsRef = none;
                }
                WindowState panelWindowState = appEnv.getWindowState();
                BrowserFeatures panelScope = getCoroutineScope();
                // The third slot of this second panel model is always none, unlike the cached
                // panel model, which may get page settings.
                TabsPanelModel panelModel = new TabsPanelModel(clipboardRef, actionsRef, none, panelWindowState, panelScope);
                BrowserFeatures binderScope = getCoroutineScope();
                new TabsPanelBinder(panelActivity, panelReporting, panelModel, binderScope);
                ServiceLocator4 pageFlags = flags;
                // The page controller needs tabsEnabled and not restricted, which is stricter than
                // the general gate.
                if (pageFlags.tabsEnabled && !pageFlags.isRestricted()) {
                    ActivityModule env = appEnv;
                    if (pageController == null) {
                        // The saved-state binder takes the cached offline store and the auth
                        // source.
                        OfflineStore savedStore = getOfflineStore();
                        AuthSource authSource = env.getAuthSource();
                        SavedStateBinder savedStateBinder = new SavedStateBinder(savedStore, authSource);
                        IslandState pageActionsRef;
                        // Inside this block tabsEnabled is already known to be true, so
                        // pageActionsRef always wraps the cached PageActions.
                        if (flags.tabsEnabled) {
                            PageActions actions = getPageActions();
                            pageActionsRef = new IslandState(actions);
                        } else {
                            pageActionsRef = none;
                        }
                        // The web view reference comes from the environment already wrapped and is
                        // passed on unchanged.
                        IslandState webViewRef = env.getWebViewRef();
                        IslandState clipboardHandlerRef;
                        // For the same reason, this branch and the one for the actions handler
                        // always produce non-empty references here.
                        if (pageFlags.tabsEnabled) {
                            // The handler is created once and kept in its field, so every page
                            // controller reference shares it.
                            ClipboardHandler handler = clipboardHandler;
                            if (handler == null) {
                                ClipboardSource clipboard = getClipboardSource();
                                TabsStorage tabsStorage = env.getTabsStorage();
                                BrowserFeatures scope = getCoroutineScope();
                                handler = new ClipboardHandler(clipboard, tabsStorage, scope);
                                clipboardHandler = handler;
                            }
                            clipboardHandlerRef = new IslandState(handler);
                        } else {
                            clipboardHandlerRef = none;
                        }
                        IslandState actionsHandlerRef;
                        if (pageFlags.tabsEnabled) {
                            // This is cached like the clipboard handler above. It gets its own
                            // media policy from getMediaPolicy, separate from the one inside
                            // PageActions.
                            PageActionsHandler actionsHandler = pageActionsHandler;
                            if (actionsHandler == null) {
                                PageActions actions = getPageActions();
                                PageSettingsStore settingsStore = env.getPageSettingsStore();
                                MediaPolicyHolder mediaPolicy = getMediaPolicy();
                                TabsStorage tabsStorage = env.getTabsStorage();
                                BrowserFeatures scope = getCoroutineScope();
                                actionsHandler = pageActionsHandler = new PageActionsHandler(actions, settingsStore, mediaPolicy, tabsStorage, scope);
                            }
                            actionsHandlerRef = new IslandState(actionsHandler);
                        } else {
                            actionsHandlerRef = none;
                        }
                        // pageStore and savedStore are both the cached offline store, passed to
                        // two different constructor parameters.
                        OfflineStore pageStore = getOfflineStore();
                        AuthSource pageAuth = env.getAuthSource();
                        BookmarksSource bookmarks = env.getBookmarks();
                        IslandState bookmarksRef = new IslandState(bookmarks);
                        BrowserFeatures pageScope = getCoroutineScope();
                        WindowState pageWindowState = env.getWindowState();
                        TabsObserver tabsObserver = env.getTabsObserver();
                        IslandState tabsObserverRef = new IslandState(tabsObserver);
                        // This returns the saver cached by the earlier call in this method,
                        // wrapped in a new IslandState.
                        IslandState saverRef = getOfflinePagesSaverRef();
                        // The sixth argument is always none, whatever the flags.
                        pageController = new PageController(savedStateBinder, pageActionsRef, webViewRef, clipboardHandlerRef, actionsHandlerRef, none, pageStore, pageAuth, bookmarksRef, pageScope, pageWindowState, tabsObserverRef, saverRef);
                    }
                }
                ServiceLocator4 busFlags = flags;
                // The event bus uses the general tabs gate and is skipped when already built.
                if ((busFlags.tabsEnabled || busFlags.isTabsListEnabled() && !busFlags.isRestricted()) && tabEventBus == null) {
                    SavedPagesStore savedPages = appEnv.getSavedPages();
                    BrowserFeatures scope = getCoroutineScope();
                    ContextHolder contextHolder = getNavigationContextHolder();
                    OfflineStore busStore = getOfflineStore();
                    // getTabsMediatorRef may build the mediator, the tabs controller and the page
                    // settings at this point.
                    IslandState mediatorRef = getTabsMediatorRef();
                    DispatcherProvider busDispatchers = busFlags.getDispatchers();
                    // The bus fields are set before bind is called on the bus for either slot.
                    TabEventBus bus = new TabEventBus((byte) 9);
                    bus.savedPages = savedPages;
                    bus.scope = scope;
                    bus.contextHolder = contextHolder;
                    bus.dispatchers = busDispatchers;
                    TabEventBus[] buses = new TabEventBus[2];
                    // getTabsMediatorRef only returns a non-empty reference when it wraps a
                    // TabsMediator, so the cast below holds. When the mediator is off, slot 0
                    // takes the value of the empty reference instead of a binding.
                    Object mediator = mediatorRef.value;
                    IslandState mediatorBusRef;
                    if (mediator != null) {
                        TabEventBus mediatorBus = bus.bind((TabsMediator) mediator);
                        mediatorBusRef = new IslandState(mediatorBus);
                    } else {
                        mediatorBusRef = none;
                    }
                    buses[0] = (TabEventBus) mediatorBusRef.value;
                    // Slot 1 always binds the cached offline store, whatever happened to slot 0.
                    buses[1] = bus.bind(busStore);
                    vo3.A(buses);
                    Logger6.mark();
                    tabEventBus = bus;
                }
                ServiceLocator4 sessionFlags = flags;
                // Like voice search, the session watcher needs tabsEnabled itself; the list flag
                // alone does not build it.
                if (sessionFlags.tabsEnabled && sessionWatcher == null) {
                    DispatcherProvider sessionDispatchers = sessionFlags.getDispatchers();
                    AnalyticsSender analytics = componentTable.getFactories().analyticsFactory.get();
                    BrowserFeatures scope = getCoroutineScope();
                    ExperimentsSource experiments = componentTable.getFactories().experimentsFactory.get();
                    ContextHolder contextHolder = getNavigationContextHolder();
                    FeatureFlags sessionFeatures = appEnv.getFeatureFlags();
                    ReadinessGate readiness = sessionFlags.getReadiness();
                    sessionWatcher = new SessionWatcher(sessionDispatchers, analytics, scope, experiments, contextHolder, sessionFeatures, readiness);
                }
                // startupMarker is set only after every component above has been attempted.
                startupMarker = new TaskMarker((byte) 8);
            }
            // The marker is cached even when the gate above fails. So setup runs at most once per
            // holder, and a later call never builds these components even if the flags have
            // changed since.
            marker = new EmptyMarker((byte) 2);
            this.marker = marker;
        }
        // Each call returns a new IslandState, but it always wraps the one cached marker.
        return new IslandState(marker);
    }

    /**
     * Builds the seven-slot ConfigSource once, giving each slot whose gate passes a provider with
     * its own index and giving the rest IslandState.EMPTY. For example, with tabsEnabled false,
     * isTabsListEnabled() true, isRestricted() false, searchMenuEnabled false and
     * isTabsUiEnabled() false, the ads and quick actions slots get providers 0 and 1 and the other
     * five slots stay empty.
     */
    @Override
    public final ConfigSource getConfigSource() {
        ActivityModule env = appEnv;
        ServiceLocator4 locator = flags;
        ConfigSource configSource = this.configSource;
        if (configSource == null) {
            boolean tabsEnabled = locator.tabsEnabled;
            IslandState widgetRef = IslandState.EMPTY;
            IslandState adsRef;
            // This is the negation of the general tabs gate, so the empty value is picked exactly
            // when neither tabsEnabled nor the unrestricted list flag holds.
            if (!tabsEnabled && (!locator.isTabsListEnabled() || locator.isRestricted())) {
                adsRef = widgetRef;
            } else {
                // Indexes 0 to 5 match the cases of getServiceByIndex that return the ads
                // controller, quick actions, reader holder, synchronizer, tabs counter and page
                // settings.
                LazyComponentProvider provider = new LazyComponentProvider(this, 0, (byte) 26);
                adsRef = new IslandState(provider);
            }
            IslandState quickActionsRef;
            if (!locator.tabsEnabled && (!locator.isTabsListEnabled() || locator.isRestricted())) {
                quickActionsRef = widgetRef;
            } else {
                LazyComponentProvider provider = new LazyComponentProvider(this, 1, (byte) 26);
                quickActionsRef = new IslandState(provider);
            }
            IslandState readerRef;
            // The reader slot depends only on searchMenuEnabled, not on the tabs flags.
            if (env.searchMenuEnabled) {
                LazyComponentProvider provider = new LazyComponentProvider(this, 2, (byte) 26);
                readerRef = new IslandState(provider);
            } else {
                readerRef = widgetRef;
            }
            IslandState synchronizerRef;
            // The synchronizer, tabs counter, page settings and widget slots share one gate: tabs
            // UI on and not restricted.
            if (env.isTabsUiEnabled() && !locator.isRestricted()) {
                LazyComponentProvider provider = new LazyComponentProvider(this, 3, (byte) 26);
                synchronizerRef = new IslandState(provider);
            } else {
                synchronizerRef = widgetRef;
            }
            IslandState tabsCounterRef;
            if (env.isTabsUiEnabled() && !locator.isRestricted()) {
                LazyComponentProvider provider = new LazyComponentProvider(this, 4, (byte) 26);
                tabsCounterRef = new IslandState(provider);
            } else {
                tabsCounterRef = widgetRef;
            }
            IslandState pageSettingsRef;
            if (env.isTabsUiEnabled() && !locator.isRestricted()) {
                LazyComponentProvider provider = new LazyComponentProvider(this, 5, (byte) 26);
                pageSettingsRef = new IslandState(provider);
            } else {
                pageSettingsRef = widgetRef;
            }
            // This reassignment must stay after the six references above. Until here widgetRef
            // still holds IslandState.EMPTY and serves as their "off" value, so moving it earlier
            // would hand the widget provider to every disabled slot.
            if (env.isTabsUiEnabled() && !locator.isRestricted()) {
                // Index 6 matches the widget case of getServiceByIndex, which builds a new
                // WidgetUpdater on every call.
                ComponentProvider provider = new ComponentProvider(this, 6, (byte) 3);
                widgetRef = new IslandState(provider);
            }
            if (env.isTabsUiEnabled()) {
                locator.isRestricted();
            }
            if (env.isTabsUiEnabled()) {
                locator.isRestricted();
            }
            // The field is assigned and returned in one step, so later calls return this object
            // even if the flags change.
            return this.configSource = new ConfigSource(adsRef, quickActionsRef, readerRef, synchronizerRef, tabsCounterRef, pageSettingsRef, widgetRef);
        }
        return configSource;
    }

    /**
     * Returns a new IslandState around the cached RequestQueue, or EMPTY when every tabs path is
     * off. For example, with tabsEnabled false, isTabsUiEnabled() true, isRestricted() false and
     * the list flag off, the early return is skipped and the queue is built with an empty store
     * reference.
     */
    @Override
    public final IslandState getRequestQueueRef() {
        ActivityModule env = appEnv;
        ServiceLocator4 locator = flags;
        boolean tabsEnabled = locator.tabsEnabled;
        IslandState storeRef = IslandState.EMPTY;
        // IslandState.EMPTY is returned only when all three paths are off: tabs, tabs UI while not
        // restricted, and tabs list while not restricted.
        if (!tabsEnabled && (!env.isTabsUiEnabled() || locator.isRestricted()) && (!locator.isTabsListEnabled() || locator.isRestricted())) {
            return storeRef;
        }
        RequestQueue queue = this.requestQueue;
        if (queue == null) {
            AuthSource authSource = env.getAuthSource();
            BrowserFeatures scope = getCoroutineScope();
            // getTabsMediatorRef may build the mediator and, through getTabsController, the page
            // settings as a side effect of the first queue build.
            IslandState mediatorRef = getTabsMediatorRef();
            // The store reference stays IslandState.EMPTY unless the general tabs gate passes.
            // This applies even though the queue itself may be built through the tabs UI path.
            if (locator.tabsEnabled || locator.isTabsListEnabled() && !locator.isRestricted()) {
                OfflineStore store = getOfflineStore();
                storeRef = new IslandState(store);
            }
            // This binder lives inside the queue; buildRootComponent builds other TabsPanelBinder
            // instances with different arguments.
            TabsPanelBinder binder = new TabsPanelBinder(authSource, scope, mediatorRef, storeRef);
            AuthSource queueAuth = env.getAuthSource();
            // The keyboard comes straight from the factory and is kept by the queue for its whole
            // life.
            KeyboardController keyboard = componentTable.getFactories().keyboardFactory.get();
            BrowserFeatures queueScope = getCoroutineScope();
            TabsStorage tabsStorage = env.getTabsStorage();
            FeatureFlags featureFlags = env.getFeatureFlags();
            BookmarksSource bookmarks = env.getBookmarks();
            IslandState bookmarksRef = new IslandState(bookmarks);
            queue = this.requestQueue = new RequestQueue(binder, queueAuth, keyboard, queueScope, tabsStorage, featureFlags, bookmarksRef);
        }
        return new IslandState(queue);
    }

    /**
     * Nothing is cached here; each call goes to the translation factory and wraps whatever it
     * returns in a new IslandState.
     */
    @Override
    public final IslandState getTranslationBridge() {
        TranslationBridge bridge = componentTable.getFactories().translationBridgeFactory.get();
        return new IslandState(bridge);
    }

    /**
     * With downloadsEnabled true, isTabsUiEnabled() true and isRestricted() true, EMPTY is
     * returned and the download manager is not built by this call.
     */
    @Override
    public final IslandState getDownloadBridge() {
        ActivityModule env = appEnv;
        // A new bridge is made on each call, but all bridges share the one cached download
        // manager.
        if (env.downloadsEnabled && env.isTabsUiEnabled() && !flags.isRestricted()) {
            DownloadsBridge bridge = new DownloadsBridge(getDownloadManager());
            return new IslandState(bridge);
        }
        return IslandState.EMPTY;
    }

    /**
     * The result wraps the cached TabInfo. Its first build may also create the shared state,
     * offline store, navigation context holder and scope through getFeatureSource and
     * getSharedState.
     */
    @Override
    public final IslandState getSuggestionProvider() {
        ServiceLocator4 locator = flags;
        // The tabs list flag is required here; tabsEnabled alone returns IslandState.EMPTY.
        if (locator.isTabsListEnabled() && !locator.isRestricted()) {
            ActivityModule env = appEnv;
            TabInfo tabInfo = this.tabInfo;
            if (tabInfo == null) {
                // getFeatureSource() is called twice but returns the same cached instance. The
                // repository, the holder and the notifications controller are new for this
                // TabInfo.
                tabInfo = new TabInfo(getFeatureSource(), new TabsRepository(new EnvValueProvider(env, 93, (byte) 2), getFeatureSource(), getCoroutineScope()), new SharedStateHolder(env.getContextSource()),
                        new DownloadNotificationsController(getSharedState(), getFeatureSource(), getCoroutineScope()));
                this.tabInfo = tabInfo;
            }
            return new IslandState(tabInfo);
        }
        return IslandState.EMPTY;
    }

    /**
     * Not cached: each call wraps whatever the environment returns now.
     */
    @Override
    public final IslandState getReviewSourceRef() {
        ReviewSource reviewSource = appEnv.getReviewSource();
        return new IslandState(reviewSource);
    }

    /**
     * Nothing is cached here, so each call builds a new policy chain. PageActions and
     * PageActionsHandler therefore hold different policy instances.
     */
    public final MediaPolicyHolder getMediaPolicy() {
        // Its callers are getPageActions, on its first build only, and the page actions handler
        // branch of buildRootComponent.
        ActivityModule env = appEnv;
        MediaConfig mediaConfig = env.getMediaConfig();
        MediaConfigWrapper wrapper = new MediaConfigWrapper(mediaConfig);
        SharedStateHolder state = new SharedStateHolder(wrapper);
        MediaSession session = env.getMediaSession();
        MediaPolicy policy = new MediaPolicy(state, session);
        IslandState policyRef = new IslandState(policy);
        return new MediaPolicyHolder(policyRef);
    }

    /**
     * Same instance as case 0 of getServiceByIndex and the suggest controller use. The first call
     * may also build the offline store, navigation context holder and scope.
     */
    public final AdsController getAdsController() {
        ActivityModule env = appEnv;
        AdsController adsController = this.adsController;
        if (adsController == null) {
            // The ads controller gets its own TabEventBus built from the ads config, separate from
            // the bus in the tabEventBus field.
            adsController = new AdsController(getOfflineStore(), env.getAuthSource(), getCoroutineScope(), new TabEventBus(env.getAdsConfig(), adsProvider, getCoroutineScope()));
            this.adsController = adsController;
        }
        return adsController;
    }

    /**
     * The first call may create the tabs state store and launch its startup job before the counter
     * exists.
     */
    public final TabsCounter getTabsCounter() {
        TabsCounter counter = this.tabsCounter;
        if (counter == null) {
            counter = new TabsCounter(getTabsStateStore(), getCoroutineScope(), flags.getDispatchers(), appEnv.getTabsSource());
            this.tabsCounter = counter;
        }
        return counter;
    }

    /**
     * Reused by getFeatureSource, getSuggestionProvider and the startup pass, which calls it first
     * to force its creation.
     */
    public final SharedStateHolder getSharedState() {
        SharedStateHolder state = this.sharedState;
        if (state == null) {
            OfflineStore store = getOfflineStore();
            AuthSource authSource = appEnv.getAuthSource();
            ReportingSession reporting = componentTable.getFactories().reportingFactory.get();
            BrowserFeatures scope = getCoroutineScope();
            state = new SharedStateHolder(store, authSource, reporting, scope);
            this.sharedState = state;
        }
        return state;
    }

    /**
     * Built on first call; source and scope are assigned right after construction, before anything
     * can see the store.
     */
    public final TabsStateStore getTabsStateStore() {
        TabsStateStore store = tabsStateStore;
        if (store == null) {
            ContextSource contextSource = appEnv.getContextSource();
            BrowserFeatures scope = getCoroutineScope();
            flags.getDispatchers();
            store = new TabsStateStore((byte) 3);
            store.source = contextSource;
            store.scope = scope;
            tob mainScope = py.K(scope, ext.a);
            // The state is set before the startup job is launched, so the job finds it
            // initialized.
            store.state = yj2.c(null);
            Coroutines.launch(mainScope, null, null, new StartupJob(store, null, (byte) 3), 3);
            Logger6.mark();
            tabsStateStore = store;
        }
        return store;
    }

    /**
     * Built on first call from the activity, the shared state, a new ActivityPermissions over the
     * same activity, the tabs preferences and the scope.
     */
    public final FeatureSource getFeatureSource() {
        ActivityModule env = appEnv;
        FeatureSource featureSource = this.featureSource;
        if (featureSource == null) {
            return this.featureSource = new FeatureSource(env.getActivity(), getSharedState(), new ActivityPermissions(env.getActivity()), flags.getTabsPreferences(), getCoroutineScope());
        }
        return featureSource;
    }

    /**
     * A keyboard provider with index 9 is made for the build, but since the source is built once,
     * it keeps that one provider.
     */
    public final ClipboardSource getClipboardSource() {
        ClipboardSource source = clipboardSource;
        if (source == null) {
            source = new ClipboardSource(appEnv.getClipboard(), new ComponentProvider(this, 9, (byte) 3), clipboardProvider);
            clipboardSource = source;
        }
        return source;
    }

    /**
     * It depends only on appEnv, so calling it from any other getter cannot lead back into a
     * getter and cannot form a creation cycle.
     */
    public final BrowserFeatures getCoroutineScope() {
        ActivityModule env = appEnv;
        BrowserFeatures scope = this.coroutineScope;
        if (scope == null) {
            scope = new BrowserFeatures(env.getMainScope(), env.getFeatureFlags());
            this.coroutineScope = scope;
        }
        return scope;
    }

    /**
     * It depends only on appEnv and getCoroutineScope, so any getter can call it first without a
     * creation cycle.
     */
    public final ContextHolder getNavigationContextHolder() {
        ActivityModule env = appEnv;
        ContextHolder contextHolder = this.navigationContext;
        if (contextHolder == null) {
            contextHolder = new ContextHolder(env.getContextSource(), env.getAuthSource(), getCoroutineScope());
            this.navigationContext = contextHolder;
        }
        return contextHolder;
    }

    /**
     * The first build takes the clipboard, the page actions handle, a keyboard provider with index
     * 9, the page settings store and a fresh media policy.
     */
    public final PageActions getPageActions() {
        ActivityModule env = appEnv;
        PageActions actions = pageActions;
        if (actions == null) {
            return pageActions = new PageActions(env.getClipboard(), pageActionsProvider, new ComponentProvider(this, 9, (byte) 3), env.getPageSettingsStore(), getMediaPolicy());
        }
        return actions;
    }

    /**
     * For example, when getPageSettings runs first with downloads on, it creates the coordinator
     * and then calls this getter, which finds the coordinator field set and reuses it.
     */
    public final DownloadRegistry getDownloadManager() {
        ServiceLocator4 locator = flags;
        DownloadRegistry registry = this.downloadManager;
        if (registry == null) {
            KeyValueStorage storage = locator.getStorage();
            BrowserFeatures scope = getCoroutineScope();
            DispatcherProvider dispatchers = locator.getDispatchers();
            // The coordinator is shared with getPageSettings: whichever runs first creates it and
            // stores it in the field.
            AutofillDialogCoordinator coordinator = autofillDialogCoordinator;
            if (coordinator == null) {
                Application application = locator.application;
                KeyValueStorage coordinatorStorage = locator.getStorage();
                DispatcherProvider coordinatorDispatchers = locator.getDispatchers();
                coordinator = new AutofillDialogCoordinator(application, coordinatorStorage, coordinatorDispatchers);
                autofillDialogCoordinator = coordinator;
            }
            FeatureFlags featureFlags = appEnv.getFeatureFlags();
            return this.downloadManager = new DownloadRegistry(storage, scope, dispatchers, coordinator, featureFlags);
        }
        return registry;
    }

    /**
     * Built on first call; the binding job gets both the navigation context holder and this
     * holder.
     */
    public final TabModelHolder getTabModelHolder() {
        TabModelHolder holder = tabModelHolder;
        if (holder == null) {
            ContextHolder contextHolder = getNavigationContextHolder();
            BrowserFeatures scope = getCoroutineScope();
            DispatcherProvider dispatchers = flags.getDispatchers();
            holder = new TabModelHolder(0);
            t0c background = dispatchers.getBackground();
            // Single-threaded view of the background dispatcher.
            t0c serialDispatcher = background.c0(1, null);
            // The holder state is set before the binding job is launched on the serial dispatcher.
            holder.state = yj2.c(kotlin.collections.MapsKt.emptyMap());
            Coroutines.launch(scope, serialDispatcher, null, new BindingJob(contextHolder, holder, null, (byte) 22), 2);
            Logger6.mark();
            tabModelHolder = holder;
        }
        return holder;
    }

    /**
     * The first call may build the tabs counter and the page settings. A later getTabsMediatorRef
     * then reuses this controller.
     */
    public final TabsController getTabsController() {
        ActivityModule env = appEnv;
        TabsController controller = this.tabsController;
        if (controller == null) {
            // getPageSettings() does not call back into this getter, so there is no creation
            // cycle. Both getters share the one cached tabs counter.
            return this.tabsController = new TabsController(getCoroutineScope(), getTabsCounter(), viewConfig, env.getFeatureFlags(), getPageSettings(), env.getAuthSource());
        }
        return controller;
    }

    /**
     * The tabs counter and coordinator are obtained before the private TabsController. That
     * controller's downloads reference may build the download manager, which then reuses the
     * coordinator just set above.
     */
    public final PageSettings getPageSettings() {
        ActivityModule env = appEnv;
        ServiceLocator4 locator = flags;
        PageSettings settings = this.pageSettings;
        if (settings == null) {
            BrowserFeatures scope = getCoroutineScope();
            DispatcherProvider dispatchers = locator.getDispatchers();
            TabsCounter counter = getTabsCounter();
            AutofillDialogCoordinator coordinator = autofillDialogCoordinator;
            if (coordinator == null) {
                Application coordinatorApplication = locator.application;
                KeyValueStorage coordinatorStorage = locator.getStorage();
                DispatcherProvider coordinatorDispatchers = locator.getDispatchers();
                coordinator = new AutofillDialogCoordinator(coordinatorApplication, coordinatorStorage, coordinatorDispatchers);
                autofillDialogCoordinator = coordinator;
            }
            KeyValueStorage controllerStorage = locator.getStorage();
            EnvValueProvider envProvider = new EnvValueProvider(env, 97, (byte) 2);
            Application application = locator.application;
            LocaleProvider localeProvider = locator.appServices.getLocaleProvider();
            LocaleContext localeContext = new LocaleContext(application, localeProvider);
            DispatcherProvider controllerDispatchers = locator.getDispatchers();
            IslandState downloadsRef;
            // This uses the same condition as getDownloadBridge. When it holds, the cached
            // download manager is created here if still missing.
            if (env.downloadsEnabled && env.isTabsUiEnabled() && !locator.isRestricted()) {
                DownloadRegistry registry = getDownloadManager();
                downloadsRef = new IslandState(registry);
            } else {
                downloadsRef = IslandState.EMPTY;
            }
            // This TabsController is private to the page settings and is not the instance cached
            // in the tabsController field.
            TabsController controller = new TabsController(controllerStorage, envProvider, localeContext, controllerDispatchers, downloadsRef, (byte) 26);
            // The downloads watcher gets its own scope and dispatcher lookups, which return the
            // same cached scope and the dispatchers from flags.
            FeatureFlags featureFlags = env.getFeatureFlags();
            ContextHolder contextHolder = getNavigationContextHolder();
            BrowserFeatures watcherScope = getCoroutineScope();
            DispatcherProvider watcherDispatchers = locator.getDispatchers();
            DownloadsWatcher watcher = new DownloadsWatcher(contextHolder, watcherScope, watcherDispatchers);
            return this.pageSettings = new PageSettings(scope, dispatchers, counter, coordinator, controller, featureFlags, watcher);
        }
        return settings;
    }

    /**
     * It depends on the navigation context holder and scope only, plus the filter and handler
     * built here if needed.
     */
    public final OfflineStore getOfflineStore() {
        ActivityModule env = appEnv;
        OfflineStore store = this.offlineStore;
        if (store == null) {
            ContextHolder contextHolder = getNavigationContextHolder();
            DispatcherProvider dispatchers = flags.getDispatchers();
            BrowserFeatures scope = getCoroutineScope();
            // The filter and the handler are shared with getTabsMediatorRef through their fields,
            // whichever getter runs first.
            TabFilter filter = tabFilter;
            if (filter == null) {
                FeatureFlags filterFlags = env.getFeatureFlags();
                filter = new TabFilter(filterFlags);
                tabFilter = filter;
            }
            TabsHandler handler = tabsHandler;
            if (handler == null) {
                EnvValueProvider envProvider = new EnvValueProvider(env, 93, (byte) 2);
                handler = new TabsHandler(envProvider);
                tabsHandler = handler;
            }
            FeatureFlags featureFlags = env.getFeatureFlags();
            return this.offlineStore = new OfflineStore(contextHolder, dispatchers, scope, filter, handler, featureFlags);
        }
        return store;
    }

    /**
     * Returns a wrapped mediator only when the tabs UI is on, not restricted and not hidden.
     * Building it also builds or reuses the tabs controller and, through it, the page settings.
     */
    public final IslandState getTabsMediatorRef() {
        ServiceLocator4 locator = flags;
        ActivityModule env = appEnv;
        boolean tabsUiEnabled = env.isTabsUiEnabled();
        IslandState filterRef = IslandState.EMPTY;
        // A hidden tabs UI (tabsHidden) yields no mediator even when the flags allow it.
        if (tabsUiEnabled && !locator.isRestricted() && !env.tabsHidden) {
            TabsMediator mediator = tabsMediator;
            if (mediator == null) {
                BrowserFeatures scope = getCoroutineScope();
                TabsController controller = getTabsController();
                YandexBrowserMainActivity activity = env.getActivity();
                // The middle term repeats the outer check, so when those calls return the same
                // values as before, filterRef wraps the filter.
                if (locator.tabsEnabled || env.isTabsUiEnabled() && !locator.isRestricted() || locator.isTabsListEnabled() && !locator.isRestricted()) {
                    TabFilter filter = tabFilter;
                    if (filter == null) {
                        FeatureFlags filterFlags = env.getFeatureFlags();
                        filter = new TabFilter(filterFlags);
                        tabFilter = filter;
                    }
                    filterRef = new IslandState(filter);
                }
                DispatcherProvider navigatorDispatchers = locator.getDispatchers();
                TabsNavigator navigator = new TabsNavigator(activity, filterRef, navigatorDispatchers);
                TabsHandler handler = tabsHandler;
                if (handler == null) {
                    EnvValueProvider envProvider = new EnvValueProvider(env, 93, (byte) 2);
                    handler = new TabsHandler(envProvider);
                    tabsHandler = handler;
                }
                DispatcherProvider dispatchers = locator.getDispatchers();
                FeatureFlags featureFlags = env.getFeatureFlags();
                mediator = new TabsMediator();
                mediator.tabsController = controller;
                mediator.navigator = navigator;
                mediator.handler = handler;
                // The feature value is read once, when the mediator is built, and is not refreshed
                // by this holder.
                mediator.featureValue = featureFlags.getValue(TabsFeatureKey.INSTANCE);
                t0c background = dispatchers.getBackground();
                mediator.dispatcher = background.c0(1, null);
                Map initial = kotlin.collections.MapsKt.emptyMap();
                // All four state fields are set before the jobs below are launched, so the jobs
                // never see them unset. The jobs are launched in the order 2, 1, 0.
                mediator.tabsState = yj2.c(initial);
                mediator.groupsState = yj2.c(initial);
                mediator.selectionState = yj2.c(initial);
                // filteredState and searchState point to the same state object, so an update
                // through one is seen through the other.
                mediator.filteredState = mediator.searchState = yj2.c(initial);
                Coroutines.launch(scope, null, null, new MediatorJob(mediator, null, (byte) 2), 3);
                Coroutines.launch(scope, null, null, new MediatorJob(mediator, null, (byte) 1), 3);
                Coroutines.launch(scope, null, null, new MediatorJob(mediator, null, (byte) 0), 3);
                Logger6.mark();
                tabsMediator = mediator;
            }
            return new IslandState(mediator);
        }
        // This is reached only when the outer check fails, where filterRef was never reassigned,
        // so it is always IslandState.EMPTY.
        return filterRef;
    }

    /**
     * Each call returns a new IslandState around the one cached saver, which is built from the
     * saved pages, the offline store and the scope.
     */
    public final IslandState getOfflinePagesSaverRef() {
        // The saver exists only when tabsEnabled is set; otherwise IslandState.EMPTY is returned.
        if (flags.tabsEnabled) {
            OfflinePagesSaver saver = this.offlinePagesSaver;
            if (saver == null) {
                saver = new OfflinePagesSaver(appEnv.getSavedPages(), getOfflineStore(), getCoroutineScope());
                this.offlinePagesSaver = saver;
            }
            return new IslandState(saver);
        }
        return IslandState.EMPTY;
    }

    // Resolves a component by the index the lazy providers were created with.
    public final Object getServiceByIndex(int index) {
        ComponentTable table = componentTable;
        ServiceLocator4 locator = flags;
        ActivityModule env = appEnv;
        switch (index) {
            case 0:
                return getAdsController();
            case 1:
                {
                    QuickActions actions = this.quickActions;
                    if (actions == null) {
                        BrowserFeatures scope = getCoroutineScope();
                        TabsPreferences tabsPreferences = locator.getTabsPreferences();
                        actions = new QuickActions(scope, tabsPreferences);
                        this.quickActions = actions;
                    }
                    return actions;
                }
            case 2:
                {
                    ReaderHolder holder = this.readerHolder;
                    if (holder == null) {
                        YandexBrowserMainActivity activity = env.getActivity();
                        ReportingSession reporting = table.getFactories().reportingFactory.get();
                        // The loader is built with the activity and a reporting session on the
                        // first call only. The holder itself takes no arguments.
                        new ReaderLoader(activity, reporting);
                        holder = new ReaderHolder();
                        this.readerHolder = holder;
                    }
                    return holder;
                }
            case 3:
                {
                    TabsSynchronizer synchronizer = this.tabsSynchronizer;
                    if (synchronizer == null) {
                        // The synchronizer shares the cached tabs state store and scope with the
                        // tabs counter and the page settings sync.
                        TabsStateStore stateStore = getTabsStateStore();
                        BrowserFeatures scope = getCoroutineScope();
                        synchronizer = new TabsSynchronizer(stateStore, scope);
                        this.tabsSynchronizer = synchronizer;
                    }
                    return synchronizer;
                }
            case 4:
                return getTabsCounter();
            case 5:
                return getPageSettings();
            case 6:
                {
                    // Widget state, application and locale services come from flags, and only the
                    // feature flags come from appEnv.
                    WidgetState widgetState = locator.widgetState;
                    Application application = locator.application;
                    LocaleProvider localeProvider = locator.appServices.getLocaleProvider();
                    LocaleContext localeContext = new LocaleContext(application, localeProvider);
                    FeatureFlags featureFlags = env.getFeatureFlags();
                    // A new updater is built on every call for index 6.
                    return new WidgetUpdater(widgetState, localeContext, featureFlags);
                }
            case 7:
                return getTabsController();
            case 8:
                {
                    PageSettingsSync sync = this.pageSettingsSync;
                    if (sync == null) {
                        TabsStateStore stateStore = getTabsStateStore();
                        PageSettings settings = getPageSettings();
                        ReaderSource readerSource = env.getReaderSource();
                        BrowserFeatures scope = getCoroutineScope();
                        sync = new PageSettingsSync(stateStore, settings, readerSource, scope);
                        this.pageSettingsSync = sync;
                    }
                    return sync;
                }
            case 9:
                {
                    // Nothing is cached for index 9; each call asks the keyboard factory again.
                    return table.getFactories().keyboardFactory.get();
                }
            case 10:
                {
                    // The two environment value providers are new for each call and use indexes 91
                    // and 47.
                    EnvValueProvider firstProvider = new EnvValueProvider(env, 91, (byte) 2);
                    EnvValueProvider secondProvider = new EnvValueProvider(env, 47, (byte) 2);
                    FeedbackSource feedbackSource = env.getFeedbackSource();
                    // A new feedback controller is built on every call for index 10.
                    return new FeedbackController(firstProvider, secondProvider, feedbackSource);
                }
            default:
                Unreachable.fail();
                return null;
        }
    }
}
