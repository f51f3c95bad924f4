/*
 * Lazily builds and caches the per-screen objects of a settings activity, wiring each one from the
 * host SettingsActivity and the app-wide AppComponent2. Most getters check a field, build the
 * object on first use, store it and return the same instance on later calls. Other getters, and
 * several getDependencyByIndex branches, build a new object every call. Getters call each other,
 * so shared pieces such as the AppScope, the SettingsFragmentNavigator, the ContextHolder8 and the
 * IconCache are created once and handed to every consumer. Some getters return ActionHolder3.EMPTY
 * unless the accounts flag and isFeatureEnabled both hold. Both settingsActivity and appComponent
 * must be set before any getter runs.
 */
package unnamed;

import android.app.Application;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.yandex.auth.browser.LibBroPassportOpenUrlHandler;
import com.yandex.auth.browser.PassportOpenUrlAppHandlerSearchAppImpl;
import com.yandex.auth.browser.di.LibPassportResultModule;
import com.yandex.auth.browser.di.LibPassportResultModule$Companion$provideLazyPassportResultLauncherRegistry$1;
import com.yandex.auth.browser.impl.InternalPassportEnvironmentProvider;
import com.yandex.auth.browser.impl.PassportAccountsProviderImpl;
import com.yandex.auth.browser.impl.account.InternalAccountUidFactory;
import com.yandex.auth.browser.launcher.activity.PortalLoginFlowActivityLauncherImpl;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import ru.yandex.searchplugin.modernsettings.SettingsActivity;

/**
 * Serves as the dependency source for both the settings activity and its screens. Each object
 * field starts null and is filled by the getter that first needs it. The byte fields are lazily
 * computed tri-states, where 0 means not yet computed.
 */
public final class SettingsComponent implements SettingsActivityDependencies, SettingsScreenDependencies {
    public PromoCard promoCard;
    public ProfileScreen profileScreen;
    public SyncPanel syncPanel;
    public AuthStateStore authStateStore;
    public BackupExporter backupExporter;
    public ThemeController themeController;
    public LoginFlowHolder loginFlowHolder;
    public RemoteConfigHelper remoteConfigHelper;
    public NotificationChannelHelper notificationChannelHelper;
    /**
     * Holds the object returned by getLocalCache. It is passed on to AuthStateStore,
     * ContentController, MessagePresenter, NetworkHelper and SyncAnalytics.
     */
    public ResourceProvider4 resourceProvider;
    public FeedController feedController;
    public SettingsDispatcher dispatcher;
    public ImportController importController;
    public CookieRouter cookieRouter;
    public SettingsStateHolder stateHolder;
    public CertificateChecker certificateChecker;
    public ShortcutHelper shortcutHelper;
    public OverlayPresenter overlayPresenter;
    public LanguageSwitcher languageSwitcher;
    /**
     * Shared by getProfileRepository, getPrefsStore and getBrowserLauncher, so their objects all
     * receive the same ContextHolder8.
     */
    public ContextHolder8 contextHolder;
    public IconLoader iconLoader;
    public ActiveSessionProvider activeSessionProvider;
    public ViewParams viewParams;
    public EmptySessionProvider emptySessionProvider;
    public SettingsScreenManager screenManager;
    /**
     * Holds the ContextHolder9 whose store field seeds AccountsCache. It is also returned alone in
     * the list built for index 25.
     */
    public ContextHolder9 accountsCacheSource;
    public IconCache iconCache;
    public InstallHelper installHelper;
    public DiagnosticsFlow diagnosticsFlow;
    public AnalyticsReporter analyticsReporter;
    public PrivacyHelper privacyHelper;
    public BrowserLauncher browserLauncher;
    public BottomSheetFactory bottomSheetFactory;
    public AuthController authController;
    public SettingsFragmentNavigator fragmentNavigator;
    /**
     * Shared worker pool given to the single IconCache. getImageLoader and getDiagnosticsFlow both
     * create it on demand.
     */
    public ThreadPool threadPool;
    public InstallObserver installObserver;
    public Callbacks callbacks;
    public AccountSuggester accountSuggester;
    public PromoRepositoryHost promoRepositoryHost;
    public AccessibilityTreeUpdater accessibilityTreeUpdater;
    /**
     * Shared by getSettingsRouter and getSearchController, so ScreenNavigator and
     * NavigationBinding refer to the same NavigationHost.
     */
    public NavigationHost navigationHost;
    public CardsController cardsController;
    public SecureStorage secureStorage;
    public PassportTracker passportTracker;
    public SettingsRouter settingsRouter;
    public RecoveryKeyResultHandler recoveryKeyResultHandler;
    public AccountsCache accountsCache;
    public PassportResultRegistrar passportResultRegistrar;
    public AccountUtils accountUtils;
    public CashbackScreen cashbackScreen;
    public ScreenNavigator screenNavigator;
    public MessagePresenter messagePresenter;
    /**
     * The single AppScope returned by getExecutorFactory. Many getters pass it to the objects they
     * construct.
     */
    public AppScope appScope;
    public FragmentHost fragmentHost;
    public MainThreadObserver mainThreadObserver;
    public SearchAppEntry searchAppEntry;
    public AccountsBinding accountsBinding;
    public PushBroker pushBroker;
    public HistoryCleaner historyCleaner;
    public Reporter reporter;
    public SettingsImageLoader imageLoader;
    public Mailer mailer;
    public SearchAppProvider searchAppProvider;
    public DebugLogger debugLogger;
    public DataAdapter dataAdapter;
    public AutoFillStore autoFillStore;
    public AnalyticsContext analyticsContext;
    public FactoryDelegate factoryDelegate;
    public FeedbackScreen feedbackScreen;
    /**
     * Host activity. It supplies the support FragmentManager, the lifecycle and the resources, so
     * it must be assigned before the first getter call.
     */
    public SettingsActivity settingsActivity;
    public ImportOptions importOptions;
    /**
     * App-level component. It supplies the Application, the feature booleans and the shared
     * services read during construction.
     */
    public AppComponent2 appComponent;
    public LocaleController localeController;
    /**
     * When true, the index 24 list also contains the InstallHelper and the AnalyticsReporter.
     */
    public boolean installCardsEnabled;
    public SkinPicker skinPicker;
    /**
     * Enables the autofill check in the index 24 branch. When false, neither autofillSupportState
     * nor autofillPromoState is ever computed.
     */
    public boolean autofillPromoEnabled;
    public PreferenceFragmentNavigator preferenceNavigator;
    /**
     * Caches AnnotationUtils.isAutofillAvailable(): 1 means available, 2 means not available.
     */
    public byte autofillSupportState;
    public RegionPicker regionPicker;
    /**
     * Caches the "autofill_service_main_promo_suggested" flag: 1 means it was true, 2 means false.
     * The promo handler is added only while this is not 1.
     */
    public byte autofillPromoState;
    public AccountSwitcher accountSwitcher;
    /**
     * Must be true, together with appComponent.promoCardEnabled, for the PromoCard to be added to
     * the index 24 list.
     */
    public boolean promoCardAllowed;
    public BroadcastReceiverHolder broadcastReceiverHolder;
    /**
     * Backing store for isFeatureEnabled, using the same encoding documented there.
     */
    public byte featureState;
    public ScreenOpener screenOpener;
    public boolean restored;
    public SpeechSettings speechSettings;
    public byte themeState;
    public ContentController contentController;
    public CookieFamilyObserver cookieFamilyObserver;
    public AutofillPromoHandler autofillPromoHandler;
    public AnalyticsEvents analyticsEvents;
    public HistoryNavigator historyNavigator;
    public LoginResultListener loginResultListener;
    public CredentialTracker credentialTracker;

    /**
     * Returns the cached {@link ViewParams}, building it on first access.
     */
    public final ViewParams getRouter() {
        // The component is read before the null check so the build below can use it.
        AppComponent2 component = appComponent;
        ViewParams cached = viewParams;
        // On first call this branch assembles ViewParams from the LoginScope and two
        // SharedStateHolder instances. One holder wraps an AppContextSource over the Application;
        // the other carries a navigator bound to the activity's fragments.
        if (cached == null) {
            LoginScope registry = component.loginScope();

            Object defaultState = SharedStateHolder.instance;
            Application app = component.application;
            AppContextSource source = new AppContextSource(app);
            SharedStateHolder storeHolder = new SharedStateHolder(source);

            FragmentActivity activity = settingsActivity;
            // The SettingsProvider keeps a reference back to this component, so the navigator can
            // ask it for dependencies later.
            SettingsProvider uriFilter = new SettingsProvider(this, 19, (byte) 11);
            FragmentFactorySpec navInfo = PassportFragmentRegistry.defaultSpec;
            // The FragmentManager is captured at first call and kept inside the cached navigator.
            // Later calls reuse it rather than reading it from the activity again.
            FragmentManager fm = activity.getSupportFragmentManager();
            String navKey = navInfo.tag;
            Function1 navPredicate = navInfo.factory;
            // The BrowserComponentHub receives the FragmentManager, the provider, and the tag and
            // factory taken from PassportFragmentRegistry.defaultSpec.
            BrowserComponentHub navigator = new BrowserComponentHub();
            navigator.host = fm;
            navigator.state = uriFilter;
            navigator.delegate = navKey;
            navigator.registry = navPredicate;
            Logger6.trace();

            SharedStateHolder navComponent = new SharedStateHolder();
            navComponent.navigator = navigator;
            Logger6.trace();

            cached = new ViewParams(registry, storeHolder, navComponent);
            // The field is written only after the whole graph is built, so a failure partway
            // leaves it null and the next call retries.
            viewParams = cached;
        }
        return cached;
    }

