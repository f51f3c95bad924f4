/*
 * Assembles the client's action and request machinery on demand. getActionDispatcher sits on top:
 * it first builds the main MessageRouter through getMainComponent, which pulls in the request
 * router, the request builder and the shared task, throttling, analytics and scope objects.
 * createComponent maps small indices to builds, and the TypedSupplier and ListProvider objects
 * made with this registry carry such an index. A component can then fetch another later rather
 * than at construction, so mutually dependent getters do not re-enter each other while a field is
 * still null. Call order decides which getter first creates a shared object, not which instance
 * ends up shared.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.Context;
import android.media.AudioManager;

import com.squareup.moshi.Moshi;
import com.yandex.alice.io.listening.TCardJsonAdapter;

import io.appmetrica.analytics.IReporter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Holds one lazily built object graph. Each caching getter checks its field for null, builds the
 * value, stores it and returns that same instance on later calls. Nothing here locks, so the
 * one-instance rule holds only while getters are not run at the same time from several threads.
 * Many fields are read here but never assigned: serviceLocator, pushSender, voiceTool,
 * queueHolder, navigationHolder, apiConfig, appContext, interceptorHolder, requestContext,
 * actionListener, permissionRequester, stateTracker, recorderHolder, logHolder and the
 * OptionalValue holders. They have to be set before the first getter runs. serviceLocator,
 * experimentHolder and actionDelegateOption are dereferenced directly and throw
 * NullPointerException if missing.
 */
public final class ComponentRegistry3 {
    /**
     * Built and cached by getBrowserStore, which index 7 also returns.
     */
    public RequestHandlerFactory browserStore;
    /**
     * Reporter interceptor cached by buildInterceptors, so every chain built there contains this
     * same object.
     */
    public ReporterHolder reporterHolder;
    /**
     * ListNode shared by indices 4 and 8. Either may create it, with the same flags, platform
     * config, JSON adapter and byte 8.
     */
    public ListNode cacheHolder;
    /**
     * Cached by getJsonCache. Indices 4 and 8 use it both directly and as an argument to the
     * shared ListNode.
     */
    public ObjectAdapter2 jsonCache;
    /**
     * Built in getConfigProvider or index 9, and only while MEDIA_ENVIRONMENT is on, from the
     * cached NetworkComponent.
     */
    public ImageLoader imageLoader;
    /**
     * Either the value held by actionDelegateOption or a DefaultActionDelegate, fixed after the
     * first getActionDelegate call.
     */
    public ActionDelegate actionDelegate;
    /**
     * Cached by getAudioFocus. The five audio handlers in getActionDispatcher all receive it.
     */
    public AudioFocusController audioFocus;
    /**
     * Read, never assigned here. Each builder passes whatever value the field holds at that
     * moment.
     */
    public ViewDependencies navigationHolder;
    /**
     * Passed to both request routers and to the RequestPipeline in getMainComponent.
     */
    public Toggleable2 voiceTool;
    /**
     * Given only to the record_audio permission handler.
     */
    public RecorderHolder recorderHolder;
    public BackgroundRouter mediaSessionHolder;
    /**
     * Passed to both request routers, the directive processor, the remote player and the main
     * router.
     */
    public QueueHolder queueHolder;
    /**
     * Passed to the routers, the reporter, the alarm scheduler, the DirectChannel, several action
     * and permission handlers and each SyncQuery.
     */
    public PanelCallbacks pushSender;
    /**
     * Handed unchanged to the ActionDispatcher. This class never reads its value.
     */
    public OptionalValue dispatcherOption;
    /**
     * Used by the context interceptor, the reporter interceptor and one SimpleActionHandler in the
     * dispatcher.
     */
    public AppContextHolder appContext;
    /**
     * Appended as the last interceptor of each chain that buildInterceptors makes.
     */
    public InterceptorHolder interceptorHolder;
    /**
     * Its value, when non-null, must be an ActionDelegate, because getActionDelegate casts it.
     */
    public OptionalValue actionDelegateOption;
    /**
     * Given only to the RequestPipeline built in getMainComponent.
     */
    public RequestContext requestContext;
    /**
     * Given to the directive processor and to the main router.
     */
    public ActionListener actionListener;
    /**
     * Shared by the alarm and notification permission handlers.
     */
    public PermissionRequester permissionRequester;
    /**
     * Given to the main router and to each ActionContainer from index 5.
     */
    public StateTracker stateTracker;
    /**
     * Passed among others to the ClientBuilder, the directive processor, the volume controller,
     * the browser store, the main router, the dispatcher and each ModelRouter.
     */
    public ApiConfigHolder apiConfig;
    /**
     * Its value, cast to Enablable, backs getApiConfig.
     */
    public OptionalValue experimentHolder;
    /**
     * Passed to both ScreenActionHandlers.
     */
    public OptionalValue screenOption;
    /**
     * Read only by index 5, for its EncodedResult.
     */
    public LogHolder logHolder;
    /**
     * Its baseComponent gives the Context and the config object that the code casts to AppConfig2
     * on each use.
     */
    public AliceComponent2 serviceLocator;
    /**
     * Cached by getMainComponent, which index 0 also returns.
     */
    public MessageRouter mainComponent;
    // Cached feature flags: 0 = not read yet, 1 = enabled, 2 = disabled.
    public byte remoteQueueFlag;
    /**
     * Cached by getRequestBuilder and shared by the player controller, the remote player, the main
     * router and index 5.
     */
    public RequestBuilder requestBuilder;
    /**
     * Holds MEDIA_ENVIRONMENT for isFeatureEnabled, on the same 0/1/2 scheme.
     */
    public byte featureFlag;
    /**
     * Cached by getActionDispatcher and returned by index 1.
     */
    public ActionDispatcher actionDispatcher;
    /**
     * Holds REMOTE_ONLY for getActionDispatcher.
     */
    public byte remoteOnlyFlag;
    /**
     * Built by getAudioPlayerCtrl from config, a clock and the request builder. It is a different
     * object from audioPlayerHolder.
     */
    public PlayerController playerController;
    /**
     * Cached by getNetworkComponent. It also feeds the ImageLoader.
     */
    public NetworkComponent networkComponent;
    /**
     * The AnalyticsHub returned by getMetricsSink.
     */
    public AnalyticsHub metricsLogger;
    /**
     * ClientBuilder cached by getAudioFeedback. getAudioFocus and index 5 both use it.
     */
    public ClientBuilder audioFeedback;
    /**
     * TaskRunner cached by getTaskManager.
     */
    public TaskRunner taskManager;
    /**
     * NoOpQueryProvider or SyncQuery, fixed after the first getQueryProvider call.
     */
    public QueryProvider queryProvider;
    /**
     * Created only in getActionDispatcher, and only if still null.
     */
    public ActionState actionState;
    /**
     * Result of getApiConfig.
     */
    public Enablable apiConfigCache;
    /**
     * The one TaskCallback that every PermissionCallback in getActionDispatcher wraps.
     */
    public TaskCallback taskCallback;
    /**
     * Shared by the RequestBuilder and its TimedRequest.
     */
    public RequestState requestState;
    /**
     * KeyHit returned by getThrottler.
     */
    public KeyHit seqProvider;
    /**
     * Cached by getWorkerWrapper.
     */
    public WorkerWrapper workerWrapper;
    /**
     * Built only when the REMOTE_QUEUE byte is 1 and the remote service is enabled.
     */
    public RemoteQueue remoteQueue;
    /**
     * Built in getMainComponent when the remote service is enabled at that moment.
     */
    public RemotePlayer remotePlayer;
    /**
     * PlayerController built from the AudioManager and flags, by getMainComponent or index 5.
     */
    public PlayerController audioPlayerHolder;
    /**
     * Scope returned by getClockProvider.
     */
    public CoroutineScope4 clockProvider;
    /**
     * ConnectionRouter used while remote routing and the remote service are both enabled.
     */
    public ConnectionRouter routerHolder;
    /**
     * FallbackRouter used when either remote check is false.
     */
    public FallbackRouter fallbackRouter;
    /**
     * WindowController cached by index 6.
     */
    public WindowController feedHolder;
    /**
     * CacheProvider behind getAnalyticsBridge.
     */
    public CacheProvider analyticsBridge;
    /**
     * ConfigProvider used when MEDIA_ENVIRONMENT is on.
     */
    public AdEnvironment mediaBridge;
    /**
     * ConfigProvider used when MEDIA_ENVIRONMENT is off.
     */
    public BindingCallbackHolder storageHolder;
    /**
     * Fetched from the Context at most once and shared by getAudioFocus, getMainComponent and
     * index 5.
     */
    public AudioManager audioManager;

