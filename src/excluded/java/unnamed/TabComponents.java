/*
 * Lazily builds and caches the per-tab components around one WebContents, wiring them to the app,
 * browser and feature modules held in public fields that must be set before any getter runs.
 * Nearly every component is created on first request, stored in its field and reused; several
 * shared pieces are cached on the app or browser module rather than here. getLifecycleRegistry
 * supplies the one lifecycle object handed to most helpers, and getHelper(1) builds the whole
 * helper list in a fixed order, pulling in the content controller, selection helper and sharing
 * helper along the way.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

import org.chromium.content.browser.GestureListenerManagerImpl;
import org.chromium.content.browser.accessibility.WebContentsAccessibilityImpl;
import org.chromium.content.browser.selection.SelectionPopupControllerImpl;
import org.chromium.content_public.browser.WebContents;

public final class TabComponents implements TabContentHost {
    public TabComponentImpl appModule;
    /**
     * Built on first use by getLifecycleRegistry and then handed to nearly every helper; read it
     * through that method, since it stays null until then.
     */
    public RemoveCallbacksTask lifecycleRegistry;
    public AppHost browserModule;
    public WebContents webContents;
    public AppComponent2 featureModule;
    /**
     * When true, getHelper(1) builds and lists the addons-panel helper kept in autofillHelper.
     */
    public boolean showAddonsPanel;
    /**
     * Turns on the new-tab action in the selection helper.
     */
    public boolean forceNewTab;
    /**
     * Shared cache: whichever of getContentController or the print helper runs first creates it,
     * and the other reuses the same instance.
     */
    public BrowserComponents contentCache;
    public TabContentController contentController;
    public TabLoadHelper tabLoadHelper;
    public NavigationHandler gestureHelper;
    public WebContentsHelper findHelper;
    public ReaderController readerHelper;
    public TabSelectionController tabSelectionHelper;
    public HistoryController historyHelper;
    public NavigationHelper autofillHelper;
    public WebContentsHelper printHelper;
    public WebContentsHelper gestureHandler;
    public OverscrollController overscrollHelper;
    public MediaSessionBinder hitTestHelper;
    public NavigationHelper forwardHelper;
    public NavigationHelper backHelper;
    public SharingController sharingHelper;
    public FullscreenController fullscreenHelper;
    /**
     * Shared between the tab selection helper and the context menu helper; whichever is built
     * first creates it.
     */
    public ContextHelper contextHelper;
    public ContextMenuController contextMenuHelper;
    public DragController dragHelper;
    public TouchController touchHelper;
    public SelectionActionHelper selectionHelper;
    public DelegateHolder4 keyboardHandler;
    public CardConfig accessibilityHelper;

    @Override
    public final WebContents getWebContents() {
        return webContents;
    }

    @Override
    public final TabHelper getTabHelper() {
        // Builds the content controller first if no earlier call did.
        return getContentController().getTabHelper();
    }

    /**
     * Builds the controller once from the browser's window controller and activity, the app's
     * search helper and tab manager, the shared contentCache and the lifecycle registry; later
     * calls return the cached instance.
     */
    public final TabContentController getContentController() {
        var app = this.appModule;
        var browser = this.browserModule;
        if (this.contentController == null) {
            var windowController = browser.getWindowController();
            var activity = browser.activity;
            var webContents = this.webContents;
            var tabSearchHelper = app.getTabSearchHelper();
            var contentCache = this.contentCache;
            if (contentCache == null) {
                contentCache = this.contentCache = new BrowserComponents(app.getTabManager());
            }
            this.contentController = new TabContentController(
                    this, windowController, activity, webContents, tabSearchHelper,
                    contentCache, app.getTabManager(),
                    new ComponentSupplier(browser, 0, (byte) 15),
                    new ComponentCallback(app, 2, (byte) 28),
                    new ComponentCallback(this, 2, (byte) 29),
                    getLifecycleRegistry());
        }
        return this.contentController;
    }

    @Override
    public final RenderView getRenderView() {
        // Always throws, so callers cannot use this host for a render view.
        throw new UnsupportedOperationException("Doesn't work with UniRenderView yet");
    }

    @Override
    public final InputView getInputView() {
        return getContentController().getInputView();
    }

    /**
     * Builds the sharing controller once and caches it; getHelper(1) lists this same instance and
     * the fullscreen helper receives it too.
     */
    public final SharingController getSharingHelper() {
        var browser = this.browserModule;
        var feature = this.featureModule;
        var sharingHelper = this.sharingHelper;
        if (sharingHelper == null) {
            var activity = browser.activity;
            var webContents = this.webContents;
            var urlFormatter = new UrlFormatter();
            SharingFeatures.init();
            var shareConfig = feature.getShareConfig();
            // With extras disabled an empty holder is passed instead of a ShareExtras.
            var shareExtras = feature.shareExtrasEnabled
                    ? new ActionHolder3(new ShareExtras(0))
                    : ActionHolder3.EMPTY;
            // The share config and extras are read first, then prepareSharing is called, and only
            // then are the share state, targets, options, policy and history fetched.
            feature.prepareSharing();
            var shareState = feature.getShareState();
            var shareTargets = feature.getShareTargets();
            var shareOptions = feature.getShareOptions();
            var sharePolicy = feature.getSharePolicy();
            var shareHistory = feature.getShareHistory();
            var sharingParams = new SharingParams(shareConfig, shareExtras, shareState, shareTargets,
                    shareOptions, sharePolicy, shareHistory);
            var rowAccessor = new RowAccessor(sharingParams, browser.getExecutor(), (byte) 12);
            var logFileController = new LogFileController(
                    browser.activity, new ActionHolder3(new ComponentCallback(browser, 2, (byte) 27)),
                    new ComponentSupplier(browser, 3, (byte) 15),
                    new ComponentCallback(this, 6, (byte) 29));
            var shareDispatcher = feature.getShareDispatcher();
            var history = browser.getHistoryService();
            var widgetUpdater = new WidgetUpdater(
                    history,
                    feature.getWidgetConfig());

            var lifecycleRegistry = getLifecycleRegistry();
            // The second-to-last argument is always an empty holder; the last holds a fresh
            // PreferencesStore only when preferencesStoreEnabled is set.
            sharingHelper = this.sharingHelper = new SharingController(
                    activity, webContents, urlFormatter, rowAccessor, logFileController, shareDispatcher,
                    widgetUpdater,
                    lifecycleRegistry,
                    ActionHolder3.EMPTY,
                    feature.preferencesStoreEnabled
                            ? new ActionHolder3(new PreferencesStoreHolder(new PreferencesStore()))
                            : ActionHolder3.EMPTY);
        }
        return sharingHelper;
    }

    @Override
    public final TabContentView getContentView() {
        return getContentController().getContentView();
    }

    @Override
    public final RemoveCallbacksTask getLifecycle() {
        return getLifecycleRegistry();
    }

    /**
     * Creates the lifecycle object once from two suppliers bound to this tab and the app's tab
     * lifecycle; because every helper fetches it here, they all share one instance.
     */
    public final RemoveCallbacksTask getLifecycleRegistry() {
        var lifecycleRegistry = this.lifecycleRegistry;
        if (lifecycleRegistry == null) {
            lifecycleRegistry = this.lifecycleRegistry =
                    new RemoveCallbacksTask(new ComponentSupplier(this, 1, (byte) 14),
                            new ComponentSupplier(this, 0, (byte) 14),
                            appModule.getTabLifecycle()
                    );
        }
        return lifecycleRegistry;
    }

    // Creates (or returns the cached) component selected by its index.
    public final Object getHelper(int helperIndex) {
        // Passed as the factory argument in every SelectionPopupControllerImpl lookup in this
        // class.
        var f = SharedUtils2.unusedSentinelF;
        var app = this.appModule;
        var feature = this.featureModule;
        var webContents = this.webContents;
        var browser = this.browserModule;
        switch (helperIndex) {
            case 1: {
                // Room for 21 entries, above the at most 18 helpers added below (15 when
                // useAlternateTabs, showAddonsPanel and useOfflineMenu are all off).
                var helpers = new ArrayList<>(21);

                var helper = this.tabLoadHelper;
                if (helper == null) {
                    var tabs = app.getTabEventHub();
                    var searchSupplier = new ComponentSupplier(browser, 1, (byte) 15);
                    var r = getLifecycleRegistry();
                    // Reading the static field initializes the class.
                    boolean selectionPopupFlag = SelectionPopupControllerImpl.M;
                    // The popup controller lives in the WebContents user data, so this helper, the
                    // tab selection helper, the touch helper and the selection helper all fetch it
                    // from the same place.
                    var selectionPopup = (SelectionPopupControllerImpl) webContents.getOrSetUserData(SelectionPopupControllerImpl.class, f);
                    helper = this.tabLoadHelper = new TabLoadHelper(tabs, searchSupplier, r, selectionPopup);
                }
                helpers.add(helper);

                var gestureHelper = this.gestureHelper;
                if (gestureHelper == null) {
                    var component = browser.appComponent;
                    var searchConfig = browser.searchConfig;
                    if (searchConfig == null) {
                        // The search config is cached on the browser module, not here, and built
                        // from the app component's engines and providers.
                        searchConfig = browser.searchConfig = new SearchConfig(
                                component.getSearchEngines(), component.getSearchProviders());
                    }
                    var lifecycle = getLifecycleRegistry();
                    var tabManager = app.getTabManager();
                    // Reading the static field initializes the class.
                    HashMap listeners = GestureListenerManagerImpl.o;
                    var gestureManager = (GestureListenerManagerImpl) webContents.getOrSetUserData(
                            GestureListenerManagerImpl.class, GestureFactories.listenerManagerFactory);
                    // With no gesture manager the failure is reported and the whole call returns
                    // null; helpers already built stay in their fields, so a later call reuses
                    // them and starts building again from the gesture helper.
                    if (gestureManager == null) {
                        ErrorReporter3.fail(webContents, "No GestureListenerManager for ");
                        return null;
                    }
                    gestureHelper = this.gestureHelper = new NavigationHandler(
                            searchConfig,
                            lifecycle,
                            tabManager,
                            gestureManager);
                }
                helpers.add(gestureHelper);

                var findHelper = this.findHelper;
                if (findHelper == null) {
                    // Calling getSelectionHelper here builds the selection helper first if it does
                    // not exist yet.
                    findHelper = this.findHelper = new WebContentsHelper(
                            app.getTabActivityDelegate(),
                            getLifecycleRegistry(), browser.activity,
                            getSelectionHelper());
                }
                helpers.add(findHelper);

                var readerHelper = this.readerHelper;
                if (readerHelper == null) {
                    readerHelper = this.readerHelper = new ReaderController(
                            getLifecycleRegistry());
                }
                helpers.add(readerHelper);

                var tabSelectionHelper = this.tabSelectionHelper;
                if (tabSelectionHelper == null) {
                    tabSelectionHelper = this.tabSelectionHelper = new TabSelectionController(
                            (SelectionPopupControllerImpl) webContents.getOrSetUserData(SelectionPopupControllerImpl.class, f),
                            getSelectionHelper(),
                            app.useOfflineMenu ? app.getOfflineFaviconManager() : app.getTabFaviconManager(),
                            contextHelper != null
                                    ? contextHelper
                                    : (contextHelper = new ContextHelper(webContents, app.getTabActivityDelegate())),
                            getLifecycleRegistry());
                }
                helpers.add(tabSelectionHelper);

                // Fetched through its getter so the content controller is built here if no earlier
                // call did it.
                helpers.add(getContentController());

                // The history helper is only created and listed when useAlternateTabs is set; its
                // OmniboxHost is cached on the app module as tabStateStore.
                if (app.useAlternateTabs) {
                    var historyHelper = this.historyHelper;
                    if (historyHelper == null) {
                        var tabHistory = app.tabStateStore;
                        if (tabHistory == null) {
                            tabHistory = app.tabStateStore = new OmniboxHost(new OmniboxConfig());
                        }
                        historyHelper = this.historyHelper = new HistoryController(webContents,
                                tabHistory);
                    }
                    helpers.add(historyHelper);
                }

                if (showAddonsPanel) {
                    var autofillHelper = this.autofillHelper;
                    if (autofillHelper == null) {
                        var callback = new AddonsPanelConfig(
                                ActionHolder3.EMPTY, ActionHolder3.EMPTY,
                                feature.getPreferences());
                        autofillHelper = this.autofillHelper = new NavigationHelper(app.getTabManager(), callback);
                    }
                    helpers.add(autofillHelper);
                }

                var printHelper = this.printHelper;
                if (printHelper == null) {
                    // The app's tabAnimator and this tab's contentCache are created here if still
                    // missing, so the print helper shares them with later users.
                    printHelper = this.printHelper = new WebContentsHelper(
                            app.tabAnimator != null ? app.tabAnimator : (app.tabAnimator = new DialogHost()),
                            getLifecycleRegistry(),
                            new ComponentCallback(this, 4, (byte) 29),
                            this.contentCache != null ? this.contentCache : (this.contentCache = new BrowserComponents(app.getTabManager()))
                    );
                }
                helpers.add(printHelper);

                var gestureHandler = this.gestureHandler;
                if (gestureHandler == null) {
                    // A gesture hint provider is created and cached on the browser only when
                    // gestureHintsEnabled is set; otherwise the helper gets an empty holder.
                    gestureHandler = this.gestureHandler = new WebContentsHelper(webContents,
                            app.getTabManager(),
                            browser.gestureHintsEnabled
                                    ? new ActionHolder3(browser.gestureHintProvider != null ? browser.gestureHintProvider : (browser.gestureHintProvider = new GestureHintProvider(new ComponentCallback(browser, 14, (byte) 27),
                                    new ComponentCallback(browser, 15, (byte) 27),
                                    browser.activity.getResources()
                            )))
                                    : ActionHolder3.EMPTY);
                }
                helpers.add(gestureHandler);

                var overscrollHelper = this.overscrollHelper;
                if (overscrollHelper == null) {
                    overscrollHelper = this.overscrollHelper = new OverscrollController(ActionHolder3.EMPTY,
                            app.getTabManager(),
                            webContents,
                            new OverscrollDelegate((byte) 6, webContents),
                            app.getTabSwitcherHelper(),
                            getLifecycleRegistry(),
                            feature.getOverscrollConfig(),
                            browser.getExecutor());
                }
                helpers.add(overscrollHelper);

                var hitTestHelper = this.hitTestHelper;
                if (hitTestHelper == null) {
                    // Named hitTestHelper, but holds a MediaSessionBinder built from the activity
                    // and WebContents.
                    hitTestHelper = this.hitTestHelper =
                            new MediaSessionBinder(browser.activity, webContents);
                }
                helpers.add(hitTestHelper);

                var forwardHelper = this.forwardHelper;
                if (forwardHelper == null) {
                    // The forward and back helpers are built the same way and differ only in the
                    // final byte, 0 here and 1 below.
                    forwardHelper = this.forwardHelper = new NavigationHelper(app.getTabManager(),
                            browser.getNavigationState(),
                            getLifecycleRegistry(), (byte) 0);
                }
                helpers.add(forwardHelper);

                var backHelper = this.backHelper;
                if (backHelper == null) {
                    backHelper = this.backHelper = new NavigationHelper(app.getTabManager(),
                            browser.getNavigationState(),
                            getLifecycleRegistry(), (byte) 1);
                }
                helpers.add(backHelper);

                helpers.add(getSharingHelper());

                var fullscreenHelper = this.fullscreenHelper;
                if (fullscreenHelper == null) {
                    // Reuses the cached sharing controller by wrapping it in a holder, and creates
                    // the browser's fullscreen state if it is missing.
                    fullscreenHelper = this.fullscreenHelper = new FullscreenController(webContents,
                            getLifecycleRegistry(),
                            feature.getShareDispatcher(),
                            browser.fullscreenState != null ? browser.fullscreenState : (browser.fullscreenState = new FullscreenState()),
                            new ActionHolder3(getSharingHelper()),
                            ActionHolder3.EMPTY, ActionHolder3.EMPTY, ActionHolder3.EMPTY);
                }
                helpers.add(fullscreenHelper);

                // The context menu helper exists only with useOfflineMenu; peek throttle settings
                // are created on the browser only when peekEnabled is set.
                if (app.useOfflineMenu) {
                    var contextMenuHelper = this.contextMenuHelper;
                    if (contextMenuHelper == null) {
                        contextMenuHelper = this.contextMenuHelper = new ContextMenuController(
                                browser.activity,
                                webContents,
                                getLifecycleRegistry(),
                                app.getTabEventHub(),
                                contextHelper != null
                                        ? contextHelper
                                        : (contextHelper = new ContextHelper(webContents,
                                        app.getTabActivityDelegate())),
                                browser.peekEnabled
                                        ? new ActionHolder3(
                                        browser.peekThrottleSettings != null ? browser.peekThrottleSettings : (browser.peekThrottleSettings = new PeekThrottleSettings())
                                )
                                        : ActionHolder3.EMPTY,
                                new BrowserEventHandler(webContents));
                    }
                    helpers.add(contextMenuHelper);
                }

                var dragHelper = this.dragHelper;
                if (dragHelper == null) {
                    dragHelper = this.dragHelper = new DragController(
                            browser.getExecutor(),
                            feature.getPreferences(),
                            webContents,
                            getLifecycleRegistry());
                }
                helpers.add(dragHelper);
                // The list is new on each call, but its entries are the cached helpers, so
                // repeated calls give the same instances in the same order while the flags stay
                // unchanged.
                return helpers;
            }
            case 0: {
                return getContentController();
            }
            case 2: {
                // Reading the static field initializes the class.
                boolean accessibilityFlag = WebContentsAccessibilityImpl.z2;
                // Not cached in a field: the accessibility object is looked up in the WebContents
                // on every call.
                var impl = (WebContentsAccessibilityImpl) webContents.getOrSetUserData(
                        WebContentsAccessibilityImpl.class,
                        CoroutineLauncher2.accessibilityFactory);
                // A missing object is reported, and null is still returned to the caller.
                if (impl == null) {
                    ErrorReporter3.fail(webContents, "No WebContentsAccessibility for ");
                }
                return impl;
            }
            case 3: {
                var accessibilityHelper = this.accessibilityHelper;
                if (accessibilityHelper == null) {
                    var activity = browser.activity;
                    // The browser's main handler is created from its account provider before
                    // initAccessibility runs.
                    if (browser.mainHandler == null) {
                        browser.mainHandler = new MainHandler2(browser.getAccountProvider());
                    }
                    browser.initAccessibility();
                    new WeakReference<>(null);
                    new LinkedList<>();
                    // Once built, the CardConfig is cached and returned unchanged on later calls.
                    accessibilityHelper = this.accessibilityHelper = new CardConfig(0);
                }
                return accessibilityHelper;
            }
            case 4: {
                // A new wrapper on every call; nothing is cached.
                return new WebContentsWrapper(webContents);
            }
            case 5: {
                var handler = this.touchHelper;
                if (handler == null) {
                    boolean selectionPopupFlag = SelectionPopupControllerImpl.M;
                    // Cached after the first call; built from the popup controller, the feature
                    // touch config and the browser window controller.
                    handler = this.touchHelper = new TouchController(webContents,
                            (SelectionPopupControllerImpl) webContents.getOrSetUserData(SelectionPopupControllerImpl.class, f),
                            feature.getTouchConfig(),
                            browser.getWindowController());
                }
                return handler;
            }
            case 6: {
                // Creates a new search launch helper on each call.
                return new SearchLaunchHelper(
                        feature.application,
                        new SearchLauncher3((byte) 25),
                        new ActionHolder3(new ComponentSupplier(browser, 6, (byte) 15))
                );
            }
            default:
                // Reached for any index other than 0 to 6.
                Logger3.unreachable();
                return null;
        }
    }

    @Override
    public final DelegateHolder4 getKeyboardHandler() {
        var keyboardHandler = this.keyboardHandler;
        if (keyboardHandler == null) {
            keyboardHandler = this.keyboardHandler = new DelegateHolder4(
                    (byte) 13,
                    getLifecycleRegistry());
        }
        return keyboardHandler;
    }

    /**
     * Builds the selection helper once, creating any missing shared pieces on the app or browser
     * module: the favicon fetcher as app.tabSwitcher, the selection action provider as
     * app.tabNavigator, the sync menu provider and the action cache.
     */
    public final SelectionActionHelper getSelectionHelper() {
        var browser = this.browserModule;
        var app = this.appModule;
        var selectionHelper = this.selectionHelper;
        if (selectionHelper == null) {
            var faviconFetcher = app.tabSwitcher;
            var host = app.host;
            if (faviconFetcher == null) {
                faviconFetcher = app.tabSwitcher = new FaviconFetcher(
                        host.activity, app.getTabManager());
            }
            var faviconFetcherHolder = new ActionHolder3(
                    faviconFetcher);
            // Reading the static field initializes the class.
            boolean selectionPopupFlag = SelectionPopupControllerImpl.M;
            var userData = this.webContents.getOrSetUserData(SelectionPopupControllerImpl.class,
                    SharedUtils2.unusedSentinelF
            );
            var selectionPopupController = (SelectionPopupControllerImpl) userData;
            var selectionActionController = app.tabNavigator;
            if (selectionActionController == null) {
                selectionActionController = app.tabNavigator = new SelectionActionProvider(host.activity,
                        app.getCommandHandler(),
                        (byte) 25);
            }
            var tabSelection = app.getTabSelectionHelper();
            // Sync menu support is included only when the app component has sync enabled and not
            // restricted; the provider is built once and kept on the browser as syncMenuProvider.
            var alagardCloud = browser.appComponent.enableSync && !browser.appComponent.isSyncRestricted()
                    ? new ActionHolder3(browser.syncMenuProvider != null ? browser.syncMenuProvider : (browser.syncMenuProvider = new SyncMenuProvider(
                    new ComponentFunction(browser.appComponent, 42, (byte) 1),
                    new ComponentFunction(browser.appComponent, 43, (byte) 1),
                    new ComponentSupplier(browser, 10, (byte) 15),
                    new SyncConfig(browser.appComponent.getPreferences(), browser.getAccountProvider()),
                    new ExtrasKey2((byte) 18))))
                    : ActionHolder3.EMPTY;
            // Despite its name, this local holds the browser's ActionCache, not this tab's
            // lifecycle registry.
            var lifecycleRegistry = browser.actionCache != null ? browser.actionCache : (browser.actionCache = new ActionCache());
            var experimentFlags = AppComponent2.getExperimentFlags();
            // forceNewTab is only read here, so changing it after the helper exists has no effect.
            var newTabAction = this.forceNewTab
                    ? new ActionHolder3(new ComponentSupplier(this, 5, (byte) 14))
                    : ActionHolder3.EMPTY;
            selectionHelper = this.selectionHelper = new SelectionActionHelper(
                    faviconFetcherHolder,
                    selectionPopupController,
                    selectionActionController,
                    tabSelection,
                    alagardCloud,
                    newTabAction,
                    lifecycleRegistry,
                    experimentFlags);
        }
        return selectionHelper;
    }
}
