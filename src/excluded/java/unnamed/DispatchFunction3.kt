/*
 * Implements one Function1 that serves many unrelated callbacks. The constructor's kind picks a
 * branch of invoke, target must be set to the object that branch expects, and the argument is cast
 * to that branch's input type. A mismatched target or argument fails at the first cast with a
 * ClassCastException. Most branches return Unit, but some return a Boolean or another value, so a
 * caller must read the result according to the kind it built. Branches that meet an unexpected
 * state or enum ordinal report it through ErrorReporter3 and return null instead.
 */
package unnamed

import J.N
import android.app.Activity
import android.graphics.Rect
import android.net.Uri
import android.os.SystemClock
import android.telephony.SubscriptionManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.yandex.browser.summarization.core.video.SummarizationVideoTabBridge
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import org.chromium.content_public.browser.WebContents

/** Function whose behaviour is selected by [kind]; [target] is the object it works on. */
class DispatchFunction3(@JvmField val kind: Byte) : Function1<Any?, Any?> {
    /**
     * Assign this after construction and before invoke. It is read once per call, so changing it
     * between calls points the function at a new object. Every branch casts it to a non-null type,
     * so invoking while it is still null throws.
     */
    @JvmField
    var target: Any? = null

    /**
     * kinds 0 through 28 each have their own branch. Any other byte value, including a negative
     * one, falls through to the Activity comparison at the end.
     */
    override fun invoke(p1: Any?): Any? {
        val type = kind
        val x = this.target
        return when (type.toInt()) {
            0 -> {
                val action = x as PendingAction
                val code = p1 as Int
                // The pending action runs only when the shared CodeFilter accepts the code. Kind 1
                // is the same but runs it with no check.
                if (CodeFilter.shared.accepts(code)) {
                    action.invoke()
                }
                Unit
            }
            1 -> {
                val action = x as PendingAction
                // The argument is only checked to be an Int, and its value has no effect on the
                // action.
                p1 as Int
                action.invoke()
                Unit
            }
            2 -> {
                val handler = x as ActivationHandler
                val active = p1 as Boolean
                // The flag is stored whether it is true or false, but only true schedules work.
                // The handler becomes the task's target so that the ActionDispatcher17 built with
                // selector 9 runs against it on the services executor.
                handler.active = active
                if (active) {
                    val executor = handler.services.executor
                    val task = ActionDispatcher17(9)
                    task.target = handler
                    Logger6.mark()
                    executor.execute(task)
                }
                Unit
            }
            3 -> {
                val registrar = x as ListenerRegistrar
                val callback = p1 as Function1<*, *>
                val future = registrar.future
                // Both the callback and the registrar are set on the listener before it is
                // attached to the future. This way the listener can reach both once the future
                // completes.
                val listener = FutureListener()
                listener.callback = callback
                listener.registrar = registrar
                Logger6.mark()
                future.addListener(listener)
                Unit
            }
            4 -> {
                val fragment = x as Fragment
                (p1 as FragmentTransaction).i(fragment)
                Unit
            }
            5 -> {
                val holder = x as StateHolder
                // Everything happens under holder.lock. This ensures the listener list for a state
                // is created and registered in the registry at most once, even when several
                // threads dispatch at the same time.
                synchronized(holder.lock) {
                    val state = holder.state
                    val key = state.key
                    val version = state.version
                    var listeners = state.listeners
                    // On the first dispatch, the list is created, stored on the state and
                    // registered under state.key. Later dispatches reuse the stored list with the
                    // version read inside the same lock.
                    if (listeners == null) {
                        listeners = ListenerList()
                        state.listeners = listeners
                        state.registry.put(key, listeners)
                    }
                    state.dispatch(p1, version, key, listeners)
                }
                Unit
            }
            6 -> {
                val controller = x as PanelController
                val newState = p1 as PanelState
                val layoutStatusWrapper = controller.layoutStatusWrapper
                val barLayout = controller.barLayout
                val toolbarStatusWrapper = controller.toolbarStatusWrapper
                var activeStatusWrapper: IStatusWrapper = toolbarStatusWrapper
                // Sending the state that is already current does nothing, so the close and open
                // work below runs once for each real transition.
                if (controller.currentState != newState) {
                    controller.currentState = newState
                    val isClosed = newState is ClosedPanelState
                    if (isClosed) {
                        val closedState = newState as ClosedPanelState
                        val view = controller.view
                        // Focus is cleared before the panel closes, so no view inside it keeps
                        // input focus once it is hidden.
                        if (view.hasView()) {
                            val findFocus = view.getView().findFocus()
                            findFocus?.clearFocus()
                        }
                        // The wrapper chosen when the panel opened is told about the close and
                        // then forgotten, together with the current payload.
                        val prevController = controller.activeStatusWrapper
                        prevController?.onClosed(closedState)
                        controller.activeStatusWrapper = null
                        controller.currentPayload = null
                        // setActive(false) is skipped if the view no longer exists, but the layout
                        // wrapper is still removed from the bar in either case.
                        if (view.hasView()) {
                            controller.setActive(false)
                        }
                        barLayout.remove(layoutStatusWrapper)
                    } else if (newState is OpenPanelState) {
                        controller.currentPayload = newState.payload
                        // Source ordinal 0 switches to the primary wrapper and ordinal 1 keeps the
                        // toolbar wrapper. Any other ordinal is reported and returns null, after
                        // currentState and the payload have already been updated.
                        when (newState.source.ordinal) {
                            0 -> activeStatusWrapper = controller.primaryStatusWrapper
                            1 -> {}
                            else -> {
                                ErrorReporter3.unexpectedBranch()
                                return null
                            }
                        }
                        controller.activeStatusWrapper = activeStatusWrapper
                        activeStatusWrapper.onOpened(newState)
                        controller.setActive(true)
                        barLayout.add(layoutStatusWrapper, true)
                    } else {
                        // A flex state keeps the toolbar wrapper and signals it through its events
                        // flow instead of calling onOpened. A state that is not closed, open or
                        // flex is reported and returns null.
                        if (newState !is FlexPanelState) {
                            ErrorReporter3.unexpectedBranch()
                            return null
                        }
                        controller.currentPayload = newState.payload
                        val source = SearchSource2.FLEX
                        controller.activeStatusWrapper = activeStatusWrapper
                        AudioLogger.trace()
                        toolbarStatusWrapper.events.emit(SignalToken.INSTANCE)
                        controller.setActive(true)
                    }
                    // The flag is true only after a close. For example, an OpenPanelState sets
                    // shown to true and so stores false in the flag.
                    val visibilityFlag = controller.visibilityFlag
                    var shown = false
                    if (!isClosed) {
                        if (newState !is OpenPanelState && newState !is FlexPanelState) {
                            ErrorReporter3.unexpectedBranch()
                            return null
                        }
                        shown = true
                    }
                    visibilityFlag.value = !shown
                }
                Unit
            }
            7 -> {
                // Builds a polymorphic serializers module for PolymorphicPayload on top of
                // config.baseSerializer. It registers ten concrete subclasses, each with its
                // matching serializer object, and then installs the finished module in the JSON
                // settings.
                val config = x as PayloadJsonConfig
                val settings = p1 as JsonSettings
                val builder = RequestBuilder2()
                val serviceReference = ClassRef.of(PolymorphicPayload::class.java)
                val baseSerializer = config.baseSerializer
                val serviceHub = ServiceHub(serviceReference, baseSerializer)
                val firstClass = ClassRef.of(FirstPayload::class.java)
                FirstPayload.Companion.serializer()
                serviceHub.register(firstClass, FirstPayloadSerializer.INSTANCE)
                val secondClass = ClassRef.of(SecondPayload::class.java)
                SecondPayload.Companion.serializer()
                serviceHub.register(secondClass, SecondPayloadSerializer.INSTANCE)
                val thirdClass = ClassRef.of(ThirdPayload::class.java)
                ThirdPayload.Companion.serializer()
                serviceHub.register(thirdClass, ThirdPayloadSerializer.INSTANCE)
                val fourthClass = ClassRef.of(FourthPayload::class.java)
                FourthPayload.Companion.serializer()
                serviceHub.register(fourthClass, FourthPayloadSerializer.INSTANCE)
                val fifthClass = ClassRef.of(FifthPayload::class.java)
                FifthPayload.Companion.serializer()
                serviceHub.register(fifthClass, FifthPayloadSerializer.INSTANCE)
                val sixthClass = ClassRef.of(SixthPayload::class.java)
                SixthPayload.Companion.serializer()
                serviceHub.register(sixthClass, SixthPayloadSerializer.INSTANCE)
                val seventhClass = ClassRef.of(SeventhPayload::class.java)
                SeventhPayload.Companion.serializer()
                serviceHub.register(seventhClass, SeventhPayloadSerializer.INSTANCE)
                val eighthClass = ClassRef.of(EighthPayload::class.java)
                EighthPayload.Companion.serializer()
                serviceHub.register(eighthClass, EighthPayloadSerializer.INSTANCE)
                val ninthClass = ClassRef.of(NinthPayload::class.java)
                NinthPayload.Companion.serializer()
                serviceHub.register(ninthClass, NinthPayloadSerializer.INSTANCE)
                val tenthClass = ClassRef.of(TenthPayload::class.java)
                TenthPayload.Companion.serializer()
                serviceHub.register(tenthClass, TenthPayloadSerializer.INSTANCE)
                // The registrations take effect only when they are applied to the builder. The
                // module is therefore built and assigned only after all ten are registered.
                serviceHub.applyTo(builder)
                settings.module = builder.build()
                Unit
            }
            8 -> {
                val state = x as NtpState
                // Any state other than ActiveVoiceSearch counts as inactive. The NTP change event
                // fires only when the stored flag actually flips, so repeated states do not notify
                // again.
                val result = (p1 as VoiceSearchState) is ActiveVoiceSearch
                if (state.voiceSearchActive != result) {
                    state.voiceSearchActive = result
                    state.notifyChanged(SettingsEvent.NTP_VOICE_SEARCH_STATE)
                }
                Unit
            }
            9 -> {
                (x as ColoredView).setBackgroundColor(p1 as Int)
                Unit
            }
            10 -> {
                val controller = x as RefreshController
                // The event's contents are ignored, and any RefreshEvent triggers a refresh.
                p1 as RefreshEvent
                controller.refresh()
                Unit
            }
            11 -> {
                val store = x as StateStore
                val action = p1 as QueryState
                val reducerHolder = store.reducerHolder
                val state = store.state
                // This is a reducer step. The current state and the incoming QueryState go to the
                // reducer, and whatever it returns replaces the stored state.
                store.state = reducerHolder.reducer.invoke(state, action)
                Unit
            }
            12 -> {
                val presenter: SuggestPresenterBase = x as SuggestViewPresenter
                p1 as Boolean
                // Records feature 7 and sets the source to voice suggest. It returns false
                // whatever the Boolean argument is.
                FeatureTracker.record(7)
                presenter.source = SuggestSource.VOICE_SUGGEST
                false
            }
            13 -> {
                val binder = x as SuggestListBinder
                p1 as View
                val tracker = binder.owner.component.trackers.shownTracker
                // Only the first view callback after a session starts records a time. The pending
                // session is cleared after logging, so later calls do nothing until a new session
                // is set.
                val session = tracker.pendingSession as SuggestSession?
                if (session != null) {
                    val recorder = tracker.timingRecorder as TimingRecorder
                    val name = session.naming().histogramName("ABRO.Suggest.AllSuggestionsShown")
                    tracker.clock as Clock
                    // The elapsed time is the current uptime minus the session start, in
                    // milliseconds. For example, a start of 1000 and an uptime of 1450 record 450
                    // ms under the histogram name the session derives.
                    recorder.recordTime(name, SystemClock.uptimeMillis() - session.startTime(), TimeUnit.MILLISECONDS)
                    tracker.pendingSession = null
                }
                Unit
            }
            14 -> {
                val binder = x as VideoTabObserverBinder
                val notifier = binder.notifier
                val observers = binder.observers
                val activeTabEffects = binder.activeTabEffects
                val backgroundVideoInteractor = binder.backgroundVideoInteractor
                val tabEffects = binder.tabEffects
                val active = VideoModeChecks.isActive(p1 as VideoModeState)
                val videoTabsController = binder.videoTabsController
                // The two branches mirror each other. Active video mode adds the tab effects, the
                // active-tab effects and the notifier, and any other state removes the same three.
                if (active) {
                    videoTabsController.add(tabEffects)
                    backgroundVideoInteractor.effects.add(activeTabEffects)
                    observers.addObserver(notifier)
                } else {
                    videoTabsController.remove(tabEffects)
                    backgroundVideoInteractor.effects.remove(activeTabEffects)
                    observers.removeObserver(notifier)
                }
                Unit
            }
            15 -> {
                val notifier = x as VideoSummaryNotifier
                val enabled = p1 as Boolean
                // Each lookup can yield null: no current tab, no handle or no bridge. Any of these
                // skips the native notify without reporting anything.
                val tab = notifier.tabProvider.currentTab()
                if (tab != null) {
                    val url = tab.url()
                    val current = notifier.bridgeProvider.currentHandle()
                    if (current != null) {
                        val safeMediaBridge: SummarizationVideoTabBridge? = current.bridge
                        if (safeMediaBridge != null) {
                            val nativeService: WebContents? = current.webContents
                            // checkAlive runs with a message before the bridge's native pointer is
                            // passed to native code.
                            safeMediaBridge.checkAlive("Trying to notify after destruction")
                            N.VJOOZ(0, safeMediaBridge.nativePointer, nativeService, url, enabled)
                        }
                    }
                }
                Unit
            }
            16 -> {
                val controller = x as VideoSummaryController
                val sheetTimer = controller.sheetTimer
                val urlStateHolder = controller.urlStateHolder
                val fdActions = controller.actions
                val newMode = p1 as VideoModeState
                // Only states for video content are handled. The phase ordinal then selects one of
                // five actions, and any other ordinal is reported and returns null.
                if (newMode.kind != ContentKind.VIDEO) {
                    return Unit
                }
                when (newMode.phase.ordinal) {
                    0 -> {
                        // Seconds the bottom sheet stayed open, if it was being timed.
                        val startTime = sheetTimer.startTime as Long?
                        val elapsedSeconds: Long?
                        if (startTime != null) {
                            sheetTimer.clock as Clock
                            val now = System.currentTimeMillis()
                            sheetTimer.startTime = null
                            // The result is whole seconds from integer division. For example, a
                            // start of 10000 ms and a current time of 72500 ms give 62. Clearing
                            // startTime first means a second close does not report again.
                            elapsedSeconds = (now - startTime) / 1000L
                        } else {
                            elapsedSeconds = null
                        }
                        // The six-field view event is sent only if phase 2 started the timer
                        // earlier. A close with no timed open sends nothing.
                        if (elapsedSeconds != null) {
                            val pairs = arrayOfNulls<Pair<String, Any?>>(6)
                            val duration: Long = elapsedSeconds
                            val info = controller.sessionInfo
                            val url = (urlStateHolder.get() as TabUrlObservable).currentUrl()
                            pairs[0] = Pair("session_id", info.sessionId())
                            pairs[1] = Pair("url", info.urlString(url))
                            pairs[2] = Pair("video_id", info.videoId())
                            pairs[3] = Pair("type", info.summaryType())
                            pairs[4] = Pair("format", info.summaryFormat())
                            pairs[5] = Pair("duration", duration)
                            PainterRes.reportEvent("video summarization bottom sheet view", MapBuilder.fromPairs(pairs))
                        }
                        // After the report, the native side is told to stop for the current tab's
                        // url, the current job is cancelled, and the volume config is reset, in
                        // that order.
                        val tab = (fdActions.tabProvider as VideoTabProvider).currentTab()
                        if (tab != null) {
                            val videoActions = fdActions.notifier as VideoSummaryNotifier
                            val url = tab.url()
                            val current = videoActions.bridgeProvider.currentHandle()
                            if (current != null) {
                                val safeMediaBridge: SummarizationVideoTabBridge? = current.bridge
                                if (safeMediaBridge != null) {
                                    safeMediaBridge.checkAlive("Trying to stop after destruction")
                                    N.VJO(57, safeMediaBridge.nativePointer, url)
                                }
                            }
                        }
                        val job = (fdActions.jobLauncher as JobLauncher).currentJob
                        if (job != null) {
                            (job.job() as Cancellable).cancel(null)
                        }
                        (controller.volumeConfigHolder.get() as VolumeConfig).reset()
                    }
                    1 -> {
                        // Availability is updated from the available_for_videos flag, which reads
                        // false when unset. A job is then launched that collects the config
                        // source.
                        val mutedState = controller.mutedState
                        (fdActions.availabilityReporter as PackageHelper).updateAvailability(
                            ContentKind.VIDEO,
                            mutedState,
                            AppUtils2.readBoolean(FeatureConfig.current, "available_for_videos", false)
                        )
                        val jobLauncher = fdActions.jobLauncher as JobLauncher
                        val config = (fdActions.configProvider as VideoTabProvider).holder.value as ConfigSource
                        val collect = CollectFlow(config, 24)
                        val launchBlock = LaunchBlock(collect, fdActions, mutedState, 15)
                        val contextTask = ContextTask(fdActions, mutedState, 20)
                        jobLauncher.launch(LaunchTask(launchBlock, contextTask, 29))
                    }
                    2 -> {
                        val taskQueue = controller.taskQueue
                        val url = (urlStateHolder.get() as TabUrlObservable).currentUrl()
                        taskQueue.post(BiDispatchTask(controller, url, 28))
                        // The timer starts only if it is not already running, so repeated phase 2
                        // events keep the first start time.
                        if (sheetTimer.startTime as Long? == null) {
                            sheetTimer.clock as Clock
                            sheetTimer.startTime = System.currentTimeMillis()
                        }
                    }
                    // Bounds are applied only when the current sheet is a VideoSummarySheet that
                    // reports non-null visible bounds.
                    3 -> {
                        val sheetView = controller.sheetProvider.current()
                        val sheet = sheetView as? VideoSummarySheet
                        var rect: Rect? = null
                        if (sheet != null) {
                            rect = sheet.visibleBounds()
                        }
                        if (rect != null) {
                            controller.applySheetBounds(rect)
                        }
                    }
                    4 -> {
                        val tab = (fdActions.tabProvider as VideoTabProvider).currentTab()
                        if (tab != null) {
                            val prevVideoAction = fdActions.notifier as VideoSummaryNotifier
                            val url = tab.url()
                            val current = prevVideoAction.bridgeProvider.currentHandle()
                            if (current != null) {
                                val safeMediaBridge: SummarizationVideoTabBridge? = current.bridge
                                var restarted = false
                                if (safeMediaBridge != null) {
                                    safeMediaBridge.checkAlive("Trying to restart after destruction")
                                    // A false native result or a missing bridge both fall back to
                                    // restartFallback with the tab's url. A missing handle does
                                    // neither, and a missing tab is only traced.
                                    restarted = N.ZJO(1, safeMediaBridge.nativePointer, url)
                                }
                                if (!restarted) {
                                    prevVideoAction.restartFallback.handle(url, RestartFallback(0))
                                }
                            }
                        } else {
                            AudioLogger.trace()
                        }
                    }
                    else -> {
                        ErrorReporter3.unexpectedBranch()
                        return null
                    }
                }
                Unit
            }
            17 -> {
                val tabEvents = x as TabEventListener2
                // Only false stops the listener, with a reason of SETTING_DISABLED. True does
                // nothing here.
                if (!(p1 as Boolean)) {
                    tabEvents.stop(StopReason.SETTING_DISABLED)
                }
                Unit
            }
            18 -> {
                // Returns whether the argument has the same id as the target, so this kind yields
                // a Boolean and not Unit.
                val item = x as ItemModel
                (p1 as ItemModel).id == item.id
            }
            19 -> {
                val handler = x as TabManagerVisibilityHandler
                val listener = handler.listener
                val screenPresenter = handler.screenPresenter
                val visible = p1 as Boolean
                val stateProvider = handler.stateProvider
                // Showing applies the snapshot's mode and incognito flag, opens the tab manager
                // screen with the tab count and incognito, and then subscribes the listener.
                // Hiding reverses this: it unsubscribes first, logs the close, then hides the
                // screen.
                if (visible) {
                    val state = stateProvider.get() as TabManagerState
                    handler.applyState(state.snapshot().mode, state.snapshot().incognito)
                    val tabCount = state.snapshot().tabCount
                    val incognito = state.snapshot().incognito
                    val options = ScreenOptions(tabCount, incognito, null, false, 28)
                    (screenPresenter.get() as ScreenPresenter).show(0, DivScreenId.TAB_MANAGER, options)
                    (stateProvider.get() as TabManagerState).listeners.add(listener)
                } else {
                    (stateProvider.get() as TabManagerState).listeners.remove(listener)
                    (handler.analyticsProvider.get() as AnalyticsLogger2).logClosed(AnalyticsScreen.TAB_MANAGER)
                    (screenPresenter.get() as ScreenPresenter).hide(DivScreenId.TAB_MANAGER, false)
                }
                Unit
            }
            20 -> {
                val screen = x as TabManagerScreen
                val visible = p1 as Boolean
                val view = screen.view
                // When shown, the selected tab is displayed. When hidden, focus moves to the
                // selected tab only if the editor is not in editing mode.
                if (visible) {
                    view.showTab(view.screen.selection.tabId)
                } else {
                    val current = view.screen
                    if (!current.editor.isEditing()) {
                        view.focusTab(current.selection.tabId)
                    }
                }
                Unit
            }
            21 -> {
                val callable = x as SwitchCallable
                // The callable runs only when the flag is false.
                if (!(p1 as Boolean)) {
                    callable.invoke()
                }
                Unit
            }
            22 -> {
                val setup = x as SerializerSetup
                val cmdSender = p1 as CommandBuilder
                // The sender flag is enabled first. A contextual serializer for ContextValue,
                // created by the factory in DEFAULT mode, is then registered and the built module
                // is installed.
                cmdSender.enabled = true
                val builder = RequestBuilder2()
                val kClass = ClassRef.of(ContextValue::class.java)
                val serializer = setup.factory.create(CreationMode.DEFAULT)
                val provider = ContextualProvider()
                provider.serializer = serializer
                Logger6.mark()
                builder.addProvider(kClass, provider)
                cmdSender.module = builder.build()
                Unit
            }
            // Returns the subscription ids that SubscriptionManager reports for the slot index
            // given as the argument.
            23 -> (x as SubscriptionManager).getSubscriptionIds(p1 as Int)
            24 -> {
                val url = x as Uri
                p1 as ReaderTag
                // The tag is only type-checked. The result is whether the whole uri string matches
                // ReaderTag.PATTERN, since matches() requires a full match.
                ReaderTag.PATTERN.matcher(url.toString()).matches()
            }
            25 -> {
                (x as Observable3).dispatch(p1 as ObservableEvent)
                Unit
            }
            26 -> {
                val observable: BaseObservable = x as ObservableImpl
                // Any Boolean invalidates the observable, and its value is ignored.
                p1 as Boolean
                observable.invalidate()
                Unit
            }
            27 -> {
                val reporter: MultiStateHolder = x as com.yandex.passport.internal.report.reporters.l1
                p1 as Event5
                // Reports the same fixed arguments whatever the event is, and returns
                // PainterRes.emptyResult().
                reporter.report(
                    com.yandex.passport.internal.report.dc.d,
                    com.yandex.passport.internal.report.je(2, "yandex-datastore", false)
                )
                PainterRes.emptyResult()
            }
            28 -> {
                val filter = x as com.yandex.passport.internal.filter.q
                p1 as Event5
                // Works like kind 27, except that the reporter and the entries are read from the
                // filter's fields instead of being fixed.
                val statefulReporter = filter.b
                val entries = com.yandex.passport.internal.filter.q.f
                statefulReporter.report(
                    com.yandex.passport.internal.report.dc.d,
                    com.yandex.passport.internal.report.je(2, entries, false)
                )
                PainterRes.emptyResult()
            }
            else -> {
                // This is the fallback for every other kind. It returns true when the weakly held
                // activity has been cleared, or when it equals the target.
                val current = x as Activity
                val lastActivity = (p1 as WeakReference<*>).get() as Activity?
                lastActivity == null || lastActivity == current
            }
        }
    }
}