    /**
     * Builds a new chain on every call; getActionDispatcher calls it twice. Only the reporter
     * interceptor is cached, so all chains share it and the interceptorHolder field, while the
     * first two interceptors are fresh each time. The chain's order is action, context, reporter,
     * then interceptorHolder.
     */
    public final InterceptorChain buildInterceptors() {
        // Capacity 4 matches the entries appended below. The list is assigned to the chain as is,
        // not copied.
        ArrayList interceptors = new ArrayList<>(4);
        // ActionInterceptor takes the dispatcher as index 1 rather than calling
        // getActionDispatcher(), because this method runs from inside getActionDispatcher before
        // that field is set.
        TypedSupplier typedSupplier = new TypedSupplier(this, 1, (byte) 0);
        // On a first call, getTaskManager may build the TaskRunner, and with it the shared
        // AnalyticsHub.
        TaskRunner taskManager = this.getTaskManager();
        interceptors.add(new ActionInterceptor(typedSupplier, taskManager));

        // serviceLocator is dereferenced without a check. Its baseComponent supplies the Context
        // used by both the context interceptor and the reporter.
        AliceComponent2 component = this.serviceLocator;
        AliceComponent aliceComponent = component.baseComponent;
        Context context = (Context) aliceComponent.context;
        AppContextHolder appContext = this.appContext;
        // Index 2 resolves to buildInterceptors itself. This interceptor therefore gets a way to
        // produce another full chain later; calling buildInterceptors directly here would recurse
        // immediately.
        TypedSupplier contextSupplier = new TypedSupplier(this, 2, (byte) 0);
        interceptors.add(new InterceptorHolder(context, appContext, contextSupplier));

        ReporterHolder reporterHolder = this.reporterHolder;
        if (reporterHolder == null) {
            PanelCallbacks pushSender = this.pushSender;
            // getReporter is called only when the reporter interceptor is first built. Later
            // chains reuse the holder without asking again.
            IReporter reporter = component.getReporter();
            Context reporterContext = (Context) aliceComponent.context;
            reporterHolder = new ReporterHolder(appContext, pushSender, reporter, reporterContext);
            this.reporterHolder = reporterHolder;
        }

        interceptors.add(reporterHolder);
        // Added last, as whatever the field holds at this call.
        interceptors.add(this.interceptorHolder);

        // The chain is built empty with byte 0, and its list is assigned before it is returned.
        InterceptorChain chain = new InterceptorChain((byte) 0);
        chain.interceptors = interceptors;
        Logger8.mark();
        return chain;
    }

    public final AttachmentRequest getRequestRouter() {
        AliceComponent2 component = this.serviceLocator;
        AliceComponent aliceComponent = component.baseComponent;
        // Both checks run on every call and are not cached. Each branch caches into its own field.
        // If the answer changes between calls, both routers can exist, and the caller gets
        // whichever one matches the current answer.
        if (component.isRemoteRoutingEnabled() && component.isRemoteServiceEnabled()) {
            ConnectionRouter router = this.routerHolder;
            if (router == null) {
                // Building the connection router also builds the WorkerWrapper and the
                // ConfigProvider if they are missing. The chained assignment stores and returns
                // the new router in one step.
                return this.routerHolder = new ConnectionRouter(
                    component.getRemoteService(),
                    this.getWorkerWrapper(),
                    this.pushSender,
                    this.voiceTool,
                    this.getConfigProvider(),
                    ((AppConfig2) aliceComponent.config).platformConfig,
                    this.queueHolder
                );
            }

            return router;
        }

        // Reached whenever either remote check is false, for example with remote routing on but
        // the remote service off.
        FallbackRouter fallbackRouter = this.fallbackRouter;
        if (fallbackRouter == null) {
            // This path pulls in the most. getAudioPlayerCtrl in turn builds the whole
            // RequestBuilder, and getAnalyticsBridge may build a CacheProvider, before the router
            // exists.
            return this.fallbackRouter = new FallbackRouter(
                (Context) aliceComponent.context,
                this.pushSender,
                this.voiceTool,
                this.queueHolder,
                component.getDialogService(),
                this.getWorkerWrapper(),
                this.getMetricsSink(),
                this.getAudioPlayerCtrl(),
                this.navigationHolder,
                this.getConfigProvider(),
                component.getOutputController(),
                new TypedSupplier(this, 0, (byte) 0),
                this.getAnalyticsBridge()
            );
        }

        return fallbackRouter;
    }

    public final ConfigProvider getConfigProvider() {
        AliceComponent2 component = this.serviceLocator;
        // isFeatureEnabled is fixed after its first answer, so only one of the two providers is
        // ever built and cached. The ImageLoader created here lives in the same field index 9
        // uses, and whichever runs first creates it.
        if (this.isFeatureEnabled()) {
            AdEnvironment mediaBridge = this.mediaBridge;
            if (mediaBridge == null) {
                // Same null check and constructor as index 9, so the two paths leave one
                // ImageLoader in the field.
                ImageLoader imageLoader = this.imageLoader;
                if (imageLoader == null) {
                    NetworkComponent networkComponent = this.getNetworkComponent();
                    imageLoader = new ImageLoader(networkComponent);
                    this.imageLoader = imageLoader;
                }

                // Pairs byte 19 with the platform config. The other branch builds a callback with
                // the same arguments for its holder.
                CompositeCallback callback = new CompositeCallback(
                    (byte) 19,
                    ((AppConfig2) component.baseComponent.config).platformConfig
                );
                // Returns the cached NetworkComponent, the same instance the ImageLoader was built
                // with.
                NetworkComponent networkComponent = this.getNetworkComponent();
                FlagSet flags = ((AppConfig2) component.baseComponent.config).flags;
                mediaBridge = new AdEnvironment(imageLoader, callback, networkComponent, flags);
                this.mediaBridge = mediaBridge;
            }

            return mediaBridge;
        }

        BindingCallbackHolder bindingCallbackHolder = this.storageHolder;
        if (bindingCallbackHolder == null) {
            // Needs only byte 17 and a nested callback. Unlike the AdEnvironment branch, it builds
            // no network component.
            bindingCallbackHolder = new BindingCallbackHolder(
                (byte) 17,
                new CompositeCallback(
                    (byte) 19,
                    ((AppConfig2) component.baseComponent.config).platformConfig
                )
            );

            this.storageHolder = bindingCallbackHolder;
        }

        return bindingCallbackHolder;
    }

    /**
     * Not cached: each call wraps a new ActionFactory.
     */
    public final ComponentWrapper getCallbackWrapper() {
        // ActionFactory is handed the service locator with 9 and byte 1, not this registry.
        // getRequestBuilder calls this method once per build.
        return new ComponentWrapper(new ActionFactory(this.serviceLocator, 9, (byte) 1));
    }

    /**
     * Reads MEDIA_ENVIRONMENT once. The first call stores 1 (on) or 2 (off), and every later call
     * answers from the byte, so a flag change after that is not seen. getConfigProvider and index
     * 9 both branch on this, so each keeps taking the same branch for the life of this registry.
     */
    public final boolean isFeatureEnabled() {
        byte flag = this.featureFlag;
        // Example: the first call sees 0 with MEDIA_ENVIRONMENT on, stores 1 and returns true. A
        // second call skips the lookup, and 1 == 1 returns true again.
        if (flag == 0) {
            flag = (byte) (((AppConfig2) this.serviceLocator.baseComponent.config).flags
                    .isEnabled(AppFeatures.MEDIA_ENVIRONMENT) ? 1 : 2);
            this.featureFlag = flag;
        }

        return flag == 1;
    }

    /**
     * Shares the AudioManager field with the audio player setup, so getSystemService runs at most
     * once per registry.
     */
    public final AudioFocusController getAudioFocus() {
        AudioFocusController audioFocus = this.audioFocus;
        if (audioFocus == null) {
            Object instance = AudioFocusController.INSTANCE;

            AudioManager manager = this.audioManager;
            if (manager == null) {
                // "audio" is the value of Context.AUDIO_SERVICE, so the cast to AudioManager
                // holds.
                manager = (AudioManager) ((Context) this.serviceLocator.baseComponent.context)
                        .getSystemService("audio");
                this.audioManager = manager;
            }

            // The AudioManager is wrapped before the controller is built. getAudioFeedback may
            // build the ClientBuilder, and with it the shared scope, as a side effect.
            WidgetDbManager widgetDbManager = new WidgetDbManager(manager);
            ClientBuilder audioFeedback = this.getAudioFeedback();
            audioFocus = new AudioFocusController(widgetDbManager, audioFeedback);
            this.audioFocus = audioFocus;
        }

        return audioFocus;
    }

    public final ClientBuilder getAudioFeedback() {
        AliceComponent2 component = this.serviceLocator;
        AliceComponent aliceComponent = component.baseComponent;
        ClientBuilder audioFeedback = this.audioFeedback;
        if (audioFeedback == null) {
            AppConfig2 config;
            // The config local is assigned inside the argument list. Java evaluates arguments left
            // to right, so platformConfig and flags in the ClientConfig come from that one cast.
            return this.audioFeedback = new ClientBuilder(
                new ClientConfig(
                    component.getClientStore(),
                    (config = (AppConfig2) aliceComponent.config).platformConfig,
                    config.flags
                ),
                component.getClientOptions(),
                ((AppConfig2) aliceComponent.config).platformConfig,
                this.getClockProvider(),
                this.apiConfig
            );
        }

        return audioFeedback;
    }

