/*
 * Holds sixteen untyped slots that each constructor fills with a different object graph, and its
 * methods read the slots back by casting each one to the type they expect. The first constructor
 * stores session collaborators and lazy initializers, which createSession later wires into a
 * SessionController. The third constructor stores web page collaborators and derives the domain
 * and delegating policies that loadPage switches between. With the no-argument form every slot
 * starts null, so get, actionRouter, observerRegistry, contentLoader, shareController and
 * tabScreen create objects into slots on first use and reuse them afterwards. The keyboard methods
 * (selectAction, applyKeyboard, onCodeInput and the like) expect slots holding an InputSession,
 * KeyboardService, ShiftController, Settings and MainKeyboardView, and a non-nullable cast on a
 * slot of another type throws ClassCastException.
 */
package unnamed

import J.N
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.ContextThemeWrapper
import android.view.inputmethod.EditorInfo
import androidx.collection.SimpleArrayMap
import java.io.IOException
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import org.chromium.content_public.common.ResourceRequestBody
import org.xmlpull.v1.XmlPullParserException
import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView
import ru.yandex.androidkeyboard.nativecode.Native

/**
 * Shared holder whose slots are filled differently by each constructor.
 */
class InputKeyboardController : ControllerComponent, KeyboardUpdateListener {

    /**
     * Meaning depends on who filled it: ClientInfo in the session constructor, PanelState in the
     * panel constructor, BrowserHost in the page constructor, a cached TabScreen via tabScreen,
     * and an application Context for selectAction and applyKeyboard.
     */
    @JvmField var environment: Any? = null
    @JvmField var context: Any? = null
    /**
     * Holds SessionNetwork, a second PanelState, PageCallbacks, the shared ObserverRegistry, or an
     * InstanceProvider of Resources for getSplitEnabled, depending on the caller.
     */
    @JvmField var sharedCache: Any? = null
    @JvmField var dataSource: Any? = null
    @JvmField var touchHandler: Any? = null
    @JvmField var inputProcessor: Any? = null
    @JvmField var uiRenderer: Any? = null
    @JvmField var keyboardLoader: Any? = null
    @JvmField var layoutCache: Any? = null
    @JvmField var helperCache: Any? = null
    /**
     * Holds SessionStorage, a StateSource, the DelegatingPolicy used by loadPage, the ContentCache
     * created by contentLoader, or the MainKeyboardView read by the keyboard methods.
     */
    @JvmField var keyboardView: Any? = null
    /**
     * Holds the lazy SessionEnvironment, a WindowController, the lazy TabController, an Activity,
     * or the KeyboardLayoutSet that selectAction replaces on each successful rebuild.
     */
    @JvmField var activity: Any? = null
    @JvmField var formatter: Any? = null
    @JvmField var inputView: Any? = null
    @JvmField var subtypeSource: Any? = null
    /**
     * Holds the SessionEventAction, a PanelLayout, the AppComponent read by get and tabScreen, or
     * the current RequestJob that loadPage replaces and release clears.
     */
    @JvmField var provider: Any? = null

    /**
     * Stores the session collaborators, then prepares two lazy values plus a request factory and
     * an event action; each helper gets this instance as owner so it can read the other slots
     * later. Note that flags goes to touchHandler and settings to subtypeSource, not to similarly
     * named slots.
     */
    constructor(
        clientInfo: ClientInfo,
        flags: FlagsProvider,
        storage: SessionStorage,
        network: SessionNetwork,
        scheduler: SessionScheduler,
        clock: SessionClock,
        callbacks: SessionCallbacks,
        settings: SessionSettings,
        serializer: SessionSerializer,
        deserializer: SessionDeserializer,
        logger: SessionLogger,
        context: Context
    ) {
        this.environment = clientInfo
        this.context = context
        this.sharedCache = network
        this.inputProcessor = logger
        this.subtypeSource = settings
        this.touchHandler = flags
        this.dataSource = serializer
        this.uiRenderer = clock
        this.layoutCache = deserializer
        this.keyboardLoader = scheduler
        this.helperCache = callbacks
        this.keyboardView = storage
        // The initializer stored lazily in activity; createSession reads its value as the
        // SessionEnvironment, and nothing runs until that read.
        val environmentInit = SessionInitializer(0.toByte())
        environmentInit.owner = this
        Logger6.track()
        activity = LazyFactory.create(environmentInit)
        // The lazy value in formatter; createSession reads it as SessionHandlers and hands it to
        // the RequestEncoder.
        val handlersInit = SessionInitializer(1.toByte())
        handlersInit.owner = this
        Logger6.track()
        formatter = LazyFactory.create(handlersInit)
        val requestFactory = SessionRequestFactory()
        requestFactory.owner = this
        Logger6.track()
        // createSession reads inputView back as the SessionRequestFactory and provider as the
        // SessionEventAction.
        inputView = requestFactory
        val eventAction = SessionEventAction(5.toByte())
        eventAction.owner = this
        Logger6.track()
        provider = eventAction
    }

    /**
     * Plain assignment of the sixteen panel collaborators, one per slot, with nothing created or
     * derived. Slot order does not follow parameter order, e.g. animator goes to touchHandler,
     * clipSource to dataSource, router to keyboardLoader and menu to layoutCache.
     */
    constructor(
        panelState: PanelState,
        panelView: PanelView,
        secondaryState: PanelState,
        animator: PanelAnimator,
        clipSource: ClipSource,
        panelConfig: PanelConfig,
        resourceLoader: ResourceLoader,
        menu: PanelMenu,
        router: PanelRouter,
        featureGate: FeatureGate,
        stateSource: StateSource,
        windowController: WindowController,
        popupHost: PopupHost,
        secondarySource: StateSource,
        holder: ValueHolder,
        layout: PanelLayout
    ) {
        this.environment = panelState
        this.context = panelView
        this.sharedCache = secondaryState
        this.dataSource = clipSource
        this.touchHandler = animator
        this.inputProcessor = panelConfig
        this.uiRenderer = resourceLoader
        this.keyboardLoader = router
        this.layoutCache = menu
        this.helperCache = featureGate
        this.keyboardView = stateSource
        this.activity = windowController
        this.formatter = popupHost
        this.inputView = secondarySource
        this.subtypeSource = holder
        this.provider = layout
    }

