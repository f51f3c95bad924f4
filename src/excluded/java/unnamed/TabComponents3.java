/*
 * Builds the components tied to one tab's WebContents on first request and reuses each one after
 * that. Nearly every getter switches on the final variant byte: 0 casts variantSource to
 * TabComponentRegistry, any other value casts it to BrowserComponentHolder, and the two branches
 * otherwise run the same steps. The public fields webContents, host, featureFlags and
 * variantSource are read without null checks, so they must be assigned before any builder that
 * reads them runs. The remaining fields are caches that stay null until built. Most builders share
 * the one TabLifecycle from getLifecycleRegistry, and createComponent maps integer ids to
 * components, assembling the id 1 observer list from the other cached pieces.
 */
package unnamed;

import android.app.Application;

import com.yandex.browser.YandexBrowserMainActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Objects;

import org.chromium.content.browser.GestureListenerManagerImpl;
import org.chromium.content.browser.accessibility.WebContentsAccessibilityImpl;
import org.chromium.content.browser.selection.SelectionPopupControllerImpl;
import org.chromium.content_public.browser.WebContents;

/**
 * Lazily creates and caches the per-tab components. {@code variant} selects whether
 * {@code variantSource} is a {@link TabComponentRegistry} (0) or a {@link BrowserComponentHolder}.
 */
public final class TabComponents3 implements TabComponentProvider, SwitchableProviders {
    /**
     * Fixed at construction. Value 0 selects the branch that treats variantSource as a
     * TabComponentRegistry; every other value selects the BrowserComponentHolder branch, so 1 and
     * 7 behave the same. If this byte does not match the real type of variantSource, the first
     * cast in a builder throws ClassCastException.
     */
    public final byte variant;

    /**
     * Stores only the variant. The required webContents, host, featureFlags and variantSource, and
     * all the caches, are assigned afterwards through the public fields.
     */
    public TabComponents3(byte variant) {
        this.variant = variant;
    }

    /**
     * Shared by the selection handler and the popup controller built in createComponent. Whichever
     * of them is built first creates it from the contents and the source's input helper, and the
     * other reuses that instance.
     */
    public WebContentsHelper webContentsHelper;
    /**
     * Cache for createComponent id 3; null until that id is first requested.
     */
    public CardConfig cardConfig;
    /**
     * Cache for createComponent id 5. Both branches build it from the contents' selection popup
     * controller, the popup settings and the host's UI resources.
     */
    public TabDelegate tabDelegate;
    /**
     * The tab's contents. It is passed to most components and is the object on which
     * getOrSetUserData looks up the per-contents selection, gesture and accessibility instances.
     * It must be set before getTabGroup, getContentDelegate, getMainHelper, getSummarization or
     * createComponent build anything.
     */
    public WebContents webContents;
    /**
     * Supplies the activity, settings, extras and handlers read by the builders, and is
     * dereferenced without a check. Only getWebContents, getPrimary, getLifecycleRegistry and
     * getLifecycleBridge run without it.
     */
    public ActivityHost host;
    /**
     * Source of the summarization, prolonged-loading and dialog switches and of most settings
     * objects. getSecondary reads summarizationEnabled from it on every call, not only when a
     * component is first built.
     */
    public AppComponent2 featureFlags;
    /**
     * When true, getTabGroup passes a holder wrapping a supplier over this object. When false, the
     * TabGroup receives ActionHolder3.EMPTY in that argument.
     */
    public boolean extraInitEnabled;
    /**
     * A TabComponentRegistry or a BrowserComponentHolder, depending on variant. The favicon
     * provider, tab observer, suggestion source, tracker factory and callback registry are cached
     * on this object rather than on TabComponents3, so anything else holding the same source
     * reuses them.
     */
    public VariantSource variantSource;
    public SummarizationController summarization;
    public LifecycleBridge lifecycleBridge;
    public GestureManager touchHandler;
    /**
     * Created from the source's browser components by getContentDelegate or by the callback
     * binding in createComponent, whichever runs first. Both then use the same instance.
     */
    public WindowHost windowHost;
    /**
     * The single TabLifecycle built by getLifecycleRegistry and handed to nearly every other
     * component this class builds.
     */
    public TabLifecycle lifecycle;
    public ContentDelegate contentDelegate;
    /**
     * These fields cache the pieces of the createComponent id 1 list, together with the main
     * helper and tab group that list pulls in. A null field means the piece is built on the next
     * request that needs it.
     */
    public LifecycleBinding contentsBinding;
    public ContentsStateObserver contentsStateObserver;
    public ActivityContentsObserver activityContentsObserver;
    /**
     * The two visibility observers get identical arguments apart from the trailing byte: 1 for
     * this one and 0 for primaryVisibilityObserver.
     */
    public ComponentObserver secondaryVisibilityObserver;
    public GestureObserver gestureObserver;
    public ContentsMetricsObserver metricsObserver;
    public SelectionObserver selectionObserver;
    /**
     * Three separate LifecycleBinding caches exist: contents, tab group and callback. Each is
     * built through a different constructor and sits at its own position in the id 1 list.
     */
    public LifecycleBinding tabGroupBinding;
    public PopupController popupController;
    public MainHelperBinding mainHelperBinding;
    public ComponentObserver primaryVisibilityObserver;
    public ContentsRegistryObserver registryObserver;
    public LifecycleBinding callbackBinding;
    public MainHelper mainHelper;
    /**
     * Built only while host.featureGateEnabled is true; otherwise it stays null and is left out of
     * the id 1 list.
     */
    public ComponentObserver featureGateObserver;
    public LifecycleObserver lifecycleObserver;
    /**
     * Built only when the source's trackingEnabled flag is true, from a TrackerFactory that lives
     * on the source.
     */
    public ContentsTracker contentsTracker;
    public SelectionHandler selectionHandler;
    /**
     * Cache for getTabGroup. The tab-group binding and the selection handler in createComponent
     * also read it through that getter.
     */
    public TabGroup tabGroup;

    /**
     * Returns ActionHolder3.EMPTY for every variant, so callers never receive a primary action
     * from this provider.
     */
    @Override
    public final ActionHolder3 getPrimary() {
        byte variant = this.variant;
        return ActionHolder3.EMPTY;
    }

    /**
     * Both branches return the same field. No lazy building happens here, so the result is null
     * until webContents is assigned.
     */
    @Override
    public final WebContents getWebContents() {
        switch (variant) {
            case 0:
                return webContents;
            default:
                return webContents;
        }
    }

    /**
     * Forwards to the content delegate, so the first call builds the ContentDelegate, and through
     * it the lifecycle and possibly the window host, before asking for the delegate.
     * getContentDelegate runs before the switch, so it runs for every variant.
     */
    @Override
    public final NavigationDelegate getNavigationDelegate() {
        byte variant = this.variant;
        ContentDelegate contentDelegate = getContentDelegate();
        switch (variant) {
            case 0:
                return contentDelegate.getNavigationDelegate();
            default:
                return contentDelegate.getNavigationDelegate();
        }
    }

    /**
     * Returns a holder around the summarization controller when featureFlags.summarizationEnabled
     * is true, and the empty holder otherwise. With the flag on, each call allocates a new
     * ActionHolder3 around the same cached controller, so two calls give distinct holders with the
     * same content.
     */
    @Override
    public final ActionHolder3 getSecondary() {
        byte variant = this.variant;
        ActionHolder3 holder = ActionHolder3.EMPTY;
        switch (variant) {
            case 0:
                if (featureFlags.summarizationEnabled) {
                    SummarizationController summarization = getSummarization();
                    holder = new ActionHolder3(summarization);
                }
                return holder;
            default:
                if (featureFlags.summarizationEnabled) {
                    SummarizationController summarization = getSummarization();
                    holder = new ActionHolder3(summarization);
                }
                return holder;
        }
    }

    /**
     * Builds the GestureManager once, from the source's browser components, the shared lifecycle
     * and the host's two gesture configs, and caches it in touchHandler. The host configs are read
     * only on that first build. The branches differ only in the cast applied to variantSource.
     */
    @Override
    public final GestureHandler getGestureHandler() {
        switch (variant) {
            case 0:
                {
                    ActivityHost activityHost = host;
                    GestureManager gestureManager = this.touchHandler;
                    if (gestureManager == null) {
                        gestureManager = new GestureManager(((TabComponentRegistry) variantSource).getBrowserComponents(), getLifecycleRegistry(),
                                activityHost.getPrimaryGestureConfig(), activityHost.getSecondaryGestureConfig());
                        this.touchHandler = gestureManager;
                    }
                    return gestureManager;
                }
            default:
                {
                    ActivityHost activityHost = host;
                    GestureManager gestureManager = this.touchHandler;
                    if (gestureManager == null) {
                        gestureManager = new GestureManager(((BrowserComponentHolder) variantSource).getBrowserComponents(), getLifecycleRegistry(),
                                activityHost.getPrimaryGestureConfig(), activityHost.getSecondaryGestureConfig());
                        this.touchHandler = gestureManager;
                    }
                    return gestureManager;
                }
        }
    }

