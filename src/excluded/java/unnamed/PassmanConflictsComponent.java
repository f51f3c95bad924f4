/*
 * Assembles the objects behind the password conflicts settings screen for one activity. Each
 * getter builds its object on the first call from the activity, the shared ComponentsHolder and
 * other getters, stores it in a field and returns that same instance afterwards. Most objects
 * receive the one AppScope from getAppScope. Helpers such as the ContextHolder8, BannerController,
 * NativeRouterAdapter and ActivityResultHolder are shared, so whichever caller runs first creates
 * them. createComponent maps integer indexes to getters, new objects or lists, and the same
 * numbers are handed to the ComponentProvider18 and ComponentCallback instances built here. The
 * activity and componentsHolder fields must be assigned before any getter runs, because many
 * methods dereference componentsHolder.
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
import com.yandex.browser.passman.KeyConflictsController;
import com.yandex.browser.preferences.activities.PassmanConflictsSettingsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field starts null and is filled at most once by the getter or createComponent branch that
 * needs it; after that the cached instance is reused.
 */
public final class PassmanConflictsComponent implements AppDeps, LifecycleComponentProvider {
    /**
     * Shared by getModalController and createComponent index 9; both build it with the same
     * AppScope when it is still null.
     */
    public ConflictsStateHolder conflictsStateHolder;
    public AccountSyncController accountSyncController;
    public AccountSyncPresenter accountSyncPresenter;
    public PassportLoginDelegate passportLoginDelegate;
    public UiStateTracker uiStateTracker;
    public PasswordImportController passwordImportController;
    public PasswordPromptController passwordPromptController;
    public PasswordExportController passwordExportController;
    public ConflictsToolbarController conflictsToolbarController;
    public PortalLoginController portalLoginController;
    /**
     * Shared by getPassportScreenOpener and createComponent index 8, so the registry behind the
     * launcher belongs to the holder that index 8 lists.
     */
    public ActivityResultHolder activityResultHolder;
    public PassportScreenOpener passportScreenOpener;
    /**
     * Shared by the export and import controller blocks of createComponent index 6; the first of
     * the two to run creates it.
     */
    public NativeRouterAdapter nativeRouterAdapter;
    public KeyboardController keyboardController;
    /**
     * Must be set before any getter runs; nearly every object built here takes it as a constructor
     * argument.
     */
    public PassmanConflictsSettingsActivity activity;
    /**
     * Must be set before any getter runs, since many getters call its factory methods such as
     * passwordOrchestrator and authApi.
     */
    public ComponentsHolder componentsHolder;
    public ActivityScreenInfo screenInfo;
    public ActivityHost activityHost;
    public AppScope appScope;
    public BrowserComponentHub componentHub;
    public PaymentSdkController passwordController;
    public ErrorMapper errorMapper;
    public ThemeProvider themeProvider;
    public DialogController dialogController;
    public SnackbarController snackbarController;
    public NavigationController navigationController;
    public ConflictsListBinder conflictsListBinder;
    public ConflictsController conflictsController;
    public ConflictsListAdapter conflictsListAdapter;
    public ReportLog reportLog;
    /**
     * One ContextHolder8 shared by getScreenInfo, getViewLayoutTracker and getBottomSheetFactory;
     * each creates it if it is still null.
     */
    public ContextHolder8 contextHolder;
    /**
     * Shared by getActivityHost and createComponent index 6, so the host and the lifecycle list
     * hold the same banner.
     */
    public BannerController bannerController;
    public PermissionRequester permissionRequester;
    public ModalController modalController;
    public MenuController menuController;
    public LoginComponent loginComponent;
    public InsetsObserver insetsObserver;
    public ViewLayoutTracker viewLayoutTracker;
    public ConflictsScreenController conflictsScreenController;
    public BottomSheetFactory bottomSheetFactory;
    public ShareController shareController;
    public PassportLoginCoordinator passportLoginCoordinator;

    /**
     * Every scope-taking object in this class gets this instance, and getConflictsController
     * registers its controller in it.
     */
    public final AppScope getAppScope() {
        AppScope scope = this.appScope;
        if (scope == null) {
            scope = new AppScope();
            this.appScope = scope;
        }
        return scope;
    }

