/*
 * Packs around thirty separate two-argument suspend bodies into one class and picks the body by
 * stateId. A caller invokes the object with a value and a continuation. invoke passes both to
 * create, which builds a fresh instance with the same stateId and captured argument and a receiver
 * taken either from the invocation value or from this instance, and then runs invokeSuspend on
 * that copy with Unit. invokeSuspend uses started to tell first entry from a resume: on first
 * entry a branch does its work, sets started and passes itself as continuation to a suspending
 * call; on resume it rethrows any carried failure and finishes. receiver and argument are the
 * state shared between the two passes, and a few branches overwrite receiver to carry a value
 * across the suspension.
 */
package unnamed

import android.nfc.Tag
import android.os.Build

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.State
import androidx.lifecycle.LifecycleOwner

import com.yandex.iot.cherry.js.dto.state.DeviceConnectionState
import com.yandex.smartcam.view.SmartCameraBottomSheetContainer

import java.net.UnknownHostException

import kotlinx.coroutines.flow.MutableStateFlow

import ru.yandex.androidkeyboard.inputmethod.setup.ModernWizardActivity
import ru.yandex.mt.translate.collections.CollectionRecord

/**
 * Two-argument suspend lambda whose body is selected by [stateId].
 * [started] tells whether the body has already been entered once (resume path).
 */
class MultiStateSuspendLambda : SuspendLambdaWithArity, Function2<Any?, Any?, Any?> {
    /**
     * Selects both the cast pattern in create and the body run in invokeSuspend. Values 0 through
     * 28 have their own branches. Any other value falls into the last branch of each when, and
     * there create rebuilds the copy with 29.
     */
    val stateId: Byte
    /**
     * Captured at construction and copied unchanged into every instance that create makes. Each
     * branch casts it to the type its body expects, so a stateId paired with an argument of
     * another type fails with a ClassCastException at that cast.
     */
    val argument: Any?
    var receiver: Any? = null
    /**
     * False until a branch has begun its work. It is set to true just before the suspending call,
     * so that when the continuation resumes this same object, invokeSuspend takes the resume path
     * instead of redoing the work. State 5 uses it instead to hold the Boolean that was passed to
     * invoke.
     */
    var started: Boolean = false

    /**
     * Leaves receiver null; for states 0, 3, 8, 11, 19 and 25, create fills it afterwards from the
     * invocation value. Arity 2 is passed to the base class to match the Function2 this class
     * implements.
     */
    constructor(argument: Any?, completion: CoroutineContinuation?, stateId: Byte) : super(2, completion) {
        this.stateId = stateId
        this.argument = argument
    }

