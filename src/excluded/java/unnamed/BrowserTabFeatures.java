/*
 * Lazily builds and caches the helper objects attached to one tab's WebContents, wiring each to
 * the activity-level module (tabFeatureHost), the factory shared across tabs (browserFeatureHost)
 * and the feature flags (featureFlags). Nearly every getter follows one pattern: return the cached
 * field if it is set, otherwise build the object from its dependencies, store it and return it, so
 * each helper exists at most once per instance. getLifecycleRegistry is the hub that most helpers
 * receive, and some helpers register lifecycle observers on it when they are created.
 * createComponent(int) is a numeric dispatcher whose case 0 builds the full component list in a
 * fixed order by pulling in most other getters. Some objects (handle holder, delegate table,
 * database pool holder, capture helper, navigation prefs, video summary holder) are cached on the
 * factory instead, so every instance built from the same factory shares them.
 */
package unnamed;

import J.N;

import android.app.Application;

import com.yandex.browser.YandexBrowserMainActivity;
import com.yandex.browser.summarization.core.video.SummarizationVideoTabBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.chromium.content.browser.GestureListenerManagerImpl;
import org.chromium.content.browser.accessibility.WebContentsAccessibilityImpl;
import org.chromium.content.browser.selection.SelectionPopupControllerImpl;
import org.chromium.content_public.browser.WebContents;

/**
 * Implements the host and provider interfaces mostly by delegation. Overlay host, view host and
 * content view come from the lazily built TabHelperHost. The primary and secondary states wrap
 * summarization handlers, or IslandState.EMPTY when their flags are off.
 */
public final class BrowserTabFeatures implements TabContentHost, SwitchableProviders {
    /**
     * Feature switches and shared services. Its boolean fields decide which optional helpers get
     * built, and its delegateSupplier field is swapped once from a LazySentinel to a
     * DelegateSupplier in createComponent(3).
     */
    public ServiceLocator4 featureFlags;
    /**
     * Factory whose own fields double as a cross-instance cache: objects stored on it here outlive
     * this instance and are reused by other instances created with the same factory.
     */
    public TabComponentFactory browserFeatureHost;
    /**
     * Every helper is bound to this WebContents. Several lookups fetch per-WebContents user data
     * keyed by class from it, so those objects belong to the WebContents rather than to this
     * instance.
     */
    public WebContents webContents;
    /**
     * When false, the selection popup receives IslandState.EMPTY instead of a state provider bound
     * to this instance.
     */
    public boolean gestureEnabled;
    /**
     * Cached tri-state for isVideoSummaryEnabled: 0 means not read yet, 1 enabled, 2 disabled.
     */
    public byte videoSummaryState;
    /**
     * Master switch checked in createComponent(3): when false, the text helper never receives the
     * policy-based accessibility helper, and the assistant config is not consulted.
     */
    public boolean accessibilityEnabled;
    /**
     * Cached tri-state for the assistant feature check in createComponent(3): 0 means not read
     * yet, 1 enabled, 2 disabled.
     */
    public byte accessibilityFlagState;

    /**
     * Activity-level module that supplies the activity, handles, options and flags consumed by
     * most builders below.
     */
    public ActivityModule tabFeatureHost;

    /**
     * Cache for getLazyHandle; null until the first call.
     */
    public DelegateHolder4 lazyHandle;
    /**
     * The single lifecycle shared by all helpers. Always obtain it through getLifecycleRegistry so
     * that every helper observes the same instance.
     */
    public AppLifecycle lifecycleRegistry;
    /**
     * From here on, each field is a lazily filled cache written once by the getter or
     * createComponent case that builds it. Null means not built yet, and once set the field is
     * returned unchanged.
     */
    public TouchSelectionHelper touchSelection;
    /**
     * Built on demand by both the touch selection path and the print path in createComponent(0).
     * Whichever path runs first creates it, and the other path reuses it.
     */
    public ContextMenuHelper contextMenuHelper;
    public SelectionPopupHelper selectionPopup;
    public ContentHelper readerHelper;
    public PageHelper pageHelper;
    public BookmarkHelper bookmarkHelper;
    public ClipboardHelper shareHelper;
    public SummarizationController gestureHandler;
    public SummaryHandler summarizationHandler;
    public ContentHelper historyHelper;
    public ContentHelper downloadHelper;
    public SummarizationTab summarizationTab;
    /**
     * Filled either by getTabHelperHost or by the history helper path in createComponent(0), so
     * both consumers receive the same holder.
     */
    public GestureListenerHolder gestureListenerHolder;
    public ClipboardHelper clipboardHelper;
    public ClipboardHelper secondaryClipboardHelper;
    public NavigationHandler navigationHelper;
    public ScrollHelper scrollHelper;
    public GestureHelper gestureHelper;
    public PrintHelper printHelper;
    public ViewportHelper viewportHelper;
    public MediaControllerHelper mediaControllerHelper;
    public MediaController mediaController;
    public NavigationHandler sharedTabHelper;
    public MediaSessionBinder tabHelper;
    public FindHelper findHelper;
    public SelectionHelper selectionHelper;
    public TabHelperHost tabHelperHost;
    /**
     * Shared by createComponent cases 3 and 4; whichever case runs first builds it from the
     * module's main handler and activity delegate.
     */
    public UserAgentHelper userAgentHelper;
    public AccessibilityHelper accessibilityHelper;
    public MediaHelper mediaHelper;
    public FullscreenHelper fullscreenHelper;
    public OverlayHelper overlayHelper;
    public TextHelper textHelper;
    public SelectionActions selectionActions;

    /**
     * Offers the video summary handler only when featureFlags.videoSummaryFeature is on and the
     * cached user setting is enabled; otherwise it returns IslandState.EMPTY. The flag is tested
     * first, so while it is off the setting is never read or cached. Repeated calls return new
     * IslandState wrappers around the same cached handler.
     */
    @Override
    public final IslandState getPrimary() {
        IslandState mediaState;
        if (featureFlags.videoSummaryFeature && isVideoSummaryEnabled()) {
            SummaryHandler summaryHandler = getSummarizationTab();
            IslandState summaryState = new IslandState(summaryHandler);
            mediaState = summaryState;
        } else {
            mediaState = IslandState.EMPTY;
        }
        return mediaState;
    }

    @Override
    public final WebContents getWebContentsHandle() {
        return webContents;
    }

    /**
     * The first call to this getter, getViewHost or getContentView constructs the TabHelperHost.
     * All three read from that single cached host.
     */
    @Override
    public final ContentController getOverlayHost() {
        return getTabHelperHost().getOverlayHost();
    }

    /**
     * Unlike getPrimary, this depends only on featureFlags.summarizationFeature and not on a
     * cached user setting. When the flag is on, the summarization controller is built on first use
     * and then reused.
     */
    @Override
    public final IslandState getSecondary() {
        IslandState summaryState;
        if (featureFlags.summarizationFeature) {
            SummarizationController summarizationController = getGestureHandler();
            IslandState controllerState = new IslandState(summarizationController);
            summaryState = controllerState;
        } else {
            summaryState = IslandState.EMPTY;
        }
        return summaryState;
    }