    /**
     * One AnalyticsHub serves the whole registry, and nearly every other getter pulls it in.
     * navigationHolder is captured when it is built, so it must be set before the first call.
     */
    public final AnalyticsHub getMetricsSink() {
        AliceComponent2 component = this.serviceLocator;
        AnalyticsHub metricsSink = this.metricsLogger;
        if (metricsSink == null) {
            // The reporter and metricsConfig are read from the locator only on the first call.
            // Later calls return this same hub.
            metricsSink = new AnalyticsHub(
                component.getReporter(),
                ((AppConfig2) component.baseComponent.config).metricsConfig,
                this.navigationHolder
            );

            this.metricsLogger = metricsSink;
        }

        return metricsSink;
    }

    public final RequestBuilder getRequestBuilder() {
        AliceComponent2 component = this.serviceLocator;
        AliceComponent aliceComponent = component.baseComponent;
        RequestBuilder requestBuilder = this.requestBuilder;
        if (requestBuilder == null) {
            // Several getters called here, including getClockProvider, getConfigProvider,
            // getBrowserStore, getCallbackWrapper and getMetricsSink, create their cached objects
            // on a first call.
            SessionConfig sessionConfig = component.getSessionConfig();
            kotlinx.coroutines.CoroutineScope clockProvider = this.getClockProvider();
            // The RequestState is created once here. The second check below finds it already set,
            // so the builder and the TimedRequest share one RequestState object.
            RequestState requestState = this.requestState;
            if (requestState == null) {
                requestState = new RequestState();
                this.requestState = requestState;
            }
            ViewDependencies navigationHolder = this.navigationHolder;
            ConfigProvider configProvider = this.getConfigProvider();
            // Each MonotonicClock here is new, so the builder and the TimedRequest get separate
            // clocks.
            MonotonicClock clock = new MonotonicClock();
            TaskScheduler scheduler = ((AppConfig2) aliceComponent.config).scheduler;
            DeviceState deviceState = component.getDeviceState();
            // getBrowserStore needs getMetricsSink and getTaskManager, so the task runner exists
            // before the request builder does.
            RequestHandlerFactory browserStore = this.getBrowserStore();
            // Wraps the cached browser store. The pipeline below gets its own link around the same
            // store.
            RequestHandlerLink handlerLink = new RequestHandlerLink((byte) 3, browserStore);
            // The account store is fetched twice in a row: one copy is passed as is and the other
            // is wrapped in an IslandState.
            AccountStore accountStore = component.getAccountStore();
            AccountStore wrappedAccountStore = component.getAccountStore();
            IslandState accountState = new IslandState(wrappedAccountStore);
            LocationStore locationStore = component.getLocationStore();
            Object timedRequestInstance = TimedRequest.INSTANCE;
            MonotonicClock timedClock = new MonotonicClock();
            RequestState timedState = this.requestState;
            if (timedState == null) {
                timedState = new RequestState();
                this.requestState = timedState;
            }
            TimedRequest timedRequest = new TimedRequest(timedClock, timedState);
            Object pipelineInstance = RequestPipeline.INSTANCE;
            SessionConfig pipelineSessionConfig = component.getSessionConfig();
            ViewDependencies pipelineNavigation = this.navigationHolder;
            DeviceState pipelineDeviceState = component.getDeviceState();
            // Returns the same cached store as above. Only the link around it is new.
            RequestHandlerFactory pipelineBrowserStore = this.getBrowserStore();
            RequestHandlerLink pipelineLink = new RequestHandlerLink((byte) 3, pipelineBrowserStore);
            TaskScheduler pipelineScheduler = ((AppConfig2) aliceComponent.config).scheduler;
            // A third fetch of the account store, this one for the card handler.
            AccountStore cardAccountStore = component.getAccountStore();
            // Same (3, byte 1) arguments as the StateProviders in getBrowserStore and index 9,
            // each a separate object.
            StateProvider stateProvider = new StateProvider(component, 3, (byte) 1);
            TCardJsonAdapter cardAdapter = new TCardJsonAdapter(stateProvider);
            ComponentWrapper callbackWrapper = this.getCallbackWrapper();
            // The serializer and the parser each call getMetricsSink and receive the one cached
            // hub.
            AnalyticsHub serializerAnalytics = this.getMetricsSink();
            CardSerializer cardSerializer = new CardSerializer(callbackWrapper, serializerAnalytics);
            AnalyticsHub parserAnalytics = this.getMetricsSink();
            CardParser cardParser = new CardParser(cardAdapter, cardSerializer, parserAnalytics);
            ViewDependencies cardNavigation = this.navigationHolder;
            CardHandler cardHandler = new CardHandler(cardAccountStore, cardParser, cardNavigation);
            // This pipeline belongs to the request builder only. It is not the RequestPipeline
            // built in getMainComponent, which uses a different constructor.
            RequestPipeline pipeline = new RequestPipeline(
                pipelineSessionConfig,
                pipelineNavigation,
                pipelineDeviceState,
                pipelineLink,
                pipelineScheduler,
                cardHandler
            );
            Context context = (Context) aliceComponent.context;
            AppEnvironment environment = component.getEnvironment();
            // Only this assignment marks the builder as built. If any step above throws, the field
            // stays null and the next call starts over, reusing whatever sub-objects were already
            // cached.
            return this.requestBuilder = new RequestBuilder(
                sessionConfig,
                clockProvider,
                requestState,
                navigationHolder,
                configProvider,
                clock,
                deviceState,
                handlerLink,
                accountStore,
                accountState,
                locationStore,
                timedRequest,
                pipeline,
                context,
                environment
            );
        }

        return requestBuilder;
    }

    public final WorkerWrapper getWorkerWrapper() {
        WorkerWrapper workerWrapper = this.workerWrapper;
        if (workerWrapper == null) {
            // The wrapper gets a ListProvider for index 5 rather than an ActionContainer. Index 5
            // calls getMainComponent and getRequestRouter, which both call this getter, so
            // building the container now would recurse.
            workerWrapper = new WorkerWrapper(new ListProvider(this, 5, (byte) 0));
            this.workerWrapper = workerWrapper;
        }

        return workerWrapper;
    }

    public final ActionDelegate getActionDelegate() {
        ActionDelegate actionDelegate = this.actionDelegate;
        // A delegate present in actionDelegateOption wins. A DefaultActionDelegate is built only
        // when that value is null. getMetricsSink runs either way, so the shared AnalyticsHub is
        // created even when the default is not needed. The chosen delegate is cached.
        if (actionDelegate == null) {
            OptionalValue option = this.actionDelegateOption;
            AnalyticsHub metricsSink = this.getMetricsSink();
            // Because of the cast, a non-null value of another type throws ClassCastException
            // here, before anything is cached.
            actionDelegate = (ActionDelegate) option.value;
            if (actionDelegate == null) {
                actionDelegate = new DefaultActionDelegate(metricsSink);
            }

            this.actionDelegate = actionDelegate;
        }

        return actionDelegate;
    }

    public final QueryProvider getQueryProvider() {
        QueryProvider queryProvider = this.queryProvider;
        if (queryProvider == null) {
            FlagSet flags = ((AppConfig2) this.serviceLocator.baseComponent.config).flags;
            // && binds tighter than ||, so this reads as (REMOTE_MODE and REMOTE_ONLY) or
            // SYNC_QUERY off. For example, REMOTE_MODE on, REMOTE_ONLY off and SYNC_QUERY on gives
            // a SyncQuery from index 4. Turning REMOTE_ONLY on as well gives the no-op provider.
            // Either result is cached, so later flag changes are ignored.
            if (flags.isEnabled(ConnectionFeatures.REMOTE_MODE) && flags.isEnabled(ConnectionFeatures.REMOTE_ONLY)
                    || !flags.isEnabled(AppFeatures.SYNC_QUERY)) {
                queryProvider = new NoOpQueryProvider();
            } else {
                // Index 4 builds a new SyncQuery on every call, so this field is what keeps one
                // per registry. Suppliers holding index 3 reach this cached copy.
                queryProvider = (QueryProvider) this.createComponent(4);
            }

            this.queryProvider = queryProvider;
        }

        return queryProvider;
    }

    public final ObjectAdapter2 getJsonCache() {
        ObjectAdapter2 jsonCache = this.jsonCache;
        if (jsonCache == null) {
            // Depends only on the platform config, so it can be built at any point without pulling
            // in other getters.
            jsonCache = new ObjectAdapter2(((AppConfig2) this.serviceLocator.baseComponent.config).platformConfig);
            this.jsonCache = jsonCache;
        }

        return jsonCache;
    }

