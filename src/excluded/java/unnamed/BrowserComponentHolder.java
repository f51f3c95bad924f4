/*
 * Builds the screen-level objects behind a browser or PDF viewer fragment, creating each one on
 * first request and caching it. They are handed out through BrowserUiDelegate and through an
 * integer-indexed lookup. Each getter checks its field, builds the object from the activity
 * module, the service locator and other getters of this class, stores it, and returns that
 * instance from then on. The final mode byte selects one of two near-identical branches in most
 * methods. The branches differ mainly in which provider classes and tag bytes they use and in what
 * they keep in the shared slots. The providers created throughout carry the same indices that
 * getComponentByIndex switches on. Feature flags are read once, at construction.
 */
package unnamed;

import android.app.Application;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import com.yandex.browser.YandexBrowserMainActivity;

import java.util.ArrayList;

import org.chromium.chrome.browser.tab.TabFavicon;

/**
 * Every cached field is assigned only while it is still null and is never reset, so an object
 * handed out stays the one later callers get. The exceptions are objects that some methods rebuild
 * on every call, such as no-op permission handlers, page watchers, filter lists and file access
 * helpers.
 */
public final class BrowserComponentHolder implements BrowserUiDelegate {

    /**
     * Strip controller that index 7 builds from the activity module's strip source and the
     * lifecycle registry. It is a separate object from the tabStripController field, which
     * getTabStripController builds from strip preferences, and the index-7 list contains both.
     */
    public TabStripController tabStripControllerItem;
    /**
     * Built only by index 7, and only when tabGroupsEnabled was true at construction; otherwise it
     * stays null for the life of the holder.
     */
    public TabGroupHelper tabGroupHelper;
    public ToolbarController toolbarController;
    /**
     * Filled only by index 8, which first forces the toolbar manager, the navigation helper and
     * the tab creator into existence, because the tab manager takes all three.
     */
    public TabManager tabManager;
    public NavigationMenuController navigationMenuController;
    /**
     * Built only by index 8, and only when omniboxEnabled, which the constructor copies from
     * TooltipParams.isEnabled(), is true.
     */
    public OmniboxController2 omniboxController;
    public DownloadController downloadController;
    public ReadingModeHelper readingModeHelper;
    /**
     * Created by index 8 only when the service locator's enablePrefetch field is set, the same
     * field getNetworkPrefetcher checks.
     */
    public DownloadCoordinator downloadCoordinator;
    public FileChooserHelper fileChooserHelper;
    public SessionHelper sessionHelper;
    // Cached flag results: 0 = not checked yet, 1 = enabled, 2 = disabled.
    public byte shortcutsState;
    /**
     * Quick-actions counterpart of shortcutsState with the same three values; only index 15 reads
     * and fills it.
     */
    public byte quickActionsState;
    /**
     * Holds whichever fragment this holder's factory method built: a BrowserFragmentImpl from
     * createBrowserFragment or a PdfViewerFragment from createPdfFragment. Each method casts the
     * field to its own type. Once the field is set, only the method that getDataSource picks for
     * this mode can run on the instance without a cast failure.
     */
    public FragmentHost cachedFragment;
    /**
     * Shared slot whose type depends on the mode. createPdfFragment stores a PdfViewerState here,
     * and index 8 outside mode 0 stores a SubscriptionController here. Both read the slot with a
     * cast, so the two uses must not meet on one instance.
     */
    public Object cachedValue;
    public ActivityTabContext activityTabContext;
    public LifecycleRegistry2 lifecycleRegistry;
    /**
     * Preference-backed strip controller returned by getTabStripController, passed into the tab
     * context and appended to the index-7 list; it is distinct from tabStripControllerItem.
     */
    public TabStripController tabStripController;
    public ToolbarManager toolbarManager;
    public DivOwner divOwner;
    public ExtraComponent extraComponent;
    public SecondaryComponent secondaryComponent;
    public AuxiliaryComponent auxiliaryComponent;
    public OptionalComponent optionalComponent;
    public PageLoadTracker pageLoadTracker;
    public SpareComponent spareComponent;
    public ProfileProvider profileProvider;
    public TabProvider tabProvider;
    public WebContentsHolder webContentsHolder;
    /**
     * One ReadingState is shared by getDivOwner (inside its serialized config), getTabStripHelper
     * and the index-7 list; whichever asks first creates it.
     */
    public ReadingState readingState;
    public TabCreator tabCreator;
    public TabModelSelector tabModelSelector;
    public NavigationHelperHolder navigationHelper;
    public NetworkPrefetcher networkPrefetcher;
    public TabCloseHelper tabCloseHelper;
    /**
     * Tag 1 factory. createBrowserFragment casts its create() result to BrowserFragmentState, and
     * createPdfFragment casts it to PdfViewerState. It is also the third element of the index-6
     * list.
     */
    public FragmentFactory browserFragmentFactory;
    public ToolbarDelegate toolbarDelegate;
    /**
     * Tag 0 factory whose value field both fragment methods cast to ContainerConfig; it is the
     * second element of the index-6 list.
     */
    public FragmentFactory optionalFragmentFactory;
    /**
     * Serves both as the PermissionHandler returned by getPermissionHandler and as an element of
     * the index-7 list. Both paths create it only when the activity module's permissionsEnabled is
     * set and supportsPermissions() returns true, so they share one instance.
     */
    public UuidHolder uuidHolder;
    /**
     * Tag 2 factory, created only by index 6, where it is the first list element.
     */
    public FragmentFactory listFragmentFactory;
    // 0 builds the PDF viewer variant, any other value the browser variant.
    public final byte mode;
    /**
     * These four flags are read once in the constructor from their feature sources; later changes
     * to those sources never reach this holder.
     */
    public final boolean splitEnabled;
    public final boolean prefetchEnabled;
    public final boolean tabGroupsEnabled;
    public final boolean omniboxEnabled;
    /**
     * Source of the activity, the fragment manager and most per-screen services used below;
     * together with serviceLocator it is the only input the holder receives.
     */
    public final ActivityModule activityModule;
    public final ServiceLocator4 serviceLocator;

    /**
     * Stores the two sources and the mode and samples the feature flags; no component is built
     * until a getter is called.
     */
    public BrowserComponentHolder(ActivityModule activityModule, ServiceLocator4 serviceLocator, byte mode) {
        this.mode = mode;
        FeatureFlag tabGroupsFlag = TabGroupsFeature.FLAG;
        FeatureFlag prefetchFlag = PrefetchFeature.FLAG;
        // Both branches assign the same values, so every mode, including 0, which only reaches the
        // default branch, ends with identical flag fields.
        switch (mode) {
            case 1:
                this.splitEnabled = SplitFeature.isEnabled();
                this.prefetchEnabled = prefetchFlag.isEnabled();
                this.tabGroupsEnabled = tabGroupsFlag.isEnabled();
                this.omniboxEnabled = TooltipParams.isEnabled();
                this.activityModule = activityModule;
                this.serviceLocator = serviceLocator;
                break;
            default:
                this.splitEnabled = SplitFeature.isEnabled();
                this.prefetchEnabled = prefetchFlag.isEnabled();
                this.tabGroupsEnabled = tabGroupsFlag.isEnabled();
                this.omniboxEnabled = TooltipParams.isEnabled();
                this.activityModule = activityModule;
                this.serviceLocator = serviceLocator;
                break;
        }
    }

    @Override
    public final BrowserFragment getDataSource() {
        switch (this.mode) {
            case 0:
                return this.createPdfFragment();
            default:
                return this.createBrowserFragment();
        }
    }

    /**
     * Fetches the TabHelpers stored in the tab context's user data and creates and registers one
     * when it is absent. It calls getActivityTabContext first, so on a fresh holder the whole
     * tab-context graph is built as a side effect.
     */
    public final TabHelpers obtainTabHelpers() {
        TabHelpers tabHelpers = null;
        TabHelpersFactory factory = TabHelpers.FACTORY;
        ActivityTabContext tabContext = this.getActivityTabContext();
        switch (this.mode) {
            case 0: {
                UserDataHost userData = tabContext.userData;
                // A destroyed context is never read from: tabHelpers stays null, and the block
                // below builds a fresh TabHelpers and puts it into the same user data.
                if (!tabContext.destroyed) {
                    tabHelpers = (TabHelpers) userData.get(TabHelpers.class);
                }
                // The new TabHelpers is marked attached and given the context and the shared
                // TabHelpers.FACTORY before it is stored.
                if (tabHelpers == null) {
                    tabHelpers = new TabHelpers(tabContext);
                    tabHelpers.attached = true;
                    tabHelpers.context = tabContext;
                    // A new TabHelpersObserver is attached every time a TabHelpers is created, so
                    // each creation, including those after the context is destroyed, adds another
                    // observer.
                    tabContext.addObserver(new TabHelpersObserver());
                    tabHelpers.factory = factory;
                    ThreadChecker.check();
                    // Storing the helpers under TabHelpers.class is what lets the next call on a
                    // live context find this instance instead of building another.
                    userData.put(TabHelpers.class, tabHelpers);
                }
                return tabHelpers;
            }
            default: {
                UserDataHost userData = tabContext.userData;
                if (!tabContext.destroyed) {
                    tabHelpers = (TabHelpers) userData.get(TabHelpers.class);
                }
                if (tabHelpers == null) {
                    tabHelpers = new TabHelpers(tabContext);
                    tabHelpers.attached = true;
                    tabHelpers.context = tabContext;
                    tabContext.addObserver(new TabHelpersObserver());
                    tabHelpers.factory = factory;
                    ThreadChecker.check();
                    userData.put(TabHelpers.class, tabHelpers);
                }
                return tabHelpers;
            }
        }
    }

    /**
     * Builds the ToolbarDelegate wrapper from the service locator's tab delegate source and the
     * lifecycle registry, then returns its inner delegate field rather than the wrapper. Index 6
     * puts the wrapper itself into its list, and both paths use the same cached wrapper.
     */
    public final TabDelegate getToolbarDelegate() {
        ServiceLocator4 serviceLocator = this.serviceLocator;
        switch (this.mode) {
            case 0: {
                ToolbarDelegate toolbarDelegate = this.toolbarDelegate;
                if (toolbarDelegate == null) {
                    // getLifecycleRegistry is resolved before the wrapper is built; the registry
                    // needs no other component, so it can be created at this point.
                    toolbarDelegate = new ToolbarDelegate(serviceLocator.getTabDelegateSource(), this.getLifecycleRegistry());
                    this.toolbarDelegate = toolbarDelegate;
                }
                // Callers of getTabDelegate and getToolbarDelegate receive this inner object. The
                // wrapper is reachable only through the field or the index-6 list.
                return toolbarDelegate.delegate;
            }
            default: {
                ToolbarDelegate toolbarDelegate = this.toolbarDelegate;
                if (toolbarDelegate == null) {
                    toolbarDelegate = new ToolbarDelegate(serviceLocator.getTabDelegateSource(), this.getLifecycleRegistry());
                    this.toolbarDelegate = toolbarDelegate;
                }
                return toolbarDelegate.delegate;
            }
        }
    }