    /**
     * Returns the cached {@link FragmentHost}, creating it on first access.
     */
    public final FragmentHost getPhoneHelper() {
        // The same FragmentHost is shared by the Reporter built for index 23, the list for index
        // 24 and the direct result for index 28.
        FragmentHost cached = fragmentHost;
        if (cached == null) {
            cached = new FragmentHost(settingsActivity);
            fragmentHost = cached;
        }
        return cached;
    }

    public final MainThreadObserver getLifecycleHandler() {
        // The observer is created once and registered once. Repeated calls return the cached
        // instance, so the lifecycle never gets a second registration from here.
        MainThreadObserver cached = mainThreadObserver;
        if (cached == null) {
            Lifecycle lifecycle = settingsActivity.getLifecycle();

            cached = new MainThreadObserver();

            Looper looper = Looper.getMainLooper();
            // The Handler is bound to the main Looper, so whatever the observer posts through it
            // runs on the main thread, whichever thread made this call.
            cached.handler = new Handler(looper);

            // androidx LifecycleRegistry expects addObserver on the main thread, so the first call
            // to this getter should come from there.
            lifecycle.addObserver(cached);
            Logger6.trace();

            mainThreadObserver = cached;
        }
        return cached;
    }

    public final AuthStateStore getDeviceDataSource() {
        // AuthStateStore combines a DefaultValueHolder over ActionHolder3.EMPTY with the shared
        // ResourceProvider4.
        AuthStateStore cached = authStateStore;
        if (cached == null) {
            DefaultValueHolder emptyResolver = new DefaultValueHolder(ActionHolder3.EMPTY);
            // getLocalCache may itself create the AppScope through getExecutorFactory, so this
            // call can build two objects.
            ResourceProvider4 localCache = getLocalCache();
            cached = new AuthStateStore(emptyResolver, localCache);
            authStateStore = cached;
        }
        return cached;
    }

    public final SettingsFragmentNavigator getFragmentManagerHolder() {
        // Wraps the activity's support FragmentManager once. The account binding, the auth router,
        // both navigators and the account switcher for index 3 all receive this same wrapper.
        SettingsFragmentNavigator cached = fragmentNavigator;
        if (cached == null) {
            cached = new SettingsFragmentNavigator(settingsActivity.getSupportFragmentManager());
            fragmentNavigator = cached;
        }
        return cached;
    }

    public final AccountsBinding getAccountsBinding() {
        // The binding receives the activity, the shared fragment navigator, three SettingsProvider
        // callbacks on this component, the shared AccountUtils and the holder from getDebugLogger.
        AccountsBinding existing = accountsBinding;
        if (existing == null) {
            SettingsActivity activity = settingsActivity;
            SettingsFragmentNavigator fmHolder = getFragmentManagerHolder();
            SettingsProvider fragmentFactory = new SettingsProvider(this, 4, (byte) 11);
            AccountUtils accountsService = getWindowController();
            // This holder is ActionHolder3.EMPTY when the accounts flag or isFeatureEnabled is
            // off, so the binding can be built without an AccountSuggester.
            ActionHolder3 accountSuggesterHolder = getDebugLogger();
            SettingsProvider addAccountAction = new SettingsProvider(this, 9, (byte) 11);
            SettingsProvider removeAccountAction = new SettingsProvider(this, 10, (byte) 11);
            // The assignment and the return happen in one expression, so the first caller already
            // receives the cached instance.
            return accountsBinding = new AccountsBinding(activity, fmHolder, fragmentFactory, accountsService,
                    accountSuggesterHolder, addAccountAction, removeAccountAction);
        }
        return existing;
    }

    public final BottomSheetFactory getProfileRepository() {
        // A new SignInCustomizations is made only on the first build; later calls return the
        // cached BottomSheetFactory with the original one.
        BottomSheetFactory existing = bottomSheetFactory;
        if (existing == null) {
            SettingsActivity activity = settingsActivity;
            SignInCustomizations signInCustomizations = new SignInCustomizations();
            ContextHolder8 cachedHolder = contextHolder;
            // Same inline lazy creation of contextHolder as in getPrefsStore and
            // getBrowserLauncher. Whichever runs first creates it, and the others reuse it.
            if (cachedHolder == null) {
                cachedHolder = new ContextHolder8();
                contextHolder = cachedHolder;
            }
            existing = new BottomSheetFactory(activity, signInCustomizations, cachedHolder);
            bottomSheetFactory = existing;
        }
        return existing;
    }

    public final CashbackScreen getSyncManager() {
        // CashbackScreen is built from the LoginScope, a ComponentLambdaFactory on the app
        // component, a passport result registry and a ComponentCallback on this component.
        AppComponent2 component = appComponent;
        CashbackScreen existing = cashbackScreen;
        if (existing == null) {
            LoginScope loginScope = component.loginScope();
            ComponentLambdaFactory addAccountDialog = new ComponentLambdaFactory(component, 9, (byte) 1);
            // getPassportResultRegistry calls the module factory anew on every call.
            // CashbackScreen, ProfileScreen and PassportResultRegistrar therefore each receive the
            // object from a separate call.
            LibPassportResultModule$Companion$provideLazyPassportResultLauncherRegistry$1 resultRegistry =
                    getPassportResultRegistry();
            ComponentCallback afterAuth = new ComponentCallback(this, 29, (byte) 26);
            existing = new CashbackScreen(loginScope, addAccountDialog, resultRegistry, afterAuth);
            cashbackScreen = existing;
        }
        return existing;
    }

    public final ProfileScreen getAccountCache() {
        AppComponent2 component = appComponent;
        // ProfileScreen takes the same LoginScope and lambda factory as CashbackScreen, plus the
        // shared AppScope and the component's account update dispatcher.
        ProfileScreen existing = profileScreen;
        if (existing == null) {
            return profileScreen = new ProfileScreen(component.loginScope(), new ComponentLambdaFactory(component, 9, (byte) 1),
                    getPassportResultRegistry(), getExecutorFactory(), component.accountUpdateDispatcher());
        }
        return existing;
    }

    public final PassportResultRegistrar getCheckerFactory() {
        AppComponent2 component = appComponent;
        // PassportResultRegistrar gathers the passport wiring: three ComponentLambdaFactory
        // instances, the LoginScope, a result registry, the open-URL handler and a
        // SettingsProvider callback. Indexes 18, 20 and 24 all return this same cached instance.
        PassportResultRegistrar existing = passportResultRegistrar;
        if (existing == null) {
            SettingsActivity activity = settingsActivity;
            SettingsProvider hasDefaultAccount = new SettingsProvider(this, 28, (byte) 11);
            ComponentLambdaFactory clearDraft = new ComponentLambdaFactory(component, 9, (byte) 1);
            ComponentLambdaFactory showChooser = new ComponentLambdaFactory(component, 24, (byte) 1);
            LoginScope loginScope = component.loginScope();
            LibPassportResultModule$Companion$provideLazyPassportResultLauncherRegistry$1 resultRegistry =
                    getPassportResultRegistry();
            ComponentLambdaFactory addAccountDialog = new ComponentLambdaFactory(component, 10, (byte) 1);
            PassportOpenUrlAppHandlerSearchAppImpl redirectStore = component.passportOpenUrlHandler();
            return passportResultRegistrar = new PassportResultRegistrar(activity, hasDefaultAccount, clearDraft, showChooser,
                    loginScope, resultRegistry, addAccountDialog, redirectStore);
        }
        return existing;
    }

