/*
 * Sends tab-model observer callbacks to one of many unrelated helpers, picking the branch by the
 * constant kind byte fixed at construction and casting target to the type that branch expects.
 * Each overridden callback switches on kind and ignores kinds it does not list, except
 * onTabListChanged, which passes unlisted kinds to super. The branches that read target need it
 * set to an object of the matching type before callbacks arrive. Some branches call back into this
 * object, such as kind 27 forwarding from onTabListChanged to onTabSelected. Kinds 1 and 16 remove
 * this observer from an observable, so they act only once.
 */
package unnamed

import J.N
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.yandex.browser.renderreload.SadTabBridge
import com.yandex.browser.tabs.alicereader.AliceReaderController
import com.yandex.voicereader.VoiceReaderEngine
import java.util.ArrayList
import java.util.UUID

/** Tab observer whose callbacks are routed to [target] according to [kind]. */
class TabEventDispatcher2(val kind: Byte) : TabObserver3() {

    /**
     * Set from outside after construction and shared by every callback. Branches that use it cast
     * it with a plain cast, so a null or mismatched value makes that callback throw instead of
     * being skipped.
     */
    var target: Any? = null

    /**
     * Kinds 15 and 27 dereference locator with a non-null assertion, so those kinds need a locator
     * on every update.
     */
    override fun onTabUpdate(tab: TabScope?, locator: ServiceLocator?) {
        when (kind.toInt()) {
            7 -> {
                val holder = target as ContentTabFlagHolder
                // A null tab fails the type check, so the flag is cleared for null and for any tab
                // that is not an enabled ContentTab.
                holder.isContentTabActive = tab is ContentTab && (tab as ContentTab).getContentState().isEnabled()
            }

            11 -> {
                val reporter = target as ReaderTabReporter
                val features = reporter.featuresProvider.get() as ReaderFeatures
                // The feature flag is read before the tab type is checked. A ReaderTab with the
                // flag off, or any other tab with it on, returns without reporting.
                val isReaderTabOpened = features.enabledFlag.read() as Boolean && tab is ReaderTab
                if (!isReaderTabOpened) {
                    return
                }
                EventReports.reportWithParam("source", "tab manager", ReaderLog.getInstance(), "bookreader tab open")
            }

            15 -> {
                val controller = target as WebPageStubController
                val activity = controller.activity
                val emptyStateLayout = controller.stubContainer
                val tabRenderer = controller.stubDelegate
                val interactionStateManager = controller.interactionStateManager
                // While interaction is locked or the blocker reports blocked, the callback returns
                // before the hide path below, so a stub already on screen stays.
                if (interactionStateManager.interactionState.isLocked() || controller.stubBlocker.isBlocked()) {
                    return
                }
                // A missing tab state lets the update go on. Only a present state whose mode is 0
                // stops it here.
                val tabState = locator!!.tabState as TabState?
                if (tabState != null && tabState.getMode() == 0) {
                    return
                }
                // The url is null when the tab or its title is null, and that null is passed
                // straight into the renderer checks below.
                val url = tab?.getTitle()?.getUrl()
                // The new tab page check wins first. A page stub provider is chosen only when both
                // findPageStub and getStubTarget return non-null. Otherwise there is no provider,
                // and that ends in the hide path below.
                val stubProvider: StubViewProvider? = if (tabRenderer.isNewTabPage(url)) {
                    NewTabStubViewProvider(tabRenderer)
                } else if (tabRenderer.findPageStub(url) != null && tabRenderer.getStubTarget() != null) {
                    PageStubViewProvider(activity, tabRenderer)
                } else {
                    null
                }
                val stubView = stubProvider?.createView(url)
                if (stubView == null) {
                    // Both paths hide the stub and return. isStubVisible is cleared only when no
                    // stub view was attached.
                    if (controller.stubView != null) {
                        controller.hideStub()
                        return
                    }
                    controller.isStubVisible = false
                    controller.hideStub()
                    return
                }

                // Read once, before the view is attached. Only a loading tab gets the slide-in
                // animation below.
                val isTabLoading = tabRenderer.isTabLoading()
                // Setup runs only when no stub is attached. If one already exists, the freshly
                // created stubView is dropped and this kind does nothing more.
                if (controller.stubView == null) {
                    val lifecycleObserver = StubLifecycleObserver(controller, tabRenderer)
                    // The controller keeps the observer it registers on its lifecycle, alongside
                    // the stub it is about to attach.
                    controller.lifecycle.addObserver(lifecycleObserver)
                    controller.lifecycleObserver = lifecycleObserver
                    val decorView = activity.getWindow().getDecorView()
                    // Width is read at once only when the decor view has finished layout with
                    // nothing pending. Otherwise a layout listener is added, and screenWidth keeps
                    // its previous value for the translation below.
                    if (decorView.isLaidOut() && !decorView.isLayoutRequested()) {
                        controller.screenWidth = decorView.getWidth()
                    } else {
                        val listener = LayoutChangeListenerAdapter(5.toByte(), controller)
                        decorView.addOnLayoutChangeListener(listener)
                    }
                    // -1 is MATCH_PARENT, so the stub fills its container in both directions.
                    val layoutParams = ViewGroup.LayoutParams(-1, -1)
                    stubView.setLayoutParams(layoutParams)
                    // In edge-to-edge mode the child found by id takes the header's height when
                    // its params are ContainerLayoutParams. It is made visible (0 is VISIBLE)
                    // whatever its params type.
                    if (LayoutFeatures.isEdgeToEdgeEnabled()) {
                        val view = stubView.findViewById<View>(2131432074)
                        if (view != null) {
                            val params = view.getLayoutParams()
                            val containerLayoutParams = params as? ContainerLayoutParams
                            if (containerLayoutParams != null) {
                                containerLayoutParams.height = controller.headerView.getHeight()
                                view.setLayoutParams(containerLayoutParams)
                            }
                            view.setVisibility(0)
                        }
                    }
                    // The stub goes right before the child with the anchor id.
                    val targetIndex = (0 until emptyStateLayout.value.getChildCount()).indexOfFirst {
                        // indexOfFirst scans children in order and returns -1 when none match. For
                        // example, children with ids [x, anchor, y] give 1, and the anchor shifts
                        // to index 2 after insertion.
                        emptyStateLayout.value.getChildAt(it).getId() == 2131428669
                    }
                    // With no anchor the stub is never added to the layout, and execution goes on
                    // to store it in controller.stubView all the same.
                    if (targetIndex >= 0) {
                        emptyStateLayout.value.addView(stubView, targetIndex)
                    } else {
                        DebugAssert.fail()
                    }
                    // The animated entry needs a loading tab, a BrowserWindow and a tab switcher
                    // transition. Missing any of these, the stub simply appears in place.
                    if (isTabLoading) {
                        val window = controller.windowHolder.window as BrowserWindow?
                        if (window != null) {
                            val transitionAnimation = window.views.tabSwitcherTransition
                            if (transitionAnimation != null) {
                                // Moves the stub one screen width to the right, so with
                                // screenWidth 1080 its left edge starts at x 1080, just off
                                // screen.
                                stubView.setTranslationX(controller.screenWidth.toFloat())
                                // The switcher is entered only when state 5 is allowed. Because of
                                // &&, tryEnterState(5) is not attempted when the bridge call
                                // returns false.
                                if (interactionStateManager.interactionState.canEnter(5)) {
                                    interactionStateManager.enterTabSwitcher()
                                    val bridge = transitionAnimation.bridge
                                    val shouldAttach =
                                        N.ZJO(5, bridge.nativePtr, bridge) && transitionAnimation.tryEnterState(5)
                                    if (shouldAttach) {
                                        val bridge2 = transitionAnimation.bridge
                                        N.VJO(77, bridge2.nativePtr, bridge2)
                                        val switcherController =
                                            transitionAnimation.components.controllerProvider.get() as TabSwitcherController
                                        // The switcher controller is marked detached and refreshed
                                        // before the animation starts.
                                        switcherController.isAttached = false
                                        switcherController.refresh()
                                        // Animates a fraction from 0 to 1 over a duration read
                                        // from an integer resource. The adapter gets the stub and
                                        // controller so each frame can act on both.
                                        val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
                                        animator.setDuration(
                                            stubView.getResources().getInteger(2131492897).toLong()
                                        )
                                        val updateListener = AnimatorUpdateListenerAdapter(stubView, controller, 2.toByte())
                                        animator.addUpdateListener(updateListener)
                                        animator.start()
                                        // start() returns at once, so state 6 is tried right after
                                        // the animation begins, not when it ends. The native call
                                        // runs only if that state is entered.
                                        if (transitionAnimation.tryEnterState(6)) {
                                            val bridge3 = transitionAnimation.bridge
                                            N.VJO(78, bridge3.nativePtr, bridge3)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Stored whether or not the anchor was found or the animation ran, so the next
                    // update sees a stub and skips this setup.
                    controller.stubView = stubView
                    // Screen metrics are reported only while the onboarding stubShown flag is
                    // unset, and nothing is reported when the renderer returns no report data.
                    if (!controller.onboardingState.stubShown.isSet() && controller.stubView != null) {
                        val reportData = tabRenderer.getStubReportData()
                        reportData?.let { data ->
                            controller.metricsReporter.reportScreen(0, ScreenType.WEB_PAGE_STUB, data)
                        }
                    }
                }
            }

            17 -> {
                val updater = target as TabIndicatorUpdater
                // The resolved value and the tab, which may be null, go to update together.
                val value = updater.resolver.resolve(tab)
                updater.update(tab, value)
            }

            24 -> {
                val tracker = target as ActiveContentsTracker
                // The tab argument is ignored. The listener gets the model's active tab contents,
                // or null when there is no active tab.
                val listener = tracker.contentsListener
                val activeTab = tracker.tabModel.activeTab
                listener.onActiveContentsChanged(if (activeTab != null) activeTab.getWebContents() else null)
            }

            27 -> {
                val controller = target as OmniboxScrollController
                // The saved offset is restored only with no tab state, the switcher hidden and
                // more than one tab in the current group. A count of 1 leaves the layout
                // untouched, and 2 restores it.
                val tabState = locator!!.tabState as TabState?
                if (tabState == null && !controller.switcherState.isVisible()) {
                    if (controller.tabCounter.countTabs(controller.currentGroup.getValue()) > 1) {
                        controller.omniboxLayout.setScrollOffset(controller.savedOffset.value)
                    }
                }
            }
        }
    }

    override fun onTabChanged(tab: TabScope?, otherTab: TabScope?, request: TurboAppRequest?) {
        when (kind.toInt()) {
            // Source matching uses request!!, so kind 4 needs a request here, and tab!! is needed
            // once the request is active. The tab that gets registered is otherTab, and only when
            // tab has no contents or the shown index check is below zero.
            4 -> {
                val controller = target as AliceTabController
                if ("open_url.alice" == request!!.source && controller.isAliceTab(tab)) {
                    if (request.isActive()) {
                        val contents = tab!!.getWebContents()
                        if (contents == null || contents.Z().i() < 0) {
                            controller.aliceTabs.onAliceTabOpened(otherTab)
                        }
                    }
                }
            }
        }
    }

    override fun onTabListChanged(group: TabGroupId?, list: ArrayList<*>?, tab: TabScope?) {
        when (kind.toInt()) {
            // Kinds 12, 20 and 27 are handled here; every other kind is passed to the superclass.
            12 -> {
                val controller = target as BrowserViewController
                controller.toolbar.invalidateState()
            }

            20 -> {
                // Any non-null tab clears the pending flag, unlike onTabSelected, which also
                // requires selection.
                if (tab == null) return
                (target as PendingTabFlag).isPending = false
            }

            27 -> {
                val controller = target as OmniboxScrollController
                // State is reset even for a null tab. A non-null tab is then forwarded as a
                // selected tab with no request, so onTabSelected's kind 27 branch resets again and
                // may pin the omnibox.
                OmniboxScrollController.resetState(controller)
                if (tab == null) return
                onTabSelected(tab, null, true)
            }

            else -> {
                super.onTabListChanged(group, list, tab)
            }
        }
    }

    override fun onTabModelChanged(list: List<*>?) {
        when (kind.toInt()) {
            // The callback is skipped once cancelled, but completion and self-removal always run,
            // so the waiter acts on a single model change.
            1 -> {
                val waiter = target as TabRestoreWaiter
                if (!waiter.isCancelled) {
                    waiter.callback.run()
                }
                waiter.tracker.complete()
                waiter.observable.removeObserver(this)
            }

            8 -> {
                val updater = target as TabBadgeUpdater
                // The list is cast without a null check. Each item is compared by identity with
                // the selected tab, so exactly the selected instance gets true.
                for (item in list as List<BaseTab>) {
                    val isSelected = item === updater.tabModel.getSelectedTab()
                    updater.update(item, isSelected)
                }
            }

            10 -> {
                val loader = target as ReaderTabsLoader
                // Marked loaded even when nothing is pending. At most one request is taken and
                // launched per model change.
                loader.isLoaded = true
                if (!loader.pendingTabs.isEmpty()) {
                    val request = loader.nextRequest()
                    if (request != null) {
                        val task = SuspendTask(loader, request, null, 13.toByte())
                        CoroutineLaunch.launchDefault(loader.scope, null, null, task, 3)
                    }
                }
            }

            16 -> {
                val dispatcher = target as DeferredDispatcher
                // This observer is removed before dispatch runs.
                dispatcher.observable.removeObserver(this)
                dispatcher.dispatch()
            }
        }
    }

    override fun onPageCommitted(tab: TabScope?, locator: ServiceLocator?) {
        when (kind.toInt()) {
            // Reset values: scale -1, offset 0, position -1. The committed tab's native tab is
            // then stored, or null when tab is null.
            0 -> {
                val state = target as PageZoomState
                state.scale = -1.0f
                state.offset = 0
                state.position = -1
                val nativeTab = tab?.getNativeTab()
                state.nativeTab = nativeTab
            }

            2 -> {
                val activator = target as TabActivator
                activator.onTabShown(tab)
            }

            3 -> {
                val preloader = target as TabPreloader
                preloader.onTabShown(tab)
            }

            // A null tab does nothing. A disabled aliceTabs returns before registering or
            // clearing.
            4 -> {
                val controller = target as AliceTabController
                val aliceTabs = controller.aliceTabs
                if (tab != null) {
                    val identity = tab.identity
                    if (!aliceTabs.isEnabled()) {
                        return
                    }
                    val feature = AliceFeatures.feature
                    // A tab is registered only when the feature and its "alice" boolean parameter,
                    // default false, are both on.
                    if (feature.isEnabled() && FeatureParams.getBoolean(feature, "alice", false)) {
                        aliceTabs.register(tab)
                    }
                    val uuid = identity.uuid as UUID
                    // The id set is kept only when this tab's uuid is in it and the tab's group
                    // still holds that uuid. For example, with ids {u1}, tab u1 in its group keeps
                    // the set, while tab u2 clears it.
                    if (aliceTabs.tabIds.contains(uuid)) {
                        val repository = controller.groupModel.repositoryProvider.get() as TabGroupRepository
                        val group = repository.getGroup(tab.getGroupId())
                        val uuid2 = identity.uuid as UUID
                        if (group.tabs.containsKey(uuid2)) {
                            return
                        }
                    }
                    aliceTabs.tabIds.clear()
                }
            }

            18 -> {
                val snapshotter = target as TabSnapshotter
                snapshotter.onTabShown(tab)
            }

            19 -> {
                // The watcher detaches first, then points at the committed tab's native tab, which
                // may be null.
                val watcher = target as NativeTabWatcher
                watcher.detach()
                if (watcher.nativeTab != null) {
                    watcher.nativeTab = null
                }
                val nativeTab = TabUtils.getNativeTab(tab)
                watcher.nativeTab = nativeTab
            }

            22 -> {
                val recorder = target as TabHistoryRecorder
                recorder.onTabShown(tab)
            }

            24 -> {
                val tracker = target as ActiveContentsTracker
                val listener = tracker.contentsListener
                val contents = tab?.getWebContents()
                listener.onContentsCommitted(contents)
            }

            27 -> {
                val controller = target as OmniboxScrollController
                // State resets on every commit. With no tab state or scroll lock off, the layout
                // is unpinned. locator!! needs a locator here.
                OmniboxScrollController.resetState(controller)
                val layout = controller.omniboxLayout
                val tabState = locator!!.tabState as TabState?
                if (tabState == null || !OmnibarFeatures.isScrollLockEnabled()) {
                    layout.unpin()
                    return
                }
                // With source tracking on, pinning needs the tab's source id to be non-null and
                // equal to the locator tab's. A mismatch returns without pin or unpin, so the
                // layout keeps its state.
                if (TabSourceFeature.feature.isEnabled()) {
                    if (tab?.getSourceId() == null) {
                        return
                    }
                    if (locator.tab?.getSourceId() != tab.getSourceId()) {
                        return
                    }
                }
                layout.pin()
            }
        }
    }

    override fun onTabTransition(tab: TabScope?, otherTab: TabScope?, request: TurboAppRequest?) {
        when (kind.toInt()) {
            // Each guard returns quietly. Only after passing all of them is the request attached
            // to otherTab marked with the Alice source and flags 768.
            4 -> {
                val controller = target as AliceTabController
                if (tab == null) return
                if (!controller.isAliceTab(otherTab)) {
                    return
                }
                // request!! is reached only after the tab and Alice-tab checks pass, so a null
                // request throws only for an Alice transition.
                if ("open_url.alice" != request!!.source) {
                    return
                }
                if (!request.isActive()) {
                    return
                }
                val attached = otherTab!!.attachments.get(TurboAppRequest::class.java) as TurboAppRequest?
                if (attached == null) {
                    return
                }
                if (!attached.isActive()) {
                    return
                }
                attached.source = "open_url.alice"
                attached.flags = 768
            }

            26 -> {
                val controller = target as DownloadsPanelController
                // A refresh needs both the DOWNLOADS section and flag 6.
                if (controller.section != PanelSection.DOWNLOADS) {
                    return
                }
                if (!controller.hasFlag(6)) {
                    return
                }
                controller.refresh()
            }
        }
    }

    override fun onTabStateChanged(tab: TabScope?, change: TabStateChange?) {
        when (kind.toInt()) {
            4 -> {
                val controller = target as AliceTabController
                // change!! needs a change object. Loading is true only for state 2 on an Alice
                // tab, and any other change clears it.
                controller.isLoading = change!!.state == 2 && controller.isAliceTab(tab)
            }

            5 -> {
                // Needs a non-null tab. Teardown then happens only if this tab is the one being
                // read.
                onReaderTabClosed(tab!!)
            }

            9 -> {
                val watcher = target as TabStateWatcher
                // Tab and change are ignored. Every state change notifies the listener.
                watcher.listener.onStateChanged()
            }
        }
    }

    override fun onTabCreated(tab: TabScope) {
        when (kind.toInt()) {
            0 -> {
                // Tabs with no native tab or no web contents get no observer. Otherwise an adapter
                // of kind 2 owned by this dispatcher is attached on the UI thread.
                val nativeTab = tab.getNativeTab()
                if (nativeTab == null || nativeTab.getWebContents() == null) {
                    return
                }
                val observer = TabObserverAdapter(2.toByte())
                observer.owner = this
                ThreadAsserts.assertOnUiThread()
                nativeTab.addObserver(observer)
            }

            21 -> {
                val nativeTab = tab.getNativeTab()
                if (nativeTab != null) {
                    val holder = target as ObserverHolder
                    // The holder's single observer instance is added to every created tab that has
                    // a native tab.
                    nativeTab.addObserver(holder.observer)
                }
            }

            22 -> {
                val recorder = target as TabHistoryRecorder
                recorder.onTabCreated(tab)
            }

            25 -> {
                val restorer = target as TabSessionRestorer
                val contents = tab.getWebContents()
                if (contents != null) {
                    // TextUtils.isEmpty is true for both null and "", so the task is built only
                    // for a non-empty string.
                    val s = N.OO(42, contents) as String?
                    if (!TextUtils.isEmpty(s)) {
                        SessionRestoreTask(restorer, contents, s)
                    }
                }
            }

            28 -> {
                val manager = target as SadTabManager
                val helpers = manager.helpers
                val nativeTab = TabUtils.getNativeTab(tab)
                if (nativeTab != null) {
                    // Keyed by native tab. An existing helper is kept, so repeated creation events
                    // never replace it.
                    val helper = helpers.get(nativeTab) as SadTabHelper?
                    if (helper == null) {
                        helpers.put(nativeTab, SadTabHelper(manager, nativeTab))
                    }
                }
            }

            29 -> {
                val nativeTab = tab.getNativeTab()
                // Placeholder tabs and tabs missing a native tab or contents get no crash-handling
                // wiring.
                if (nativeTab == null || nativeTab.getWebContents() == null || tab is PlaceholderTab) {
                    return
                }
                val connection = (target as SadTabFactory).connection
                val sadTabObserver = SadTabObserver(1.toByte())
                val handler = Handler(Looper.getMainLooper())
                // Each observer gets a back reference to this controller before the controller
                // stores it, so callbacks from any of them reach the same controller.
                val sadTabController = SadTabController()
                val loadObserver = SadTabLoadObserver(0.toByte())
                loadObserver.controller = sadTabController
                ThreadAsserts.assertOnUiThread()
                sadTabController.loadObserver = loadObserver
                val navigationObserver = NativeTabCallback(1.toByte())
                navigationObserver.controller = sadTabController
                ThreadAsserts.assertOnUiThread()
                sadTabController.navigationObserver = navigationObserver
                val visibilityObserver = SadTabVisibilityObserver()
                visibilityObserver.controller = sadTabController
                ThreadAsserts.assertOnUiThread()
                sadTabController.visibilityObserver = visibilityObserver
                val tabObserver = SadTabObserver(0.toByte())
                tabObserver.controller = sadTabController
                ThreadAsserts.assertOnUiThread()
                sadTabController.tabObserver = tabObserver
                // The handler is bound to the main looper, and the controller gets it with the
                // native tab and connection before any observer is attached to the tab.
                sadTabController.handler = handler
                sadTabController.nativeTab = nativeTab
                sadTabController.connection = connection
                // The controller's tab observer is attached before sadTabObserver, so both are on
                // the native tab, in this order, by the end.
                nativeTab.addObserver(tabObserver)
                ThreadAsserts.assertOnUiThread()
                sadTabObserver.controller = sadTabController
                val contents = nativeTab.getWebContents()
                val bridge = SadTabBridge()
                // The bridge calls back into sadTabObserver and is handed to the native call
                // together with the tab's contents.
                bridge.callback = sadTabObserver
                N.JOO(13, bridge, contents)
                ThreadAsserts.assertOnUiThread()
                ThreadAsserts.assertOnUiThread()
                nativeTab.addObserver(sadTabObserver)
            }
        }
    }

    override fun onTabClosed(tab: TabScope?, i: Int) {
        when (kind.toInt()) {
            11 -> {
                // Only ReaderTab closes are reported. The index argument is unused.
                if (tab !is ReaderTab) {
                    return
                }
                ReaderLog.getInstance().reportEvent("bookreader tab close")
            }
        }
    }

    override fun onDestroyed() {
        when (kind.toInt()) {
            13 -> {
                // Each pending task is cancelled before the list is cleared. The dispatcher is
                // removed and nulled, so a second destroy skips it.
                val collector = target as TabEventsCollector
                val tasks = collector.pendingTasks
                for (task in tasks) {
                    (task as PendingTask).cancel()
                }
                tasks.clear()
                val dispatcher = collector.dispatcher
                if (dispatcher != null) {
                    collector.observable.removeObserver(dispatcher)
                    collector.dispatcher = null
                }
            }

            // Only sets the flag; nothing is unregistered here.
            14 -> {
                (target as TabGroupsPromo).isDestroyed = true
            }
        }
    }

    override fun onGroupChanged(
        tab: TabScope?,
        group: TabGroupId?,
        previousGroup: TabGroupId?,
        reason: GroupChangeReason?,
        i: Int
    ) {
        when (kind.toInt()) {
            14 -> {
                val promo = target as TabGroupsPromo
                val promoController = promo.promoController
                // group!! needs a group. The promo is considered only when the changed group is
                // the current one.
                val isCurrentGroup = group!! == promo.currentGroup.getValue()
                if (isCurrentGroup) {
                    // The promo shows only for a group left with 0 tabs, with the promo not
                    // disabled and not already shown. For example, a count of 1 returns at once.
                    val tabCount = promo.groupCounter.countTabs(group)
                    if (tabCount != 0 || (promo.settings.isPromoDisabled() || promoController.isShown())) {
                        return
                    }
                    promoController.show(PromoType.NEW_TAB_GROUPS_MOVE_BUTTON, null)
                }
            }
        }
    }

    override fun onTabSelected(tab: TabScope?, request: TurboAppRequest?, selected: Boolean) {
        when (kind.toInt()) {
            4 -> {
                val controller = target as AliceTabController
                // Only requests from the Alice source count, and the tab is registered only once
                // its request is completed.
                if (request == null || "open_url.alice" != request.source) {
                    return
                }
                if (request.isCompleted) {
                    controller.aliceTabs.onAliceTabOpened(tab)
                }
            }

            8 -> {
                val updater = target as TabBadgeUpdater
                updater.update(tab, selected)
            }

            12 -> {
                val controller = target as BrowserViewController
                controller.toolbar.invalidateState()
            }

            20 -> {
                // Unlike onTabListChanged, deselection leaves the flag untouched.
                if (!selected) {
                    return
                }
                (target as PendingTabFlag).isPending = false
            }

            23 -> {
                val tracker = target as NavigationSourceTracker
                // Compares native tabs by identity and needs a non-null tab. A match records the
                // request's source, or null without a request, and drops any earlier data.
                if (tracker.nativeTab === tab!!.getNativeTab()) {
                    tracker.lastSource = request?.source
                    tracker.lastData = null
                }
            }

            26 -> {
                // Skips sync-driven selections. Unlike onTabTransition, no section check is made
                // before refreshing.
                val isNotSync = request == null || request.source != "sync"
                if (selected && isNotSync) {
                    val controller = target as DownloadsPanelController
                    if (controller.hasFlag(6)) {
                        controller.refresh()
                    }
                }
            }

            27 -> {
                val controller = target as OmniboxScrollController
                // Reset runs on every selection event. Animated pinning needs selection, a hidden
                // switcher and scroll lock, plus a source id when source tracking is on. tab!! is
                // evaluated only in that case.
                OmniboxScrollController.resetState(controller)
                if (selected) {
                    if (!controller.switcherState.isVisible()) {
                        if (OmnibarFeatures.isScrollLockEnabled()) {
                            if (TabSourceFeature.feature.isEnabled()) {
                                if (tab!!.getSourceId() != null) {
                                    controller.omniboxLayout.pinAnimated()
                                }
                            } else {
                                controller.omniboxLayout.pinAnimated()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onTabReplaced(oldTab: TabScope?, newTab: TabScope?, replacement: TabReplacement?) {
        when (kind.toInt()) {
            2 -> {
                // Kinds 2, 18 and 19 act on newTab only when the replacement is selected, and need
                // a non-null replacement.
                if (replacement!!.isSelected()) {
                    val activator = target as TabActivator
                    activator.onTabShown(newTab)
                }
            }

            8 -> {
                // Both tabs need to be non-null. An update happens only when the native tab
                // actually changed, using the replacement's selection state.
                if (oldTab!!.getNativeTab() !== newTab!!.getNativeTab()) {
                    val updater = target as TabBadgeUpdater
                    updater.update(newTab, replacement!!.isSelected())
                }
            }

            18 -> {
                if (replacement!!.isSelected()) {
                    val snapshotter = target as TabSnapshotter
                    snapshotter.onTabShown(newTab)
                }
            }

            19 -> {
                if (replacement!!.isSelected()) {
                    val watcher = target as NativeTabWatcher
                    watcher.detach()
                    if (watcher.nativeTab != null) {
                        watcher.nativeTab = null
                    }
                    val nativeTab = TabUtils.getNativeTab(newTab)
                    watcher.nativeTab = nativeTab
                }
            }
        }
    }

    override fun onTabsRestored(list: List<*>?, i: Int) {
        when (kind.toInt()) {
            5 -> {
                // list!! needs a list. Each restored item goes to a consumer built with this
                // dispatcher, and the count argument is ignored.
                list!!.forEach(TabClosedConsumer(0.toByte(), this))
            }
        }
    }

    override fun onSessionRestored(list: ArrayList<*>?, uuid: UUID?) {
        when (kind.toInt()) {
            6 -> {
                // Restored tabs and uuid are ignored. Every restore emits a single Unit signal.
                val signal = target as SessionRestoredSignal
                val emitter = signal as SignalEmitter
                emitter.emit(Unit)
            }
        }
    }

    /** Stops voice reading and releases its resources if [tab] is the tab being read. */
    fun onReaderTabClosed(tab: TabScope) {
        // The uuid comes from the tab's identity and is compared with the tab being read.
        val uuid = tab.identity.uuid as UUID

        val controller = target as AliceReaderController
        val session = controller.readerSession

        val model = session.model
        // With no model there is no read tab, so a non-null uuid never matches and the method
        // returns without teardown.
        val readTabId = if (model == null) {
            null
        } else {
            model.source.tabId
        }
        if (uuid != readTabId) {
            return
        }

        // Teardown order: subscription, player reset, connection, reader, then shared resources.
        // Each nulled field makes a repeated call skip that step.
        val subscription = controller.subscription
        if (subscription != null) {
            subscription.dispose()
            controller.subscription = null
        }

        controller.player.reset()

        val connection = session.connection
        if (connection != null) {
            connection.close()
            session.connection = null
        }

        val reader = session.reader
        if (reader != null) {
            (reader as VoiceReaderEngine).stop()
            session.reader = null
        }

        val resources = session.resourcesProvider.get() as ReaderResources
        val playerLazy = resources.playerLazy
        // The audio player is released only if the lazy holder already created it.
        if (playerLazy.isInitialized()) {
            (playerLazy.get() as AudioPlayer).release()
        }
        // Resources are reset and their cache cleared on every matching close, whether or not a
        // player existed.
        resources.reset()
        resources.cache.clear()
    }
}
