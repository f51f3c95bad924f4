/*
 * Builds and returns a newly wired PipelineModule on each call to invoke(), taking its inputs from
 * the public fields set beforehand. The work goes in stages. First a PlaybackGraph is assembled
 * around the player's PlaybackComponent. Then a FillRouter wraps that graph together with a
 * TabSpaceSyncCoordinator, and a DispatchingSession is made only when enabled is true. Last, the
 * module is given many lazily computed members, many of which are handed the module itself. Each
 * of those parts is wrapped in kotlin.LazyKt.lazy, so building the module runs none of their
 * tasks; each runs when its lazy value is first read. source, repository, api and settings are
 * dereferenced on every call, so a null in any of them throws NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BuildPipeline implements Function0 {
    /**
     * Shared by the lazy dispatch operation and the ModuleBinder, so both work against the same
     * holder.
     */
    public DispatchHolder dispatcherHolder;
    /**
     * When false, no DispatchingSession is made and the module's session field is set to null.
     */
    public boolean enabled;
    public boolean flag;
    public FlowSource flow;
    public EventHandler handler;
    public ValueRef fallback;
    public MixedTaskHolder2 api;
    public PipelineSettings settings;
    public PipelineStore store;
    public ValueRef source;
    public PipelineScope scope;
    public boolean started;
    /**
     * Its cached value is read once per invoke and wrapped in a CachedValueHolder for the sync
     * coordinator.
     */
    public LeftButtonState repository;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The source must hold a PlayerFactory; any other type fails here with ClassCastException.
        PlayerFactory playerFactory = (PlayerFactory) this.source.value;
        DispatchLambda3 fallbackTask = new DispatchLambda3((byte) 26);
        fallbackTask.owner = this.fallback;
        Logger6.checkpoint();
        // The router and the session are given this same lazy instance, so both read one fallback
        // result.
        LazyValue lazyFallback = kotlin.LazyKt.lazy(fallbackTask);
        LazyValue cachedValue = (LazyValue) this.repository.cached;
        SettingsSnapshot settingsSnapshot = ((ConfigHolder29) this.api.secondary).getSettings();
        // This reference is handed to four lazy tasks at once but receives the finished module
        // only as the last step before returning, so it exists before its content does.
        ValueRef moduleRef = new ValueRef(0);
        // The same component feeds the graph, the graph's sink, the module's sink and the session.
        PlaybackComponent component = playerFactory.getPlaybackComponent();
        DispatchLambda3 primaryTask = new DispatchLambda3((byte) 2);
        primaryTask.owner = moduleRef;
        Logger6.checkpoint();
        LazyValue primaryState = kotlin.LazyKt.lazy(primaryTask);
        DispatchLambda3 secondaryTask = new DispatchLambda3((byte) 3);
        secondaryTask.owner = moduleRef;
        Logger6.checkpoint();
        LazyValue secondaryState = kotlin.LazyKt.lazy(secondaryTask);
        DispatchLambda3 tertiaryTask = new DispatchLambda3((byte) 4);
        tertiaryTask.owner = moduleRef;
        Logger6.checkpoint();
        LazyValue tertiaryState = kotlin.LazyKt.lazy(tertiaryTask);
        DispatchLambda3 processorTask = new DispatchLambda3((byte) 5);
        processorTask.owner = moduleRef;
        Logger6.checkpoint();
        LazyValue processorState = kotlin.LazyKt.lazy(processorTask);
        PipelineScope pipelineScope = this.scope;
        // Only the processor lazy goes into the batch processor; the primary, secondary and
        // tertiary lazies go straight onto the graph.
        BatchProcessor batchProcessor = new BatchProcessor(pipelineScope, settingsSnapshot, processorState, (byte) 6);
        // This sink is separate from moduleSink made later: the graph and the module each get
        // their own sink over the same component.
        BufferedSinkImpl sink = new BufferedSinkImpl(component);
        PlaybackGraph graph = new PlaybackGraph();
        graph.component = component;
        graph.batchProcessor = batchProcessor;
        graph.sink = sink;
        graph.scope = pipelineScope;
        graph.secondaryState = secondaryState;
        graph.tertiaryState = tertiaryState;
        graph.primaryState = primaryState;
        Logger6.checkpoint();
        PipelineSettings pipelineSettings = this.settings;
        // The current settings values are read at build time and passed on as plain objects to the
        // router and the sync coordinator.
        PipelineConfig config = (PipelineConfig) pipelineSettings.configState.getValue();
        ModeConfig modeConfig = pipelineSettings.getModeConfig();
        LayoutConfig layoutConfig = (LayoutConfig) pipelineSettings.layoutState.getValue();
        EnvironmentConfig environmentConfig = pipelineSettings.getEnvironmentConfig();
        FeatureFlags featureFlags = pipelineSettings.getFeatureFlags();
        FillRouter router = new FillRouter((byte) 12);
        router.store = this.store;
        router.graph = graph;
        router.scope = pipelineScope;
        router.fallback = lazyFallback;
        router.featureFlags = featureFlags;
        router.handler = this.handler;
        CachedValueHolder cachedHolder = new CachedValueHolder(0);
        cachedHolder.value = cachedValue;
        Logger6.checkpoint();
        TabSpaceSyncCoordinator syncCoordinator = new TabSpaceSyncCoordinator();
        syncCoordinator.owner = environmentConfig;
        syncCoordinator.state = modeConfig;
        syncCoordinator.cache = config;
        syncCoordinator.counters = cachedHolder;
        syncCoordinator.listener = pipelineScope;
        Logger6.checkpoint();
        router.syncCoordinator = syncCoordinator;
        router.dependency = kotlin.LazyKt.lazy(new DependencyFactory((byte) 27));
        Logger6.checkpoint();
        DispatchingSession session = null;
        // Without enabled, session stays null, and that null is what module.session receives.
        if (this.enabled) {
            // The player holder is read only on this branch, so a disabled pipeline never touches
            // it.
            PlayerEngine engine = ((PlayerState) playerFactory.playerHolder.getValue()).engine;
            EngineRef engineRef = new EngineRef();
            engineRef.engine = engine;
            Logger6.checkpoint();
            session = new DispatchingSession(0);
            session.fallback = lazyFallback;
            session.component = component;
            session.engineRef = engineRef;
            session.flow = this.flow;
            session.flag = this.flag;
            Logger6.checkpoint();
        }
        // The repositories and the service are taken from their holders eagerly, before the lazy
        // members that receive them are made.
        UserDatabaseRepository userDatabase = (UserDatabaseRepository) pipelineSettings.userDatabase.getValue();
        UserPreferencesRepository userPreferences = (UserPreferencesRepository) pipelineSettings.userPreferences.getValue();
        PlayerService service = (PlayerService) playerFactory.serviceHolder.getValue();
        BufferedSinkImpl moduleSink = new BufferedSinkImpl(component);
        PipelineModule module = new PipelineModule();
        module.router = router;
        module.session = session;
        // defaultDependency, dispatchValue and secondaryDependency are stored both on the module
        // and on the environment as the same lazy objects, so the two share one result each.
        LazyValue defaultDependency = kotlin.LazyKt.lazy(new DependencyFactory((byte) 23));
        module.defaultDependency = defaultDependency;
        // The dispatch operation receives the holder and the module while the module is still
        // being built; it runs only when dispatchValue is first read.
        DirectOperation dispatchOperation = new DirectOperation((byte) 28);
        DispatchHolder holder = this.dispatcherHolder;
        dispatchOperation.first = holder;
        dispatchOperation.second = module;
        Logger6.checkpoint();
        LazyValue dispatchValue = kotlin.LazyKt.lazy(dispatchOperation);
        module.dispatchOperation = dispatchValue;
        LazyValue secondaryDependency = kotlin.LazyKt.lazy(new DependencyFactory((byte) 24));
        module.secondaryDependency = secondaryDependency;
        ModuleProvider sourceProvider = new ModuleProvider((byte) 0);
        sourceProvider.module = module;
        Logger6.checkpoint();
        LazyValue playbackSource = kotlin.LazyKt.lazy(sourceProvider);
        ModuleProvider targetProvider = new ModuleProvider((byte) 1);
        targetProvider.module = module;
        Logger6.checkpoint();
        LazyValue playbackTarget = kotlin.LazyKt.lazy(targetProvider);
        DependencyFactory lateFactory = new DependencyFactory((byte) 25);
        Logger6.checkpoint();
        LazyValue lateDependency = kotlin.LazyKt.lazy(lateFactory);
        Environment4 environment = new Environment4((byte) 8);
        environment.router = router;
        environment.service = service;
        environment.sink = moduleSink;
        environment.playbackSource = playbackSource;
        environment.defaultDependency = defaultDependency;
        environment.dispatchOperation = dispatchValue;
        environment.lateDependency = lateDependency;
        environment.playbackTarget = playbackTarget;
        environment.secondaryDependency = secondaryDependency;
        environment.events = AnnotationUtils.createEventFlow(0, 1, null, 5);
        Logger6.checkpoint();
        // The environment is attached only after all the lazy values it takes as fields exist.
        module.environment = environment;
        DirectOperation databaseOperation = new DirectOperation((byte) 26);
        databaseOperation.first = userDatabase;
        databaseOperation.second = module;
        Logger6.checkpoint();
        // Database access and preferences access are each deferred behind a lazy that pairs the
        // repository with the module.
        module.userDatabase = kotlin.LazyKt.lazy(databaseOperation);
        DirectOperation preferencesOperation = new DirectOperation((byte) 27);
        preferencesOperation.first = userPreferences;
        preferencesOperation.second = module;
        Logger6.checkpoint();
        module.userPreferences = kotlin.LazyKt.lazy(preferencesOperation);
        ModuleProvider stateProvider = new ModuleProvider((byte) 2);
        stateProvider.module = module;
        Logger6.checkpoint();
        module.playbackState = kotlin.LazyKt.lazy(stateProvider);
        ModuleProvider queueProvider = new ModuleProvider((byte) 3);
        queueProvider.module = module;
        Logger6.checkpoint();
        module.playbackQueue = kotlin.LazyKt.lazy(queueProvider);
        // The binder gets the same dispatcher holder and module sink as the dispatch operation and
        // the environment.
        ModuleBinder binder = new ModuleBinder((byte) 9);
        binder.module = module;
        binder.dispatcherHolder = holder;
        binder.sink = moduleSink;
        Logger6.checkpoint();
        module.playbackBindings = kotlin.LazyKt.lazy(binder);
        new DependencyFactory((byte) 26);
        Logger6.checkpoint();
        ModuleProvider controlsProvider = new ModuleProvider((byte) 4);
        controlsProvider.module = module;
        Logger6.checkpoint();
        module.playbackControls = kotlin.LazyKt.lazy(controlsProvider);
        ModuleProvider progressProvider = new ModuleProvider((byte) 5);
        progressProvider.module = module;
        Logger6.checkpoint();
        module.playbackProgress = kotlin.LazyKt.lazy(progressProvider);
        ModuleProvider metadataProvider = new ModuleProvider((byte) 6);
        metadataProvider.module = module;
        Logger6.checkpoint();
        module.playbackMetadata = kotlin.LazyKt.lazy(metadataProvider);
        ModuleProvider artworkProvider = new ModuleProvider((byte) 7);
        artworkProvider.module = module;
        Logger6.checkpoint();
        module.playbackArtwork = kotlin.LazyKt.lazy(artworkProvider);
        ModuleProvider historyProvider = new ModuleProvider((byte) 8);
        historyProvider.module = module;
        Logger6.checkpoint();
        module.playbackHistory = kotlin.LazyKt.lazy(historyProvider);
        ModuleProvider lastProvider = new ModuleProvider((byte) 9);
        lastProvider.module = module;
        Logger6.checkpoint();
        Logger6.checkpoint();
        // The module goes into moduleRef only after everything else is wired, so the four tasks
        // created near the top were holding a reference that is filled only now.
        moduleRef.value = module;
        return module;
    }
}