    /**
     * Builds the central ActivityTabContext once, from thirty-two arguments with the holder itself
     * among them, and caches it. The profile provider, tab provider, file helpers, quick actions
     * and session helper all reach the context through this method.
     */
    public final ActivityTabContext getActivityTabContext() {
        // Starts as IslandState.EMPTY, so the context receives an empty selector option when the
        // activity module's tabModelSelectorEnabled is false.
        IslandState selectorOption = IslandState.EMPTY;
        ActivityModule activityModule = this.activityModule;
        ServiceLocator4 serviceLocator = this.serviceLocator;
        switch (this.mode) {
            case 0: {
                ActivityTabContext tabContext = this.activityTabContext;
                if (tabContext == null) {
                    YandexBrowserMainActivity activity = activityModule.getActivity();
                    boolean selectorEnabled = activityModule.tabModelSelectorEnabled;
                    NavigationBridge navigationBridge = activityModule.getNavigationBridge();
                    WindowController windowController = activityModule.getWindowController();
                    // getToolbarDelegate runs before ensureTabContextReady, and the field is
                    // assigned only after the constructor returns. None of the getters called here
                    // may call back into getActivityTabContext. If one did, two contexts would be
                    // built and the outer one would overwrite the inner.
                    TabDelegate tabDelegate = this.getToolbarDelegate();
                    activityModule.ensureTabContextReady();
                    IslandState toolbarOption = activityModule.getOptionalToolbar();
                    WebContentsHolder webContents = this.getWebContentsHolder();
                    PageController pageController = activityModule.getPageController();
                    LifecycleRegistry2 lifecycle = this.getLifecycleRegistry();
                    TabStripController stripController = this.getTabStripController();
                    IslandState tabStoreOption = serviceLocator.getOptionalTabStore();
                    TabCreator tabCreator = this.getTabCreator();
                    // The two ListProviders carry indices 3 and 5, the TabHelpers and PageWatcher
                    // cases of getComponentByIndex. They use tag 17 in this mode and tag 19 in the
                    // other.
                    ListProvider firstProvider = new ListProvider(this, 3, (byte) 17);
                    IslandState bottomSheetOption = activityModule.getOptionalBottomSheet();
                    InputHandler inputHandler = serviceLocator.getInputHandler();
                    IslandState syncOption = serviceLocator.getOptionalSyncService();
                    MessageController messageController = activityModule.getMessageController();
                    IslandState sideMenuOption = activityModule.getOptionalSideMenu();
                    // Every ConfigRef in this class pairs a source with a number and a tag. The
                    // activity module always goes with tag 2 (here 22) and the service locator
                    // with tag 1 (the settings ref below, 37), and the same pairing holds for 27,
                    // 48, 57, 58, 6, 60, 61, 36 and 88.
                    ConfigRef featureRef = new ConfigRef(activityModule, 22, (byte) 2);
                    ListProvider secondProvider = new ListProvider(this, 5, (byte) 17);
                    LayoutBridge layoutBridge = activityModule.getLayoutBridge();
                    StatsReporter statsReporter = serviceLocator.getStatsReporter();
                    SessionFlags sessionFlags = activityModule.getSessionFlags();
                    // The observer adapter and the service hub are both built on the same cached
                    // registry that is also passed to the context directly.
                    LifecycleObserverAdapter observerAdapter = new LifecycleObserverAdapter(this.getLifecycleRegistry());
                    ServiceHub serviceHub = new ServiceHub(observerAdapter, this.getLifecycleRegistry());
                    ConfigRef settingsRef = new ConfigRef(serviceLocator, 37, (byte) 1);
                    IslandState notifierOption = activityModule.getOptionalNotifier();
                    MediaController mediaController = serviceLocator.getMediaController();
                    // A StateDispatcher with a StateHandler tagged 9 is built here and in both
                    // fragment methods; none of them is cached, so each consumer gets its own.
                    StateDispatcher stateDispatcher = new StateDispatcher(new StateHandler((byte) 9));
                    IslandState downloadsOption = activityModule.getOptionalDownloads();
                    IslandState translatorOption = activityModule.getOptionalTranslator();
                    IslandState voiceSearchOption = activityModule.getOptionalVoiceSearch();
                    // With the selector enabled, an existing tabModelSelector is reused; otherwise
                    // one is built with a TabRestorer option and cached. In either case
                    // selectorOption ends up wrapping the selector.
                    if (selectorEnabled) {
                        TabModelSelector selector = this.tabModelSelector;
                        if (selector == null) {
                            TabModelFactory modelFactory = activityModule.getTabModelFactory();
                            TabPersistence persistence = activityModule.getTabPersistence();
                            // selectorEnabled is a local that never changes, so inside this block
                            // the restorer is built every time a selector is created.
                            if (selectorEnabled) {
                                DataRepository repository = activityModule.getDataRepository();
                                TabSyncClient syncClient = activityModule.getTabSyncClient();
                                YandexBrowserMainActivity restorerActivity = activityModule.getActivity();
                                ProfileBridge profileBridge = serviceLocator.getProfileBridge();
                                // The restorer gets its own TaskQueue, separate from the queue
                                // handed to the selector below.
                                TabRestorer restorer = new TabRestorer(repository, syncClient, restorerActivity, profileBridge, new TaskQueue());
                                selectorOption = new IslandState(restorer);
                            }
                            TaskQueue taskQueue = new TaskQueue();
                            TabStorage tabStorage = activityModule.getTabStorage();
                            // At this point selectorOption holds the restorer rather than EMPTY,
                            // so the selector is constructed with the restorer option and the
                            // activity module's tab storage.
                            selector = new TabModelSelector(modelFactory, persistence, selectorOption, taskQueue, tabStorage, this.getLifecycleRegistry());
                            this.tabModelSelector = selector;
                        }
                        // The variable is reused for the selector itself, so the context receives
                        // the selector and never the restorer option.
                        selectorOption = new IslandState(selector);
                    }
                    // The holder passes itself as the fourth argument, so the context can reach
                    // back into this holder.
                    tabContext = new ActivityTabContext(activity, navigationBridge, windowController, this, tabDelegate, toolbarOption,
                            webContents, pageController, lifecycle, stripController, tabStoreOption, tabCreator, firstProvider,
                            bottomSheetOption, inputHandler, syncOption, messageController, sideMenuOption, featureRef, secondProvider,
                            layoutBridge, statsReporter, sessionFlags, serviceHub, settingsRef, notifierOption, mediaController,
                            stateDispatcher, downloadsOption, translatorOption, voiceSearchOption, selectorOption);
                    // Caching happens only after construction. If the constructor throws, the
                    // field stays null and the next call starts over, rebuilding every argument
                    // except those already cached by their own getters.
                    this.activityTabContext = tabContext;
                }
                return tabContext;
            }
            default: {
                // Here selectorEnabled is read before the null check, whereas mode 0 reads it
                // inside the check; the value and the outcome are the same.
                boolean selectorEnabled = activityModule.tabModelSelectorEnabled;
                ActivityTabContext tabContext = this.activityTabContext;
                if (tabContext == null) {
                    YandexBrowserMainActivity activity = activityModule.getActivity();
                    NavigationBridge navigationBridge = activityModule.getNavigationBridge();
                    WindowController windowController = activityModule.getWindowController();
                    TabDelegate tabDelegate = this.getToolbarDelegate();
                    activityModule.ensureTabContextReady();
                    IslandState toolbarOption = activityModule.getOptionalToolbar();
                    WebContentsHolder webContents = this.getWebContentsHolder();
                    PageController pageController = activityModule.getPageController();
                    LifecycleRegistry2 lifecycle = this.getLifecycleRegistry();
                    TabStripController stripController = this.getTabStripController();
                    IslandState tabStoreOption = serviceLocator.getOptionalTabStore();
                    TabCreator tabCreator = this.getTabCreator();
                    // Same indices 3 and 5 as in mode 0, but with tag 19 instead of 17; the rest
                    // of this branch matches mode 0 argument for argument.
                    ListProvider firstProvider = new ListProvider(this, 3, (byte) 19);
                    IslandState bottomSheetOption = activityModule.getOptionalBottomSheet();
                    InputHandler inputHandler = serviceLocator.getInputHandler();
                    IslandState syncOption = serviceLocator.getOptionalSyncService();
                    MessageController messageController = activityModule.getMessageController();
                    IslandState sideMenuOption = activityModule.getOptionalSideMenu();
                    ConfigRef featureRef = new ConfigRef(activityModule, 22, (byte) 2);
                    ListProvider secondProvider = new ListProvider(this, 5, (byte) 19);
                    LayoutBridge layoutBridge = activityModule.getLayoutBridge();
                    StatsReporter statsReporter = serviceLocator.getStatsReporter();
                    SessionFlags sessionFlags = activityModule.getSessionFlags();
                    LifecycleObserverAdapter observerAdapter = new LifecycleObserverAdapter(this.getLifecycleRegistry());
                    ServiceHub serviceHub = new ServiceHub(observerAdapter, this.getLifecycleRegistry());
                    ConfigRef settingsRef = new ConfigRef(serviceLocator, 37, (byte) 1);
                    IslandState notifierOption = activityModule.getOptionalNotifier();
                    MediaController mediaController = serviceLocator.getMediaController();
                    StateDispatcher stateDispatcher = new StateDispatcher(new StateHandler((byte) 9));
                    IslandState downloadsOption = activityModule.getOptionalDownloads();
                    IslandState translatorOption = activityModule.getOptionalTranslator();
                    IslandState voiceSearchOption = activityModule.getOptionalVoiceSearch();
                    if (selectorEnabled) {
                        TabModelSelector selector = this.tabModelSelector;
                        if (selector == null) {
                            TabModelFactory modelFactory = activityModule.getTabModelFactory();
                            TabPersistence persistence = activityModule.getTabPersistence();
                            if (selectorEnabled) {
                                DataRepository repository = activityModule.getDataRepository();
                                TabSyncClient syncClient = activityModule.getTabSyncClient();
                                YandexBrowserMainActivity restorerActivity = activityModule.getActivity();
                                ProfileBridge profileBridge = serviceLocator.getProfileBridge();
                                TabRestorer restorer = new TabRestorer(repository, syncClient, restorerActivity, profileBridge, new TaskQueue());
                                selectorOption = new IslandState(restorer);
                            }
                            TaskQueue taskQueue = new TaskQueue();
                            TabStorage tabStorage = activityModule.getTabStorage();
                            selector = new TabModelSelector(modelFactory, persistence, selectorOption, taskQueue, tabStorage, this.getLifecycleRegistry());
                            this.tabModelSelector = selector;
                        }
                        selectorOption = new IslandState(selector);
                    }
                    // The chained assignment caches the context as soon as it is built, with the
                    // same effect as the separate assignment in mode 0.
                    tabContext = this.activityTabContext = new ActivityTabContext(activity, navigationBridge, windowController, this,
                            tabDelegate, toolbarOption, webContents, pageController, lifecycle, stripController, tabStoreOption,
                            tabCreator, firstProvider, bottomSheetOption, inputHandler, syncOption, messageController,
                            sideMenuOption, featureRef, secondProvider, layoutBridge, statsReporter, sessionFlags, serviceHub,
                            settingsRef, notifierOption, mediaController, stateDispatcher, downloadsOption, translatorOption,
                            voiceSearchOption, selectorOption);
                }
                return tabContext;
            }
        }
    }

    /**
     * Builds the TabCreator from the activity module's launcher and tab-switcher option, the tab
     * delegate, the tab close helper and the lifecycle registry, then caches it. The tab context,
     * index 8, the reading-mode helper and the toolbar controller all share this one creator.
     */
    public final TabCreator getTabCreator() {
        ActivityModule activityModule = this.activityModule;
        switch (this.mode) {
            case 0: {
                TabCreator tabCreator = this.tabCreator;
                if (tabCreator == null) {
                    TabLauncher launcher = activityModule.getTabLauncher();
                    TabDelegate tabDelegate = this.getToolbarDelegate();
                    IslandState switcherOption = activityModule.getOptionalTabSwitcher();
                    // Mode 0 goes through getTabCloseHelper, while the other branch repeats its
                    // body inline; both leave the same helper in tabCloseHelper.
                    TabCloseHelper closeHelper = this.getTabCloseHelper();
                    tabCreator = this.tabCreator = new TabCreator(launcher, tabDelegate, switcherOption, closeHelper, this.getLifecycleRegistry());
                }
                return tabCreator;
            }
            default: {
                TabCreator tabCreator = this.tabCreator;
                if (tabCreator == null) {
                    TabLauncher launcher = activityModule.getTabLauncher();
                    TabDelegate tabDelegate = this.getToolbarDelegate();
                    IslandState switcherOption = activityModule.getOptionalTabSwitcher();
                    TabCloseHelper closeHelper = this.tabCloseHelper;
                    if (closeHelper == null) {
                        // The report config is requested before the helper is built, in the same
                        // order as in getTabCloseHelper and index 11, and its return value is not
                        // kept here.
                        this.serviceLocator.getReportConfig();
                        closeHelper = new TabCloseHelper(this.getLifecycleRegistry());
                        this.tabCloseHelper = closeHelper;
                    }
                    tabCreator = this.tabCreator = new TabCreator(launcher, tabDelegate, switcherOption, closeHelper, this.getLifecycleRegistry());
                }
                return tabCreator;
            }
        }
    }

