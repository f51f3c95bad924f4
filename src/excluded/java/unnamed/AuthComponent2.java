/*
 * Builds and caches the object graph for a single activity. Most getters read their field, build
 * the object on first use from other getters, the activity and the app-wide appComponent, store
 * it, and return that same instance on later calls. Getters call one another, so asking for one
 * object can create a chain of others; shared pieces such as the ListenerHolder scheduler,
 * ResultFlow and PreferencesHolder are built once and reused everywhere. getProviderByIndex maps
 * integer indexes to objects or lists, and several getters go through it. The activity and
 * appComponent fields must be set before any getter runs, because they are dereferenced without
 * null checks.
 */
package unnamed;

import android.app.Application;
import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.yandex.auth.browser.LibBroPassportOpenUrlHandler;
import com.yandex.auth.browser.PassportOpenUrlAppHandlerSearchAppImpl;
import com.yandex.auth.browser.di.LibPassportResultModule;
import com.yandex.auth.browser.di.LibPassportResultModule$Companion$provideLazyPassportResultLauncherRegistry$1;
import com.yandex.browser.passman.KeyConflictsController;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Implements several host interfaces, so callers typed as any of them reach the same cached
 * instances: lifecycle(), getPresenterGraph(), getCacheProvider(), provideStateHolder(),
 * getAutofillFlow() and getBeforeFragmentsRestoredDelegates() are all served from this one object.
 */
public final class AuthComponent2 implements AuthHost, ActivityComponentHost, ScreenStateProvider, LifecycleHost, FragmentRestoreHost {
   public ScreenTracker screenTracker;
   public OverlayRegistry overlayRegistry;
   /**
    * Read by almost every builder below and never null-checked, so it must be assigned right after
    * construction.
    */
   public BaseActivity2 activity;
   public MainHandler2 mainHandler;
   public ToolbarState toolbarState;
   /**
    * Supplies application-wide objects (task queue, prefs, network config, feature flags). Its
    * boolean flags are read at build time, and getSyncAdapter and the web-view getters read them
    * again on every call.
    */
   public AppComponent2 appComponent;
   public LazyValueHolder3 passportClient;
   public BrowserComponentHub browserComponentHub;
   /**
    * When true, case 29 of getProviderByIndex adds the ScreenInjector and the LoaderHolder to its
    * list. It is read each time that case runs.
    */
   public boolean contentEntriesEnabled;
   public DownloadsState downloadsState;
   public NotificationsHolder notificationsHolder;
   /**
    * Gates the autofill promo entry in case 29. It works together with isDarkTheme() and the
    * stored preference cached in autofillPromoState.
    */
   public boolean autofillPromoEnabled;
   public OmniboxState omniboxState;
   public TaskWrapper taskWrapper;
   // Cached feature states: 0 = not resolved yet, 1 = enabled, 2 = disabled.
   public byte darkThemeState;
   public SessionStore sessionStore;
   public UiState uiState;
   /**
    * Uses the same 0/1/2 encoding as darkThemeState. It is filled from the
    * "autofill_service_main_promo_suggested" preference the first time case 29 reaches the promo
    * check, and that preference is never read again while this component lives.
    */
   public byte autofillPromoState;
   public ImportState importState;
   public PreferencesHolder preferencesHolder;
   /**
    * Case 29 adds a BadgeHolder only when both this field and appComponent.badgesEnabled are true.
    */
   public boolean badgesRequested;
   public SettingsState settingsState;
   public ActivityEventBus eventBus;
   public boolean secondaryFeatureEnabled;
   public WebViewBridge webViewBridge;
   public SearchSource2 searchSource;
   /**
    * Uses the 0/1/2 encoding from darkThemeState. isWebViewEnabled fills it, so
    * FeatureDetector.isSupported() runs at most once per component.
    */
   public byte webViewSupportState;
   public PassportEngine passportEngine;
   public ContentRepo contentRepo;
   /**
    * Read only when case 4 of getProviderByIndex first builds the ActionSource. Changing it after
    * that has no effect on the cached source.
    */
   public boolean actionSourceSupplierEnabled;
   public ImageState imageState;
   public TokenStore tokenStore;
   public boolean extraFeatureEnabled;
   public ActionTarget browserLauncher;
   public CookieFamilyObserver cookieFamilyObserver;
   public byte cachedFlagState;
   public SpeechState speechState;
   public ActivityHolder4 activityHolder;
   public AccountDataSource accountDataSource;
   public ClipboardState clipboardState;
   public HistoryState historyState;
   public TabState tabState;
   public HandlerRegistry handlerRegistry;
   public ContextDelegate contextDelegate;
   public ResultFlow resultFlow;
   public LoginLauncher loginLauncher;
   public SyncState syncState;
   public UrlResolver urlResolver;
   public ViewLayoutTracker viewLayoutTracker;
   public AutofillPromoHandler autofillPromoHandler;
   public NavigationController navigationController;
   public AccountStore3 accountStore;
   public AccountState accountState;
   public ConfigStore configStore;
   public RecoveryKeyResultHandler recoveryKeyResultHandler;
   public BadgeHolder badgeHolder;
   public UiDispatcher uiDispatcher;
   public ListenerHolder listenerHolder;
   public FragmentHost fragmentHost;
   public ConfigHolder configHolder;
   public ComponentHolder componentHolder;
   public ClockHolder clockHolder;
   public StubHolder stubHolder;
   public KeyConflictsController keyConflictsController;
   public SheetLayout sheetLayout;
   public OptionalActivityController optionalActivityController;
   public AuthController authController;
   public TabHolder tabHolder;
   public DispatcherConfig dispatcherConfig;
   public AuthStateStore authStateStore;
   public ObserverHolder observerHolder;
   public AnalyticsHolder analyticsHolder;
   public ScreenInjector screenInjector;
   public FactoryHolder factoryHolder;
   public ContentPipeline contentPipeline;
   public CookieCleaner cookieCleaner;
   public LoaderHolder loaderHolder;
   public CodeFlow codeFlow;
   public PageState pageState;
   public ActionSource actionSource;
   public LoggerHolder loggerHolder;
   public StringsHolder stringsHolder;
   public ObserverRegistry observerRegistry;
   public ZoomState zoomState;
   public SecurityPolicy securityPolicy;
   public PreferenceFragmentNavigator preferenceFragmentNavigator;
   public ObserverHolder2 observerHolder2;
   public ActivityHelper activityHelper;
   public FlowHolder flowHolder;
   public ErrorHolder errorHolder;
   public DialogCoordinator dialogCoordinator;
   public BookmarkState bookmarkState;
   public ProfileScreen profileScreen;
   public InputState inputState;
   public CashbackScreen cashbackScreen;
   public NetworkState networkState;
   public ResultHolder resultHolder;
   public NavigationState navigationState;
   public ActivityResultHandler activityResultHandler;
   public MetricsController metricsController;
   public ObjectHolder3 objectHolder;
   public WidgetHolder widgetHolder;
   public AuthFlow authFlow;
   public DetailsPresenter detailsPresenter;
   public MessageWrapper messageWrapper;
   public HeaderController headerController;
   public BannerViews bannerViews;
   public StateHolder stateHolder;
   public SettingsHost3 settingsHost;
   public FragmentManager fragmentManager;
   public PassportResultRegistrar passportResultRegistrar;
   public ContentController contentController;

   /**
    * Builds the passport client once. Along the way it may create and cache observerRegistry and
    * observerHolder, which getContentPipeline reuses instead of rebuilding.
    */
   public final LazyValueHolder3 getPassportClient() {
      LazyValueHolder3 passportClient = this.passportClient;
      if (passportClient == null) {
         Application application = this.appComponent.application;
         ObserverHolder observerHolder = this.observerHolder;
         // ObserverHolder is created only if no other getter has built it yet. Either way, the
         // holder passed on below is the stored instance.
         if (observerHolder == null) {
            ObserverRegistry observerRegistry = this.observerRegistry;
            if (observerRegistry == null) {
               observerRegistry = new ObserverRegistry();
               this.observerRegistry = observerRegistry;
            }
            CommentHolder commentHolder = new CommentHolder((byte) 25);
            observerHolder = new ObserverHolder(observerRegistry, commentHolder);
            this.observerHolder = observerHolder;
         }
         BaseActivity2 activity = this.activity;
         EntryHolder entryHolder = new EntryHolder(activity);
         // The scheduler is fetched twice, but getScheduler caches, so the delegate and the client
         // share one ListenerHolder.
         ListenerHolder scheduler = this.getScheduler();
         ProfileDelegate delegate = new ProfileDelegate(application, observerHolder, entryHolder, scheduler);
         ListenerHolder clientScheduler = this.getScheduler();
         passportClient = new LazyValueHolder3(delegate, clientScheduler);
         this.passportClient = passportClient;
      }

      return passportClient;
   }

   public final ViewLayoutTracker getAccountsSdk() {
      ViewLayoutTracker tracker = this.viewLayoutTracker;
      if (tracker == null) {
         // Shares the component-wide ResultFlow with getDispatcher and getConfigStore, so all
         // three see the same flow.
         tracker = new ViewLayoutTracker(this.appComponent.application, this.getResultFlow());
         this.viewLayoutTracker = tracker;
      }

      return tracker;
   }