    /**
     * Same forwarding pattern as getNavigationDelegate. The tab accessor comes from the content
     * delegate, which is built here if it does not exist yet.
     */
    @Override
    public final TabAccessor getTabAccessor() {
        byte variant = this.variant;
        ContentDelegate contentDelegate = getContentDelegate();
        switch (variant) {
            case 0:
                return contentDelegate.getTabAccessor();
            default:
                return contentDelegate.getTabAccessor();
        }
    }

    /**
     * Builds the TabGroup once from these inputs: a favicon holder, the contents' selection popup
     * controller, a tab observer, the source's state store, host extras, an optional supplier
     * holder, group config and the static tab-group features. The favicon provider and tab
     * observer are cached on the variant source, so a second TabComponents3 sharing that source
     * reuses them while still building its own TabGroup.
     */
    public final TabGroup getTabGroup() {
        byte variant = this.variant;
        // Starts as the empty holder and is replaced only when extraInitEnabled is true, so
        // TabGroup always receives a non-null holder in this argument.
        ActionHolder3 holder = ActionHolder3.EMPTY;
        switch (variant) {
            case 0:
                {
                    ActivityHost activityHost = host;
                    TabComponentRegistry registry = (TabComponentRegistry) variantSource;
                    TabGroup tabGroup = this.tabGroup;
                    if (tabGroup == null) {
                        ActivityHost registryHost = registry.activityHost;
                        FaviconProvider favicon = registry.favicon;
                        // Built on the source the first time any caller needs it and stored in
                        // registry.favicon for later callers.
                        if (favicon == null) {
                            YandexBrowserMainActivity activity = registryHost.getActivity();
                            BrowserComponents components = registry.getBrowserComponents();
                            favicon = new FaviconProvider(activity, components);
                            registry.favicon = favicon;
                        }
                        // A new wrapper per TabGroup build around the possibly shared favicon
                        // provider.
                        ActionHolder3 faviconHolder = new ActionHolder3(favicon);
                        WebContents contents = webContents;
                        boolean selectionFlag = SelectionPopupControllerImpl.M;
                        // Fetches the selection popup controller attached to this contents,
                        // creating it through the factory if none is attached yet. createComponent
                        // makes the same call, so the TabGroup, selection observer, selection
                        // handler and tab delegate share one controller per contents.
                        SelectionPopupControllerImpl selectionController = (SelectionPopupControllerImpl) contents.getOrSetUserData(SelectionPopupControllerImpl.class,
                                SelectionFactories.SELECTION_POPUP_CONTROLLER);
                        TabObserver tabObserver = registry.tabObserver;
                        if (tabObserver == null) {
                            // The tab observer is built from the source's activity and observer
                            // source and cached on the registry, the same way as the favicon.
                            tabObserver = new TabObserver(registry.activityHost.getActivity(), registry.getObserverSource(), (byte) 25);
                            registry.tabObserver = tabObserver;
                        }
                        TabStateStore stateStore = registry.getTabStateStore();
                        ActionHolder3 groupExtras = activityHost.getTabGroupExtras();
                        // The supplier is created with this object and id 5, which is also the
                        // number createComponent maps to the tab delegate. The registry branch
                        // uses TypedSupplier with byte 25; the holder branch uses
                        // BrowserTypedSupplier with byte 0.
                        if (extraInitEnabled) {
                            TypedSupplier supplier = new TypedSupplier(this, 5, (byte) 25);
                            holder = new ActionHolder3(supplier);
                        }
                        GroupConfig groupConfig = activityHost.getGroupConfig();
                        TabGroupFeatures features = AppComponent2.getTabGroupFeatures();
                        // Assigns the field and the local in one expression, so later calls take
                        // the early return.
                        tabGroup = this.tabGroup = new TabGroup(faviconHolder, selectionController, tabObserver, stateStore, groupExtras, holder, groupConfig, features);
                    }
                    return tabGroup;
                }
            default:
                {
                    ActivityHost activityHost = host;
                    BrowserComponentHolder holderSource = (BrowserComponentHolder) variantSource;
                    TabGroup tabGroup = this.tabGroup;
                    if (tabGroup == null) {
                        ActivityHost registryHost = holderSource.activityHost;
                        // Only this branch checks the source's host explicitly, so a missing host
                        // fails here even when the favicon and tab observer are already cached.
                        // The registry branch dereferences it only when one of those two must be
                        // built.
                        Objects.requireNonNull(registryHost);
                        FaviconProvider favicon = holderSource.favicon;
                        if (favicon == null) {
                            YandexBrowserMainActivity activity = registryHost.getActivity();
                            BrowserComponents components = holderSource.getBrowserComponents();
                            favicon = new FaviconProvider(activity, components);
                            holderSource.favicon = favicon;
                        }
                        ActionHolder3 faviconHolder = new ActionHolder3(favicon);
                        WebContents contents = webContents;
                        boolean selectionFlag = SelectionPopupControllerImpl.M;
                        // Same per-contents controller lookup as in the registry branch.
                        SelectionPopupControllerImpl selectionController = (SelectionPopupControllerImpl) contents.getOrSetUserData(SelectionPopupControllerImpl.class,
                                SelectionFactories.SELECTION_POPUP_CONTROLLER);
                        TabObserver tabObserver = holderSource.tabObserver;
                        if (tabObserver == null) {
                            tabObserver = new TabObserver(holderSource.activityHost.getActivity(), holderSource.getObserverSource(), (byte) 25);
                            holderSource.tabObserver = tabObserver;
                        }
                        TabStateStore stateStore = holderSource.getTabStateStore();
                        ActionHolder3 groupExtras = activityHost.getTabGroupExtras();
                        if (extraInitEnabled) {
                            BrowserTypedSupplier supplier = new BrowserTypedSupplier(this, 5, (byte) 0);
                            holder = new ActionHolder3(supplier);
                        }
                        GroupConfig groupConfig = activityHost.getGroupConfig();
                        TabGroupFeatures features = AppComponent2.getTabGroupFeatures();
                        // Cached exactly as in the registry branch; later calls skip the whole
                        // block.
                        tabGroup = this.tabGroup = new TabGroup(faviconHolder, selectionController, tabObserver, stateStore, groupExtras, holder, groupConfig, features);
                    }
                    return tabGroup;
                }
        }
    }

    /**
     * Forwards to the content delegate like getNavigationDelegate, building it first if needed.
     */
    @Override
    public final ContentView getContentView() {
        byte variant = this.variant;
        ContentDelegate contentDelegate = getContentDelegate();
        switch (variant) {
            case 0:
                return contentDelegate.getContentView();
            default:
                return contentDelegate.getContentView();
        }
    }

    /**
     * Exposes the same TabLifecycle instance the builders share, creating it on first access.
     */
    @Override
    public final TabLifecycle getLifecycle() {
        switch (variant) {
            case 0:
                return getLifecycleRegistry();
            default:
                return getLifecycleRegistry();
        }
    }

    /**
     * Builds the SummarizationController once and stores it through the assignment inside the
     * conditional expression. Its inputs are the contents, a host lambda factory with id 64, a
     * config made from the host source, the flag settings, a second factory with id 65 and the
     * host policy, the shared lifecycle and the flag's mode. This method does not check
     * summarizationEnabled itself; its callers in getSecondary and the id 1 list do.
     */
    public final SummarizationController getSummarization() {
        switch (variant) {
            case 0:
                {
                    AppComponent2 flags = featureFlags;
                    ActivityHost activityHost = host;
                    SummarizationController summarization = this.summarization;
                    return summarization == null
                            ? (this.summarization = new SummarizationController(webContents, new ComponentLambdaFactory(activityHost, 64, (byte) 2),
                            new SummarizationConfig(activityHost.getSummarizationSource(), flags.getSummarizationSettings(),
                                    new ComponentLambdaFactory(activityHost, 65, (byte) 2), activityHost.getSummarizationPolicy(), (byte) 6),
                            getLifecycleRegistry(), flags.getSummarizationMode())) : summarization;
                }
            // Identical to the registry branch; neither branch touches variantSource.
            default:
                {
                    AppComponent2 flags = featureFlags;
                    ActivityHost activityHost = host;
                    SummarizationController summarization = this.summarization;
                    return summarization == null
                            ? (this.summarization = new SummarizationController(webContents, new ComponentLambdaFactory(activityHost, 64, (byte) 2),
                            new SummarizationConfig(activityHost.getSummarizationSource(), flags.getSummarizationSettings(),
                                    new ComponentLambdaFactory(activityHost, 65, (byte) 2), activityHost.getSummarizationPolicy(), (byte) 6),
                            getLifecycleRegistry(), flags.getSummarizationMode())) : summarization;
                }
        }
    }