    @Override
    public final ActionHolder3 getActivityHostProvider() {
        ActivityHost host = getActivityHost();
        return new ActionHolder3(host);
    }

    public final ThemeProvider getThemeProvider() {
        ThemeProvider provider = this.themeProvider;
        if (provider == null) {
            // The ThemeProvider gets the shared AppScope and a new WebSdkHelper built with byte 5
            // on its first call.
            provider = new ThemeProvider(activity, getAppScope(), new WebSdkHelper((byte) 5));
            this.themeProvider = provider;
        }
        return provider;
    }

    @Override
    public final PaymentSdkController getPasswordController() {
        // Building the controller also builds, through their getters, the ModalController,
        // MenuController and LoginComponent, and with them the ViewLayoutTracker, ThemeProvider,
        // BottomSheetFactory and other objects they need.
        PassmanConflictsSettingsActivity activity = this.activity;
        PaymentSdkController controller = this.passwordController;
        if (controller == null) {
            ModalController modal = getModalController();
            PasswordOrchestrator orchestrator = componentsHolder.passwordOrchestrator();
            MenuController menu = getMenuController();
            ActionHolder3 menuHolder = new ActionHolder3(menu);
            // The ErrorMapper is created only here and then kept in errorMapper for later calls.
            ErrorMapper mapper = this.errorMapper;
            if (mapper == null) {
                mapper = new ErrorMapper();
                this.errorMapper = mapper;
            }
            ActionHolder3 mapperHolder = new ActionHolder3(mapper);
            LoginComponent login = getLoginComponent();
            // A new SqlMetadataStore is built once, together with the controller, and only the
            // controller keeps it.
            SqlMetadataStore metadataStore = new SqlMetadataStore(activity, new AnimationOwner((byte) 17, activity));
            controller = new PaymentSdkController(activity, modal, orchestrator, menuHolder, mapperHolder, login, metadataStore);
            this.passwordController = controller;
        }
        return controller;
    }

    @Override
    public final List getBeforeFragmentsRestoredDelegates() {
        ArrayList list = new ArrayList<>(1);
        list.add(new FragmentRestoreDelegate(activity, new ComponentProvider18(this, 4, (byte) 17)));
        return list;
    }

    @Override
    public final ActivityScreenInfo getScreenInfo() {
        // The screen info is built once and shares the ContextHolder8 used by the layout tracker
        // and the bottom sheet factory.
        ActivityScreenInfo info = this.screenInfo;
        if (info == null) {
            PassmanConflictsSettingsActivity activity = this.activity;
            ContextHolder8 holder = this.contextHolder;
            if (holder == null) {
                holder = new ContextHolder8();
                this.contextHolder = holder;
            }
            info = new ActivityScreenInfo(activity, holder);
            this.screenInfo = info;
        }
        return info;
    }

    public final ConflictsScreenController getConflictsScreenController() {
        // The controller is built with the no-argument constructor and its fields are then set
        // directly, so it is complete only after these assignments.
        ConflictsScreenController controller = this.conflictsScreenController;
        if (controller == null) {
            PassmanConflictsSettingsActivity activity = this.activity;
            // Calls getConflictsController first, which subscribes to the KeyConflictsController,
            // so the screen controller never sees an unsubscribed conflicts controller.
            ConflictsController conflicts = getConflictsController();
            PassmanFacade facade = componentsHolder.passmanFacade();
            controller = new ConflictsScreenController();
            controller.activity = activity;
            controller.conflictsController = conflicts;
            controller.passmanFacade = facade;
            Logger6.trace();
            this.conflictsScreenController = controller;
        }
        return controller;
    }

    @Override
    public final ComponentLifecycle lifecycle() {
        // The hub is built once. The five ComponentProvider18 instances carry indexes 5 to 9, the
        // numbers for which createComponent returns lists: an empty list for 5, nine objects for
        // 6, four for 7, one for 8 and four for 9.
        BrowserComponentHub hub = this.componentHub;
        if (hub == null) {
            hub = new BrowserComponentHub(componentsHolder.authApi(),
                    new LifecycleObserverSet(activity, getAppScope(), new ComponentProvider18(this, 5, (byte) 17), new ComponentProvider18(this, 6, (byte) 17),
                    new ComponentProvider18(this, 7, (byte) 17), new ComponentProvider18(this, 8, (byte) 17), new ComponentProvider18(this, 9, (byte) 17)));
            this.componentHub = hub;
        }
        return hub;
    }

