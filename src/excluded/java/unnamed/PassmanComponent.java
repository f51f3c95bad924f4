/*
 * Builds and caches the object graph behind PassmanPasswordsActivity and serves it through the
 * AppDeps, HostDeps, ActivityComponentHost and ScreenStateProvider interfaces. Almost every
 * provider follows one pattern: read a public field, construct the object if the field is null,
 * store it, then return it. As a result, each cached object is created once per component and
 * shared by every later caller. The activity and appComponent fields are only read here, so the
 * owner must assign them before any provider runs; a provider that calls appComponent while it is
 * null throws NullPointerException. The provide(int) switch maps integer ids to objects, and the
 * ids handed to TypedSupplier and ComponentCallback together with this match its case labels.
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
import com.yandex.browser.preferences.activities.PassmanPasswordsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Each public field below is a lazily filled cache slot, and null means the object has not been
 * built yet. Because the fields are public, assigning one from outside replaces the instance that
 * every later provider returns. A provider whose field is already set skips construction entirely,
 * including any dependencies it would otherwise have created.
 */
public final class PassmanComponent implements AppDeps, HostDeps, ActivityComponentHost, ScreenStateProvider {

    /**
     * Shared PreferenceFragmentNavigator. Whichever of provideConfigSource or provideWebAuthFlow
     * runs first fills it, and the other then reuses it, as does the PreferenceHolder wrapped
     * around it.
     */
    public PreferenceFragmentNavigator storage;
    public PortalLoginHandler portalLoginHandler;
    public PreferenceBinding preferenceBinding;
    /**
     * Filled by provideCardsController or by case 10 of provide, whichever runs first;
     * CardsController reads its provider field when it is built.
     */
    public ContextHolder9 loginHelper;
    public ModalController navigator;
    public AlertBuilder sessionLauncher;
    public FragmentHost notificationHelper;
    public FieldsHolder dialogFactory;
    public PreferenceHolder preferenceHolder;
    /**
     * Never created here; it is passed into nearly every constructor below exactly as the owner
     * assigned it.
     */
    public PassmanPasswordsActivity activity;
    public AccountsCache clipboardHelper;
    /**
     * App-wide component. Providers call it for process-level services such as
     * passwordController(), appLifecycle() and sessionEvents() without caching those results in
     * this class, so each call asks it again.
     */
    public AppComponent2 appComponent;
    public DelegateHelper browserHelper;
    public CardsController urlHandler;
    public ViewLayoutTracker resourceLoader;
    public SigninEventLogger signinEventLogger;
    public SigninPromptController signinPromptController;
    public PassportSigninLauncher passportSigninLauncher;
    public BottomSheetFactory networkClient;
    public EventBus eventBus;
    public ScreenCache screenCache;
    public NetworkRepository passwordManager;
    public PasswordFetchScheduler menuPresenter;
    public UsageTracker usageTracker;
    public ListScreenController listScreenController;
    public PasswordListPresenter passwordListPresenter;
    public DispatchingSession sessionProvider;
    public AuthStateStore authStateStore;
    public AccountRepository accountRepository;
    public TypedHolder6 accountStore;
    public SettingsFlags syncService;
    public ErrorMapper errorMapper;
    public NavigationHelper navigationHelper;
    /**
     * The single AppScope handed to most objects in this graph; provideAppScope fills it on first
     * use.
     */
    public AppScope sharedState;
    public AuthRouter accountManager;
    public SoftKeyboardController appInfo;
    public ClipboardController clipboardController;
    public Callbacks serverEnv;
    public WebAuthFlow flowController;
    public BrowserComponentHub lifecycleObserver;
    public PaymentSdkController dispatcher;
    public TextFormatter textFormatter;
    public ConfigSource backendConfig;
    public ActivityHelper fragmentFactory;
    public AuthFlow accountSwitcher;
    public SigninState signinState;
    public DataAdapter ioExecutor;
    public FillRouter mainFlow;
    public AutofillController autofillController;
    public AuthEventTracker authEventTracker;
    /**
     * Created without arguments by whichever of provideBottomSheetFactory, callbacks or
     * provideViewLayoutTracker runs first. All three then receive this same instance.
     */
    public ContextHolder8 stateHolder;
    public PasswordSearchController passwordSearchController;
    public ContextDelegate loginWorkflow;
    public AuthController controller;

    /**
     * The router is shared with authRouter() and with the PreferenceHolder that
     * provideConfigSource and provideWebAuthFlow build around it.
     */
    public final AuthRouter provideAuthRouter() {
        AuthRouter authRouter = this.accountManager;
        if (authRouter == null) {
            authRouter = new AuthRouter(this.activity);
            this.accountManager = authRouter;
        }
        return authRouter;
    }

    /**
     * Builds the ContextDelegate from the activity, then sets its activity and supplier fields
     * directly before caching it. The supplier carries id 1, which matches the provideAuthRouter
     * case of provide, so this method does not construct the router itself.
     */
    public final ContextDelegate provideLoginWorkflow() {
        ContextDelegate delegate = this.loginWorkflow;
        if (delegate == null) {
            PassmanPasswordsActivity activity = this.activity;
            TypedSupplier supplier = new TypedSupplier(this, 1, (byte) 19);
            delegate = new ContextDelegate(activity, (byte) 1);
            delegate.activity = activity;
            delegate.supplier = supplier;
            Logger8.instance();
            this.loginWorkflow = delegate;
        }
        return delegate;
    }

