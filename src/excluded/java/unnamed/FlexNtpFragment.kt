/*
 * Shows the flexible new-tab page as a fragment whose work needs an NtpActivityDelegate that may
 * arrive after the fragment is created. While no delegate is set, onCreate and onCreateView queue
 * DelegateAction runnables in pendingActions, and setActivityDelegate runs them. With a delegate
 * present, createContentView finds the root view inside the host's container and builds or reuses
 * a MordaDependencies bundle. It then creates an NtpComponent, builds or reuses each controller
 * cached on it, and calls onViewCreated on all of them with the view lifecycle. Later lifecycle
 * callbacks pass visibility on to those objects, attach and detach the layout watcher in onResume
 * and onPause, and copy update-panel and scroll state into savedState, which is saved and restored
 * under EXTRA_FLEX_NTP_BUNDLE. The number of child fragments drives both the primary-view slot and
 * the hasChildScreens flag.
 */
package unnamed

import android.content.res.Configuration
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.yandex.auth.browser.api.account.PassportAccountInfo
import com.yandex.suggest.SuggestTransparencyPolicy
import kotlinx.coroutines.flow.update

class FlexNtpFragment : BaseNtpFragment() {

    /**
     * Null until setActivityDelegate is called. While it is null, getHost, getDependencies and
     * updateChildFragmentState log "activity delegate wasn't set", and the lifecycle callbacks
     * skip the work guarded by a delegate check.
     */
    @JvmField
    var activityDelegate: NtpActivityDelegate? = null

    @JvmField
    var isAttached: Boolean = false

    /**
     * Replaced by a new NtpComponent each time createContentView runs with a delegate. The
     * previous instance receives fragmentArguments just before it is replaced, and onStart,
     * onStop, onResume and onPause read whichever instance is current.
     */
    @JvmField
    var component: NtpComponent? = null

    /**
     * Read by isContentReady, which handleDismissRequest checks through BaseNtpFragment. onPause
     * snapshots state into savedState only while this is true, and onDestroyView resets it to
     * false.
     */
    @JvmField
    var contentReady: Boolean = false

    /**
     * The flex_ntp_root_fragment child found inside the host's root container, not a view inflated
     * by this fragment. onResume hands it to the layout watcher and onConfigurationChanged passes
     * it to ConfigurationAction.
     */
    @JvmField
    var rootView: ViewGroup? = null

    /**
     * Carries update-panel and scroll state across pause and recreation. onCreate and onCreateView
     * set it from the saved instance bundle, onPause replaces it with a fresh snapshot,
     * onSaveInstanceState writes it out and onDestroy clears it.
     */
    @JvmField
    var savedState: Bundle? = null

    /**
     * Taken from the component in createContentView. Its lazily created panelState supplies the
     * show-again flag that onPause saves and restoreControllers restores.
     */
    @JvmField
    var updatePanel: UpdatePanelController? = null

    /**
     * The activity module's scroll position controller, cached here. Its position is saved as the
     * enum constant's name and read back with ScrollPosition.valueOf.
     */
    @JvmField
    var scrollState: ScrollPositionController? = null

    /**
     * Coordinator cached on the current NtpComponent. handleDismissRequest does nothing at all
     * while this is null.
     */
    @JvmField
    var dialogCoordinator: DialogCoordinator? = null

    // Actions waiting until the activity delegate is set
    @JvmField
    val pendingActions = ArrayList<Runnable>()

    /**
     * Initialised from arguments when the instance is created. It is later handed to the previous
     * component's startup-arguments handler and to the visibility signal.
     */
    @JvmField
    var fragmentArguments: Bundle? = arguments

    /**
     * Added to the back-press dispatcher with the view lifecycle owner in onCreateView, so the
     * dispatcher drops it when that view lifecycle is destroyed. A recreated view registers it
     * again.
     */
    @JvmField
    val backPressCallback = BackPressCallback(this)

    /**
     * Registered with the child fragment manager in createContentView and unregistered in
     * onDestroyView. onCreate registers a separate ChildFragmentCallbacks(1, this) instance, which
     * is not unregistered in these methods.
     */
    @JvmField
    val childFragmentCallbacks = ChildFragmentCallbacks(0, this)

    /**
     * Added to the activity lifecycle only when VisibilitySignalFeature is enabled, and removed
     * from it in onDestroyView.
     */
    @JvmField
    val lifecycleObserver = LifecycleCallbacks(0, this)

    @JvmField
    val callbackDispatcher = CallbackDispatcher(21, this)

    /**
     * When this returns false, handleDismissRequest always queues its dialog instead of going
     * further.
     */
    override fun isContentReady(): Boolean = contentReady

    /**
     * Releases the FLEX_NTP_PRIMARY_VIEW slot for the NTP screen while there are no child
     * fragments, and acquires it with true otherwise. For example, one child fragment open leads
     * to acquire, and none leads to release. Called after the root is registered and again in
     * onDestroyView.
     */
    fun updatePrimaryView() {
        // Without a delegate getHost would yield null, so the slot is left as it is.
        if (activityDelegate == null) return
        if (childFragmentManager.fragments.isEmpty()) {
            (getHost() as ActivityModule).primaryViews().release(ScreenType.NTP, ViewSlot.FLEX_NTP_PRIMARY_VIEW)
        } else {
            (getHost() as ActivityModule).primaryViews().acquire(ScreenType.NTP, true, ViewSlot.FLEX_NTP_PRIMARY_VIEW)
        }
    }

    /**
     * Returns the delegate's host cast to NtpHost. Callers cast the result straight to
     * ActivityModule to reach primary views, the root container and the layout watcher.
     */
    fun getHost(): NtpHost? {
        val delegate = activityDelegate
        if (delegate != null) {
            return delegate.host as NtpHost?
        }
        // Logs the error instead of throwing, then returns null to the caller.
        Logger.reportError("activity delegate wasn't set")
        return null
    }

    fun getRootView(): View? = rootView