    /**
     * The environment is fetched twice, once passed as is and once wrapped in an IslandState.
     */
    public final NetworkComponent getNetworkComponent() {
        AliceComponent2 component = this.serviceLocator;
        NetworkComponent networkComponent = this.networkComponent;
        if (networkComponent == null) {
            Context context = (Context) component.baseComponent.context;
            ViewDependencies navigationHolder = this.navigationHolder;
            AppEnvironment environment = component.getEnvironment();
            kotlinx.coroutines.CoroutineScope clockProvider = this.getClockProvider();
            SessionConfig sessionConfig = component.getSessionConfig();
            AppEnvironment wrappedEnvironment = component.getEnvironment();
            IslandState environmentState = new IslandState(wrappedEnvironment);
            // Needs getClockProvider, so the shared scope is created no later than the network
            // component.
            return this.networkComponent = new NetworkComponent(
                context,
                navigationHolder,
                environment,
                clockProvider,
                sessionConfig,
                environmentState
            );
        }

        return networkComponent;
    }

    /**
     * Builds the request builder first if it does not exist yet.
     */
    public final PlayerController getAudioPlayerCtrl() {
        PlayerController playerController = this.playerController;
        if (playerController == null) {
            AppConfig2 config;
            // The config local is set before config.platformConfig is read. getRequestBuilder runs
            // last, after the flags and the clock are ready.
            return this.playerController = new PlayerController(
                (config = (AppConfig2) this.serviceLocator.baseComponent.config).flags,
                config.platformConfig,
                this.navigationHolder,
                new MonotonicClock(),
                this.getRequestBuilder()
            );
        }

        return playerController;
    }

    public final MessageRouter getMainComponent() {
        AliceComponent2 component = this.serviceLocator;
        AliceComponent aliceComponent = component.baseComponent;
        MessageRouter mainComponent = this.mainComponent;
        if (mainComponent == null) {
            // The request router is built while this.mainComponent is still null. FallbackRouter
            // therefore takes a TypedSupplier with index 0 rather than a direct getMainComponent()
            // call, which would re-enter this method and never finish.
            AttachmentRequest requestRouter = this.getRequestRouter();
            // The pipeline gets a supplier for index 6, the cached WindowController, rather than
            // the controller itself. It also takes the analytics bridge, built now if the cache
            // provider is enabled.
            RequestPipeline pipeline = new RequestPipeline(
                this.getWorkerWrapper(),
                this.requestContext,
                new TypedSupplier(this, 6, (byte) 0),
                component.getScreenSource(),
                this.voiceTool,
                this.getAnalyticsBridge()
            );
            DialogService dialogService = component.getDialogService();
            WorkerWrapper workerWrapper = this.getWorkerWrapper();
            RequestBuilder requestBuilder = this.getRequestBuilder();
            // The ResponseProcessor gets a one-element list holding a ControllerWrapper2 around
            // the shared hub.
            ArrayList controllers = new ArrayList<>(1);
            AnalyticsHub controllerAnalytics = this.getMetricsSink();
            controllers.add(new ControllerWrapper2(controllerAnalytics));
            AnalyticsHub processorAnalytics = this.getMetricsSink();
            ResponseProcessor responseProcessor = new ResponseProcessor(controllers, processorAnalytics);
            // Index 1 is getActionDispatcher. The supplier lets the request processor reach the
            // dispatcher once both exist.
            TypedSupplier dispatcherSupplier = new TypedSupplier(this, 1, (byte) 0);
            EventFactory eventFactory = component.getEventFactory();
            kotlinx.coroutines.CoroutineScope clockProvider = this.getClockProvider();
            TypedSupplier directiveDispatcherSupplier = new TypedSupplier(this, 1, (byte) 0);
            // The directive processor gets suppliers for both the dispatcher and this router, for
            // the same reason the fallback router does.
            TypedSupplier directiveRouterSupplier = new TypedSupplier(this, 0, (byte) 0);
            ActionListener actionListener = this.actionListener;
            // Index 7 resolves to getBrowserStore. The store is already cached by now, because
            // getRequestBuilder built it.
            TypedSupplier browserStoreSupplier = new TypedSupplier(this, 7, (byte) 0);
            Moshi moshi = component.getMoshi();
            RequestBuilder directiveRequestBuilder = this.getRequestBuilder();
            ApiConfigHolder apiConfig = this.apiConfig;
            SessionConfig sessionConfig = component.getSessionConfig();
            kotlinx.coroutines.CoroutineScope directiveClock = this.getClockProvider();
            AnalyticsHub directiveAnalytics = this.getMetricsSink();
            // Same KeyHit that the request processor and the remote queue receive below.
            KeyHit directiveThrottler = this.getThrottler();
            QueueHolder queueHolder = this.queueHolder;
            DirectiveProcessor directiveProcessor = new DirectiveProcessor(
                directiveDispatcherSupplier,
                directiveRouterSupplier,
                actionListener,
                browserStoreSupplier,
                moshi,
                directiveRequestBuilder,
                apiConfig,
                sessionConfig,
                directiveClock,
                directiveAnalytics,
                directiveThrottler,
                queueHolder
            );
            EmptyFilter emptyFilter = EmptyFilter.INSTANCE;
            // The monitor comes from ExternalServices.INSTANCE, not from the locator.
            Monitor monitor = ExternalServices.INSTANCE.getMonitor();
            KeyHit processorThrottler = this.getThrottler();
            FlagSet flags = ((AppConfig2) aliceComponent.config).flags;
            // Ties together the response processor, the dispatcher supplier and the directive
            // processor, with the shared scope, throttler and flags.
            RequestProcessor requestProcessor = new RequestProcessor(
                responseProcessor,
                dispatcherSupplier,
                eventFactory,
                clockProvider,
                directiveProcessor,
                monitor,
                processorThrottler,
                flags
            );

            // Uses the same 0/1/2 cache as the other flag bytes, so REMOTE_QUEUE is read once per
            // registry. The remote queue is wired in only when this byte is 1 and the remote
            // service is enabled. That service check is not cached and is asked again each time
            // the router is built.
            byte remoteQueueFlag = this.remoteQueueFlag;
            if (remoteQueueFlag == 0) {
                remoteQueueFlag = (byte) (((AppConfig2) component.baseComponent.config).flags
                        .isEnabled(ConnectionFeatures.REMOTE_QUEUE) ? 1 : 2);
                this.remoteQueueFlag = remoteQueueFlag;
            }

            // Starts as EMPTY and is replaced only if the remote service is enabled at the later
            // check.
            IslandState remotePlayerState = IslandState.EMPTY;
            IslandState remoteQueueState;
            // Example: with REMOTE_QUEUE on (byte 1) but the remote service off, remoteQueueState
            // stays EMPTY and no RemoteQueue is built.
            if (remoteQueueFlag == 1 && component.isRemoteServiceEnabled()) {
                RemoteQueue remoteQueue = this.remoteQueue;
                if (remoteQueue == null) {
                    RemoteService remoteService = component.getRemoteService();
                    KeyHit queueThrottler = this.getThrottler();
                    remoteQueue = new RemoteQueue(remoteService, queueThrottler);
                    this.remoteQueue = remoteQueue;
                }

                // A new IslandState wraps the cached queue.
                remoteQueueState = new IslandState(remoteQueue);
            } else {
                // Copies the EMPTY reference held by remotePlayerState at this point. Replacing
                // remotePlayerState further down does not touch remoteQueueState, which keeps what
                // it gets here.
                remoteQueueState = remotePlayerState;
            }

            Context systemContext = (Context) aliceComponent.context;
            DialogService systemDialogService = component.getDialogService();
            AudioSettings audioSettings = ((AppConfig2) aliceComponent.config).audioSettings;
            VolumeUtil volumeUtil = component.getVolumeUtil();
            FlagSet systemFlags = ((AppConfig2) aliceComponent.config).flags;
            PanelCallbacks pushSender = this.pushSender;
            AlarmManager alarmManager = component.getAlarmManager();
            // Pairs pushSender with the locator's AlarmManager. The scheduler feeds only the
            // system action handler.
            AlarmScheduler alarmScheduler = new AlarmScheduler(pushSender, alarmManager);
            SystemActionHandler systemActionHandler = new SystemActionHandler(
                systemContext,
                systemDialogService,
                audioSettings,
                volumeUtil,
                systemFlags,
                alarmScheduler
            );
            // Fetches the locator's VolumeUtil a second time, after the system handler's copy.
            VolumeController volumeController = new VolumeController(
                this.apiConfig,
                this.navigationHolder,
                component.getVolumeUtil()
            );
            ViewDependencies navigationHolder = this.navigationHolder;
            ConfigProvider configProvider = this.getConfigProvider();
            PlayerController playerController = this.getAudioPlayerCtrl();
            AnalyticsHub routerAnalytics = this.getMetricsSink();
            OutputController outputController = component.getOutputController();
            ActionListener routerActionListener = this.actionListener;
            ApiConfigHolder routerApiConfig = this.apiConfig;
            PlatformConfig platformConfig = ((AppConfig2) aliceComponent.config).platformConfig;
            QueueHolder routerQueueHolder = this.queueHolder;
            IslandState optionalHandler = component.getOptionalHandler();
            ActionFactory actionFactory = new ActionFactory(component, 0, (byte) 1);
            // Asked again here rather than reused from the remote queue check. When true, the
            // cached RemotePlayer, created on first need, is wrapped in a new IslandState.
            if (component.isRemoteServiceEnabled()) {
                RemotePlayer remotePlayer = this.remotePlayer;
                if (remotePlayer == null) {
                    RemoteService remoteService = component.getRemoteService();
                    // The player reuses the cached RequestBuilder and WorkerWrapper.
                    RequestBuilder playerRequestBuilder = this.getRequestBuilder();
                    WorkerWrapper playerWorkerWrapper = this.getWorkerWrapper();
                    QueueHolder playerQueueHolder = this.queueHolder;
                    remotePlayer = new RemotePlayer(
                        remoteService,
                        playerRequestBuilder,
                        playerWorkerWrapper,
                        playerQueueHolder
                    );
                    this.remotePlayer = remotePlayer;
                }

                remotePlayerState = new IslandState(remotePlayer);
            }

            // audioPlayerHolder is a different PlayerController from the playerController field.
            // This one is built from the AudioManager and flags, that one from config, a clock and
            // the request builder. Index 5 repeats this same lazy setup on the same field, so
            // whichever runs first creates it. The AudioManager field is shared with
            // getAudioFocus.
            AliceComponent audioComponent = component.baseComponent;
            PlayerController audioPlayerController = this.audioPlayerHolder;
            if (audioPlayerController == null) {
                AudioManager audioManager = this.audioManager;
                if (audioManager == null) {
                    audioManager = (AudioManager) ((Context) audioComponent.context).getSystemService("audio");
                    this.audioManager = audioManager;
                }

                FlagSet audioFlags = ((AppConfig2) audioComponent.config).flags;
                audioPlayerController = new PlayerController(audioManager, audioFlags);
                this.audioPlayerHolder = audioPlayerController;
            }

            // Index 0 again. The supplier adapter gives the router a way to reach itself, since
            // the router does not exist until the return below.
            TypedSupplier routerSupplier = new TypedSupplier(this, 0, (byte) 0);
            SupplierAdapter supplierAdapter = new SupplierAdapter(routerSupplier);
            StateTracker stateTracker = this.stateTracker;
            Context resourceContext = (Context) aliceComponent.context;
            RequestBuilder resourceRequestBuilder = this.getRequestBuilder();
            AudioSettings resourceAudioSettings = ((AppConfig2) aliceComponent.config).audioSettings;
            // LocalResources gets its own reads of the context, request builder and audio
            // settings.
            LocalResources localResources = new LocalResources(
                resourceContext,
                resourceRequestBuilder,
                resourceAudioSettings
            );
            // Assigned only here, after every dependency above is complete. Suppliers for index 0
            // created in this method resolve to this object once this line has run.
            return this.mainComponent = new MessageRouter(
                requestRouter,
                pipeline,
                dialogService,
                workerWrapper,
                requestBuilder,
                requestProcessor,
                remoteQueueState,
                systemActionHandler,
                volumeController,
                navigationHolder,
                configProvider,
                playerController,
                routerAnalytics,
                outputController,
                routerActionListener,
                routerApiConfig,
                platformConfig,
                routerQueueHolder,
                optionalHandler,
                actionFactory,
                remotePlayerState,
                audioPlayerController,
                supplierAdapter,
                stateTracker,
                localResources
            );
        }

        return mainComponent;
    }

