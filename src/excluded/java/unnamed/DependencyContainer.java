/*
 * Lazily builds and caches a graph of collaborators for one layout. Each public get method returns
 * the instance in its field, or on first call creates it, calls ComponentTrace.record() and stores
 * it. getComponent is the main entry point: it pulls in many of the other getters, so shared
 * pieces such as the session cache, event bus, route map, lazy value, timer set and state holder
 * are the same objects wherever they are wired. The scope and timerConfig fields are read but
 * never created here, so they must be assigned before any getter that uses them runs, or a
 * NullPointerException follows. Getters call one another in a fixed dependency order; for example,
 * getComponent reaches getTimerManager, which builds the pending effects, route map, counter and
 * lazy value.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateSet;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.StateFlowKt;

public final class DependencyContainer {
    public TimerContainer timerSet;

    public ComponentSet component;

    public SqlMetadataStore visibilityState;

    public WrappedDataSource pendingEffects;

    public DelegatingCall eventBus;

    public OkHttpConfig sessionCache;

    /**
     * Created inside getComponent on its first build rather than by a getter of its own.
     */
    public ClockHolder clock;

    public FillRouter logger;

    public FrameRegistry frameRegistry;

    public ClientOptions mediaRouter;

    public RouteTable routeMap;

    public ComponentHolder counter;

    public ConfigSource timerManager;

    public SettingsStore settingsStore;

    /**
     * Supplies the layout id, initialState and timer specs read by several getters; it is never
     * assigned in this class.
     */
    public DivLayoutResult timerConfig;

    public EventStream flowCollector;

    public TimerDependencies timerFactory;

    /**
     * Also filled lazily inside getComponent, where it backs the ViewabilityTracker.
     */
    public ResultCallbacks viewCache;

    public TokenProvider actionBinder;

    public ServiceLocator3 navigationState;

    public StateHolder stateHolder;

    /**
     * Held as Object and cast to AdRenderContext by getLazyValue on each read.
     */
    public Object lazyValue;

    /**
     * Source of the host config, Android context, coroutine scope and holders; getComponent and
     * getTimerSet dereference it before checking their caches.
     */
    public PresenterState scope;

    /**
     * Returns the cached store, or on first call builds one whose owner is made from
     * DefaultPathSegments.EMPTY and whose state is made from null.
     */
    public final SqlMetadataStore getVisibilityState() {
        SqlMetadataStore sqlMetadataStore = this.visibilityState;
        if (sqlMetadataStore != null) {
            return sqlMetadataStore;
        }
        SqlMetadataStore sqlMetadataStore2 = new SqlMetadataStore(0);
        sqlMetadataStore2.owner = androidx.compose.runtime.a.i(DefaultPathSegments.EMPTY);
        sqlMetadataStore2.state = androidx.compose.runtime.a.i(null);
        ComponentTrace.record();
        this.visibilityState = sqlMetadataStore2;
        return sqlMetadataStore2;
    }

    /**
     * First call creates the data source with an empty LinkedHashMap as its delegate;
     * getTimerManager wires this same instance in as its effects.
     */
    public final WrappedDataSource getPendingEffects() {
        WrappedDataSource wrappedDataSource = this.pendingEffects;
        if (wrappedDataSource != null) {
            return wrappedDataSource;
        }
        WrappedDataSource wrappedDataSource2 = new WrappedDataSource((byte) 3);
        wrappedDataSource2.delegate = new LinkedHashMap();
        ComponentTrace.record();
        this.pendingEffects = wrappedDataSource2;
        return wrappedDataSource2;
    }

    /**
     * Assembles the full ComponentSet once and caches it, and later calls return the cached set.
     * The two lines before the cache check still read scope.host, so scope must be non-null even
     * on repeat calls.
     */
    public final ComponentSet getComponent() {
        PresenterState presenterState = this.scope;
        HostConfig hostConfig = (HostConfig) presenterState.host;
        ComponentSet componentSet = this.component;
        if (componentSet != null) {
            return componentSet;
        }
        SqlMetadataStore visibilityState = getVisibilityState();
        CardBehavior cardBehavior = hostConfig.cardBehavior;
        ErrorReporter2 errorReporter2 = hostConfig.errorReporter;
        // The clock is created here on demand and kept in its field; the ControllerWrapper pairs
        // it with the host error reporter.
        ClockHolder clockHolder = this.clock;
        if (clockHolder == null) {
            clockHolder = new ClockHolder((byte) 29);
            this.clock = clockHolder;
        }
        ControllerWrapper controllerWrapper = new ControllerWrapper((byte) 14);
        controllerWrapper.target = clockHolder;
        controllerWrapper.holder = errorReporter2;
        ComponentTrace.record();
        ArrayVariableResolver arrayVariableResolver = new ArrayVariableResolver();
        arrayVariableResolver.logger = errorReporter2;
        ComponentTrace.record();
        // getSessionCache returns one cached OkHttpConfig, so this CacheBinding and the
        // FrameRegistry built below share the same caches.
        OkHttpConfig okHttpConfig = getSessionCache();
        ErrorReporter2 errorReporter21 = hostConfig.errorReporter;
        CacheBinding cacheBinding = new CacheBinding();
        cacheBinding.cache = okHttpConfig;
        cacheBinding.errorReporter = errorReporter21;
        ComponentTrace.record();
        Object sharedHolder = SqlMetadataStore.sharedHolder;
        Context context = (Context) presenterState.context;
        // A separate store from visibilityState: this one holds the Android context as owner and
        // the error reporter as state.
        SqlMetadataStore sqlMetadataStore = new SqlMetadataStore(0);
        sqlMetadataStore.owner = context;
        sqlMetadataStore.state = errorReporter21;
        ComponentTrace.record();
        ProxyTarget proxyTarget = new ProxyTarget();
        proxyTarget.target = errorReporter21;
        ComponentTrace.record();
        // Each ContainerProvider built here is a distinct object, even with the same arguments as
        // the one below and the one in getTimerSet.
        ContainerProvider containerProvider = new ContainerProvider(this, 0, (byte) 1);
        Object shared = ProfileAccountManager.shared;
        // The same DelegatingCall is later handed to the TokenProvider, because getEventBus caches
        // its result.
        DelegatingCall eventBus = getEventBus();
        // The PersistentStore lives on the scope: it is created through createComponent only while
        // the scope's holder is still null, and the result is written back to the scope.
        PersistentStore persistentStore = (PersistentStore) presenterState.holder;
        if (persistentStore == null) {
            persistentStore = (PersistentStore) presenterState.createComponent(2);
            presenterState.holder = persistentStore;
        }
        ConfigSource configSource = getTimerManager();
        ErrorReporter2 errorReporter22 = hostConfig.errorReporter;
        ProfileAccountManager profileAccountManager = new ProfileAccountManager();
        profileAccountManager.eventBus = eventBus;
        profileAccountManager.storage = persistentStore;
        profileAccountManager.timerManager = configSource;
        profileAccountManager.errorReporter = errorReporter22;
        ComponentTrace.record();
        // A new DelegatingCall, not the cached eventBus; it pairs the provider with the
        // ProfileAccountManager and becomes the set's mutationHandler.
        DelegatingCall delegatingCall = new DelegatingCall(0);
        delegatingCall.target = containerProvider;
        delegatingCall.delegate = profileAccountManager;
        ComponentTrace.record();
        OkHttpConfig sessionCache = getSessionCache();
        ErrorReporter2 errorReporter23 = hostConfig.errorReporter;
        // Unrelated to the instance cached by getFrameRegistry: this FrameRegistry uses a
        // different constructor argument and holds the session cache and error reporter.
        FrameRegistry frameRegistry = new FrameRegistry((byte) 11);
        frameRegistry.first = sessionCache;
        frameRegistry.second = errorReporter23;
        ComponentTrace.record();
        ServiceLocator3 serviceLocator3 = getNavigationState();
        ConfigData configData = new ConfigData((byte) 24);
        configData.errorReporter = errorReporter23;
        configData.locator = serviceLocator3;
        ComponentTrace.record();
        ErrorReporter2 errorReporter24 = hostConfig.errorReporter;
        SettingsStore settingsStoreHolder = getSettingsStoreHolder();
        // The BatchProcessor and the function object wrapping it point at each other, so the
        // tracker can only be set after both exist.
        BatchProcessor batchProcessor = new BatchProcessor((byte) 7);
        batchProcessor.errorReporter = errorReporter24;
        batchProcessor.settingsStore = settingsStoreHolder;
        MultiActionFunction2 multiActionFunction2 = new MultiActionFunction2((byte) 16);
        multiActionFunction2.target = batchProcessor;
        ComponentTrace.record();
        batchProcessor.tracker = new EventTracker(multiActionFunction2);
        ComponentTrace.record();
        ErrorReporter2 errorReporter25 = hostConfig.errorReporter;
        ArrayVariableResolver arrayVariableResolver2 = new ArrayVariableResolver();
        arrayVariableResolver2.logger = errorReporter25;
        ComponentTrace.record();
        ContainerProvider containerProvider2 = new ContainerProvider(this, 0, (byte) 1);
        DelegatingCall eventBus2 = getEventBus();
        RouteTable routeMap = getRouteMap();
        ErrorReporter2 errorReporter26 = hostConfig.errorReporter;
        // The same AdRenderContext that the timer manager received, because getLazyValue caches
        // it.
        AdRenderContext adRenderContext = getLazyValue();
        TokenProvider tokenProvider = new TokenProvider();
        tokenProvider.owner = containerProvider2;
        tokenProvider.state = eventBus2;
        tokenProvider.cache = routeMap;
        tokenProvider.counters = errorReporter26;
        tokenProvider.listener = adRenderContext;
        ComponentTrace.record();
        ErrorReporter2 errorReporter27 = hostConfig.errorReporter;
        // Triggers the timer build, including validation of every timer spec, if that has not
        // happened yet.
        TimerContainer timerContainer = getTimerSet();
        AdResponseHandler adResponseHandler = new AdResponseHandler();
        adResponseHandler.primary = errorReporter27;
        adResponseHandler.fallback = timerContainer;
        ComponentTrace.record();
        // The shared StateHolder, which getFlowCollector also hands to the event stream.
        StateHolder stateHolder = getStateHolder();
        ClockAdapter clockAdapter = new ClockAdapter(0);
        clockAdapter.target = stateHolder;
        ComponentTrace.record();
        ErrorReporter2 errorReporter28 = hostConfig.errorReporter;
        WidgetJsonStore widgetJsonStore = new WidgetJsonStore();
        widgetJsonStore.target = errorReporter28;
        ComponentTrace.record();
        // The view cache is created inline on first need, with an empty callbacks map.
        ResultCallbacks viewCache = this.viewCache;
        if (viewCache == null) {
            viewCache = new ResultCallbacks();
            viewCache.callbacks = new LinkedHashMap();
            ComponentTrace.record();
            this.viewCache = viewCache;
        }
        ErrorReporter2 errorReporter29 = hostConfig.errorReporter;
        ViewabilityTracker viewabilityTracker = new ViewabilityTracker();
        viewabilityTracker.host = viewCache;
        viewabilityTracker.delegate = errorReporter29;
        ComponentTrace.record();
        // Every part gathered above is stored on the set; errorReporter is the reporter read near
        // the start of this call.
        ComponentSet componentSet2 = new ComponentSet();
        componentSet2.visibilityState = visibilityState;
        componentSet2.cardBehavior = cardBehavior;
        componentSet2.errorReporter = errorReporter2;
        componentSet2.controllerWrapper = controllerWrapper;
        componentSet2.variableResolver = arrayVariableResolver;
        componentSet2.cacheBinding = cacheBinding;
        componentSet2.metadataStore = sqlMetadataStore;
        componentSet2.proxyTarget = proxyTarget;
        componentSet2.mutationHandler = delegatingCall;
        componentSet2.frameRegistry = frameRegistry;
        componentSet2.configData = configData;
        componentSet2.batchProcessor = batchProcessor;
        componentSet2.secondaryResolver = arrayVariableResolver2;
        componentSet2.tokenProvider = tokenProvider;
        componentSet2.adResponseHandler = adResponseHandler;
        componentSet2.clockAdapter = clockAdapter;
        componentSet2.widgetJsonStore = widgetJsonStore;
        componentSet2.viewabilityTracker = viewabilityTracker;
        ComponentTrace.record();
        this.component = componentSet2;
        return componentSet2;
    }

    /**
     * First call creates a route table with an empty insertion-ordered entries map; the timer
     * manager and the token provider share this instance.
     */
    public final RouteTable getRouteMap() {
        RouteTable routeTable = this.routeMap;
        if (routeTable != null) {
            return routeTable;
        }
        RouteTable routeTable2 = new RouteTable();
        routeTable2.entries = new LinkedHashMap();
        ComponentTrace.record();
        this.routeMap = routeTable2;
        return routeTable2;
    }

    /**
     * Created once; within this class, getTimerManager is its consumer.
     */
    public final ComponentHolder getCounter() {
        ComponentHolder componentHolder = this.counter;
        if (componentHolder != null) {
            return componentHolder;
        }
        ComponentHolder componentHolder2 = new ComponentHolder();
        componentHolder2.value = androidx.compose.runtime.a.g();
        ComponentTrace.record();
        this.counter = componentHolder2;
        return componentHolder2;
    }

    /**
     * Builds the timer manager once from the cached effects, routes, counter and lazy value plus a
     * fresh ContainerProvider. Its timestamp is built from 0L and its queue starts as an empty
     * ArrayDeque.
     */
    public final ConfigSource getTimerManager() {
        ConfigSource configSource = this.timerManager;
        if (configSource != null) {
            return configSource;
        }
        WrappedDataSource wrappedDataSource = getPendingEffects();
        RouteTable routeMap = getRouteMap();
        ComponentHolder counter = getCounter();
        ContainerProvider containerProvider = new ContainerProvider(this, 1, (byte) 1);
        AdRenderContext adRenderContext = getLazyValue();
        configSource = new ConfigSource();
        configSource.effects = wrappedDataSource;
        configSource.routes = routeMap;
        configSource.counter = counter;
        configSource.provider = containerProvider;
        configSource.renderContext = adRenderContext;
        configSource.timestamp = androidx.compose.runtime.a.c(0L);
        configSource.queue = new kotlin.collections.ArrayDeque();
        ComponentTrace.record();
        this.timerManager = configSource;
        return configSource;
    }

    /**
     * Created once with an empty entries map; getComponent passes it to ConfigData.
     */
    public final ServiceLocator3 getNavigationState() {
        ServiceLocator3 serviceLocator3 = this.navigationState;
        if (serviceLocator3 != null) {
            return serviceLocator3;
        }
        ServiceLocator3 serviceLocator32 = new ServiceLocator3((byte) 3);
        serviceLocator32.stateMap = androidx.compose.runtime.a.g();
        serviceLocator32.entries = new LinkedHashMap();
        ComponentTrace.record();
        this.navigationState = serviceLocator32;
        return serviceLocator32;
    }

    /**
     * First call builds the EventStream for timerConfig.id and immediately starts a coroutine job
     * in the scope running a FlowTask over it; because the result is cached, later calls never
     * start a second job.
     */
    public final EventStream getFlowCollector() {
        EventStream eventStream = this.flowCollector;
        if (eventStream != null) {
            return eventStream;
        }
        String str = this.timerConfig.id;
        kotlinx.coroutines.CoroutineScope coroutineScope2 = this.scope.getScope();
        StateHolder stateHolder = getStateHolder();
        EventStream eventStream2 = new EventStream();
        eventStream2.key = str;
        eventStream2.scope = coroutineScope2;
        eventStream2.stateHolder = stateHolder;
        eventStream2.events = IntegerSchema.create(0, 0, null, 7);
        // subscribers starts as a MutableStateFlow holding NoValues.INSTANCE.
        eventStream2.subscribers = StateFlowKt.MutableStateFlow(NoValues.INSTANCE);
        eventStream2.job = Coroutines.start(coroutineScope2, null, null, new FlowTask(eventStream2, null, (byte) 28), 3);
        ComponentTrace.record();
        this.flowCollector = eventStream2;
        return eventStream2;
    }

    /**
     * The event bus is a DelegatingCall targeting the scope's coroutine scope, created once and
     * shared by the ProfileAccountManager and the TokenProvider.
     */
    public final DelegatingCall getEventBus() {
        DelegatingCall delegatingCall = this.eventBus;
        if (delegatingCall != null) {
            return delegatingCall;
        }
        kotlinx.coroutines.CoroutineScope coroutineScope2 = this.scope.getScope();
        DelegatingCall delegatingCall2 = new DelegatingCall(0);
        delegatingCall2.target = coroutineScope2;
        ComponentTrace.record();
        this.eventBus = delegatingCall2;
        return delegatingCall2;
    }

    /**
     * Built once with two empty id sets and an empty entries map, all LinkedHash types so
     * iteration follows insertion order.
     */
    public final OkHttpConfig getSessionCache() {
        OkHttpConfig okHttpConfig = this.sessionCache;
        if (okHttpConfig != null) {
            return okHttpConfig;
        }
        OkHttpConfig okHttpConfig2 = new OkHttpConfig((byte) 6);
        okHttpConfig2.knownIds = new LinkedHashSet();
        okHttpConfig2.entries = new LinkedHashMap();
        okHttpConfig2.activeIds = new LinkedHashSet();
        ComponentTrace.record();
        this.sessionCache = okHttpConfig2;
        return okHttpConfig2;
    }

    /**
     * Creates the settings store keyed by timerConfig.id. If the scope has no controller yet,
     * AppEventHelper.defaultInstance is written back to the scope, so this call changes the scope
     * as a side effect.
     */
    public final SettingsStore getSettingsStoreHolder() {
        SettingsStore settingsStore = this.settingsStore;
        if (settingsStore != null) {
            return settingsStore;
        }
        String str = this.timerConfig.id;
        PresenterState presenterState = this.scope;
        AppEventHelper appEventHelper = (AppEventHelper) presenterState.controller;
        if (appEventHelper == null) {
            appEventHelper = AppEventHelper.defaultInstance;
            presenterState.controller = appEventHelper;
        }
        ErrorReporter2 errorReporter2 = ((HostConfig) presenterState.host).errorReporter;
        ContainerProvider containerProvider = new ContainerProvider(presenterState, 0, (byte) 2);
        settingsStore = new SettingsStore();
        settingsStore.key = str;
        settingsStore.errorReporter = errorReporter2;
        SwitchLambdaFunction switchLambdaFunction = new SwitchLambdaFunction((byte) 27);
        switchLambdaFunction.provider = containerProvider;
        switchLambdaFunction.helper = appEventHelper;
        ComponentTrace.record();
        // storage is obtained from LazyFactory.create, given a function object that holds the
        // scope-based provider and the event helper.
        settingsStore.storage = LazyFactory.create(switchLambdaFunction);
        ComponentTrace.record();
        this.settingsStore = settingsStore;
        return settingsStore;
    }

    /**
     * A null lazyValue means not yet built; the value is made from timerConfig.initialState, and
     * any other type stored in the public field would fail the cast with ClassCastException.
     */
    public final AdRenderContext getLazyValue() {
        Object value = this.lazyValue;
        if (value == null) {
            value = androidx.compose.runtime.a.i(this.timerConfig.initialState);
            this.lazyValue = value;
        }
        return (AdRenderContext) value;
    }

    /**
     * Builds one TimerController per TimerSpec in timerConfig.timers, keyed by spec id in an
     * insertion-ordered map; a null list is treated as empty.
     */
    public final TimerContainer getTimerSet() {
        PresenterState presenterState = this.scope;
        TimerContainer timerContainer = this.timerSet;
        if (timerContainer != null) {
            return timerContainer;
        }
        DivLayoutResult divLayoutResult = this.timerConfig;
        ContainerProvider containerProvider = new ContainerProvider(this, 0, (byte) 1);
        kotlinx.coroutines.CoroutineScope coroutineScope2 = presenterState.getScope();
        ErrorReporter2 errorReporter2 = ((HostConfig) presenterState.host).errorReporter;
        ContainerProvider containerProvider2 = new ContainerProvider(this, 1, (byte) 1);
        TimeSource timeSource = ((TimeConfig) presenterState.jobs).timeSource;
        timerContainer = new TimerContainer((byte) 14);
        timerContainer.provider = containerProvider;
        timerContainer.scope = coroutineScope2;
        timerContainer.errorReporter = errorReporter2;
        timerContainer.timeSource = timeSource;
        Map timers = new LinkedHashMap();
        timerContainer.timers = timers;
        // The dependencies are fetched once, before the loop, even for an empty list, and every
        // controller shares them.
        TimerDependencies timerDependencies = (TimerDependencies) containerProvider2.get();
        List<TimerSpec> list = divLayoutResult.timers;
        if (list == null) {
            list = DefaultPathSegments.EMPTY;
        }
        for (TimerSpec timerSpec : list) {
            String str = timerSpec.id;
            // Duplicate ids are reported and skipped, so the first spec wins: specs with ids "a",
            // "a", "b" give a map holding the first "a" and "b", plus one report.
            if (timers.containsKey(str)) {
                ErrorReporter2.report("Timer with the same id is already exist: " + str);
            } else {
                ContainerProvider containerProvider3 = (ContainerProvider) timerContainer.provider;
                EventInfo eventInfo = timerDependencies.eventInfo();
                EventDispatcher eventDispatcher = timerDependencies.dispatcher();
                kotlinx.coroutines.CoroutineScope coroutineScope22 = (kotlinx.coroutines.CoroutineScope) timerContainer.scope;
                TimeSource timeSource2 = (TimeSource) timerContainer.timeSource;
                DeprecatedContainer8 deprecatedContainer8 = timerDependencies.variables;
                TimerController timerController = new TimerController();
                timerController.spec = timerSpec;
                timerController.provider = containerProvider3;
                timerController.eventInfo = eventInfo;
                timerController.dispatcher = eventDispatcher;
                timerController.scope = coroutineScope22;
                timerController.errorReporter = errorReporter2;
                timerController.timeSource = timeSource2;
                // Each controller starts STOPPED, with zero elapsed time and duration and
                // startedAt 0.
                timerController.elapsed = timerController.duration = TimeSpan.ZERO;
                timerController.state = TimerState.STOPPED;
                timerController.startedAt = 0L;
                String str2 = timerSpec.variableName;
                IntegerVariable integerVariable = null;
                // The variable name is optional. When given, it must name a declared
                // IntegerVariable; a missing or non-integer variable is reported and valueVariable
                // stays null, just as when no name is given.
                if (str2 != null) {
                    Observable3 observable3 = deprecatedContainer8.findVariable(str2);
                    if (observable3 == null) {
                        ErrorReporter2.report("Timer variable is not declared: ".concat(str2));
                    } else if (!(observable3 instanceof IntegerVariable) || (integerVariable = (IntegerVariable) observable3) == null) {
                        ErrorReporter2.report("Timer variable must be an integer variable: ".concat(str2));
                    }
                }
                timerController.valueVariable = integerVariable;
                ComponentTrace.record();
                timers.put(str, timerController);
            }
        }
        ComponentTrace.record();
        this.timerSet = timerContainer;
        return timerContainer;
    }

    /**
     * Creates the holder with a fresh snapshot map, set and list, then adds a derived
     * ComputedValue under the structural mutation policy.
     */
    public final StateHolder getStateHolder() {
        StateHolder stateHolder = this.stateHolder;
        if (stateHolder != null) {
            return stateHolder;
        }
        stateHolder = new StateHolder(0);
        stateHolder.stateMap = androidx.compose.runtime.a.g();
        stateHolder.stateSet = new SnapshotStateSet();
        stateHolder.stateList = new SnapshotStateList();
        MutationPolicy mutationPolicy = MutationPolicy.structural;
        // The dispatcher's payload is the holder itself, so the derived value is built only after
        // the holder's collections exist.
        ActionDispatcher7 actionDispatcher7 = new ActionDispatcher7((byte) 19);
        actionDispatcher7.payload = stateHolder;
        ComponentTrace.record();
        SchedulerHandle scheduler = DefaultSchedulers.primary;
        stateHolder.derived = new ComputedValue(actionDispatcher7, mutationPolicy);
        ComponentTrace.record();
        this.stateHolder = stateHolder;
        return stateHolder;
    }

    /**
     * Cached instance, distinct from the FrameRegistry that getComponent builds for its own set.
     */
    public final FrameRegistry getFrameRegistry() {
        FrameRegistry frameRegistry = this.frameRegistry;
        if (frameRegistry != null) {
            return frameRegistry;
        }
        FrameRegistry frameRegistry2 = new FrameRegistry((byte) 16);
        frameRegistry2.first = androidx.compose.runtime.a.g();
        frameRegistry2.second = new LinkedHashMap();
        ComponentTrace.record();
        this.frameRegistry = frameRegistry2;
        return frameRegistry2;
    }

    /**
     * Builds the client options once with an empty id set and empty maps; the NavigationResult
     * refers back to the options object, so result is assigned only after that object exists.
     */
    public final ClientOptions getMediaRouter() {
        ClientOptions clientOptions = this.mediaRouter;
        if (clientOptions != null) {
            return clientOptions;
        }
        ErrorReporter2 errorReporter2 = ((HostConfig) this.scope.host).errorReporter;
        ClientOptions clientOptions2 = new ClientOptions();
        clientOptions2.errorReporter = errorReporter2;
        clientOptions2.ids = new LinkedHashSet();
        clientOptions2.entries = new LinkedHashMap();
        clientOptions2.pending = new LinkedHashMap();
        NavigationResult navigationResult = new NavigationResult((byte) 14);
        navigationResult.owner = clientOptions2;
        ComponentTrace.record();
        clientOptions2.result = navigationResult;
        ComponentTrace.record();
        this.mediaRouter = clientOptions2;
        return clientOptions2;
    }
}