    public final ConflictsController getConflictsController() {
        // Wraps the instance returned by KeyConflictsController.getInstance(), and the steps run
        // in a fixed order.
        ConflictsController controller = this.conflictsController;
        if (controller == null) {
            AppScope scope = getAppScope();
            controller = new ConflictsController();
            KeyConflictsController keyConflictsController = KeyConflictsController.getInstance();
            controller.keyConflictsController = keyConflictsController;
            // The listener is pointed at this controller before it is subscribed, so any
            // notification it receives has a target.
            ConflictsListener listener = new ConflictsListener((byte) 0);
            listener.controller = controller;
            Logger6.trace();
            controller.listener = listener;
            controller.observers = new ObserverList();
            // The field first holds an empty array, so it is not null before the shared
            // controller's current array is copied in below.
            controller.conflicts = new KeyConflictsController.KeyConflict[0];
            // The listener subscribes before the current conflicts are read, so a change made
            // after this point reaches the controller through the listener.
            keyConflictsController.observers.addObserver(listener);
            controller.conflicts = keyConflictsController.conflicts;
            // Registered in the shared AppScope, which ties the controller to the scope used by
            // the rest of this component.
            scope.register(controller);
            Logger6.trace();
            this.conflictsController = controller;
        }
        return controller;
    }

    public final ViewLayoutTracker getViewLayoutTracker() {
        ViewLayoutTracker tracker = this.viewLayoutTracker;
        if (tracker == null) {
            // Takes the Application from componentsHolder, not the activity, together with the
            // shared ContextHolder8.
            Application application = componentsHolder.application;
            ContextHolder8 holder = this.contextHolder;
            if (holder == null) {
                holder = new ContextHolder8();
                this.contextHolder = holder;
            }
            tracker = new ViewLayoutTracker(application, holder);
            this.viewLayoutTracker = tracker;
        }
        return tracker;
    }

    public final ModalController getModalController() {
        // Builds the modal controller once from the tracker, the theme, the scope, the bottom
        // sheet factory and several deferred references.
        ModalController controller = this.modalController;
        if (controller == null) {
            PassmanConflictsSettingsActivity activity = this.activity;
            ViewLayoutTracker tracker = getViewLayoutTracker();
            // Callback index 10 and provider index 11 are the numbers for which createComponent
            // builds a ConflictsEventsCoordinator and returns the cached PassportLoginCoordinator.
            ComponentCallback eventsCoordinatorCallback = new ComponentCallback(this, 10, (byte) 11);
            ComponentProvider18 loginCoordinatorProvider = new ComponentProvider18(this, 11, (byte) 17);
            ActionHolder3 loginCoordinatorHolder = new ActionHolder3(loginCoordinatorProvider);
            // Index 12 is the number for which createComponent returns a new
            // NavigationBackHandler, and provider index 3 is the number for which it returns
            // getLoginComponent().
            ComponentCallback backHandlerCallback = new ComponentCallback(this, 12, (byte) 11);
            ComponentProvider18 loginComponentProvider = new ComponentProvider18(this, 3, (byte) 17);
            ConflictsStateHolder stateHolder = conflictsStateHolder;
            if (stateHolder == null) {
                AppScope scope = getAppScope();
                stateHolder = new ConflictsStateHolder(scope);
                conflictsStateHolder = stateHolder;
            }
            ThemeProvider theme = getThemeProvider();
            AppScope scope = getAppScope();
            BottomSheetFactory sheetFactory = getBottomSheetFactory();
            WebSdkHelper helper = new WebSdkHelper((byte) 10);
            // The new controller is stored in the field and returned in one expression, so later
            // calls take the cached branch.
            return this.modalController = new ModalController(activity, tracker, eventsCoordinatorCallback, loginCoordinatorHolder, backHandlerCallback, loginComponentProvider, stateHolder, theme, scope, sheetFactory, helper);
        }
        return controller;
    }

