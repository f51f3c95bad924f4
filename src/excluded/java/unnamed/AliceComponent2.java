/*
 * Builds and caches the object graph for an Android assistant component. Each getter fills one
 * volatile slot on first use, using double-checked locking on the Uninitialized marker the slot
 * holds, and reads its context and host-supplied dependencies from componentHolder. Getters call
 * one another for their inputs, so the first request for a high-level object such as the directive
 * processor or the quark manager also builds many lower slots in dependency order. An object that
 * would close a cycle is passed as a LazyValueHolder or ActionFactory carrying a numeric id, which
 * matches a case of getServiceByIndex. Byte flags cache experiment-config booleans, and those
 * flags decide whether the OptionalValue-returning getters build anything or return
 * OptionalValue.EMPTY. Some getters, including getSettingsHolder, getHttpClientHolder,
 * getNavigationRequests and several getServiceByIndex cases, return a new object on every call.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.app.AlarmManager;
import android.content.Context;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.yandex.alice.contacts.ContactInfo;
import com.yandex.alice.vins.dto.ResponseDirectiveJson;
import com.yandex.alice.vins.dto.ResponseDivPaletteJson;
import com.yandex.alice.vins.dto.ResponsePayloadJson;
import com.yandex.io.JniAliceCapability;

import io.appmetrica.analytics.IReporter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScopeKt;

import okhttp3.OkHttpClient;

/**
 * Holds lazily created singletons. Each slot starts as an {@link Uninitialized} marker and is
 * replaced under a lock on that marker the first time it is requested.
 */
public final class AliceComponent2 {

    /**
     * Each cached slot must hold an Uninitialized marker before its getter is first called. A null
     * slot fails the instanceof check, so its getter returns null and never builds anything.
     */
    public volatile Object taskExecutor;
    public volatile Object deviceInfo;
    public volatile Object contactInfoAdapter;
    /**
     * Passed to DialogHandler. It is built by MetricsDispatchers from the context alone, so
     * building it never fills another slot.
     */
    public volatile Object metricsDispatcher;
    public volatile Object capabilityHost;
    public volatile Object viewStateStore;
    public volatile Object reservedInstance1;
    public volatile Object dialogHandler;
    public volatile Object compositeProcessor;
    public volatile Object reservedInstance2;
    public volatile Object quarkSessionAdapter;
    public volatile Object reservedInstance3;
    public volatile Object sessionState;
    public volatile Object quarkFeatureSet;
    public volatile Object quarkManager;
    /**
     * Holds the single-thread executor. getTaskExecutor stores this same reference, and
     * getCoroutineDispatcher wraps it.
     */
    public volatile Object backgroundExecutorService;
    /**
     * Has no named getter. Case 14 of getServiceByIndex is the only code that fills it.
     */
    public volatile Object subscriptionService;
    public volatile Object coroutineScope;
    public volatile Object defaultScreenSource;
    public volatile Object quarkScreenSource;
    public volatile Object audioSink;
    public volatile Object launcherInfo;
    public volatile Object cacheEntry;
    /**
     * Filled by getSearchService, whose return type is AssetCopier.
     */
    public volatile Object assetCopier;
    /**
     * Filled only by case 18, which reads the session provider through
     * componentHolder.getSessionProvider().
     */
    public volatile Object historyEventSink;
    public volatile Object audioPlayer;
    public volatile Object eventTracker;
    public volatile Object systemController;
    public volatile Object directiveProcessor;
    public volatile Object reservedInstance4;
    public volatile Object sharedRegistry;
    /**
     * Holds the OkHttpClient itself, not the HttpTransport that getHttpClientHolder returns.
     */
    public volatile Object httpClient;
    public volatile Object quarkCore;
    public volatile Object reservedInstance5;
    public volatile Object taskDispatcher;
    public volatile Object reservedInstance6;
    public volatile Object coroutineBridge;
    public volatile Object quarkStateHolder;
    /**
     * Holds the ServiceDependencies returned by getAudioPipeline.
     */
    public volatile Object audioPipeline;
    public volatile Object suggestionsService;
    /**
     * Holds the HistoryAccountStore returned by getStreamManager.
     */
    public volatile Object streamManager;
    public volatile Object requestEnvironment;
    public volatile Object historyController;
    /**
     * Filled only by case 23, so only a resolved id-23 holder builds it, such as the one given to
     * the sound-requests runner or to the launcher command handler.
     */
    public volatile Object accountSyncService;
    public volatile Object payloadAdapter;
    /**
     * Filled by getQuarkRequests, and only when both QUARK_REQUESTS and the default-assistant flag
     * are on. Otherwise it keeps its marker.
     */
    public volatile Object quarkAssistantBridge;
    public volatile Object accountInfoProvider;
    /**
     * The context and dependencies are cast to Context and AppConfig2 on every use.
     */
    public AliceComponent componentHolder;
    public volatile Object speechController;
    /**
     * The byte flags are plain fields, not volatile, and are written outside any lock. Each one is
     * filled the first time its is*Enabled method or owning getter reads it.
     */
    public byte defaultAssistantFlag;
    public volatile Object observerHost;
    public byte speechFlag;
    public volatile Object clientState;
    public byte screenFlag;
    public volatile Object metricsReporter;
    public byte storageFlag;
    public volatile Object directiveAdapter;
    public byte quarkFlag;
    public volatile Object dialogStore;
    public byte searchFlag;
    /**
     * Filled by getDialogRequests only while the quark feature is enabled. Otherwise it keeps its
     * marker.
     */
    public volatile Object dialogHistory;
    public byte quarkRequestsFlag;
    public volatile Object moshi;
    /**
     * Set only inside getSpeechRequests while the speechController slot's lock is held, and only
     * on the first construction.
     */
    public byte speechConfigFlag;
    public volatile Object alarmManager;
    public byte musicFlag;
    public volatile Object playbackController;
    /**
     * The same instance is registered under alice_command in createCommandMap, so the dispatcher
     * and direct callers share it.
     */
    public volatile Object aliceCommandHandler;
    public volatile Object audioController;
    public volatile Object commandDispatcher;
    public volatile Object pendingQueue;
    public volatile Object accountBridge;

    /**
     * The environment captures a single SharedStateHolder. Later getSettingsHolder calls return
     * other instances, and the HTTP timeout is read from this captured one.
     */
    public final RequestEnvironment getRequestEnvironment() {
        // This is the double-checked pattern used by every cached getter. The unlocked check skips
        // the lock once the slot is filled. The second check inside the lock stops a thread that
        // waited on the marker from building a second instance. A factory must never request its
        // own slot, directly or through other getters, or it builds a duplicate.
        if (this.requestEnvironment instanceof Uninitialized) {
            // The lock is whichever marker object sits in the slot at this moment. Whether two
            // slots share a lock depends on whether they were seeded with the same marker object.
            synchronized (this.requestEnvironment) {
                if (this.requestEnvironment instanceof Uninitialized) {
                    // getClientState in turn fills the sessionState slot, so building the
                    // environment also creates the shared SessionState.
                    ClientState clientStateInstance = this.getClientState();
                    SharedStateHolder stateHolder = this.getSettingsHolder();
                    AppConfig2 componentRef = (AppConfig2) this.componentHolder.dependencies;
                    AppContextHolder appContextHolder = componentRef.appContextHolder;
                    IdentityStore identityStore = componentRef.identityStore;
                    // This is a new PlatformHelper over the host's identity store.
                    // getCapabilityHost and case 22 each create their own helper over the same
                    // store.
                    PlatformHelper platformHelper = new PlatformHelper(identityStore);
                    UserAgentSource userAgentSource = componentRef.userAgentSource;
                    ExperimentConfig experimentConfig = componentRef.experimentConfig;
                    RequestEnvironment environment = new RequestEnvironment();
                    environment.clientState = clientStateInstance;
                    environment.settings = stateHolder;
                    environment.appContextHolder = appContextHolder;
                    environment.platformHelper = platformHelper;
                    environment.userAgentSource = userAgentSource;
                    environment.experimentConfig = experimentConfig;
                    // The hook runs after all fields are set and before the instance is stored in
                    // the slot.
                    InitHooks.afterConstruct();
                    // The volatile write publishes the environment only after every field is set.
                    // Readers that skip the lock therefore never see a partly filled object.
                    this.requestEnvironment = environment;
                }
            }
        }
        return (RequestEnvironment) this.requestEnvironment;
    }

    /**
     * SessionState takes no inputs. getClientState and the BrowserComponentHub built in
     * getQuarkCore receive this one instance.
     */
    public final SessionState getSessionState() {
        if (this.sessionState instanceof Uninitialized) {
            synchronized (this.sessionState) {
                if (this.sessionState instanceof Uninitialized) {
                    SessionState sessionStateInstance = new SessionState();
                    this.sessionState = sessionStateInstance;
                }
            }
        }
        return (SessionState) this.sessionState;
    }

    public final ObserverHost getObserverHost() {
        if (this.observerHost instanceof Uninitialized) {
            synchronized (this.observerHost) {
                if (this.observerHost instanceof Uninitialized) {
                    // The directive observable comes from CommonHelpers. The launcher command
                    // handler and every sound-requests runner are handed this same cached
                    // instance.
                    ObserverHost helpers2 = CommonHelpers.createDirectiveObservable();
                    this.observerHost = helpers2;
                }
            }
        }
        return (ObserverHost) this.observerHost;
    }