    public final SettingsRouter getAuthFlow() {
        // Getters are called in a fixed order, so the shared fragment navigator, the
        // AnalyticsContext, the AccountUtils and the CertificateChecker are cached before the
        // router itself is stored.
        SettingsActivity activity = settingsActivity;
        AppComponent2 component = appComponent;
        SettingsRouter existing = settingsRouter;
        if (existing == null) {
            RouterState authCoordinator = component.routerState();
            SettingsFragmentNavigator fragmentManagerHolder = getFragmentManagerHolder();
            // Called only for its side effect: it ensures the AnalyticsContext, and through it the
            // ProfileScreen, exist. The returned value is not used here.
            getPassportEnvironment();
            AccountUtils windowController = getWindowController();
            // May be ActionHolder3.EMPTY when the accounts features are off. The router stores it
            // as is in launcherSource.
            ActionHolder3 launcherSource = getDebugLogger();
            ComponentCallback onNeedSignIn = new ComponentCallback(this, 8, (byte) 26);
            ComponentLambdaFactory workManagerTaskLauncherFactory = new ComponentLambdaFactory(component, 18, (byte) 1);
            BrowserCookieStore cookieStore = component.browserCookieStore();
            UrlOpener urlOpener = component.urlOpener();
            PassportAccountsProviderImpl displayNameProvider = component.passportAccountsProvider();
            AccountHolder2 accountManagerUtils = component.accountHolder();

            AccountCallbacks accountCallbacks = new AccountCallbacks(workManagerTaskLauncherFactory, cookieStore, urlOpener,
                    displayNameProvider, accountManagerUtils);
            DispatcherProvider dispatcherProvider = component.dispatcherProvider();
            CertificateChecker mainScope = getCertificateChecker();

            new BrowserComponentHub(accountCallbacks, dispatcherProvider, mainScope, activity);

            // The router is filled through its fields rather than a constructor, and it is
            // published to settingsRouter only after every field is set.
            existing = new SettingsRouter();
            existing.activity = activity;
            existing.routerState = authCoordinator;
            existing.fragmentNavigator = fragmentManagerHolder;
            existing.accountUtils = windowController;
            existing.launcherSource = launcherSource;
            existing.signInCallback = onNeedSignIn;
            Logger6.trace();
            settingsRouter = existing;
        }
        return existing;
    }

    public final AccountUtils getWindowController() {
        // One AccountUtils per component, built from the activity. getMessageBus returns this same
        // instance.
        AccountUtils existing = accountUtils;
        if (existing == null) {
            existing = new AccountUtils(settingsActivity);
            accountUtils = existing;
        }
        return existing;
    }

    public final SettingsStateHolder getStateHolder() {
        SettingsStateHolder existing = stateHolder;
        if (existing == null) {
            // Created with the argument 0 on first use, then reused.
            existing = new SettingsStateHolder(0);
            stateHolder = existing;
        }
        return existing;
    }

    public final InstallObserver getCryptoProvider() {
        // The promo source is chosen only on the first build. Because the result is cached, later
        // changes to installPromoEnabled do not affect this component.
        InstallObserver existing = installObserver;
        if (existing == null) {
            SettingsImageLoader imageLoader = getImageLoader();
            AppComponent2 component = appComponent;
            ActionHolder3 promoSource;
            // When the flag is true, the observer gets a CombinedPromoSource of a
            // BrowserIntegration and a BrowserPromoSource, wrapped in an ActionHolder3. When it is
            // false, it gets ActionHolder3.EMPTY.
            if (component.installPromoEnabled) {
                BrowserIntegration integration = new BrowserIntegration();
                BrowserPromoSource browserPromoSource = new BrowserPromoSource(component.application,
                        component.settingsPreferences, component.skinCache(), new ComponentLambdaFactory(component, 80, (byte) 1));
                CombinedPromoSource combinedSource = new CombinedPromoSource(integration, browserPromoSource);
                promoSource = new ActionHolder3(combinedSource);
            } else {
                promoSource = ActionHolder3.EMPTY;
            }
            existing = new InstallObserver(imageLoader, promoSource);
            installObserver = existing;
        }
        return existing;
    }

    public final AnalyticsContext getPassportEnvironment() {
        // Builds an AnalyticsContext that holds the account selection state, a new ListHolder and
        // an AccountDeleter that points back to the context.
        AppComponent2 component = appComponent;
        AnalyticsContext existing = analyticsContext;
        if (existing == null) {
            AccountSelectionState accountSelectionState = component.accountSelectionState();
            // Result discarded: the call only makes sure profileScreen is cached before this
            // context is built.
            getAccountCache();
            InternalPassportEnvironmentProvider accountsCookieStore = component.passportEnvironmentProvider();

            InternalAccountUidFactory accountsCleaner = new InternalAccountUidFactory(accountsCookieStore);
            new PortalLoginFlowActivityLauncherImpl(accountsCleaner);

            existing = new AnalyticsContext(0);
            existing.selectionState = accountSelectionState;
            existing.listHolder = new ListHolder();
            AccountDeleter accountDeleter = new AccountDeleter((byte) 6);
            // The deleter's context field is set to the AnalyticsContext before the deleter is
            // attached to it. This leaves the two objects referring to each other.
            accountDeleter.context = existing;
            Logger6.trace();
            existing.accountDeleter = accountDeleter;
            Logger6.trace();
            analyticsContext = existing;
        }
        return existing;
    }

    public final ScreenNavigator getSettingsRouter() {
        // ScreenNavigator receives the activity, the shared NavigationHost, the shared fragment
        // navigator and the raw support FragmentManager.
        FragmentActivity host = settingsActivity;
        ScreenNavigator cached = screenNavigator;
        if (cached == null) {
            NavigationHost navHost = navigationHost;
            // navigationHost is created here only if getSearchController has not already created
            // it.
            if (navHost == null) {
                navHost = new NavigationHost();
                navigationHost = navHost;
            }
            SettingsFragmentNavigator navigator = getFragmentManagerHolder();
            FragmentManager fm = host.getSupportFragmentManager();
            cached = new ScreenNavigator(host, navHost, navigator, fm);
            screenNavigator = cached;
        }
        return cached;
    }

    public final SearchAppProvider getSearchAppProvider() {
        // SearchAppProvider combines a PermissionsHelper over the activity and the component's
        // settings storage with a SearchAppInstallChecker for the same activity.
        SettingsActivity host = settingsActivity;
        SearchAppProvider cached = searchAppProvider;
        if (cached == null) {
            PermissionsHelper permissionsHelper = new PermissionsHelper(host, appComponent.settingsStorage());
            SearchAppInstallChecker searchAppInstalledHelper = new SearchAppInstallChecker(host);
            cached = new SearchAppProvider(permissionsHelper, searchAppInstalledHelper);
            searchAppProvider = cached;
        }
        return cached;
    }

    public final ResourceProvider4 getLocalCache() {
        // ResourceProvider4 is built on the shared AppScope, so the AppScope is created first if
        // needed.
        ResourceProvider4 cached = resourceProvider;
        if (cached == null) {
            cached = new ResourceProvider4(getExecutorFactory());
            resourceProvider = cached;
        }
        return cached;
    }

    public final ContentController getFieldTracker() {
        // ContentController receives only the activity, the local cache and the search entry
        // locator.
        ContentController cached = contentController;
        if (cached == null) {
            SettingsActivity host = settingsActivity;
            // Result discarded: this makes sure RemoteConfigHelper, and with it the dispatcher,
            // screen opener and profile repository, are cached before ContentController exists.
            getRemoteConfigHelper();
            ResourceProvider4 localRepository = getLocalCache();
            // Also called only to ensure the SettingsDispatcher is cached. getRemoteConfigHelper
            // has normally created it already.
            getDispatcher();
            SearchEntryLocator locator = appComponent.searchEntryLocator();
            cached = new ContentController(host, localRepository, locator);
            contentController = cached;
        }
        return cached;
    }

    public final CookieFamilyObserver getAppIdRegistry() {
        // CookieFamilyObserver is built from the log sink locator, the task queue and the shared
        // AppScope.
        AppComponent2 component = appComponent;
        CookieFamilyObserver existing = cookieFamilyObserver;
        if (existing == null) {
            LogSinkLocator subscriptionManager = component.logSinkLocator();
            // The settings storage result is not used here; the call only fetches it from the
            // component.
            component.settingsStorage();
            TaskQueue internalStorage = component.taskQueue();
            // Ensures the main-thread lifecycle observer is created and registered before this
            // observer exists.
            getLifecycleHandler();
            AppScope mainExecutor = getExecutorFactory();
            existing = new CookieFamilyObserver(subscriptionManager, internalStorage, mainExecutor);
            cookieFamilyObserver = existing;
        }
        return existing;
    }

    /**
     * Delegates to getSessionProvider, so both names return the same cached provider.
     */
    public final SessionProvider getCredentialProvider() {
        return getSessionProvider();
    }

    public final ActionHolder3 getAccountSuggester() {
        // && short-circuits. When accountsFeatureEnabled is false, isFeatureEnabled is not called
        // and featureState stays uncomputed.
        if (appComponent.accountsFeatureEnabled && isFeatureEnabled()) {
            AccessibilityTreeUpdater existing = accessibilityTreeUpdater;
            if (existing == null) {
                existing = new AccessibilityTreeUpdater(settingsActivity);
                accessibilityTreeUpdater = existing;
            }
            // A new ActionHolder3 is made on every call, but it always wraps the one cached
            // AccessibilityTreeUpdater, which is shared with getDebugLogger.
            return new ActionHolder3(existing);
        }
        return ActionHolder3.EMPTY;
    }

    /**
     * Delegates to getWindowController, so both names return the same AccountUtils.
     */
    public final AccountUtils getMessageBus() {
        return getWindowController();
    }

