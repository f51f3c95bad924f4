/*
 * One function type reused as several different lambdas over a PlayerHolder, chosen by the variant
 * byte. Variants 0 and 1 read state, 2 to 4 build a scope, a dispatcher or the alive tracker, and
 * the rest fire watch-time callbacks at 4, 10 and 20 seconds. owner must be assigned before
 * invoke. Variant 4 creates another instance with variant 1 so its tracker can read the released
 * flag on demand.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Unit

import kotlinx.coroutines.Job
// Values and watch-time callbacks of a [PlayerHolder]; [variant] picks which one [invoke] returns or runs.
class PlayerLazyProvider(val variant: Byte) : () -> Any? {
    /**
     * Calling invoke before this is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var owner: PlayerHolder

    override fun invoke(): Any? {
        return when (variant.toInt()) {
            0 -> owner.valueSource.currentValue()
            1 -> owner.isReleased
            2 -> {
                // A ScheduledPlayerScope is built only when async is enabled and an executor
                // exists. Otherwise the shared default from LazyHolder is returned.
                if (owner.asyncEnabled) {
                    val executor = owner.scheduledExecutor
                    if (executor != null) {
                        return ScheduledPlayerScope().also {
                            it.owner = owner
                            it.executor = executor
                            it.enabled = true
                            Logger6.log()
                        }
                    }
                }
                LazyHolder.defaultInstance.value
            }
            3 -> {
                val l = owner.looper
                val looper = null
                val mainLooper = Looper.getMainLooper()
                // A null looper is not equal to the main looper, so it takes the else branch. It
                // then gets a Handler on the main looper rather than the immediate dispatcher.
                if (l == mainLooper) {
                    ext.dispatcher.immediate()
                } else {
                    HandlerDispatcherFactory.create(Handler(l ?: Looper.getMainLooper()), looper).dispatcher
                }
            }
            4 -> {
                val config = PlayerAliveTracker.config
                // With async disabled, the shared disabled provider is returned and no job or
                // scope is created.
                if (!owner.asyncEnabled) {
                    return ItemsProvider.disabled
                }
                val dispatcher = owner.dispatcher()
                val scope = owner.scope
                val tracker = owner.tracker
                val stateProvider = owner.stateProvider
                val releasedProvider = PlayerLazyProvider(1.toByte()).also { it.owner = owner }
                Logger6.log()
                val strictMode = owner.strictMode
                val job = Job()
                // The tracker gets its own Job combined with the background dispatcher at
                // parallelism 1. That job is stored on the tracker alongside the scope built from
                // it.
                val context = job.plus(DispatcherSet.background.withParallelism(1, null))
                val trackerScope = ScopeFactory.create(context.plus(CoroutineHelpers(ErrorReporter.instance, 12.toByte())))
                val aliveTracker = PlayerAliveTracker()
                aliveTracker.config = config
                aliveTracker.dispatcher = dispatcher
                aliveTracker.scope = scope
                aliveTracker.job = job
                aliveTracker.trackerScope = trackerScope
                aliveTracker.tracker = tracker
                aliveTracker.stateProvider = stateProvider
                aliveTracker.releasedProvider = releasedProvider
                aliveTracker.strictMode = strictMode
                // A new tracker starts in the running state with an empty list of pending events.
                aliveTracker.running = AtomicBoolean(true)
                aliveTracker.pendingEvents = ArrayList()
                Logger6.log()
                PlayerAliveHolder().also {
                    it.stateProvider = stateProvider
                    it.tracker = aliveTracker
                    it.enabled = true
                    Logger6.log()
                }
            }
            5 -> {
                // When dispatching async, the callback runs later in a TrackingLambda launched on
                // the owner's scope and dispatcher. Otherwise the current state is read and passed
                // to the tracker right away.
                if (owner.dispatchAsync) {
                    CoroutineLauncher2.launch(owner.scope, owner.dispatcher(), null, TrackingLambda(owner, null, owner, 0.toByte()), 2)
                } else {
                    val state = owner.stateProvider.currentState()
                    if (DebugFlags.verbose) {
                        val sb = StringBuilder("on4secWatched watched=")
                        sb.append(state.watchedTime)
                    }
                    owner.tracker.on4SecWatched(state)
                }
                Unit
            }
            6 -> {
                if (owner.dispatchAsync) {
                    CoroutineLauncher2.launch(owner.scope, owner.dispatcher(), null, TrackingLambda(owner, null, owner, 1.toByte()), 2)
                } else {
                    val state = owner.stateProvider.currentState()
                    if (DebugFlags.verbose) {
                        val sb = StringBuilder("on10SecWatched watched=")
                        sb.append(state.watchedTime)
                    }
                    owner.tracker.on10SecWatched(state)
                }
                Unit
            }
            else -> {
                if (owner.dispatchAsync) {
                    CoroutineLauncher2.launch(owner.scope, owner.dispatcher(), null, TrackingLambda(owner, null, owner, 2.toByte()), 2)
                } else {
                    val state = owner.stateProvider.currentState()
                    if (DebugFlags.verbose) {
                        val sb = StringBuilder("on20SecWatched watched=")
                        sb.append(state.watchedTime)
                    }
                    owner.tracker.on20SecWatched(state)
                }
                Unit
            }
        }
    }
}