    /**
     * The first call gathers the tab context, lifecycle, WebContents and module handles, wires an
     * EventBuilder and stores the resulting SelectionActions. Later calls return the cached object
     * without touching the module or factory again.
     */
    @Override
    public final SelectionActionsHolder getSelectionActions() {
        TabComponentFactory tabFactory = browserFeatureHost;
        ActivityModule module = tabFeatureHost;
        SelectionActions selectionActions = this.selectionActions;
        if (selectionActions == null) {
            ActivityTabContext tabContext = tabFactory.getTabContext();
            AppLifecycle lifecycle = getLifecycleRegistry();
            WebContents contents = webContents;
            FeatureFlagsHolder flagsHolder = module.getFeatureFlagsHolder();
            NetworkHandle networkHandle = module.getNetworkHandle();
            SettingsHandle settingsHandle = module.getSettingsHandle();
            StateHolder stateHolder = module.getStateHolder();
            TabFeatureConfig featureConfig = tabFactory.getFeatureConfig();
            ActivityTabContext builderTabContext = tabFactory.getTabContext();
            CookieHandle cookieHandle = module.getCookieHandle();
            ViewportSource viewportSource = module.getViewportSource();
            PrefsAdapter prefsAdapter = module.getPrefsAdapter();
            TabProviderHolder tabProviderHolder = module.getTabProviderHolder();
            // A fresh session config is created for this builder and passed to its constructor
            // together with a second tab-context lookup and the module's cookie handle.
            SessionConfig config = ServiceLocator4.createSessionConfig();
            JitterConfig jitterConfig = new JitterConfig((byte) 11);
            EventBuilder eventBuilder = new EventBuilder(builderTabContext, cookieHandle, config);
            eventBuilder.featureConfig = featureConfig;
            eventBuilder.viewportSource = viewportSource;
            eventBuilder.prefsAdapter = prefsAdapter;
            eventBuilder.tabProviderHolder = tabProviderHolder;
            eventBuilder.jitterConfig = jitterConfig;
            // The callback, listener and observer each get a back reference to the same
            // EventBuilder before being attached to it, so the builder and its three collaborators
            // reference each other.
            EventBuilderCallback callback = new EventBuilderCallback((byte) 1);
            callback.builder = eventBuilder;
            Logger8.trace();
            eventBuilder.callback = callback;
            EventBuilderListener listener = new EventBuilderListener((byte) 0);
            listener.builder = eventBuilder;
            Logger8.trace();
            eventBuilder.listener = listener;
            EventBuilderObserver observer = new EventBuilderObserver((byte) 3);
            observer.builder = eventBuilder;
            Logger8.trace();
            eventBuilder.observer = observer;
            // Events are enabled only when the device reports the capability and FlagHolder's flag
            // is off. For example, a capable device with the flag on gives enabled = false, and so
            // does an incapable device regardless of the flag.
            eventBuilder.enabled = DeviceCapabilities.isCapable() && !FlagHolder.INSTANCE.isEnabled();
            Logger8.trace();
            // Resolved just before construction. If the WebContents has no gesture listener
            // manager, getGestureListener reports an error and returns null, and that null is
            // passed on to SelectionActions.
            GestureListenerManagerImpl gestureListener = getGestureListener();
            UiVisibilityWatcher visibilityWatcher = module.getUiVisibilityWatcher();
            // The assignment and the return happen in one expression, so the cache is filled
            // before the caller receives the object.
            return this.selectionActions = new SelectionActions(
                    tabContext,
                    lifecycle,
                    contents,
                    flagsHolder,
                    networkHandle,
                    settingsHandle,
                    stateHolder,
                    eventBuilder,
                    gestureListener,
                    visibilityWatcher
            );
        }
        return selectionActions;
    }

    @Override
    public final ToolbarView getViewHost() {
        return getTabHelperHost().getViewHost();
    }

    /**
     * Fetches the gesture listener manager stored as user data on the WebContents under its class,
     * with TransactionExecutor.capturedThird as the factory to use when none is present. On a null
     * result it reports an error that includes the WebContents and returns null, so every caller
     * must tolerate null.
     */
    public final GestureListenerManagerImpl getGestureListener() {
        WebContents contentsInvariant = this.webContents;
        HashMap userDataMap = GestureListenerManagerImpl.o;
        GestureListenerManagerImpl gestureListener = (GestureListenerManagerImpl) contentsInvariant.getOrSetUserData(
                GestureListenerManagerImpl.class,
                TransactionExecutor.capturedThird
        );
        if (gestureListener != null) {
            return gestureListener;
        }
        FlagSourceReader.reportError(contentsInvariant, "No GestureListenerManager for ");
        return null;
    }

    @Override
    public final ContentView getContentView() {
        return getTabHelperHost().getContentView();
    }

    /**
     * Interface alias of getLifecycleRegistry; both return the same lazily created instance.
     */
    @Override
    public final AppLifecycle getLifecycle() {
        return getLifecycleRegistry();
    }

    /**
     * Builds the selection helper on the first call. The handle holder wrapping the settings'
     * selection entry is cached on the factory, so it is created once per factory and shared by
     * every instance that uses it.
     */
    public final SelectionHelper getSelectionHelper() {
        SelectionHelper selectionHelper = this.selectionHelper;
        if (selectionHelper == null) {
            WebContents contents = this.webContents;
            TabComponentFactory tabFactory = this.browserFeatureHost;
            HandleHolder handleHolder = tabFactory.handleHolder;
            if (handleHolder == null) {
                // Reached through the factory's module and its service locator; the menu entry is
                // wrapped in an IslandState and stored as the holder's option.
                MenuEntryState menuEntryState = tabFactory.activityModule.serviceLocator.getSettingsStorage().selectionEntry;
                IslandState entryState = new IslandState(menuEntryState);
                handleHolder = new HandleHolder();
                handleHolder.option = entryState;
                Logger8.trace();
                tabFactory.handleHolder = handleHolder;
            }
            AppLifecycle lifecycle = getLifecycleRegistry();
            selectionHelper = new SelectionHelper(contents);
            selectionHelper.webContents = contents;
            selectionHelper.handleHolder = handleHolder;
            // Registers the helper on the lifecycle through an adapter whose target is the helper.
            // Registration happens only in this creation branch, so repeated calls do not add
            // duplicate observers.
            LifecycleAdapter lifecycleAdapter = new LifecycleAdapter((byte) 0);
            lifecycleAdapter.target = selectionHelper;
            Logger8.trace();
            lifecycle.addObserver(lifecycleAdapter);
            Logger8.trace();
            // Stored only after registration: if any earlier step throws, the field stays null and
            // the next call starts over.
            this.selectionHelper = selectionHelper;
        }
        return selectionHelper;
    }

