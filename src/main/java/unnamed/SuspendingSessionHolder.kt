/*
 * Serializes session requests with a mutex and suspends each caller until the continuation it
 * publishes in the observable session state is resumed. executeRequest builds the request,
 * defaulting the duration to Short without an action label and to Indefinite with one.
 */
package unnamed

import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

class SuspendingSessionHolder {
    @JvmField
    val mutex = Mutex()

    @JvmField
    val session = mutableStateOf<PendingSessionRequest?>(null)

    suspend fun executeRequest(
        message: String,
        actionLabel: String? = null,
        duration: SnackbarDuration = if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite
    ): Any? {
        val request = SessionRequest().apply {
            this.message = message
            this.actionLabel = actionLabel
            this.duration = duration
        }
        return execute(request)
    }

    fun getSession(): PendingSessionRequest? = session.value

    suspend fun execute(request: SessionRequest): Any? {
        mutex.lock()
        try {
            try {
                return suspendCancellableCoroutine<Any?> { continuation ->
                    session.value = PendingSessionRequest().apply {
                        this.request = request
                        this.continuation = continuation
                    }
                }
            } finally {
                // The entry is cleared before the unlock, so the next request, which must first
                // take the mutex, never sees a stale entry.
                session.value = null
            }
        } finally {
            mutex.unlock(null)
        }
    }
}
