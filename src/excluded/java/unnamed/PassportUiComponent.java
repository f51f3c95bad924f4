/*
 * Assembles, for one cards-list activity, the objects its screens, sheets, login and cashback
 * features need, drawing app-wide services and configuration from an AppComponent and keeping each
 * reusable instance in a field of its own. Getters build their dependencies first and publish the
 * new object last, so a getter must never be reached again from inside its own build. Objects that
 * should not be built eagerly receive a ComponentProvider or ComponentCallback carrying this
 * component and an integer id, and createComponent turns that id back into an object when it is
 * resolved. The heaviest chains run from getWebNavigator through getWebContentsHost, which creates
 * and registers one WebContents, and from getCashbackFeature, which starts coroutines on a
 * ChildScope of the single AppScope. legacyFlow and flags on the AppComponent decide whether some
 * parts are built at all.
 */
package unnamed;

import android.app.Application;

import com.yandex.auth.browser.LibBroPassportOpenUrlHandler;
import com.yandex.auth.browser.PassportOpenUrlAppHandlerSearchAppImpl;
import com.yandex.auth.browser.di.LibPassportResultModule;
import com.yandex.auth.browser.di.LibPassportResultModule$Companion$provideLazyPassportResultLauncherRegistry$1;
import com.yandex.auth.browser.impl.InternalPassportEnvironmentProvider;
import com.yandex.auth.browser.impl.account.InternalAccountUidFactory;
import com.yandex.auth.browser.launcher.activity.PortalLoginFlowActivityLauncherImpl;
import com.yandex.browser.preferences.activities.CardmanCardsListActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScopeKt;

import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.content_public.browser.WebContents;

/**
 * The per-activity object graph for the cards list activity, backed by the application's
 * AppComponent. Each field caches one lazily built object. Getters check and set without a lock:
 * the first call builds the object and later calls return the cached one. Several objects receive
 * an id-carrying ComponentProvider or ComponentCallback, resolved by createComponent, in place of
 * the instance itself.
 */
public final class PassportUiComponent implements WebFacade, LifecycleComponentProvider, PrefsNavigator, CashbackFacade {
    /**
     * Each of these fields stays null until its getter or createComponent case first fills it. No
     * method in this class sets one back to null, so once written an instance is reused for the
     * life of this component, and every consumer that reads the same field shares it.
     */
    public CardsController cardsController;
    public NavigationHub navigationHub;
    public ApplicationTracker applicationTracker;
    public TabsCoordinator tabsCoordinator;
    public AccountStore3 accountStore;
    public CashbackScreen cashbackScreen;
    public RecoveryKeyResultHandler recoveryKeyResultHandler;
    public LinkFactory linkFactory;
    public PassportResultRegistrar passportResultRegistrar;
    public ProfileScreen profileScreen;
    public BottomSheetFactory bottomSheetFactory;
    public PassportUiWrapper passportUiWrapper;
    public SharedState3 sharedState;
    public StateHolder stateHolder;
    public AnalyticsTracker2 analyticsTracker;
    public ContextHost contextHost;
    public WebContentsHost webContentsHost;
    public ChildScope childScope;
    public AuthController authController;
    public WebViewBridge webViewBridge;
    public EventBus eventBus;
    public NativeBridge2 nativeBridge;
    public AnalyticsTracker3 analyticsTracker3;
    /**
     * activity and appComponent are only read in this class, never assigned, and almost every
     * getter dereferences one of them, so both must be set before the first getter or
     * createComponent call runs.
     */
    public CardmanCardsListActivity activity;
    public CashbackPaymentScreen cashbackPaymentScreen;
    public AppComponent appComponent;
    /**
     * Read by getOptionalResultRouter, getWebContentsHost and getCardsPageController to choose
     * between a real holder and ActionHolder3.EMPTY. Objects already cached keep the choice made
     * when they were built, so changing this flag later only affects objects not yet built.
     */
    public boolean legacyFlow;
    public byte flags;
    public AccountPicker accountPicker;
    public KeyguardSuggestionController keyguardSuggestionController;
    public PopupView popupView;
    public DetailsPresenter detailsPresenter;
    public TzMenuAlgorithmScopes tzMenuAlgorithmScopes;
    public CashbackMenu cashbackMenu;
    public Callbacks callbacks;
    public WebNavigator webNavigator;
    public AppScope scope;
    public LifecycleHolder lifecycleHolder;
    public PaymentSdkController paymentSdkController;
    public ErrorMapper errorMapper;
    public SoftKeyboardController softKeyboardController;
    public AuthNotifier authNotifier;
    public AuthStateStore authStateStore;
    public LoginRouter loginRouter;
    public SessionCoordinator sessionCoordinator;
    public LoginComponent loginComponent;
    public BrowserLauncher browserLauncher;
    public BrowserPrefs browserPrefs;
    public ResultRouter resultRouter;
    public SettingsHelper settingsHelper;
    public ContextProvider contextProvider;
    public CardsPageController cardsPageController;
    public PreferenceFragmentNavigator preferenceFragmentNavigator;
    public WebContentsLink webContentsLink;
    public ModalController modalController;
    public LayoutViewProvider layoutViewProvider;
    public SheetPresenter sheetPresenter;
    public SearchCoordinator searchCoordinator;
    public AccountsCache accountsCache;
    public ImageSearchListener imageSearchListener;
    public QueryHelper queryHelper;
    public CardActionsDelegate cardActionsDelegate;
    public CashbackStore cashbackStore;

    /**
     * Reached directly and through id 7, which the cashback menu, the keyguard suggestion
     * controller and id 18 use, and from sessionCoordinator and id 29. The controller combines the
     * activity, a PopupBinder over the PopupView's anchor and the shared AuthStateStore.
     */
    public final CardsController getCardsController() {
        CardsController controller = cardsController;
        if (controller == null) {
            CardmanCardsListActivity activity = this.activity;
            // The PopupView is shared with createComponent id 15 through the same field, so both
            // see one view and one anchor.
            PopupView view = popupView;
            if (view == null) {
                view = new PopupView(activity);
                popupView = view;
            }
            // The anchor is read from the view at build time, so the binder keeps the anchor
            // object the view held at that moment.
            PopupAnchor anchor = view.anchor;
            PopupBinder binder = new PopupBinder(anchor);
            AuthStateStore store = getAuthStateStore();
            controller = new CardsController(activity, binder, store);
            cardsController = controller;
        }
        return controller;
    }

    /**
     * Reached directly and through id 5, which getPassportResultRegistrar and the keyguard
     * suggestion controller receive as providers. Ids 14 and 29, getCardActionsDelegate and
     * paymentSdkController also use this one instance.
     */
    public final LayoutViewProvider getLayoutViewProvider() {
        LayoutViewProvider provider = this.layoutViewProvider;
        if (provider == null) {
            provider = new LayoutViewProvider(activity);
            this.layoutViewProvider = provider;
        }
        return provider;
    }

    /**
     * Shared by the cards controller, the login router and its LoginFlow, and ids 1 and 19. Id 19
     * wraps it in a new AuthStateObserver on every call while the store itself stays single, and
     * the login component gets it lazily through a provider for id 1.
     */
    public final AuthStateStore getAuthStateStore() {
        AuthStateStore store = this.authStateStore;
        if (store == null) {
            // Starts from an empty action holder and shares the component's AccountsCache.
            store = new AuthStateStore(new AuthStateSource(ActionHolder3.EMPTY), getAccountsCache());
            this.authStateStore = store;
        }
        return store;
    }