    public final KeyboardController getKeyboardController() {
        KeyboardController controller = keyboardController;
        if (controller == null) {
            // The keyboard controller shares the InsetsObserver used by the navigation, notifier
            // and prompt objects.
            controller = new KeyboardController(activity, getInsetsObserver());
            keyboardController = controller;
        }
        return controller;
    }

    public final PassportScreenOpener getPassportScreenOpener() {
        PassportScreenOpener opener = passportScreenOpener;
        if (opener == null) {
            PassmanConflictsSettingsActivity activity = this.activity;
            ActivityResultHolder resultHolder = activityResultHolder;
            if (resultHolder == null) {
                resultHolder = new ActivityResultHolder(activity);
                activityResultHolder = resultHolder;
            }
            // The launcher is bound to the registry of the shared ActivityResultHolder.
            ResultRegistry registry = resultHolder.resultRegistry;
            ResultLauncher launcher = new ResultLauncher(registry);
            NavigationController navigation = getNavigationController();
            opener = new PassportScreenOpener(activity, launcher, navigation);
            passportScreenOpener = opener;
        }
        return opener;
    }

    public final MenuController getMenuController() {
        MenuController controller = this.menuController;
        if (controller == null) {
            controller = new MenuController(activity);
            this.menuController = controller;
        }
        return controller;
    }

    public final NavigationController getNavigationController() {
        NavigationController controller = this.navigationController;
        if (controller == null) {
            // Navigation uses ActionHolder3.DEFAULT as its host provider instead of a
            // component-specific holder.
            controller = new NavigationController(new NavigationHostProvider(ActionHolder3.DEFAULT), getInsetsObserver());
            this.navigationController = controller;
        }
        return controller;
    }

    public final ActivityHost getActivityHost() {
        // Builds the host once, and with it the banner and the permission requester it needs.
        PassmanConflictsSettingsActivity activity = this.activity;
        ActivityHost host = this.activityHost;
        if (host == null) {
            BannerController banner = this.bannerController;
            if (banner == null) {
                banner = new BannerController(activity, (byte) 0);
                this.bannerController = banner;
            }
            PermissionRequester requester = this.permissionRequester;
            // The PermissionRequester is created only here, from a new PermissionChecker and a
            // PermissionRationale built with byte 12.
            if (requester == null) {
                PermissionChecker checker = new PermissionChecker(activity);
                PermissionRationale rationale = new PermissionRationale((byte) 12);
                requester = new PermissionRequester(activity, checker, rationale);
                this.permissionRequester = requester;
            }
            ActionHolder3 defaultHolder = ActionHolder3.DEFAULT;
            AppScope scope = getAppScope();
            host = new ActivityHost(activity, banner, requester, defaultHolder, scope);
            this.activityHost = host;
        }
        return host;
    }

    public final BottomSheetFactory getBottomSheetFactory() {
        BottomSheetFactory factory = this.bottomSheetFactory;
        if (factory == null) {
            PassmanConflictsSettingsActivity activity = this.activity;
            BottomSheetStyle style = new BottomSheetStyle();
            ContextHolder8 holder = this.contextHolder;
            if (holder == null) {
                holder = new ContextHolder8();
                this.contextHolder = holder;
            }
            // The factory gets a new BottomSheetStyle but the shared ContextHolder8.
            factory = new BottomSheetFactory(activity, style, holder);
            this.bottomSheetFactory = factory;
        }
        return factory;
    }