    /**
     * Builds the MordaDependencies bundle once per screen component and caches it in
     * screen.mordaDependencies. Later calls, including the one in onPause, get the same instance
     * back without rebuilding it.
     */
    fun getDependencies(): MordaDependencies? {
        val delegate = activityDelegate
        if (delegate != null) {
            val screen = delegate.screenComponent
            var dependencies = screen.mordaDependencies
            if (dependencies == null) {
                val activity = screen.activityModule.mainActivity()
                val activityEvents = screen.activityModule.activityEvents()
                val mordaLoader = screen.mordaLoader()
                val visibilityTracker = screen.activityModule.visibilityTracker()
                val contentSettings = screen.activityModule.contentSettings()
                val feedModule = screen.activityModule
                val feedAppModule = feedModule.appModule
                // The feed provider is wrapped only when the feed is both enabled and allowed. If
                // either check fails, OptionalValue.EMPTY is passed instead.
                val feed = if (!feedAppModule.feedEnabled || !feedAppModule.isFeedAllowed()) {
                    OptionalValue.EMPTY
                } else {
                    OptionalValue(feedModule.feedProvider())
                }
                val visibilityState = screen.appModule.mordaVisibilityState()
                val screenDelegate = screen.activityDelegate()
                val preferences = screen.appModule.mordaModule.preferences()
                val tracer = screen.appModule.mordaModule.tracer()
                val connectionMonitor = screen.appModule.connectionMonitor()
                val updatePreferences = screen.appModule.mordaModule.preferences()
                val mordaProvider = ComponentProvider(screen.appModule, 125, 1)
                val mordaUiTracker = screen.activityModule.mordaUiTracker()
                val historyModule = screen.activityModule
                // Double-checked lazy initialisation of the scoped instance
                val historyLock = historyModule.sessionHistoryInstance
                var sessionHistory = historyLock
                // A PendingActivityInstance marks a slot that has not been filled yet, and that
                // marker object doubles as the lock. Re-reading the slot inside the block keeps
                // two threads from each building a SessionHistory. A thread that loses the race
                // just takes the stored instance.
                if (historyLock is PendingActivityInstance) {
                    synchronized(historyLock) {
                        var current = historyModule.sessionHistoryInstance
                        if (current is PendingActivityInstance) {
                            val appModule = historyModule.appModule
                            val historyStore = historyModule.historyStore()
                            current = SessionHistory(appModule, historyStore)
                            historyModule.sessionHistoryInstance = current
                        }
                        sessionHistory = current
                    }
                }
                val history = sessionHistory as SessionHistory
                val themeController = screen.activityModule.themeController()
                val uiRequests = screen.activityModule.uiRequests()
                val widgetsModule = screen.activityModule
                // The widget controller is wrapped when widgets are enabled or forced. Only when
                // both checks are false is the optional empty.
                val widgets = if (!widgetsModule.widgetsEnabled && !widgetsModule.isWidgetsForced()) {
                    OptionalValue.EMPTY
                } else {
                    OptionalValue(widgetsModule.widgetController())
                }
                val providerModule = screen.activityModule
                val startupTimerProvider = ComponentProvider(providerModule, 110, 2)
                val promoProvider = ComponentProvider(providerModule, 123, 2)
                val taskHolder = screen.appModule.taskHolder()
                val deferredProvider = ComponentProvider(screen.activityModule, 124, 2)
                val taskScheduler = screen.appModule.taskScheduler()
                // The constructor takes its arguments by position, so reordering these values
                // would silently wire the wrong objects together.
                dependencies = MordaDependencies(
                    activity,
                    activityEvents,
                    mordaLoader,
                    visibilityTracker,
                    contentSettings,
                    feed,
                    visibilityState,
                    screenDelegate,
                    preferences,
                    tracer,
                    connectionMonitor,
                    updatePreferences,
                    mordaProvider,
                    mordaUiTracker,
                    history,
                    themeController,
                    uiRequests,
                    widgets,
                    startupTimerProvider,
                    promoProvider,
                    taskHolder,
                    deferredProvider,
                    taskScheduler
                )
                // Stored on the screen component, so the null check above short-circuits on later
                // calls and the same bundle is shared by them.
                screen.mordaDependencies = dependencies
            }
            return dependencies
        }
        Logger.reportError("activity delegate wasn't set")
        return null
    }