    /**
     * Order matters: the page controller and fragment navigator come first, then the link, whose
     * build runs getWebContentsHost, which in turn runs getNavigationHub. The navigator is cached
     * only in the final assignment, and none of these callees call back into this getter, which is
     * what keeps the build from starting twice.
     */
    public final WebNavigator getWebNavigator() {
        WebNavigator navigator = this.webNavigator;
        if (navigator == null) {
            CardmanCardsListActivity activity = this.activity;
            CardsPageController pageController = getCardsPageController();
            // preferenceFragmentNavigator is shared with getWebContentsHost through the same
            // field, and whichever getter runs first creates it.
            PreferenceFragmentNavigator fragmentNavigator = this.preferenceFragmentNavigator;
            if (fragmentNavigator == null) {
                CardmanCardsListActivity currentActivity = this.activity;
                TypedDelegate delegate = new TypedDelegate(currentActivity);
                Context2 context = new Context2((byte) 12);
                fragmentNavigator = new PreferenceFragmentNavigator(currentActivity, delegate, context);
                this.preferenceFragmentNavigator = fragmentNavigator;
            }
            // Building the link calls getWebContentsHost, so the first navigator also brings the
            // WebContents into existence.
            WebContentsLink link = this.webContentsLink;
            if (link == null) {
                WebContentsHost host = getWebContentsHost();
                WebContentsRegistry registry = appComponent.webContentsRegistry();
                link = new WebContentsLink();
                link.webContentsHost = host;
                link.registry = registry;
                InitMarker.mark();
                this.webContentsLink = link;
            }
            // The link is cached, but this holder around it is new. Because the navigator is
            // cached too, the holder is made only once in practice.
            ActionHolder3 linkHolder = new ActionHolder3(link);
            AppScope scope = getScope();
            // The field is written and the same instance returned in one expression, so later
            // calls skip the whole block and return the cached navigator.
            return this.webNavigator = new WebNavigator(activity, pageController, fragmentNavigator, linkHolder, scope);
        }
        return navigator;
    }

    /**
     * ContextHost is made with its int constructor and gets the activity as a field afterwards. In
     * this class only getCashbackFeature reads it, handing it to the CashbackStore.
     */
    public final ContextHost getContextHost() {
        ContextHost host = contextHost;
        if (host == null) {
            CardmanCardsListActivity activity = this.activity;
            host = new ContextHost(0);
            host.activity = activity;
            InitMarker.mark();
            contextHost = host;
        }
        return host;
    }

    /**
     * A new SheetStyle is made for each factory build, but the ContextProvider comes from the
     * field also used by getApplicationTracker and callbacks. The login component, the modal
     * controller, the navigation hub's SheetController, the login router and ids 6, 8 and 29 all
     * depend on this one factory.
     */
    public final BottomSheetFactory getBottomSheetFactory() {
        BottomSheetFactory factory = bottomSheetFactory;
        if (factory == null) {
            CardmanCardsListActivity activity = this.activity;
            SheetStyle style = new SheetStyle();
            ContextProvider provider = this.contextProvider;
            if (provider == null) {
                provider = new ContextProvider();
                this.contextProvider = provider;
            }
            factory = new BottomSheetFactory(activity, style, provider);
            bottomSheetFactory = factory;
        }
        return factory;
    }

    /**
     * The screen gets a callback for id 37, so each time it resolves that callback it receives a
     * new open-url handler. It also gets its own launcher registry from
     * createPassportResultLauncherRegistry. ComponentLambdaFactory is built on the AppComponent
     * rather than on this object, so its numbers should not be read against the createComponent
     * cases here.
     */
    public final CashbackScreen getCashbackScreen() {
        AppComponent appComponent = this.appComponent;
        CashbackScreen screen = cashbackScreen;
        if (screen == null) {
            screen = new CashbackScreen(appComponent.resultLauncherFactory(), new ComponentLambdaFactory(appComponent, 9, (byte) 1),
                    createPassportResultLauncherRegistry(), new ComponentCallback(this, 37, (byte) 7));
            cashbackScreen = screen;
        }
        return screen;
    }

    /**
     * Ids 20 and 31 resolve through this getter, and getWebContentsHost hands its delegates a
     * provider for id 20, so all of these share one screen. The screen takes the AppComponent's
     * payment config and event dispatcher, three lambda factories and this component's scope.
     */
    public final CashbackPaymentScreen getCashbackPaymentScreen() {
        AppComponent appComponent = this.appComponent;
        CashbackPaymentScreen screen = cashbackPaymentScreen;
        if (screen == null) {
            // Reuses the cached CashbackScreen, the same instance returned by getCashbackScreen
            // and listed under id 21.
            return cashbackPaymentScreen = new CashbackPaymentScreen(new ComponentLambdaFactory(appComponent, 31, (byte) 1),
                    new ComponentLambdaFactory(appComponent, 30, (byte) 1), appComponent.paymentConfig(), getCashbackScreen(),
                    new MultiModeDelegate(new ComponentLambdaFactory(appComponent, 34, (byte) 1), ActionHolder3.EMPTY, (byte) 25),
                    appComponent.eventDispatcher(), getScope());
        }
        return screen;
    }

    /**
     * Dependencies are resolved in a fixed order: the application tracker, then the account store,
     * then the recovery handler that reads that same store, then the result registrar. The login
     * component is reached here, through loginComponent(), through id 2 (which the modal
     * controller holds as a provider) and from paymentSdkController.
     */
    public final LoginComponent getLoginComponent() {
        AppComponent appComponent = this.appComponent;
        LoginComponent component = this.loginComponent;
        if (component == null) {
            ApplicationTracker tracker = getApplicationTracker();
            AccountStore3 store = accountStore;
            if (store == null) {
                AccountPrefs prefs = appComponent.accountPrefs();
                AppScope scope = getScope();
                store = new AccountStore3(prefs, scope);
                accountStore = store;
            }
            AccountStore3 accountStore = store;
            RecoveryKeyResultHandler handler = recoveryKeyResultHandler;
            if (handler == null) {
                CardmanCardsListActivity activity = this.activity;
                // The store is always set above; the check mirrors the generated lookup.
                if (store == null) {
                    AccountPrefs prefs = appComponent.accountPrefs();
                    AppScope scope = getScope();
                    store = new AccountStore3(prefs, scope);
                    this.accountStore = store;
                }
                AccountPrefs prefs = appComponent.accountPrefs();
                handler = new RecoveryKeyResultHandler(activity, store, prefs);
                recoveryKeyResultHandler = handler;
            }
            AccountPrefs prefs = appComponent.accountPrefs();
            // The registrar is also listed under ids 14 and 21, and all three places see the same
            // cached instance. Here it is wrapped in a new holder.
            PassportResultRegistrar registrar = getPassportResultRegistrar();
            ActionHolder3 registrarHolder = new ActionHolder3(registrar);
            SessionTokens tokens = appComponent.sessionTokens();
            // A provider for id 1 rather than the store itself, so the login component reaches the
            // shared AuthStateStore only when it resolves the provider.
            ComponentProvider provider = new ComponentProvider(this, 1, (byte) 10);
            BottomSheetFactory factory = getBottomSheetFactory();
            WebSdkHelper sdkHelper = new WebSdkHelper((byte) 10);
            // The account store passed here is the same instance the recovery handler holds.
            return this.loginComponent = new LoginComponent(tracker, accountStore, handler, prefs, registrarHolder, tokens, provider,
                    factory, sdkHelper);
        }
        return component;
    }

    /**
     * The registrar gets a provider for id 5 (the layout view provider), its own launcher registry
     * and the open-url handler from the AppComponent. The registry carries a provider for id 21,
     * and that id's list calls this getter again. That provider must therefore not be resolved
     * before this assignment has finished.
     */
    public final PassportResultRegistrar getPassportResultRegistrar() {
        AppComponent appComponent = this.appComponent;
        PassportResultRegistrar registrar = passportResultRegistrar;
        if (registrar == null) {
            return passportResultRegistrar = new PassportResultRegistrar(activity, new ComponentProvider(this, 5, (byte) 10),
                    new ComponentLambdaFactory(appComponent, 9, (byte) 1), new ComponentLambdaFactory(appComponent, 24, (byte) 1),
                    appComponent.resultLauncherFactory(), createPassportResultLauncherRegistry(),
                    new ComponentLambdaFactory(appComponent, 10, (byte) 1), appComponent.openUrlHandler());
        }
        return registrar;
    }