    /**
     * A single scope is created and handed to every consumer built in this registry.
     */
    public final kotlinx.coroutines.CoroutineScope getClockProvider() {
        CoroutineScope4 clockProvider = this.clockProvider;
        if (clockProvider == null) {
            // OfflineUtils.createScope is called at most once. The request builder, network
            // component and handlers then share the result.
            clockProvider = OfflineUtils.createScope();

            this.clockProvider = clockProvider;
        }

        return clockProvider;
    }

    /**
     * One KeyHit is handed to every user built here, including the directive processor, request
     * processor, remote queue and index 5.
     */
    public final KeyHit getThrottler() {
        KeyHit seqProvider = this.seqProvider;
        if (seqProvider == null) {
            // Built from byte 20 alone, so creating it depends on no other getter.
            seqProvider = new KeyHit((byte) 20);

            this.seqProvider = seqProvider;
        }

        return seqProvider;
    }

    public final ActionDispatcher getActionDispatcher() {
        // navigationHolder and pushSender are read once here. The view handlers, the panel handler
        // and the record-audio handler use these locals, while other spots read the fields again.
        ViewDependencies navigationHolder = this.navigationHolder;
        PanelCallbacks pushSender = this.pushSender;
        AliceComponent2 component = this.serviceLocator;
        AliceComponent aliceComponent = component.baseComponent;
        ActionDispatcher actionDispatcher = this.actionDispatcher;
        if (actionDispatcher == null) {
            // The main router is built before this.actionDispatcher is assigned at the end of this
            // method. That is why getMainComponent and buildInterceptors reach the dispatcher
            // through a TypedSupplier with index 1 instead of calling getActionDispatcher(). A
            // direct call would find the field still null, start this method again and recurse
            // without end.
            MessageRouter mainComponent = this.getMainComponent();
            byte remoteOnlyFlag = this.remoteOnlyFlag;
            // REMOTE_ONLY is cached the same way. When it is 1 and the remote service is enabled,
            // no DirectChannel is created and the dispatcher gets only the fixed handlers.
            // getQueryProvider reads REMOTE_ONLY from the FlagSet directly, not through this byte.
            if (remoteOnlyFlag == 0) {
                remoteOnlyFlag = (byte) (((AppConfig2) component.baseComponent.config).flags
                        .isEnabled(ConnectionFeatures.REMOTE_ONLY) ? 1 : 2);
                this.remoteOnlyFlag = remoteOnlyFlag;
            }

            IslandState directChannelState;
            if (remoteOnlyFlag == 1 && component.isRemoteServiceEnabled()) {
                directChannelState = IslandState.EMPTY;
            } else {
                // The executor and the connection policy come from the locator and are used only
                // by the DirectChannel.
                Executor executor = component.getExecutor();
                ConnectionPolicy connectionPolicy = component.getConnectionPolicy();
                // Returns the router cached at the top of this method.
                MessageRouter channelRouter = this.getMainComponent();
                PanelCallbacks channelCallbacks = this.pushSender;
                AnalyticsHub channelAnalytics = this.getMetricsSink();
                StateProvider stateProvider = new StateProvider(component, 8, (byte) 1);
                // Index 3 is getQueryProvider, reached on demand through the supplier.
                TypedSupplier queryProviderSupplier = new TypedSupplier(this, 3, (byte) 0);
                DirectChannel directChannel = new DirectChannel(
                    executor,
                    connectionPolicy,
                    channelRouter,
                    channelCallbacks,
                    channelAnalytics,
                    stateProvider,
                    queryProviderSupplier
                );
                directChannelState = new IslandState(directChannel);
            }

            // The first of two chains. This one goes only to the OPEN_URI handler.
            InterceptorChain interceptorChain = this.buildInterceptors();
            AnalyticsHub openUriAnalytics = this.getMetricsSink();
            // The chain and the hub are set on fields after construction, not passed to the
            // constructor.
            SimpleActionHandler openUriHandler = new SimpleActionHandler(ActionType.OPEN_URI, (byte) 1);
            openUriHandler.chain = interceptorChain;
            openUriHandler.analytics = openUriAnalytics;
            Logger8.mark();

            // Ten DelegatingActionHandlers share one delegate and differ only in their byte, 0
            // through 9. getActionDelegate is called for each handler but returns the cached
            // instance after the first call.
            DelegatingActionHandler delegateHandler0 = new DelegatingActionHandler(this.getActionDelegate(), (byte) 0);
            DelegatingActionHandler delegateHandler1 = new DelegatingActionHandler(this.getActionDelegate(), (byte) 1);
            DelegatingActionHandler delegateHandler2 = new DelegatingActionHandler(this.getActionDelegate(), (byte) 2);
            DelegatingActionHandler delegateHandler3 = new DelegatingActionHandler(this.getActionDelegate(), (byte) 3);
            DelegatingActionHandler delegateHandler4 = new DelegatingActionHandler(this.getActionDelegate(), (byte) 4);
            DelegatingActionHandler delegateHandler5 = new DelegatingActionHandler(this.getActionDelegate(), (byte) 5);
            DelegatingActionHandler delegateHandler6 = new DelegatingActionHandler(this.getActionDelegate(), (byte) 6);
            DelegatingActionHandler delegateHandler7 = new DelegatingActionHandler(this.getActionDelegate(), (byte) 7);
            DelegatingActionHandler delegateHandler8 = new DelegatingActionHandler(this.getActionDelegate(), (byte) 8);
            // Built between bytes 8 and 9, and listed in that same position in the handler array.
            SimpleActionHandler delegateAnalyticsHandler = new SimpleActionHandler(
                this.getActionDelegate(),
                this.getMetricsSink()
            );
            DelegatingActionHandler delegateHandler9 = new DelegatingActionHandler(this.getActionDelegate(), (byte) 9);

            // Only one TaskCallback is ever built. This check creates it if absent, and the three
            // repeated checks below then find the field set and reuse it. Every PermissionCallback
            // built here therefore wraps the same TaskCallback.
            TaskCallback taskCallback = this.taskCallback;
            if (taskCallback == null) {
                TaskRunner callbackTaskManager = this.getTaskManager();
                TypedSupplier callbackSupplier = new TypedSupplier(this, 1, (byte) 0);
                taskCallback = new TaskCallback(callbackSupplier, callbackTaskManager);
                this.taskCallback = taskCallback;
            }
            // This PermissionCallback goes to the PermissionActionHandler. Each permission below
            // gets its own PermissionCallback around the same TaskCallback.
            PermissionCallback permissionCallback = new PermissionCallback(taskCallback);

            // Capacity 3 matches the three permission keys put below.
            HashMap permissionHandlers = new HashMap<>(3);
            PermissionRequester alarmRequester = this.permissionRequester;
            Context alarmContext = (Context) aliceComponent.context;
            AlarmManager alarmManager = component.getAlarmManager();
            TaskCallback alarmCallback = this.taskCallback;
            if (alarmCallback == null) {
                TaskRunner callbackTaskManager = this.getTaskManager();
                TypedSupplier callbackSupplier = new TypedSupplier(this, 1, (byte) 0);
                alarmCallback = new TaskCallback(callbackSupplier, callbackTaskManager);
                this.taskCallback = alarmCallback;
            }
            PermissionCallback alarmPermissionCallback = new PermissionCallback(alarmCallback);
            // The locator's permission store is fetched once per handler.
            PermissionStore alarmPermissionStore = component.getPermissionStore();
            // Handlers are keyed by exact string. Putting the same key twice would silently
            // replace the earlier handler.
            permissionHandlers.put("schedule_exact_alarm", new PermissionHandler(
                alarmRequester,
                alarmContext,
                alarmManager,
                alarmPermissionCallback,
                alarmPermissionStore
            ));

            // The notification handler gets pushSender where the alarm handler gets the
            // AlarmManager. Both take the same requester field.
            PermissionRequester notificationRequester = this.permissionRequester;
            PanelCallbacks notificationCallbacks = this.pushSender;
            Context notificationContext = (Context) aliceComponent.context;
            TaskCallback notificationCallback = this.taskCallback;
            if (notificationCallback == null) {
                TaskRunner callbackTaskManager = this.getTaskManager();
                TypedSupplier callbackSupplier = new TypedSupplier(this, 1, (byte) 0);
                notificationCallback = new TaskCallback(callbackSupplier, callbackTaskManager);
                this.taskCallback = notificationCallback;
            }
            PermissionCallback notificationPermissionCallback = new PermissionCallback(notificationCallback);
            PermissionStore notificationPermissionStore = component.getPermissionStore();
            permissionHandlers.put("post_notifications", new PermissionHandler(
                notificationRequester,
                notificationCallbacks,
                notificationContext,
                notificationPermissionCallback,
                notificationPermissionStore
            ));

            TaskCallback recordCallback = this.taskCallback;
            if (recordCallback == null) {
                TaskRunner callbackTaskManager = this.getTaskManager();
                TypedSupplier callbackSupplier = new TypedSupplier(this, 1, (byte) 0);
                recordCallback = new TaskCallback(callbackSupplier, callbackTaskManager);
                this.taskCallback = recordCallback;
            }
            PermissionCallback recordPermissionCallback = new PermissionCallback(recordCallback);
            PermissionStore recordPermissionStore = component.getPermissionStore();
            RecorderHolder recorderHolder = this.recorderHolder;
            // This handler takes the pushSender read at the top of the method and the
            // recorderHolder field. Unlike the two above, it gets no Context.
            permissionHandlers.put("record_audio", new RecordAudioPermission(
                pushSender,
                recordPermissionCallback,
                recordPermissionStore,
                recorderHolder
            ));

            AnalyticsHub permissionAnalytics = this.getMetricsSink();
            // Combines the shared callback, the permission map and the hub. PanelActionHandler
            // then wraps it together with pushSender.
            PermissionActionHandler permissionActionHandler = new PermissionActionHandler(
                permissionCallback,
                permissionHandlers,
                permissionAnalytics
            );
            PanelActionHandler panelActionHandler = new PanelActionHandler(pushSender, permissionActionHandler);

            Context screenContext = (Context) component.baseComponent.context;
            ContextHolder screenContextHolder = new ContextHolder();
            // Keeps the application Context rather than the component's context object, so the
            // handler holds a context that lives as long as the process. Each screen handler gets
            // its own holder, and the two differ only in their last byte argument.
            screenContextHolder.context = screenContext.getApplicationContext();
            Logger8.mark();
            MessageRouter screenRouter = this.getMainComponent();
            FlagSet screenFlags = ((AppConfig2) aliceComponent.config).flags;
            AnalyticsHub screenAnalytics = this.getMetricsSink();
            OptionalValue screenOption = this.screenOption;
            ScreenActionHandler screenHandler = new ScreenActionHandler(
                screenContextHolder,
                screenRouter,
                screenFlags,
                screenAnalytics,
                screenOption,
                (byte) 0
            );

            PlatformConfig platformConfig = ((AppConfig2) aliceComponent.config).platformConfig;
            // Takes only the platform config.
            BasicActionHandler platformHandler = new BasicActionHandler(platformConfig);

            Context secondaryScreenContext = (Context) component.baseComponent.context;
            ContextHolder secondaryScreenContextHolder = new ContextHolder();
            secondaryScreenContextHolder.context = secondaryScreenContext.getApplicationContext();
            Logger8.mark();
            MessageRouter secondaryScreenRouter = this.getMainComponent();
            FlagSet secondaryScreenFlags = ((AppConfig2) aliceComponent.config).flags;
            AnalyticsHub secondaryScreenAnalytics = this.getMetricsSink();
            OptionalValue secondaryScreenOption = this.screenOption;
            ScreenActionHandler secondaryScreenHandler = new ScreenActionHandler(
                secondaryScreenContextHolder,
                secondaryScreenRouter,
                secondaryScreenFlags,
                secondaryScreenAnalytics,
                secondaryScreenOption,
                (byte) 1
            );

            // These two SimpleActionHandlers take different first arguments, the appContext field
            // and the raw Context, with the same hub.
            SimpleActionHandler appContextHandler = new SimpleActionHandler(this.appContext, this.getMetricsSink());
            SimpleActionHandler contextHandler = new SimpleActionHandler(
                (Context) aliceComponent.context,
                this.getMetricsSink()
            );

            // All five audio handlers share the AudioFocusController from getAudioFocus. The first
            // call builds it, along with its AudioManager and ClientBuilder.
            AudioActionHandler audioHandler1 = new AudioActionHandler(this.getAudioFocus(), (byte) 1);
            AudioActionHandler audioHandler0 = new AudioActionHandler(this.getAudioFocus(), (byte) 0);
            AudioActionHandler audioHandler2 = new AudioActionHandler(this.getAudioFocus(), (byte) 2);
            SimpleActionHandler audioFocusHandler = new SimpleActionHandler(this.getAudioFocus(), this.getMetricsSink());
            AudioActionHandler audioHandler3 = new AudioActionHandler(this.getAudioFocus(), (byte) 3);

            // Four handlers share the cached MessageRouter. The three RouterActionHandlers differ
            // only in their byte.
            BasicActionHandler routerHandler = new BasicActionHandler(this.getMainComponent());
            RouterActionHandler routerActionHandler2 = new RouterActionHandler(
                this.getMainComponent(),
                this.getMetricsSink(),
                (byte) 2
            );
            RouterActionHandler routerActionHandler0 = new RouterActionHandler(
                this.getMainComponent(),
                this.getMetricsSink(),
                (byte) 0
            );
            RouterActionHandler routerActionHandler3 = new RouterActionHandler(
                this.getMainComponent(),
                this.getMetricsSink(),
                (byte) 3
            );

            Context linkContext = (Context) aliceComponent.context;
            // A second, separate chain. It shares the cached reporter interceptor and
            // interceptorHolder with the chain given to openUriHandler.
            InterceptorChain linkChain = this.buildInterceptors();
            PanelCallbacks linkCallbacks = this.pushSender;
            Context deviceContext = (Context) aliceComponent.context;
            // DeviceInfo is built from the Context and used only by the link handler.
            DeviceInfo deviceInfo = new DeviceInfo(deviceContext);
            TaskRunner linkTaskManager = this.getTaskManager();
            TypedSupplier linkSupplier = new TypedSupplier(this, 1, (byte) 0);
            AnalyticsHub linkAnalytics = this.getMetricsSink();
            LinkActionHandler linkHandler = new LinkActionHandler(
                linkContext,
                linkChain,
                linkCallbacks,
                deviceInfo,
                linkTaskManager,
                linkSupplier,
                linkAnalytics
            );

            // The client handler and the query handler share the client store, the task manager,
            // the scope and a supplier for index 1, which resolves to this dispatcher once it is
            // cached.
            ClientStore clientStore = component.getClientStore();
            AnalyticsHub clientAnalytics = this.getMetricsSink();
            TaskRunner clientTaskManager = this.getTaskManager();
            TypedSupplier clientSupplier = new TypedSupplier(this, 1, (byte) 0);
            kotlinx.coroutines.CoroutineScope clientClock = this.getClockProvider();
            AppConfig2 clientConfig = (AppConfig2) aliceComponent.config;
            HostConfig hostConfig = clientConfig.hostConfig;
            PlatformConfig clientPlatformConfig = clientConfig.platformConfig;
            FlagSet clientFlags = clientConfig.flags;
            ClientActionHandler clientHandler = new ClientActionHandler(
                clientStore,
                clientAnalytics,
                clientTaskManager,
                clientSupplier,
                clientClock,
                hostConfig,
                clientPlatformConfig,
                clientFlags
            );

            ClientStore queryStore = component.getClientStore();
            AnalyticsHub queryAnalytics = this.getMetricsSink();
            TaskRunner queryTaskManager = this.getTaskManager();
            TypedSupplier querySupplier = new TypedSupplier(this, 1, (byte) 0);
            kotlinx.coroutines.CoroutineScope queryClock = this.getClockProvider();
            ClientQueryHandler clientQueryHandler = new ClientQueryHandler(
                queryStore,
                queryAnalytics,
                queryTaskManager,
                querySupplier,
                queryClock
            );

            // Unlike most SimpleActionHandlers here, this one takes the hub first and the platform
            // config second.
            AnalyticsHub platformAnalytics = this.getMetricsSink();
            PlatformConfig analyticsPlatformConfig = ((AppConfig2) aliceComponent.config).platformConfig;
            SimpleActionHandler platformAnalyticsHandler = new SimpleActionHandler(platformAnalytics, analyticsPlatformConfig);

            // Both view handlers use the navigationHolder read at the top of the method.
            ViewActionHandler routerViewHandler = new ViewActionHandler(
                navigationHolder,
                this.getMainComponent(),
                this.getMetricsSink()
            );
            ViewActionHandler environmentViewHandler = new ViewActionHandler(
                navigationHolder,
                component.getEnvironment(),
                this.getMetricsSink()
            );

            // The request router is looked up again and comes from whichever cache matches the
            // current remote checks.
            AttachmentRequest requestRouter = this.getRequestRouter();
            FlagSet requestFlags = ((AppConfig2) aliceComponent.config).flags;
            // The order handlers reach the dispatcher is set by this array, not by the order they
            // were built above. For example, audioHandler0 sits before audioHandler1 here although
            // it is built after it.
            List handlers = Arrays.asList(new ActionHandler[]{
                openUriHandler,
                delegateHandler0,
                delegateHandler1,
                delegateHandler2,
                delegateHandler3,
                delegateHandler4,
                delegateHandler5,
                delegateHandler6,
                delegateHandler7,
                delegateHandler8,
                delegateAnalyticsHandler,
                delegateHandler9,
                panelActionHandler,
                screenHandler,
                platformHandler,
                secondaryScreenHandler,
                appContextHandler,
                contextHandler,
                audioHandler0,
                audioHandler1,
                audioHandler2,
                audioFocusHandler,
                audioHandler3,
                routerHandler,
                routerActionHandler2,
                routerActionHandler0,
                routerActionHandler3,
                linkHandler,
                clientHandler,
                clientQueryHandler,
                platformAnalyticsHandler,
                routerViewHandler,
                environmentViewHandler,
                new SimpleActionHandler(requestRouter, requestFlags)
            });
            // Arrays.asList returns a fixed-size list, and add on it would throw
            // UnsupportedOperationException, so it is copied first. A DirectChannel, when one was
            // built, always ends up last.
            ArrayList dispatcherHandlers = new ArrayList<>(handlers);
            // The branch above chose between EMPTY and a wrapped DirectChannel. Only a non-null
            // value is appended, so the dispatcher gets at most 35 handlers: the 34 fixed ones
            // plus the channel.
            Object directChannel = directChannelState.value;
            if (directChannel != null) {
                dispatcherHandlers.add((DirectChannel) directChannel);
            }

            AnalyticsHub dispatcherAnalytics = this.getMetricsSink();
            OptionalValue dispatcherOption = this.dispatcherOption;
            // The only place an ActionState is created.
            ActionState actionState = this.actionState;
            if (actionState == null) {
                actionState = new ActionState();
                this.actionState = actionState;
            }
            ApiConfigHolder apiConfig = this.apiConfig;
            // Caching happens last. Suppliers for index 1 handed out above resolve to this object
            // only after this line.
            return this.actionDispatcher = new ActionDispatcher(
                mainComponent,
                dispatcherHandlers,
                dispatcherAnalytics,
                dispatcherOption,
                actionState,
                apiConfig
            );
        }

        return actionDispatcher;
    }

