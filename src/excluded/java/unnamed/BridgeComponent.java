/*
 * Wires a web-bridge host: injectMembers reads dependencies from this component's public provider
 * fields and from appComponent, assigns some of them straight to host fields, and builds three
 * name-to-handler maps with BridgeRegistry, holding 22, 56 and 12 entries. Each handler is either
 * a provider's get() result registered as it is, or a route object put together from fresh
 * provider results plus a constructor byte that picks its behaviour. The three maps go into a
 * MediaBundle, which is attached to a TrackLoadRoute together with values fetched at the very
 * start, and that route becomes the host's trackLoader. Everything runs in one method in one fixed
 * order, so provider get() calls happen exactly in the sequence written.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

/**
 * Every provider field is public and set from outside. injectMembers reads appComponent and many
 * of these fields without null checks, so any one left null throws NullPointerException partway
 * through, after some host fields are already assigned.
 */
public final class BridgeComponent {
    public Provider5 networkBindingProvider;
    public Provider5 bleDeviceWifiListProvider;
    public Provider5 networkSourceProvider;
    /**
     * Asked once for each of the two messenger routes, getMessengerRegistrationStatus and
     * authorizeMessengerUser; each result is cast to MessengerHost and becomes that route's second
     * field.
     */
    public Provider5 messengerHostProvider;
    public Provider5 networkFactoryProvider;
    public Provider5 scanQrProvider;
    public Provider5 networkSupportProvider;
    public Provider5 scanQrV2Provider;
    public Provider5 networkStateProvider;
    public Provider5 scanQrV3Provider;
    public Provider5 networkScopeProvider;
    public Provider5 speakerInSameNetworkProvider;
    /**
     * Its result is cast to HostNetwork and stored in instance.network; any other type throws
     * ClassCastException after instance.settings has already been set.
     */
    public Provider5 networkProvider;
    public Provider5 paywallProvider;
    public Provider5 routerBindingProvider;
    public SwitchingProvider satelliteSwitchingProvider;
    public Provider5 routerSourceProvider;
    public Provider5 requestSatelliteStateProvider;
    public Provider5 routerFactoryProvider;
    public Provider5 pushSatelliteStateProvider;
    public Provider5 routerSupportProvider;
    public Provider5 cancelSatelliteOtaProvider;
    public Provider5 routerStateProvider;
    public Provider5 checkSatelliteUpdatesProvider;
    public Provider5 routerScopeProvider;
    public Provider5 openSatelliteOnboardingProvider;
    /**
     * Typed RouterProvider rather than Provider5, but injectMembers only calls get() on it once
     * and casts the result to HostRouter for instance.router.
     */
    public RouterProvider routerProvider;
    public Provider5 startSatelliteOtaUpdateProvider;
    public Provider5 storageBindingProvider;
    public Provider5 openSatelliteMusicPlayerProvider;
    public Provider5 storageSourceProvider;
    public Provider5 voiceprintBindingProvider;
    public Provider5 storageFactoryProvider;
    public Provider5 startVoiceprintEnrollmentProvider;
    public Provider5 storageProvider;
    public Provider5 usersWithVoiceprintsProvider;
    /**
     * Asked once; the result must be a HostPermissions because it is cast before being stored in
     * instance.permissions.
     */
    public Provider5 permissionsProvider;
    public Provider5 removeVoiceprintProvider;
    /**
     * Asked once; the result is cast to HostLocale for instance.locale.
     */
    public Provider5 localeProvider;
    public Provider5 yandexIoDeviceIdProvider;
    public Provider5 devicesProvider;
    public Provider5 giftsBindingProvider;
    public Provider5 devicesBindingProvider;
    public Provider5 requestGiftsAsyncProvider;
    public InstanceProvider sessionInstanceProvider;
    public Provider5 launchGiftsScreenProvider;
    /**
     * Both uses cast its result to HostSessionStore, so the provider must yield that type at each
     * call or injection stops with ClassCastException.
     */
    public Provider5 sessionStoreProvider;
    public Provider5 subscriptionBindingProvider;
    public Provider5 featuresBindingProvider;
    public Provider5 launchSubscriptionScreenProvider;
    /**
     * Asked once, near the start, and cast to HostFeatures; the result ends up only in
     * trackLoadRoute.features.
     */
    public Provider5 featuresProvider;
    public Provider5 startDiscoveryProvider;
    /**
     * injectMembers copies this reference into trackLoadRoute.worker without dereferencing it, so
     * unlike most fields a null value here does not throw during injection.
     */
    public WorkerProvider worker;
    public Provider5 discoveryBindingProvider;
    public Provider5 provideConfigProvider;
    /**
     * Like worker, copied into trackLoadRoute.work without any call on it, so a null value is not
     * caught during injection.
     */
    public WorkProvider work;
    public Provider5 discoveryProvider;
    public Provider5 provideConfigV2Provider;
    /**
     * Source of every provider reached through the local component and of component.context, the
     * one Context shared by the routes that need one; it must be set before injectMembers runs.
     */
    public AppComponent2 appComponent;
    /**
     * Asked once before the closeMiniApp route and once before the returnToHomeScreen route is
     * built; the MiniAppRoute objects themselves receive only their byte.
     */
    public Provider5 miniAppHostProvider;
    public Provider5 provideAuthOnlyConfigProvider;
    public ProviderHolder6 activityScopeHolder;
    /**
     * Its get() result is registered unchanged under hapticStandard in the first map.
     */
    public Provider5 hapticStandardProvider;
    public Provider5 provideCloudConfigProvider;
    public ProviderHolder6 activityStateHolder;
    public Provider5 glagolBindingProvider;
    public Provider5 connectSatelliteProvider;
    /**
     * Asked once at the start for trackLoadRoute, then again for every Activity-based handler
     * (openSettingsPage, openWifiSettings, showReviewPrompt, shareData, shareFile,
     * openMediaControl, saveFile, openSystemGallery); each result is cast to Activity.
     */
    public Provider5 activityProvider;
    public Provider5 stopGlagolDiscoveryProvider;
    public Provider5 observeSatelliteStateProvider;
    public LifecycleProvider lifecycleProvider;
    /**
     * Its result is registered with no cast under requestPermission, between addPaymentCard and
     * getPermissionStatus in the second map.
     */
    public Provider5 requestPermissionProvider;
    public Provider5 observePairedSatelliteDevicesProvider;
    public ScopeProvider primaryScope;
    public DelegateProvider wifiDelegateProvider;
    public Provider5 observeSatelliteOtaProvider;
    public ScopeProvider secondaryScope;
    public Provider5 currentWifiSsidProvider;
    public Provider5 observeSatelliteMusicStateProvider;
    public Provider5 settingsBindingProvider;
    public Provider5 wifiListProvider;
    public Provider5 startGlagolDiscoveryProvider;
    /**
     * The most used provider here: nearly every built route asks it again for its own settings
     * value, usually cast to HostSettings; in a few places the result is kept as Object with no
     * cast.
     */
    public Provider5 settingsProvider;
    public Provider5 connectToWifiProvider;
    /**
     * Placed into DownloadVideoRoute as the provider object, without a get() call, so a null value
     * here does not throw during injection.
     */
    public SwitchingProvider downloadSwitchingProvider;
    /**
     * The first provider asked in injectMembers; its result is cast to HostSession and stored as
     * instance.settings.
     */
    public Provider5 sessionProvider;
    public DelegateProvider tokenDelegateProvider;
    public Provider5 mediaStateProvider;
    public Provider5 sessionBindingProvider;
    public Provider5 xTokenCodeProvider;
    /**
     * Asked only after trackLoader is assigned; its result is cast to ThemeController for
     * instance.workspace.
     */
    public Provider5 themeControllerProvider;
    public Provider5 sessionSourceProvider;
    public Provider5 xTokenCodeV2Provider;
    public Provider5 themeBindingProvider;
    public Provider5 sessionFactoryProvider;
    public Provider5 authTokenCodeProvider;
    /**
     * The last provider asked in injectMembers; a failure here leaves every other host field
     * already assigned.
     */
    public Provider5 configProvider;
    public Provider5 sessionSupportProvider;
    public FactoryProvider soundFactoryProvider;
    public Provider5 configBindingProvider;
    public Provider5 sessionStateProvider;
    public Provider5 playPairingSoundProvider;
    public Provider5 configSourceProvider;
    public Provider5 sessionScopeProvider;
    public Provider5 playAuthOnlyPairingSoundProvider;
    public Provider5 configFactoryProvider;
    /**
     * Asked once; its result is cast to HostTimer for instance.timer.
     */
    public Provider5 timerProvider;
    public Provider5 playIntroductionSoundProvider;
    public Provider5 timerBindingProvider;
    public Provider5 apDeviceInfoProvider;
    /**
     * Asked separately for getAllContacts, saveFile, getCurrentLocation and downloadVideo, and
     * cast to ContactsStore each time.
     */
    public Provider5 contactsStoreProvider;
    public Provider5 apDeviceWifiListProvider;
    public Provider5 contactsBindingProvider;
    public Provider5 connectApDeviceProvider;
    public Provider5 contactsSourceProvider;
    public Provider5 connectApDevicePkcsProvider;
    public Provider5 contactsFactoryProvider;
    public Provider5 bleBindingProvider;
    public Provider5 contactsSupportProvider;
    public Provider5 bleStatusProvider;
    public Provider5 contactsStateProvider;
    public Provider5 requestBlePermissionsProvider;

