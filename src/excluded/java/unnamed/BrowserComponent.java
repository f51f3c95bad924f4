/*
 * Assembles, for one host activity, the MainComponent object graph and keeps the shared parts in
 * fields so each is built once and then reused. browserApp supplies application-wide services and
 * activityComponent supplies activity-bound ones. buildMainComponent is the root: it pulls the
 * lazily created parts through the getX methods, builds the rest inline and caches the result,
 * which getComponent and getMainComponent return. Each getX method checks its field, builds on
 * null and stores the result, so the first caller decides when a part is created; resolveAndCache
 * exposes the same parts by integer index. The boolean flags choose between real parts and
 * ActionHolder3.EMPTY while the graph is being built.
 */
package unnamed;

import android.app.Application;
import android.view.Window;

import androidx.lifecycle.LifecycleRegistry;

import com.yandex.browser.YandexBrowserMainActivity;

import io.appmetrica.analytics.impl.Yj;
import kotlinx.coroutines.CoroutineScopeKt;

public final class BrowserComponent implements MainComponentProvider {
    /**
     * Must be assigned before any builder runs, since nothing in this class sets them; almost
     * every builder reads one or both.
     */
    public AppComponent2 browserApp;
    public ActivityComponent activityComponent;

    /**
     * Read only while the graph is being built; once mainComponent is cached, later changes to
     * these flags do not alter what getComponent returns.
     */
    public boolean sessionEnabled;
    /**
     * Memoization slots: each stays null until its builder first runs, and then holds the instance
     * every later caller receives.
     */
    public NavigationController navigationController;
    public boolean navigationEnabled;
    public SessionController sessionController;
    public SearchController searchController;
    public boolean helperEnabled;
    public DownloadHelper downloadHelper;
    public UpdateComponent updateComponent;
    public SecurityComponent securityComponent;
    public boolean tabletMode;
    public ServiceComponent serviceComponent;
    public DelegatingCallbacks windowComponent;
    public DataComponent dataComponent;
    public LifecycleOwnerHolder lifecycleHolder;
    public TrackerBase sharedState;
    public NetworkComponent networkComponent;
    public SessionHelper sessionHelper;
    public StorageComponent storageComponent;
    public DocScannerResultPresenter menuComponent;
    public ProcessProvider configComponent;
    /**
     * A non-null value short-circuits all later builds.
     */
    public MainComponent mainComponent;