   /**
    * Returns the cached UiState, building it on first call. On that first call the returned value
    * comes straight from the assignment expression, so the field and the result are the same
    * object.
    */
   public final UiState getAuthController() {
      UiState uiState = this.uiState;
      if (uiState == null) {
         BaseActivity2 activity = this.activity;
         ViewLayoutTracker tracker = this.getAccountsSdk();
         // TypedSupplier objects are created here but not resolved. Each holds this component, an
         // int and a byte, and the UiState receives them unresolved.
         TypedSupplier supplier19 = new TypedSupplier(this, 19, (byte) 8);
         TypedSupplier supplier20 = new TypedSupplier(this, 20, (byte) 8);
         ActionHolder3 optionalSupplier20 = new ActionHolder3(supplier20);
         ComponentCallback callback21 = new ComponentCallback(this, 21, (byte) 4);
         TypedSupplier supplier9 = new TypedSupplier(this, 9, (byte) 8);
         ActivityEventBus eventBus = this.getHandlerFactory();
         MetricsController metrics = this.getMetrics();
         ListenerHolder scheduler = this.getScheduler();
         UiDispatcher dispatcher = this.getDispatcher();
         WebSdkHelper helper = new WebSdkHelper((byte) 10);
         return this.uiState = new UiState(activity, tracker, supplier19, optionalSupplier20, callback21, supplier9, eventBus, metrics, scheduler, dispatcher, helper);
      }

      return uiState;
   }

   public final DialogCoordinator getRouter() {
      DialogCoordinator coordinator = this.dialogCoordinator;
      if (coordinator == null) {
         // Uses the shared PreferencesHolder, so the coordinator and every other getPrefs()
         // consumer read the same preferences object.
         coordinator = new DialogCoordinator(this.activity, this.getPrefs());
         this.dialogCoordinator = coordinator;
      }

      return coordinator;
   }

   public final ActivityEventBus getHandlerFactory() {
      ActivityEventBus eventBus = this.eventBus;
      if (eventBus == null) {
         eventBus = new ActivityEventBus(this.getScheduler());
         this.eventBus = eventBus;
      }

      return eventBus;
   }

   /**
    * Building the tracker first builds the ScreenInjector, and through it the SecurityPolicy and
    * passport client if they don't exist yet. It also pulls three objects from appComponent.
    */
   public final LoaderHolder getLoginTracker() {
      AppComponent2 appComponent = this.appComponent;
      LoaderHolder loader = this.loaderHolder;
      if (loader == null) {
         return this.loaderHolder = new LoaderHolder(this.getInjector(), appComponent.getWebConfigCache(), appComponent.getAppSettingsHolder(), appComponent.getRequestQueue(), this.getSecurityPolicy());
      }

      return loader;
   }

   /**
    * Collects the session and task objects from appComponent, then calls
    * appComponent.prepareEngine() just before constructing the engine. That call happens only on
    * the first build, because later calls return the cached engine.
    */
   public final PassportEngine getPassportEngine() {
      AppComponent2 appComponent = this.appComponent;
      PassportEngine engine = this.passportEngine;
      if (engine == null) {
         BaseActivity2 activity = this.activity;
         SessionWorker sessionWorker = appComponent.sessionWorker;
         PassportSessionStore sessionStore = appComponent.getPassportSessionStore();
         TaskQueue taskQueue = appComponent.getTaskQueue();
         ActionHolder3 cachedMetadata = appComponent.getCachedMetadata();
         ContextMarker marker = new ContextMarker((byte) 24);
         CommentHolder commentHolder = new CommentHolder((byte) 25);
         ActionHolder3 optionalHelper = appComponent.getOptionalHelper();
         ExperimentConfig experimentConfig = appComponent.getExperimentConfig();
         // Unlike appComponent.getOptionalHelper(), the experiment config is wrapped here into a
         // non-empty ActionHolder3 before being passed on.
         ActionHolder3 optionalExperiments = new ActionHolder3(experimentConfig);
         appComponent.prepareEngine();
         return this.passportEngine = new PassportEngine(activity, sessionWorker, sessionStore, taskQueue, cachedMetadata, marker, commentHolder, optionalHelper, optionalExperiments);
      }

      return engine;
   }

   /**
    * The launcher keeps its own BrowserComponentHub, wired with the activity's support fragment
    * manager and the tag and factory from ListDefaults.DEFAULT_CONFIG. That hub is not the one
    * cached in browserComponentHub by getLifecycleRegistry.
    */
   public final ActionTarget getBrowserLauncher() {
      AppComponent2 appComponent = this.appComponent;
      ActionTarget launcher = this.browserLauncher;
      if (launcher == null) {
         UsageCounter counter = appComponent.getCounter();
         Object defaultState = SharedStateHolder.DEFAULT;
         Application application = appComponent.application;
         ApplicationWrapper wrapper = new ApplicationWrapper(application);
         SharedStateHolder applicationState = new SharedStateHolder(wrapper);
         FragmentActivity activity = this.activity;
         TypedSupplier supplier = new TypedSupplier(this, 24, (byte) 8);
         FragmentConfig config = ListDefaults.DEFAULT_CONFIG;
         FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
         String tag = config.tag;
         Function1 factory = config.factory;
         // The fields are assigned one by one on a no-argument instance instead of through the
         // two-argument constructor used in getLifecycleRegistry, so this hub has no task queue or
         // ControllerHost passed in.
         BrowserComponentHub hub = new BrowserComponentHub();
         hub.fragmentManager = supportFragmentManager;
         hub.supplier = supplier;
         hub.tag = tag;
         hub.factory = factory;
         InitChecks.check();
         // Wraps the hub in a second SharedStateHolder. The application wrapper and the fragment
         // hub reach the ActionTarget as separate holders.
         SharedStateHolder fragmentState = new SharedStateHolder();
         fragmentState.value = hub;
         InitChecks.check();
         launcher = new ActionTarget(counter, applicationState, fragmentState);
         this.browserLauncher = launcher;
      }

      return launcher;
   }

   /**
    * Lazily creates settingsHost as a side effect. Case 30 of getProviderByIndex later returns
    * that same SettingsHost3 instance.
    */
   public final UrlResolver getUrlResolver() {
      UrlResolver resolver = this.urlResolver;
      if (resolver == null) {
         BaseActivity2 activity = this.activity;
         SettingsHost3 settingsHost = this.settingsHost;
         if (settingsHost == null) {
            settingsHost = new SettingsHost3(activity);
            this.settingsHost = settingsHost;
         }
         SettingsSource source = settingsHost.source;
         UnBox unBox = new UnBox(source);
         AuthStateStore stateStore = this.getExecutor();
         resolver = new UrlResolver(activity, unBox, stateStore);
         this.urlResolver = resolver;
      }

      return resolver;
   }

   /**
    * Caches the activity's support fragment manager. getSessionStore, getKeyConflictsHost,
    * getNavigationController and cases 22 and 23 all get their manager through here.
    */
   public final FragmentManager getFragmentManager() {
      FragmentManager manager = this.fragmentManager;
      if (manager == null) {
         manager = this.activity.getSupportFragmentManager();
         this.fragmentManager = manager;
      }

      return manager;
   }

   public final FragmentHost getReportProvider() {
      FragmentHost host = this.fragmentHost;
      if (host == null) {
         host = new FragmentHost(this.activity);
         this.fragmentHost = host;
      }

      return host;
   }

   /**
    * Also returned by lifecycle(). The ControllerHost inside gets the scheduler plus five
    * unresolved suppliers built with the ints 27 through 31.
    */
   public final BrowserComponentHub getLifecycleRegistry() {
      BrowserComponentHub hub = this.browserComponentHub;
      if (hub == null) {
         hub = new BrowserComponentHub(
            this.appComponent.getTaskQueue(),
            new ControllerHost(this.activity, this.getScheduler(), new TypedSupplier(this, 27, (byte) 8), new TypedSupplier(this, 28, (byte) 8),
               new TypedSupplier(this, 29, (byte) 8), new TypedSupplier(this, 30, (byte) 8), new TypedSupplier(this, 31, (byte) 8))
         );
         this.browserComponentHub = hub;
      }

      return hub;
   }

   /**
    * The WebViewBridge gets its own ViewModelHolder for the activity. Case 16 of
    * getProviderByIndex reuses this bridge for the ActivityHolder4.
    */
   public final WebViewBridge getCredentialsStore() {
      BaseActivity2 activity = this.activity;
      WebViewBridge bridge = this.webViewBridge;
      if (bridge == null) {
         bridge = new WebViewBridge(activity, this.getScheduler(), new ViewModelHolder(activity));
         this.webViewBridge = bridge;
      }

      return bridge;
   }

