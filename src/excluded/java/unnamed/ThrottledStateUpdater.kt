/*
 * Throttles writes to a shared Compose state. throttledSet applies ImmediateState values at once,
 * but otherwise waits until the clock value has passed since lastUpdateTime. updateAfterDelay
 * writes a computed value only if the state still matches an expected one. Both methods need state
 * and clock assigned first.
 */
package unnamed
import androidx.compose.runtime.MutableState

class ThrottledStateUpdater {
    var lastUpdateTime = 0L
    lateinit var state: MutableState<Any?>
    lateinit var clock: FlagProvider

    suspend fun updateAfterDelay(
        expectedState: ExpectedState,
        delayTime: Long,
        blockArg: TaggedInvoker
    ) {
        // A zero delay drops the update instead of applying it at once.
        if (delayTime == 0L) return
        val delayMillis = maxOf(delayTime, clock.invoke() as Long)
        delayCoroutine(delayMillis = delayMillis)
        val state = (state as SnapshotMutableState<UiState>)
        // If another write changed the state during the wait, the computed value is discarded.
        if (state.value != expectedState) return
        state.value = blockArg.invoke() as UiState
        lastUpdateTime = (ClockSource.now.invoke() as Long)
    }

    suspend fun throttledSet(newState: UiState) {
        val state = (state as SnapshotMutableState<UiState>)
        val clock = ClockSource.now

        if (newState == state.value) {
            return
        }
        if (newState is ImmediateState) {
            state.value = newState
            lastUpdateTime = clock.invoke() as Long
            return
        }

        // Leaving the idle state is not delayed; otherwise, for example, a last update at 1000
        // with a clock value of 300 at time 1200 waits 100.
        if (state.value != IdleState) {
            // wait out whatever is left of the minimum interval since the last update
            val dif = lastUpdateTime + this.clock.invoke() as Long - clock.invoke() as Long
            delayCoroutine(delayMillis = if (dif < 0) 0L else dif)
        }
        state.value = newState
        lastUpdateTime = clock.invoke() as Long
    }
}
