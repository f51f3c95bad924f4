/*
 * Lazily assembles and caches the object graph for a slide panel hosted by the main activity.
 * initDependencies is the entry point. It does nothing while host.slidePanelEnabled is false.
 * Otherwise, on its first completed run, it registers a configuration decorator and a template
 * provider, attaches a listener to the web view bridge, builds the panel dependency holder and the
 * hub, and launches their startup coroutines. getCommonDeps, getUiDeps and getViewDeps each build
 * their bundle once and cache it in a field, and createProvider hands out objects by index. host,
 * injector, componentProvider, featureComponent and both FeatureDependencies fields must be set
 * before any method runs.
 */
package unnamed;

import android.app.Application;

import com.yandex.browser.YandexBrowserMainActivity;

public final class BrowserModule {
    /**
     * Set only as the last step of initDependencies. While it is null, the next initDependencies
     * call with the panel enabled runs the whole setup again.
     */
    public CardState component;
    /**
     * The hub is created inside initDependencies, and a non-null value stops it from being
     * rebuilt.
     */
    public AppServiceHub mainBuilder;
    /**
     * Cache for getViewDeps, null until its first call.
     */
    public ViewDependencies viewBuilder;
    /**
     * Cache for getCommonDeps, shared by the config provider, the request spec and the panel
     * holder.
     */
    public Dependencies commonDeps;
    public StateRegistry uiDeps;
    public ComponentProvider componentProvider;
    public FeatureDependencies slidePanelDeps;
    public FeatureDependencies translatorDeps;
    public StateHandler injector;
    public ActivityModule host;
    public ServiceLocator4 featureComponent;

    /**
     * Resolves the coroutine scope through componentProvider on every call instead of storing it;
     * initDependencies calls it up to three times.
     */
    public final CoroutineScopeHolder3 getScope() {
        StateHandler handler = injector;
        ComponentProvider provider = componentProvider;
        // getClass on a null injector throws NullPointerException, so a missing injector fails
        // here before the component is touched. The same idiom recurs in the other builders.
        handler.getClass();
        return (CoroutineScopeHolder3) ((ApplicationUtils) provider.getComponent().scopeProvider).get();
    }

