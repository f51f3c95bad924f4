/*
 * Builds one application object on demand, chosen by the byte `type` that is fixed when the
 * provider is constructed, and wires it from the shared AppComponent held in `component`. The
 * `invoke()` switch has a branch for each type from 0 to 28 plus a default branch, and each call
 * returns newly constructed objects. Dependencies are either read directly from the component or
 * pulled through its lazy holders with `getValue()`. That means building one object can force
 * other component-level values to be created first. The caller must assign `component` after
 * construction and before calling `invoke()`.
 */
package unnamed;

import android.content.Context;
import android.os.Vibrator;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;

/**
 * Acts as a no-argument function whose result type is Object, so callers receive the built object
 * untyped and must cast it to the type that matches the chosen `type` value.
 */
public final class DependencyProvider2 implements Function0 {
    /**
     * Public and mutable, and not set by the constructor. It must hold the component before
     * `invoke()` runs: most branches dereference it at once and would throw NullPointerException
     * on null. Branches 10 and 11 only store the reference, so null would pass through to the
     * built object there.
     */
    public AppComponent component;
    /**
     * Branch selector, fixed for the provider's lifetime. Each value from 0 to 28 has its own
     * branch; any other byte, including negative ones, falls to the default branch.
     */
    public final byte type;

    /**
     * Only the selector is taken here; the component is attached afterwards through the public
     * field, so an instance is usable only once both steps are done.
     */
    public DependencyProvider2(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // Both fields are read once into locals, so every step of the chosen branch works against
        // the same component reference even if the field is reassigned while the branch runs.
        byte type = this.type;
        AppComponent component = this.component;
        // Each case builds its object and its helpers, assigns their fields, and returns it.
        // Nothing is cached here, so two calls with the same type give two separate object graphs.
        switch (type) {
            case 0:
                {
                    // Builds the cache root from the application cache directory. The context is
                    // reached through the lazily held ContextHolder rather than
                    // `component.context`, so this line also forces that holder into existence.
                    String absolutePath = ((ContextHolder) component.contextHolder.getValue()).context.getCacheDir().getAbsolutePath();
                    DefaultPathProvider pathProvider = new DefaultPathProvider();
                    Resolver resolver = component.resolver();
                    // The resolver is not handed to the cache manager directly; it goes through a
                    // ResolverHolder variant 1 that wraps it.
                    ResolverHolder resolverHolder = new ResolverHolder((byte) 1);
                    resolverHolder.resolver = resolver;
                    Logger6.onCreated();
                    DefaultSerializer serializer = new DefaultSerializer((byte) 1);
                    TimeoutConfig timeoutConfig = TimeoutConfig.DEFAULT_CONFIG;
                    // The constructor receives the cache directory path, path provider, resolver
                    // wrapper, serializer variant 1 and the shared default timeout config, in that
                    // argument order.
                    CacheManager cacheManager = new CacheManager(absolutePath, pathProvider, resolverHolder, serializer, timeoutConfig);
                    // Reading the static field triggers class initialization
                    Object defaultErrorHandler = CacheErrorHandler.DEFAULT;
                    ErrorReporter errorReporter = component.errorReporter();
                    CacheErrorHandler errorHandler = new CacheErrorHandler();
                    errorHandler.errorReporter = errorReporter;
                    Logger6.onCreated();
                    // The error handler is attached after construction and before the return, so
                    // callers never receive a cache manager without one. Its reporter comes from
                    // the component.
                    cacheManager.errorHandler = errorHandler;
                    return cacheManager;
                }
            case 1:
                {
                    ModelHolder modelHolder = component.modelHolder;
                    // The loader reads responses with the ResponseReader variant 4, while the
                    // keyboard registry in branch 20 uses variant 2. The byte tag picks the
                    // reader's behaviour, so the two are not interchangeable.
                    ResponseReader responseReader = new ResponseReader((byte) 4);
                    KeyboardThemeRegistryLoader loader = new KeyboardThemeRegistryLoader();
                    loader.modelHolder = modelHolder;
                    loader.responseReader = responseReader;
                    Logger6.onCreated();
                    return loader;
                }
            case 2:
                {
                    ErrorReporter errorReporter = component.errorReporter();
                    SettingsCache settingsCache = component.settingsCache();
                    // Three of the five navigation dependencies come through lazy holders.
                    // Building the navigation state therefore also forces the player state, player
                    // listener and settings state, if they do not exist yet.
                    PlayerState playerState = (PlayerState) component.playerState.getValue();
                    PlayerEventListener playerListener = (PlayerEventListener) component.playerListener.getValue();
                    SettingsState2 settingsState = (SettingsState2) component.settingsState.getValue();
                    NavigationState3 navigationState = new NavigationState3();
                    navigationState.errorReporter = errorReporter;
                    navigationState.settingsCache = settingsCache;
                    navigationState.playerState = playerState;
                    navigationState.playerListener = playerListener;
                    navigationState.settingsState = settingsState;
                    Logger6.onCreated();
                    return navigationState;
                }
            case 3:
                {
                    // Wraps whatever SearchConfig the component supplies; this branch does not
                    // build a SearchConfig of its own.
                    SearchConfig searchConfig = component.searchConfig();
                    SearchConfigHolder searchConfigHolder = new SearchConfigHolder();
                    searchConfigHolder.searchConfig = searchConfig;
                    Logger6.onCreated();
                    return searchConfigHolder;
                }
            case 4:
                {
                    Context context = component.context;
                    // Holds the raw component context as given, with no conversion to the
                    // application context, unlike branches 17 and 22.
                    ContextHolder contextHolder = new ContextHolder();
                    contextHolder.context = context;
                    Logger6.onCreated();
                    return contextHolder;
                }
            case 5:
                {
                    Context context = component.context;
                    ErrorReporter errorReporter = component.errorReporter();
                    SearchConfig searchConfig = component.searchConfig();
                    // Theme source and boolean supplier are resolved eagerly through their lazy
                    // holders before the storage provider is assembled.
                    ThemeSource themeSource = (ThemeSource) component.themeSource.getValue();
                    BooleanSupplierCompat booleanSupplier = (BooleanSupplierCompat) component.booleanSupplier.getValue();
                    StorageProvider storageProvider = new StorageProvider();
                    storageProvider.context = context;
                    storageProvider.errorReporter = errorReporter;
                    storageProvider.searchConfig = searchConfig;
                    storageProvider.themeSource = themeSource;
                    storageProvider.booleanSupplier = booleanSupplier;
                    Logger6.onCreated();
                    return storageProvider;
                }
            case 6:
                {
                    Context context = component.context;
                    // Minimal branch: the file lister only needs the component context.
                    FileLister fileLister = new FileLister();
                    fileLister.context = context;
                    Logger6.onCreated();
                    return fileLister;
                }
            case 7:
                {
                    // This cache manager is the same instance that receives the callback bundle at
                    // the end of this branch. The SearchConfig built here and the cache manager
                    // end up referring to each other through those callbacks.
                    CacheManager cacheManager = (CacheManager) component.cacheManager.getValue();
                    LocaleSource localeSource = new LocaleSource((byte) 26);
                    EmptyProvider2 emptyProvider = new EmptyProvider2((byte) 26);
                    KeyHit keyHit = new KeyHit();
                    // Variant 22 feeds the key-hit lazy, while variant 23 feeds the items
                    // controller's model lazy below. The tag selects which value each lazy
                    // produces.
                    ModelSwitchSupplier supplier = new ModelSwitchSupplier((byte) 22);
                    // Every lazy built in this branch uses the NONE mode, which does no
                    // synchronization. Each lazy must first be read from a single thread, or its
                    // initializer may run more than once.
                    kotlin.LazyThreadSafetyMode lazyMode = kotlin.LazyThreadSafetyMode.NONE;
                    keyHit.lazyValue = LazyFactory.create(lazyMode, supplier);
                    // The key-hit object starts enabled; its lazy value is only computed on first
                    // access.
                    keyHit.enabled = true;
                    Logger6.onCreated();
                    SettingsCache settingsCache = component.settingsCache();
                    ErrorReporter errorReporter = component.errorReporter();
                    AccountHolder accountHolder = (AccountHolder) component.accountHolder.getValue();
                    // MultiTypeHolder variant 0 keeps its own settings cache and error reporter,
                    // fetched from the component separately from the ones given to the sync
                    // controller below.
                    MultiTypeHolder multiTypeHolder = new MultiTypeHolder((byte) 0);
                    multiTypeHolder.settingsCache = settingsCache;
                    multiTypeHolder.errorReporter = errorReporter;
                    Logger6.onCreated();
                    // Settings cache and error reporter are requested from the component again for
                    // the sync controller. Whether these are the same instances as above depends
                    // on the component.
                    SettingsCache syncSettingsCache = component.settingsCache();
                    ErrorReporter syncErrorReporter = component.errorReporter();
                    Context context = component.context;
                    // The delegate wrapper (variant 2) and the app context provider both take the
                    // raw component context, while the ContextHolder is taken from the component's
                    // lazy.
                    FunctionDelegateWrapper delegateWrapper = new FunctionDelegateWrapper((byte) 2);
                    delegateWrapper.context = context;
                    Logger6.onCreated();
                    ContextHolder contextHolder = (ContextHolder) component.contextHolder.getValue();
                    AppContextProvider appContextProvider = new AppContextProvider();
                    appContextProvider.context = context;
                    Logger6.onCreated();
                    // Each SettingsCommand keeps a reference to the whole component and is told
                    // apart only by its byte tag. Variant 7 is the sync controller's command.
                    SettingsCommand syncCommand = new SettingsCommand((byte) 7);
                    syncCommand.component = component;
                    Logger6.onCreated();
                    SyncController syncController = new SyncController();
                    syncController.settingsCache = syncSettingsCache;
                    syncController.errorReporter = syncErrorReporter;
                    syncController.delegateWrapper = delegateWrapper;
                    syncController.contextHolder = contextHolder;
                    syncController.appContextProvider = appContextProvider;
                    syncController.command = syncCommand;
                    // The throttle starts from 0.
                    syncController.throttle = new Throttle(0);
                    // The lazy factory points back at the sync controller that will own the lazy.
                    // This back-reference is why the lazy is created only after the controller
                    // object exists.
                    LazyFactory4 syncFactory = new LazyFactory4((byte) 6);
                    syncFactory.owner = syncController;
                    Logger6.onCreated();
                    syncController.syncLazy = LazyFactory.create(lazyMode, syncFactory);
                    Logger6.onCreated();
                    LazyFactoryFactory itemsLazy = component.itemsLazy;
                    // The items lazy is read here and again for the sync handler below. Both
                    // holders receive whatever value that lazy yields on each read.
                    ItemsHolder itemsHolder = (ItemsHolder) itemsLazy.getValue();
                    ItemsController itemsController = new ItemsController();
                    itemsController.itemsHolder = itemsHolder;
                    itemsController.modelLazy = LazyFactory.create(lazyMode, new ModelSwitchSupplier((byte) 23));
                    // Same back-reference pattern as the sync controller: factory variant 8 points
                    // at the items controller, and the controller stores the lazy built from it.
                    LazyFactory4 itemsFactory = new LazyFactory4((byte) 8);
                    itemsFactory.owner = itemsController;
                    Logger6.onCreated();
                    itemsController.ownerLazy = LazyFactory.create(lazyMode, itemsFactory);
                    Logger6.onCreated();
                    ScopeProvider scopeProvider = component.scopeProvider();
                    // Commands 8 and 9 both go to the sync handler, as its primary and second
                    // command respectively.
                    SettingsCommand itemsCommand = new SettingsCommand((byte) 8);
                    itemsCommand.component = component;
                    Logger6.onCreated();
                    ItemsHolder syncItemsHolder = (ItemsHolder) itemsLazy.getValue();
                    BooleanSupplierCompat secondBooleanSupplier = (BooleanSupplierCompat) component.secondBooleanSupplier.getValue();
                    BooleanSupplierCompat thirdBooleanSupplier = (BooleanSupplierCompat) component.thirdBooleanSupplier.getValue();
                    SettingsCommand handlerCommand = new SettingsCommand((byte) 9);
                    handlerCommand.component = component;
                    Logger6.onCreated();
                    ItemsSyncHandler syncHandler = new ItemsSyncHandler();
                    syncHandler.scopeProvider = scopeProvider;
                    syncHandler.command = itemsCommand;
                    syncHandler.itemsHolder = syncItemsHolder;
                    // The component's second and third boolean suppliers are stored in the
                    // handler's first and second supplier slots; the numbering shifts by one.
                    syncHandler.firstBooleanSupplier = secondBooleanSupplier;
                    syncHandler.secondBooleanSupplier = thirdBooleanSupplier;
                    syncHandler.secondCommand = handlerCommand;
                    // Starts with an empty map of initial capacity 0, so it grows only as entries
                    // are added.
                    syncHandler.cache = new ArrayMap(0);
                    Logger6.onCreated();
                    // The search configuration built here aggregates every helper created above in
                    // this branch.
                    SearchConfig searchConfig = new SearchConfig((byte) 0);
                    searchConfig.cacheManager = cacheManager;
                    searchConfig.localeSource = localeSource;
                    searchConfig.emptyProvider = emptyProvider;
                    searchConfig.keyHit = keyHit;
                    searchConfig.multiTypeHolder = multiTypeHolder;
                    searchConfig.syncController = syncController;
                    searchConfig.itemsController = itemsController;
                    searchConfig.syncHandler = syncHandler;
                    // Two separate lock objects, so code guarding one lock does not block code
                    // guarding the other.
                    searchConfig.firstLock = new Object();
                    searchConfig.secondLock = new Object();
                    // Pending entries start as an empty map with initial capacity 0.
                    searchConfig.pending = new ArrayMap(0);
                    // Each reference is bound to this SearchConfig and records a method name, a
                    // JVM signature and an arity. The arity must match the signature's parameter
                    // count: handleSyncError(ILjava/lang/Throwable;)V takes an int and a Throwable
                    // and returns void, so the arity is 2.
                    FunctionReference2 onSyncError = new FunctionReference2(2, searchConfig, SearchConfig.class, "handleSyncError", "handleSyncError(ILjava/lang/Throwable;)V",
                            0, (byte) 25);
                    FunctionReference2 onSyncResult = new FunctionReference2(2, searchConfig, SearchConfig.class, "handleSyncResult", "handleSyncResult(ILjava/util/List;)V", 0,
                            (byte) 26);
                    // The unpack error handler takes only a Throwable, hence arity 1 and a
                    // FunctionReference1 instead of the two-argument class.
                    FunctionReference1 onUnpackError = new FunctionReference1(1, searchConfig, SearchConfig.class, "handleUnpackError",
                            "handleUnpackError(Ljava/lang/Throwable;)V", 0, (byte) 12);
                    FunctionReference2 onDownloadError = new FunctionReference2(2, searchConfig, SearchConfig.class, "handleDownloadError",
                            "handleDownloadError(Lru/yandex/mt/file_repository/FileComponent;Ljava/lang/Throwable;)V",
                            0, (byte) 27);
                    FunctionReference2 onRemoveError = new FunctionReference2(2, searchConfig, SearchConfig.class, "handleRemoveError",
                            "handleRemoveError(Lru/yandex/mt/file_repository/FilePackage;Ljava/lang/Throwable;)V", 0,
                            (byte) 28);
                    FunctionReference1 onRemoveResult = new FunctionReference1(1, searchConfig, SearchConfig.class, "handleRemoveResult",
                            "handleRemoveResult(Lru/yandex/mt/file_repository/FilePackage;)V", 0, (byte) 13);
                    // The install error handler has three parameters (an int, a file package and a
                    // Throwable), so it is built as a FunctionReference3 with arity 3. The same
                    // holds for the install progress handler below, whose parameters are int,
                    // package and int.
                    FunctionReference3 onInstallError = new FunctionReference3(3, searchConfig, SearchConfig.class, "handleInstallError",
                            "handleInstallError(ILru/yandex/mt/file_repository/FilePackage;Ljava/lang/Throwable;)V", 0,
                            (byte) 4);
                    FunctionReference2 onInstallResult = new FunctionReference2(2, searchConfig, SearchConfig.class, "handleInstallResult",
                            "handleInstallResult(ILru/yandex/mt/file_repository/FilePackage;)V", 0, (byte) 29);
                    FunctionReference3 onInstallProgress = new FunctionReference3(3, searchConfig, SearchConfig.class, "handleInstallProgress",
                            "handleInstallProgress(ILru/yandex/mt/file_repository/FilePackage;I)V", 0, (byte) 5);
                    // The callback bundle carries the shared key-hit object and nine bound
                    // references, one for each sync, unpack, download, remove and install outcome,
                    // so the cache manager can report back into this SearchConfig.
                    SyncCallbacks callbacks = new SyncCallbacks();
                    callbacks.keyHit = keyHit;
                    callbacks.onSyncError = onSyncError;
                    callbacks.onSyncResult = onSyncResult;
                    callbacks.onUnpackError = onUnpackError;
                    callbacks.onDownloadError = onDownloadError;
                    callbacks.onRemoveError = onRemoveError;
                    callbacks.onRemoveResult = onRemoveResult;
                    callbacks.onInstallError = onInstallError;
                    callbacks.onInstallResult = onInstallResult;
                    callbacks.onInstallProgress = onInstallProgress;
                    Logger6.onCreated();
                    // Callbacks, listener list and initial state (variant 0) are all set before
                    // registration. The list starts empty.
                    searchConfig.callbacks = callbacks;
                    searchConfig.listeners = new ArrayList<>();
                    searchConfig.state = new SearchConfigState((byte) 0);
                    // Registration comes last. By the time the cache manager can invoke any
                    // callback, the SearchConfig those callbacks are bound to already has its
                    // locks, pending map, listeners and state in place.
                    cacheManager.registerCallbacks(callbacks);
                    Logger6.onCreated();
                    return searchConfig;
                }
            case 8:
                {
                    SearchConfig searchConfig = component.searchConfig();
                    // The primary command is the component's existing settingsCommand field, not a
                    // newly built one; only the secondary command (variant 19) is created here.
                    SettingsCommand settingsCommand = component.settingsCommand;
                    SettingsCommand command = new SettingsCommand((byte) 19);
                    command.component = component;
                    Logger6.onCreated();
                    SearchStateHolder searchStateHolder = new SearchStateHolder();
                    searchStateHolder.searchConfig = searchConfig;
                    // The search arguments are assembled before being attached, so the state
                    // holder is never seen with a partly filled SearchArgs.
                    SearchArgs searchArgs = new SearchArgs();
                    searchArgs.primaryCommand = settingsCommand;
                    searchArgs.secondaryCommand = command;
                    Logger6.onCreated();
                    searchStateHolder.searchArgs = searchArgs;
                    Logger6.onCreated();
                    return searchStateHolder;
                }
            case 9:
                {
                    // ClickListener variant 3 and ComponentHolder variant 0; branch 11 builds a
                    // ComponentHolder with variant 1 instead.
                    ClickListener clickListener = new ClickListener((byte) 3);
                    ComponentHolder componentHolder = new ComponentHolder((byte) 0);
                    componentHolder.component = component;
                    Logger6.onCreated();
                    // Four commands, tagged 12 to 15, go into the selection holder's four command
                    // slots in order.
                    SettingsCommand command = new SettingsCommand((byte) 12);
                    command.component = component;
                    Logger6.onCreated();
                    SettingsCommand command2 = new SettingsCommand((byte) 13);
                    command2.component = component;
                    Logger6.onCreated();
                    SettingsCommand command3 = new SettingsCommand((byte) 14);
                    command3.component = component;
                    Logger6.onCreated();
                    SettingsCommand command4 = new SettingsCommand((byte) 15);
                    command4.component = component;
                    Logger6.onCreated();
                    ServiceRegistry services = component.services();
                    SelectionHolder selectionHolder = new SelectionHolder();
                    selectionHolder.clickListener = clickListener;
                    selectionHolder.componentHolder = componentHolder;
                    selectionHolder.command = command;
                    selectionHolder.command2 = command2;
                    selectionHolder.command3 = command3;
                    selectionHolder.command4 = command4;
                    selectionHolder.services = services;
                    // Each SelectionLazy (variants 0 to 3) points back at the holder and becomes
                    // the initializer of one of its four lazies. All holder fields are already
                    // assigned at this point, so the lazies see a complete holder when they run.
                    SelectionLazy selectionLazy = new SelectionLazy((byte) 0);
                    selectionLazy.holder = selectionHolder;
                    Logger6.onCreated();
                    // NONE mode: the four lazies are unsynchronized and must first be read from
                    // one thread.
                    kotlin.LazyThreadSafetyMode lazyMode = kotlin.LazyThreadSafetyMode.NONE;
                    selectionHolder.lazyOne = LazyFactory.create(lazyMode, selectionLazy);
                    SelectionLazy selectionLazy2 = new SelectionLazy((byte) 1);
                    selectionLazy2.holder = selectionHolder;
                    Logger6.onCreated();
                    selectionHolder.lazyTwo = LazyFactory.create(lazyMode, selectionLazy2);
                    SelectionLazy selectionLazy3 = new SelectionLazy((byte) 2);
                    selectionLazy3.holder = selectionHolder;
                    Logger6.onCreated();
                    selectionHolder.lazyThree = LazyFactory.create(lazyMode, selectionLazy3);
                    SelectionLazy selectionLazy4 = new SelectionLazy((byte) 3);
                    selectionLazy4.holder = selectionHolder;
                    Logger6.onCreated();
                    selectionHolder.lazyFour = LazyFactory.create(lazyMode, selectionLazy4);
                    Logger6.onCreated();
                    return selectionHolder;
                }
            case 10:
                {
                    // Returns a single command, tagged 18, bound to the component.
                    SettingsCommand command = new SettingsCommand((byte) 18);
                    command.component = component;
                    Logger6.onCreated();
                    return command;
                }
            case 11:
                {
                    // Only stores the component reference, so this branch works even before the
                    // component is fully set up.
                    ComponentHolder componentHolder = new ComponentHolder((byte) 1);
                    componentHolder.component = component;
                    Logger6.onCreated();
                    return componentHolder;
                }
            case 12:
                {
                    // Registry loader, registry and theme updater come from lazy holders and may
                    // be created on demand here. Theme settings is a plain field on the component.
                    KeyboardThemeRegistryLoader registryLoader = (KeyboardThemeRegistryLoader) component.keyboardThemeRegistryLoader.getValue();
                    KeyboardRegistry registry = (KeyboardRegistry) component.keyboardRegistry.getValue();
                    ThemeUpdater themeUpdater = (ThemeUpdater) component.themeUpdater.getValue();
                    ThemeSettings themeSettings = component.themeSettings;
                    DependencyHolder2 dependencyHolder = new DependencyHolder2();
                    dependencyHolder.registryLoader = registryLoader;
                    dependencyHolder.registry = registry;
                    dependencyHolder.themeUpdater = themeUpdater;
                    dependencyHolder.themeSettings = themeSettings;
                    Logger6.onCreated();
                    return dependencyHolder;
                }
            case 13:
                {
                    // Reading the static field triggers class initialization
                    Object emptyStore = StoreHolder.EMPTY;
                    Context context = component.context;
                    // The IO dispatcher is kept both on the holder and in the context that the
                    // store runs on.
                    IoDispatcher ioDispatcher = component.ioDispatcher;
                    AppScope appScope = component.appScope;
                    DataStorePolicy policy = component.dataStorePolicy();
                    DataStoreOptions options = component.dataStoreOptions();
                    StoreHolder storeHolder = new StoreHolder();
                    storeHolder.ioDispatcher = ioDispatcher;
                    // The child scope is created and stored on the holder inside the argument
                    // list, before the factory call runs. The same scope, combined with the IO
                    // dispatcher, becomes the store's coroutine context. The store is named "etag"
                    // and then decorated with the component's options and the application context.
                    storeHolder.store = DataStores.withContext(DataStores.withOptions(DataStoreFactory.create("etag", policy, null,
                            ContextUtils.combine(storeHolder.scope = ScopeUtils.childScope(appScope), ioDispatcher), 4), options),
                            context.getApplicationContext());
                    Logger6.onCreated();
                    return storeHolder;
                }
            case 14:
                {
                    // Reading the static field triggers class initialization
                    Object emptyIdentity = IdentityManager.EMPTY;
                    // Four commands, tagged 22 to 25, go into the identity manager's command slots
                    // in order.
                    SettingsCommand command = new SettingsCommand((byte) 22);
                    command.component = component;
                    Logger6.onCreated();
                    SettingsCommand command2 = new SettingsCommand((byte) 23);
                    command2.component = component;
                    Logger6.onCreated();
                    SettingsCommand command3 = new SettingsCommand((byte) 24);
                    command3.component = component;
                    Logger6.onCreated();
                    SettingsCommand command4 = new SettingsCommand((byte) 25);
                    command4.component = component;
                    Logger6.onCreated();
                    IdentityManager identityManager = new IdentityManager();
                    // The timestamp starts at -1, not 0; this is the value the manager holds until
                    // its own code changes it.
                    identityManager.timestamp = -1L;
                    identityManager.command = command;
                    identityManager.command2 = command2;
                    identityManager.command3 = command3;
                    identityManager.command4 = command4;
                    Logger6.onCreated();
                    return identityManager;
                }
            case 15:
                {
                    Context context = component.context;
                    // Haptic settings come from the component's service registry.
                    HapticSettings hapticSettings = component.services().hapticSettings;
                    VibrationController vibrationController = new VibrationController();
                    vibrationController.hapticSettings = hapticSettings;
                    SystemServiceSupplier serviceSupplier = new SystemServiceSupplier((byte) 20);
                    serviceSupplier.context = context;
                    Logger6.onCreated();
                    // The vibrator is reachable in two ways: lazily through the system service
                    // supplier variant 20, with NONE mode and so unsynchronized, and eagerly
                    // through the field below.
                    vibrationController.serviceLazy = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, serviceSupplier);
                    // Looked up by the service name "vibrator". The Android framework returns null
                    // when the service is unavailable, so this field may be null on such devices.
                    vibrationController.vibrator = (Vibrator) context.getSystemService("vibrator");
                    Logger6.onCreated();
                    return vibrationController;
                }
            case 16:
                {
                    ErrorReporter errorReporter = component.errorReporter();
                    ErrorReporterHolder errorReporterHolder = new ErrorReporterHolder();
                    errorReporterHolder.errorReporter = errorReporter;
                    Logger6.onCreated();
                    return errorReporterHolder;
                }
            case 17:
                {
                    Context context = component.context;
                    NetworkClient networkClient = new NetworkClient();
                    // Stores the application context, whose lifetime is the process, rather than
                    // the component context object itself.
                    networkClient.context = context.getApplicationContext();
                    Logger6.onCreated();
                    return networkClient;
                }
            case 18:
                {
                    Context context = component.context;
                    // Keeps the component context exactly as given.
                    ContextProvider contextProvider = new ContextProvider();
                    contextProvider.context = context;
                    Logger6.onCreated();
                    return contextProvider;
                }
            case 19:
                {
                    SettingsCommand command = new SettingsCommand((byte) 26);
                    command.component = component;
                    Logger6.onCreated();
                    SettingsCommand command2 = new SettingsCommand((byte) 27);
                    command2.component = component;
                    Logger6.onCreated();
                    // Two MTState1 objects (variants 0 and 1) each hold the component, and the
                    // location flow is resolved through its lazy before assembly.
                    MTState1 firstState = new MTState1((byte) 0);
                    firstState.component = component;
                    Logger6.onCreated();
                    ErrorReporter errorReporter = component.errorReporter();
                    LocationFlow locationFlow = (LocationFlow) component.locationFlow.getValue();
                    MTState1 secondState = new MTState1((byte) 1);
                    secondState.component = component;
                    Logger6.onCreated();
                    LocationState locationState = new LocationState();
                    // The commands are crossed: primaryCommand gets the one tagged 27, and
                    // secondaryCommand gets the one tagged 26.
                    locationState.primaryCommand = command2;
                    locationState.secondaryCommand = command;
                    locationState.errorReporter = errorReporter;
                    locationState.firstState = firstState;
                    locationState.secondState = secondState;
                    locationState.locationFlow = locationFlow;
                    Logger6.onCreated();
                    // The returned object is the merger, which wraps the fully built location
                    // state.
                    LocationMerger locationMerger = new LocationMerger();
                    locationMerger.locationState = locationState;
                    Logger6.onCreated();
                    return locationMerger;
                }
            case 20:
                {
                    // The registry uses ResponseReader variant 2. Keyboard source and settings
                    // come through lazy holders, and the model holder is a plain field.
                    ResponseReader responseReader = new ResponseReader((byte) 2);
                    KeyboardSource keyboardSource = (KeyboardSource) component.keyboardSource.getValue();
                    KeyboardSettings keyboardSettings = (KeyboardSettings) component.keyboardSettings.getValue();
                    ModelHolder modelHolder = component.modelHolder;
                    KeyboardRegistry registry = new KeyboardRegistry();
                    registry.keyboardSource = keyboardSource;
                    registry.keyboardSettings = keyboardSettings;
                    registry.modelHolder = modelHolder;
                    registry.responseReader = responseReader;
                    Logger6.onCreated();
                    return registry;
                }
            case 21:
                {
                    Context context = component.context;
                    AppScope appScope = component.appScope;
                    DataStorePolicy policy = component.dataStorePolicy();
                    DataStoreOptions options = component.dataStoreOptions();
                    DevToolsInfoCollector collector = new DevToolsInfoCollector();
                    collector.context = context;
                    LayoutMigrationsStore migrationsStore = new LayoutMigrationsStore();
                    // The migrations store is backed by a data store named
                    // "performed_tablet_layout_migrations". Its migration list comes from a bound
                    // reference to the store's own provideDataStoreMigrations(Context) method,
                    // which has arity 1. The store is tied to the app scope, then decorated with
                    // the options and the context.
                    migrationsStore.store = DataStores.withContext(DataStores.withOptions(DataStoreBuilder.withScope(DataStoreFactory.create("performed_tablet_layout_migrations", policy,
                            new FunctionReferenceAdapter(1, migrationsStore, LayoutMigrationsStore.class, "provideDataStoreMigrations",
                            "provideDataStoreMigrations(Landroid/content/Context;)Ljava/util/List;", 0, (byte) 26),
                            null, 8), appScope, null, null, 14), options), context);
                    Logger6.onCreated();
                    // The migrations store is attached before any lazies are set up, so a
                    // LayoutSupplier that reads it through the collector finds it present.
                    collector.migrationsStore = migrationsStore;
                    // LayoutSupplier variants 0 to 3 each point back at the collector and become
                    // the initializers of lazyOne to lazyFour. Nothing runs until a lazy is read.
                    LayoutSupplier layoutSupplier = new LayoutSupplier((byte) 0);
                    layoutSupplier.collector = collector;
                    Logger6.onCreated();
                    collector.lazyOne = LazyFactory.createSimple(layoutSupplier);
                    LayoutSupplier layoutSupplier2 = new LayoutSupplier((byte) 1);
                    layoutSupplier2.collector = collector;
                    Logger6.onCreated();
                    collector.lazyTwo = LazyFactory.createSimple(layoutSupplier2);
                    Locale locale = LayoutDefaults.LOCALE;
                    LayoutExtras extras = LayoutExtras.INSTANCE;
                    // The default layout is built eagerly, not lazily: the default locale, the
                    // name "qwerty", the shared extras instance and the flag true.
                    collector.defaultLayout = new LayoutSpec(locale, "qwerty", extras, true);
                    LayoutSupplier layoutSupplier3 = new LayoutSupplier((byte) 2);
                    layoutSupplier3.collector = collector;
                    Logger6.onCreated();
                    collector.lazyThree = LazyFactory.createSimple(layoutSupplier3);
                    LayoutSupplier layoutSupplier4 = new LayoutSupplier((byte) 3);
                    layoutSupplier4.collector = collector;
                    Logger6.onCreated();
                    collector.lazyFour = LazyFactory.createSimple(layoutSupplier4);
                    // The fifth lazy uses LayoutFactory variant 29 and has no link to the
                    // collector.
                    collector.lazyFive = LazyFactory.createSimple(new LayoutFactory((byte) 29));
                    // The sixth lazy's supplier, variant 16, gets both the collector and the app
                    // scope.
                    ScopedSupplier scopedSupplier = new ScopedSupplier((byte) 16);
                    scopedSupplier.collector = collector;
                    scopedSupplier.scope = appScope;
                    Logger6.onCreated();
                    collector.lazySix = LazyFactory.createSimple(scopedSupplier);
                    Logger6.onCreated();
                    return collector;
                }
            case 22:
                {
                    Context context = component.context;
                    InputLifecycleLogger logger = new InputLifecycleLogger();
                    // Keeps the application context rather than the component context.
                    logger.context = context.getApplicationContext();
                    Logger6.onCreated();
                    return logger;
                }
            case 23:
                {
                    // The error reporter is fetched twice, once for the logger and once for the
                    // tracker; whether both calls give the same instance depends on the component.
                    ErrorReporter errorReporter = component.errorReporter();
                    ErrorLogger errorLogger = new ErrorLogger();
                    errorLogger.errorReporter = errorReporter;
                    Logger6.onCreated();
                    ErrorReporter trackerErrorReporter = component.errorReporter();
                    ErrorTracker errorTracker = new ErrorTracker();
                    errorTracker.errorReporter = trackerErrorReporter;
                    Logger6.onCreated();
                    // The composite combines the logger as first handler and the tracker as
                    // second, using variant 13 with the flag false.
                    CompositeHandler compositeHandler = new CompositeHandler((byte) 13, false);
                    compositeHandler.first = errorLogger;
                    compositeHandler.second = errorTracker;
                    Logger6.onCreated();
                    ScopeProvider scopeProvider = component.scopeProvider();
                    ScopeTask scopeTask = new ScopeTask((byte) 3);
                    scopeTask.scopeProvider = scopeProvider;
                    Logger6.onCreated();
                    ResponseReader responseReader = new ResponseReader((byte) 3);
                    // Commands 2, 3 and 4 go to the checker bridge as its first, second and third
                    // commands. Command 5 is wrapped in a CommandWrapper, and command 6 belongs to
                    // the task chain.
                    SettingsCommand command = new SettingsCommand((byte) 2);
                    command.component = component;
                    Logger6.onCreated();
                    SettingsCommand command2 = new SettingsCommand((byte) 3);
                    command2.component = component;
                    Logger6.onCreated();
                    SettingsCommand command3 = new SettingsCommand((byte) 4);
                    command3.component = component;
                    Logger6.onCreated();
                    // Two separate HandlerTask objects, both variant 4, target the same composite
                    // handler. One is handed to the bridge directly; the other becomes the chain's
                    // second step.
                    HandlerTask handlerTask = new HandlerTask((byte) 4);
                    handlerTask.target = compositeHandler;
                    Logger6.onCreated();
                    SettingsCommand command4 = new SettingsCommand((byte) 5);
                    command4.component = component;
                    Logger6.onCreated();
                    CommandWrapper commandWrapper = new CommandWrapper();
                    commandWrapper.command = command4;
                    Logger6.onCreated();
                    // HandlerTask variant 5 targets the ResponseReader variant 3 and forms the
                    // chain's first step, ahead of the composite handler step.
                    HandlerTask readerTask = new HandlerTask((byte) 5);
                    readerTask.target = responseReader;
                    Logger6.onCreated();
                    HandlerTask chainHandlerTask = new HandlerTask((byte) 4);
                    chainHandlerTask.target = compositeHandler;
                    Logger6.onCreated();
                    SettingsCommand command5 = new SettingsCommand((byte) 6);
                    command5.component = component;
                    Logger6.onCreated();
                    // TaskChain variant 28 holds the reader step, then the handler step, plus
                    // command 6.
                    TaskChain taskChain = new TaskChain((byte) 28);
                    taskChain.first = readerTask;
                    taskChain.second = chainHandlerTask;
                    taskChain.command = command5;
                    Logger6.onCreated();
                    // The bridge collects all the pieces built in this branch: the three commands,
                    // the scope task, the direct handler task, the wrapped command and the chain.
                    ActiveCheckerBridge checkerBridge = new ActiveCheckerBridge();
                    checkerBridge.firstCommand = command;
                    checkerBridge.secondCommand = command2;
                    checkerBridge.thirdCommand = command3;
                    checkerBridge.scopeTask = scopeTask;
                    checkerBridge.handlerTask = handlerTask;
                    checkerBridge.commandWrapper = commandWrapper;
                    checkerBridge.taskChain = taskChain;
                    Logger6.onCreated();
                    return checkerBridge;
                }
            case 24:
                {
                    Context context = component.context;
                    // The locator holder takes the raw context and the commands tagged 16 and 17,
                    // as its first and second command.
                    SettingsCommand command = new SettingsCommand((byte) 16);
                    command.component = component;
                    Logger6.onCreated();
                    SettingsCommand command2 = new SettingsCommand((byte) 17);
                    command2.component = component;
                    Logger6.onCreated();
                    LocatorHolder locatorHolder = new LocatorHolder();
                    locatorHolder.context = context;
                    locatorHolder.firstCommand = command;
                    locatorHolder.secondCommand = command2;
                    Logger6.onCreated();
                    return locatorHolder;
                }
            case 25:
                {
                    SizeConfig sizeConfig = component.sizeConfig;
                    // The only branch that returns without a Logger6.onCreated call; the
                    // calculator needs only the size config, passed to its constructor.
                    return new ResponsiveSizeCalculator(sizeConfig);
                }
            case 26:
                {
                    Context context = component.context;
                    SizeConfig sizeConfig = component.sizeConfig;
                    DisplaySettings displaySettings = component.displaySettings;
                    // The size config is both passed to the constructor and assigned to the field
                    // again. Both fields are set before the two create calls below, so anything
                    // those calls read from them is in place.
                    WindowInsetsHolder insetsHolder = new WindowInsetsHolder(sizeConfig);
                    insetsHolder.sizeConfig = sizeConfig;
                    insetsHolder.displaySettings = displaySettings;
                    // The primary and secondary values are computed once from the context and each
                    // wrapped in a mutable state. The current-state fields start out pointing at
                    // these same two state objects.
                    MutableState primaryState = insetsHolder.primaryState = Builders.stateOf(insetsHolder.createPrimary(context));
                    MutableState secondaryState = insetsHolder.secondaryState = Builders.stateOf(insetsHolder.createSecondary(context));
                    insetsHolder.currentPrimary = primaryState;
                    insetsHolder.currentSecondary = secondaryState;
                    Logger6.onCreated();
                    return insetsHolder;
                }
            case 27:
                {
                    Context context = component.context;
                    IconMapHolder iconMapHolder = new IconMapHolder();
                    iconMapHolder.context = context;
                    // The icon cache starts as an empty concurrent map, so it can be filled from
                    // several threads.
                    iconMapHolder.cache = new ConcurrentHashMap<>();
                    // This boxed resource id is shared by two names, "caps_lock_key" and
                    // "shift_key_locked", so both resolve to the same drawable.
                    Integer capsLockIcon = R.drawable.ic_caps_lock;
                    Pair[] pairs = new Pair[] {
                            new Pair<>("abc_key_icon", Integer.valueOf(R.drawable.ic_key_abc)),
                            new Pair<>("caps_lock_key", capsLockIcon),
                            new Pair<>("delete_all_key", Integer.valueOf(R.drawable.ic_delete_all)),
                            new Pair<>("delete_key", Integer.valueOf(R.drawable.ic_delete)),
                            new Pair<>("digit_key_icon", Integer.valueOf(R.drawable.ic_key_digit)),
                            new Pair<>("done_key", Integer.valueOf(R.drawable.ic_done)),
                            new Pair<>("enter_key", Integer.valueOf(R.drawable.ic_enter)),
                            new Pair<>("floating_mode_key", Integer.valueOf(R.drawable.ic_fullscreen_mode_toggle_icon)),
                            new Pair<>("floating_mode_key_strikethrough", Integer.valueOf(R.drawable.ic_mini_mode_toggle_icon)),
                            new Pair<>("go_key", Integer.valueOf(R.drawable.ic_go)),
                            new Pair<>("language_switch_key", Integer.valueOf(R.drawable.ic_language_switch)),
                            new Pair<>("left_arrow_icon", Integer.valueOf(R.drawable.ic_left)),
                            new Pair<>("mic_icon", Integer.valueOf(R.drawable.ic_mic)),
                            new Pair<>("next_key", Integer.valueOf(R.drawable.ic_next)),
                            new Pair<>("numpad_key", Integer.valueOf(R.drawable.ic_key_numpad)),
                            new Pair<>("one_hand_mode_key", Integer.valueOf(R.drawable.ic_one_handed_mode_toggle_icon)),
                            new Pair<>("one_hand_mode_key_strikethrough", Integer.valueOf(R.drawable.ic_one_handed_mode_toggle_icon_strikethrough)),
                            new Pair<>("previous_key", Integer.valueOf(R.drawable.ic_previous)),
                            new Pair<>("right_arrow_icon", Integer.valueOf(R.drawable.ic_right)),
                            new Pair<>("search_key", Integer.valueOf(R.drawable.ic_search)),
                            new Pair<>("send_key", Integer.valueOf(R.drawable.ic_send)),
                            new Pair<>("settings_key", Integer.valueOf(R.drawable.ic_settings)),
                            new Pair<>("shift_key", Integer.valueOf(R.drawable.ic_shift)),
                            new Pair<>("shift_key_locked", capsLockIcon),
                            new Pair<>("shift_key_shifted", Integer.valueOf(R.drawable.ic_shift_on)),
                            new Pair<>("space_key_for_number_layout", Integer.valueOf(R.drawable.ic_space_key_for_numbers_layout)),
                            new Pair<>("symbols_key_icon", Integer.valueOf(R.drawable.ic_key_symbols)),
                            new Pair<>("tab_key", Integer.valueOf(R.drawable.ic_tab)),
                            new Pair<>("t9_key_disabled", Integer.valueOf(R.drawable.ic_t9_key_disabled)),
                            new Pair<>("t9_key_enabled", Integer.valueOf(R.drawable.ic_t9_key_enabled)),
                            new Pair<>("verticals_key", Integer.valueOf(R.drawable.ic_verticals)),
                            new Pair<>("bug_icon", Integer.valueOf(R.drawable.ic_bug))
                    };
                    // Turns the 32 name-to-drawable pairs into the icon map. All 32 names are
                    // distinct, so no entry replaces another.
                    iconMapHolder.icons = Builders.mapOf(pairs);
                    Logger6.onCreated();
                    return iconMapHolder;
                }
            case 28:
                {
                    // The command tagged 21 and the app info are given to the connection state.
                    SettingsCommand command = new SettingsCommand((byte) 21);
                    command.component = component;
                    Logger6.onCreated();
                    AppInfo appInfo = component.appInfo();
                    AppScope appScope = component.appScope;
                    ConnectionState connectionState = new ConnectionState();
                    connectionState.command = command;
                    connectionState.appInfo = appInfo;
                    // The connection state keeps a child of the app scope as its own scope, while
                    // the lazy's supplier below receives the app scope itself.
                    connectionState.scope = ScopeUtils.childScope(appScope);
                    connectionState.state = StateFactory.newState();
                    SwitchLambdaFunction stateSupplier = new SwitchLambdaFunction((byte) 20);
                    stateSupplier.owner = connectionState;
                    stateSupplier.scope = appScope;
                    Logger6.onCreated();
                    // The lazy state is built with SwitchLambdaFunction variant 20, which holds
                    // the connection state and the app scope, in NONE mode, so it is
                    // unsynchronized.
                    connectionState.stateLazy = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, stateSupplier);
                    Logger6.onCreated();
                    return connectionState;
                }
            default:
                {
                    // Reached for every type outside 0 to 28, for example 29 or (byte) -1. It
                    // wraps the service entry from the component's service registry.
                    ServiceEntry entry = component.services().serviceEntry;
                    ServiceEntryHolder entryHolder = new ServiceEntryHolder();
                    entryHolder.entry = entry;
                    Logger6.onCreated();
                    return entryHolder;
                }
        }
    }
}
