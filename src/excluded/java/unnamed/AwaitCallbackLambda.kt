/*
 * A two-argument suspend block that, once launched in a LaunchScope, waits for a PendingCall to
 * finish and returns what that wait yields. The kind byte picks the strategy. Kind 0 builds its
 * own AwaitContinuation, enqueues a CallbackBlocks holding it on the call and registers a cancel
 * handler, while any other kind hands the call and this block to CallAwaits.await. invoke makes a
 * fresh instance through create and runs its first step, and later resumptions come back into
 * invokeSuspend, where the started flag tells the first pass from a resume.
 */
package unnamed

class AwaitCallbackLambda(
    @JvmField val call: PendingCall,
    completion: Completion?,
    @JvmField val kind: Byte,
) : SuspendBlock(2, completion), (Any?, Any?) -> Any? {
    /**
     * Set on the first pass through invokeSuspend before the wait begins, so a later resume that
     * carries the result only rethrows a failure instead of enqueuing the call again.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Builds a new instance bound to the same call with the given completion, ignoring value; kind
     * 0 stays 0 and every other kind becomes 1, so a kind of 5 produces a copy with kind 1.
     */
    override fun create(value: Any?, completion: Completion?): Completion {
        val kind = this.kind
        val call = this.call
        return when (kind.toInt()) {
            0 -> AwaitCallbackLambda(call, completion, 0)
            else -> AwaitCallbackLambda(call, completion, 1)
        }
    }

    /**
     * p1 must be a LaunchScope and p2 a Completion, or the casts throw; each launch runs on a new
     * instance whose started flag is false, not on this one.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val scope = p1 as LaunchScope
        val completion = p2 as Completion
        return when (kind.toInt()) {
            0 -> (create(scope, completion) as AwaitCallbackLambda).invokeSuspend(Unit)
            else -> (create(scope, completion) as AwaitCallbackLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val call = this.call
        var outcome = result
        when (kind.toInt()) {
            0 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(outcome)
                    } else {
                        ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    // A failure passed in on the first step is rethrown before anything is
                    // enqueued, and started stays false.
                    ResultUtils.throwOnFailure(outcome)
                    this.started = true
                    // Suspends until the enqueued callback resumes the continuation
                    val continuation = AwaitContinuation(1, Continuations.intercepted(this))
                    continuation.prepare()
                    // The callback receives the continuation before the call is enqueued, so a
                    // response that arrives straight away already has something to resume.
                    val callback = CallbackBlocks(0)
                    callback.continuation = continuation
                    InitHooks.afterInit()
                    call.enqueue(callback)
                    // The cancel handler is built around the same call and is attached only after
                    // the call is enqueued.
                    continuation.onCancel(CancelBlocks(call, 0))
                    // result() gives either a value already delivered or COROUTINE_SUSPENDED,
                    // which is passed up so the caller waits for a resume.
                    outcome = continuation.result()
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(outcome)
                    } else {
                        ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    this.started = true
                    // The whole wait is handed to CallAwaits.await with this block as
                    // continuation, and its value or COROUTINE_SUSPENDED becomes the return value.
                    outcome = CallAwaits.await(call, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
