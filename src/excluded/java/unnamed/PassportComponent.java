/*
 * Lazily builds and caches the object graph behind PassmanEncryptionSettingsActivity. Each getter
 * returns its field if set; otherwise it constructs the object from other getters, stores it and
 * returns it. Each cached object is therefore built once per component and shared by everything
 * that asks for it. getPreferenceStore sits at the root, and most objects receive that same
 * AppScope. appComponent and activity must be assigned before any getter that reads them.
 * createFromIndex maps the numbers 0 to 15 to objects or lists; the same numbers appear as the
 * integer arguments of the TypedSupplier and ComponentCallback objects built here.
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
import com.yandex.browser.preferences.activities.PassmanEncryptionSettingsActivity;

import java.util.ArrayList;
import java.util.List;

public final class PassportComponent implements AppDeps, ActivityComponentHost, ScreenStateProvider {
    /**
     * Source of app-wide dependencies such as the password controller, account data source, host
     * config and counter; the getters that read it fail with NullPointerException if it is unset.
     */
    public AppComponent2 appComponent;
    /**
     * The activity is passed directly into most constructors here, so it must be set before the
     * first build.
     */
    public PassmanEncryptionSettingsActivity activity;
    /**
     * Holds the AppScope shared across this graph; null until getPreferenceStore first runs.
     */
    public AppScope preferenceStore;
    public BrowserComponentHub lifecycleObserver;
    public FieldsHolder hostResolver;
    public ControllerHelper networkMonitor;
    public BottomSheetFactory trackingHelper;
    public ResourceProvider4 passportPreferences;
    public ModalController loginComponent;
    public WebViewSetup webViewSetup;
    public AccountRepository accountRepository;
    public SoftKeyboardController webViewFactory;
    public DelegateHelper sessionManager;
    public EventBus eventBus;
    public DetailsPresenter uiStateManager;
    public CardsController dialogRouter;
    public AuthStateStore authApiClient;
    public PermissionsHelper navigationController;
    public Callbacks webAuthFactory;
    public PanelState3 clipboardHelper;
    public AuthFlow viewModelFactory;
    public WebAuthFlow urlFilter;
    public PassmanEncryptionModeController uriBuilder;
    public FragmentHost activityHelper;
    public LoginComponent accountSwitcher;
    public CashbackMenu permissionChecker;
    public AuthController dialogController;
    public ContextHolder8 jsonParser;
    public KeyguardSuggestionController flowNavigator;
    public ViewLayoutTracker photoLoader;
    public AccountsCache cookieStorage;
    public CameraHolder2 statsTracker;
    public RecoveryKeyResultHandler pinManager;
    public AnalyticsTracker3 sessionCache;
    public AccountStore3 accountSyncer;
    public AccountPicker loginLauncher;
    public PassportResultRegistrar passportResultRegistry;
    public ContextHolder9 resourceProvider;
    public FileUploader fileUploader;

    /**
     * Has no dependencies of its own, so every other getter can call it first without any ordering
     * concern.
     */
    public final AppScope getPreferenceStore() {
        AppScope appScopeVar = this.preferenceStore;
        if(appScopeVar == null) {
            AppScope appScopeVar2 = new AppScope();
            this.preferenceStore = appScopeVar2;
            return appScopeVar2;
        }
        return appScopeVar;
    }

    @Override
    public final AuthFlow createViewModelFactory() {
        AuthFlow authFlowVar = this.viewModelFactory;
        if(authFlowVar == null) {
            ModalController modalControllerVar = this.createLoginComponent();
            DelegateHelper delegateHelperVar = this.createSessionManager();
            ActionHolder3 actionHolderVar2 = new ActionHolder3(delegateHelperVar);
            CardsController cardsControllerVar = this.getDialogRouter();
            ActionHolder3 actionHolderVar3 = new ActionHolder3(cardsControllerVar);
            PasswordController passwordControllerVar = this.appComponent.getPasswordController();
            authFlowVar = new AuthFlow(modalControllerVar, actionHolderVar2, actionHolderVar3, passwordControllerVar);
            this.viewModelFactory = authFlowVar;
            return authFlowVar;
        }
        return authFlowVar;
    }

    @Override
    public final ActionHolder3 createCallbackRef() {
        WebAuthFlow webAuthFlowVar = this.getWebViewSetup();
        return new ActionHolder3(webAuthFlowVar);
    }

    public final DelegateHelper createSessionManager() {
        DelegateHelper basePresenterVar = this.sessionManager;
        if(basePresenterVar == null) {
            // The ActivityEventHandler takes the event bus, so getEventBus runs first, and through
            // it getPassportPreferences and getPreferenceStore.
            basePresenterVar = new DelegateHelper(new ActivityEventHandler(this.activity, this.getEventBus(), ((byte)9)), this.getActivityHelper(), this.appComponent.getPasswordController());
            this.sessionManager = basePresenterVar;
            return basePresenterVar;
        }
        return basePresenterVar;
    }

    @Override
    public final PermissionsHelper createNavigationController() {
        AppComponent2 appComponentVar = this.appComponent;
        PermissionsHelper permissionsHelperVar = this.navigationController;
        if(permissionsHelperVar == null) {
            PassmanEncryptionSettingsActivity activityVar = this.activity;
            Object rendererDefault = RendererHolder.defaultInstance;
            AuthStateStore authStateStoreVar = this.getAuthApiClient();
            ViewLayoutTracker uilImageViewVar = this.createPhotoLoader();
            AccountsCache accountsCacheVar = this.cookieStorage;
            // AccountsCache has no getter of its own. It is built inline from the app's account
            // data source, callback list cache and preference store.
            if(accountsCacheVar == null) {
                accountsCacheVar = new AccountsCache(appComponentVar.getAccountDataSource(), appComponentVar.callbackListCache(), this.getPreferenceStore());
                this.cookieStorage = accountsCacheVar;
            }
            BottomSheetFactory bottomSheetFactoryVar = this.getTrackingHelper();
            RendererHolder rendererHolderVar2 = new RendererHolder(activityVar, authStateStoreVar, uilImageViewVar, accountsCacheVar, bottomSheetFactoryVar);
            AuthStateStore authStateStoreVar2 = this.getAuthApiClient();
            AccountsCache accountsCacheVar2 = this.cookieStorage;
            // The block above has already set cookieStorage, so this check finds it and the
            // PermissionsHelper gets the same cache as the RendererHolder.
            if(accountsCacheVar2 == null) {
                accountsCacheVar2 = new AccountsCache(appComponentVar.getAccountDataSource(), appComponentVar.callbackListCache(), this.getPreferenceStore());
                this.cookieStorage = accountsCacheVar2;
            }
            permissionsHelperVar = new PermissionsHelper(activityVar, rendererHolderVar2, authStateStoreVar2, accountsCacheVar2);
            this.navigationController = permissionsHelperVar;
            return permissionsHelperVar;
        }
        return permissionsHelperVar;
    }

    public final ViewLayoutTracker createPhotoLoader() {
        ViewLayoutTracker uilImageViewVar = this.photoLoader;
        if(uilImageViewVar == null) {
            Application application = this.appComponent.application;
            // The ContextHolder8 in jsonParser is shared with createWebAuth and getTrackingHelper;
            // whichever of the three runs first creates it.
            ContextHolder8 jsonParserVar = this.jsonParser;
            if(jsonParserVar == null) {
                jsonParserVar = new ContextHolder8();
                this.jsonParser = jsonParserVar;
            }
            uilImageViewVar = new ViewLayoutTracker(application, jsonParserVar);
            this.photoLoader = uilImageViewVar;
            return uilImageViewVar;
        }
        return uilImageViewVar;
    }

    public final ModalController createLoginComponent() {
        PassmanEncryptionSettingsActivity activityVar = this.activity;
        ModalController modalControllerVar = this.loginComponent;
        if(modalControllerVar == null) {
            ViewLayoutTracker uilImageViewVar2 = this.createPhotoLoader();
            // The ComponentCallback and TypedSupplier objects here receive this component together
            // with the numbers 10, 11, 12 and 0.
            ComponentCallback componentCallbackVar = new ComponentCallback(this, 10, ((byte)12));
            ActionHolder3 actionHolderVar2 = new ActionHolder3(new TypedSupplier(this, 11, ((byte)18)));
            ComponentCallback componentCallbackVar2 = new ComponentCallback(this, 12, ((byte)12));
            TypedSupplier typedSupplierVar = new TypedSupplier(this, 0, ((byte)18));
            // This AccountRepository is the same instance that case 9 of createFromIndex adds to
            // its list. The SoftKeyboardController below is shared with case 10.
            AccountRepository accountRepositoryVar = this.accountRepository;
            if(accountRepositoryVar == null) {
                accountRepositoryVar = new AccountRepository(this.getPreferenceStore());
                this.accountRepository = accountRepositoryVar;
            }
            SoftKeyboardController softKeyboardControllerVar = this.webViewFactory;
            if(softKeyboardControllerVar == null) {
                softKeyboardControllerVar = new SoftKeyboardController(activityVar, this.getPreferenceStore(), new WebSdkHelper(((byte)5)));
                this.webViewFactory = softKeyboardControllerVar;
            }
            AppScope appScopeVar = this.getPreferenceStore();
            modalControllerVar = new ModalController(activityVar, uilImageViewVar2, componentCallbackVar, actionHolderVar2, componentCallbackVar2, typedSupplierVar, accountRepositoryVar, softKeyboardControllerVar, appScopeVar, this.getTrackingHelper(), new WebSdkHelper(((byte)10)));
            this.loginComponent = modalControllerVar;
            return modalControllerVar;
        }
        return modalControllerVar;
    }

    @Override
    public final List getBeforeFragmentsRestoredDelegates() {
        // Built fresh on every call: a one-element list holding a FragmentRestoreDelegate for the
        // activity, with a supplier carrying the number 4.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new FragmentRestoreDelegate(this.activity, new TypedSupplier(this, 4, ((byte)18))));
        return arrayList;
    }

    public final EventBus getEventBus() {
        EventBus eventBusVar = this.eventBus;
        if(eventBusVar == null) {
            // Needs passport preferences, which need the preference store, so a first call here
            // can create all three.
            eventBusVar = new EventBus(this.activity, this.getPassportPreferences());
            this.eventBus = eventBusVar;
            return eventBusVar;
        }
        return eventBusVar;
    }

    @Override
    public final Callbacks createWebAuth() {
        Callbacks directiveHandlerVar = this.webAuthFactory;
        if(directiveHandlerVar == null) {
            PassmanEncryptionSettingsActivity activityVar = this.activity;
            ContextHolder8 jsonParserVar = this.jsonParser;
            if(jsonParserVar == null) {
                jsonParserVar = new ContextHolder8();
                this.jsonParser = jsonParserVar;
            }
            // Pairs the activity with the shared ContextHolder8; cached in webAuthFactory.
            directiveHandlerVar = new Callbacks(activityVar, jsonParserVar);
            this.webAuthFactory = directiveHandlerVar;
            return directiveHandlerVar;
        }
        return directiveHandlerVar;
    }

    public final FileUploader getFileUploader() {
        FileUploader parserVar = this.fileUploader;
        if(parserVar == null) {
            // Used by case 15 of createFromIndex, which wraps it in a new UploadController.
            parserVar = new FileUploader(this.activity, this.getTrackingHelper());
            this.fileUploader = parserVar;
            return parserVar;
        }
        return parserVar;
    }

    public final CashbackMenu getPermissionChecker() {
        AppComponent2 appComponentVar = this.appComponent;
        CashbackMenu browserToggleVar = this.permissionChecker;
        if(browserToggleVar == null) {
            PassmanEncryptionSettingsActivity activityVar = this.activity;
            FieldsHolder fieldsHolderVar = this.hostResolver;
            if(fieldsHolderVar == null) {
                // The FieldsHolder in hostResolver is built from the app's host config and shared
                // with the KeyguardSuggestionController made in case 6.
                fieldsHolderVar = new FieldsHolder(activityVar, appComponentVar.getHostConfig());
                this.hostResolver = fieldsHolderVar;
            }
            ActionHolder3 actionHolderVar2 = new ActionHolder3(new TypedSupplier(this, 2, ((byte)18)));
            TypedSupplier typedSupplierVar = new TypedSupplier(this, 3, ((byte)18));
            browserToggleVar = new CashbackMenu(activityVar, fieldsHolderVar, actionHolderVar2, typedSupplierVar, new ConfigRef(appComponentVar, 15, ((byte)1)));
            this.permissionChecker = browserToggleVar;
            return browserToggleVar;
        }
        return browserToggleVar;
    }

    @Override
    public final LoginComponent getAccountSwitcher() {
        // Same cached LoginComponent that createAccountSwitcher builds.
        return this.createAccountSwitcher();
    }

    @Override
    public final ComponentLifecycle lifecycle() {
        BrowserComponentHub bgStateHolderVar = this.lifecycleObserver;
        if(bgStateHolderVar == null) {
            // LifecycleDelegates receives the preference store and five TypedSupplier objects
            // carrying the numbers 5 to 9. It is wrapped in a BrowserComponentHub with the app's
            // auth API.
            bgStateHolderVar = new BrowserComponentHub(this.appComponent.getAuthApi(), new LifecycleDelegates(this.activity, this.getPreferenceStore(), new TypedSupplier(this, 5, ((byte)18)), new TypedSupplier(this, 6, ((byte)18)), new TypedSupplier(this, 7, ((byte)18)), new TypedSupplier(this, 8, ((byte)18)), new TypedSupplier(this, 9, ((byte)18))));
            this.lifecycleObserver = bgStateHolderVar;
            return bgStateHolderVar;
        }
        return bgStateHolderVar;
    }

    public final CardsController getDialogRouter() {
        CardsController fragmentRouterVar = this.dialogRouter;
        if(fragmentRouterVar == null) {
            PassmanEncryptionSettingsActivity activityVar = this.activity;
            ContextHolder9 topSnackbarDataHolderVar = this.resourceProvider;
            if(topSnackbarDataHolderVar == null) {
                // The ContextHolder9 in resourceProvider is shared with case 8. Only its source
                // field goes into the ResourceAdapter.
                topSnackbarDataHolderVar = new ContextHolder9(activityVar);
                this.resourceProvider = topSnackbarDataHolderVar;
            }
            ResourceSource resourceSourceVar = topSnackbarDataHolderVar.source;
            ResourceAdapter resourceAdapterVar = new ResourceAdapter(resourceSourceVar);
            fragmentRouterVar = new CardsController(activityVar, resourceAdapterVar, this.getAuthApiClient());
            this.dialogRouter = fragmentRouterVar;
            return fragmentRouterVar;
        }
        return fragmentRouterVar;
    }

    public final FragmentHost getActivityHelper() {
        FragmentHost basePreferenceFragmentVar = this.activityHelper;
        if(basePreferenceFragmentVar == null) {
            basePreferenceFragmentVar = new FragmentHost(this.activity);
            this.activityHelper = basePreferenceFragmentVar;
            return basePreferenceFragmentVar;
        }
        return basePreferenceFragmentVar;
    }

    public final AuthStateStore getAuthApiClient() {
        AuthStateStore authResultVar = this.authApiClient;
        if(authResultVar == null) {
            // The store starts from an InitialState wrapping ActionHolder3.EMPTY and is given the
            // passport preferences.
            authResultVar = new AuthStateStore(new InitialState(ActionHolder3.EMPTY), this.getPassportPreferences());
            this.authApiClient = authResultVar;
            return authResultVar;
        }
        return authResultVar;
    }

    public final WebAuthFlow getWebViewSetup() {
        PassmanEncryptionSettingsActivity activityVar = this.activity;
        WebAuthFlow webAuthWebClientVar = this.urlFilter;
        if(webAuthWebClientVar == null) {
            WebViewSetup webViewSetupVar = this.webViewSetup;
            if(webViewSetupVar == null) {
                // The WebViewSetup is created with marker 1 and shared with case 6. The navigator
                // inside WebAuthFlow is built here, and because the result is cached it is built
                // only once.
                webViewSetupVar = new WebViewSetup(activityVar, ((byte)1));
                this.webViewSetup = webViewSetupVar;
            }
            webAuthWebClientVar = new WebAuthFlow(activityVar, webViewSetupVar, new PreferenceFragmentNavigator(activityVar, new TypedDelegate(activityVar), new Context2(((byte)12))), ActionHolder3.EMPTY, this.getPreferenceStore());
            this.urlFilter = webAuthWebClientVar;
            return webAuthWebClientVar;
        }
        return webAuthWebClientVar;
    }

    public final BottomSheetFactory getTrackingHelper() {
        BottomSheetFactory spanCreatorVar = this.trackingHelper;
        if(spanCreatorVar == null) {
            PassmanEncryptionSettingsActivity activityVar = this.activity;
            TrackingConfig trackingConfigVar = new TrackingConfig();
            ContextHolder8 jsonParserVar = this.jsonParser;
            if(jsonParserVar == null) {
                jsonParserVar = new ContextHolder8();
                this.jsonParser = jsonParserVar;
            }
            // Combines the activity, a new TrackingConfig and the shared ContextHolder8;
            // FileUploader, ModalController and LoginComponent all receive this same instance.
            spanCreatorVar = new BottomSheetFactory(activityVar, trackingConfigVar, jsonParserVar);
            this.trackingHelper = spanCreatorVar;
            return spanCreatorVar;
        }
        return spanCreatorVar;
    }

    public final LoginComponent createAccountSwitcher() {
        AppComponent2 appComponentVar = this.appComponent;
        LoginComponent barEasyAccountsLoginViewHelperVar = this.accountSwitcher;
        if(barEasyAccountsLoginViewHelperVar == null) {
            ViewLayoutTracker uilImageViewVar2 = this.createPhotoLoader();
            AccountStore3 accountStore3Var = this.accountSyncer;
            if(accountStore3Var == null) {
                // The AccountStore3 in accountSyncer is shared with case 7 of createFromIndex.
                accountStore3Var = new AccountStore3(appComponentVar.getPasswordController(), this.getPreferenceStore());
                this.accountSyncer = accountStore3Var;
            }
            // Taken after the block above has set accountStore3Var, so both names hold the same
            // non-null instance.
            AccountStore3 accountStore3Var2 = accountStore3Var;
            RecoveryKeyResultHandler recoveryKeyResultHandlerVar3 = this.pinManager;
            if(recoveryKeyResultHandlerVar3 == null) {
                PassmanEncryptionSettingsActivity activityVar = this.activity;
                if(accountStore3Var == null) {
                    accountStore3Var = new AccountStore3(appComponentVar.getPasswordController(), this.getPreferenceStore());
                    this.accountSyncer = accountStore3Var;
                }
                // The RecoveryKeyResultHandler in pinManager is shared with case 7 and built with
                // the same AccountStore3.
                recoveryKeyResultHandlerVar3 = new RecoveryKeyResultHandler(activityVar, accountStore3Var, appComponentVar.getPasswordController());
                this.pinManager = recoveryKeyResultHandlerVar3;
            }
            PasswordController passwordControllerVar = appComponentVar.getPasswordController();
            // Building the account switcher also builds the passport result registry on first use.
            ActionHolder3 actionHolderVar2 = new ActionHolder3(this.getPassportResultRegistry());
            CallbackListCache callbackListCacheVar = appComponentVar.callbackListCache();
            TypedSupplier typedSupplierVar = new TypedSupplier(this, 1, ((byte)18));
            barEasyAccountsLoginViewHelperVar = new LoginComponent(uilImageViewVar2, accountStore3Var2, recoveryKeyResultHandlerVar3, passwordControllerVar, actionHolderVar2, callbackListCacheVar, typedSupplierVar, this.getTrackingHelper(), new WebSdkHelper(((byte)10)));
            this.accountSwitcher = barEasyAccountsLoginViewHelperVar;
            return barEasyAccountsLoginViewHelperVar;
        }
        return barEasyAccountsLoginViewHelperVar;
    }

    public final PassportResultRegistrar getPassportResultRegistry() {
        PassmanEncryptionSettingsActivity activityVar = this.activity;
        AppComponent2 appComponentVar = this.appComponent;
        PassportResultRegistrar passportTeamProfileFeedActivityResultRegistryVar = this.passportResultRegistry;
        if(passportTeamProfileFeedActivityResultRegistryVar == null) {
            // The suppliers carry the numbers 13 and 14, and the ConfigRef objects carry the app
            // component with 9, 24 and 10.
            TypedSupplier typedSupplierVar = new TypedSupplier(this, 13, ((byte)18));
            ConfigRef configRefVar3 = new ConfigRef(appComponentVar, 9, ((byte)1));
            ConfigRef configRefVar4 = new ConfigRef(appComponentVar, 24, ((byte)1));
            Counter counterVar = appComponentVar.getCounter();
            LazyPassportResultLauncherRegistry registry = LibPassportResultModule.provideLazyPassportResultLauncherRegistry(new WebSdkHelper(((byte)9)), activityVar, new TypedSupplier(this, 14, ((byte)18)));
            ConfigRef configRefVar6 = new ConfigRef(appComponentVar, 10, ((byte)1));
            PassportOpenUrlAppHandlerSearchAppImpl openUrlHandler = appComponentVar.widgetUpdater();
            // The cast requires provideLazyPassportResultLauncherRegistry to return that concrete
            // class; any other type throws ClassCastException here.
            passportTeamProfileFeedActivityResultRegistryVar = new PassportResultRegistrar(activityVar, typedSupplierVar, configRefVar3, configRefVar4, counterVar, ((LibPassportResultModule$Companion$provideLazyPassportResultLauncherRegistry$1)registry), configRefVar6, openUrlHandler);
            this.passportResultRegistry = passportTeamProfileFeedActivityResultRegistryVar;
            return passportTeamProfileFeedActivityResultRegistryVar;
        }
        return passportTeamProfileFeedActivityResultRegistryVar;
    }

    public final DetailsPresenter getUiStateManager() {
        DetailsPresenter passportCodeInputPresenterImplVar = this.uiStateManager;
        if(passportCodeInputPresenterImplVar == null) {
            PassmanEncryptionSettingsActivity activityVar = this.activity;
            // Its ContextDelegate is made once, since the presenter itself is cached.
            passportCodeInputPresenterImplVar = new DetailsPresenter(activityVar, new ContextDelegate(activityVar), this.getPassportPreferences(), this.getPreferenceStore(), this.appComponent.getPasswordController());
            this.uiStateManager = passportCodeInputPresenterImplVar;
            return passportCodeInputPresenterImplVar;
        }
        return passportCodeInputPresenterImplVar;
    }

    public final ResourceProvider4 getPassportPreferences() {
        ResourceProvider4 passportPreferencesVar = this.passportPreferences;
        if(passportPreferencesVar == null) {
            // Wraps the preference store. getEventBus, getAuthApiClient, getUiStateManager and
            // cases 9 to 11 of createFromIndex all reuse this instance.
            passportPreferencesVar = new ResourceProvider4(this.getPreferenceStore());
            this.passportPreferences = passportPreferencesVar;
            return passportPreferencesVar;
        }
        return passportPreferencesVar;
    }

    /**
     * Cases 0 to 3, 11 and 13 return cached objects. Cases 4 to 9 and 14 build a new list on each
     * call; their elements come from cached fields, except in case 4. Cases 10, 12 and 15
     * construct a new top-level object every time.
     */
    public final Object createFromIndex(int index) {
        AppComponent2 appComponentVar = this.appComponent;
        PassmanEncryptionSettingsActivity activityVar = this.activity;
        switch(index) {
            case 0: {
                return this.createAccountSwitcher();
            }
            case 1: {
                return this.getAuthApiClient();
            }
            case 2: {
                return this.createLoginComponent();
            }
            case 3: {
                return this.getDialogRouter();
            }
            case 4: {
                ArrayList arrayList2 = new ArrayList(1);
                arrayList2.add(LibPassportResultModule.providePassportFragmentFactoryDelegate(new TypedSupplier(this, 14, ((byte)18))));
                return arrayList2;
            }
            case 5: {
                return new ArrayList(0);
            }
            case 6: {
                // The capacity of 9 matches the nine objects added below, in this fixed order.
                ArrayList arrayList = new ArrayList(9);
                arrayList.add(this.getPreferenceStore());
                AccountPicker accountPickerVar = this.loginLauncher;
                if(accountPickerVar == null) {
                    // The AccountPicker gets a login flow launcher whose account uid factory uses
                    // the app's environment provider; it is cached in loginLauncher.
                    InternalPassportEnvironmentProvider environmentProvider = appComponentVar.getEnvironmentProvider();
                    InternalAccountUidFactory accountUidFactory = new InternalAccountUidFactory(environmentProvider);
                    PortalLoginFlowActivityLauncherImpl loginFlowLauncher = new PortalLoginFlowActivityLauncherImpl(accountUidFactory);
                    accountPickerVar = new AccountPicker(activityVar, loginFlowLauncher, this.getPreferenceStore());
                    this.loginLauncher = accountPickerVar;
                }
                arrayList.add(accountPickerVar);
                AnalyticsTracker3 analyticsTrackerVar = this.sessionCache;
                if(analyticsTrackerVar == null) {
                    analyticsTrackerVar = new AnalyticsTracker3(this.getPreferenceStore());
                    this.sessionCache = analyticsTrackerVar;
                }
                arrayList.add(analyticsTrackerVar);
                WebViewSetup webViewSetupVar = this.webViewSetup;
                if(webViewSetupVar == null) {
                    webViewSetupVar = new WebViewSetup(activityVar, ((byte)1));
                    this.webViewSetup = webViewSetupVar;
                }
                arrayList.add(webViewSetupVar);
                arrayList.add(this.getPermissionChecker());
                KeyguardSuggestionController keyguardViewControllerVar = this.flowNavigator;
                if(keyguardViewControllerVar == null) {
                    AppScope appScopeVar = this.getPreferenceStore();
                    FieldsHolder fieldsHolderVar = this.hostResolver;
                    if(fieldsHolderVar == null) {
                        fieldsHolderVar = new FieldsHolder(activityVar, appComponentVar.getHostConfig());
                        this.hostResolver = fieldsHolderVar;
                    }
                    // Built from the shared host resolver and preference store. It also takes
                    // suppliers carrying 2, 3 and 13, a callback carrying 15, and ConfigRefs
                    // carrying 26 and 15.
                    keyguardViewControllerVar = new KeyguardSuggestionController(activityVar, appScopeVar, fieldsHolderVar, new TypedSupplier(this, 2, ((byte)18)), new ComponentCallback(this, 15, ((byte)12)), new ActionHolder3(new TypedSupplier(this, 3, ((byte)18))), new ActionHolder3(new TypedSupplier(this, 13, ((byte)18))), new ConfigRef(appComponentVar, 26, ((byte)1)), new ConfigRef(appComponentVar, 15, ((byte)1)));
                    this.flowNavigator = keyguardViewControllerVar;
                }
                arrayList.add(keyguardViewControllerVar);
                arrayList.add(this.getWebViewSetup());
                arrayList.add(this.getUiStateManager());
                arrayList.add(this.createSessionManager());
                return arrayList;
            }
            case 7: {
                ArrayList arrayList1 = new ArrayList(4);
                arrayList1.add(this.getUiStateManager());
                arrayList1.add(this.getPassportResultRegistry());
                RecoveryKeyResultHandler recoveryKeyResultHandlerVar = this.pinManager;
                // Mirrors createAccountSwitcher, so whichever runs first creates the shared
                // RecoveryKeyResultHandler and AccountStore3.
                if(recoveryKeyResultHandlerVar == null) {
                    AccountStore3 accountStore3Var = this.accountSyncer;
                    if(accountStore3Var == null) {
                        accountStore3Var = new AccountStore3(appComponentVar.getPasswordController(), this.getPreferenceStore());
                        this.accountSyncer = accountStore3Var;
                    }
                    recoveryKeyResultHandlerVar = new RecoveryKeyResultHandler(activityVar, accountStore3Var, appComponentVar.getPasswordController());
                    this.pinManager = recoveryKeyResultHandlerVar;
                }
                arrayList1.add(recoveryKeyResultHandlerVar);
                arrayList1.add(this.getActivityHelper());
                return arrayList1;
            }
            case 8: {
                ArrayList arrayList6 = new ArrayList(1);
                ContextHolder9 topSnackbarDataHolderVar = this.resourceProvider;
                if(topSnackbarDataHolderVar == null) {
                    topSnackbarDataHolderVar = new ContextHolder9(activityVar);
                    this.resourceProvider = topSnackbarDataHolderVar;
                }
                arrayList6.add(topSnackbarDataHolderVar);
                return arrayList6;
            }
            case 9: {
                ArrayList arrayList5 = new ArrayList(4);
                arrayList5.add(this.getPreferenceStore());
                arrayList5.add(this.getWebViewSetup());
                AccountRepository accountRepositoryVar = this.accountRepository;
                if(accountRepositoryVar == null) {
                    accountRepositoryVar = new AccountRepository(this.getPreferenceStore());
                    this.accountRepository = accountRepositoryVar;
                }
                arrayList5.add(accountRepositoryVar);
                arrayList5.add(this.getPassportPreferences());
                return arrayList5;
            }
            case 10: {
                SoftKeyboardController softKeyboardControllerVar = this.webViewFactory;
                if(softKeyboardControllerVar == null) {
                    softKeyboardControllerVar = new SoftKeyboardController(activityVar, this.getPreferenceStore(), new WebSdkHelper(((byte)5)));
                    this.webViewFactory = softKeyboardControllerVar;
                }
                AppInitializer appInitializerVar = appComponentVar.getAppInitializer();
                AppScope appScopeVar = this.getPreferenceStore();
                // KeyboardStateTracker, DataHolder2 and SheetLayout are new on each call. Only the
                // SoftKeyboardController and the getters' objects are shared.
                KeyboardStateTracker keyboardStateTrackerVar = new KeyboardStateTracker(softKeyboardControllerVar, appInitializerVar, appScopeVar);
                this.getPreferenceStore();
                DataHolder2 dataHolderVar = new DataHolder2(activityVar, this.getEventBus(), this.getPassportPreferences());
                DataFlowHolder dataFlowHolderVar = appComponentVar.dataFlowHolder();
                return new SheetLayout(keyboardStateTrackerVar, dataHolderVar, dataFlowHolderVar, this.getPreferenceStore());
            }
            case 11: {
                AuthController universalAuthControllerVar = this.dialogController;
                if(universalAuthControllerVar == null) {
                    // Cached in dialogController. Its MultiTypeHolder, CookieRouter and
                    // ImageSearchListener exist only inside this controller.
                    universalAuthControllerVar = new AuthController(new MultiTypeHolder(activityVar), this.getDialogRouter(), new CookieRouter(activityVar, this.getPreferenceStore()), new ImageSearchListener(activityVar, this.getEventBus(), this.getPassportPreferences(), ((byte)10)), this.getPreferenceStore());
                    this.dialogController = universalAuthControllerVar;
                }
                return universalAuthControllerVar;
            }
            case 12: {
                AuthStateStore authStateStoreVar = this.getAuthApiClient();
                // Each call wraps the shared AuthStateStore in a new AuthStateObserver.
                return new AuthStateObserver(authStateStoreVar);
            }
            case 13: {
                return this.getActivityHelper();
            }
            case 14: {
                ArrayList arrayList4 = new ArrayList(1);
                arrayList4.add(this.getPassportResultRegistry());
                return arrayList4;
            }
            case 15: {
                // New on each call. The dialog router and activity helper are wrapped in
                // ActionHolder3, while the file uploader and activity are passed directly.
                return new UploadController(this.getFileUploader(), new ActionHolder3(this.getDialogRouter()), new ActionHolder3(this.getActivityHelper()), activityVar);
            }
            default: {
                // Any index outside 0 to 15 is reported through Logger3.unreachable and yields
                // null.
                Logger3.unreachable();
                return null;
            }
        }
    }
}
