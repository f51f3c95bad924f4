package unnamed

import kotlinx.coroutines.CancellableContinuation

/** The request that SuspendingSessionHolder shows now, and the caller that waits until it is answered. */
class SessionRecord2 {
    lateinit var request: SessionRequest
    lateinit var continuation: CancellableContinuation<Any?>
}
