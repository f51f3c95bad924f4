/*
 * A reader/writer gate built on a MutableStateFlow: acquire admits shared holders and acquireWrite
 * takes exclusive hold only when the count is zero. Each check-and-set runs under the lock, and a
 * refused caller suspends on the flow until a usable value appears, yields, then retries, since
 * another caller may win first.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.yield

// The state counts shared holders when positive; -1 marks an exclusive holder.
class PermitSemaphore(permits: Int) {
    private val lock = ReentrantLock()
    private val state: MutableStateFlow<Int> = MutableStateFlow(permits)

    suspend fun acquire() {
        while (true) {
            val acquired = lock.withLock {
                val current = state.value
                when {
                    // Both zero and positive counts add one holder, so 0 becomes 1 and 3 becomes
                    // 4.
                    current == 0 -> { state.value = 1; true }
                    current <= 0 -> false
                    else -> { state.value = state.value + 1; true }
                }
            }
            if (acquired) return
            // Suspends until no exclusive holder remains.
            state.first { it >= 0 }
            yield()
        }
    }

    suspend fun acquireWrite() {
        while (true) {
            val acquired = lock.withLock {
                if (state.value == 0) { state.value = -1; true } else false
            }
            if (acquired) return
            state.first { it == 0 }
            yield()
        }
    }
}