    public final ActionHolder3 getDebugLogger() {
        // Uses the same gate as getAccountSuggester. When the gate fails it returns
        // ActionHolder3.EMPTY and builds nothing.
        if (appComponent.accountsFeatureEnabled && isFeatureEnabled()) {
            AccountSuggester existing = accountSuggester;
            if (existing == null) {
                AppScope mainExecutor = getExecutorFactory();
                SettingsActivity activity = settingsActivity;
                // Reuses the AccessibilityTreeUpdater if getAccountSuggester built it first;
                // otherwise it creates it here for both.
                AccessibilityTreeUpdater accessibilityManagerHelper = accessibilityTreeUpdater;
                if (accessibilityManagerHelper == null) {
                    accessibilityManagerHelper = new AccessibilityTreeUpdater(activity);
                    accessibilityTreeUpdater = accessibilityManagerHelper;
                }
                // The AccountSuggester is cached, but the ActionHolder3 wrapping it is new on
                // every call.
                existing = new AccountSuggester(mainExecutor, activity, accessibilityManagerHelper);
                accountSuggester = existing;
            }
            return new ActionHolder3(existing);
        }
        return ActionHolder3.EMPTY;
    }

    public final ActionHolder3 getDispatchFactory() {
        // Not cached: each call builds a new DispatchFactory with back references to this
        // component and the app component, then wraps it.
        AppComponent2 component = appComponent;
        DispatchFactory dispatchFactory = new DispatchFactory((byte) 1);
        dispatchFactory.settingsComponent = this;
        dispatchFactory.appComponent = component;
        return new ActionHolder3(dispatchFactory);
    }

    public final ActionHolder3 getSubscriptionFactory() {
        // Same pattern as getDispatchFactory: a new SubscriptionFactory is made and wrapped on
        // every call.
        AppComponent2 component = appComponent;
        SubscriptionFactory subscriptionFactory = new SubscriptionFactory((byte) 1);
        subscriptionFactory.settingsComponent = this;
        subscriptionFactory.appComponent = component;
        return new ActionHolder3(subscriptionFactory);
    }

    public final SessionProvider getSessionProvider() {
        // Only accountsFeatureEnabled decides the type. isFeatureEnabled is not consulted here,
        // unlike the neighbouring gated getters.
        if (appComponent.accountsFeatureEnabled) {
            ActiveSessionProvider existing = activeSessionProvider;
            if (existing == null) {
                AppScope mainExecutor = getExecutorFactory();
                // When isFeatureEnabled is false, this holder is ActionHolder3.EMPTY, so the
                // ActiveSessionProvider can exist without an AccountSuggester.
                ActionHolder3 accountSuggesterHolder = getDebugLogger();
                existing = new ActiveSessionProvider(mainExecutor, accountSuggesterHolder);
                activeSessionProvider = existing;
            }
            return existing;
        }
        // The two provider types are cached in separate fields. If the flag were seen true and
        // later false, the empty provider would be built and returned, and the active one would
        // stay cached.
        EmptySessionProvider existing = emptySessionProvider;
        if (existing == null) {
            existing = new EmptySessionProvider();
            emptySessionProvider = existing;
        }
        return existing;
    }

    public final ActionHolder3 getRepositoryFactory() {
        AppComponent2 component = appComponent;
        // A new RepositoryFactory with argument 0 is made per call. getRepository and
        // getCallbackFactory do the same with 1 and 2.
        RepositoryFactory repositoryFactory = new RepositoryFactory((byte) 0);
        repositoryFactory.appComponent = component;
        repositoryFactory.settingsComponent = this;
        return new ActionHolder3(repositoryFactory);
    }

    public final LogFileController getNavigationHandler() {
        // Not cached: each call builds a new LogFileController with two ComponentCallback
        // instances and one SettingsProvider bound to this component. Indexes 8 and 10 both go
        // through here.
        SettingsActivity host = settingsActivity;
        ComponentCallback status = new ComponentCallback(this, 7, (byte) 26);
        ActionHolder3 authState = new ActionHolder3(status);
        SettingsProvider browserLauncher = new SettingsProvider(this, 4, (byte) 11);
        ComponentCallback passportUserServiceFactory = new ComponentCallback(this, 6, (byte) 26);
        return new LogFileController(host, authState, browserLauncher, passportUserServiceFactory);
    }

    public final ActionHolder3 getRepository() {
        AppComponent2 component = appComponent;
        // Same as getRepositoryFactory except for the byte argument 1. The result is also new on
        // every call.
        RepositoryFactory repositoryFactory = new RepositoryFactory((byte) 1);
        repositoryFactory.appComponent = component;
        repositoryFactory.settingsComponent = this;
        return new ActionHolder3(repositoryFactory);
    }

    public final LibPassportResultModule$Companion$provideLazyPassportResultLauncherRegistry$1 getPassportResultRegistry() {
        // Each call passes a new ListenerStub, the activity and a SettingsProvider error callback
        // to LibPassportResultModule. The result is cast to the module's concrete anonymous type,
        // which the constructors above expect.
        ListenerStub nullListener = new ListenerStub((byte) 9);
        SettingsActivity activity = settingsActivity;
        SettingsProvider errorCallback = new SettingsProvider(this, 20, (byte) 11);
        return (LibPassportResultModule$Companion$provideLazyPassportResultLauncherRegistry$1) LibPassportResultModule
                .provideLazyPassportResultLauncherRegistry(nullListener, activity, errorCallback);
    }

    public final ActionHolder3 getCallbackFactory() {
        AppComponent2 component = appComponent;
        // Same as getRepositoryFactory except for the byte argument 2, and not cached.
        RepositoryFactory repositoryFactory = new RepositoryFactory((byte) 2);
        repositoryFactory.appComponent = component;
        repositoryFactory.settingsComponent = this;
        return new ActionHolder3(repositoryFactory);
    }

    public final Resources getResources() {
        // Read live from the activity on every call, so it reflects the activity's current
        // configuration.
        return settingsActivity.getResources();
    }

    public final Callbacks getPrefsStore() {
        // Callbacks receives the activity and the shared ContextHolder8, creating the holder if no
        // other getter has.
        Callbacks existing = callbacks;
        if (existing == null) {
            SettingsActivity host = settingsActivity;
            ContextHolder8 cachedHolder = contextHolder;
            if (cachedHolder == null) {
                cachedHolder = new ContextHolder8();
                contextHolder = cachedHolder;
            }
            existing = new Callbacks(host, cachedHolder);
            callbacks = existing;
        }
        return existing;
    }

    public final boolean isFeatureEnabled() {
        // 0 = not computed yet, 1 = enabled, 2 = disabled
        byte state = featureState;
        if (state == 0) {
            // FeatureFlags.isEnabled() is consulted only once per component; later changes to the
            // flag are not seen by this instance.
            state = (byte) (FeatureFlags.isEnabled() ? 1 : 2);
            featureState = state;
        }
        return state == 1;
    }