    public final LoginComponent getLoginComponent() {
        // Builds the login component once, together with the account sync controller and presenter
        // it needs.
        ComponentsHolder holder = componentsHolder;
        LoginComponent component = this.loginComponent;
        if (component == null) {
            ViewLayoutTracker tracker = getViewLayoutTracker();
            // The sync controller is shared with createComponent index 7, which builds the same
            // controller type with the same orchestrator and scope when this field is still null.
            AccountSyncController syncController = accountSyncController;
            if (syncController == null) {
                PasswordOrchestrator orchestrator = holder.passwordOrchestrator();
                AppScope scope = getAppScope();
                syncController = new AccountSyncController(orchestrator, scope);
                accountSyncController = syncController;
            }
            // This local keeps the controller that is passed to LoginComponent as its sync
            // controller argument.
            AccountSyncController currentSyncController = syncController;
            AccountSyncPresenter presenter = accountSyncPresenter;
            if (presenter == null) {
                PassmanConflictsSettingsActivity activity = this.activity;
                if (syncController == null) {
                    PasswordOrchestrator orchestrator = holder.passwordOrchestrator();
                    AppScope scope = getAppScope();
                    syncController = new AccountSyncController(orchestrator, scope);
                    accountSyncController = syncController;
                }
                PasswordOrchestrator orchestrator = holder.passwordOrchestrator();
                presenter = new AccountSyncPresenter(activity, syncController, orchestrator);
                accountSyncPresenter = presenter;
            }
            PasswordOrchestrator orchestrator = holder.passwordOrchestrator();
            // Building the LoginComponent also builds the PassportLoginDelegate through its
            // getter.
            PassportLoginDelegate delegate = getPassportLoginDelegate();
            ActionHolder3 delegateHolder = new ActionHolder3(delegate);
            AccountStateStore stateStore = holder.accountStateStore();
            // Provider index 0 is the number for which createComponent returns
            // getNavigationController().
            ComponentProvider18 navigationProvider = new ComponentProvider18(this, 0, (byte) 17);
            BottomSheetFactory sheetFactory = getBottomSheetFactory();
            WebSdkHelper helper = new WebSdkHelper((byte) 10);
            // The component is cached and returned in one expression.
            return this.loginComponent = new LoginComponent(tracker, currentSyncController, presenter, orchestrator, delegateHolder, stateStore, navigationProvider, sheetFactory, helper);
        }
        return component;
    }

    public final PassportLoginDelegate getPassportLoginDelegate() {
        // Builds the login delegate once from componentsHolder services and a lazily resolved
        // passport result registry.
        PassmanConflictsSettingsActivity activity = this.activity;
        ComponentsHolder holder = componentsHolder;
        PassportLoginDelegate delegate = passportLoginDelegate;
        if (delegate == null) {
            // Index 2 is the number for which createComponent returns the MenuController; the
            // three ComponentsHolderProvider instances use indexes 9, 24 and 10 on
            // componentsHolder.
            ComponentProvider18 menuProvider = new ComponentProvider18(this, 2, (byte) 17);
            ComponentsHolderProvider firstHolderProvider = new ComponentsHolderProvider(holder, 9, (byte) 1);
            ComponentsHolderProvider secondHolderProvider = new ComponentsHolderProvider(holder, 24, (byte) 1);
            LoginFlowDelegate accountStorage = holder.accountStorage();
            // The registry is given provider index 14, the number for which createComponent
            // returns a list holding the delegate this method builds.
            LazyPassportResultLauncherRegistry registry = LibPassportResultModule.provideLazyPassportResultLauncherRegistry(new WebSdkHelper((byte) 9),
                    activity, new ComponentProvider18(this, 14, (byte) 17));
            ComponentsHolderProvider thirdHolderProvider = new ComponentsHolderProvider(holder, 10, (byte) 1);
            PassportOpenUrlAppHandlerSearchAppImpl urlHandler = holder.passportOpenUrlAppHandler();
            // The cast holds only if provideLazyPassportResultLauncherRegistry returns exactly
            // that companion class; any other implementation makes it throw ClassCastException.
            LibPassportResultModule$Companion$provideLazyPassportResultLauncherRegistry$1 launcherRegistry = (LibPassportResultModule$Companion$provideLazyPassportResultLauncherRegistry$1) registry;
            return passportLoginDelegate = new PassportLoginDelegate(activity, menuProvider, firstHolderProvider, secondHolderProvider, accountStorage, launcherRegistry, thirdHolderProvider, urlHandler);
        }
        return delegate;
    }

