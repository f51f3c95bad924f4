/*
 * Runs one request at a time: runExclusive takes the mutex, publishes a LazyValue holding the
 * target, request and continuation in Compose state, and suspends until that continuation is
 * resumed with a Boolean.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RequestGate {

    val mutex = Mutex()
    val currentRequest = mutableStateOf<LazyValue?>(value = null)

    suspend fun runExclusive(
        target: String,
        request: RequestData
    ): Boolean {
        mutex.withLock {
            try {
                val deferred = suspendCancellableCoroutine<Boolean> { cont ->
                    val lazyVal = LazyValue(target, null, request, cont)
                    currentRequest.value = lazyVal
                }

                return deferred
            } finally {
                // Clears the published request after a resume, a failure or a cancellation, before
                // the lock is released.
                currentRequest.value = null
            }
        }
    }

}