   /**
    * Builds a RendererHolder and an ActivityHelper that both take the AuthStateStore and the
    * AccountDataSource. getExecutor caches and the data source is stored on first creation, so
    * both receive the same instances.
    */
   public final ActivityHelper getCookieCache() {
      AppComponent2 appComponent = this.appComponent;
      ActivityHelper helper = this.activityHelper;
      if (helper == null) {
         BaseActivity2 activity = this.activity;
         Object defaultRenderer = RendererHolder.DEFAULT;
         AuthStateStore stateStore = this.getExecutor();
         ViewLayoutTracker tracker = this.getAccountsSdk();
         AccountDataSource dataSource = this.accountDataSource;
         if (dataSource == null) {
            NetworkConfig networkConfig = appComponent.getNetworkConfig();
            TabsApi tabsApi = appComponent.getTabsApi();
            ListenerHolder scheduler = this.getScheduler();
            dataSource = new AccountDataSource(networkConfig, tabsApi, scheduler);
            this.accountDataSource = dataSource;
         }
         UiDispatcher dispatcher = this.getDispatcher();
         RendererHolder renderer = new RendererHolder(activity, stateStore, tracker, dataSource, dispatcher);
         AuthStateStore helperStateStore = this.getExecutor();
         // At this point accountDataSource was already stored by the block above, so the null
         // branch below is skipped and the same source is reused.
         AccountDataSource helperDataSource = this.accountDataSource;
         if (helperDataSource == null) {
            NetworkConfig networkConfig = appComponent.getNetworkConfig();
            TabsApi tabsApi = appComponent.getTabsApi();
            ListenerHolder scheduler = this.getScheduler();
            helperDataSource = new AccountDataSource(networkConfig, tabsApi, scheduler);
            this.accountDataSource = helperDataSource;
         }
         helper = new ActivityHelper(activity, renderer, helperStateStore, helperDataSource);
         this.activityHelper = helper;
      }

      return helper;
   }

   /**
    * The state store starts from a ContentRequest wrapping ActionHolder3.EMPTY and the shared
    * PreferencesHolder. Indexes 1 and 21 of getProviderByIndex and several getters resolve to this
    * one instance.
    */
   public final AuthStateStore getExecutor() {
      AuthStateStore stateStore = this.authStateStore;
      if (stateStore == null) {
         stateStore = new AuthStateStore(new ContentRequest(ActionHolder3.EMPTY), this.getPrefs());
         this.authStateStore = stateStore;
      }

      return stateStore;
   }

   /**
    * Backs index 0 of getProviderByIndex. Its token store argument is an empty ActionHolder3
    * whenever web-view features are off or unsupported, so TabHolder must handle an empty token
    * store.
    */
   public final TabHolder getActivityHandler() {
      TabHolder tabHolder = this.tabHolder;
      if (tabHolder == null) {
         BaseActivity2 activity = this.activity;
         ContentRepo repo = this.getKeyConflictsController();
         TypedSupplier supplier5 = new TypedSupplier(this, 5, (byte) 8);
         MessageWrapper wrapper = this.messageWrapper;
         if (wrapper == null) {
            BaseActivity2 wrapperActivity = this.activity;
            wrapper = new MessageWrapper(wrapperActivity);
            this.messageWrapper = wrapper;
         }
         // The result of getTokenStore, either a wrapped TokenStore or ActionHolder3.EMPTY, is
         // passed as is.
         ActionHolder3 tokenStore = this.getTokenStore();
         TypedSupplier supplier14 = new TypedSupplier(this, 14, (byte) 8);
         TypedSupplier supplier15 = new TypedSupplier(this, 15, (byte) 8);
         return this.tabHolder = new TabHolder(activity, repo, supplier5, wrapper, tokenStore, supplier14, supplier15);
      }

      return tabHolder;
   }

   /**
    * Lazily creates the DispatcherConfig shared with case 16. Both the dispatcher and the
    * ActivityHolder4 hold the same config object.
    */
   public final UiDispatcher getDispatcher() {
      UiDispatcher dispatcher = this.uiDispatcher;
      if (dispatcher == null) {
         BaseActivity2 activity = this.activity;
         DispatcherConfig config = this.dispatcherConfig;
         if (config == null) {
            config = new DispatcherConfig();
            this.dispatcherConfig = config;
         }
         ResultFlow resultFlow = this.getResultFlow();
         dispatcher = new UiDispatcher(activity, config, resultFlow);
         this.uiDispatcher = dispatcher;
      }

      return dispatcher;
   }

   /**
    * The cashback screen gets its own registry from getPassportResultLauncherRegistry, which calls
    * the module factory again without storing the result.
    */
   public final CashbackScreen getCashbackScreen() {
      AppComponent2 appComponent = this.appComponent;
      CashbackScreen screen = this.cashbackScreen;
      if (screen == null) {
         screen = new CashbackScreen(
            appComponent.getCounter(),
            new ComponentLambdaFactory(appComponent, 9, (byte) 1),
            this.getPassportResultLauncherRegistry(),
            new ComponentCallback(this, 32, (byte) 4)
         );
         this.cashbackScreen = screen;
      }

      return screen;
   }

   /**
    * Assembles the StateHolder from the account store and recovery handler (both cached here and
    * shared with case 29), the login UI wrapped as non-empty, and the dispatcher. Index 9 and
    * provideStateHolder() both return it.
    */
   public final StateHolder getStateHolder() {
      AppComponent2 appComponent = this.appComponent;
      StateHolder stateHolder = this.stateHolder;
      if (stateHolder == null) {
         ViewLayoutTracker tracker = this.getAccountsSdk();
         AccountStore3 accountStore = this.accountStore;
         if (accountStore == null) {
            PrefsHolder prefsHolder = appComponent.getPrefsHolder();
            ListenerHolder scheduler = this.getScheduler();
            accountStore = new AccountStore3(prefsHolder, scheduler);
            this.accountStore = accountStore;
         }
         // Keeps the store found or created above. The nested null check on accountStore cannot
         // fire afterwards, because the variable was already filled.
         AccountStore3 stateAccountStore = accountStore;
         // The recovery handler is cached in a field, so a later case 29 adds this same handler
         // instead of building a second one.
         RecoveryKeyResultHandler handler = this.recoveryKeyResultHandler;
         if (handler == null) {
            BaseActivity2 activity = this.activity;
            if (accountStore == null) {
               PrefsHolder prefsHolder = appComponent.getPrefsHolder();
               ListenerHolder scheduler = this.getScheduler();
               accountStore = new AccountStore3(prefsHolder, scheduler);
               this.accountStore = accountStore;
            }
            PrefsHolder handlerPrefs = appComponent.getPrefsHolder();
            handler = new RecoveryKeyResultHandler(activity, accountStore, handlerPrefs);
            this.recoveryKeyResultHandler = handler;
         }
         PrefsHolder prefsHolder = appComponent.getPrefsHolder();
         PassportResultRegistrar registrar = this.getLoginUi();
         ActionHolder3 optionalRegistrar = new ActionHolder3(registrar);
         TabsApi tabsApi = appComponent.getTabsApi();
         TypedSupplier supplier = new TypedSupplier(this, 1, (byte) 8);
         UiDispatcher dispatcher = this.getDispatcher();
         WebSdkHelper helper = new WebSdkHelper((byte) 10);
         return this.stateHolder = new StateHolder(tracker, stateAccountStore, handler, prefsHolder, optionalRegistrar, tabsApi, supplier, dispatcher, helper);
      }

      return stateHolder;
   }

   /**
    * Built once and also added to the lists from cases 25 and 29, so those lists and
    * getStateHolder share one registrar.
    */
   public final PassportResultRegistrar getLoginUi() {
      AppComponent2 appComponent = this.appComponent;
      PassportResultRegistrar registrar = this.passportResultRegistrar;
      if (registrar == null) {
         return this.passportResultRegistrar = new PassportResultRegistrar(
            this.activity,
            new TypedSupplier(this, 18, (byte) 8),
            new ComponentLambdaFactory(appComponent, 9, (byte) 1),
            new ComponentLambdaFactory(appComponent, 24, (byte) 1),
            appComponent.getCounter(),
            this.getPassportResultLauncherRegistry(),
            new ComponentLambdaFactory(appComponent, 10, (byte) 1),
            appComponent.getPassportOpenUrlHandler()
         );
      }

      return registrar;
   }

   public final ResultFlow getResultFlow() {
      ResultFlow resultFlow = this.resultFlow;
      if (resultFlow == null) {
         resultFlow = new ResultFlow();
         this.resultFlow = resultFlow;
      }

      return resultFlow;
   }

   /**
    * Starts with a SettingsState built from 0 and keeps it for the life of the component.
    */
   public final SettingsState getSettings() {
      SettingsState settings = this.settingsState;
      if (settings == null) {
         settings = new SettingsState(0);
         this.settingsState = settings;
      }

      return settings;
   }

   public final SessionStore getSessionStore() {
      SessionStore store = this.sessionStore;
      if (store == null) {
         store = new SessionStore(this.getFragmentManager());
         this.sessionStore = store;
      }

      return store;
   }

   /**
    * Reads appComponent.securityMonitorEnabled only on the first build. If the flag is off, the
    * policy gets ActionHolder3.EMPTY instead of a SecurityPolicyEntry, and later flag changes
    * don't affect the cached policy.
    */
   public final SecurityPolicy getSecurityPolicy() {
      SecurityPolicy policy = this.securityPolicy;
      if (policy == null) {
         // Building the policy always builds the passport client first, so any path that reaches
         // getSecurityPolicy also creates the observer chain inside getPassportClient.
         LazyValueHolder3 passportClient = this.getPassportClient();
         AppComponent2 appComponent = this.appComponent;
         ActionHolder3 policyEntry;
         if (appComponent.securityMonitorEnabled) {
            BridgeConfig bridgeConfig = new BridgeConfig();
            SecurityMonitor monitor = new SecurityMonitor(appComponent.application, appComponent.mainScope, appComponent.getAppSettingsHolder(), new ComponentLambdaFactory(appComponent, 80, (byte) 1));
            SecurityPolicyEntry entry = new SecurityPolicyEntry(bridgeConfig, monitor);
            policyEntry = new ActionHolder3(entry);
         } else {
            policyEntry = ActionHolder3.EMPTY;
         }

         policy = new SecurityPolicy(passportClient, policyEntry);
         this.securityPolicy = policy;
      }

      return policy;
   }