    public final void initDependencies() {
        StateHandler injectorValue = injector;
        ComponentProvider componentProviderValue = componentProvider;
        ActivityModule hostValue = host;
        boolean enabledFlag = hostValue.slidePanelEnabled;
        // Returning early leaves component null, so a later call that sees the flag true still
        // performs the full setup.
        if (!enabledFlag) {
            return;
        }
        ServiceLocator4 locator = featureComponent;
        // Guards the one-time setup. component is assigned only after every step below succeeds,
        // so an exception midway leaves it null and a retry repeats the registrations, including
        // another decorator and another template provider.
        if (component == null) {
            YandexBrowserMainActivity mainActivity = hostValue.getActivity();
            injectorValue.getClass();
            ConfigurationDecorators configProvider = (ConfigurationDecorators) ((ApplicationUtils) componentProviderValue.getComponent().configDecoratorsProvider).get();
            TemplateRegistrar templateRegistrar = (TemplateRegistrar) ((ApplicationUtils) componentProviderValue.getComponent().templateRegistrarProvider).get();
            DetailsViewStateHolder detailsState = (DetailsViewStateHolder) ((ApplicationUtils) componentProviderValue.getComponent().detailsStateProvider).get();
            PanelMediaController vtaState = hostValue.getMediaController();
            FeatureDependencies deps = slidePanelDeps;
            ContentContextFactory contentContext = new ContentContextFactory((byte) 8);
            contentContext.module = this;
            ProviderChecks.check();
            Dependencies commonDependencies = getCommonDeps();
            // EMPTY is the fallback for both the state action here and the destinations action
            // handed to the hub below.
            ActionHolder3 destinationsAction = ActionHolder3.EMPTY;
            ActionHolder3 state;
            if (enabledFlag) {
                // The BaseWrapper callbacks in this class wrap this module and differ only in
                // their integer argument: 1 for the state action, 2 for onAction and 3 in
                // createProvider.
                BaseWrapper stateCallback = new BaseWrapper(this, 1, (byte) 16);
                state = new ActionHolder3(stateCallback);
            } else {
                state = destinationsAction;
            }
            BaseWrapper onAction = new BaseWrapper(this, 2, (byte) 16);
            ExperimentFlags abState = hostValue.getExperimentFlags();
            // One ContentConfigProvider instance is both the target of the configuration decorator
            // and the template provider's configProvider, so both paths read the same inputs.
            ContentConfigProvider providerOfContentConfig = new ContentConfigProvider();
            providerOfContentConfig.detailsState = detailsState;
            providerOfContentConfig.mediaController = vtaState;
            providerOfContentConfig.panelDeps = deps;
            providerOfContentConfig.contentContext = contentContext;
            providerOfContentConfig.dependencies = commonDependencies;
            providerOfContentConfig.stateAction = state;
            providerOfContentConfig.onAction = onAction;
            providerOfContentConfig.experimentFlags = abState;
            providerOfContentConfig.resources = mainActivity.getResources();
            // Binds the decorateConfiguration method of providerOfContentConfig as a reference.
            // The descriptor string states that it takes a ContentContext, a UseCase and a
            // DivConfiguration.Builder and returns a Builder.
            ConfigDecoratorReference providerConfig = new ConfigDecoratorReference(3, providerOfContentConfig, ContentConfigProvider.class, "decorateConfiguration", "decorateConfiguration(Lcom/yandex/browser/lib/slidepanel/state/ContentContext;Lcom/yandex/browser/lib/slidepanel/div/context/UseCase;Lcom/yandex/div/core/DivConfiguration$Builder;)Lcom/yandex/div/core/DivConfiguration$Builder;", 0, (byte) 12);
            // Appended to the shared list rather than replacing an entry, so a repeated setup adds
            // another decorator.
            configProvider.decorators.add(providerConfig);
            TemplateProvider templateProvider = new TemplateProvider((byte) 0);
            templateProvider.configProvider = providerOfContentConfig;
            ProviderChecks.check();
            templateRegistrar.providers.add(templateProvider);
            ProviderChecks.check();
            CoroutineScopeHolder3 scope = getScope();
            SlidePanelScreenState panelState = hostValue.getSlidePanelScreenState();
            TransferRequestController transferController = (TransferRequestController) ((ApplicationUtils) componentProviderValue.getComponent().transferControllerProvider).get();
            WebViewBridge webBridge = hostValue.getWebViewBridge();
            BrowserBridge browserBridge = new BrowserBridge();
            browserBridge.host = panelState;
            browserBridge.state = transferController;
            // The bridge starts from the web view bridge's value at this moment, not from a value
            // read later.
            browserBridge.provider = StateFlows.create(webBridge.currentValue());
            BridgeRegistration bridgeRegistration = new BridgeRegistration((byte) 0);
            bridgeRegistration.bridge = browserBridge;
            bridgeRegistration.webViewBridge = webBridge;
            ProviderChecks.check();
            webBridge.addListener(bridgeRegistration, false);
            // No context is given, so this block runs in the scope's own context. The two later
            // launches instead pass the background dispatcher.
            kotlinx.coroutines.BuildersKt.launch$default(scope, null, null, new BridgeLaunchBlock(browserBridge, null, (byte) 16), 3, null);
            ProviderChecks.check();
            YandexBrowserMainActivity settings = hostValue.getActivity();
            DetailsViewStateHolder detailsVmState = (DetailsViewStateHolder) ((ApplicationUtils) componentProviderValue.getComponent().detailsStateProvider).get();
            // Called before the view-model inputs are gathered, including getUiDeps, which reads
            // featureComponent.application. It is called again before the hub is built.
            locator.ensureInitialized();
            CoroutineScopeHolder3 scopeVm = getScope();
            ProfileHolder3 tabContext = hostValue.getProfileHolder();
            FeatureDependencies vmDeps = translatorDeps;
            StateRegistry uiDepsVm = getUiDeps();
            ViewDependencies viewDepsVm = getViewDeps();
            Dependencies commonVm = getCommonDeps();
            YandexBrowserMainActivity bindingActivity = hostValue.getActivity();
            ComponentCallback originVm = hostValue.getComponentCallback();
            Dependencies commonReq = getCommonDeps();
            ActivityBinding reasonReq = new ActivityBinding((byte) 27);
            reasonReq.activity = bindingActivity;
            reasonReq.callback = originVm;
            ProviderChecks.check();
            RequestSpec requestSpec = new RequestSpec((byte) 15);
            requestSpec.dependencies = commonReq;
            requestSpec.binding = reasonReq;
            ProviderChecks.check();
            HomeNavigationBridge homeNavBridge = hostValue.getHomeNavigationBridge();
            ActionHolder3 behaviorDeps = hostValue.getBehaviorAction();
            WebContentModel webVm = hostValue.getWebContentModel();
            ActionHolder3 webProfileVm = hostValue.getWebProfileAction();
            ActionHolder3 tabsVm = hostValue.getBehaviorAction();
            AnimationOwner animResV = new AnimationOwner((byte) 23, false);
            animResV.action = tabsVm;
            ProviderChecks.check();
            ExperimentFlags protectionVm = hostValue.getExperimentFlags();
            DivPanelDependencies commonDepsVm = new DivPanelDependencies();
            commonDepsVm.detailsState = detailsVmState;
            commonDepsVm.profileHolder = tabContext;
            commonDepsVm.panelDeps = vmDeps;
            commonDepsVm.uiDeps = uiDepsVm;
            commonDepsVm.viewDeps = viewDepsVm;
            commonDepsVm.dependencies = commonVm;
            commonDepsVm.requestSpec = requestSpec;
            commonDepsVm.homeNavigationBridge = homeNavBridge;
            commonDepsVm.behaviorAction = behaviorDeps;
            commonDepsVm.webContentModel = webVm;
            commonDepsVm.webProfileAction = webProfileVm;
            commonDepsVm.animationOwner = animResV;
            commonDepsVm.experimentFlags = protectionVm;
            commonDepsVm.resources = settings.getResources();
            // Each of runtime, collector and counters gets a back-reference to commonDepsVm before
            // being stored in it. The holder and its parts therefore reference each other, and the
            // graph is complete only once counters is set, before the start task launches.
            PanelRuntime runtime = new PanelRuntime();
            runtime.dependencies = commonDepsVm;
            ProviderChecks.check();
            commonDepsVm.runtime = runtime;
            StateObserver collector = new StateObserver((byte) 0);
            collector.dependencies = commonDepsVm;
            ProviderChecks.check();
            commonDepsVm.collector = collector;
            PanelCounters counters = new PanelCounters((byte) 15);
            counters.dependencies = commonDepsVm;
            ProviderChecks.check();
            commonDepsVm.counters = counters;
            DefaultDispatchers dispatchers = DefaultDispatchers.INSTANCE;
            TaskDispatcher dispatcher = BackgroundDispatchers.dispatcher;
            PanelStartTask bapDepsLauncher = new PanelStartTask(commonDepsVm, null, (byte) 14);
            // The start task receives the finished holder and runs on the dispatcher taken from
            // BackgroundDispatchers.
            kotlinx.coroutines.BuildersKt.launch$default(scopeVm, dispatcher, null, bapDepsLauncher, 2, null);
            ProviderChecks.check();
            // Builds the hub at most once. If mainBuilder is already set, it is kept and only
            // component is assigned below.
            if (enabledFlag && mainBuilder == null) {
                Object sharedState = AppServiceHub.sharedState;
                locator.ensureInitialized();
                CoroutineScopeHolder3 scopeMain = getScope();
                YandexBrowserMainActivity hubActivity = hostValue.getActivity();
                DetailsViewStateHolder hubDetailsState = (DetailsViewStateHolder) ((ApplicationUtils) componentProviderValue.getComponent().detailsStateProvider).get();
                StateRegistry hubUiDeps = getUiDeps();
                // Destinations come from the host's source unless host.destinationsDisabled is
                // set, in which case the hub receives EMPTY.
                if (!hostValue.destinationsDisabled) {
                    DestinationSource destinationSource = hostValue.getDestinationSource();
                    DestinationsProvider destinations = new DestinationsProvider(destinationSource);
                    destinationsAction = new ActionHolder3(destinations);
                }
                AppServiceHub newMainBuilder = new AppServiceHub(0);
                newMainBuilder.activity = hubActivity;
                newMainBuilder.detailsState = hubDetailsState;
                newMainBuilder.uiDependencies = hubUiDeps;
                newMainBuilder.destinations = destinationsAction;
                // The hub initializer is launched on the background dispatcher before mainBuilder
                // is assigned, so that coroutine may run before the field is set.
                ScrimObserver initScope = new ScrimObserver(newMainBuilder, null, (byte) 19);
                kotlinx.coroutines.BuildersKt.launch$default(scopeMain, dispatcher, null, initScope, 2, null);
                ProviderChecks.check();
                mainBuilder = newMainBuilder;
            }
            // Assigning component marks the setup as done, and later calls skip everything above.
            CardState transformedDeps = new CardState(0);
            component = transformedDeps;
        }
    }