    /**
     * Builds the ContentDelegate once; navigation delegate, tab accessor and content view requests
     * are answered through it. It receives this object, host resources and activity, the contents,
     * the source's navigation cache and browser components, the window host, a host lambda factory
     * with id 0, two ComponentCallbacks (one bound to the source, one to this object) and the
     * shared lifecycle.
     */
    public final ContentDelegate getContentDelegate() {
        switch (variant) {
            case 0:
                {
                    TabComponentRegistry registry = (TabComponentRegistry) variantSource;
                    ActivityHost activityHost = host;
                    ContentDelegate contentDelegate = this.contentDelegate;
                    if (contentDelegate == null) {
                        UiResources uiResources = activityHost.getUiResources();
                        YandexBrowserMainActivity activity = activityHost.getActivity();
                        WebContents contents = webContents;
                        NavigationCache navigationCache = registry.getNavigationCache();
                        // Reuses the window host if the callback binding in createComponent
                        // already made it. Otherwise it creates and stores one, which that binding
                        // will reuse later.
                        WindowHost windowHost = this.windowHost;
                        if (windowHost == null) {
                            BrowserComponents components = registry.getBrowserComponents();
                            windowHost = this.windowHost = new WindowHost(components);
                        }
                        BrowserComponents components = registry.getBrowserComponents();
                        ComponentLambdaFactory lambdaFactory = new ComponentLambdaFactory(activityHost, 0, (byte) 2);
                        // The callback bytes differ per branch: 14 and 15 here, 17 and 18 in the
                        // holder branch. The byte on the this-bound callback follows the same
                        // split in getMainHelper and createComponent: 15 for variant 0, 18
                        // otherwise.
                        ComponentCallback registryCallback = new ComponentCallback(registry, 2, (byte) 14);
                        ComponentCallback selfCallback = new ComponentCallback(this, 2, (byte) 15);
                        // Calling getLifecycleRegistry here creates the lifecycle if no earlier
                        // getter has, so the delegate never receives null for it.
                        TabLifecycle lifecycle = getLifecycleRegistry();
                        contentDelegate = this.contentDelegate = new ContentDelegate(this, uiResources, activity, contents, navigationCache, windowHost,
                                components, lambdaFactory, registryCallback, selfCallback, lifecycle);
                    }
                    return contentDelegate;
                }
            default:
                {
                    BrowserComponentHolder holderSource = (BrowserComponentHolder) variantSource;
                    ActivityHost activityHost = host;
                    ContentDelegate contentDelegate = this.contentDelegate;
                    if (contentDelegate == null) {
                        UiResources uiResources = activityHost.getUiResources();
                        YandexBrowserMainActivity activity = activityHost.getActivity();
                        WebContents contents = webContents;
                        NavigationCache navigationCache = holderSource.getNavigationCache();
                        WindowHost windowHost = this.windowHost;
                        if (windowHost == null) {
                            BrowserComponents components = holderSource.getBrowserComponents();
                            // Stored in the field so the callback binding in createComponent
                            // reuses this instance.
                            windowHost = this.windowHost = new WindowHost(components);
                        }
                        BrowserComponents components = holderSource.getBrowserComponents();
                        ComponentLambdaFactory lambdaFactory = new ComponentLambdaFactory(activityHost, 0, (byte) 2);
                        // Holder-branch callbacks use bytes 17 and 18 where the registry branch
                        // uses 14 and 15.
                        ComponentCallback holderCallback = new ComponentCallback(holderSource, 2, (byte) 17);
                        ComponentCallback selfCallback = new ComponentCallback(this, 2, (byte) 18);
                        TabLifecycle lifecycle = getLifecycleRegistry();
                        contentDelegate = this.contentDelegate = new ContentDelegate(this, uiResources, activity, contents, navigationCache, windowHost,
                                components, lambdaFactory, holderCallback, selfCallback, lifecycle);
                    }
                    return contentDelegate;
                }
        }
    }

    /**
     * Builds the MainHelper once. It assembles a MainConfig from seven settings pieces and wraps
     * it with the host's event reporter in a RowAccessor. It then builds a LogFileController and a
     * WidgetUpdater, and passes them, the shared lifecycle, host extras and an optional dialog
     * holder to MainHelper.
     */
    public final MainHelper getMainHelper() {
        byte variant = this.variant;
        // holder plays two roles: it is the loading holder when prolonged loading is off, and it
        // is the last MainHelper argument, replaced by a dialog coordinator wrapper when dialogs
        // are enabled. loadingHolder is copied before that replacement, so with
        // prolongedLoadingEnabled false and dialogEnabled true, MainConfig receives EMPTY while
        // MainHelper receives the dialog wrapper.
        ActionHolder3 holder = ActionHolder3.EMPTY;
        switch (variant) {
            case 0:
                {
                    ActivityHost activityHost = host;
                    AppComponent2 flags = featureFlags;
                    MainHelper mainHelper = this.mainHelper;
                    if (mainHelper == null) {
                        YandexBrowserMainActivity activity = activityHost.getActivity();
                        WebContents contents = webContents;
                        MainHelperState helperState = new MainHelperState();
                        // ConfigRegistry.ensureLoaded runs before the first settings getter on
                        // featureFlags. flags.loadSettings runs after getBaseSettings and before
                        // the five getters that follow. Both branches keep this exact sequence.
                        ConfigRegistry.ensureLoaded();
                        BaseSettings baseSettings = flags.getBaseSettings();
                        ActionHolder3 loadingHolder;
                        // A new ProlongedLoadingHandler is created per MainHelper build, only
                        // while the flag is on.
                        if (flags.prolongedLoadingEnabled) {
                            ProlongedLoadingHandler loadingHandler = new ProlongedLoadingHandler(0);
                            loadingHolder = new ActionHolder3(loadingHandler);
                        } else {
                            loadingHolder = holder;
                        }
                        flags.loadSettings();
                        ExtraSettings extraSettings = flags.getExtraSettings();
                        FeatureSettings featureSettings = flags.getFeatureSettings();
                        PanelSettings panelSettings = flags.getPanelSettings();
                        LaunchSettings launchSettings = flags.getLaunchSettings();
                        JobSettings jobSettings = flags.getJobSettings();
                        MainConfig mainConfig = new MainConfig(baseSettings, loadingHolder, extraSettings, featureSettings, panelSettings, launchSettings, jobSettings);
                        EventReporter reporter = activityHost.getEventReporter();
                        // The RowAccessor gets the MainConfig just built and the host's event
                        // reporter.
                        RowAccessor rowAccessor = new RowAccessor(mainConfig, reporter, (byte) 12);
                        YandexBrowserMainActivity logActivity = activityHost.getActivity();
                        ActionHolder3 logExtras = activityHost.getLogExtras();
                        ComponentLambdaFactory lambdaFactory = new ComponentLambdaFactory(activityHost, 12, (byte) 2);
                        // Callback id 6 bound to this object, with byte 15 here and 18 in the
                        // holder branch.
                        ComponentCallback callback = new ComponentCallback(this, 6, (byte) 15);
                        LogFileController logFileController = new LogFileController(logActivity, logExtras, lambdaFactory, callback);
                        MainHelperSettings helperSettings = flags.getMainHelperSettings();
                        WidgetHost widgetHost = activityHost.getWidgetHost();
                        WidgetSettings widgetSettings = flags.getWidgetSettings();
                        // The widget updater pairs the host's widget host with the widget settings
                        // from featureFlags.
                        WidgetUpdater widgetUpdater = new WidgetUpdater(widgetHost, widgetSettings);
                        TabLifecycle lifecycle = getLifecycleRegistry();
                        ActionHolder3 helperExtras = activityHost.getMainHelperExtras();
                        // The dialog state and coordinator are new per MainHelper and are not
                        // cached anywhere else on this object.
                        if (flags.dialogEnabled) {
                            DialogState dialogState = new DialogState();
                            DialogCoordinator dialogCoordinator = new DialogCoordinator(dialogState);
                            holder = new ActionHolder3(dialogCoordinator);
                        }
                        // Stored so that both uses in createComponent id 1, the list entry and the
                        // helper binding, get this one instance.
                        mainHelper = this.mainHelper = new MainHelper(activity, contents, helperState, rowAccessor, logFileController, helperSettings,
                                widgetUpdater, lifecycle, helperExtras, holder);
                    }
                    return mainHelper;
                }
            default:
                {
                    ActivityHost activityHost = host;
                    AppComponent2 flags = featureFlags;
                    MainHelper mainHelper = this.mainHelper;
                    if (mainHelper == null) {
                        YandexBrowserMainActivity activity = activityHost.getActivity();
                        WebContents contents = webContents;
                        MainHelperState helperState = new MainHelperState();
                        // Same ordering as the registry branch: ensureLoaded first, then base
                        // settings, then loadSettings before the remaining getters.
                        ConfigRegistry.ensureLoaded();
                        BaseSettings baseSettings = flags.getBaseSettings();
                        ActionHolder3 loadingHolder;
                        if (flags.prolongedLoadingEnabled) {
                            ProlongedLoadingHandler loadingHandler = new ProlongedLoadingHandler(0);
                            loadingHolder = new ActionHolder3(loadingHandler);
                        } else {
                            loadingHolder = holder;
                        }
                        flags.loadSettings();
                        ExtraSettings extraSettings = flags.getExtraSettings();
                        FeatureSettings featureSettings = flags.getFeatureSettings();
                        PanelSettings panelSettings = flags.getPanelSettings();
                        LaunchSettings launchSettings = flags.getLaunchSettings();
                        JobSettings jobSettings = flags.getJobSettings();
                        MainConfig mainConfig = new MainConfig(baseSettings, loadingHolder, extraSettings, featureSettings, panelSettings, launchSettings, jobSettings);
                        EventReporter reporter = activityHost.getEventReporter();
                        RowAccessor rowAccessor = new RowAccessor(mainConfig, reporter, (byte) 12);
                        YandexBrowserMainActivity logActivity = activityHost.getActivity();
                        ActionHolder3 logExtras = activityHost.getLogExtras();
                        ComponentLambdaFactory lambdaFactory = new ComponentLambdaFactory(activityHost, 12, (byte) 2);
                        // The only differing argument between the branches is this callback byte,
                        // 18 instead of 15.
                        ComponentCallback callback = new ComponentCallback(this, 6, (byte) 18);
                        LogFileController logFileController = new LogFileController(logActivity, logExtras, lambdaFactory, callback);
                        MainHelperSettings helperSettings = flags.getMainHelperSettings();
                        WidgetHost widgetHost = activityHost.getWidgetHost();
                        WidgetSettings widgetSettings = flags.getWidgetSettings();
                        WidgetUpdater widgetUpdater = new WidgetUpdater(widgetHost, widgetSettings);
                        TabLifecycle lifecycle = getLifecycleRegistry();
                        ActionHolder3 helperExtras = activityHost.getMainHelperExtras();
                        // As in the registry branch, only the final MainHelper argument changes;
                        // MainConfig keeps the holder value captured earlier.
                        if (flags.dialogEnabled) {
                            DialogState dialogState = new DialogState();
                            DialogCoordinator dialogCoordinator = new DialogCoordinator(dialogState);
                            holder = new ActionHolder3(dialogCoordinator);
                        }
                        mainHelper = this.mainHelper = new MainHelper(activity, contents, helperState, rowAccessor, logFileController, helperSettings,
                                widgetUpdater, lifecycle, helperExtras, holder);
                    }
                    return mainHelper;
                }
        }
    }