    /**
     * Creates the ProfileProvider from a metrics object scoped "main", the tab delegate, the page
     * load tracker and the tab context. The context is requested last, so on a fresh holder this
     * call builds the whole context graph.
     */
    public final ProfileProvider getProfileProvider() {
        switch (this.mode) {
            case 0: {
                ProfileProvider profileProvider = this.profileProvider;
                if (profileProvider == null) {
                    // The tracker passed here is the same cached PageLoadTracker that index 4 and
                    // the DivOwner receive.
                    profileProvider = new ProfileProvider(Metrics.forScope("main"), this.getToolbarDelegate(), this.getPageLoadTracker(), this.getActivityTabContext());
                    this.profileProvider = profileProvider;
                }
                return profileProvider;
            }
            default: {
                ProfileProvider profileProvider = this.profileProvider;
                if (profileProvider == null) {
                    profileProvider = new ProfileProvider(Metrics.forScope("main"), this.getToolbarDelegate(), this.getPageLoadTracker(), this.getActivityTabContext());
                    this.profileProvider = profileProvider;
                }
                return profileProvider;
            }
        }
    }

    /**
     * Builds the navigation helper holder from the activity, the service locator's search config
     * and the prefetcher option. The option is captured once here, so whether this helper sees a
     * prefetcher is fixed when it is first built.
     */
    public final NavigationHelperHolder getNavigationHelper() {
        ServiceLocator4 serviceLocator = this.serviceLocator;
        ActivityModule activityModule = this.activityModule;
        switch (this.mode) {
            case 0: {
                NavigationHelperHolder navigationHelper = this.navigationHelper;
                if (navigationHelper == null) {
                    // getNetworkPrefetcher may return IslandState.EMPTY, for example on a low-end
                    // device, and the holder is then cached with that empty option.
                    navigationHelper = new NavigationHelperHolder(activityModule.getActivity(), serviceLocator.getSearchConfig(), this.getNetworkPrefetcher());
                    this.navigationHelper = navigationHelper;
                }
                return navigationHelper;
            }
            default: {
                NavigationHelperHolder navigationHelper = this.navigationHelper;
                if (navigationHelper == null) {
                    navigationHelper = new NavigationHelperHolder(activityModule.getActivity(), serviceLocator.getSearchConfig(), this.getNetworkPrefetcher());
                    this.navigationHelper = navigationHelper;
                }
                return navigationHelper;
            }
        }
    }

    @Override
    public final WebContentsHolder getActiveWebContents() {
        switch (this.mode) {
            case 0:
                return this.getWebContentsHolder();
            default:
                return this.getWebContentsHolder();
        }
    }

    @Override
    public final LifecycleRegistry2 getLifecycle() {
        switch (this.mode) {
            case 0:
                return this.getLifecycleRegistry();
            default:
                return this.getLifecycleRegistry();
        }
    }

    @Override
    public final TabDelegate getTabDelegate() {
        switch (this.mode) {
            case 0:
                return this.getToolbarDelegate();
            default:
                return this.getToolbarDelegate();
        }
    }

    /**
     * Builds the DivOwner from the lifecycle registry, the navigation helper, the profile provider
     * and the page load tracker. It also takes a SerializedConfig assembled from tab usage stats,
     * search config, web prefs, settings store and the shared ReadingState. On a fresh holder this
     * call also builds the tab context, through getProfileProvider.
     */
    public final DivOwner getDivOwner() {
        ServiceLocator4 serviceLocator = this.serviceLocator;
        ActivityModule activityModule = this.activityModule;
        switch (this.mode) {
            case 0: {
                DivOwner divOwner = this.divOwner;
                if (divOwner == null) {
                    LifecycleRegistry2 lifecycle = this.getLifecycleRegistry();
                    NavigationHelperHolder navigationHelper = this.getNavigationHelper();
                    ProfileProvider profileProvider = this.getProfileProvider();
                    TabUsageStats usageStats = activityModule.getTabUsageStats();
                    SearchConfig searchConfig = serviceLocator.getSearchConfig();
                    WebPrefs webPrefs = serviceLocator.getWebPrefs();
                    SettingsStore settingsStore = serviceLocator.getSettingsStore();
                    // The ReadingState is created inline rather than through getTabStripHelper;
                    // both paths use the same field, so the config and the strip helper see one
                    // instance.
                    ReadingState readingState = this.readingState;
                    if (readingState == null) {
                        readingState = new ReadingState();
                        this.readingState = readingState;
                    }
                    // The serialized config is built anew only when the DivOwner itself is first
                    // built, and it is not cached separately.
                    SerializedConfig serializedConfig = new SerializedConfig(usageStats, searchConfig, webPrefs, settingsStore, readingState);
                    PageLoadTracker pageLoadTracker = this.getPageLoadTracker();
                    // The search config is fetched a second time for the DivOwner's own argument;
                    // whether it is the same object as the one inside the serialized config
                    // depends on the service locator.
                    SearchConfig trackerSearchConfig = serviceLocator.getSearchConfig();
                    IslandState divConfigOption = activityModule.getOptionalDivConfig();
                    divOwner = this.divOwner = new DivOwner(lifecycle, navigationHelper, profileProvider, serializedConfig, pageLoadTracker, trackerSearchConfig, divConfigOption);
                }
                return divOwner;
            }
            default: {
                DivOwner divOwner = this.divOwner;
                if (divOwner == null) {
                    LifecycleRegistry2 lifecycle = this.getLifecycleRegistry();
                    NavigationHelperHolder navigationHelper = this.getNavigationHelper();
                    ProfileProvider profileProvider = this.getProfileProvider();
                    TabUsageStats usageStats = activityModule.getTabUsageStats();
                    SearchConfig searchConfig = serviceLocator.getSearchConfig();
                    WebPrefs webPrefs = serviceLocator.getWebPrefs();
                    SettingsStore settingsStore = serviceLocator.getSettingsStore();
                    ReadingState readingState = this.readingState;
                    if (readingState == null) {
                        readingState = new ReadingState();
                        this.readingState = readingState;
                    }
                    SerializedConfig serializedConfig = new SerializedConfig(usageStats, searchConfig, webPrefs, settingsStore, readingState);
                    PageLoadTracker pageLoadTracker = this.getPageLoadTracker();
                    SearchConfig trackerSearchConfig = serviceLocator.getSearchConfig();
                    IslandState divConfigOption = activityModule.getOptionalDivConfig();
                    // Mirrors mode 0 exactly; the DivOwner has no mode-specific arguments.
                    divOwner = this.divOwner = new DivOwner(lifecycle, navigationHelper, profileProvider, serializedConfig, pageLoadTracker, trackerSearchConfig, divConfigOption);
                }
                return divOwner;
            }
        }
    }

    /**
     * A lazily built PageLoadTracker with no dependencies; index 4, the profile provider, the
     * DivOwner and the toolbar manager all receive this one instance.
     */
    public final PageLoadTracker getPageLoadTracker() {
        switch (this.mode) {
            case 0: {
                PageLoadTracker pageLoadTracker = this.pageLoadTracker;
                if (pageLoadTracker == null) {
                    pageLoadTracker = new PageLoadTracker();
                    this.pageLoadTracker = pageLoadTracker;
                }
                return pageLoadTracker;
            }
            default: {
                PageLoadTracker pageLoadTracker = this.pageLoadTracker;
                if (pageLoadTracker == null) {
                    pageLoadTracker = new PageLoadTracker();
                    this.pageLoadTracker = pageLoadTracker;
                }
                return pageLoadTracker;
            }
        }
    }

    /**
     * Builds the ToolbarManager around the DivOwner, the prefetcher option, the profile provider
     * and four index providers, then caches it. Index 8 adds it to its list, and the download
     * controller and navigation menu both take it.
     */
    public final ToolbarManager getToolbarManager() {
        ActivityModule activityModule = this.activityModule;
        switch (this.mode) {
            case 0: {
                ToolbarManager toolbarManager = this.toolbarManager;
                if (toolbarManager == null) {
                    DivOwner divOwner = this.getDivOwner();
                    // The indices refer to getComponentByIndex: 9 is the navigation helper, 4 the
                    // page load tracker, 10 (the list provider) the filter list and 11 the tab
                    // close helper. Mode 0 uses IndexedProvider with tag 29.
                    IndexedProvider navigationProvider = new IndexedProvider(this, 9, (byte) 29);
                    IndexedProvider trackerProvider = new IndexedProvider(this, 4, (byte) 29);
                    ListProvider listProvider = new ListProvider(this, 10, (byte) 17);
                    ConfigRef configRef = new ConfigRef(activityModule, 27, (byte) 2);
                    IslandState prefetcherOption = this.getNetworkPrefetcher();
                    ProfileProvider profileProvider = this.getProfileProvider();
                    IndexedProvider closeHelperProvider = new IndexedProvider(this, 11, (byte) 29);
                    // The EmptyMarker tagged 19 and the toolbar config are the same in both modes.
                    // createToolbarConfig() is a static call made each time a manager is built.
                    EmptyMarker marker = new EmptyMarker((byte) 19);
                    ToolbarConfig toolbarConfig = ServiceLocator4.createToolbarConfig();
                    toolbarManager = this.toolbarManager = new ToolbarManager(divOwner, navigationProvider, trackerProvider, listProvider,
                            configRef, prefetcherOption, profileProvider, closeHelperProvider, marker, toolbarConfig);
                }
                return toolbarManager;
            }
            default: {
                ToolbarManager toolbarManager = this.toolbarManager;
                if (toolbarManager == null) {
                    DivOwner divOwner = this.getDivOwner();
                    // The same indices 9, 4 and 11 as in mode 0, but wrapped in IndexedSupplier
                    // with tag 1, and the list provider for index 10 uses tag 19.
                    IndexedSupplier navigationProvider = new IndexedSupplier(this, 9, (byte) 1);
                    IndexedSupplier trackerProvider = new IndexedSupplier(this, 4, (byte) 1);
                    ListProvider listProvider = new ListProvider(this, 10, (byte) 19);
                    ConfigRef configRef = new ConfigRef(activityModule, 27, (byte) 2);
                    IslandState prefetcherOption = this.getNetworkPrefetcher();
                    ProfileProvider profileProvider = this.getProfileProvider();
                    IndexedSupplier closeHelperProvider = new IndexedSupplier(this, 11, (byte) 1);
                    EmptyMarker marker = new EmptyMarker((byte) 19);
                    ToolbarConfig toolbarConfig = ServiceLocator4.createToolbarConfig();
                    toolbarManager = this.toolbarManager = new ToolbarManager(divOwner, navigationProvider, trackerProvider, listProvider,
                            configRef, prefetcherOption, profileProvider, closeHelperProvider, marker, toolbarConfig);
                }
                return toolbarManager;
            }
        }
    }

    /**
     * The only getter with no mode switch. It caches one TabCloseHelper built on the lifecycle
     * registry after requesting the service locator's report config. Index 11 in the non-PDF mode
     * repeats this body instead of calling it.
     */
    public TabCloseHelper getTabCloseHelper() {
        TabCloseHelper tabCloseHelper = this.tabCloseHelper;
        if (tabCloseHelper == null) {
            // The report config's return value is not used here; only the lifecycle registry goes
            // into the helper.
            this.serviceLocator.getReportConfig();
            tabCloseHelper = new TabCloseHelper(this.getLifecycleRegistry());
            this.tabCloseHelper = tabCloseHelper;
        }
        return tabCloseHelper;
    }