    /**
     * The dispatcher is fetched before the bridge, and getCoroutineBridge uses
     * getCoroutineDispatcher as well. The store and the bridge therefore end up on the same
     * single-thread executor.
     */
    public final HistoryAccountStore getStreamManager() {
        if (this.streamManager instanceof Uninitialized) {
            synchronized (this.streamManager) {
                if (this.streamManager instanceof Uninitialized) {
                    AppConfig2 componentRef = (AppConfig2) this.componentHolder.dependencies;
                    EventReporter eventReporter = componentRef.eventReporter;
                    TokenProvider tokenProvider = componentRef.tokenProvider;
                    TaskDispatcher dispatcherInstance = this.getCoroutineDispatcher();
                    CoroutineBridge bridge = this.getCoroutineBridge();
                    // The bridge is always present in this OptionalValue.
                    OptionalValue holder = new OptionalValue(bridge);
                    HistoryAccountStore storeInstance = new HistoryAccountStore(eventReporter, tokenProvider, dispatcherInstance, holder);
                    this.streamManager = storeInstance;
                }
            }
        }
        return (HistoryAccountStore) this.streamManager;
    }

    /**
     * The result is cached, but it is built from a new settings holder and a new HttpTransport,
     * which share the cached client.
     */
    public final ServiceDependencies getAudioPipeline() {
        if (this.audioPipeline instanceof Uninitialized) {
            synchronized (this.audioPipeline) {
                if (this.audioPipeline instanceof Uninitialized) {
                    // On first use, getHttpClientHolder builds the OkHttpClient here and, through
                    // it, the request environment and the interceptors. Both argument calls run
                    // while this slot's lock is held.
                    MultiTypeHolder multiTypeHolder = AppUiKt.createUriRequest(this.getSettingsHolder(), this.getHttpClientHolder());
                    Object defaultHolder = TypedHolder4.DEFAULT;
                    OfflineDispatcher offlineDispatcher = ((AppConfig2) this.componentHolder.dependencies).offlineDispatcher;
                    TypedHolder4 typedHolderInstance = new TypedHolder4((byte) 10, false);
                    // The holder is given the host's offline dispatcher, and the same dispatcher
                    // is also passed straight to createProtoRequest.
                    typedHolderInstance.offlineDispatcher = offlineDispatcher;
                    InitHooks.afterConstruct();
                    ServiceDependencies dependencies = AppUiKt.createProtoRequest(multiTypeHolder, typedHolderInstance, offlineDispatcher);
                    this.audioPipeline = dependencies;
                }
            }
        }
        return (ServiceDependencies) this.audioPipeline;
    }

    /**
     * The directive processor is requested first, so the first call here builds the command
     * dispatcher and every handler in createCommandMap, if they are not built yet.
     */
    public final CompositeProcessor getCompositeProcessor() {
        if (this.compositeProcessor instanceof Uninitialized) {
            synchronized (this.compositeProcessor) {
                if (this.compositeProcessor instanceof Uninitialized) {
                    CompositeProcessor processorInstance = new CompositeProcessor(this.getDirectiveProcessor(), ((AppConfig2) this.componentHolder.dependencies).userAgentSource);
                    this.compositeProcessor = processorInstance;
                }
            }
        }
        return (CompositeProcessor) this.compositeProcessor;
    }

    /**
     * This is built on the cache paths from getCacheEntry. getCapabilityHost calls this, so this
     * must not call getCapabilityHost.
     */
    public final AssetCopier getSearchService() {
        if (this.assetCopier instanceof Uninitialized) {
            synchronized (this.assetCopier) {
                if (this.assetCopier instanceof Uninitialized) {
                    // The file storage gets the app context and the cached paths.
                    // getSuggestionsService and getCapabilityHost both reuse this one instance.
                    AssetCopier fileStorage = CommonHelpers.createFileStorage((Context) this.componentHolder.context, this.getCacheEntry());
                    this.assetCopier = fileStorage;
                }
            }
        }
        return (AssetCopier) this.assetCopier;
    }

    /**
     * The paths depend only on the context, so this slot calls no other getter and can be filled
     * at any point in a chain.
     */
    public final CacheEntry2 getCacheEntry() {
        if (this.cacheEntry instanceof Uninitialized) {
            synchronized (this.cacheEntry) {
                if (this.cacheEntry instanceof Uninitialized) {
                    CacheEntry2 cacheEntryInstance = CommonHelpers.createPaths((Context) this.componentHolder.context);
                    this.cacheEntry = cacheEntryInstance;
                }
            }
        }
        return (CacheEntry2) this.cacheEntry;
    }

    /**
     * The device-state capability is passed as holder id 16 rather than resolved here.
     */
    public final DialogHandler getDialogHandler() {
        if (this.dialogHandler instanceof Uninitialized) {
            synchronized (this.dialogHandler) {
                if (this.dialogHandler instanceof Uninitialized) {
                    // Java evaluates the arguments left to right. getMoshi runs first, then
                    // getDirectiveProcessor builds the whole command graph on first use, and only
                    // then are the audio controller and metrics dispatcher requested.
                    DialogHandler handlerInstance = new DialogHandler(
                            this.getMoshi(),
                            new LazyValueHolder(this, 16, (byte) 1),
                            this.getDirectiveProcessor(),
                            new TaggedWrapper((byte) 9, this.getAudioController()),
                            ((AppConfig2) this.componentHolder.dependencies).eventReporter,
                            this.getMetricsDispatcher(),
                            ((AppConfig2) this.componentHolder.dependencies).experimentConfig
                    );
                    this.dialogHandler = handlerInstance;
                }
            }
        }
        return (DialogHandler) this.dialogHandler;
    }

    /**
     * The service wraps the object cached by getSearchService, so it shares that file storage and
     * the cache paths beneath it.
     */
    public final SuggestionsService getSuggestionsService() {
        if (this.suggestionsService instanceof Uninitialized) {
            synchronized (this.suggestionsService) {
                if (this.suggestionsService instanceof Uninitialized) {
                    SuggestionsService suggestions = new SuggestionsService(this.getSearchService());
                    this.suggestionsService = suggestions;
                }
            }
        }
        return (SuggestionsService) this.suggestionsService;
    }

    /**
     * The controller wraps the cached AudioSink. The command dispatcher and the launcher command
     * handler receive that same sink.
     */
    public final AudioController getAudioController() {
        if (this.audioController instanceof Uninitialized) {
            synchronized (this.audioController) {
                if (this.audioController instanceof Uninitialized) {
                    AudioController audioMgr = new AudioController(this.getAudioSink());
                    this.audioController = audioMgr;
                }
            }
        }
        return (AudioController) this.audioController;
    }

    /**
     * Building this pulls in getCommandDispatcher and, through it, most command handlers, so the
     * first call constructs a large part of the graph.
     */
    public final DirectiveProcessor getDirectiveProcessor() {
        if (this.directiveProcessor instanceof Uninitialized) {
            synchronized (this.directiveProcessor) {
                if (this.directiveProcessor instanceof Uninitialized) {
                    // Both arguments are built while this slot's lock is held. Nothing reached
                    // from getCommandDispatcher's construction may call getDirectiveProcessor
                    // directly. If it did, the reentrant lock would let it build a second
                    // processor, which the outer call would then overwrite.
                    DirectiveProcessor processor = new DirectiveProcessor(this.getCommandDispatcher(), this.getQuarkFeatureSet());
                    this.directiveProcessor = processor;
                }
            }
        }
        return (DirectiveProcessor) this.directiveProcessor;
    }

    public final SharedRegistry getSharedRegistry() {
        if (this.sharedRegistry instanceof Uninitialized) {
            synchronized (this.sharedRegistry) {
                if (this.sharedRegistry instanceof Uninitialized) {
                    // SharedRegistry takes no inputs. Every CapabilityReporter from case 22 and
                    // the AccountSyncService from case 23 share this instance.
                    SharedRegistry registry = new SharedRegistry();
                    this.sharedRegistry = registry;
                }
            }
        }
        return (SharedRegistry) this.sharedRegistry;
    }

    public final IReporter getMetricsReporter() {
        if (this.metricsReporter instanceof Uninitialized) {
            synchronized (this.metricsReporter) {
                if (this.metricsReporter instanceof Uninitialized) {
                    // The reporter is created from the app context. Case 4 of getServiceByIndex
                    // returns this same cached IReporter.
                    IReporter reporter = LogSink.createReporter((Context) this.componentHolder.context);
                    this.metricsReporter = reporter;
                }
            }
        }
        return (IReporter) this.metricsReporter;
    }

    public final SystemController getSystemController() {
        if (this.systemController instanceof Uninitialized) {
            synchronized (this.systemController) {
                if (this.systemController instanceof Uninitialized) {
                    Context context = (Context) this.componentHolder.context;
                    // The capability host is requested before the suggestions service. Its
                    // construction fills the cache-path and file-storage slots, so
                    // getSuggestionsService then only wraps the cached storage.
                    CapabilityHost capabilityHostInstance = this.getCapabilityHost();
                    AppConfig2 componentRef = (AppConfig2) this.componentHolder.dependencies;
                    AppContextHolder launcherContextHolder = componentRef.launcherContextHolder;
                    UserSettings userSettings = componentRef.userSettings;
                    Toggleable toggleable = componentRef.toggleable;
                    SuggestionsService suggestionsInstance = this.getSuggestionsService();
                    // This is the same dependencies object read a second time.
                    AppConfig2 configRef = (AppConfig2) this.componentHolder.dependencies;
                    HostCallbacks hostCallbacks = configRef.hostCallbacks;
                    UserAgentSource userAgentSource = configRef.userAgentSource;
                    ExperimentConfig experimentConfig = configRef.experimentConfig;
                    SystemController controllerInstance = new SystemController(context, capabilityHostInstance, launcherContextHolder, userSettings, toggleable, suggestionsInstance, hostCallbacks, userAgentSource);
                    this.systemController = controllerInstance;
                }
            }
        }
        return (SystemController) this.systemController;
    }