    /**
     * On the first call, builds the common bundle from the details state provider and the host's
     * callbacks, navigation bridge and experiment flags, then caches it. Later calls return that
     * same instance even if the host's values have changed.
     */
    public final Dependencies getCommonDeps() {
        ActivityModule module = host;
        Dependencies commonState = commonDeps;
        if (commonState == null) {
            StateHandler handler = injector;
            ComponentProvider provider = componentProvider;
            handler.getClass();
            DetailsViewStateHolder detailsState = (DetailsViewStateHolder) ((ApplicationUtils) provider.getComponent().detailsStateProvider).get();
            PanelCallbacks callbacks = module.getCallbacks();
            HomeNavigationBridge routeHolder = module.getHomeNavigationBridge();
            ExperimentFlags bridgeHolder = module.getExperimentFlags();
            Dependencies builtState = new Dependencies((byte) 22);
            builtState.detailsState = detailsState;
            builtState.callbacks = callbacks;
            builtState.homeNavigationBridge = routeHolder;
            builtState.experimentFlags = bridgeHolder;
            ProviderChecks.check();
            commonState = builtState;
            commonDeps = builtState;
        }
        return commonState;
    }

    /**
     * Builds the UI bundle once and caches it in uiDeps. The settings object is created first, and
     * its two lazy values are wired to initializers that point back at it, so nothing is computed
     * until a lazy is first read.
     */
    public final StateRegistry getUiDeps() {
        ActivityModule module = host;
        StateRegistry uiState = uiDeps;
        if (uiState == null) {
            YandexBrowserMainActivity settings = module.getActivity();
            ProfileHolder3 profileHolder = module.getProfileHolder();
            Application app = featureComponent.application;
            GeneralSettings settingsDeps = new GeneralSettings(0);
            settingsDeps.application = app;
            SettingsInitializer legacyInit = new SettingsInitializer((byte) 0);
            legacyInit.settings = settingsDeps;
            ProviderChecks.check();
            // NONE mode does no locking, so each lazy must be first read from a single thread.
            kotlin.LazyThreadSafetyMode delegateMode = kotlin.LazyThreadSafetyMode.NONE;
            settingsDeps.legacyValue = Lazies.create(delegateMode, legacyInit);
            SettingsInitializer wideInit = new SettingsInitializer((byte) 1);
            wideInit.settings = settingsDeps;
            ProviderChecks.check();
            settingsDeps.wideValue = Lazies.create(delegateMode, wideInit);
            ProviderChecks.check();
            StateHandler handler = injector;
            ComponentProvider provider = componentProvider;
            handler.getClass();
            MediaCache mediaCache = (MediaCache) ((ApplicationUtils) provider.getComponent().mediaCacheProvider).get();
            uiState = new StateRegistry((byte) 23);
            uiState.owner = settings;
            uiState.items = profileHolder;
            uiState.state = settingsDeps;
            uiState.cache = mediaCache;
            uiState.holder = settings.getResources();
            ProviderChecks.check();
            uiDeps = uiState;
        }
        return uiState;
    }