    /**
     * Resolves the dependency bound to the given index.
     */
    public final Object getDependencyByIndex(int i) {
        // The activity and component are read once and then used by the case that needs them.
        SettingsActivity host = settingsActivity;
        AppComponent2 component = appComponent;
        // This EMPTY holder is passed wherever a slot is left empty, as in Mailer, ApiClient and
        // LibBroPassportOpenUrlHandler.
        ActionHolder3 negativeCallback = ActionHolder3.EMPTY;

        // Valid indexes are 0 to 29. Some cases return a cached singleton, others build a new
        // object or list on every call, so repeated lookups of, say, 5 or 18 give distinct
        // instances.
        switch (i) {
            case 0:
                return getAuthFlow();
            case 1:
                return getAccountsBinding();
            case 2: {
                // The FeedbackScreen is cached on first lookup, using the component's feedback
                // config and settings storage.
                FeedbackScreen ds = feedbackScreen;
                if (ds == null) {
                    ActionHolder3 baseUrl = component.feedbackConfig();
                    SettingsStorage nextPageToken = component.settingsStorage();
                    ds = new FeedbackScreen(host, baseUrl, nextPageToken);
                    feedbackScreen = ds;
                }
                return ds;
            }
            case 3: {
                // Built like getAccountsBinding but without the AccountUtils and suggester holder,
                // and cached in its own field.
                AccountSwitcher existing = accountSwitcher;
                if (existing == null) {
                    SettingsFragmentNavigator fmHolder = getFragmentManagerHolder();
                    SettingsProvider fragmentFactory = new SettingsProvider(this, 4, (byte) 11);
                    SettingsProvider addAccountAction = new SettingsProvider(this, 9, (byte) 11);
                    SettingsProvider onSignOut = new SettingsProvider(this, 10, (byte) 11);
                    return accountSwitcher = new AccountSwitcher(host, fmHolder, fragmentFactory, addAccountAction, onSignOut);
                }
                return existing;
            }
            case 4:
                return getLanguageSwitcher();
            case 5: {
                // New on every lookup. It pairs the component's account holder with its error
                // store.
                AccountHolder2 accountManager = component.accountHolder();
                ErrorStore errorStore = component.errorStore();
                return new AccountErrorHandler(accountManager, errorStore);
            }
            case 6: {
                // New on every lookup. The search-app value is wrapped in an ActionHolder3 around
                // a SettingsProvider, so this component supplies it later rather than at
                // construction.
                Application app = component.application;
                SearchLauncher3 toggleIsInContextualSearch = new SearchLauncher3((byte) 25);
                SettingsProvider searchAppFactory = new SettingsProvider(this, 5, (byte) 11);
                ActionHolder3 searchAppEnabled = new ActionHolder3(searchAppFactory);
                return new ContextualSearchToggle(app, toggleIsInContextualSearch, searchAppEnabled);
            }

            case 7: {
                // New on every lookup, with back references to both components.
                ListenerFactory listenerFactory = new ListenerFactory((byte) 3);
                listenerFactory.settingsComponent = this;
                listenerFactory.appComponent = component;
                return listenerFactory;
            }

            case 8: {
                // New on every lookup. Each call also builds a new LogFileController through
                // getNavigationHandler.
                ComponentLambdaFactory assistantConnectionStore = new ComponentLambdaFactory(component, 30, (byte) 1);
                LogFileController navigationHandler = getNavigationHandler();
                return new AssistantConnector(assistantConnectionStore, navigationHandler);
            }
            case 9:
                return getAppIdRegistry();
            case 10:
                return getNavigationHandler();
            case 11:
                return getDeviceDataSource();
            case 12:
                return getRemoteConfigHelper();
            case 13: {
                CookieRouter existing = cookieRouter;
                if (existing == null) {
                    AppScope mainExecutor = getExecutorFactory();
                    existing = new CookieRouter(host, mainExecutor);
                    cookieRouter = existing;
                }
                return existing;
            }
            case 14: {
                // A one-element list holding a new ConnectionItem, whose callback is a
                // SettingsProvider bound to this component.
                ArrayList list22 = new ArrayList(1);
                SettingsProvider connectionStarted = new SettingsProvider(this, 27, (byte) 11);
                list22.add(new ConnectionItem(host, connectionStarted));
                return list22;
            }
            case 15: {
                // New SheetLayout per lookup. The ScreenOpener, MessagePresenter, local cache and
                // AppScope it reaches are all the shared cached instances.
                ScreenOpener safetySource = getScreenOpener();
                CredentialsProvidersHelper credentialsProvidersHelper = component.credentialsProvidersHelper();
                AppScope mainExecutor = getExecutorFactory();
                BroadcastHelper broadcastHelper = new BroadcastHelper(safetySource, credentialsProvidersHelper, mainExecutor);
                getExecutorFactory();
                NetworkHelper networkHelper = new NetworkHelper(host, getMessagePresenter(), getLocalCache());
                IntentLauncher intentLauncher = component.intentLauncher();
                AppScope executor = getExecutorFactory();
                return new SheetLayout(broadcastHelper, networkHelper, intentLauncher, executor);
            }

            case 16: {
                // A four-level lazy chain: AuthController needs CardsController, which needs
                // AccountsCache, which needs the ContextHolder9. Index 21 runs the same chain on
                // the same fields, so whichever index runs first builds the shared pieces.
                AuthController existing = authController;
                if (existing == null) {
                    RosteringHelper rosteringHelper = new RosteringHelper(host);
                    CardsController keyStore = cardsController;
                    if (keyStore == null) {
                        AccountsCache cache = accountsCache;
                        if (cache == null) {
                            ContextHolder9 accountSaver = accountsCacheSource;
                            if (accountSaver == null) {
                                accountSaver = new ContextHolder9(host);
                                accountsCacheSource = accountSaver;
                            }
                            AccountsCacheStore accountsCacheStore = accountSaver.store;
                            cache = new AccountsCache(accountsCacheStore);
                            accountsCache = cache;
                        }
                        AuthStateStore dataSource = getDeviceDataSource();
                        keyStore = new CardsController(host, cache, dataSource);
                        cardsController = keyStore;
                    }
                    // Reuses the CookieRouter from index 13 when present; otherwise it creates and
                    // caches it for both.
                    CookieRouter syncScheduler = cookieRouter;
                    if (syncScheduler == null) {
                        AppScope mainExecutor = getExecutorFactory();
                        syncScheduler = new CookieRouter(host, mainExecutor);
                        cookieRouter = syncScheduler;
                    }

                    MessagePresenter presenter = getMessagePresenter();
                    ResourceProvider4 localCache = getLocalCache();

                    // SyncAnalytics is built once here, as part of the single AuthController
                    // build.
                    SyncAnalytics analyticsSink = new SyncAnalytics(host, presenter, localCache, (byte) 10);

                    AppScope mainExecutor = getExecutorFactory();

                    return authController = new AuthController(rosteringHelper, keyStore, syncScheduler, analyticsSink,
                            mainExecutor);
                }
                return existing;
            }
            case 17: {
                AuthStateStore dataSource = getDeviceDataSource();
                // New observer on every lookup, always around the one cached AuthStateStore.
                return new DataSourceObserver(dataSource);
            }

            case 18: {
                // The LoginComponent itself is new on every lookup, but its launcher, tracker,
                // result handler, registrar and bottom-sheet factory are the cached shared
                // instances.
                BrowserLauncher browserLauncher = getBrowserLauncher();
                PassportTracker syncScheduler = passportTracker;
                if (syncScheduler == null) {
                    SearchEntryLocator loginScope = component.searchEntryLocator();
                    AppScope mainExecutor = getExecutorFactory();
                    syncScheduler = new PassportTracker(loginScope, mainExecutor);
                    passportTracker = syncScheduler;
                }
                // Aliases the tracker just ensured non-null above. The same PassportTracker then
                // goes to both RecoveryKeyResultHandler and LoginComponent.
                PassportTracker syncManager = syncScheduler;
                RecoveryKeyResultHandler passportHandler = recoveryKeyResultHandler;
                if (passportHandler == null) {
                    if (syncManager == null) {
                        SearchEntryLocator loginScope = component.searchEntryLocator();
                        AppScope mainExecutor = getExecutorFactory();
                        syncManager = new PassportTracker(loginScope, mainExecutor);
                        passportTracker = syncManager;
                    }
                    SearchEntryLocator storeProvider = component.searchEntryLocator();
                    // The handler is cached in recoveryKeyResultHandler, which index 24 also fills
                    // and reuses.
                    passportHandler = new RecoveryKeyResultHandler(host, syncManager, storeProvider);
                    recoveryKeyResultHandler = passportHandler;
                }
                SearchEntryLocator storeProvider = component.searchEntryLocator();
                PassportResultRegistrar checkerFactory = getCheckerFactory();
                ActionHolder3 profileLauncher = new ActionHolder3(checkerFactory);
                NotificationBuilder notificationBuilder = component.notificationBuilder();
                SettingsProvider loginCallback = new SettingsProvider(this, 11, (byte) 11);
                BottomSheetFactory profileRepository = getProfileRepository();
                ListenerStub listenerStub = new ListenerStub((byte) 10);
                return new LoginComponent(browserLauncher, syncScheduler, passportHandler, storeProvider, profileLauncher,
                        notificationBuilder, loginCallback, profileRepository, listenerStub);
            }

            case 19: {
                // A one-element list holding the cached ViewParams.
                ArrayList list = new ArrayList(1);
                ViewParams router = getRouter();
                list.add(router);
                return list;
            }
            case 20: {
                // Always exactly three entries, in this order: PassportResultRegistrar,
                // CashbackScreen and ProfileScreen, each cached.
                ArrayList list1 = new ArrayList(3);
                list1.add(getCheckerFactory());
                list1.add(getSyncManager());
                list1.add(getAccountCache());
                return list1;
            }
            case 21: {
                // Same lazy chain as in index 16, but it returns the CardsController itself.
                CardsController keyStore = cardsController;
                if (keyStore == null) {
                    AccountsCache cache = accountsCache;
                    if (cache == null) {
                        ContextHolder9 accountSaver = accountsCacheSource;
                        if (accountSaver == null) {
                            accountSaver = new ContextHolder9(host);
                            accountsCacheSource = accountSaver;
                        }
                        AccountsCacheStore accountsCacheStore = accountSaver.store;
                        cache = new AccountsCache(accountsCacheStore);
                        accountsCache = cache;
                    }
                    AuthStateStore dataSource = getDeviceDataSource();
                    keyStore = new CardsController(host, cache, dataSource);
                    cardsController = keyStore;
                }
                return keyStore;
            }
            case 22:
                // Always an empty list.
                return new ArrayList(0);
            case 23: {
                // Six entries are always added: SearchAppEntry, Mailer, PushBroker, the AppScope,
                // Reporter and DebugLogger. A seventh follows only when the accounts gate passes;
                // the capacity of 10 is just an initial size.
                ArrayList list2 = new ArrayList(10);
                // This cached SearchAppEntry is built with a KeyboardManager over the
                // ScreenNavigator. It is a different instance from the SearchAppEntry that may be
                // added at the end.
                SearchAppEntry searchApp = searchAppEntry;
                if (searchApp == null) {
                    ScreenNavigator settingsRouter = getSettingsRouter();
                    KeyboardManager keyboardManager = new KeyboardManager(host, settingsRouter);
                    searchApp = new SearchAppEntry(host, keyboardManager);
                    searchAppEntry = searchApp;
                }
                list2.add(searchApp);
                Mailer mailer = this.mailer;
                if (mailer == null) {
                    Tracker tracker = component.tracker();
                    // All three optional slots of the Mailer receive the same EMPTY holder.
                    mailer = new Mailer(tracker, negativeCallback, negativeCallback, negativeCallback);
                    this.mailer = mailer;
                }
                list2.add(mailer);

                PushBroker pushBroker = this.pushBroker;
                if (pushBroker == null) {
                    LoginResultHandler loginResultHandler = component.loginResultHandler();
                    AccountsCleaner accountsCleaner = new AccountsCleaner(host, loginResultHandler);
                    SettingsProvider missingAccountCallback = new SettingsProvider(this, 12, (byte) 11);
                    ActionHolder3 activityResultLauncherFactory = new ActionHolder3(missingAccountCallback);
                    SettingsProvider signInEventCallback = new SettingsProvider(this, 21, (byte) 11);
                    ComponentLambdaFactory parentStoreFactory = new ComponentLambdaFactory(component, 15, (byte) 1);
                    // The PushBroker gets an AccountsCleaner and two SettingsProvider callbacks on
                    // this component, one of them wrapped in an ActionHolder3.
                    pushBroker = this.pushBroker = new PushBroker(host, accountsCleaner, activityResultLauncherFactory,
                            signInEventCallback, parentStoreFactory);
                }
                list2.add(pushBroker);
                list2.add(getExecutorFactory());
                Reporter reporter = this.reporter;
                if (reporter == null) {
                    ReportView reportView = new ReportView(host, getMessagePresenter(), (byte) 9);
                    FragmentHost fragmentHelper = getPhoneHelper();
                    SearchEntryLocator store = component.searchEntryLocator();
                    reporter = new Reporter(reportView, fragmentHelper, store);
                    this.reporter = reporter;
                }
                list2.add(reporter);
                DebugLogger debugLogger = this.debugLogger;
                if (debugLogger == null) {
                    ComponentLambdaFactory factory = new ComponentLambdaFactory(component, 31, (byte) 1);
                    ComponentLambdaFactory factory2 = new ComponentLambdaFactory(component, 30, (byte) 1);
                    ProfileStore profileStore = component.profileStore();
                    CashbackScreen cashbackScreen = getSyncManager();
                    // The ApiClient is built only as an argument to this DebugLogger and is not
                    // kept anywhere else.
                    ApiClient apiClient = new ApiClient(new ComponentLambdaFactory(component, 34, (byte) 1), negativeCallback,
                            (byte) 25);
                    TaskQueue activityHelper = component.taskQueue();
                    AppScope executor2 = getExecutorFactory();
                    debugLogger = this.debugLogger = new DebugLogger(factory, factory2, profileStore, cashbackScreen, apiClient,
                            activityHelper, executor2);
                }
                list2.add(debugLogger);

                // Same gate as getAccountSuggester. The extra SearchAppEntry is built on every
                // lookup, not cached, and holds the shared AnalyticsContext.
                if (component.accountsFeatureEnabled && isFeatureEnabled()) {
                    ComponentLambdaFactory api = new ComponentLambdaFactory(component, 76, (byte) 1);
                    AnalyticsContext passportEnv = getPassportEnvironment();
                    SearchAppEntry entry = new SearchAppEntry((byte) 0);
                    entry.activity = host;
                    entry.api = api;
                    entry.analyticsContext = passportEnv;
                    Logger6.trace();
                    list2.add(entry);
                }
                return list2;
            }

            case 24: {
                // The entry order is fixed: promo card, install helper, analytics reporter,
                // registrar, recovery handler, autofill promo, FragmentHost. For example, with
                // installCardsEnabled true and both promo and autofill off, the list is
                // InstallHelper, AnalyticsReporter, PassportResultRegistrar,
                // RecoveryKeyResultHandler, FragmentHost, which is five entries.
                boolean state = installCardsEnabled;
                ArrayList list42 = new ArrayList(7);
                if (promoCardAllowed && component.promoCardEnabled) {
                    list42.add(getPromoCard());
                }
                if (state) {
                    list42.add(getInstallHelper());
                }
                if (state) {
                    list42.add(getAnalyticsSink());
                }
                // The registrar, the recovery handler and the FragmentHost are always present, so
                // the list has between four and eight entries.
                list42.add(getCheckerFactory());
                RecoveryKeyResultHandler resultHandler = recoveryKeyResultHandler;
                // Builds the handler on the same fields as index 18, so both lookups share one
                // PassportTracker and one RecoveryKeyResultHandler.
                if (resultHandler == null) {
                    PassportTracker tracker = passportTracker;
                    if (tracker == null) {
                        SearchEntryLocator store = component.searchEntryLocator();
                        AppScope mainExecutor = getExecutorFactory();
                        tracker = new PassportTracker(store, mainExecutor);
                        passportTracker = tracker;
                    }
                    SearchEntryLocator store = component.searchEntryLocator();
                    resultHandler = new RecoveryKeyResultHandler(host, tracker, store);
                    recoveryKeyResultHandler = resultHandler;
                }
                list42.add(resultHandler);
                if (autofillPromoEnabled) {
                    // For example, when autofill is available (state 1) and the suggested flag
                    // reads false (state 2), the AutofillPromoHandler is added. When the flag
                    // reads true (state 1), it is skipped for the rest of this component's life,
                    // because both bytes stay cached.
                    byte touch = autofillSupportState;
                    if (touch == 0) {
                        touch = (byte) (AnnotationUtils.isAutofillAvailable() ? 1 : 2);
                        autofillSupportState = touch;
                    }
                    if (touch == 1) {
                        byte dismissed = autofillPromoState;
                        if (dismissed == 0) {
                            // The flag is read with default false, so if it is missing the promo
                            // handler is still eligible.
                            dismissed = (byte) (ApplicationUtils.getFlag("autofill_service_main_promo_suggested", false) ? 1 : 2);
                            autofillPromoState = dismissed;
                        }
                        if (dismissed != 1) {
                            AutofillPromoHandler promoHandler = autofillPromoHandler;
                            if (promoHandler == null) {
                                promoHandler = new AutofillPromoHandler();
                                autofillPromoHandler = promoHandler;
                            }
                            list42.add(promoHandler);
                        }
                    }
                }
                list42.add(getPhoneHelper());
                return list42;
            }
            case 25: {
                ArrayList list5 = new ArrayList(1);
                // Returns the same ContextHolder9 that seeds AccountsCache in indexes 16 and 21,
                // creating it here if neither ran yet.
                ContextHolder9 localStorage = accountsCacheSource;
                if (localStorage == null) {
                    localStorage = new ContextHolder9(host);
                    accountsCacheSource = localStorage;
                }
                list5.add(localStorage);
                return list5;
            }
            case 26: {
                // Five entries in this order: AppScope, CookieFamilyObserver, SettingsDispatcher,
                // ResourceProvider4 and AutoFillStore, all cached.
                ArrayList list6 = new ArrayList(6);
                list6.add(getExecutorFactory());
                list6.add(getAppIdRegistry());
                list6.add(getDispatcher());
                list6.add(getLocalCache());
                AutoFillStore injector = autoFillStore;
                if (injector == null) {
                    BrowserRuntime childScopes = component.browserRuntime();
                    RuntimeResult result = component.runtimeResult();
                    AutofillConfig autofillConfig = new AutofillConfig();
                    AppScope runtime = getExecutorFactory();
                    // The AutoFillStore gets the component's browser runtime and runtime result,
                    // plus a new AutofillConfig made only on this first build.
                    injector = new AutoFillStore(childScopes, result, autofillConfig, runtime);
                    autoFillStore = injector;
                }
                list6.add(injector);
                return list6;
            }
            case 27: {
                // Three fragment factories in order: a new PassportFragmentFactory, the module's
                // passport delegate, and the cached FactoryDelegate.
                ArrayList list7 = new ArrayList(3);
                SettingsProvider fragmentSnapshotSupplier = new SettingsProvider(this, 19, (byte) 11);
                FragmentFactorySpec passportResultRegistryProvider = PassportFragmentRegistry.defaultSpec;
                list7.add(new PassportFragmentFactory(fragmentSnapshotSupplier));
                SettingsProvider passportResultDelegateFactory = new SettingsProvider(this, 20, (byte) 11);
                list7.add(LibPassportResultModule.providePassportFragmentFactoryDelegate(passportResultDelegateFactory));

                FactoryDelegate delegate = factoryDelegate;
                if (delegate == null) {
                    // FactoryDelegate is filled through its activity field and then cached, so
                    // later lookups get the same object.
                    delegate = new FactoryDelegate();
                    delegate.activity = host;
                    Logger6.trace();
                    factoryDelegate = delegate;
                }
                list7.add(delegate);
                return list7;
            }
            case 28:
                return getPhoneHelper();
            case 29: {
                PassportOpenUrlAppHandlerSearchAppImpl passportUrlHandler = component.passportOpenUrlHandler();
                // New on every lookup, with EMPTY in its first slot.
                return new LibBroPassportOpenUrlHandler(negativeCallback, passportUrlHandler, host);
            }
            default:
                // Any index outside 0 to 29 lands here and yields null after Logger3.unreachable()
                // runs.
                Logger3.unreachable();
                return null;
        }
    }