    /**
     * This wraps the shared single-thread background executor, so dispatched work is serialized
     * with getTaskExecutor work.
     */
    public final TaskDispatcher getCoroutineDispatcher() {
        if (this.taskDispatcher instanceof Uninitialized) {
            synchronized (this.taskDispatcher) {
                if (this.taskDispatcher instanceof Uninitialized) {
                    ExecutorService executor = this.getBackgroundExecutorService();
                    ExecutorTaskDispatcher dispatcher = new ExecutorTaskDispatcher(executor);
                    this.taskDispatcher = dispatcher;
                }
            }
        }
        return (TaskDispatcher) this.taskDispatcher;
    }

    /**
     * This is the same ExecutorService as getBackgroundExecutorService, exposed only as an
     * Executor.
     */
    public final Executor getTaskExecutor() {
        if (this.taskExecutor instanceof Uninitialized) {
            synchronized (this.taskExecutor) {
                if (this.taskExecutor instanceof Uninitialized) {
                    ExecutorService executorService = this.getBackgroundExecutorService();
                    // The slot stores the same reference as backgroundExecutorService. Shutting
                    // down one of them stops work submitted through either.
                    this.taskExecutor = executorService;
                }
            }
        }
        return (Executor) this.taskExecutor;
    }

    public final ExecutorService getBackgroundExecutorService() {
        if (this.backgroundExecutorService instanceof Uninitialized) {
            synchronized (this.backgroundExecutorService) {
                if (this.backgroundExecutorService instanceof Uninitialized) {
                    // The executor has one thread, so everything submitted through getTaskExecutor
                    // and getCoroutineDispatcher runs one task at a time, in submission order.
                    ThreadFactory threadFactory = new NamedThreadFactory("AliceBackgroundThread", 5);
                    // Executors.newSingleThreadExecutor uses an unbounded queue. Submissions
                    // therefore queue up behind a long-running task rather than being rejected
                    // while the executor is running.
                    ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor(threadFactory);
                    this.backgroundExecutorService = singleThreadExecutor;
                }
            }
        }
        return (ExecutorService) this.backgroundExecutorService;
    }

    public final CoroutineScope getCoroutineScope() {
        if (this.coroutineScope instanceof Uninitialized) {
            synchronized (this.coroutineScope) {
                if (this.coroutineScope instanceof Uninitialized) {
                    // MainScope combines a SupervisorJob with the main dispatcher. Coroutines
                    // launched in it run on the main thread, and one child's failure does not
                    // cancel its siblings.
                    CoroutineScope scope = CoroutineScopeKt.MainScope();
                    this.coroutineScope = scope;
                }
            }
        }
        return (CoroutineScope) this.coroutineScope;
    }

    /**
     * The adapter type is List<ContactInfo>, so it reads and writes a JSON array.
     */
    public final JsonAdapter getContactInfoAdapter() {
        if (this.contactInfoAdapter instanceof Uninitialized) {
            synchronized (this.contactInfoAdapter) {
                if (this.contactInfoAdapter instanceof Uninitialized) {
                    // Types.newParameterizedType creates the runtime Type that makes Moshi choose
                    // a collection adapter over ContactInfo elements.
                    Type multiType = Types.newParameterizedType(List.class, ContactInfo.class);
                    JsonAdapter jsonAdapter = this.getMoshi().adapter(multiType);
                    this.contactInfoAdapter = jsonAdapter;
                }
            }
        }
        return (JsonAdapter) this.contactInfoAdapter;
    }

    /**
     * The adapter type is List<ResponseDirectiveJson>; case 6 returns an uncached adapter for a
     * single element.
     */
    public final JsonAdapter getDirectiveAdapter() {
        if (this.directiveAdapter instanceof Uninitialized) {
            synchronized (this.directiveAdapter) {
                if (this.directiveAdapter instanceof Uninitialized) {
                    // Case 5 of getServiceByIndex returns this cached list adapter.
                    Type multiType = Types.newParameterizedType(List.class, ResponseDirectiveJson.class);
                    JsonAdapter jsonAdapter = this.getMoshi().adapter(multiType);
                    this.directiveAdapter = jsonAdapter;
                }
            }
        }
        return (JsonAdapter) this.directiveAdapter;
    }

    public final JsonAdapter getPayloadAdapter() {
        if (this.payloadAdapter instanceof Uninitialized) {
            synchronized (this.payloadAdapter) {
                if (this.payloadAdapter instanceof Uninitialized) {
                    // This adapter handles a single payload object, not a list.
                    JsonAdapter jsonAdapter = this.getMoshi().adapter(ResponsePayloadJson.class);
                    this.payloadAdapter = jsonAdapter;
                }
            }
        }
        return (JsonAdapter) this.payloadAdapter;
    }

    public final AudioSink getAudioSink() {
        if (this.audioSink instanceof Uninitialized) {
            synchronized (this.audioSink) {
                if (this.audioSink instanceof Uninitialized) {
                    AudioSink sink = new AudioSink();
                    this.audioSink = sink;
                }
            }
        }
        return (AudioSink) this.audioSink;
    }

    public final LauncherInfo getLauncherInfo() {
        if (this.launcherInfo instanceof Uninitialized) {
            synchronized (this.launcherInfo) {
                if (this.launcherInfo instanceof Uninitialized) {
                    // The launcher info comes from the context alone. getCapabilityHost,
                    // getNavigationRequests and getSoundRequests all receive this cached instance.
                    LauncherInfo launcher = CommonHelpers.createLauncher((Context) this.componentHolder.context);
                    this.launcherInfo = launcher;
                }
            }
        }
        return (LauncherInfo) this.launcherInfo;
    }

    /**
     * Every adapter in this class is created from this one Moshi instance.
     */
    public final Moshi getMoshi() {
        if (this.moshi instanceof Uninitialized) {
            synchronized (this.moshi) {
                if (this.moshi instanceof Uninitialized) {
                    // Three slots cache adapters obtained from this instance, and cases 6 and 9
                    // ask it for a new adapter on each resolution.
                    Moshi jsonProcessor = MoshiFactory.create();
                    this.moshi = jsonProcessor;
                }
            }
        }
        return (Moshi) this.moshi;
    }

    public final ViewStateStore getViewStateStore() {
        if (this.viewStateStore instanceof Uninitialized) {
            synchronized (this.viewStateStore) {
                if (this.viewStateStore instanceof Uninitialized) {
                    ViewStateStore store = new ViewStateStore();
                    this.viewStateStore = store;
                }
            }
        }
        return (ViewStateStore) this.viewStateStore;
    }

    /**
     * This is not cached: every call returns a new holder over the same experimentConfig. That is
     * why the is*Enabled methods keep their own byte flags.
     */
    public final SharedStateHolder getSettingsHolder() {
        AppConfig2 componentRef = (AppConfig2) this.componentHolder.dependencies;
        // Each call allocates. A caller that needs one stable holder must keep the instance it
        // received.
        return new SharedStateHolder(componentRef.experimentConfig);
    }

    /**
     * Building this forces getQuarkCore, which calls getQuarkDependencies, so the host must have
     * supplied the quark dependencies provider by then.
     */
    public final QuarkSessionAdapter getQuarkSessionAdapter() {
        if (this.quarkSessionAdapter instanceof Uninitialized) {
            synchronized (this.quarkSessionAdapter) {
                if (this.quarkSessionAdapter instanceof Uninitialized) {
                    QuarkSessionAdapter adapterInstance = new QuarkSessionAdapter(this.getQuarkCore());
                    this.quarkSessionAdapter = adapterInstance;
                }
            }
        }
        return (QuarkSessionAdapter) this.quarkSessionAdapter;
    }

    public final QuarkSettings getQuarkSettings() {
        AppConfig2 componentRef = (AppConfig2) this.componentHolder.dependencies;
        // Like getSettingsHolder, this returns a new wrapper on each call over the same
        // experimentConfig.
        return new QuarkSettings(componentRef.experimentConfig);
    }

    public final QuarkFeatureSet getQuarkFeatureSet() {
        if (this.quarkFeatureSet instanceof Uninitialized) {
            synchronized (this.quarkFeatureSet) {
                if (this.quarkFeatureSet instanceof Uninitialized) {
                    // The set wraps SharedInstances.defaultInstance(). DirectiveProcessor and
                    // every reporter created by case 13 share this one cached set.
                    QuarkFeatureSet featureSetInstance = new QuarkFeatureSet(SharedInstances.defaultInstance());
                    this.quarkFeatureSet = featureSetInstance;
                }
            }
        }
        return (QuarkFeatureSet) this.quarkFeatureSet;
    }

    /**
     * The provider is looked up through AliceComponent.getInstance on every call, and
     * provider.get() runs each time; nothing is cached here. A missing provider and a provider
     * that returns null take the same error path.
     */
    public final QuarkExternalDependenciesProvider getQuarkDependencies() {
        Context appContext = (Context) this.componentHolder.context;
        // The provider is read from the dependencies of the instance that
        // AliceComponent.getInstance returns for this context, not from
        // componentHolder.dependencies directly.
        AppConfig2 componentRef = (AppConfig2) AliceComponent.getInstance(appContext).dependencies;
        LazyProvider provider = componentRef.quarkDependenciesProvider;
        QuarkExternalDependenciesProvider deps;
        if (provider != null) {
            deps = (QuarkExternalDependenciesProvider) provider.get();
        } else {
            deps = null;
        }
        if (deps != null) {
            return deps;
        }
        // The return below is reached only if Errors.illegalState returns normally.
        Errors.illegalState("AliceQuarkExternalDependenciesProvider must be set by the host when the quark core feature is enabled");
        return null;
    }