    /**
     * Builds the view bundle once and caches it in viewBuilder. It combines the activity,
     * slidePanelDeps, the media cache, and the host's media controller and experiment flags.
     */
    public final ViewDependencies getViewDeps() {
        ViewDependencies viewState = viewBuilder;
        if (viewState == null) {
            ActivityModule module = host;
            YandexBrowserMainActivity activity = module.getActivity();
            FeatureDependencies translations = slidePanelDeps;
            StateHandler handler = injector;
            ComponentProvider provider = componentProvider;
            handler.getClass();
            MediaCache mediaCache = (MediaCache) ((ApplicationUtils) provider.getComponent().mediaCacheProvider).get();
            PanelMediaController mediaController = module.getMediaController();
            ExperimentFlags bridgeHolder = module.getExperimentFlags();
            ViewDependencies builtState = new ViewDependencies();
            builtState.activity = activity;
            builtState.panelDeps = translations;
            builtState.mediaCache = mediaCache;
            builtState.mediaController = mediaController;
            builtState.experimentFlags = bridgeHolder;
            builtState.viewFlags = new ViewFlags((byte) 7, false);
            // Both ViewCallback variants, 0 and 1, hold the bundle as owner and are stored back
            // into it, so the bundle and its callbacks reference each other.
            ViewCallback persistCallback = new ViewCallback((byte) 0);
            persistCallback.owner = builtState;
            ProviderChecks.check();
            builtState.persistCallback = persistCallback;
            ViewCallback viewerCallback = new ViewCallback((byte) 1);
            viewerCallback.owner = builtState;
            ProviderChecks.check();
            builtState.viewerCallback = viewerCallback;
            ProviderChecks.check();
            viewState = builtState;
            viewBuilder = builtState;
        }
        return viewState;
    }