    /**
     * Stores the page collaborators and derives three more values: a SplitDomainPolicy built from
     * remote config, a DelegatingPolicy that starts on DefaultPolicy, and a lazy TabController.
     * matcher and scope are not kept in a slot; they only reach the split policy and the tab
     * initializer.
     */
    constructor(
        scope: WebScope,
        host: BrowserHost,
        store: ScreenStore,
        callbacks: PageCallbacks,
        tracker: EcomTracker,
        matcher: DomainMatcher,
        loadingState: ValueHolder,
        experiments: ExperimentsProvider,
        pageState: PageStateHolder,
        deferredPolicy: DeferredPolicy,
        request: PageRequest
    ) {
        this.environment = host
        this.context = store
        this.sharedCache = callbacks
        this.inputProcessor = tracker
        this.subtypeSource = loadingState
        this.touchHandler = experiments
        this.dataSource = pageState
        this.uiRenderer = deferredPolicy
        this.layoutCache = request
        val splitPolicy = SplitDomainPolicy()
        splitPolicy.tracker = tracker
        splitPolicy.matcher = matcher
        // When the test config flag is true, the test domain list is placed before the regular
        // list, followed by a ", " so its last entry stays separate from the first regular one.
        // Both lists default to an empty string.
        val testing = ConfigReader.getBoolean(TestConfig.store, "is_testing", false)
        val remoteStore: ConfigStore = RemoteConfig.store
        val parts = StringJoin.join(
            if (testing) ConfigReader.getString(remoteStore, "ecom_test_split_domains", "") + ", " else "",
            ConfigReader.getString(remoteStore, "ecom_split_domains", "")
        ).split(",")
        // Each comma-separated piece is kept only if it is not blank, and is trimmed; e.g. the
        // pieces " a.test", " " and "b.test " give the list ["a.test", "b.test"].
        val list = ArrayList<String>()
        for (part in parts) {
            val blank = part.isBlank()
            var domain: String? = part
            var trimmed: String? = null
            // Clearing domain for blank pieces leaves trimmed null, which is what skips the add
            // below.
            if (blank) {
                domain = null
            }
            if (domain != null) {
                trimmed = domain.trim().toString()
            }
            if (trimmed != null) {
                list.add(trimmed)
            }
        }
        splitPolicy.domains = list.toList()
        Logger6.track()
        // helperCache now holds the SplitDomainPolicy that loadPage selects for ecom pages.
        helperCache = splitPolicy
        DelegatingPolicy.EMPTY
        val defaultPolicy = DefaultPolicy.INSTANCE
        // keyboardView holds this DelegatingPolicy; loadPage replaces its delegate for each page
        // type, so the holder object itself stays the same.
        val policyHolder = DelegatingPolicy(19.toByte())
        policyHolder.delegate = defaultPolicy
        keyboardView = policyHolder
        val tabInit = TabControllerInitializer(13.toByte())
        tabInit.owner = this
        tabInit.scope = scope
        Logger6.track()
        // An unsynchronized lazy: tabController builds the controller from scope on the first
        // read, so it must only be read from a single thread.
        this.activity = lazy(LazyThreadSafetyMode.NONE, tabInit)
        // Reads back the tracker stored a few lines earlier, so the event handler and the split
        // policy share one tracker.
        val ecomTracker = this.inputProcessor as EcomTracker?
        val eventHandler = EcomEventHandler()
        eventHandler.tracker = ecomTracker
        Logger6.track()
        formatter = eventHandler
    }

    constructor()