   /**
    * Lazily creates the OverlayRegistry that getNavigationController also uses, so banners and
    * navigation overlays share one registry.
    */
   public final BannerViews getKeyConflictsHost() {
      BannerViews bannerViews = this.bannerViews;
      if (bannerViews == null) {
         BaseActivity2 activity = this.activity;
         OverlayRegistry overlayRegistry = this.overlayRegistry;
         if (overlayRegistry == null) {
            overlayRegistry = new OverlayRegistry();
            this.overlayRegistry = overlayRegistry;
         }
         ContentRepo repo = this.getKeyConflictsController();
         FragmentManager manager = this.getFragmentManager();
         bannerViews = new BannerViews(activity, overlayRegistry, repo, manager);
         this.bannerViews = bannerViews;
      }

      return bannerViews;
   }

   /**
    * getProviderByIndex(22) builds a new ContentRepo on every call. This getter stores the first
    * result, so callers going through here share one repo.
    */
   public final ContentRepo getKeyConflictsController() {
      ContentRepo repo = this.contentRepo;
      if (repo == null) {
         repo = (ContentRepo) this.getProviderByIndex(22);
         this.contentRepo = repo;
      }

      return repo;
   }

   /**
    * Reads webViewFeaturesEnabled on every call. Both branches cache their own object, so if the
    * flag changes between calls the result switches between the cached ComponentHolder and the
    * cached StubHolder.
    */
   public final SyncAdapter getSyncAdapter() {
      if (this.appComponent.webViewFeaturesEnabled) {
         ComponentHolder holder = this.componentHolder;
         if (holder == null) {
            // getTokenStore() may return ActionHolder3.EMPTY if the web view is unsupported, even
            // though the feature flag is on here.
            holder = new ComponentHolder(this.getScheduler(), this.getTokenStore());
            this.componentHolder = holder;
         }

         return holder;
      }

      StubHolder stub = this.stubHolder;
      if (stub == null) {
         stub = new StubHolder();
         this.stubHolder = stub;
      }

      return stub;
   }

   /**
    * Lazily creates the ContextDelegate used only by this presenter. The presenter is also added
    * to the lists from cases 28 and 29.
    */
   public final DetailsPresenter getTranslator() {
      DetailsPresenter presenter = this.detailsPresenter;
      if (presenter == null) {
         BaseActivity2 activity = this.activity;
         ContextDelegate delegate = this.contextDelegate;
         if (delegate == null) {
            delegate = new ContextDelegate(activity);
            this.contextDelegate = delegate;
         }
         PreferencesHolder prefs = this.getPrefs();
         ListenerHolder scheduler = this.getScheduler();
         PrefsHolder prefsHolder = this.appComponent.getPrefsHolder();
         return this.detailsPresenter = new DetailsPresenter(activity, delegate, prefs, scheduler, prefsHolder);
      }

      return presenter;
   }

   /**
    * Combines the UiState, the login launcher and the URL resolver. The launcher and resolver are
    * always wrapped in non-empty ActionHolder3 values here.
    */
   @Override
   public final AuthFlow getPresenterGraph() {
      AuthFlow authFlow = this.authFlow;
      if (authFlow == null) {
         UiState uiState = this.getAuthController();
         LoginLauncher loginLauncher = this.getLoginLauncher();
         ActionHolder3 optionalLauncher = new ActionHolder3(loginLauncher);
         UrlResolver resolver = this.getUrlResolver();
         ActionHolder3 optionalResolver = new ActionHolder3(resolver);
         PrefsHolder prefsHolder = this.appComponent.getPrefsHolder();
         authFlow = new AuthFlow(uiState, optionalLauncher, optionalResolver, prefsHolder);
         this.authFlow = authFlow;
      }

      return authFlow;
   }

   public final WidgetHolder getPermissions() {
      BaseActivity2 activity = this.activity;
      WidgetHolder widgetHolder = this.widgetHolder;
      if (widgetHolder == null) {
         widgetHolder = new WidgetHolder(new WidgetUpdater(activity, this.appComponent.getNetworkConfig()), new SheetHolder(activity));
         this.widgetHolder = widgetHolder;
      }

      return widgetHolder;
   }

   /**
    * Built from the same repo and the ints 5, 14 and 15 as the suppliers in getActivityHandler,
    * but without the message wrapper or token store.
    */
   public final FactoryHolder getPassmanHost() {
      FactoryHolder factoryHolder = this.factoryHolder;
      if (factoryHolder == null) {
         return this.factoryHolder = new FactoryHolder(
            this.activity, this.getKeyConflictsController(), new TypedSupplier(this, 5, (byte) 8), new TypedSupplier(this, 14, (byte) 8),
            new TypedSupplier(this, 15, (byte) 8)
         );
      }

      return factoryHolder;
   }

   /**
    * Builds a new registry on each call and stores nothing, so callers such as getCashbackScreen,
    * getLoginUi and case 25 each make their own call to the module factory.
    */
   public final LibPassportResultModule$Companion$provideLazyPassportResultLauncherRegistry$1 getPassportResultLauncherRegistry() {
      return (LibPassportResultModule$Companion$provideLazyPassportResultLauncherRegistry$1) LibPassportResultModule.provideLazyPassportResultLauncherRegistry(new WebSdkHelper((byte) 9),
         this.activity, new TypedSupplier(this, 25, (byte) 8));
   }

   public final PreferencesHolder getPrefs() {
      PreferencesHolder prefs = this.preferencesHolder;
      if (prefs == null) {
         prefs = new PreferencesHolder(this.getScheduler());
         this.preferencesHolder = prefs;
      }

      return prefs;
   }

   @Override
   public final ActivityHelper getCacheProvider() {
      return this.getCookieCache();
   }

   /**
    * getAuthController() and getHandlerFactory() are called only so that their caches are filled
    * before the clock exists; their results are discarded.
    */
   public final ClockHolder getClock() {
      ClockHolder clockHolder = this.clockHolder;
      if (clockHolder == null) {
         BaseActivity2 activity = this.activity;
         this.getAuthController();
         PreferencesHolder prefs = this.getPrefs();
         this.getHandlerFactory();
         PrefsHolder prefsHolder = this.appComponent.getPrefsHolder();
         clockHolder = new ClockHolder(activity, prefs, prefsHolder);
         this.clockHolder = clockHolder;
      }

      return clockHolder;
   }

   /**
    * Returns a fresh ActionHolder3 on each call around one cached TaskWrapper. It returns EMPTY
    * unless both the app flag and the web-view check pass, and because of the && the check is
    * skipped when the flag is false.
    */
   @Override
   public final ActionHolder3 getAutofillFlow() {
      if (this.appComponent.webViewFeaturesEnabled && this.isWebViewEnabled()) {
         TaskWrapper wrapper = this.taskWrapper;
         if (wrapper == null) {
            wrapper = new TaskWrapper(this.getSyncAdapter());
            this.taskWrapper = wrapper;
         }

         return new ActionHolder3(wrapper);
      }

      return ActionHolder3.EMPTY;
   }

   /**
    * getNetworkConfig() and getMediator() are called without using their results. The second call
    * still caches a MainHandler2 in mainHandler before the observer is built.
    */
   public final CookieFamilyObserver getAccountsFlow() {
      AppComponent2 appComponent = this.appComponent;
      CookieFamilyObserver observer = this.cookieFamilyObserver;
      if (observer == null) {
         CookieFamily cookieFamily = appComponent.getCookieFamily();
         appComponent.getNetworkConfig();
         TaskQueue taskQueue = appComponent.getTaskQueue();
         this.getMediator();
         ListenerHolder scheduler = this.getScheduler();
         observer = new CookieFamilyObserver(cookieFamily, taskQueue, scheduler);
         this.cookieFamilyObserver = observer;
      }

      return observer;
   }

   public final Resources getResources() {
      return this.activity.getResources();
   }

   public final SyncAdapter getSyncAdapterCopy() {
      return this.getSyncAdapter();
   }

   /**
    * Builds a new one-element list on every call, with a FragmentRestorer over the activity. Case
    * 10 of getProviderByIndex builds an equivalent list the same way.
    */
   @Override
   public final List getBeforeFragmentsRestoredDelegates() {
      ArrayList list = new ArrayList<>(1);
      list.add(new FragmentRestorer(this.activity, new TypedSupplier(this, 26, (byte) 8)));
      return list;
   }

   /**
    * Worked example: the first call sees state 0; if FeatureDetector.isSupported() returns true,
    * it stores 1 and returns true. Every later call reads 1 and skips detection. If the detector
    * returns false, it stores 2 and all later calls return false.
    */
   public final boolean isWebViewEnabled() {
      byte state = this.webViewSupportState;
      if (state == 0) {
         state = (byte) (FeatureDetector.isSupported() ? 1 : 2);
         this.webViewSupportState = state;
      }

      return state == 1;
   }