    /**
     * The first call can build a large part of the graph, because provideConfigSource in turn
     * creates the AuthRouter, AccountRepository, FragmentHost, DispatchingSession and
     * BottomSheetFactory if they are missing. The cached field is typed PasswordListPresenter but
     * is returned as its ListPresenter supertype.
     */
    public final ListPresenter providePasswordListPresenter() {
        PasswordListPresenter presenter = this.passwordListPresenter;
        if (presenter == null) {
            presenter = new PasswordListPresenter(this.activity, provideConfigSource(), provideNavigationHelper(), provideAccountRepository());
            this.passwordListPresenter = presenter;
        }
        return presenter;
    }

    public final ErrorMapper provideErrorMapper() {
        ErrorMapper mapper = this.errorMapper;
        if (mapper == null) {
            mapper = new ErrorMapper();
            this.errorMapper = mapper;
        }
        return mapper;
    }

    /**
     * A new BottomSheetConfig is made only when the factory itself is first built. The
     * ContextHolder8 is the shared stateHolder, so this factory, callbacks and the
     * ViewLayoutTracker all see one instance.
     */
    public final BottomSheetFactory provideBottomSheetFactory() {
        BottomSheetFactory factory = this.networkClient;
        if (factory == null) {
            PassmanPasswordsActivity activity = this.activity;
            BottomSheetConfig config = new BottomSheetConfig();
            ContextHolder8 holder = this.stateHolder;
            if (holder == null) {
                holder = new ContextHolder8();
                this.stateHolder = holder;
            }
            factory = new BottomSheetFactory(activity, config, holder);
            this.networkClient = factory;
        }
        return factory;
    }

    /**
     * Assembles the sign-in state from the layout tracker, a SigninEventLogger, a
     * SigninPromptController, the passport launcher, the app's session events and the bottom sheet
     * factory. The logger is resolved first and then reused for the prompt controller, so both
     * hold the same logger. If case 9 of provide already built the prompt controller, that
     * instance is taken as is. The supplier with id 0 matches the AuthStateStore case of provide.
     */
    public final SigninState provideSigninState() {
        AppComponent2 appComponent = this.appComponent;
        SigninState signinState = this.signinState;
        if (signinState == null) {
            ViewLayoutTracker layoutTracker = provideViewLayoutTracker();
            SigninEventLogger eventLogger = this.signinEventLogger;
            if (eventLogger == null) {
                PasswordController passwordController = appComponent.passwordController();
                AppScope scope = provideAppScope();
                eventLogger = new SigninEventLogger(passwordController, scope);
                this.signinEventLogger = eventLogger;
            }
            SigninEventLogger eventLoggerArg = eventLogger;
            SigninPromptController promptController = this.signinPromptController;
            if (promptController == null) {
                PassmanPasswordsActivity activity = this.activity;
                if (eventLogger == null) {
                    PasswordController passwordController = appComponent.passwordController();
                    AppScope scope = provideAppScope();
                    eventLogger = new SigninEventLogger(passwordController, scope);
                    this.signinEventLogger = eventLogger;
                }
                PasswordController passwordController = appComponent.passwordController();
                promptController = new SigninPromptController(activity, eventLogger, passwordController);
                this.signinPromptController = promptController;
            }
            PasswordController passwordController = appComponent.passwordController();
            PassportSigninLauncher launcher = providePassportSigninLauncher();
            ActionHolder3 launcherHolder = new ActionHolder3(launcher);
            SessionEvents sessionEvents = appComponent.sessionEvents();
            TypedSupplier supplier = new TypedSupplier(this, 0, (byte) 19);
            BottomSheetFactory sheetFactory = provideBottomSheetFactory();
            WebSdkHelper helper = new WebSdkHelper((byte) 10);
            // Stores the result and returns it in one expression, so this branch never reaches the
            // return below.
            return this.signinState = new SigninState(layoutTracker, eventLoggerArg, promptController, passwordController,
                    launcherHolder, sessionEvents, supplier, sheetFactory, helper);
        }
        return signinState;
    }

    /**
     * Wires the passport launcher from suppliers bound to this component and from
     * ComponentLambdaFactory objects carrying appComponent with ids 9, 24 and 10. Supplier id 4
     * matches the FragmentHost case of provide. The registry's supplier uses id 15, which matches
     * the case that returns a one-element list holding this same launcher.
     */
    public final PassportSigninLauncher providePassportSigninLauncher() {
        PassmanPasswordsActivity activity = this.activity;
        AppComponent2 appComponent = this.appComponent;
        PassportSigninLauncher launcher = this.passportSigninLauncher;
        if (launcher == null) {
            TypedSupplier supplier = new TypedSupplier(this, 4, (byte) 19);
            ComponentLambdaFactory factory = new ComponentLambdaFactory(appComponent, 9, (byte) 1);
            ComponentLambdaFactory factory2 = new ComponentLambdaFactory(appComponent, 24, (byte) 1);
            FeatureSet featureSet = appComponent.featureSet();
            LazyPassportResultLauncherRegistry registry = LibPassportResultModule.provideLazyPassportResultLauncherRegistry(new WebSdkHelper((byte) 9),
                    activity, new TypedSupplier(this, 15, (byte) 19));
            ComponentLambdaFactory factory3 = new ComponentLambdaFactory(appComponent, 10, (byte) 1);
            PassportOpenUrlAppHandlerSearchAppImpl openUrlHandler = appComponent.passportOpenUrlAppHandler();
            // Narrows the registry returned by LibPassportResultModule to its concrete companion
            // class; if the module returned any other implementation, this cast would throw
            // ClassCastException.
            LibPassportResultModule$Companion$provideLazyPassportResultLauncherRegistry$1 registryImpl = (LibPassportResultModule$Companion$provideLazyPassportResultLauncherRegistry$1) registry;
            return this.passportSigninLauncher = new PassportSigninLauncher(activity, supplier, factory, factory2, featureSet,
                    registryImpl, factory3, openUrlHandler);
        }
        return launcher;
    }