    /** Creates the component that belongs to the given provider index. */
    fun get(index: Int): Any? {
        val activity = this.activity as Activity?
        val activity1 = this.activity as Activity?
        val component = this.provider as AppComponent?
        val empty = ValueHolder.EMPTY
        // The index values here are the same ones passed to IndexedProvider and IndexedCallback
        // elsewhere in this class (actionRouter uses 5, 12 and 13; contentLoader 11;
        // shareController 6 to 10; tabScreen 0 to 5). Some branches cache their result in a slot,
        // while others build a new object on every call.
        when (index) {
            0 -> {
                // Index 0 builds the PopupCoordinator once into subtypeSource. Its dispatcher
                // wraps the shared ActionRouter, and formatter must be a ScreenTracker or null.
                var coordinator = this.subtypeSource as PopupCoordinator?
                if (coordinator == null) {
                    val router = actionRouter()
                    val dispatcher = ActionDispatcher(router)
                    val screenTracker = this.formatter as ScreenTracker?
                    coordinator = PopupCoordinator()
                    coordinator.activity = activity1
                    coordinator.dispatcher = dispatcher
                    coordinator.tracker = screenTracker
                    Logger6.track()
                    this.subtypeSource = coordinator
                }
                return coordinator
            }
            1 -> {
                // Index 1 reuses or creates the same ContentPresenter in dataSource as index 11,
                // but wraps it in a new ContentScreen on every call.
                var presenter = this.dataSource as ContentPresenter?
                if (presenter == null) {
                    val loader = contentLoader()
                    // The ActivityLauncher is cached in layoutCache and shared with index 7 and
                    // index 11, so whichever branch runs first creates it.
                    var launcher = this.layoutCache as ActivityLauncher?
                    if (launcher == null) {
                        launcher = ActivityLauncher(activity)
                        this.layoutCache = launcher
                    }
                    presenter = ContentPresenter(loader, launcher, empty)
                    this.dataSource = presenter
                }
                val router = actionRouter()
                return ContentScreen(presenter, router)
            }
            2 -> {
                // Index 2 builds a new WebChromeDelegate on every call. component must be
                // non-null, or the !! throws NullPointerException.
                val selection = SelectionHandler()
                val shareHelper = component!!.shareHelper()
                val registry = observerRegistry()
                // The same BackObserver is registered on the shared registry and handed to
                // BackNavigation, so registry events reach the navigation logic.
                val backObserver = BackObserver()
                registry.register(backObserver)
                val registry1 = observerRegistry()
                val fullscreen = FullscreenHelper(activity1, registry1)
                val backNavigation = BackNavigation(backObserver, fullscreen)
                val themeSource = component.themeSource()
                val themeApplier = ThemeApplier(activity1, themeSource)
                val downloads = DownloadHandler()
                val permissions = PermissionHelper(activity1)
                val location = component.locationProvider()
                val dispatchers = component.dispatchers()
                val imageSaver = ImageSaver(dispatchers)
                // Only the FileChooser is cached, in touchHandler, and tabScreen shares it.
                // initFiles runs only when the chooser is first created here or in tabScreen.
                var fileChooser = this.touchHandler as FileChooser?
                if (fileChooser == null) {
                    val registry2 = observerRegistry()
                    component.initFiles()
                    fileChooser = FileChooser(activity, registry2)
                    this.touchHandler = fileChooser
                }
                val history = component.historyStore()
                val payments = component.paymentBridge()
                val sanitizer = AppComponent.urlSanitizer()
                return WebChromeDelegate(
                    activity1, selection, shareHelper, backNavigation, themeApplier, empty, empty, downloads,
                    permissions, location, imageSaver, empty, fileChooser, history, empty, payments, sanitizer
                )
            }
            3 -> {
                val errorPageHandler = ErrorPageHandler()
                return ErrorPresenter(activity1, errorPageHandler)
            }
            4 -> {
                // Index 4 passes the component together with index 4 into the FeatureProvider; the
                // dialog helper itself is not cached.
                val featureProvider = FeatureProvider(component, 4, 1.toByte())
                val registry = observerRegistry()
                return DialogHelper(activity1, featureProvider, empty, registry)
            }
            5 -> return ErrorPageHandler()
            // Indices 6 and 9 both yield a new empty list on each call.
            6 -> return ArrayList<Any?>(0)
            7 -> {
                // Index 7 returns [ActivityLauncher, ObserverRegistry], using the cached instances
                // of both.
                val list = ArrayList<Any?>(3)
                var launcher = this.layoutCache as ActivityLauncher?
                if (launcher == null) {
                    launcher = ActivityLauncher(activity)
                    this.layoutCache = launcher
                }
                list.add(launcher)
                list.add(observerRegistry())
                return list
            }
            8 -> {
                val list = ArrayList<Any?>(1)
                // Index 8 returns a one-element list holding the ConsoleBridge in inputProcessor,
                // which tabScreen also reuses.
                var bridge = this.inputProcessor as ConsoleBridge?
                if (bridge == null) {
                    val registry = observerRegistry()
                    val logger = ConsoleLogger(activity, empty, registry)
                    bridge = ConsoleBridge(logger)
                    this.inputProcessor = bridge
                }
                list.add(bridge)
                return list
            }
            9 -> return ArrayList<Any?>(0)
            10 -> {
                // The list always holds the registry and the content loader. When voiceEnabled is
                // true, the cached VoiceInputHandler sits between them, so the list has two or
                // three entries.
                val list = ArrayList<Any?>(3)
                list.add(observerRegistry())
                if (component!!.voiceEnabled) {
                    var voiceHandler = this.helperCache as VoiceInputHandler?
                    if (voiceHandler == null) {
                        val voiceService = component.voiceService()
                        val registry = observerRegistry()
                        voiceHandler = VoiceInputHandler(activity1, voiceService, registry)
                        this.helperCache = voiceHandler
                    }
                    list.add(voiceHandler)
                }
                list.add(contentLoader())
                return list
            }
            11 -> {
                // Index 11 returns the cached ContentPresenter itself, creating the loader and
                // launcher it needs when they are missing.
                var presenter = this.dataSource as ContentPresenter?
                if (presenter == null) {
                    val loader = contentLoader()
                    var launcher = this.layoutCache as ActivityLauncher?
                    if (launcher == null) {
                        launcher = ActivityLauncher(activity)
                        this.layoutCache = launcher
                    }
                    presenter = ContentPresenter(loader, launcher, empty)
                    this.dataSource = presenter
                }
                return presenter
            }
            12 -> return EmptyAction(0.toByte())
            13 -> return ProgressListener(0)
            else -> {
                IndexErrors.invalid()
                return null
            }
        }
    }

    /**
     * Returns true when the back press was consumed, either by hiding a visible loading state
     * through a tab task or by navigating the tab back. Returning false leaves handling to the
     * caller. subtypeSource must be a ValueHolder, and visible.value must be a Boolean.
     */
    fun onBackPressed(): Boolean {
        val loadingState = (subtypeSource as ValueHolder).value as LoadingState?
        if (loadingState != null && loadingState.visible.value as Boolean) {
            tabController().runOnTab(TabTask(5.toByte()))
            return true
        }
        // Each tabController call reads the same lazy, so all three calls here return one
        // controller.
        if (tabController().tab.canGoBack()) {
            val tab = tabController().tab
            // Going back is posted to the tab as a command rather than run directly.
            val command = TabCommand(0.toByte())
            command.tab = tab
            Logger6.track()
            tab.post(command)
            return true
        }
        return false
    }

    /**
     * Dismisses the main keyboard view's popups when input has not started or the service has no
     * input connection. A null main view is skipped.
     */
    fun closeIfInputInactive() {
        val service = this.inputView as KeyboardService
        if (!service.inputStarted || service.getInputConnection() == null) {
            val view = service.mainKeyboardView
            view?.dismissPopups()
        }
    }