    /**
     * Assembles the selection popup helper from the delegate table and database pool holder (both
     * shared on the factory), the popup controller attached to the WebContents, the factory's page
     * load tracker, module options and an optional gesture state.
     */
    public final SelectionPopupHelper getSelectionPopup() {
        ActivityModule module = tabFeatureHost;
        TabComponentFactory tabFactory = browserFeatureHost;
        SelectionPopupHelper selectionPopupHelper = this.selectionPopup;
        if (selectionPopupHelper == null) {
            ActivityModule factoryModule = tabFactory.activityModule;
            // Fails fast with NullPointerException when the factory has no activity module, before
            // anything is created or cached.
            Objects.requireNonNull(factoryModule);
            DelegateTable delegateTable = tabFactory.delegateTable;
            // Created at most once per factory from the activity and tab context, then reused
            // across instances.
            if (delegateTable == null) {
                YandexBrowserMainActivity activity = factoryModule.getActivity();
                ActivityTabContext tabContext = tabFactory.getTabContext();
                delegateTable = new DelegateTable(activity, tabContext);
                tabFactory.delegateTable = delegateTable;
            }
            IslandState delegateState = new IslandState(delegateTable);
            WebContents contents = this.webContents;
            boolean popupControllerFlag = SelectionPopupControllerImpl.M;
            // Fetches the popup controller attached to this WebContents under its class, or
            // creates it with the shared factory. createComponent performs the same lookup, so
            // every caller receives the one per-WebContents controller.
            SelectionPopupControllerImpl popupController = (SelectionPopupControllerImpl) contents.getOrSetUserData(
                    SelectionPopupControllerImpl.class,
                    SharedUtils2.selectionPopupFactory
            );
            DatabasePoolHolder databasePoolHolder = tabFactory.databasePoolHolder;
            // Also cached on the factory; it is built from the activity and the factory's database
            // provider the first time any instance needs it.
            if (databasePoolHolder == null) {
                databasePoolHolder = new DatabasePoolHolder(
                        tabFactory.activityModule.getActivity(),
                        tabFactory.getDatabaseProvider(),
                        (byte) 25
                );
                tabFactory.databasePoolHolder = databasePoolHolder;
            }
            PageLoadTracker pageLoadTracker = tabFactory.getPageLoadTracker();
            IslandState selectionState = module.getSelectionOption();
            IslandState gestureState;
            // With gestures disabled, the popup gets IslandState.EMPTY instead of a provider bound
            // to this instance.
            if (this.gestureEnabled) {
                StateProvider stateProvider = new StateProvider(this, 8, (byte) 10);
                gestureState = new IslandState(stateProvider);
            } else {
                gestureState = IslandState.EMPTY;
            }
            ActionModeProvider actionModeProvider = module.getActionModeProvider();
            SessionConfig config = ServiceLocator4.createSessionConfig();
            return this.selectionPopup = new SelectionPopupHelper(
                    delegateState,
                    popupController,
                    databasePoolHolder,
                    pageLoadTracker,
                    selectionState,
                    gestureState,
                    actionModeProvider,
                    config
            );
        }
        return selectionPopupHelper;
    }

    /**
     * Builds and caches the SummarizationController that getSecondary offers and that
     * createComponent(0) adds when summarization is enabled.
     */
    public final SummarizationController getGestureHandler() {
        ServiceLocator4 flags = this.featureFlags;
        SummarizationController summarizationController = this.gestureHandler;
        if (summarizationController == null) {
            ActivityModule module;
            // module is assigned inside the argument list. Java evaluates arguments from left to
            // right, so module is set before the later arguments call module.getAccountTracker()
            // and module.getCacheHandle(). Moving that assignment later would leave module
            // unassigned, and the code would not compile.
            return this.gestureHandler = new SummarizationController(
                    webContents,
                    new ThemeLoaderCaller(module = tabFeatureHost, 64, (byte) 2),
                    new SummaryController(
                            module.getAccountTracker(),
                            flags.getSummaryOption(),
                            new ThemeLoaderCaller(module, 65, (byte) 2),
                            module.getCacheHandle(),
                            (byte) 6
                    ),
                    getLifecycleRegistry(),
                    flags.getSummaryConfig()
            );
        }
        return summarizationController;
    }

    /**
     * Builds the SummaryHandler on first use from a fresh StateRegistry, the WebContents and a
     * video bridge whose event tracker points back at the handler. The handler is then registered
     * on the lifecycle and cached; getPrimary and createComponent(0) share it.
     */
    public final SummaryHandler getSummarizationTab() {
        SummaryHandler handler = this.summarizationHandler;
        if (handler == null) {
            StateRegistry stateRegistry = new StateRegistry();
            WebContents contentsInvariant = this.webContents;
            ActivityModule module = tabFeatureHost;
            AccountTracker accountTracker = module.getAccountTracker();
            IslandState summaryOption = this.featureFlags.getSummaryOption();
            ThemeLoaderCaller themeLoaderCaller = new ThemeLoaderCaller(module, 65, (byte) 2);
            CacheHandle cacheHandle = module.getCacheHandle();
            new SummaryController(accountTracker, summaryOption, themeLoaderCaller, cacheHandle, (byte) 6);
            AppLifecycle lifecycle = getLifecycleRegistry();
            handler = new SummaryHandler();
            handler.stateRegistry = stateRegistry;
            handler.webContents = contentsInvariant;
            EventTracker eventTracker = new EventTracker();
            eventTracker.summaryHandler = handler;
            Logger8.trace();
            // The bridge keeps the tracker and, in nativePointer, the value returned by N.JOO for
            // this bridge and WebContents. Because the handler is cached, this happens once per
            // instance.
            SummarizationVideoTabBridge bridge = new SummarizationVideoTabBridge<>();
            bridge.tracker = eventTracker;
            bridge.nativePointer = N.JOO(18, bridge, contentsInvariant);
            Logger8.trace();
            handler.videoBridge = bridge;
            // This adapter is constructed with tag 1 where getSelectionHelper uses tag 0. Its
            // target is the handler, and it is registered once, at creation.
            LifecycleAdapter lifecycleAdapter = new LifecycleAdapter((byte) 1);
            lifecycleAdapter.target = handler;
            Logger8.trace();
            lifecycle.addObserver(lifecycleAdapter);
            Logger8.trace();
            // Cached only after the bridge and the observer are in place, so a failure above
            // leaves the field null.
            this.summarizationHandler = handler;
        }
        return handler;
    }

    /**
     * Builds the TabHelperHost behind the overlay host, view host and content view getters and
     * caches it. It receives this instance, so it can call back into these features.
     */
    public final TabHelperHost getTabHelperHost() {
        TabComponentFactory tabFactory = browserFeatureHost;
        ActivityModule module = tabFeatureHost;
        TabHelperHost tabHelperHost = this.tabHelperHost;
        if (tabHelperHost == null) {
            OmniboxBridge omniboxBridge = module.getOmniboxBridge();
            YandexBrowserMainActivity activity = module.getActivity();
            WebContents contents = this.webContents;
            NavigationCache navigationCache = tabFactory.getNavigationCache();
            GestureListenerHolder gestureListenerHolder = this.gestureListenerHolder;
            // Shares the gesture listener holder with the history helper path in
            // createComponent(0). Whichever runs first creates it from the factory's tab context.
            if (gestureListenerHolder == null) {
                ActivityTabContext tabCtx = tabFactory.getTabContext();
                gestureListenerHolder = this.gestureListenerHolder = new GestureListenerHolder(tabCtx);
            }
            ActivityTabContext tabContext = tabFactory.getTabContext();
            ThemeLoaderCaller themeLoaderCaller = new ThemeLoaderCaller(module, 0, (byte) 2);
            // Two input objects are built, one around the factory and one around this instance,
            // each with its own integer selector, and the host receives both.
            PhoneNumberInput factoryInput = new PhoneNumberInput(tabFactory, 3, (byte) 4);
            PhoneNumberInput hostInput = new PhoneNumberInput(this, 2, (byte) 5);
            AppLifecycle lifecycle = getLifecycleRegistry();
            return this.tabHelperHost = new TabHelperHost(
                    this,
                    omniboxBridge,
                    activity,
                    contents,
                    navigationCache,
                    gestureListenerHolder,
                    tabContext,
                    themeLoaderCaller,
                    factoryInput,
                    hostInput,
                    lifecycle
            );
        }
        return tabHelperHost;
    }

