package unnamed

import kotlinx.coroutines.CancellableContinuation

/** The request that SuspendingSessionHolder shows now, and the caller that waits until it is answered. */
class PendingSessionRequest {
    lateinit var request: SessionRequest
    lateinit var continuation: CancellableContinuation<Any?>
}