    /**
     * Builds the TabLifecycle once, from two suppliers created over this object and the source's
     * lifecycle source. The supplier ids 1 and 0 are the same numbers createComponent maps to the
     * observer list and the content delegate. The registry branch uses TypedSupplier with byte 25;
     * the holder branch uses BrowserTypedSupplier with byte 0.
     */
    public final TabLifecycle getLifecycleRegistry() {
        switch (variant) {
            case 0:
                {
                    TabLifecycle lifecycle = this.lifecycle;
                    if (lifecycle == null) {
                        // The first supplier gets id 1 and the second id 0; keep this argument
                        // order when changing the constructor call.
                        lifecycle = new TabLifecycle(new TypedSupplier(this, 1, (byte) 25), new TypedSupplier(this, 0, (byte) 25),
                                ((TabComponentRegistry) variantSource).getLifecycleSource());
                        this.lifecycle = lifecycle;
                    }
                    return lifecycle;
                }
            default:
                {
                    TabLifecycle lifecycle = this.lifecycle;
                    if (lifecycle == null) {
                        // Same layout as the registry branch, with the holder-specific supplier
                        // type and byte 0.
                        lifecycle = new TabLifecycle(new BrowserTypedSupplier(this, 1, (byte) 0), new BrowserTypedSupplier(this, 0, (byte) 0),
                                ((BrowserComponentHolder) variantSource).getLifecycleSource());
                        this.lifecycle = lifecycle;
                    }
                    return lifecycle;
                }
        }
    }