    public final MetricsDispatcher getMetricsDispatcher() {
        if (this.metricsDispatcher instanceof Uninitialized) {
            synchronized (this.metricsDispatcher) {
                if (this.metricsDispatcher instanceof Uninitialized) {
                    Context context = (Context) this.componentHolder.context;
                    // Built from the context alone. DialogHandler is the only getter in this class
                    // that receives it.
                    MetricsDispatcher result = MetricsDispatchers.create(context);
                    this.metricsDispatcher = result;
                }
            }
        }
        return (MetricsDispatcher) this.metricsDispatcher;
    }

    /**
     * Only the OkHttpClient is cached. Every call wraps it in a new HttpTransport together with
     * the current offlineDispatcher.
     */
    public final HttpTransport getHttpClientHolder() {
        if (this.httpClient instanceof Uninitialized) {
            synchronized (this.httpClient) {
                if (this.httpClient instanceof Uninitialized) {
                    // The environment is built first, so createInterceptors, called next, finds it
                    // cached. getRequestEnvironment must never call getHttpClientHolder, or
                    // building the client would reenter this slot and build a second client.
                    RequestEnvironment environment = this.getRequestEnvironment();
                    ArrayList interceptorList = this.createInterceptors();
                    HttpClientBuilder builder = new HttpClientBuilder();
                    int size = interceptorList.size();
                    int index = 0;
                    // Interceptors are added in list order: auth, then client info, then metrics.
                    while (index < size) {
                        Object element = interceptorList.get(index);
                        index++;
                        // The list from createInterceptors is raw, so each element is cast here.
                        // An element that is not a RequestInterceptor would fail with
                        // ClassCastException.
                        builder.addInterceptor((RequestInterceptor) element);
                    }
                    ExperimentConfig config = (ExperimentConfig) environment.settings.config;
                    FlagKey timeoutKey = AliceFlags.REQUEST_TIMEOUT;
                    // The same REQUEST_TIMEOUT value, in seconds, is used for the connect, read
                    // and write timeouts. For example, 15 gives each phase 15 s. The flag is read
                    // only when the client is first built, so later changes don't reach the cached
                    // client.
                    long timeout = config.getLong(timeoutKey);
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    builder.connectTimeout(timeout, timeUnit);
                    builder.readTimeout(((ExperimentConfig) environment.settings.config).getLong(timeoutKey), timeUnit);
                    builder.writeTimeout(((ExperimentConfig) environment.settings.config).getLong(timeoutKey), timeUnit);
                    // The client is built once under the lock. Every transport returned afterwards
                    // shares this client along with its interceptors and timeouts.
                    OkHttpClient clientInstance = new OkHttpClient(builder);
                    this.httpClient = clientInstance;
                }
            }
        }
        // This part runs outside the lock on every call. Only the client read here is shared
        // between calls.
        OkHttpClient client = (OkHttpClient) this.httpClient;
        OfflineDispatcher offlineDispatcher = ((AppConfig2) this.componentHolder.dependencies).offlineDispatcher;
        HttpTransport transport = new HttpTransport();
        transport.client = client;
        transport.offlineDispatcher = offlineDispatcher;
        // The hook runs once both fields of the new transport are set, matching the other
        // hand-assembled objects in this class.
        InitHooks.afterConstruct();
        return transport;
    }

    public final PendingQueue getPendingQueue() {
        if (this.pendingQueue instanceof Uninitialized) {
            synchronized (this.pendingQueue) {
                if (this.pendingQueue instanceof Uninitialized) {
                    Context context = (Context) this.componentHolder.context;
                    // The queue is created from the context alone and does not depend on any other
                    // slot.
                    PendingQueue queue = PendingQueues.create(context);
                    this.pendingQueue = queue;
                }
            }
        }
        return (PendingQueue) this.pendingQueue;
    }

    /**
     * The quark screen source is used only when both the screen flag and the default-assistant
     * flag are on. Because both flags are cached, the branch taken stays fixed after the first
     * call.
     */
    public final ScreenSource getScreenSource() {
        if (this.isScreenFeatureEnabled() && this.isDefaultAssistantEnabled()) {
            if (this.quarkScreenSource instanceof Uninitialized) {
                synchronized (this.quarkScreenSource) {
                    if (this.quarkScreenSource instanceof Uninitialized) {
                        // Because this builds the quark session adapter, this branch needs the
                        // host's quark dependencies provider, through getQuarkCore.
                        QuarkScreenSource screenSource = new QuarkScreenSource(this.getQuarkSessionAdapter());
                        this.quarkScreenSource = screenSource;
                    }
                }
            }
            return (QuarkScreenSource) this.quarkScreenSource;
        }
        if (this.defaultScreenSource instanceof Uninitialized) {
            synchronized (this.defaultScreenSource) {
                if (this.defaultScreenSource instanceof Uninitialized) {
                    // This creates its own TaggedWrapper with tag 9 around the shared audio
                    // controller, separate from the one given to DialogHandler.
                    DefaultScreenSource screenSource = new DefaultScreenSource(this.getDirectiveProcessor(), new TaggedWrapper((byte) 9, this.getAudioController()), ((AppConfig2) this.componentHolder.dependencies).experimentConfig);
                    this.defaultScreenSource = screenSource;
                }
            }
        }
        return (DefaultScreenSource) this.defaultScreenSource;
    }

    public final EventTracker getEventTracker() {
        if (this.eventTracker instanceof Uninitialized) {
            synchronized (this.eventTracker) {
                if (this.eventTracker instanceof Uninitialized) {
                    // EventTracker takes no inputs and depends on no other slot.
                    EventTracker trackerInstance = new EventTracker();
                    this.eventTracker = trackerInstance;
                }
            }
        }
        return (EventTracker) this.eventTracker;
    }

    // Feature flags are cached as 0 = not read yet, 1 = enabled, 2 = disabled.
    public final boolean isStorageFeatureEnabled() {
        // The storage flag is read through getSettingsHolder. The quark-related flags below go
        // through getQuarkSettings instead; both wrap the same experimentConfig.
        if (this.storageFlag == 0) {
            // For example, with STORAGE_FEATURE true the flag becomes 1, and this call and every
            // later one return true without reading the config again. A false value stores 2, and
            // later calls return false.
            this.storageFlag = (byte) (((ExperimentConfig) this.getSettingsHolder().config).getBoolean(AliceFlags.STORAGE_FEATURE) ? 1 : 2);
        }
        return this.storageFlag == 1;
    }

    /**
     * The quark core is built only when the default assistant is enabled. Otherwise EMPTY is
     * returned and the core is not constructed.
     */
    public final OptionalValue getOptionalRequests() {
        if (this.isDefaultAssistantEnabled()) {
            // getQuarkCore calls getQuarkDependencies, so whenever the default assistant is on,
            // the host must have set its quark dependencies provider before this runs.
            QuarkCore quarkCoreInstance = this.getQuarkCore();
            return new OptionalValue(quarkCoreInstance);
        }
        return OptionalValue.EMPTY;
    }

    public final boolean isQuarkFeatureEnabled() {
        if (this.quarkFlag == 0) {
            // Although it is a quark flag, QUARK_FEATURE is read through getSettingsHolder, the
            // same way as the storage flag.
            this.quarkFlag = (byte) (((ExperimentConfig) this.getSettingsHolder().config).getBoolean(AliceFlags.QUARK_FEATURE) ? 1 : 2);
        }
        return this.quarkFlag == 1;
    }

    /**
     * The capacity of 3 matches the three interceptors added below.
     */
    public final ArrayList createInterceptors() {
        ArrayList interceptorList = new ArrayList<>(3);
        // The auth interceptor gets authTokenProvider, a different field from the tokenProvider
        // used by the stream manager, the speech controller and AccountBridge.
        TokenProvider tokenHolder = ((AppConfig2) this.componentHolder.dependencies).authTokenProvider;
        AuthInterceptor authInterceptor = new AuthInterceptor();
        authInterceptor.tokenProvider = tokenHolder;
        Pattern typePattern = ContentType.PATTERN;
        ContentType mediaType = null;
        // If parsing throws IllegalArgumentException, fallbackBody stays null instead of the
        // exception propagating.
        try {
            mediaType = ContentTypes.parse("application/x-protobuf");
        } catch (IllegalArgumentException ignored) {
        }
        authInterceptor.fallbackBody = mediaType;
        InitHooks.afterConstruct();
        interceptorList.add(authInterceptor);
        // When this is called from getHttpClientHolder, the environment is already cached, so this
        // call returns it without taking the lock.
        RequestEnvironment environment = this.getRequestEnvironment();
        // In this class createInterceptors runs only while the HTTP client is built. The package
        // name, device id, uuid, language and user agent are captured then. A later change of the
        // default locale is not reflected in requests.
        String appId = environment.appContextHolder.context.getPackageName();
        PlatformHelper platformHelper = environment.platformHelper;
        String deviceId = platformHelper.getDeviceId();
        String metricaId = platformHelper.getUuid();
        String language = Locale.getDefault().getLanguage();
        // With FULL_USER_AGENT set, the full user-agent string is sent; otherwise the short one is
        // sent.
        boolean fullUserAgent = environment.experimentConfig.getBoolean(HistoryFlags.FULL_USER_AGENT);
        UserAgentSource userAgentSource = environment.userAgentSource;
        String userAgent = fullUserAgent ? userAgentSource.getFullUserAgent() : userAgentSource.getUserAgent();
        // The strings above are copied at this point. For these two feature lists, the interceptor
        // instead gets accessors bound to the captured environment object.
        ReceiverValueGetter2 supportedFeaturesAccessor = new ReceiverValueGetter2(environment, RequestEnvironment.class, "supportedFeatures", "getSupportedFeatures()Ljava/lang/String;", 0, (byte) 10);
        ReceiverValueGetter2 unsupportedFeaturesAccessor = new ReceiverValueGetter2(environment, RequestEnvironment.class, "unsupportedFeatures", "getUnsupportedFeatures()Ljava/lang/String;", 0, (byte) 11);
        ClientInfoInterceptor clientInfoInterceptor = new ClientInfoInterceptor((byte) 0);
        clientInfoInterceptor.packageName = appId;
        clientInfoInterceptor.deviceId = deviceId;
        clientInfoInterceptor.uuid = metricaId;
        clientInfoInterceptor.language = language;
        clientInfoInterceptor.userAgent = userAgent;
        clientInfoInterceptor.supportedFeatures = supportedFeaturesAccessor;
        clientInfoInterceptor.unsupportedFeatures = unsupportedFeaturesAccessor;
        InitHooks.afterConstruct();
        interceptorList.add(clientInfoInterceptor);
        MetricsInterceptor metricsInterceptor = new MetricsInterceptor();
        metricsInterceptor.level = 1;
        interceptorList.add(metricsInterceptor);
        return interceptorList;
    }