    /**
     * Listed under ids 13 and 14, which both return this cached presenter. A new
     * DetailsViewFactory is made only on the single build, and the accounts cache and scope are
     * shared with the rest of the component.
     */
    public final DetailsPresenter getDetailsPresenter() {
        DetailsPresenter presenter = detailsPresenter;
        if (presenter == null) {
            CardmanCardsListActivity activity = this.activity;
            return detailsPresenter = new DetailsPresenter(activity, new DetailsViewFactory(activity), getAccountsCache(), getScope(),
                    appComponent.accountPrefs());
        }
        return presenter;
    }

    /**
     * One cache per component. AuthStateStore, DetailsPresenter, SearchCoordinator, the
     * AuthViewBinder of id 18, DataHolder2 of id 17 and the id 16 list all read this field, so
     * they see the same cached accounts.
     */
    public final AccountsCache getAccountsCache() {
        AccountsCache cache = this.accountsCache;
        if (cache == null) {
            cache = new AccountsCache(getScope());
            this.accountsCache = cache;
        }
        return cache;
    }

    public final ActionHolder3 getOptionalResultRouter() {
        // A router exists only in the legacy flow. It is built once, but each call wraps it in a
        // new holder.
        if (legacyFlow) {
            AppComponent appComponent = this.appComponent;
            ResultRouter router = this.resultRouter;
            if (router == null) {
                CardmanCardsListActivity activity = this.activity;
                ResultDispatcher dispatcher = appComponent.resultDispatcher();
                // The router is built with a no-arg constructor, and the activity and the
                // AppComponent's result dispatcher are then assigned as fields before it is
                // cached.
                router = new ResultRouter();
                router.activity = activity;
                router.dispatcher = dispatcher;
                InitMarker.mark();
                this.resultRouter = router;
            }
            return new ActionHolder3(router);
        }
        // With legacyFlow false, resultRouter is left null and the shared EMPTY holder is returned
        // without building anything.
        return ActionHolder3.EMPTY;
    }

    /**
     * Two checks gate the work: appComponent.cashbackAvailable, then a remote flag cached on the
     * AppComponent as a byte. Only when both pass is a CashbackStore built, wired and started, and
     * each call then returns a new ActionHolder3 around the cached store. For example, with
     * cashbackAvailable true, the byte at 0 and the remote check returning false, the byte becomes
     * 2 and this and later calls return EMPTY without reading the flag again.
     */
    public final ActionHolder3 getCashbackFeature() {
        AppComponent appComponent = this.appComponent;
        if (appComponent.cashbackAvailable) {
            byte cashbackFlag = appComponent.cashbackFlag;
            // 0 means the flag has not been read yet. The result is stored on the AppComponent, so
            // the remote flag is read once and every component built from that AppComponent sees
            // the same answer.
            if (cashbackFlag == 0) {
                // Cached remote flag: 1 means enabled, 2 means disabled.
                cashbackFlag = (byte) (FeatureFlags.isEnabled(FlagsProvider.instance, "ecom_mobile_cashback", false) ? 1 : 2);
                appComponent.cashbackFlag = cashbackFlag;
            }
            if (cashbackFlag == 1) {
                CashbackStore store = this.cashbackStore;
                if (store == null) {
                    AppComponent component = this.appComponent;
                    Object provider = component.cashbackProvider;
                    // The CashbackProvider lives on the AppComponent and may be shared with other
                    // components. The marker object itself serves as the lock. The field is read
                    // again inside the lock so that racing callers build only one provider. Once
                    // the field is replaced, the marker check fails and no lock is taken.
                    if (provider instanceof UninitializedMarker) {
                        synchronized (provider) {
                            Object current = component.cashbackProvider;
                            if (current instanceof UninitializedMarker) {
                                ComponentLambdaFactory factory = new ComponentLambdaFactory(component, 67, (byte) 1);
                                CashbackRepository repository = component.cashbackRepository();
                                current = new CashbackProvider(factory, repository);
                                component.cashbackProvider = current;
                            }
                            Object previous = provider;
                            provider = current;
                        }
                    }
                    // At this point provider holds either the value that was already stored or the
                    // one set under the lock, never the marker.
                    CashbackProvider cashbackProvider = (CashbackProvider) provider;
                    // getContextHost and getScope run only now, after the provider is resolved, so
                    // a component without cashback never builds the ContextHost.
                    ContextHost host = getContextHost();
                    // The same ChildScope serves the payment state holder of createComponent id
                    // 31. Both are built from this component's AppScope.
                    ChildScope scope = childScope;
                    if (scope == null) {
                        AppScope appScope = getScope();
                        scope = new ChildScope(appScope);
                        childScope = scope;
                    }
                    // dispatchers, repository and options are read through this.appComponent. That
                    // is the same object the local component alias held while the provider was
                    // being resolved.
                    DispatcherProvider dispatchers = this.appComponent.dispatchers();
                    CashbackRepository repository = this.appComponent.cashbackRepository();
                    ActionHolder3 options = this.appComponent.cashbackOptions();
                    // The store is filled through its fields after a no-arg constructor. Nothing
                    // outside this method can see it until the final assignment to cashbackStore.
                    store = new CashbackStore();
                    store.provider = cashbackProvider;
                    store.contextHost = host;
                    store.repository = repository;
                    store.options = options;
                    EmptyContextHolder context = EmptyContextHolder.instance;
                    // handle is the child scope with IoDispatcher.instance added through
                    // CoroutineScopeKt.plus. This gives a scope with the same job and a different
                    // dispatcher, so cancelling the child scope's job also cancels the tasks
                    // launched on handle.
                    ScopeHandle handle = CoroutineScopeKt.plus(scope, IoDispatcher.instance);
                    // The listener points back at the store, and the state wraps the listener, so
                    // the store, its state and the listener all refer to one another.
                    CashbackListener listener = new CashbackListener((byte) 0);
                    listener.store = store;
                    InitMarker.mark();
                    CashbackState state = new CashbackState();
                    state.listener = listener;
                    InitMarker.mark();
                    // state and updates are filled in before any launch below, so every task
                    // starts with a populated store.
                    store.state = FlowUtils.stateOf(state);
                    store.updates = FlowUtils.stateOf(repository.updates());
                    // This task runs on the child scope plus the IO dispatcher. The two later
                    // tasks on the same handle pass the main dispatcher instead.
                    Coroutines.launch(handle, null, null, new CashbackTask(store, null, (byte) 0), 3);
                    // The update handler also holds the store. It is the consumer handed to the
                    // repository observer launched below.
                    CashbackUpdateHandler updateHandler = new CashbackUpdateHandler((byte) 2);
                    updateHandler.store = store;
                    InitMarker.mark();
                    Lazy sharedLazy = CashbackModule.sharedLazy;
                    // The repository observer runs on the plain child scope with no dispatcher
                    // added.
                    Coroutines.launch(scope, null, null, new ObserveTask(repository, updateHandler, null, (byte) 29), 3);
                    Coroutines.launch(handle, dispatchers.main(), null, new CashbackTask(store, null, (byte) 1), 2);
                    Coroutines.launch(handle, dispatchers.main(), null, new CashbackTask(store, null, (byte) 2), 2);
                    InitMarker.mark();
                    // The store is cached only after all four coroutines are started, so later
                    // calls return it without launching anything.
                    this.cashbackStore = store;
                }
                // A new holder around the same cached store on every call, so two results are
                // different holders over one store.
                return new ActionHolder3(store);
            }
        }
        // The result is empty when cashback is unavailable or the cached flag is 2. The store is
        // not built in either case.
        return ActionHolder3.EMPTY;
    }

