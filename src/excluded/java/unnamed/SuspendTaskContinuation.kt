/*
 * Runs seven coroutine bodies as one resumable state machine, chosen by kind and built over
 * SuspendLambda. create copies the captured arguments into a fresh instance, invoke starts that
 * copy through invokeSuspend, and invokeSuspend returns COROUTINE_SUSPENDED whenever a callee
 * suspends, to be entered again with the resumed result. The started flag and the two slots,
 * stateSlot and scopeSlot, carry local state across that suspension, so most branches split into a
 * first-entry path and a resume path. Kinds 1 and 5 register a listener or observer, suspend
 * forever, and undo the registration only when resumed, ending with a throw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import androidx.lifecycle.Lifecycle
import java.util.HashSet
import java.util.concurrent.ExecutorService

/**
 * Several suspending tasks share this class; [kind] selects which one runs.
 */
class SuspendTaskContinuation : SuspendLambda, Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * False on an instance from create. Each branch sets it true before its first suspending call,
     * so a resume takes the restore path instead of repeating setup.
     */
    var started: Boolean = false
    /**
     * Values 0 to 5 select their own branch. Both create and invokeSuspend send any other value to
     * the batch-load branch, and create rebuilds it as kind 6.
     */
    val kind: Byte
    /**
     * first to fourth are captured arguments whose types depend on kind. create casts them back
     * for the copy, so a wrong type for a kind fails there with a ClassCastException.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    var stateSlot: Any? = null
    /**
     * The two slots are shared. Kinds 3 and 6 hold captured arguments in both, kind 4 keeps the
     * hub in stateSlot, kind 5 keeps it in scopeSlot, and create stores the CoroutineScope in
     * scopeSlot for kinds 0, 1 and 4. Branches then reuse the slots to keep an iterator, listener,
     * observer or holders across suspension.
     */
    var scopeSlot: Any? = null

    /**
     * Builds a kind 4 task with the hub in stateSlot, because create fills scopeSlot with the
     * CoroutineScope for this kind. The 2 passed to SuspendLambda is the arity of Function2.
     */
    constructor(
        hub: ChannelHub,
        key: String,
        handler: Function2<*, *, *>,
        primaryFlow: EventFlow,
        secondaryFlow: EventFlow,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        kind = 4
        stateSlot = hub
        first = key
        second = handler
        third = primaryFlow
        fourth = secondaryFlow
    }

    /**
     * General form that create uses for kinds 0, 1 and 2, which need no slot values at
     * construction.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        kind: Byte,
    ) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Builds a kind 5 task with the hub in scopeSlot, which create leaves untouched for this kind.
     */
    constructor(
        hub: ChannelHub,
        key: String,
        handler: Function2<*, *, *>,
        primarySource: ObservableSource,
        secondarySource: ObservableSource,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        kind = 5
        scopeSlot = hub
        first = key
        second = handler
        third = primarySource
        fourth = secondarySource
    }

    /**
     * Form for kinds 3 and 6, whose six arguments fill both slots as well as first to fourth.
     */
    constructor(
        stateValue: Any?,
        scopeValue: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        kind: Byte,
    ) : super(2, completion) {
        this.kind = kind
        stateSlot = stateValue
        scopeSlot = scopeValue
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * value is the CoroutineScope. A new instance is returned each time, so every run has its own
     * started flag and slots.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        when (kind.toInt()) {
            0 -> {
                val task = SuspendTaskContinuation(
                    first as BufferedQueue,
                    second as ItemProcessor,
                    third as ItemCallback,
                    fourth as ItemCallback,
                    completion,
                    0,
                )
                // Kinds 0, 1 and 4 read the scope later from scopeSlot, so it is stored on the
                // copy. Kinds 2, 3, 5 and 6 ignore value.
                task.scopeSlot = value
                return task
            }
            1 -> {
                val task = SuspendTaskContinuation(
                    first as ListenerRegistry,
                    second as Function0<*>,
                    third as Function2<*, *, *>,
                    fourth as ExecutionContext,
                    completion,
                    1,
                )
                task.scopeSlot = value
                return task
            }
            2 -> return SuspendTaskContinuation(
                first as Lifecycle,
                second as Lifecycle.State,
                third as CoroutineScope,
                fourth as Function2<*, *, *>,
                completion,
                2,
            )
            3 -> return SuspendTaskContinuation(
                stateSlot as TaskRunner,
                scopeSlot as Function1<*, *>,
                first as Function1<*, *>,
                second as Function2<*, *, *>,
                third as Function2<*, *, *>,
                fourth as Function2<*, *, *>,
                completion,
                3,
            )
            4 -> {
                val task = SuspendTaskContinuation(
                    stateSlot as ChannelHub,
                    first as String,
                    second as Function2<*, *, *>,
                    third as EventFlow,
                    fourth as EventFlow,
                    completion,
                )
                task.scopeSlot = value
                return task
            }
            5 -> return SuspendTaskContinuation(
                scopeSlot as ChannelHub,
                first as String,
                second as Function2<*, *, *>,
                third as ObservableSource,
                fourth as ObservableSource,
                completion,
            )
            else -> return SuspendTaskContinuation(
                stateSlot as LoadRequest,
                scopeSlot as HashSet<*>,
                first as LoadOptions,
                second as ExecutorService,
                third as LoadTracker,
                fourth as ResultConsumer,
                completion,
                6,
            )
        }
    }

    /**
     * Each call builds a copy through create and starts it with Unit. For kind 1 the copy's return
     * value is dropped and COROUTINE_SUSPENDED is returned in every case; the other kinds return
     * what invokeSuspend returns.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        return when (kind.toInt()) {
            1 -> {
                (create(scope, continuation) as SuspendTaskContinuation).invokeSuspend(Unit)
                CoroutineMarkers.COROUTINE_SUSPENDED
            }
            else -> (create(scope, continuation) as SuspendTaskContinuation).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            // Kind 0 drains a queue: each received element launches an ItemTaskLambda in scope,
            // until hasNext yields false and the task returns Unit.
            0 -> {
                val queue: ReceiveQueue = first as BufferedQueue
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val iterator: QueueIterator
                val scope: CoroutineScope
                var hasNext: Any?
                if (started) {
                    iterator = stateSlot as QueueIterator
                    scope = scopeSlot as CoroutineScope
                    ResultChecks.throwOnFailure(result)
                    hasNext = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = scopeSlot as CoroutineScope
                    // Slots and started are saved before hasNext because that call may suspend and
                    // later resume into the started path.
                    iterator = queue.iterator()
                    scopeSlot = scope
                    stateSlot = iterator
                    started = true
                    hasNext = iterator.hasNext(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
                do {
                    if (!(hasNext as Boolean)) {
                        return Unit
                    }
                    val item = iterator.next()
                    // Prefer the most recent pending element over the one just received.
                    val latest = ReceiveResults.getOrNull(queue.tryReceive())
                    // Example: if next returns a while b is still pending, tryReceive removes b
                    // and b is launched, not a. With nothing pending, getOrNull gives null and a
                    // is launched.
                    val element = latest ?: item
                    CoroutineLaunch.launchDefault(
                        scope,
                        null,
                        null,
                        ItemTaskLambda(
                            element,
                            second as ItemProcessor,
                            third as ItemCallback,
                            fourth as ItemCallback,
                            null,
                            0,
                        ),
                        3,
                    )
                    // State is saved again before each hasNext call, and the loop continues only
                    // while hasNext answers without suspending.
                    scopeSlot = scope
                    stateSlot = iterator
                    started = true
                    hasNext = iterator.hasNext(this)
                } while (hasNext !== suspended)
                return suspended
            }
            // Kind 1 builds a ListenerAdapter from second, third, fourth and the scope, adds it to
            // the registry, then suspends forever, so the listener stays registered for the
            // coroutine's lifetime.
            1 -> {
                val registry = first as ListenerRegistry
                val scope = scopeSlot as CoroutineScope?
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val listener: ListenerAdapter
                val failure: Throwable
                if (started) {
                    listener = stateSlot as ListenerAdapter
                    // A resume never counts as success: throwOnFailure rethrows a failure result,
                    // a success becomes NothingValueError, and either one is caught as failure.
                    failure = try {
                        ResultChecks.throwOnFailure(result)
                        throw NothingValueError(0)
                    } catch (thrown: Throwable) {
                        thrown
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    listener = ListenerAdapter(0)
                    listener.check = second as Function0<*>
                    listener.action = third as Function2<*, *, *>
                    listener.scope = scope
                    listener.executionContext = fourth as ExecutionContext
                    Logger6.notifyCreated()
                    registry.addListener(listener)
                    failure = try {
                        // scopeSlot is cleared because the scope now lives in the listener, and
                        // stateSlot keeps the listener so the resume path can remove it.
                        scopeSlot = null
                        stateSlot = listener
                        started = true
                        Suspensions.suspendForever(this)
                        return suspended
                    } catch (thrown: Throwable) {
                        thrown
                    }
                }
                // Removal runs on every exit after addListener, including a throw from
                // suspendForever; the failure is then rethrown, so the coroutine ends
                // exceptionally.
                registry.removeListener(listener)
                throw failure
            }
            // Kind 2 attaches a RepeatingObserver to the lifecycle. The observer is built from
            // start and stop events derived from the target state, plus the scope, block, a
            // SimpleMutex and a CancellableWaiter; the task then waits on that waiter.
            2 -> {
                val lifecycle = first as Lifecycle
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val resumed = started
                val observerHolder: ObjectHolder
                val jobHolder: ObjectHolder
                if (resumed) {
                    observerHolder = scopeSlot as ObjectHolder
                    jobHolder = stateSlot as ObjectHolder
                } else {
                    ResultChecks.throwOnFailure(result)
                    // A lifecycle that is already DESTROYED returns Unit at once, without adding
                    // an observer.
                    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                        return Unit
                    }
                    // The holders exist before any observer, so the cleanup below can reach the
                    // job and the observer whichever way the wait ends.
                    jobHolder = ObjectHolder(0)
                    observerHolder = ObjectHolder(0)
                }
                try {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        val state = second as Lifecycle.State
                        val scope = third as CoroutineScope
                        val block = fourth as Function2<*, *, *>
                        // The slots keep the holders, so a resume skips setup and goes straight to
                        // cleanup.
                        stateSlot = jobHolder
                        scopeSlot = observerHolder
                        started = true
                        val waiter = CancellableWaiter(1, ContinuationUtils.intercepted(this))
                        waiter.initCancellability()
                        val startEvent = LifecycleSteps.startEventFor(state)
                        val cancelEvent = LifecycleSteps.stopEventFor(state)
                        val mutex = SimpleMutex()
                        val observer = RepeatingObserver()
                        observer.startEvent = startEvent
                        observer.jobHolder = jobHolder
                        observer.scope = scope
                        observer.cancelEvent = cancelEvent
                        observer.continuation = waiter
                        observer.mutex = mutex
                        observer.block = block
                        Logger6.notifyCreated()
                        // observerHolder is filled before addObserver, so the observer is removed
                        // even if addObserver or the wait throws.
                        observerHolder.value = observer
                        lifecycle.addObserver(observer)
                        if (waiter.getResult() === suspended) {
                            return suspended
                        }
                    }
                } catch (error: Throwable) {
                    // On error, the stored job is cancelled if present, the observer is removed,
                    // and the error is rethrown.
                    val job = jobHolder.value as JobHandle?
                    if (job != null) {
                        job.cancel(null)
                    }
                    val observer = observerHolder.value as LifecycleCallback?
                    if (observer != null) {
                        lifecycle.removeObserver(observer)
                    }
                    throw error
                }
                // The normal end performs the same cleanup before returning Unit, so no job or
                // observer from this call is left behind.
                val job = jobHolder.value as JobHandle?
                if (job != null) {
                    job.cancel(null)
                }
                val observer = observerHolder.value as LifecycleCallback?
                if (observer != null) {
                    lifecycle.removeObserver(observer)
                }
                return Unit
            }
            // Kind 3 passes the five function arguments to runner.run with this task as
            // continuation. The value of run is discarded, and the task returns Unit unless a
            // failure is rethrown.
            3 -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val runner = stateSlot as TaskRunner
                    val firstAction = scopeSlot as Function1<*, *>
                    val secondAction = first as Function1<*, *>
                    val thirdAction = second as Function2<*, *, *>
                    val fourthAction = third as Function2<*, *, *>
                    val fifthAction = fourth as Function2<*, *, *>
                    // started is set before run, so a suspension inside run resumes into the
                    // check-only path.
                    started = true
                    if (runner.run(firstAction, secondAction, thirdAction, fourthAction, fifthAction, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 4 registers a HandlerEntry under key in the hub's current session. It forwards
            // secondaryFlow through a launched SessionTaskLambda and collects primaryFlow into a
            // SessionCollector in this coroutine.
            4 -> {
                val primaryFlow = third as EventFlow
                val secondaryFlow = fourth as EventFlow
                val key = first as String
                val scope = scopeSlot as CoroutineScope?
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // With no current session, the task ends with Unit before anything is
                    // registered.
                    val session = (stateSlot as ChannelHub).currentSession() ?: return Unit
                    val secondaryForwarder = FlowForwarder(0)
                    secondaryForwarder.source = secondaryFlow
                    Logger6.notifyCreated()
                    val primaryForwarder = FlowForwarder(1)
                    primaryForwarder.source = primaryFlow
                    Logger6.notifyCreated()
                    val handler = second as Function2<*, *, *>
                    val handlers = session.handlers
                    // A closed session or an existing key also ends the task, so for a duplicate
                    // key the first entry stays and the two forwarders built above go unused.
                    if (session.status.isClosed() || handlers.containsKey(key)) {
                        return Unit
                    }
                    handlers.put(key, HandlerEntry(key, secondaryForwarder, primaryForwarder, handler))
                    CoroutineLaunch.launchDefault(
                        scope,
                        null,
                        null,
                        SessionTaskLambda(secondaryFlow, session, key, null, 24),
                        3,
                    )
                    val collector = SessionCollector(1)
                    collector.session = session
                    collector.key = key
                    Logger6.notifyCreated()
                    // scopeSlot is cleared before collect, since the scope was only needed for the
                    // launch.
                    scopeSlot = null
                    started = true
                    if (primaryFlow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                // Collection is not a normal end: if collect returns, or the task resumes without
                // a failure, Unreachable.nothingValue is called before null is returned.
                Unreachable.nothingValue()
                return null
            }
            // Kind 5 is the ObservableSource form of kind 4. It registers a HandlerEntry the same
            // way, subscribes one SessionObserver to both sources, and suspends forever instead of
            // collecting.
            5 -> {
                val key = first as String
                val secondarySource = fourth as ObservableSource
                val primarySource = third as ObservableSource
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val observer: SessionObserver
                val failure: Throwable
                if (started) {
                    observer = stateSlot as SessionObserver
                    // As in kind 1, every resume ends in a Throwable, which is rethrown after the
                    // sources are unsubscribed.
                    failure = try {
                        ResultChecks.throwOnFailure(result)
                        throw NothingValueError(0)
                    } catch (thrown: Throwable) {
                        thrown
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val session = (scopeSlot as ChannelHub).currentSession() ?: return Unit
                    val primaryForwarder = SourceForwarder(0)
                    primaryForwarder.source = primarySource
                    Logger6.notifyCreated()
                    val secondaryForwarder = SourceForwarder(1)
                    secondaryForwarder.source = secondarySource
                    Logger6.notifyCreated()
                    val handler = second as Function2<*, *, *>
                    val handlers = session.handlers
                    // These are the same early exits as kind 4, taken before either source is
                    // subscribed.
                    if (session.status.isClosed() || handlers.containsKey(key)) {
                        return Unit
                    }
                    handlers.put(key, HandlerEntry(key, primaryForwarder, secondaryForwarder, handler))
                    observer = SessionObserver(2)
                    observer.session = session
                    observer.key = key
                    Logger6.notifyCreated()
                    failure = try {
                        primarySource.subscribe(observer)
                        secondarySource.subscribe(observer)
                        // stateSlot keeps the observer so the resume path can unsubscribe it from
                        // both sources.
                        stateSlot = observer
                        started = true
                        Suspensions.suspendForever(this)
                        return suspended
                    } catch (thrown: Throwable) {
                        thrown
                    }
                }
                // Both sources are unsubscribed on every exit after the entry is added, whether
                // the Throwable came from a subscribe, from suspendForever or from the resume.
                primarySource.unsubscribe(observer)
                secondarySource.unsubscribe(observer)
                throw failure
            }
            else -> {
                // The last branch loads through BatchLoader.instance with the request, keys,
                // options and executor, then passes the result to the ResultConsumer in fourth.
                // The loaded value arrives either directly from load or as result on resume.
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                // Any failure while loading ends the task quietly.
                val loaded: Any? = if (started) {
                    try {
                        ResultChecks.throwOnFailure(result)
                        result
                    } catch (thrown: Throwable) {
                        return Unit
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val loader = BatchLoader.instance
                        val request = stateSlot as LoadRequest
                        val keys = scopeSlot as HashSet<*>
                        val options = first as LoadOptions
                        val executor = second as ExecutorService
                        // started is set before load, so a resume with the loaded value takes the
                        // first path.
                        started = true
                        val value = loader.load(request, keys, options, executor, this)
                        if (value === suspended) {
                            return suspended
                        }
                        value
                    } catch (thrown: Throwable) {
                        return Unit
                    }
                }
                val map = try {
                    // A null result reaches accept as null, and a value that is not a Map ends the
                    // task through the catch.
                    loaded as Map<*, *>?
                } catch (thrown: Throwable) {
                    return Unit
                }
                (fourth as ResultConsumer).accept(map)
                return Unit
            }
        }
    }
}