    public final boolean isDefaultAssistantEnabled() {
        // This flag is read through getQuarkSettings, as are the screen, music, search and
        // quark-request flags.
        if (this.defaultAssistantFlag == 0) {
            this.defaultAssistantFlag = (byte) (((ExperimentConfig) this.getQuarkSettings().config).getBoolean(QuarkFlags.DEFAULT_ASSISTANT) ? 1 : 2);
        }
        return this.defaultAssistantFlag == 1;
    }

    /**
     * This holds nine handlers keyed by command name. It is called only while getCommandDispatcher
     * builds its slot.
     */
    public final HashMap createCommandMap() {
        HashMap commands = new HashMap<>(9);
        // Ids 22 and 23 are passed as holders, not resolved here. Both cases call
        // getCommandDispatcher, and that dispatcher's construction is what invoked this method.
        commands.put("launcher_command", new LifecycleStateController((Context) this.componentHolder.context, this.getCapabilityHost(), new LazyValueHolder(this, 22, (byte) 1), ((AppConfig2) this.componentHolder.dependencies).userSettings, ((AppConfig2) this.componentHolder.dependencies).launcherContextHolder, ((AppConfig2) this.componentHolder.dependencies).toggleable, this.getSuggestionsService(), this.getAudioSink(), this.getObserverHost(), new LazyValueHolder(this, 23, (byte) 1), this.getCoroutineDispatcher(), ((AppConfig2) this.componentHolder.dependencies).hostCallbacks, ((AppConfig2) this.componentHolder.dependencies).userAgentSource, ((AppConfig2) this.componentHolder.dependencies).offlineDispatcher, ((AppConfig2) this.componentHolder.dependencies).experimentConfig, ((AppConfig2) this.componentHolder.dependencies).navigationHandler, this.getAssistantRequests()));
        // Both audio_command and location_command use AudioRecorderHandler. This one is built with
        // byte 0 and the cached audio player; the location handler is built with byte 1 and an
        // ActionFactory for case 25.
        commands.put("audio_command", new AudioRecorderHandler((byte) 0, this.getAudioPlayer()));
        // The registered handler is the cached one, so a direct caller of getAliceCommandHandler
        // and the dispatcher work with the same object.
        commands.put("alice_command", this.getAliceCommandHandler());
        // UserAccountCommand is created with no dependencies from this component.
        commands.put("user_account_command", new UserAccountCommand());
        // Id 7 resolves to the command dispatcher being built, so the holder must not be resolved
        // during construction.
        commands.put("spotter_command", new SpotterCommand(new LazyValueHolder(this, 7, (byte) 1), this.getSuggestionsService(), CommonHelpers.getSpotterCapability(this.getCapabilityHost()), (Context) this.componentHolder.context));
        // Id 16 matches case 16, which takes the device-state capability from the capability host.
        commands.put("device_state_command", new DeviceStateCommand(new LazyValueHolder(this, 16, (byte) 1)));
        // The vocalizer and localization handlers wrap holders for cases 24 and 26, which both
        // read capabilities from the capability host. They differ in the byte passed to
        // CommandHandlerWrapper.
        commands.put("vocalizer_command", new CommandHandlerWrapper(new LazyValueHolder(this, 24, (byte) 1), (byte) 1));
        // Case 25 calls CommonHelpers.getLocationCapability with no arguments, so this handler
        // never needs the capability host.
        commands.put("location_command", new AudioRecorderHandler((byte) 1, new ActionFactory(this, 25, (byte) 1)));
        commands.put("localization_command", new CommandHandlerWrapper(new LazyValueHolder(this, 26, (byte) 1), (byte) 0));
        // The map is a HashMap, so iterating it does not follow the order in which the commands
        // were put.
        return commands;
    }

    public final boolean isMusicFeatureEnabled() {
        if (this.musicFlag == 0) {
            // For example, a MUSIC value of false stores 2, and every later call returns false
            // without reading the config again.
            this.musicFlag = (byte) (((ExperimentConfig) this.getQuarkSettings().config).getBoolean(QuarkFlags.MUSIC) ? 1 : 2);
        }
        return this.musicFlag == 1;
    }

    /**
     * The dialog history is created and cached only when the quark feature is on. It starts with
     * two separate empty card lists.
     */
    public final OptionalValue getDialogRequests() {
        // The speech controller and the dialog store both take this result. When the flag is on,
        // they share one DialogHistory.
        if (this.isQuarkFeatureEnabled()) {
            if (this.dialogHistory instanceof Uninitialized) {
                synchronized (this.dialogHistory) {
                    if (this.dialogHistory instanceof Uninitialized) {
                        EventReporter eventReporter = ((AppConfig2) this.componentHolder.dependencies).eventReporter;
                        DialogHistory historyInstance = new DialogHistory();
                        historyInstance.eventReporter = eventReporter;
                        historyInstance.primaryList = new ResumableList();
                        historyInstance.secondaryList = new ResumableList();
                        InitHooks.afterConstruct();
                        this.dialogHistory = historyInstance;
                    }
                }
            }
            DialogHistory history = (DialogHistory) this.dialogHistory;
            return new OptionalValue(history);
        }
        return OptionalValue.EMPTY;
    }

    public final boolean isScreenFeatureEnabled() {
        if (this.screenFlag == 0) {
            this.screenFlag = (byte) (((ExperimentConfig) this.getQuarkSettings().config).getBoolean(QuarkFlags.SCREEN) ? 1 : 2);
        }
        return this.screenFlag == 1;
    }

    /**
     * speechFlag comes from isAdapter. speechConfigFlag additionally needs a non-blank
     * SPEECH_CONFIG string, so a whitespace-only value counts as unset. speechConfigFlag is
     * evaluated only during the first construction, under this slot's lock.
     */
    public final OptionalValue getSpeechRequests() {
        if (this.speechFlag == 0) {
            // isAdapter is called on a new settings holder. The result is cached, so the speech
            // branch taken stays fixed after the first call.
            this.speechFlag = (byte) (this.getSettingsHolder().isAdapter() ? 1 : 2);
        }
        if (this.speechFlag == 1) {
            if (this.speechController instanceof Uninitialized) {
                synchronized (this.speechController) {
                    if (this.speechController instanceof Uninitialized) {
                        AppConfig2 componentRef = (AppConfig2) this.componentHolder.dependencies;
                        TokenProvider tokenProvider = componentRef.tokenProvider;
                        EventReporter eventReporter = componentRef.eventReporter;

                        if (this.speechConfigFlag == 0) {
                            SharedStateHolder settingsHolder = this.getSettingsHolder();
                            // For example, if isAdapter is true and SPEECH_CONFIG is all spaces,
                            // isBlank returns true and the flag becomes 2. The controller then
                            // receives EMPTY instead of a subscription holder.
                            this.speechConfigFlag = (byte) (settingsHolder.isAdapter() && !StringsKt.isBlank(((ExperimentConfig) settingsHolder.config).getString(AliceFlags.SPEECH_CONFIG)) ? 1 : 2);
                        }

                        OptionalValue holder;
                        if (this.speechConfigFlag == 1) {
                            // Id 14 resolves to the cached SubscriptionService.
                            LazyValueHolder valueHolder = new LazyValueHolder(this, 14, (byte) 1);
                            holder = new OptionalValue(valueHolder);
                        } else {
                            holder = OptionalValue.EMPTY;
                        }

                        TaskDispatcher dispatcher = this.getCoroutineDispatcher();
                        CoroutineScope scope = this.getCoroutineScope();
                        Object defaultHolder = TypedHolder4.DEFAULT;
                        OfflineDispatcher offlineDispatcher = ((AppConfig2) this.componentHolder.dependencies).offlineDispatcher;
                        // This holder is built the same way as the one in getAudioPipeline, but it
                        // is a separate instance.
                        TypedHolder4 typedHolder4 = new TypedHolder4((byte) 10, false);
                        typedHolder4.offlineDispatcher = offlineDispatcher;
                        InitHooks.afterConstruct();
                        // This is EMPTY when the quark feature is off, and the controller keeps
                        // that result for its lifetime.
                        OptionalValue requestHolder = this.getDialogRequests();
                        Context context = (Context) this.componentHolder.context;
                        // These return the same cached dispatcher and scope as those passed
                        // directly to the controller.
                        TaskDispatcher contextDispatcher = this.getCoroutineDispatcher();
                        CoroutineScope contextScope = this.getCoroutineScope();
                        SpeechResources resources = new SpeechResources();
                        resources.dispatcher = contextDispatcher;
                        resources.scope = contextScope;
                        // AudioResources is created from the context, and the SpeechResources gets
                        // its own new lock object, shared with nothing else in this class.
                        resources.audioResources = new AudioResources(context);
                        resources.lock = new Object();
                        InitHooks.afterConstruct();
                        SpeechController controllerInstance = new SpeechController(tokenProvider, eventReporter, holder, dispatcher, scope, typedHolder4, requestHolder, resources);
                        this.speechController = controllerInstance;
                    }
                }
            }
            // Each call returns a new OptionalValue wrapper around the same cached controller.
            SpeechController controller = (SpeechController) this.speechController;
            return new OptionalValue(controller);
        }
        return OptionalValue.EMPTY;
    }

