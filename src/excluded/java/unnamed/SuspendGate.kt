/*
 * Holds shared FreshState in a flow that is only changed through compare-and-set retry loops. The
 * flag is resolved lazily from availabilityCheck or DebugOverrides and is written once, on the
 * first resolution. runIfFresh resolves the flag first, then runs the action either directly or
 * under the mutex.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Runs an action while holding a mutex; the action is skipped when the flag is already
 * enabled and the counter meets the requested minimum.
 */
class SuspendGate {

    lateinit var availabilityCheck: HvrInitializer
    lateinit var state: Flow2<FreshState>
    lateinit var mutex: Semaphore2

    suspend fun runIfFresh(minCounter: Int, action: SuspendAction): Boolean {
        resolveFlag()
        // When the flag is not true, the action runs without the mutex, gets a ServiceFactory(3),
        // and the call returns true.
        if (state.value.flag != true) {
            action(ServiceFactory(3.toByte()))
            return true
        }

        mutex.lock()
        try {
            val s = state.value
            val enabled = s.flag == true
            // This early return still releases the mutex through the finally block.
            if (enabled && s.counter >= minCounter) return false
            val runner = TaskRunner(0.toByte())
            runner.started = enabled
            runner.stateLike = ActionState(0)
            runner.owner = this
            runner.stateValue = s
            ActionGuard.check()
            action(runner)
            // If the coroutine was cancelled during the action, this throws, and the finally block
            // still unlocks.
            coroutineContext.ensureActive()
            return true
        } finally {
            mutex.unlock(null)
        }
    }

    val lastUpdate: Long get() = state.value.lastUpdate

    val flag: Boolean
        get() = state.value.let { it.flag ?: (availabilityCheck() || DebugOverrides.isEnabled()) }

    fun meetsMinimum(min: Int): Boolean {
        return state.value.flag == true && state.value.counter >= min
    }

    fun bump() {
        // The loop retries until lastUpdate is raised by one against an unchanged state.
        do {
            val current = state.value
        } while (!state.compareAndSet(current, FreshState(current.lastUpdate + 1L)))
    }

    fun resolveFlag() {
        do {
            val current = state.value
            // Once the flag is set, the loop writes the current state back onto itself and ends.
            val next = if (current.flag == null) {
                FreshState(current.lastUpdate, availabilityCheck() || DebugOverrides.isEnabled())
            } else {
                current
            }
        } while (!state.compareAndSet(current, next))
    }
}