    /**
     * Resolves the ids carried by the ComponentProvider and ComponentCallback objects made in this
     * class, for example id 7 to getCardsController. Cases that go through a getter or a field
     * return one shared instance. The rest build a fresh object on every call. Any id outside 0 to
     * 40 reaches Errors.unreachable and yields null.
     */
    public final Object createComponent(int componentId) {
        CardmanCardsListActivity activity = this.activity;
        AppComponent appComponent = this.appComponent;
        // The cases fall into three groups. Some forward to a getter (0 to 5, 7 to 10, 20, 30).
        // Some fill a cached field inline (6, 18, 32, 34, and the members of the lists for 13 to
        // 16 and 21). The rest build something new on each call (11, 12, 17, 19, 22 to 29, 31, 33,
        // 35 to 40). The lists themselves are new ArrayLists on every call even when their entries
        // are shared.
        switch (componentId) {
            case 0:
                return getSoftKeyboardController();
            case 1:
                return getAuthStateStore();
            case 2:
                return getLoginComponent();
            case 3:
                return getBrowserLauncher();
            case 4:
                return getModalController();
            case 5:
                return getLayoutViewProvider();
            case 6:
                {
                    // Built once. It wraps the shared BottomSheetFactory, the same one returned
                    // for id 8.
                    SheetPresenter presenter = this.sheetPresenter;
                    if (presenter == null) {
                        BottomSheetFactory factory = getBottomSheetFactory();
                        SheetBinder binder = new SheetBinder((byte) 20, factory);
                        presenter = new SheetPresenter(binder);
                        this.sheetPresenter = presenter;
                    }
                    return presenter;
                }
            case 7:
                return getCardsController();
            case 8:
                return getBottomSheetFactory();
            case 9:
                return getSharedState();
            case 10:
                return getAnalyticsTracker();
            case 11:
                {
                    // A one-element list whose delegate gets a provider for id 21, not the id 21
                    // list itself. getBeforeFragmentsRestoredDelegates reaches this through id 11.
                    ArrayList list = new ArrayList<>(1);
                    list.add(LibPassportResultModule.providePassportFragmentFactoryDelegate(new ComponentProvider(this, 21,
                            (byte) 10)));
                    return list;
                }
            case 12:
                // A new empty list with zero capacity on each call. lifecycle() receives a
                // provider for this id.
                return new ArrayList<>(0);
            case 13:
                {
                    // The capacity matches the ten entries added. getWebNavigator below creates
                    // the WebContentsHost on first use, and that also creates and registers a
                    // WebContents.
                    ArrayList list = new ArrayList<>(10);
                    list.add(getScope());
                    // Built once. The account uid factory wraps the passport environment provider
                    // from the AppComponent, and the portal login launcher wraps that factory.
                    AccountPicker picker = accountPicker;
                    if (picker == null) {
                        InternalPassportEnvironmentProvider provider = appComponent.passportEnvironmentProvider();
                        InternalAccountUidFactory factory = new InternalAccountUidFactory(provider);
                        PortalLoginFlowActivityLauncherImpl launcher = new PortalLoginFlowActivityLauncherImpl(factory);
                        AppScope scope = getScope();
                        picker = new AccountPicker(activity, launcher, scope);
                        accountPicker = picker;
                    }
                    list.add(picker);
                    // Shares the analyticsTracker3 field and this component's AppScope, so
                    // repeated calls to id 13 list the same tracker.
                    AnalyticsTracker3 tracker = analyticsTracker3;
                    if (tracker == null) {
                        AppScope scope = getScope();
                        tracker = new AnalyticsTracker3(scope);
                        analyticsTracker3 = tracker;
                    }
                    list.add(tracker);
                    // The menu receives providers for ids 4 and 7, which resolve to the modal
                    // controller and the cards controller, instead of the instances themselves.
                    // The LinkFactory is built from the AppComponent's link config only if the
                    // field is still null.
                    CashbackMenu menu = cashbackMenu;
                    if (menu == null) {
                        CardmanCardsListActivity currentActivity = this.activity;
                        LinkFactory links = linkFactory;
                        if (links == null) {
                            LinkConfig config = appComponent.linkConfig();
                            links = new LinkFactory(currentActivity, config);
                            linkFactory = links;
                        }
                        ComponentProvider modalProvider = new ComponentProvider(this, 4, (byte) 10);
                        ActionHolder3 modalHolder = new ActionHolder3(modalProvider);
                        ComponentProvider cardsProvider = new ComponentProvider(this, 7, (byte) 10);
                        ComponentLambdaFactory lambdaFactory = new ComponentLambdaFactory(appComponent, 15, (byte) 1);
                        menu = cashbackMenu = new CashbackMenu(currentActivity, links, modalHolder, cardsProvider, lambdaFactory);
                    }
                    list.add(menu);
                    KeyguardSuggestionController suggestionController = keyguardSuggestionController;
                    if (suggestionController == null) {
                        CardmanCardsListActivity currentActivity = this.activity;
                        AppScope scope = getScope();
                        // linkFactory is reused if the menu block above already created it, so the
                        // menu and the suggestion controller share one LinkFactory.
                        LinkFactory links = linkFactory;
                        if (links == null) {
                            LinkConfig config = appComponent.linkConfig();
                            links = new LinkFactory(activity, config);
                            linkFactory = links;
                        }
                        ComponentProvider modalProvider = new ComponentProvider(this, 4, (byte) 10);
                        // Ids 4, 29, 7 and 5 resolve to the cached modal controller, a new
                        // CardsSheetRouter on each resolution, the cached cards controller and the
                        // cached layout view provider.
                        ComponentCallback sheetsCallback = new ComponentCallback(this, 29, (byte) 7);
                        ComponentProvider cardsProvider = new ComponentProvider(this, 7, (byte) 10);
                        ActionHolder3 cardsHolder = new ActionHolder3(cardsProvider);
                        ComponentProvider layoutProvider = new ComponentProvider(this, 5, (byte) 10);
                        ActionHolder3 layoutHolder = new ActionHolder3(layoutProvider);
                        ComponentLambdaFactory firstFactory = new ComponentLambdaFactory(appComponent, 26, (byte) 1);
                        ComponentLambdaFactory secondFactory = new ComponentLambdaFactory(appComponent, 15, (byte) 1);
                        suggestionController = keyguardSuggestionController = new KeyguardSuggestionController(currentActivity, scope, links,
                                modalProvider, sheetsCallback, cardsHolder, layoutHolder, firstFactory, secondFactory);
                    }
                    list.add(suggestionController);
                    // The last five entries come from getters and are the shared instances.
                    // getCardsPageController runs before getWebNavigator, which calls it anyway
                    // and so finds it cached.
                    list.add(getCardsPageController());
                    list.add(getWebNavigator());
                    list.add(getDetailsPresenter());
                    list.add(getCardActionsDelegate());
                    list.add(getCashbackPaymentScreen());
                    return list;
                }
            case 14:
                {
                    // Four entries in a fixed order: presenter, registrar, recovery handler and
                    // layout view provider.
                    ArrayList list = new ArrayList<>(4);
                    list.add(getDetailsPresenter());
                    list.add(getPassportResultRegistrar());
                    // Builds the recovery handler and account store through the same fields as
                    // getLoginComponent. Whichever runs first creates the instances both use.
                    RecoveryKeyResultHandler handler = recoveryKeyResultHandler;
                    if (handler == null) {
                        AccountStore3 store = accountStore;
                        if (store == null) {
                            AccountPrefs prefs = appComponent.accountPrefs();
                            AppScope scope = getScope();
                            store = new AccountStore3(prefs, scope);
                            accountStore = store;
                        }
                        AccountPrefs prefs = appComponent.accountPrefs();
                        handler = new RecoveryKeyResultHandler(activity, store, prefs);
                        recoveryKeyResultHandler = handler;
                    }
                    list.add(handler);
                    list.add(getLayoutViewProvider());
                    return list;
                }
            case 15:
                {
                    ArrayList list = new ArrayList<>(1);
                    PopupView view = popupView;
                    if (view == null) {
                        view = new PopupView(activity);
                        popupView = view;
                    }
                    list.add(view);
                    return list;
                }
            case 16:
                {
                    ArrayList list = new ArrayList<>(5);
                    list.add(getScope());
                    list.add(getWebNavigator());
                    // The list has four or five entries. TzMenuAlgorithmScopes is added only when
                    // tzMenuEnabled is set on the AppComponent.
                    if (appComponent.tzMenuEnabled) {
                        TzMenuAlgorithmScopes scopes = tzMenuAlgorithmScopes;
                        if (scopes == null) {
                            TzMenuConfig config = appComponent.tzMenuConfig();
                            AppScope scope = getScope();
                            scopes = new TzMenuAlgorithmScopes(activity, config, scope);
                            tzMenuAlgorithmScopes = scopes;
                        }
                        list.add(scopes);
                    }
                    // Shares the eventBus field with getModalController, so this list entry and
                    // the modal controller hold the same EventBus, whichever of the two ran first.
                    EventBus bus = eventBus;
                    if (bus == null) {
                        AppScope scope = getScope();
                        bus = new EventBus(scope);
                        eventBus = bus;
                    }
                    list.add(bus);
                    list.add(getAccountsCache());
                    return list;
                }
            case 17:
                {
                    // Not cached: each resolution, including each use of the callback held by the
                    // modal controller, builds a new SheetContentFactory, DataHolder2 and
                    // SheetLayout. The keyboard controller, sheet config, search coordinator,
                    // accounts cache and scope inside them are the shared instances.
                    SoftKeyboardController keyboardController = getSoftKeyboardController();
                    SheetConfig config = appComponent.sheetConfig();
                    AppScope scope = getScope();
                    SheetContentFactory contentFactory = new SheetContentFactory(keyboardController, config, scope);
                    getScope();
                    DataHolder2 dataHolder = new DataHolder2(activity, getSearchCoordinator(), getAccountsCache());
                    PrefsNavigation navigation = appComponent.prefsNavigation();
                    AppScope layoutScope = getScope();
                    return new SheetLayout(contentFactory, dataHolder, navigation, layoutScope);
                }
            case 18:
                {
                    // Built once. The notifier field is shared with any other reader of
                    // authNotifier.
                    AuthController controller = authController;
                    if (controller == null) {
                        AuthDialogFactory dialogFactory = new AuthDialogFactory(activity);
                        // The cards controller is resolved before the notifier, so the first build
                        // here may also build the PopupView and the AuthStateStore.
                        CardsController cards = getCardsController();
                        AuthNotifier notifier = this.authNotifier;
                        if (notifier == null) {
                            AppScope scope = getScope();
                            notifier = new AuthNotifier(activity, scope);
                            this.authNotifier = notifier;
                        }
                        SearchCoordinator coordinator = getSearchCoordinator();
                        AccountsCache cache = getAccountsCache();
                        AuthViewBinder viewBinder = new AuthViewBinder(activity, coordinator, cache, (byte) 10);
                        AppScope scope = getScope();
                        return authController = new AuthController(dialogFactory, cards, notifier, viewBinder, scope);
                    }
                    return controller;
                }
            case 19:
                {
                    // The store is shared, but each call wraps it in a new observer.
                    AuthStateStore store = getAuthStateStore();
                    return new AuthStateObserver(store);
                }
            case 20:
                return getCashbackPaymentScreen();
            case 21:
                {
                    ArrayList list = new ArrayList<>(3);
                    // Two of the three entries come from getters and are shared, and the profile
                    // screen is cached in its own field below, so repeated calls give a new list
                    // over the same three objects.
                    list.add(getPassportResultRegistrar());
                    list.add(getCashbackScreen());
                    // Every screen in this list builds its own launcher registry, and each
                    // registry holds a provider pointing back at this id.
                    ProfileScreen screen = profileScreen;
                    if (screen == null) {
                        ResultLauncherFactory launcherFactory = appComponent.resultLauncherFactory();
                        ComponentLambdaFactory lambdaFactory = new ComponentLambdaFactory(appComponent, 9, (byte) 1);
                        // Resolving the registry's provider for id 21 runs this case again. It
                        // must not happen before profileScreen is assigned below, or a second
                        // profile screen would be started.
                        LibPassportResultModule$Companion$provideLazyPassportResultLauncherRegistry$1 registry =
                                createPassportResultLauncherRegistry();
                        AppScope scope = getScope();
                        ProfileRepository repository = appComponent.profileRepository();
                        screen = profileScreen = new ProfileScreen(launcherFactory, lambdaFactory, registry, scope, repository);
                    }
                    list.add(screen);
                    return list;
                }
            case 22:
                {
                    // Each call builds a new CardDetailsScreen. Callback 33 gives it a new
                    // CardDetailsView each time it resolves, while the navigation hub, shared
                    // state and passport wrapper are shared. getWebContentsHost passes this id to
                    // its delegates as a callback.
                    AppScope scope = getScope();
                    ComponentCallback callback = new ComponentCallback(this, 33, (byte) 7);
                    NavigationHub hub = getNavigationHub();
                    SharedState3 state = getSharedState();
                    PassportUiWrapper wrapper = getPassportUiWrapper();
                    PassportLinkHandler linkHandler = new PassportLinkHandler(activity, wrapper);
                    return new CardDetailsScreen(activity, scope, callback, hub, state, linkHandler);
                }
            case 23:
                {
                    // Ids 23, 24, 27 and 28 each take a provider for id 34, so every section built
                    // here points to the one cached NativeBridge2 and the shared NavigationHub
                    // while the section object itself is new.
                    ComponentProvider provider = new ComponentProvider(this, 34, (byte) 10);
                    NavigationHub hub = getNavigationHub();
                    return new ReleaseTask(activity, provider, hub);
                }
            case 24:
                {
                    ComponentProvider provider = new ComponentProvider(this, 34, (byte) 10);
                    NavigationHub hub = getNavigationHub();
                    return new CardsHeaderSection(activity, provider, hub);
                }
            case 25:
                {
                    AppScope scope = getScope();
                    // Callback 35 yields a new CardEditView each time it resolves. The cashback
                    // repository comes from the AppComponent, and the shared state is the one from
                    // getSharedState.
                    ComponentCallback callback = new ComponentCallback(this, 35, (byte) 7);
                    NavigationHub hub = getNavigationHub();
                    CashbackRepository repository = appComponent.cashbackRepository();
                    SharedState3 state = getSharedState();
                    return new CardEditScreen(activity, scope, callback, hub, repository, state);
                }
            case 26:
                {
                    // Callback 36 yields a new CardsFooterView each time it resolves, and the
                    // footer section itself is new on each call.
                    ComponentCallback callback = new ComponentCallback(this, 36, (byte) 7);
                    NavigationHub hub = getNavigationHub();
                    return new CardsFooterSection(activity, callback, hub);
                }
            case 27:
                {
                    ComponentProvider provider = new ComponentProvider(this, 34, (byte) 10);
                    NavigationHub hub = getNavigationHub();
                    CashbackRepository repository = appComponent.cashbackRepository();
                    return new CardsPaymentSection(activity, provider, hub, repository);
                }
            case 28:
                {
                    ComponentProvider provider = new ComponentProvider(this, 34, (byte) 10);
                    NavigationHub hub = getNavigationHub();
                    return new CardsEmptySection(activity, provider, hub);
                }
            case 29:
                {
                    // Reached through callback 29, held by the keyguard suggestion controller. A
                    // new CardsSheetFactory and a new router are made on each call around the
                    // shared bottom-sheet factory, cards controller and layout view provider.
                    BottomSheetFactory factory = getBottomSheetFactory();
                    CardsSheetFactory sheetFactory = new CardsSheetFactory(activity, factory);
                    CardsController cards = getCardsController();
                    ActionHolder3 cardsHolder = new ActionHolder3(cards);
                    LayoutViewProvider layoutProvider = getLayoutViewProvider();
                    ActionHolder3 layoutHolder = new ActionHolder3(layoutProvider);
                    return new CardsSheetRouter(sheetFactory, cardsHolder, layoutHolder, activity);
                }
            case 30:
                return getPassportUiWrapper();
            case 31:
                {
                    CashbackPaymentScreen screen = getCashbackPaymentScreen();
                    PaymentEvents events = appComponent.paymentEvents();
                    // This case is not cached. Each call builds a new PaymentStateHolder and
                    // launches another observer on the child scope for the same payment events.
                    ChildScope scope = childScope;
                    if (scope == null) {
                        AppScope appScope = getScope();
                        scope = new ChildScope(appScope);
                        childScope = scope;
                    }
                    PaymentStateHolder holder = new PaymentStateHolder();
                    holder.screen = screen;
                    holder.events = events;
                    // state is set after screen and events, so initialState() runs on a holder
                    // that already has both.
                    holder.state = FlowUtils.stateOf(holder.initialState());
                    PaymentEventHandler handler = new PaymentEventHandler((byte) 1);
                    handler.holder = holder;
                    InitMarker.mark();
                    Lazy sharedLazy = CashbackModule.sharedLazy;
                    // Like the repository observer in getCashbackFeature, this observer is
                    // launched on the plain child scope with no dispatcher added.
                    Coroutines.launch(scope, null, null, new PaymentObserveTask(events, handler, null, (byte) 0), 3);
                    InitMarker.mark();
                    return holder;
                }
            case 32:
                {
                    // Built once with a new TabData for the activity. TabsCoordinator receives a
                    // provider for this id.
                    WebViewBridge bridge = webViewBridge;
                    if (bridge == null) {
                        AppScope scope = getScope();
                        TabData tabData = new TabData(activity);
                        bridge = new WebViewBridge(activity, scope, tabData);
                        webViewBridge = bridge;
                    }
                    return bridge;
                }
            case 33:
                return new CardDetailsView(activity);
            case 34:
                {
                    // Resolved by the providers for id 34 that ids 23, 24, 27 and 28 hand to their
                    // sections, so all of them reach this one bridge.
                    NativeBridge2 bridge = nativeBridge;
                    if (bridge == null) {
                        bridge = new NativeBridge2(activity);
                        nativeBridge = bridge;
                    }
                    return bridge;
                }
            case 35:
                return new CardEditView(activity);
            case 36:
                return new CardsFooterView(activity);
            case 37:
                {
                    ActionHolder3 empty = ActionHolder3.EMPTY;
                    // Reached through callback id 37 from getCashbackScreen. Each call gives a new
                    // handler with an empty first holder.
                    PassportOpenUrlAppHandlerSearchAppImpl handler = appComponent.openUrlHandler();
                    return new LibBroPassportOpenUrlHandler(empty, handler, activity);
                }
            case 38:
                return new PickerConfig((byte) 0);
            case 39:
                return new PickerOptions(0);
            case 40:
                return new DefaultSetupController();
            default:
                Errors.unreachable();
                return null;
        }
    }