    public final NavigationHelper provideNavigationHelper() {
        NavigationHelper helper = this.navigationHelper;
        if (helper == null) {
            helper = new NavigationHelper(this.activity);
            this.navigationHelper = helper;
        }
        return helper;
    }

    /**
     * The SearchViewFactory is created inline and stored in no field here, so among the objects
     * built in this class only this controller holds it. The tracker and scope come from the
     * shared providers, and the password controller comes from appComponent.
     */
    public final PasswordSearchController providePasswordSearchController() {
        PasswordSearchController searchController = this.passwordSearchController;
        if (searchController == null) {
            PassmanPasswordsActivity activity = this.activity;
            return this.passwordSearchController = new PasswordSearchController(activity, new SearchViewFactory(activity),
                    provideAuthEventTracker(), provideAppScope(), this.appComponent.passwordController());
        }
        return searchController;
    }

    public final ClipboardController provideClipboardController() {
        ClipboardController clipboard = this.clipboardController;
        if (clipboard == null) {
            clipboard = new ClipboardController(this.activity, provideAppScope());
            this.clipboardController = clipboard;
        }
        return clipboard;
    }

    /**
     * Repeated calls return one repository. That is why provideFillRouter can call this three
     * times and still give the router, the PasswordFetchScheduler and the AdComponent the same
     * instance.
     */
    public final AccountRepository provideAccountRepository() {
        AppComponent2 appComponent = this.appComponent;
        AccountRepository repository = this.accountRepository;
        if (repository == null) {
            repository = new AccountRepository(appComponent.appLifecycle(), provideAppScope(), appComponent.passwordController());
            this.accountRepository = repository;
        }
        return repository;
    }

    /**
     * Depends only on AppScope, so it can be requested from inside other builders such as
     * AuthStateStore, AlertBuilder, the search controller and case 11 without pulling in anything
     * else.
     */
    public final AuthEventTracker provideAuthEventTracker() {
        AuthEventTracker tracker = this.authEventTracker;
        if (tracker == null) {
            tracker = new AuthEventTracker(provideAppScope());
            this.authEventTracker = tracker;
        }
        return tracker;
    }