    /**
     * Works on the host's existing root container rather than inflating a layout, and returns that
     * container, not the root child. Along the way it tracks the root view, registers the primary
     * view, may request a startup update, builds the NtpComponent and its controllers, and starts
     * visibility tracking.
     */
    fun createContentView(): ViewGroup? {
        val container = (getHost() as ActivityModule).rootContainer().get() as ViewGroup
        requireContext()
        val viewTracking = (AppGraph.instance().coreComponent.get() as CoreComponent).viewTracking()
        val trackedView = TrackedView.FLEX_NTP_ROOT_VIEW
        val registry = viewTracking.registry
        val markTask = DeferredTask(9, registry, trackedView, container)
        // Marks FLEX_NTP_ROOT_VIEW in the tracking registry. On the main thread it runs at once;
        // on any other thread it is posted to the front of the registry handler's queue, ahead of
        // other waiting messages.
        if (Thread.currentThread().id == Looper.getMainLooper().thread.id) {
            markTask.invoke()
        } else {
            registry.handler.postAtFrontOfQueue(ActionRunnable(12, markTask))
        }
        // requireChild looks up flex_ntp_root_fragment inside the container. The result becomes
        // rootView and is the view that gets tracked, registered and watched.
        val root = ViewUtils.requireChild(R.id.flex_ntp_root_fragment, container) as ViewGroup

        // On large screens the linear panel, if the layout has one, gets its start and end insets
        // applied. A missing panel is simply skipped.
        if (DisplayConfig.isLargeScreen()) {
            root.findViewById<View>(R.id.flex_ckl_linear_panel)?.let { panel ->
                ViewUtils.applyStartInset(panel, 1, 8)
                ViewUtils.applyEndInset(panel, -1, 8)
            }
        }

        this.rootView = root

        // With the visibility-signal feature on, the root's state is saved along with its parent
        // only if the activity is already at least RESUMED at this moment. lifecycleObserver is
        // then added to the activity lifecycle.
        if (VisibilitySignalFeature.instance.isEnabled()) {
            root.isSaveFromParentEnabled =
                requireActivity().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
            requireActivity().lifecycle.addObserver(lifecycleObserver)
        }

        (getHost() as ActivityModule).primaryViews().register(root, ViewSlot.FLEX_NTP_PRIMARY_VIEW)

        // Runs after register, so acquiring or releasing the slot acts on the root just
        // registered.
        updatePrimaryView()

        // false means callbacks fire only for direct children of this manager, not for fragments
        // nested inside them.
        childFragmentManager.registerFragmentLifecycleCallbacks(
            childFragmentCallbacks, false
        )

        // Throws if no delegate is set. Every later step reads from this bundle.
        val dependencies = getDependencies()!!
        val updateModule = (AppModules.current() as AppModule).mordaUpdateModule()
        val mordaProvider = updateModule.mordaProvider
        val forceUpdate = updateModule.forceUpdate
        val updatePreferences = updateModule.preferences
        // The debug-API flag takes precedence for the reason text, and a required force update
        // supplies the second reason. For example, flag false and force update required gives
        // "force update required on start"; both false gives no request at all.
        val requestedByDebugApi =
            updatePreferences.store.prefs.getBoolean("is_morda_update_requested_by_debug_api", false)
        val updateReason = if (requestedByDebugApi) {
            "requested by debug API"
        } else if (forceUpdate.isRequired()) {
            "force update required on start"
        } else {
            null
        }
        if (updateReason != null) {
            val mordaController = mordaProvider.get() as MordaController
            // When a force update is required, the holder's LiveData is set to 1 and
            // ForceUpdateAction runs before the generic "startup" update request is sent.
            if (forceUpdate.isRequired()) {
                (forceUpdate.holder.liveData as MutableLiveData<Int>).value = 1
                mordaController.runAction(ForceUpdateAction(mordaController, forceUpdate))
            }
            (mordaProvider.get() as MordaController).requestUpdate(
                MordaUpdateRequest("startup", updateReason, null, null)
            )
            // Clears the debug flag after any startup request, so one debug request causes only
            // one startup update.
            PreferenceUtils.putBoolean(updatePreferences.store, "is_morda_update_requested_by_debug_api", false)
        }

        // Starts empty and is reused twice: as the feed source when feed sources are disabled, and
        // as ContentController's optional provider unless content updates are enabled.
        var optionalValue = OptionalValue.EMPTY
        val deferredProvider = dependencies.deferredProvider
        val taskScheduler = dependencies.taskScheduler
        // Places a LinkedTask built from the deferred provider and the task scheduler in the
        // shared task holder, then subscribes the dependencies' dispatcher to activity events.
        dependencies.taskHolder.task = LinkedTask(15, deferredProvider, taskScheduler)
        dependencies.activityEvents.subscribe(dependencies.dispatcher)

        // The component from an earlier view, if any, gets the current fragmentArguments before
        // the reassignment below replaces it.
        val previous = component
        if (previous != null) {
            previous.activityModule.startupArgumentsHandler().arguments = fragmentArguments
        }

        val delegate = activityDelegate
        if (delegate != null) {
            val screen = delegate.screenComponent
            val activityModule = screen.activityModule
            val appModule = screen.appModule
            // The haptic_morda flag (default false) and the suggest panel flag are read once here.
            // They stay fixed for this component's lifetime and decide whether the haptics and
            // suggest binders are added later.
            val created = NtpComponent(
                FeatureFlags.isEnabled(FeatureConfig.instance, "haptic_morda", false),
                SuggestPanelFeature.instance.isEnabled(),
                activityModule,
                screen,
                appModule,
                this,
                container,
                root
            )
            component = created
            updatePanel = created.updatePanelController()
            val current = component
            // Re-reads component, which is non-null by now, so scrollState always comes from the
            // component just created.
            scrollState = if (current != null) current.activityModule.scrollPositionController() else null

            // The dialog coordinator is built once per component and cached on it. Rebuilding it
            // here would only happen with a new NtpComponent.
            var coordinator: DialogCoordinator? = null
            val coordinatorOwner = component
            if (coordinatorOwner != null) {
                val ownerApp = coordinatorOwner.appModule
                val ownerActivity = coordinatorOwner.activityModule
                var cached = coordinatorOwner.dialogCoordinator
                if (cached == null) {
                    val fragment = coordinatorOwner.fragment
                    val tabs = ownerActivity.browserTabs()
                    val screenDelegate = coordinatorOwner.screenComponent.activityDelegate()
                    val preferences = ownerApp.mordaModule.preferences()
                    val scroll = ownerActivity.scrollPositionController()
                    val dialogs = ownerActivity.dialogQueue()
                    val feedback = ownerApp.feedbackScheduler()
                    cached = DialogCoordinator(0, fragment, tabs, screenDelegate, preferences, scroll, dialogs, feedback)
                    coordinatorOwner.dialogCoordinator = cached
                }
                coordinator = cached
            }
            dialogCoordinator = coordinator
            // Must run after updatePanel and scrollState are assigned, because it reads both of
            // them.
            restoreControllers()

            val ntp = component
            val viewComponents: List<Any>
            if (ntp != null) {
                // Items are added in a fixed order, and onViewCreated is later called in that same
                // order. Each block follows one pattern: reuse the instance cached on ntp or its
                // screen component if there is one, otherwise build it, store it and add it.
                val items = ArrayList<Any>(21)

                var pageEventsObserver = ntp.pageEventsObserver
                if (pageEventsObserver == null) {
                    val eventsScreen = ntp.screenComponent
                    var pageEvents = eventsScreen.pageEvents
                    // pageEvents is cached on the screen component, so it outlives this
                    // NtpComponent and is shared by later ones. The PageObserver wrapping it is
                    // cached per component.
                    if (pageEvents == null) {
                        val eventHub = eventsScreen.activityModule.eventHub()
                        val accountManager = eventsScreen.appModule.accountManager()
                        val accountEvents = AccountEvents(accountManager)
                        val createdEvents = LinkedTask(5, eventHub, accountEvents)
                        eventsScreen.pageEvents = createdEvents
                        pageEvents = createdEvents
                    }
                    val createdObserver = PageObserver(1, pageEvents, ntp.fragment)
                    ntp.pageEventsObserver = createdObserver
                    pageEventsObserver = createdObserver
                }
                items.add(pageEventsObserver)

                var pageTrackerObserver = ntp.pageTrackerObserver
                if (pageTrackerObserver == null) {
                    val trackerScreen = ntp.screenComponent
                    var pageTracker = trackerScreen.pageTracker
                    // The page tracker is likewise cached on the screen component. Its observer
                    // binds it to this component's view lifecycle.
                    if (pageTracker == null) {
                        val trackerProvider = ComponentProvider(trackerScreen.appModule, 124, 1)
                        val eventHub = trackerScreen.activityModule.eventHub()
                        pageTracker = PageTracker(21, trackerProvider, eventHub)
                        trackerScreen.pageTracker = pageTracker
                    }
                    val lifecycle = ntp.viewLifecycle()
                    pageTrackerObserver = PageObserver(0, pageTracker, lifecycle)
                    ntp.pageTrackerObserver = pageTrackerObserver
                }
                items.add(pageTrackerObserver)
                items.add(ntp.updatePanelController())

                var feedLoader = ntp.feedLoader
                if (feedLoader == null) {
                    val tracer = ntp.appModule.mordaModule.tracer()
                    val feedModule = ntp.activityModule
                    val feedSource: OptionalValue
                    // The feed source is created once per activity module with the same
                    // double-checked lock. When feed sources are disabled, the still-empty
                    // optionalValue is passed instead.
                    if (feedModule.appModule.feedSourceEnabled) {
                        val sourceLock = feedModule.feedSourceInstance
                        var source = sourceLock
                        if (sourceLock is PendingActivityInstance) {
                            synchronized(sourceLock) {
                                var currentSource = feedModule.feedSourceInstance
                                if (currentSource is PendingActivityInstance) {
                                    val repository = feedModule.feedSourceRepository()
                                    currentSource = FeedSource(repository)
                                    feedModule.feedSourceInstance = currentSource
                                }
                                source = currentSource
                            }
                        }
                        feedSource = OptionalValue(source as FeedSource)
                    } else {
                        feedSource = optionalValue
                    }
                    val tabs = ntp.activityModule.browserTabs()
                    val panelController = ntp.updatePanelController()
                    val overlayModule = ntp.activityModule
                    val overlayProvider = ComponentProvider(overlayModule, 110, 2)
                    val startupGate = overlayModule.startupGate()
                    val feedCache = ntp.appModule.feedCache()
                    val lifecycle = ntp.viewLifecycle()
                    // The loader observes the view lifecycle. Its start task runs at once if the
                    // startup gate is ready, and otherwise waits in the gate's queue.
                    feedLoader = FeedLoader(tracer, feedSource, tabs, panelController, overlayProvider, feedCache)
                    lifecycle.addObserver(LifecycleTask(6, feedLoader))
                    val startTask = ActionRunnable(19, feedLoader)
                    if (startupGate.isReady) {
                        startTask.run()
                    } else {
                        startupGate.queue.enqueue(startTask)
                    }
                    ntp.feedLoader = feedLoader
                }
                items.add(feedLoader)

                // The haptics binder is added only when the haptic flag read for this component is
                // true.
                if (ntp.hapticEnabled) {
                    var hapticsBinder = ntp.hapticsBinder
                    if (hapticsBinder == null) {
                        val views = ntp.activityModule.ntpViews()
                        val player = ntp.appModule.hapticPlayer()
                        hapticsBinder = PanelBinder(views, player)
                        ntp.hapticsBinder = hapticsBinder
                    }
                    items.add(hapticsBinder)
                }

                val contentApp = ntp.appModule
                val contentActivity = ntp.activityModule
                var contentController = ntp.contentController
                if (contentController == null) {
                    val scroll = contentActivity.scrollPositionController()
                    val mordaController = contentApp.mordaController()
                    val readingService = contentApp.readingService()
                    val visibilityState = contentApp.mordaVisibilityState()
                    val dialogs = contentActivity.dialogQueue()
                    // The content updates provider is wrapped only when content updates are
                    // enabled. Otherwise ContentController receives the empty optionalValue.
                    if (contentActivity.contentUpdatesEnabled) {
                        optionalValue = OptionalValue(ComponentProvider(contentActivity, 114, 2))
                    }
                    contentController = ContentController(
                        scroll, mordaController, readingService, visibilityState, dialogs, optionalValue
                    )
                    ntp.contentController = contentController
                }
                items.add(contentController)

                val updatesApp = ntp.appModule
                var updatesController = ntp.updatesController
                if (updatesController == null) {
                    val updatesProvider = ComponentProvider(updatesApp, 118, 1)
                    val mordaController = updatesApp.mordaController()
                    // prefetchUpdates is called only when a new updates controller is being built,
                    // not when the cached one is reused.
                    updatesApp.prefetchUpdates()
                    val visibilityState = updatesApp.mordaVisibilityState()
                    val tracer = updatesApp.mordaModule.tracer()
                    val views = ntp.activityModule.ntpViews()
                    val feedback = updatesApp.feedbackScheduler()
                    val repository = updatesApp.updateRepository()
                    val notifications = UpdateNotifications.obtain()
                    updatesController = UpdatePanelController(
                        1, mordaController, updatesProvider, visibilityState, tracer, views, feedback, repository, notifications
                    )
                    ntp.updatesController = updatesController
                }
                items.add(updatesController)

                // The suggest panel binder wraps a SuggestPanelView on the component's root and
                // uses a SuggestTransparencyPolicy.Stub as its policy.
                if (ntp.suggestPanelEnabled) {
                    val suggestModule = ntp.activityModule
                    var suggestBinder = ntp.suggestBinder
                    if (suggestBinder == null) {
                        val suggestRoot = ntp.rootView
                        val tracker = suggestModule.visibilityTracker()
                        val panelView = SuggestPanelView(suggestRoot, tracker)
                        val session = suggestModule.suggestSession()
                        val logger = suggestModule.suggestLogger()
                        val policy = SuggestTransparencyPolicy.Stub()
                        suggestBinder = PanelBinder(panelView, session, logger, policy)
                        ntp.suggestBinder = suggestBinder
                    }
                    items.add(suggestBinder)
                }
                // The tabs and feed components come from the screen component and are added
                // without any caching step here.
                items.add(ntp.screenComponent.tabsComponent())
                items.add(ntp.screenComponent.feedComponent())

                val bookmarksApp = ntp.appModule
                var bookmarksObserver = ntp.bookmarksObserver
                if (bookmarksObserver == null) {
                    val store = bookmarksApp.bookmarksStore()
                    val mordaController = bookmarksApp.mordaController()
                    bookmarksObserver = BookmarksObserver(store, mordaController)
                    ntp.bookmarksObserver = bookmarksObserver
                }
                items.add(bookmarksObserver)
                items.add(ntp.activityModule.startupArgumentsHandler())

                var widgetsController = ntp.widgetsController
                if (widgetsController == null) {
                    val widgetsApp = ntp.appModule
                    val widgetsProvider = ComponentProvider(widgetsApp, 22, 1)
                    val accountManager = widgetsApp.accountManager()
                    val accountMapper = AccountMapper()
                    val accountSettings = ntp.activityModule.accountSettings()
                    val accountWatcher = AccountWatcher(accountManager, accountMapper, accountSettings)
                    val widgetsStore = ntp.activityModule.homeWidgetsStore()
                    val widgetsSync = ntp.activityModule.homeWidgetsSync()
                    val refreshAction = ComponentAction(ntp, 0, 1)
                    val publisher = ntp.appModule.widgetsPublisher()
                    val source = ntp.appModule.widgetsSource()
                    val widgetsConfig = ntp.activityModule.widgetsConfig()
                    ntp.activityModule.warmUpWidgets()
                    widgetsController = HomeWidgetsController(
                        widgetsProvider, accountWatcher, widgetsStore, widgetsSync, refreshAction, publisher, source, widgetsConfig
                    )
                    // Picks the starting account state: no current account gives NoAccountState, a
                    // limited account gives LimitedAccountState, and anything else gives
                    // SignedInAccountState carrying the account's label.
                    val account = accountManager.currentAccount.value as PassportAccountInfo?
                    val accountState: AccountState
                    if (account == null) {
                        accountState = NoAccountState
                    } else if (AccountChecks.isLimited(account)) {
                        accountState = LimitedAccountState
                    } else {
                        val label = AccountLabels.label(account)
                        accountState = SignedInAccountState(label)
                    }
                    widgetsController.accountState = accountState
                    // The controller is hooked to account changes, widget sync, config changes and
                    // source updates, and the publisher is given source.latest before start() is
                    // called.
                    accountWatcher.addObserver(widgetsController.accountUpdateTask)
                    widgetsSync.addListener(widgetsController)
                    widgetsConfig.registerObserver(widgetsController.configObserver)
                    source.listeners.add(widgetsController)
                    publisher.latest = source.latest
                    widgetsController.start()
                    ntp.widgetsController = widgetsController
                }
                items.add(widgetsController)

                val promoModule = ntp.activityModule
                var promoController = ntp.promoController
                // The promo controller receives the view lifecycle and a close action built on
                // ntp, and is cached on the component.
                if (promoController == null) {
                    val activity = promoModule.mainActivity()
                    val fragment = ntp.fragment
                    val promoScheduler = promoModule.promoScheduler()
                    val promoProvider = ComponentProvider(promoModule, 112, 2)
                    val mediaSettings = promoModule.mediaSettings()
                    val mediaSession = promoModule.mediaSession()
                    val lifecycle = ntp.viewLifecycle()
                    val closeAction = ComponentAction(ntp, 1, 1)
                    promoController = PromoController(
                        activity, fragment, promoScheduler, promoProvider, mediaSettings, mediaSession, lifecycle, closeAction
                    )
                    ntp.promoController = promoController
                }
                items.add(promoController)

                val downloadsModule = ntp.activityModule
                var downloadsPromo = ntp.downloadsPromo
                if (downloadsPromo == null) {
                    val activity = downloadsModule.mainActivity()
                    val fragment = ntp.fragment
                    val promoScheduler = downloadsModule.promoScheduler()
                    val promoProvider = ComponentProvider(downloadsModule, 112, 2)
                    val downloads = downloadsModule.downloadsTracker()
                    val lifecycle = ntp.viewLifecycle()
                    // The same CardsController type is built with a different first argument and
                    // different dependencies for the downloads promo, the cards and the tabs. Each
                    // instance is cached in its own field.
                    downloadsPromo = CardsController(1, promoProvider, activity, fragment, promoScheduler, downloads, lifecycle)
                    ntp.downloadsPromo = downloadsPromo
                }
                items.add(downloadsPromo)

                var cardsController = ntp.cardsController
                if (cardsController == null) {
                    val cardsApp = ntp.appModule
                    val storageLock = cardsApp.cardsStorageInstance
                    var storage = storageLock
                    // The cards storage slot is held on the app module and uses PendingAppInstance
                    // as its marker and lock, following the same double-checked pattern as the
                    // activity-scoped slots.
                    if (storageLock is PendingAppInstance) {
                        synchronized(storageLock) {
                            var currentStorage = cardsApp.cardsStorageInstance
                            if (currentStorage is PendingAppInstance) {
                                currentStorage = CardsStorage()
                                cardsApp.cardsStorageInstance = currentStorage
                            }
                            storage = currentStorage
                        }
                    }
                    val cardsStorage = storage as CardsStorage
                    val cardsModule = ntp.activityModule
                    val cardsProvider = ComponentProvider(cardsModule, 14, 2)
                    val registry = ntp.cardsRegistry()
                    val visibility = ntp.visibilityState()
                    cardsController = CardsController(0, cardsProvider, cardsStorage, registry, visibility)
                    ntp.cardsController = cardsController
                }
                items.add(cardsController)

                var tabsController = ntp.tabsController
                if (tabsController == null) {
                    val tabsApp = ntp.appModule
                    val tabsSource: Any
                    // The tab source depends on newTabsEnabled. When it is off, a TabsObserver is
                    // registered as a listener on the tab model; when it is on, a TabsWatcher is
                    // subscribed to browserTabs events. Each is created once per app module under
                    // its own lock.
                    if (!tabsApp.newTabsEnabled) {
                        val observerLock = tabsApp.tabsObserverInstance
                        var observer = observerLock
                        if (observerLock is PendingAppInstance) {
                            synchronized(observerLock) {
                                var currentObserver = tabsApp.tabsObserverInstance
                                if (currentObserver is PendingAppInstance) {
                                    val tabModel = tabsApp.tabsModule().tabModel()
                                    val tabsObserver = TabsObserver()
                                    currentObserver = tabsObserver
                                    tabModel.observers.add(TabsListener(tabsObserver))
                                    tabsApp.tabsObserverInstance = currentObserver
                                }
                                observer = currentObserver
                            }
                        }
                        tabsSource = observer as TabsObserver
                    } else {
                        val watcherLock = tabsApp.tabsWatcherInstance
                        var watcher = watcherLock
                        if (watcherLock is PendingAppInstance) {
                            synchronized(watcherLock) {
                                var currentWatcher = tabsApp.tabsWatcherInstance
                                if (currentWatcher is PendingAppInstance) {
                                    val tabs = tabsApp.browserTabs()
                                    val tabsWatcher = TabsWatcher()
                                    currentWatcher = tabsWatcher
                                    tabs.events().subscribe(EventSubscriber(8, tabsWatcher))
                                    tabsApp.tabsWatcherInstance = currentWatcher
                                }
                                watcher = currentWatcher
                            }
                        }
                        tabsSource = watcher as TabsWatcher
                    }
                    val registry = ntp.cardsRegistry()
                    val visibility = ntp.visibilityState()
                    val receivers = ntp.appModule.receiverRegistry()
                    val mordaController = ntp.appModule.mordaController()
                    tabsController = CardsController(2, receivers, tabsSource, registry, visibility, mordaController)
                    ntp.tabsController = tabsController
                }
                items.add(tabsController)

                // The search panel is added only when enabled, and is cached on the screen
                // component, so later NtpComponents for the same screen reuse it.
                if (ntp.activityModule.searchPanelEnabled) {
                    val searchScreen = ntp.screenComponent
                    val searchApp = searchScreen.appModule
                    val searchModule = searchScreen.activityModule
                    var searchPanel = searchScreen.searchPanelController
                    if (searchPanel == null) {
                        val history = searchModule.searchHistory()
                        val suggester = searchModule.searchSuggester()
                        val searchState = searchModule.searchState()
                        val stateStore = searchScreen.searchStateStore()
                        val configStateStore = searchScreen.searchStateStore()
                        val overlay = searchScreen.searchOverlay()
                        val ranker = searchModule.searchRanker()
                        val clipboard = searchModule.clipboardHelper()
                        val autofill = searchModule.autofillHelper()
                        val speech = searchModule.speechHelper()
                        val mediaRanker = searchApp.mediaRanker()
                        val extras = searchModule.searchExtras()
                        val searchProvider = ComponentProvider(searchApp, 126, 1)
                        val config = SearchPanelConfig(
                            configStateStore, overlay, ranker, clipboard, autofill, speech, mediaRanker, extras, searchProvider
                        )
                        val session = SearchSession()
                        val searchLogger = searchApp.searchLogger()
                        val suggestSession = searchModule.suggestSession()
                        val visibilityState = searchApp.mordaVisibilityState()
                        searchPanel = SearchPanelController(
                            history, suggester, searchState, stateStore, config, session, searchLogger, suggestSession, visibilityState
                        )
                        searchScreen.searchPanelController = searchPanel
                    }
                    items.add(searchPanel)
                }
                items.add(ntp.screenComponent.searchComponent())
                items.add(ntp.screenComponent.footerComponent())
                viewComponents = items
            } else {
                viewComponents = emptyList()
            }

            // Each collected item is cast to NtpViewComponent, and an item that does not implement
            // it makes the cast throw. All items receive the view lifecycle rather than the
            // fragment lifecycle.
            for (item in viewComponents) {
                (item as NtpViewComponent).onViewCreated(viewLifecycleOwner.lifecycle)
            }

            // Without the signal feature, the host's visibility tracker starts watching the root
            // right away, tied to the view lifecycle owner.
            if (!VisibilitySignalFeature.instance.isEnabled()) {
                (getHost() as ActivityModule).visibilityTracker().track(root, viewLifecycleOwner)
                return container
            }
            val signal = (getHost() as ActivityModule).visibilitySignalHolder().get() as VisibilitySignal
            signal.arguments = fragmentArguments
            val owner = viewLifecycleOwner
            signal.session.restart()
            val timer = signal.timer
            timer.counter.mark(3)
            // If no signal has been sent yet and the arguments carry a launch source, tracking is
            // held back in pendingTask, a TimeoutTask is posted to run after 3000 ms, and the
            // timer stops. In every other case tracking starts immediately below.
            if (!signal.sent && LaunchArguments.hasLaunchSource(signal.arguments)) {
                signal.pendingTask = DeferredTask(20, signal, root, owner)
                signal.scheduler.postDelayed(TimeoutTask(14, signal), 3000L)
                timer.stop()
                owner.lifecycle.addObserver(SignalLifecycleObserver(signal))
                return container
            }
            signal.visibilityTracker.track(root, owner)
            return container
        }
        Logger.reportError("activity delegate wasn't set")
        return null
    }

