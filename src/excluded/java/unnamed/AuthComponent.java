/*
 * Builds and caches, for one activity, a graph of controllers and helpers, drawing shared services
 * from AppComponent. Each getter reads its public field, constructs the object from other getters
 * on first use, stores it, and returns that same instance afterwards, so collaborators are shared
 * across getters. Dependencies that would otherwise form loops are passed as TypedSupplier or
 * ComponentCallback objects built with this and a number that matches a case of createComponent,
 * so the target is not built at that point. activity and appComponent must be assigned before any
 * getter runs.
 */
package unnamed;

import android.app.Application;

import com.yandex.auth.browser.PassportOpenUrlAppHandlerSearchAppImpl;
import com.yandex.auth.browser.api.result.LazyPassportResultLauncherRegistry;
import com.yandex.auth.browser.di.LibPassportResultModule;
import com.yandex.auth.browser.di.LibPassportResultModule$Companion$provideLazyPassportResultLauncherRegistry$1;
import com.yandex.auth.browser.impl.InternalPassportEnvironmentProvider;
import com.yandex.auth.browser.impl.account.InternalAccountUidFactory;
import com.yandex.auth.browser.launcher.activity.PortalLoginFlowActivityLauncherImpl;
import com.yandex.browser.autofill.service.manual.ManualFillActivity;

import java.util.ArrayList;
import java.util.List;