    public final boolean isSearchFeatureEnabled() {
        if (this.searchFlag == 0) {
            // getNavigationRequests and getSoundRequests build their objects only when both this
            // flag and the default-assistant flag are on.
            this.searchFlag = (byte) (((ExperimentConfig) this.getQuarkSettings().config).getBoolean(QuarkFlags.SEARCH) ? 1 : 2);
        }
        return this.searchFlag == 1;
    }

    /**
     * This builds the dialog store only when the storage flag is set.
     */
    public final OptionalValue getOptionalSource() {
        if (this.isStorageFeatureEnabled()) {
            // The store receives the result of getDialogRequests, so with storage on and quark off
            // it holds EMPTY dialog requests.
            DialogStore store = this.getDialogStore();
            return new OptionalValue(store);
        }
        return OptionalValue.EMPTY;
    }

    /**
     * A null result from the host's accountInfoSource falls back to DefaultAccountInfoProvider, so
     * this slot is never left holding null.
     */
    public final AccountInfoProvider getAccountInfoProvider() {
        if (this.accountInfoProvider instanceof Uninitialized) {
            synchronized (this.accountInfoProvider) {
                if (this.accountInfoProvider instanceof Uninitialized) {
                    AccountInfoProvider result = (AccountInfoProvider) new NullableHolder(((AppConfig2) this.componentHolder.dependencies).accountInfoSource).get();
                    if (result == null) {
                        result = new DefaultAccountInfoProvider((byte) 0);
                    }
                    // The provider chosen here is kept for the life of this component. If
                    // accountInfoSource could later yield a provider, it is never consulted again.
                    this.accountInfoProvider = result;
                }
            }
        }
        return (AccountInfoProvider) this.accountInfoProvider;
    }

    /**
     * The holder carries id 2, which resolves to getQuarkCore. The core is not requested here.
     */
    public final OptionalValue getAssistantRequests() {
        if (this.isDefaultAssistantEnabled()) {
            LazyValueHolder valueHolder = new LazyValueHolder(this, 2, (byte) 1);
            return new OptionalValue(valueHolder);
        }
        return OptionalValue.EMPTY;
    }

    public final AccountBridge getAccountBridge() {
        if (this.accountBridge instanceof Uninitialized) {
            synchronized (this.accountBridge) {
                if (this.accountBridge instanceof Uninitialized) {
                    AppConfig2 componentRef = (AppConfig2) this.componentHolder.dependencies;
                    // AccountBridge uses tokenProvider, not authTokenProvider, together with the
                    // host's accountSource.
                    AccountBridge bridge = new AccountBridge(componentRef.tokenProvider, componentRef.accountSource);
                    this.accountBridge = bridge;
                }
            }
        }
        return (AccountBridge) this.accountBridge;
    }

    /**
     * QUARK_REQUESTS is read and cached before the default-assistant check, so it is cached even
     * when the default assistant is off.
     */
    public final OptionalValue getQuarkRequests() {
        if (this.quarkRequestsFlag == 0) {
            this.quarkRequestsFlag = (byte) (((ExperimentConfig) this.getQuarkSettings().config).getBoolean(QuarkFlags.QUARK_REQUESTS) ? 1 : 2);
        }
        if (this.quarkRequestsFlag == 1 && this.isDefaultAssistantEnabled()) {
            if (this.quarkAssistantBridge instanceof Uninitialized) {
                synchronized (this.quarkAssistantBridge) {
                    if (this.quarkAssistantBridge instanceof Uninitialized) {
                        // Building the bridge requires the host to have supplied the quark
                        // dependencies provider.
                        QuarkAssistantBridge bridgeInstance = new QuarkAssistantBridge(this.getQuarkDependencies());
                        this.quarkAssistantBridge = bridgeInstance;
                    }
                }
            }
            QuarkAssistantBridge bridge = (QuarkAssistantBridge) this.quarkAssistantBridge;
            // As in the other optional getters, the wrapper is new on each call but the bridge
            // inside it is cached.
            return new OptionalValue(bridge);
        }
        return OptionalValue.EMPTY;
    }

    public final AlarmManager getAlarmManager() {
        if (this.alarmManager instanceof Uninitialized) {
            synchronized (this.alarmManager) {
                if (this.alarmManager instanceof Uninitialized) {
                    Context context = (Context) this.componentHolder.context;
                    // "alarm" is the value of Context.ALARM_SERVICE.
                    AlarmManager alarmManagerInstance = (AlarmManager) context.getSystemService("alarm");
                    // Context.getSystemService may return null. A null stored here replaces the
                    // marker, so later calls return null without asking the system again.
                    this.alarmManager = alarmManagerInstance;
                }
            }
        }
        return (AlarmManager) this.alarmManager;
    }

    /**
     * Unlike most getters, this builds a new controller on every call. Id 0 resolves to
     * experimentConfig.
     */
    public final OptionalValue getNavigationRequests() {
        AliceComponent factory = this.componentHolder;
        if (this.isSearchFeatureEnabled() && this.isDefaultAssistantEnabled()) {
            // The suggestions service and launcher info are cached, so only the
            // NavigationController and its ActionFactory are new on each call. Case 12 calls this
            // while building the quark manager.
            NavigationController navigationController = new NavigationController(this.getSuggestionsService(), ((AppConfig2) factory.dependencies).toggleable, this.getLauncherInfo(), ((AppConfig2) factory.dependencies).navigationHandler, ((AppConfig2) factory.dependencies).userSettings, new ActionFactory(this, 0, (byte) 1));
            return new OptionalValue(navigationController);
        }
        return OptionalValue.EMPTY;
    }

    /**
     * Ids 15, 16 and 17 resolve to the Alice, device-state and conversation capabilities of the
     * capability host.
     */
    public final ConversationActionHandler getAliceCommandHandler() {
        if (this.aliceCommandHandler instanceof Uninitialized) {
            synchronized (this.aliceCommandHandler) {
                if (this.aliceCommandHandler instanceof Uninitialized) {
                    AppConfig2 componentRef = (AppConfig2) this.componentHolder.dependencies;
                    // Each LazyValueHolder and the ReporterBinding are new objects.
                    // getSettingsHolder is called twice, so the handler and the binding receive
                    // different settings holders.
                    ConversationActionHandler conversationActionHandlerInstance = new ConversationActionHandler(new LazyValueHolder(this, 15, (byte) 1), new LazyValueHolder(this, 16, (byte) 1), componentRef.eventReporter, componentRef.experimentConfig, this.getSettingsHolder(), this.getAccountInfoProvider(), new ReporterBinding(((AppConfig2) this.componentHolder.dependencies).eventReporter, this.getSettingsHolder(), (byte) 24), new LazyValueHolder(this, 17, (byte) 1));
                    this.aliceCommandHandler = conversationActionHandlerInstance;
                }
            }
        }
        return (ConversationActionHandler) this.aliceCommandHandler;
    }

    /**
     * This builds a new runner on every call. Ids 23 and 22 give the account sync service and a
     * fresh capability reporter.
     */
    public final OptionalValue getSoundRequests() {
        if (this.isSearchFeatureEnabled() && this.isDefaultAssistantEnabled()) {
            // PlatformServices.mainContext() is fetched on each call. The dispatcher, the observer
            // host and the launcher info are the shared cached instances.
            CoroutineRunner coroutineRunner = new CoroutineRunner(new LazyValueHolder(this, 23, (byte) 1), this.getCoroutineDispatcher(), PlatformServices.mainContext(), this.getObserverHost(), new LazyValueHolder(this, 22, (byte) 1), this.getLauncherInfo());
            return new OptionalValue(coroutineRunner);
        }
        return OptionalValue.EMPTY;
    }

    /**
     * The pipeline and the stream manager handed in here share the same coroutine dispatcher and
     * bridge.
     */
    public final HistoryController getHistoryController() {
        if (this.historyController instanceof Uninitialized) {
            synchronized (this.historyController) {
                if (this.historyController instanceof Uninitialized) {
                    // The arguments are evaluated left to right: dispatcher, bridge, then the
                    // pipeline, which may build the HTTP client and request environment, and
                    // finally the stream manager.
                    HistoryController controllerInstance = new HistoryController(this.getCoroutineDispatcher(), this.getCoroutineBridge(), this.getAudioPipeline(), this.getStreamManager());
                    this.historyController = controllerInstance;
                }
            }
        }
        return (HistoryController) this.historyController;
    }