    /**
     * Because the lazy getters call one another (getServiceComponent, for example, creates the
     * window component, lifecycle holder and network component), the first call here also fills
     * most memoization fields. Parts made through createToolbarHost, createStorage and
     * createSecurityBundle are new on each call and not shared.
     */
    public final MainComponent buildMainComponent() {
        ActivityComponent activityHost = activityComponent;
        AppComponent2 appHost = browserApp;

        // Returning the cached instance here is what makes the getComponent and getMainComponent
        // overrides return the same object on every call.
        if (mainComponent != null) {
            return mainComponent;
        }

        ToolbarHost3 toolbarHost = createToolbarHost();
        // Called this early, getServiceComponent also creates and caches the network, window and
        // lifecycle parts, so the later lazy block for networkComponent normally finds it already
        // set.
        ServiceComponent serviceComponent = getServiceComponent();
        LifecycleOwnerHolder lifecycleHolder = getLifecycleHolder();
        // Same memoized instance as lifecycleHolder, because getLifecycleHolder returns the cached
        // object on the second call.
        LifecycleOwnerHolder lifecycleHolderForUri = getLifecycleHolder();

        Application application = appHost.application;
        Application application1 = appHost.application;
        YandexBrowserMainActivity host = activityHost.getActivity();

        Yj startFactory = LogSink.getReporter(application1);
        // The reporter from LogSink.getReporter is carried by this CacheBase into
        // createBrowserInterface.
        CacheBase iub1 = new CacheBase();
        iub1.reporter = startFactory;
        Logger6.mark();

        // Suppliers bound to this component with indices 1 and 5; the link listener set built
        // further down gets its own suppliers with the same indices rather than sharing these.
        TypedSupplier hynd = new TypedSupplier(this, 1, (byte) 28);
        TypedSupplier heuristic = new TypedSupplier(this, 5, (byte) 28);
        ClickListeners skimListener = new ClickListeners((byte) 0);
        skimListener.heuristicSupplier = heuristic;
        skimListener.actionSupplier = hynd;
        Logger6.mark();

        UrlActionHandler navigator = new UrlActionHandler((byte) 0);
        navigator.delegate = skimListener;
        Logger6.mark();

        // The return value is ignored; the call makes sure the menu presenter, with its coroutine
        // scope, exists at this point, and the later getMenuComponent call receives this same
        // instance.
        getMenuComponent();
        ContentTypeResolver contentTypeResolver = new ContentTypeResolver((byte) 24);
        StorageComponent storageComponent = getStorageComponent();
        TypedSupplier contentProvider = new TypedSupplier(this, 3, (byte) 28);

        TabsProvider tbt = appHost.getTabsProvider();
        DataSource hf = appHost.getLogger2();
        Binding n2r1 = new Binding(application1, tbt, hf, (byte) 17);
        PromptProcessor promptProcessor = new PromptProcessor(n2r1);

        ActionHolder3 r4z1 = new ActionHolder3(promptProcessor);
        boolean hk = appHost.suggestEnabled;
        ActionHolder3 empty = ActionHolder3.EMPTY;
        ActionHolder3 r4zb;
        // Because of short-circuit evaluation, isExperimentEnabled2 is only called when
        // suggestEnabled is false; if either is true an ExperimentHolder is used, otherwise the
        // shared EMPTY holder.
        if (hk || appHost.isExperimentEnabled2()) {
            ExperimentHolder aol = new ExperimentHolder(appHost);
            r4zb = new ActionHolder3(aol);
        } else {
            r4zb = empty;
        }

        // getSharedState creates the TrackerBase on first use here; the session controller and
        // AnimationTarget built later receive this same tracker.
        BrowserInterface ipe1 = ComponentFactory.createBrowserInterface(lifecycleHolderForUri, application, host, iub1, navigator,
                contentTypeResolver, storageComponent, contentProvider, r4z1, r4zb, new ComponentLambdaFactory(appHost, 22, (byte) 1),
                getSharedState());

        YandexBrowserMainActivity host1 = activityHost.getActivity();

        TypedSupplier hynd1 = new TypedSupplier(this, 1, (byte) 28);
        TypedSupplier heuristic1 = new TypedSupplier(this, 5, (byte) 28);
        ClickListeners linkListener = new ClickListeners((byte) 1);
        linkListener.heuristicSupplier = heuristic1;
        linkListener.actionSupplier = hynd1;
        Logger6.mark();

        LinkHandler iub2 = new LinkHandler((byte) 0);
        iub2.listeners = linkListener;
        Logger6.mark();

        // getStorageComponent returns the instance already cached for the browser interface, so
        // both interfaces share one storage component.
        PageInterface wik1 = ComponentFactory.createPageInterface(application1, host1, iub2,
                getStorageComponent(), new ComponentLambdaFactory(appHost, 22, (byte) 1));

        SwitchingProvider2 wie1 = new SwitchingProvider2((byte) 12);
        wie1.arg = this;
        Logger6.mark();

        DelegatingCallbacks ebr1 = getWindowComponent();
        Object projection = SqlMetadataStore.sharedHolder;

        ServiceComponent serviceComponent1 = getServiceComponent();
        ActionHolder3 zv61;
        // The navigation controller is only created when navigationEnabled is set, and it then
        // stays in its field; with the flag off, SqlMetadataStore gets EMPTY instead.
        if (navigationEnabled) {
            NavigationController navigationController = this.navigationController;
            if (navigationController == null) {
                ServiceComponent serviceComponent2 = getServiceComponent();
                navigationController = new NavigationController(serviceComponent2);
                this.navigationController = navigationController;
            }
            zv61 = new ActionHolder3(navigationController);
        } else {
            zv61 = empty;
        }

        SqlMetadataStore ud8 = new SqlMetadataStore(serviceComponent1, zv61);
        DocScannerResultPresenter tja1 = getMenuComponent();
        appHost.getRequestDispatcher();

        UiServices q01 = activityHost.getUiServices();
        TypedSupplier hynd2 = new TypedSupplier(this, 4, (byte) 28);
        MultiTargetHandler ap = new MultiTargetHandler((byte) 3, hynd2);

        Object ehw = TaggedCallbackHolder.PROJECTION;
        ViewportSource pvy = activityHost.getViewportSource();
        TaggedCallbackHolder cso1 = new TaggedCallbackHolder((byte) 3, pvy);

        TypedSupplier hynd3 = new TypedSupplier(this, 0, (byte) 28);
        // The download helper is memoized; on first build it gets a supplier with index 1 and a
        // factory bound to browserApp with index 94, and ActionHolder3 then wraps the cached
        // instance.
        DownloadHelper de1 = downloadHelper;
        if (de1 == null) {
            TypedSupplier hynd4 = new TypedSupplier(this, 1, (byte) 28);
            ComponentLambdaFactory wnl1 = new ComponentLambdaFactory(appHost, 94, (byte) 1);
            de1 = new DownloadHelper(hynd4, wnl1);
            downloadHelper = de1;
        }

        ActionHolder3 r4z2 = new ActionHolder3(de1);
        ServiceComponent serviceComponent3 = getServiceComponent();
        PositionTracker iyh1 = new PositionTracker(0);
        ComponentLambdaFactory kt = new ComponentLambdaFactory(activityHost, 77, (byte) 2);
        ComponentLambdaFactory lt = new ComponentLambdaFactory(activityHost, 20, (byte) 2);
        FeatureState px = activityHost.getFeatureState();
        MultiRoleHolder vga1 = new MultiRoleHolder(kt, lt, px, (byte) 2);

        DataComponent dataComponent = getDataComponent();
        Object holder = RendererHolder.DEFAULT;
        SwitchingLifecycleHandler hhqHolder = appHost.getHhqHolder();
        BrowserUiBridge dbi = activityHost.getUiBridge();
        KeyboardMonitor yk5 = activityHost.getKeyboardMonitor();
        // The renderer and its listener point at each other: the listener holds the renderer, and
        // the renderer keeps both the listener and the registry it was added to.
        RendererHolder ddw1 = new RendererHolder();
        ddw1.lifecycleHandler = hhqHolder;
        ddw1.uiBridge = dbi;
        ddw1.keyboardMonitor = yk5;
        // The casts assume the component from getInstance exposes an AppConfig2 as its
        // dependencies and a ListenerRegistry as its registry; anything else throws
        // ClassCastException here.
        ddw1.renderSettings = ((AppConfig2) AliceComponent.getInstance(application1).dependencies).renderSettings;

        RendererListener za1 = new RendererListener((byte) 0);
        za1.renderer = ddw1;
        Logger6.mark();

        ddw1.listener = za1;
        ListenerRegistry spl = (ListenerRegistry) AliceComponent.getInstance(application1).registry;
        spl.addListener(za1);
        ddw1.listenerRegistry = spl;
        Logger6.mark();

        BalancingController balancingController = activityHost.getBalancingController();

        ProcessProvider provider = this.configComponent;
        TypedSupplier typedSupplier = new TypedSupplier(this, 0, (byte) 28);
        ProviderWrapper rk51 = new ProviderWrapper(typedSupplier);
        TypedSupplier hynd5 = new TypedSupplier(this, 6, (byte) 28);

        ActionHolder3 gokd1b;
        // Built only when both tabletMode and enablePrefetch are true, the same condition
        // getServiceComponent uses to choose ActionsAdapter over NoOpHandler. The component is
        // memoized and receives its own new supplier and URI builder.
        if (tabletMode && appHost.enablePrefetch) {
            SecurityComponent securityComponent = this.securityComponent;
            if (securityComponent == null) {
                ServiceComponent serviceComponent4 = getServiceComponent();
                TypedSupplier hynd6 = new TypedSupplier(this, 0, (byte) 28);
                SuggestGateway yo = activityHost.getSuggestGateway();
                ComponentLambdaFactory wnl2 = new ComponentLambdaFactory(appHost, 88, (byte) 1);
                AliceUriBuilder ru = new AliceUriBuilder(wnl2);
                TrafficConfig uib3 = appHost.getTrafficConfig();
                securityComponent = new SecurityComponent(serviceComponent4, hynd6, yo, ru, uib3);
                this.securityComponent = securityComponent;
            }
            gokd1b = new ActionHolder3(securityComponent);
        } else {
            gokd1b = empty;
        }

        ActivityComponents gkl1 = new ActivityComponents(hynd3, r4z2, serviceComponent3, iyh1, vga1, dataComponent, ddw1, balancingController, provider, rk51, hynd5,
                gokd1b);

        Application application2 = appHost.application;
        ServiceComponent serviceComponent5 = getServiceComponent();
        DataStorageHolder dsl1 = new DataStorageHolder();
        PositionTracker eyc1 = new PositionTracker(0);
        KeyValueStore kv1 = appHost.getKeyValueStore();
        // createStorage is not memoized, so this storage service, the one given to a newly created
        // session controller and the one given to AnimationTarget are separate instances.
        StorageService xwo1 = createStorage();
        LifecycleDelegate eyc11 = new LifecycleDelegate(application2, serviceComponent5, dsl1, eyc1, kv1, xwo1);

        ActionHolder3 zv62;
        // With sessionEnabled off, the main component receives EMPTY and no SessionController is
        // created; AnimationTarget below is built either way from the same kinds of arguments.
        if (sessionEnabled) {
            SessionController sessionController = this.sessionController;
            if (sessionController == null) {
                Application application3 = appHost.application;
                TypedSupplier hynd7 = new TypedSupplier(this, 0, (byte) 28);
                ServiceComponent serviceComponent6 = getServiceComponent();
                StorageService xwo2 = createStorage();
                KeyValueStore kv11 = appHost.getKeyValueStore();
                TrackerBase lvh1 = getSharedState();
                sessionController = new SessionController(application3, hynd7, serviceComponent6, xwo2, kv11, lvh1);
                this.sessionController = sessionController;
            }
            zv62 = new ActionHolder3(sessionController);
        } else {
            zv62 = empty;
        }

        Application application3 = appHost.application;
        TypedSupplier hynd7 = new TypedSupplier(this, 0, (byte) 28);
        ServiceComponent serviceComponent6 = getServiceComponent();
        StorageService createStorage = createStorage();
        KeyValueStore kv11 = appHost.getKeyValueStore();
        TrackerBase lvh1 = getSharedState();
        AnimationTarget mus = new AnimationTarget(application3,
                hynd7,
                serviceComponent6,
                createStorage,
                kv11,
                lvh1);

        PositionTracker hvd1 = new PositionTracker(0);
        ProcessProvider ambientBrightnessListener = this.configComponent;

        // The search controller is memoized. On first creation it starts collecting page state:
        // PageStateHolder's state and a ScrimCoroutine bound to the controller are combined by
        // Prefs.createStateHolder and launched in the scope getLifecycleScope derives from the
        // lifecycle holder.
        SearchController searchController = this.searchController;
        if (searchController == null) {
            DivScreenStore j1x1 = activityHost.getDivScreenStore();
            DocScannerResultPresenter tja2 = getMenuComponent();
            PageStateHolder pageStateHolder = activityHost.getPageStateHolder();
            LifecycleOwnerHolder lifecycleOwnerHolder = getLifecycleHolder();
            searchController = new SearchController();
            searchController.divScreenStore = j1x1;
            searchController.menuComponent = tja2;
            searchController.pageStateHolder = pageStateHolder;

            ItemProcessor e0 = pageStateHolder.state;
            ScrimCoroutine veh1 = new ScrimCoroutine(searchController, null, (byte) 16);
            ScatterFilter hvl1 = Prefs.createStateHolder(e0, veh1);
            Launcher2.launchIn(hvl1, TypefaceLoader.getLifecycleScope(lifecycleOwnerHolder));
            Logger6.mark();
            // Cached only after the collection is launched, so an exception while launching leaves
            // the field null and the next build tries again.
            this.searchController = searchController;
        }

        ActionHolder3 r4z3 = new ActionHolder3(searchController);
        IdFactory oyx1;
        // Either branch yields an IdFactory: a DelegatingCallback on the lifecycle holder when
        // region checks are on or the region is restricted, otherwise UuidFactory(false). The
        // settings bridge below makes the same choice and gets a separate instance.
        if (appHost.regionCheckEnabled || appHost.isRegionRestricted()) {
            Object lrz1 = DelegatingCallback.projection;
            LifecycleOwnerHolder lifecycleOwnerHolder2 = getLifecycleHolder();
            oyx1 = new DelegatingCallback((byte) 9, lifecycleOwnerHolder2);
        } else {
            oyx1 = new UuidFactory(false);
        }

        // Normally already set, since getServiceComponent runs earlier in this method and holds
        // the same lazy block; whichever runs first creates the network component.
        NetworkComponent networkComponent = this.networkComponent;
        if (networkComponent == null) {
            StrategyController b2r1 = appHost.getLoginLogger2();
            ToolbarHost3 z1i1 = createToolbarHost();
            LifecycleOwnerHolder lifecycleOwnerHolder3 = getLifecycleHolder();
            networkComponent = AppEventHelper.createLifecycleContext(b2r1, z1i1, lifecycleOwnerHolder3);
            this.networkComponent = networkComponent;
        }

        ServiceComponent serviceComponent7 = getServiceComponent();
        TypedSupplier hynd8 = new TypedSupplier(this, 0, (byte) 28);

        ToolbarHost3 z1i2 = createToolbarHost();
        SourcesProvider ehw2 = appHost.getSettingsSection();

        Object iailocation;
        if (appHost.regionCheckEnabled || appHost.isRegionRestricted()) {
            Object lrz11 = DelegatingCallback.projection;
            LifecycleOwnerHolder lifecycleOwnerHolder5 = getLifecycleHolder();
            iailocation = new DelegatingCallback((byte) 9, lifecycleOwnerHolder5);
        } else {
            iailocation = new UuidFactory(false);
        }

        SettingsBridge ncz1 = new SettingsBridge(z1i2, ehw2, iailocation, (byte) 26);

        ServiceComponent serviceComponent8 = getServiceComponent();
        TypedSupplier hynd9 = new TypedSupplier(this, 0, (byte) 28);
        ProviderWrapper rk5 = new ProviderWrapper(hynd9);

        // Both getServiceComponent calls feeding TabsComponent return the same cached service
        // component, next to two new index-0 suppliers, one of them wrapped in ProviderWrapper.
        TabsComponent tiu1 = new TabsComponent(networkComponent, serviceComponent7, hynd8, ncz1, serviceComponent8, rk5);

        ActionHolder3 r4z4 = new ActionHolder3(tiu1);
        AliceComponent.getInstance(application1).getCoreComponent();
        ExperimentsCoordinator v8p1 = new ExperimentsCoordinator();

        // When helperEnabled is true, a NoOpHandler is paired with a memoized UpdateComponent.
        // When it is false, the handler is a SiteDataCleanerRule and the update holder stays
        // EMPTY.
        boolean helperEnabled = this.helperEnabled;
        FeatureHandler bqqj1;
        if (helperEnabled) {
            bqqj1 = new NoOpHandler(0);
        } else {
            bqqj1 = new SiteDataCleanerRule((byte) 24);
        }

        ActionHolder3 r4zb2 = empty;
        if (helperEnabled) {
            UpdateComponent cxov1 = this.updateComponent;
            if (cxov1 == null) {
                ServiceComponent serviceComponent9 = getServiceComponent();
                cxov1 = new UpdateComponent(serviceComponent9);
                this.updateComponent = cxov1;
            }
            r4zb2 = new ActionHolder3(cxov1);
        }

        EmptyProvider2 nsn1 = EmptyProvider2.INSTANCE;

        DelegatingCallbacks ebr2 = getWindowComponent();

        // Arguments are positional; toolbarHost, serviceComponent and lifecycleHolder are the ones
        // fetched at the top of this method, and ebr1 and ebr2 are the same memoized window
        // component.
        MainComponent r = new MainComponent(toolbarHost,
                serviceComponent,
                lifecycleHolder,
                ipe1,
                wik1,
                wie1,
                ebr1,
                ud8,
                tja1,
                q01,
                ap,
                cso1,
                gkl1,
                eyc11,
                zv62,
                mus,
                hvd1,
                ambientBrightnessListener,
                r4z3,
                oyx1,
                r4z4,
                v8p1,
                bqqj1,
                r4zb2,
                nsn1,
                ebr2);

        mainComponent = r;
        return mainComponent;
    }