   /**
    * Shares notificationsHolder with getTokenStore. Whichever runs first creates it, and the other
    * reuses it.
    */
   public final ActionHolder3 getNotifications() {
      if (this.appComponent.webViewFeaturesEnabled && this.isWebViewEnabled()) {
         NotificationsHolder notifications = this.notificationsHolder;
         if (notifications == null) {
            notifications = new NotificationsHolder(this.activity);
            this.notificationsHolder = notifications;
         }

         return new ActionHolder3(notifications);
      }

      return ActionHolder3.EMPTY;
   }

   /**
    * With the web view enabled, the first call builds a TokenStore from the scheduler, the
    * activity and the shared NotificationsHolder. Later calls wrap that same store in a new
    * ActionHolder3. Otherwise it returns ActionHolder3.EMPTY.
    */
   public final ActionHolder3 getTokenStore() {
      if (this.appComponent.webViewFeaturesEnabled && this.isWebViewEnabled()) {
         TokenStore tokenStore = this.tokenStore;
         if (tokenStore == null) {
            ListenerHolder scheduler = this.getScheduler();
            BaseActivity2 activity = this.activity;
            NotificationsHolder notifications = this.notificationsHolder;
            if (notifications == null) {
               notifications = new NotificationsHolder(activity);
               this.notificationsHolder = notifications;
            }
            tokenStore = new TokenStore(scheduler, activity, notifications);
            this.tokenStore = tokenStore;
         }

         return new ActionHolder3(tokenStore);
      }

      return ActionHolder3.EMPTY;
   }

   /**
    * Returns the cached NavigationController typed as NavigationHost. Its fields are assigned one
    * by one after the (byte) 1 constructor, and it is stored only after all of them are set.
    */
   public final NavigationHost getNavigationController() {
      BaseActivity2 activity = this.activity;
      NavigationController controller = this.navigationController;
      if (controller == null) {
         BrowserComponentHub hub = this.getLifecycleRegistry();
         OverlayRegistry overlayRegistry = this.overlayRegistry;
         if (overlayRegistry == null) {
            overlayRegistry = new OverlayRegistry();
            this.overlayRegistry = overlayRegistry;
         }
         FragmentManager manager = this.getFragmentManager();
         FragmentTransactionHelper transactionHelper = new FragmentTransactionHelper(activity, manager, (byte) 22);
         ContentRepo repo = this.getKeyConflictsController();
         OverlayPresenter overlayPresenter = new OverlayPresenter(activity, overlayRegistry, transactionHelper, repo);
         // The LoggerHolder and its FlowHolder are cached, so case 28 later adds these same two
         // instances to its list.
         LoggerHolder loggerHolder = this.loggerHolder;
         if (loggerHolder == null) {
            FlowHolder flowHolder = this.flowHolder;
            if (flowHolder == null) {
               flowHolder = new FlowHolder(activity);
               this.flowHolder = flowHolder;
            }
            loggerHolder = new LoggerHolder(flowHolder);
            this.loggerHolder = loggerHolder;
         }
         // The TimedLogger starts with lastTimestamp set to -1 and is tied to the shared
         // LoggerHolder before the controller receives it.
         TimedLogger timedLogger = new TimedLogger((byte) 15);
         timedLogger.lastTimestamp = -1L;
         timedLogger.logger = loggerHolder;
         InitChecks.check();
         TypedSupplier supplier = new TypedSupplier(this, 10, (byte) 8);
         TaskQueue taskQueue = this.appComponent.getTaskQueue();
         controller = new NavigationController((byte) 1);
         controller.activity = activity;
         controller.componentHub = hub;
         controller.overlayPresenter = overlayPresenter;
         controller.timedLogger = timedLogger;
         controller.supplier = supplier;
         controller.taskQueue = taskQueue;
         InitChecks.check();
         this.navigationController = controller;
      }

      return controller;
   }

   /**
    * Always returns a non-empty ActionHolder3, either around the cached controller or around one
    * created and stored inside the conditional expression.
    */
   public final ActionHolder3 getOptionalActivityController() {
      AppComponent2 appComponent = this.appComponent;
      OptionalActivityController controller = this.optionalActivityController;
      OptionalActivityController result = controller == null
         ? (this.optionalActivityController = new OptionalActivityController(this.activity, appComponent.getSearchAppConfig(),
            new SearchAppLinks(this.activity, appComponent.getSearchAppState(), appComponent.getSearchAppPrefs()), new TypedSupplier(this, 13, (byte) 8),
            appComponent.getLinkHandler())) : controller;
      return new ActionHolder3(result);
   }

   /**
    * Builds a new SettingsFlow on every call and caches nothing. It gets back-references to this
    * component and appComponent.
    */
   public final ActionHolder3 getDiagnostics() {
      AppComponent2 appComponent = this.appComponent;
      SettingsFlow flow = new SettingsFlow((byte) 0);
      flow.component = this;
      flow.appComponent = appComponent;
      return new ActionHolder3(flow);
   }

   /**
    * Like getDiagnostics, this builds an uncached FeatureFlags that holds this component and
    * appComponent, wrapped in a non-empty ActionHolder3.
    */
   public final ActionHolder3 getTaskRunner() {
      AppComponent2 appComponent = this.appComponent;
      FeatureFlags flags = new FeatureFlags((byte) 0);
      flags.component = this;
      flags.appComponent = appComponent;
      return new ActionHolder3(flags);
   }

   @Override
   public final StateHolder provideStateHolder() {
      return this.getStateHolder();
   }

   /**
    * Builds a new UriHolder on every call, linked to this component and appComponent, without
    * storing it.
    */
   public final ActionHolder3 getDeepLinks() {
      AppComponent2 appComponent = this.appComponent;
      UriHolder uriHolder = new UriHolder((byte) 0);
      uriHolder.component = this;
      uriHolder.appComponent = appComponent;
      return new ActionHolder3(uriHolder);
   }

   @Override
   public final LifecycleProvider lifecycle() {
      return this.getLifecycleRegistry();
   }

   /**
    * Memoizes ThemeDetector.isEnabled() with the 0/1/2 encoding, so the detector runs at most
    * once. Case 29 calls this only when autofillPromoEnabled is true, because the check stops at
    * the first false operand.
    */
   public final boolean isDarkTheme() {
      byte state = this.darkThemeState;
      if (state == 0) {
         state = (byte) (ThemeDetector.isEnabled() ? 1 : 2);
         this.darkThemeState = state;
      }

      return state == 1;
   }

   /**
    * getLocaleHost, getAuthFlow and getSessionHost differ only in the byte given to
    * SettingsHolder2 (0, 1 and 2). Each call returns a new, uncached holder.
    */
   public final ActionHolder3 getLocaleHost() {
      AppComponent2 appComponent = this.appComponent;
      SettingsHolder2 holder = new SettingsHolder2((byte) 0);
      holder.appComponent = appComponent;
      holder.component = this;
      return new ActionHolder3(holder);
   }

   /**
    * Returns a new ListenerEntry on every call, typed as ContentDelegate and linked to both
    * components.
    */
   public final ContentDelegate getListener() {
      AppComponent2 appComponent = this.appComponent;
      ListenerEntry entry = new ListenerEntry();
      entry.component = this;
      entry.appComponent = appComponent;
      return entry;
   }

   public final ActionHolder3 getAuthFlow() {
      AppComponent2 appComponent = this.appComponent;
      SettingsHolder2 holder = new SettingsHolder2((byte) 1);
      holder.appComponent = appComponent;
      holder.component = this;
      return new ActionHolder3(holder);
   }

   /**
    * The scheduler most other objects depend on. It is built with no arguments, so it can be
    * created first without pulling in other objects.
    */
   public final ListenerHolder getScheduler() {
      ListenerHolder scheduler = this.listenerHolder;
      if (scheduler == null) {
         scheduler = new ListenerHolder();
         this.listenerHolder = scheduler;
      }

      return scheduler;
   }

   public final ActionHolder3 getSessionHost() {
      AppComponent2 appComponent = this.appComponent;
      SettingsHolder2 holder = new SettingsHolder2((byte) 2);
      holder.appComponent = appComponent;
      holder.component = this;
      return new ActionHolder3(holder);
   }

   /**
    * Backs getAccountsFlow's side call and case 16. Both reach this one MainHandler2 through the
    * cache.
    */
   public final MainHandler2 getMediator() {
      MainHandler2 handler = this.mainHandler;
      if (handler == null) {
         handler = new MainHandler2(this.getScheduler());
         this.mainHandler = handler;
      }

      return handler;
   }

   public final ConfigStore getConfigStore() {
      ConfigStore store = this.configStore;
      if (store == null) {
         store = new ConfigStore(this.activity, this.getResultFlow());
         this.configStore = store;
      }

      return store;
   }

   /**
    * Caches an ErrorHolder built from the activity alone.
    */
   public final ErrorHolder getDeviceInfo() {
      ErrorHolder holder = this.errorHolder;
      if (holder == null) {
         holder = new ErrorHolder(this.activity);
         this.errorHolder = holder;
      }

      return holder;
   }