    @Override
    public final ActionHolder3 getSecureStorage() {
        // The gate is the same as for getAccountSuggester. When it passes, getSessionProvider must
        // return the ActiveSessionProvider, because accountsFeatureEnabled is already known to be
        // true.
        if (appComponent.accountsFeatureEnabled && isFeatureEnabled()) {
            SecureStorage existing = secureStorage;
            if (existing == null) {
                existing = new SecureStorage(getSessionProvider());
                secureStorage = existing;
            }
            // The SecureStorage is cached, but each call wraps it in a new ActionHolder3.
            return new ActionHolder3(existing);
        }
        return ActionHolder3.EMPTY;
    }

    public final SettingsCollector getCollector() {
        // Not cached: a new SettingsCollector with back references to both components is made on
        // every call.
        AppComponent2 component = appComponent;
        SettingsCollector collector = new SettingsCollector((byte) 14);
        collector.settingsComponent = this;
        collector.appComponent = component;
        return collector;
    }

    public final SearchController getSearchController() {
        // The return type is SearchController, but the cached object is a SettingsScreenManager,
        // so that class must be assignable to SearchController.
        AppComponent2 component = appComponent;
        FragmentActivity host = settingsActivity;
        SettingsScreenManager cached = screenManager;
        if (cached == null) {
            TaskQueue taskQueue = component.taskQueue();
            AppScope executor = getExecutorFactory();

            // Five SettingsProvider callbacks, numbered 22 to 26, all bound to this component, are
            // handed to the AccountHelper.
            SettingsProvider signInObserver = new SettingsProvider(this, 22, (byte) 11);
            SettingsProvider signInValidator = new SettingsProvider(this, 23, (byte) 11);
            SettingsProvider forYouHandler = new SettingsProvider(this, 24, (byte) 11);
            SettingsProvider accountEventsDispatcher = new SettingsProvider(this, 25, (byte) 11);
            SettingsProvider bottomSheetFactory = new SettingsProvider(this, 26, (byte) 11);

            AccountHelper accountHelper = new AccountHelper(host, executor, signInObserver, signInValidator, forYouHandler,
                    accountEventsDispatcher, bottomSheetFactory);
            // The AccountHelper is paired with the component's task queue in a
            // BrowserComponentHub, which becomes the manager's componentHub.
            BrowserComponentHub screenTransition = new BrowserComponentHub(taskQueue, accountHelper);
            NavigationHost router = navigationHost;
            if (router == null) {
                router = new NavigationHost();
                navigationHost = router;
            }
            SettingsFragmentNavigator fmHolder = getFragmentManagerHolder();
            // After the check above, navigationHost is already non-null, so this reads the same
            // NavigationHost as router. The binding and the bridge therefore share it.
            NavigationHost settingsNavigator = navigationHost;
            if (settingsNavigator == null) {
                settingsNavigator = new NavigationHost();
                navigationHost = settingsNavigator;
            }
            FragmentManager supportFragmentManager = host.getSupportFragmentManager();
            SettingsFragmentFactory fragmentFactory = new SettingsFragmentFactory(host, supportFragmentManager, (byte) 22);
            // getFragmentManagerHolder returns the cached wrapper, so fmHolder and fmHolder2 are
            // the same SettingsFragmentNavigator.
            SettingsFragmentNavigator fmHolder2 = getFragmentManagerHolder();
            BrowserBridge navHelper = new BrowserBridge(host, settingsNavigator, fragmentFactory, fmHolder2);

            // NavigationBinding is filled through its fields with the shared host, the shared
            // fragment navigator and the new BrowserBridge.
            NavigationBinding navigationBinding = new NavigationBinding();
            navigationBinding.navigationHost = router;
            navigationBinding.fragmentNavigator = fmHolder;
            navigationBinding.bridge = navHelper;
            Logger6.trace();
            TaskQueue taskQueue2 = component.taskQueue();
            SettingsProvider dependencyLookup = new SettingsProvider(this, 14, (byte) 11);

            // The manager is filled through its fields and stored in screenManager only after
            // every field is set.
            SettingsScreenManager manager = new SettingsScreenManager();
            manager.activity = host;
            manager.componentHub = screenTransition;
            manager.navigationBinding = navigationBinding;
            manager.taskQueue = taskQueue2;
            manager.dependencyLookup = dependencyLookup;
            Logger6.trace();
            screenManager = manager;
            return manager;
        }
        return cached;
    }