    // ---- вспомогательные методы, вызываемые из buildMainComponent() ----

    public final ToolbarHost3 createToolbarHost() {
        // Not memoized: each call wraps the current activity in a new ToolbarHost3, so callers
        // never share a toolbar host.
        YandexBrowserMainActivity activity = activityComponent.getActivity();

        return new ToolbarHost3(activity);
    }

    /**
     * Memoized. On its first call it also creates and caches the window component, lifecycle
     * holder and network component. It calls createSecurityBundle twice, so the plain header and
     * the one wrapped in TaggedDelegate are distinct bundles.
     */
    public final ServiceComponent getServiceComponent() {
        ServiceComponent serviceComponent = this.serviceComponent;
        if (serviceComponent != null) {
            return serviceComponent;
        }

        ActivityComponent activityHost = activityComponent;
        AppComponent2 appHost = browserApp;
        Application application = appHost.application;

        Object shared = ProcessProvider.SHARED;
        YandexBrowserMainActivity activity = activityHost.getActivity();
        ActivityHolder activityHolder = new ActivityHolder();
        activityHolder.activity = activity;
        Logger6.mark();
        ProcessProvider serviceProvider = new ProcessProvider((byte) 4, activityHolder);

        SecurityBundle header = createSecurityBundle();

        SecurityBundle header1 = createSecurityBundle();
        TaggedDelegate hel1 = new TaggedDelegate((byte) 4, header1);

        TypedSupplier service1 = new TypedSupplier(this, 4, (byte) 28);
        TypedSupplier ions1 = new TypedSupplier(this, 6, (byte) 28);
        ServiceCallbacks ha1 = new ServiceCallbacks(hel1, service1, ions1);

        NetworkComponent networkComponent = this.networkComponent;
        if (networkComponent == null) {
            StrategyController b2r1 = appHost.getLoginLogger2();
            ToolbarHost3 z1i1 = createToolbarHost();
            LifecycleOwnerHolder lifecycleOwnerHolder = getLifecycleHolder();
            networkComponent = AppEventHelper.createLifecycleContext(b2r1, z1i1, lifecycleOwnerHolder);
            this.networkComponent = networkComponent;
        }
        ActionHolder3 r4z1 = new ActionHolder3(networkComponent);
        appHost.getContentSettings();
        appHost.getHttpMetrics();

        DelegatingCallbacks windowComponent = getWindowComponent();
        DnsSettings dns1 = DnsSettings.DEFAULT;

        ViewportSource pvy = activityHost.getViewportSource();
        ViewportWrapper tu = new ViewportWrapper(pvy);

        ActionHolder3 r4za;
        // getNetworkClient is only called when networkClientEnabled is true; otherwise EMPTY is
        // passed.
        if (appHost.networkClientEnabled) {
            NetworkClient x81 = appHost.getNetworkClient();
            r4za = new ActionHolder3(x81);
        } else {
            r4za = ActionHolder3.EMPTY;
        }

        UiServices q01 = activityHost.getUiServices();

        ProfileHolder prs1 = activityHost.getProfileHolder();

        Window window = activityHost.getActivity().getWindow();
        RequestTracker ttp1 = new RequestTracker(window);

        ProcessProvider q1 = this.configComponent;

        RequestQueue veh1 = new RequestQueue();

        ActionHolder3 r4z2 = new ActionHolder3(veh1);
        // The request queue reaches the service component only through this ResponseParser, inside
        // an ActionHolder3.
        ResponseParser m9x1 = new ResponseParser((byte) 2, r4z2);

        ActionHolder3 zv61 = ActionHolder3.EMPTY;

        Object ompt = activityHost.serviceRegistry;

        // реестр создаётся лениво с двойной проверкой под блокировкой
        ServiceRegistry enh1;
        // While the field still holds an UninitializedMarker, that marker object serves as the
        // lock. The field is re-read inside the lock, so only the first thread to enter builds the
        // ServiceRegistry, and later callers take the else branch without locking.
        if (ompt instanceof UninitializedMarker) {
            synchronized (ompt) {
                Object synchronized_this = activityHost.serviceRegistry;

                if (synchronized_this instanceof UninitializedMarker) {
                    AppComponent2 cel6 = activityHost.appComponent;

                    ComponentLambdaFactory wnl = new ComponentLambdaFactory(cel6, 97, (byte) 1);
                    ComponentLambdaFactory wnl1 = new ComponentLambdaFactory(cel6, 98, (byte) 1);
                    synchronized_this = new ServiceRegistry(wnl, wnl1);

                    activityHost.serviceRegistry = synchronized_this;
                }
                // The cast holds whether this thread built the registry or another thread replaced
                // the marker first.
                enh1 = (ServiceRegistry) synchronized_this;
            }
        } else {
            enh1 = (ServiceRegistry) ompt;
        }

        appHost.prepare();
        Application application1 = appHost.application;

        BooleanFlag a = PlatformConfig.SETTINGS;

        if (AppUtils2.getStringOption(a, "quark_platform_name", "").length() > 0) {
            AppUtils2.getStringOption(a, "quark_platform_name", "");
        }

        RequestInterceptor eqf1;
        // ActionsAdapter when tabletMode and enablePrefetch are both true, NoOpHandler otherwise,
        // matching the security component choice in buildMainComponent.
        if (tabletMode && appHost.enablePrefetch) {
            eqf1 = new ActionsAdapter();
        } else {
            eqf1 = new NoOpHandler(0);
        }

        ActionHolder3 r4zb = appHost.getVp1Source();

        ServiceComponent r = new ServiceComponent(application, serviceProvider, header, ha1, r4z1, windowComponent, dns1, tu, r4za, q01, prs1, ttp1,
                q1, m9x1, zv61, enh1, eqf1, r4zb);

        // The network component was stored earlier in this method, so a failure in the constructor
        // above leaves that field set while serviceComponent stays null.
        serviceComponent = r;
        this.serviceComponent = serviceComponent;
        return serviceComponent;
    }