    /**
     * Wires a new SessionController from the slots filled by the first constructor. Each call
     * creates its own counter, queue, locks and state flows, while the lazy environment and
     * handlers in activity and formatter are shared across calls.
     */
    fun createSession(): SessionController {
        val counter = RequestCounter()
        // The counter starts at -1, and the same object goes to the connection initializer, the
        // encoder and the session.
        counter.value = AtomicLong(-1L)
        Logger6.track()
        val clientInfo = this.environment as ClientInfo
        val network = this.sharedCache as SessionNetwork?
        val logger = this.inputProcessor as SessionLogger?
        val clock = this.uiRenderer as SessionClock?
        val serializer = this.dataSource as SessionSerializer?
        val deserializer = this.layoutCache as SessionDeserializer?
        val storage = this.keyboardView as SessionStorage?
        val dependencies = SessionDependencies(7.toByte())
        dependencies.client = clientInfo
        dependencies.network = network
        dependencies.logger = logger
        dependencies.clock = clock
        dependencies.serializer = serializer
        dependencies.deserializer = deserializer
        dependencies.storage = storage
        Logger6.track()
        // The connection is built lazily; the same lazy object goes to both the response handler
        // and the session.
        val connectionInit = ConnectionInitializer(26.toByte())
        connectionInit.counter = counter
        connectionInit.owner = this
        Logger6.track()
        val connection = LazyFactory.create(connectionInit)
        val context = this.context as Context?
        val scheduler = this.keyboardLoader as SessionScheduler?
        val callbacks = this.helperCache as SessionCallbacks?
        // Reading the value initializes the session environment.
        val sessionEnvironment = (this.activity as SynchronizedLazy).value as SessionEnvironment?
        val clientId = clientInfo.clientId as String?
        val handlers = (formatter as SynchronizedLazy).value as SessionHandlers?
        val eventAction = this.provider as SessionEventAction?
        val requestFactory = this.inputView as SessionRequestFactory?
        val sender = RequestSender(14.toByte())
        sender.eventAction = eventAction
        RequestQueue.EMPTY
        // The encoder combines the client id, handlers, counter and request factory. The queue
        // starts with no pending entry and is attached to the sender, which also holds the event
        // action.
        val encoder = RequestEncoder(5.toByte())
        encoder.clientId = clientId
        encoder.handlers = handlers
        encoder.counter = counter
        encoder.factory = requestFactory
        Logger6.track()
        val queue = RequestQueue()
        queue.encoder = encoder
        queue.pending = AtomicReference<Any?>(null)
        Logger6.track()
        sender.queue = queue
        Logger6.track()
        val responseHandler = ResponseHandler(18.toByte())
        responseHandler.owner = this
        responseHandler.dependencies = dependencies
        responseHandler.connection = connection
        Logger6.track()
        val session = SessionController()
        session.clientInfo = clientInfo
        session.scheduler = scheduler
        session.callbacks = callbacks
        session.requestCounter = counter
        session.requestSender = sender
        session.responseHandler = responseHandler
        session.dependencies = dependencies
        session.connection = connection
        // Both flags start false. The state flow also starts false and is exposed twice, once
        // observed on the main dispatcher and once on the background dispatcher.
        session.started = AtomicBoolean(false)
        session.closed = AtomicBoolean(false)
        val state = StateFlows.mutable(false)
        session.state = state
        session.mainState = StateMapping.observeOn(state, SessionDispatchers.main())
        session.backgroundState = StateMapping.observeOn(state, SessionDispatchers.background)
        session.lock = ReentrantLock()
        // The pending-request map has its own lock, separate from session.lock.
        val pending = PendingRequests()
        pending.lock = ReentrantLock()
        pending.requests = HashMap<Any?, Any?>()
        Logger6.track()
        session.pendingRequests = pending
        val clientAction = ClientAction(20.toByte())
        clientAction.client = clientInfo
        Logger6.track()
        session.clientAction = clientAction
        // The two store initializers differ only in their tag. Both capture the context and the
        // finished session, so neither store is built until its lazy value is read.
        val primaryInit = StoreInitializer(0.toByte())
        primaryInit.context = context
        primaryInit.session = session
        Logger6.track()
        session.primaryStore = LazyFactory.create(primaryInit)
        val secondaryInit = StoreInitializer(1.toByte())
        secondaryInit.context = context
        secondaryInit.session = session
        Logger6.track()
        session.secondaryStore = LazyFactory.create(secondaryInit)
        session.lastError = AtomicReference<Any?>()
        Logger6.track()
        return session
    }

    /**
     * Builds the ActionRouter once and caches it in uiRenderer; later calls return the cached
     * router. activity must be an Activity or null.
     */
    fun actionRouter(): ActionRouter {
        val router = this.uiRenderer as ActionRouter?
        if (router == null) {
            val created = ActionRouter(
                activity as Activity?,
                IndexedProvider(this, 12, 0.toByte()),
                IndexedProvider(this, 13, 0.toByte()),
                ClickHandler(),
                ActionCallbacks(ObserverAdapter(observerRegistry()), ActionFilter(), observerRegistry()),
                ActionMapper(3.toByte()),
                ActionLogger(14.toByte()),
                DeferredPolicy(IndexedProvider(this, 5, 0.toByte()))
            )
            this.uiRenderer = created
            return created
        }
        return router
    }

    /**
     * Creates the ObserverRegistry in sharedCache on first use. Every registry passed around in
     * this class comes from here, so all consumers share one instance.
     */
    fun observerRegistry(): ObserverRegistry {
        var registry = this.sharedCache as ObserverRegistry?
        if (registry == null) {
            registry = ObserverRegistry()
            this.sharedCache = registry
        }
        return registry
    }

    /**
     * Builds the ContentLoader once into keyboardLoader, creating or reusing a ContentCache in
     * keyboardView and wrapping it in a ValueHolder. The callback carries index 11, the get branch
     * that builds a presenter around this loader.
     */
    fun contentLoader(): ContentLoader {
        val activity = this.activity as Activity?
        val loader = this.keyboardLoader as ContentLoader?
        if (loader == null) {
            val registry = observerRegistry()
            val filter = ContentFilter(5.toByte())
            val resourceLoader = ResourceLoader(activity, registry, filter)
            val throttle = RequestThrottle()
            val monitor = NetworkMonitor(activity)
            var cache = this.keyboardView as ContentCache?
            if (cache == null) {
                cache = ContentCache()
                this.keyboardView = cache
            }
            val cacheHolder = ValueHolder(cache)
            val registry1 = observerRegistry()
            val callback = IndexedCallback(this, 11, 17.toByte())
            val empty = ValueHolder.EMPTY
            val created = ContentLoader(activity, resourceLoader, throttle, monitor, empty, cacheHolder, registry1, callback, empty)
            this.keyboardLoader = created
            return created
        }
        return loader
    }

    /** Builds a touch event with the coordinates shifted by the keyboard view's offset. */
    fun createTouchEvent(code: Int, pointerId: Int, x: Int, y: Int, time: Int, repeated: Boolean, sliding: Boolean): TouchEvent {
        val view = this.keyboardView as MainKeyboardView?
        val adjustedX = if (view != null) (if (x >= 0) x + view.touchOffset.x else x) else 0
        val adjustedY = if (view != null) (if (y >= 0) view.touchOffset.y + y else y) else 0
        // The first constructor argument is fixed at 0, and code comes after pointerId, so the
        // order differs from this method's parameters.
        return TouchEvent(0, pointerId, code, adjustedX, adjustedY, time, repeated, sliding)
    }

    /**
     * Dispatches a deferred ReloadTask, owned by this instance, to the ScreenStore in context.
     */
    fun requestReload() {
        val store = this.context as ScreenStore
        val task = ReloadTask(1.toByte())
        task.owner = this
        Logger6.track()
        store.dispatch(DeferredEvent(task))
    }