    // Returns the dependency bound to the given index.
    public final Object provide(int id) {
        // Ids run densely from 0 to 16. Cases 0 to 5 and 13 return cached singletons. Cases 12, 14
        // and 16 build a new object on every call. Cases 6 to 11 and 15 build a new ArrayList per
        // call, and most of its elements are cached. For example, provide(5) twice returns the
        // same CardsController, while provide(14) twice returns two ExecutorProvider objects
        // around one AuthStateStore.
        AppComponent2 appComponent = this.appComponent;
        PassmanPasswordsActivity activity = this.activity;

        switch (id) {
            case 0:
                return provideAuthStateStore();
            case 1:
                return provideAuthRouter();
            case 2:
                return provideSigninState();
            case 3:
                return provideModalController();
            case 4:
                return provideFragmentHost();
            case 5:
                return provideCardsController();
            case 6: {
                // A new fragment factory delegate and a new list are made per call. The delegate's
                // supplier uses id 15, which matches the case that yields the list with the
                // passport launcher.
                ArrayList<Object> list = new ArrayList<>(1);
                list.add(LibPassportResultModule.providePassportFragmentFactoryDelegate(new TypedSupplier(this, 15, (byte) 19)));
                return list;
            }
            case 7:
                // Capacity zero, so every call yields a fresh, empty list.
                return new ArrayList<>(0);
            case 8: {
                // Holds nine elements, matching the initial capacity, in this order: AppScope,
                // PortalLoginHandler, UsageTracker, AuthController, AutofillController, the login
                // workflow, WebAuthFlow, the search controller and DelegateHelper. The first four
                // builders below are inline because those types have no provider method, but their
                // fields still cache them across calls.
                ArrayList<Object> list = new ArrayList<>(9);
                list.add(provideAppScope());
                // Only this case creates the handler. Its launcher sits on an
                // InternalAccountUidFactory fed by the app's passport environment provider.
                PortalLoginHandler loginHandler = this.portalLoginHandler;
                if (loginHandler == null) {
                    InternalPassportEnvironmentProvider environmentProvider = appComponent.passportEnvironmentProvider();
                    InternalAccountUidFactory uidFactory = new InternalAccountUidFactory(environmentProvider);
                    PortalLoginFlowActivityLauncherImpl launcher = new PortalLoginFlowActivityLauncherImpl(uidFactory);
                    AppScope scope = provideAppScope();
                    loginHandler = new PortalLoginHandler(activity, launcher, scope);
                    this.portalLoginHandler = loginHandler;
                }
                list.add(loginHandler);
                UsageTracker tracker = this.usageTracker;
                if (tracker == null) {
                    AppScope scope = provideAppScope();
                    tracker = new UsageTracker(scope);
                    this.usageTracker = tracker;
                }
                list.add(tracker);
                AuthController authController = this.controller;
                if (authController == null) {
                    // AuthController and AutofillController share this FieldsHolder through the
                    // dialogFactory field, and whichever of them is built first creates it with
                    // the app's dialog presenter.
                    FieldsHolder fieldsHolder = this.dialogFactory;
                    if (fieldsHolder == null) {
                        DialogPresenter dialogPresenter = appComponent.dialogPresenter();
                        fieldsHolder = new FieldsHolder(activity, dialogPresenter);
                        this.dialogFactory = fieldsHolder;
                    }
                    // AuthController receives suppliers keyed to the ModalController case (3) and
                    // the CardsController case (5), not the built instances.
                    TypedSupplier modalSupplier = new TypedSupplier(this, 3, (byte) 19);
                    ActionHolder3 modalHolder = new ActionHolder3(modalSupplier);
                    TypedSupplier cardsSupplier = new TypedSupplier(this, 5, (byte) 19);
                    ComponentLambdaFactory factory = new ComponentLambdaFactory(appComponent, 15, (byte) 1);
                    authController = new AuthController(activity, fieldsHolder, modalHolder, cardsSupplier, factory);
                    this.controller = authController;
                }
                list.add(authController);
                AutofillController autofill = this.autofillController;
                if (autofill == null) {
                    AppScope scope = provideAppScope();
                    FieldsHolder fieldsHolder = this.dialogFactory;
                    if (fieldsHolder == null) {
                        DialogPresenter dialogPresenter = appComponent.dialogPresenter();
                        fieldsHolder = new FieldsHolder(activity, dialogPresenter);
                        this.dialogFactory = fieldsHolder;
                    }
                    TypedSupplier modalSupplier = new TypedSupplier(this, 3, (byte) 19);
                    // Callback id 16 matches the HeaderBuilder case, and supplier ids 3, 5 and 4
                    // match the ModalController, CardsController and FragmentHost cases. The two
                    // ComponentLambdaFactory objects carry appComponent with ids 26 and 15.
                    ComponentCallback callback = new ComponentCallback(this, 16, (byte) 13);
                    TypedSupplier cardsSupplier = new TypedSupplier(this, 5, (byte) 19);
                    ActionHolder3 cardsHolder = new ActionHolder3(cardsSupplier);
                    TypedSupplier fragmentHostSupplier = new TypedSupplier(this, 4, (byte) 19);
                    ActionHolder3 fragmentHostHolder = new ActionHolder3(fragmentHostSupplier);
                    ComponentLambdaFactory factory = new ComponentLambdaFactory(appComponent, 26, (byte) 1);
                    ComponentLambdaFactory factory2 = new ComponentLambdaFactory(appComponent, 15, (byte) 1);
                    autofill = new AutofillController(activity, scope, fieldsHolder, modalSupplier, callback, cardsHolder,
                            fragmentHostHolder, factory, factory2);
                    this.autofillController = autofill;
                }
                list.add(autofill);
                list.add(provideLoginWorkflow());
                list.add(provideWebAuthFlow());
                list.add(providePasswordSearchController());
                list.add(provideDelegateHelper());
                return list;
            }
            case 9: {
                // Holds four elements: the search controller, the passport launcher, the sign-in
                // prompt controller and the FragmentHost.
                ArrayList<Object> list = new ArrayList<>(4);
                list.add(providePasswordSearchController());
                list.add(providePassportSigninLauncher());
                // Builds the prompt controller and its logger exactly as provideSigninState does
                // and stores them in the same fields, so whichever path runs first decides the
                // instances the other reuses.
                SigninPromptController promptController = this.signinPromptController;
                if (promptController == null) {
                    SigninEventLogger eventLogger = this.signinEventLogger;
                    if (eventLogger == null) {
                        PasswordController passwordController = appComponent.passwordController();
                        AppScope scope = provideAppScope();
                        eventLogger = new SigninEventLogger(passwordController, scope);
                        this.signinEventLogger = eventLogger;
                    }
                    PasswordController passwordController = appComponent.passwordController();
                    promptController = new SigninPromptController(activity, eventLogger, passwordController);
                    this.signinPromptController = promptController;
                }
                list.add(promptController);
                list.add(provideFragmentHost());
                return list;
            }
            case 10: {
                ArrayList<Object> list = new ArrayList<>(1);
                // A single-element list holding the ContextHolder9 that provideCardsController
                // also reads.
                ContextHolder9 holder = this.loginHelper;
                if (holder == null) {
                    holder = new ContextHolder9(activity);
                    this.loginHelper = holder;
                }
                list.add(holder);
                return list;
            }
            case 11: {
                // Holds four elements: the scope, WebAuthFlow, the EventBus and the tracker. The
                // EventBus field is the same one provideModalController fills.
                ArrayList<Object> list = new ArrayList<>(4);
                list.add(provideAppScope());
                list.add(provideWebAuthFlow());
                EventBus bus = this.eventBus;
                if (bus == null) {
                    AppScope scope = provideAppScope();
                    bus = new EventBus(scope);
                    this.eventBus = bus;
                }
                list.add(bus);
                list.add(provideAuthEventTracker());
                return list;
            }
            case 12: {
                // Builds a new SheetLayout on every call from a new ViewStateHolder (keyboard
                // controller, the app's cookie store and the scope) and a new AuthDispatcher. None
                // of these three objects is cached, while all of their inputs are.
                SoftKeyboardController keyboardController = provideSoftKeyboardController();
                CookieStore cookieStore = appComponent.cookieStore();
                AppScope scope = provideAppScope();
                ViewStateHolder viewStateHolder = new ViewStateHolder(keyboardController, cookieStore, scope);
                provideAppScope();
                AuthDispatcher authDispatcher = new AuthDispatcher(activity, provideAlertBuilder(), provideAuthEventTracker());
                DataSource1 dataSource = appComponent.dataSource();
                AppScope scope2 = provideAppScope();
                return new SheetLayout(viewStateHolder, authDispatcher, dataSource, scope2);
            }
            case 13: {
                // FilterHelper and DetailsLauncher are created only for this controller. Because
                // the controller itself is cached, later calls skip building them again.
                ListScreenController screenController = this.listScreenController;
                if (screenController == null) {
                    FilterHelper filterHelper = new FilterHelper(activity);
                    CardsController cardsController = provideCardsController();
                    ClipboardController clipboard = provideClipboardController();
                    AlertBuilder alertBuilder = provideAlertBuilder();
                    AuthEventTracker tracker = provideAuthEventTracker();
                    DetailsLauncher detailsLauncher = new DetailsLauncher(activity, alertBuilder, tracker, (byte) 10);
                    AppScope scope = provideAppScope();
                    return this.listScreenController = new ListScreenController(filterHelper, cardsController, clipboard, detailsLauncher, scope);
                }
                return screenController;
            }
            case 14: {
                // Returns a new ExecutorProvider on each call around the one shared
                // AuthStateStore.
                AuthStateStore stateStore = provideAuthStateStore();
                return new ExecutorProvider(stateStore);
            }
            case 15: {
                // Returns a one-element list holding the cached passport launcher; a new list is
                // made each time.
                ArrayList<Object> list = new ArrayList<>(1);
                list.add(providePassportSigninLauncher());
                return list;
            }
            case 16: {
                // Builds a new HeaderBuilder per call over a new IntentBuilder. Here the
                // CardsController and FragmentHost go into ActionHolder3 as built instances, while
                // AutofillController receives ActionHolder3 objects around suppliers.
                BottomSheetFactory sheetFactory = provideBottomSheetFactory();
                IntentBuilder intentBuilder = new IntentBuilder(activity, sheetFactory);
                CardsController cardsController = provideCardsController();
                ActionHolder3 cardsHolder = new ActionHolder3(cardsController);
                FragmentHost fragmentHost = provideFragmentHost();
                ActionHolder3 fragmentHostHolder = new ActionHolder3(fragmentHost);
                return new HeaderBuilder(intentBuilder, cardsHolder, fragmentHostHolder, activity);
            }
            default:
                // Any id outside 0 to 16 reaches Logger2.unreachable(); if that call returns, the
                // method yields null.
                Logger2.unreachable();
                return null;
        }
    }