   public final BannerViews getVisualState() {
      return this.getKeyConflictsHost();
   }

   /**
    * Builds the content pipeline from the passport client, a ContentLoader over the shared
    * ObserverHolder, and the ObserverHolder2 that getInjector also stores. If getInjector ran
    * first, its ObserverHolder2 is reused here.
    */
   public final ContentPipeline getContentPipeline() {
      BaseActivity baseActivity = this.activity;
      ContentPipeline pipeline = this.contentPipeline;
      if (pipeline == null) {
         LazyValueHolder3 passportClient = this.getPassportClient();
         Object defaultLoader = ContentLoader.DEFAULT;
         ObserverHolder observerHolder = this.observerHolder;
         if (observerHolder == null) {
            ObserverRegistry observerRegistry = this.observerRegistry;
            if (observerRegistry == null) {
               observerRegistry = new ObserverRegistry();
               this.observerRegistry = observerRegistry;
            }
            CommentHolder commentHolder = new CommentHolder((byte) 25);
            observerHolder = new ObserverHolder(observerRegistry, commentHolder);
            this.observerHolder = observerHolder;
         }
         // The loader decodes through a ResourceBinding over the activity's Resources, with
         // DecodeOptions built from 17. ObserverHolder2 gets its own DecodeOptions instance with
         // the same byte.
         Resources resources = baseActivity.getResources();
         ResourcesHolder resourcesHolder = new ResourcesHolder();
         resourcesHolder.resources = resources;
         InitChecks.check();
         DecodeOptions decodeOptions = new DecodeOptions((byte) 17);
         ResourceBinding binding = new ResourceBinding(resourcesHolder, decodeOptions);
         CommentHolder loaderCommentHolder = new CommentHolder((byte) 25);
         ContentLoader loader = new ContentLoader(baseActivity, observerHolder, binding, loaderCommentHolder);
         WebConfigCache webConfigCache = this.appComponent.getWebConfigCache();
         ObserverHolder2 observerHolder2 = this.observerHolder2;
         if (observerHolder2 == null) {
            SecurityPolicy observerPolicy = this.getSecurityPolicy();
            DecodeOptions observerDecodeOptions = new DecodeOptions((byte) 17);
            observerHolder2 = new ObserverHolder2(baseActivity, observerPolicy, observerDecodeOptions);
            this.observerHolder2 = observerHolder2;
         }
         // Makes sure observerRegistry is non-null once the pipeline is built, even when
         // observerHolder already existed and the nested creation above was skipped.
         if (this.observerRegistry == null) {
            this.observerRegistry = new ObserverRegistry();
         }
         SecurityPolicy policy = this.getSecurityPolicy();
         ListenerHolder scheduler = this.getScheduler();
         return this.contentPipeline = new ContentPipeline(passportClient, loader, webConfigCache, observerHolder2, policy, scheduler);
      }

      return pipeline;
   }

