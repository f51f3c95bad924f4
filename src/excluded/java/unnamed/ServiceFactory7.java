/*
 * Builds one object of an app-wide service graph per call, picked by the kind byte fixed at
 * construction. invoke switches on kind, and each branch reads the Android context and other
 * services from the container, calling getValue() on its fields. It wires them into a freshly
 * constructed object and returns it, so a branch may pull on other graph nodes before building its
 * own. The container must be assigned before the first invoke, or any branch throws
 * NullPointerException. Cases 0 through 28 are explicit, and every other byte value, negatives
 * included, falls to the default branch.
 */
package unnamed;

import android.content.Context;
import android.util.LruCache;

import java.util.ArrayList;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

public final class ServiceFactory7
        implements Function0 {
    /**
     * Chooses the branch of invoke; it is fixed for the object's lifetime, so one instance always
     * builds the same kind of service.
     */
    public final byte kind;
    /**
     * Supplies the context and the dependency fields that invoke reads; the constructor does not
     * set it, so it must be assigned before invoke is called.
     */
    public ServiceContainer container;

    public ServiceFactory7(byte paramByte) {
        kind = paramByte;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    Context context = container.context;
                    AppServices services = AppServices.instance;
                    if (services == null) {
                        // double-checked creation of the shared instance
                        synchronized (AppServices.LOCK) {
                            // Re-read under the lock so that two threads racing past the first
                            // null check create only one instance; the thread that loses the race
                            // returns the winner's object.
                            services = AppServices.instance;
                            if (services == null) {
                                // The shared instance is given the application context, not the
                                // caller's context, so a short-lived context such as an Activity
                                // is not held by it.
                                Context applicationContext = context.getApplicationContext();
                                services = new AppServices(applicationContext);
                                AppServices.instance = services;
                            }
                        }
                    }
                    return services;
                }
            case 1:
                {
                    Context context = container.context;
                    Context applicationContext = context.getApplicationContext();
                    // Kind 1 builds an HTTP client from the context and a network state provider
                    // over the application context, wraps it in a RequestExecutor with one
                    // DefaultRequestHandler, and starts the executor before returning it.
                    NetworkClient client = CollectionsJVM.createHttpClient(context, new NetworkStateProvider(applicationContext));
                    RequestConfig config = new RequestConfig();
                    RequestExecutor executor = new RequestExecutor(config, client, 1);
                    executor.addHandler(new DefaultRequestHandler());
                    executor.start();
                    return executor;
                }
            case 2:
                {
                    // Kind 2 does not build its own executor; it takes the one from the container
                    // and layers a response cache over it.
                    RequestExecutor executor = (RequestExecutor) container.requestExecutor.getValue();
                    ResponseCache cache = new ResponseCache();
                    // The cache holds at most 32 entries; LruCache evicts the least recently used
                    // entry when a 33rd is added.
                    cache.entries = new LruCache<>(32);
                    Logger6.mark();
                    CachingExecutor cachingExecutor = new CachingExecutor(executor, cache);
                    cachingExecutor.mode = 0;
                    // The dispatcher starts with its own newly allocated, empty queue list.
                    ArrayList list = new ArrayList<>();
                    RequestDispatcher dispatcher = new RequestDispatcher();
                    dispatcher.executor = cachingExecutor;
                    dispatcher.queue = list;
                    Logger6.mark();
                    return dispatcher;
                }
            case 3:
                {
                    // Kind 3 wraps the serializer from the container in a new SerializerBinding of
                    // variant 1.
                    AbstractJsonSerializer serializer = (AbstractJsonSerializer) container.serializer.getValue();
                    SerializerBinding binding = new SerializerBinding((byte) 1);
                    binding.serializer = serializer;
                    Logger6.mark();
                    return binding;
                }
            case 4:
                {
                    SerializerBinding binding = (SerializerBinding) container.serializerBinding.getValue();
                    BindingHolder holder = new BindingHolder();
                    holder.binding = binding;
                    Logger6.mark();
                    return holder;
                }
            case 5:
                {
                    // Kind 5 exposes only the database of the AppServices object, which it reaches
                    // through the container's appServices field.
                    AppDatabase database = ((AppServices) container.appServices.getValue()).database;
                    DatabaseHolder holder = new DatabaseHolder();
                    holder.database = database;
                    Logger6.mark();
                    return holder;
                }
            case 6:
                {
                    // Kind 6 resolves its seven dependencies in this order before constructing the
                    // collector, so a failure while building any of them throws before a
                    // DiagnosticsCollector exists.
                    SettingsStorage settingsStorage = (SettingsStorage) container.settingsStorage.getValue();
                    SessionTracker sessionTracker = (SessionTracker) container.sessionTracker.getValue();
                    EventJournal eventJournal = (EventJournal) container.eventJournal.getValue();
                    ErrorReporter errorReporter = (ErrorReporter) container.errorReporter.getValue();
                    DeviceInfoProvider deviceInfo = (DeviceInfoProvider) container.deviceInfo.getValue();
                    ConnectivityInfo connectivityInfo = (ConnectivityInfo) container.connectivityInfo.getValue();
                    EnvironmentInfo environmentInfo = (EnvironmentInfo) container.environmentInfo.getValue();
                    DiagnosticsCollector collector = new DiagnosticsCollector();
                    collector.settingsStorage = settingsStorage;
                    collector.sessionTracker = sessionTracker;
                    collector.eventJournal = eventJournal;
                    collector.errorReporter = errorReporter;
                    collector.deviceInfo = deviceInfo;
                    collector.connectivityInfo = connectivityInfo;
                    collector.environmentInfo = environmentInfo;
                    Logger6.mark();
                    return collector;
                }
            case 7:
                {
                    Context context = container.context;
                    SyncScheduler scheduler = (SyncScheduler) container.syncScheduler.getValue();
                    DatabaseHolder databaseHolder = (DatabaseHolder) container.databaseHolder.getValue();
                    // Unlike kind 1, this network state provider gets the container context as it
                    // is, not its application context.
                    NetworkStateProvider networkState = new NetworkStateProvider(context);
                    RequestExecutor executor = (RequestExecutor) container.requestExecutor.getValue();
                    SyncManager syncManager = new SyncManager();
                    syncManager.context = context;
                    syncManager.scheduler = scheduler;
                    syncManager.databaseHolder = databaseHolder;
                    syncManager.networkState = networkState;
                    syncManager.executor = executor;
                    Logger6.mark();
                    return syncManager;
                }
            case 8:
                {
                    Context context = container.context;
                    // Kind 8 builds all three system helpers from the same context and groups them
                    // in one SystemServices object.
                    MediaAdapter mediaAdapter = new MediaAdapter(context);
                    ContentResolverHolder contentResolverHolder = new ContentResolverHolder(context);
                    SystemActionsProvider actionsProvider = new SystemActionsProvider(context);
                    SystemServices systemServices = new SystemServices();
                    systemServices.mediaAdapter = mediaAdapter;
                    systemServices.contentResolverHolder = contentResolverHolder;
                    systemServices.actionsProvider = actionsProvider;
                    Logger6.mark();
                    return systemServices;
                }
            case 9:
                {
                    Context context = container.context;
                    // Kind 9 only wraps the context; kind 10 reads a ContextHolder2 from the
                    // container and stores it beside the raw context.
                    ContextHolder2 contextHolder = new ContextHolder2();
                    contextHolder.context = context;
                    Logger6.mark();
                    return contextHolder;
                }
            case 10:
                {
                    Context context = container.context;
                    ContextHolder2 contextHolder = (ContextHolder2) container.contextHolder.getValue();
                    StorageManager storageManager = new StorageManager();
                    storageManager.context = context;
                    storageManager.contextHolder = contextHolder;
                    Logger6.mark();
                    return storageManager;
                }
            case 11:
                {
                    AbstractJsonSerializer serializer = (AbstractJsonSerializer) container.serializer.getValue();
                    // Kind 11 builds a JsonCache on the same serializer field that kind 3 uses,
                    // while kind 26 reads secondarySerializer instead.
                    JsonCache jsonCache = new JsonCache();
                    jsonCache.serializer = serializer;
                    Logger6.mark();
                    return jsonCache;
                }
            case 12:
                {
                    // Kind 12 assembles the report pipeline from four container dependencies,
                    // reading them in this order.
                    ReportQueue queue = (ReportQueue) container.reportQueue.getValue();
                    ReportUploader uploader = (ReportUploader) container.reportUploader.getValue();
                    ReportFilter filter = (ReportFilter) container.reportFilter.getValue();
                    ReportStore store = (ReportStore) container.reportStore.getValue();
                    ReportPipeline pipeline = new ReportPipeline();
                    pipeline.queue = queue;
                    pipeline.uploader = uploader;
                    pipeline.filter = filter;
                    pipeline.store = store;
                    Logger6.mark();
                    return pipeline;
                }
            case 13:
                {
                    DiagnosticsCollector collector = (DiagnosticsCollector) container.diagnosticsCollector.getValue();
                    SyncManager syncManager = (SyncManager) container.syncManager.getValue();
                    ReportPipeline pipeline = (ReportPipeline) container.reportPipeline.getValue();
                    ContextElement element = CoroutineContexts.DEFAULT;
                    // The service is given a coroutine context for DispatcherKind.BACKGROUND and
                    // its own new LockGuard, so no two DiagnosticsService objects built here share
                    // a lock.
                    CoroutineContext context = CoroutineContexts.withDispatcher(DispatcherKind.BACKGROUND);
                    DiagnosticsService service = new DiagnosticsService();
                    service.collector = collector;
                    service.syncManager = syncManager;
                    service.pipeline = pipeline;
                    service.coroutineContext = context;
                    service.lock = new LockGuard();
                    Logger6.mark();
                    return service;
                }
            case 14:
                {
                    NetworkMonitor monitor = (NetworkMonitor) container.networkMonitor.getValue();
                    ConnectionWatcher watcher = new ConnectionWatcher();
                    watcher.monitor = monitor;
                    Logger6.mark();
                    return watcher;
                }
            case 15:
                {
                    DiagnosticsCollector collector = (DiagnosticsCollector) container.diagnosticsCollector.getValue();
                    SyncManager syncManager = (SyncManager) container.syncManager.getValue();
                    ReportUploader uploader = (ReportUploader) container.reportUploader.getValue();
                    JsonCache jsonCache = (JsonCache) container.jsonCache.getValue();
                    StorageManager storageManager = (StorageManager) container.storageManager.getValue();
                    ContextElement element = CoroutineContexts.DEFAULT;
                    // Kind 15 gets the same kind of background context as kind 13 but no
                    // LockGuard, and reads five dependencies, including the report uploader and
                    // the JSON cache.
                    CoroutineContext context = CoroutineContexts.withDispatcher(DispatcherKind.BACKGROUND);
                    UploadService service = new UploadService();
                    service.collector = collector;
                    service.syncManager = syncManager;
                    service.uploader = uploader;
                    service.jsonCache = jsonCache;
                    service.storageManager = storageManager;
                    service.coroutineContext = context;
                    Logger6.mark();
                    return service;
                }
            case 16:
                {
                    // Kinds 16 to 25 and kind 27 each wrap one object read from the container in a
                    // new holder with a single field; kinds 17 and 19 to 22 all read
                    // diagnosticsService, and kinds 23 to 25 read connectionWatcher.
                    UploadService service = (UploadService) container.uploadService.getValue();
                    UploadFacade facade = new UploadFacade();
                    facade.service = service;
                    Logger6.mark();
                    return facade;
                }
            case 17:
                {
                    DiagnosticsService service = (DiagnosticsService) container.diagnosticsService.getValue();
                    DiagnosticsFacade facade = new DiagnosticsFacade();
                    facade.service = service;
                    Logger6.mark();
                    return facade;
                }
            case 18:
                {
                    ConnectivityMonitor monitor = (ConnectivityMonitor) container.connectivityMonitor.getValue();
                    // Kind 18 builds the ConnectivityInfo type that kind 6 reads through the
                    // container's connectivityInfo field.
                    ConnectivityInfo info = new ConnectivityInfo();
                    info.monitor = monitor;
                    Logger6.mark();
                    return info;
                }
            case 19:
                {
                    DiagnosticsService service = (DiagnosticsService) container.diagnosticsService.getValue();
                    DiagnosticsBridge bridge = new DiagnosticsBridge();
                    bridge.service = service;
                    Logger6.mark();
                    return bridge;
                }
            case 20:
                {
                    DiagnosticsService service = (DiagnosticsService) container.diagnosticsService.getValue();
                    DiagnosticsGateway gateway = new DiagnosticsGateway();
                    gateway.service = service;
                    Logger6.mark();
                    return gateway;
                }
            case 21:
                {
                    DiagnosticsService service = (DiagnosticsService) container.diagnosticsService.getValue();
                    DiagnosticsEntry entry = new DiagnosticsEntry();
                    entry.service = service;
                    Logger6.mark();
                    return entry;
                }
            case 22:
                {
                    DiagnosticsService service = (DiagnosticsService) container.diagnosticsService.getValue();
                    DiagnosticsAccess access = new DiagnosticsAccess();
                    access.service = service;
                    Logger6.mark();
                    return access;
                }
            case 23:
                {
                    ConnectionWatcher watcher = (ConnectionWatcher) container.connectionWatcher.getValue();
                    ConnectionFacade facade = new ConnectionFacade();
                    facade.watcher = watcher;
                    Logger6.mark();
                    return facade;
                }
            case 24:
                {
                    ConnectionWatcher watcher = (ConnectionWatcher) container.connectionWatcher.getValue();
                    ConnectionBridge bridge = new ConnectionBridge();
                    bridge.watcher = watcher;
                    Logger6.mark();
                    return bridge;
                }
            case 25:
                {
                    ConnectionWatcher watcher = (ConnectionWatcher) container.connectionWatcher.getValue();
                    ConnectionGateway gateway = new ConnectionGateway();
                    gateway.watcher = watcher;
                    Logger6.mark();
                    return gateway;
                }
            case 26:
                {
                    Context context = container.context;
                    AbstractJsonSerializer serializer = (AbstractJsonSerializer) container.secondarySerializer.getValue();
                    JsonPreferences preferences = new JsonPreferences();
                    preferences.context = context;
                    preferences.serializer = serializer;
                    Logger6.mark();
                    return preferences;
                }
            case 27:
                {
                    EventSink sink = (EventSink) container.eventSink.getValue();
                    EventSinkFacade facade = new EventSinkFacade();
                    facade.sink = sink;
                    Logger6.mark();
                    return facade;
                }
            case 28:
                {
                    // Kind 28 builds the ReportUploader type that kinds 12 and 15 read through the
                    // container's reportUploader field.
                    UploadTransport transport = (UploadTransport) container.uploadTransport.getValue();
                    ReportUploader uploader = new ReportUploader();
                    uploader.transport = transport;
                    Logger6.mark();
                    return uploader;
                }
            default:
                {
                    // The default branch builds the SettingsStorage type that kind 6 reads, from
                    // the context and a settings source taken from the container.
                    Context context = container.context;
                    SettingsSource source = (SettingsSource) container.settingsSource.getValue();
                    SettingsStorage storage = new SettingsStorage();
                    storage.context = context;
                    storage.source = source;
                    Logger6.mark();
                    return storage;
                }
        }
    }

}