    public final ActionHolder3 getPromoCard2() {
        AppComponent2 component = appComponent;
        // Not cached: a new PromoFactory wrapped in an ActionHolder3 on every call.
        PromoFactory promoFactory = new PromoFactory((byte) 1);
        promoFactory.settingsComponent = this;
        promoFactory.appComponent = component;
        return new ActionHolder3(promoFactory);
    }

    public final DocumentSource getPromoSource() {
        AppComponent2 component = appComponent;
        // Not cached: each call returns a new SafDocument, typed as DocumentSource, with back
        // references to both components.
        SafDocument document = new SafDocument();
        document.settingsComponent = this;
        document.appComponent = component;
        return document;
    }

    public final AppScope getExecutorFactory() {
        // Root of the object graph here. Every getter that needs an AppScope ends up with this one
        // instance.
        AppScope existing = appScope;
        if (existing == null) {
            existing = new AppScope();
            appScope = existing;
        }
        return existing;
    }

    public final CertificateChecker getCertificateChecker() {
        // CertificateChecker is built on the shared AppScope and is passed unchanged to the auth
        // flow.
        CertificateChecker existing = certificateChecker;
        if (existing == null) {
            existing = new CertificateChecker(getExecutorFactory());
            certificateChecker = existing;
        }
        return existing;
    }

    public final BroadcastReceiverHolder getBroadcastReceiver() {
        BroadcastReceiverHolder existing = broadcastReceiverHolder;
        // BroadcastReceiverHolder is created from the activity once and reused.
        if (existing == null) {
            existing = new BroadcastReceiverHolder(settingsActivity);
            broadcastReceiverHolder = existing;
        }
        return existing;
    }

    public final PromoCard getPromoCard() {
        // PromoCard gets the activity, the shared AppScope and a new LanguageNormalizer over the
        // component's remote config. The index 24 list adds it only under its promo conditions.
        PromoCard existing = promoCard;
        if (existing == null) {
            existing = new PromoCard(settingsActivity, getExecutorFactory(), new LanguageNormalizer(appComponent.remoteConfig()));
            promoCard = existing;
        }
        return existing;
    }

    public final DiagnosticsFlow getDiagnosticsFlow() {
        // The settings activity is typed as AppActivity here, so SettingsActivity must be
        // assignable to it.
        AppActivity host = settingsActivity;
        DiagnosticsFlow existing = diagnosticsFlow;
        if (existing == null) {
            SettingsImageLoader imageLoader = getImageLoader();

            Object filterCategory = DownloadNotificationsController.DEFAULT;

            // Same lazy IconCache and ThreadPool creation as in getImageLoader, so both getters
            // end up with one IconCache.
            IconCache imageCache = iconCache;
            if (imageCache == null) {
                ThreadPool pool = threadPool;
                if (pool == null) {
                    pool = new ThreadPool();
                    threadPool = pool;
                }
                SearchLauncher3 launcher = new SearchLauncher3((byte) 25);
                imageCache = new IconCache(pool, launcher);
                iconCache = imageCache;
            }

            Resources resources = host.getResources();

            AdvertisingInfoProvider advertisingInfoProvider = new AdvertisingInfoProvider(resources);
            VastResourceManager vastResourceManager = new VastResourceManager((byte) 17);
            UserAgentDetector userAgentDetector = new UserAgentDetector(advertisingInfoProvider, vastResourceManager);

            SearchLauncher3 userSpaceDetector = new SearchLauncher3((byte) 25);
            // DownloadNotificationsController combines the activity, the shared IconCache, a
            // UserAgentDetector built from the activity's resources, and a SearchLauncher3.
            DownloadNotificationsController urlWrapper2 = new DownloadNotificationsController(host, imageCache,
                    userAgentDetector, userSpaceDetector);

            StateTracker settingsControlled = appComponent.stateTracker();

            PromoRepositoryHost internalHost = promoRepositoryHost;
            if (internalHost == null) {
                // getCryptoProvider returns the cached InstallObserver. The one given to
                // PromoRepositoryHost is the same as the one passed to DiagnosticsFlow below.
                InstallObserver promoRepository = getCryptoProvider();

                VastResourceManager extensionVersionCode = new VastResourceManager((byte) 17);
                // PromoRepositoryHost is shared with getInstallHelper, so whichever runs first
                // builds it.
                internalHost = new PromoRepositoryHost(host, promoRepository, extensionVersionCode);
                promoRepositoryHost = internalHost;
            }

            if (threadPool == null) {
                threadPool = new ThreadPool();
            }

            InstallObserver installObserver = getCryptoProvider();
            AppScope mainExecutor = getExecutorFactory();
            return diagnosticsFlow = new DiagnosticsFlow(imageLoader, urlWrapper2, settingsControlled, internalHost,
                    installObserver, mainExecutor);
        }
        return existing;
    }