   // Resolves the binding registered under the given provider index.
   public final Object getProviderByIndex(int index) {
      // Stays ActionHolder3.EMPTY except inside case 4 when actionSourceSupplierEnabled is true.
      // Cases 28 and 32 therefore always pass EMPTY where they use this variable.
      ActionHolder3 optional = ActionHolder3.EMPTY;
      // Value stored into autofillPromoState in case 29 when the promo preference is false,
      // matching the 2 of the 0/1/2 encoding.
      int notSuggestedState = 2;
      switch (index) {
         case 0:
            return this.getActivityHandler();
         case 1:
            return this.getExecutor();
         case 2:
            return this.getPassmanHost();
         case 3: {
            AppComponent2 appComponent = this.appComponent;
            CookieCleaner cleaner = this.cookieCleaner;
            if (cleaner == null) {
               BaseActivity2 activity = this.activity;
               ActionHolder3 cleanerConfig = appComponent.getCookieCleanerConfig();
               NetworkConfig networkConfig = appComponent.getNetworkConfig();
               cleaner = new CookieCleaner(activity, cleanerConfig, networkConfig);
               this.cookieCleaner = cleaner;
            }
            return cleaner;
         }
         case 4: {
            ActionSource source = this.actionSource;
            if (source == null) {
               BaseActivity2 activity = this.activity;
               AppComponent2 appComponent = this.appComponent;
               ComponentLambdaFactory lambda = new ComponentLambdaFactory(appComponent, 69, (byte) 1);
               // The flag is checked only when the ActionSource is first built. Without it, the
               // source's supplier stays EMPTY.
               if (this.actionSourceSupplierEnabled) {
                  TypedSupplier supplier = new TypedSupplier(this, 16, (byte) 8);
                  optional = new ActionHolder3(supplier);
               }
               source = new ActionSource();
               source.activity = activity;
               source.factory = lambda;
               source.supplier = optional;
               InitChecks.check();
               this.actionSource = source;
            }
            return source;
         }
         case 5:
            return this.getPassportEngine();
         case 6: {
            AppComponent2 appComponent = this.appComponent;
            AccountsRepo accountsRepo = appComponent.getAccountsRepo();
            AccountsApi accountsApi = appComponent.getAccountsApi();
            // A new AccountHolderWrapper is built on each lookup from two appComponent objects,
            // and nothing is cached.
            return new AccountHolderWrapper(accountsRepo, accountsApi);
         }
         case 7: {
            Application application = this.appComponent.application;
            CommentHolder commentHolder = new CommentHolder((byte) 25);
            TypedSupplier supplier = new TypedSupplier(this, 6, (byte) 8);
            ActionHolder3 optionalSupplier = new ActionHolder3(supplier);
            // A new BackendHolder is built on each lookup, with a fresh CommentHolder and a
            // non-empty optional supplier.
            return new BackendHolder(application, commentHolder, optionalSupplier);
         }
         case 8: {
            // Same lazy ConfigStore as getConfigStore, sharing the configStore field, so both
            // paths return one instance.
            ConfigStore store = this.configStore;
            if (store == null) {
               BaseActivity2 activity = this.activity;
               ResultFlow resultFlow = this.getResultFlow();
               store = new ConfigStore(activity, resultFlow);
               this.configStore = store;
            }
            return store;
         }
         case 9:
            return this.getStateHolder();
         case 10: {
            ArrayList list = new ArrayList<>(1);
            BaseActivity2 activity = this.activity;
            TypedSupplier supplier = new TypedSupplier(this, 26, (byte) 8);
            list.add(new FragmentRestorer(activity, supplier));
            return list;
         }
         case 11: {
            AppComponent2 appComponent = this.appComponent;
            ProviderEntry entry = new ProviderEntry((byte) 0);
            entry.component = this;
            entry.appComponent = appComponent;
            return entry;
         }
         case 12:
            return this.getAuthController();
         case 13: {
            SearchSource2 searchSource = this.searchSource;
            if (searchSource == null) {
               BaseActivity2 activity = this.activity;
               ListenerHolder scheduler = this.getScheduler();
               searchSource = new SearchSource2(activity, scheduler);
               this.searchSource = searchSource;
            }
            return searchSource;
         }
         case 14:
            return this.getAccountsFlow();
         case 15: {
            BaseActivity2 activity = this.activity;
            ComponentCallback callback11 = new ComponentCallback(this, 11, (byte) 4);
            ActionHolder3 optionalCallback = new ActionHolder3(callback11);
            TypedSupplier supplier5 = new TypedSupplier(this, 5, (byte) 8);
            ComponentCallback callback7 = new ComponentCallback(this, 7, (byte) 4);
            // Builds a new ServiceHolder on each lookup, combining two ComponentCallback objects
            // (one wrapped as optional) and a supplier.
            return new ServiceHolder(activity, optionalCallback, supplier5, callback7);
         }
         case 16: {
            AppComponent2 appComponent = this.appComponent;
            ActivityHolder4 holder = this.activityHolder;
            // Built only once: the holder registers an InputListener with inputStateSource and
            // adds itself as a scheduler observer, so caching the holder keeps those registrations
            // from being repeated.
            if (holder == null) {
               BaseActivity2 activity = this.activity;
               MainHandler2 mainHandler = this.getMediator();
               InputStateSource inputStateSource = appComponent.getInputStateSource();
               InputConfig inputConfig = appComponent.getInputConfig();
               ListenerHolder scheduler = this.getScheduler();
               ResultFlow resultFlow = this.getResultFlow();
               DispatcherConfig config = this.dispatcherConfig;
               if (config == null) {
                  config = new DispatcherConfig();
                  this.dispatcherConfig = config;
               }
               InputPolicy inputPolicy = new InputPolicy(0);
               WebViewBridge bridge = this.getCredentialsStore();
               holder = new ActivityHolder4();
               holder.activity = activity;
               holder.resultFlow = resultFlow;
               holder.dispatcherConfig = config;
               holder.webViewBridge = bridge;
               holder.mainHandler = mainHandler;
               holder.inputStateSource = inputStateSource;
               holder.inputConfig = inputConfig;
               // The listener points back at the holder before being added to
               // inputStateSource.listeners, so any callback it receives can reach the holder's
               // fields.
               InputListener listener = new InputListener((byte) 1);
               listener.controller = holder;
               InitChecks.check();
               holder.inputListener = listener;
               holder.inputPolicy = inputPolicy;
               inputStateSource.listeners.add(listener);
               scheduler.addObserver(holder);
               InitChecks.check();
               this.activityHolder = holder;
            }
            return holder;
         }
         case 17:
            return this.getUrlResolver();
         case 18:
            return this.getReportProvider();
         case 19: {
            AppComponent2 appComponent = this.appComponent;
            SheetLayout layout = this.sheetLayout;
            // The SheetLayout combines sheet state from metrics, profile sync config and the
            // scheduler with a DataHolder2 over the router and prefs. All of these come from
            // cached getters except the two objects made here.
            if (layout == null) {
               MetricsController metrics = this.getMetrics();
               ProfileSyncConfig syncConfig = appComponent.getProfileSyncConfig();
               ListenerHolder scheduler = this.getScheduler();
               SheetStateHolder sheetState = new SheetStateHolder(metrics, syncConfig, scheduler);
               this.getScheduler();
               DataHolder2 dataHolder = new DataHolder2(this.activity, this.getRouter(), this.getPrefs());
               SheetPrefs sheetPrefs = appComponent.getSheetPrefs();
               ListenerHolder layoutScheduler = this.getScheduler();
               layout = new SheetLayout(sheetState, dataHolder, sheetPrefs, layoutScheduler);
               this.sheetLayout = layout;
            }
            return layout;
         }
         case 20: {
            BaseActivity2 activity = this.activity;
            AuthController controller = this.authController;
            if (controller == null) {
               FramedHolder framedHolder = new FramedHolder(activity);
               UrlResolver resolver = this.getUrlResolver();
               // Shares the searchSource field with case 13, so the AuthController and index 13
               // use one SearchSource2.
               SearchSource2 searchSource = this.searchSource;
               if (searchSource == null) {
                  BaseActivity2 searchActivity = this.activity;
                  ListenerHolder searchScheduler = this.getScheduler();
                  searchSource = new SearchSource2(searchActivity, searchScheduler);
                  this.searchSource = searchSource;
               }
               DialogCoordinator coordinator = this.getRouter();
               PreferencesHolder prefs = this.getPrefs();
               DialogFactory dialogFactory = new DialogFactory(activity, coordinator, prefs, (byte) 10);
               ListenerHolder scheduler = this.getScheduler();
               return this.authController = new AuthController(framedHolder, resolver, searchSource, dialogFactory, scheduler);
            }
            return controller;
         }
         case 21: {
            AuthStateStore stateStore = this.getExecutor();
            // A new ActionRunnable over the shared AuthStateStore is built on each lookup.
            return new ActionRunnable(stateStore);
         }
         case 22: {
            // Not cached here, so each call makes a new repo. getKeyConflictsController stores the
            // first one for shared use.
            FragmentManager manager = this.getFragmentManager();
            return new ContentRepo(manager);
         }
         case 23: {
            FragmentManager manager = this.getFragmentManager();
            // Unlike case 22, this one fills the fragment manager field after a no-argument
            // constructor. It is also built fresh on each call.
            ContentRepo repo = new ContentRepo();
            repo.fragmentManager = manager;
            InitChecks.check();
            return repo;
         }
         case 24: {
            // A one-element list holding the cached ActionTarget from getBrowserLauncher. The list
            // itself is new each time.
            ArrayList list = new ArrayList<>(1);
            list.add(this.getBrowserLauncher());
            return list;
         }
         case 25: {
            // A three-element list in fixed order: the cached login UI registrar, the cached
            // cashback screen, and the ProfileScreen, which is created and cached here on first
            // need.
            ArrayList list = new ArrayList<>(3);
            list.add(this.getLoginUi());
            list.add(this.getCashbackScreen());
            AppComponent2 appComponent = this.appComponent;
            ProfileScreen profileScreen = this.profileScreen;
            if (profileScreen == null) {
               UsageCounter counter = appComponent.getCounter();
               ComponentLambdaFactory lambda = new ComponentLambdaFactory(appComponent, 9, (byte) 1);
               LibPassportResultModule$Companion$provideLazyPassportResultLauncherRegistry$1 registry = this.getPassportResultLauncherRegistry();
               ListenerHolder scheduler = this.getScheduler();
               ProfileConfig profileConfig = appComponent.getProfileConfig();
               profileScreen = this.profileScreen = new ProfileScreen(counter, lambda, registry, scheduler, profileConfig);
            }
            list.add(profileScreen);
            return list;
         }
         case 26: {
            // A two-element list: a FragmentFactoryDelegate over a supplier, then the passport
            // fragment factory delegate from LibPassportResultModule.
            ArrayList list = new ArrayList<>(2);
            TypedSupplier supplier = new TypedSupplier(this, 24, (byte) 8);
            FragmentConfig config = ListDefaults.DEFAULT_CONFIG;
            list.add(new FragmentFactoryDelegate(supplier));
            list.add(LibPassportResultModule.providePassportFragmentFactoryDelegate(new TypedSupplier(this, 25, (byte) 8)));
            return list;
         }
         case 27:
            // Index 27 resolves to a new empty list.
            return new ArrayList<>(0);
         case 28: {
            // Fills nine entries in fixed order: result handler, result holder, flow holder,
            // logger holder, object holder, scheduler, translator, login launcher, header
            // controller. Each element is cached, so repeated lookups return a new list containing
            // the same objects.
            ArrayList list = new ArrayList<>(13);
            ActivityResultHandler resultHandler = this.activityResultHandler;
            if (resultHandler == null) {
               BaseActivity2 activity = this.activity;
               BannerViews bannerViews = this.getKeyConflictsHost();
               KeyConflictsView conflictsView = new KeyConflictsView(activity, bannerViews);
               resultHandler = new ActivityResultHandler(activity, conflictsView);
               this.activityResultHandler = resultHandler;
            }
            list.add(resultHandler);
            ResultHolder resultHolder = this.resultHolder;
            if (resultHolder == null) {
               ExperimentConfig experimentConfig = this.appComponent.getExperimentConfig();
               // Here optional is always EMPTY, so the ResultHolder receives three empty values
               // next to the experiment config.
               resultHolder = new ResultHolder(experimentConfig, optional, optional, optional);
               this.resultHolder = resultHolder;
            }
            list.add(resultHolder);
            FlowHolder flowHolder = this.flowHolder;
            if (flowHolder == null) {
               BaseActivity2 activity = this.activity;
               flowHolder = new FlowHolder(activity);
               this.flowHolder = flowHolder;
            }
            list.add(flowHolder);
            LoggerHolder loggerHolder = this.loggerHolder;
            if (loggerHolder == null) {
               // flowHolder was filled just above, so this nested branch finds it and the logger
               // wraps the same FlowHolder added to the list.
               FlowHolder loggerFlowHolder = this.flowHolder;
               if (loggerFlowHolder == null) {
                  BaseActivity2 activity = this.activity;
                  loggerFlowHolder = new FlowHolder(activity);
                  this.flowHolder = loggerFlowHolder;
               }
               loggerHolder = new LoggerHolder(loggerFlowHolder);
               this.loggerHolder = loggerHolder;
            }
            list.add(loggerHolder);
            AppComponent2 appComponent = this.appComponent;
            ObjectHolder3 objectHolder = this.objectHolder;
            if (objectHolder == null) {
               BaseActivity2 activity = this.activity;
               TileProvider tileProvider = appComponent.getTileProvider();
               TileContext tileContext = new TileContext(activity, tileProvider);
               TypedSupplier supplier12 = new TypedSupplier(this, 12, (byte) 8);
               ActionHolder3 optionalSupplier12 = new ActionHolder3(supplier12);
               TypedSupplier supplier17 = new TypedSupplier(this, 17, (byte) 8);
               ComponentLambdaFactory lambda = new ComponentLambdaFactory(appComponent, 15, (byte) 1);
               objectHolder = this.objectHolder = new ObjectHolder3(activity, tileContext, optionalSupplier12, supplier17, lambda);
            }
            list.add(objectHolder);
            list.add(this.getScheduler());
            list.add(this.getTranslator());
            list.add(this.getLoginLauncher());
            AppComponent2 headerComponent = this.appComponent;
            HeaderController headerController = this.headerController;
            if (headerController == null) {
               ComponentLambdaFactory lambda31 = new ComponentLambdaFactory(headerComponent, 31, (byte) 1);
               ComponentLambdaFactory lambda30 = new ComponentLambdaFactory(headerComponent, 30, (byte) 1);
               HeaderConfig headerConfig = headerComponent.getHeaderConfig();
               CashbackScreen cashbackScreen = this.getCashbackScreen();
               // The header optional pairs a lambda factory with EMPTY, since optional is never
               // reassigned outside case 4.
               HeaderOptional headerOptional = new HeaderOptional(new ComponentLambdaFactory(headerComponent, 34, (byte) 1), optional, (byte) 25);
               TaskQueue taskQueue = headerComponent.getTaskQueue();
               ListenerHolder scheduler = this.getScheduler();
               headerController = this.headerController = new HeaderController(lambda31, lambda30, headerConfig, cashbackScreen, headerOptional, taskQueue, scheduler);
            }
            list.add(headerController);
            return list;
         }
         case 29: {
            // Worked example: with contentEntriesEnabled false, badges off and
            // autofillPromoEnabled false, the list holds four entries (translator, login UI,
            // recovery handler, report provider). Turning entries on adds the injector and login
            // tracker right after any badge entry.
            boolean entriesEnabled = this.contentEntriesEnabled;
            ArrayList list = new ArrayList<>(8);
            // Both the component flag and appComponent.badgesEnabled must be true. The BadgeHolder
            // and its ConfigHolder are cached once built.
            if (this.badgesRequested && this.appComponent.badgesEnabled) {
               BadgeHolder badgeHolder = this.badgeHolder;
               if (badgeHolder == null) {
                  BaseActivity2 activity = this.activity;
                  ListenerHolder scheduler = this.getScheduler();
                  ConfigHolder configHolder = this.configHolder;
                  if (configHolder == null) {
                     ConfigSource configSource = this.appComponent.getConfigSource();
                     configHolder = new ConfigHolder(configSource);
                     this.configHolder = configHolder;
                  }
                  badgeHolder = new BadgeHolder(activity, scheduler, configHolder);
                  this.badgeHolder = badgeHolder;
               }
               list.add(badgeHolder);
            }
            if (entriesEnabled) {
               list.add(this.getInjector());
            }
            if (entriesEnabled) {
               list.add(this.getLoginTracker());
            }
            list.add(this.getTranslator());
            list.add(this.getLoginUi());
            AppComponent2 appComponent = this.appComponent;
            RecoveryKeyResultHandler handler = this.recoveryKeyResultHandler;
            // Shares the recoveryKeyResultHandler and accountStore fields with getStateHolder, so
            // whichever runs first creates them.
            if (handler == null) {
               BaseActivity2 activity = this.activity;
               AccountStore3 accountStore = this.accountStore;
               if (accountStore == null) {
                  PrefsHolder prefsHolder = appComponent.getPrefsHolder();
                  ListenerHolder scheduler = this.getScheduler();
                  accountStore = new AccountStore3(prefsHolder, scheduler);
                  this.accountStore = accountStore;
               }
               PrefsHolder handlerPrefs = appComponent.getPrefsHolder();
               handler = new RecoveryKeyResultHandler(activity, accountStore, handlerPrefs);
               this.recoveryKeyResultHandler = handler;
            }
            list.add(handler);
            if (this.autofillPromoEnabled && this.isDarkTheme()) {
               byte promoState = this.autofillPromoState;
               if (promoState == 0) {
                  // Worked example: if the stored preference is true, the state becomes 1 and the
                  // promo handler is left out. If it is false or missing (default false), the
                  // state becomes 2 and the cached AutofillPromoHandler is added.
                  promoState = (byte) (FeaturePrefs.getBoolean("autofill_service_main_promo_suggested", false) ? 1 : notSuggestedState);
                  this.autofillPromoState = promoState;
               }
               if (promoState != 1) {
                  AutofillPromoHandler promoHandler = this.autofillPromoHandler;
                  if (promoHandler == null) {
                     promoHandler = new AutofillPromoHandler();
                     this.autofillPromoHandler = promoHandler;
                  }
                  list.add(promoHandler);
               }
            }
            list.add(this.getReportProvider());
            return list;
         }
         case 30: {
            // A one-element list with the shared SettingsHost3, which getUrlResolver may already
            // have created.
            ArrayList list = new ArrayList<>(1);
            SettingsHost3 settingsHost = this.settingsHost;
            if (settingsHost == null) {
               BaseActivity2 activity = this.activity;
               settingsHost = new SettingsHost3(activity);
               this.settingsHost = settingsHost;
            }
            list.add(settingsHost);
            return list;
         }
         case 31: {
            // Five entries in order: scheduler, accounts flow, handler factory, prefs, and a
            // ContentController that is cached after its first build.
            ArrayList list = new ArrayList<>(5);
            list.add(this.getScheduler());
            list.add(this.getAccountsFlow());
            list.add(this.getHandlerFactory());
            list.add(this.getPrefs());
            ContentController controller = this.contentController;
            if (controller == null) {
               TypedSupplier supplier = new TypedSupplier(this, 8, (byte) 8);
               controller = new ContentController();
               controller.supplier = supplier;
               InitChecks.check();
               this.contentController = controller;
            }
            list.add(controller);
            return list;
         }
         case 32: {
            PassportOpenUrlAppHandlerSearchAppImpl openUrlHandler = this.appComponent.getPassportOpenUrlHandler();
            BaseActivity2 activity = this.activity;
            // A new handler on each lookup, combining the empty optional, the app's passport URL
            // handler and the activity.
            return new LibBroPassportOpenUrlHandler(optional, openUrlHandler, activity);
         }
         default:
            Logger3.throwUnsupported();
            return null;
      }
   }