    /**
     * The view visibility, suggestions and panels are reset first in every case. If z is true, the
     * suggestions are hidden and the composer reset; otherwise the text buffer is cleared and
     * committed. context must hold a non-null InputSession, or the !! throws.
     */
    fun onFinishInput(z: Boolean) {
        val session = this.context as InputSession?
        updateVisibility()
        (this.inputView as KeyboardService).hideSuggestions()
        (this.inputView as KeyboardService).resetPanels()
        if (z) {
            session!!.suggestions.setVisible(false)
            session.composer.reset()
            return
        }
        val buffer = session!!.composer.textBuffer as TextBuffer
        buffer.clear()
        buffer.commit()
    }

    /**
     * selectAction rebuilds the layout set into activity first. The current keyboard's element id
     * then picks the matching keyboard from the new set, so the view keeps the same element under
     * the new parameters.
     */
    fun refreshKeyboardLayout() {
        selectAction((context as InputSession).currentInfo())
        val keyboard = currentKeyboard
        if (keyboard != null) {
            val layoutSet = this.activity as KeyboardLayoutSet?
            if (layoutSet != null) {
                applyKeyboard(layoutSet.getKeyboard(keyboard.id.elementId))
            }
        }
    }

    /**
     * Returns the PageRequest that loadPage stored in layoutCache.
     */
    fun currentRequest(): PageRequest? {
        return layoutCache as PageRequest?
    }

    /**
     * Null when keyboardView holds no view.
     */
    val currentKeyboard: Keyboard?
        get() {
            val view: BaseKeyboardView? = this.keyboardView as MainKeyboardView?
            if (view != null) {
                return view.getKeyboard()
            }
            return null
        }

    /**
     * Created once and cached in context; the five share callbacks carry indices 6 to 10. provider
     * must be an AppComponent.
     */
    fun shareController(): ShareController {
        var controller = this.context as ShareController?
        if (controller == null) {
            controller = ShareController(
                (provider as AppComponent).dispatchers(),
                ShareSheet(
                    activity as Activity?, observerRegistry(), IndexedCallback(this, 6, 17.toByte()), IndexedCallback(this, 7, 17.toByte()),
                    IndexedCallback(this, 8, 17.toByte()), IndexedCallback(this, 9, 17.toByte()), IndexedCallback(this, 10, 17.toByte())
                )
            )
            this.context = controller
        }
        return controller
    }

    fun tabState(): TabState {
        return tabController().state()
    }

    /**
     * activity must hold the Lazy set by the page constructor; the first read of value builds the
     * TabController.
     */
    fun tabController(): TabController {
        return (activity as Lazy<*>).value as TabController
    }

    /**
     * Builds the TabScreen once and caches it in environment. The ConsoleBridge in inputProcessor
     * and the FileChooser in touchHandler are the same cached objects that get uses for indices 8
     * and 2.
     */
    fun tabScreen(): TabScreen {
        val activity = this.activity as Activity?
        val component = this.provider as AppComponent?
        val screen = this.environment as TabScreen?
        if (screen == null) {
            var bridge = this.inputProcessor as ConsoleBridge?
            if (bridge == null) {
                val empty = ValueHolder.EMPTY
                val registry = observerRegistry()
                val logger = ConsoleLogger(activity, empty, registry)
                bridge = ConsoleBridge(logger)
                this.inputProcessor = bridge
            }
            val channel = bridge.channel
            // component must be non-null, or the !! throws NullPointerException.
            val dispatchers = component!!.dispatchers()
            val loadListener = PageLoadListener(21.toByte())
            val pageLoader = PageLoader(dispatchers, loadListener)
            val callback = PageCallback(17.toByte())
            val callback1 = PageCallback(18.toByte())
            val activity2 = this.activity as Activity?
            val firstCallback = IndexedCallback(this, 0, 17.toByte())
            val secondCallback = IndexedCallback(this, 0, 17.toByte())
            val provider1 = IndexedProvider(this, 1, 0.toByte())
            val menuAction = TabMenuAction(23.toByte())
            val provider2 = IndexedProvider(this, 2, 0.toByte())
            val provider3 = IndexedProvider(this, 3, 0.toByte())
            val provider4 = IndexedProvider(this, 4, 0.toByte())
            val provider5 = IndexedProvider(this, 5, 0.toByte())
            val delegate = TabDelegate(activity2, firstCallback, secondCallback, provider1, menuAction, provider2, provider3, provider4, provider5)
            val translateService = component.translateService()
            val translate = TranslateController(translateService)
            var fileChooser = this.touchHandler as FileChooser?
            if (fileChooser == null) {
                val chooserRegistry = observerRegistry()
                component.initFiles()
                fileChooser = FileChooser(activity, chooserRegistry)
                this.touchHandler = fileChooser
            }
            val registry = observerRegistry()
            // inputView must hold a TabStatusProvider or be null.
            val status = this.inputView as TabStatusProvider?
            val monitor = component.performanceMonitor()
            val dispatchers1 = component.dispatchers()
            val created = TabScreen(channel, pageLoader, callback, callback1, delegate, translate, fileChooser, registry, status, monitor, dispatchers1)
            this.environment = created
            return created
        }
        return screen
    }

    /**
     * Picks the landscape or portrait split setting from the configuration of the Resources
     * supplied by sharedCache. layoutCache must hold a SettingsImpl.
     */
    fun getSplitEnabled(): Boolean {
        val landscape = Configurations.isLandscape(((sharedCache as InstanceProvider).get() as Resources).configuration)
        val settings = this.layoutCache as Settings?
        if (landscape) {
            return ((((settings as SettingsImpl).split.values as SplitSettings).landscape as SettingEntry).lazyValue.value as SettingValue).get() as Boolean
        }
        return ((((settings as SettingsImpl).split.values as SplitSettings).portrait as SettingEntry).lazyValue.value as SettingValue).get() as Boolean
    }

    /**
     * Returns an unsynchronized lazy carrying this instance and index; nothing is built until its
     * value is read.
     */
    fun lazyComponent(index: Int): Lazy<*> {
        val initializer = ComponentInitializer(6.toByte())
        initializer.owner = this
        initializer.index = index
        Logger6.track()
        return lazy(LazyThreadSafetyMode.NONE, initializer)
    }