    /**
     * Any one of three activation flags counts as a visibility change. updateChildFragmentState
     * runs in every case, whether or not anything was dismissed.
     */
    fun onVisibilityFlags(activationInfo: ActivationInfo) {
        val firstFlag = activationInfo.hasFlag(1024L)
        val visibilityChanged = firstFlag ||
            activationInfo.hasFlag(137438953472L) ||
            activationInfo.hasFlag(18014398509481984L)

        if (childFragmentManager.fragments.isNotEmpty() && visibilityChanged) {
            // Popping with no name inclusively clears the whole child back stack. Holders that remain
            // among the fragments are then closed one by one.
            childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            childFragmentManager.fragments
                .filterIsInstance<FragmentHolder>()
                .forEach { it.close() }
        }

        updateChildFragmentState()
    }

    /**
     * Hides the current popup and then decides whether to queue an onboarding dialog. With no
     * active promo, isPromoGoing is true; with one, it follows session.isActive(), and the session
     * is suppressed whenever isOpened is false.
     */
    fun handleDismissRequest(reason: Int, skipAllChecks: Boolean, isOpened: Boolean) {
        dialogCoordinator?.let {
            val ntpActivityDelegate = it.activityDelegate as NtpActivityDelegate
            val popupController = ntpActivityDelegate.popups.current as PopupController?
            popupController?.hide("client_special")

            val promo = ntpActivityDelegate.promos.activePromo()
            val isPromoGoing: Boolean
            if (promo != null) {
                val session = promo as PromoSession
                isPromoGoing = session.isActive()
                session.setSuppressed(!isOpened)
            } else {
                isPromoGoing = true
            }

            // Because && binds tighter than ||, the dialog is queued when any one of these holds:
            // not opened with no promo going, content not ready, or scroll not at its initial
            // position. For example, opened, ready and at the initial position skips the queue.
            if (!isOpened && !isPromoGoing ||
                !(it.fragment as BaseNtpFragment).isContentReady() ||
                !(it.scrollController as ScrollPositionController).isInitial()
            ) {
                (it.dialogQueue as DialogQueue).enqueue(DialogTask(reason, it, 6))
                (ntpActivityDelegate.services.popupManager.get() as PopupManager).cancelAll("cancel all popups")
                // For the listed reason codes, the onboarding-new-session preference is also set
                // to true. Other codes only queue the dialog and cancel the popups.
                when (reason) {
                    0, 1, 2, 3, 4, 8, 9, 11, 12, 13, 14, 15, 16, 18, 19 -> {
                        PreferenceUtils.putBoolean(
                            (it.preferences as MordaPreferences).store, "dialog_onboarding_new_session", true
                        )
                    }
                }
            } else if (!skipAllChecks) {
                (it.feedbackScheduler as FeedbackScheduler).queue.submit(FeedbackTask(15))
                return
            }
        }
    }