    @Override
    public final SessionCoordinator sessionCoordinator() {
        SessionCoordinator coordinator = this.sessionCoordinator;
        if (coordinator == null) {
            ModalController modal = getModalController();
            CardActionsDelegate delegate = getCardActionsDelegate();
            ActionHolder3 delegateHolder = new ActionHolder3(delegate);
            CardsController cards = getCardsController();
            ActionHolder3 cardsHolder = new ActionHolder3(cards);
            AccountPrefs prefs = appComponent.accountPrefs();
            coordinator = new SessionCoordinator(modal, delegateHolder, cardsHolder, prefs);
            this.sessionCoordinator = coordinator;
        }
        return coordinator;
    }

    @Override
    public final ActionHolder3 optionalWebNavigator() {
        WebNavigator navigator = getWebNavigator();
        return new ActionHolder3(navigator);
    }

    @Override
    public final LoginRouter loginRouter() {
        AppComponent appComponent = this.appComponent;
        LoginRouter router = this.loginRouter;
        if (router == null) {
            CardmanCardsListActivity activity = this.activity;
            Object defaults = LoginFlow.defaults;
            AuthStateStore store = getAuthStateStore();
            ApplicationTracker tracker = getApplicationTracker();
            ImageSearchListener listener = this.imageSearchListener;
            if (listener == null) {
                ImageSearchConfig config = appComponent.imageSearchConfig();
                SessionTokens tokens = appComponent.sessionTokens();
                AppScope scope = getScope();
                listener = new ImageSearchListener(config, tokens, scope);
                this.imageSearchListener = listener;
            }
            BottomSheetFactory factory = getBottomSheetFactory();
            LoginFlow flow = new LoginFlow(activity, store, tracker, listener, factory);
            // The router and its LoginFlow share the same AuthStateStore and ImageSearchListener
            // instances, because both come from cached fields.
            AuthStateStore routerStore = getAuthStateStore();
            ImageSearchListener routerListener = this.imageSearchListener;
            if (routerListener == null) {
                ImageSearchConfig config = appComponent.imageSearchConfig();
                SessionTokens tokens = appComponent.sessionTokens();
                AppScope scope = getScope();
                routerListener = new ImageSearchListener(config, tokens, scope);
                this.imageSearchListener = routerListener;
            }
            router = new LoginRouter(activity, flow, routerStore, routerListener);
            this.loginRouter = router;
        }
        return router;
    }