    /**
     * Rebuilds the layout set before handing the key to the ShiftController. A
     * KeyboardStateException is caught and the method returns without rethrowing.
     */
    fun onKeyCodeInput(code: Int, pointerId: Int) {
        selectAction((context as InputSession).currentInfo())
        try {
            (helperCache as ShiftController).handleKey(code, pointerId)
            return
        } catch (e: KeyboardStateException) {
            Objects.toString(e.details)
            e.cause
            return
        }
    }

    /**
     * Records the request, resets the screen store, chooses headers and the page policy from
     * request.type, cancels the previous RequestJob, observes the new one on the tab, then sends
     * either a POST with the body or a plain loadUrl.
     */
    fun loadPage(url: String, request: PageRequest, body: String?, referrer: String?) {
        val experiments = this.touchHandler as ExperimentsProvider?
        this.layoutCache = request
        (this.context as ScreenStore).dispatch(ResetEvent.INSTANCE)
        val type = request.type
        val ecom = EcomPage.INSTANCE
        val isEcom = type == ecom
        val favorites = FavoritesPage.INSTANCE
        val catalog = CatalogPage.INSTANCE
        val product = ProductPage.INSTANCE
        val checkout = CheckoutPage.INSTANCE
        val cart = CartPage.INSTANCE
        val orders = OrdersPage.INSTANCE
        val travel = TravelPage.INSTANCE
        val market = MarketPage.INSTANCE
        val pay = PayPage.INSTANCE
        val search = SearchPage.INSTANCE
        val withExperiments: Int
        // Ecom and search pages get the experiments header, and the other listed types get none.
        // An unlisted type reports noMatch and returns after the request has already been stored
        // and the store reset.
        if (!isEcom && type != search) {
            if (type != pay && type != market && type != travel && type != orders
                && type != cart && type != checkout && type != product && type != catalog
                && type != favorites) {
                BranchErrors.noMatch()
                return
            }
            withExperiments = 0
        } else {
            withExperiments = 1
        }
        val headers = HeaderMap()
        // Content-Type is added only for a non-blank body, yet any non-null body, even a blank
        // one, is still sent as a POST below.
        if (body != null && !body.isBlank()) {
            headers.put("Content-Type", "application/json")
        }
        if (withExperiments != 0) {
            // For ecom and search pages, touchHandler must hold an ExperimentsProvider, or the !!
            // throws.
            headers.put("Y-Browser-Experiments", experiments!!.experimentsHeader.value as String)
        }
        val builtHeaders = headers.build()
        val controller = tabController()
        val startAction = LoadAction(2.toByte())
        startAction.target = this
        startAction.url = url
        startAction.extra = referrer
        startAction.payload = request
        Logger6.track()
        controller.runOnTab(startAction)
        val policyHolder = this.keyboardView as DelegatingPolicy
        // Orders, cart, checkout, product, catalog and favorites use the DeferredPolicy in
        // uiRenderer, ecom uses the SplitDomainPolicy in helperCache, and search, pay, market and
        // travel use DefaultPolicy.
        val policy: Any?
        if (type != orders && type != cart && type != checkout && type != product
            && type != catalog && type != favorites) {
            if (type == ecom) {
                policy = this.helperCache as SplitDomainPolicy?
            } else {
                if (type != search && type != pay && type != market && type != travel) {
                    BranchErrors.noMatch()
                    return
                }
                policy = DefaultPolicy.INSTANCE
            }
        } else {
            policy = this.uiRenderer as DeferredPolicy?
        }
        policyHolder.delegate = policy
        // The old job is marked cancelled, and its handle is cancelled and cleared before the new
        // job is stored, so provider holds only the latest request's job.
        val previous = this.provider as RequestJob?
        if (previous != null) {
            previous.cancelled = true
            val job: Cancellable? = previous.job as JobHandle?
            job?.cancel(null)
            previous.job = null
        }
        val host = this.environment as BrowserHost?
        val controller1 = tabController()
        val requestJob = RequestJob()
        val observer = RequestObserver(1.toByte())
        observer.job = requestJob
        observer.request = request
        observer.host = host
        Logger6.track()
        controller1.runOnTab(observer)
        this.provider = requestJob
        // A non-null body is encoded as UTF-8 into a ResourceRequestBody and posted to the tab in
        // a LoadAction with the URL and headers.
        if (body != null) {
            val controller2 = tabController()
            val bytes = body.toByteArray(Charsets.UTF_8)
            val requestBody = ResourceRequestBody.createFromEncodedNativeForm(N.OO(109, bytes) as ByteArray)
            val tab = controller2.tab
            val postAction = LoadAction(6.toByte())
            postAction.target = tab
            postAction.url = url
            postAction.extra = builtHeaders
            postAction.payload = requestBody
            Logger6.track()
            tab.post(postAction)
            return
        }
        // Without a body, the tab loads the URL with the built headers.
        tabController().tab.loadUrl(url, builtHeaders)
    }

    /** Advances the shift state machine for the typed code. */
    fun onCodeInput(code: Int, selectionStart: Int, selectionEnd: Int, updateCaps: Boolean) {
        val shift = this.helperCache as ShiftController
        val state = shift.state
        // State 1 moves to 2 on any code other than 32 or 10 that is not an ISO control character
        // or is -4. State 2 calls onSeparator on 32 or 10 unless capsMode is 3. State 3 on -3
        // returns to 0 when capsMode is 0, or to 1 otherwise. State 4 on -1 goes to 1. E.g. state
        // 1 with code 97 becomes 2.
        if (state.toInt() != 1) {
            if (state.toInt() != 2) {
                if (state.toInt() != 3) {
                    if (state.toInt() == 4 && code == -1) {
                        shift.state = 1
                    }
                } else if (code == -3) {
                    if (shift.capsMode.toInt() == 0) {
                        shift.state = 0
                    } else {
                        shift.state = 1
                    }
                }
            } else if ((code == 32 || code == 10) && shift.capsMode.toInt() != 3) {
                shift.onSeparator(selectionStart, selectionEnd)
            }
        } else if (code != 32 && code != 10 && (!Character.isISOControl(code) || code == -4)) {
            shift.state = 2
        }
        // Caps are recomputed after any transition, whatever the state.
        if (updateCaps) {
            shift.updateCaps(selectionStart, selectionEnd)
        }
    }