    /**
     * Stores the delegate and then runs every queued action. The list is copied and cleared first,
     * so an action that queues another one leaves it for a later call.
     */
    fun setActivityDelegate(delegate: NtpActivityDelegate?) {
        activityDelegate = delegate
        pendingActions
            .toList()
            .also { pendingActions.clear() }
            .forEach { it.run() }
    }

    /**
     * Copies values from savedState into the update panel state and the scroll controller. Each
     * step is skipped when its target or savedState is null.
     */
    private fun restoreControllers() {
        val panel = updatePanel
        if (panel != null) {
            savedState?.run {
                getBundle("EXTRA_FLEX_NTP_BUNDLE")?.let { bundle ->
                    val panelState = (panel.panelState as Lazy<*>).value as UpdatePanelState?
                    if (panelState != null) {
                        panelState.showAgain = bundle.getBoolean("UPDATE_PANEL_SHOULD_BE_SHOWN_AGAIN", false)
                    }
                }
            }
        }
        val scroll = scrollState
        if (scroll != null) {
            savedState?.let {
                // A missing key defaults to INITIAL. valueOf throws IllegalArgumentException for a
                // string that is not a ScrollPosition constant name.
                val scrollPosition = it.getString("scroll_position_saved_state_param", "INITIAL")
                scrollPosition?.let { position -> scroll.position = ScrollPosition.valueOf(position) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This callbacks instance is registered once per fragment instance, separately from
        // childFragmentCallbacks, which follows each view.
        childFragmentManager.registerFragmentLifecycleCallbacks(
            ChildFragmentCallbacks(1, this), false
        )
        val startupTrace = TraceStart()
        // Only the nested bundle is kept. If it is missing, savedState keeps whatever value it
        // already had.
        val restoredState = savedInstanceState?.getBundle("EXTRA_FLEX_NTP_BUNDLE")
        restoredState?.let { this.savedState = it }
        // The init action runs now if a delegate is present, and otherwise waits in pendingActions
        // until setActivityDelegate is called.
        val initAction = DelegateAction(3, this, savedInstanceState)
        if (activityDelegate != null) {
            initAction.run()
        } else {
            pendingActions.add(initAction)
        }
        requireContext()
        (AppModules.current() as AppModule).mordaModule.tracer()
            .trace(StartupEvent.MORDA_FRAGMENT_ON_CREATE_STARTED, startupTrace)
    }

    /**
     * Reads savedState again, because the view can be recreated without onCreate running.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        savedInstanceState?.let { state ->
            state.getBundle("EXTRA_FLEX_NTP_BUNDLE")?.let { savedState = it }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
        // With a delegate the content view is built at once and its container is returned.
        // Otherwise an empty FrameLayout is returned, and a DelegateAction holding it is queued
        // for when the delegate arrives.
        if (activityDelegate != null) {
            return createContentView()
        }
        val result = FrameLayout(requireContext())
        val createViewAction = DelegateAction(4, this, result)
        if (activityDelegate != null) {
            createViewAction.run()
            return result
        }
        pendingActions.add(createViewAction)
        return result
    }

    /**
     * Runs the resume ViewStateAction only when a delegate is present, then updates the
     * component's visibility.
     */
    override fun onResume() {
        super.onResume()
        val resumeAction = ViewStateAction(1, this)
        activityDelegate?.let { resumeAction.run() }
        component?.updateVisibility()
        val root = rootView
        if (root != null) {
            // Attaches the layout watcher to the root and to the host content fragment's view. It
            // registers the watcher with keyboard, inset and window state, component callbacks,
            // the receiver registry and the layout event bus, then calls update(false). It is
            // skipped if rootView, the watcher or the content view is null, and onPause undoes all
            // of it.
            val watcher = (getHost() as ActivityModule).layoutWatcherHolder().instance as NtpLayoutWatcher?
            if (watcher != null) {
                val contentView = (getHost() as ActivityModule).contentFragment().view
                if (contentView != null) {
                    watcher.rootView = root
                    watcher.contentView = contentView
                    watcher.attached = true
                    watcher.keyboardState.observers.addObserver(watcher)
                    watcher.insetsState.observers.addObserver(watcher)
                    watcher.windowState.subscribe(watcher)
                    watcher.context.registerComponentCallbacks(watcher.componentCallbacks)
                    watcher.receiverRegistry.register(watcher.receiverHolder)
                    val eventBus = watcher.eventBus
                    val listener = LayoutEventListener(watcher)
                    eventBus.subscribe(LayoutEvents, listener)
                    watcher.update(false)
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Acts only when a root view exists and a delegate is set. The action receives the current
        // root.
        rootView?.let { view ->
            val updateConfigurationAction = ConfigurationAction(this, view, 6)
            activityDelegate?.let { updateConfigurationAction.run() }
        }
    }

    /**
     * With a delegate present, marks the page as left: the startup timer stops, the visibility
     * state becomes not visible and not resumed, its listeners get onHidden, the UI tracker
     * resets, and the morda_ui request is removed and committed.
     */
    override fun onPause() {
        super.onPause()
        if (activityDelegate != null) {
            val dependencies = getDependencies()!!
            dependencies.tracer.mark(StartupEvent.MORDA_WAS_LEFT)
            (dependencies.startupTimerProvider.get() as StartupTimer).stop()
            val visibilityState = dependencies.visibilityState
            visibilityState.visible = false
            visibilityState.resumed = false
            for (listener in visibilityState.listeners) {
                (listener as MordaVisibilityListener).onHidden()
            }
            dependencies.mordaUiTracker.reset()
            val uiRequests = dependencies.uiRequests
            uiRequests.requests.remove("morda_ui")
            uiRequests.commit()
        }
        component?.updateVisibility()
        // savedState is replaced with a fresh bundle rather than merged, and only while content is
        // ready. A missing panel state or scroll controller simply leaves its key out.
        if (contentReady) {
            val state = Bundle()
            val panel = updatePanel
            if (panel != null) {
                val panelState = (panel.panelState as Lazy<*>).value as UpdatePanelState?
                if (panelState != null) {
                    state.putBoolean("UPDATE_PANEL_SHOULD_BE_SHOWN_AGAIN", panelState.panel.isShown())
                }
            }
            scrollState?.let { state.putString("scroll_position_saved_state_param", it.position.name) }
            this.savedState = state
        }
        // Reverses the registrations made in onResume. The receiver is unregistered only while
        // attached is true, and any pending layout task is cancelled before the watcher drops its
        // views.
        val watcher = (getHost() as ActivityModule).layoutWatcherHolder().instance as NtpLayoutWatcher?
        if (watcher != null) {
            watcher.keyboardState.observers.removeObserver(watcher)
            watcher.insetsState.observers.removeObserver(watcher)
            watcher.windowState.unsubscribe(watcher)
            watcher.context.unregisterComponentCallbacks(watcher.componentCallbacks)
            val receiverRegistry = watcher.receiverRegistry
            val receiverHolder = watcher.receiverHolder
            if (watcher.attached) {
                receiverRegistry.context.unregisterReceiver(receiverHolder.receiver as NtpBroadcastReceiver)
            }
            watcher.attached = false
            watcher.eventBus.unsubscribe(LayoutEvents)
            val pendingLayout = watcher.pendingLayout
            if (pendingLayout != null) {
                watcher.layoutScheduler.cancel(pendingLayout)
            }
            watcher.pendingLayout = null
            watcher.reset()
            watcher.rootView = null
            watcher.contentView = null
        }
    }

    /**
     * Removes the activity observer and the child callbacks, then updates the primary-view slot to
     * match the child fragments still present.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.lifecycle?.removeObserver(lifecycleObserver)
        childFragmentManager.unregisterFragmentLifecycleCallbacks(childFragmentCallbacks)
        updatePrimaryView()
        val completeAction = ViewStateAction(0, this)
        activityDelegate?.let { completeAction.run() }
        // Cleared so that onPause on a later view does not snapshot state until the content is
        // ready again.
        contentReady = false
    }

    override fun onDestroy() {
        super.onDestroy()
        val cancelAction = DestroyAction(17, this)
        activityDelegate?.let { cancelAction.run() }
        // Dropped after the destroy action, so no state carries over into a new instance except
        // through onSaveInstanceState.
        savedState = null
    }

    override fun onStart() {
        super.onStart()
        val current = component
        // Tells the activity's screen visibility listener true after super.onStart. onStop sends
        // false before super.onStop, mirroring this order.
        if (current != null) {
            val listener = current.activityModule.visibilityListenerHolder().listener
            if (listener != null) {
                (listener as ScreenVisibilityListener).onVisibilityChanged(true)
            }
        }
    }

    override fun onStop() {
        val current = component
        if (current != null) {
            val listener = current.activityModule.visibilityListenerHolder().listener
            if (listener != null) {
                (listener as ScreenVisibilityListener).onVisibilityChanged(false)
            }
        }
        super.onStop()
    }

    /**
     * Writes savedState, which may be null, under the key that onCreate and onCreateView read
     * back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBundle("EXTRA_FLEX_NTP_BUNDLE", savedState)
    }

    /**
     * Publishes whether any child fragment exists to NtpState's hasChildScreens through update,
     * which sets the value atomically.
     */
    fun updateChildFragmentState() {
        val hasFragmentInStack = childFragmentManager.fragments.isNotEmpty()
        val delegate = activityDelegate
        if (delegate != null) {
            (delegate.screenComponent.activityModule.ntpStateHolder().get() as NtpState)
                .hasChildScreens.update { hasFragmentInStack }
            // Returns early once the flag is published. Only the missing-delegate path reaches the
            // error report below.
            return
        }
        Logger.reportError("activity delegate wasn't set")
    }
}
