/*
 * Hands out objects on demand: each instance pairs an owner with a kind byte and an index byte,
 * and get() uses the kind to decide what type the owner is and the index to decide which object to
 * return. For most kinds get() forwards the index to an indexed getter on the owner. Kinds 5, 10,
 * 12, 16, 19 and 20 build their objects inline instead. Those inline paths keep their shared
 * pieces in the owner's fields: a piece is created only while its field is still null and is then
 * stored back, so later calls on the same owner reuse it. Two paths create further providers of
 * this class, one handed on for later lookup (kind 5, index 4) and one called at once (kind 19,
 * index 2).
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.yandex.browser.YandexBrowserMainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;

import ru.yandex.mt.ui.MtUiControlView;
import ru.yandex.mt.ui.MtUiErrorView;
import ru.yandex.mt.ui.MtUiProgressBarLayout;

/**
 * Implements ReferenceSource through get(). All three fields are final, so a provider always
 * reaches the same owner, kind and index, and it can be called any number of times; what each call
 * returns depends on the branch and on the owner's cached fields.
 */
public final class DependencySwitchingProvider implements ReferenceSource {

    /**
     * Kind selector read by the outer switch in get(). Values 0 to 20 each pick a specific owner
     * type, and every other value falls to the ComponentHost branch.
     */
    public final byte lowerbound;

    /**
     * Object the provider resolves against. get() casts it to the type its kind requires, so an
     * owner of the wrong type fails with ClassCastException at the first get() call, not when the
     * provider is constructed.
     */
    public final Object owner;

    /**
     * Index within the owner's dependencies. It is either forwarded to the owner's getter or used
     * to pick one of the inline branches inside a kind.
     */
    public final byte upperbound;

    /**
     * Arguments arrive as owner, index, kind, but kind is stored in lowerbound and index in
     * upperbound. For example, new DependencySwitchingProvider(controller, 0, (byte) 5) means kind
     * 5, index 0.
     */
    public DependencySwitchingProvider(Object obj, int index, byte kind) {
        lowerbound = kind;
        owner = obj;
        // Narrowing to byte keeps indices from -128 to 127 unchanged, while larger ints wrap: 130
        // becomes -126, which matches no inline case.
        upperbound = (byte) index;
    }