    /**
     * Rebuilds the KeyboardLayoutSet in activity from the editor info, current subtype, settings
     * and experiment flags, then notifies the service. On a parse or missing-resource error it
     * reports the error and returns, leaving the previous activity value in place.
     */
    fun selectAction(info: KeyboardInputInfo) {
        val appContext = this.environment as Context?
        val experiments = this.uiRenderer as ExperimentFlags?
        val settings = this.layoutCache as Settings?
        val dimensions = this.inputProcessor as KeyboardDimensions
        val width = dimensions.getWidth()
        val height = dimensions.getHeight()
        val scale = dimensions.scale()
        LayoutSetBuilder.EMPTY_EDITOR_INFO
        val themedContext: ContextThemeWrapper = (this.inputView as KeyboardService).getThemedContext()
        var editorInfo: EditorInfo? = (this.dataSource as EditorInfoSource).getEditorInfo()
        val builder = LayoutSetBuilder()
        val params = LayoutParams()
        params.cache = SimpleArrayMap<Any?, Any?>(0)
        Logger6.track()
        builder.params = params
        val resources = themedContext.resources
        builder.resources = resources
        // A missing EditorInfo falls back to the builder's empty one, so the mode is still
        // computed from an input type.
        if (editorInfo == null) {
            editorInfo = LayoutSetBuilder.EMPTY_EDITOR_INFO
        }
        val inputType = editorInfo!!.inputType
        // In the Android input type, the low four bits give the class and bits 4 to 11 the
        // variation. Text gives mode 1 for variation 16, 3 for 64, 2 for password variations and 0
        // otherwise; number gives 5, phone 4, datetime 6, 7 or 8; anything else 0. E.g. 0x14 is
        // class 4, variation 16, so mode 6.
        val variation = inputType and 0xff0
        val inputClass = inputType and 0xf
        var mode = 2
        if (inputClass != 1) {
            if (inputClass == 2) {
                mode = 5
            } else {
                mode = 4
                if (inputClass != 3) {
                    if (inputClass == 4) {
                        mode = if (variation != 16) (if (variation != 32) 8 else 7) else 6
                    } else {
                        mode = 0
                    }
                }
            }
        } else if (!InputTypes.isPasswordVariation(variation)) {
            if (variation == 16) {
                mode = 1
            } else if (variation == 64) {
                mode = 3
            } else {
                mode = 0
            }
        }
        params.mode = mode
        params.editorInfo = editorInfo
        Logger6.track()
        params.width = width
        params.height = height
        val subtypes = this.touchHandler as SubtypeManager
        var subtype = subtypes.state.current
        val ascii = subtype.isAscii
        // Fields that force ASCII input get the ASCII-capable subtype.
        if ((editorInfo.imeOptions and 0x80000000.toInt()) != 0 && !ascii) {
            subtype = subtypes.asciiSubtype()
        }
        params.subtype = subtype
        // The XML resource name comes from the subtype's layout name and is resolved to an
        // identifier below.
        params.xmlName = "keyboard_layout_set_" + subtype.layoutName()
        val impl = settings as SettingsImpl
        val general = impl.general
        val layout = impl.layout
        params.numberRowShown = (general.numberRow.lazyValue.value as SettingValue).get() as Boolean
        // The emoji key shows only when this resource boolean is false and either the emoji
        // setting or the input's features allow it.
        params.emojiKeyVisible = !appContext!!.resources.getBoolean(2131034164)
                && ((general.emojiKey.lazyValue.value as SettingValue).get() as Boolean || (info.features as InputFeatures).emojiAllowed)
        params.numberRowHeight = (((layout.numberRowHeight as SettingEntry).lazyValue.value as SettingValue).get() as Number).toInt()
        params.bottomRowHeight = (((layout.bottomRowHeight as SettingEntry).lazyValue.value as SettingValue).get() as Number).toInt()
        params.voiceKeyVisible = ((impl.voice.voiceKey as SettingEntry).lazyValue.value as SettingValue).get() as Boolean
        params.languageKeyVisible = (subtypeSource as LanguageSwitcher).hasMultiple()
        params.highlightKeys = ((layout.highlightKeys as SettingEntry).lazyValue.value as SettingValue).get() as Boolean
        params.largeKeys = ((layout.largeKeys as SettingEntry).lazyValue.value as SettingValue).get() as Boolean
        // The large-key hint needs both the experiment flag and the large-keys setting to be on.
        params.largeKeysHint = experiments!!.get(Flags.LARGE_KEY_HINTS).value() as Boolean
                && ((layout.largeKeys as SettingEntry).lazyValue.value as SettingValue).get() as Boolean
        params.isTablet = appContext.resources.getBoolean(2131034166)
        // Requires sharedCache to supply Resources, as getSplitEnabled expects.
        params.splitEnabled = getSplitEnabled()
        params.clipboardKeyVisible = ((impl.extras.settings as ExtraSettings).clipboardKey.lazyValue.value as SettingValue).get() as Boolean
        params.translateKeyVisible = ((impl.translation.key as SettingEntry).lazyValue.value as SettingValue).get() as Boolean
        params.numberRowEnabled = (general.numberRow.lazyValue.value as SettingValue).get() as Boolean
        params.scale = scale
        params.hintsVisible = experiments.get(Flags.KEY_HINTS).value() as Boolean
        params.debugMode = DebugSettings.current.isEnabled()
        params.inputStarted = (this.inputView as KeyboardService).inputStarted
        params.theme = keyboardLoader as KeyboardTheme?
        params.compactSymbols = experiments.get(Flags.COMPACT_SYMBOLS).value() as Boolean
        // A null subtype goes to Check.fail instead of building a set.
        if (params.subtype != null) {
            val resourcePackageName = resources.getResourcePackageName(2132345019)
            val xmlName = params.xmlName
            // getIdentifier returns 0 for a name it cannot resolve in that resource package.
            val identifier = resources.getIdentifier(xmlName, "xml", resourcePackageName)
            try {
                builder.parse(resources, identifier)
            } catch (e: IOException) {
                ErrorReporter.report(e.message, xmlName, e)
                return
            } catch (e: XmlPullParserException) {
                ErrorReporter.report(e.message, xmlName, e)
                return
            } catch (e: Resources.NotFoundException) {
                ErrorReporter.report(e.message, xmlName, e)
                return
            }
            // Only after a successful parse is the new set stored in activity and the service told
            // that the layout changed.
            val layoutSet = KeyboardLayoutSet()
            layoutSet.context = themedContext
            layoutSet.params = params
            Logger6.track()
            activity = layoutSet
            (this.inputView as KeyboardService).onLayoutChanged()
            return
        }
        Check.fail("KeyboardLayoutSet subtype is not specified")
    }