    /**
     * Memoized; the PermissionHelper built for the activity is shared by the PermissionDelegate
     * and the DelegatingCallbacks, so both see the same helper.
     */
    public final DelegatingCallbacks getWindowComponent() {
        ActivityComponent activityHost = activityComponent;
        AppComponent2 appHost = browserApp;
        DelegatingCallbacks windowComponent = this.windowComponent;
        if (windowComponent != null) {
            return windowComponent;
        }

        Application application = appHost.application;
        YandexBrowserMainActivity activity = activityHost.getActivity();
        WindowOwner owner = activityHost.getWindowOwner();

        PermissionHelper helper = new PermissionHelper(activity);
        PermissionDelegate r0y1 = new PermissionDelegate(application, helper);

        DelegatingCallbacks dpt1 = new DelegatingCallbacks();
        dpt1.owner = owner;
        dpt1.permissionHelper = helper;
        dpt1.delegate = r0y1;
        Logger6.mark();

        windowComponent = dpt1;
        this.windowComponent = windowComponent;
        return windowComponent;
    }

    /**
     * Memoized with no dependencies, so any builder can call it in any order; this one holder is
     * passed to the search collection, the region callbacks and the download notifications
     * controller.
     */
    public final LifecycleOwnerHolder getLifecycleHolder() {
        LifecycleOwnerHolder lifecycleHolder = this.lifecycleHolder;
        if (lifecycleHolder != null) {
            return lifecycleHolder;
        }
        lifecycleHolder = new LifecycleOwnerHolder((byte) 0);
        this.lifecycleHolder = lifecycleHolder;
        return lifecycleHolder;
    }