    public final PreferenceFragmentNavigator getSettingsNavigator() {
        // PreferenceFragmentNavigator receives the activity, a PassportTeamHelper over it and a
        // new PassportFacade, made only on the first build.
        PreferenceFragmentNavigator existing = preferenceNavigator;
        if (existing == null) {
            SettingsActivity host = settingsActivity;
            return preferenceNavigator = new PreferenceFragmentNavigator(host, new PassportTeamHelper(host),
                    new PassportFacade((byte) 12));
        }
        return existing;
    }

    public final ScreenOpener getScreenOpener() {
        // ScreenOpener is built from the activity, the shared AppScope and a ListenerStub.
        // getRemoteConfigHelper and the index 15 SheetLayout use this same instance.
        ScreenOpener existing = screenOpener;
        if (existing == null) {
            existing = new ScreenOpener(settingsActivity, getExecutorFactory(), new ListenerStub((byte) 5));
            screenOpener = existing;
        }
        return existing;
    }

    public final DataAdapter getPermissionController() {
        // DataAdapter is created once on the shared AppScope.
        DataAdapter existing = dataAdapter;
        if (existing == null) {
            existing = new DataAdapter(getExecutorFactory());
            dataAdapter = existing;
        }
        return existing;
    }

    public final OverlayPresenter getOverlayPresenter() {
        OverlayPresenter existing = overlayPresenter;
        if (existing == null) {
            SettingsActivity host = settingsActivity;
            AppScope executor = getExecutorFactory();
            // The overlay config result is not used; only the activity and AppScope go into the
            // presenter.
            appComponent.overlayConfig();
            existing = new OverlayPresenter(host, executor);
            overlayPresenter = existing;
        }
        return existing;
    }

    public final InstallHelper getInstallHelper() {
        // The cached InstallObserver reaches InstallHelper both directly and through
        // PromoRepositoryHost, so both refer to one observer.
        SettingsActivity host = settingsActivity;
        InstallHelper existing = installHelper;
        if (existing == null) {
            InstallObserver installObserver = getCryptoProvider();

            PromoRepositoryHost internalHost = promoRepositoryHost;
            if (internalHost == null) {
                InstallObserver promoRepository = getCryptoProvider();

                VastResourceManager extensionVersionCode = new VastResourceManager((byte) 17);
                internalHost = new PromoRepositoryHost(host, promoRepository, extensionVersionCode);
                promoRepositoryHost = internalHost;
            }
            existing = new InstallHelper(host, installObserver, internalHost);
            installHelper = existing;
        }
        return existing;
    }

    public final SettingsImageLoader getImageLoader() {
        // The image fetcher uses the Application, the shared IconCache, an IconDecoder over the
        // activity and the AppScope. The same AppScope is passed again to SettingsImageLoader.
        SettingsImageLoader existing = imageLoader;
        if (existing == null) {
            Application app = appComponent.application;
            IconCache imageCache = iconCache;
            if (imageCache == null) {
                ThreadPool pool = threadPool;
                if (pool == null) {
                    pool = new ThreadPool();
                    threadPool = pool;
                }
                SearchLauncher3 launcher = new SearchLauncher3((byte) 25);
                imageCache = new IconCache(pool, launcher);
                iconCache = imageCache;
            }

            SettingsActivity host = settingsActivity;
            IconDecoder iconDecoder = new IconDecoder(host);

            AppScope offHeapCache = getExecutorFactory();
            ImageFetcher imageFetcher = new ImageFetcher(app, imageCache, iconDecoder, offHeapCache);

            AppScope executor = getExecutorFactory();
            existing = new SettingsImageLoader(imageFetcher, executor);

            imageLoader = existing;
        }
        return existing;
    }

    public final BrowserLauncher getBrowserLauncher() {
        BrowserLauncher existing = browserLauncher;
        // Built from the Application rather than the activity, together with the shared
        // ContextHolder8.
        if (existing == null) {
            Application app = appComponent.application;
            ContextHolder8 cachedHolder = contextHolder;
            if (cachedHolder == null) {
                cachedHolder = new ContextHolder8();
                contextHolder = cachedHolder;
            }
            existing = new BrowserLauncher(app, cachedHolder);
            browserLauncher = existing;
        }
        return existing;
    }

    public final RemoteConfigHelper getRemoteConfigHelper() {
        // RemoteConfigHelper gets the browser launcher, three ComponentCallback instances and one
        // wrapped SettingsProvider on this component, plus the cached dispatcher, screen opener,
        // AppScope and bottom-sheet factory.
        RemoteConfigHelper existing = remoteConfigHelper;
        if (existing == null) {
            SettingsActivity host = settingsActivity;
            BrowserLauncher browserLauncher = getBrowserLauncher();
            ComponentCallback uriParser = new ComponentCallback(this, 15, (byte) 26);
            SettingsProvider redirectToMainCallback = new SettingsProvider(this, 16, (byte) 11);
            ActionHolder3 redirectActionHandler = new ActionHolder3(redirectToMainCallback);
            ComponentCallback addDialogRequester = new ComponentCallback(this, 17, (byte) 26);
            ComponentCallback sheetFactory = new ComponentCallback(this, 18, (byte) 26);
            SettingsDispatcher dispatcher = getDispatcher();
            ScreenOpener accountManager = getScreenOpener();
            AppScope executor = getExecutorFactory();
            BottomSheetFactory profileRepository = getProfileRepository();

            ListenerStub listenerStub = new ListenerStub((byte) 10);
            // Assigned and returned in one expression. getFieldTracker relies on this cache
            // existing after its first call.
            return remoteConfigHelper = new RemoteConfigHelper(host, browserLauncher, uriParser, redirectActionHandler,
                    addDialogRequester, sheetFactory, dispatcher, accountManager, executor, profileRepository, listenerStub);
        }
        return existing;
    }

    public final MessagePresenter getMessagePresenter() {
        // MessagePresenter pairs the activity with the shared local cache. It is used by
        // NetworkHelper, SyncAnalytics and ReportView.
        MessagePresenter existing = messagePresenter;
        if (existing == null) {
            existing = new MessagePresenter(settingsActivity, getLocalCache());
            messagePresenter = existing;
        }
        return existing;
    }

    public final SettingsDispatcher getDispatcher() {
        // SettingsDispatcher is created once on the shared AppScope.
        SettingsDispatcher existing = dispatcher;
        if (existing == null) {
            existing = new SettingsDispatcher(getExecutorFactory());
            dispatcher = existing;
        }
        return existing;
    }

    public final AnalyticsReporter getAnalyticsSink() {
        AppComponent2 component = appComponent;
        AnalyticsReporter existing = analyticsReporter;
        if (existing == null) {
            // getInstallHelper and getCryptoProvider share one InstallObserver, so the reporter
            // and the helper it receives observe the same object.
            return analyticsReporter = new AnalyticsReporter(getInstallHelper(), component.stateTracker(),
                    component.skinCache(), component.networkDispatcher(), getCryptoProvider());
        }
        return existing;
    }

    public final LanguageSwitcher getLanguageSwitcher() {
        // The nine constructor arguments are gathered from the component. Several of them, such as
        // GmsProvider and SearchLauncher3, are new instances made only on the first build.
        AppComponent2 component = appComponent;

        LanguageSwitcher existing = languageSwitcher;
        if (existing == null) {
            SettingsActivity host = settingsActivity;

            // Read as a plain field of the component, unlike the other values, which come from
            // method calls.
            ProxyHelper proxyHelper = component.proxyHelper;

            CookieHolder cookie = component.cookieHolder();

            TaskQueue networkRunner = component.taskQueue();

            ActionHolder3 debugStatistics = component.debugStatistics();

            GmsProvider gmscoreProvider = new GmsProvider((byte) 24);

            SearchLauncher3 stopwatch = new SearchLauncher3((byte) 25);
            ActionHolder3 cacheKiller = component.cacheKiller();

            Tracker accountsManager = component.tracker();

            ActionHolder3 trackerHolder = new ActionHolder3(accountsManager);

            // The language config result is not used; the call only reaches into the component.
            component.languageConfig();

            return languageSwitcher = new LanguageSwitcher(host, proxyHelper, cookie,
                    networkRunner, debugStatistics, gmscoreProvider, stopwatch, cacheKiller, trackerHolder);
        }
        return existing;
    }
}