    /**
     * Detaches the page listener, cancels and forgets the current RequestJob and the scope job in
     * inputView, then destroys the tab unless it is already destroyed. Reading tabController here
     * builds the controller if it has not been read before.
     */
    fun release() {
        (sharedCache as PageCallbacks).listener = null
        val requestJob = this.provider as RequestJob?
        if (requestJob != null) {
            requestJob.cancelled = true
            val job: Cancellable? = requestJob.job as JobHandle?
            job?.cancel(null)
            requestJob.job = null
        }
        this.provider = null
        val scopeJob: Cancellable? = this.inputView as ScopeJob?
        scopeJob?.cancel(null)
        this.inputView = null
        if (!tabController().tab.isDestroyed) {
            tabController().destroy()
        }
    }

    /**
     * Runs a ClearAction on the tab, then dispatches the same ResetEvent that loadPage sends.
     */
    fun reset() {
        val controller = tabController()
        val action = ClearAction(10.toByte())
        action.owner = this
        Logger6.track()
        controller.runOnTab(action)
        (context as ScreenStore).dispatch(ResetEvent.INSTANCE)
    }

    /**
     * Stores the selection end as the cursor before caps are recomputed from the selection.
     */
    fun updateCursor(selectionStart: Int, selectionEnd: Int) {
        val shift = this.helperCache as ShiftController
        shift.cursorPosition = selectionEnd
        shift.updateCaps(selectionStart, selectionEnd)
    }

    /**
     * Snapshots the caps mode and the selection. A shift state is recorded only when capsMode is
     * 0: 3 if the key is locked, otherwise the key state when it is 1 or 2, and 0 in all other
     * cases. E.g. capsMode 2 always saves 0. Nothing is saved without a current keyboard.
     */
    fun saveShiftState() {
        if (currentKeyboard != null) {
            val shift = this.helperCache as ShiftController
            val shiftKey = shift.shiftKey
            val saved = shift.savedState
            saved.capsMode = shift.capsMode
            val capsMode = saved.capsMode
            saved.selectionStart = shift.selectionStart
            saved.selectionEnd = shift.selectionEnd
            saved.shiftState = 0
            if (capsMode.toInt() == 0) {
                if (shiftKey.isLocked()) {
                    saved.shiftState = 3
                } else {
                    val keyState = shiftKey.state
                    if (keyState.toInt() == 2) {
                        saved.shiftState = 2
                    } else if (keyState.toInt() == 1) {
                        saved.shiftState = 1
                    }
                }
            }
            saved.saved = true
        }
    }

    /**
     * Applies the keyboard to the main and suggestion views, using flags from settings. When the
     * native layout experiment is on and the model is ready, it also pushes the layout id into the
     * native input model. Does nothing when keyboardView is null.
     */
    fun applyKeyboard(keyboard: Keyboard) {
        val settings = this.layoutCache as Settings?
        val view = this.keyboardView as MainKeyboardView?
        if (view != null) {
            val resources = (this.environment as Context).resources
            val service = this.inputView as KeyboardService
            // Visibility is updated only when no opaque panel and no search, clipboard or
            // translate view is open.
            if ((!service.isPanelOpen() || service.isPanelTransparent()) && !service.isSearchOpen()
                && !service.isClipboardOpen() && !service.isTranslateOpen()) {
                updateVisibility()
            }
            view.setUpdateListener(this)
            // A floating keyboard keeps its container height, while a docked one takes the
            // keyboard's height.
            if (!(this.inputView as KeyboardService).isFloating()) {
                (this.inputView as KeyboardService).getKeyboardContainer().setKeyboardHeight(keyboard.height)
            }
            val impl = settings as SettingsImpl
            val layout = impl.layout
            val popupEnabled = (impl.general.keyPreview.lazyValue.value as SettingValue).get() as Boolean
            val dismissDelay = resources.getInteger(2131492914)
            view.popupEnabled = popupEnabled
            view.popupDismissDelay = dismissDelay
            // The popup is initialized only when key previews are enabled.
            if (popupEnabled) {
                view.initPopup()
            }
            resources.getBoolean(2131034165)
            // The language key needs more than one enabled subtype and the setting turned on; e.g.
            // with a single enabled subtype it stays hidden whatever the setting.
            keyboard.languageKeyVisible = (touchHandler as SubtypeManager).state.enabled.size > 1
                    && ((layout.languageKey as SettingEntry).lazyValue.value as SettingValue).get() as Boolean
            keyboard.popupOnPress = ((layout.popupOnPress as SettingEntry).lazyValue.value as SettingValue).get() as Boolean
            keyboard.soundEnabled = (impl.sound.enabled.lazyValue.value as SettingValue).get() as Boolean
            keyboard.compact = (inputProcessor as KeyboardDimensions).isCompact()
            view.setKeyboard(keyboard)
            val service1 = this.inputView as KeyboardService
            service1.getSuggestView().setKeyboard(keyboard)
            if (service1.experiments.get(Flags.NATIVE_LAYOUT_ID).value() as Boolean) {
                val modelState = service1.inputModelState
                val layoutId = keyboard.layoutInfo.id()
                if (modelState.isReady()) {
                    val infoBuilder = KeyboardInfo.newBuilder()
                    infoBuilder.setLayoutId(layoutId)
                    val keyboardInfo = infoBuilder.build() as KeyboardInfo
                    val configBuilder = modelState.newConfigBuilder()
                    // copyOnWrite gives the protobuf-lite builder its own instance before that
                    // instance is mutated directly.
                    configBuilder.copyOnWrite()
                    (configBuilder.instance as InputModelConfig).setKeyboardInfo(keyboardInfo)
                    Native.InputModel.applyConfig(configBuilder.build() as InputModelConfig)
                }
            }
        }
    }

    /**
     * Hides or shows the main keyboard view according to the InputSession's hidden flag.
     */
    fun updateVisibility() {
        val hidden = (context as InputSession).isHidden()
        val view = this.keyboardView as MainKeyboardView?
        if (hidden) {
            Views.hide(view)
            return
        }
        Views.show(view)
    }
}