    /**
     * Builds and caches the media controller from the activity, the WebContents, a fresh model
     * store and a chain of flag-provided services, with two optional states that depend on flags.
     */
    public final MediaController getMediaController() {
        ActivityModule module = tabFeatureHost;
        ServiceLocator4 flags = featureFlags;
        MediaController mediaController = this.mediaController;
        if (mediaController == null) {
            YandexBrowserMainActivity activity = module.getActivity();
            WebContents contents = this.webContents;
            ModelStore modelStore = new ModelStore();
            // ServiceRegistry.init() runs before any media configuration is read from the flags.
            ServiceRegistry.init();
            MediaStoreConfig storeConfig = flags.getMediaStoreConfig();
            boolean toolbarStatusEnabled = flags.toolbarStatusEnabled;
            IslandState emptyState = IslandState.EMPTY;
            IslandState toolbarState;
            // Toolbar status is optional: with flags.toolbarStatusEnabled false, the dialog
            // coordinator receives IslandState.EMPTY.
            if (toolbarStatusEnabled) {
                ToolbarStatus toolbarStatus = new ToolbarStatus();
                toolbarState = new IslandState(toolbarStatus);
            } else {
                toolbarState = emptyState;
            }
            // flags.initMediaFeatures() is called before the record store, event router, timer,
            // config and price style getters that follow.
            flags.initMediaFeatures();
            RecordStore recordStore = flags.getRecordStore();
            EventRouter eventRouter = flags.getEventRouter();
            TimerHolder timerHolder = flags.getTimerHolder();
            ConfigHolder configHolder = flags.getConfigHolder();
            PriceStyleConfig priceStyleConfig = flags.getPriceStyleConfig();
            // The dialog coordinator bundles the store config, the optional toolbar state and the
            // flag-provided services. It is then wrapped in a NumberParser together with the
            // module's profile holder.
            DialogCoordinator dialogCoordinator = new DialogCoordinator(
                    storeConfig,
                    toolbarState,
                    recordStore,
                    eventRouter,
                    timerHolder,
                    configHolder,
                    priceStyleConfig
            );
            ProfileHolder3 profileHolder = module.getProfileHolder();
            NumberParser numberParser = new NumberParser(dialogCoordinator, profileHolder, (byte) 12);
            YandexBrowserMainActivity logActivity = module.getActivity();
            IslandState logState = module.getLogOption();
            ThemeLoaderCaller themeLoaderCaller = new ThemeLoaderCaller(module, 12, (byte) 2);
            PhoneNumberInput phoneNumberInput = new PhoneNumberInput(this, 9, (byte) 5);
            // The log file controller takes a second activity lookup, the module's log option and
            // two selector-built callbacks, one bound to the module and one bound to this
            // instance.
            LogFileController logFileController = new LogFileController(
                    logActivity,
                    logState,
                    themeLoaderCaller,
                    phoneNumberInput
            );
            DisplayScreen displayScreen = flags.getDisplayScreen();
            CashbackPaymentScreen paymentScreen = module.getCashbackPaymentScreen();
            ExecutorHandle executorHandle = flags.getExecutorHandle();
            // The widget updater pairs the module's cashback payment screen with the executor
            // provided by the flags.
            WidgetUpdater widgetUpdater = new WidgetUpdater(paymentScreen, executorHandle);
            AppLifecycle lifecycle = getLifecycleRegistry();
            IslandState mediaState = module.getMediaOption();
            IslandState storageState = emptyState;
            // Data storage is optional too: without flags.dataStorageEnabled the controller
            // receives the same EMPTY state.
            if (flags.dataStorageEnabled) {
                DataStorageHolder storageHolder = new DataStorageHolder();
                DataStorageWrapper dataStorageWrapper = new DataStorageWrapper(storageHolder);
                storageState = new IslandState(dataStorageWrapper);
            }
            // Cached on return. createComponent(0) calls getMediaController twice, once directly
            // and once for the media controller helper, and both calls see this instance.
            return this.mediaController = new MediaController(
                    activity,
                    contents,
                    modelStore,
                    numberParser,
                    logFileController,
                    displayScreen,
                    widgetUpdater,
                    lifecycle,
                    mediaState,
                    storageState
            );
        }
        return mediaController;
    }

    /**
     * Creates the lifecycle on the first call from two state providers bound to this instance and
     * the factory's lifecycle source, then caches it. Each builder in this class that needs a
     * lifecycle obtains it here, so all helpers share one instance.
     */
    public final AppLifecycle getLifecycleRegistry() {
        AppLifecycle lifecycle = this.lifecycleRegistry;
        if (lifecycle == null) {
            lifecycle = new AppLifecycle(
                    new StateProvider(this, 0, (byte) 10),
                    new StateProvider(this, 1, (byte) 10),
                    browserFeatureHost.getLifecycleSource()
            );
            this.lifecycleRegistry = lifecycle;
        }
        return lifecycle;
    }