    // Resolves a binding by its numeric id; used by the lazy holders created with this component.
    public final Object getServiceByIndex(int serviceId) {
        // The numbers passed to LazyValueHolder and ActionFactory in this class must match these
        // cases. An unknown id goes to Errors.noWhenBranchMatched. Cases 6, 9, 13, 20 and 22
        // produce a new object on every resolution. Cases 0 and 1 return dependency fields, and
        // the rest go through cached slots.
        return switch (serviceId) {
            case 0 -> ((AppConfig2) this.componentHolder.dependencies).experimentConfig;
            case 1 -> ((AppConfig2) this.componentHolder.dependencies).eventReporter;
            case 2 -> this.getQuarkCore();
            case 3 -> this.getPayloadAdapter();
            case 4 -> this.getMetricsReporter();
            case 5 -> this.getDirectiveAdapter();
            // Case 6 asks Moshi for a single-object ResponseDirectiveJson adapter on each
            // resolution, while case 5 returns the cached list adapter.
            case 6 -> this.getMoshi().adapter(ResponseDirectiveJson.class);
            case 7 -> this.getCommandDispatcher();
            case 8 -> this.getContactInfoAdapter();
            // Like case 6, this calls Moshi.adapter on each resolution, here for
            // ResponseDivPaletteJson.
            case 9 -> this.getMoshi().adapter(ResponseDivPaletteJson.class);
            // Case 10 inherits getQuarkDependencies' behaviour: the host provider runs again on
            // each resolution, and a missing provider reaches Errors.illegalState.
            case 10 -> this.getQuarkDependencies();
            case 11 -> this.getHttpClientHolder();
            case 12 -> {
                // QuarkManager has no getter of its own; it is built and cached only through id
                // 12.
                if (this.quarkManager instanceof Uninitialized) {
                    synchronized (this.quarkManager) {
                        if (this.quarkManager instanceof Uninitialized) {
                            AliceComponent parentRef = this.componentHolder;
                            Context appContext = (Context) parentRef.context;
                            AppConfig2 componentRef = (AppConfig2) parentRef.dependencies;
                            AppContextHolder appContextHolder = componentRef.appContextHolder;
                            UserSettings userSettings = componentRef.userSettings;
                            CompositeHelper compositeHelper = new CompositeHelper(appContextHolder, userSettings, false);
                            Context quarkContext = appContext;
                            // getQuarkDependencies runs the host provider again at each of its
                            // three calls in this block.
                            QuarkExternalDependenciesProvider quarkDependencies = this.getQuarkDependencies();
                            Object defaultStore = CacheMetadataStore.DEFAULT;
                            AliceComponent storeParent = this.componentHolder;
                            Context storeContext = (Context) storeParent.context;
                            AppConfig2 storeConfig = (AppConfig2) storeParent.dependencies;
                            OfflineDispatcher offlineDispatcher = storeConfig.offlineDispatcher;
                            // The sink passes the host's offline dispatcher to the
                            // CacheMetadataStore.
                            OfflineRequestSink requestSink = new OfflineRequestSink(offlineDispatcher);
                            CacheMetadataStore systemCaches = new CacheMetadataStore(storeContext, requestSink);
                            AppContextHolder registryContextHolder = storeConfig.appContextHolder;
                            QuarkExternalDependenciesProvider quarkConfig = this.getQuarkDependencies();
                            ExperimentConfig samplingRate = ((AppConfig2) this.componentHolder.dependencies).experimentConfig;
                            CookieStorage protocolBuffers = new CookieStorage((byte) 17);
                            QuarkExternalDependenciesProvider quarkPaths = this.getQuarkDependencies();
                            // This may be EMPTY. It is present only when both QUARK_REQUESTS and
                            // the default-assistant flag are enabled.
                            OptionalValue quarkCache = this.getQuarkRequests();
                            SystemActionsProvider systemActions = PlatformServices.createSystemActions((Context) this.componentHolder.context);
                            Context deviceVpnContext = (Context) this.componentHolder.context;
                            ScreenHelper screenHelper = new ScreenHelper(deviceVpnContext);
                            DeviceVpnClient deviceVpnClient = new DeviceVpnClient();
                            deviceVpnClient.screenHelper = screenHelper;
                            // As with the other hand-assembled objects, both fields are set before
                            // the hook runs.
                            deviceVpnClient.systemActions = systemActions;
                            InitHooks.afterConstruct();
                            ClientState clientStateInstance = this.getClientState();
                            // The registry receives two of the three provider results from this
                            // case, along with the quark-requests option and the shared client
                            // state.
                            CapabilityRegistry capabilityRegistryInstance = new CapabilityRegistry(storeContext, registryContextHolder, quarkConfig, samplingRate, protocolBuffers, quarkPaths, quarkCache, deviceVpnClient, clientStateInstance);
                            ExperimentConfig engineConfig = ((AppConfig2) this.componentHolder.dependencies).experimentConfig;
                            OptionalValue navigationModule = this.getNavigationRequests();
                            // Navigation and sound modules are resolved here, once, so the search
                            // and default-assistant flags at this moment decide what the cached
                            // manager holds for its lifetime.
                            OptionalValue soundModule = this.getSoundRequests();
                            // Id 21 matches case 21, MediaUtilsHub.create with the context. It is
                            // passed unresolved.
                            LazyValueHolder searchModule = new LazyValueHolder(this, 21, (byte) 1);
                            // The state holder is the same instance that getQuarkCore gives to
                            // QuarkStorage.
                            QuarkStateHolder stateHolder = this.getQuarkStateHolder();
                            CoroutineContext2 dispatcher = PlatformServices.mainContext();
                            AnimatorConfig config = new AnimatorConfig(quarkContext, compositeHelper, quarkDependencies, systemCaches, capabilityRegistryInstance, engineConfig, navigationModule, soundModule, searchModule, stateHolder, dispatcher);
                            // Id 20 yields a new CardController on every resolution.
                            ActionFactory actionFactory = new ActionFactory(this, 20, (byte) 1);
                            TaskDispatcher sessionManager = this.getCoroutineDispatcher();
                            // None of the calls in this case request getQuarkCore. The manager can
                            // therefore be built whether or not the core slot is filled yet.
                            QuarkManager quarkManagerInstance = new QuarkManager(config, actionFactory, sessionManager);
                            this.quarkManager = quarkManagerInstance;
                        }
                    }
                }
                yield (QuarkManager) this.quarkManager;
            }
            case 13 -> {
                QuarkFeatureSet featureSet = this.getQuarkFeatureSet();
                // A new reporter is created on each resolution, but all of them share the cached
                // feature set.
                yield new QuarkFeatureReporter(featureSet);
            }
            case 14 -> {
                if (this.subscriptionService instanceof Uninitialized) {
                    synchronized (this.subscriptionService) {
                        if (this.subscriptionService instanceof Uninitialized) {
                            ExperimentConfig subscriptionState = ((AppConfig2) this.componentHolder.dependencies).experimentConfig;
                            // Id 11 resolves to getHttpClientHolder, which yields a new transport
                            // around the shared client each time.
                            ActionFactory clientFactory = new ActionFactory(this, 11, (byte) 1);
                            SubscriptionFetcher subscriptionFetcher = new SubscriptionFetcher();
                            subscriptionFetcher.config = subscriptionState;
                            subscriptionFetcher.clientFactory = clientFactory;
                            subscriptionFetcher.lazyValue = LazyValues.of(new LazyFactory((byte) 3));
                            InitHooks.afterConstruct();
                            ExperimentConfig feedState = ((AppConfig2) this.componentHolder.dependencies).experimentConfig;
                            // Id 1 matches case 1, the host's eventReporter, which reaches the
                            // service only through this ActionFactory.
                            ActionFactory feedClient = new ActionFactory(this, 1, (byte) 1);
                            SubscriptionService serviceInstance = new SubscriptionService();
                            serviceInstance.fetcher = subscriptionFetcher;
                            serviceInstance.config = feedState;
                            serviceInstance.clientFactory = feedClient;
                            InitHooks.afterConstruct();
                            this.subscriptionService = serviceInstance;
                        }
                    }
                }
                yield (SubscriptionService) this.subscriptionService;
            }
            // Cases 15, 16, 17, 24 and 26 all read a capability from the cached CapabilityHost, so
            // resolving any of them builds the host on first use.
            case 15 -> CommonHelpers.getAliceCapability(this.getCapabilityHost());
            case 16 -> CommonHelpers.getDeviceStateCapability(this.getCapabilityHost());
            case 17 -> CommonHelpers.getConversationCapability(this.getCapabilityHost());
            case 18 -> {
                if (this.historyEventSink instanceof Uninitialized) {
                    synchronized (this.historyEventSink) {
                        if (this.historyEventSink instanceof Uninitialized) {
                            // Unlike the other slots, this one gets its session provider from a
                            // method on componentHolder rather than from the dependencies fields.
                            SessionProvider sessionProvider = (SessionProvider) this.componentHolder.getSessionProvider();
                            AppConfig2 componentRef = (AppConfig2) this.componentHolder.dependencies;
                            DomainResolver reverseDomain = componentRef.domainResolver;
                            AccountRepository accountRepository = componentRef.accountRepository;
                            ExperimentConfig experimentConfig = componentRef.experimentConfig;
                            HistoryEventSink sinkInstance = new HistoryEventSink(sessionProvider, reverseDomain, accountRepository, experimentConfig);
                            this.historyEventSink = sinkInstance;
                        }
                    }
                }
                yield (HistoryEventSink) this.historyEventSink;
            }
            case 19 -> {
                // The host integration is looked up through AliceComponent.getInstance on each
                // resolution and is not cached.
                LazyProvider integrationProvider = ((AppConfig2) AliceComponent.getInstance((Context) this.componentHolder.context).dependencies).defaultAssistantIntegration;
                DefaultAssistantHostIntegration integration;
                if (integrationProvider != null) {
                    integration = (DefaultAssistantHostIntegration) integrationProvider.get();
                } else {
                    integration = null;
                }
                if (integration != null) {
                    yield integration;
                }
                // This is reached when the provider is missing or returns null. The yield below
                // runs only if Errors.illegalState returns normally.
                Errors.illegalState("QuarkDefaultAssistantHostIntegration must be set by the host when the default-assistant feature is enabled");
                yield null;
            }
            case 20 -> {
                CardAnimator cardAnimator = new CardAnimator((byte) 24);
                yield new CardController(cardAnimator);
            }
            // Case 21 uses only the context and calls no other getter.
            case 21 -> MediaUtilsHub.create((Context) this.componentHolder.context);
            case 22 -> {
                AppConfig2 componentRef = (AppConfig2) this.componentHolder.dependencies;
                PlatformHelper platformHelper = new PlatformHelper(componentRef.identityStore);
                Toggleable toggleable = componentRef.toggleable;
                JniAliceCapability capability = CommonHelpers.getAliceCapability(this.getCapabilityHost());
                SharedRegistry registry = this.getSharedRegistry();
                AppConfig2 configRef = (AppConfig2) this.componentHolder.dependencies;
                UserAgentSource userAgentSource = configRef.userAgentSource;
                ExperimentConfig experimentConfig = configRef.experimentConfig;
                CommandDispatcher commandDispatcherInstance = this.getCommandDispatcher();
                // A new reporter and a new PlatformHelper are created on each resolution.
                yield new CapabilityReporter(platformHelper, toggleable, capability, registry, userAgentSource, experimentConfig, commandDispatcherInstance);
            }
            case 23 -> {
                if (this.accountSyncService instanceof Uninitialized) {
                    synchronized (this.accountSyncService) {
                        if (this.accountSyncService instanceof Uninitialized) {
                            // The processor is requested first. getDirectiveProcessor already
                            // builds the command dispatcher, so the later getCommandDispatcher
                            // call returns the cached one.
                            DirectiveProcessor processor = this.getDirectiveProcessor();
                            AppConfig2 componentRef = (AppConfig2) this.componentHolder.dependencies;
                            TokenProvider tokenProvider = componentRef.tokenProvider;
                            TokenProvider authTokenProvider = componentRef.authTokenProvider;
                            SharedRegistry registry = this.getSharedRegistry();
                            CommandDispatcher commandDispatcherInstance = this.getCommandDispatcher();
                            AccountSyncService syncInstance = new AccountSyncService(processor, tokenProvider, authTokenProvider, registry, commandDispatcherInstance);
                            this.accountSyncService = syncInstance;
                        }
                    }
                }
                yield (AccountSyncService) this.accountSyncService;
            }
            case 24 -> CommonHelpers.getVocalizerCapability(this.getCapabilityHost());
            // Case 25 takes no arguments and needs no capability host.
            case 25 -> CommonHelpers.getLocationCapability();
            case 26 -> CommonHelpers.getLocalizationCapability(this.getCapabilityHost());
            // Any id outside 0 to 26 ends here.
            default -> {
                Errors.noWhenBranchMatched();
                yield null;
            }
        };
    }