    /**
     * Injects the host's dependencies and registers its bridge handlers.
     */
    public final void injectMembers(WebBridgeHost instance) {
        // The host fields set at the top come straight from providers and do not depend on the
        // handler maps. trackLoader, workspace, webLinks, featureSet, capabilities and config are
        // set only after the maps and the loader are complete.
        instance.settings = (HostSession) this.sessionProvider.get();
        // Each host field is cast to its declared type, so a provider that yields another type
        // throws ClassCastException right here, leaving earlier host fields assigned and later
        // ones untouched.
        instance.network = (HostNetwork) this.networkProvider.get();
        Object storage = this.storageProvider.get();
        instance.router = (HostRouter) this.routerProvider.get();
        instance.permissions = (HostPermissions) this.permissionsProvider.get();
        instance.locale = (HostLocale) this.localeProvider.get();
        Object devices = this.devicesProvider.get();
        instance.timer = (HostTimer) this.timerProvider.get();
        // The field is copied into a local once, so every later component.* lookup in this call
        // goes through the same AppComponent2 even if the field were reassigned meanwhile.
        AppComponent2 component = this.appComponent;
        // preferencesProvider is asked again later for the login handler, the obtainHostMetrics
        // handler and the loader, each time cast to HostPreferences.
        instance.preferences = (HostPreferences) component.preferencesProvider.get();
        // errorReporterProvider is asked again for each handler that needs a reporter instead of
        // reusing one value. Whether those results share an instance depends on that provider's
        // scope, not on this method.
        instance.errorReporter = (ErrorReporter5) component.errorReporterProvider.get();
        // These five values, and the activity and features below, are fetched before any registry
        // exists but are read only when trackLoadRoute is filled in at the end. Moving these get()
        // calls changes the order in which their providers are first asked.
        HostAccount account = (HostAccount) component.accountProvider.get();
        HostSessionStore sessionStore = (HostSessionStore) this.sessionStoreProvider.get();
        // This second errorReporterProvider result is the one that goes into
        // trackLoadRoute.errorReporter; the result just above is the one stored in
        // instance.errorReporter.
        ErrorReporter5 errorReporter = (ErrorReporter5) component.errorReporterProvider.get();
        HostConnectivity connectivity = (HostConnectivity) component.connectivityProvider.get();
        AuthRepository auth = (AuthRepository) component.authRepositoryProvider.get();
        Activity activity = (Activity) this.activityProvider.get();
        HostFeatures features = (HostFeatures) this.featuresProvider.get();
        // 22 is the number of register calls into this first registry, from "hideSplashScreen"
        // through "stopGlagolDiscovery". Adding or removing a command handler means changing both
        // the check and the constructor argument to the new count.
        SizeChecks.checkNonNegative(22, "expectedSize");
        BridgeRegistry bridgeRegistry = new BridgeRegistry(22);
        // The hideSplashScreen payload makes its own settings, auth and metrics lookups;
        // splashAuth is a new authRepositoryProvider call, separate from the auth fetched above
        // for trackLoadRoute.
        HostSettings splashSettings = (HostSettings) this.settingsProvider.get();
        AuthRepository splashAuth = (AuthRepository) component.authRepositoryProvider.get();
        HostMetrics metrics = (HostMetrics) component.metricsProvider.get();
        SettingsPayload splashPayload = new SettingsPayload();
        splashPayload.settings = splashSettings;
        splashPayload.user = splashAuth;
        splashPayload.metrics = metrics;
        // Logger8.log is called with no arguments, so nothing about the route is handed to it; the
        // same bare call follows most route constructions in this method.
        Logger8.log();
        // The key string is the only link between a name and its handler, so changing the text
        // changes the name this handler answers to.
        bridgeRegistry.register("hideSplashScreen", splashPayload);
        HostSettings wifiSettings = (HostSettings) this.settingsProvider.get();
        // The wifiRepositoryProvider result is cast to AuthRepository, so that provider must yield
        // an AuthRepository or injection stops here.
        AuthRepository wifiRepository = (AuthRepository) component.wifiRepositoryProvider.get();
        // ActionRoute backs forgetWifi, openWifiSettings and showReviewPrompt with bytes 2, 0 and
        // 1. Only the byte and the target/source pair tell them apart, so keep each byte with its
        // key when moving entries.
        ActionRoute forgetWifiRoute = new ActionRoute((byte) 2);
        // target takes the settings and source the wifi repository; in the other two ActionRoute
        // uses target is an Activity and source an error reporter.
        forgetWifiRoute.target = wifiSettings;
        forgetWifiRoute.source = wifiRepository;
        Logger8.log();
        bridgeRegistry.register("forgetWifi", forgetWifiRoute);
        // This one Context feeds the clipboard route, every PermissionHost2, the contacts helper,
        // the location and notification routes, the device-info route and HostCache.
        Context context = component.context;
        // The coordinator is built fresh from the shared Context, so each injection gets its own
        // instance for stopPairingSound.
        ExperimentsCoordinator coordinator = new ExperimentsCoordinator(context);
        // RouteHolder is reused for stopDiscovery with byte 0. Here byte 1 goes with the
        // coordinator target.
        RouteHolder stopPairingRoute = new RouteHolder((byte) 1);
        stopPairingRoute.target = coordinator;
        Logger8.log();
        bridgeRegistry.register("stopPairingSound", stopPairingRoute);
        HostSettings pauseSettings = (HostSettings) this.settingsProvider.get();
        // CallbackA is created per handler: pauseApDevice and stopApDevice each receive a separate
        // instance, never a shared one.
        CallbackA pauseCallback = new CallbackA();
        // ActionHolder backs pauseApDevice, openSettingsPage and keepScreenOn with bytes 2, 1 and
        // 0. The types in first and second differ for each of them.
        ActionHolder pauseRoute = new ActionHolder(MultiTagStub.TAG_NINE, (byte) 2);
        // first gets the settings and second the CallbackA; in openSettingsPage these become an
        // Activity and an error reporter, and in keepScreenOn the app and the screen repository.
        pauseRoute.first = pauseSettings;
        pauseRoute.second = pauseCallback;
        Logger8.log();
        bridgeRegistry.register("pauseApDevice", pauseRoute);
        HostSettings stopSettings = (HostSettings) this.settingsProvider.get();
        CallbackA stopCallback = new CallbackA();
        // StopRoute takes no constructor arguments, so unlike most routes here it carries no byte;
        // it gets everything it has from the settings and callback fields.
        StopRoute stopRoute = new StopRoute();
        stopRoute.settings = stopSettings;
        stopRoute.callback = stopCallback;
        Logger8.log();
        bridgeRegistry.register("stopApDevice", stopRoute);
        // discoveryProvider is asked only here, and its result, cast to DiscoveryHost, is the only
        // dependency of the stopDiscovery route.
        DiscoveryHost discovery = (DiscoveryHost) this.discoveryProvider.get();
        RouteHolder stopDiscoveryRoute = new RouteHolder((byte) 0);
        stopDiscoveryRoute.target = discovery;
        Logger8.log();
        bridgeRegistry.register("stopDiscovery", stopDiscoveryRoute);
        Activity settingsActivity = (Activity) this.activityProvider.get();
        ErrorReporter5 settingsErrors = (ErrorReporter5) component.errorReporterProvider.get();
        ActionHolder settingsRoute = new ActionHolder(AppHelper.KIND_NINE, (byte) 1);
        settingsRoute.first = settingsActivity;
        settingsRoute.second = settingsErrors;
        Logger8.log();
        bridgeRegistry.register("openSettingsPage", settingsRoute);
        Activity wifiActivity = (Activity) this.activityProvider.get();
        ErrorReporter5 wifiErrors = (ErrorReporter5) component.errorReporterProvider.get();
        ActionRoute wifiSettingsRoute = new ActionRoute((byte) 0);
        wifiSettingsRoute.target = wifiActivity;
        wifiSettingsRoute.source = wifiErrors;
        Logger8.log();
        bridgeRegistry.register("openWifiSettings", wifiSettingsRoute);
        Activity reviewActivity = (Activity) this.activityProvider.get();
        ErrorReporter5 reviewErrors = (ErrorReporter5) component.errorReporterProvider.get();
        ActionRoute reviewRoute = new ActionRoute((byte) 1);
        reviewRoute.target = reviewActivity;
        reviewRoute.source = reviewErrors;
        Logger8.log();
        bridgeRegistry.register("showReviewPrompt", reviewRoute);
        // ClipboardRoute also backs the metrics and satellite-forget handlers. Its single
        // dependency is a Context here, an error reporter and a SatelliteDevice in those handlers.
        ClipboardRoute clipboardRoute = new ClipboardRoute(ClipboardKind.DEFAULT, (byte) 0);
        clipboardRoute.dependency = context;
        Logger8.log();
        bridgeRegistry.register("copyToClipboard", clipboardRoute);
        Activity shareActivity = (Activity) this.activityProvider.get();
        // ActivityRoute backs shareData with byte 1 and openMediaControl with byte 0; in both uses
        // the Activity is its only field.
        ActivityRoute shareDataRoute = new ActivityRoute(NullValue.SHARE_INSTANCE, (byte) 1);
        shareDataRoute.activity = shareActivity;
        Logger8.log();
        bridgeRegistry.register("shareData", shareDataRoute);
        Activity shareFileActivity = (Activity) this.activityProvider.get();
        HostSettings shareFileSettings = (HostSettings) this.settingsProvider.get();
        HostAccountInfo shareFileAccount = (HostAccountInfo) component.accountInfoProvider.get();
        ErrorReporter5 shareFileErrors = (ErrorReporter5) component.errorReporterProvider.get();
        // FileShareRoute takes its byte as the first constructor argument, unlike most routes
        // here, which take the byte last.
        FileShareRoute shareFileRoute = new FileShareRoute((byte) 1, AppHelper.KIND_FIFTEEN);
        shareFileRoute.activity = shareFileActivity;
        shareFileRoute.settings = shareFileSettings;
        shareFileRoute.accountInfo = shareFileAccount;
        shareFileRoute.errorReporter = shareFileErrors;
        Logger8.log();
        bridgeRegistry.register("shareFile", shareFileRoute);
        ErrorReporter5 metricaErrors = (ErrorReporter5) component.errorReporterProvider.get();
        ClipboardRoute metricaRoute = new ClipboardRoute(WidgetPromoter.TYPE_THIRTEEN, (byte) 2);
        metricaRoute.dependency = metricaErrors;
        Logger8.log();
        bridgeRegistry.register("sendToAppMetrica", metricaRoute);
        // keepScreenOn uses appProvider for first and screenRepositoryProvider, cast to
        // AuthRepository, for second.
        HostApp app = (HostApp) component.appProvider.get();
        AuthRepository screenRepository = (AuthRepository) component.screenRepositoryProvider.get();
        ActionHolder keepScreenRoute = new ActionHolder(KeepScreenKind.KEEP_SCREEN_ON, (byte) 0);
        keepScreenRoute.first = app;
        keepScreenRoute.second = screenRepository;
        Logger8.log();
        bridgeRegistry.register("keepScreenOn", keepScreenRoute);
        // Built inline with no fields set; the byte and ValueCodec.KIND_13 are all this route
        // carries.
        bridgeRegistry.register("setupIotDevice", new IotRoute((byte) 1, ValueCodec.KIND_13));
        Activity mediaActivity = (Activity) this.activityProvider.get();
        ActivityRoute mediaControlRoute = new ActivityRoute(UuidFactory.MEDIA_CONTROL, (byte) 0);
        mediaControlRoute.activity = mediaActivity;
        Logger8.log();
        bridgeRegistry.register("openMediaControl", mediaControlRoute);
        Object miniAppHost = this.miniAppHostProvider.get();
        // The routes for closeMiniApp, returnToHomeScreen and syncReminders differ only in bytes
        // 0, 1 and 2. No field is attached to any of them.
        MiniAppRoute closeMiniAppRoute = new MiniAppRoute((byte) 0);
        Logger8.log();
        bridgeRegistry.register("closeMiniApp", closeMiniAppRoute);
        Object homeMiniAppHost = this.miniAppHostProvider.get();
        MiniAppRoute homeRoute = new MiniAppRoute((byte) 1);
        Logger8.log();
        bridgeRegistry.register("returnToHomeScreen", homeRoute);
        // Registered as whatever the provider yields, with no cast. The same holds for every
        // register call that passes a provider's get() result directly.
        bridgeRegistry.register("hapticStandard", this.hapticStandardProvider.get());
        // remindersProvider is asked here, but the syncReminders route is built from byte 2 alone.
        Object reminders = component.remindersProvider.get();
        MiniAppRoute remindersRoute = new MiniAppRoute((byte) 2);
        Logger8.log();
        bridgeRegistry.register("syncReminders", remindersRoute);
        // Kept as Object with no cast, so this call puts no type requirement on the result.
        Object satelliteSettings = this.settingsProvider.get();
        // A new SatelliteDevice is created here instead of coming from a provider, and becomes the
        // forgetSatelliteDevice route's single dependency.
        SatelliteDevice satelliteDevice = new SatelliteDevice();
        ClipboardRoute forgetSatelliteRoute = new ClipboardRoute(ItemsProvider.FORGET_SATELLITE, (byte) 1);
        forgetSatelliteRoute.dependency = satelliteDevice;
        Logger8.log();
        bridgeRegistry.register("forgetSatelliteDevice", forgetSatelliteRoute);
        // The last of the 22 entries counted for the first registry.
        bridgeRegistry.register("stopGlagolDiscovery", this.stopGlagolDiscoveryProvider.get());
        // build() turns the first registry into the command map; it runs before bridgeRegistry2 is
        // created, so that map is finished before any request handler is put together.
        HandlerMap commandHandlers = bridgeRegistry.build();
        // 56 is the number of register calls into bridgeRegistry2, from "login" through
        // "launchSubscriptionScreen". Keep the check, the constructor argument and the call count
        // in step.
        SizeChecks.checkNonNegative(56, "expectedSize");
        BridgeRegistry bridgeRegistry2 = new BridgeRegistry(56);
        HostSettings loginSettings = (HostSettings) this.settingsProvider.get();
        LoginHost loginHost = (LoginHost) component.loginProvider.get();
        // Login is the only AccountFlow-style entry that also receives preferences; the other
        // account handlers get settings and a LoginHost only.
        HostPreferences loginPreferences = (HostPreferences) component.preferencesProvider.get();
        // Each handler gets its own fresh EventTask and ErrorReporter3 objects; none of these is
        // shared between handlers.
        EventTask loginRequest = new EventTask((byte) 6);
        // Every ErrorReporter3 in this method is built with 0.
        ErrorReporter3 loginErrors = new ErrorReporter3(0);
        // LoginFlowHandler is reused for obtainHostMetrics with byte 2. Here byte 1 goes with the
        // login host and the preferences.
        LoginFlowHandler loginHandler = new LoginFlowHandler(loginRequest, TypeTag.LOGIN, loginErrors, (byte) 1);
        // settings, first and second receive the settings, the LoginHost and the preferences; in
        // obtainHostMetrics first and second are the preferences and the metrics source.
        loginHandler.settings = loginSettings;
        loginHandler.first = loginHost;
        loginHandler.second = loginPreferences;
        Logger8.log();
        bridgeRegistry2.register("login", loginHandler);
        HostSettings logoutSettings = (HostSettings) this.settingsProvider.get();
        LoginHost logoutHost = (LoginHost) component.loginProvider.get();
        EventTask logoutRequest = new EventTask((byte) 6);
        EventTask logoutResult = new EventTask((byte) 7);
        ErrorReporter3 logoutErrors = new ErrorReporter3(0);
        // AccountFlowHandler backs logout, getUserInfo, bindPhone, getChildTokenCode and relogin,
        // told apart by bytes 3, 2, 0, 1 and 4. All five take settings and a LoginHost from fresh
        // provider calls.
        AccountFlowHandler logoutHandler = new AccountFlowHandler(logoutRequest, logoutResult, logoutErrors, (byte) 3);
        logoutHandler.settings = logoutSettings;
        logoutHandler.loginHost = logoutHost;
        Logger8.log();
        bridgeRegistry2.register("logout", logoutHandler);
        HostSettings userInfoSettings = (HostSettings) this.settingsProvider.get();
        LoginHost userInfoHost = (LoginHost) component.loginProvider.get();
        EventTask userInfoRequest = new EventTask((byte) 6);
        ErrorReporter3 userInfoErrors = new ErrorReporter3(0);
        // Here the result slot gets the UserInfoKind constant rather than an EventTask, so only
        // the request side is a fresh EventTask.
        AccountFlowHandler userInfoHandler = new AccountFlowHandler(userInfoRequest, UserInfoKind.USER_INFO, userInfoErrors, (byte) 2);
        userInfoHandler.settings = userInfoSettings;
        userInfoHandler.loginHost = userInfoHost;
        Logger8.log();
        bridgeRegistry2.register("getUserInfo", userInfoHandler);
        HostSettings bindPhoneSettings = (HostSettings) this.settingsProvider.get();
        LoginHost bindPhoneHost = (LoginHost) component.loginProvider.get();
        EventTask bindPhoneResult = new EventTask((byte) 7);
        ErrorReporter3 bindPhoneErrors = new ErrorReporter3(0);
        // The request slot gets the Codec constant and only the result slot is a fresh EventTask,
        // the mirror of getUserInfo.
        AccountFlowHandler bindPhoneHandler = new AccountFlowHandler(Codec.BIND_PHONE, bindPhoneResult, bindPhoneErrors, (byte) 0);
        bindPhoneHandler.settings = bindPhoneSettings;
        bindPhoneHandler.loginHost = bindPhoneHost;
        Logger8.log();
        bridgeRegistry2.register("bindPhone", bindPhoneHandler);
        HostSettings childTokenSettings = (HostSettings) this.settingsProvider.get();
        LoginHost childTokenHost = (LoginHost) component.loginProvider.get();
        ErrorReporter3 childTokenErrors = new ErrorReporter3(0);
        // Both leading slots are constants, so getChildTokenCode is the one account handler that
        // gets no EventTask at all.
        AccountFlowHandler childTokenHandler = new AccountFlowHandler(ChildTokenRequest.CHILD_TOKEN, ChildTokenCode.CHILD_TOKEN, childTokenErrors, (byte) 1);
        childTokenHandler.settings = childTokenSettings;
        childTokenHandler.loginHost = childTokenHost;
        Logger8.log();
        bridgeRegistry2.register("getChildTokenCode", childTokenHandler);
        HostSettings reloginSettings = (HostSettings) this.settingsProvider.get();
        LoginHost reloginHost = (LoginHost) component.loginProvider.get();
        EventTask reloginRequest = new EventTask((byte) 6);
        ErrorReporter3 reloginErrors = new ErrorReporter3(0);
        AccountFlowHandler reloginHandler = new AccountFlowHandler(reloginRequest, ApiCardType.RELOGIN, reloginErrors, (byte) 4);
        reloginHandler.settings = reloginSettings;
        reloginHandler.loginHost = reloginHost;
        Logger8.log();
        bridgeRegistry2.register("relogin", reloginHandler);
        // paymentRepositoryProvider is cast to AuthRepository and becomes the payment request's
        // first field.
        AuthRepository paymentRepository = (AuthRepository) component.paymentRepositoryProvider.get();
        LoginHost paymentLoginHost = (LoginHost) component.loginProvider.get();
        HostSettings paymentSettings = (HostSettings) this.settingsProvider.get();
        HostAccountInfo paymentAccount = (HostAccountInfo) component.accountInfoProvider.get();
        BrowserBridge2 browserBridge = new BrowserBridge2();
        // A new BrowserBridge2 is created for this handler alone.
        PaymentRequest paymentRequest = new PaymentRequest(ValueCodec.PAYMENT_CARD, NullValue.PAYMENT_INSTANCE, browserBridge, (byte) 0);
        // For addPaymentCard, first and second hold the payment repository and a LoginHost;
        // requestChangeConfiguration uses a ConfigPair and a ConfigStore, and cancelDownloadVideo
        // an error reporter and an AppEventBridge.
        paymentRequest.first = paymentRepository;
        paymentRequest.second = paymentLoginHost;
        paymentRequest.settings = paymentSettings;
        paymentRequest.accountInfo = paymentAccount;
        Logger8.log();
        bridgeRegistry2.register("addPaymentCard", paymentRequest);
        bridgeRegistry2.register("requestPermission", this.requestPermissionProvider.get());
        PermissionHost2 statusPermissions = new PermissionHost2(context);
        // PermissionStatusRoute is the most reused route: getPermissionStatus with byte 3,
        // getDeviceInfo with 0, getNotificationsStatus with 2, getNativeConfiguration with 1 and
        // showPaywall with 5.
        PermissionStatusRoute permissionStatusRoute = new PermissionStatusRoute(UuidFactory.PERMISSION_STATUS, PermissionStatusKind.PERMISSION_STATUS, PermissionResultKind.PERMISSION_STATUS, (byte) 3);
        permissionStatusRoute.target = statusPermissions;
        Logger8.log();
        bridgeRegistry2.register("getPermissionStatus", permissionStatusRoute);
        // From here to getBleDeviceWiFiList each entry is a single provider call registered as it
        // is, with no route built around it.
        bridgeRegistry2.register("getCurrentWifiSsid", this.currentWifiSsidProvider.get());
        bridgeRegistry2.register("getWifiList", this.wifiListProvider.get());
        bridgeRegistry2.register("connectToWifi", this.connectToWifiProvider.get());
        bridgeRegistry2.register("getXTokenCode", this.xTokenCodeProvider.get());
        bridgeRegistry2.register("getXTokenCodeV2", this.xTokenCodeV2Provider.get());
        bridgeRegistry2.register("getAuthTokenCode", this.authTokenCodeProvider.get());
        bridgeRegistry2.register("playPairingSound", this.playPairingSoundProvider.get());
        bridgeRegistry2.register("playAuthOnlyPairingSound", this.playAuthOnlyPairingSoundProvider.get());
        bridgeRegistry2.register("playIntroductionSound", this.playIntroductionSoundProvider.get());
        bridgeRegistry2.register("getApDeviceInfo", this.apDeviceInfoProvider.get());
        bridgeRegistry2.register("getApDeviceWifiList", this.apDeviceWifiListProvider.get());
        bridgeRegistry2.register("connectApDevice", this.connectApDeviceProvider.get());
        bridgeRegistry2.register("connectApDevicePkcs", this.connectApDevicePkcsProvider.get());
        bridgeRegistry2.register("getBleStatus", this.bleStatusProvider.get());
        bridgeRegistry2.register("requestBlePermissions", this.requestBlePermissionsProvider.get());
        bridgeRegistry2.register("getBleDeviceWiFiList", this.bleDeviceWifiListProvider.get());
        HostSettings messengerSettings = (HostSettings) this.settingsProvider.get();
        MessengerHost messengerHost = (MessengerHost) this.messengerHostProvider.get();
        EventTask messengerRequest = new EventTask((byte) 6);
        EventTask messengerResult = new EventTask((byte) 7);
        // MessengerRoute backs getMessengerRegistrationStatus with byte 1, authorizeMessengerUser
        // with 0 and openSystemGallery with 2; the gallery use fills all three leading slots with
        // constants and takes an Activity and an error reporter.
        MessengerRoute registrationRoute = new MessengerRoute(messengerRequest, ClipboardKind.MESSENGER_STATUS, messengerResult, (byte) 1);
        registrationRoute.first = messengerSettings;
        registrationRoute.second = messengerHost;
        Logger8.log();
        bridgeRegistry2.register("getMessengerRegistrationStatus", registrationRoute);
        HostSettings authorizeSettings = (HostSettings) this.settingsProvider.get();
        MessengerHost authorizeHost = (MessengerHost) this.messengerHostProvider.get();
        EventTask authorizeRequest = new EventTask((byte) 6);
        EventTask authorizeResult = new EventTask((byte) 7);
        MessengerRoute authorizeRoute = new MessengerRoute(authorizeRequest, AppHelper.KIND_TWO, authorizeResult, (byte) 0);
        authorizeRoute.first = authorizeSettings;
        authorizeRoute.second = authorizeHost;
        Logger8.log();
        bridgeRegistry2.register("authorizeMessengerUser", authorizeRoute);
        bridgeRegistry2.register("scanQr", this.scanQrProvider.get());
        bridgeRegistry2.register("scanQrV2", this.scanQrV2Provider.get());
        bridgeRegistry2.register("scanQrV3", this.scanQrV3Provider.get());
        // hostLocationProvider is cast to HostLocation and is used only by the device-info route
        // built below.
        HostLocation hostLocation = (HostLocation) component.hostLocationProvider.get();
        new JobHost();
        // deviceInfoRoute is not registered itself. It becomes the target of the
        // PermissionStatusRoute below, and that wrapper is the handler stored under
        // "getDeviceInfo".
        DeviceInfoRoute deviceInfoRoute = new DeviceInfoRoute((byte) 0);
        // The device-info route holds the shared Context and the location host; both must be set
        // before it is wrapped in the PermissionStatusRoute.
        deviceInfoRoute.context = context;
        deviceInfoRoute.location = hostLocation;
        Logger8.log();
        EventTask deviceInfoRequest = new EventTask((byte) 6);
        EventTask deviceInfoResult = new EventTask((byte) 7);
        // PermissionStatusRoute's target holds a different type at each use in this method: a
        // PermissionHost2, this DeviceInfoRoute, a plain Context, a ConfigStore and a JobHost.
        PermissionStatusRoute deviceInfoHandler = new PermissionStatusRoute(deviceInfoRequest, Rule6.DEVICE_INFO, deviceInfoResult, (byte) 0);
        deviceInfoHandler.target = deviceInfoRoute;
        Logger8.log();
        bridgeRegistry2.register("getDeviceInfo", deviceInfoHandler);
        HostSettings contactsSettings = (HostSettings) this.settingsProvider.get();
        // ContactsHelper gets the Context through a field after construction, while
        // PermissionHost2 takes it in its constructor.
        ContactsHelper contactsHelper = new ContactsHelper();
        contactsHelper.context = context;
        Logger8.log();
        HostAccountInfo contactsAccount = (HostAccountInfo) component.accountInfoProvider.get();
        PermissionHost2 contactsPermissions = new PermissionHost2(context);
        ContactsStore contactsStore = (ContactsStore) this.contactsStoreProvider.get();
        EventTask contactsRequest = new EventTask((byte) 6);
        // ContactsRoute also serves getCurrentLocation. There, source is the Context and service
        // is the LocationManager; here they are a ContactsHelper and the account info.
        ContactsRoute contactsRoute = new ContactsRoute(contactsRequest, AppHelper3.ALL_CONTACTS, Codec.ALL_CONTACTS, (byte) 0);
        contactsRoute.settings = contactsSettings;
        contactsRoute.source = contactsHelper;
        contactsRoute.service = contactsAccount;
        contactsRoute.permissions = contactsPermissions;
        contactsRoute.contactsStore = contactsStore;
        Logger8.log();
        bridgeRegistry2.register("getAllContacts", contactsRoute);
        // getNotificationsStatus is the one PermissionStatusRoute whose target is the bare
        // Context, with no helper object in between.
        EventTask notificationsRequest = new EventTask((byte) 6);
        EventTask notificationsResult = new EventTask((byte) 7);
        PermissionStatusRoute notificationsRoute = new PermissionStatusRoute(notificationsRequest, EndpointConfig.NOTIFICATIONS_STATUS, notificationsResult, (byte) 2);
        notificationsRoute.target = context;
        Logger8.log();
        bridgeRegistry2.register("getNotificationsStatus", notificationsRoute);
        Activity saveActivity = (Activity) this.activityProvider.get();
        HostSettings saveSettings = (HostSettings) this.settingsProvider.get();
        HostAccountInfo saveAccount = (HostAccountInfo) component.accountInfoProvider.get();
        ErrorReporter5 saveErrors = (ErrorReporter5) component.errorReporterProvider.get();
        // Each handler that checks permissions gets its own PermissionHost2 built on the same
        // Context.
        PermissionHost2 savePermissions = new PermissionHost2(context);
        ContactsStore saveStore = (ContactsStore) this.contactsStoreProvider.get();
        // FileSaverController takes three constants and no byte, and receives all six dependencies
        // through fields, including its own PermissionHost2.
        FileSaverController saveFileController = new FileSaverController(TrackPromoter.SAVE_FILE, TrackSourceA.SAVE_FILE, TrackSourceB.SAVE_FILE);
        saveFileController.activity = saveActivity;
        saveFileController.settings = saveSettings;
        saveFileController.accountInfo = saveAccount;
        saveFileController.errorReporter = saveErrors;
        saveFileController.permissions = savePermissions;
        saveFileController.contactsStore = saveStore;
        Logger8.log();
        bridgeRegistry2.register("saveFile", saveFileController);
        Activity galleryActivity = (Activity) this.activityProvider.get();
        ErrorReporter5 galleryErrors = (ErrorReporter5) component.errorReporterProvider.get();
        // All three leading slots are constants here, so no EventTask is built for
        // openSystemGallery.
        MessengerRoute galleryRoute = new MessengerRoute(GalleryKind.SYSTEM_GALLERY, Mode2.SYSTEM_GALLERY, ItemsProvider.SYSTEM_GALLERY, (byte) 2);
        galleryRoute.first = galleryActivity;
        galleryRoute.second = galleryErrors;
        Logger8.log();
        bridgeRegistry2.register("openSystemGallery", galleryRoute);
        HostSettings locationSettings = (HostSettings) this.settingsProvider.get();
        PermissionHost2 locationPermissions = new PermissionHost2(context);
        ContactsStore locationStore = (ContactsStore) this.contactsStoreProvider.get();
        EventTask locationRequest = new EventTask((byte) 6);
        // For getCurrentLocation, source is the Context and service the LocationManager set below;
        // in getAllContacts the same fields hold a ContactsHelper and the account info.
        ContactsRoute locationRoute = new ContactsRoute(locationRequest, LocationKind.CURRENT_LOCATION, LocationKind2.CURRENT_LOCATION, (byte) 1);
        locationRoute.source = context;
        locationRoute.settings = locationSettings;
        locationRoute.permissions = locationPermissions;
        locationRoute.contactsStore = locationStore;
        // "location" is the value of Context.LOCATION_SERVICE, for which getSystemService returns
        // a LocationManager, so the cast matches.
        locationRoute.service = (LocationManager) context.getSystemService("location");
        Logger8.log();
        bridgeRegistry2.register("getCurrentLocation", locationRoute);
        HostSettings metricsSettings = (HostSettings) this.settingsProvider.get();
        HostPreferences metricsPreferences = (HostPreferences) component.preferencesProvider.get();
        HostMetricsSource metricsSource = (HostMetricsSource) component.metricsSourceProvider.get();
        EventTask metricsRequest = new EventTask((byte) 6);
        // Byte 2 here versus byte 1 for login; the third slot is a TypeTag constant where login
        // passes an ErrorReporter3.
        LoginFlowHandler hostMetricsHandler = new LoginFlowHandler(metricsRequest, ClipboardKind.HOST_METRICS, TypeTag.HOST_METRICS, (byte) 2);
        hostMetricsHandler.settings = metricsSettings;
        hostMetricsHandler.first = metricsPreferences;
        hostMetricsHandler.second = metricsSource;
        Logger8.log();
        bridgeRegistry2.register("obtainHostMetrics", hostMetricsHandler);
        bridgeRegistry2.register("isSpeakerInSameNetwork", this.speakerInSameNetworkProvider.get());
        // Each config request gets its own JobHost, separate from the JobHosts created for
        // showPaywall and elsewhere in this method.
        JobHost configJobHost = new JobHost();
        ConfigRequest configRequest = (ConfigRequest) component.configRequestProvider.get();
        // The config request is paired with its own new JobHost, and the pair becomes the
        // handler's first field.
        ConfigPair configPair = new ConfigPair(configJobHost, configRequest);
        HostSettings configSettings = (HostSettings) this.settingsProvider.get();
        HostAccountInfo configAccount = (HostAccountInfo) component.accountInfoProvider.get();
        // configStoreProvider is asked again for getNativeConfiguration, so the two handlers each
        // hold their own lookup result.
        ConfigStore configStore = (ConfigStore) component.configStoreProvider.get();
        // PaymentRequest is reused for addPaymentCard and cancelDownloadVideo with bytes 0 and 1.
        // first and second hold different types in each of its uses.
        PaymentRequest changeConfigRequest = new PaymentRequest(UserInfoKind.CHANGE_CONFIGURATION, ChangeKind.CHANGE_CONFIGURATION, WidgetPromoter.CHANGE_CONFIGURATION, (byte) 2);
        changeConfigRequest.first = configPair;
        changeConfigRequest.settings = configSettings;
        changeConfigRequest.accountInfo = configAccount;
        changeConfigRequest.second = configStore;
        Logger8.log();
        bridgeRegistry2.register("requestChangeConfiguration", changeConfigRequest);
        // This separate ConfigStore lookup becomes the only target of the getNativeConfiguration
        // route.
        ConfigStore nativeConfigStore = (ConfigStore) component.configStoreProvider.get();
        Object nativeConfigSettings = this.settingsProvider.get();
        EventTask nativeConfigRequest = new EventTask((byte) 6);
        PermissionStatusRoute nativeConfigRoute = new PermissionStatusRoute(nativeConfigRequest, NativeConfigKind.NATIVE_CONFIGURATION, TypeTag.NATIVE_CONFIGURATION, (byte) 1);
        nativeConfigRoute.target = nativeConfigStore;
        Logger8.log();
        bridgeRegistry2.register("getNativeConfiguration", nativeConfigRoute);
        Object paywallSettings = this.settingsProvider.get();
        // The new JobHost is the paywall route's target, so showPaywall reaches its work through
        // that JobHost and not through the paywall object fetched next.
        JobHost paywallJobHost = new JobHost();
        Object paywall = this.paywallProvider.get();
        ResultKind paywallResult = new ResultKind((byte) 14);
        PermissionStatusRoute paywallRoute = new PermissionStatusRoute(ChildTokenCode.PAYWALL, LocationKind.PAYWALL, paywallResult, (byte) 5);
        paywallRoute.target = paywallJobHost;
        PaywallMarker paywallMarker = new PaywallMarker((byte) 15);
        // This launch runs once, during injection, not on each "showPaywall" call. The registered
        // route holds only the JobHost.
        Coroutines.launch(DispatchMode.DEFAULT, paywallMarker);
        Logger8.log();
        bridgeRegistry2.register("showPaywall", paywallRoute);
        bridgeRegistry2.register("requestSatelliteState", this.requestSatelliteStateProvider.get());
        bridgeRegistry2.register("pushSatelliteState", this.pushSatelliteStateProvider.get());
        bridgeRegistry2.register("cancelSatelliteOta", this.cancelSatelliteOtaProvider.get());
        bridgeRegistry2.register("checkSatelliteUpdates", this.checkSatelliteUpdatesProvider.get());
        bridgeRegistry2.register("openSatelliteOnboarding", this.openSatelliteOnboardingProvider.get());
        bridgeRegistry2.register("startSatelliteOtaUpdate", this.startSatelliteOtaUpdateProvider.get());
        bridgeRegistry2.register("openSatelliteMusicPlayer", this.openSatelliteMusicPlayerProvider.get());
        bridgeRegistry2.register("startVoiceprintEnrollment", this.startVoiceprintEnrollmentProvider.get());
        bridgeRegistry2.register("getUsersWithVoiceprints", this.usersWithVoiceprintsProvider.get());
        bridgeRegistry2.register("removeVoiceprint", this.removeVoiceprintProvider.get());
        bridgeRegistry2.register("getYandexIoDeviceId", this.yandexIoDeviceIdProvider.get());
        HostSettings cancelSettings = (HostSettings) this.settingsProvider.get();
        HostAccountInfo cancelAccount = (HostAccountInfo) component.accountInfoProvider.get();
        ErrorReporter5 cancelErrors = (ErrorReporter5) component.errorReporterProvider.get();
        // Each injection builds a new HostCache, delegate and event bridge for
        // "cancelDownloadVideo"; nothing else in this method holds them.
        HostCache hostCache = new HostCache(context);
        HostBridgeDelegate bridgeDelegate = new HostBridgeDelegate(hostCache);
        AppEventBridge eventBridge = new AppEventBridge(bridgeDelegate);
        // cancelDownloadVideo uses byte 1; its first field is an error reporter and its second the
        // event bridge wrapping the new HostCache.
        PaymentRequest cancelDownloadRequest = new PaymentRequest(UuidFactory.CANCEL_DOWNLOAD, PermissionStatusKind.CANCEL_DOWNLOAD, PermissionResultKind.CANCEL_DOWNLOAD, (byte) 1);
        cancelDownloadRequest.settings = cancelSettings;
        cancelDownloadRequest.accountInfo = cancelAccount;
        cancelDownloadRequest.first = cancelErrors;
        cancelDownloadRequest.second = eventBridge;
        Logger8.log();
        bridgeRegistry2.register("cancelDownloadVideo", cancelDownloadRequest);
        bridgeRegistry2.register("requestGiftsAsync", this.requestGiftsAsyncProvider.get());
        bridgeRegistry2.register("launchGiftsScreen", this.launchGiftsScreenProvider.get());
        bridgeRegistry2.register("launchSubscriptionScreen", this.launchSubscriptionScreenProvider.get());
        // Closes the 56-entry request map; only after this is the third, 12-entry registry built.
        HandlerMap requestHandlers = bridgeRegistry2.build();
        // 12 covers the eleven provider-backed names plus "downloadVideo" at the end of this
        // group.
        SizeChecks.checkNonNegative(12, "expectedSize");
        BridgeRegistry bridgeRegistry3 = new BridgeRegistry(12);
        // Every key is distinct across all three registries. stopDiscovery and stopGlagolDiscovery
        // are registered with the commands, while their start counterparts are registered here.
        bridgeRegistry3.register("startDiscovery", this.startDiscoveryProvider.get());
        bridgeRegistry3.register("provideConfig", this.provideConfigProvider.get());
        bridgeRegistry3.register("provideConfigV2", this.provideConfigV2Provider.get());
        bridgeRegistry3.register("provideAuthOnlyConfig", this.provideAuthOnlyConfigProvider.get());
        bridgeRegistry3.register("provideCloudConfig", this.provideCloudConfigProvider.get());
        bridgeRegistry3.register("connectSatellite", this.connectSatelliteProvider.get());
        bridgeRegistry3.register("observeSatelliteState", this.observeSatelliteStateProvider.get());
        bridgeRegistry3.register("observePairedSatelliteDevices", this.observePairedSatelliteDevicesProvider.get());
        bridgeRegistry3.register("observeSatelliteOta", this.observeSatelliteOtaProvider.get());
        bridgeRegistry3.register("observeSatelliteMusicState", this.observeSatelliteMusicStateProvider.get());
        bridgeRegistry3.register("startGlagolDiscovery", this.startGlagolDiscoveryProvider.get());
        HostSettings downloadSettings = (HostSettings) this.settingsProvider.get();
        HostAccountInfo downloadAccount = (HostAccountInfo) component.accountInfoProvider.get();
        ErrorReporter5 downloadErrors = (ErrorReporter5) component.errorReporterProvider.get();
        PermissionHost2 downloadPermissions = new PermissionHost2(context);
        ContactsStore downloadStore = (ContactsStore) this.contactsStoreProvider.get();
        // handleProvider is asked only for downloadVideo, and its result is cast to HandleA.
        HandleA handle = (HandleA) component.handleProvider.get();
        new DownloadConfig((byte) 5);
        // The route keeps the SwitchingProvider itself rather than a value from it, so nothing is
        // obtained from that provider during injection.
        SwitchingProvider switchingProvider = this.downloadSwitchingProvider;
        // DownloadVideoRoute has a no-argument constructor and gets all seven dependencies through
        // fields, including the provider object and not a value from it.
        DownloadVideoRoute downloadVideoRoute = new DownloadVideoRoute();
        downloadVideoRoute.settings = downloadSettings;
        downloadVideoRoute.accountInfo = downloadAccount;
        downloadVideoRoute.errorReporter = downloadErrors;
        downloadVideoRoute.permissions = downloadPermissions;
        downloadVideoRoute.contactsStore = downloadStore;
        downloadVideoRoute.handle = handle;
        downloadVideoRoute.switchingProvider = switchingProvider;
        Logger8.log();
        bridgeRegistry3.register("downloadVideo", downloadVideoRoute);
        // The third map is complete here; MediaBundle below takes this one and the two built
        // earlier.
        HandlerMap subscriptionHandlers = bridgeRegistry3.build();
        // trackProvider is asked twice: this result goes into mediaBundle.track and the next one,
        // loaderTrack, into trackLoadRoute.track.
        HostTrack track = (HostTrack) component.trackProvider.get();
        ErrorReporter5 bundleErrors = (ErrorReporter5) component.errorReporterProvider.get();
        Object mediaState = this.mediaStateProvider.get();
        HostWatchFeatures watchFeatures = (HostWatchFeatures) component.watchFeaturesProvider.get();
        // MediaBundle is the only place the three built maps are stored. It must therefore be
        // assembled after all three build() calls, and it reaches the host only through
        // trackLoadRoute.mediaBundle.
        MediaBundle mediaBundle = new MediaBundle();
        mediaBundle.commandHandlers = commandHandlers;
        mediaBundle.requestHandlers = requestHandlers;
        mediaBundle.subscriptionHandlers = subscriptionHandlers;
        mediaBundle.track = track;
        mediaBundle.errorReporter = bundleErrors;
        mediaBundle.watchFeatures = watchFeatures;
        Logger8.log();
        // A separate trackProvider call, so the loader and the bundle hold the same HostTrack only
        // if that provider returns a shared instance.
        HostTrack loaderTrack = (HostTrack) component.trackProvider.get();
        // worker and work are handed over as provider objects, not resolved here, unlike the other
        // loader inputs.
        WorkerProvider worker = this.worker;
        WorkProvider work = this.work;
        HostPreferences loaderPreferences = (HostPreferences) component.preferencesProvider.get();
        // The route is built with constants before any field is set, so every assignment below has
        // to complete before trackLoader is handed to the host.
        TrackLoadRoute trackLoadRoute = new TrackLoadRoute((byte) 15, false);
        trackLoadRoute.account = account;
        trackLoadRoute.sessionStore = sessionStore;
        trackLoadRoute.errorReporter = errorReporter;
        trackLoadRoute.connectivity = connectivity;
        trackLoadRoute.authRepository = auth;
        trackLoadRoute.activity = activity;
        trackLoadRoute.features = features;
        trackLoadRoute.mediaBundle = mediaBundle;
        trackLoadRoute.track = loaderTrack;
        trackLoadRoute.worker = worker;
        trackLoadRoute.work = work;
        trackLoadRoute.preferences = loaderPreferences;
        // With LazyThreadSafetyMode.NONE the lazy value uses no locking, so it has to be
        // initialised and read from a single thread.
        kotlin.LazyThreadSafetyMode lazyMode = kotlin.LazyThreadSafetyMode.NONE;
        // The holder receives the finished trackLoadRoute, so every field of the route is already
        // set when the holder is created.
        SwitchingHolder switchingHolder = new SwitchingHolder((byte) 28);
        switchingHolder.route = trackLoadRoute;
        Logger8.log();
        LazyFactory.lazy(lazyMode, switchingHolder);
        Logger8.log();
        // The host is given trackLoadRoute itself, with the bundle already attached. This
        // assignment must stay after every field of the route has been set.
        instance.trackLoader = trackLoadRoute;
        // This and the next host fields are set only after trackLoader, so a failure in any of
        // these providers leaves trackLoader assigned and the rest unset.
        instance.workspace = (ThemeController) this.themeControllerProvider.get();
        instance.webLinks = (LinkStore) component.linkStoreProvider.get();
        // sessionStoreProvider is asked a second time here; its first result went into
        // trackLoadRoute.sessionStore. Whether the two are the same object depends on the
        // provider.
        instance.featureSet = (HostSessionStore) this.sessionStoreProvider.get();
        // capabilitiesProvider is asked only here; its result is cast to HostCapabilities for
        // instance.capabilities.
        instance.capabilities = (HostCapabilities) component.capabilitiesProvider.get();
        // The last assignment in injectMembers; once it returns without throwing, every host field
        // written here has been set.
        instance.config = (HostConfig) this.configProvider.get();
    }
}
