/*
 * Packs many coroutine bodies into one SuspendLambda class, and the kind byte fixed at
 * construction picks the body that invoke, create and invokeSuspend run. A caller passes a value
 * and a continuation to invoke. Invoke calls create to build a fresh instance with the same
 * payload and kind, then starts that copy with Unit. Each body casts payload to the object it
 * works on. Most bodies either collect a flow into a collector aimed at that object or await one
 * suspending call. The started flag is the only per-instance state: it is set just before the
 * single suspension point, so a resumed call skips the setup and only checks the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.view.View
import com.yandex.smartcam.view.SmartCameraBottomSheetContainer
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow
import ru.yandex.androidkeyboard.verticals_navigation.services_navigation.ServicesNavigationView
import unnamed.BrowserComponentHub
import unnamed.ChatSession

// Several merged suspend lambdas; kind selects the body that runs.
class DispatchingSuspendLambda(@JvmField val payload: Any?, completion: Continuation<Any?>?, @JvmField val kind: Byte) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    // Resume label, or the boolean argument for the kinds that take one.
    @JvmField
    var started = false

    /**
     * Every kind takes the same two steps. Create builds a new instance bound to the continuation
     * in p2, and invokeSuspend starts that instance with Unit, so the instance this is called on
     * never runs a body itself.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind.toInt()) {
        0 -> (create(p1, p2 as Continuation<Any?>) as DispatchingSuspendLambda).invokeSuspend(Unit)
        1 -> (create(p1, p2 as Continuation<Any?>) as DispatchingSuspendLambda).invokeSuspend(Unit)
        2 -> (create(p1, p2 as Continuation<Any?>) as DispatchingSuspendLambda).invokeSuspend(Unit)
        // The boolean kinds (3, 7, 13, 16, 21 and 28) cast p1 here, so a non-Boolean or null value
        // fails the cast before create runs.
        3 -> (create(p1 as Boolean, p2 as Continuation<Any?>) as DispatchingSuspendLambda).invokeSuspend(Unit)
        4 -> (create(p1, p2 as Continuation<Any?>) as DispatchingSuspendLambda).invokeSuspend(Unit)
        5 -> (create(p1, p2 as Continuation<Any?>) as DispatchingSuspendLambda).invokeSuspend(Unit)
        6 -> (create(p1, p2 as Continuation<Any?>) as DispatchingSuspendLambda).invokeSuspend(Unit)
        7 -> (create(p1 as Boolean, p2 as Continuation<Any?>) as DispatchingSuspendLambda).invokeSuspend(Unit)
        8 -> (create(p1, p2 as Continuation<Any?>) as DispatchingSuspendLambda).invokeSuspend(Unit)
        9 -> (create(p1, p2 as Continuation<Any?>) as DispatchingSuspendLambda).invokeSuspend(Unit)
        10 -> (create(p1, p2 as Continuation<Any?>) as DispatchingSuspendLambda).invokeSuspend(Unit)
        11 -> (create(p1, p2 as Continuation<Any?>) as DispatchingSuspendLambda).invokeSuspend(Unit)
        // For kinds 12, 15 and 22, the value that invokeSuspend returns is dropped, and the
        // suspended marker goes back to the caller whatever the body did.
        12 -> {
            (create(p1, p2 as Continuation<Any?>) as DispatchingSuspendLambda).invokeSuspend(Unit)
            CoroutineState.COROUTINE_SUSPENDED
        }
        13 -> (create(p1 as Boolean, p2 as Continuation<Any?>) as DispatchingSuspendLambda).invokeSuspend(Unit)
        14 -> (create(p1, p2 as Continuation<Any?>) as DispatchingSuspendLambda).invokeSuspend(Unit)
        15 -> {
            (create(p1, p2 as Continuation<Any?>) as DispatchingSuspendLambda).invokeSuspend(Unit)
            CoroutineState.COROUTINE_SUSPENDED
        }
        16 -> (create(p1 as Boolean, p2 as Continuation<Any?>) as DispatchingSuspendLambda).invokeSuspend(Unit)
        17 -> (create(p1, p2 as Continuation<Any?>) as DispatchingSuspendLambda).invokeSuspend(Unit)
        18 -> (create(p1, p2 as Continuation<Any?>) as DispatchingSuspendLambda).invokeSuspend(Unit)
        19 -> (create(p1, p2 as Continuation<Any?>) as DispatchingSuspendLambda).invokeSuspend(Unit)
        20 -> (create(p1, p2 as Continuation<Any?>) as DispatchingSuspendLambda).invokeSuspend(Unit)
        21 -> (create(p1 as Boolean, p2 as Continuation<Any?>) as DispatchingSuspendLambda).invokeSuspend(Unit)
        22 -> {
            (create(p1, p2 as Continuation<Any?>) as DispatchingSuspendLambda).invokeSuspend(Unit)
            CoroutineState.COROUTINE_SUSPENDED
        }
        23 -> (create(p1, p2 as Continuation<Any?>) as DispatchingSuspendLambda).invokeSuspend(Unit)
        24 -> (create(p1, p2 as Continuation<Any?>) as DispatchingSuspendLambda).invokeSuspend(Unit)
        25 -> (create(p1, p2 as Continuation<Any?>) as DispatchingSuspendLambda).invokeSuspend(Unit)
        26 -> (create(p1, p2 as Continuation<Any?>) as DispatchingSuspendLambda).invokeSuspend(Unit)
        27 -> (create(p1, p2 as Continuation<Any?>) as DispatchingSuspendLambda).invokeSuspend(Unit)
        28 -> (create(p1 as Boolean, p2 as Continuation<Any?>) as DispatchingSuspendLambda).invokeSuspend(Unit)
        else -> (create(p1, p2 as Continuation<Any?>) as DispatchingSuspendLambda).invokeSuspend(Unit)
    }

    /**
     * Copies payload and kind into a new instance tied to completion. Any kind outside 0..28 maps
     * to 29: an instance built with kind 40 yields a copy of kind 29, and invokeSuspend sends both
     * kinds to its final branch, so they behave alike.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = when (kind.toInt()) {
        0 -> DispatchingSuspendLambda(payload, completion, 0)
        1 -> DispatchingSuspendLambda(payload, completion, 1)
        2 -> DispatchingSuspendLambda(payload, completion, 2)
        // The boolean kinds store their argument in started. Their bodies never assign started, so
        // it keeps the caller's value for the whole run.
        3 -> DispatchingSuspendLambda(payload, completion, 3).apply { started = value as Boolean }
        4 -> DispatchingSuspendLambda(payload, completion, 4)
        5 -> DispatchingSuspendLambda(payload, completion, 5)
        6 -> DispatchingSuspendLambda(payload, completion, 6)
        7 -> DispatchingSuspendLambda(payload, completion, 7).apply { started = value as Boolean }
        8 -> DispatchingSuspendLambda(payload, completion, 8)
        9 -> DispatchingSuspendLambda(payload, completion, 9)
        10 -> DispatchingSuspendLambda(payload, completion, 10)
        11 -> DispatchingSuspendLambda(payload, completion, 11)
        12 -> DispatchingSuspendLambda(payload, completion, 12)
        13 -> DispatchingSuspendLambda(payload, completion, 13).apply { started = value as Boolean }
        14 -> DispatchingSuspendLambda(payload, completion, 14)
        15 -> DispatchingSuspendLambda(payload, completion, 15)
        16 -> DispatchingSuspendLambda(payload, completion, 16).apply { started = value as Boolean }
        17 -> DispatchingSuspendLambda(payload, completion, 17)
        18 -> DispatchingSuspendLambda(payload, completion, 18)
        19 -> DispatchingSuspendLambda(payload, completion, 19)
        20 -> DispatchingSuspendLambda(payload, completion, 20)
        21 -> DispatchingSuspendLambda(payload, completion, 21).apply { started = value as Boolean }
        22 -> DispatchingSuspendLambda(payload, completion, 22)
        23 -> DispatchingSuspendLambda(payload, completion, 23)
        24 -> DispatchingSuspendLambda(payload, completion, 24)
        25 -> DispatchingSuspendLambda(payload, completion, 25)
        26 -> DispatchingSuspendLambda(payload, completion, 26)
        27 -> DispatchingSuspendLambda(payload, completion, 27)
        28 -> DispatchingSuspendLambda(payload, completion, 28).apply { started = value as Boolean }
        else -> DispatchingSuspendLambda(payload, completion, 29)
    }

    /**
     * Shared pattern of the suspending branches: on first entry started is false, so the setup
     * runs, started becomes true and the one suspending call is made. If that call returns the
     * suspended marker, the marker is passed up. When the continuation later resumes this method
     * with started true, only the result check runs before the branch's tail. Apart from the
     * resumed path of kinds 15 and 22, result always goes through ResultUtils.throwOnFailure
     * before any other work.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        // Each suspending call's return is compared by identity with this marker, to tell a real
        // suspension from an immediate result.
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        var outcome: Any?

        when (kind.toInt()) {
            // Kind 0 merges two sources for a StreamBinder. One is the binder's source events,
            // passed through TransformLambda and a FilteredFlow wrapper. The other is the binder's
            // updates, wrapped in WrappedFlow. Every merged element goes to StateCollector(12),
            // which targets the binder.
            0 -> {
                val binder = payload as StreamBinder
                if (started) {
                    if (!started) {
                        StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val transformed = FlowOps.transform(binder.source.events, TransformLambda(3, null, 10))
                    val filtered = FilteredFlow(1)
                    filtered.upstream = transformed
                    InitMarker.mark()
                    val updates = WrappedFlow(25)
                    updates.upstream = binder.updates
                    InitMarker.mark()
                    val merged = FlowOps.merge(filtered, updates)
                    val collector = StateCollector(12)
                    collector.target = binder
                    InitMarker.mark()
                    // Set before collect, so a resume after suspension takes the first arm instead
                    // of rebuilding and collecting the flows again.
                    this.started = true
                    if (merged.collect(collector, this) === suspended) return suspended
                }
                // Reached either when collect finishes without suspending or after the resume; in
                // both cases the merged flow has completed.
                return Unit
            }
            // Kind 1 returns whatever PendingLoader.load produces. On resume that value arrives as
            // result and is returned as is, so the caller sees the loaded value either way.
            1 -> {
                if (started) {
                    if (!started) {
                        StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    return result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val loader = payload as PendingLoader
                    this.started = true
                    outcome = loader.load(this)
                    return if (outcome === suspended) suspended else outcome
                }
            }
            // Kind 2 builds a flow from FlowSourceLambda bound to the subscriber, passes it
            // through FlowBuilders.wrap and collects it into StateCollector(14), which targets the
            // same subscriber.
            2 -> {
                val subscriber = payload as FlowSubscriber
                if (started) {
                    if (!started) {
                        StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val flow = FlowBuilders.wrap(FlowFactory.create(FlowSourceLambda(subscriber, null, 25)))
                    val collector = StateCollector(14)
                    collector.target = subscriber
                    InitMarker.mark()
                    this.started = true
                    if (flow.collect(collector, this) === suspended) return suspended
                }
                return Unit
            }
            // Kind 3 never suspends. It writes the boolean argument held in started under the
            // has_reminders key of the payload's preferences.
            3 -> {
                ResultUtils.throwOnFailure(result)
                com.appsflyer.internal.k.n((payload as ReminderSettings).preferences, "has_reminders", started)
                return Unit
            }
            // Kind 4 awaits one refresh made with the shared DefaultRequest.instance, then returns
            // Unit and discards the refresh's own return value.
            4 -> {
                if (started) {
                    if (!started) {
                        StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val refresher = payload as Refresher
                    this.started = true
                    if (refresher.refresh(DefaultRequest.instance, this) === suspended) return suspended
                }
                return Unit
            }
            // Kind 5 turns a scroll callback on the tracker into a flow and collects the processed
            // values into StateCollector(16), which targets the tracker.
            5 -> {
                val tracker = payload as ScrollStateTracker
                if (started) {
                    if (!started) {
                        StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // distinctUntilChanged sits between the transform and the final map, so
                    // ElementMapper only sees a value that differs from the previous one. For
                    // example, transformed values A, A, B reach it as A, B.
                    val flow = FlowBuilders.map(FlowOps.transform(BlurHashDecoder.fromCallback(ScrollCallbackLambda(tracker, 0)), MappingLambda(null, tracker, 24)).distinctUntilChanged(), ElementMapper(17, tracker))
                    val collector = StateCollector(16)
                    collector.target = tracker
                    InitMarker.mark()
                    this.started = true
                    if (flow.collect(collector, this) === suspended) return suspended
                }
                return Unit
            }
            // Kind 6 reads the processor's events channel as a flow and applies the processor's
            // process method to each event.
            6 -> {
                val processor = payload as AsyncCommandProcessor
                if (started) {
                    if (!started) {
                        StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // receiveAsFlow consumes the channel, so each event is delivered to only one
                    // collector, even if this flow is also collected somewhere else.
                    val events = processor.events.receiveAsFlow()
                    // Wraps processor.process, identified by its name and signature string, as the
                    // action applied to each event.
                    val reference = ProcessReference(
                        2, processor, AsyncCommandProcessor::class.java, "process",
                        "process(Lcom/yandex/quark/calls/internal/async/ReplacingAsyncCommandProcessor\$Event;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, 16
                    )
                    this.started = true
                    if (FlowCollect.collectEach(events, reference, this) === suspended) return suspended
                }
                return Unit
            }
            // Kind 7 passes its boolean argument straight to VisibilityListener.onChanged without
            // suspending.
            7 -> {
                ResultUtils.throwOnFailure(result)
                (payload as VisibilityListener).onChanged(started)
                return Unit
            }
            // Kind 8 combines the panel state with the cell held in binder.store through
            // CombineLambda. It emits only when the combined value changes and collects into
            // StateCollector(17).
            8 -> {
                val binder = payload as TooltipStateBinder
                if (started) {
                    if (!started) {
                        StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // store.value is read once, when the flow is built. If the store later holds
                    // another StateFlowCell, this collection keeps watching the first one.
                    val flow = FlowCombine.combine(binder.panel.state, binder.store.value as StateFlowCell, CombineLambda(3, null, 25)).distinctUntilChanged()
                    val collector = StateCollector(17)
                    collector.target = binder
                    InitMarker.mark()
                    this.started = true
                    if (flow.collect(collector, this) === suspended) return suspended
                }
                return Unit
            }
            // Kind 9 builds tooltip requests from three sources and collects them into
            // StateCollector(18), which targets the binder.
            9 -> {
                val binder = payload as TooltipRequestBinder
                if (started) {
                    if (!started) {
                        StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val tooltips = binder.tooltipSource.tooltips
                    // The current URL cell is read once and wrapped in StoreFlow(24), so it can
                    // take part in the combine as a flow.
                    val currentUrl = binder.pageState.currentUrl as StateFlowCell
                    val urlFlow = StoreFlow(24)
                    urlFlow.upstream = currentUrl
                    InitMarker.mark()
                    // combine3 feeds the three sources to toTooltipRequest. Its signature string
                    // lists a map, a URL and an int in that order, which matches tooltips, urlFlow
                    // and position.
                    val flow = FlowCombine.combine3(
                        tooltips, urlFlow, binder.position,
                        TooltipRequestReference(
                            4, binder, TooltipRequestBinder::class.java, "toTooltipRequest",
                            "toTooltipRequest(Ljava/util/Map;Lorg/chromium/url/GURL;I)Lcom/yandex/browser/lib/slidepanel/reviews/tooltips/ManualTooltipRequest;",
                            4, 0
                        )
                    )
                    val collector = StateCollector(18)
                    collector.target = binder
                    InitMarker.mark()
                    this.started = true
                    if (flow.collect(collector, this) === suspended) return suspended
                }
                return Unit
            }
            // Kind 10 starts collecting the query state's changes into QueryCollector(0) and
            // reports suspension after the first call whatever collect returned. A later resume
            // only checks the result and returns Unit.
            10 -> {
                if (started) {
                    if (!started) {
                        StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    return Unit
                }
                ResultUtils.throwOnFailure(result)
                val controller = payload as QueryController
                val changes = controller.queryState.changes
                val collector = QueryCollector(0)
                collector.target = controller
                InitMarker.mark()
                this.started = true
                changes.collect(collector, this)
                return suspended
            }
            // Kind 11 is a timeout. It waits QueueTimeouts.launchTimeoutMs through
            // keepAlive.delay, then ends the QueueLauncher with a TimeoutException and passes
            // false as the second argument.
            11 -> {
                if (started) {
                    if (!started) {
                        StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val timeout = QueueTimeouts.launchTimeoutMs
                    this.started = true
                    // finishWithError runs once the delay is over. That happens directly when
                    // delay does not suspend, or on the resume path once the result check passes.
                    if (keepAlive.delay(timeout, this) === suspended) return suspended
                }
                (payload as QueueLauncher).finishWithError(TimeoutException("Queue launch initiated by Ynison has timed out"), false)
                return Unit
            }
            // Kind 12 feeds the holder's observable state into StateCollector(21), which targets
            // the StateMirror.
            12 -> {
                if (started) {
                    if (!started) {
                        StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val mirror = payload as StateMirror
                    val state = mirror.holder.state as ObservableState
                    val collector = StateCollector(21)
                    collector.target = mirror
                    InitMarker.mark()
                    this.started = true
                    if (state.collect(collector, this) === suspended) return suspended
                }
                Unreachable.nothingValue()
                return null
            }
            // Kind 13 replaces the fourth field of the panel's UI state with its boolean argument
            // and copies the other six fields from the value it read.
            13 -> {
                ResultUtils.throwOnFailure(result)
                val uiState = (payload as PanelViewModel).uiState
                // Read, copy and compareAndSet loop. If another writer swaps the state between
                // getValue and compareAndSet, the swap fails and the copy is rebuilt from the
                // newer value, so that writer's changes to the other six fields are kept.
                do {
                    val current = uiState.getValue()
                    val state = current as PanelState
                } while (!uiState.compareAndSet(current, PanelState(state.visible, state.enabled, state.expanded, started, state.selected, state.focused, state.pressed)))
                return Unit
            }
            // Kind 14 waits until the onboarding readiness reports ready. Then, with no further
            // suspension, it shows the fullscreen div screen, registers a ChatSession listener on
            // the div host, marks onboarding as shown and stores true under
            // neuro_search_onboarding_shown.
            14 -> {
                val onboarding = payload as NeuroOnboarding
                if (started) {
                    if (!started) {
                        StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    this.started = true
                    if (onboarding.readiness.awaitReady(this) === suspended) return suspended
                }
                DivScreens.show(onboarding.divHost, "fullscreen", "div2/searchapp_neuro_onboarding", null, null, null, 60)
                val session = ChatSession(1)
                session.target = onboarding
                InitMarker.mark()
                onboarding.divHost.addListener(session)
                onboarding.shown = true
                (onboarding.settings.store as OnboardingStore).javaClass
                CommonUtils.putBoolean("neuro_search_onboarding_shown", true)
                return Unit
            }
            // Kind 15 collects the source state into StateCollector(22) for the RowNotifier and
            // reports suspension without checking what collect returned.
            15 -> {
                if (started) {
                    if (started) {
                        // Any resume of this kind throws an exception built from result, so once
                        // collection has started the body never completes normally.
                        throw Failures.fromResult(result)
                    }
                    StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultUtils.throwOnFailure(result)
                val notifier = payload as RowNotifier
                val state = notifier.source.state
                val collector = StateCollector(22)
                collector.target = notifier
                InitMarker.mark()
                this.started = true
                state.collect(collector, this)
                return suspended
            }
            // Kind 16 shows the services view for true and hides it with GONE for false, so that
            // when hidden it takes no layout space. It never suspends.
            16 -> {
                ResultUtils.throwOnFailure(result)
                val servicesView = (payload as ServicesNavigationView).servicesView
                if (started) {
                    servicesView.visibility = View.VISIBLE
                } else {
                    servicesView.visibility = View.GONE
                }
                return Unit
            }
            // Kind 17 awaits the trigger's task and ignores its return value.
            17 -> {
                if (started) {
                    if (!started) {
                        StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val task = (payload as SyncTrigger).task
                    this.started = true
                    if (task.execute(this) === suspended) return suspended
                }
                return Unit
            }
            // Kind 18 runs StateActionLambda, bound to the watcher, on each element of the
            // provider's state flow.
            18 -> {
                val watcher = payload as KeyboardStateWatcher
                if (started) {
                    if (!started) {
                        StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // stateFlow() is called once per run of this kind, so each run collects the
                    // flow obtained when it starts.
                    val stateFlow = watcher.provider.stateFlow()
                    val action = StateActionLambda(1, null, watcher)
                    this.started = true
                    if (FlowCollect.collectEach(stateFlow, action, this) === suspended) return suspended
                }
                return Unit
            }
            // Kind 19 marks the promo in progress, asks the checker for a PromoResult, then acts
            // on the outcome.
            19 -> {
                val promo = payload as DefaultBrowserPromo
                val tracker = promo.tracker
                if (started) {
                    if (!started) {
                        StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    // On resume, the checker's value arrives as result and follows the same path
                    // as a direct return.
                    outcome = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    promo.inProgress = true
                    val checker = promo.checker
                    this.started = true
                    outcome = checker.check(this)
                    if (outcome === suspended) return suspended
                }
                val promoResult = outcome as PromoResult
                // Success or already-default cancels and completes the tracker and shows no
                // dialog. Dismissed or unsupported builds a PromoDialog, shows it and keeps it in
                // promo.dialog. Any other value goes to Unreachable.noBranchMatched, and the
                // branch returns null with inProgress still true.
                if (promoResult != PromoResultSuccess.instance && promoResult != PromoResultAlreadyDefault.instance) {
                    if (promoResult != PromoResultDismissed.instance && promoResult != PromoResultUnsupported.instance) {
                        Unreachable.noBranchMatched()
                        return null
                    }
                    promo.inProgress = false
                    val factory = promo.dialogFactory
                    val config = DialogConfigLambda(19)
                    val content = (factory.contentFactory as PromoContentFactory).create(config)
                    val host = factory.host as PromoDialogHost
                    val dialog = PromoDialog(host, content)
                    dialog.show()
                    promo.dialog = dialog
                } else {
                    promo.inProgress = false
                    tracker.cancel()
                    tracker.complete()
                }
                return Unit
            }
            // Kind 20 shows a promo only when the feature is enabled, the checker says to promote,
            // both waiting periods have passed and the blocker allows it. Each failed condition
            // returns Unit before anything is written.
            20 -> {
                val promo = payload as ClipboardDefaultPromo
                if (started) {
                    if (!started) {
                        StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    // When the promo is disabled the checker is never called and started stays
                    // false.
                    if (!promo.enabled) {
                        return Unit
                    } else {
                        val checker = promo.defaultChecker
                        this.started = true
                        outcome = checker.shouldPromote(this)
                        if (outcome === suspended) return suspended
                    }
                }
                if (!(outcome as Boolean)) {
                    return Unit
                }

                // Comparisons are made in seconds. The last-close value is stored in milliseconds
                // and divided by 1000 below, while the last-show value is written in seconds
                // further down and compared as is.
                val nowSeconds = System.currentTimeMillis() / 1000L
                val flags = PromoConfig.flags
                // Both gaps must strictly exceed their flags, and missing keys read as 0. Example:
                // now is 10000 s and last close is 9000000 ms (9000 s), so with a delay flag of
                // 600 the first test passes (1000 > 600). With last show at 9500 and a period of
                // 3600 the gap is 500, so nothing is shown.
                if (nowSeconds - CommonUtils.getLong("setdefault_popup_last_close", 0L) / 1000L > FeatureFlags.getInt(flags, "delay_after_default_popup_sec", 0) && nowSeconds - CommonUtils.getLong("DEFAULT_BY_CLIPBOARD_LAST_SHOW_TIME_KEY", 0L) > FeatureFlags.getInt(flags, "show_period_sec", 0)) {
                    if (promo.blocker.isBlocked()) {
                        return Unit
                    }

                    // The show time is recorded before anything is built, so the period check also
                    // applies when no popup can be shown.
                    CommonUtils.putLong(System.currentTimeMillis() / 1000L, "DEFAULT_BY_CLIPBOARD_LAST_SHOW_TIME_KEY")
                    // Ordinal 0 builds a snackbar and ordinal 1 a dialog; any other ordinal
                    // returns null after noBranchMatched. When the flag is absent it falls back to
                    // SNACKBAR.
                    when ((FeatureFlags.getEnum(flags, "promote_type", PromoType.SNACKBAR, PromoType.values()) as PromoType).ordinal) {
                        0 -> {
                            val context: Context = promo.contextHolder.context
                            val message = context.getString(2132096631)
                            val actionText = context.getString(2132096630)
                            // One SnackbarState is shared by the action listener, the dismiss
                            // handler and the callback, so all three see the same state for this
                            // showing.
                            val snackbarState = SnackbarState(0)
                            val builder = Snackbar(5000, message)
                            val actionListener = ClickActionListener(17)
                            actionListener.promo = promo
                            actionListener.state = snackbarState
                            InitMarker.mark()
                            builder.setAction(actionText, actionListener)
                            val dismissHandler = DismissHandler()
                            dismissHandler.state = snackbarState
                            InitMarker.mark()
                            builder.onDismiss = dismissHandler
                            // The snackbar attaches to the activity's android.R.id.content view.
                            // It is registered, given the callback and stored in promo.snackbar
                            // before show is called.
                            val snackbarNeuro = builder.make(promo.activity.findViewById(android.R.id.content))
                            promo.snackbarRegistry.register(snackbarNeuro)
                            val callback = SnackbarCallback(2)
                            callback.promo = promo
                            callback.state = snackbarState
                            InitMarker.mark()
                            snackbarNeuro.addCallback(callback)
                            promo.snackbar = snackbarNeuro
                            snackbarNeuro.show()
                            // After show, a metrics event is sent with the snackbar id and the
                            // source triggered.
                            val event = BrowserComponentHub.create(Metrics.get("main"), "welcome snackbar shown")
                            event.put("id", "default snackbar")
                            event.put("source", "triggered")
                            event.send()
                        }
                        // If the provider or the builder is null, no popup is shown and
                        // promo.dialog becomes null, dropping any earlier dialog reference.
                        1 -> {
                            var popup: PromoPopup? = null
                            val provider = promo.dialogProviderHolder.provider as LazyProvider?
                            if (provider != null) {
                                val dialogBuilder = provider.get() as PromoDialogBuilder?
                                if (dialogBuilder != null) {
                                    popup = dialogBuilder.build(PromoDialogConfig(0))
                                    popup.show()
                                }
                            }
                            promo.dialog = popup
                        }
                        else -> {
                            Unreachable.noBranchMatched()
                            return null
                        }
                    }
                    return Unit
                }
                return Unit
            }
            // Kind 21 writes its boolean argument through the delegate of the second entry in
            // KeyboardSettings.properties, on the settings object read at this moment.
            21 -> {
                ResultUtils.throwOnFailure(result)
                val settings = (payload as SettingsScreenModel).settings.getValue() as KeyboardSettings
                settings.flagDelegate.setValue(KeyboardSettings.properties[1], settings, started)
                return Unit
            }
            // Kind 22 uses the same pattern as kind 15: start collecting, then always throw on
            // resume. It collects the hint store state into StateCollector(24) for the watcher.
            22 -> {
                val watcher = payload as HintWatcher
                if (started) {
                    if (started) {
                        throw Failures.fromResult(result)
                    }
                    StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultUtils.throwOnFailure(result)
                val state = ((watcher.holder as HintSource).store as HintStore).state
                val collector = StateCollector(24)
                collector.target = watcher
                InitMarker.mark()
                this.started = true
                state.collect(collector, this)
                return suspended
            }
            // Kind 23 starts the worker's HandlerThread, completes handlerReady with a Handler on
            // that thread's looper, awaits the same cell and posts WorkerStartTask to the handler
            // it gets back.
            23 -> {
                val host = payload as WorkerHost
                val handlerReady = host.handlerReady
                val handlerThread: HandlerThread = host.thread
                if (started) {
                    if (!started) {
                        StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The thread has to be started first: HandlerThread.getLooper returns null for
                    // a thread that is not alive, and no Handler can be built on a null looper.
                    handlerThread.start()
                    handlerReady.complete(Handler(handlerThread.looper))
                    this.started = true
                    // The task is posted to the handler taken from handlerReady, not to the one
                    // created in the line above.
                    outcome = handlerReady.await(this)
                    if (outcome === suspended) return suspended
                }
                val handler = outcome as Handler
                val startTask = WorkerStartTask(10)
                startTask.target = host
                InitMarker.mark()
                // The start task is queued on the handler's looper instead of running inside this
                // coroutine.
                handler.post(startTask)
                return Unit
            }
            // Kind 24 runs one ContentSync task for the launcher's request inside sync.ioContext
            // through withContext and waits for it to finish.
            24 -> {
                if (started) {
                    if (!started) {
                        StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val launcher = payload as SyncLauncher
                    val entry = launcher.components.syncEntry
                    this.started = true
                    val request = launcher.request
                    val source = SourceWrapper(request.source)
                    // The request's start and end become a range. The source is wrapped and the
                    // callback is passed through unchanged.
                    val range = Ranges.of(request.start, request.end)
                    val callback = request.callback
                    val sync = (entry.holder as ComponentHolder).instance as ContentSync
                    val task = ContextTaskLambda(sync, range, source, callback, null)
                    if (Coroutines.withContext(sync.ioContext as ContextElement, task, this) === suspended) return suspended
                }
                return Unit
            }
            // Kind 25 awaits one StartupTask.execute, then returns Unit.
            25 -> {
                if (started) {
                    if (!started) {
                        StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val task = payload as StartupTask
                    this.started = true
                    if (task.execute(this) === suspended) return suspended
                }
                return Unit
            }
            // Kind 26 combines the sync items with the settings state through PairLambda and
            // collects the result into ContentCollector(0), which targets the sync.
            26 -> {
                val sync = payload as ContentSync
                if (started) {
                    if (!started) {
                        StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val flow = FlowCombine.combine(sync.items as EventStream, (sync.settingsHolder as SettingsStore).state, PairLambda(3, null, 11))
                    val collector = ContentCollector(0)
                    collector.target = sync
                    InitMarker.mark()
                    this.started = true
                    if (flow.collect(collector, this) === suspended) return suspended
                }
                return Unit
            }
            // Kind 27 combines the binder's state source and event source through MergeLambda and
            // collects the result into ContentCollector(2), which targets the binder.
            27 -> {
                val binder = payload as ContentBinder
                if (started) {
                    if (!started) {
                        StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val flow = FlowCombine.combine(binder.stateSource as ObservableState, binder.eventSource as FlowSource, MergeLambda(3, null, 2))
                    val collector = ContentCollector(2)
                    collector.target = binder
                    InitMarker.mark()
                    this.started = true
                    if (flow.collect(collector, this) === suspended) return suspended
                }
                return Unit
            }
            // Kind 28 binds the bottom sheet container to the sheet state and reports its boolean
            // argument to the visibility callback, without suspending.
            28 -> {
                ResultUtils.throwOnFailure(result)
                val binder = payload as SmartCameraBinder
                val host = binder.host as HostActivity?
                val found: View? = host?.findViewById(2131428087)
                // A null host or a missing view skips the bind, but the callback below still runs
                // when it is set.
                val container = found as SmartCameraBottomSheetContainer?
                container?.bindState(binder.sheetState as SheetState?)
                (binder.onVisibilityChanged as VisibilityCallback?)?.invoke(started)
                return Unit
            }
            else -> {
                // Kind 29 collects the FeedBinder's events into ContentCollector(3) for the
                // binder.
                if (started) {
                    if (!started) {
                        StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val binder = payload as FeedBinder
                    val events = binder.events as EventStream
                    val collector = ContentCollector(3)
                    collector.target = binder
                    InitMarker.mark()
                    this.started = true
                    if (events.collect(collector, this) === suspended) return suspended
                }
                return Unit
            }
        }
    }
}
