/*
 * Builds and caches the object graph for one StandaloneTabActivity, taking application-wide
 * services and feature flags from the AppComponent held in component. Most accessors follow one
 * pattern: check a field, build the object from other accessors on a miss, store it and return it,
 * so repeated calls share one instance. Dependencies that would close a construction cycle are
 * handed over as IndexedLambda, ComponentCallback or ActionHolder3 values carrying an integer
 * index, and createByIndex maps this host's indices back to objects, often through the same cached
 * accessors. Several byte fields record one-time platform checks as 0 unchecked, 1 on and 2 off.
 * Most accessors dereference activity or component without a null check, so both must be assigned
 * before the first accessor call.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.yandex.auth.browser.LibBroPassportOpenUrlHandler;
import com.yandex.auth.browser.PassportOpenUrlAppHandlerSearchAppImpl;
import com.yandex.auth.browser.di.LibPassportResultModule;
import com.yandex.auth.browser.di.LibPassportResultModule$Companion$provideLazyPassportResultLauncherRegistry$1;
import com.yandex.auth.browser.impl.InternalPassportEnvironmentProvider;
import com.yandex.auth.browser.impl.PassportApiFacadeJavaImpl;
import com.yandex.auth.browser.impl.PassportConfigImpl;
import com.yandex.auth.browser.impl.account.InternalAccountUidFactory;
import com.yandex.auth.browser.launcher.activity.PortalLoginFlowActivityLauncherImpl;
import com.yandex.browser.StandaloneTabActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

// Activity-scoped dependency container for StandaloneTabActivity; each dependency is created on
// first use and cached in its field.
public final class AppHost implements TabsHost, TabDialogsHost, TabUiComponentsHost, TabServicesHost {
  /**
   * Each object field starts null and is filled by the accessor or createByIndex case that first
   * needs it. No member of this class assigns null back, so a filled field keeps its object for
   * the life of the host.
   */
  public InsetsObserver insetsObserver;
  public TabLayoutInsets tabLayoutInsets;
  public CashbackMenu cashbackMenu;
  public ScreenPresenter screenPresenter;
  public AccountMenuController accountMenuController;
  public AccountFactory accountFactory;
  public ShareBridge shareBridge;
  public ActivityContentBinding activityContentBinding;
  public SnackbarHost snackbarHost;
  public DownloadPrompt downloadPrompt;
  public DialogCoordinator dialogCoordinator;
  public TabsModule tabsModule;
  public AppScope appScope;
  public WebCompatHelper webCompatHelper;
  public SessionDelegate sessionDelegate;
  public ComponentHost componentHost;
  public BottomSheetController bottomSheetController;
  public ChannelEventManager channelEventManager;
  public GestureNavigationHandler gestureNavigationHandler;
  public ActivityHelper activityHelper;
  public TabScreenTransitions tabScreenTransitions;
  public PasskeyListDialog passkeyListDialog;
  public PageChromeController pageChromeController;
  public ViewParams viewParams;
  public NightModePreference nightModePreference;
  public LoginComponent loginComponent;
  public BaseDialog baseDialog;
  public BackgroundTaskHost backgroundTaskHost;
  public TabLayoutState tabLayoutState;
  public CardsController cardsController;
  public ActivityHapticFeedback activityHapticFeedback;
  public ActivityTracker activityTracker;
  public AuthController authController;
  public QuickActionsPanel quickActionsPanel;
  public PassportResultHandler passportResultHandler;
  public EdgeToEdgeHelper edgeToEdgeHelper;
  public ActivityPrefs activityPrefs;
  public StatusBarHelper statusBarHelper;
  public OverlayWindow overlayWindow;
  public DivScreenStore divScreenStore;
  public TabLaunchState tabLaunchState;
  public ActivityResultBus activityResultBus;
  public SiteSettingsOpener siteSettingsOpener;
  public LayoutHolder layoutHolder;
  public PassportHelper passportHelper;
  public TimerHolder timerHolder;
  public PermissionRequester permissionRequester;
  public ScrollStateTracker scrollStateTracker;
  public PageInsets pageInsets;
  public ActivityModule activityModule;
  public ProfileScreen profileScreen;
  public TopSitesSuggestions topSitesSuggestions;
  public BackPressDispatcher backPressDispatcher;
  public ActiveOverlayHost activeOverlayHost;
  public ImageSearchController imageSearchController;
  public SoftKeyboardController softKeyboardController;
  public NoOpOverlayHost noOpOverlayHost;
  public TranslationController translationController;
  public TabLauncher tabLauncher;
  public ShortcutController shortcutController;
  public InfoPanelBinder infoPanelBinder;
  public ProfileScreenLauncher profileScreenLauncher;
  public WindowFocusTracker windowFocusTracker;
  public PhotoPickerState photoPickerState;
  public ScrollState scrollState;
  public TabContentBinder tabContentBinder;
  public PrefHelper2 prefHelper;
  /**
   * The activity that view-level objects are built against. This class only reads it, so it has to
   * be set by whoever creates the host before any accessor runs.
   */
  public StandaloneTabActivity activity;
  public ImeBridge imeBridge;
  public ActivityStateHolder activityStateHolder;
  /**
   * Source of application-wide services such as the task queue, preferences and passport
   * providers. It also supplies the flags this host reads: overlayEnabled,
   * gestureNavigationEnabled, channelEventsEnabled, reportTagsEnabled and toolbarFeatureAllowed.
   */
  public AppComponent component;
  public Omnibox omnibox;
  public ActivityRecreator activityRecreator;
  public boolean recreating;
  public TabContentController tabContentController;
  public AccountMenuState accountMenuState;
  public boolean finishing;
  public GestureFeedback gestureFeedback;
  public BottomSheetFactory bottomSheetFactory;
  public boolean paused;
  public SheetContainer sheetContainer;
  public AuthStateStore authStateStore;
  /**
   * When true, case 24 of createByIndex appends a cached PasskeyListDialog as the last element of
   * its list. When false, that dialog is never created.
   */
  public boolean passkeyListDialogEnabled;
  public ScreenRouter screenRouter;
  public AccountsCache accountsCache;
  public boolean resumed;
  public BottomPanelBinder bottomPanelBinder;
  public PageMenuController pageMenuController;
  /**
   * Tri-state cache for FeatureAvailability.INSTANCE.isSupported(): 0 means not yet asked, 1
   * supported, 2 unsupported. Only toolbarItemsProvider fills it.
   */
  public byte featureSupportState;
  public ContentHolder contentHolder;
  public PageActionsBar pageActionsBar;
  /**
   * When true, both toolbarItemsProvider and case 50 of createByIndex skip the featureEnabledState
   * check entirely and treat the feature as on.
   */
  public boolean featureForced;
  public KeyboardTracker keyboardTracker;
  public PanelAnimator panelAnimator;
  /**
   * Tri-state cache for FeatureAvailability.isEnabledByDefault(), using 0, 1 and 2 like the other
   * state bytes. toolbarItemsProvider and case 50 of createByIndex share it, so whichever runs
   * first fixes the answer for both.
   */
  public byte featureEnabledState;
  public AppTheme appTheme;
  public ViewLayoutTracker viewLayoutTracker;
  /**
   * Decides whether toolbarItemsProvider gives its last button slot index 22, the cached
   * ActivityRecreator, or EMPTY.
   */
  public boolean extraButtonEnabled;
  public HostComponent hostComponent;
  public AccountStore3 accountStore;
  /**
   * Tri-state cache for OverlaySupport.isSupported(), read through isOverlaySupported().
   */
  public byte overlaySupportState;
  public AccountSwitcher accountSwitcher;
  public RecoveryKeyResultHandler recoveryKeyResultHandler;
  /**
   * Read once on each createByIndex call. It decides whether case 24 gives the multi-window
   * observer a PassportHelper reference and whether case 25 adds an AccountFactory.
   */
  public boolean passportHelperEnabled;
  public ActionLogger actionLogger;
  public PassportResultRegistrar passportResultRegistrar;
  /**
   * When true, case 27 of createByIndex neither adds the tabs module nor runs the
   * TabsModuleFeature check.
   */
  public boolean tabsModuleSuppressed;
  public TabScreen tabScreen;
  public TopPanel topPanel;
  /**
   * Tri-state cache for TabsModuleFeature.isEnabled(), filled only by case 27 of createByIndex.
   */
  public byte tabsModuleFeatureState;
  public BannerPresenter bannerPresenter;
  public BottomPanel bottomPanel;
  /**
   * Chooses whether screenStatus gives its notifier an EdgeToEdgeHelper and whether the startup
   * task list of case 47 includes the back-press dispatcher.
   */
  public boolean edgeToEdgeEnabled;
  public ComponentCallbacksObserver componentCallbacksObserver;
  public CertificateViewer certificateViewer;
  public TabGestureController tabGestureController;
  public FeedbackReporter feedbackReporter;
  public PopupWindowHost popupWindowHost;
  public OverlayRenderer overlayRenderer;
  public NavigationHistory navigationHistory;
  public ScreenMetrics screenMetrics;
  public MenuButtonController menuButtonController;
  public SiteInfoController siteInfoController;
  public NoOpIntentProvider noOpIntentProvider;
  public AccountMenuStrings accountMenuStrings;
  public AppLinkOpener appLinkOpener;
  public AnimationProvider animationProvider;
  public StatusFlowListener statusFlowListener;
  public AccountMenuActions accountMenuActions;
  public WebViewBridge webViewBridge;
  public TabLaunchHandler tabLaunchHandler;
  public LocaleChangeObserver localeChangeObserver;
  public TabHelper tabHelper;
  public ActivityResumeLogger activityResumeLogger;
  public WindowQueueManager windowQueueManager;
  public TabSwitcher tabSwitcher;
  public MultiWindowObserver multiWindowObserver;
  public LinkBookmarker linkBookmarker;
  public ToolbarItemsProvider toolbarItemsProvider;
  public SharedCache sharedCache;

  /**
   * Builds the HostComponent from the activity, the tab model registry, browser events, task queue
   * and both history references of the application component. It also gets two new lambdas and the
   * locale provider wrapped in an ActionHolder3. createByIndex returns this cached instance for
   * index 3, which is how the account list adapter in accountMenuController reaches it.
   */
  public final HostComponent hostComponent() {
    AppComponent component = this.component;
    HostComponent hostComponent = this.hostComponent;
    if (hostComponent == null) {
      StandaloneTabActivity activity = this.activity;
      TabModelRegistry tabModelRegistry = component.tabModelRegistry;
      BrowserEvents browserEvents = component.browserEvents();
      TaskQueue taskQueue = component.taskQueue();
      ActionHolder3 historyStore = component.historyStoreRef();
      HostComponentLambda hostComponentLambda = new HostComponentLambda((byte) 24);
      DefaultsLambda defaultsLambda = new DefaultsLambda((byte) 25);
      ActionHolder3 historySync = component.historySyncRef();
      LocaleProvider localeProvider = component.localeProvider();
      ActionHolder3 localeProviderRef = new ActionHolder3(localeProvider);
      // Runs only on the call that creates the HostComponent: after both history references have
      // been fetched and just before the constructor. Later calls return the cached instance
      // without calling it again.
      component.ensureHistoryReady();
      return this.hostComponent =
          new HostComponent(
              activity,
              tabModelRegistry,
              browserEvents,
              taskQueue,
              historyStore,
              hostComponentLambda,
              defaultsLambda,
              historySync,
              localeProviderRef);
    }
    return hostComponent;
  }

  /**
   * Assembles a FragmentLauncher bound to the activity's support FragmentManager, using the tag
   * and factory of ProfileFragments.SPEC. It is stored in a pre-filled LazyValue and combined with
   * the counter holder and an application-context LazyValue built from a supplier.
   */
  public final ProfileScreenLauncher profileScreenLauncher() {
    AppComponent component = this.component;
    ProfileScreenLauncher launcher = this.profileScreenLauncher;
    if (launcher == null) {
      CounterHolder counterHolder = component.counterHolder();
      Object lazyValueDefault = LazyValue.DEFAULT;
      Application application = component.application;
      ApplicationContextSupplier contextSupplier = new ApplicationContextSupplier(application);
      LazyValue applicationContext = new LazyValue(contextSupplier);
      FragmentActivity activity = this.activity;
      // createByIndex maps index 32 to a one-element list containing profileScreenLauncher()
      // itself. The index is passed instead of the list because this.profileScreenLauncher is only
      // set once the constructor below returns, so calling the method here would recurse.
      IndexedLambda fragmentFactory = new IndexedLambda(this, 32, (byte) 15);
      FragmentSpec spec = ProfileFragments.SPEC;
      FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
      String tag = spec.tag;
      Function1 createFragment = spec.factory;
      FragmentLauncher fragmentLauncher = new FragmentLauncher();
      fragmentLauncher.fragmentManager = supportFragmentManager;
      fragmentLauncher.fragmentFactory = fragmentFactory;
      fragmentLauncher.tag = tag;
      fragmentLauncher.createFragment = createFragment;
      ThreadChecks.assertMainThread();
      // This LazyValue is given its finished value directly rather than a supplier, unlike
      // applicationContext above.
      LazyValue fragmentLauncherValue = new LazyValue();
      fragmentLauncherValue.value = fragmentLauncher;
      ThreadChecks.assertMainThread();
      launcher = new ProfileScreenLauncher(counterHolder, applicationContext, fragmentLauncherValue);
      this.profileScreenLauncher = launcher;
    }
    return launcher;
  }

  /**
   * Anchors the animator to the top panel's layout slot, creating the top panel if needed.
   * authStateStore() pulls in navigationHistory, tabContentBinder, tabContentController and
   * getTabScreen, so the first call here can build a large part of the graph. createByIndex
   * returns this instance for index 30.
   */
  public final PanelAnimator panelAnimator() {
    PanelAnimator panelAnimator = this.panelAnimator;
    if (panelAnimator == null) {
      panelAnimator = new PanelAnimator(activity, new SlotAnchor(topPanel().slot), authStateStore());
      this.panelAnimator = panelAnimator;
    }
    return panelAnimator;
  }

  /**
   * The view receives index 5, which createByIndex maps to getTabScreen(), inside an
   * ActionHolder3. bottomPanel() itself never calls getTabScreen(), so omnibox() can ask for the
   * bottom panel's slot without this method building the tab screen.
   */
  public final BottomPanel bottomPanel() {
    BottomPanel bottomPanel = this.bottomPanel;
    if (bottomPanel == null) {
      StandaloneTabActivity activity = this.activity;
      IndexedLambda tabScreenLambda = new IndexedLambda(this, 5, (byte) 15);
      ActionHolder3 tabScreenRef = new ActionHolder3(tabScreenLambda);
      AppScope appScope = appScope();
      BottomPanelView bottomPanelView = new BottomPanelView(activity, tabScreenRef, appScope);
      bottomPanel = new BottomPanel(bottomPanelView);
      this.bottomPanel = bottomPanel;
    }
    return bottomPanel;
  }

  /**
   * One cached snackbar host. Index 35 in createByIndex returns it, and that index is how
   * passportResultRegistrar and the shared cache in case 24 receive it.
   */
  public final SnackbarHost snackbarHost() {
    SnackbarHost snackbarHost = this.snackbarHost;
    if (snackbarHost == null) {
      snackbarHost = new SnackbarHost(activity);
      this.snackbarHost = snackbarHost;
    }
    return snackbarHost;
  }

  /**
   * Builds the DivScreenStore for the window's system-bar state. A DataSyncNotifier gets the
   * window, an EMPTY holder, and either the edge-to-edge helper or EMPTY. A MutableStateHolder is
   * seeded with a ScreenStatus whose first argument is the window's current navigation bar color.
   * Index 16 in createByIndex and getTabScreen both use this cached store.
   */
  public final DivScreenStore screenStatus() {
    StandaloneTabActivity activity = this.activity;
    DivScreenStore store = this.divScreenStore;
    if (store == null) {
      Window window = activity.getWindow();
      boolean edgeToEdgeEnabled = this.edgeToEdgeEnabled;
      ActionHolder3 empty = ActionHolder3.EMPTY;
      ActionHolder3 edgeToEdge;
      if (edgeToEdgeEnabled) {
        // The only place edgeToEdgeHelper is assigned, so that field stays null for as long as
        // edgeToEdgeEnabled is false.
        EdgeToEdgeHelper helper = this.edgeToEdgeHelper;
        if (helper == null) {
          Window helperWindow = activity.getWindow();
          helper = new EdgeToEdgeHelper(helperWindow);
          this.edgeToEdgeHelper = helper;
        }
        edgeToEdge = new ActionHolder3(helper);
      } else {
        edgeToEdge = empty;
      }
      DataSyncNotifier notifier = new DataSyncNotifier(window, empty, edgeToEdge);
      Window colorWindow = activity.getWindow();
      MutableStateHolder statusHolder = new MutableStateHolder();
      // The navigation bar color is read once, when the store is first built. Later calls return
      // the cached store without reading the window again.
      int navigationBarColor = colorWindow.getNavigationBarColor();
      ScreenStatus status = new ScreenStatus(navigationBarColor, false, null, false, 30);
      statusHolder.value = new ObjectAdapter(status);
      ThreadChecks.assertMainThread();
      store = new DivScreenStore(activity, notifier, statusHolder);
      this.divScreenStore = store;
    }
    return store;
  }

  /**
   * A cached bridge built with a new KeyboardVisibilityDetector for the activity. Index 9 in
   * createByIndex returns this same object, and getTabScreen passes it to KeyboardShortcuts.
   */
  public final WebViewBridge getWebViewBridge() {
    StandaloneTabActivity activity = this.activity;
    WebViewBridge bridge = this.webViewBridge;
    if (bridge == null) {
      bridge = new WebViewBridge(activity, appScope(), new KeyboardVisibilityDetector(activity));
      this.webViewBridge = bridge;
    }
    return bridge;
  }

  /**
   * Combines a NavigationSource over the cached navigation history with the view params. Case 43
   * of createByIndex builds its own NavigationSource over the same history the same way. Index 28
   * resolves here, which is how loginComponent receives the store.
   */
  public final AuthStateStore authStateStore() {
    AuthStateStore store = this.authStateStore;
    if (store == null) {
      NavigationHistory history = navigationHistory();
      ActionHolder3 historyRef = new ActionHolder3(history);
      NavigationSource navigationSource = new NavigationSource(historyRef);
      ViewParams viewParams = viewParams();
      store = new AuthStateStore(navigationSource, viewParams);
      this.authStateStore = store;
    }
    return store;
  }

  /**
   * Builds a CardsModel from the keyboard controller, the search engine provider and the scope. It
   * also builds a CardsLayout from page insets and view params, and takes the animations from the
   * application component. Every appScope() call returns the one cached scope. pageMenuController
   * reaches this method through index 37.
   */
  public final CardsController getCardsController() {
    AppComponent component = this.component;
    CardsController controller = this.cardsController;
    if (controller == null) {
      SoftKeyboardController keyboardController = softKeyboardController();
      SearchEngineProvider searchEngineProvider = component.searchEngineProvider();
      AppScope appScope = appScope();
      CardsModel model = new CardsModel(keyboardController, searchEngineProvider, appScope);
      appScope();
      CardsLayout layout = new CardsLayout(activity, pageInsets(), viewParams());
      CardsAnimations animations = component.cardsAnimations();
      AppScope controllerScope = appScope();
      controller = new CardsController(model, layout, animations, controllerScope);
      this.cardsController = controller;
    }
    return controller;
  }

  /**
   * Builds the launcher with the keyboard controller, a ScreenMetrics shared through its field
   * with bottomSheetFactory and viewLayoutTracker, a new intent factory and the cached
   * TabLaunchState wrapped in an ActionHolder3. Two argument slots receive EMPTY.
   */
  public final TabLauncher tabLauncher() {
    TabLauncher launcher = this.tabLauncher;
    if (launcher == null) {
      StandaloneTabActivity activity = this.activity;
      SoftKeyboardController keyboardController = softKeyboardController();
      ScreenMetrics screenMetrics = this.screenMetrics;
      if (screenMetrics == null) {
        screenMetrics = new ScreenMetrics();
        this.screenMetrics = screenMetrics;
      }
      StandaloneTabActivity intentActivity = this.activity;
      TabLaunchIntentFactory intentFactory = new TabLaunchIntentFactory(intentActivity);
      TabLaunchState launchState = this.tabLaunchState;
      if (launchState == null) {
        launchState = new TabLaunchState();
        this.tabLaunchState = launchState;
      }
      ActionHolder3 launchStateRef = new ActionHolder3(launchState);
      AppScope appScope = appScope();
      // Index 12 resolves in createByIndex to a TabLaunchHandler, and building that handler calls
      // tabLauncher(). this.tabLauncher is only assigned after the constructor below returns, so
      // building the handler directly here would recurse. The launcher gets the index instead.
      IndexedLambda launchHandlerLambda = new IndexedLambda(this, 12, (byte) 15);
      ActionHolder3 empty = ActionHolder3.EMPTY;
      return this.tabLauncher =
          new TabLauncher(
              activity,
              keyboardController,
              screenMetrics,
              intentFactory,
              empty,
              launchStateRef,
              appScope,
              launchHandlerLambda,
              empty);
    }
    return launcher;
  }

  /**
   * Takes ContentHolder and ScreenMetrics from their fields, creating them if this is the first
   * user. getBottomSheetController, getActivityHelper, loginComponent, pageMenuController and case
   * 46 of createByIndex all share the resulting factory.
   */
  public final BottomSheetFactory bottomSheetFactory() {
    BottomSheetFactory factory = this.bottomSheetFactory;
    if (factory == null) {
      StandaloneTabActivity activity = this.activity;
      ContentHolder contentHolder = this.contentHolder;
      if (contentHolder == null) {
        contentHolder = new ContentHolder();
        this.contentHolder = contentHolder;
      }
      ScreenMetrics screenMetrics = this.screenMetrics;
      if (screenMetrics == null) {
        screenMetrics = new ScreenMetrics();
        this.screenMetrics = screenMetrics;
      }
      factory = new BottomSheetFactory(activity, contentHolder, screenMetrics);
      this.bottomSheetFactory = factory;
    }
    return factory;
  }

  /**
   * Combines the counter holder, an application-level lambda, a launcher registry newly requested
   * from getCraInlineBrowserHolder(), and callback 31. createByIndex turns callback 31 into a new
   * LibBroPassportOpenUrlHandler each time it resolves it.
   */
  public final PassportResultHandler passportResultHandler() {
    AppComponent component = this.component;
    PassportResultHandler handler = this.passportResultHandler;
    if (handler == null) {
      handler =
          new PassportResultHandler(
              component.counterHolder(),
              new ComponentLambdaFactory(component, 9, (byte) 1),
              getCraInlineBrowserHolder(),
              new ComponentCallback(this, 31, (byte) 27));
      this.passportResultHandler = handler;
    }
    return handler;
  }

  /**
   * Built from three application-level lambdas, account switch settings, the cached passport
   * result handler, the task queue and the scope. Its LazyAccountSource receives EMPTY as its
   * second argument. Case 24 of createByIndex places this same switcher in its list.
   */
  public final AccountSwitcher accountSwitcher() {
    AppComponent component = this.component;
    AccountSwitcher switcher = this.accountSwitcher;
    if (switcher == null) {
      return this.accountSwitcher =
          new AccountSwitcher(
              new ComponentLambdaFactory(component, 31, (byte) 1),
              new ComponentLambdaFactory(component, 30, (byte) 1),
              component.accountSwitchSettings(),
              passportResultHandler(),
              new LazyAccountSource(
                  new ComponentLambdaFactory(component, 34, (byte) 1), ActionHolder3.EMPTY, (byte) 25),
              component.taskQueue(),
              appScope());
    }
    return switcher;
  }

  /**
   * Collects the login dependencies: the layout tracker, an AccountStore3 and
   * RecoveryKeyResultHandler shared with case 25 of createByIndex through their fields, the
   * password controller, the result registrar in an ActionHolder3, the sync coordinator, index 28
   * for authStateStore(), and the sheet factory. Index 13 and getLoginComponent both return this
   * instance.
   */
  public final LoginComponent loginComponent() {
    AppComponent component = this.component;
    LoginComponent loginComponent = this.loginComponent;
    if (loginComponent == null) {
      ViewLayoutTracker layoutTracker = viewLayoutTracker();
      AccountStore3 accountStore = this.accountStore;
      if (accountStore == null) {
        PasswordControllerHolder passwordController = component.passwordControllerHolder();
        AppScope appScope = appScope();
        accountStore = new AccountStore3(passwordController, appScope);
        this.accountStore = accountStore;
      }
      // The store picked above goes to LoginComponent unchanged. A newly built recovery handler
      // receives the same store, so both work on one AccountStore3.
      AccountStore3 loginAccountStore = accountStore;
      RecoveryKeyResultHandler recoveryHandler = this.recoveryKeyResultHandler;
      if (recoveryHandler == null) {
        StandaloneTabActivity activity = this.activity;
        if (accountStore == null) {
          PasswordControllerHolder passwordController = component.passwordControllerHolder();
          AppScope appScope = appScope();
          accountStore = new AccountStore3(passwordController, appScope);
          this.accountStore = accountStore;
        }
        PasswordControllerHolder passwordController = component.passwordControllerHolder();
        recoveryHandler = new RecoveryKeyResultHandler(activity, accountStore, passwordController);
        this.recoveryKeyResultHandler = recoveryHandler;
      }
      PasswordControllerHolder passwordController = component.passwordControllerHolder();
      PassportResultRegistrar registrar = passportResultRegistrar();
      ActionHolder3 registrarRef = new ActionHolder3(registrar);
      SyncCoordinator syncCoordinator = component.syncCoordinator();
      IndexedLambda authStateLambda = new IndexedLambda(this, 28, (byte) 15);
      BottomSheetFactory sheetFactory = bottomSheetFactory();
      WebSdkHelper webSdkHelper = new WebSdkHelper((byte) 10);
      return this.loginComponent =
          new LoginComponent(
              layoutTracker,
              loginAccountStore,
              recoveryHandler,
              passwordController,
              registrarRef,
              syncCoordinator,
              authStateLambda,
              sheetFactory,
              webSdkHelper);
    }
    return loginComponent;
  }

  /**
   * Index 35 lets the registrar reach the snackbar host. It also gets a newly requested passport
   * launcher registry and the application's open-URL handler. Cases 25 and 40 of createByIndex put
   * this cached registrar first in their lists, and loginComponent wraps it in an ActionHolder3.
   */
  public final PassportResultRegistrar passportResultRegistrar() {
    AppComponent component = this.component;
    PassportResultRegistrar registrar = this.passportResultRegistrar;
    if (registrar == null) {
      return this.passportResultRegistrar =
          new PassportResultRegistrar(
              activity,
              new IndexedLambda(this, 35, (byte) 15),
              new ComponentLambdaFactory(component, 9, (byte) 1),
              new ComponentLambdaFactory(component, 24, (byte) 1),
              component.counterHolder(),
              getCraInlineBrowserHolder(),
              new ComponentLambdaFactory(component, 10, (byte) 1),
              component.passportOpenUrlHandler());
    }
    return registrar;
  }

  /**
   * Created with an initial argument of 0 on first request and cached afterwards.
   */
  public final ScrollState scrollState() {
    ScrollState scrollState = this.scrollState;
    if (scrollState == null) {
      scrollState = new ScrollState(0);
      this.scrollState = scrollState;
    }
    return scrollState;
  }

  /**
   * Builds the presenter from a TabScreenAdapter around the tab screen, the browser runtime, the
   * keyboard controller and a CoroutineState combining the activity, icon analytics and the
   * jankstats reference. It also uses three host-cached helpers and a new Locator. ActivityModule
   * and TopSitesSuggestions are stored in the same fields case 27 of createByIndex uses, so one
   * instance serves both paths, whichever runs first. Index 11 returns this presenter.
   */
  public final ScreenPresenter screenPresenter() {
    StandaloneTabActivity activity = this.activity;
    AppComponent component = this.component;
    ScreenPresenter presenter = this.screenPresenter;
    if (presenter == null) {
      StandaloneTabActivity presenterActivity = this.activity;
      TabScreen tabScreen = getTabScreen();
      TabScreenAdapter tabScreenAdapter = new TabScreenAdapter(tabScreen);
      BrowserRuntime browserRuntime = component.browserRuntime();
      SoftKeyboardController keyboardController = softKeyboardController();
      HomescreenIconAnalytics iconAnalytics = component.homescreenIconAnalytics();
      ActionHolder3 jankstats = component.jankstatsRef();
      CoroutineState coroutineState = new CoroutineState(activity, iconAnalytics, jankstats);
      ActivityModule activityModule = this.activityModule;
      if (activityModule == null) {
        AppScope appScope = appScope();
        activityModule = new ActivityModule(activity, appScope);
        this.activityModule = activityModule;
      }
      TopSitesSuggestions topSites = this.topSitesSuggestions;
      if (topSites == null) {
        topSites = new TopSitesSuggestions(component.commandBundle(), appScope(), component.executorHolder());
        this.topSitesSuggestions = topSites;
      }
      SearchSettingsHolder searchSettings = component.searchSettingsHolder();
      TimerHolder timerHolder = this.timerHolder;
      if (timerHolder == null) {
        TaskQueue taskQueue = component.taskQueue();
        timerHolder = new TimerHolder(taskQueue);
        this.timerHolder = timerHolder;
      }
      ExecutorHolder2 executorHolder = component.executorHolder();
      Locator locator = new Locator((byte) 5);
      return this.screenPresenter =
          new ScreenPresenter(
              presenterActivity,
              tabScreenAdapter,
              browserRuntime,
              keyboardController,
              coroutineState,
              activityModule,
              topSites,
              searchSettings,
              timerHolder,
              executorHolder,
              locator);
    }
    return presenter;
  }

  /**
   * Links the tab content controller with the tab screen under the shared scope.
   * navigationHistory, tabGestureController and tabSwitcher all consume this one binder.
   */
  public final TabContentBinder tabContentBinder() {
    TabContentBinder binder = this.tabContentBinder;
    if (binder == null) {
      binder = new TabContentBinder(tabContentController(), getTabScreen(), appScope());
      this.tabContentBinder = binder;
    }
    return binder;
  }

  /**
   * Builds the controller from the tab helper, a new DisplayState(0), the omnibox, the
   * TabLayoutState shared with omnibox() and the scope; the last argument is EMPTY. createByIndex
   * returns it for index 0, and case 27 adds it to its list.
   */
  public final TabContentController tabContentController() {
    TabContentController controller = this.tabContentController;
    if (controller == null) {
      StandaloneTabActivity activity = this.activity;
      TabHelper tabHelper = tabHelper();
      DisplayState displayState = new DisplayState(0);
      // omnibox() runs while this.tabContentController is still null. For that reason Omnibox is
      // given index 0 rather than this controller; if omnibox() called tabContentController()
      // directly, the two accessors would call each other without end.
      Omnibox omnibox = omnibox();
      TabLayoutState layoutState = this.tabLayoutState;
      if (layoutState == null) {
        layoutState = new TabLayoutState();
        this.tabLayoutState = layoutState;
      }
      AppScope appScope = appScope();
      ActionHolder3 empty = ActionHolder3.EMPTY;
      return this.tabContentController =
          new TabContentController(activity, tabHelper, displayState, omnibox, layoutState, appScope, empty);
    }
    return controller;
  }

  /**
   * Gathers the switcher config, the binder, a ScreenWrapper built on the task queue, PrefHelper2
   * and scope, and an AnimationSpec over a new AnimationTiming((byte) 9). Index 17 resolves to the
   * LayoutHolder that tabGestureController also stores. provideTabSwitcher and cases 24 and 27 of
   * createByIndex return this same instance.
   */
  public final TabSwitcher tabSwitcher() {
    AppComponent component = this.component;
    TabSwitcher tabSwitcher = this.tabSwitcher;
    if (tabSwitcher == null) {
      StandaloneTabActivity activity = this.activity;
      IndexedLambda layoutHolderLambda = new IndexedLambda(this, 17, (byte) 15);
      // The return value is discarded. The call makes sure the gesture controller, together with
      // its LayoutHolder, omnibox and binder, is built and cached before the switcher.
      tabGestureController();
      TabSwitcherConfig config = component.tabSwitcherConfig();
      TabContentBinder binder = tabContentBinder();
      TaskQueue taskQueue = component.taskQueue();
      PrefHelper2 prefHelper = this.prefHelper;
      if (prefHelper == null) {
        ExecutorHolder2 executorHolder = component.executorHolder();
        prefHelper = new PrefHelper2(executorHolder);
        this.prefHelper = prefHelper;
      }
      AppScope appScope = appScope();
      ScreenWrapper screenWrapper = new ScreenWrapper(taskQueue, prefHelper, appScope);
      AppScope switcherScope = appScope();
      // The field was filled just above, so this lookup returns the same PrefHelper2 the
      // ScreenWrapper received, and the switcher and wrapper share it.
      PrefHelper2 switcherPrefHelper = this.prefHelper;
      if (switcherPrefHelper == null) {
        ExecutorHolder2 executorHolder = component.executorHolder();
        switcherPrefHelper = new PrefHelper2(executorHolder);
        this.prefHelper = switcherPrefHelper;
      }
      AnimationTiming timing = new AnimationTiming((byte) 9);
      AnimationSpec spec = new AnimationSpec(timing);
      ComponentLambdaFactory switcherLambda = new ComponentLambdaFactory(component, 52, (byte) 1);
      return this.tabSwitcher =
          new TabSwitcher(
              activity,
              layoutHolderLambda,
              config,
              binder,
              screenWrapper,
              switcherScope,
              switcherPrefHelper,
              spec,
              switcherLambda);
    }
    return tabSwitcher;
  }

  /**
   * Assembles the tab screen from the launcher, a component host, keyboard shortcuts, the status
   * bar helper, the screen-status store, optional gesture navigation and the activity result bus.
   * Two slots receive EMPTY. bottomPanel (via index 5), screenPresenter, tabContentBinder,
   * getWebCompatHelper and cases 24 and 27 of createByIndex all depend on this single instance.
   */
  public final TabScreen getTabScreen() {
    Activity activity = this.activity;
    TabScreen tabScreen = this.tabScreen;
    if (tabScreen == null) {
      AppScope appScope = appScope();
      TabScreenState screenState = new TabScreenState();
      TabLauncher launcher = tabLauncher();
      PassportScreenHolder passportScreen = new PassportScreenHolder(launcher);
      ComponentHost componentHost = this.componentHost;
      if (componentHost == null) {
        componentHost = new ComponentHost(activity);
        this.componentHost = componentHost;
      }
      ActivityTracker activityTracker = activityTracker();
      WebViewBridge webViewBridge = getWebViewBridge();
      AppComponent component = this.component;
      ComponentLambdaFactory shortcutsLambda = new ComponentLambdaFactory(component, 53, (byte) 1);
      KeyboardShortcuts shortcuts = new KeyboardShortcuts(activityTracker, webViewBridge, shortcutsLambda);
      // The helper is applied to the window as it is created: the status bar color and the icon
      // appearance are both set from the current StatusBarColors state of a new
      // StatusBarColorsLambda. Once the field is set, this method does not touch the window again.
      StatusBarHelper statusBarHelper = this.statusBarHelper;
      if (statusBarHelper == null) {
        StatusBarColorsLambda colors = new StatusBarColorsLambda((byte) 17);
        statusBarHelper = new StatusBarHelper();
        statusBarHelper.colorsSource = colors;
        Window window = activity.getWindow();
        WindowInsetsControllerWrapper insetsController = SystemUi.insetsController(activity.getWindow());
        window.setStatusBarColor(((StatusBarColors) colors.state().current()).statusBarColor);
        insetsController.setStatusBarAppearance(((StatusBarColors) colors.state().current()).iconsAppearance);
        ThreadChecks.assertMainThread();
        this.statusBarHelper = statusBarHelper;
      }
      ActionHolder3 statusBarRef = new ActionHolder3(statusBarHelper);
      DivScreenStore divScreenStore = screenStatus();
      ActionHolder3 divScreenRef = new ActionHolder3(divScreenStore);
      // This holder is EMPTY when the application component disables gesture navigation, so the
      // tab screen can receive an empty holder here.
      ActionHolder3 gestureNavigation = gestureNavigationRef();
      ActivityResultBus resultBus = activityResultBus();
      ActionHolder3 empty = ActionHolder3.EMPTY;
      tabScreen =
          new TabScreen(
              activity,
              appScope,
              screenState,
              passportScreen,
              empty,
              componentHost,
              empty,
              shortcuts,
              statusBarRef,
              divScreenRef,
              gestureNavigation,
              resultBus);
      this.tabScreen = tabScreen;
    }
    return tabScreen;
  }

  /**
   * The LayoutHolder is built as in case 17 of createByIndex, with an AnimationSpec over
   * AnimationTiming((byte) 9), and stored in the same field, so both paths end up with one holder.
   * Callback 18 resolves to a new TabGestureHandler wrapping this controller, which could not be
   * passed directly while the controller is still being built.
   */
  public final TabGestureController tabGestureController() {
    TabGestureController controller = this.tabGestureController;
    if (controller == null) {
      LayoutHolder layoutHolder = this.layoutHolder;
      if (layoutHolder == null) {
        StandaloneTabActivity activity = this.activity;
        AnimationTiming timing = new AnimationTiming((byte) 9);
        AnimationSpec spec = new AnimationSpec(timing);
        layoutHolder = new LayoutHolder(activity, spec);
        this.layoutHolder = layoutHolder;
      }
      HapticFeedback hapticFeedback = hapticFeedback();
      Omnibox omnibox = omnibox();
      TabContentBinder binder = tabContentBinder();
      ComponentCallback gestureCallback = new ComponentCallback(this, 18, (byte) 27);
      AppScope appScope = appScope();
      return this.tabGestureController =
          new TabGestureController(layoutHolder, hapticFeedback, omnibox, binder, gestureCallback, appScope);
    }
    return controller;
  }

  public final ViewParams viewParams() {
    ViewParams viewParams = this.viewParams;
    if (viewParams == null) {
      viewParams = new ViewParams(appScope());
      this.viewParams = viewParams;
    }
    return viewParams;
  }

  /**
   * Returns the instance cached in activityHapticFeedback, typed as HapticFeedback. Its activity
   * field is assigned before the object is stored.
   */
  public final HapticFeedback hapticFeedback() {
    ActivityHapticFeedback feedback = this.activityHapticFeedback;
    if (feedback == null) {
      StandaloneTabActivity activity = this.activity;
      ActivityHapticFeedback created = new ActivityHapticFeedback();
      created.activity = activity;
      ThreadChecks.assertMainThread();
      this.activityHapticFeedback = created;
      return created;
    }
    return feedback;
  }

  /**
   * Reads the layout slots of the top and bottom panels, creating either panel if needed, and
   * shares TabLayoutState with tabContentController() through the same field.
   */
  public final Omnibox omnibox() {
    Omnibox omnibox = this.omnibox;
    if (omnibox == null) {
      StandaloneTabActivity activity = this.activity;
      ActivityTracker activityTracker = activityTracker();
      LayoutSlot topSlot = topPanel().slot;
      LayoutSlot bottomSlot = bottomPanel().slot;
      TabLayoutState layoutState = this.tabLayoutState;
      if (layoutState == null) {
        layoutState = new TabLayoutState();
        this.tabLayoutState = layoutState;
      }
      // Index 0 stands for tabContentController(). That accessor may be the caller that is still
      // constructing its controller when this runs.
      IndexedLambda contentControllerLambda = new IndexedLambda(this, 0, (byte) 15);
      return this.omnibox =
          new Omnibox(activity, activityTracker, topSlot, bottomSlot, layoutState, contentControllerLambda);
    }
    return omnibox;
  }

  public final AppLinkOpener appLinkOpener() {
    AppLinkOpener opener = this.appLinkOpener;
    if (opener == null) {
      opener = new AppLinkOpener(activity);
      this.appLinkOpener = opener;
    }
    return opener;
  }

  /**
   * Wraps the cached tab screen in an ActionHolder3 and adds the shared scope.
   */
  @Override
  public final WebCompatHelper getWebCompatHelper() {
    WebCompatHelper helper = this.webCompatHelper;
    if (helper == null) {
      StandaloneTabActivity activity = this.activity;
      TabScreen tabScreen = getTabScreen();
      ActionHolder3 tabScreenRef = new ActionHolder3(tabScreen);
      AppScope appScope = appScope();
      helper = new WebCompatHelper(activity, tabScreenRef, appScope);
      this.webCompatHelper = helper;
    }
    return helper;
  }

  /**
   * Builds the account menu controller from a PlatformHelper over preferences, the menu state and
   * an AccountMenuDependencies bundle. The bundle holds the keyboard controller, auth state,
   * navigator, strings, tracker, animation provider, actions, site-info reference, an account list
   * adapter and a static accounts snapshot.
   */
  public final AccountMenuController accountMenuController() {
    StandaloneTabActivity activity = this.activity;
    AppComponent component = this.component;
    AccountMenuController controller = this.accountMenuController;
    if (controller == null) {
      PreferencesStore preferencesStore = component.preferencesStore();
      PlatformHelper platformHelper = new PlatformHelper(preferencesStore);
      AccountMenuState menuState = accountMenuState();
      SoftKeyboardController keyboardController = softKeyboardController();
      AuthStateStore authStateStore = authStateStore();
      // accountMenuState() already created the state a few lines earlier, so this call returns the
      // same object. The controller and its dependencies therefore share one menu state.
      AccountMenuState dependencyMenuState = accountMenuState();
      ActivityTracker activityTracker = activityTracker();
      AccountMenuNavigator menuNavigator = new AccountMenuNavigator(activity, activityTracker);
      AccountMenuStrings strings = accountMenuStrings();
      ActivityTracker dependencyTracker = activityTracker();
      // AnimationProvider is built here and in case 24 of createByIndex with the same steps. Both
      // check this.animationProvider first, so only the first path to run creates it.
      AnimationProvider animationProvider = this.animationProvider;
      if (animationProvider == null) {
        InternalPassportEnvironmentProvider provider = component.passportEnvironmentProvider();
        InternalAccountUidFactory factory = new InternalAccountUidFactory(provider);
        PortalLoginFlowActivityLauncherImpl impl = new PortalLoginFlowActivityLauncherImpl(factory);
        AppScope appScope = appScope();
        animationProvider = new AnimationProvider(activity, impl, appScope);
        this.animationProvider = animationProvider;
      }
      AccountMenuActions actions = accountMenuActions();
      ActionHolder3 siteInfoRef = siteInfoControllerRef();
      // According to createByIndex, callback 2 yields a new HostBoundFactory bound to this host,
      // index 3 the cached HostComponent, and callback 4 a new SyncServiceConnector.
      ComponentCallback accountsCallback = new ComponentCallback(this, 2, (byte) 27);
      ActionHolder3 accountsCallbackRef = new ActionHolder3(accountsCallback);
      IndexedLambda hostComponentLambda = new IndexedLambda(this, 3, (byte) 15);
      ComponentCallback listCallback = new ComponentCallback(this, 4, (byte) 27);
      AccountListAdapter listAdapter =
          new AccountListAdapter(activity, accountsCallbackRef, hostComponentLambda, listCallback);
      AccountsSnapshot snapshot = AppComponent.accountsSnapshot();
      ActionHolder3 empty = ActionHolder3.EMPTY;
      AccountMenuDependencies dependencies =
          new AccountMenuDependencies(
              keyboardController,
              authStateStore,
              empty,
              dependencyMenuState,
              menuNavigator,
              strings,
              dependencyTracker,
              animationProvider,
              actions,
              siteInfoRef,
              listAdapter,
              snapshot,
              (byte) 1);
      controller = new AccountMenuController(platformHelper, menuState, dependencies);
      this.accountMenuController = controller;
    }
    return controller;
  }

  /**
   * Combines the cached page menu controller with the actions bar and panel animator, each wrapped
   * in an ActionHolder3, and the application's password controller.
   */
  @Override
  public final PageChromeController getPageChromeController() {
    PageChromeController controller = this.pageChromeController;
    if (controller == null) {
      PageMenuController menuController = pageMenuController();
      PageActionsBar actionsBar = pageActionsBar();
      ActionHolder3 actionsBarRef = new ActionHolder3(actionsBar);
      PanelAnimator animator = panelAnimator();
      ActionHolder3 animatorRef = new ActionHolder3(animator);
      PasswordControllerHolder passwordController = component.passwordControllerHolder();
      controller = new PageChromeController(menuController, actionsBarRef, animatorRef, passwordController);
      this.pageChromeController = controller;
    }
    return controller;
  }

  /**
   * Indices 19 and 0 give the provider the tab launcher and the tab content controller. Four slots
   * receive EMPTY, and the two optional button slots are decided below.
   */
  public final ToolbarItemsProvider toolbarItemsProvider() {
    ToolbarItemsProvider provider = this.toolbarItemsProvider;
    if (provider == null) {
      StandaloneTabActivity activity = this.activity;
      IndexedLambda tabLauncherLambda = new IndexedLambda(this, 19, (byte) 15);
      IndexedLambda contentControllerLambda = new IndexedLambda(this, 0, (byte) 15);
      AppComponent component = this.component;
      boolean featureAvailable = component.isToolbarFeatureAvailable();
      ActionHolder3 empty = ActionHolder3.EMPTY;
      ActionHolder3 featureButton;
      // featureButton holds index 20, the cached ActivityStateHolder, only when all of these hold:
      // the component reports the feature available, FeatureAvailability reports support,
      // toolbarFeatureAllowed is true, and either featureForced is set or isEnabledByDefault()
      // returned true. For example, if all the first three hold, featureForced is false and
      // featureEnabledState is cached as 2, the block exits early with EMPTY.
      resolveFeatureButton:
      {
        if (featureAvailable) {
          byte supportState = this.featureSupportState;
          int disabled = 2;
          // With featureSupportState at 0, the support query runs once and its result is stored as
          // 1 or 2. Later calls only read the stored byte.
          if (supportState == 0) {
            supportState = (byte) (FeatureAvailability.INSTANCE.isSupported() ? 1 : 2);
            this.featureSupportState = supportState;
          }
          if (supportState == 1 && component.toolbarFeatureAllowed) {
            if (!featureForced) {
              byte enabledState = this.featureEnabledState;
              // Shared with case 50 of createByIndex. Once either path stores 1 or 2 here, neither
              // path queries isEnabledByDefault() again.
              if (enabledState == 0) {
                enabledState = (byte) (FeatureAvailability.isEnabledByDefault() ? 1 : disabled);
                this.featureEnabledState = enabledState;
              }
              if (enabledState != 1) {
                featureButton = empty;
                break resolveFeatureButton;
              }
            }
            IndexedLambda activityStateLambda = new IndexedLambda(this, 20, (byte) 15);
            featureButton = new ActionHolder3(activityStateLambda);
          } else {
            featureButton = empty;
          }
        } else {
          featureButton = empty;
        }
      }
      // Callback 21 yields a new ThemeHelper for the activity each time createByIndex resolves it.
      ComponentCallback themeCallback = new ComponentCallback(this, 21, (byte) 27);
      ActionHolder3 extraButton;
      if (extraButtonEnabled) {
        IndexedLambda recreatorLambda = new IndexedLambda(this, 22, (byte) 15);
        extraButton = new ActionHolder3(recreatorLambda);
      } else {
        extraButton = empty;
      }
      return this.toolbarItemsProvider =
          new ToolbarItemsProvider(
              activity,
              tabLauncherLambda,
              contentControllerLambda,
              empty,
              empty,
              empty,
              empty,
              featureButton,
              themeCallback,
              extraButton);
    }
    return provider;
  }

  /**
   * Passes indices 23 to 27, which createByIndex turns into lists. 23 gives an empty list, 24 and
   * 27 the long component lists, 25 the passport, recovery and panel handlers, and 26 a list
   * holding only the top panel. A new list is built on every resolution, while most of its
   * elements are cached objects.
   */
  @Override
  public final DialogCoordinator getDialogCoordinator() {
    DialogCoordinator coordinator = this.dialogCoordinator;
    if (coordinator == null) {
      return this.dialogCoordinator =
          new DialogCoordinator(
              activity,
              appScope(),
              new IndexedLambda(this, 23, (byte) 15),
              new IndexedLambda(this, 24, (byte) 15),
              new IndexedLambda(this, 25, (byte) 15),
              new IndexedLambda(this, 26, (byte) 15),
              new IndexedLambda(this, 27, (byte) 15));
    }
    return coordinator;
  }

  public final TabSwitcher provideTabSwitcher() {
    return tabSwitcher();
  }

  /**
   * bottomSheetFactory() is called twice but returns the cached factory both times, so
   * Environment4 and the controller share one factory. The first call also builds the cards
   * controller, the layout tracker and the keyboard controller.
   */
  @Override
  public final BottomSheetController getBottomSheetController() {
    BottomSheetController controller = this.bottomSheetController;
    if (controller == null) {
      controller =
          new BottomSheetController(
              new UiConstants(0),
              new Environment4(
                  activity, getCardsController(), viewLayoutTracker(), softKeyboardController(), bottomSheetFactory()),
              bottomSheetFactory());
      this.bottomSheetController = controller;
    }
    return controller;
  }

  /**
   * Not cached: every call returns a new ComponentFactoryImpl whose host and component fields
   * point at this host and the application component.
   */
  public final ComponentFactory componentFactory() {
    AppComponent component = this.component;
    ComponentFactoryImpl factory = new ComponentFactoryImpl((byte) 7);
    factory.host = this;
    factory.component = component;
    return factory;
  }

  /**
   * The renderer and the helper receive the same AccountsCache. The first null check creates and
   * stores it, so the second check finds the field set. Both also share the cached AuthStateStore.
   */
  @Override
  public final ActivityHelper getActivityHelper() {
    AppComponent component = this.component;
    ActivityHelper helper = this.activityHelper;
    if (helper == null) {
      StandaloneTabActivity activity = this.activity;
      Object rendererDefault = Renderer.DEFAULT;
      AuthStateStore authStateStore = authStateStore();
      ViewLayoutTracker layoutTracker = viewLayoutTracker();
      AccountsCache accountsCache = this.accountsCache;
      if (accountsCache == null) {
        PreferencesStore preferencesStore = component.preferencesStore();
        SyncCoordinator syncCoordinator = component.syncCoordinator();
        AppScope appScope = appScope();
        accountsCache = new AccountsCache(preferencesStore, syncCoordinator, appScope);
        this.accountsCache = accountsCache;
      }
      BottomSheetFactory sheetFactory = bottomSheetFactory();
      Renderer renderer = new Renderer(activity, authStateStore, layoutTracker, accountsCache, sheetFactory);
      AuthStateStore helperAuthStateStore = authStateStore();
      AccountsCache helperAccountsCache = this.accountsCache;
      if (helperAccountsCache == null) {
        PreferencesStore preferencesStore = component.preferencesStore();
        SyncCoordinator syncCoordinator = component.syncCoordinator();
        AppScope appScope = appScope();
        helperAccountsCache = new AccountsCache(preferencesStore, syncCoordinator, appScope);
        this.accountsCache = helperAccountsCache;
      }
      helper = new ActivityHelper(activity, renderer, helperAuthStateStore, helperAccountsCache);
      this.activityHelper = helper;
    }
    return helper;
  }

  /**
   * Depends on omnibox(), so the first call can also build both panels and the tab layout state.
   * Its last argument is EMPTY.
   */
  public final TabLayoutInsets tabLayoutInsets() {
    TabLayoutInsets insets = this.tabLayoutInsets;
    if (insets == null) {
      insets = new TabLayoutInsets(activity, omnibox(), ActionHolder3.EMPTY);
      this.tabLayoutInsets = insets;
    }
    return insets;
  }

  /**
   * When component.overlayEnabled is false, a cached NoOpOverlayHost is returned and no overlay
   * objects are built. Otherwise an ActiveOverlayHost is built. Its renderer slot holds an
   * OverlayRenderer only when isOverlaySupported() is also true, and EMPTY otherwise. The two host
   * kinds are cached in separate fields.
   */
  public final OverlayHost overlayHost() {
    AppComponent component = this.component;
    if (component.overlayEnabled) {
      ActiveOverlayHost activeHost = this.activeOverlayHost;
      if (activeHost == null) {
        AppScope appScope = appScope();
        ActionHolder3 rendererRef;
        if (component.overlayEnabled && isOverlaySupported()) {
          OverlayRenderer renderer = this.overlayRenderer;
          if (renderer == null) {
            AppScope rendererScope = appScope();
            StandaloneTabActivity activity = this.activity;
            // The OverlayWindow field is shared with index 41 of createByIndex, which the overlay
            // entry of the startup task list in case 47 refers to.
            OverlayWindow overlayWindow = this.overlayWindow;
            if (overlayWindow == null) {
              overlayWindow = new OverlayWindow(activity);
              this.overlayWindow = overlayWindow;
            }
            renderer = new OverlayRenderer(rendererScope, activity, overlayWindow);
            this.overlayRenderer = renderer;
          }
          rendererRef = new ActionHolder3(renderer);
        } else {
          rendererRef = ActionHolder3.EMPTY;
        }
        activeHost = new ActiveOverlayHost(appScope, rendererRef);
        this.activeOverlayHost = activeHost;
      }
      return activeHost;
    }
    NoOpOverlayHost noOpHost = this.noOpOverlayHost;
    if (noOpHost == null) {
      noOpHost = new NoOpOverlayHost();
      this.noOpOverlayHost = noOpHost;
    }
    return noOpHost;
  }

  /**
   * The controller is cached, but each call wraps it in a new ActionHolder3. According to
   * createByIndex, callbacks 34, 42, 43 and 44 yield a new AccountMenuNavigator and new
   * certificate, security and translate sheets, and index 16 yields the screen-status store.
   */
  public final ActionHolder3 siteInfoControllerRef() {
    SiteInfoController current = this.siteInfoController;
    SiteInfoController siteInfoController =
        current == null
            ? (this.siteInfoController =
                new SiteInfoController(
                    activity,
                    siteSettingsOpener(),
                    softKeyboardController(),
                    authStateStore(),
                    new ComponentCallback(this, 34, (byte) 27),
                    new IndexedLambda(this, 16, (byte) 15),
                    new ComponentCallback(this, 42, (byte) 27),
                    new ComponentCallback(this, 43, (byte) 27),
                    new ComponentCallback(this, 44, (byte) 27),
                    component.passwordControllerHolder(),
                    appScope()))
            : current;
    return new ActionHolder3(siteInfoController);
  }

  /**
   * Nothing is cached here: each call asks LibPassportResultModule again, with a new WebSdkHelper
   * and index 40. createByIndex maps index 40 to a list of the result registrar, the result
   * handler and the ProfileScreen. passportResultHandler, passportResultRegistrar and case 40 each
   * call this method.
   */
  public final LibPassportResultModule$Companion$provideLazyPassportResultLauncherRegistry$1 getCraInlineBrowserHolder() {
    return (LibPassportResultModule$Companion$provideLazyPassportResultLauncherRegistry$1)
        LibPassportResultModule.provideLazyPassportResultLauncherRegistry(
            new WebSdkHelper((byte) 9), activity, new IndexedLambda(this, 40, (byte) 15));
  }

  /**
   * Returns EMPTY without building anything when component.gestureNavigationEnabled is false.
   * Otherwise the handler is created once, with a GestureDetectorWrapper, the scope, gesture
   * settings and the result bus, and each call wraps it in a new ActionHolder3.
   */
  public final ActionHolder3 gestureNavigationRef() {
    AppComponent component = this.component;
    if (component.gestureNavigationEnabled) {
      GestureNavigationHandler handler = this.gestureNavigationHandler;
      if (handler == null) {
        handler =
            new GestureNavigationHandler(
                new GestureDetectorWrapper(activity, appScope()),
                appScope(),
                component.gestureSettings(),
                activityResultBus());
        this.gestureNavigationHandler = handler;
      }
      return new ActionHolder3(handler);
    }
    return ActionHolder3.EMPTY;
  }

  /**
   * Returns a new one-element list on every call. Its FragmentHelper gets index 36, which
   * createByIndex resolves to the profile fragment factory and the passport fragment factory
   * delegate.
   */
  @Override
  public final List getBeforeFragmentsRestoredDelegates() {
    ArrayList list = new ArrayList<>(1);
    list.add(new FragmentHelper(activity, new IndexedLambda(this, 36, (byte) 15)));
    return list;
  }

  /**
   * Example: on the first call the state is 0, OverlaySupport.isSupported() returns true, 1 is
   * stored and true is returned. Later calls read 1 and skip the query. A false result stores 2,
   * which is just as permanent.
   */
  public final boolean isOverlaySupported() {
    byte state = this.overlaySupportState;
    if (state == 0) {
      state = (byte) (OverlaySupport.isSupported() ? 1 : 2);
      this.overlaySupportState = state;
    }
    return state == 1;
  }

  // Creates or returns the dependency registered under the given index.
  public final Object createByIndex(int index) {
    // activity and contextActivity are the same reference. passportHelperEnabled is read once on
    // entry, so cases 24 and 25 see the flag as it stood when this call began.
    StandaloneTabActivity activity = this.activity;
    boolean passportHelperEnabled = this.passportHelperEnabled;
    StandaloneTabActivity contextActivity = this.activity;
    AppComponent component = this.component;
    // The value stored in the tri-state bytes for a negative check, used by cases 27 and 50.
    int disabled = 2;
    ActionHolder3 empty = ActionHolder3.EMPTY;
    // Cases that read a field first return a cached object, created at most once. Cases without a
    // field check, such as 2, 4, 6, 14, 15, 18, 21, 31, 33, 34, 39, 42 to 44, 46 and 48, build a
    // new object on every call, and every list case builds a new list.
    switch (index) {
      case 0:
        return tabContentController();
      case 1:
        {
          ScreenRouter router = this.screenRouter;
          if (router == null) {
            TabHelper tabHelper = tabHelper();
            AppScope appScope = appScope();
            router = new ScreenRouter(tabHelper, appScope);
            this.screenRouter = router;
          }
          return router;
        }
      // A new HostBoundFactory per call, pointing at this host and the application component.
      case 2:
        {
          HostBoundFactory factory = new HostBoundFactory((byte) 4);
          factory.host = this;
          factory.component = component;
          return factory;
        }
      case 3:
        return hostComponent();
      // Index 6 goes to the connector inside an ActionHolder3 and resolves to a new AccountPair of
      // account holder and token refresher.
      case 4:
        {
          Application application = component.application;
          DefaultsLambda defaultsLambda = new DefaultsLambda((byte) 25);
          IndexedLambda accountPairLambda = new IndexedLambda(this, 6, (byte) 15);
          ActionHolder3 accountPairRef = new ActionHolder3(accountPairLambda);
          return new SyncServiceConnector(application, defaultsLambda, accountPairRef);
        }
      case 5:
        return getTabScreen();
      case 6:
        {
          AccountHolder2 accountHolder = component.accountHolder();
          AuthTokenRefresher refresher = component.authTokenRefresher();
          return new AccountPair(accountHolder, refresher);
        }
      case 7:
        {
          MenuButtonController buttonController = this.menuButtonController;
          if (buttonController == null) {
            buttonController = new MenuButtonController(contextActivity);
            this.menuButtonController = buttonController;
          }
          return buttonController;
        }
      case 8:
        {
          NoOpIntentProvider intentProvider = this.noOpIntentProvider;
          if (intentProvider == null) {
            intentProvider = new NoOpIntentProvider(0);
            this.noOpIntentProvider = intentProvider;
          }
          return intentProvider;
        }
      case 9:
        return getWebViewBridge();
      case 10:
        return tabHelper();
      case 11:
        return screenPresenter();
      // Shares WindowFocusTracker with case 24 through its field, so the launch handler and the
      // component list see one tracker.
      case 12:
        {
          TabLaunchHandler handler = this.tabLaunchHandler;
          if (handler == null) {
            TabLauncher launcher = tabLauncher();
            WindowFocusTracker focusTracker = this.windowFocusTracker;
            if (focusTracker == null) {
              focusTracker = new WindowFocusTracker(activity);
              this.windowFocusTracker = focusTracker;
            }
            handler = new TabLaunchHandler(launcher, focusTracker, empty);
            this.tabLaunchHandler = handler;
          }
          return handler;
        }
      case 13:
        return loginComponent();
      case 14:
        return new EmptyItemsProvider();
      case 15:
        return new MenuOptions(0);
      case 16:
        return screenStatus();
      // Same construction and field as in tabGestureController, so the tab switcher and the
      // gesture controller use one LayoutHolder.
      case 17:
        {
          LayoutHolder layoutHolder = this.layoutHolder;
          if (layoutHolder == null) {
            AnimationTiming timing = new AnimationTiming((byte) 9);
            AnimationSpec spec = new AnimationSpec(timing);
            layoutHolder = new LayoutHolder(contextActivity, spec);
            this.layoutHolder = layoutHolder;
          }
          return layoutHolder;
        }
      case 18:
        {
          TabGestureController controller = tabGestureController();
          return new TabGestureHandler(controller);
        }
      case 19:
        return tabLauncher();
      case 20:
        {
          ActivityStateHolder stateHolder = this.activityStateHolder;
          if (stateHolder == null) {
            stateHolder = new ActivityStateHolder(contextActivity);
            this.activityStateHolder = stateHolder;
          }
          return stateHolder;
        }
      case 21:
        return new ThemeHelper(contextActivity);
      case 22:
        {
          ActivityRecreator recreator = this.activityRecreator;
          if (recreator == null) {
            recreator = new ActivityRecreator(contextActivity);
            this.activityRecreator = recreator;
          }
          return recreator;
        }
      case 23:
        return new ArrayList<>(0);
      // The list holds, in this order: the scope, the animation provider, resume logger, locale
      // observer, multi-window observer, tab screen, cashback menu, shared cache, actions bar,
      // account switcher, tab switcher and focus tracker. The passkey dialog is appended last only
      // when passkeyListDialogEnabled is true.
      case 24:
        {
          ArrayList list = new ArrayList<>(16);
          list.add(appScope());
          AnimationProvider animationProvider = this.animationProvider;
          if (animationProvider == null) {
            InternalPassportEnvironmentProvider provider = component.passportEnvironmentProvider();
            InternalAccountUidFactory factory = new InternalAccountUidFactory(provider);
            PortalLoginFlowActivityLauncherImpl impl = new PortalLoginFlowActivityLauncherImpl(factory);
            AppScope appScope = appScope();
            animationProvider = new AnimationProvider(activity, impl, appScope);
            this.animationProvider = animationProvider;
          }
          list.add(animationProvider);
          ActivityResumeLogger resumeLogger = this.activityResumeLogger;
          if (resumeLogger == null) {
            AppScope appScope = appScope();
            resumeLogger = new ActivityResumeLogger(appScope);
            this.activityResumeLogger = resumeLogger;
          }
          list.add(resumeLogger);
          LocaleChangeObserver localeObserver = this.localeChangeObserver;
          if (localeObserver == null) {
            LocaleProvider localeProvider = component.localeProvider();
            localeObserver = new LocaleChangeObserver(localeProvider, empty, empty, empty);
            this.localeChangeObserver = localeObserver;
          }
          list.add(localeObserver);
          MultiWindowObserver multiWindowObserver = this.multiWindowObserver;
          if (multiWindowObserver == null) {
            AppScope appScope = appScope();
            // The observer gets index 45, the PassportHelper, only if passportHelperEnabled was
            // true when the observer was first built. Once cached, later values of the flag do not
            // change it.
            ActionHolder3 passportHelperRef = empty;
            if (passportHelperEnabled) {
              IndexedLambda passportHelperLambda = new IndexedLambda(this, 45, (byte) 15);
              passportHelperRef = new ActionHolder3(passportHelperLambda);
            }
            multiWindowObserver = new MultiWindowObserver(appScope, passportHelperRef);
            this.multiWindowObserver = multiWindowObserver;
          }
          list.add(multiWindowObserver);
          list.add(getTabScreen());
          // Indices 29 and 30 stand for the cached page menu controller and panel animator. The
          // cashback menu and the shared cache below each get their own holders, but those holders
          // refer to the same cached objects.
          CashbackMenu cashbackMenu = this.cashbackMenu;
          if (cashbackMenu == null) {
            StandaloneTabActivity menuActivity = this.activity;
            PermissionRequester requester = permissionRequester();
            IndexedLambda pageMenuLambda = new IndexedLambda(this, 29, (byte) 15);
            ActionHolder3 pageMenuRef = new ActionHolder3(pageMenuLambda);
            IndexedLambda panelAnimatorLambda = new IndexedLambda(this, 30, (byte) 15);
            ComponentLambdaFactory menuLambda = new ComponentLambdaFactory(component, 15, (byte) 1);
            cashbackMenu = this.cashbackMenu =
                new CashbackMenu(menuActivity, requester, pageMenuRef, panelAnimatorLambda, menuLambda);
          }
          list.add(cashbackMenu);
          SharedCache sharedCache = this.sharedCache;
          if (sharedCache == null) {
            StandaloneTabActivity cacheActivity = this.activity;
            AppScope appScope = appScope();
            PermissionRequester requester = permissionRequester();
            IndexedLambda pageMenuLambda = new IndexedLambda(this, 29, (byte) 15);
            // Callback 46 yields a new TabPopup on each resolution, and index 35 resolves to the
            // snackbar host.
            ComponentCallback cacheCallback = new ComponentCallback(this, 46, (byte) 27);
            IndexedLambda panelAnimatorLambda = new IndexedLambda(this, 30, (byte) 15);
            ActionHolder3 panelAnimatorRef = new ActionHolder3(panelAnimatorLambda);
            IndexedLambda snackbarLambda = new IndexedLambda(this, 35, (byte) 15);
            ActionHolder3 snackbarRef = new ActionHolder3(snackbarLambda);
            ComponentLambdaFactory cacheLambda = new ComponentLambdaFactory(component, 26, (byte) 1);
            ComponentLambdaFactory menuLambda = new ComponentLambdaFactory(component, 15, (byte) 1);
            sharedCache = this.sharedCache =
                new SharedCache(
                    cacheActivity,
                    appScope,
                    requester,
                    pageMenuLambda,
                    cacheCallback,
                    panelAnimatorRef,
                    snackbarRef,
                    cacheLambda,
                    menuLambda);
          }
          list.add(sharedCache);
          list.add(pageActionsBar());
          list.add(accountSwitcher());
          list.add(tabSwitcher());
          WindowFocusTracker focusTracker = this.windowFocusTracker;
          if (focusTracker == null) {
            focusTracker = new WindowFocusTracker(activity);
            this.windowFocusTracker = focusTracker;
          }
          list.add(focusTracker);
          if (passkeyListDialogEnabled) {
            PasskeyListDialog passkeyListDialog = this.passkeyListDialog;
            if (passkeyListDialog == null) {
              AppScope appScope = appScope();
              NightModePreference preference = this.nightModePreference;
              if (preference == null) {
                PreferencesStore preferencesStore = component.preferencesStore();
                preference = new NightModePreference(preferencesStore);
                this.nightModePreference = preference;
              }
              passkeyListDialog = new PasskeyListDialog(appScope, preference);
              this.passkeyListDialog = passkeyListDialog;
            }
            list.add(passkeyListDialog);
          }
          return list;
        }
      // Holds the result registrar and the recovery-key handler, which shares its AccountStore3
      // with loginComponent. An AccountFactory is added only when passportHelperEnabled is set,
      // followed by the bottom panel and the snackbar host. The AccountFactory field is also
      // filled by case 45, so both cases share one factory.
      case 25:
        {
          ArrayList list = new ArrayList<>(6);
          list.add(passportResultRegistrar());
          RecoveryKeyResultHandler recoveryHandler = this.recoveryKeyResultHandler;
          if (recoveryHandler == null) {
            AccountStore3 accountStore = this.accountStore;
            if (accountStore == null) {
              PasswordControllerHolder passwordController = component.passwordControllerHolder();
              AppScope appScope = appScope();
              accountStore = new AccountStore3(passwordController, appScope);
              this.accountStore = accountStore;
            }
            PasswordControllerHolder passwordController = component.passwordControllerHolder();
            recoveryHandler = new RecoveryKeyResultHandler(activity, accountStore, passwordController);
            this.recoveryKeyResultHandler = recoveryHandler;
          }
          list.add(recoveryHandler);
          if (passportHelperEnabled) {
            AccountFactory accountFactory = this.accountFactory;
            if (accountFactory == null) {
              RequestQueue requestQueue = component.requestQueue();
              InternalPassportEnvironmentProvider provider = component.passportEnvironmentProvider();
              InternalAccountUidFactory factory = new InternalAccountUidFactory(provider);
              accountFactory = new AccountFactory(requestQueue, factory);
              this.accountFactory = accountFactory;
            }
            list.add(accountFactory);
          }
          list.add(bottomPanel());
          list.add(snackbarHost());
          return list;
        }
      case 26:
        {
          ArrayList list = new ArrayList<>(1);
          list.add(topPanel());
          return list;
        }
      // Collects the scope, session delegate, activity module, tab launcher and transitions, then
      // the optional tabs module and channel event manager, then the cached dialog, view params,
      // top sites, tab content objects, switcher, content binding and callbacks observer, in that
      // order.
      case 27:
        {
          ArrayList list = new ArrayList<>(17);
          list.add(appScope());
          SessionDelegate sessionDelegate = this.sessionDelegate;
          if (sessionDelegate == null) {
            // Index 47 resolves to the startup task list of case 47, which the SessionPresenter
            // receives.
            IndexedLambda startupTasksLambda = new IndexedLambda(this, 47, (byte) 15);
            PermissionRequester requester = permissionRequester();
            TaskQueue taskQueue = component.taskQueue();
            AppScope appScope = appScope();
            SessionPresenter presenter = new SessionPresenter(startupTasksLambda, requester, taskQueue, appScope);
            SessionStore sessionStore = component.sessionStore();
            sessionDelegate = new SessionDelegate(presenter, sessionStore);
            this.sessionDelegate = sessionDelegate;
          }
          list.add(sessionDelegate);
          ActivityModule activityModule = this.activityModule;
          if (activityModule == null) {
            AppScope appScope = appScope();
            activityModule = new ActivityModule(activity, appScope);
            this.activityModule = activityModule;
          }
          list.add(activityModule);
          list.add(tabLauncher());
          TabScreenTransitions transitions = this.tabScreenTransitions;
          if (transitions == null) {
            TransitionSpec spec = new TransitionSpec();
            TabScreen tabScreen = getTabScreen();
            TabScreenAdapter tabScreenAdapter = new TabScreenAdapter(tabScreen);
            TransitionAnimator animator = new TransitionAnimator(spec, tabScreenAdapter);
            Omnibox omnibox = omnibox();
            AppScope appScope = appScope();
            transitions = new TabScreenTransitions(animator, omnibox, appScope);
            this.tabScreenTransitions = transitions;
          }
          list.add(transitions);
          // The tabs module joins the list only when tabsModuleSuppressed is false and
          // TabsModuleFeature.isEnabled() was true at its first check. For example, a cached state
          // of 2 skips the module on every later call without asking again.
          if (!tabsModuleSuppressed) {
            byte featureState = this.tabsModuleFeatureState;
            if (featureState == 0) {
              featureState = (byte) (TabsModuleFeature.isEnabled() ? 1 : disabled);
              this.tabsModuleFeatureState = featureState;
            }
            if (featureState == 1) {
              TabsModule tabsModule = this.tabsModule;
              if (tabsModule == null) {
                PermissionRequester requester = permissionRequester();
                AppScope appScope = appScope();
                TaskQueue taskQueue = component.taskQueue();
                AppScope metricsScope = appScope();
                TabsMetrics tabsMetrics = new TabsMetrics(taskQueue, metricsScope);
                SoftKeyboardController keyboardController = softKeyboardController();
                TabsModuleBridge bridge = component.tabsModuleBridge();
                tabsModule = this.tabsModule =
                    new TabsModule(requester, empty, appScope, empty, tabsMetrics, keyboardController, bridge);
              }
              list.add(tabsModule);
            }
          }
          // The channel event manager is built and listed only while the application component
          // enables channel events.
          if (component.channelEventsEnabled) {
            ChannelEventManager eventManager = this.channelEventManager;
            if (eventManager == null) {
              ChannelEventSource eventSource = component.channelEventSource();
              AppScope appScope = appScope();
              eventManager = new ChannelEventManager(contextActivity, eventSource, appScope);
              this.channelEventManager = eventManager;
            }
            list.add(eventManager);
          }
          BaseDialog baseDialog = this.baseDialog;
          if (baseDialog == null) {
            AppScope appScope = appScope();
            baseDialog = new BaseDialog(appScope);
            this.baseDialog = baseDialog;
          }
          list.add(baseDialog);
          list.add(viewParams());
          TopSitesSuggestions topSites = this.topSitesSuggestions;
          if (topSites == null) {
            CommandBundle commandBundle = component.commandBundle();
            AppScope appScope = appScope();
            ExecutorHolder2 executorHolder = component.executorHolder();
            topSites = new TopSitesSuggestions(commandBundle, appScope, executorHolder);
            this.topSitesSuggestions = topSites;
          }
          list.add(topSites);
          list.add(tabContentController());
          list.add(tabContentBinder());
          list.add(tabGestureController());
          list.add(tabSwitcher());
          // The binding gets its controller and activity fields after construction and before it
          // is cached.
          ActivityContentBinding contentBinding = this.activityContentBinding;
          if (contentBinding == null) {
            TabContentController contentController = tabContentController();
            contentBinding = new ActivityContentBinding((byte) 1);
            contentBinding.contentController = contentController;
            contentBinding.activity = contextActivity;
            ThreadChecks.assertMainThread();
            this.activityContentBinding = contentBinding;
          }
          list.add(contentBinding);
          ComponentCallbacksObserver callbacksObserver = this.componentCallbacksObserver;
          if (callbacksObserver == null) {
            ComponentLambdaFactory callbacksLambda = new ComponentLambdaFactory(component, 48, (byte) 1);
            AppScope appScope = appScope();
            callbacksObserver = new ComponentCallbacksObserver(callbacksLambda, appScope);
            this.componentCallbacksObserver = callbacksObserver;
          }
          list.add(callbacksObserver);
          return list;
        }
      case 28:
        return authStateStore();
      case 29:
        return pageMenuController();
      case 30:
        return panelAnimator();
      case 31:
        {
          PassportOpenUrlAppHandlerSearchAppImpl openUrlHandler = component.passportOpenUrlHandler();
          return new LibBroPassportOpenUrlHandler(empty, openUrlHandler, contextActivity);
        }
      // Resolved for the FragmentLauncher in profileScreenLauncher and for the
      // ProfileFragmentFactory of case 36. The list is new each time, while the launcher inside it
      // is cached.
      case 32:
        {
          ArrayList list = new ArrayList<>(1);
          list.add(profileScreenLauncher());
          return list;
        }
      case 33:
        {
          TabContentController contentController = tabContentController();
          return new TabContentHandle(contentController);
        }
      case 34:
        {
          ActivityTracker activityTracker = activityTracker();
          return new AccountMenuNavigator(contextActivity, activityTracker);
        }
      case 35:
        return snackbarHost();
      // The two factories get indices 32 and 40 rather than the lists those indices produce.
      case 36:
        {
          ArrayList list = new ArrayList<>(2);
          IndexedLambda profileLaunchersLambda = new IndexedLambda(this, 32, (byte) 15);
          FragmentSpec spec = ProfileFragments.SPEC;
          list.add(new ProfileFragmentFactory(profileLaunchersLambda));
          list.add(
              LibPassportResultModule.providePassportFragmentFactoryDelegate(
                  new IndexedLambda(this, 40, (byte) 15)));
          return list;
        }
      case 37:
        return getCardsController();
      // Cached; pageMenuController reaches it through index 38. The controller combines a
      // MultiTypeHolder, the panel animator, a CookieRouter, an ImageSearchListener built on page
      // insets and view params, and the scope.
      case 38:
        {
          AuthController authController = this.authController;
          if (authController == null) {
            MultiTypeHolder typeHolder = new MultiTypeHolder(contextActivity);
            PanelAnimator animator = panelAnimator();
            AppScope appScope = appScope();
            CookieRouter cookieRouter = new CookieRouter(contextActivity, appScope);
            PageInsets pageInsets = pageInsets();
            ViewParams viewParams = viewParams();
            ImageSearchListener searchListener =
                new ImageSearchListener(contextActivity, pageInsets, viewParams, (byte) 10);
            AppScope controllerScope = appScope();
            return this.authController =
                new AuthController(typeHolder, animator, cookieRouter, searchListener, controllerScope);
          }
          return authController;
        }
      case 39:
        {
          AuthStateStore authStateStore = authStateStore();
          return new NavigationCommandHandler(authStateStore);
        }
      // The result registrar and handler are the cached ones. ProfileScreen is created once, with
      // a newly requested launcher registry from getCraInlineBrowserHolder().
      case 40:
        {
          ArrayList list = new ArrayList<>(3);
          list.add(passportResultRegistrar());
          list.add(passportResultHandler());
          ProfileScreen profileScreen = this.profileScreen;
          if (profileScreen == null) {
            CounterHolder counterHolder = component.counterHolder();
            ComponentLambdaFactory accountsLambda = new ComponentLambdaFactory(component, 9, (byte) 1);
            LibPassportResultModule$Companion$provideLazyPassportResultLauncherRegistry$1 registry =
                getCraInlineBrowserHolder();
            AppScope appScope = appScope();
            RequestQueue requestQueue = component.requestQueue();
            profileScreen = this.profileScreen =
                new ProfileScreen(counterHolder, accountsLambda, registry, appScope, requestQueue);
          }
          list.add(profileScreen);
          return list;
        }
      case 41:
        {
          OverlayWindow overlayWindow = this.overlayWindow;
          if (overlayWindow == null) {
            overlayWindow = new OverlayWindow(contextActivity);
            this.overlayWindow = overlayWindow;
          }
          return overlayWindow;
        }
      // CertificateViewer is cached in its field, while the CertificateSheet and its
      // ThemedResources are new on every resolution.
      case 42:
        {
          Application application = component.application;
          ActivityTracker activityTracker = activityTracker();
          AuthStateStore authStateStore = authStateStore();
          SiteSettingsOpener settingsOpener = siteSettingsOpener();
          CertificateViewer certificateViewer = this.certificateViewer;
          if (certificateViewer == null) {
            AppScope appScope = appScope();
            certificateViewer = new CertificateViewer(activity, appScope);
            this.certificateViewer = certificateViewer;
          }
          AccountMenuStrings strings = accountMenuStrings();
          Object themedResourcesDefault = ThemedResources.DEFAULT;
          Resources resources = contextActivity.getResources();
          ThemedResources themedResources = new ThemedResources(contextActivity, resources);
          AccountEventsBus eventsBus = component.accountEventsBus();
          return new CertificateSheet(
              contextActivity,
              application,
              activityTracker,
              authStateStore,
              settingsOpener,
              certificateViewer,
              strings,
              themedResources,
              eventsBus);
        }
      // Builds a new SecuritySheet with new SecurityMetrics, a ComponentBridge over the cached
      // feedback reporter, and a NavigationSource over the cached history. The first resolution
      // can therefore also run all of feedbackReporter's reporting setup.
      case 43:
        {
          Application application = component.application;
          ActivityTracker activityTracker = activityTracker();
          AuthStateStore authStateStore = authStateStore();
          SiteSettingsOpener settingsOpener = siteSettingsOpener();
          TaskQueue taskQueue = component.taskQueue();
          AppScope appScope = appScope();
          PasswordControllerHolder passwordController = component.passwordControllerHolder();
          SecurityMetrics securityMetrics = new SecurityMetrics(taskQueue, appScope, passwordController);
          FeedbackReporter feedbackReporter = feedbackReporter();
          ComponentBridge componentBridge = new ComponentBridge(contextActivity, feedbackReporter);
          NavigationHistory history = navigationHistory();
          ActionHolder3 historyRef = new ActionHolder3(history);
          NavigationSource navigationSource = new NavigationSource(historyRef);
          AccountMenuStrings strings = accountMenuStrings();
          AccountMenuActions actions = accountMenuActions();
          AuthStateStore trackerAuthStateStore = authStateStore();
          ActivityTracker specTracker = activityTracker();
          RequestSpec requestSpec = new RequestSpec(contextActivity, specTracker, (byte) 2);
          NgramTracker ngramTracker = new NgramTracker(contextActivity, trackerAuthStateStore, requestSpec);
          return new SecuritySheet(
              contextActivity,
              application,
              activityTracker,
              authStateStore,
              settingsOpener,
              securityMetrics,
              componentBridge,
              navigationSource,
              strings,
              actions,
              ngramTracker);
        }
      // Callback 48 gives TranslateEvents a new TranslatePromptMetrics each time it is resolved.
      // The MixedTaskHolder is built from the activity's resources.
      case 44:
        {
          Application application = component.application;
          ActivityTracker activityTracker = activityTracker();
          AuthStateStore authStateStore = authStateStore();
          SiteSettingsOpener settingsOpener = siteSettingsOpener();
          Resources resources = contextActivity.getResources();
          MixedTaskHolder taskHolder = new MixedTaskHolder(resources);
          ComponentCallback metricsCallback = new ComponentCallback(this, 48, (byte) 27);
          TaskQueue taskQueue = component.taskQueue();
          TranslateEvents translateEvents = new TranslateEvents(metricsCallback, taskQueue);
          AccountMenuStrings strings = accountMenuStrings();
          return new TranslateSheet(
              contextActivity,
              application,
              activityTracker,
              authStateStore,
              settingsOpener,
              taskHolder,
              translateEvents,
              strings);
        }
      // Cached PassportHelper. When the AccountFactory still has to be created, two
      // InternalAccountUidFactory instances are made: one for the helper and one inside the
      // factory.
      case 45:
        {
          PassportHelper passportHelper = this.passportHelper;
          if (passportHelper == null) {
            AccountHolder2 accountHolder = component.accountHolder();
            PreferenceWrapper preferenceWrapper = new PreferenceWrapper(accountHolder);
            AccountEventsBus eventsBus = component.accountEventsBus();
            PassportApiFacadeJavaImpl apiFacade = component.passportApiFacade();
            InternalPassportEnvironmentProvider provider = component.passportEnvironmentProvider();
            InternalAccountUidFactory factory = new InternalAccountUidFactory(provider);
            AccountFactory accountFactory = this.accountFactory;
            if (accountFactory == null) {
              RequestQueue requestQueue = component.requestQueue();
              InternalPassportEnvironmentProvider factoryProvider = component.passportEnvironmentProvider();
              InternalAccountUidFactory uidFactory = new InternalAccountUidFactory(factoryProvider);
              accountFactory = new AccountFactory(requestQueue, uidFactory);
              this.accountFactory = accountFactory;
            }
            PasswordControllerHolder passwordController = component.passwordControllerHolder();
            AdsRuntimeHost runtimeHost = new AdsRuntimeHost(0);
            Application application = component.application;
            PassportConfigImpl config = new PassportConfigImpl(application);
            return this.passportHelper =
                new PassportHelper(
                    preferenceWrapper,
                    eventsBus,
                    apiFacade,
                    factory,
                    accountFactory,
                    passwordController,
                    runtimeHost,
                    config);
          }
          return passportHelper;
        }
      // A new TabPopup on every resolution, combining a PanelTransitionPopup over the sheet
      // factory with the cached panel animator and snackbar host in holders.
      case 46:
        {
          BottomSheetFactory sheetFactory = bottomSheetFactory();
          PanelTransitionPopup transitionPopup = new PanelTransitionPopup(contextActivity, sheetFactory);
          PanelAnimator animator = panelAnimator();
          ActionHolder3 animatorRef = new ActionHolder3(animator);
          SnackbarHost snackbarHost = snackbarHost();
          ActionHolder3 snackbarRef = new ActionHolder3(snackbarHost);
          return new TabPopup(transitionPopup, animatorRef, snackbarRef, contextActivity);
        }
      // Always returns five DelayedTask entries; a disabled feature becomes an EMPTY holder rather
      // than a missing entry. The first entry, index 41 (the overlay window), alone gets the 2000L
      // argument and is EMPTY unless overlays are both enabled and supported. The second, index
      // 49, is present only with edgeToEdgeEnabled. The third is always EMPTY. The fourth and
      // fifth are indices 50 and 52.
      case 47:
        {
          ArrayList list = new ArrayList<>(5);
          ActionHolder3 overlayTask;
          if (component.overlayEnabled && isOverlaySupported()) {
            IndexedLambda overlayLambda = new IndexedLambda(this, 41, (byte) 15);
            overlayTask = new ActionHolder3(overlayLambda);
          } else {
            overlayTask = empty;
          }
          list.add(new DelayedTask(overlayTask, 2000L));
          ActionHolder3 backPressTask;
          if (edgeToEdgeEnabled) {
            IndexedLambda backPressLambda = new IndexedLambda(this, 49, (byte) 15);
            backPressTask = new ActionHolder3(backPressLambda);
          } else {
            backPressTask = empty;
          }
          list.add(new DelayedTask(backPressTask));
          list.add(new DelayedTask(empty));
          IndexedLambda imageSearchLambda = new IndexedLambda(this, 50, (byte) 15);
          ActionHolder3 imageSearchTask = new ActionHolder3(imageSearchLambda);
          list.add(new DelayedTask(imageSearchTask));
          IndexedLambda shortcutLambda = new IndexedLambda(this, 52, (byte) 15);
          ActionHolder3 shortcutTask = new ActionHolder3(shortcutLambda);
          list.add(new DelayedTask(shortcutTask));
          return list;
        }
      case 48:
        {
          TaskQueue taskQueue = component.taskQueue();
          AppScope appScope = appScope();
          return new TranslatePromptMetrics(taskQueue, appScope);
        }
      // The dispatcher is registered with the scope once, when it is created. Later resolutions
      // return the cached dispatcher without registering it again.
      case 49:
        {
          BackPressDispatcher dispatcher = this.backPressDispatcher;
          if (dispatcher == null) {
            AppScope appScope = appScope();
            dispatcher = new BackPressDispatcher();
            appScope.register(dispatcher);
            this.backPressDispatcher = dispatcher;
          }
          return dispatcher;
        }
      // The controller is always built. cameraLauncherRef holds a CameraLauncher only when
      // featureForced is true or featureEnabledState is 1. For example, featureForced false with a
      // cached state of 2 leaves it EMPTY.
      case 50:
        {
          ImageSearchController imageSearchController = this.imageSearchController;
          if (imageSearchController == null) {
            ExecutorHolder2 executorHolder = component.executorHolder();
            ActionHolder3 imageSearchConfig = component.imageSearchConfigRef();
            ActionHolder3 cameraLauncherRef;
            resolveCameraLauncher:
            {
              if (!featureForced) {
                byte enabledState = this.featureEnabledState;
                if (enabledState == 0) {
                  enabledState = (byte) (FeatureAvailability.isEnabledByDefault() ? 1 : disabled);
                  this.featureEnabledState = enabledState;
                }
                if (enabledState != 1) {
                  cameraLauncherRef = empty;
                  break resolveCameraLauncher;
                }
              }
              CameraBridge cameraBridge = component.cameraBridge();
              ImageDecoder imageDecoder = new ImageDecoder();
              PhotoPickerState pickerState = this.photoPickerState;
              if (pickerState == null) {
                pickerState = new PhotoPickerState();
                this.photoPickerState = pickerState;
              }
              CameraLauncher cameraLauncher =
                  new CameraLauncher(contextActivity, cameraBridge, imageDecoder, pickerState);
              cameraLauncherRef = new ActionHolder3(cameraLauncher);
            }
            AppScope appScope = appScope();
            return this.imageSearchController =
                new ImageSearchController(
                    contextActivity, executorHolder, imageSearchConfig, cameraLauncherRef, empty, appScope);
          }
          return imageSearchController;
        }
      // Cached controller built from the application's language detector and translation settings.
      case 51:
        {
          TranslationController translationController = this.translationController;
          if (translationController == null) {
            LanguageDetector languageDetector = component.languageDetector();
            TranslationSettings translationSettings = component.translationSettings();
            translationController = new TranslationController(languageDetector, translationSettings);
            this.translationController = translationController;
          }
          return translationController;
        }
      // Cached controller combining a PlatformHelper over preferences, a ControllerHelper and the
      // password controller under the shared scope. Case 47 refers to it by index 52.
      case 52:
        {
          ShortcutController shortcutController = this.shortcutController;
          if (shortcutController == null) {
            PreferencesStore preferencesStore = component.preferencesStore();
            PlatformHelper platformHelper = new PlatformHelper(preferencesStore);
            TaskQueue taskQueue = component.taskQueue();
            PasswordControllerHolder passwordController = component.passwordControllerHolder();
            AppScope appScope = appScope();
            ControllerHelper controllerHelper =
                new ControllerHelper(contextActivity, taskQueue, passwordController, appScope);
            PasswordControllerHolder controllerPasswordHolder = component.passwordControllerHolder();
            AppScope controllerScope = appScope();
            shortcutController =
                new ShortcutController(platformHelper, controllerHelper, controllerPasswordHolder, controllerScope);
            this.shortcutController = shortcutController;
          }
          return shortcutController;
        }
      // An index outside 0 to 52 is reported through Logger3.reportUnsupported(), and null is
      // returned to the caller.
      default:
        Logger3.reportUnsupported();
        return null;
    }
  }

  public final SiteSettingsOpener siteSettingsOpener() {
    SiteSettingsOpener opener = this.siteSettingsOpener;
    if (opener == null) {
      opener = new SiteSettingsOpener(activity);
      this.siteSettingsOpener = opener;
    }
    return opener;
  }

  /**
   * The history sees the binder through an ActionHolder3, and its second argument is EMPTY.
   * authStateStore() and case 43 of createByIndex build their NavigationSource objects on this one
   * cached history.
   */
  public final NavigationHistory navigationHistory() {
    NavigationHistory history = this.navigationHistory;
    if (history == null) {
      TabContentBinder binder = tabContentBinder();
      ActionHolder3 binderRef = new ActionHolder3(binder);
      ActionHolder3 empty = ActionHolder3.EMPTY;
      history = new NavigationHistory(binderRef, empty);
      this.navigationHistory = history;
    }
    return history;
  }

  public final TabHelper tabHelper() {
    TabHelper tabHelper = this.tabHelper;
    if (tabHelper == null) {
      tabHelper = new TabHelper();
      this.tabHelper = tabHelper;
    }
    return tabHelper;
  }

  @Override
  public final LoginComponent getLoginComponent() {
    return loginComponent();
  }

  /**
   * Almost every accessor takes this scope. Whichever accessor runs first creates it, and it heads
   * the lists that cases 24 and 27 build.
   */
  public final AppScope appScope() {
    AppScope appScope = this.appScope;
    if (appScope == null) {
      appScope = new AppScope();
      this.appScope = appScope;
    }
    return appScope;
  }

  /**
   * One bus shared by the tab screen, the gesture navigation handler and the feedback reporter.
   */
  public final ActivityResultBus activityResultBus() {
    ActivityResultBus resultBus = this.activityResultBus;
    if (resultBus == null) {
      resultBus = new ActivityResultBus(appScope());
      this.activityResultBus = resultBus;
    }
    return resultBus;
  }

  /**
   * Shared by the cashback menu, the shared cache, the SessionPresenter and the tabs module, all
   * built in createByIndex.
   */
  public final PermissionRequester permissionRequester() {
    PermissionRequester requester = this.permissionRequester;
    if (requester == null) {
      requester = new PermissionRequester(activity, component.permissionSettings());
      this.permissionRequester = requester;
    }
    return requester;
  }

  /**
   * Its slot anchors both the panel animator and the omnibox, and case 26 returns it as the only
   * element of its list.
   */
  public final TopPanel topPanel() {
    TopPanel topPanel = this.topPanel;
    if (topPanel == null) {
      topPanel = new TopPanel(activity);
      this.topPanel = topPanel;
    }
    return topPanel;
  }

  /**
   * Callback 33 resolves to a new TabContentHandle around the cached tab content controller.
   * Building the state also builds the site-info controller through siteInfoControllerRef().
   */
  public final AccountMenuState accountMenuState() {
    AccountMenuState menuState = this.accountMenuState;
    if (menuState == null) {
      return this.accountMenuState =
          new AccountMenuState(
              appScope(),
              new AccountAvatarLoader(activity, (byte) 1),
              softKeyboardController(),
              new ComponentCallback(this, 33, (byte) 27),
              siteInfoControllerRef());
    }
    return menuState;
  }

  /**
   * The ActionLogger is cached in its field. The AccountSettingsOpener and ClipboardWriter are
   * built only while the actions object is being created.
   */
  public final AccountMenuActions accountMenuActions() {
    AccountMenuActions actions = this.accountMenuActions;
    if (actions == null) {
      AuthStateStore authStateStore = authStateStore();
      AccountSettingsOpener settingsOpener = new AccountSettingsOpener(component.application, activityTracker());
      StandaloneTabActivity activity = this.activity;
      ClipboardWriter clipboardWriter = new ClipboardWriter(activity);
      ActionLogger actionLogger = this.actionLogger;
      if (actionLogger == null) {
        AppScope appScope = appScope();
        actionLogger = new ActionLogger(appScope);
        this.actionLogger = actionLogger;
      }
      actions = new AccountMenuActions(authStateStore, settingsOpener, clipboardWriter, actionLogger);
      this.accountMenuActions = actions;
    }
    return actions;
  }

  public final AccountMenuStrings accountMenuStrings() {
    AccountMenuStrings strings = this.accountMenuStrings;
    if (strings == null) {
      strings = new AccountMenuStrings(activity);
      this.accountMenuStrings = strings;
    }
    return strings;
  }

  /**
   * One keyboard controller for the activity, built with the scope and a new WebSdkHelper((byte)
   * 5), and shared by most controllers in this host.
   */
  public final SoftKeyboardController softKeyboardController() {
    SoftKeyboardController keyboardController = this.softKeyboardController;
    if (keyboardController == null) {
      keyboardController = new SoftKeyboardController(activity, appScope(), new WebSdkHelper((byte) 5));
      this.softKeyboardController = keyboardController;
    }
    return keyboardController;
  }

  /**
   * Combines a PageActionsLayout over the cached page insets with the snackbar host and the
   * password controller. Case 24 and getPageChromeController use this same bar.
   */
  public final PageActionsBar pageActionsBar() {
    PageActionsBar actionsBar = this.pageActionsBar;
    if (actionsBar == null) {
      actionsBar =
          new PageActionsBar(
              new PageActionsLayout(activity, pageInsets(), (byte) 9),
              snackbarHost(),
              component.passwordControllerHolder());
      this.pageActionsBar = actionsBar;
    }
    return actionsBar;
  }

  /**
   * component.ensureActivityTrackerReady() is called only on the creating call, right before the
   * tracker is constructed. Later calls return the cached tracker without calling it.
   */
  public final ActivityTracker activityTracker() {
    ActivityTracker tracker = this.activityTracker;
    if (tracker == null) {
      StandaloneTabActivity activity = this.activity;
      AppScope appScope = appScope();
      component.ensureActivityTrackerReady();
      tracker = new ActivityTracker(activity, appScope);
      this.activityTracker = tracker;
    }
    return tracker;
  }

  /**
   * Pairs the application with the ScreenMetrics field shared with tabLauncher and
   * bottomSheetFactory.
   */
  public final ViewLayoutTracker viewLayoutTracker() {
    ViewLayoutTracker layoutTracker = this.viewLayoutTracker;
    if (layoutTracker == null) {
      Application application = component.application;
      ScreenMetrics screenMetrics = this.screenMetrics;
      if (screenMetrics == null) {
        screenMetrics = new ScreenMetrics();
        this.screenMetrics = screenMetrics;
      }
      layoutTracker = new ViewLayoutTracker(application, screenMetrics);
      this.viewLayoutTracker = layoutTracker;
    }
    return layoutTracker;
  }

  /**
   * The indices map in createByIndex as follows: 37 to the cards controller, 38 to the cached
   * AuthController, callback 39 to a new NavigationCommandHandler, and 13 to the login component.
   * The BaseDialog field is shared with case 27.
   */
  public final PageMenuController pageMenuController() {
    PageMenuController menuController = this.pageMenuController;
    if (menuController == null) {
      StandaloneTabActivity activity = this.activity;
      ViewLayoutTracker layoutTracker = viewLayoutTracker();
      IndexedLambda cardsLambda = new IndexedLambda(this, 37, (byte) 15);
      IndexedLambda authControllerLambda = new IndexedLambda(this, 38, (byte) 15);
      ActionHolder3 authControllerRef = new ActionHolder3(authControllerLambda);
      ComponentCallback menuCallback = new ComponentCallback(this, 39, (byte) 27);
      IndexedLambda loginLambda = new IndexedLambda(this, 13, (byte) 15);
      BaseDialog baseDialog = this.baseDialog;
      if (baseDialog == null) {
        AppScope appScope = appScope();
        baseDialog = new BaseDialog(appScope);
        this.baseDialog = baseDialog;
      }
      SoftKeyboardController keyboardController = softKeyboardController();
      AppScope appScope = appScope();
      BottomSheetFactory sheetFactory = bottomSheetFactory();
      WebSdkHelper webSdkHelper = new WebSdkHelper((byte) 10);
      return this.pageMenuController =
          new PageMenuController(
              activity,
              layoutTracker,
              cardsLambda,
              authControllerRef,
              menuCallback,
              loginLambda,
              baseDialog,
              keyboardController,
              appScope,
              sheetFactory,
              webSdkHelper);
    }
    return menuController;
  }

  /**
   * Built on the cached view params. The cards layout, the page actions layout and the image
   * search listener of case 38 all use these insets.
   */
  public final PageInsets pageInsets() {
    PageInsets insets = this.pageInsets;
    if (insets == null) {
      insets = new PageInsets(activity, viewParams());
      this.pageInsets = insets;
    }
    return insets;
  }

  /**
   * Builds a local DialogCoordinator from the crash context, optional report tags and device,
   * build, user, session and memory info. It is separate from the dialogCoordinator field.
   * ReportingSetup.ensureInitialized() and component.initReporting() run only on the creating
   * call, interleaved with collecting that info.
   */
  public final FeedbackReporter feedbackReporter() {
    AppComponent component = this.component;
    FeedbackReporter reporter = this.feedbackReporter;
    if (reporter == null) {
      Application application = component.application;
      NetworkStateProvider networkState = component.networkStateProvider();
      ActivityResultBus resultBus = activityResultBus();
      ReportUploader uploader = component.reportUploader();
      ReportingSetup.ensureInitialized();
      CrashContext crashContext = component.crashContext();
      ActionHolder3 reportTags;
      // Report tags are a new ReportTagsSupplier in a holder when reportTagsEnabled is set, and
      // EMPTY otherwise.
      if (component.reportTagsEnabled) {
        ReportTagsSupplier tagsSupplier = new ReportTagsSupplier(0);
        reportTags = new ActionHolder3(tagsSupplier);
      } else {
        reportTags = ActionHolder3.EMPTY;
      }
      component.initReporting();
      DeviceInfo deviceInfo = component.deviceInfo();
      ReportCategory[] categories = ReportCategory.$VALUES;
      BuildInfo buildInfo = component.buildInfo();
      UserInfo userInfo = component.userInfo();
      SessionInfo sessionInfo = component.sessionInfo();
      MemoryInfo memoryInfo = component.memoryInfo();
      DialogCoordinator dialogCoordinator =
          new DialogCoordinator(crashContext, reportTags, deviceInfo, buildInfo, userInfo, sessionInfo, memoryInfo);
      DialogCoordinatorHolder coordinatorHolder = new DialogCoordinatorHolder(dialogCoordinator);
      AppInfo appInfo = component.appInfo();
      ActivityTracker activityTracker = activityTracker();
      return this.feedbackReporter =
          new FeedbackReporter(application, networkState, resultBus, uploader, coordinatorHolder, appInfo, activityTracker);
    }
    return reporter;
  }
}