    /**
     * Returns the component with the given id: 0 content delegate, 1 list of tab observers,
     * 2 accessibility, 3 card config, 4 contents accessor, 5 tab delegate, 6 application service.
     */
    public final Object createComponent(int id) {
        // Both branches copy the factory, source, flags, contents and host into locals first.
        // Branch 0 returns straight from each case, while the other branch stores into component
        // and breaks. The results match case by case, except the id 1 list's initial capacity (23
        // versus 24).
        byte variant = this.variant;
        // Stays null in the holder branch when the id 1 gesture manager is missing, when id 2
        // finds no accessibility object, or when an unknown id reaches Errors.unexpectedValue and
        // that call returns.
        Object component = null;
        switch (variant) {
            case 0:
                {
                    SelectionPopupFactory selectionFactory = SelectionFactories.SELECTION_POPUP_CONTROLLER;
                    TabComponentRegistry registry = (TabComponentRegistry) variantSource;
                    AppComponent2 flags = featureFlags;
                    WebContents contents = webContents;
                    ActivityHost activityHost = host;
                    switch (id) {
                        case 0:
                            return getContentDelegate();
                        case 1:
                            {
                                // Each call returns a new list, but every entry is cached, so
                                // repeated calls return lists holding the same instances in the
                                // same order. Sixteen entries are always added and four are
                                // conditional (tracker, feature gate observer, summarization,
                                // popup controller). The list therefore holds 16 to 20 entries;
                                // with all four conditions on it holds 20, which fits the initial
                                // capacity.
                                ArrayList list = new ArrayList<>(23);
                                // Built first in the list from the source's presenter, a host
                                // lambda factory with id 5, the shared lifecycle and the contents'
                                // selection popup controller.
                                SelectionObserver selectionObserver = this.selectionObserver;
                                if (selectionObserver == null) {
                                    TabPresenter presenter = registry.getTabPresenter();
                                    ComponentLambdaFactory lambdaFactory = new ComponentLambdaFactory(activityHost, 5, (byte) 2);
                                    TabLifecycle lifecycle = getLifecycleRegistry();
                                    boolean selectionFlag = SelectionPopupControllerImpl.M;
                                    SelectionPopupControllerImpl selectionController = (SelectionPopupControllerImpl) contents.getOrSetUserData(SelectionPopupControllerImpl.class,
                                            selectionFactory);
                                    selectionObserver = new SelectionObserver(presenter, lambdaFactory, lifecycle, selectionController);
                                    this.selectionObserver = selectionObserver;
                                }
                                list.add(selectionObserver);
                                GestureObserver gestureObserver = this.gestureObserver;
                                if (gestureObserver == null) {
                                    GestureSettings gestureSettings = activityHost.getGestureSettings();
                                    TabLifecycle lifecycle = getLifecycleRegistry();
                                    BrowserComponents components = registry.getBrowserComponents();
                                    HashMap gestureListeners = GestureListenerManagerImpl.o;
                                    GestureListenerManagerImpl gestureManager = (GestureListenerManagerImpl) contents.getOrSetUserData(GestureListenerManagerImpl.class,
                                            GestureFactories.GESTURE_LISTENER_MANAGER);
                                    // getOrSetUserData can give null here. The code then reports
                                    // the contents through MissingComponents and breaks out of the
                                    // id switch, so the method returns null and the partly filled
                                    // list is dropped. The selection observer built above stays
                                    // cached and is reused on the next call.
                                    if (gestureManager == null) {
                                        MissingComponents.report(contents, "No GestureListenerManager for ");
                                        break;
                                    }
                                    // A separate object from the GestureManager built by
                                    // getGestureHandler; the two are cached in different fields.
                                    gestureObserver = new GestureObserver(gestureSettings, lifecycle, components, gestureManager);
                                    this.gestureObserver = gestureObserver;
                                }
                                list.add(gestureObserver);
                                LifecycleBinding tabGroupBinding = this.tabGroupBinding;
                                if (tabGroupBinding == null) {
                                    InputHelper inputHelper = registry.getInputHelper();
                                    TabLifecycle lifecycle = getLifecycleRegistry();
                                    YandexBrowserMainActivity activity = activityHost.getActivity();
                                    // Calling getTabGroup here means requesting id 1 also builds
                                    // the TabGroup and, through it, the source's favicon provider
                                    // and tab observer.
                                    TabGroup tabGroup = getTabGroup();
                                    tabGroupBinding = new LifecycleBinding(inputHelper, lifecycle, activity, tabGroup);
                                    this.tabGroupBinding = tabGroupBinding;
                                }
                                list.add(tabGroupBinding);
                                LifecycleObserver lifecycleObserver = this.lifecycleObserver;
                                if (lifecycleObserver == null) {
                                    TabLifecycle lifecycle = getLifecycleRegistry();
                                    lifecycleObserver = new LifecycleObserver(lifecycle);
                                    this.lifecycleObserver = lifecycleObserver;
                                }
                                list.add(lifecycleObserver);
                                SelectionHandler selectionHandler = this.selectionHandler;
                                if (selectionHandler == null) {
                                    SelectionPopupControllerImpl selectionController = (SelectionPopupControllerImpl) contents.getOrSetUserData(SelectionPopupControllerImpl.class,
                                            selectionFactory);
                                    TabGroup tabGroup = getTabGroup();
                                    SuggestionSource suggestionSource;
                                    // With suggestions enabled, the combined source is built once
                                    // and stored on the source, so later handlers from the same
                                    // source share it. With suggestions disabled, the default
                                    // suggestions are fetched from the source instead and not
                                    // stored.
                                    if (activityHost.suggestionsEnabled) {
                                        suggestionSource = registry.suggestionSource;
                                        if (suggestionSource == null) {
                                            SuggestionProvider provider = registry.activityHost.getSuggestionProvider();
                                            BrowserComponents components = registry.getBrowserComponents();
                                            PageState pageState = registry.getPageState();
                                            // The loader gets the task runner that TaskRunners
                                            // returns for the key "main".
                                            TaskRunner mainRunner = TaskRunners.get("main");
                                            SuggestionLoader loader = new SuggestionLoader(components, pageState, mainRunner, (byte) 13);
                                            DefaultSuggestionSource defaultSource = registry.getDefaultSuggestions();
                                            CombinedSuggestionSource combinedSource = new CombinedSuggestionSource(provider, loader, defaultSource);
                                            suggestionSource = combinedSource;
                                            registry.suggestionSource = combinedSource;
                                        }
                                    } else {
                                        suggestionSource = registry.getDefaultSuggestions();
                                    }
                                    // Creates the shared helper unless the popup controller has
                                    // already done so; the field keeps whichever instance came
                                    // first.
                                    WebContentsHelper helper = webContentsHelper;
                                    if (helper == null) {
                                        InputHelper inputHelper = registry.getInputHelper();
                                        helper = new WebContentsHelper(contents, inputHelper);
                                        webContentsHelper = helper;
                                    }
                                    TabLifecycle lifecycle = getLifecycleRegistry();
                                    selectionHandler = new SelectionHandler(selectionController, tabGroup, suggestionSource, helper, lifecycle);
                                    this.selectionHandler = selectionHandler;
                                }
                                list.add(selectionHandler);
                                // The content delegate is also an entry here, so id 1 contains the
                                // same object that id 0 returns.
                                list.add(getContentDelegate());
                                // The tracker factory and its TrackerStore live on the source, so
                                // every tracker built against that source shares them, while each
                                // TabComponents3 keeps its own ContentsTracker.
                                if (registry.trackingEnabled) {
                                    ContentsTracker tracker = this.contentsTracker;
                                    if (tracker == null) {
                                        TrackerFactory trackerFactory = registry.trackerFactory;
                                        if (trackerFactory == null) {
                                            TrackerStore store = new TrackerStore();
                                            trackerFactory = new TrackerFactory(store);
                                            registry.trackerFactory = trackerFactory;
                                        }
                                        tracker = new ContentsTracker(contents, trackerFactory);
                                        this.contentsTracker = tracker;
                                    }
                                    list.add(tracker);
                                }
                                // Built from the host's contents registry and its primary, view
                                // and transition mode handlers, plus the contents and the
                                // lifecycle.
                                ContentsRegistryObserver registryObserver = this.registryObserver;
                                if (registryObserver == null) {
                                    ContentsRegistry contentsRegistry = activityHost.getContentsRegistry();
                                    PrimaryModeHandler primaryMode = activityHost.getPrimaryModeHandler();
                                    ViewModeHandler viewMode = activityHost.getViewModeHandler();
                                    TransitionModeHandler transitionMode = activityHost.getTransitionModeHandler();
                                    WebContents currentContents = webContents;
                                    TabLifecycle lifecycle = getLifecycleRegistry();
                                    registryObserver = new ContentsRegistryObserver(contentsRegistry, primaryMode, viewMode, transitionMode, currentContents, lifecycle);
                                    this.registryObserver = registryObserver;
                                }
                                list.add(registryObserver);
                                // host.featureGateEnabled is read on every call. If it turns false
                                // after the observer was built, the cached observer remains in its
                                // field but is no longer added to the list.
                                boolean featureGateEnabled = activityHost.featureGateEnabled;
                                ActionHolder3 empty = ActionHolder3.EMPTY;
                                if (featureGateEnabled) {
                                    ComponentObserver featureGateObserver = this.featureGateObserver;
                                    if (featureGateObserver == null) {
                                        BrowserComponents components = registry.getBrowserComponents();
                                        ActionHolder3 gateSource = activityHost.getFeatureGateSource();
                                        AppPreferences preferences = flags.getPreferences();
                                        // The gate gets the host's gate source, the empty holder
                                        // and the preferences from featureFlags.
                                        FeatureGate gate = new FeatureGate(gateSource, empty, preferences);
                                        featureGateObserver = new ComponentObserver(components, gate);
                                        this.featureGateObserver = featureGateObserver;
                                    }
                                    list.add(featureGateObserver);
                                }
                                // Summarization is included only while the flag is on, the same
                                // flag that gates getSecondary.
                                if (flags.summarizationEnabled) {
                                    list.add(getSummarization());
                                }
                                LifecycleBinding callbackBinding = this.callbackBinding;
                                if (callbackBinding == null) {
                                    // The callback registry is cached on the source and shared.
                                    // The binding also takes a callback with id 4 on this object
                                    // and the window host, which is created here if the content
                                    // delegate has not done so yet.
                                    CallbackRegistry callbackRegistry = registry.callbackRegistry;
                                    if (callbackRegistry == null) {
                                        callbackRegistry = new CallbackRegistry();
                                        registry.callbackRegistry = callbackRegistry;
                                    }
                                    TabLifecycle lifecycle = getLifecycleRegistry();
                                    ComponentCallback callback = new ComponentCallback(this, 4, (byte) 15);
                                    WindowHost windowHost = this.windowHost;
                                    if (windowHost == null) {
                                        BrowserComponents components = registry.getBrowserComponents();
                                        windowHost = this.windowHost = new WindowHost(components);
                                    }
                                    callbackBinding = new LifecycleBinding(callbackRegistry, lifecycle, callback, windowHost);
                                    this.callbackBinding = callbackBinding;
                                }
                                list.add(callbackBinding);
                                LifecycleBinding contentsBinding = this.contentsBinding;
                                if (contentsBinding == null) {
                                    BrowserComponents components = registry.getBrowserComponents();
                                    ActionHolder3 contentsExtras = activityHost.getContentsExtras();
                                    // Binds the contents to the browser components together with
                                    // the host's contents extras.
                                    contentsBinding = new LifecycleBinding(contents, components, contentsExtras);
                                    this.contentsBinding = contentsBinding;
                                }
                                list.add(contentsBinding);
                                ContentsStateObserver stateObserver = this.contentsStateObserver;
                                if (stateObserver == null) {
                                    ActionHolder3 stateExtras = activityHost.getStateExtras();
                                    BrowserComponents components = registry.getBrowserComponents();
                                    // A new ContentsCallback with byte 6 over the contents. The
                                    // state observer receives it together with the source's
                                    // contents state, the lifecycle, the contents policy and the
                                    // event reporter.
                                    ContentsCallback contentsCallback = new ContentsCallback((byte) 6, contents);
                                    ContentsState contentsState = registry.getContentsState();
                                    TabLifecycle lifecycle = getLifecycleRegistry();
                                    ContentsPolicy policy = flags.getContentsPolicy();
                                    EventReporter reporter = activityHost.getEventReporter();
                                    stateObserver = new ContentsStateObserver(stateExtras, components, contents, contentsCallback, contentsState, lifecycle, policy, reporter);
                                    this.contentsStateObserver = stateObserver;
                                }
                                list.add(stateObserver);
                                ActivityContentsObserver activityObserver = this.activityContentsObserver;
                                if (activityObserver == null) {
                                    YandexBrowserMainActivity activity = activityHost.getActivity();
                                    // Ties the host activity to this contents; it is built once
                                    // per TabComponents3.
                                    activityObserver = new ActivityContentsObserver(activity, contents);
                                    this.activityContentsObserver = activityObserver;
                                }
                                list.add(activityObserver);
                                ComponentObserver primaryVisibility = this.primaryVisibilityObserver;
                                if (primaryVisibility == null) {
                                    BrowserComponents components = registry.getBrowserComponents();
                                    VisibilityHandler visibilityHandler = activityHost.getVisibilityHandler();
                                    TabLifecycle lifecycle = getLifecycleRegistry();
                                    primaryVisibility = new ComponentObserver(components, visibilityHandler, lifecycle, (byte) 0);
                                    this.primaryVisibilityObserver = primaryVisibility;
                                }
                                list.add(primaryVisibility);
                                // Same handler and lifecycle as the primary observer; only the
                                // trailing byte differs.
                                ComponentObserver secondaryVisibility = this.secondaryVisibilityObserver;
                                if (secondaryVisibility == null) {
                                    BrowserComponents components = registry.getBrowserComponents();
                                    VisibilityHandler visibilityHandler = activityHost.getVisibilityHandler();
                                    TabLifecycle lifecycle = getLifecycleRegistry();
                                    secondaryVisibility = new ComponentObserver(components, visibilityHandler, lifecycle, (byte) 1);
                                    this.secondaryVisibilityObserver = secondaryVisibility;
                                }
                                list.add(secondaryVisibility);
                                // getMainHelper is called twice in this case, once for the list
                                // and once for the binding; the cache makes both calls return the
                                // same MainHelper.
                                list.add(getMainHelper());
                                MainHelperBinding helperBinding = this.mainHelperBinding;
                                if (helperBinding == null) {
                                    WebContents currentContents = webContents;
                                    TabLifecycle lifecycle = getLifecycleRegistry();
                                    MainHelperSettings helperSettings = flags.getMainHelperSettings();
                                    HelperConfig helperConfig = activityHost.getHelperConfig();
                                    MainHelper mainHelper = getMainHelper();
                                    ActionHolder3 mainHelperHolder = new ActionHolder3(mainHelper);
                                    // The last three holder arguments are all ActionHolder3.EMPTY;
                                    // only the main helper holder carries a value.
                                    helperBinding = new MainHelperBinding(currentContents, lifecycle, helperSettings, helperConfig, mainHelperHolder, empty, empty, empty);
                                    this.mainHelperBinding = helperBinding;
                                }
                                list.add(helperBinding);
                                // Guarded by the same suggestionsEnabled flag as the combined
                                // suggestion source. The controller shares the WebContentsHelper
                                // with the selection handler and gets a new BrowserEventHandler
                                // over the contents.
                                if (activityHost.suggestionsEnabled) {
                                    PopupController popupController = this.popupController;
                                    if (popupController == null) {
                                        YandexBrowserMainActivity activity = activityHost.getActivity();
                                        WebContents currentContents = webContents;
                                        TabLifecycle lifecycle = getLifecycleRegistry();
                                        TabPresenter presenter = registry.getTabPresenter();
                                        WebContentsHelper helper = webContentsHelper;
                                        if (helper == null) {
                                            InputHelper inputHelper = registry.getInputHelper();
                                            helper = new WebContentsHelper(contents, inputHelper);
                                            webContentsHelper = helper;
                                        }
                                        ActionHolder3 popupExtras = activityHost.getPopupExtras();
                                        BrowserEventHandler eventHandler = new BrowserEventHandler(contents);
                                        popupController = this.popupController = new PopupController(activity, currentContents, lifecycle, presenter, helper, popupExtras, eventHandler);
                                    }
                                    list.add(popupController);
                                }
                                // Always the last entry, whatever the flags are.
                                ContentsMetricsObserver metricsObserver = this.metricsObserver;
                                if (metricsObserver == null) {
                                    EventReporter reporter = activityHost.getEventReporter();
                                    AppPreferences preferences = flags.getPreferences();
                                    TabLifecycle lifecycle = getLifecycleRegistry();
                                    metricsObserver = new ContentsMetricsObserver(reporter, preferences, contents, lifecycle);
                                    this.metricsObserver = metricsObserver;
                                }
                                list.add(metricsObserver);
                                // Returned directly in this branch; the holder branch assigns the
                                // list to component and breaks.
                                return list;
                            }
                        case 2:
                            {
                                // Not cached in a field: the accessibility object is looked up on
                                // the contents at each request. A null result is reported through
                                // MissingComponents and null is returned.
                                boolean accessibilityFlag = WebContentsAccessibilityImpl.z2;
                                WebContentsAccessibilityImpl accessibility = (WebContentsAccessibilityImpl) contents.getOrSetUserData(WebContentsAccessibilityImpl.class,
                                        AccessibilityFactories.WEB_CONTENTS_ACCESSIBILITY);
                                if (accessibility != null) {
                                    return accessibility;
                                }
                                MissingComponents.report(contents, "No WebContentsAccessibility for ");
                                return null;
                            }
                        case 3:
                            {
                                // Cached on first request; the CardConfig is constructed with 0.
                                CardConfig cardConfig = this.cardConfig;
                                if (cardConfig == null) {
                                    activityHost.getActivity();
                                    activityHost.getCardSource();
                                    activityHost.getCardSettings();
                                    new WeakReference<>(null);
                                    new LinkedList<>();
                                    cardConfig = new CardConfig(0);
                                    this.cardConfig = cardConfig;
                                }
                                return cardConfig;
                            }
                        case 4:
                            // Not cached: every request for id 4 wraps the contents in a new
                            // ContentsAccessor.
                            return new ContentsAccessor(contents);
                        case 5:
                            {
                                // Cached in tabDelegate after the first request, so later requests
                                // skip the controller lookup and settings reads.
                                Object delegate = tabDelegate;
                                if (delegate == null) {
                                    boolean selectionFlag = SelectionPopupControllerImpl.M;
                                    SelectionPopupControllerImpl selectionController = (SelectionPopupControllerImpl) contents.getOrSetUserData(SelectionPopupControllerImpl.class,
                                            selectionFactory);
                                    PopupSettings popupSettings = flags.getPopupSettings();
                                    UiResources uiResources = activityHost.getUiResources();
                                    TabDelegate createdDelegate = new TabDelegate(contents, selectionController, popupSettings, uiResources);
                                    delegate = createdDelegate;
                                    tabDelegate = createdDelegate;
                                }
                                return delegate;
                            }
                        case 6:
                            {
                                // Not cached: every request builds a new ApplicationService from
                                // the Application held by featureFlags, a new ResourceHandle with
                                // byte 25 and the host's service extras.
                                Application application = flags.application;
                                ResourceHandle resourceHandle = new ResourceHandle((byte) 25);
                                ActionHolder3 serviceExtras = activityHost.getServiceExtras();
                                return new ApplicationService(application, resourceHandle, serviceExtras);
                            }
                        default:
                            // Any id outside 0 to 6 goes to Errors.unexpectedValue; if that call
                            // returns, the method returns null.
                            Errors.unexpectedValue();
                            break;
                    }
                    return null;
                }
            default:
                {
                    // Mirrors branch 0 step by step against the holder source. Only the list
                    // capacity, the callback byte 18 and the use of the component variable differ.
                    SelectionPopupFactory selectionFactory = SelectionFactories.SELECTION_POPUP_CONTROLLER;
                    BrowserComponentHolder holderSource = (BrowserComponentHolder) variantSource;
                    AppComponent2 flags = featureFlags;
                    WebContents contents = webContents;
                    ActivityHost activityHost = host;
                    switch (id) {
                        case 0:
                            component = getContentDelegate();
                            break;
                        case 1:
                            {
                                // Same sixteen fixed and four conditional entries as branch 0, in
                                // the same order.
                                ArrayList list = new ArrayList<>(24);
                                SelectionObserver selectionObserver = this.selectionObserver;
                                if (selectionObserver == null) {
                                    TabPresenter presenter = holderSource.getTabPresenter();
                                    ComponentLambdaFactory lambdaFactory = new ComponentLambdaFactory(activityHost, 5, (byte) 2);
                                    TabLifecycle lifecycle = getLifecycleRegistry();
                                    boolean selectionFlag = SelectionPopupControllerImpl.M;
                                    SelectionPopupControllerImpl selectionController = (SelectionPopupControllerImpl) contents.getOrSetUserData(SelectionPopupControllerImpl.class,
                                            selectionFactory);
                                    selectionObserver = new SelectionObserver(presenter, lambdaFactory, lifecycle, selectionController);
                                    this.selectionObserver = selectionObserver;
                                }
                                list.add(selectionObserver);
                                GestureObserver gestureObserver = this.gestureObserver;
                                if (gestureObserver == null) {
                                    GestureSettings gestureSettings = activityHost.getGestureSettings();
                                    TabLifecycle lifecycle = getLifecycleRegistry();
                                    BrowserComponents components = holderSource.getBrowserComponents();
                                    HashMap gestureListeners = GestureListenerManagerImpl.o;
                                    GestureListenerManagerImpl gestureManager = (GestureListenerManagerImpl) contents.getOrSetUserData(GestureListenerManagerImpl.class,
                                            GestureFactories.GESTURE_LISTENER_MANAGER);
                                    // Same missing-manager handling as branch 0: component is set
                                    // to null and the partly built list is discarded.
                                    if (gestureManager == null) {
                                        MissingComponents.report(contents, "No GestureListenerManager for ");
                                        component = null;
                                        break;
                                    }
                                    gestureObserver = new GestureObserver(gestureSettings, lifecycle, components, gestureManager);
                                    this.gestureObserver = gestureObserver;
                                }
                                list.add(gestureObserver);
                                LifecycleBinding tabGroupBinding = this.tabGroupBinding;
                                if (tabGroupBinding == null) {
                                    InputHelper inputHelper = holderSource.getInputHelper();
                                    TabLifecycle lifecycle = getLifecycleRegistry();
                                    YandexBrowserMainActivity activity = activityHost.getActivity();
                                    TabGroup tabGroup = getTabGroup();
                                    tabGroupBinding = new LifecycleBinding(inputHelper, lifecycle, activity, tabGroup);
                                    this.tabGroupBinding = tabGroupBinding;
                                }
                                list.add(tabGroupBinding);
                                LifecycleObserver lifecycleObserver = this.lifecycleObserver;
                                if (lifecycleObserver == null) {
                                    TabLifecycle lifecycle = getLifecycleRegistry();
                                    lifecycleObserver = new LifecycleObserver(lifecycle);
                                    this.lifecycleObserver = lifecycleObserver;
                                }
                                list.add(lifecycleObserver);
                                SelectionHandler selectionHandler = this.selectionHandler;
                                if (selectionHandler == null) {
                                    SelectionPopupControllerImpl selectionController = (SelectionPopupControllerImpl) contents.getOrSetUserData(SelectionPopupControllerImpl.class,
                                            selectionFactory);
                                    TabGroup tabGroup = getTabGroup();
                                    SuggestionSource suggestionSource;
                                    if (activityHost.suggestionsEnabled) {
                                        // The combined suggestion source is cached on the holder,
                                        // as branch 0 caches it on the registry.
                                        suggestionSource = holderSource.suggestionSource;
                                        if (suggestionSource == null) {
                                            SuggestionProvider provider = holderSource.activityHost.getSuggestionProvider();
                                            BrowserComponents components = holderSource.getBrowserComponents();
                                            PageState pageState = holderSource.getPageState();
                                            TaskRunner mainRunner = TaskRunners.get("main");
                                            SuggestionLoader loader = new SuggestionLoader(components, pageState, mainRunner, (byte) 13);
                                            DefaultSuggestionSource defaultSource = holderSource.getDefaultSuggestions();
                                            CombinedSuggestionSource combinedSource = new CombinedSuggestionSource(provider, loader, defaultSource);
                                            suggestionSource = combinedSource;
                                            holderSource.suggestionSource = combinedSource;
                                        }
                                    } else {
                                        suggestionSource = holderSource.getDefaultSuggestions();
                                    }
                                    WebContentsHelper helper = webContentsHelper;
                                    if (helper == null) {
                                        InputHelper inputHelper = holderSource.getInputHelper();
                                        helper = new WebContentsHelper(contents, inputHelper);
                                        webContentsHelper = helper;
                                    }
                                    TabLifecycle lifecycle = getLifecycleRegistry();
                                    selectionHandler = new SelectionHandler(selectionController, tabGroup, suggestionSource, helper, lifecycle);
                                    this.selectionHandler = selectionHandler;
                                }
                                list.add(selectionHandler);
                                list.add(getContentDelegate());
                                // Tracking is gated by the holder's own trackingEnabled flag, with
                                // its tracker factory cached on the holder.
                                if (holderSource.trackingEnabled) {
                                    ContentsTracker tracker = this.contentsTracker;
                                    if (tracker == null) {
                                        TrackerFactory trackerFactory = holderSource.trackerFactory;
                                        if (trackerFactory == null) {
                                            TrackerStore store = new TrackerStore();
                                            trackerFactory = new TrackerFactory(store);
                                            holderSource.trackerFactory = trackerFactory;
                                        }
                                        tracker = new ContentsTracker(contents, trackerFactory);
                                        this.contentsTracker = tracker;
                                    }
                                    list.add(tracker);
                                }
                                ContentsRegistryObserver registryObserver = this.registryObserver;
                                if (registryObserver == null) {
                                    ContentsRegistry contentsRegistry = activityHost.getContentsRegistry();
                                    PrimaryModeHandler primaryMode = activityHost.getPrimaryModeHandler();
                                    ViewModeHandler viewMode = activityHost.getViewModeHandler();
                                    TransitionModeHandler transitionMode = activityHost.getTransitionModeHandler();
                                    WebContents currentContents = webContents;
                                    TabLifecycle lifecycle = getLifecycleRegistry();
                                    registryObserver = new ContentsRegistryObserver(contentsRegistry, primaryMode, viewMode, transitionMode, currentContents, lifecycle);
                                    this.registryObserver = registryObserver;
                                }
                                list.add(registryObserver);
                                boolean featureGateEnabled = activityHost.featureGateEnabled;
                                ActionHolder3 empty = ActionHolder3.EMPTY;
                                if (featureGateEnabled) {
                                    ComponentObserver featureGateObserver = this.featureGateObserver;
                                    if (featureGateObserver == null) {
                                        BrowserComponents components = holderSource.getBrowserComponents();
                                        ActionHolder3 gateSource = activityHost.getFeatureGateSource();
                                        AppPreferences preferences = flags.getPreferences();
                                        FeatureGate gate = new FeatureGate(gateSource, empty, preferences);
                                        featureGateObserver = new ComponentObserver(components, gate);
                                        this.featureGateObserver = featureGateObserver;
                                    }
                                    list.add(featureGateObserver);
                                }
                                if (flags.summarizationEnabled) {
                                    list.add(getSummarization());
                                }
                                LifecycleBinding callbackBinding = this.callbackBinding;
                                if (callbackBinding == null) {
                                    CallbackRegistry callbackRegistry = holderSource.callbackRegistry;
                                    if (callbackRegistry == null) {
                                        callbackRegistry = new CallbackRegistry();
                                        holderSource.callbackRegistry = callbackRegistry;
                                    }
                                    TabLifecycle lifecycle = getLifecycleRegistry();
                                    // Byte 18 replaces branch 0's 15 for the this-bound callback;
                                    // the callback registry and window host are shared as in
                                    // branch 0.
                                    ComponentCallback callback = new ComponentCallback(this, 4, (byte) 18);
                                    WindowHost windowHost = this.windowHost;
                                    if (windowHost == null) {
                                        BrowserComponents components = holderSource.getBrowserComponents();
                                        windowHost = this.windowHost = new WindowHost(components);
                                    }
                                    callbackBinding = new LifecycleBinding(callbackRegistry, lifecycle, callback, windowHost);
                                    this.callbackBinding = callbackBinding;
                                }
                                list.add(callbackBinding);
                                LifecycleBinding contentsBinding = this.contentsBinding;
                                if (contentsBinding == null) {
                                    BrowserComponents components = holderSource.getBrowserComponents();
                                    ActionHolder3 contentsExtras = activityHost.getContentsExtras();
                                    contentsBinding = new LifecycleBinding(contents, components, contentsExtras);
                                    this.contentsBinding = contentsBinding;
                                }
                                list.add(contentsBinding);
                                ContentsStateObserver stateObserver = this.contentsStateObserver;
                                if (stateObserver == null) {
                                    ActionHolder3 stateExtras = activityHost.getStateExtras();
                                    BrowserComponents components = holderSource.getBrowserComponents();
                                    ContentsCallback contentsCallback = new ContentsCallback((byte) 6, contents);
                                    ContentsState contentsState = holderSource.getContentsState();
                                    TabLifecycle lifecycle = getLifecycleRegistry();
                                    ContentsPolicy policy = flags.getContentsPolicy();
                                    EventReporter reporter = activityHost.getEventReporter();
                                    stateObserver = new ContentsStateObserver(stateExtras, components, contents, contentsCallback, contentsState, lifecycle, policy, reporter);
                                    this.contentsStateObserver = stateObserver;
                                }
                                list.add(stateObserver);
                                ActivityContentsObserver activityObserver = this.activityContentsObserver;
                                if (activityObserver == null) {
                                    YandexBrowserMainActivity activity = activityHost.getActivity();
                                    activityObserver = new ActivityContentsObserver(activity, contents);
                                    this.activityContentsObserver = activityObserver;
                                }
                                list.add(activityObserver);
                                ComponentObserver primaryVisibility = this.primaryVisibilityObserver;
                                if (primaryVisibility == null) {
                                    BrowserComponents components = holderSource.getBrowserComponents();
                                    VisibilityHandler visibilityHandler = activityHost.getVisibilityHandler();
                                    TabLifecycle lifecycle = getLifecycleRegistry();
                                    primaryVisibility = new ComponentObserver(components, visibilityHandler, lifecycle, (byte) 0);
                                    this.primaryVisibilityObserver = primaryVisibility;
                                }
                                list.add(primaryVisibility);
                                ComponentObserver secondaryVisibility = this.secondaryVisibilityObserver;
                                if (secondaryVisibility == null) {
                                    BrowserComponents components = holderSource.getBrowserComponents();
                                    VisibilityHandler visibilityHandler = activityHost.getVisibilityHandler();
                                    TabLifecycle lifecycle = getLifecycleRegistry();
                                    secondaryVisibility = new ComponentObserver(components, visibilityHandler, lifecycle, (byte) 1);
                                    this.secondaryVisibilityObserver = secondaryVisibility;
                                }
                                list.add(secondaryVisibility);
                                list.add(getMainHelper());
                                MainHelperBinding helperBinding = this.mainHelperBinding;
                                if (helperBinding == null) {
                                    WebContents currentContents = webContents;
                                    TabLifecycle lifecycle = getLifecycleRegistry();
                                    MainHelperSettings helperSettings = flags.getMainHelperSettings();
                                    HelperConfig helperConfig = activityHost.getHelperConfig();
                                    MainHelper mainHelper = getMainHelper();
                                    ActionHolder3 mainHelperHolder = new ActionHolder3(mainHelper);
                                    helperBinding = new MainHelperBinding(currentContents, lifecycle, helperSettings, helperConfig, mainHelperHolder, empty, empty, empty);
                                    this.mainHelperBinding = helperBinding;
                                }
                                list.add(helperBinding);
                                if (activityHost.suggestionsEnabled) {
                                    PopupController popupController = this.popupController;
                                    if (popupController == null) {
                                        YandexBrowserMainActivity activity = activityHost.getActivity();
                                        WebContents currentContents = webContents;
                                        TabLifecycle lifecycle = getLifecycleRegistry();
                                        TabPresenter presenter = holderSource.getTabPresenter();
                                        WebContentsHelper helper = webContentsHelper;
                                        if (helper == null) {
                                            InputHelper inputHelper = holderSource.getInputHelper();
                                            helper = new WebContentsHelper(contents, inputHelper);
                                            webContentsHelper = helper;
                                        }
                                        ActionHolder3 popupExtras = activityHost.getPopupExtras();
                                        BrowserEventHandler eventHandler = new BrowserEventHandler(contents);
                                        popupController = this.popupController = new PopupController(activity, currentContents, lifecycle, presenter, helper, popupExtras, eventHandler);
                                    }
                                    list.add(popupController);
                                }
                                ContentsMetricsObserver metricsObserver = this.metricsObserver;
                                if (metricsObserver == null) {
                                    EventReporter reporter = activityHost.getEventReporter();
                                    AppPreferences preferences = flags.getPreferences();
                                    TabLifecycle lifecycle = getLifecycleRegistry();
                                    metricsObserver = new ContentsMetricsObserver(reporter, preferences, contents, lifecycle);
                                    this.metricsObserver = metricsObserver;
                                }
                                list.add(metricsObserver);
                                // Published through component and returned after the switch,
                                // unlike branch 0's direct return.
                                component = list;
                                break;
                            }
                        case 2:
                            {
                                boolean accessibilityFlag = WebContentsAccessibilityImpl.z2;
                                WebContentsAccessibilityImpl accessibility = (WebContentsAccessibilityImpl) contents.getOrSetUserData(WebContentsAccessibilityImpl.class,
                                        AccessibilityFactories.WEB_CONTENTS_ACCESSIBILITY);
                                // Found accessibility objects are returned; otherwise the missing
                                // object is reported and component stays null.
                                if (accessibility != null) {
                                    component = accessibility;
                                    break;
                                }
                                MissingComponents.report(contents, "No WebContentsAccessibility for ");
                                break;
                            }
                        case 3:
                            {
                                CardConfig cardConfig = this.cardConfig;
                                if (cardConfig == null) {
                                    activityHost.getActivity();
                                    activityHost.getCardSource();
                                    activityHost.getCardSettings();
                                    new WeakReference<>(null);
                                    new LinkedList<>();
                                    cardConfig = new CardConfig(0);
                                    this.cardConfig = cardConfig;
                                }
                                component = cardConfig;
                                break;
                            }
                        case 4:
                            // A new accessor on every request, as in branch 0.
                            component = new ContentsAccessor(contents);
                            break;
                        case 5:
                            // Reads the cached delegate first and builds one only when the field
                            // is still null.
                            component = tabDelegate;
                            if (component == null) {
                                boolean selectionFlag = SelectionPopupControllerImpl.M;
                                SelectionPopupControllerImpl selectionController = (SelectionPopupControllerImpl) contents.getOrSetUserData(SelectionPopupControllerImpl.class,
                                        selectionFactory);
                                PopupSettings popupSettings = flags.getPopupSettings();
                                UiResources uiResources = activityHost.getUiResources();
                                TabDelegate createdDelegate = new TabDelegate(contents, selectionController, popupSettings, uiResources);
                                component = createdDelegate;
                                tabDelegate = createdDelegate;
                            }
                            break;
                        case 6:
                            {
                                Application application = flags.application;
                                ResourceHandle resourceHandle = new ResourceHandle((byte) 25);
                                ActionHolder3 serviceExtras = activityHost.getServiceExtras();
                                // A new service object on every request, as in branch 0.
                                component = new ApplicationService(application, resourceHandle, serviceExtras);
                                break;
                            }
                        default:
                            // Unknown ids reach Errors.unexpectedValue; component stays null if
                            // that call returns.
                            Errors.unexpectedValue();
                            break;
                    }
                    // Single exit point for the holder branch, covering both found components and
                    // the null cases.
                    return component;
                }
        }
    }

    /**
     * Wraps the shared lifecycle in a LifecycleBridge built with byte 13 and caches it. Both
     * branches are identical because neither touches variantSource.
     */
    @Override
    public final LifecycleBridge getLifecycleBridge() {
        switch (variant) {
            case 0:
                {
                    LifecycleBridge lifecycleBridge = this.lifecycleBridge;
                    if (lifecycleBridge == null) {
                        lifecycleBridge = new LifecycleBridge((byte) 13, getLifecycleRegistry());
                        this.lifecycleBridge = lifecycleBridge;
                    }
                    return lifecycleBridge;
                }
            default:
                {
                    LifecycleBridge lifecycleBridge = this.lifecycleBridge;
                    if (lifecycleBridge == null) {
                        lifecycleBridge = new LifecycleBridge((byte) 13, getLifecycleRegistry());
                        this.lifecycleBridge = lifecycleBridge;
                    }
                    return lifecycleBridge;
                }
        }
    }
}