    /**
     * Creates the LifecycleRegistry2 from four index providers and the holder. It takes no other
     * component, so it can be the first object built on a new holder.
     */
    public final LifecycleRegistry2 getLifecycleRegistry() {
        switch (this.mode) {
            case 0: {
                LifecycleRegistry2 lifecycleRegistry = this.lifecycleRegistry;
                if (lifecycleRegistry == null) {
                    // Indices 0, 6, 7 and 8 are the tab context, the factory list, the strip list
                    // and the main component list of getComponentByIndex; the registry receives
                    // the holder and an index for each instead of the objects themselves.
                    lifecycleRegistry = new LifecycleRegistry2(new IndexedProvider(this, 0, (byte) 29), new IndexedProvider(this, 6, (byte) 29),
                            new IndexedProvider(this, 7, (byte) 29), new IndexedProvider(this, 8, (byte) 29));
                    this.lifecycleRegistry = lifecycleRegistry;
                }
                return lifecycleRegistry;
            }
            default: {
                LifecycleRegistry2 lifecycleRegistry = this.lifecycleRegistry;
                if (lifecycleRegistry == null) {
                    // Same four indices in the same order, wrapped in IndexedSupplier with tag 1
                    // instead of IndexedProvider with tag 29.
                    lifecycleRegistry = new LifecycleRegistry2(new IndexedSupplier(this, 0, (byte) 1), new IndexedSupplier(this, 6, (byte) 1),
                            new IndexedSupplier(this, 7, (byte) 1), new IndexedSupplier(this, 8, (byte) 1));
                    this.lifecycleRegistry = lifecycleRegistry;
                }
                return lifecycleRegistry;
            }
        }
    }

    /**
     * Builds the preference-backed strip controller from the service locator's strip preferences;
     * it is passed into the tab context and appended near the end of the index-7 list.
     */
    public final TabStripController getTabStripController() {
        ServiceLocator4 serviceLocator = this.serviceLocator;
        switch (this.mode) {
            case 0: {
                TabStripController tabStripController = this.tabStripController;
                if (tabStripController == null) {
                    tabStripController = new TabStripController(new TabStripSettings(serviceLocator.getTabStripPreferences()));
                    this.tabStripController = tabStripController;
                }
                return tabStripController;
            }
            default: {
                TabStripController tabStripController = this.tabStripController;
                if (tabStripController == null) {
                    tabStripController = new TabStripController(new TabStripSettings(serviceLocator.getTabStripPreferences()));
                    this.tabStripController = tabStripController;
                }
                return tabStripController;
            }
        }
    }

    /**
     * Builds the WebContentsHolder from a mode-specific component that holds back-references to
     * the activity module, the service locator and this holder. It also takes two providers for
     * index 0 (the tab context), the tab delegate, the lifecycle registry and options tagged 7.
     * getActivityTabContext calls this method while building the context, so the holder refers to
     * the context only through those providers.
     */
    public final WebContentsHolder getWebContentsHolder() {
        ServiceLocator4 serviceLocator = this.serviceLocator;
        ActivityModule activityModule = this.activityModule;
        switch (this.mode) {
            case 0: {
                WebContentsHolder webContentsHolder = this.webContentsHolder;
                if (webContentsHolder == null) {
                    // Mode 0 puts the three references into an AdComponent tagged 18; the other
                    // mode uses a Connection built with 0 and the same three fields.
                    AdComponent component = new AdComponent((byte) 18);
                    component.activityModule = activityModule;
                    component.serviceLocator = serviceLocator;
                    component.owner = this;
                    // Two separate provider objects with the same index 0 are passed, one for each
                    // constructor slot.
                    IndexedProvider firstProvider = new IndexedProvider(this, 0, (byte) 29);
                    IndexedProvider secondProvider = new IndexedProvider(this, 0, (byte) 29);
                    TabDelegate tabDelegate = this.getToolbarDelegate();
                    LifecycleRegistry2 lifecycle = this.getLifecycleRegistry();
                    // WebContentsOptions tagged 7 is built fresh for each holder and is the same
                    // in both modes.
                    WebContentsOptions options = new WebContentsOptions((byte) 7);
                    webContentsHolder = this.webContentsHolder = new WebContentsHolder(component, firstProvider, secondProvider, tabDelegate, lifecycle, options);
                }
                return webContentsHolder;
            }
            default: {
                WebContentsHolder webContentsHolder = this.webContentsHolder;
                if (webContentsHolder == null) {
                    // Here the owner field is set before the two sources, the reverse of the
                    // AdComponent order above; the three assignments do not depend on each other.
                    Connection connection = new Connection(0);
                    connection.owner = this;
                    connection.activityModule = activityModule;
                    connection.serviceLocator = serviceLocator;
                    IndexedSupplier firstProvider = new IndexedSupplier(this, 0, (byte) 1);
                    IndexedSupplier secondProvider = new IndexedSupplier(this, 0, (byte) 1);
                    TabDelegate tabDelegate = this.getToolbarDelegate();
                    LifecycleRegistry2 lifecycle = this.getLifecycleRegistry();
                    WebContentsOptions options = new WebContentsOptions((byte) 7);
                    webContentsHolder = this.webContentsHolder = new WebContentsHolder(connection, firstProvider, secondProvider, tabDelegate, lifecycle, options);
                }
                return webContentsHolder;
            }
        }
    }

    /**
     * Builds the browser fragment once and caches it in cachedFragment; later calls return the
     * cached one. It gathers collaborators from the activity module and the service locator,
     * builds the tab context, and constructs the fragment. It then sets the remaining fields and
     * binds the fragment to a state object from the tag 1 factory.
     */
    public BrowserFragmentImpl createBrowserFragment() {
        BrowserFragmentImpl fragment = (BrowserFragmentImpl) this.cachedFragment;
        if (fragment == null) {
            ActivityModule activityModule = this.activityModule;
            YandexBrowserMainActivity activity = activityModule.getActivity();
            ServiceLocator4 serviceLocator = this.serviceLocator;
            BrowserFragmentCreator fragmentCreator = serviceLocator.getBrowserFragmentCreator();
            SessionUiHolder sessionUi = activityModule.getSessionUi();
            // Settings ref 36 comes from the service locator with tag 1, and feature ref 22 from
            // the activity module with tag 2, the same pair the tab context receives.
            ConfigRef settingsRef = new ConfigRef(serviceLocator, 36, (byte) 1);
            ConfigRef featureRef = new ConfigRef(activityModule, 22, (byte) 2);
            ResultSink resultSink = activityModule.getResultSink();
            FragmentManager fragmentManager = activityModule.getFragmentManager();
            FragmentFactory optionalFactory = this.optionalFragmentFactory;
            if (optionalFactory == null) {
                optionalFactory = new FragmentFactory((byte) 0);
                this.optionalFragmentFactory = optionalFactory;
            }
            // The tag 0 factory's value is read directly rather than through create(); a non-null
            // value of another type would fail the cast to ContainerConfig.
            ContainerConfig containerConfig = (ContainerConfig) optionalFactory.value;
            ActivityTabContext tabContext = this.getActivityTabContext();
            FragmentFactory browserFactory = this.browserFragmentFactory;
            if (browserFactory == null) {
                browserFactory = new FragmentFactory((byte) 1);
                this.browserFragmentFactory = browserFactory;
            }
            UiController uiController = activityModule.getUiController();
            StatsTracker statsTracker = activityModule.getStatsTracker();
            IslandState searchUriConverter = new IslandState(activityModule.getSearchUriConverter());
            PrefetchSettings prefetchSettings = activityModule.getPrefetchSettings();
            // This dispatcher belongs to the fragment alone; it is a different object from the one
            // inside the tab context.
            StateDispatcher stateDispatcher = new StateDispatcher(new StateHandler((byte) 9));
            // The reference names BrowserFragmentCreator.createFragment with its JVM descriptor,
            // which takes a Long, a Uri and a String and returns an androidx Fragment. The
            // reference goes to the constructor, and the creator itself is set as a field below.
            FragmentFactoryRef createFragment = new FragmentFactoryRef(0, fragmentCreator, BrowserFragmentCreator.class, "createFragment",
                    "createFragment(Ljava/lang/Long;Landroid/net/Uri;Ljava/lang/String;)Landroidx/fragment/app/Fragment;",
                    0, (byte) 0);
            // The boolean argument is true here and false in createPdfFragment, and the integer
            // constant also differs between the two fragments.
            BrowserFragmentImpl created = new BrowserFragmentImpl(activity, resultSink, fragmentManager, searchUriConverter, containerConfig,
                    tabContext, uiController, statsTracker, true, 2131428038, createFragment);
            // These fields are set after construction, and bind runs only once all of them are in
            // place.
            created.activity = activity;
            created.fragmentCreator = fragmentCreator;
            created.sessionUi = sessionUi;
            created.settingsRef = settingsRef;
            created.featureRef = featureRef;
            created.prefetchSettings = prefetchSettings;
            created.stateDispatcher = stateDispatcher;
            // Each browser-fragment build asks the tag 1 factory for a new state through create(),
            // unlike the PDF path, which keeps its state in cachedValue. The state arguments'
            // scope id goes to bind with null extras.
            BrowserFragmentState state = (BrowserFragmentState) browserFactory.create();
            created.bind(state, state.arguments.getScopeId(), null);
            ThreadChecker.check();
            // The fragment is cached only after bind returns, so an exception during binding
            // leaves cachedFragment null and the next call rebuilds everything.
            this.cachedFragment = created;
            return created;
        }
        return fragment;
    }