    @Override
    public final PaymentSdkController paymentSdkController() {
        PaymentSdkController controller = this.paymentSdkController;
        if (controller == null) {
            CardmanCardsListActivity activity = this.activity;
            ModalController modal = getModalController();
            AccountPrefs prefs = appComponent.accountPrefs();
            LayoutViewProvider layoutProvider = getLayoutViewProvider();
            ActionHolder3 layoutHolder = new ActionHolder3(layoutProvider);
            ErrorMapper mapper = this.errorMapper;
            if (mapper == null) {
                mapper = new ErrorMapper();
                this.errorMapper = mapper;
            }
            ActionHolder3 mapperHolder = new ActionHolder3(mapper);
            LoginComponent component = getLoginComponent();
            // A new metadata store and UUID factory are made only on the first call, because the
            // controller is cached after that.
            SqlMetadataStore metadataStore = new SqlMetadataStore(this.activity, new UuidFactory((byte) 21));
            return this.paymentSdkController = new PaymentSdkController(activity, modal, prefs, layoutHolder, mapperHolder, component,
                    metadataStore);
        }
        return controller;
    }

    @Override
    public final List getBeforeFragmentsRestoredDelegates() {
        ArrayList list = new ArrayList<>(1);
        list.add(new FragmentRestoreDelegate(activity, new ComponentProvider(this, 11, (byte) 10)));
        return list;
    }

    @Override
    public final Callbacks callbacks() {
        Callbacks result = this.callbacks;
        if (result == null) {
            CardmanCardsListActivity activity = this.activity;
            ContextProvider provider = this.contextProvider;
            if (provider == null) {
                provider = new ContextProvider();
                this.contextProvider = provider;
            }
            result = new Callbacks(activity, provider);
            this.callbacks = result;
        }
        return result;
    }

    @Override
    public final LoginComponent loginComponent() {
        return getLoginComponent();
    }

    @Override
    public final ComponentLifecycle lifecycle() {
        LifecycleHolder holder = this.lifecycleHolder;
        if (holder == null) {
            // Ids 12 to 16 resolve to the list cases of createComponent. The holder receives
            // providers for those lists, not the lists themselves.
            holder = new LifecycleHolder(appComponent.eventDispatcher(),
                    new LifecycleCallbacks(activity, getScope(), new ComponentProvider(this, 12, (byte) 10),
                    new ComponentProvider(this, 13, (byte) 10), new ComponentProvider(this, 14, (byte) 10),
                    new ComponentProvider(this, 15, (byte) 10), new ComponentProvider(this, 16, (byte) 10)));
            this.lifecycleHolder = holder;
        }
        return holder;
    }