    public final CoroutineBridge getCoroutineBridge() {
        if (this.coroutineBridge instanceof Uninitialized) {
            synchronized (this.coroutineBridge) {
                if (this.coroutineBridge instanceof Uninitialized) {
                    Context context = (Context) this.componentHolder.context;
                    AppConfig2 componentRef = (AppConfig2) this.componentHolder.dependencies;
                    // BridgeFactory.create gets the context, the experiment config, the host's
                    // bridgeConfig and the shared dispatcher. AppUiKt.wrapBridge then wraps the
                    // result before it is stored.
                    CoroutineBridge bridge = AppUiKt.wrapBridge(BridgeFactory.create(context, componentRef.experimentConfig, componentRef.bridgeConfig, this.getCoroutineDispatcher()));
                    this.coroutineBridge = bridge;
                }
            }
        }
        return (CoroutineBridge) this.coroutineBridge;
    }

    public final QuarkStateHolder getQuarkStateHolder() {
        if (this.quarkStateHolder instanceof Uninitialized) {
            synchronized (this.quarkStateHolder) {
                if (this.quarkStateHolder instanceof Uninitialized) {
                    // QuarkStateHolder takes no inputs. Case 12 and getQuarkCore both reach this
                    // one instance.
                    QuarkStateHolder holderInstance = new QuarkStateHolder();
                    this.quarkStateHolder = holderInstance;
                }
            }
        }
        return (QuarkStateHolder) this.quarkStateHolder;
    }

    public final QuarkCore getQuarkCore() {
        if (this.quarkCore instanceof Uninitialized) {
            synchronized (this.quarkCore) {
                if (this.quarkCore instanceof Uninitialized) {
                    // The manager (id 12) and the feature reporter (id 13) are passed as holders
                    // rather than built here. getQuarkDependencies is called twice, once for the
                    // core and once for the browser hub.
                    QuarkCore coreInstance = new QuarkCore(new LazyValueHolder(this, 12, (byte) 1), new ActionFactory(this, 13, (byte) 1), ((AppConfig2) this.componentHolder.dependencies).experimentConfig, new QuarkStorage((Context) this.componentHolder.context, this.getQuarkStateHolder()), this.getQuarkDependencies(), new BrowserComponentHub(this.getQuarkDependencies(), this.getSessionState()));
                    this.quarkCore = coreInstance;
                }
            }
        }
        return (QuarkCore) this.quarkCore;
    }

    public final ClientState getClientState() {
        if (this.clientState instanceof Uninitialized) {
            synchronized (this.clientState) {
                if (this.clientState instanceof Uninitialized) {
                    // The client state and the default SessionState slot are shared with every
                    // other user of getSessionState.
                    ClientState stateInstance = new ClientState(((AppConfig2) this.componentHolder.dependencies).userAgentSource, this.getSessionState());
                    this.clientState = stateInstance;
                }
            }
        }
        return (ClientState) this.clientState;
    }

    public final DialogStore getDialogStore() {
        if (this.dialogStore instanceof Uninitialized) {
            synchronized (this.dialogStore) {
                if (this.dialogStore instanceof Uninitialized) {
                    // The dialog store receives EMPTY dialog requests when the quark feature is
                    // off, and keeps that value.
                    DialogStore storeInstance = new DialogStore(this.getDialogRequests(), ((AppConfig2) this.componentHolder.dependencies).eventReporter);
                    this.dialogStore = storeInstance;
                }
            }
        }
        return (DialogStore) this.dialogStore;
    }

    public final CapabilityHost getCapabilityHost() {
        if (this.capabilityHost instanceof Uninitialized) {
            synchronized (this.capabilityHost) {
                if (this.capabilityHost instanceof Uninitialized) {
                    // Launcher info is fetched before the helpers run, so its slot stays filled
                    // even if building the host then fails and this slot keeps its marker.
                    LauncherInfo launcherInstance = this.getLauncherInfo();
                    Context context = (Context) this.componentHolder.context;
                    AppConfig2 componentRef = (AppConfig2) this.componentHolder.dependencies;
                    // The capability host depends on getCacheEntry and getSearchService, and
                    // getSearchService also calls getCacheEntry. Neither of them may call
                    // getCapabilityHost.
                    CapabilityHost hostInstance = CommonHelpers.createCapabilityHost(launcherInstance, CommonHelpers.createHostInfo(context, componentRef.appContextHolder, new PlatformHelper(componentRef.identityStore)), CommonHelpers.createDefaultSettings(), this.getCacheEntry(), this.getSearchService(), CommonHelpers.createExtras());
                    this.capabilityHost = hostInstance;
                }
            }
        }
        return (CapabilityHost) this.capabilityHost;
    }

    public final PlaybackController getPlaybackController() {
        if (this.playbackController instanceof Uninitialized) {
            synchronized (this.playbackController) {
                if (this.playbackController instanceof Uninitialized) {
                    Context context = (Context) this.componentHolder.context;
                    ExperimentConfig experimentConfig = ((AppConfig2) this.componentHolder.dependencies).experimentConfig;
                    // The config is always present in this OptionalValue.
                    OptionalValue holderInstance = new OptionalValue(experimentConfig);
                    // PlaybackControllers.create receives the context and the wrapped config, and
                    // calls no other getter in this class.
                    PlaybackController controllerInstance = PlaybackControllers.create(context, holderInstance);
                    this.playbackController = controllerInstance;
                }
            }
        }
        return (PlaybackController) this.playbackController;
    }

    public final AudioPlayer getAudioPlayer() {
        if (this.audioPlayer instanceof Uninitialized) {
            synchronized (this.audioPlayer) {
                if (this.audioPlayer instanceof Uninitialized) {
                    // The player is created from the context. The audio_command handler in
                    // createCommandMap receives this cached instance.
                    AudioPlayer playerInstance = CommonHelpers.createAudioPlayer((Context) this.componentHolder.context);
                    this.audioPlayer = playerInstance;
                }
            }
        }
        return (AudioPlayer) this.audioPlayer;
    }

    public final CommandDispatcher getCommandDispatcher() {
        if (this.commandDispatcher instanceof Uninitialized) {
            synchronized (this.commandDispatcher) {
                if (this.commandDispatcher instanceof Uninitialized) {
                    // The command map is built while this slot's lock is held and the slot still
                    // holds its marker. Handlers that need this dispatcher get a holder with id 7
                    // instead of the instance. Resolving id 7 during construction would call this
                    // getter again on the same thread, and synchronized is reentrant. That would
                    // build a second dispatcher, which the outer call then overwrites.
                    CommandDispatcher dispatcherInstance = new CommandDispatcher(this.createCommandMap(), this.getAudioSink());
                    // The dispatcher holds the map built above and the shared AudioSink, which
                    // AudioController also wraps.
                    this.commandDispatcher = dispatcherInstance;
                }
            }
        }
        return (CommandDispatcher) this.commandDispatcher;
    }

    public final DeviceInfo getDeviceInfo() {
        if (this.deviceInfo instanceof Uninitialized) {
            synchronized (this.deviceInfo) {
                if (this.deviceInfo instanceof Uninitialized) {
                    // DeviceInfo is built from the context alone and depends on no other slot.
                    DeviceInfo deviceInfoInstance = new DeviceInfo((Context) this.componentHolder.context);
                    this.deviceInfo = deviceInfoInstance;
                }
            }
        }
        return (DeviceInfo) this.deviceInfo;
    }
}