    /**
     * Builds the PDF viewer fragment once and caches it. It resolves a PdfViewerState and wires a
     * fragment creator, a report builder and helpers. It then chooses the fragment's Uri and title
     * from the state's arguments, binds the fragment and registers an observer on the tab context.
     */
    public PdfViewerFragment createPdfFragment() {
        PdfViewerFragment fragment = (PdfViewerFragment) this.cachedFragment;
        if (fragment == null) {
            ActivityModule activityModule = this.activityModule;
            YandexBrowserMainActivity activity = activityModule.getActivity();
            ViewerScope viewerScope = activityModule.getViewerScope();
            // The state comes from cachedValue or, when that is empty, from the tag 1 factory's
            // create(), and it is stored so that later steps and later calls reuse it.
            PdfViewerState state = (PdfViewerState) this.cachedValue;
            if (state == null) {
                FragmentFactory browserFactory = this.browserFragmentFactory;
                if (browserFactory == null) {
                    browserFactory = new FragmentFactory((byte) 1);
                    this.browserFragmentFactory = browserFactory;
                }
                state = (PdfViewerState) browserFactory.create();
                this.cachedValue = state;
            }
            // The arguments taken from this state supply both the URL used for the Uri below and
            // the scope id passed to bind.
            PdfArguments arguments = state.arguments;
            ResultSink resultSink = activityModule.getResultSink();
            FragmentManager fragmentManager = activityModule.getFragmentManager();
            FragmentFactory optionalFactory = this.optionalFragmentFactory;
            if (optionalFactory == null) {
                optionalFactory = new FragmentFactory((byte) 0);
                this.optionalFragmentFactory = optionalFactory;
            }
            ContainerConfig containerConfig = (ContainerConfig) optionalFactory.value;
            ActivityTabContext tabContext = this.getActivityTabContext();
            UiController uiController = activityModule.getUiController();
            StatsTracker statsTracker = activityModule.getStatsTracker();
            IslandState searchUriConverter = new IslandState(activityModule.getSearchUriConverter());
            // This second lookup finds the state stored just above, so creatorState and state are
            // the same object, and the creator and the fragment work on one state.
            PdfViewerState creatorState = (PdfViewerState) this.cachedValue;
            if (creatorState == null) {
                FragmentFactory browserFactory = this.browserFragmentFactory;
                if (browserFactory == null) {
                    browserFactory = new FragmentFactory((byte) 1);
                    this.browserFragmentFactory = browserFactory;
                }
                creatorState = (PdfViewerState) browserFactory.create();
                this.cachedValue = creatorState;
            }
            // The creator is referenced by the PdfFactoryRef below, which names its create() with
            // a descriptor returning PdfViewerFragment.
            PdfFragmentCreator creator = new PdfFragmentCreator();
            creator.state = creatorState;
            ThreadChecker.check();
            // The PDF viewer settings, batch updater and settings factory come from the activity
            // module on every build and are set on the fragment below.
            PdfViewerSettings pdfSettings = activityModule.getPdfViewerSettings();
            TabBatchUpdater batchUpdater = activityModule.getTabBatchUpdater();
            PdfViewerSettingsFactory settingsFactory = activityModule.getPdfViewerSettingsFactory();
            PrefetchSettings prefetchSettings = activityModule.getPrefetchSettings();
            StateDispatcher stateDispatcher = new StateDispatcher(new StateHandler((byte) 9));
            Object defaultReport = ReportBuilder.DEFAULT;
            ServiceLocator4 serviceLocator = this.serviceLocator;
            Application application = serviceLocator.application;
            WindowController windowController = activityModule.getWindowController();
            // ensureReportingReady runs before the report config is fetched.
            activityModule.ensureReportingReady();
            ReportConfig reportConfig = serviceLocator.getReportConfig();
            // The builder receives the application, the window controller and the config as fields
            // after construction, not through its constructor.
            ReportBuilder reportBuilder = new ReportBuilder();
            reportBuilder.application = application;
            reportBuilder.windowController = windowController;
            reportBuilder.config = reportConfig;
            ThreadChecker.check();
            // getTabCloseHelper and getActivityTabContext are called again on the next lines; both
            // return their cached objects, since the context was built above and the helper by
            // this call.
            TabCloseHelper tabCloseHelper = this.getTabCloseHelper();
            this.getActivityTabContext();
            this.getTabCloseHelper();
            // A fresh CacheProvider tagged 11 is built for each fragment and is not cached in the
            // holder.
            CacheProvider cacheProvider = new CacheProvider((byte) 11);
            ThreadChecker.check();
            // Tagged 27 and pointing at the PdfFragmentCreator built above, which carries the same
            // state that the fragment binds.
            PdfFactoryRef createFragment = new PdfFactoryRef(0, creator, PdfFragmentCreator.class, "create", "create()Lcom/yandex/browser/pdf/ui/PdfViewerFragment;", 0,
                    (byte) 27);
            PdfViewerFragment created = new PdfViewerFragment(activity, resultSink, fragmentManager, searchUriConverter, containerConfig,
                    tabContext, uiController, statsTracker, false, 2131432332, createFragment);
            created.activity = activity;
            created.viewerScope = viewerScope;
            created.pdfSettings = pdfSettings;
            created.batchUpdater = batchUpdater;
            created.settingsFactory = settingsFactory;
            created.prefetchSettings = prefetchSettings;
            created.stateDispatcher = stateDispatcher;
            created.reportBuilder = reportBuilder;
            created.tabCloseHelper = tabCloseHelper;
            created.cacheProvider = cacheProvider;
            // The observer keeps a reference to the new fragment but is added to the tab context
            // only after bind.
            PdfContextObserver contextObserver = new PdfContextObserver((byte) 15);
            contextObserver.fragment = created;
            ThreadChecker.check();
            // The view binder and the fragment refer to each other: the binder's fragment field is
            // set first, then the fragment's viewBinder field.
            ViewBinder viewBinder = new ViewBinder();
            viewBinder.fragment = created;
            ThreadChecker.check();
            created.viewBinder = viewBinder;
            // The state's URL is used when present. Otherwise an internal pdfviewer/open Uri is
            // built, with a source query parameter only when the state names a launch source. For
            // example, a null URL with a null launch source gives the bare pdfviewer/open Uri.
            String url = arguments.getUrl();
            Uri uri;
            if (url == null || (uri = Uri.parse(url)) == null) {
                LaunchSource launchSource = state.launchSource;
                String source;
                if (launchSource != null) {
                    source = launchSource.name;
                } else {
                    source = null;
                }
                // The source parameter carries the launch source's name field; a launch source
                // whose name is null adds no parameter.
                Uri.Builder builder = InternalUris.build("pdfviewer", "open");
                if (source != null) {
                    builder.appendQueryParameter("source", source);
                }
                uri = builder.build();
            }
            created.uri = uri;
            // The title comes from the uri query parameter of that Uri: the parameter is parsed
            // and its display name is looked up through FileNames. With the bare internal Uri from
            // above, the parameter is null and the fallback below is used.
            String queryParameter = uri.getQueryParameter("uri");
            Uri fileUri;
            String title;
            if (queryParameter == null || (fileUri = Uri.parse(queryParameter)) == null
                    || (title = FileNames.getDisplayName(activity, fileUri)) == null) {
                // Any null along the chain, whether a missing parameter, an unparsed Uri or no
                // display name, falls back to this string resource.
                title = activity.getString(2132086068);
            }
            created.title = title;
            // The extras passed to bind are built by the fragment from the raw query parameter,
            // which may be null.
            created.bind(state, arguments.getScopeId(), created.buildExtras(queryParameter));
            // The order here is bind, then register the context observer, then attach the page
            // state provider, then cache. Each helper object already holds the fragment before it
            // is handed out.
            tabContext.addObserver(contextObserver);
            PageStateProvider stateProvider = new PageStateProvider((byte) 0);
            stateProvider.fragment = created;
            ThreadChecker.check();
            created.setStateProvider(stateProvider);
            ThreadChecker.check();
            // As in the browser path, caching happens last, so any failure before this point
            // leaves the holder without a fragment and the whole build is retried on the next
            // call.
            this.cachedFragment = created;
            return created;
        }
        return fragment;
    }

    @Override
    public final PermissionHandler getPermissionHandler() {
        ActivityModule activityModule = this.activityModule;
        switch (this.mode) {
            case 0: {
                PermissionHandler handler;
                if (activityModule.permissionsEnabled && activityModule.supportsPermissions()) {
                    handler = this.uuidHolder;
                    if (handler == null) {
                        UuidHolder uuidHolder = new UuidHolder();
                        handler = uuidHolder;
                        this.uuidHolder = uuidHolder;
                    }
                } else {
                    // The no-op handler is not stored, so the uuidHolder field stays null on this
                    // path.
                    handler = new NoOpPermissionHandler(false);
                }
                return handler;
            }
            default: {
                PermissionHandler handler;
                if (activityModule.permissionsEnabled && activityModule.supportsPermissions()) {
                    handler = this.uuidHolder;
                    if (handler == null) {
                        UuidHolder uuidHolder = new UuidHolder();
                        handler = uuidHolder;
                        this.uuidHolder = uuidHolder;
                    }
                } else {
                    handler = new NoOpPermissionHandler(false);
                }
                return handler;
            }
        }
    }

    @Override
    public final TabProvider getTabProvider() {
        ActivityModule activityModule = this.activityModule;
        switch (this.mode) {
            case 0: {
                TabProvider tabProvider = this.tabProvider;
                // The conditional expression assigns the field inside itself, so the new provider
                // is cached and returned in one step.
                return tabProvider == null
                        ? (this.tabProvider = new TabProvider(activityModule.getTabRenderer(), this.getActivityTabContext(), activityModule.getResultSink(),
                                this.getLifecycleRegistry(), activityModule.getActivityInfo(), activityModule.getThemeProvider(),
                                activityModule.getTabObservers(), this.getLifecycleRegistry()))
                        : tabProvider;
            }
            default: {
                TabProvider tabProvider = this.tabProvider;
                return tabProvider == null
                        ? (this.tabProvider = new TabProvider(activityModule.getTabRenderer(), this.getActivityTabContext(), activityModule.getResultSink(),
                                this.getLifecycleRegistry(), activityModule.getActivityInfo(), activityModule.getThemeProvider(),
                                activityModule.getTabObservers(), this.getLifecycleRegistry()))
                        : tabProvider;
            }
        }
    }

    @Override
    public final ActivityTabContext getTabContextAccessor() {
        switch (this.mode) {
            case 0:
                return this.getActivityTabContext();
            default:
                return this.getActivityTabContext();
        }
    }

    @Override
    public final LifecycleRegistry2 getLifecycleOwner() {
        switch (this.mode) {
            case 0:
                return this.getLifecycleRegistry();
            default:
                return this.getLifecycleRegistry();
        }
    }

    @Override
    public final ReadingState getTabStripHelper() {
        switch (this.mode) {
            case 0: {
                ReadingState readingState = this.readingState;
                if (readingState == null) {
                    readingState = new ReadingState();
                    this.readingState = readingState;
                }
                return readingState;
            }
            default: {
                ReadingState readingState = this.readingState;
                if (readingState == null) {
                    readingState = new ReadingState();
                    this.readingState = readingState;
                }
                return readingState;
            }
        }
    }

    @Override
    public final TabHelpers getTabHelpers() {
        switch (this.mode) {
            case 0:
                return this.obtainTabHelpers();
            default:
                return this.obtainTabHelpers();
        }
    }

    /**
     * Returns an IslandState wrapping the cached NetworkPrefetcher when prefetching is allowed, or
     * IslandState.EMPTY otherwise. Prefetching is allowed only when three conditions hold: the
     * constructor-time prefetch flag, the service locator's enablePrefetch, and not a low-end
     * device. Each allowed call returns a new wrapper around the same prefetcher.
     */
    public final IslandState getNetworkPrefetcher() {
        IslandState optional = IslandState.EMPTY;
        ActivityModule activityModule = this.activityModule;
        boolean prefetchEnabled = this.prefetchEnabled;
        ServiceLocator4 serviceLocator = this.serviceLocator;
        switch (this.mode) {
            case 0:
                if (prefetchEnabled && serviceLocator.enablePrefetch && !serviceLocator.isLowEndDevice()) {
                    NetworkPrefetcher prefetcher = this.networkPrefetcher;
                    if (prefetcher == null) {
                        // The prefetcher's config comes from service-locator ref 88, wrapped in a
                        // PrefetchConfigSource, together with the activity module's prefetch
                        // scheduler.
                        prefetcher = new NetworkPrefetcher(new PrefetchConfigSource(new ConfigRef(serviceLocator, 88, (byte) 1)), activityModule.getPrefetchScheduler());
                        this.networkPrefetcher = prefetcher;
                    }
                    // The wrapper is new on each call; only the prefetcher inside it is cached.
                    optional = new IslandState(prefetcher);
                }
                return optional;
            default:
                if (prefetchEnabled && serviceLocator.enablePrefetch && !serviceLocator.isLowEndDevice()) {
                    NetworkPrefetcher prefetcher = this.networkPrefetcher;
                    if (prefetcher == null) {
                        prefetcher = new NetworkPrefetcher(new PrefetchConfigSource(new ConfigRef(serviceLocator, 88, (byte) 1)), activityModule.getPrefetchScheduler());
                        this.networkPrefetcher = prefetcher;
                    }
                    optional = new IslandState(prefetcher);
                }
                return optional;
        }
    }