    /**
     * One TaskRunner serves the whole registry. Its ControllerWrapper2 list is separate from the
     * one ResponseProcessor gets in getMainComponent, but both wrap the same AnalyticsHub.
     */
    public final TaskRunner getTaskManager() {
        TaskRunner taskManager = this.taskManager;
        if (taskManager == null) {
            AliceComponent2 component2 = this.serviceLocator;
            StateProvider stateProvider = new StateProvider(component2, 5, (byte) 1);
            ActionFactory actionFactory = new ActionFactory(component2, 6, (byte) 1);
            // getMetricsSink is called twice and returns one hub, so the runner and its
            // ControllerWrapper2 hold the same instance.
            AnalyticsHub analyticsHub = this.getMetricsSink();
            ArrayList list = new ArrayList<>(1);
            AnalyticsHub controllerAnalytics = this.getMetricsSink();
            list.add(new ControllerWrapper2(controllerAnalytics));

            // The list has exactly one entry.
            taskManager = new TaskRunner(stateProvider, actionFactory, analyticsHub, list);
            this.taskManager = taskManager;
        }

        return taskManager;
    }

    public final RequestHandlerFactory getBrowserStore() {
        AliceComponent2 component2 = this.serviceLocator;
        RequestHandlerFactory browserStore = this.browserStore;
        if (browserStore == null) {
            // Needs getMetricsSink and then getTaskManager, in argument order. The StateProvider
            // is new for each build.
            return this.browserStore = new RequestHandlerFactory(
                ((AppConfig2) component2.baseComponent.config).flags,
                this.getMetricsSink(),
                new StateProvider(component2, 3, (byte) 1),
                this.getTaskManager(),
                this.apiConfig
            );
        }

        return browserStore;
    }