    /**
     * Memoized TrackerBase created with a null argument; the browser interface, session
     * controller, AnimationTarget and download notifications controller all receive this one
     * instance.
     */
    public final TrackerBase getSharedState() {
        TrackerBase sharedState = this.sharedState;
        if (sharedState != null) {
            return sharedState;
        }
        sharedState = new TrackerBase(null);
        this.sharedState = sharedState;
        return sharedState;
    }

    /**
     * Memoized. The Application is handed over through a lazy wrapper from LazyFactory7.create
     * around an ApplicationFactory, together with the storage config from getInstance and a
     * supplier with index 0.
     */
    public final StorageComponent getStorageComponent() {
        StorageComponent storageComponent = this.storageComponent;
        if (storageComponent != null) {
            return storageComponent;
        }

        AppComponent2 appHost = browserApp;
        Application application = appHost.application;

        TypedSupplier hynd = new TypedSupplier(this, 0, (byte) 28);
        StorageConfig l = ((AppConfig2) AliceComponent.getInstance(application).dependencies).storageConfig;
        StorageComponent r = new StorageComponent((byte) 0);
        r.config = l;
        r.supplier = hynd;
        ApplicationFactory t20 = new ApplicationFactory((byte) 0);
        t20.application = application;
        Logger6.mark();
        r.lazyApplication = LazyFactory7.create(t20);
        Logger6.mark();

        storageComponent = r;
        this.storageComponent = storageComponent;
        return storageComponent;
    }

