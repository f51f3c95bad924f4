/*
 * Drives a collapsed bottom bar: it turns user actions on the teaser, hints, find-cheaper, solver,
 * summarization and island button into metrics events and calls on the collaborators it was built
 * with. Every collaborator is held weakly, either in a plain WeakReference or in an ActionHolder3
 * wrapping one. Each method therefore fetches its referent first and quietly does nothing once
 * that referent is gone. The init block subscribes one PresenterCallback to up to three event
 * streams of the state storage, tied to the storage's lifecycleScope. closeAndHide and
 * openSettings share one TabKind ordinal order: 0 is find cheaper, 1 is solver, 2 is
 * summarization.
 */
package unnamed

import J.N
import android.net.Uri
import android.view.View
import com.yandex.browser.alice.AliceSolverUiController
import java.lang.ref.WeakReference

/**
 * A holder argument whose value is null leaves the matching field as ActionHolder3.EMPTY, so later
 * lookups through it find nothing.
 */
class CollapsedBottomBarPresenter(
    teaser: FloatingTeaser,
    hintHost: HintHost,
    panel: BottomBarPanel,
    solverHolder: ActionHolder3,
    dispatcherHolder: ActionHolder3,
    stateStorage: BottomBarStateStorage,
    summarizationLauncher: SummarizationLauncher,
    typeMapper: Color2,
    islandHolder: ActionHolder3
) : BottomBarContract {

    /**
     * The last state accepted by setState, used to report each change once; null until the first
     * call.
     */
    var currentState: ChipState? = null
    /**
     * Either EMPTY or a LogSink around a WeakReference to the Dispatchable; openFindCheaper reads
     * its value and casts it back to WeakReference.
     */
    val dispatcherRef: ActionHolder3
    val teaserRef: WeakReference<FloatingTeaser>
    val hintHostRef: WeakReference<HintHost>
    val panelRef: WeakReference<BottomBarPanel>
    /**
     * Either EMPTY or a LogSink around a WeakReference to a ScreenLoadControllerRef, read by
     * logStudyWithAliceShown and onGetSolutionClick.
     */
    val solverRef: ActionHolder3
    val stateStorageRef: WeakReference<BottomBarStateStorage>
    val summarizationLauncherRef: WeakReference<SummarizationLauncher>
    /**
     * Either EMPTY or a LogSink around a WeakReference to a ScreenLoadController, read only by
     * onIslandAnimation.
     */
    val islandRef: ActionHolder3

    companion object {
        /**
         * Attached to every LinkRequest that openFindCheaper dispatches.
         */
        @JvmField
        val findCheaperTeaserInfo = OpenUrlParams(
            "alice.floating_teaser.find_cheaper",
            "alice.floating_teaser.find_cheaper",
            "teaser",
            null,
            null,
            56
        )
    }

    /**
     * Each holder's value is cast to its expected type, so a value of another type throws
     * ClassCastException during construction.
     */
    init {
        var holder: ActionHolder3 = ActionHolder3.EMPTY
        val dispatcherValue = dispatcherHolder.value
        if (dispatcherValue != null) {
            holder = LogSink.of(WeakReference(dispatcherValue as Dispatchable))
        }
        this.dispatcherRef = holder

        teaserRef = WeakReference(teaser)
        hintHostRef = WeakReference(hintHost)
        panelRef = WeakReference(panel)

        holder = ActionHolder3.EMPTY
        val solverValue = solverHolder.value
        if (solverValue != null) {
            holder = LogSink.of(WeakReference(solverValue as ScreenLoadControllerRef))
        }
        this.solverRef = holder

        stateStorageRef = WeakReference(stateStorage)
        summarizationLauncherRef = WeakReference(summarizationLauncher)

        holder = ActionHolder3.EMPTY
        val islandValue = islandHolder.value
        if (islandValue != null) {
            holder = LogSink.of(WeakReference(islandValue as ScreenLoadController))
        }
        this.islandRef = holder

        // Subscriptions are made only if the storage is still reachable at this point; otherwise
        // this presenter never receives storage events.
        val storage = stateStorageRef.get()
        if (storage != null) {
            // One observer serves every stream; the EventObserverLambda wrappers differ only in
            // their last argument (0, 1 or 2).
            val observer = PresenterCallback(20)
            observer.owner = this
            Logger8.trace()
            val primary = ApplicationUtils.createStateHolder(storage.primaryEvents, EventObserverLambda(observer, null, 0))
            val scope = storage.lifecycleScope
            Launcher2.launchIn(primary, scope)
            Launcher2.launchIn(
                ApplicationUtils.createStateHolder(storage.secondaryEvents, EventObserverLambda(observer, null, 1)),
                scope
            )
            // The third stream is subscribed only when its holder has a value.
            val tertiary = storage.tertiaryEventsHolder.value
            if (tertiary != null) {
                Launcher2.launchIn(
                    ApplicationUtils.createStateHolder((tertiary as HomeStateHolder).events, EventObserverLambda(observer, null, 2)),
                    scope
                )
            }
        }
    }

    /**
     * Acts only on a visible teaser that has a substrate. If dismiss(true) returns true, the
     * teaser becomes hidden; if it returns false, the teaser stays visible.
     */
    override fun toggleTeaser() {
        val teaser = teaserRef.get()
        if (teaser != null && teaser.isVisible) {
            val substrate = teaser.substrate
            if (substrate != null) {
                teaser.isVisible = !(substrate.controller as SubstrateController).dismiss(true)
            }
        }
    }

    /**
     * Needs both the panel's view and a live hint set; the primary hint, if any, is anchored to
     * that view.
     */
    override fun showPrimaryHint() {
        val currentView = getCurrentView()
        if (currentView != null) {
            val hintHost = hintHostRef.get()
            val hints = if (hintHost != null) hintHost.hintsRef.get() as HintSet? else null
            if (hints != null) {
                hints.primaryHint()?.showAt(currentView)
            }
        }
    }

    /**
     * Does nothing unless the storage is alive and the stateCounters feature is on. Otherwise it
     * adds one to both counters of the pair for this state, so a count of 4 becomes 5 in each.
     */
    override fun countStateClick(state: ChipState) {
        val storage = stateStorageRef.get()
        if (storage != null && BottomBarFeatures.stateCounters.isEnabled()) {
            val tabState = storage.counters(state)
            if (tabState != null) {
                val firstCounter = tabState.second as LifecycleHook
                // The current value is read as a Number and narrowed to Int before the increment.
                val intValue = (firstCounter.current() as Number).toInt()
                firstCounter.update(intValue + 1)
                val secondCounter = tabState.first as LifecycleHook
                val intValue2 = (secondCounter.current() as Number).toInt()
                secondCounter.update(intValue2 + 1)
            }
        }
    }

    /**
     * The metrics event is sent even when the storage is gone. Only the hide step needs the
     * storage.
     */
    override fun closeAndHide(type: TabKind) {
        val metrics = Metrics.forTag("main")
        // Any other ordinal calls unreachable and returns before anything is reported or hidden.
        val eventName = when (type.ordinal) {
            0 -> "find cheaper"
            1 -> "solver"
            2 -> "summarization"
            else -> {
                Assertions.unreachable()
                return
            }
        }
        metrics.reportEvent(
            "collapsed bottom bar close",
            MapUtils.mapOf(
                Pair("type", eventName),
                Pair("action", "hide_24h")
            )
        )

        val holder = stateStorageRef.get()
        if (holder != null) {
            when (type.ordinal) {
                0 -> holder.findCheaperHider.hide()
                1 -> holder.solverHider.hide()
                2 -> holder.summarizationHider.hide()
                else -> Assertions.unreachable()
            }
        }
    }

    /**
     * Sends its own navigate event, then onGetSolutionClick sends a second event, so one
     * navigation produces two events.
     */
    override fun navigateToSolver() {
        Metrics.forTag("main").trackEvent(
            "collapsed bottom bar navigate",
            CapacityMath.of(Pair("type", "solver"))
        )
        onGetSolutionClick()
    }

    /**
     * Same path as showPrimaryHint, but it shows the secondary hint.
     */
    override fun showSecondaryHint() {
        val currentView = getCurrentView()
        if (currentView != null) {
            val hintHost = hintHostRef.get()
            val hints = if (hintHost != null) hintHost.hintsRef.get() as HintSet? else null
            if (hints != null) {
                hints.secondaryHint()?.showAt(currentView)
            }
        }
    }

    /**
     * Same path as showPrimaryHint, but it shows the tertiary hint.
     */
    override fun showTertiaryHint() {
        val currentView = getCurrentView()
        if (currentView != null) {
            val hintHost = hintHostRef.get()
            val hints = if (hintHost != null) hintHost.hintsRef.get() as HintSet? else null
            if (hints != null) {
                hints.tertiaryHint()?.showAt(currentView)
            }
        }
    }

    /**
     * Reports the choice and then opens a settings destination picked by kind. Opening needs a
     * panel view with a context; the report is sent either way.
     */
    override fun openSettings(type: TabKind) {
        val metrics = Metrics.forTag("main")
        val eventName = when (type.ordinal) {
            0 -> "find cheaper"
            1 -> "solver"
            2 -> "summarization"
            else -> {
                Assertions.unreachable()
                return
            }
        }
        // Uses the same event name as closeAndHide, told apart by the action value
        // "open_settings".
        metrics.reportEvent(
            "collapsed bottom bar close",
            MapUtils.mapOf(
                Pair("type", eventName),
                Pair("action", "open_settings")
            )
        )

        // The same ordinal order picks the destination: find cheaper 22, solver 21, summarization
        // 23; anything else returns without opening.
        val destinationId = when (type.ordinal) {
            0 -> 22
            1 -> 21
            2 -> 23
            else -> {
                Assertions.unreachable()
                return
            }
        }

        val currentView = getCurrentView()
        if (currentView != null) {
            val context = currentView.context
            if (context != null) {
                AliceNavigation.openSettings(context, destinationId)
            }
        }
    }

    /**
     * Reports that the solver entry was shown, with the URL of the controller's current page.
     * Nothing is sent once the controller is collected.
     */
    override fun logStudyWithAliceShown() {
        val holderRef = solverRef.value
        if (holderRef != null) {
            val controllerWeakRef = holderRef as WeakReference<*>
            val controller = controllerWeakRef.get() as ScreenLoadControllerRef?
            if (controller != null) {
                val actionInfo = controller.pageInfo
                Metrics.forTag("main").trackEvent(
                    "study_with_alice",
                    MapUtils.mapOf(
                        Pair("event", "alice_gia_shown"),
                        Pair("url", actionInfo.url())
                    )
                )
            }
        }
    }

    /**
     * Reports only real changes, so setting the same state twice sends one event. The state is
     * stored even when typeName returns null and nothing is reported.
     */
    override fun setState(newState: ChipState) {
        if (newState != currentState) {
            currentState = newState
            val type = Color2.typeName(newState)
            if (type != null) {
                // The summarization type is sent through reportEvent; every other type goes
                // through MetricsHelper.reportSingle with the same event name.
                if (type == "summarization") {
                    Metrics.forTag("main").reportEvent(
                        "collapsed bottom bar shown",
                        CapacityMath.of(Pair("type", type))
                    )
                    return
                }
                MetricsHelper.reportSingle("type", type, Metrics.forTag("main"), "collapsed bottom bar shown")
            }
        }
    }

    /**
     * Replaces the panel's state with a copy built by copyWith from the current state, then pushes
     * it back through updateState; needs a live panel.
     */
    override fun resetTeaserState() {
        val panel = panelRef.get()
        if (panel != null) {
            val newState = BottomBarState.copyWith(
                panel.state,
                null,
                0,
                0,
                false,
                false,
                null,
                null,
                null,
                null,
                false,
                0,
                BottomBarMode.DEFAULT,
                false,
                0.0f,
                null,
                30719
            )
            panel.updateState(newState)
        }
    }

    /**
     * The navigate event is sent even if the launcher has been collected; launching is tagged with
     * the COLLAPSED_BUTTON source.
     */
    override fun navigateToSummarization() {
        Metrics.forTag("main").reportEvent(
            "collapsed bottom bar navigate",
            CapacityMath.of(Pair("type", "summarization"))
        )
        val summarizationLauncher = summarizationLauncherRef.get()
        if (summarizationLauncher != null) {
            summarizationLauncher.launch(SummarizationSource.COLLAPSED_BUTTON)
        }
    }

    /**
     * The click is reported only when typeName gives a type, but the teaser is toggled in every
     * case.
     */
    override fun onSubstrateClicked(state: ChipState) {
        val type = Color2.typeName(state)
        if (type != null) {
            if (type == "summarization") {
                Metrics.forTag("main").reportEvent(
                    "collapsed bottom bar substrate clicked",
                    CapacityMath.of(Pair("type", type))
                )
            } else {
                MetricsHelper.reportSingle("type", type, Metrics.forTag("main"), "collapsed bottom bar substrate clicked")
            }
        }
        toggleTeaser()
    }

    /**
     * Finds the URI of the active tab's current entry, checks its host, normalises it and
     * dispatches it as a link request. It stops silently if any step yields null or the host is
     * refused.
     */
    override fun openFindCheaper() {
        MetricsHelper.reportSingle("type", "find cheaper", Metrics.forTag("main"), "collapsed bottom bar navigate")
        val storage = stateStorageRef.get()
        if (storage != null) {
            // Walks storage holder, then tab manager, then active tab; a null anywhere leaves the
            // URI null.
            val tabManagerRef = storage.tabProviderHolder.value as ReferenceSource?
            val tabController = tabManagerRef?.get() as TabManager?
            val activeTab = tabController?.activeTab()

            val currentTab = if (activeTab != null) activeTab.currentEntry().value as TabEntry? else null

            var uri: Uri? = null
            if (currentTab != null) {
                val tabRoute = currentTab.route
                // Prefers the route's own URI; only when it is null does it fall back to the URI
                // held in the route source's state.
                uri = tabRoute.uri as Uri?
                if (uri == null) {
                    // The source is cast without a check, so a route with no URI and a source that
                    // is not an OrderProvider throws here.
                    val orderProvider = tabRoute.source as OrderProvider
                    val holder = orderProvider.state as ReferenceHolder<*>
                    val value = holder.value as ResourceHolder?
                    uri = value?.uri
                }
            }

            // A URI whose string the HostValidator rejects is never navigated to.
            if (uri != null && HostValidator.isAllowed(uri.toString())) {
                val navigationUri = TimeUtils.normalize(uri)
                // The dispatcher is reached through its WeakReference, so a collected dispatcher
                // drops the request.
                val dispatcherWeakRef = dispatcherRef.value as WeakReference<*>?
                if (dispatcherWeakRef != null) {
                    val dispatcher = dispatcherWeakRef.get() as Dispatchable?
                    dispatcher?.dispatch(
                        LinkRequest(navigationUri, null, findCheaperTeaserInfo, false),
                        LambdaDispatcher2(7)
                    )
                }
            }
        }
    }

    /**
     * Needs a live solver controller. It then logs the click with the page URL and session id,
     * sets the "solver was opened" preference, and passes the UI controller's native pointer to
     * the native call.
     */
    override fun onGetSolutionClick() {
        val holderRef = solverRef.value
        if (holderRef != null) {
            val controllerWeakRef = holderRef as WeakReference<*>
            val controller = controllerWeakRef.get() as ScreenLoadControllerRef?
            if (controller != null) {
                val actionInfo = controller.pageInfo
                val uniqueSessionId = controller.sessionId

                Metrics.forTag("main").trackEvent(
                    "study_with_alice",
                    MapUtils.mapOf(
                        Pair("event", "get_solution_click"),
                        Pair("url", actionInfo.url()),
                        Pair("source", "bottombar"),
                        Pair("unique_session_id", uniqueSessionId)
                    )
                )

                // Stored even if no UI controller is attached afterwards.
                ApplicationUtils.putBoolPref("pref_alice_solver_was_opened", true)

                val uiControllerHolder = controller.uiControllerHolder
                val uiController = uiControllerHolder.controller.value as AliceSolverUiController?
                if (uiController != null) {
                    val nativeAddress = uiController.nativePointer
                    // A zero native pointer skips the native call.
                    if (nativeAddress != 0L) {
                        N.VIJO(0, 1, nativeAddress, "bottombar")
                    }
                }
            }
        }
    }

    /**
     * Ignores states whose id differs from the controller's current button state, including when
     * the controller has no state. A forward call starts timing and a fresh job; a backward call
     * checks the timing, clears it and schedules a ScreenLoadTask.
     */
    override fun onIslandAnimation(state: IslandState, forward: Boolean) {
        val controllerRef = islandRef.value
        if (controllerRef != null) {
            val weakRef = controllerRef as WeakReference<*>
            val controller = weakRef.get() as ScreenLoadController?
            if (controller != null) {
                val current = controller.buttonState.value as IslandState?

                if (current?.id == state.id) {
                    if (forward) {
                        Metrics.forTag("main").info("alice island button animation start")
                        // This start time is what the backward call measures against.
                        controller.animationStart = System.currentTimeMillis()
                        val animationJob = controller.animationJob
                        // The earlier job is cancelled first, so at most one animation job stays
                        // assigned to the controller.
                        animationJob?.cancel(null)
                        controller.animationJob = JobLauncher.launch(
                            controller.scope,
                            null,
                            null,
                            EventObserverLambda2(controller, null, 1),
                            3
                        )
                        return
                    }
                    Metrics.forTag("main").info("alice island button animation end")

                    // Example: expected 800 with a start at 1000 and an end at 1500 gives 500 <
                    // 800, so a report is sent.
                    val expectedDuration = controller.expectedDuration
                    val startTime = controller.animationStart
                    val endTime = System.currentTimeMillis()

                    // Report an animation that ended sooner than expected or without a recorded start.
                    if (startTime == null || endTime - startTime < expectedDuration) {
                        // With no recorded start, "Actual duration" equals the end timestamp
                        // itself, since 0 is used in its place.
                        val map = MapUtils.mapOf(
                            Pair("Expected duration", "${expectedDuration}ms "),
                            Pair("Actual duration", endTime - (startTime ?: 0L)),
                            Pair("Start timestamp", startTime),
                            Pair("End timestamp", endTime)
                        )
                        AdLogger.report(
                            "general",
                            "bottom_bar_error",
                            "Alice button animation finished with unexpected timing.",
                            null,
                            EventLogger2(map)
                        )
                        map.toString()
                    }

                    // Resets timing so the next backward call without a forward call counts as a
                    // missing start.
                    controller.animationStart = null
                    val animationJob = controller.animationJob
                    animationJob?.cancel(null)
                    controller.animationJob = null
                    // Posts ScreenLoadTask(1, controller) to the controller's scheduler, to run
                    // after 1000 ms.
                    controller.scheduler.postDelayed(ScreenLoadTask(1, controller), 1000L)
                }
            }
        }
    }

    /**
     * Returns null once the panel has been collected; every hint and settings path depends on
     * this.
     */
    fun getCurrentView(): View? {
        val panel = panelRef.get()
        if (panel != null) {
            return panel.getView()
        }
        return null
    }
}