    public final FlagSet getConfigFlags() {
        // Not cached. Each call goes through the locator to the flags, unlike the byte-cached
        // flags in this class.
        return ((AppConfig2) this.serviceLocator.baseComponent.config).flags;
    }

    /**
     * experimentHolder's value is used when non-null, otherwise DefaultEnablable.INSTANCE. The
     * result is cached, so a later change to experimentHolder's value is not seen.
     */
    public final Enablable getApiConfig() {
        Enablable presence = this.apiConfigCache;
        if (presence == null) {
            // As in getActionDelegate, a non-null value of another type fails the cast.
            presence = (Enablable) this.experimentHolder.value;
            if (presence == null) {
                presence = DefaultEnablable.INSTANCE;
            }

            this.apiConfigCache = presence;
        }

        return presence;
    }

    /**
     * isCacheProviderEnabled is asked on every call. When it is false the result is
     * IslandState.EMPTY. Otherwise a new IslandState wraps the one cached CacheProvider each time.
     */
    public final IslandState getAnalyticsBridge() {
        AliceComponent2 component = this.serviceLocator;
        if (component.isCacheProviderEnabled()) {
            CacheProvider analyticsBridge = this.analyticsBridge;
            if (analyticsBridge == null) {
                // Needs getConfigProvider, so the first bridge also fixes MEDIA_ENVIRONMENT if it
                // was not read yet.
                analyticsBridge = new CacheProvider(
                    component.getCacheSource(),
                    this.navigationHolder,
                    this.getConfigProvider()
                );

                this.analyticsBridge = analyticsBridge;
            }

            return new IslandState(analyticsBridge);
        }

        // The CacheProvider field is kept even when the check turns false, and it is used again if
        // the check turns true.
        return IslandState.EMPTY;
    }