    /**
     * Memoized, and enablePrefetch picks the backend. False builds an ExperimentsCoordinator from
     * the application, a new toolbar host, a request router, an activity holder and a request
     * queue. True builds a TaskHelper from a new security bundle and a URI builder holder.
     */
    public final DataComponent getDataComponent() {
        AppComponent2 browserApp = this.browserApp;
        DataComponent dataComponent = this.dataComponent;
        if (dataComponent == null) {
            DataSettings o = browserApp.getDataSettings();
            DataBackend backend;
            boolean zi = browserApp.enablePrefetch;
            TypedSupplier supplier = new TypedSupplier(this, 0, (byte) 28);

            if (zi == false) {
                Application application = browserApp.application;

                ToolbarHost3 host = createToolbarHost();
                RequestRouter requestRouter = new RequestRouter((byte) 17);

                YandexBrowserMainActivity activity = activityComponent.getActivity();
                ActivityHolder activityHolder = new ActivityHolder();
                activityHolder.activity = activity;
                Logger6.mark();

                RequestQueue ra1 = new RequestQueue();

                backend = new ExperimentsCoordinator(
                        application, host, requestRouter, activityHolder, ra1
                );
            } else {
                SecurityBundle sb1b = createSecurityBundle();

                ActionHolder3 r4z1;
                if (zi == false) {
                    r4z1 = ActionHolder3.EMPTY;
                } else {
                    ComponentLambdaFactory wnl = new ComponentLambdaFactory(browserApp, 88, (byte) 1);
                    AliceUriBuilder aliceUriBuilder = new AliceUriBuilder(wnl);
                    r4z1 = new ActionHolder3(aliceUriBuilder);
                }

                TypedSupplier hkl2 = new TypedSupplier(this, 0, (byte) 28);
                backend = new TaskHelper(
                        sb1b,
                        r4z1,
                        hkl2,
                        (byte) 2
                );
            }

            // Fetched after the backend is chosen; if the service component is not cached yet,
            // this call builds it, which in turn creates the window and lifecycle parts.
            ServiceComponent serviceComponent = getServiceComponent();
            DataComponentConfig config = new DataComponentConfig(o, supplier, backend, serviceComponent);
            dataComponent = new DataComponent(config);
            this.dataComponent = dataComponent;
        }
        return dataComponent;
    }