    /**
     * Numeric dispatcher. Case 0 returns the full component list, cases 1 to 9 each return one
     * component, and any other id is logged and yields null. Cases 7 and 9 build a new object on
     * every call; the other cases reuse cached fields or WebContents user data.
     */
    public final Object createComponent(int id) {
        switch (id) {
            case 0:
                {
                    ServiceLocator4 flags = this.featureFlags;
                    WebContents contentsInvariant = this.webContents;
                    TabComponentFactory tabFactory = this.browserFeatureHost;
                    // A capacity of 25 covers the worst case: 16 components are always added and 7
                    // more depend on flags, so the list holds at most 23 entries.
                    ArrayList components = new ArrayList<>(25);
                    ActivityModule module = this.tabFeatureHost;
                    // Shared navigation is included when it is enabled and not blocked, or when it
                    // is forced. For example, enabled=true, blocked=true, forced=false skips it,
                    // while forced alone includes it.
                    if (module.sharedNavigationEnabled && !module.sharedNavigationBlocked
                            || module.isSharedNavigationForced()) {
                        NavigationHandler sharedTabHelper = this.sharedTabHelper;
                        if (sharedTabHelper == null) {
                            AppLifecycle lifecycle = getLifecycleRegistry();
                            // The controller gets back references to the module, this instance,
                            // the factory and the flags, and the navigation handler then holds
                            // that controller.
                            SummaryController summaryController = new SummaryController((byte) 19);
                            summaryController.module = module;
                            summaryController.features = this;
                            summaryController.factory = tabFactory;
                            summaryController.locator = flags;
                            ActivityTabContext tabCtx = tabFactory.getTabContext();
                            sharedTabHelper = new NavigationHandler();
                            sharedTabHelper.lifecycle = lifecycle;
                            sharedTabHelper.controller = summaryController;
                            sharedTabHelper.webContents = contentsInvariant;
                            sharedTabHelper.tabContext = tabCtx;
                            Logger8.trace();
                            this.sharedTabHelper = sharedTabHelper;
                        }
                        components.add(sharedTabHelper);
                    }
                    // From here on each helper follows the same pattern: reuse the field if set,
                    // otherwise build and store it, then add it. The order of the components.add
                    // calls fixes the order of the returned list.
                    ViewportHelper viewportHelper = this.viewportHelper;
                    if (viewportHelper == null) {
                        ToolbarManager toolbarManager = tabFactory.getToolbarManager();
                        ThemeLoaderCaller themeLoaderCaller = new ThemeLoaderCaller(module, 5, (byte) 2);
                        AppLifecycle lifecycle = getLifecycleRegistry();
                        boolean popupControllerFlag = SelectionPopupControllerImpl.M;
                        SelectionPopupControllerImpl popupController = (SelectionPopupControllerImpl) contentsInvariant.getOrSetUserData(
                                SelectionPopupControllerImpl.class,
                                SharedUtils2.selectionPopupFactory
                        );
                        viewportHelper = new ViewportHelper(toolbarManager, themeLoaderCaller, lifecycle, popupController);
                        this.viewportHelper = viewportHelper;
                    }
                    components.add(viewportHelper);
                    NavigationHandler navigationHelper = this.navigationHelper;
                    if (navigationHelper == null) {
                        ScreenRegistry screenRegistry = module.getScreenRegistry();
                        AppLifecycle lifecycle = getLifecycleRegistry();
                        ActivityTabContext tabCtx = tabFactory.getTabContext();
                        // The navigation handler receives the gesture listener manager. That
                        // manager is null when the WebContents has none, in which case an error
                        // has already been reported.
                        GestureListenerManagerImpl gestureManager = getGestureListener();
                        navigationHelper = new NavigationHandler(screenRegistry, lifecycle, tabCtx, gestureManager);
                        this.navigationHelper = navigationHelper;
                    }
                    components.add(navigationHelper);
                    // getSelectionHelper is called only when the module enables it, so with the
                    // switch off the helper is neither built nor listed.
                    if (module.selectionHelperEnabled) {
                        components.add(getSelectionHelper());
                    }
                    ContentHelper readerHelper = this.readerHelper;
                    if (readerHelper == null) {
                        CardConfig cardConfig = tabFactory.getCardConfig();
                        AppLifecycle lifecycle = getLifecycleRegistry();
                        YandexBrowserMainActivity activity = module.getActivity();
                        // Building the reader helper also builds the selection popup helper if it
                        // does not exist yet. The touch selection helper below then reuses it.
                        SelectionPopupHelper selectionPopupHelper = getSelectionPopup();
                        readerHelper = new ContentHelper(cardConfig, lifecycle, activity, selectionPopupHelper);
                        this.readerHelper = readerHelper;
                    }
                    components.add(readerHelper);
                    PageHelper pageHelper = this.pageHelper;
                    if (pageHelper == null) {
                        AppLifecycle lifecycle = getLifecycleRegistry();
                        pageHelper = new PageHelper(lifecycle);
                        this.pageHelper = pageHelper;
                    }
                    components.add(pageHelper);
                    TouchSelectionHelper touchSelection = this.touchSelection;
                    if (touchSelection == null) {
                        SelectionPopupControllerImpl popupController = (SelectionPopupControllerImpl) contentsInvariant.getOrSetUserData(
                                SelectionPopupControllerImpl.class,
                                SharedUtils2.selectionPopupFactory
                        );
                        SelectionPopupHelper selectionPopupHelper = getSelectionPopup();
                        // Uses the factory's extended feature helper when print features are on,
                        // and the default one otherwise.
                        FeatureHelper featureHelper = module.printFeaturesEnabled
                                ? tabFactory.getExtendedFeatureHelper()
                                : tabFactory.getDefaultFeatureHelper();
                        // Shared with the print helper path further down; the first of the two to
                        // run creates the context menu helper.
                        ContextMenuHelper contextMenuHelper = this.contextMenuHelper;
                        if (contextMenuHelper == null) {
                            WebContents menuContents = this.webContents;
                            CardConfig cardConfig = this.browserFeatureHost.getCardConfig();
                            contextMenuHelper = new ContextMenuHelper(menuContents, cardConfig);
                            this.contextMenuHelper = contextMenuHelper;
                        }
                        AppLifecycle lifecycle = getLifecycleRegistry();
                        touchSelection = new TouchSelectionHelper(
                                popupController,
                                selectionPopupHelper,
                                featureHelper,
                                contextMenuHelper,
                                lifecycle
                        );
                        this.touchSelection = touchSelection;
                    }
                    components.add(touchSelection);
                    // Always included; this is the same cached object that case 1 returns.
                    components.add(getTabHelperHost());
                    // Scroll capture is added only when the factory enables it. Its capture helper
                    // is cached on the factory, so all instances on that factory share it.
                    if (tabFactory.scrollCaptureEnabled) {
                        ScrollHelper scrollHelper = this.scrollHelper;
                        if (scrollHelper == null) {
                            CaptureHelper captureHelper = tabFactory.captureHelper;
                            if (captureHelper == null) {
                                StateRegistry stateRegistry = new StateRegistry();
                                captureHelper = new CaptureHelper(stateRegistry);
                                tabFactory.captureHelper = captureHelper;
                            }
                            scrollHelper = new ScrollHelper(contentsInvariant, captureHelper);
                            this.scrollHelper = scrollHelper;
                        }
                        components.add(scrollHelper);
                    }
                    BookmarkHelper bookmarkHelper = this.bookmarkHelper;
                    if (bookmarkHelper == null) {
                        TabFlags tabFlags = module.getTabFlags();
                        HistoryFlags historyFlags = module.getHistoryFlags();
                        VisibilityFlags visibilityFlags = module.getVisibilityFlags();
                        TextFlags textFlags = module.getTextFlags();
                        WebContents webContents = this.webContents;
                        AppLifecycle lifecycle = getLifecycleRegistry();
                        bookmarkHelper = new BookmarkHelper(
                                tabFlags,
                                historyFlags,
                                visibilityFlags,
                                textFlags,
                                webContents,
                                lifecycle
                        );
                        this.bookmarkHelper = bookmarkHelper;
                    }
                    components.add(bookmarkHelper);
                    // The share helper is added only with clipboardShareEnabled. Its cache
                    // reference combines the module's share option, an EMPTY fallback and the
                    // settings storage.
                    if (module.clipboardShareEnabled) {
                        ClipboardHelper shareHelper = this.shareHelper;
                        if (shareHelper == null) {
                            ActivityTabContext tabContext = tabFactory.getTabContext();
                            IslandState shareState = module.getShareOption();
                            IslandState emptyState = IslandState.EMPTY;
                            SettingsStorage settingsStorage = flags.getSettingsStorage();
                            CacheRef cacheRef = new CacheRef(shareState, emptyState, settingsStorage);
                            shareHelper = new ClipboardHelper(tabContext, cacheRef);
                            this.shareHelper = shareHelper;
                        }
                        components.add(shareHelper);
                    }
                    // These two checks repeat the conditions of getSecondary and getPrimary. The
                    // list therefore contains these handlers exactly when those getters return
                    // non-empty states.
                    if (flags.summarizationFeature) {
                        components.add(getGestureHandler());
                    }
                    if (flags.videoSummaryFeature && isVideoSummaryEnabled()) {
                        components.add(getSummarizationTab());
                    }
                    ContentHelper historyHelper = this.historyHelper;
                    if (historyHelper == null) {
                        // Navigation prefs are created once per factory and shared.
                        NavigationPrefs navigationPrefs = tabFactory.navigationPrefs;
                        if (navigationPrefs == null) {
                            navigationPrefs = new NavigationPrefs();
                            tabFactory.navigationPrefs = navigationPrefs;
                        }
                        AppLifecycle lifecycle = getLifecycleRegistry();
                        PhoneNumberInput style = new PhoneNumberInput(this, 7, (byte) 5);
                        // Same lazy holder that getTabHelperHost may already have created; both
                        // consumers end up with one instance.
                        GestureListenerHolder gestureListenerHolder = this.gestureListenerHolder;
                        if (gestureListenerHolder == null) {
                            ActivityTabContext tabCtx = this.browserFeatureHost.getTabContext();
                            gestureListenerHolder = this.gestureListenerHolder = new GestureListenerHolder(tabCtx);
                        }
                        historyHelper = new ContentHelper(navigationPrefs, lifecycle, style, gestureListenerHolder);
                        this.historyHelper = historyHelper;
                    }
                    components.add(historyHelper);
                    ContentHelper downloadHelper = this.downloadHelper;
                    if (downloadHelper == null) {
                        ActivityTabContext tabContext = tabFactory.getTabContext();
                        IslandState downloadState = module.getDownloadOption();
                        // The download helper is built from the WebContents, the tab context and
                        // the module's download option.
                        downloadHelper = new ContentHelper(contentsInvariant, tabContext, downloadState);
                        this.downloadHelper = downloadHelper;
                    }
                    components.add(downloadHelper);
                    SummarizationTab summarizationTab = this.summarizationTab;
                    if (summarizationTab == null) {
                        IslandState summarizationState = module.getSummarizationOption();
                        ActivityTabContext tabContext = tabFactory.getTabContext();
                        ViewDelegate viewDelegate = new ViewDelegate((byte) 6, contentsInvariant);
                        TabHelpers tabHelpers = tabFactory.getTabHelpers();
                        AppLifecycle lifecycle = getLifecycleRegistry();
                        ImageSource imageSource = flags.getImageSource();
                        ProfileHolder3 profileHolder = module.getProfileHolder();
                        summarizationTab = new SummarizationTab(
                                summarizationState,
                                tabContext,
                                contentsInvariant,
                                viewDelegate,
                                tabHelpers,
                                lifecycle,
                                imageSource,
                                profileHolder
                        );
                        this.summarizationTab = summarizationTab;
                    }
                    components.add(summarizationTab);
                    MediaSessionBinder tabHelper = this.tabHelper;
                    if (tabHelper == null) {
                        YandexBrowserMainActivity activity = module.getActivity();
                        tabHelper = new MediaSessionBinder(activity, contentsInvariant);
                        this.tabHelper = tabHelper;
                    }
                    components.add(tabHelper);
                    // The two clipboard helpers take identical inputs and differ only in the
                    // trailing byte passed to the constructor, 0 here and 1 for the secondary one.
                    // Each is cached in its own field.
                    ClipboardHelper clipboardHelper = this.clipboardHelper;
                    if (clipboardHelper == null) {
                        ActivityTabContext tabContext = tabFactory.getTabContext();
                        NetworkHandle networkHandle = module.getNetworkHandle();
                        AppLifecycle lifecycle = getLifecycleRegistry();
                        clipboardHelper = new ClipboardHelper(tabContext, networkHandle, lifecycle, (byte) 0);
                        this.clipboardHelper = clipboardHelper;
                    }
                    components.add(clipboardHelper);
                    ClipboardHelper secondaryClipboardHelper = this.secondaryClipboardHelper;
                    if (secondaryClipboardHelper == null) {
                        ActivityTabContext tabContext = tabFactory.getTabContext();
                        NetworkHandle networkHandle = module.getNetworkHandle();
                        AppLifecycle lifecycle = getLifecycleRegistry();
                        secondaryClipboardHelper = new ClipboardHelper(tabContext, networkHandle, lifecycle, (byte) 1);
                        this.secondaryClipboardHelper = secondaryClipboardHelper;
                    }
                    components.add(secondaryClipboardHelper);
                    // getMediaController runs here and again just below for the media controller
                    // helper; the second call returns the cached instance.
                    components.add(getMediaController());
                    MediaControllerHelper mediaControllerHelper = this.mediaControllerHelper;
                    if (mediaControllerHelper == null) {
                        WebContents helperContents = this.webContents;
                        AppLifecycle lifecycle = getLifecycleRegistry();
                        DisplayScreen displayScreen = flags.getDisplayScreen();
                        AssistantFeatureSource assistantFeatureSource = module.getAssistantFeatureSource();
                        MediaController mediaController = getMediaController();
                        IslandState mediaControllerState = new IslandState(mediaController);
                        // The text, fullscreen and overlay states are providers bound to this
                        // instance, created together with the helper. The helper also receives the
                        // media controller wrapped in an IslandState.
                        StateProvider textProvider = new StateProvider(this, 3, (byte) 10);
                        IslandState textState = new IslandState(textProvider);
                        StateProvider fullscreenProvider = new StateProvider(this, 5, (byte) 10);
                        IslandState fullscreenState = new IslandState(fullscreenProvider);
                        StateProvider overlayProvider = new StateProvider(this, 6, (byte) 10);
                        IslandState overlayState = new IslandState(overlayProvider);
                        mediaControllerHelper = new MediaControllerHelper(
                                helperContents,
                                lifecycle,
                                displayScreen,
                                assistantFeatureSource,
                                mediaControllerState,
                                textState,
                                fullscreenState,
                                overlayState
                        );
                        this.mediaControllerHelper = mediaControllerHelper;
                    }
                    components.add(mediaControllerHelper);
                    // The print helper is included only when print features are on, the same
                    // switch that selected the extended feature helper for touch selection.
                    if (module.printFeaturesEnabled) {
                        PrintHelper printHelper = this.printHelper;
                        if (printHelper == null) {
                            YandexBrowserMainActivity activity = module.getActivity();
                            WebContents printContents = this.webContents;
                            AppLifecycle lifecycle = getLifecycleRegistry();
                            ToolbarManager toolbarManager = tabFactory.getToolbarManager();
                            ContextMenuHelper contextMenuHelper = this.contextMenuHelper;
                            if (contextMenuHelper == null) {
                                WebContents menuContents = this.webContents;
                                CardConfig cardConfig = this.browserFeatureHost.getCardConfig();
                                contextMenuHelper = new ContextMenuHelper(menuContents, cardConfig);
                                this.contextMenuHelper = contextMenuHelper;
                            }
                            IslandState printState = module.getPrintOption();
                            BrowserEventHandler browserEventHandler = new BrowserEventHandler(contentsInvariant);
                            printHelper = new PrintHelper(
                                    activity,
                                    printContents,
                                    lifecycle,
                                    toolbarManager,
                                    contextMenuHelper,
                                    printState,
                                    browserEventHandler
                            );
                            this.printHelper = printHelper;
                        }
                        components.add(printHelper);
                    }
                    // Always added last, so it is the final element of the returned list.
                    GestureHelper gestureHelper = this.gestureHelper;
                    if (gestureHelper == null) {
                        ProfileHolder3 profileHolder = module.getProfileHolder();
                        SettingsStorage settingsStorage = flags.getSettingsStorage();
                        AppLifecycle lifecycle = getLifecycleRegistry();
                        gestureHelper = new GestureHelper(profileHolder, settingsStorage, contentsInvariant, lifecycle);
                        this.gestureHelper = gestureHelper;
                    }
                    components.add(gestureHelper);
                    // Each call returns a new list, but its elements are the cached helpers. Two
                    // calls with the same flag values therefore give different lists with
                    // identical contents.
                    return components;
                }
            case 1:
                // Same cached TabHelperHost that getTabHelperHost returns.
                return getTabHelperHost();
            case 2:
                {
                    WebContents contentsInvariant2 = this.webContents;
                    boolean accessibilityFlag = WebContentsAccessibilityImpl.z2;
                    // Fetches the accessibility object attached to the WebContents under its
                    // class, created with Coroutines.scope if absent. On null it reports an error
                    // and returns null, as getGestureListener does.
                    WebContentsAccessibilityImpl webContentsAccessibilityImpl = (WebContentsAccessibilityImpl) contentsInvariant2.getOrSetUserData(
                            WebContentsAccessibilityImpl.class,
                            Coroutines.scope
                    );
                    if (webContentsAccessibilityImpl != null) {
                        return webContentsAccessibilityImpl;
                    }
                    FlagSourceReader.reportError(contentsInvariant2, "No WebContentsAccessibility for ");
                    return null;
                }
            case 3:
                {
                    // Builds the text helper once. It always gets an accessibility helper built
                    // from the activity, the user agent helper and a platform helper. A second,
                    // policy-based accessibility helper is offered only under the conditions
                    // below.
                    TextHelper textHelper = this.textHelper;
                    if (textHelper == null) {
                        YandexBrowserMainActivity activity = this.tabFeatureHost.getActivity();
                        ActivityModule module = this.tabFeatureHost;
                        UserAgentHelper userAgentHelper = this.userAgentHelper;
                        // Shared with case 4; the first of the two cases to run creates the user
                        // agent helper.
                        if (userAgentHelper == null) {
                            MainHandler2 mainHandler = module.getMainHandler();
                            MainActivityDelegate activityDelegate = module.getMainActivityDelegate();
                            userAgentHelper = new UserAgentHelper(mainHandler, activityDelegate);
                            this.userAgentHelper = userAgentHelper;
                        }
                        YandexBrowserMainActivity platformActivity = this.tabFeatureHost.getActivity();
                        PlatformHelper platformHelper = new PlatformHelper((Object) platformActivity);
                        AccessibilityHelper textAccessibilityHelper = new AccessibilityHelper(
                                activity,
                                userAgentHelper,
                                platformHelper
                        );
                        IslandState accessibilityState;
                        // With accessibilityEnabled false, the state is EMPTY and the assistant
                        // config is never consulted.
                        if (this.accessibilityEnabled) {
                            byte flagState = this.accessibilityFlagState;
                            // The assistant config is read once and cached as 1 when enabled or 2
                            // when disabled. Later calls use the cached byte even if the config
                            // changes.
                            if (flagState == 0) {
                                flagState = (byte) (AssistantFeatureConfig.INSTANCE.isEnabled() ? 1 : 2);
                                this.accessibilityFlagState = flagState;
                            }
                            // The policy helper is offered only when the cached value is 2, that
                            // is when the assistant config reported disabled. With 1, the text
                            // helper gets EMPTY.
                            if (flagState != 1) {
                                ActivityModule policyModule = this.tabFeatureHost;
                                AccessibilityHelper accessibilityHelper = this.accessibilityHelper;
                                // The policy-based helper is cached in its own field, separate
                                // from the text helper's always-present one.
                                if (accessibilityHelper == null) {
                                    AccessibilityPolicy accessibilityPolicy = policyModule.getAccessibilityPolicy();
                                    YandexBrowserMainActivity policyActivity = policyModule.getActivity();
                                    YandexBrowserMainActivity helperActivity = this.tabFeatureHost.getActivity();
                                    PlatformHelper policyPlatformHelper = new PlatformHelper((Object) helperActivity);
                                    accessibilityHelper = new AccessibilityHelper(
                                            accessibilityPolicy,
                                            policyActivity,
                                            policyPlatformHelper
                                    );
                                    this.accessibilityHelper = accessibilityHelper;
                                }
                                accessibilityState = new IslandState(accessibilityHelper);
                            } else {
                                accessibilityState = IslandState.EMPTY;
                            }
                        } else {
                            accessibilityState = IslandState.EMPTY;
                        }
                        ServiceLocator4 flags = this.featureFlags;
                        // Double-checked lazy creation of the shared delegate supplier.
                        Object supplier = flags.delegateSupplier;
                        // The lock is the sentinel object itself. After the field is replaced with
                        // a DelegateSupplier, later callers see a non-sentinel and skip locking.
                        // The re-read inside the block makes a thread that waited on the lock take
                        // the supplier stored by the first thread instead of building another.
                        if (supplier instanceof LazySentinel) {
                            synchronized (supplier) {
                                Object current = flags.delegateSupplier;
                                if (current instanceof LazySentinel) {
                                    ThemeLoaderCaller themeLoaderCaller = new ThemeLoaderCaller(flags, 87, (byte) 1);
                                    current = new DelegateSupplier(themeLoaderCaller);
                                    flags.delegateSupplier = current;
                                }
                                supplier = current;
                            }
                        }
                        // If the field was not a sentinel, it must already hold a
                        // DelegateSupplier, or this cast throws ClassCastException.
                        DelegateSupplier delegateSupplier = (DelegateSupplier) supplier;
                        AppLifecycle lifecycle = getLifecycleRegistry();
                        textHelper = new TextHelper(textAccessibilityHelper, accessibilityState, delegateSupplier, lifecycle);
                        this.textHelper = textHelper;
                    }
                    return textHelper;
                }
            case 4:
                {
                    // Creates the shared user agent helper if it is missing, so case 3 can later
                    // reuse it. Then it creates a MediaHelper with no arguments and caches it.
                    MediaHelper mediaHelper = this.mediaHelper;
                    if (mediaHelper == null) {
                        this.tabFeatureHost.getActivity();
                        ActivityModule module = this.tabFeatureHost;
                        if (this.userAgentHelper == null) {
                            MainHandler2 mainHandler = module.getMainHandler();
                            MainActivityDelegate activityDelegate = module.getMainActivityDelegate();
                            this.userAgentHelper = new UserAgentHelper(mainHandler, activityDelegate);
                        }
                        mediaHelper = new MediaHelper();
                        this.mediaHelper = mediaHelper;
                    }
                    return mediaHelper;
                }
            case 5:
                {
                    ActivityModule module = this.tabFeatureHost;
                    IslandState emptyState = IslandState.EMPTY;
                    FullscreenHelper fullscreenHelper = this.fullscreenHelper;
                    if (fullscreenHelper == null) {
                        FlagSource flagSource = module.getFlagSource();
                        PermissionSource permissionSource = module.getPermissionSource();
                        ServiceLocator4 flags = this.featureFlags;
                        boolean partial = flags.fullscreenPartial;
                        boolean disabled = flags.fullscreenDisabled;
                        boolean forced = flags.fullscreenForced;
                        IslandState firstToggleState;
                        // Truth table: when forced, ToggleState1(0); when not forced and disabled,
                        // EMPTY; when neither, ToggleState1(1) if partial and ToggleState1(2)
                        // otherwise. For example, forced=false, partial=true, disabled=false makes
                        // (!partial || disabled) false, so a toggle is built, and partial &&
                        // !disabled picks 1.
                        if (!forced && (!partial || disabled) && (disabled || partial && !disabled)) {
                            firstToggleState = emptyState;
                        } else {
                            ToggleState1 toggleState = forced
                                    ? new ToggleState1((byte) 0)
                                    : partial && !disabled ? new ToggleState1((byte) 1) : new ToggleState1((byte) 2);
                            firstToggleState = new IslandState(toggleState);
                        }
                        IslandState secondToggleState;
                        // The second toggle uses the same empty rule, not forced and disabled, but
                        // has only two variants: 0 when forced and 1 otherwise.
                        if (!forced && disabled) {
                            secondToggleState = emptyState;
                        } else {
                            ToggleState2 toggleState = forced ? new ToggleState2((byte) 0) : new ToggleState2((byte) 1);
                            secondToggleState = new IslandState(toggleState);
                        }
                        IslandState processState;
                        // Process tracking adds a registry running on the flags' executor; without
                        // it the helper receives EMPTY.
                        if (flags.fullscreenProcessTracking) {
                            ExecutorHandle executorHandle = flags.getExecutorHandle();
                            ProcessRegistry processRegistry = new ProcessRegistry(executorHandle);
                            processState = new IslandState(processRegistry);
                        } else {
                            processState = emptyState;
                        }
                        // Cached on return, so the flag combination is evaluated only once per
                        // instance.
                        return this.fullscreenHelper = new FullscreenHelper(
                                flagSource,
                                permissionSource,
                                firstToggleState,
                                secondToggleState,
                                processState
                        );
                    }
                    return fullscreenHelper;
                }
            case 6:
                {
                    ActivityModule module = this.tabFeatureHost;
                    OverlayHelper overlayHelper = this.overlayHelper;
                    if (overlayHelper == null) {
                        PermissionSource permissionSource = module.getPermissionSource();
                        FlagSource flagSource = module.getFlagSource();
                        ServiceLocator4 flags = this.featureFlags;
                        boolean forced = flags.fullscreenForced;
                        IslandState displayStateCache;
                        // The overlay follows the same rule as the second fullscreen toggle: EMPTY
                        // only when not forced and disabled, otherwise ToggleState3 with 0 if
                        // forced or 1 if not.
                        if (!forced && flags.fullscreenDisabled) {
                            displayStateCache = IslandState.EMPTY;
                        } else {
                            ToggleState3 toggleState = forced ? new ToggleState3((byte) 0) : new ToggleState3((byte) 1);
                            displayStateCache = new IslandState(toggleState);
                        }
                        overlayHelper = new OverlayHelper(permissionSource, flagSource, displayStateCache);
                        this.overlayHelper = overlayHelper;
                    }
                    return overlayHelper;
                }
            case 7:
                {
                    // Not cached: each call wraps the WebContents in a new ContentSession.
                    WebContents contents = this.webContents;
                    return new ContentSession(contents);
                }
            case 8:
                {
                    FindHelper findHelper = this.findHelper;
                    // Built once from the WebContents' popup controller, the toolbar state from
                    // the flags and the module's omnibox bridge.
                    if (findHelper == null) {
                        WebContents contents = this.webContents;
                        boolean popupControllerFlag = SelectionPopupControllerImpl.M;
                        SelectionPopupControllerImpl popupController = (SelectionPopupControllerImpl) contents.getOrSetUserData(
                                SelectionPopupControllerImpl.class,
                                SharedUtils2.selectionPopupFactory
                        );
                        ToolbarState toolbarState = this.featureFlags.getToolbarState();
                        OmniboxBridge omniboxBridge = this.tabFeatureHost.getOmniboxBridge();
                        findHelper = new FindHelper(contents, popupController, toolbarState, omniboxBridge);
                        this.findHelper = findHelper;
                    }
                    return findHelper;
                }
            case 9:
                {
                    // Not cached either: each call creates a new setup config and a new
                    // ApplicationSetup around the flags' Application and the module's setup
                    // option.
                    Application application = featureFlags.application;
                    ApplicationSetupConfig setupConfig = new ApplicationSetupConfig((byte) 25);
                    IslandState setupState = tabFeatureHost.getSetupOption();
                    return new ApplicationSetup(application, setupConfig, setupState);
                }
            default:
                // Unknown ids are logged and yield null, so callers must handle a null result.
                Logger2.logUnknown();
                return null;
        }
    }