    /**
     * Returns a provider by index. Index 0 returns the cached view bundle, so two calls give the
     * same instance. Indexes 1 to 3 build a new object on each call; for example, two calls with 1
     * give two TranslatorState objects that share translatorDeps.
     */
    public final Object createProvider(int index) {
        ActivityModule module = host;
        switch (index) {
            case 0:
                return getViewDeps();
            case 1: {
                FeatureDependencies deps = translatorDeps;
                TranslatorState builtState = new TranslatorState();
                builtState.dependencies = deps;
                ProviderChecks.check();
                return builtState;
            }
            case 2: {
                YandexBrowserMainActivity activity = module.getActivity();
                ActionHolder3 activityAction = module.getActivityAction();
                ComponentLambdaFactory lambdaFactory = new ComponentLambdaFactory(module, 12, (byte) 2);
                BaseWrapper moduleCallback = new BaseWrapper(this, 3, (byte) 16);
                ActivityScopeFactory copyScope = new ActivityScopeFactory(activity, activityAction, lambdaFactory, moduleCallback);
                return copyScope;
            }
            case 3: {
                Application application = featureComponent.application;
                SearchLauncher3 cachedLauncher = new SearchLauncher3((byte) 25);
                ActionHolder3 phoneLauncher = module.getPhoneAction();
                LauncherStore storeState = new LauncherStore(application, cachedLauncher, phoneLauncher);
                return storeState;
            }
            default:
                break;
        }
        // Any index outside 0 to 3 reaches Assertions.fail, and if that call returns, null is
        // returned.
        Assertions.fail();
        return null;
    }
}