    /**
     * Memoized presenter for the activity's window, context holder and page state, with content
     * created lazily through LazyFactory7 and its own coroutine scope on the dispatcher from
     * DispatcherProvider.
     */
    public final DocScannerResultPresenter getMenuComponent() {
        ActivityComponent activityHost = activityComponent;

        DocScannerResultPresenter menuComponent = this.menuComponent;
        if (menuComponent != null) {
            return menuComponent;
        }

        Window window = activityHost.getActivity().getWindow();
        ContextHolder8 rx1 = activityHost.getContextHolder();
        PageStateHolder pageStateHolder = activityHost.getPageStateHolder();
        AppScope appScope = activityHost.getAppScope();

        DocScannerResultPresenter p = new DocScannerResultPresenter();
        p.window = window;
        p.contextHolder = rx1;
        p.pageStateHolder = pageStateHolder;
        DispatchingProvider wix1 = new DispatchingProvider((byte) 3);
        wix1.payload = p;
        Logger6.mark();

        p.lazyContent = LazyFactory7.create(wix1);
        DispatcherRegistry a0 = DispatcherRegistry.INSTANCE;
        CoroutineScope5 epz1 = CoroutineScopeKt.CoroutineScope(DispatcherProvider.INSTANCE.getDispatcher());

        // When appScope.state equals 1, the new scope is registered with the app scope through a
        // ScopeCloser. In any other state it is cancelled at once, so the presenter still gets a
        // scope, but coroutines launched in it start out cancelled.
        if (appScope.state == 1) {
            ScopeCloser eog1 = new ScopeCloser((byte) 0);
            eog1.scope = epz1;
            Logger6.mark();
            appScope.register(eog1);
        } else {
            kotlinx.coroutines.CoroutineScopeKt.cancel(epz1, null);
        }

        p.scope = epz1;
        Logger6.mark();

        menuComponent = p;
        this.menuComponent = menuComponent;
        return menuComponent;
    }