    public final PasswordPromptController getPasswordPromptController() {
        PasswordPromptController controller = passwordPromptController;
        if (controller == null) {
            PassmanConflictsSettingsActivity activity;
            // The prompt controller gets a new PasswordPromptView for the activity together with
            // the shared insets observer, scope and orchestrator.
            return passwordPromptController = new PasswordPromptController(activity = this.activity, new PasswordPromptView(activity), getInsetsObserver(), getAppScope(), componentsHolder.passwordOrchestrator());
        }
        return controller;
    }

    public final InsetsObserver getInsetsObserver() {
        InsetsObserver observer = this.insetsObserver;
        if (observer == null) {
            // A single InsetsObserver on the shared AppScope feeds keyboard, navigation, prompt,
            // notifier and the state list of index 9.
            observer = new InsetsObserver(getAppScope());
            this.insetsObserver = observer;
        }
        return observer;
    }

    // Builds the component requested through a provider created with the given index.
    public final Object createComponent(int index) {
        // The activity and componentsHolder are read once into locals, so every branch uses the
        // same references.
        ComponentsHolder holder = componentsHolder;
        PassmanConflictsSettingsActivity activity = this.activity;
        // Indexes 0 to 3 and 13 return cached getter results. Indexes 10, 12 and 15 build a new
        // object on each call, and 11 caches its coordinator. Indexes 4 to 9 and 14 return a new
        // list on each call, though most list members are cached.
        switch (index) {
            case 0:
                return getNavigationController();
            case 1:
                return getModalController();
            case 2:
                return getMenuController();
            case 3:
                return getLoginComponent();
            case 4:
                {
                    ArrayList list = new ArrayList<>(1);
                    // The fragment factory delegate is built again on each call with provider
                    // index 14.
                    list.add(LibPassportResultModule.providePassportFragmentFactoryDelegate(new ComponentProvider18(this, 14,
                            (byte) 17)));
                    return list;
                }
            case 5:
                // Index 5 contributes an empty list.
                return new ArrayList<>(0);
            case 6:
                {
                    // Nine objects in a fixed order: scope, portal login, UI state tracker,
                    // export, import, banner, activity host, password prompt and toolbar. The
                    // capacity matches that count.
                    ArrayList list = new ArrayList<>(9);
                    list.add(getAppScope());
                    PortalLoginController portalLogin = portalLoginController;
                    if (portalLogin == null) {
                        // The portal login controller is built only here, from an account uid
                        // factory on the environment provider of componentsHolder.
                        InternalPassportEnvironmentProvider provider = holder.getEnvironmentProvider();
                        InternalAccountUidFactory factory = new InternalAccountUidFactory(provider);
                        PortalLoginFlowActivityLauncherImpl launcher = new PortalLoginFlowActivityLauncherImpl(factory);
                        AppScope scope = getAppScope();
                        portalLogin = new PortalLoginController(activity, launcher, scope);
                        portalLoginController = portalLogin;
                    }
                    list.add(portalLogin);
                    UiStateTracker stateTracker = uiStateTracker;
                    if (stateTracker == null) {
                        AppScope scope = getAppScope();
                        stateTracker = new UiStateTracker(scope);
                        uiStateTracker = stateTracker;
                    }
                    list.add(stateTracker);
                    PasswordExportController exportController = passwordExportController;
                    if (exportController == null) {
                        // Shared with the import block below, so both controllers get the same
                        // router adapter whichever branch creates it.
                        NativeRouterAdapter routerAdapter = nativeRouterAdapter;
                        if (routerAdapter == null) {
                            NetworkResolver resolver = holder.nativeMiniAppRouter();
                            routerAdapter = new NativeRouterAdapter(activity, resolver);
                            nativeRouterAdapter = routerAdapter;
                        }
                        // Provider indexes 1 and 13 are the numbers for which createComponent
                        // returns the ModalController and the PassportScreenOpener.
                        ComponentProvider18 modalProvider = new ComponentProvider18(this, 1, (byte) 17);
                        ActionHolder3 modalHolder = new ActionHolder3(modalProvider);
                        ComponentProvider18 screenOpenerProvider = new ComponentProvider18(this, 13, (byte) 17);
                        ComponentsHolderProvider holderProvider = new ComponentsHolderProvider(holder, 15, (byte) 1);
                        exportController = new PasswordExportController(activity, routerAdapter, modalHolder, screenOpenerProvider, holderProvider);
                        passwordExportController = exportController;
                    }
                    list.add(exportController);
                    PasswordImportController importController = passwordImportController;
                    if (importController == null) {
                        AppScope scope = getAppScope();
                        NativeRouterAdapter routerAdapter = nativeRouterAdapter;
                        if (routerAdapter == null) {
                            NetworkResolver resolver = holder.nativeMiniAppRouter();
                            routerAdapter = new NativeRouterAdapter(activity, resolver);
                            nativeRouterAdapter = routerAdapter;
                        }
                        ComponentProvider18 modalProvider = new ComponentProvider18(this, 1, (byte) 17);
                        // Callback index 15 is the number for which createComponent builds a new
                        // ImportSheetController on each call.
                        ComponentCallback importSheetCallback = new ComponentCallback(this, 15, (byte) 11);
                        ComponentProvider18 screenOpenerProvider = new ComponentProvider18(this, 13, (byte) 17);
                        ActionHolder3 screenOpenerHolder = new ActionHolder3(screenOpenerProvider);
                        ComponentProvider18 menuProvider = new ComponentProvider18(this, 2, (byte) 17);
                        ActionHolder3 menuHolder = new ActionHolder3(menuProvider);
                        ComponentsHolderProvider firstHolderProvider = new ComponentsHolderProvider(holder, 26, (byte) 1);
                        ComponentsHolderProvider secondHolderProvider = new ComponentsHolderProvider(holder, 15, (byte) 1);
                        importController = new PasswordImportController(activity, scope, routerAdapter, modalProvider, importSheetCallback, screenOpenerHolder, menuHolder, firstHolderProvider, secondHolderProvider);
                        passwordImportController = importController;
                    }
                    list.add(importController);
                    // Shares the banner with getActivityHost, so the host added next holds the
                    // same instance.
                    BannerController banner = this.bannerController;
                    if (banner == null) {
                        banner = new BannerController(activity, (byte) 0);
                        this.bannerController = banner;
                    }
                    list.add(banner);
                    list.add(getActivityHost());
                    list.add(getPasswordPromptController());
                    ConflictsToolbarController toolbarController = conflictsToolbarController;
                    if (toolbarController == null) {
                        // The toolbar controller uses a ToolbarBinder built with byte 9 on the
                        // cached keyboard controller.
                        ToolbarBinder binder = new ToolbarBinder(activity, getKeyboardController(), (byte) 9);
                        MenuController menu = getMenuController();
                        PasswordOrchestrator orchestrator = holder.passwordOrchestrator();
                        toolbarController = new ConflictsToolbarController(binder, menu, orchestrator);
                        conflictsToolbarController = toolbarController;
                    }
                    list.add(toolbarController);
                    return list;
                }
            case 7:
                {
                    // Four objects: prompt controller, login delegate, account sync presenter and
                    // menu controller.
                    ArrayList list = new ArrayList<>(4);
                    list.add(getPasswordPromptController());
                    list.add(getPassportLoginDelegate());
                    AccountSyncPresenter presenter = accountSyncPresenter;
                    // This branch builds the presenter with the same sync controller that
                    // getLoginComponent uses, so the two never hold different presenters.
                    if (presenter == null) {
                        AccountSyncController syncController = accountSyncController;
                        if (syncController == null) {
                            PasswordOrchestrator orchestrator = holder.passwordOrchestrator();
                            AppScope scope = getAppScope();
                            syncController = new AccountSyncController(orchestrator, scope);
                            accountSyncController = syncController;
                        }
                        PasswordOrchestrator orchestrator = holder.passwordOrchestrator();
                        presenter = new AccountSyncPresenter(activity, syncController, orchestrator);
                        accountSyncPresenter = presenter;
                    }
                    list.add(presenter);
                    list.add(getMenuController());
                    return list;
                }
            case 8:
                {
                    ArrayList list = new ArrayList<>(1);
                    // Shares the holder with getPassportScreenOpener, so both use the same result
                    // registry.
                    ActivityResultHolder resultHolder = activityResultHolder;
                    if (resultHolder == null) {
                        resultHolder = new ActivityResultHolder(activity);
                        activityResultHolder = resultHolder;
                    }
                    list.add(resultHolder);
                    return list;
                }
            case 9:
                {
                    // Four objects: scope, activity host, conflicts state holder and insets
                    // observer.
                    ArrayList list = new ArrayList<>(4);
                    list.add(getAppScope());
                    list.add(getActivityHost());
                    // Same holder field as getModalController, so the modal controller and this
                    // list see one instance.
                    ConflictsStateHolder stateHolder = conflictsStateHolder;
                    if (stateHolder == null) {
                        AppScope scope = getAppScope();
                        stateHolder = new ConflictsStateHolder(scope);
                        conflictsStateHolder = stateHolder;
                    }
                    list.add(stateHolder);
                    list.add(getInsetsObserver());
                    return list;
                }
            case 10:
                {
                    // A new coordinator, event handler and notifier are built on each call; the
                    // theme, keyboard, insets and scope inside them are the cached instances.
                    ThemeProvider theme = getThemeProvider();
                    EventHub eventHub = holder.eventHub();
                    AppScope scope = getAppScope();
                    ConflictsEventHandler eventHandler = new ConflictsEventHandler(theme, eventHub, scope);
                    getAppScope();
                    ConflictsNotifier notifier = new ConflictsNotifier(activity, getKeyboardController(), getInsetsObserver());
                    UiState uiState = holder.uiState();
                    AppScope coordinatorScope = getAppScope();
                    return new ConflictsEventsCoordinator(eventHandler, notifier, uiState, coordinatorScope);
                }
            case 11:
                {
                    // Unlike index 10, the coordinator is cached, so every request for index 11
                    // returns the same one.
                    PassportLoginCoordinator coordinator = this.passportLoginCoordinator;
                    if (coordinator == null) {
                        FragmentNavigator navigator = new FragmentNavigator(activity);
                        PassportScreenOpener opener = getPassportScreenOpener();
                        // The SnackbarController is created only here and kept in
                        // snackbarController.
                        SnackbarController snackbar = this.snackbarController;
                        if (snackbar == null) {
                            AppScope scope = getAppScope();
                            snackbar = new SnackbarController(activity, scope);
                            this.snackbarController = snackbar;
                        }
                        KeyboardController keyboard = getKeyboardController();
                        InsetsObserver insets = getInsetsObserver();
                        ActivityTransitionHelper transitionHelper = new ActivityTransitionHelper(activity, keyboard, insets, (byte) 10);
                        AppScope scope = getAppScope();
                        return this.passportLoginCoordinator = new PassportLoginCoordinator(navigator, opener, snackbar, transitionHelper, scope);
                    }
                    return coordinator;
                }
            case 12:
                {
                    NavigationController navigation = getNavigationController();
                    // A new back handler on each call, each wrapping the cached
                    // NavigationController.
                    return new NavigationBackHandler(navigation);
                }
            case 13:
                return getPassportScreenOpener();
            case 14:
                {
                    ArrayList list = new ArrayList<>(1);
                    list.add(getPassportLoginDelegate());
                    return list;
                }
            case 15:
                {
                    // A new ImportSheetFactory and ImportSheetController on each call, built over
                    // the cached bottom sheet factory, screen opener and menu.
                    BottomSheetFactory sheetFactory = getBottomSheetFactory();
                    ImportSheetFactory importSheetFactory = new ImportSheetFactory(activity, sheetFactory);
                    PassportScreenOpener opener = getPassportScreenOpener();
                    ActionHolder3 openerHolder = new ActionHolder3(opener);
                    MenuController menu = getMenuController();
                    ActionHolder3 menuHolder = new ActionHolder3(menu);
                    return new ImportSheetController(importSheetFactory, openerHolder, menuHolder, activity);
                }
            default:
                // Any index outside 0 to 15 goes to Errors.unreachable; null is returned only if
                // that call returns normally.
                Errors.unreachable();
                return null;
        }
    }
}