    // Builds the component behind the given supplier index.
    public final Object createComponent(int type) {
        AliceComponent2 component = this.serviceLocator;
        AliceComponent aliceComponent = component.baseComponent;
        // Indices 0, 1, 3 and 7 return the instance cached by the matching getter, and 6 caches in
        // feedHolder. Index 2 builds a new chain each time. Indices 4, 5, 8 and 9 build a new
        // object on every call. getQueryProvider calls index 4 directly. Renumbering a case
        // changes what every supplier holding that number receives.
        switch (type) {
            // Returns the cached main router, building it on first use.
            case 0:
                return this.getMainComponent();
            case 1:
                return this.getActionDispatcher();
            case 2:
                return this.buildInterceptors();
            case 3:
                return this.getQueryProvider();
            // SyncQuery takes two codecs, a fresh clock, the reporter, a ListProvider for index 8
            // and the shared ListNode.
            case 4: {
                AppConfig2 appConfig = (AppConfig2) aliceComponent.config;
                PlatformConfig platformConfig = appConfig.platformConfig;
                FlagSet configFlags = appConfig.flags;
                MonotonicClock monotonicClock = new MonotonicClock();
                Codec secondaryCodec = appConfig.secondaryCodec;
                Codec primaryCodec = appConfig.primaryCodec;
                ListProvider listProvider = new ListProvider(this, 8, (byte) 0);
                IReporter reporter = component.getReporter();
                // cacheHolder is shared with index 8, which builds it with the same arguments.
                // Whichever index runs first creates it.
                ListNode cacheHolder = this.cacheHolder;
                if (cacheHolder == null) {
                    AppConfig2 cacheConfig = (AppConfig2) component.baseComponent.config;
                    FlagSet flagSet = cacheConfig.flags;
                    PlatformConfig platformConfig2 = cacheConfig.platformConfig;
                    ObjectAdapter2 jsonAdapter = this.getJsonCache();

                    cacheHolder = new ListNode(flagSet, platformConfig2, jsonAdapter, (byte) 8);
                    this.cacheHolder = cacheHolder;
                }
                // A new WrappedDataSource with byte 4 around the config's data source on every
                // call.
                WrappedDataSource wrappedSource = new WrappedDataSource(
                    (byte) 4,
                    ((AppConfig2) aliceComponent.config).dataSource
                );
                ObjectAdapter2 jsonCache = this.getJsonCache();
                PanelCallbacks pushSender = this.pushSender;

                return new SyncQuery(
                    platformConfig,
                    configFlags,
                    monotonicClock,
                    secondaryCodec,
                    primaryCodec,
                    listProvider,
                    reporter,
                    cacheHolder,
                    wrappedSource,
                    jsonCache,
                    pushSender
                );
            }
            case 5: {
                // Builds a fresh ActionContainer on each call. Only the pieces fetched from
                // getters are shared.
                ResponseBuilder responseBuilder = new ResponseBuilder((byte) 1);
                DialogService dialogService = component.getDialogService();
                MessageRouter activityRouter = this.getMainComponent();
                RequestBuilder requestBuilder = this.getRequestBuilder();
                AnalyticsHub activityAnalytics = this.getMetricsSink();
                KeyHit requestThrottler = this.getThrottler();
                // Index 9 yields a new PlaybackController each time it is resolved, deferred
                // through the ListProvider.
                ListProvider listProvider2 = new ListProvider(this, 9, (byte) 0);
                ActivityRouter playerAdapter = new ActivityRouter(
                    activityRouter,
                    requestBuilder,
                    activityAnalytics,
                    requestThrottler,
                    listProvider2
                );

                // The same cached router as activityRouter above.
                MessageRouter mainComponentRouter = this.getMainComponent();
                AttachmentRequest requestRouter = this.getRequestRouter();

                AliceComponent audioComponent = component.baseComponent;
                PlayerController audioPlayerController = this.audioPlayerHolder;
                // If getMainComponent has already run, this check finds the field set and skips
                // the AudioManager lookup.
                if (audioPlayerController == null) {
                    AudioManager audioManager = this.audioManager;
                    if (audioManager == null) {
                        audioManager = (AudioManager) ((Context) audioComponent.context).getSystemService("audio");

                        this.audioManager = audioManager;
                    }

                    FlagSet flagSet = ((AppConfig2) audioComponent.config).flags;
                    audioPlayerController = new PlayerController(audioManager, flagSet);

                    this.audioPlayerHolder = audioPlayerController;
                }

                ViewDependencies navigationHolder = this.navigationHolder;
                kotlinx.coroutines.CoroutineScope clockProvider = this.getClockProvider();
                // Both player controllers go into the container: audioPlayerController, built from
                // the AudioManager, and the one from getAudioPlayerCtrl built around the request
                // builder.
                PlayerController audioPlayerCtrl = this.getAudioPlayerCtrl();
                Encoding encoding = Encoding.DEFAULT;
                StateTracker stateTracker = this.stateTracker;
                Moshi moshi = component.getMoshi();
                ApiConfigHolder apiConfig = this.apiConfig;
                ClientBuilder audioFeedback = this.getAudioFeedback();
                ConversationActionHandler actionHandler = component.getConversationActionHandler();
                DialogService modelDialogService = component.getDialogService();

                // ModelRouter is new per call and takes the ClientBuilder shared with
                // getAudioFocus.
                ModelRouter modelRouter = new ModelRouter(moshi, apiConfig, audioFeedback, actionHandler, modelDialogService);

                DialogStore dialogStore = component.getDialogStore();
                // The 9 here is a byte constructor argument paired with the dialog store, not a
                // createComponent index.
                DialogRouter dialogRouter = new DialogRouter((byte) 9, dialogStore);

                ScreenSource screenSource = component.getScreenSource();

                // Asks the locator for the conversation action handler a second time, after
                // ModelRouter's copy.
                EncodedResult encodedSource = new EncodedResult(
                    component.getEncodingSource(),
                    component.getConversationActionHandler(),
                    this.logHolder,
                    (byte) 20
                );

                return new ActionContainer(
                    responseBuilder,
                    dialogService,
                    playerAdapter,
                    mainComponentRouter,
                    requestRouter,
                    audioPlayerController,
                    navigationHolder,
                    clockProvider,
                    audioPlayerCtrl,
                    encoding,
                    stateTracker,
                    modelRouter,
                    dialogRouter,
                    screenSource,
                    encodedSource
                );
            }
            case 6: {
                // The only case that caches in a field of its own instead of delegating to a
                // getter.
                WindowController feedHolder = this.feedHolder;
                if (feedHolder == null) {
                    AnalyticsHub feedAnalytics = this.getMetricsSink();
                    AttachmentRequest feedRequestRouter = this.getRequestRouter();
                    // Built from the hub and from the request router current at first use.
                    feedHolder = new WindowController(feedAnalytics, feedRequestRouter);

                    this.feedHolder = feedHolder;
                }

                return feedHolder;
            }
            case 7:
                return this.getBrowserStore();
            case 8: {
                Context context = (Context) aliceComponent.context;
                AppConfig2 appConfig = (AppConfig2) aliceComponent.config;
                FlagSet flagSet2 = appConfig.flags;
                LoggingConfig loggingConfig = appConfig.loggingConfig;
                Codec primaryCodec = appConfig.primaryCodec;
                Codec secondaryCodec = appConfig.secondaryCodec;
                // Same lazy cacheHolder as index 4, so both indices end up with one ListNode.
                ListNode cacheHolder2 = this.cacheHolder;
                if (cacheHolder2 == null) {
                    PlatformConfig platformConfig3 = appConfig.platformConfig;
                    ObjectAdapter2 jsonCache2 = this.getJsonCache();

                    cacheHolder2 = new ListNode(flagSet2, platformConfig3, jsonCache2, (byte) 8);
                    this.cacheHolder = cacheHolder2;
                }

                // Calls the static CommandFactory.create on every call. Only the ListNode and the
                // JSON adapter are shared.
                return CommandFactory.create(
                    context,
                    flagSet2,
                    loggingConfig,
                    primaryCodec,
                    secondaryCodec,
                    cacheHolder2,
                    this.getJsonCache()
                );
            }
            case 9: {
                // Constructed with 0 and new for each controller.
                ControlPanelListener panelListener = new ControlPanelListener(0);
                IslandState optionalLogger = component.getOptionalLogger();
                IslandState imageLoaderState;

                // The ImageLoader field is shared with getConfigProvider. When MEDIA_ENVIRONMENT
                // is off, the controller gets IslandState.EMPTY instead.
                if (this.isFeatureEnabled()) {
                    ImageLoader imageLoader = this.imageLoader;
                    if (imageLoader == null) {
                        NetworkComponent networkComponent = this.getNetworkComponent();
                        imageLoader = new ImageLoader(networkComponent);
                        this.imageLoader = imageLoader;
                    }
                    // A new wrapper per controller around the one ImageLoader.
                    imageLoaderState = new IslandState(imageLoader);
                } else {
                    imageLoaderState = IslandState.EMPTY;
                }

                // Another StateProvider with (3, byte 1), separate from those in getRequestBuilder
                // and getBrowserStore.
                StateProvider stateProvider = new StateProvider(component, 3, (byte) 1);

                return new PlaybackController(panelListener, optionalLogger, imageLoaderState, stateProvider);
            }
            // Any index outside 0–9 ends here. After Logger2.unreachable() returns, the caller
            // gets null.
            default:
                Logger2.unreachable();
                return null;
        }
    }
}
