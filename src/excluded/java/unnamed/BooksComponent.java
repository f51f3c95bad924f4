/*
 * Builds the books feature's objects on demand and caches each one in a public field. Every getter
 * returns its field if it is already set; otherwise it constructs the object once, stores it and
 * returns it. Getters call one another to wire dependencies: getRepositoryProvider pulls in
 * getBooksRepository, which triggers getDatabaseHolder, getControllerRef, getResourceRegistry,
 * getLoggerFactory and getBackStackHandler, each building at most once. The context and
 * booksLogger fields are read but never assigned here, so they must be set before the first getter
 * runs. Context is dereferenced directly by several builders.
 */
package unnamed;

import android.content.Context;

import com.yandex.browser.books.data.db.BooksDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public final class BooksComponent implements ComponentHolder11 {

    public CardBinder cardBinder;
    public ControllerRef2 controllerRef;
    public BooksDatabase booksDatabase;
    public ResourceRegistry resourceRegistry;
    public ObjectHolder objectHolder;
    public BackStackHandler backStackHandler;
    public BitmapLoader bitmapLoader;
    public Context context;
    public CacheStore2 cacheStore;
    public PreviewCache previewCache;
    public SqlMetadataStore sqlMetadataStore;
    public BooksLogger booksLogger;
    public ComponentProvider componentProvider;
    public PlayerViewModelFactory viewModelFactory;
    public PlayerViewModelFactory secondaryViewModelFactory;
    public PreferenceWrapper preferenceWrapper;
    public KeyboardListenerConfig keyboardConfig;
    public TabCache tabCache;
    public BrowserBridge browserBridge;
    public BookmarkStore2 bookmarkStore;
    public Disposer disposer;

    /**
     * Builds a CardBinder from booksLogger on the first call. Whatever booksLogger holds at that
     * moment, null included, is captured in the cached instance and is not picked up again later.
     */
    public final CardBinder getBookmarkStore() {
        CardBinder cardBinder = this.cardBinder;
        if (cardBinder == null) {
            cardBinder = new CardBinder(booksLogger);
            this.cardBinder = cardBinder;
        }
        return cardBinder;
    }

    /**
     * Pairs the context with the cached ControllerRef2, the same instance that getBooksRepository
     * hands to BitmapLoader, so both objects use the same book and preview directories.
     */
    public final SqlMetadataStore getPreviewCache() {
        SqlMetadataStore previewCache = this.sqlMetadataStore;
        if (previewCache == null) {
            previewCache = new SqlMetadataStore(context, getControllerRef());
            this.sqlMetadataStore = previewCache;
        }
        return previewCache;
    }

    /**
     * getLoggerFactory is called twice, once inside the ComponentBridge and once as a direct
     * argument. The second call returns the cached CacheStore2, so both consumers share one
     * instance. The loaders built from applicationContext are new objects owned only by this
     * provider.
     */
    public final ComponentProvider getRepositoryProvider() {
        BooksLogger booksLogger = this.booksLogger;
        Context applicationContext = this.context;
        ComponentProvider componentProvider = this.componentProvider;
        if (componentProvider == null) {
            BitmapLoader booksRepository = getBooksRepository();
            ResourceRegistry resourceRegistry = getResourceRegistry();
            ResourceLoader bookResourceLoader = new ResourceLoader(applicationContext);
            ComponentBridge rustComponent = new ComponentBridge(booksLogger, new LinkHolder(booksLogger, getBackStackHandler()), getLoggerFactory());
            CacheStore2 logger = getLoggerFactory();
            CompositeHelper casesLoader = new CompositeHelper(booksLogger);
            ProviderHolder bookmarksLocalLoader = new ProviderHolder(applicationContext);
            AuthFlowHelper bookmarksSyncStorage = new AuthFlowHelper(applicationContext);
            CookieStorage bookmarksCreator = new CookieStorage((byte) 20);
            componentProvider = new ComponentProvider(booksRepository, booksLogger, resourceRegistry, bookResourceLoader, rustComponent, logger, casesLoader, bookmarksLocalLoader, bookmarksSyncStorage, bookmarksCreator);
            this.componentProvider = componentProvider;
        }
        return componentProvider;
    }

    /**
     * All three lazies use LazyThreadSafetyMode.NONE, which does no locking. Each value is built
     * on its first read, and those first reads must come from a single thread.
     */
    public final CacheStore2 getLoggerFactory() {
        CacheStore2 logcatLoggerFactory = this.cacheStore;
        if (logcatLoggerFactory == null) {
            logcatLoggerFactory = new CacheStore2(0);
            logcatLoggerFactory.context = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new LazyFactory((byte) 9));
            logcatLoggerFactory.state = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new LazyFactory((byte) 10));
            logcatLoggerFactory.cache = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new LazyFactory((byte) 11));
            CacheBuilder.ensureInitialized();
            this.cacheStore = logcatLoggerFactory;
        }
        return logcatLoggerFactory;
    }

    /**
     * Creates "books.db" once. The builder first gets the first entry of BooksDatabase.MIGRATIONS
     * through addMigrations, and then a BooksRecoveryMigration that reads files, the
     * PreferenceWrapper and BackStackHandler.
     */
    public final BooksDatabase getDatabaseHolder() {
        BooksDatabase db = this.booksDatabase;
        if (db == null) {
            Context appContext = context;
            ArrayList migrations = new ArrayList(1);
            ControllerRef2 controllerRef2 = getControllerRef();
            // Creates the PreferenceWrapper if no getter has done so yet. getBooksRepository
            // repeats the same check, so whichever runs first creates the single shared instance.
            PreferenceWrapper booksPreferenceWrapperImpl = this.preferenceWrapper;
            if (booksPreferenceWrapperImpl == null) {
                ControllerRef2 wrapperFiles = getControllerRef();
                booksPreferenceWrapperImpl = new PreferenceWrapper();
                booksPreferenceWrapperImpl.controllerRef = wrapperFiles;
                CacheBuilder.ensureInitialized();
                this.preferenceWrapper = booksPreferenceWrapperImpl;
            }
            BackStackHandler preferencesStore = getBackStackHandler();
            BooksRecoveryMigration booksRecoveryMigration = new BooksRecoveryMigration();
            booksRecoveryMigration.files = controllerRef2;
            booksRecoveryMigration.progressProvider = booksPreferenceWrapperImpl;
            booksRecoveryMigration.prefs = preferencesStore;
            CacheBuilder.ensureInitialized();
            migrations.add(booksRecoveryMigration);
            RoomBuilder databaseBuilder = DatabaseBuilderFactory.create(appContext, BooksDatabase.class, "books.db");
            // Arrays.copyOf with length 1 keeps only the first element of MIGRATIONS. Any later
            // entries are not registered by this call.
            databaseBuilder.addMigrations(Arrays.copyOf(BooksDatabase.MIGRATIONS, 1));
            // The recovery migration is appended to the builder's migrations field directly
            // instead of going through addMigrations.
            for (Object migration : migrations) {
                databaseBuilder.migrations.add((MigrationStep) migration);
            }
            BooleanFlag flag = RoomMigrationConfig.DOWNGRADE_CONFIG;
            // The three builder options are switched on only when the downgrade flag is enabled
            // and its "books" value reads true. When no value is stored, the default false leaves
            // them off.
            if (flag.isEnabled() && AppUtils2.getBooleanWithDefault(flag, "books", false)) {
                databaseBuilder.optionOne = true;
                databaseBuilder.optionTwo = true;
                databaseBuilder.optionThree = true;
            }
            db = (BooksDatabase) databaseBuilder.build();
            this.booksDatabase = db;
        }
        return db;
    }

    /**
     * Resolves filesDir/ebookreader/books and filesDir/ebookreader/previews. Creating File objects
     * does not touch the disk, and the two lazies defer their own work until first read.
     */
    public final ControllerRef2 getControllerRef() {
        ControllerRef2 bookFiles2 = this.controllerRef;
        if (bookFiles2 == null) {
            Object instance = ControllerRef2.INSTANCE;
            Context applicationContext = context;
            bookFiles2 = new ControllerRef2();
            bookFiles2.context = applicationContext;
            File filesDir = applicationContext.getFilesDir();
            File booksLocalStorageFactory = new File(filesDir, "ebookreader");
            bookFiles2.booksDirectory = new File(booksLocalStorageFactory, "books");
            bookFiles2.previewsDirectory = new File(booksLocalStorageFactory, "previews");
            bookFiles2.lazyBooks = LazyFactory7.create(new LazyFactory((byte) 12));
            bookFiles2.lazyPreviews = LazyFactory7.create(new LazyFactory((byte) 13));
            CacheBuilder.ensureInitialized();
            this.controllerRef = bookFiles2;
        }
        return bookFiles2;
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE. This one handler backs the database migration, the
     * repository and the LinkHolder.
     */
    public final BackStackHandler getBackStackHandler() {
        BackStackHandler preferencesStore = this.backStackHandler;
        if (preferencesStore == null) {
            Context applicationContext = context;
            preferencesStore = new BackStackHandler();
            preferencesStore.preferences = applicationContext.getSharedPreferences("lib_books_preferences", 0);
            CacheBuilder.ensureInitialized();
            this.backStackHandler = preferencesStore;
        }
        return preferencesStore;
    }

    public final BitmapLoader getBooksRepository() {
        BitmapLoader booksRepository = this.bitmapLoader;
        if (booksRepository == null) {
            // The second getDatabaseHolder call returns the cached instance, so the repository and
            // its ReaderPageSession share one database.
            BooksDatabase booksDatabase = getDatabaseHolder();
            BooksDatabase booksDatabase2 = getDatabaseHolder();
            ReaderPageSession bookRemoteDataSource = new ReaderPageSession((byte) 3);
            bookRemoteDataSource.target = booksDatabase2;
            bookRemoteDataSource.writer = new LazyInitializer();
            CacheBuilder.ensureInitialized();
            ControllerRef2 bookFilesLocalStorageFactory = getControllerRef();
            ResourceRegistry resourceRegistry = getResourceRegistry();
            CacheStore2 logcatLoggerFactory = getLoggerFactory();
            // After the getDatabaseHolder calls above, this branch runs only if booksDatabase was
            // filled without that getter or preferenceWrapper was cleared.
            PreferenceWrapper booksPreferenceWrapperImpl = this.preferenceWrapper;
            if (booksPreferenceWrapperImpl == null) {
                ControllerRef2 wrapperFiles = getControllerRef();
                booksPreferenceWrapperImpl = new PreferenceWrapper();
                booksPreferenceWrapperImpl.controllerRef = wrapperFiles;
                CacheBuilder.ensureInitialized();
                this.preferenceWrapper = booksPreferenceWrapperImpl;
            }
            BackStackHandler preferencesStore = getBackStackHandler();
            BooksLogger booksLogger = this.booksLogger;
            Context applicationContext = context;
            booksRepository = new BitmapLoader();
            booksRepository.database = booksDatabase;
            booksRepository.readerSession = bookRemoteDataSource;
            booksRepository.controllerRef = bookFilesLocalStorageFactory;
            booksRepository.resourceRegistry = resourceRegistry;
            booksRepository.cacheStore = logcatLoggerFactory;
            booksRepository.preferenceWrapper = booksPreferenceWrapperImpl;
            booksRepository.backStackHandler = preferencesStore;
            booksRepository.booksLogger = booksLogger;
            booksRepository.context = applicationContext;
            booksRepository.resumableList = new ResumableList();
            CacheBuilder.ensureInitialized();
            this.bitmapLoader = booksRepository;
        }
        return booksRepository;
    }

    public final KeyboardListenerConfig getKeyboardListenerConfig() {
        KeyboardListenerConfig keyboardListenerConfig = this.keyboardConfig;
        if (keyboardListenerConfig == null) {
            keyboardListenerConfig = new KeyboardListenerConfig();
            this.keyboardConfig = keyboardListenerConfig;
        }
        return keyboardListenerConfig;
    }

    /**
     * The registry is created before its two ResourceFactory instances so that each can take it as
     * owner. Each factory is then wrapped by LazyFactory7.create and stored back on the registry,
     * forming a two-way link.
     */
    public final ResourceRegistry getResourceRegistry() {
        ResourceRegistry resourceRegistry = this.resourceRegistry;
        if (resourceRegistry == null) {
            Context applicationContext = context;
            resourceRegistry = new ResourceRegistry();
            resourceRegistry.context = applicationContext;
            resourceRegistry.resumableList = new ResumableList();
            ResourceFactory resourcesLoader = new ResourceFactory((byte) 0);
            resourcesLoader.owner = resourceRegistry;
            CacheBuilder.ensureInitialized();
            resourceRegistry.lazyFirst = LazyFactory7.create(resourcesLoader);
            ResourceFactory monitoredRemoteDataSourceFactory = new ResourceFactory((byte) 1);
            monitoredRemoteDataSourceFactory.owner = resourceRegistry;
            CacheBuilder.ensureInitialized();
            resourceRegistry.lazySecond = LazyFactory7.create(monitoredRemoteDataSourceFactory);
            CacheBuilder.ensureInitialized();
            this.resourceRegistry = resourceRegistry;
        }
        return resourceRegistry;
    }
}