    /**
     * Not cached. The cashback screen, the result registrar and the profile screen each get their
     * own registry, each with a new WebSdkHelper and a provider for id 21.
     */
    public final LibPassportResultModule$Companion$provideLazyPassportResultLauncherRegistry$1 createPassportResultLauncherRegistry() {
        // The result of provideLazyPassportResultLauncherRegistry is cast to the concrete type, so
        // any other returned type would throw ClassCastException here.
        return (LibPassportResultModule$Companion$provideLazyPassportResultLauncherRegistry$1) LibPassportResultModule.provideLazyPassportResultLauncherRegistry(new WebSdkHelper((byte) 9),
                activity, new ComponentProvider(this, 21, (byte) 10));
    }

    /**
     * The single AppScope of this component. Every scope-bound object here, and the ChildScope, is
     * built from it.
     */
    public final AppScope getScope() {
        AppScope appScope = this.scope;
        if (appScope == null) {
            // The AppScope has a no-arg constructor and depends on nothing else in the component,
            // so it can be created at any point in the call order, and every getter that needs it
            // triggers this on first use.
            appScope = new AppScope();
            this.scope = appScope;
        }
        return appScope;
    }

    /**
     * Shared by id 0 (which TabsCoordinator receives as a provider), the modal controller and each
     * SheetContentFactory built for id 17.
     */
    public final SoftKeyboardController getSoftKeyboardController() {
        SoftKeyboardController controller = this.softKeyboardController;
        if (controller == null) {
            controller = new SoftKeyboardController(activity, getScope(), new WebSdkHelper((byte) 5));
            this.softKeyboardController = controller;
        }
        return controller;
    }

    /**
     * Built only on demand: by getWebContentsHost in the legacy flow, or through id 3, which
     * getCardsPageController hands out as a provider in the legacy flow. The settings factory is
     * attached as a field after construction and before the launcher is cached.
     */
    public final BrowserLauncher getBrowserLauncher() {
        BrowserLauncher launcher = this.browserLauncher;
        if (launcher == null) {
            CardmanCardsListActivity activity = this.activity;
            AppComponent appComponent = this.appComponent;
            ComponentLambdaFactory settingsFactory = new ComponentLambdaFactory(appComponent, 4, (byte) 1);
            launcher = new BrowserLauncher(activity);
            launcher.settingsProvider = settingsFactory;
            InitMarker.mark();
            this.browserLauncher = launcher;
        }
        return launcher;
    }

    /**
     * Takes the app-wide WebContentsRegistry, the same registry the WebContentsHost registers its
     * WebContents with. It is reached through id 10, which TabsCoordinator receives as a provider.
     */
    public final AnalyticsTracker2 getAnalyticsTracker() {
        AnalyticsTracker2 tracker = analyticsTracker;
        if (tracker == null) {
            tracker = new AnalyticsTracker2(appComponent.webContentsRegistry());
            analyticsTracker = tracker;
        }
        return tracker;
    }

    /**
     * The hub is composed from the activity, the shared WebViewBridge, a new SheetController and a
     * new PickerController. Only the bridge, the bottom-sheet factory and the scope are shared,
     * and the sheet and picker subtrees are built fresh during the hub's single build. Card
     * screens and sections for ids 22 to 28 all reach this one hub.
     */
    public final NavigationHub getNavigationHub() {
        AppComponent appComponent = this.appComponent;
        NavigationHub hub = navigationHub;
        if (hub == null) {
            CardmanCardsListActivity activity = this.activity;
            // The bridge goes through the same field as createComponent id 32, so both paths
            // return one WebViewBridge.
            WebViewBridge bridge = webViewBridge;
            if (bridge == null) {
                AppScope scope = getScope();
                TabData tabData = new TabData(activity);
                bridge = new WebViewBridge(activity, scope, tabData);
                webViewBridge = bridge;
            }
            CardmanCardsListActivity sheetActivity = this.activity;
            AppScope scope = getScope();
            SheetTheme theme = appComponent.sheetTheme();
            SheetLayoutConfig layoutConfig = appComponent.sheetLayoutConfig();
            BottomSheetFactory factory = getBottomSheetFactory();
            SheetInsets insets = new SheetInsets();
            SheetController sheetController = new SheetController(sheetActivity, scope, theme, layoutConfig, factory, insets);
            CardmanCardsListActivity pickerActivity = this.activity;
            // Ids 38, 39 and 40 produce a new PickerConfig, PickerOptions and
            // DefaultSetupController on every call.
            ComponentCallback configCallback = new ComponentCallback(this, 38, (byte) 7);
            ComponentCallback optionsCallback = new ComponentCallback(this, 39, (byte) 7);
            PickerCache cache = new PickerCache();
            AppScope loaderScope = getScope();
            PickerLoader loader = new PickerLoader(loaderScope);
            PickerFormatter formatter = new PickerFormatter();
            AppScope repositoryScope = getScope();
            // The loader and the repository use the same AppScope, while the cache, formatter,
            // filter and sorter are plain new objects owned by this picker controller.
            PickerRepository repository = new PickerRepository(loader, formatter, repositoryScope);
            PickerFilter filter = new PickerFilter((byte) 3);
            PickerSorter sorter = new PickerSorter((byte) 14);
            ComponentCallback setupCallback = new ComponentCallback(this, 40, (byte) 7);
            // The defaults object holds a callback for id 40, so it gets a new
            // DefaultSetupController each time it resolves it.
            PickerDefaults defaults = new PickerDefaults(setupCallback);
            PickerController pickerController = new PickerController(pickerActivity, configCallback, optionsCallback, cache, repository,
                    filter, sorter, defaults);
            hub = new NavigationHub(activity, bridge, sheetController, pickerController);
            navigationHub = hub;
        }
        return hub;
    }

    /**
     * Built once from its int constructor. Id 9 returns it, and the card details and edit screens
     * of ids 22 and 25 receive it directly.
     */
    public final SharedState3 getSharedState() {
        SharedState3 state = sharedState;
        if (state == null) {
            state = new SharedState3(0);
            sharedState = state;
        }
        return state;
    }