    /**
     * Index-based lookup for indices 0 to 16; the providers this class hands out carry these
     * indices. Cases 0, 1, 4, 9, 11, 13 and 16 return cached objects, and case 3 goes through the
     * tab context's user data. Cases 2, 5, 12, 14 and 15 build a fresh object on each call, and
     * cases 6, 7, 8 and 10 return a new ArrayList each time.
     */
    public final Object getComponentByIndex(int index) {
        boolean omniboxEnabled = this.omniboxEnabled;
        ActivityModule activityModule = this.activityModule;
        ServiceLocator4 serviceLocator = this.serviceLocator;
        // The shared EMPTY option used wherever an optional feature below is switched off.
        IslandState empty = IslandState.EMPTY;
        switch (this.mode) {
            case 0: {
                Object result;
                switch (index) {
                    case 0:
                        result = this.getActivityTabContext();
                        break;
                    case 1:
                        result = this.getLifecycleRegistry();
                        break;
                    case 2:
                        // Returns the TabFavicon for the tab context through TabFavicon.from on
                        // each call; nothing is cached in the holder for this index.
                        result = TabFavicon.from(this.getActivityTabContext());
                        break;
                    case 3:
                        result = this.obtainTabHelpers();
                        break;
                    case 4:
                        result = this.getPageLoadTracker();
                        break;
                    // A new PageWatcher is built for each request, from analytics, the app state
                    // tracker, activity ref 48 and the popup blocker option.
                    case 5: {
                        Analytics analytics = activityModule.getAnalytics();
                        AppStateTracker appStateTracker = activityModule.getAppStateTracker();
                        ConfigRef configRef = new ConfigRef(activityModule, 48, (byte) 2);
                        IslandState popupOption = activityModule.getOptionalPopupBlocker();
                        result = new PageWatcher(analytics, appStateTracker, configRef, popupOption);
                        break;
                    }
                    // A fixed four-element list in this order: tag 2 factory, tag 0 factory, tag 1
                    // factory, ToolbarDelegate wrapper. The factories and the wrapper are the same
                    // instances the fragment methods and getToolbarDelegate use.
                    case 6: {
                        ArrayList<Object> list = new ArrayList<>(4);
                        result = list;
                        FragmentFactory listFactory = this.listFragmentFactory;
                        if (listFactory == null) {
                            listFactory = new FragmentFactory((byte) 2);
                            this.listFragmentFactory = listFactory;
                        }
                        list.add(listFactory);
                        FragmentFactory optionalFactory = this.optionalFragmentFactory;
                        if (optionalFactory == null) {
                            optionalFactory = new FragmentFactory((byte) 0);
                            this.optionalFragmentFactory = optionalFactory;
                        }
                        list.add(optionalFactory);
                        FragmentFactory browserFactory = this.browserFragmentFactory;
                        if (browserFactory == null) {
                            browserFactory = new FragmentFactory((byte) 1);
                            this.browserFragmentFactory = browserFactory;
                        }
                        list.add(browserFactory);
                        ToolbarDelegate toolbarDelegate = this.toolbarDelegate;
                        if (toolbarDelegate == null) {
                            toolbarDelegate = new ToolbarDelegate(serviceLocator.getTabDelegateSource(), this.getLifecycleRegistry());
                            this.toolbarDelegate = toolbarDelegate;
                        }
                        list.add(toolbarDelegate);
                        break;
                    }
                    // A list of up to six items in this order: the index-7 strip controller, the
                    // tab group helper if tabGroupsEnabled, the UuidHolder if permissions are
                    // enabled and supported, the ReadingState, the preference strip controller and
                    // the tab context. With both conditions false it holds four items, and
                    // capacity 6 fits the largest case exactly.
                    case 7: {
                        ArrayList<Object> list = new ArrayList<>(6);
                        result = list;
                        TabStripController stripController = this.tabStripControllerItem;
                        if (stripController == null) {
                            stripController = new TabStripController(activityModule.getTabStripSource(), this.getLifecycleRegistry());
                            this.tabStripControllerItem = stripController;
                        }
                        list.add(stripController);
                        // Uses the flag copied at construction, so turning tab groups on later
                        // does not add the helper to this list.
                        if (this.tabGroupsEnabled) {
                            TabGroupHelper tabGroupHelper = this.tabGroupHelper;
                            if (tabGroupHelper == null) {
                                TabUsageStats usageStats = activityModule.getTabUsageStats();
                                LifecycleRegistry2 lifecycle = this.getLifecycleRegistry();
                                TabGroupStore groupStore = serviceLocator.getTabGroupStore();
                                tabGroupHelper = new TabGroupHelper(usageStats, lifecycle, groupStore);
                                this.tabGroupHelper = tabGroupHelper;
                            }
                            list.add(tabGroupHelper);
                        }
                        // Same condition as getPermissionHandler, so this element is the handler
                        // that method returns.
                        if (activityModule.permissionsEnabled && activityModule.supportsPermissions()) {
                            UuidHolder uuidHolder = this.uuidHolder;
                            if (uuidHolder == null) {
                                uuidHolder = new UuidHolder();
                                this.uuidHolder = uuidHolder;
                            }
                            list.add(uuidHolder);
                        }
                        ReadingState readingState = this.readingState;
                        if (readingState == null) {
                            readingState = new ReadingState();
                            this.readingState = readingState;
                        }
                        list.add(readingState);
                        // The preference-backed strip controller comes after the ReadingState and
                        // is a different object from the first element of the list.
                        list.add(this.getTabStripController());
                        list.add(this.getActivityTabContext());
                        break;
                    }
                    // Builds the main component list in this order: download coordinator if
                    // enablePrefetch, tab creator, toolbar manager, download controller if panels
                    // are enabled, and reading-mode helper if enabled and available. Then come the
                    // tab manager, the toolbar controller, the omnibox controller if
                    // omniboxEnabled, and the navigation menu controller if it is enabled. This
                    // mode adds at most nine entries, within the capacity of 13.
                    case 8: {
                        ArrayList<Object> list = new ArrayList<>(13);
                        result = list;
                        // Gated only by the service locator's field, not by the constructor-time
                        // prefetch flag or the low-end check used in getNetworkPrefetcher.
                        if (serviceLocator.enablePrefetch) {
                            DownloadCoordinator downloadCoordinator = this.downloadCoordinator;
                            if (downloadCoordinator == null) {
                                DownloadManagerBridge managerBridge = activityModule.getDownloadManagerBridge();
                                IndexedProvider lifecycleProvider = new IndexedProvider(this, 1, (byte) 29);
                                IslandState storageOption = activityModule.getOptionalDownloadStorage();
                                Application application = serviceLocator.application;
                                downloadCoordinator = new DownloadCoordinator(managerBridge, lifecycleProvider, storageOption, application);
                                this.downloadCoordinator = downloadCoordinator;
                            }
                            list.add(downloadCoordinator);
                        }
                        list.add(this.getTabCreator());
                        list.add(this.getToolbarManager());
                        boolean panelsEnabled = activityModule.panelsEnabled;
                        // The DownloadController and its providers are created only when the
                        // activity module reports panelsEnabled; the value is copied once so the
                        // nested checks below see the same answer.
                        if (panelsEnabled) {
                            DownloadController downloadController = this.downloadController;
                            if (downloadController == null) {
                                ToolbarManager toolbarManager = this.getToolbarManager();
                                ListProvider panelProvider = new ListProvider(this, 12, (byte) 17);
                                IslandState shortcutsOption;
                                if (panelsEnabled) {
                                    // The first panel build reads
                                    // PanelFeatures.isShortcutsEnabled() and stores 1 or 2. If it
                                    // is true, 1 is stored and the option wraps an index-13
                                    // provider, the file chooser helper case. If it is false, 2 is
                                    // stored and the option is EMPTY.
                                    byte state = this.shortcutsState;
                                    if (state == 0) {
                                        state = (byte) (PanelFeatures.isShortcutsEnabled() ? 1 : 2);
                                        this.shortcutsState = state;
                                    }
                                    if (state == 1) {
                                        shortcutsOption = new IslandState(new IndexedProvider(this, 13, (byte) 29));
                                    } else {
                                        shortcutsOption = empty;
                                    }
                                } else {
                                    shortcutsOption = empty;
                                }
                                // Activity refs 57, 58, 6 and 60 all use tag 2. The list providers
                                // use indices 12, 14 and 15: the clipboard watcher, file access
                                // helper and quick-actions panel cases.
                                ConfigRef firstRef = new ConfigRef(activityModule, 57, (byte) 2);
                                ConfigRef secondRef = new ConfigRef(activityModule, 58, (byte) 2);
                                ListProvider fileAccessProvider = new ListProvider(this, 14, (byte) 17);
                                ActivityTabContext tabContext = this.getActivityTabContext();
                                NotificationCenter notificationCenter = serviceLocator.getNotificationCenter();
                                ConfigRef thirdRef = new ConfigRef(activityModule, 6, (byte) 2);
                                ListProvider quickActionsProvider = new ListProvider(this, 15, (byte) 17);
                                IslandState previewOption;
                                // The preview option wraps an index-16 provider, the session
                                // helper case, only when panels are enabled and the activity
                                // module supports panel preview.
                                if (panelsEnabled && activityModule.isPanelPreviewSupported()) {
                                    previewOption = new IslandState(new IndexedProvider(this, 16, (byte) 29));
                                } else {
                                    previewOption = empty;
                                }
                                PanelConfig panelConfig = activityModule.getPanelConfig();
                                ConfigRef fourthRef = new ConfigRef(activityModule, 60, (byte) 2);
                                LifecycleRegistry2 lifecycle = this.getLifecycleRegistry();
                                // The controller receives the tab context directly but reaches the
                                // clipboard, file and quick-actions objects only through
                                // providers.
                                downloadController = new DownloadController(toolbarManager, panelProvider, shortcutsOption, firstRef, secondRef,
                                        fileAccessProvider, tabContext, notificationCenter, thirdRef, quickActionsProvider, previewOption,
                                        panelConfig, fourthRef, lifecycle);
                                this.downloadController = downloadController;
                            }
                            list.add(downloadController);
                        }
                        // The reading-mode helper needs both the service locator's
                        // readingModeEnabled and the activity module's isReadingModeAvailable();
                        // its index-0 provider points back at the tab context.
                        if (serviceLocator.readingModeEnabled && activityModule.isReadingModeAvailable()) {
                            ReadingModeHelper readingModeHelper = this.readingModeHelper;
                            if (readingModeHelper == null) {
                                LifecycleRegistry2 lifecycle = this.getLifecycleRegistry();
                                ActivityInfo activityInfo = activityModule.getActivityInfo();
                                TabCreator tabCreator = this.getTabCreator();
                                IndexedProvider tabContextProvider = new IndexedProvider(this, 0, (byte) 29);
                                readingModeHelper = new ReadingModeHelper(lifecycle, activityInfo, tabCreator, tabContextProvider);
                                this.readingModeHelper = readingModeHelper;
                            }
                            list.add(readingModeHelper);
                        }
                        // The tab manager is built unconditionally on first use and brings up the
                        // toolbar manager, the navigation helper and the tab creator if they do
                        // not exist yet.
                        TabManager tabManager = this.tabManager;
                        if (tabManager == null) {
                            YandexBrowserMainActivity activity = activityModule.getActivity();
                            ToolbarManager toolbarManager = this.getToolbarManager();
                            NavigationHelperHolder navigationHelper = this.getNavigationHelper();
                            TabCreator tabCreator = this.getTabCreator();
                            TabRecovery tabRecovery = serviceLocator.getTabRecovery();
                            TabDelegate tabDelegate = this.getToolbarDelegate();
                            IslandState animatorOption = activityModule.getOptionalTabAnimator();
                            NotificationCenter notificationCenter = serviceLocator.getNotificationCenter();
                            IslandState tabSyncOption = activityModule.getOptionalTabSync();
                            ActivityLauncher activityLauncher = activityModule.getActivityLauncher();
                            LifecycleRegistry2 lifecycle = this.getLifecycleRegistry();
                            LauncherBinding launcherBinding = new LauncherBinding(activityLauncher, lifecycle);
                            IslandState tabMenuOption = activityModule.getOptionalTabMenu();
                            IslandState tabPreviewOption = activityModule.getOptionalTabPreview();
                            // FeatureRegistry.ensureLoaded() runs before the experiment source is
                            // read, and prepareConfigs() runs before the config provider, flag
                            // set, param set, region config and variations config are fetched.
                            FeatureRegistry.ensureLoaded();
                            ExperimentSource experimentSource = serviceLocator.getExperimentSource();
                            IslandState syncOption;
                            // A SyncStub(0) option is supplied only when the service locator's
                            // syncEnabled is set; otherwise the option is EMPTY.
                            if (serviceLocator.syncEnabled) {
                                syncOption = new IslandState(new SyncStub(0));
                            } else {
                                syncOption = empty;
                            }
                            serviceLocator.prepareConfigs();
                            ConfigProvider configProvider = serviceLocator.getConfigProvider();
                            ConfigKind[] configKinds = ConfigKind.values();
                            FlagSet flagSet = serviceLocator.getFlagSet();
                            ParamSet paramSet = serviceLocator.getParamSet();
                            RegionConfig regionConfig = serviceLocator.getRegionConfig();
                            VariationsConfig variationsConfig = serviceLocator.getVariationsConfig();
                            // TabManagerConfig bundles the experiment source, the sync option and
                            // the five config objects fetched just above.
                            TabManagerConfig managerConfig = new TabManagerConfig(experimentSource, syncOption, configProvider, flagSet, paramSet, regionConfig, variationsConfig);
                            tabManager = new TabManager(activity, toolbarManager, navigationHelper, tabCreator, tabRecovery, tabDelegate, animatorOption,
                                    notificationCenter, tabSyncOption, launcherBinding, tabMenuOption, tabPreviewOption, managerConfig);
                            this.tabManager = tabManager;
                        }
                        list.add(tabManager);
                        ToolbarController toolbarController = this.toolbarController;
                        if (toolbarController == null) {
                            TabCreator tabCreator = this.getTabCreator();
                            IslandState toolbarConfigOption = activityModule.getOptionalToolbarConfig();
                            LifecycleRegistry2 lifecycle = this.getLifecycleRegistry();
                            toolbarController = new ToolbarController(tabCreator, toolbarConfigOption, lifecycle);
                            this.toolbarController = toolbarController;
                        }
                        list.add(toolbarController);
                        // The omnibox controller takes the DivOwner, so on a holder without one
                        // this builds the DivOwner and, through it, the tab context.
                        if (omniboxEnabled) {
                            OmniboxController2 omniboxController = this.omniboxController;
                            if (omniboxController == null) {
                                DivOwner divOwner = this.getDivOwner();
                                IslandState voiceOption = empty;
                                // Voice search is offered through a launcher on activity ref 61
                                // only when voiceSearchEnabled is set; otherwise the option stays
                                // EMPTY.
                                if (activityModule.voiceSearchEnabled) {
                                    VoiceSearchLauncher voiceLauncher = new VoiceSearchLauncher(new ConfigRef(activityModule, 61, (byte) 2));
                                    voiceOption = new IslandState(voiceLauncher);
                                }
                                AppStateTracker appStateTracker = activityModule.getAppStateTracker();
                                SuggestProvider suggestProvider = activityModule.getSuggestProvider();
                                Analytics analytics = activityModule.getAnalytics();
                                IslandState suggestOption = activityModule.getOptionalOmniboxSuggest();
                                omniboxController = new OmniboxController2(divOwner, voiceOption, appStateTracker, suggestProvider, analytics, suggestOption);
                                this.omniboxController = omniboxController;
                            }
                            list.add(omniboxController);
                        }
                        // The navigation menu controller depends only on the toolbar manager and
                        // the activity module's menu config.
                        if (activityModule.navigationMenuEnabled) {
                            NavigationMenuController menuController = this.navigationMenuController;
                            if (menuController == null) {
                                ToolbarManager toolbarManager = this.getToolbarManager();
                                MenuConfig menuConfig = activityModule.getMenuConfig();
                                menuController = new NavigationMenuController(toolbarManager, menuConfig);
                                this.navigationMenuController = menuController;
                            }
                            list.add(menuController);
                        }
                        break;
                    }
                    // Index 9 returns the cached navigation helper, the same one the toolbar
                    // manager's provider for index 9 refers to.
                    case 9:
                        result = this.getNavigationHelper();
                        break;
                    // A new list of at most three filters on every call: a blank-string filter, a
                    // panel notifier when panels are enabled, and a request filter. None of them
                    // is cached.
                    case 10: {
                        ArrayList<Object> list = new ArrayList<>(4);
                        result = list;
                        list.add(new BlankStringFilter(0));
                        if (activityModule.panelsEnabled) {
                            NotificationCenter notificationCenter = serviceLocator.getNotificationCenter();
                            list.add(new PanelNotifier(notificationCenter));
                        }
                        list.add(new RequestFilter(0));
                        break;
                    }
                    // Mode 0 defers to getTabCloseHelper; the other mode writes out the same steps
                    // inline.
                    case 11:
                        result = this.getTabCloseHelper();
                        break;
                    // A new ClipboardWatcher over the activity module's clipboard source is made
                    // for every request.
                    case 12: {
                        ClipboardSource clipboardSource = activityModule.getClipboardSource();
                        result = new ClipboardWatcher(clipboardSource);
                        break;
                    }
                    // The file chooser helper is cached. The activity is fetched twice and passed
                    // in two argument slots, along with activity ref 60 and the lifecycle
                    // registry.
                    case 13:
                        result = this.fileChooserHelper;
                        if (result == null) {
                            YandexBrowserMainActivity activity = activityModule.getActivity();
                            YandexBrowserMainActivity hostActivity = activityModule.getActivity();
                            ActivityLauncher activityLauncher = activityModule.getActivityLauncher();
                            PermissionRequester permissionRequester = activityModule.getPermissionRequester();
                            ConfigRef configRef = new ConfigRef(activityModule, 60, (byte) 2);
                            LifecycleRegistry2 lifecycle = this.getLifecycleRegistry();
                            result = this.fileChooserHelper = new FileChooserHelper(activity, hostActivity, activityLauncher, permissionRequester, configRef, lifecycle);
                        }
                        break;
                    // Not cached: each request builds a new FileAccessHelper on the activity, the
                    // tab context and the permission requester.
                    case 14: {
                        YandexBrowserMainActivity activity = activityModule.getActivity();
                        ActivityTabContext tabContext = this.getActivityTabContext();
                        PermissionRequester permissionRequester = activityModule.getPermissionRequester();
                        result = new FileAccessHelper(activity, tabContext, permissionRequester);
                        break;
                    }
                    // Chooses the quick-actions source: TabQuickActions over the tab context when
                    // panels are enabled and the cached flag state is 1, otherwise
                    // ExtensionParams(false). For example, a first call with panels on and the
                    // flag false stores 2 and falls through to ExtensionParams, and later calls
                    // reuse state 2 without reading the flag again.
                    case 15: {
                        QuickActionsSource quickActions;
                        resolved: {
                            if (activityModule.panelsEnabled) {
                                byte state = this.quickActionsState;
                                if (state == 0) {
                                    state = (byte) (PanelFeatures.isQuickActionsEnabled() ? 1 : 2);
                                    this.quickActionsState = state;
                                }
                                if (state == 1) {
                                    ActivityTabContext tabContext = this.getActivityTabContext();
                                    QuickActionsConfig quickActionsConfig = activityModule.getQuickActionsConfig();
                                    quickActions = new TabQuickActions(tabContext, quickActionsConfig);
                                    break resolved;
                                }
                            }
                            // Reached when panels are off or the stored state is 2; the labeled
                            // break skips this line only for the TabQuickActions case.
                            quickActions = new ExtensionParams(false);
                        }
                        result = new QuickActionsPanel(quickActions);
                        break;
                    }
                    // The session helper is cached; it needs the tab context and the activity
                    // module's session store.
                    case 16:
                        result = this.sessionHelper;
                        if (result == null) {
                            ActivityTabContext tabContext = this.getActivityTabContext();
                            SessionStore sessionStore = activityModule.getSessionStore();
                            SessionHelper sessionHelper = new SessionHelper(tabContext, sessionStore);
                            result = sessionHelper;
                            this.sessionHelper = sessionHelper;
                        }
                        break;
                    // Indices outside 0 to 16 reach Assertions.unreachable(), and result is null
                    // if that call returns.
                    default:
                        Assertions.unreachable();
                        result = null;
                        break;
                }
                return result;
            }
            // Non-PDF branch with the same index table as mode 0. It uses IndexedSupplier with tag
            // 1 and ListProvider with tag 19 in place of tags 29 and 17, and it adds a
            // SubscriptionController at the end of index 8.
            default: {
                // Read once for the whole lookup, whereas mode 0 reads the field inside each case
                // that needs it.
                boolean panelsEnabled = activityModule.panelsEnabled;
                Object result;
                switch (index) {
                    case 0:
                        result = this.getActivityTabContext();
                        break;
                    case 1:
                        result = this.getLifecycleRegistry();
                        break;
                    case 2:
                        result = TabFavicon.from(this.getActivityTabContext());
                        break;
                    case 3:
                        result = this.obtainTabHelpers();
                        break;
                    case 4:
                        result = this.getPageLoadTracker();
                        break;
                    case 5: {
                        Analytics analytics = activityModule.getAnalytics();
                        AppStateTracker appStateTracker = activityModule.getAppStateTracker();
                        ConfigRef configRef = new ConfigRef(activityModule, 48, (byte) 2);
                        IslandState popupOption = activityModule.getOptionalPopupBlocker();
                        result = new PageWatcher(analytics, appStateTracker, configRef, popupOption);
                        break;
                    }
                    case 6: {
                        ArrayList<Object> list = new ArrayList<>(4);
                        result = list;
                        FragmentFactory listFactory = this.listFragmentFactory;
                        if (listFactory == null) {
                            listFactory = new FragmentFactory((byte) 2);
                            this.listFragmentFactory = listFactory;
                        }
                        list.add(listFactory);
                        FragmentFactory optionalFactory = this.optionalFragmentFactory;
                        if (optionalFactory == null) {
                            optionalFactory = new FragmentFactory((byte) 0);
                            this.optionalFragmentFactory = optionalFactory;
                        }
                        list.add(optionalFactory);
                        FragmentFactory browserFactory = this.browserFragmentFactory;
                        if (browserFactory == null) {
                            browserFactory = new FragmentFactory((byte) 1);
                            this.browserFragmentFactory = browserFactory;
                        }
                        list.add(browserFactory);
                        ToolbarDelegate toolbarDelegate = this.toolbarDelegate;
                        if (toolbarDelegate == null) {
                            toolbarDelegate = new ToolbarDelegate(serviceLocator.getTabDelegateSource(), this.getLifecycleRegistry());
                            this.toolbarDelegate = toolbarDelegate;
                        }
                        list.add(toolbarDelegate);
                        break;
                    }
                    case 7: {
                        ArrayList<Object> list = new ArrayList<>(6);
                        result = list;
                        TabStripController stripController = this.tabStripControllerItem;
                        if (stripController == null) {
                            stripController = new TabStripController(activityModule.getTabStripSource(), this.getLifecycleRegistry());
                            this.tabStripControllerItem = stripController;
                        }
                        list.add(stripController);
                        if (this.tabGroupsEnabled) {
                            TabGroupHelper tabGroupHelper = this.tabGroupHelper;
                            if (tabGroupHelper == null) {
                                TabUsageStats usageStats = activityModule.getTabUsageStats();
                                LifecycleRegistry2 lifecycle = this.getLifecycleRegistry();
                                TabGroupStore groupStore = serviceLocator.getTabGroupStore();
                                tabGroupHelper = new TabGroupHelper(usageStats, lifecycle, groupStore);
                                this.tabGroupHelper = tabGroupHelper;
                            }
                            list.add(tabGroupHelper);
                        }
                        if (activityModule.permissionsEnabled && activityModule.supportsPermissions()) {
                            UuidHolder uuidHolder = this.uuidHolder;
                            if (uuidHolder == null) {
                                uuidHolder = new UuidHolder();
                                this.uuidHolder = uuidHolder;
                            }
                            list.add(uuidHolder);
                        }
                        ReadingState readingState = this.readingState;
                        if (readingState == null) {
                            readingState = new ReadingState();
                            this.readingState = readingState;
                        }
                        list.add(readingState);
                        list.add(this.getTabStripController());
                        list.add(this.getActivityTabContext());
                        break;
                    }
                    case 8: {
                        // Capacity 14 leaves room for the extra subscription controller; at most
                        // ten entries are added here.
                        ArrayList<Object> list = new ArrayList<>(14);
                        result = list;
                        if (serviceLocator.enablePrefetch) {
                            DownloadCoordinator downloadCoordinator = this.downloadCoordinator;
                            if (downloadCoordinator == null) {
                                DownloadManagerBridge managerBridge = activityModule.getDownloadManagerBridge();
                                // The download coordinator's lifecycle provider points at index 1,
                                // the lifecycle registry case, using the supplier form of this
                                // mode.
                                IndexedSupplier lifecycleProvider = new IndexedSupplier(this, 1, (byte) 1);
                                IslandState storageOption = activityModule.getOptionalDownloadStorage();
                                Application application = serviceLocator.application;
                                downloadCoordinator = new DownloadCoordinator(managerBridge, lifecycleProvider, storageOption, application);
                                this.downloadCoordinator = downloadCoordinator;
                            }
                            list.add(downloadCoordinator);
                        }
                        list.add(this.getTabCreator());
                        list.add(this.getToolbarManager());
                        if (panelsEnabled) {
                            DownloadController downloadController = this.downloadController;
                            if (downloadController == null) {
                                ToolbarManager toolbarManager = this.getToolbarManager();
                                ListProvider panelProvider = new ListProvider(this, 12, (byte) 19);
                                IslandState shortcutsOption;
                                if (panelsEnabled) {
                                    byte state = this.shortcutsState;
                                    if (state == 0) {
                                        state = (byte) (PanelFeatures.isShortcutsEnabled() ? 1 : 2);
                                        this.shortcutsState = state;
                                    }
                                    if (state == 1) {
                                        shortcutsOption = new IslandState(new IndexedSupplier(this, 13, (byte) 1));
                                    } else {
                                        shortcutsOption = empty;
                                    }
                                } else {
                                    shortcutsOption = empty;
                                }
                                ConfigRef firstRef = new ConfigRef(activityModule, 57, (byte) 2);
                                ConfigRef secondRef = new ConfigRef(activityModule, 58, (byte) 2);
                                ListProvider fileAccessProvider = new ListProvider(this, 14, (byte) 19);
                                ActivityTabContext tabContext = this.getActivityTabContext();
                                NotificationCenter notificationCenter = serviceLocator.getNotificationCenter();
                                ConfigRef thirdRef = new ConfigRef(activityModule, 6, (byte) 2);
                                ListProvider quickActionsProvider = new ListProvider(this, 15, (byte) 19);
                                IslandState previewOption;
                                if (panelsEnabled && activityModule.isPanelPreviewSupported()) {
                                    previewOption = new IslandState(new IndexedSupplier(this, 16, (byte) 1));
                                } else {
                                    previewOption = empty;
                                }
                                PanelConfig panelConfig = activityModule.getPanelConfig();
                                ConfigRef fourthRef = new ConfigRef(activityModule, 60, (byte) 2);
                                LifecycleRegistry2 lifecycle = this.getLifecycleRegistry();
                                downloadController = new DownloadController(toolbarManager, panelProvider, shortcutsOption, firstRef, secondRef,
                                        fileAccessProvider, tabContext, notificationCenter, thirdRef, quickActionsProvider, previewOption,
                                        panelConfig, fourthRef, lifecycle);
                                this.downloadController = downloadController;
                            }
                            list.add(downloadController);
                        }
                        if (serviceLocator.readingModeEnabled && activityModule.isReadingModeAvailable()) {
                            ReadingModeHelper readingModeHelper = this.readingModeHelper;
                            if (readingModeHelper == null) {
                                LifecycleRegistry2 lifecycle = this.getLifecycleRegistry();
                                ActivityInfo activityInfo = activityModule.getActivityInfo();
                                TabCreator tabCreator = this.getTabCreator();
                                IndexedSupplier tabContextProvider = new IndexedSupplier(this, 0, (byte) 1);
                                readingModeHelper = new ReadingModeHelper(lifecycle, activityInfo, tabCreator, tabContextProvider);
                                this.readingModeHelper = readingModeHelper;
                            }
                            list.add(readingModeHelper);
                        }
                        TabManager tabManager = this.tabManager;
                        if (tabManager == null) {
                            YandexBrowserMainActivity activity = activityModule.getActivity();
                            ToolbarManager toolbarManager = this.getToolbarManager();
                            NavigationHelperHolder navigationHelper = this.getNavigationHelper();
                            TabCreator tabCreator = this.getTabCreator();
                            TabRecovery tabRecovery = serviceLocator.getTabRecovery();
                            TabDelegate tabDelegate = this.getToolbarDelegate();
                            IslandState animatorOption = activityModule.getOptionalTabAnimator();
                            NotificationCenter notificationCenter = serviceLocator.getNotificationCenter();
                            IslandState tabSyncOption = activityModule.getOptionalTabSync();
                            ActivityLauncher activityLauncher = activityModule.getActivityLauncher();
                            LifecycleRegistry2 lifecycle = this.getLifecycleRegistry();
                            LauncherBinding launcherBinding = new LauncherBinding(activityLauncher, lifecycle);
                            IslandState tabMenuOption = activityModule.getOptionalTabMenu();
                            IslandState tabPreviewOption = activityModule.getOptionalTabPreview();
                            FeatureRegistry.ensureLoaded();
                            ExperimentSource experimentSource = serviceLocator.getExperimentSource();
                            IslandState syncOption;
                            if (serviceLocator.syncEnabled) {
                                syncOption = new IslandState(new SyncStub(0));
                            } else {
                                syncOption = empty;
                            }
                            serviceLocator.prepareConfigs();
                            ConfigProvider configProvider = serviceLocator.getConfigProvider();
                            ConfigKind[] configKinds = ConfigKind.values();
                            FlagSet flagSet = serviceLocator.getFlagSet();
                            ParamSet paramSet = serviceLocator.getParamSet();
                            RegionConfig regionConfig = serviceLocator.getRegionConfig();
                            VariationsConfig variationsConfig = serviceLocator.getVariationsConfig();
                            TabManagerConfig managerConfig = new TabManagerConfig(experimentSource, syncOption, configProvider, flagSet, paramSet, regionConfig, variationsConfig);
                            tabManager = new TabManager(activity, toolbarManager, navigationHelper, tabCreator, tabRecovery, tabDelegate, animatorOption,
                                    notificationCenter, tabSyncOption, launcherBinding, tabMenuOption, tabPreviewOption, managerConfig);
                            this.tabManager = tabManager;
                        }
                        list.add(tabManager);
                        ToolbarController toolbarController = this.toolbarController;
                        if (toolbarController == null) {
                            TabCreator tabCreator = this.getTabCreator();
                            IslandState toolbarConfigOption = activityModule.getOptionalToolbarConfig();
                            LifecycleRegistry2 lifecycle = this.getLifecycleRegistry();
                            toolbarController = new ToolbarController(tabCreator, toolbarConfigOption, lifecycle);
                            this.toolbarController = toolbarController;
                        }
                        list.add(toolbarController);
                        if (omniboxEnabled) {
                            OmniboxController2 omniboxController = this.omniboxController;
                            if (omniboxController == null) {
                                DivOwner divOwner = this.getDivOwner();
                                IslandState voiceOption = empty;
                                if (activityModule.voiceSearchEnabled) {
                                    VoiceSearchLauncher voiceLauncher = new VoiceSearchLauncher(new ConfigRef(activityModule, 61, (byte) 2));
                                    voiceOption = new IslandState(voiceLauncher);
                                }
                                AppStateTracker appStateTracker = activityModule.getAppStateTracker();
                                SuggestProvider suggestProvider = activityModule.getSuggestProvider();
                                Analytics analytics = activityModule.getAnalytics();
                                IslandState suggestOption = activityModule.getOptionalOmniboxSuggest();
                                omniboxController = new OmniboxController2(divOwner, voiceOption, appStateTracker, suggestProvider, analytics, suggestOption);
                                this.omniboxController = omniboxController;
                            }
                            list.add(omniboxController);
                        }
                        if (activityModule.navigationMenuEnabled) {
                            NavigationMenuController menuController = this.navigationMenuController;
                            if (menuController == null) {
                                ToolbarManager toolbarManager = this.getToolbarManager();
                                MenuConfig menuConfig = activityModule.getMenuConfig();
                                menuController = new NavigationMenuController(toolbarManager, menuConfig);
                                this.navigationMenuController = menuController;
                            }
                            list.add(menuController);
                        }
                        // The subscription controller is cached in the shared cachedValue slot and
                        // is added unconditionally as the last element. It is built from the tab
                        // context, a new ActionDispatcher, the subscription store, the lifecycle
                        // registry, analytics and the account service.
                        SubscriptionController subscriptionController = (SubscriptionController) this.cachedValue;
                        if (subscriptionController == null) {
                            ActivityTabContext tabContext = this.getActivityTabContext();
                            ActionDispatcher actionDispatcher = new ActionDispatcher();
                            SubscriptionStore subscriptionStore = activityModule.getSubscriptionStore();
                            LifecycleRegistry2 lifecycle = this.getLifecycleRegistry();
                            Analytics analytics = activityModule.getAnalytics();
                            AccountService accountService = activityModule.getAccountService();
                            // The chained assignment stores the controller in cachedValue before
                            // the cast, so the next call finds it there.
                            subscriptionController = (SubscriptionController) (this.cachedValue = new SubscriptionController(tabContext, actionDispatcher,
                                    subscriptionStore, lifecycle, analytics, accountService));
                        }
                        list.add(subscriptionController);
                        break;
                    }
                    case 9:
                        result = this.getNavigationHelper();
                        break;
                    case 10: {
                        ArrayList<Object> list = new ArrayList<>(4);
                        result = list;
                        list.add(new BlankStringFilter(0));
                        if (panelsEnabled) {
                            NotificationCenter notificationCenter = serviceLocator.getNotificationCenter();
                            list.add(new PanelNotifier(notificationCenter));
                        }
                        list.add(new RequestFilter(0));
                        break;
                    }
                    case 11:
                        // The same steps as getTabCloseHelper written inline: the report config is
                        // requested, the helper is built on the lifecycle registry, and the field
                        // is set.
                        result = this.tabCloseHelper;
                        if (result == null) {
                            serviceLocator.getReportConfig();
                            LifecycleRegistry2 lifecycle = this.getLifecycleRegistry();
                            TabCloseHelper tabCloseHelper = new TabCloseHelper(lifecycle);
                            result = tabCloseHelper;
                            this.tabCloseHelper = tabCloseHelper;
                        }
                        break;
                    case 12: {
                        ClipboardSource clipboardSource = activityModule.getClipboardSource();
                        result = new ClipboardWatcher(clipboardSource);
                        break;
                    }
                    case 13:
                        result = this.fileChooserHelper;
                        if (result == null) {
                            YandexBrowserMainActivity activity = activityModule.getActivity();
                            YandexBrowserMainActivity hostActivity = activityModule.getActivity();
                            ActivityLauncher activityLauncher = activityModule.getActivityLauncher();
                            PermissionRequester permissionRequester = activityModule.getPermissionRequester();
                            ConfigRef configRef = new ConfigRef(activityModule, 60, (byte) 2);
                            LifecycleRegistry2 lifecycle = this.getLifecycleRegistry();
                            FileChooserHelper fileChooserHelper = new FileChooserHelper(activity, hostActivity, activityLauncher, permissionRequester, configRef, lifecycle);
                            result = fileChooserHelper;
                            this.fileChooserHelper = fileChooserHelper;
                        }
                        break;
                    case 14: {
                        YandexBrowserMainActivity activity = activityModule.getActivity();
                        ActivityTabContext tabContext = this.getActivityTabContext();
                        PermissionRequester permissionRequester = activityModule.getPermissionRequester();
                        result = new FileAccessHelper(activity, tabContext, permissionRequester);
                        break;
                    }
                    case 15: {
                        QuickActionsSource quickActions;
                        resolved: {
                            if (panelsEnabled) {
                                byte state = this.quickActionsState;
                                if (state == 0) {
                                    state = (byte) (PanelFeatures.isQuickActionsEnabled() ? 1 : 2);
                                    this.quickActionsState = state;
                                }
                                if (state == 1) {
                                    ActivityTabContext tabContext = this.getActivityTabContext();
                                    QuickActionsConfig quickActionsConfig = activityModule.getQuickActionsConfig();
                                    quickActions = new TabQuickActions(tabContext, quickActionsConfig);
                                    break resolved;
                                }
                            }
                            quickActions = new ExtensionParams(false);
                        }
                        result = new QuickActionsPanel(quickActions);
                        break;
                    }
                    case 16:
                        result = this.sessionHelper;
                        if (result == null) {
                            ActivityTabContext tabContext = this.getActivityTabContext();
                            SessionStore sessionStore = activityModule.getSessionStore();
                            SessionHelper sessionHelper = new SessionHelper(tabContext, sessionStore);
                            result = sessionHelper;
                            this.sessionHelper = sessionHelper;
                        }
                        break;
                    // As in mode 0, any index outside 0 to 16 ends here and yields null if the
                    // assertion returns.
                    default:
                        Assertions.unreachable();
                        result = null;
                        break;
                }
                return result;
            }
        }
    }
}