    @Override
    public final RouterDeps createHost() {
        // Not cached: every call returns a new FeatureVisitor whose owner and component fields
        // point back at this component and appComponent.
        AppComponent2 appComponent = this.appComponent;
        FeatureVisitor featureVisitor = new FeatureVisitor();

        featureVisitor.owner = this;
        featureVisitor.component = appComponent;

        return featureVisitor;
    }

    @Override
    public final AuthFlow authFlow() {
        // Built once from the modal controller, the DelegateHelper and the CardsController, the
        // last two wrapped in ActionHolder3, plus the app's password controller.
        return accountSwitcher != null
                ? accountSwitcher
                : (accountSwitcher = new AuthFlow(provideModalController(), new ActionHolder3(provideDelegateHelper()),
                        new ActionHolder3(provideCardsController()), appComponent.passwordController()));
    }

    @Override
    public final ActionHolder3 webAuthFlowHolder() {
        // A new ActionHolder3 is made per call, but the WebAuthFlow inside it is the cached
        // instance.
        return new ActionHolder3(provideWebAuthFlow());
    }

    @Override
    public final BridgeFactory bridgeFactory() {
        AppComponent2 appComponent = this.appComponent;
        // A new ContextHolder5 is made per call, carrying this component and appComponent through
        // its owner and component fields.
        ContextHolder5 contextHolder5 = new ContextHolder5((byte) 6);
        contextHolder5.owner = this;
        contextHolder5.component = appComponent;
        return contextHolder5;
    }

    @Override
    public final ActivityHelper activityHelper() {
        AppComponent2 appComponent = this.appComponent;
        // RendererHolder and ActivityHelper both receive the shared AuthStateStore and
        // AccountsCache. The second lookup of each returns the instance cached a few steps
        // earlier, so both objects see the same ones.
        ActivityHelper result = this.fragmentFactory;
        if (result == null) {
            PassmanPasswordsActivity locActivity = this.activity;
            Object rendererDefault = RendererHolder.INSTANCE;
            AuthStateStore stateStore = provideAuthStateStore();
            ViewLayoutTracker layoutTracker = provideViewLayoutTracker();
            // Only this method creates the AccountsCache, from the app's notification source and
            // session events and the shared scope.
            AccountsCache accountsCacheVar = this.clipboardHelper != null
                    ? this.clipboardHelper
                    : (this.clipboardHelper = new AccountsCache(appComponent.notificationSource(), appComponent.sessionEvents(), provideAppScope()));

            BottomSheetFactory sheetFactory = provideBottomSheetFactory();
            RendererHolder rendererHolder = new RendererHolder(locActivity, stateStore, layoutTracker, accountsCacheVar, sheetFactory);

            AuthStateStore stateStore2 = provideAuthStateStore();
            AccountsCache accountsCache2 = this.clipboardHelper != null
                    ? this.clipboardHelper
                    : (this.clipboardHelper = new AccountsCache(appComponent.notificationSource(), appComponent.sessionEvents(), provideAppScope()));

            result = new ActivityHelper(locActivity, rendererHolder, stateStore2, accountsCache2);
            this.fragmentFactory = result;
        }
        return result;
    }

    @Override
    public final SettingsFlags settingsFlags() {
        // Built once from the activity, the scope and the app's settings store.
        return this.syncService != null
                ? this.syncService
                : (this.syncService = new SettingsFlags(this.activity, provideAppScope(), this.appComponent.settingsStore()));
    }