public final class AuthComponent
    implements AppDeps, HostDeps, ActivityComponentHost {
    /**
     * Every field below starts null and is filled by its getter or by a createComponent case on
     * first use; setting one directly beforehand makes every later getter return that object
     * instead of building its own.
     */
    public LoginComponent sessionController;
    /**
     * Captured by most constructed objects at creation, so reassigning it later does not reach
     * objects that are already cached.
     */
    public ManualFillActivity activity;
    public AccountsCache cardStore;
    /**
     * Getters dereference this without a null check, so leaving it unset makes the first such
     * getter throw NullPointerException.
     */
    public AppComponent appComponent;
    public DelegateHelper suggestionsStore;
    public CardsController dataSource;
    public FillOptions fillOptions;
    public DataAdapter stateHolder;
    public PasswordFetchScheduler dialogController;
    public ViewLayoutTracker applicationCache;
    public AuthController formController;
    public EventBus eventBus;
    public BottomSheetFactory navigator;
    public AccountStore3 authRepository;
    public RecoveryKeyResultHandler resultRegistry;
    public KeyguardSuggestionController keyguardSuggestionController;
    public PassportResultRegistrar passportLauncher;
    public CashbackMenu walletController;
    public NetworkRepository networkRepository;
    public AccountPicker portalLauncher;
    public AnalyticsTracker3 analyticsTracker;
    public NavigationHelper navigationHelper;
    public DelegatingCall fillHelper;
    public DispatchingSession httpClient;
    public AuthStateStore bitmapProvider;
    public AdManager accountStore;
    public AutofillSettings autofillSettings;
    public FeatureToggles featureToggles;
    public ErrorMapper timeProvider;
    public AccountUtils accountUtils;
    public AppScope dispatchers;
    public DeviceInfo4 deviceInfo;
    public SoftKeyboardController fetcher;
    public CookieRouter textFormatter;
    public Callbacks tokenStore;
    public BrowserComponentHub lifecycleHub;
    public PaymentSdkController screenController;
    public RetryPolicy retryPolicy;
    public TypedDelegate dataConfig;
    public ActivityHelper pageBuilder;
    public AuthFlow viewFactory;
    public SdkConfig sdkConfig;
    public FillRouter fillRouter;
    public ResourceProvider4 sharedPrefs;
    public ContextHolder9 contextHolder;
    /**
     * One ContextHolder8 is shared by the navigator, the token store and the application cache;
     * whichever of those getters runs first creates it inline.
     */
    public ContextHolder8 resourceFactory;
    public ModalController modalController;
    public AlertBuilder uiEventSource;
    public FragmentHost fragmentHost;
    public FieldsHolder fieldsHolder;

    /**
     * getClock delegates here, so both names yield the single ErrorMapper of this component.
     */
    public final ErrorMapper getTimeProvider() {
        ErrorMapper timeProvider = this.timeProvider;
        if (timeProvider == null) {
            timeProvider = new ErrorMapper();
            this.timeProvider = timeProvider;
        }
        return timeProvider;
    }

    /**
     * The insets callback and the resource factory lookup happen only on the first call; later
     * calls return the cached factory without touching them.
     */
    public final BottomSheetFactory getNavigator() {
        BottomSheetFactory navigator = this.navigator;
        if (navigator == null) {
            ManualFillActivity activity = this.activity;
            BottomSheetInsetsAnimationCallback insetsCallback = new BottomSheetInsetsAnimationCallback();
            ContextHolder8 resourceFactory = this.resourceFactory;
            if (resourceFactory == null) {
                resourceFactory = new ContextHolder8();
                this.resourceFactory = resourceFactory;
            }
            navigator = new BottomSheetFactory(activity, insetsCallback, resourceFactory);
            this.navigator = navigator;
        }
        return navigator;
    }

    /**
     * Settles the AccountStore3 first and then the RecoveryKeyResultHandler, storing both in their
     * fields, so this login component and createComponent case 8 end up holding the same
     * repository and handler whichever path runs first. The passport launcher and navigator are
     * resolved eagerly here and built if absent.
     */
    public final LoginComponent getSessionController() {
        AppComponent appComponent = this.appComponent;
        LoginComponent sessionController = this.sessionController;
        if (sessionController == null) {
            ViewLayoutTracker applicationCache = getApplicationCache();
            AccountStore3 authRepository = this.authRepository;
            if (authRepository == null) {
                PasswordController passwordController = appComponent.getPasswordController();
                AppScope dispatchers = getDispatchers();
                authRepository = new AccountStore3(passwordController, dispatchers);
                this.authRepository = authRepository;
            }
            AccountStore3 resolvedRepository = authRepository;
            RecoveryKeyResultHandler resultRegistry = this.resultRegistry;
            if (resultRegistry == null) {
                ManualFillActivity activity = this.activity;
                if (authRepository == null) {
                    PasswordController passwordController = appComponent.getPasswordController();
                    AppScope dispatchers = getDispatchers();
                    authRepository = new AccountStore3(passwordController, dispatchers);
                    this.authRepository = authRepository;
                }
                PasswordController passwordController = appComponent.getPasswordController();
                resultRegistry = new RecoveryKeyResultHandler(activity, authRepository, passwordController);
                this.resultRegistry = resultRegistry;
            }
            PasswordController passwordController = appComponent.getPasswordController();
            PassportResultRegistrar passportLauncher = getPassportLauncher();
            ActionHolder3 passportLauncherHolder = new ActionHolder3(passportLauncher);
            AccountSyncCoordinator syncCoordinator = appComponent.getAccountSyncCoordinator();
            // Index 0 matches the createComponent case that returns the cached AuthStateStore, so
            // that store is handed over through the supplier rather than built at this point.
            TypedSupplier bitmapProviderSupplier = new TypedSupplier(this, 0, (byte) 14);
            BottomSheetFactory navigator = getNavigator();
            WebSdkHelper sheetHelper = new WebSdkHelper((byte) 10);
            // Assignment and return in one expression: the field is set before the caller sees the
            // result, so a second call returns this instance.
            return this.sessionController = new LoginComponent(applicationCache, resolvedRepository, resultRegistry,
                    passwordController, passportLauncherHolder, syncCoordinator, bitmapProviderSupplier, navigator, sheetHelper);
        }
        return sessionController;
    }

    /**
     * The launcher registry receives a supplier with index 14, whose createComponent case calls
     * this method again. That indirection is required: this.passportLauncher is only set after the
     * PassportResultRegistrar constructor returns, so resolving the launcher eagerly inside this
     * block would recurse without end.
     */
    public final PassportResultRegistrar getPassportLauncher() {
        ManualFillActivity activity = this.activity;
        AppComponent appComponent = this.appComponent;
        PassportResultRegistrar passportLauncher = this.passportLauncher;
        if (passportLauncher == null) {
            // Index 2 defers the FragmentHost until the supplier is used.
            TypedSupplier fragmentHostSupplier = new TypedSupplier(this, 2, (byte) 14);
            ComponentLambdaFactory appLambda9 = new ComponentLambdaFactory(appComponent, 9, (byte) 1);
            ComponentLambdaFactory appLambda24 = new ComponentLambdaFactory(appComponent, 24, (byte) 1);
            UsageCounter counter = appComponent.getCounter();
            LazyPassportResultLauncherRegistry registry = LibPassportResultModule.provideLazyPassportResultLauncherRegistry(new WebSdkHelper((byte) 9),
                    activity, new TypedSupplier(this, 14, (byte) 14));
            ComponentLambdaFactory appLambda10 = new ComponentLambdaFactory(appComponent, 10, (byte) 1);
            PassportOpenUrlAppHandlerSearchAppImpl openUrlHandler = appComponent.getOpenUrlAppHandler();
            // The constructor takes the concrete registry class, so this cast relies on
            // provideLazyPassportResultLauncherRegistry returning that class; any other runtime
            // type throws ClassCastException here.
            LibPassportResultModule$Companion$provideLazyPassportResultLauncherRegistry$1 launcherRegistry = (LibPassportResultModule$Companion$provideLazyPassportResultLauncherRegistry$1) registry;
            return this.passportLauncher = new PassportResultRegistrar(activity, fragmentHostSupplier, appLambda9, appLambda24,
                    counter, launcherRegistry, appLambda10, openUrlHandler);
        }
        return passportLauncher;
    }

    public final AccountUtils getAccountUtils() {
        AccountUtils accountUtils = this.accountUtils;
        if (accountUtils == null) {
            // Captures the activity field as it is at first call.
            accountUtils = new AccountUtils(activity);
            this.accountUtils = accountUtils;
        }
        return accountUtils;
    }

    public final CookieRouter getTextFormatter() {
        CookieRouter textFormatter = this.textFormatter;
        if (textFormatter == null) {
            // Shares the common AppScope with the other getters.
            textFormatter = new CookieRouter(activity, getDispatchers());
            this.textFormatter = textFormatter;
        }
        return textFormatter;
    }

    /**
     * This ResourceProvider4 instance is shared by the UI event source, the bitmap provider, the
     * case 10 list and the listener built in case 12.
     */
    public final ResourceProvider4 getSharedPrefs() {
        ResourceProvider4 sharedPrefs = this.sharedPrefs;
        if (sharedPrefs == null) {
            sharedPrefs = new ResourceProvider4(getDispatchers());
            this.sharedPrefs = sharedPrefs;
        }
        return sharedPrefs;
    }

    // Builds the dependency for the given provider index; the lazy suppliers call back into this.
    public final Object createComponent(int componentIndex) {
        AppComponent appComponent = this.appComponent;
        ManualFillActivity activity = this.activity;
        // Cases 0 to 4 return cached singletons and case 12 caches its own result in
        // formController. Cases 5 to 10 and 14 build a new ArrayList on every call; the elements
        // of 7 to 10 and 14 are cached objects, while case 5 also creates a new delegate. Cases
        // 11, 13 and 15 build a new object on every call.
        switch (componentIndex) {
            case 0:
                return getBitmapProvider();
            case 1:
                return getModalController();
            case 2:
                return getFragmentHost();
            case 3:
                return getSessionController();
            case 4:
                return getDataSource();
            case 5:
                {
                    // Reached through index 5 from getBeforeFragmentsRestoredDelegates; the
                    // delegate gets index 14, so the passport launcher is resolved only when that
                    // supplier is used.
                    ArrayList list = new ArrayList<>(1);
                    list.add(LibPassportResultModule.providePassportFragmentFactoryDelegate(new TypedSupplier(this, 14,
                            (byte) 14)));
                    return list;
                }
            case 6:
                // A fresh empty list on each call; DialogCoordinator receives this case through
                // supplier index 6.
                return new ArrayList<>(0);
            case 7:
                {
                    // Seven elements, matching the capacity, in this order: dispatchers, account
                    // picker, SDK config, analytics tracker, cashback menu, keyguard suggestion
                    // controller and suggestions store. The picker, tracker, cashback menu and
                    // keyguard controller are built inline and stored, so later calls reuse them.
                    ArrayList list = new ArrayList<>(7);
                    list.add(getDispatchers());
                    AccountPicker portalLauncher = this.portalLauncher;
                    if (portalLauncher == null) {
                        InternalPassportEnvironmentProvider provider = appComponent.getEnvironmentProvider();
                        InternalAccountUidFactory factory = new InternalAccountUidFactory(provider);
                        PortalLoginFlowActivityLauncherImpl impl = new PortalLoginFlowActivityLauncherImpl(factory);
                        AppScope dispatchers = getDispatchers();
                        portalLauncher = new AccountPicker(activity, impl, dispatchers);
                        this.portalLauncher = portalLauncher;
                    }
                    list.add(portalLauncher);
                    list.add(getSdkConfig());
                    AnalyticsTracker3 analyticsTracker = this.analyticsTracker;
                    if (analyticsTracker == null) {
                        AppScope dispatchers = getDispatchers();
                        analyticsTracker = new AnalyticsTracker3(dispatchers);
                        this.analyticsTracker = analyticsTracker;
                    }
                    list.add(analyticsTracker);
                    CashbackMenu walletController = this.walletController;
                    if (walletController == null) {
                        // fieldsHolder is shared by the CashbackMenu and the
                        // KeyguardSuggestionController; whichever of the two is built first
                        // creates it.
                        FieldsHolder fieldsHolder = this.fieldsHolder;
                        if (fieldsHolder == null) {
                            NetworkResolver networkResolver = appComponent.getNetworkResolver();
                            fieldsHolder = new FieldsHolder(activity, networkResolver);
                            this.fieldsHolder = fieldsHolder;
                        }
                        // Index 1 defers the ModalController and index 4 the CardsController.
                        TypedSupplier modalControllerSupplier = new TypedSupplier(this, 1, (byte) 14);
                        ActionHolder3 modalControllerHolder = new ActionHolder3(modalControllerSupplier);
                        TypedSupplier dataSourceSupplier = new TypedSupplier(this, 4, (byte) 14);
                        ComponentLambdaFactory appLambda15 = new ComponentLambdaFactory(appComponent, 15, (byte) 1);
                        walletController = new CashbackMenu(activity, fieldsHolder, modalControllerHolder, dataSourceSupplier, appLambda15);
                        this.walletController = walletController;
                    }
                    list.add(walletController);
                    KeyguardSuggestionController keyguardController = this.keyguardSuggestionController;
                    if (keyguardController == null) {
                        AppScope dispatchers = getDispatchers();
                        FieldsHolder fieldsHolder = this.fieldsHolder;
                        if (fieldsHolder == null) {
                            NetworkResolver networkResolver = appComponent.getNetworkResolver();
                            fieldsHolder = new FieldsHolder(activity, networkResolver);
                            this.fieldsHolder = fieldsHolder;
                        }
                        TypedSupplier modalControllerSupplier = new TypedSupplier(this, 1, (byte) 14);
                        // Index 15 matches the case that builds a new FillSheetController on every
                        // createComponent call.
                        ComponentCallback fillSheetCallback = new ComponentCallback(this, 15, (byte) 9);
                        TypedSupplier dataSourceSupplier = new TypedSupplier(this, 4, (byte) 14);
                        ActionHolder3 dataSourceHolder = new ActionHolder3(dataSourceSupplier);
                        TypedSupplier fragmentHostSupplier = new TypedSupplier(this, 2, (byte) 14);
                        ActionHolder3 fragmentHostHolder = new ActionHolder3(fragmentHostSupplier);
                        ComponentLambdaFactory appLambda26 = new ComponentLambdaFactory(appComponent, 26, (byte) 1);
                        ComponentLambdaFactory appLambda15 = new ComponentLambdaFactory(appComponent, 15, (byte) 1);
                        keyguardController = new KeyguardSuggestionController(activity, dispatchers, fieldsHolder, modalControllerSupplier,
                                fillSheetCallback, dataSourceHolder, fragmentHostHolder, appLambda26, appLambda15);
                        this.keyguardSuggestionController = keyguardController;
                    }
                    list.add(keyguardController);
                    list.add(getSuggestionsStore());
                    return list;
                }
            case 8:
                {
                    // Three elements: passport launcher, recovery key handler and fragment host.
                    // The handler is built with the shared AccountStore3, so it matches what
                    // getSessionController uses.
                    ArrayList list = new ArrayList<>(3);
                    list.add(getPassportLauncher());
                    RecoveryKeyResultHandler resultRegistry = this.resultRegistry;
                    if (resultRegistry == null) {
                        AccountStore3 authRepository = this.authRepository;
                        if (authRepository == null) {
                            PasswordController passwordController = appComponent.getPasswordController();
                            AppScope dispatchers = getDispatchers();
                            authRepository = new AccountStore3(passwordController, dispatchers);
                            this.authRepository = authRepository;
                        }
                        PasswordController passwordController = appComponent.getPasswordController();
                        resultRegistry = new RecoveryKeyResultHandler(activity, authRepository, passwordController);
                        this.resultRegistry = resultRegistry;
                    }
                    list.add(resultRegistry);
                    list.add(getFragmentHost());
                    return list;
                }
            case 9:
                {
                    ArrayList list = new ArrayList<>(1);
                    // The same ContextHolder9 that getDataSource reads its context from.
                    ContextHolder9 contextHolder = this.contextHolder;
                    if (contextHolder == null) {
                        contextHolder = new ContextHolder9(activity);
                        this.contextHolder = contextHolder;
                    }
                    list.add(contextHolder);
                    return list;
                }
            case 10:
                {
                    ArrayList list = new ArrayList<>(3);
                    list.add(getDispatchers());
                    // The same EventBus instance that getModalController passes to the
                    // ModalController.
                    EventBus eventBus = this.eventBus;
                    if (eventBus == null) {
                        AppScope dispatchers = getDispatchers();
                        eventBus = new EventBus(dispatchers);
                        this.eventBus = eventBus;
                    }
                    list.add(eventBus);
                    list.add(getSharedPrefs());
                    return list;
                }
            case 11:
                {
                    // A new SheetContent, DataHolder2 and SheetLayout on every call; only the
                    // fetcher, UI event source, shared prefs and dispatchers inside them are
                    // cached.
                    SoftKeyboardController fetcher = getFetcher();
                    AppInitializer appInitializer = appComponent.getAppInitializer();
                    AppScope dispatchers = getDispatchers();
                    SheetContent sheetContent = new SheetContent(fetcher, appInitializer, dispatchers);
                    getDispatchers();
                    DataHolder2 dataHolder = new DataHolder2(activity, getUiEventSource(), getSharedPrefs());
                    SheetSettings sheetSettings = appComponent.getSheetSettings();
                    AppScope layoutDispatchers = getDispatchers();
                    return new SheetLayout(sheetContent, dataHolder, sheetSettings, layoutDispatchers);
                }
            case 12:
                {
                    // Unlike cases 11, 13 and 15, this case caches its result, so every use of
                    // supplier index 12 yields one AuthController.
                    AuthController formController = this.formController;
                    if (formController == null) {
                        MultiTypeHolder multiTypeHolder = new MultiTypeHolder(activity);
                        CardsController dataSource = getDataSource();
                        CookieRouter textFormatter = getTextFormatter();
                        AlertBuilder uiEventSource = getUiEventSource();
                        ResourceProvider4 sharedPrefs = getSharedPrefs();
                        ImageSearchListener imageSearchListener = new ImageSearchListener(activity, uiEventSource, sharedPrefs, (byte) 10);
                        AppScope dispatchers = getDispatchers();
                        return this.formController = new AuthController(multiTypeHolder, dataSource, textFormatter, imageSearchListener, dispatchers);
                    }
                    return formController;
                }
            case 13:
                {
                    // A new holder on each call, always wrapping the single cached AuthStateStore.
                    AuthStateStore bitmapProvider = getBitmapProvider();
                    return new AuthStateHolder(bitmapProvider);
                }
            case 14:
                {
                    ArrayList list = new ArrayList<>(1);
                    list.add(getPassportLauncher());
                    return list;
                }
            case 15:
                {
                    // New view and controller per call; the data source and fragment host are
                    // resolved eagerly and then wrapped in ActionHolder3.
                    BottomSheetFactory navigator = getNavigator();
                    FillSheetView sheetView = new FillSheetView(activity, navigator);
                    CardsController dataSource = getDataSource();
                    ActionHolder3 dataSourceHolder = new ActionHolder3(dataSource);
                    FragmentHost fragmentHost = getFragmentHost();
                    ActionHolder3 fragmentHostHolder = new ActionHolder3(fragmentHost);
                    return new FillSheetController(sheetView, dataSourceHolder, fragmentHostHolder, activity);
                }
            default:
                // An index outside 0 to 15 goes to Logger3.unreachable(); if that returns, the
                // caller receives null.
                Logger3.unreachable();
                return null;
        }
    }

    /**
     * Not cached: each call returns a new PlaybackCoordinator pointing at this component and its
     * AppComponent.
     */
    @Override
    public final RouterDeps getRouterDeps() {
        AppComponent appComponent = this.appComponent;
        PlaybackCoordinator routerDeps = new PlaybackCoordinator();
        routerDeps.codec = this;
        routerDeps.owner = appComponent;
        return routerDeps;
    }

    /**
     * Built once from the modal controller, the suggestions store and the data source; the last
     * two are resolved eagerly and wrapped in ActionHolder3.
     */
    @Override
    public final AuthFlow getViewFactory() {
        AuthFlow viewFactory = this.viewFactory;
        if (viewFactory == null) {
            ModalController modalController = getModalController();
            DelegateHelper suggestionsStore = getSuggestionsStore();
            ActionHolder3 suggestionsHolder = new ActionHolder3(suggestionsStore);
            CardsController dataSource = getDataSource();
            ActionHolder3 dataSourceHolder = new ActionHolder3(dataSource);
            PasswordController passwordController = appComponent.getPasswordController();
            viewFactory = new AuthFlow(modalController, suggestionsHolder, dataSourceHolder, passwordController);
            this.viewFactory = viewFactory;
        }
        return viewFactory;
    }

    /**
     * Always the shared ActionHolder3.EMPTY, the same holder that backs the bitmap provider's
     * ProviderSource.
     */
    @Override
    public final ActionHolder3 getNoopProvider() {
        return ActionHolder3.EMPTY;
    }

    /**
     * Not cached: each call returns a new ComponentBridge linked to this component and its
     * AppComponent.
     */
    @Override
    public final BridgeFactory getBridgeFactory() {
        AppComponent appComponent = this.appComponent;
        ComponentBridge bridge = new ComponentBridge((byte) 13);
        bridge.host = this;
        bridge.parent = appComponent;
        return bridge;
    }

    /**
     * The AccountsCache is created at most once here: the first block stores it, so the second
     * read finds that instance and the RendererHolder and the ActivityHelper share one cache, as
     * they share one AuthStateStore.
     */
    @Override
    public final ActivityHelper getPageBuilder() {
        AppComponent appComponent = this.appComponent;
        ActivityHelper pageBuilder = this.pageBuilder;
        if (pageBuilder == null) {
            ManualFillActivity activity = this.activity;
            Object rendererCompanion = RendererHolder.Companion;
            AuthStateStore bitmapProvider = getBitmapProvider();
            ViewLayoutTracker applicationCache = getApplicationCache();
            AccountsCache cardStore = this.cardStore;
            if (cardStore == null) {
                AccountsSource accountsSource = appComponent.getAccountsSource();
                AccountSyncCoordinator syncCoordinator = appComponent.getAccountSyncCoordinator();
                AppScope dispatchers = getDispatchers();
                cardStore = new AccountsCache(accountsSource, syncCoordinator, dispatchers);
                this.cardStore = cardStore;
            }
            BottomSheetFactory navigator = getNavigator();
            RendererHolder renderer = new RendererHolder(activity, bitmapProvider, applicationCache, cardStore, navigator);
            AuthStateStore pageBitmapProvider = getBitmapProvider();
            AccountsCache pageCardStore = this.cardStore;
            if (pageCardStore == null) {
                AccountsSource accountsSource = appComponent.getAccountsSource();
                AccountSyncCoordinator syncCoordinator = appComponent.getAccountSyncCoordinator();
                AppScope dispatchers = getDispatchers();
                pageCardStore = new AccountsCache(accountsSource, syncCoordinator, dispatchers);
                this.cardStore = pageCardStore;
            }
            pageBuilder = new ActivityHelper(activity, renderer, pageBitmapProvider, pageCardStore);
            this.pageBuilder = pageBuilder;
        }
        return pageBuilder;
    }

    @Override
    public final FeatureToggles getFeatureToggles() {
        FeatureToggles featureToggles = this.featureToggles;
        if (featureToggles == null) {
            // Combines the activity, the shared dispatchers and the toggle storage from
            // AppComponent.
            featureToggles = new FeatureToggles(activity, getDispatchers(), appComponent.getToggleStorage());
            this.featureToggles = featureToggles;
        }
        return featureToggles;
    }

    /**
     * StorageDirs is a fresh object bound to the activity for this controller only. Resolving the
     * session controller here also builds the passport launcher and navigator if they are still
     * absent.
     */
    @Override
    public final PaymentSdkController getScreenController() {
        ManualFillActivity activity = this.activity;
        PaymentSdkController screenController = this.screenController;
        if (screenController == null) {
            ModalController modalController = getModalController();
            PasswordController passwordController = appComponent.getPasswordController();
            FragmentHost fragmentHost = getFragmentHost();
            ActionHolder3 fragmentHostHolder = new ActionHolder3(fragmentHost);
            ErrorMapper timeProvider = getTimeProvider();
            ActionHolder3 timeProviderHolder = new ActionHolder3(timeProvider);
            LoginComponent sessionController = getSessionController();
            StorageDirs storageDirs = new StorageDirs();
            storageDirs.context = activity;
            Logger6.trace();
            screenController = new PaymentSdkController(activity, modalController, passwordController, fragmentHostHolder,
                    timeProviderHolder, sessionController, storageDirs);
            this.screenController = screenController;
        }
        return screenController;
    }

    /**
     * A new list on each call holding one FragmentRestoreDelegate; its supplier index 5 yields the
     * passport fragment factory delegate list.
     */
    @Override
    public final List getBeforeFragmentsRestoredDelegates() {
        ArrayList list = new ArrayList<>(1);
        list.add(new FragmentRestoreDelegate(activity, new TypedSupplier(this, 5, (byte) 14)));
        return list;
    }

    @Override
    public final DeviceInfo4 getDeviceInfo() {
        DeviceInfo4 deviceInfo = this.deviceInfo;
        if (deviceInfo == null) {
            deviceInfo = new DeviceInfo4(activity);
            this.deviceInfo = deviceInfo;
        }
        return deviceInfo;
    }

    /**
     * Shares the component-wide ContextHolder8 with the navigator and the application cache.
     */
    @Override
    public final Callbacks getTokenStore() {
        Callbacks tokenStore = this.tokenStore;
        if (tokenStore == null) {
            ManualFillActivity activity = this.activity;
            ContextHolder8 resourceFactory = this.resourceFactory;
            if (resourceFactory == null) {
                resourceFactory = new ContextHolder8();
                this.resourceFactory = resourceFactory;
            }
            tokenStore = new Callbacks(activity, resourceFactory);
            this.tokenStore = tokenStore;
        }
        return tokenStore;
    }

    @Override
    public final ErrorMapper getClock() {
        return getTimeProvider();
    }

    /**
     * Returns the same DispatchingSession as getHttpClient.
     */
    @Override
    public final DispatchingSession getNetworkClient() {
        return getHttpClient();
    }

    /**
     * The single AppScope passed on by many getters; the first getter that needs it creates it.
     */
    public final AppScope getDispatchers() {
        AppScope dispatchers = this.dispatchers;
        if (dispatchers == null) {
            dispatchers = new AppScope();
            this.dispatchers = dispatchers;
        }
        return dispatchers;
    }

    /**
     * Built once. DialogCoordinator receives suppliers for cases 6 to 10, so the lists those cases
     * build are not made here.
     */
    @Override
    public final ComponentLifecycle lifecycle() {
        BrowserComponentHub lifecycleHub = this.lifecycleHub;
        if (lifecycleHub == null) {
            lifecycleHub = new BrowserComponentHub(appComponent.getAuthApi(),
                    new DialogCoordinator(activity, getDispatchers(), new TypedSupplier(this, 6, (byte) 14), new TypedSupplier(this, 7, (byte) 14),
                    new TypedSupplier(this, 8, (byte) 14), new TypedSupplier(this, 9, (byte) 14), new TypedSupplier(this, 10, (byte) 14)));
            this.lifecycleHub = lifecycleHub;
        }
        return lifecycleHub;
    }

    /**
     * This AdManager is shared by the SDK config, the fill router, the password fetch scheduler,
     * the AdComponent and the navigation helper.
     */
    public final AdManager getAccountStore() {
        AdManager accountStore = this.accountStore;
        if (accountStore == null) {
            accountStore = new AdManager(appComponent.getAuthApi(), getDispatchers());
            this.accountStore = accountStore;
        }
        return accountStore;
    }

    /**
     * Shared by the ModalController and the SheetContent built in createComponent case 11.
     */
    public final SoftKeyboardController getFetcher() {
        SoftKeyboardController fetcher = this.fetcher;
        if (fetcher == null) {
            fetcher = new SoftKeyboardController(activity, getDispatchers(), new WebSdkHelper((byte) 5));
            this.fetcher = fetcher;
        }
        return fetcher;
    }

    /**
     * Resolves the UI event source and the fragment host eagerly, building them if absent.
     */
    public final DelegateHelper getSuggestionsStore() {
        DelegateHelper suggestionsStore = this.suggestionsStore;
        if (suggestionsStore == null) {
            suggestionsStore = new DelegateHelper(new DivKitBridge(activity, getUiEventSource(), (byte) 9), getFragmentHost(),
                    appComponent.getPasswordController());
            this.suggestionsStore = suggestionsStore;
        }
        return suggestionsStore;
    }

    /**
     * Built from the Application held by AppComponent, not from the activity.
     */
    public final ViewLayoutTracker getApplicationCache() {
        ViewLayoutTracker applicationCache = this.applicationCache;
        if (applicationCache == null) {
            Application application = appComponent.application;
            ContextHolder8 resourceFactory = this.resourceFactory;
            if (resourceFactory == null) {
                resourceFactory = new ContextHolder8();
                this.resourceFactory = resourceFactory;
            }
            applicationCache = new ViewLayoutTracker(application, resourceFactory);
            this.applicationCache = applicationCache;
        }
        return applicationCache;
    }

    /**
     * Most collaborators are deferred: indices 11 and 13 point at cases that build a new
     * SheetLayout and AuthStateHolder on each createComponent call, index 12 at the cached
     * AuthController and index 3 at the session controller. The EventBus created inline is the one
     * case 10 also lists.
     */
    public final ModalController getModalController() {
        ModalController modalController = this.modalController;
        if (modalController == null) {
            ManualFillActivity activity = this.activity;
            ViewLayoutTracker applicationCache = getApplicationCache();
            ComponentCallback sheetLayoutCallback = new ComponentCallback(this, 11, (byte) 9);
            TypedSupplier formControllerSupplier = new TypedSupplier(this, 12, (byte) 14);
            ActionHolder3 formControllerHolder = new ActionHolder3(formControllerSupplier);
            ComponentCallback authStateCallback = new ComponentCallback(this, 13, (byte) 9);
            TypedSupplier sessionControllerSupplier = new TypedSupplier(this, 3, (byte) 14);
            EventBus eventBus = this.eventBus;
            if (eventBus == null) {
                AppScope busDispatchers = getDispatchers();
                eventBus = new EventBus(busDispatchers);
                this.eventBus = eventBus;
            }
            SoftKeyboardController fetcher = getFetcher();
            AppScope dispatchers = getDispatchers();
            BottomSheetFactory navigator = getNavigator();
            WebSdkHelper sheetHelper = new WebSdkHelper((byte) 10);
            return this.modalController = new ModalController(activity, applicationCache, sheetLayoutCallback, formControllerHolder,
                    authStateCallback, sessionControllerSupplier, eventBus, fetcher, dispatchers, navigator, sheetHelper);
        }
        return modalController;
    }

    public final AlertBuilder getUiEventSource() {
        AlertBuilder uiEventSource = this.uiEventSource;
        if (uiEventSource == null) {
            uiEventSource = new AlertBuilder(activity, getSharedPrefs());
            this.uiEventSource = uiEventSource;
        }
        return uiEventSource;
    }

    public final CardsController getDataSource() {
        CardsController dataSource = this.dataSource;
        if (dataSource == null) {
            ManualFillActivity activity = this.activity;
            ContextHolder9 contextHolder = this.contextHolder;
            if (contextHolder == null) {
                contextHolder = new ContextHolder9(activity);
                this.contextHolder = contextHolder;
            }
            // Reads the context out of the shared ContextHolder9 at first build; a later change to
            // that holder does not reach the cached CardsController.
            ActivityContext context = contextHolder.context;
            ContextProvider contextProvider = new ContextProvider(context);
            AuthStateStore bitmapProvider = getBitmapProvider();
            dataSource = new CardsController(activity, contextProvider, bitmapProvider);
            this.dataSource = dataSource;
        }
        return dataSource;
    }

    public final FragmentHost getFragmentHost() {
        FragmentHost fragmentHost = this.fragmentHost;
        if (fragmentHost == null) {
            fragmentHost = new FragmentHost(activity);
            this.fragmentHost = fragmentHost;
        }
        return fragmentHost;
    }

    /**
     * The SdkConfig is filled field by field after a no-argument constructor, and only the
     * complete object is passed to dispatchers.bind before caching, so bind sees every field set.
     */
    public final SdkConfig getSdkConfig() {
        AppComponent appComponent = this.appComponent;
        SdkConfig sdkConfig = this.sdkConfig;
        if (sdkConfig == null) {
            ManualFillActivity activity = this.activity;
            DeviceInfoSource deviceInfo = appComponent.getDeviceInfo3();
            InstallHelper installHelper = appComponent.getInstallHelper();
            InstallHelperAdapter installHelperAdapter = new InstallHelperAdapter(installHelper);
            AdManager accountStore = getAccountStore();
            ErrorMapper timeProvider = getTimeProvider();
            TextSource textSource = appComponent.getTextSource();
            TypedHolder textSourceHolder = new TypedHolder((byte) 4);
            textSourceHolder.target = textSource;
            Logger6.trace();
            StringProvider stringProvider = appComponent.getStringProvider();
            AppScope dispatchers = getDispatchers();
            PasswordController passwordController = appComponent.getPasswordController();
            sdkConfig = new SdkConfig();
            sdkConfig.activity = activity;
            sdkConfig.deviceInfo = deviceInfo;
            sdkConfig.installHelper = installHelperAdapter;
            sdkConfig.accountStore = accountStore;
            sdkConfig.timeProvider = timeProvider;
            sdkConfig.textSourceHolder = textSourceHolder;
            sdkConfig.stringProvider = stringProvider;
            sdkConfig.passwordController = passwordController;
            dispatchers.bind(sdkConfig);
            Logger6.trace();
            this.sdkConfig = sdkConfig;
        }
        return sdkConfig;
    }

    /**
     * Two levels of caching: fillRouter is built once and stored, then wrapped in a DelegatingCall
     * that is cached in fillHelper. The account store is fetched three times, but the getter
     * returns the same AdManager each time.
     */
    public final DelegatingCall getFillHelper() {
        ManualFillActivity activity = this.activity;
        AppComponent appComponent = this.appComponent;
        DelegatingCall fillHelper = this.fillHelper;
        if (fillHelper == null) {
            FillRouter fillRouter = this.fillRouter;
            if (fillRouter == null) {
                AdManager accountStore = getAccountStore();
                AccountUtils accountUtils = getAccountUtils();
                DataAdapter stateHolder = this.stateHolder;
                if (stateHolder == null) {
                    AppScope dispatchers = getDispatchers();
                    stateHolder = new DataAdapter(dispatchers);
                    this.stateHolder = stateHolder;
                }
                PasswordFetchScheduler dialogController = this.dialogController;
                if (dialogController == null) {
                    AdManager schedulerAccountStore = getAccountStore();
                    ExecutorHolder2 executorHolder = appComponent.getExecutorHolder();
                    AppScope dispatchers = getDispatchers();
                    dialogController = new PasswordFetchScheduler(activity, schedulerAccountStore, executorHolder, dispatchers);
                    this.dialogController = dialogController;
                }
                AdManager adAccountStore = getAccountStore();
                TypedDelegate dataConfig = getDataConfig();
                RetryPolicy retryPolicy = this.retryPolicy;
                if (retryPolicy == null) {
                    retryPolicy = new RetryPolicy();
                    this.retryPolicy = retryPolicy;
                }
                NetworkRepository networkRepository = this.networkRepository;
                if (networkRepository == null) {
                    Application application = appComponent.application;
                    ListenerRegistry7 listenerRegistry = appComponent.getListenerRegistry();
                    CredentialStore credentialStore = appComponent.getCredentialStore();
                    CallbackAdapter callbackAdapter = new CallbackAdapter((byte) 17, activity);
                    AppScope dispatchers = getDispatchers();
                    networkRepository = this.networkRepository = new NetworkRepository(application, listenerRegistry, credentialStore,
                            callbackAdapter, dispatchers);
                }
                ActionHolder3 networkRepositoryHolder = new ActionHolder3(networkRepository);
                AdComponent adComponent = new AdComponent(adAccountStore, dataConfig, retryPolicy, networkRepositoryHolder, (byte) 0);
                TypedDelegate routerDataConfig = getDataConfig();
                // Reads back the policy stored just above, so the AdComponent and the FillRouter
                // share one RetryPolicy.
                RetryPolicy routerRetryPolicy = this.retryPolicy;
                if (routerRetryPolicy == null) {
                    routerRetryPolicy = new RetryPolicy();
                    this.retryPolicy = routerRetryPolicy;
                }
                fillRouter = this.fillRouter = new FillRouter(activity, accountStore, accountUtils, stateHolder, dialogController,
                        adComponent, routerDataConfig, routerRetryPolicy);
            }
            DelegatingCall delegatingCall = new DelegatingCall(0);
            delegatingCall.activity = activity;
            delegatingCall.target = fillRouter;
            Logger6.trace();
            this.fillHelper = delegatingCall;
            return delegatingCall;
        }
        return fillHelper;
    }

    /**
     * Calling this builds the SdkConfig first if it is absent; the wrapper holds that cached
     * config.
     */
    public final TypedDelegate getDataConfig() {
        TypedDelegate dataConfig = this.dataConfig;
        if (dataConfig == null) {
            SdkConfig sdkConfig = getSdkConfig();
            dataConfig = new TypedDelegate((byte) 8);
            dataConfig.target = sdkConfig;
            Logger6.trace();
            this.dataConfig = dataConfig;
        }
        return dataConfig;
    }

    /**
     * Wraps the navigator in a NavigatorCallback, a CallbackDispatcher and a DispatchingSession;
     * getNetworkClient returns this same instance.
     */
    public final DispatchingSession getHttpClient() {
        DispatchingSession httpClient = this.httpClient;
        if (httpClient == null) {
            httpClient = new DispatchingSession(new CallbackDispatcher(new NavigatorCallback((byte) 20, getNavigator())));
            this.httpClient = httpClient;
        }
        return httpClient;
    }

    /**
     * Returned by createComponent case 0, wrapped by case 13 and passed into the data source;
     * built with the shared ActionHolder3.EMPTY and the shared prefs.
     */
    public final AuthStateStore getBitmapProvider() {
        AuthStateStore bitmapProvider = this.bitmapProvider;
        if (bitmapProvider == null) {
            bitmapProvider = new AuthStateStore(new ProviderSource(ActionHolder3.EMPTY), getSharedPrefs());
            this.bitmapProvider = bitmapProvider;
        }
        return bitmapProvider;
    }

    /**
     * Declared as NavigationApi but cached as a NavigationHelper built from the data config,
     * account utils and account store.
     */
    public final NavigationApi getNavigationHelper() {
        NavigationHelper navigationHelper = this.navigationHelper;
        if (navigationHelper == null) {
            navigationHelper = new NavigationHelper(activity, getDataConfig(), getAccountUtils(), getAccountStore());
            this.navigationHelper = navigationHelper;
        }
        return navigationHelper;
    }
}