    public final StorageService createStorage() {
        // Not memoized: each call makes a new StorageService from the content cache, the cached
        // service component (built here if needed) and new default StorageOptions.
        return new StorageService(AliceComponent.getInstance(browserApp.application).getContentCache(), getServiceComponent(), new StorageOptions());
    }

    public final SecurityBundle createSecurityBundle() {
        // Not memoized: each call returns a new bundle with a factory bound to activityComponent
        // at index 76 and suppliers with indices 0 and 4.
        ComponentLambdaFactory wnl = new ComponentLambdaFactory(activityComponent, 76, (byte) 2);

        TypedSupplier service1 = new TypedSupplier(this, 0, (byte) 28);
        TypedSupplier ions1 = new TypedSupplier(this, 4, (byte) 28);
        return new SecurityBundle(wnl, service1, ions1);
    }

    /** Создаёт или возвращает зависимость по её индексу. */
    public final Object resolveAndCache(int index) {
        AppComponent2 outer = browserApp;

        // Indices 0, 1, 4 and 6 return memoized parts (main component, service component, data
        // component, session helper), while 2, 3 and 5 build a new object on every call. Any other
        // index, for example 7, goes to Logger3.unreachable, and null is returned if that call
        // returns.
        switch (index) {
            case 0:
                return buildMainComponent();

            case 1:
                return getServiceComponent();

            case 2:
                LifecycleOwnerHolder lifecycle = getLifecycleHolder();
                TrackerBase lvh = getSharedState();
                ProfileWrapper eyc = new ProfileWrapper((byte) 0, activityComponent.getProfileHolder());
                // The cast assumes the holder's lifecycle field is a LifecycleRegistry; otherwise
                // it throws ClassCastException.
                return new DownloadNotificationsController((LifecycleRegistry) lifecycle.lifecycle, lvh, eyc);

            case 3:
                return new ContentSettingsWrapper(outer.getContentSettings());

            case 4:
                return getDataComponent();

            case 5:
                return new ProviderWrapper(new TypedSupplier(this, 0, (byte) 28));

            case 6:
                // Memoized like the getX methods, built from the app's metadata store and a
                // supplier with index 1.
                SessionHelper sessionHelper = this.sessionHelper;
                if (sessionHelper != null) {
                    return sessionHelper;
                }
                sessionHelper = new SessionHelper(outer.getMetadataStore(), new TypedSupplier(this, 1, (byte) 28));
                this.sessionHelper = sessionHelper;
                return sessionHelper;

            default:
                Logger3.unreachable();
                return null;
        }
    }

    /**
     * Both interface methods delegate to buildMainComponent and so return the same cached instance
     * after the first build.
     */
    @Override
    public final MainComponent getComponent() {
        return buildMainComponent();
    }

    @Override
    public final MainComponent getMainComponent() {
        return buildMainComponent();
    }
}