    @Override
    public final PaymentSdkController paymentSdkController() {
        PassmanPasswordsActivity activity = this.activity;
        // The first call also builds the sign-in state, and with it the whole passport launcher
        // chain inside provideSigninState. The FragmentHost and ErrorMapper reach the controller
        // wrapped in ActionHolder3, and the overlay wraps an ActivityLambda over the activity.
        PaymentSdkController paymentController = this.dispatcher;

        if (paymentController == null) {
            ModalController modalController = provideModalController();
            PasswordController passwordController = this.appComponent.passwordController();
            FragmentHost fragmentHost = provideFragmentHost();
            ActionHolder3 fragmentHostHolder = new ActionHolder3(fragmentHost);
            ErrorMapper mapper = provideErrorMapper();
            ActionHolder3 errorMapperHolder = new ActionHolder3(mapper);
            SigninState state = provideSigninState();
            ActivityOverlay overlay = new ActivityOverlay(activity, new ActivityLambda((byte) 17, activity));
            paymentController = new PaymentSdkController(activity, modalController, passwordController, fragmentHostHolder,
                    errorMapperHolder, state, overlay);

            this.dispatcher = paymentController;
        }

        return paymentController;
    }

    @Override
    public final List getBeforeFragmentsRestoredDelegates() {
        // Returns a fresh one-element list on every call. Its FragmentManagerHolder gets a
        // supplier with id 6, which matches the case that yields the passport fragment factory
        // delegate list.
        ArrayList<Object> list = new ArrayList<>(1);
        list.add(new FragmentManagerHolder(this.activity, new TypedSupplier(this, 6, (byte) 19)));
        return list;
    }

    @Override
    public final AuthRouter authRouter() {
        // Delegates so the interface and the internal builders share one cached router.
        return provideAuthRouter();
    }

    @Override
    public final Callbacks callbacks() {
        // Built once around the activity and the shared stateHolder, creating that holder if no
        // other provider has done so yet.
        Callbacks callbacks = this.serverEnv;

        if (callbacks == null) {
            callbacks = new Callbacks(activity, stateHolder != null ? stateHolder : (stateHolder = new ContextHolder8()));
            this.serverEnv = callbacks;
        }

        return callbacks;
    }

    @Override
    public final ErrorMapper errorMapper() {
        // Delegates so the interface method and internal builders such as paymentSdkController
        // share one cached instance.
        return provideErrorMapper();
    }

    @Override
    public final DispatchingSession dispatchingSession() {
        return provideDispatchingSession();
    }

    @Override
    public final SigninState signinState() {
        return provideSigninState();
    }

    @Override
    public final ComponentLifecycle lifecycle() {
        // Pairs the app lifecycle with a ViewLayoutTracker2 that receives five suppliers with ids
        // 7 to 11. These match the list-returning cases of provide: the empty list, the
        // nine-element list, the four-element list starting with the search controller, the
        // ContextHolder9 list and the four-element list holding the EventBus.
        BrowserComponentHub browserComponentHub = lifecycleObserver;
        if (browserComponentHub == null) {
            browserComponentHub = new BrowserComponentHub(
                    appComponent.appLifecycle(),
                    new ViewLayoutTracker2(
                            activity,
                            provideAppScope(),
                            new TypedSupplier(this, 7, (byte) 19),
                            new TypedSupplier(this, 8, (byte) 19),
                            new TypedSupplier(this, 9, (byte) 19),
                            new TypedSupplier(this, 10, (byte) 19),
                            new TypedSupplier(this, 11, (byte) 19)));
            lifecycleObserver = browserComponentHub;
        }
        return browserComponentHub;
    }

    /**
     * Assembles the fill router from the account repository, the navigation helper, the
     * DataAdapter, a PasswordFetchScheduler and an AdComponent. The AdComponent wraps the
     * NetworkRepository in ActionHolder3 and receives the same ConfigSource and TextFormatter that
     * are then passed again to FillRouter, so both hold the same instances. The cached FillRouter
     * is returned as its FillFlow supertype.
     */
    public final FillFlow provideFillRouter() {
        PassmanPasswordsActivity activity = this.activity;
        AppComponent2 component = this.appComponent;

        FillRouter fillRouter = this.mainFlow;
        if (fillRouter == null) {
            AccountRepository repository = provideAccountRepository();
            NavigationHelper helper = provideNavigationHelper();
            DataAdapter dataAdapter = provideDataAdapter();
            PasswordFetchScheduler passwordMenuDelegate = menuPresenter;
            if (passwordMenuDelegate == null) {
                AccountRepository schedulerRepository = provideAccountRepository();
                KeyStorage keyStorage = component.keyStorage();
                AppScope scope = provideAppScope();
                passwordMenuDelegate = new PasswordFetchScheduler(activity, schedulerRepository, keyStorage, scope);
                menuPresenter = passwordMenuDelegate;
            }
            AccountRepository adRepository = provideAccountRepository();
            ConfigSource configSource = provideConfigSource();
            TextFormatter formatter = textFormatter;
            if (formatter == null) {
                formatter = new TextFormatter((byte) 25);
                textFormatter = formatter;
            }
            NetworkRepository networkRepository = passwordManager;
            if (networkRepository == null) {
                // Only this method creates the NetworkRepository. It reads appComponent's
                // application field directly, and uses the metrics reporter, the client config and
                // a CallbackAdapter over the activity.
                Application application = component.application;
                MetricsReporter metricsReporter = component.metricsReporter();
                ClientConfig clientConfig = component.clientConfig();
                CallbackAdapter callbackAdapter = new CallbackAdapter((byte) 17, activity);
                AppScope scope = provideAppScope();
                networkRepository = passwordManager = new NetworkRepository(application, metricsReporter, clientConfig, callbackAdapter, scope);
            }
            ActionHolder3 networkHolder = new ActionHolder3(networkRepository);
            AdComponent adComponent = new AdComponent(adRepository, configSource, formatter, networkHolder, (byte) 0);
            ConfigSource configSource2 = provideConfigSource();
            // This second lookup finds the formatter cached a few steps earlier, so the same
            // TextFormatter goes to both AdComponent and FillRouter.
            TextFormatter formatter2 = textFormatter;
            if (formatter2 == null) {
                formatter2 = new TextFormatter((byte) 25);
                textFormatter = formatter2;
            }

            return this.mainFlow = new FillRouter(activity, repository, helper, dataAdapter, passwordMenuDelegate, adComponent,
                    configSource2, formatter2);
        }

        return fillRouter;
    }