    /**
     * Reads the video summary setting once and caches it in videoSummaryState as 1 for true or 2
     * for false, so later changes to the setting are not seen by this instance. For example, if
     * the entry holds true on the first call, 1 is stored and every later call returns true
     * without reading the entry again.
     */
    public final boolean isVideoSummaryEnabled() {
        byte state = this.videoSummaryState;
        if (state == 0) {
            TabComponentFactory tabFactory = this.browserFeatureHost;
            DelegateHolder4 videoSummaryHolder = tabFactory.videoSummaryHolder;
            // The holder wrapping the menu entry is created at most once per factory, read through
            // the factory's own service locator, and shared by all instances.
            if (videoSummaryHolder == null) {
                MenuEntryState menuEntryState = tabFactory.serviceLocator.getSettingsStorage().videoSummaryEntry;
                videoSummaryHolder = new DelegateHolder4((byte) 9);
                videoSummaryHolder.value = menuEntryState;
                Logger8.trace();
                tabFactory.videoSummaryHolder = videoSummaryHolder;
            }
            // The holder's value is cast to MenuEntryState and its value to Boolean. A null
            // setting value would throw NullPointerException on unboxing, leaving the state at 0.
            state = (byte) (((Boolean) ((MenuEntryState) videoSummaryHolder.value).getValue()).booleanValue() ? 1 : 2);
            this.videoSummaryState = state;
        }
        return state == 1;
    }

    /**
     * Created on the first call with the shared lifecycle and a tag of 13, then cached; later
     * calls return the same holder.
     */
    @Override
    public final DelegateHolder4 getLazyHandle() {
        DelegateHolder4 lazyHandle = this.lazyHandle;
        if (lazyHandle == null) {
            lazyHandle = new DelegateHolder4((byte) 13, getLifecycleRegistry());
            this.lazyHandle = lazyHandle;
        }
        return lazyHandle;
    }
}