    /**
     * The host is built in steps: pick the launcher holder, make sure the shared state and
     * fragment navigator exist, build the hub, create the callbacks and providers, build or reuse
     * the TabsCoordinator, and finally create the WebContents. The activity, the fragment
     * navigator and the delegates are set as fields on a no-arg host before the WebContents is
     * created.
     */
    public final WebContentsHost getWebContentsHost() {
        CardmanCardsListActivity activity = this.activity;
        AppComponent appComponent = this.appComponent;
        WebContentsHost host = webContentsHost;
        if (host == null) {
            ActionHolder3 launcherHolder;
            // Outside the legacy flow the host gets an empty holder, and no BrowserLauncher is
            // built here.
            if (legacyFlow) {
                BrowserLauncher launcher = getBrowserLauncher();
                launcherHolder = new ActionHolder3(launcher);
            } else {
                launcherHolder = ActionHolder3.EMPTY;
            }
            // Called only so the shared state exists before anything below needs it. The return
            // value is dropped, and the delegates reach the state later through the provider for
            // id 9.
            getSharedState();
            PreferenceFragmentNavigator fragmentNavigator = this.preferenceFragmentNavigator;
            if (fragmentNavigator == null) {
                TypedDelegate delegate = new TypedDelegate(activity);
                Context2 context = new Context2((byte) 12);
                fragmentNavigator = new PreferenceFragmentNavigator(activity, delegate, context);
                this.preferenceFragmentNavigator = fragmentNavigator;
            }
            // getNavigationHub does not call back into this getter, so building it before the host
            // is cached starts no second WebContents.
            NavigationHub hub = getNavigationHub();
            ComponentLambdaFactory settingsFactory = new ComponentLambdaFactory(appComponent, 4, (byte) 1);
            ComponentProvider sharedStateProvider = new ComponentProvider(this, 9, (byte) 10);
            ComponentCallback detailsScreenCallback = new ComponentCallback(this, 22, (byte) 7);
            ComponentProvider paymentScreenProvider = new ComponentProvider(this, 20, (byte) 10);
            ComponentCallback releaseCallback = new ComponentCallback(this, 23, (byte) 7);
            ComponentCallback headerCallback = new ComponentCallback(this, 24, (byte) 7);
            ComponentCallback editScreenCallback = new ComponentCallback(this, 25, (byte) 7);
            ComponentCallback footerCallback = new ComponentCallback(this, 26, (byte) 7);
            ComponentCallback paymentCallback = new ComponentCallback(this, 27, (byte) 7);
            ComponentCallback emptyCallback = new ComponentCallback(this, 28, (byte) 7);
            // The coordinator gets providers for ids 8, 32, 0 and 10 (bottom-sheet factory,
            // WebViewBridge, keyboard controller and analytics tracker), all cached, so repeated
            // resolutions return the same objects.
            TabsCoordinator coordinator = tabsCoordinator;
            if (coordinator == null) {
                CardmanCardsListActivity currentActivity = this.activity;
                ComponentProvider bottomSheetProvider = new ComponentProvider(this, 8, (byte) 10);
                ComponentProvider bridgeProvider = new ComponentProvider(this, 32, (byte) 10);
                ComponentProvider keyboardProvider = new ComponentProvider(this, 0, (byte) 10);
                AppScope scope = getScope();
                ComponentProvider analyticsProvider = new ComponentProvider(this, 10, (byte) 10);
                coordinator = new TabsCoordinator(currentActivity, bottomSheetProvider, bridgeProvider, keyboardProvider, scope,
                        analyticsProvider);
                tabsCoordinator = coordinator;
            }
            ActionHolder3 coordinatorHolder = new ActionHolder3(coordinator);
            // Callback ids 22 to 28 resolve in createComponent to the card screens and sections,
            // and each of those ids builds a new object per call. Ids 9 and 20 return the cached
            // SharedState3 and CashbackPaymentScreen.
            WebContentsDelegates delegates = new WebContentsDelegates(hub, settingsFactory, sharedStateProvider, detailsScreenCallback,
                    paymentScreenProvider, releaseCallback, headerCallback, editScreenCallback, footerCallback, paymentCallback,
                    emptyCallback, coordinatorHolder);
            WebContentsRegistry registry = appComponent.webContentsRegistry();
            AppScope scope = getScope();
            host = new WebContentsHost();
            host.activity = activity;
            host.resultRouter = launcherHolder;
            host.navigator = fragmentNavigator;
            host.delegates = delegates;
            // Each host owns one WebContents. It is registered with the app-wide registry and
            // attached to the delegates before the host is cached, so every caller after the first
            // shares that single WebContents.
            WebContents contents = WebContentsFactoryHelper.create(ProfileManager.a(), true, false);
            registry.register(contents);
            delegates.attach(contents);
            WebContentsCleanup cleanup = new WebContentsCleanup((byte) 2);
            cleanup.host = host;
            cleanup.webContents = contents;
            InitMarker.mark();
            // The cleanup holds both the host and the WebContents and is handed to this
            // component's AppScope, so what it does is bound to that scope and not to this getter.
            scope.register(cleanup);
            InitMarker.mark();
            // The field is written only after registration and scope hookup are done.
            webContentsHost = host;
        }
        return host;
    }

    /**
     * Reached from getWebNavigator and the id 13 list. The activity is passed to the constructor
     * and also assigned as a field, and resultRouterProvider receives the holder chosen below.
     */
    public final CardsPageController getCardsPageController() {
        CardsPageController controller = this.cardsPageController;
        if (controller == null) {
            CardmanCardsListActivity activity = this.activity;
            ActionHolder3 launcherHolder;
            // In the legacy flow the controller gets a provider for id 3, which resolves to
            // getBrowserLauncher. Otherwise it gets an empty holder.
            if (legacyFlow) {
                ComponentProvider provider = new ComponentProvider(this, 3, (byte) 10);
                launcherHolder = new ActionHolder3(provider);
            } else {
                launcherHolder = ActionHolder3.EMPTY;
            }
            controller = new CardsPageController(activity, (byte) 0);
            controller.activity = activity;
            controller.resultRouterProvider = launcherHolder;
            InitMarker.mark();
            this.cardsPageController = controller;
        }
        return controller;
    }

    /**
     * A new CardsViewFactory over the shared search coordinator is made only on the single build.
     * The delegate is used by sessionCoordinator and listed under id 13.
     */
    public final CardActionsDelegate getCardActionsDelegate() {
        CardActionsDelegate delegate = this.cardActionsDelegate;
        if (delegate == null) {
            delegate = new CardActionsDelegate(new CardsViewFactory(activity, getSearchCoordinator(), (byte) 9), getLayoutViewProvider(),
                    appComponent.accountPrefs());
            this.cardActionsDelegate = delegate;
        }
        return delegate;
    }

    /**
     * Reads application directly from the AppComponent field. The tracker is used by the login
     * component and the modal controller.
     */
    public final ApplicationTracker getApplicationTracker() {
        ApplicationTracker tracker = applicationTracker;
        if (tracker == null) {
            Application application = appComponent.application;
            // ContextProvider is shared with getBottomSheetFactory and callbacks through the same
            // field.
            ContextProvider provider = this.contextProvider;
            if (provider == null) {
                provider = new ContextProvider();
                this.contextProvider = provider;
            }
            tracker = new ApplicationTracker(application, provider);
            applicationTracker = tracker;
        }
        return tracker;
    }

    /**
     * Most collaborators are passed as providers or callbacks, so the login component, the auth
     * controller and the sheet layouts are built only when the modal controller resolves them. The
     * eventBus field is the same one the id 16 list uses.
     */
    public final ModalController getModalController() {
        ModalController controller = this.modalController;
        if (controller == null) {
            CardmanCardsListActivity activity = this.activity;
            ApplicationTracker tracker = getApplicationTracker();
            // Ids 17 and 19 build a new SheetLayout and a new AuthStateObserver per call. Id 18
            // caches the AuthController, and id 2 returns the shared LoginComponent.
            ComponentCallback sheetLayoutCallback = new ComponentCallback(this, 17, (byte) 7);
            ComponentProvider authProvider = new ComponentProvider(this, 18, (byte) 10);
            ActionHolder3 authHolder = new ActionHolder3(authProvider);
            ComponentCallback observerCallback = new ComponentCallback(this, 19, (byte) 7);
            ComponentProvider loginProvider = new ComponentProvider(this, 2, (byte) 10);
            EventBus bus = eventBus;
            if (bus == null) {
                AppScope scope = getScope();
                bus = new EventBus(scope);
                eventBus = bus;
            }
            SoftKeyboardController keyboardController = getSoftKeyboardController();
            AppScope scope = getScope();
            BottomSheetFactory factory = getBottomSheetFactory();
            WebSdkHelper sdkHelper = new WebSdkHelper((byte) 10);
            return this.modalController = new ModalController(activity, tracker, sheetLayoutCallback, authHolder, observerCallback,
                    loginProvider, bus, keyboardController, scope, factory, sdkHelper);
        }
        return controller;
    }

    /**
     * Built over the shared accounts cache. Used by DataHolder2 in id 17, the AuthViewBinder in id
     * 18 and the view factory inside getCardActionsDelegate.
     */
    public final SearchCoordinator getSearchCoordinator() {
        SearchCoordinator coordinator = this.searchCoordinator;
        if (coordinator == null) {
            coordinator = new SearchCoordinator(activity, getAccountsCache());
            this.searchCoordinator = coordinator;
        }
        return coordinator;
    }

    /**
     * Shared by id 30 and by the PassportLinkHandler of every CardDetailsScreen from id 22. Each
     * link handler is new but wraps this one wrapper.
     */
    public final PassportUiWrapper getPassportUiWrapper() {
        PassportUiWrapper wrapper = passportUiWrapper;
        if (wrapper == null) {
            wrapper = new PassportUiWrapper(activity, getScope());
            passportUiWrapper = wrapper;
        }
        return wrapper;
    }
}