    /**
     * AppScope takes no arguments, so any provider can call this at any point without triggering
     * further construction.
     */
    public final AppScope provideAppScope() {
        AppScope sharedState = this.sharedState;
        return sharedState != null
                ? sharedState
                : (this.sharedState = new AppScope());
    }

    /**
     * Built once from the activity, the scope and a new WebSdkHelper.
     */
    public final SoftKeyboardController provideSoftKeyboardController() {
        SoftKeyboardController keyboardController = this.appInfo;
        if (keyboardController == null) {
            keyboardController = new SoftKeyboardController(this.activity, provideAppScope(), new WebSdkHelper((byte) 5));
            this.appInfo = keyboardController;
        }
        return keyboardController;
    }

    /**
     * The ViewStateBinder is new and held only by this helper, while the AlertBuilder and
     * FragmentHost are the shared ones.
     */
    public final DelegateHelper provideDelegateHelper() {
        DelegateHelper delegateHelper = this.browserHelper;
        if (delegateHelper == null) {
            delegateHelper = new DelegateHelper(new ViewStateBinder(this.activity, provideAlertBuilder(), (byte) 9),
                    provideFragmentHost(), this.appComponent.passwordController());
            this.browserHelper = delegateHelper;
        }
        return delegateHelper;
    }

    /**
     * Wraps the shared scope and is created on first use.
     */
    public final DataAdapter provideDataAdapter() {
        DataAdapter ioExecutor = this.ioExecutor;
        return ioExecutor != null
                ? ioExecutor
                : (this.ioExecutor = new DataAdapter(provideAppScope()));
    }

    /**
     * ConfigSource is created with a no-argument constructor and then populated field by field, so
     * all seven fields are set before it is cached and returned. The PreferenceHolder it receives
     * wraps the shared fragment navigator and AuthRouter, and provideWebAuthFlow reuses that same
     * holder for its PreferenceBinding.
     */
    public final ConfigSource provideConfigSource() {
        ConfigSource configSource = this.backendConfig;
        if (configSource == null) {
            PassmanPasswordsActivity activity = this.activity;
            PreferenceHolder holder = this.preferenceHolder;
            if (holder == null) {
                PreferenceFragmentNavigator fragmentNavigator = this.storage;
                if (fragmentNavigator == null) {
                    TypedDelegate typedDelegate = new TypedDelegate(activity);
                    Context2 context2 = new Context2((byte) 12);
                    fragmentNavigator = new PreferenceFragmentNavigator(activity, typedDelegate, context2);
                    this.storage = fragmentNavigator;
                }
                AuthRouter router = provideAuthRouter();
                holder = new PreferenceHolder((byte) 2);
                holder.navigator = fragmentNavigator;
                holder.router = router;
                Logger8.instance();
                this.preferenceHolder = holder;
            }
            AccountRepository repository = provideAccountRepository();
            FragmentHost fragmentHost = provideFragmentHost();
            TypedHolder6 typedHolder = this.accountStore;
            if (typedHolder == null) {
                typedHolder = new TypedHolder6((byte) 22);
                this.accountStore = typedHolder;
            }
            PasswordController passwordController = this.appComponent.passwordController();
            DispatchingSession session = provideDispatchingSession();
            configSource = new ConfigSource();
            configSource.activity = activity;
            configSource.preferenceHolder = holder;
            configSource.accountRepository = repository;
            configSource.fragmentHost = fragmentHost;
            configSource.accountStore = typedHolder;
            configSource.passwordController = passwordController;
            configSource.dispatchingSession = session;
            Logger8.instance();
            this.backendConfig = configSource;
        }
        return configSource;
    }

    /**
     * Built from the Application held by appComponent and the shared stateHolder, creating that
     * holder if needed.
     */
    public final ViewLayoutTracker provideViewLayoutTracker() {
        ViewLayoutTracker loaderFactory = this.resourceLoader;
        return loaderFactory != null
                ? loaderFactory
                : (this.resourceLoader = new ViewLayoutTracker(appComponent.application, this.stateHolder != null ? this.stateHolder : (this.stateHolder = new ContextHolder8())));
    }