   public final PreferenceFragmentNavigator getClientConfig() {
      PreferenceFragmentNavigator navigator = this.preferenceFragmentNavigator;
      if (navigator == null) {
         BaseActivity2 activity = this.activity;
         // Built once from the activity, a TypedDelegate over it, and NavigatorOptions from 12,
         // then returned straight from the assignment.
         return this.preferenceFragmentNavigator = new PreferenceFragmentNavigator(activity, new TypedDelegate(activity), new NavigatorOptions((byte) 12));
      }

      return navigator;
   }

   /**
    * Returns a new TransitionEntry on every call, linked to this component and appComponent, and
    * stores nothing.
    */
   public final TransitionEntry getTransitions() {
      AppComponent2 appComponent = this.appComponent;
      TransitionEntry entry = new TransitionEntry();
      entry.component = this;
      entry.appComponent = appComponent;
      return entry;
   }

   public final MetricsController getMetrics() {
      MetricsController metrics = this.metricsController;
      if (metrics == null) {
         // The MetricsController takes the activity, the shared scheduler and a WebSdkHelper built
         // from 5, unlike the 10 used in getAuthController and getStateHolder.
         metrics = new MetricsController(this.activity, this.getScheduler(), new WebSdkHelper((byte) 5));
         this.metricsController = metrics;
      }

      return metrics;
   }

   /**
    * The CodeFlow gets the platform links from the network config and a lambda factory built with
    * 69, the same arguments case 4 gives its ActionSource.
    */
   public final CodeFlow getCodeFlow() {
      AppComponent2 appComponent = this.appComponent;
      CodeFlow codeFlow = this.codeFlow;
      if (codeFlow == null) {
         BaseActivity2 activity = this.activity;
         PlatformLinks links = appComponent.getNetworkConfig().links;
         ComponentLambdaFactory lambda = new ComponentLambdaFactory(appComponent, 69, (byte) 1);
         codeFlow = new CodeFlow((byte) 6);
         codeFlow.activity = activity;
         codeFlow.links = links;
         codeFlow.factory = lambda;
         InitChecks.check();
         this.codeFlow = codeFlow;
      }

      return codeFlow;
   }

   public final LoginLauncher getLoginLauncher() {
      LoginLauncher launcher = this.loginLauncher;
      if (launcher == null) {
         // The login launcher shares the router (and through it the prefs) with the
         // DialogCoordinator users, and shares its FragmentHost with getReportProvider.
         launcher = new LoginLauncher(new LoginContext(this.activity, this.getRouter(), (byte) 9), this.getReportProvider(), this.appComponent.getPrefsHolder());
         this.loginLauncher = launcher;
      }

      return launcher;
   }

   public final AnalyticsHolder getAnalytics() {
      AnalyticsHolder analytics = this.analyticsHolder;
      if (analytics == null) {
         analytics = new AnalyticsHolder(this.getScheduler());
         this.analyticsHolder = analytics;
      }

      return analytics;
   }

   public final StringsHolder getStringsHolder() {
      StringsHolder strings = this.stringsHolder;
      if (strings == null) {
         strings = new StringsHolder(this.activity.getResources());
         this.stringsHolder = strings;
      }

      return strings;
   }

   /**
    * Calls appComponent.prepareHandlers() before constructing the registry. Because the registry
    * is cached, that call runs only on the first request.
    */
   public final HandlerRegistry getHandlerRegistry() {
      HandlerRegistry registry = this.handlerRegistry;
      if (registry == null) {
         BaseActivity2 activity = this.activity;
         ListenerHolder scheduler = this.getScheduler();
         this.appComponent.prepareHandlers();
         registry = new HandlerRegistry(activity, scheduler);
         this.handlerRegistry = registry;
      }

      return registry;
   }

   /**
    * Reuses the ObserverHolder2 that getContentPipeline may have stored, or builds and stores one
    * itself. Both holders then share one SecurityPolicy through getSecurityPolicy's cache.
    */
   public final ScreenInjector getInjector() {
      BaseActivity2 activity = this.activity;
      ScreenInjector injector = this.screenInjector;
      if (injector == null) {
         SecurityPolicy policy = this.getSecurityPolicy();
         ObserverHolder2 observerHolder2 = this.observerHolder2;
         if (observerHolder2 == null) {
            SecurityPolicy observerPolicy = this.getSecurityPolicy();
            DecodeOptions decodeOptions = new DecodeOptions((byte) 17);
            observerHolder2 = new ObserverHolder2(activity, observerPolicy, decodeOptions);
            this.observerHolder2 = observerHolder2;
         }
         injector = new ScreenInjector(activity, policy, observerHolder2);
         this.screenInjector = injector;
      }

      return injector;
   }
}