    // Dispatches on the owner kind first, then on the index of the requested dependency.
    @Override
    public final Object get() {
        // Stays null unless a branch assigns it. The default branches that return after
        // Checks.unreachable() hand back this null.
        Object obj = null;
        switch (lowerbound) {

        // Any kind without its own case, including negative values, treats the owner as a
        // ComponentHost and forwards the index to it.
        default:
            return ((ComponentHost) owner).getComponent(upperbound);

        // The one-line kinds do no caching of their own; each passes the index straight to the
        // owner's getter and returns whatever that getter returns.
        case 0:
            return ((TabComponents3) owner).getComponent(upperbound);

        case 1:
            return ((BrowserComponentHolder) owner).getComponentByIndex(upperbound);

        case 2:
            // Kinds 2, 4 and 8 all route to TabComponents2.getComponent, and kinds 3 and 7 to
            // PresenterHost.getPresenter; only the owner instance behind the provider differs
            // between them.
            return ((TabComponents2) owner).getComponent(upperbound);

        case 3:
            return ((PresenterHost) owner).getPresenter(upperbound);

        case 4:
            return ((TabComponents2) owner).getComponent(upperbound);

        case 5: {
            // The CheatSheetController's host is cast to ActivityModule before the index switch,
            // so the cast runs for every index, including 0 to 2, which do not use it.
            CheatSheetController controller = (CheatSheetController) owner;
            ActivityModule activitymodule = (ActivityModule) controller.host;
            switch (upperbound) {
            case 0:
                // Index 0 builds a new tab controller on each call. The provider given to the
                // engine under index 4 points back to this branch.
                return controller.createTabController();

            case 1:
                // Index 1 returns whatever jobScope holds, cast to ModeProvider. A null field
                // yields null, and nothing is created here.
                return (ModeProvider) controller.jobScope;

            case 2:
                // Index 2 creates a new DefaultProvider on every call, so no two callers share
                // one.
                return new DefaultProvider();

            case 3:
                // Index 3 caches its TranslationPanel in controller.provider. The first call
                // builds the panel, and each later call returns the cached one without touching
                // the activity module.
                obj = (TranslationPanel) controller.provider;
                if (obj == null) {
                    YandexBrowserMainActivity activity = activitymodule.getActivity();
                    SettingsHost settingshost = controller.createQueueView();
                    LifecycleOwnerHolder lifecycleownerholder = controller.getLifecycleOwner();
                    ThemeResolver2 themeresolver2 = activitymodule.getThemeResolver();
                    // PanelState is filled with the activity, theme resolver, primary and
                    // secondary values and NORMAL mode before any action, listener or handler is
                    // attached to it.
                    PanelState panelstate = new PanelState();
                    panelstate.activity = activity;
                    panelstate.themeResolver = themeresolver2;
                    panelstate.primary = settingshost.getPrimary();
                    panelstate.secondary = settingshost.getSecondary();
                    panelstate.mode = QueueMode.NORMAL;
                    // The PanelAction wrapping the panel state is registered through observeTheme,
                    // tied to the lifecycle owner taken from the controller.
                    PanelAction panelaction = new PanelAction((byte) 11);
                    panelaction.panel = panelstate;
                    Logger8.trace();
                    themeresolver2.observeTheme(lifecycleownerholder, panelaction);
                    // The two PanelListeners differ only in their byte tag, 1 then 0, and become
                    // the first and second handlers; an AppController built with 0 becomes the
                    // third.
                    PanelListener firstlistener = new PanelListener((byte) 1);
                    firstlistener.panel = panelstate;
                    Logger8.trace();
                    panelstate.firstHandler = firstlistener;
                    PanelListener secondlistener = new PanelListener((byte) 0);
                    secondlistener.panel = panelstate;
                    Logger8.trace();
                    panelstate.secondHandler = secondlistener;
                    AppController appcontroller = new AppController(0);
                    appcontroller.delegate = panelstate;
                    Logger8.trace();
                    panelstate.thirdHandler = appcontroller;
                    Logger8.trace();
                    // createTabController is called again here, so the panel's config is a
                    // separate instance from any returned by index 0.
                    PanelConfig panelconfig = controller.createTabController();
                    TranslationPanel translationpanel = new TranslationPanel();
                    obj = translationpanel;
                    translationpanel.panel = panelstate;
                    translationpanel.config = panelconfig;
                    Logger8.trace();
                    // The cache field is written only after the panel is fully wired. If a step
                    // above throws, the field stays null and the next call starts the build again.
                    controller.provider = translationpanel;
                }
                return obj;

            case 4:
                // Index 4 follows the same pattern, with controller.lastQueueId holding the cached
                // ResultController.
                obj = (ResultController) controller.lastQueueId;
                if (obj == null) {
                    YandexBrowserMainActivity activity = activitymodule.getActivity();
                    YandexBrowserMainActivity activity1 = activitymodule.getActivity();
                    ResultCallbacks resultcallbacks = new ResultCallbacks();
                    resultcallbacks.owner = controller;
                    Logger8.trace();
                    // The TaggedAdapter gets callbacks whose owner is this controller, so adapter
                    // events can reach back into it.
                    TaggedAdapter taggedadapter = new TaggedAdapter(activity1, resultcallbacks);
                    ResultStyle resultstyle = activitymodule.getResultStyle();
                    TabAdapter tabadapter = controller.createTabAdapter();
                    ProfileHolder3 profileholder = activitymodule.getProfileHolder();
                    ThemeResolver2 themeresolver2 = activitymodule.getThemeResolver();
                    TabFaviconManager tabbinding = controller.createTabBinding();
                    ResultCounter resultcounter = new ResultCounter(0);
                    ResultAnimator resultanimator = new ResultAnimator();
                    TabDiffer tabdiffer = controller.createTabDiffer();
                    ResultScheduler resultscheduler = activitymodule.getResultScheduler();
                    // The engine is shared through controller.engine. On first creation it gets a
                    // kind 5, index 0 provider rather than a tab controller, so
                    // createTabController runs only when the engine calls get() on it, and each
                    // such call builds a new one.
                    PaymentSdkController engine = (PaymentSdkController) controller.engine;
                    if (engine == null) {
                        YandexBrowserMainActivity activity2 = activitymodule.getActivity();
                        DependencySwitchingProvider lazyprovider = new DependencySwitchingProvider(controller, 0, (byte) 5);
                        engine = new PaymentSdkController(activity2, lazyprovider);
                        controller.engine = engine;
                    }
                    RecoveryPolicy recoverypolicy = controller.createRecoveryPolicy();
                    PlaybackObserver playbackobserver = activitymodule.getPlaybackObserver();
                    ResultController resultcontroller = new ResultController(activity, taggedadapter, resultstyle,
                            tabadapter, profileholder, themeresolver2, tabbinding, resultcounter, resultanimator,
                            tabdiffer, resultscheduler, engine, recoverypolicy, playbackobserver);
                    obj = resultcontroller;
                    // The result controller is cached only after its constructor returns, so a
                    // failure part way through leaves lastQueueId null.
                    controller.lastQueueId = resultcontroller;
                }
                return obj;

            default:
                // Indices outside 0 to 4 reach Checks.unreachable(); if that call returns, get()
                // yields null.
                Checks.unreachable();
                return obj;
            }
        }

        case 6:
            // Kind 6 asks the TabListComponent for a view by index rather than a component.
            return ((TabListComponent) owner).getViewByIndex(upperbound);

        case 7:
            return ((PresenterHost) owner).getPresenter(upperbound);

        case 8:
            return ((TabComponents2) owner).getComponent(upperbound);

        case 9:
            return ((WordCardProvider) owner).getComponent(upperbound);

        // Kinds 10 and 12 share one shape over CameraComponentFactory. They differ only in how
        // params is cast when the SessionBridge is built: SettingsComponent.getBootstrap() here
        // and AppHost.getSessionData() under kind 12.
        case 10: {
            CameraComponentFactory camerafactory = (CameraComponentFactory) owner;
            switch (upperbound) {
            case 0:
                return camerafactory.getPresenter();

            case 1:
                return camerafactory.getSessionManager();

            case 2:
                // The SessionBridge is cached in cameraConfig. The field is cast on read, so it
                // must hold a SessionBridge or null.
                obj = (SessionBridge) camerafactory.cameraConfig;
                if (obj == null) {
                    AppNavigator appnavigator = camerafactory.getHostHolder();
                    SessionData2 sessiondata2 = ((SettingsComponent) camerafactory.params).getBootstrap();
                    // The chained assignment stores the new bridge in the cache and returns the
                    // same instance.
                    obj = camerafactory.cameraConfig = new SessionBridge(appnavigator, sessiondata2);
                }
                return obj;

            default:
                Checks.unreachable();
                return obj;
            }
        }

        case 11:
            return ((SettingsComponent) owner).getDependencyByIndex(upperbound);

        case 12: {
            CameraComponentFactory camerafactory1 = (CameraComponentFactory) owner;
            switch (upperbound) {
            case 0:
                return camerafactory1.getPresenter();

            case 1:
                return camerafactory1.getSessionManager();

            case 2:
                obj = (SessionBridge) camerafactory1.cameraConfig;
                if (obj == null) {
                    AppNavigator appnavigator1 = camerafactory1.getHostHolder();
                    // Casting params to AppHost means a factory whose params is a
                    // SettingsComponent must be reached through kind 10, or this cast fails.
                    SessionData2 sessiondata2_1 = ((AppHost) camerafactory1.params).getSessionData();
                    obj = camerafactory1.cameraConfig = new SessionBridge(appnavigator1, sessiondata2_1);
                }
                return obj;

            default:
                Checks.unreachable();
                return obj;
            }
        }

        case 13:
            return ((TabComponentImpl) owner).getService(upperbound);

        case 14:
            return ((TabComponents) owner).getHelper(upperbound);

        case 15:
            return ((AppHost) owner).getSubComponent(upperbound);

        case 16: {
            // Kind 16 returns a new ArrayList on each call, sized to its contents, so a caller can
            // change its list without affecting anyone else's.
            SpeechHost speechhost = (SpeechHost) owner;
            ArrayList list;
            switch (upperbound) {
            // Indices 0, 2, 3 and 5 yield empty lists, index 1 yields two elements and index 4
            // yields one.
            case 0:
                list = new ArrayList<>(0);
                break;

            case 1:
                list = new ArrayList<>(2);
                list.add(speechhost.getPrimary());
                // The wrapper is built once around the primary component fetched at that moment
                // and cached in speechhost.tracker. Later calls reuse it and call getPrimary()
                // only for the first list element.
                SpeechComponentWrapper tracker = speechhost.tracker;
                if (tracker == null) {
                    SpeechComponent primary = speechhost.getPrimary();
                    tracker = new SpeechComponentWrapper(primary);
                    speechhost.tracker = tracker;
                }
                // For index 1 the list is [primary, wrapper], in that order.
                list.add(tracker);
                break;

            case 2:
                list = new ArrayList<>(0);
                break;

            case 3:
                list = new ArrayList<>(0);
                break;

            case 4:
                list = new ArrayList<>(1);
                list.add(speechhost.getPrimary());
                break;

            case 5:
                list = new ArrayList<>(0);
                break;

            default:
                Checks.unreachable();
                // Unknown indices leave list unset and return the null in obj instead of a list,
                // provided Checks.unreachable() returns.
                return obj;
            }
            obj = list;
            return obj;
        }

        case 17:
            return ((InputKeyboardController) owner).createComponent(upperbound);

        case 18:
            return ((ServiceContainer3) owner).createService(upperbound);

        case 19: {
            // For ShareHost, indices 0 and 1 return cached controllers, while indices 2 and 3
            // build a new TranslatorScreen or ServiceController on every call, though most of
            // their parts come from fields cached on the host.
            ShareHost sharehost = (ShareHost) owner;
            switch (upperbound) {
            case 0:
                // bannerController and popupController are each created on first request from the
                // host's source and cached. Each controller's source is set before it is stored in
                // the field.
                obj = sharehost.bannerController;
                if (obj == null) {
                    BannerSource bannersource = sharehost.getBannerSource();
                    BannerController bannercontroller = new BannerController();
                    obj = bannercontroller;
                    bannercontroller.source = bannersource;
                    Logger8.trace();
                    sharehost.bannerController = bannercontroller;
                }
                return obj;

            case 1:
                obj = sharehost.popupController;
                if (obj == null) {
                    PopupSource popupsource = sharehost.getPopupSource();
                    PopupController popupcontroller = new PopupController();
                    obj = popupcontroller;
                    popupcontroller.source = popupsource;
                    Logger8.trace();
                    sharehost.popupController = popupcontroller;
                }
                return obj;

            case 2: {
                // StaticConfigKey is cached per host, so every ClientBuilder built for that host
                // shares one key.
                StaticConfigKey staticconfigkey = sharehost.configKey;
                if (staticconfigkey == null) {
                    staticconfigkey = new StaticConfigKey();
                    sharehost.configKey = staticconfigkey;
                }
                // The ClientBuilder and RequestStateMachine are new on each call. The first lazy
                // factory is handed the builder itself, and the other four use fixed sources.
                ClientBuilder clientbuilder = new ClientBuilder();
                clientbuilder.config = staticconfigkey;
                clientbuilder.first = LazyFactory.of(new LazyFactory3((byte) 22, clientbuilder));
                clientbuilder.second = LazyFactory.of(LazyFactory3.SECOND_SOURCE);
                clientbuilder.third = LazyFactory.of(LazyFactory3.THIRD_SOURCE);
                clientbuilder.fourth = LazyFactory.of(LazyFactory3.FOURTH_SOURCE);
                clientbuilder.fifth = LazyFactory.of(LazyFactory3.FIFTH_SOURCE);
                Logger8.trace();
                RequestStateMachine requeststatemachine = new RequestStateMachine(clientbuilder);
                ResultViewHost resultviewhost = sharehost.resultViewHost;
                CameraConfig2 cameraconfig2 = sharehost.cameraConfig2;
                // CameraConfig2 is built once per host with the values 10, 200, 10, 0.5, 0.9,
                // Float.MAX_VALUE and 0.05, then reused by every later TranslatorScreen.
                if (cameraconfig2 == null) {
                    cameraconfig2 = new CameraConfig2();
                    cameraconfig2.minSamples = 10;
                    cameraconfig2.maxSamples = 200;
                    cameraconfig2.sampleStep = 10;
                    cameraconfig2.lowThreshold = 0.5F;
                    cameraconfig2.highThreshold = 0.9F;
                    cameraconfig2.maxDistance = Float.MAX_VALUE;
                    cameraconfig2.smoothing = 0.05F;
                    Logger8.trace();
                    sharehost.cameraConfig2 = cameraconfig2;
                }
                ViewabilityTracker viewabilitytracker = sharehost.tracker;
                if (viewabilitytracker == null) {
                    Connection connection = sharehost.getConnection();
                    // This tracker is tagged "realtime_lite" and cached in sharehost.tracker; kind
                    // 20 uses "realtime" for its own host.
                    viewabilitytracker = sharehost.tracker = new ViewabilityTracker("realtime_lite", connection);
                }
                ExecutorProvider executorprovider = sharehost.getExecutorProvider();
                ImageLoader imageloader = sharehost.getImageLoader();
                RealtimeClient realtimeclient = sharehost.realtimeClient;
                // The RealtimeClient is created once per host. On that first build, its type
                // handler, socket factory and noop holder are also created if missing and stored,
                // so index 3 and later calls find them already set.
                if (realtimeclient == null) {
                    PlaybackTypeHandler typehandler = sharehost.typeHandler;
                    if (typehandler == null) {
                        typehandler = new PlaybackTypeHandler((byte) 13);
                        sharehost.typeHandler = typehandler;
                    }
                    ForwardingSocketFactory forwardingsocketfactory = sharehost.socketFactory;
                    if (forwardingsocketfactory == null) {
                        Connection connection1 = sharehost.getConnection();
                        ExecutorProvider executorprovider1 = sharehost.getExecutorProvider();
                        // The socket factory captures the connection and executor provider that
                        // are current when it is created.
                        forwardingsocketfactory = new ForwardingSocketFactory((byte) 16);
                        forwardingsocketfactory.connection = connection1;
                        forwardingsocketfactory.executor = executorprovider1;
                        Logger8.trace();
                        sharehost.socketFactory = forwardingsocketfactory;
                    }
                    Resolver3 resolver3 = sharehost.getResolver();
                    // This Logger7 with tag 4 goes only into the client options. It is separate
                    // from the cached Logger7 with tag 8 created below.
                    Logger7 clientlogger = new Logger7((byte) 4);
                    Context context = sharehost.getContext();
                    String s = sharehost.languageSource.getLanguage();
                    // The client config takes the context and the language from languageSource;
                    // its third flag is true here and false under kind 20.
                    OkHttpConfig okhttpconfig = new OkHttpConfig(context, s, true, false, false);
                    NoopHolder noopholder = sharehost.noopHolder;
                    if (noopholder == null) {
                        noopholder = new NoopHolder(0);
                        Logger8.trace();
                        sharehost.noopHolder = noopholder;
                    }
                    CookieJar cookiejar = new CookieJar();
                    // ClientOptions gathers every piece before the RealtimeClient is constructed,
                    // and the client is cached only after that.
                    ClientOptions clientoptions = new ClientOptions();
                    clientoptions.secure = false;
                    clientoptions.config = okhttpconfig;
                    clientoptions.socketFactory = forwardingsocketfactory;
                    clientoptions.typeHandler = typehandler;
                    clientoptions.cookieJar = cookiejar;
                    clientoptions.resolver = resolver3;
                    clientoptions.noop = noopholder;
                    clientoptions.logger = clientlogger;
                    Logger8.trace();
                    realtimeclient = new RealtimeClient(clientoptions);
                    sharehost.realtimeClient = realtimeclient;
                }
                PreferenceStore preferencestore = sharehost.getPreferenceStore();
                // CacheProvider, Logger7 and LoggingInterceptor2 follow the same
                // create-if-null-then-store pattern, each in its own host field.
                CacheProvider cacheprovider = sharehost.cacheProvider;
                if (cacheprovider == null) {
                    cacheprovider = new CacheProvider((byte) 4);
                    sharehost.cacheProvider = cacheprovider;
                }
                Logger7 logger7 = sharehost.logger7;
                if (logger7 == null) {
                    logger7 = new Logger7((byte) 8);
                    sharehost.logger7 = logger7;
                }
                LoggingInterceptor2 logginginterceptor = sharehost.loggingInterceptor;
                if (logginginterceptor == null) {
                    logginginterceptor = new LoggingInterceptor2();
                    sharehost.loggingInterceptor = logginginterceptor;
                }
                TabFaviconManager tabfaviconmanager = sharehost.getTabFaviconManager();
                // A nested provider for this host with index 3 is created. When
                // FeatureFlags.current.isEnabled() is true, that provider is never called and
                // NoOpProvider2.INSTANCE is used. Otherwise its get() runs at once, builds a new
                // ServiceController and casts it to ProviderOption.
                DependencySwitchingProvider lazyprovider = new DependencySwitchingProvider(sharehost, 3, (byte) 19);
                ProviderOption provideroption = FeatureFlags.current.isEnabled()
                        ? NoOpProvider2.INSTANCE
                        : (ProviderOption) lazyprovider.get();
                OrientationProvider orientationprovider = sharehost.orientationProvider;
                ViewPresenter viewpresenter = sharehost.viewPresenter;
                // ViewPresenter is cached, and on its first build it pulls in a MultiTypeHolder
                // that is cached as well, so the two are created together on the first call.
                if (viewpresenter == null) {
                    MultiTypeHolder multitypeholder = sharehost.multiTypeHolder;
                    if (multitypeholder == null) {
                        Context context = sharehost.getContext();
                        multitypeholder = sharehost.multiTypeHolder = new MultiTypeHolder(context, (byte) 15);
                    }
                    RendererHolder rendererholder = sharehost.getRendererHolder();
                    viewpresenter = sharehost.viewPresenter = new ViewPresenter(multitypeholder, rendererholder);
                }
                // The all-text result view serves both as the only entry of the list and as a
                // separate constructor argument.
                AllTextResultView allTextResultView = resultviewhost.getAllTextResultView();
                List list = Collections.singletonList(allTextResultView);
                AppEventHelper appeventhelper = AppEventHelper.INSTANCE;
                TranslatorScreen translatorscreen = new TranslatorScreen(viewabilitytracker, requeststatemachine, list,
                        orientationprovider, allTextResultView, executorprovider, imageloader, realtimeclient,
                        preferencestore, tabfaviconmanager, cacheprovider, logger7, logginginterceptor, viewpresenter,
                        cameraconfig2, provideroption, appeventhelper);
                obj = translatorscreen;
                // columnCount is assigned after the TranslatorScreen constructor has run, so the
                // constructor sees it before it is set to 15.
                translatorscreen.columnCount = 15;
                Logger8.trace();
                return obj;
            }

            case 3: {
                // Index 3 builds a new ServiceController on each call; only its preferences, type
                // handler and noop holder are cached on the host.
                Context context = sharehost.getContext();
                Resolver3 resolver3 = sharehost.getResolver();
                if (sharehost.typeHandler == null) {
                    sharehost.typeHandler = new PlaybackTypeHandler((byte) 13);
                }
                Connection connection = sharehost.getConnection();
                SharedPreferences preferences = sharehost.preferences;
                if (preferences == null) {
                    Context context1 = sharehost.getContext();
                    // The preferences file name is the package name plus ".translate_settings",
                    // for example "com.example.app.translate_settings". It is opened with mode 0,
                    // Context.MODE_PRIVATE, and the instance is cached in sharehost.preferences.
                    preferences = context1.getSharedPreferences(context1.getPackageName()
                            + ".translate_settings", 0);
                    sharehost.preferences = preferences;
                }
                ExecutorProvider executorprovider = sharehost.getExecutorProvider();
                PreferenceStore preferencestore = sharehost.getPreferenceStore();
                NoopHolder noopholder = sharehost.noopHolder;
                if (noopholder == null) {
                    noopholder = new NoopHolder(0);
                    Logger8.trace();
                    sharehost.noopHolder = noopholder;
                }
                // The wrapper around the shared preferences and the callback wrapper around the
                // connection are new for each ServiceController.
                PreferenceWrapper preferencewrapper = new PreferenceWrapper();
                preferencewrapper.preferences = preferences;
                Logger8.trace();
                ResultCallbackWrapper callbackwrapper = new ResultCallbackWrapper((byte) 8);
                callbackwrapper.connection = connection;
                Logger8.trace();
                ServiceController servicecontroller = new ServiceController();
                servicecontroller.context = context;
                servicecontroller.config = resolver3;
                servicecontroller.session = preferencewrapper;
                servicecontroller.store = callbackwrapper;
                servicecontroller.source = executorprovider;
                servicecontroller.settings = preferencestore;
                servicecontroller.task = noopholder;
                servicecontroller.status = Integer.MAX_VALUE;
                Logger8.trace();
                obj = servicecontroller;
                return obj;
            }

            default:
                Checks.unreachable();
                return obj;
            }
        }

        case 20: {
            // CardHost mirrors ShareHost. Indices 0 and 1 cache their controllers in the fields
            // ending in 2, and index 2 builds a ResultScreen that embeds a CardScreen, a
            // ServiceController and a WordCardPresenter, all of them new on each call.
            CardHost cardhost = (CardHost) owner;
            switch (upperbound) {
            case 0:
                obj = cardhost.bannerController2;
                if (obj == null) {
                    BannerSource bannersource = cardhost.getBannerSource();
                    BannerController bannercontroller = new BannerController();
                    obj = bannercontroller;
                    bannercontroller.source = bannersource;
                    Logger8.trace();
                    cardhost.bannerController2 = bannercontroller;
                }
                return obj;

            case 1:
                obj = cardhost.popupController2;
                if (obj == null) {
                    PopupSource popupsource = cardhost.getPopupSource();
                    PopupController popupcontroller = new PopupController();
                    obj = popupcontroller;
                    popupcontroller.source = popupsource;
                    Logger8.trace();
                    cardhost.popupController2 = popupcontroller;
                }
                return obj;

            case 2: {
                StaticConfigKey staticconfigkey1 = cardhost.configKey;
                if (staticconfigkey1 == null) {
                    staticconfigkey1 = new StaticConfigKey();
                    cardhost.configKey = staticconfigkey1;
                }
                ClientBuilder clientbuilder1 = new ClientBuilder();
                clientbuilder1.config = staticconfigkey1;
                clientbuilder1.first = LazyFactory.of(new LazyFactory3((byte) 22, clientbuilder1));
                clientbuilder1.second = LazyFactory.of(LazyFactory3.SECOND_SOURCE);
                clientbuilder1.third = LazyFactory.of(LazyFactory3.THIRD_SOURCE);
                clientbuilder1.fourth = LazyFactory.of(LazyFactory3.FOURTH_SOURCE);
                clientbuilder1.fifth = LazyFactory.of(LazyFactory3.FIFTH_SOURCE);
                Logger8.trace();
                RequestStateMachine requeststatemachine1 = new RequestStateMachine(clientbuilder1);
                // This tracker is tagged "realtime" and cached in cardhost.tracker.
                ViewabilityTracker viewabilitytracker = cardhost.tracker;
                if (viewabilitytracker == null) {
                    Connection connection2 = cardhost.getConnection();
                    viewabilitytracker = cardhost.tracker = new ViewabilityTracker("realtime", connection2);
                }
                // cameraAdapter is read here as resultadapter and again below as mainadapter and
                // wordcardadapter; all three names hold the same field's value.
                CardAdapter resultadapter = cardhost.cameraAdapter;
                ImageLoader imageloader = cardhost.getImageLoader();
                RealtimeClient realtimeclient = cardhost.realtimeClient;
                if (realtimeclient == null) {
                    PlaybackTypeHandler typehandler = cardhost.typeHandler;
                    if (typehandler == null) {
                        typehandler = new PlaybackTypeHandler((byte) 13);
                        cardhost.typeHandler = typehandler;
                    }
                    ForwardingSocketFactory forwardingsocketfactory1 = cardhost.socketFactory;
                    if (forwardingsocketfactory1 == null) {
                        Connection connection4 = cardhost.getConnection();
                        ExecutorProvider executorprovider2 = cardhost.getExecutorProvider();
                        forwardingsocketfactory1 = new ForwardingSocketFactory((byte) 16);
                        forwardingsocketfactory1.connection = connection4;
                        forwardingsocketfactory1.executor = executorprovider2;
                        Logger8.trace();
                        cardhost.socketFactory = forwardingsocketfactory1;
                    }
                    Resolver3 resolver9 = cardhost.getResolver();
                    Logger7 logger71 = new Logger7((byte) 4);
                    Context context1 = cardhost.getContext();
                    String s2 = cardhost.getLanguage();
                    // The client setup is the same as under kind 19, except that the config's
                    // third flag is false and the language comes from cardhost.getLanguage().
                    OkHttpConfig okhttpconfig1 = new OkHttpConfig(context1, s2, false, false, false);
                    NoopHolder noopholder1 = cardhost.noopHolder;
                    if (noopholder1 == null) {
                        noopholder1 = new NoopHolder(0);
                        Logger8.trace();
                        cardhost.noopHolder = noopholder1;
                    }
                    CookieJar cookiejar1 = new CookieJar();
                    ClientOptions clientoptions1 = new ClientOptions();
                    clientoptions1.secure = false;
                    clientoptions1.config = okhttpconfig1;
                    clientoptions1.socketFactory = forwardingsocketfactory1;
                    clientoptions1.typeHandler = typehandler;
                    clientoptions1.cookieJar = cookiejar1;
                    clientoptions1.resolver = resolver9;
                    clientoptions1.noop = noopholder1;
                    clientoptions1.logger = logger71;
                    Logger8.trace();
                    realtimeclient = new RealtimeClient(clientoptions1);
                    cardhost.realtimeClient = realtimeclient;
                }
                CardAdapter mainadapter = cardhost.cameraAdapter;
                CardRouter cardrouter = cardhost.getRouter();
                // The ActionBridge wraps a TextureViewFactory that reads from the host's resolver.
                // Both are created together on first use, but only the bridge is cached.
                ActionBridge actionbridge = cardhost.actionBridge;
                if (actionbridge == null) {
                    Resolver3 resolver10 = cardhost.getResolver();
                    TextureViewFactory textureviewfactory = new TextureViewFactory((byte) 2);
                    textureviewfactory.source = resolver10;
                    Logger8.trace();
                    actionbridge = new ActionBridge((byte) 12);
                    actionbridge.target = textureviewfactory;
                    Logger8.trace();
                    cardhost.actionBridge = actionbridge;
                }
                // CardAnimator, TaggedDelegate2 and OwnerHolder each capture the renderer holder
                // that is current at their first creation, and are cached afterwards.
                CardAnimator cardanimator = cardhost.cardAnimator;
                if (cardanimator == null) {
                    RendererHolder rendererholder7 = cardhost.getRendererHolder();
                    cardanimator = new CardAnimator((byte) 12);
                    cardanimator.rendererHolder = rendererholder7;
                    Logger8.trace();
                    cardhost.cardAnimator = cardanimator;
                }
                AdsRuntimeHost adsruntimehost = cardhost.adsRuntimeHost;
                if (adsruntimehost == null) {
                    adsruntimehost = new AdsRuntimeHost(0);
                    cardhost.adsRuntimeHost = adsruntimehost;
                }
                TaggedDelegate2 taggeddelegate = cardhost.taggedDelegate;
                if (taggeddelegate == null) {
                    RendererHolder rendererholder8 = cardhost.getRendererHolder();
                    taggeddelegate = new TaggedDelegate2((byte) 8);
                    taggeddelegate.rendererHolder = rendererholder8;
                    Logger8.trace();
                    cardhost.taggedDelegate = taggeddelegate;
                }
                CardConfig cardconfig = cardhost.cardConfig;
                if (cardconfig == null) {
                    cardconfig = new CardConfig(0);
                    cardhost.cardConfig = cardconfig;
                }
                CardState cardstate = cardhost.cardState;
                if (cardstate == null) {
                    cardstate = new CardState(0);
                    cardhost.cardState = cardstate;
                }
                ProviderDispatcher providerdispatcher = cardhost.providerDispatcher;
                if (providerdispatcher == null) {
                    providerdispatcher = new ProviderDispatcher((byte) 26);
                    cardhost.providerDispatcher = providerdispatcher;
                }
                OwnerHolder ownerholder = cardhost.ownerHolder;
                if (ownerholder == null) {
                    RendererHolder rendererholder9 = cardhost.getRendererHolder();
                    ownerholder = new OwnerHolder();
                    ownerholder.rendererHolder = rendererholder9;
                    Logger8.trace();
                    cardhost.ownerHolder = ownerholder;
                }
                // The card screen's context comes from the main view of the adapter's view host
                // rather than from cardhost.getContext().
                Context context = mainadapter.view.getHost().getMainView().getContext();
                CardScreen cardscreen = new CardScreen(context, cardrouter, actionbridge, cardanimator, adsruntimehost,
                        taggeddelegate, cardconfig, cardstate, providerdispatcher, ownerholder);
                // This screen's cache, logger and interceptor live in cacheProvider2, logger7b and
                // loggingInterceptor2, each created once per host.
                CacheProvider cacheprovider = cardhost.cacheProvider2;
                if (cacheprovider == null) {
                    cacheprovider = new CacheProvider((byte) 4);
                    cardhost.cacheProvider2 = cacheprovider;
                }
                Logger7 logger7 = cardhost.logger7b;
                if (logger7 == null) {
                    logger7 = new Logger7((byte) 8);
                    cardhost.logger7b = logger7;
                }
                LoggingInterceptor2 logginginterceptor = cardhost.loggingInterceptor2;
                if (logginginterceptor == null) {
                    logginginterceptor = new LoggingInterceptor2();
                    cardhost.loggingInterceptor2 = logginginterceptor;
                }
                // From here to the trace after status, a ServiceController is built the same way
                // as ShareHost index 3, except that its settings come from getPreferenceStore2().
                ExecutorProvider executorprovider = cardhost.getExecutorProvider();
                Context context1 = cardhost.getContext();
                Resolver3 resolver3 = cardhost.getResolver();
                if (cardhost.typeHandler == null) {
                    cardhost.typeHandler = new PlaybackTypeHandler((byte) 13);
                }
                Connection connection = cardhost.getConnection();
                SharedPreferences preferences = cardhost.preferences;
                if (preferences == null) {
                    Context context2 = cardhost.getContext();
                    preferences = context2.getSharedPreferences(context2.getPackageName()
                            + ".translate_settings", 0);
                    cardhost.preferences = preferences;
                }
                ExecutorProvider executorprovider1 = cardhost.getExecutorProvider();
                PreferenceStore preferencestore = cardhost.getPreferenceStore2();
                NoopHolder noopholder = cardhost.noopHolder;
                if (noopholder == null) {
                    noopholder = new NoopHolder(0);
                    Logger8.trace();
                    cardhost.noopHolder = noopholder;
                }
                PreferenceWrapper preferencewrapper = new PreferenceWrapper();
                preferencewrapper.preferences = preferences;
                Logger8.trace();
                ResultCallbackWrapper callbackwrapper = new ResultCallbackWrapper((byte) 8);
                callbackwrapper.connection = connection;
                Logger8.trace();
                ServiceController servicecontroller = new ServiceController();
                servicecontroller.context = context1;
                servicecontroller.config = resolver3;
                servicecontroller.session = preferencewrapper;
                servicecontroller.store = callbackwrapper;
                servicecontroller.source = executorprovider1;
                servicecontroller.settings = preferencestore;
                servicecontroller.task = noopholder;
                servicecontroller.status = Integer.MAX_VALUE;
                Logger8.trace();
                ViewPresenter viewpresenter = cardhost.viewPresenter2;
                if (viewpresenter == null) {
                    MultiTypeHolder multitypeholder = cardhost.multiTypeHolder2;
                    if (multitypeholder == null) {
                        Context context2 = cardhost.getContext();
                        multitypeholder = cardhost.multiTypeHolder2 = new MultiTypeHolder(context2, (byte) 15);
                    }
                    RendererHolder rendererholder = cardhost.getRendererHolder();
                    viewpresenter = cardhost.viewPresenter2 = new ViewPresenter(multitypeholder, rendererholder);
                }
                CardAdapter firstadapter = cardhost.cameraAdapter2;
                CardAdapter secondadapter = cardhost.cameraAdapter3;
                CardAdapter wordcardadapter = cardhost.cameraAdapter;
                CardRouter cardrouter1 = cardhost.getRouter();
                // The word card presenter is built inline. It holds the main view, the word card
                // view and the router, and starts with active set to true.
                View mainView = wordcardadapter.view.getHost().getMainView();
                View wordCardView = wordcardadapter.view.getHost().getWordCardView();
                WordCardPresenter presenter = new WordCardPresenter();
                presenter.mainView = mainView;
                presenter.wordCardView = wordCardView;
                presenter.router = cardrouter1;
                presenter.active = true;
                WeakHashMap tags = ViewTagStore.tags;
                // Each child view is found in the word card view through ViewFinder3.requireView
                // by resource id and cast to its widget type; a view of another type fails the
                // cast here.
                MtUiControlView view = presenter.primaryControl =
                        (MtUiControlView) (View) ViewFinder3.requireView(wordCardView, 2131431721);
                MtUiControlView view1 = presenter.secondaryControl =
                        (MtUiControlView) (View) ViewFinder3.requireView(wordCardView, 2131431716);
                MtUiControlView view2 = presenter.tertiaryControl =
                        (MtUiControlView) (View) ViewFinder3.requireView(wordCardView, 2131431720);
                Button button = presenter.actionButton =
                        (Button) (View) ViewFinder3.requireView(wordCardView, 2131431718);
                MtUiErrorView view3 = presenter.errorView =
                        (MtUiErrorView) (View) ViewFinder3.requireView(wordCardView, 2131431717);
                presenter.progressLayout =
                        (MtUiProgressBarLayout) (View) ViewFinder3.requireView(wordCardView, 2131431719);
                presenter.titleView = (TextView) (View) ViewFinder3.requireView(wordCardView, 2131431722);
                presenter.subtitleView = (TextView) (View) ViewFinder3.requireView(wordCardView, 2131431723);
                // Storage for the screen location and the visible rectangle is allocated once per
                // presenter.
                presenter.locationOnScreen = new int[2];
                presenter.visibleRect = new Rect();
                presenter.textReader = ClipboardTextReader.create();
                WordCardListener wordcardlistener = new WordCardListener((byte) 1);
                wordcardlistener.presenter = presenter;
                Logger8.trace();
                presenter.cardListener = wordcardlistener;
                presenter.serviceLocator = new ServiceLocator3((byte) 26, mainView);
                TaskRunnable9 taskrunnable = new TaskRunnable9((byte) 25);
                taskrunnable.presenter = presenter;
                Logger8.trace();
                presenter.taskRunnable = taskrunnable;
                // The presenter becomes the router's observer and the click listener for the three
                // controls and the action button. A retry adapter that points at it is set on the
                // error view, so all of this wiring is done before the presenter reaches the
                // ResultScreen.
                cardrouter1.observer = presenter;
                view.setOnClickListener(presenter);
                view1.setOnClickListener(presenter);
                view2.setOnClickListener(presenter);
                button.setOnClickListener(presenter);
                MultiCallbackAdapter2 retrylistener = new MultiCallbackAdapter2((byte) 7);
                retrylistener.presenter = presenter;
                Logger8.trace();
                view3.setRetryListener(retrylistener);
                Logger8.trace();
                PreferenceStore preferencestore1 = cardhost.getPreferenceStore2();
                TabFaviconManager tabfaviconmanager = cardhost.getTabFaviconManager();
                // Unlike under kind 19, this CameraConfig2 is new on every call and never cached
                // on the host, though it holds the same values.
                CameraConfig2 cameraconfig2 = new CameraConfig2();
                cameraconfig2.minSamples = 10;
                cameraconfig2.maxSamples = 200;
                cameraconfig2.sampleStep = 10;
                cameraconfig2.lowThreshold = 0.5F;
                cameraconfig2.highThreshold = 0.9F;
                cameraconfig2.maxDistance = Float.MAX_VALUE;
                cameraconfig2.smoothing = 0.05F;
                Logger8.trace();
                // The result views come from the cameraAdapter host, while firsthost and
                // secondhost come from cameraAdapter2 and cameraAdapter3.
                AllTextResultView allTextResultView = resultadapter.view.getHost().getAllTextResultView();
                ByWordsResultView byWordsResultView = resultadapter.view.getHost().getByWordsResultView();
                TrackerDebugView trackerDebugView = resultadapter.view.getHost().getTrackerDebugView();
                CardViewHost firsthost = firstadapter.view.getHost();
                CardViewHost secondhost = secondadapter.view.getHost();
                EmptyProvider2 emptyprovider = EmptyProvider2.EMPTY;
                AppEventHelper appeventhelper = AppEventHelper.INSTANCE;
                // The result list holds the all-text view first, then the by-words view.
                List list = CollectionUtils.listOf(new ResultItem[] {
                    allTextResultView, byWordsResultView
                });
                ResultScreen resultscreen = new ResultScreen(viewabilitytracker, requeststatemachine1, list, firsthost,
                        allTextResultView, executorprovider, imageloader, realtimeclient, preferencestore1,
                        tabfaviconmanager, cacheprovider, logger7, logginginterceptor, viewpresenter, cameraconfig2,
                        servicecontroller, appeventhelper);
                obj = resultscreen;
                // The column counts 8, 9, 10, 11 and 14 and the remaining fields are set after the
                // constructor returns, so the constructor cannot see them.
                resultscreen.columnCount = 8;
                resultscreen.secondColumnCount = 9;
                resultscreen.thirdColumnCount = 10;
                resultscreen.fourthColumnCount = 11;
                resultscreen.fifthColumnCount = 14;
                resultscreen.executorProvider = executorprovider;
                resultscreen.byWordsResultView = byWordsResultView;
                resultscreen.trackerDebugView = trackerDebugView;
                resultscreen.secondaryHost = secondhost;
                resultscreen.wordCardPresenter = presenter;
                resultscreen.cardScreen = cardscreen;
                resultscreen.emptyProvider = emptyprovider;
                // The two DivKitHelper fields get separate instances, both built with 0.
                resultscreen.firstHelper = new DivKitHelper(0);
                resultscreen.secondHelper = new DivKitHelper(0);
                resultscreen.initialState = 1;
                Logger8.trace();
                return obj;
            }

            default:
                // The cast above accepts null, so getClass() throws NullPointerException when the
                // owner is null. Any other unknown index goes on to Checks.unreachable().
                cardhost.getClass();
                Checks.unreachable();
                return obj;
            }
        }
        }
    }
}