    /**
     * Receives callbacks with ids 12 and 14, which match the SheetLayout and ExecutorProvider
     * cases that build new objects per call. It also receives suppliers with ids 13 and 2,
     * matching the list screen controller and sign-in state, rather than built instances.
     */
    public final ModalController provideModalController() {
        ModalController navigator = this.navigator;

        if (navigator == null) {
            PassmanPasswordsActivity activity = this.activity;
            ViewLayoutTracker layoutTracker = provideViewLayoutTracker();
            ComponentCallback callback = new ComponentCallback(this, 12, (byte) 13);
            ActionHolder3 listScreenHolder = new ActionHolder3(new TypedSupplier(this, 13, (byte) 19));
            ComponentCallback callback2 = new ComponentCallback(this, 14, (byte) 13);
            TypedSupplier signinSupplier = new TypedSupplier(this, 2, (byte) 19);
            // Shares the EventBus field with case 11 of provide, so both see one bus.
            EventBus bus = this.eventBus;
            if (bus == null) {
                bus = new EventBus(provideAppScope());
                this.eventBus = bus;
            }

            SoftKeyboardController keyboardController = provideSoftKeyboardController();
            AppScope scope = provideAppScope();
            BottomSheetFactory sheetFactory = provideBottomSheetFactory();
            WebSdkHelper helper = new WebSdkHelper((byte) 10);
            return this.navigator = new ModalController(activity, layoutTracker, callback, listScreenHolder, callback2, signinSupplier,
                    bus, keyboardController, scope, sheetFactory, helper);
        }

        return navigator;
    }

    /**
     * Built once from the activity and the shared AuthEventTracker.
     */
    public final AlertBuilder provideAlertBuilder() {
        AlertBuilder sessionLauncher = this.sessionLauncher;

        if (sessionLauncher == null) {
            sessionLauncher = new AlertBuilder(this.activity, provideAuthEventTracker());
            this.sessionLauncher = sessionLauncher;
        }

        return sessionLauncher;
    }

    /**
     * Reads the provider field of the shared ContextHolder9 once and wraps that value in a new
     * PasswordInfoSource. The CardsController also receives the shared AuthStateStore.
     */
    public final CardsController provideCardsController() {
        CardsController urlHandler = this.urlHandler;
        if (urlHandler == null) {
            PassmanPasswordsActivity activity = this.activity;
            ContextHolder9 holder = this.loginHelper;
            if (holder == null) {
                holder = new ContextHolder9(activity);
                this.loginHelper = holder;
            }
            InfoProvider provider = holder.provider;
            PasswordInfoSource infoSource = new PasswordInfoSource(provider);
            AuthStateStore stateStore = provideAuthStateStore();
            urlHandler = new CardsController(activity, infoSource, stateStore);
            this.urlHandler = urlHandler;
        }
        return urlHandler;
    }

    /**
     * Wraps only the activity and is created on first use.
     */
    public final FragmentHost provideFragmentHost() {
        FragmentHost notificationHelper = this.notificationHelper;
        return notificationHelper != null
                ? notificationHelper
                : (this.notificationHelper = new FragmentHost(this.activity));
    }

    /**
     * Forms a chain of three wrappers: a BottomSheetAction over the shared bottom sheet factory,
     * inside a SessionQueue, inside the session. Only the outer session is cached.
     */
    public final DispatchingSession provideDispatchingSession() {
        DispatchingSession session = this.sessionProvider;
        if (session == null) {
            session = new DispatchingSession(new SessionQueue(new BottomSheetAction((byte) 20, provideBottomSheetFactory())));
            this.sessionProvider = session;
        }
        return session;
    }

    /**
     * Starts from ActionHolder3.EMPTY wrapped in an ActionWrapper, with the shared tracker.
     */
    public final AuthStateStore provideAuthStateStore() {
        AuthStateStore stateStore = this.authStateStore;
        if (stateStore == null) {
            stateStore = new AuthStateStore(new ActionWrapper(ActionHolder3.EMPTY), provideAuthEventTracker());
            this.authStateStore = stateStore;
        }
        return stateStore;
    }

    /**
     * Needs the login workflow, the shared PreferenceFragmentNavigator and a PreferenceBinding
     * over the shared PreferenceHolder. If provideConfigSource ran first, the navigator and holder
     * are reused; otherwise this method creates them and provideConfigSource reuses them later.
     * The binding is stored in its own field, so it is built once.
     */
    public final WebAuthFlow provideWebAuthFlow() {
        PassmanPasswordsActivity activity = this.activity;
        WebAuthFlow flowController = this.flowController;

        if (flowController == null) {
            ContextDelegate delegate = provideLoginWorkflow();
            PreferenceFragmentNavigator fragmentNavigator = this.storage;
            if (fragmentNavigator == null) {
                TypedDelegate typedDelegate = new TypedDelegate(activity);
                Context2 context2 = new Context2((byte) 12);
                fragmentNavigator = new PreferenceFragmentNavigator(activity, typedDelegate, context2);
                this.storage = fragmentNavigator;
            }
            PreferenceFragmentNavigator navigatorArg = fragmentNavigator;
            PreferenceBinding binding = this.preferenceBinding;
            if (binding == null) {
                PreferenceHolder holder = this.preferenceHolder;
                if (holder == null) {
                    if (navigatorArg == null) {
                        TypedDelegate typedDelegate = new TypedDelegate(activity);
                        Context2 context2 = new Context2((byte) 12);
                        navigatorArg = new PreferenceFragmentNavigator(activity, typedDelegate, context2);
                        this.storage = navigatorArg;
                    }
                    AuthRouter router = provideAuthRouter();
                    holder = new PreferenceHolder((byte) 2);
                    holder.navigator = navigatorArg;
                    holder.router = router;
                    Logger8.instance();
                    this.preferenceHolder = holder;
                }
                binding = new PreferenceBinding();
                binding.preferenceHolder = holder;
                Logger8.instance();
                this.preferenceBinding = binding;
            }

            ActionHolder3 bindingHolder = new ActionHolder3(binding);
            AppScope scope = provideAppScope();
            flowController = new WebAuthFlow(activity, delegate, fragmentNavigator, bindingHolder, scope);
            this.flowController = flowController;
        }

        return flowController;
    }
}