    /**
     * Used when the receiver is already known, usually copied from the instance that create runs
     * on; most states build their copy through this parameter order.
     */
    constructor(receiver: Any?, argument: Any?, completion: CoroutineContinuation?, stateId: Byte) : super(2, completion) {
        this.stateId = stateId
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Sets the same fields as the receiver-first constructor but takes completion before argument
     * and a FlowSource-typed receiver; states 12, 13 and 14 build their copies through this order.
     */
    constructor(receiver: FlowSource?, completion: CoroutineContinuation?, argument: Any?, stateId: Byte) : super(2, completion) {
        this.stateId = stateId
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Builds the instance that actually runs and leaves this one untouched, so the same lambda
     * object can be invoked again. Three receiver rules apply: states 0, 3, 8, 11, 19 and 25 take
     * value as the new receiver; state 5 stores value as the started flag and keeps this receiver;
     * every other state copies this.receiver and ignores value. Example: invoking a state-3 lambda
     * with a VisibilityState yields a copy whose receiver is that VisibilityState and whose
     * argument is the same AppUtils4.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val argument = this.argument
        return when (stateId.toInt()) {
            0 -> {
                val state = MultiStateSuspendLambda(argument as ThumbnailLoader2?, completion, 0.toByte())
                state.receiver = value
                state
            }
            1 -> MultiStateSuspendLambda(this.receiver as PlacedNode?, argument as ResourceSupplier?, completion, 1.toByte())
            2 -> MultiStateSuspendLambda(this.receiver as LifecycleOwner?, argument as ViewDependencies2?, completion, 2.toByte())
            3 -> {
                val state = MultiStateSuspendLambda(argument as AppUtils4?, completion, 3.toByte())
                state.receiver = value
                state
            }
            4 -> MultiStateSuspendLambda(this.receiver as SessionHolder2?, argument as SmartCameraBottomSheetContainer?, completion, 4.toByte())
            5 -> {
                val state = MultiStateSuspendLambda(this.receiver as ModernWizardActivity?, argument as PermissionRequester?, completion, 5.toByte())
                // value must be a non-null Boolean here, and null or any other type throws at this
                // cast. Because started is already set at this point, invokeSuspend state 5 reads
                // it as the grant result rather than as a resume marker.
                state.started = value as Boolean
                state
            }
            6 -> MultiStateSuspendLambda(this.receiver as CallbackState?, argument as CallbackPayload?, completion, 6.toByte())
            7 -> MultiStateSuspendLambda(this.receiver as ReadOnlyValueFlow?, argument as StateConsumer?, completion, 7.toByte())
            8 -> {
                val state = MultiStateSuspendLambda(argument as ResultProvider?, completion, 8.toByte())
                state.receiver = value
                state
            }
            9 -> MultiStateSuspendLambda(this.receiver as TokenSource?, argument as Lazy2<*>?, completion, 9.toByte())
            10 -> MultiStateSuspendLambda(this.receiver as StateMachine?, argument as Action?, completion, 10.toByte())
            11 -> {
                val state = MultiStateSuspendLambda(argument as ResponseParser?, completion, 11.toByte())
                state.receiver = value
                state
            }
            12 -> MultiStateSuspendLambda(this.receiver as FlowHolder?, completion, argument as ChangeListener?, 12.toByte())
            13 -> MultiStateSuspendLambda(this.receiver as MappedFlow?, completion, argument as ChangeListener?, 13.toByte())
            14 -> MultiStateSuspendLambda(this.receiver as MutableEventFlow?, completion, argument as EventSink?, 14.toByte())
            15 -> MultiStateSuspendLambda(this.receiver as ChatStarter?, argument as ChatTarget?, completion, 15.toByte())
            16 -> MultiStateSuspendLambda(this.receiver as DelegateOwner?, argument as Function2<*, *, *>?, completion, 16.toByte())
            17 -> MultiStateSuspendLambda(this.receiver as TagReader?, argument as Tag?, completion, 17.toByte())
            18 -> MultiStateSuspendLambda(this.receiver as ScrollTarget?, argument as Function2<*, *, *>?, completion, 18.toByte())
            19 -> {
                val state = MultiStateSuspendLambda(argument as DeferredTask?, completion, 19.toByte())
                state.receiver = value
                state
            }
            20 -> MultiStateSuspendLambda(this.receiver as EventRelay?, argument as UiEvent?, completion, 20.toByte())
            21 -> MultiStateSuspendLambda(this.receiver as PairingObserver?, argument as BridgeCallback?, completion, 21.toByte())
            22 -> MultiStateSuspendLambda(this.receiver as SatelliteObserver?, argument as BridgeCallback?, completion, 22.toByte())
            23 -> MultiStateSuspendLambda(this.receiver as DeviceListObserver?, argument as BridgeCallback?, completion, 23.toByte())
            24 -> MultiStateSuspendLambda(this.receiver as ConnectionObserver?, argument as BridgeCallback?, completion, 24.toByte())
            25 -> {
                val state = MultiStateSuspendLambda(argument as ServiceStarter?, completion, 25.toByte())
                state.receiver = value
                state
            }
            26 -> MultiStateSuspendLambda(this.receiver as CollectionsViewModel?, argument as CollectionRecord?, completion, 26.toByte())
            27 -> MultiStateSuspendLambda(this.receiver as DataSyncer?, argument as SyncRequest?, completion, 27.toByte())
            28 -> MultiStateSuspendLambda(this.receiver as PopupController?, argument as PopupView?, completion, 28.toByte())
            else -> MultiStateSuspendLambda(this.receiver as LayoutBinder?, argument as ConstraintLayout?, completion, 29.toByte())
        }
    }

    /**
     * Entry point for callers. It casts completion, builds a fresh copy through create, runs that
     * copy's first step and returns either a final value or COROUTINE_SUSPENDED. The cast of value
     * is specific only for states whose create reads value. Every other state goes through the
     * last branch, so its value must be null or a CoroutineScopeHandle. create ignores that value
     * except in state 19, where it becomes the scope the background job is launched in.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val continuation = completion as CoroutineContinuation
        return when (stateId.toInt()) {
            0 -> (create(value as LazyValue?, continuation) as MultiStateSuspendLambda).invokeSuspend(Unit)
            3 -> (create(value as VisibilityState?, continuation) as MultiStateSuspendLambda).invokeSuspend(Unit)
            5 -> {
                val granted = value as Boolean
                (create(granted, continuation) as MultiStateSuspendLambda).invokeSuspend(Unit)
            }
            // State 7 runs the first step of the fresh copy and discards whatever it returned. It
            // always reports COROUTINE_SUSPENDED to the caller.
            7 -> {
                (create(value as CoroutineScopeHandle?, continuation) as MultiStateSuspendLambda).invokeSuspend(Unit)
                CoroutineMarker.COROUTINE_SUSPENDED
            }
            8 -> (create(value as FlowCollector2?, continuation) as MultiStateSuspendLambda).invokeSuspend(Unit)
            11 -> (create(value as NetworkResponse?, continuation) as MultiStateSuspendLambda).invokeSuspend(Unit)
            25 -> (create(value as ServiceRequest?, continuation) as MultiStateSuspendLambda).invokeSuspend(Unit)
            else -> (create(value as CoroutineScopeHandle?, continuation) as MultiStateSuspendLambda).invokeSuspend(Unit)
        }
    }

    /**
     * Runs the body for stateId in two passes. On first entry, with started false, it reads
     * receiver and argument, sets started and passes itself as continuation to the suspending
     * call. If that call returns COROUTINE_SUSPENDED, the marker is passed straight up. When the
     * continuation later resumes, this method is called again with the call's outcome in result.
     * rethrowFailure throws if result carries a failure; otherwise the branch returns result or
     * Unit. started must be set before the call, or a resume would repeat the work.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val argument = this.argument
        return when (this.stateId.toInt()) {
            0 -> {
                val coroutineSuspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
                if (this.started) {
                    CoroutineUtils.rethrowFailure(result)
                    // On resume, the value produced by the suspended load arrives in result and
                    // becomes the lambda's result.
                    result
                } else {
                    CoroutineUtils.rethrowFailure(result)
                    val value = this.receiver as LazyValue?
                    val loader = argument as ThumbnailLoader2
                    // The LazyValue has already been copied to a local. receiver is cleared before
                    // the suspending load so this object stops referencing it while suspended.
                    this.receiver = null
                    this.started = true
                    val loaded = loader.load(value, this)
                    if (loaded === coroutineSuspended) coroutineSuspended else loaded
                }
            }
            1 -> {
                val coroutineSuspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
                if (this.started) {
                    CoroutineUtils.rethrowFailure(result)
                } else {
                    CoroutineUtils.rethrowFailure(result)
                    val node = this.receiver as PlacedNode
                    // parent() may return null. In that case positionOf is not called and the
                    // packed position falls back to 0L; masking and reinterpreting 0 gives 0.0f,
                    // so offset is 0.
                    val parent = node.parent()
                    // low 32 bits of the packed position, read as a float
                    val offset = java.lang.Float.intBitsToFloat((0xFFFFFFFFL and (parent?.positionOf(node, 0L) ?: 0L)).toInt()).toInt()
                    val supplier = argument as ResourceSupplier
                    this.started = true
                    val companion = ResourceSupplier.Companion
                    val spec = AnimationParams(null, 7)
                    val scrolled = ScrollAnimations.scrollBy(supplier, offset - supplier.position.current(), spec, this)
                    // Any scrollBy result other than the suspension marker is replaced by Unit, so
                    // on completion the branch returns Unit whatever scrollBy produced.
                    if ((if (scrolled !== coroutineSuspended) Unit else scrolled) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                Unit
            }
            2 -> {
                val coroutineSuspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
                if (this.started) {
                    CoroutineUtils.rethrowFailure(result)
                } else {
                    CoroutineUtils.rethrowFailure(result)
                    // Passes LifecycleBlockLambda, built with the view dependencies, to
                    // repeatWhileInState with RESUMED as the target state. The branch completes
                    // only when that call returns, either directly or through a resume.
                    val lifecycle: Lifecycle = (this.receiver as LifecycleOwner).lifecycle
                    val state = State.RESUMED
                    val dependencies = argument as ViewDependencies2?
                    val block = LifecycleBlockLambda(dependencies, null, 14.toByte())
                    this.started = true
                    if (Checks.repeatWhileInState(lifecycle, state, block, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                Unit
            }
            3 -> {
                val owner = argument as AppUtils4
                val coroutineSuspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
                if (this.started) {
                    CoroutineUtils.rethrowFailure(result)
                } else {
                    CoroutineUtils.rethrowFailure(result)
                    val visibility = this.receiver as VisibilityState
                    // A state that is not visible ends the body at once with Unit. It returns
                    // before any flow is built and without setting started.
                    if (!visibility.visible) return Unit
                    val pingSource = owner.pingSource
                    val intervalMillis = visibility.intervalMillis
                    // A null intervalMillis falls back to AppUtils4.DEFAULT_INTERVAL; otherwise
                    // the milliseconds are wrapped in a DurationHolder. Example: intervalMillis 0
                    // gives a 0 ms interval, which fails the check below and produces an
                    // OutcomeFailure. A value of 500 passes, and the interval is stored in a
                    // ParamHolder for the ping flow built from PingCollectLambda.
                    val interval = if (intervalMillis != null) DurationHolder.fromMillis(intervalMillis.toLong()) else AppUtils4.DEFAULT_INTERVAL
                    val outcome: Outcome
                    if (DurationHolder.toMillis(interval) < 1L) {
                        val error = IntervalError()
                        ObjectHooks.afterCreate()
                        outcome = OutcomeFailure(error)
                    } else {
                        val holder = ParamHolder(18.toByte())
                        holder.value = interval
                        ObjectHooks.afterCreate()
                        val pingFlow = FlowBuilders.callbackFlowOf(PingCollectLambda(pingSource, holder, null, 21.toByte()))
                        outcome = OutcomeSuccess(pingFlow)
                    }
                    // A failure is logged under a fixed tag and ends the body with Unit. An
                    // outcome that is neither success nor failure reaches noWhenBranchMatched, and
                    // null is returned only if that call returns.
                    if (outcome !is OutcomeSuccess) {
                        if (outcome is OutcomeFailure) {
                            owner.logger.log(
                                "MetricaPingObserver",
                                "Failed to observe ping results: interval must be at least one millisecond"
                            )
                            return Unit
                        }
                        Unreachable.noWhenBranchMatched()
                        return null
                    }
                    val pingResults = outcome.value as FlowSource
                    val collector = PingCollector(7.toByte())
                    collector.owner = owner
                    ObjectHooks.afterCreate()
                    // As in state 0, receiver is dropped before collecting, because the
                    // VisibilityState is no longer read once the flow has been built.
                    this.receiver = null
                    this.started = true
                    if (pingResults.collect(collector, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                Unit
            }
            4 -> {
                val coroutineSuspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
                if (this.started) {
                    CoroutineUtils.rethrowFailure(result)
                } else {
                    CoroutineUtils.rethrowFailure(result)
                    val session = this.receiver as SessionHolder2?
                    val events = Converters.observe(session)
                    val container = argument as SmartCameraBottomSheetContainer?
                    val collector = ContainerCollector(21.toByte())
                    collector.container = container
                    collector.session = session
                    ObjectHooks.afterCreate()
                    this.started = true
                    if (events.collect(collector, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                Unit
            }
            5 -> {
                // This branch never suspends and never sets started itself. The started value it
                // reads is the Boolean that create stored from invoke's value, not a resume
                // marker.
                CoroutineUtils.rethrowFailure(result)
                val granted = this.started
                // POST_NOTIFICATIONS is a runtime permission only from API level 33, so the
                // request happens only there and only when the passed flag is true; otherwise the
                // body just returns Unit. Before the request, the view model's prompt-visible
                // state is set to false and a show event is reported.
                if (Build.VERSION.SDK_INT >= 33 && granted) {
                    val wizardActivity = this.receiver as ModernWizardActivity
                    val defaultStep = ModernWizardActivity.DEFAULT_STEP
                    val viewModel = wizardActivity.getViewModel()
                    viewModel.notificationPromptVisible.updateState(null, false)
                    viewModel.reporter.report("access_notification_dialog", "show", EmptyAttributes.INSTANCE)
                    (argument as PermissionRequester).request("android.permission.POST_NOTIFICATIONS")
                }
                Unit
            }
            6 -> {
                val coroutineSuspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
                if (this.started) {
                    CoroutineUtils.rethrowFailure(result)
                    result
                } else {
                    CoroutineUtils.rethrowFailure(result)
                    // The handler is read from CallbackState, and the result of deliver becomes
                    // the lambda's result. It is returned directly if deliver completes at once,
                    // or arrives through result on resume.
                    val handler = (this.receiver as CallbackState).handler as CallbackHandler
                    val payload = argument as CallbackPayload?
                    this.started = true
                    val delivered = handler.deliver(payload, this)
                    if (delivered === coroutineSuspended) coroutineSuspended else delivered
                }
            }
            7 -> {
                val coroutineSuspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
                if (this.started) {
                    CoroutineUtils.rethrowFailure(result)
                } else {
                    CoroutineUtils.rethrowFailure(result)
                    // Forwards every value of the read-only flow to the consumer through a
                    // ForwardingCollector that is given the consumer as its target.
                    val source: FlowSource = this.receiver as ReadOnlyValueFlow
                    val consumer = argument as StateConsumer?
                    val collector = ForwardingCollector(27.toByte())
                    collector.target = consumer
                    ObjectHooks.afterCreate()
                    this.started = true
                    if (source.collect(collector, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                // Reached only if collection returns; nothingReturned is called, and null follows
                // only if that call returns.
                Unreachable.nothingReturned()
                null
            }
            8 -> {
                val coroutineSuspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
                if (this.started) {
                    CoroutineUtils.rethrowFailure(result)
                } else {
                    CoroutineUtils.rethrowFailure(result)
                    // Wraps the provider's result in PendingState, PendingWrapper and
                    // PendingEvent, then emits that one event to the collector passed to invoke.
                    // receiver is cleared before the emit, as in state 0.
                    val flowCollector = this.receiver as FlowCollector2
                    val value = (argument as ResultProviderImpl).result
                    val state = PendingState()
                    state.payload = value
                    ObjectHooks.afterCreate()
                    val wrapper = PendingWrapper(state)
                    val event = PendingEvent(wrapper)
                    this.receiver = null
                    this.started = true
                    if (flowCollector.emit(event, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                Unit
            }
            9 -> {
                val coroutineSuspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
                val account: Any?
                if (this.started) {
                    CoroutineUtils.rethrowFailure(result)
                    account = result
                } else {
                    CoroutineUtils.rethrowFailure(result)
                    val accounts = (this.receiver as TokenSource).accountFlow
                    this.started = true
                    // Waits for the first value of the account flow. On resume that account
                    // arrives in result, and both paths meet at the cast below.
                    account = FlowTerminals.firstValue(accounts, this)
                    if (account === coroutineSuspended) return coroutineSuspended
                }
                val accountId = (account as AccountInfo).id
                val store = (argument as Lazy2<*>).value as TokenStore
                // Launches the token update for the account's id in the store's own scope. The
                // returned job is not awaited here, so this lambda completes once the launch call
                // returns.
                Coroutines.launchJob(store.scope, null, null, TokenUpdateLambda(store, accountId, null, 0.toByte()), 3)
                Unit
            }
            10 -> {
                val action = argument as Action?
                val machine = this.receiver as StateMachine
                val coroutineSuspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
                if (this.started) {
                    CoroutineUtils.rethrowFailure(result)
                } else {
                    CoroutineUtils.rethrowFailure(result)
                    // The current state is read before the update so that the log line and the
                    // analytics event can show both the previous and the next state, which the
                    // reducer computes from the current state and the action.
                    val previousState = machine.state.value as ViewState?
                    val newState = machine.reducer.reduce(previousState, action)
                    val logger = machine.logger
                    val tag = machine.tag
                    val sink = DebugLog.sink
                    // The debug line is built and logged only when the sink is enabled. The
                    // analytics event is tracked in every case.
                    if (DebugLog.sink.isEnabled()) {
                        DebugLog.log(
                            LogLevel.DEBUG,
                            tag,
                            "State change: \n action=$action \n previousState=$previousState \n nextState=$newState",
                            8
                        )
                    }
                    val analytics = logger.analytics
                    val attributes = AutoRotateFileLogDecorator.mapOfPairs(
                        Pair("tag", tag),
                        Pair("action", action),
                        Pair("previousState", previousState),
                        Pair("nextState", newState)
                    )
                    analytics.track(AnalyticsEvent("State change", attributes))
                    val state = machine.state
                    this.started = true
                    // The state flow is updated last, after logging and tracking. No call in this
                    // branch receives the continuation, so the branch finishes on first entry.
                    state.updateState(null, newState)
                    if (Unit === coroutineSuspended) return coroutineSuspended
                }
                Unit
            }
            11 -> {
                val parser = argument as ResponseParser
                val coroutineSuspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
                val response: NetworkResponse
                val parsed: Any?
                if (this.started) {
                    response = this.receiver as NetworkResponse
                    CoroutineUtils.rethrowFailure(result)
                    parsed = result
                } else {
                    CoroutineUtils.rethrowFailure(result)
                    response = this.receiver as NetworkResponse
                    val body = response.body
                    // A missing body is a hard failure: StateChecks.fail is called, nothing is
                    // parsed, and null is returned only if fail returns.
                    if (body == null) {
                        StateChecks.fail("body == null")
                        return null
                    }
                    // response is kept in receiver across the parse so that the resume path can
                    // still build the cache key from its request URL.
                    this.receiver = response
                    this.started = true
                    parsed = parser.parse(body, this)
                    if (parsed === coroutineSuspended) return coroutineSuspended
                }
                val content = parsed as ParsedContent
                // The result pairs the parsed content with a key made from the parser's namespace
                // and the request URL, and tags it as coming from the network.
                val key = ResponseParser.cacheKey(parser.namespace, response.request.url())
                val source = SourceKind.NETWORK
                FetchResult(content, key, source)
            }
            12 -> {
                val coroutineSuspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
                if (this.started) {
                    CoroutineUtils.rethrowFailure(result)
                } else {
                    CoroutineUtils.rethrowFailure(result)
                    // Collects the holder's flow into a ChangeCollector that reports to the
                    // listener. State 13 does the same for a MappedFlow with a collector built
                    // from another tag.
                    val holder = this.receiver as FlowHolder
                    val listener = argument as ChangeListener?
                    val collector = ChangeCollector(0.toByte())
                    collector.listener = listener
                    ObjectHooks.afterCreate()
                    this.started = true
                    if (holder.flow.collect(collector, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                Unit
            }
            13 -> {
                val coroutineSuspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
                if (this.started) {
                    CoroutineUtils.rethrowFailure(result)
                } else {
                    CoroutineUtils.rethrowFailure(result)
                    val source = this.receiver as MappedFlow
                    val listener = argument as ChangeListener?
                    val collector = ChangeCollector(1.toByte())
                    collector.listener = listener
                    ObjectHooks.afterCreate()
                    this.started = true
                    if (source.collect(collector, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                Unit
            }
            14 -> {
                val coroutineSuspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
                if (this.started) {
                    CoroutineUtils.rethrowFailure(result)
                    Unit
                } else {
                    CoroutineUtils.rethrowFailure(result)
                    val events = this.receiver as MutableEventFlow
                    val sink = argument as EventSink?
                    val collector = ForwardingCollector(29.toByte())
                    collector.target = sink
                    ObjectHooks.afterCreate()
                    this.started = true
                    // The return value of collect is not inspected. The first pass always reports
                    // COROUTINE_SUSPENDED, so the body ends with Unit only through the resume
                    // path.
                    events.collect(collector, this)
                    coroutineSuspended
                }
            }
            15 -> {
                val starter = this.receiver as ChatStarter
                val notifier = starter.notifier
                val coroutineSuspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
                val outcome: Any?
                if (this.started) {
                    CoroutineUtils.rethrowFailure(result)
                    // On resume the outcome is unwrapped from the ResultBox in result. It may be a
                    // ResultFailure, which is handled below.
                    outcome = (result as ResultBox).value
                } else {
                    CoroutineUtils.rethrowFailure(result)
                    val client = starter.client
                    // The settings entry must be a TaggedValue holding a String, and the target
                    // must be a ChatTargetImpl; any other type fails at these casts.
                    val settingsValue = (starter.settings.entry as TaggedValue).value as String
                    val targetId = (argument as ChatTargetImpl).info.id
                    this.started = true
                    outcome = client.createChat(settingsValue, targetId, this)
                    if (outcome === coroutineSuspended) return coroutineSuspended
                }
                // Success means that outcome is the new dialog id. The router opens a session for
                // it with the create-dialog scenario, and then a chat-created message is shown.
                if (outcome !is ResultFailure) {
                    val dialogId = outcome as String
                    val navigation = starter.navigation
                    val kind = ScopeKind.DEDICATED
                    val entry = TaggedValue(18.toByte(), kind, dialogId, false)
                    val current = starter.session.current()
                    val router = navigation.router as Router
                    val scenario = RecognitionScenario.CREATE_DIALOG_WITH_MESSAGES
                    router.navigate(DoSession(entry, null, scenario, current, false, 40))
                    notifier.make(ChatCreatedMessage.INSTANCE, 3000).show()
                }
                // exceptionOf is checked separately from the success branch above. For a failure,
                // an UnknownHostException shows the no-connection message and any other exception
                // shows the generic error message.
                val exception = ResultBox.exceptionOf(outcome)
                if (exception != null) {
                    notifier.make(
                        if (exception is UnknownHostException) NoConnectionMessage.INSTANCE else GenericErrorMessage.INSTANCE,
                        5000
                    ).show()
                }
                Unit
            }
            16 -> {
                val coroutineSuspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
                if (this.started) {
                    CoroutineUtils.rethrowFailure(result)
                } else {
                    CoroutineUtils.rethrowFailure(result)
                    val owner = this.receiver as DelegateOwner
                    val properties = DelegateOwner.properties
                    // The context is read from the owner's first delegated property, and the block
                    // runs in that context through runWithContext. The branch finishes once that
                    // call returns.
                    val context = owner.contextDelegate.getValue(owner, DelegateOwner.properties[0]) as ExtraSet
                    val block = argument as Function2<*, *, *>?
                    this.started = true
                    if (CoroutineUtils.runWithContext(context, block, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                Unit
            }
            17 -> {
                val coroutineSuspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
                if (this.started) {
                    CoroutineUtils.rethrowFailure(result)
                } else {
                    CoroutineUtils.rethrowFailure(result)
                    val reader = this.receiver as TagReader
                    val tag = argument as Tag?
                    this.started = true
                    // Reads the NFC tag through the reader. A null tag is passed on as it is.
                    if (reader.read(tag, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                Unit
            }
            18 -> {
                val coroutineSuspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
                if (this.started) {
                    CoroutineUtils.rethrowFailure(result)
                } else {
                    CoroutineUtils.rethrowFailure(result)
                    val mutator = (this.receiver as ScrollTarget).mutator as MutationGuard
                    val userInput = MutationPriority.UserInput
                    val operation = argument as Function2<*, *, *>?
                    this.started = true
                    // Runs the operation under the scroll target's mutation guard at UserInput
                    // priority, and finishes once mutate returns.
                    if (mutator.mutate(userInput, operation, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                Unit
            }
            19 -> {
                val coroutineSuspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
                val job: ServiceInstance
                val value: Any?
                if (this.started) {
                    job = this.receiver as ServiceInstance
                    value = try {
                        CoroutineUtils.rethrowFailure(result)
                        result
                    } catch (e: Throwable) {
                        job.cancelWith(null)
                        throw e
                    }
                } else {
                    CoroutineUtils.rethrowFailure(result)
                    // Starts a background job in the scope passed to invoke before running the
                    // task. The job is cancelled on every way the task can end: a throw on either
                    // pass, or a normal result.
                    job = Coroutines.launchJob(this.receiver as CoroutineScopeHandle?, null, null, BackgroundLambda(2, null, 5.toByte()), 3)
                    value = try {
                        val task: SuspendTask = argument as DeferredTask
                        // The job replaces the scope in receiver so that the resume path can still
                        // cancel it.
                        this.receiver = job
                        this.started = true
                        task.run(this)
                    } catch (e: Throwable) {
                        job.cancelWith(null)
                        throw e
                    }
                    if (value === coroutineSuspended) return coroutineSuspended
                }
                // Example: if task.run returns 5 without suspending, the job is cancelled here and
                // 5 is returned. If run throws instead, the catch cancels the job and rethrows.
                job.cancelWith(null)
                value
            }
            20 -> {
                val coroutineSuspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
                if (this.started) {
                    CoroutineUtils.rethrowFailure(result)
                } else {
                    CoroutineUtils.rethrowFailure(result)
                    val events = (this.receiver as EventRelay).events
                    val event = argument as UiEvent?
                    this.started = true
                    // Emits the captured UI event into the relay's events and finishes once emit
                    // returns.
                    if (events.emit(event, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                Unit
            }
            21 -> {
                val coroutineSuspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
                if (this.started) {
                    CoroutineUtils.rethrowFailure(result)
                    Unit
                } else {
                    CoroutineUtils.rethrowFailure(result)
                    val devices = ((this.receiver as PairingObserver).repository as PairingRepository).devices
                    val callback = argument as BridgeCallback?
                    val callbackCollector = CallbackCollector(1.toByte())
                    callbackCollector.callback = callback
                    ObjectHooks.afterCreate()
                    this.started = true
                    // Device lists pass through a MappingCollector before reaching the
                    // CallbackCollector that forwards them to the callback. As in state 14, the
                    // first pass always reports suspension.
                    val mappingCollector = MappingCollector(5.toByte())
                    mappingCollector.downstream = callbackCollector
                    ObjectHooks.afterCreate()
                    devices.collect(mappingCollector, this)
                    coroutineSuspended
                }
            }
            22 -> {
                val coroutineSuspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
                if (this.started) {
                    CoroutineUtils.rethrowFailure(result)
                } else {
                    CoroutineUtils.rethrowFailure(result)
                    val companion = PairedDevicesResponse.Companion
                    val noDevices = NoItems.INSTANCE
                    // Builds a response with an empty device list and sends it once to the
                    // callback under the observePairedSatelliteDevicesCallback name, serialized to
                    // JSON with the default format and module. Nothing in this branch suspends, so
                    // it returns Unit on first entry.
                    val response = PairedDevicesResponse()
                    response.devices = noDevices
                    ObjectHooks.afterCreate()
                    val wrapped = FlowBuilders.wrapResult(response)
                    val callback = argument as BridgeCallback
                    this.started = true
                    val payload = wrapped.payload as PairedDevicesResponse
                    val format = JsonFormat.DEFAULT
                    val module = SerializationModules.DEFAULT
                    PairedDevicesResponse.Companion.serializer()
                    callback.invoke(
                        "observePairedSatelliteDevicesCallback",
                        format.encode(JsonElements.wrap(Converters.toElement(module, payload, PairedDevicesSerializer.INSTANCE)))
                    )
                    val invoked: Any = Unit
                    if ((if (invoked !== CoroutineMarker.COROUTINE_SUSPENDED) Unit else invoked) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                Unit
            }
            23 -> {
                val coroutineSuspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
                if (this.started) {
                    CoroutineUtils.rethrowFailure(result)
                } else {
                    CoroutineUtils.rethrowFailure(result)
                    // Sets started and finishes with Unit on first entry; the captured callback is
                    // not read.
                    this.started = true
                    if (Unit === coroutineSuspended) return coroutineSuspended
                }
                Unit
            }
            24 -> {
                val coroutineSuspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
                if (this.started) {
                    CoroutineUtils.rethrowFailure(result)
                    Unit
                } else {
                    CoroutineUtils.rethrowFailure(result)
                    val companion = DeviceStatus.Companion
                    // Builds one DeviceStatus with the current time, the DISCONNECTED state, no
                    // devices and fixed platform and address strings. It wraps the status in a
                    // MutableStateFlow and collects that flow into a CallbackCollector for the
                    // callback.
                    val currentTimeMillis = System.currentTimeMillis()
                    val connectionState = DeviceConnectionState.DISCONNECTED
                    val noDevices = NoItems.INSTANCE
                    val status = DeviceStatus()
                    status.timestamp = currentTimeMillis
                    status.connectionState = connectionState
                    status.devices = noDevices
                    status.platform = "cherry"
                    status.macAddress = "stub_mac_address"
                    ObjectHooks.afterCreate()
                    val statusFlow = MutableStateFlow(status)
                    val callback = argument as BridgeCallback?
                    val collector = CallbackCollector(2.toByte())
                    collector.callback = callback
                    ObjectHooks.afterCreate()
                    this.started = true
                    statusFlow.collect(collector, this)
                    // Collecting a MutableStateFlow never completes normally, and the first pass
                    // reports suspension without checking the return value. The branch ends with
                    // Unit only through the resume path.
                    coroutineSuspended
                }
            }
            25 -> {
                val coroutineSuspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
                if (this.started) {
                    CoroutineUtils.rethrowFailure(result)
                } else {
                    CoroutineUtils.rethrowFailure(result)
                    val request = this.receiver as ServiceRequest
                    val starter = argument as ServiceStarter
                    val options = request.options
                    this.started = true
                    // Starts the service with the request's options. The request comes from
                    // invoke's value and the starter from the captured argument.
                    if (starter.start(options, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                Unit
            }
            26 -> {
                val coroutineSuspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
                if (this.started) {
                    CoroutineUtils.rethrowFailure(result)
                } else {
                    CoroutineUtils.rethrowFailure(result)
                    val events = (this.receiver as CollectionsViewModel).events
                    val emission = CacheStore(0)
                    this.started = true
                    // Emits a CacheStore built with 0 into the view model's events and finishes
                    // once emit returns.
                    if (events.emit(emission, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                Unit
            }
            27 -> {
                val coroutineSuspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
                if (this.started) {
                    CoroutineUtils.rethrowFailure(result)
                    result
                } else {
                    CoroutineUtils.rethrowFailure(result)
                    val syncer = this.receiver as DataSyncer
                    val request = argument as SyncRequest?
                    this.started = true
                    val trackedKeys = DataSyncer.TRACKED_KEYS
                    syncer.dispatchers as DispatcherProviderImpl
                    val dispatcher = MainDispatcherRef.INSTANCE
                    // Runs SyncLambda for the syncer and request on DispatcherPool.io through
                    // withContextSwitch. Its result becomes the lambda's result, returned directly
                    // or through result on resume.
                    val synced = Coroutines.withContextSwitch(DispatcherPool.io, SyncLambda(syncer, request, null), this)
                    if (synced === coroutineSuspended) coroutineSuspended else synced
                }
            }
            28 -> {
                val controller = this.receiver as PopupController
                val coroutineSuspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
                if (this.started) {
                    CoroutineUtils.rethrowFailure(result)
                } else {
                    CoroutineUtils.rethrowFailure(result)
                    val sources = controller.sources
                    val items = sources.items
                    val itemsFlow = CombinedSource(21.toByte())
                    itemsFlow.source = items
                    itemsFlow.owner = controller
                    ObjectHooks.afterCreate()
                    val settings = sources.settings
                    val settingsFlow = SettingsFlow(0.toByte())
                    settingsFlow.source = settings
                    ObjectHooks.afterCreate()
                    val providerFlow = controller.provider.flow()
                    val mappedFlow = MappedFlow(22.toByte())
                    mappedFlow.source = providerFlow
                    ObjectHooks.afterCreate()
                    val wrappedFlow = WrappedFlow(26.toByte())
                    wrappedFlow.source = mappedFlow
                    ObjectHooks.afterCreate()
                    // Combines the items flow, the settings flow and the wrapped provider flow in
                    // the controller's scope and passes the combination through
                    // SettingsStore2.distinct. The result is collected into the popup view.
                    val popups: FlowSource = SettingsStore2.distinct(
                        FlowCombiners.combineIn(
                            FlowLists.of(itemsFlow, settingsFlow, wrappedFlow),
                            controller.scope,
                            CombineLambda(3, null, 7.toByte())
                        )
                    )
                    val view = argument as PopupView?
                    val collector = PopupCollector(0.toByte())
                    collector.target = view
                    ObjectHooks.afterCreate()
                    this.started = true
                    if (popups.collect(collector, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                Unit
            }
            else -> {
                val coroutineSuspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
                if (this.started) {
                    CoroutineUtils.rethrowFailure(result)
                } else {
                    CoroutineUtils.rethrowFailure(result)
                    val binder = this.receiver as LayoutBinder
                    // Every stateId without its own branch lands here. It combines the binder's
                    // source flow, progress and settings updates, passes the combination through
                    // distinct, and collects it into a LayoutCollector holding the
                    // ConstraintLayout.
                    val combined: FlowSource = SettingsStore2.distinct(
                        FlowCombiners.combine3(
                            binder.source.value as FlowHolder,
                            binder.progress,
                            binder.settings.updates,
                            CombineStateLambda(4, null, 1.toByte())
                        )
                    )
                    val layout = argument as ConstraintLayout?
                    val collector = LayoutCollector(7.toByte())
                    collector.layout = layout
                    ObjectHooks.afterCreate()
                    this.started = true
                    if (combined.collect(collector, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                Unit
            }
        }
    }
}
