/*
 * Runs a coroutine body against a TaskHost: kind 0 awaits the host's delegate, and any other kind
 * starts the host. Each two-argument call builds a fresh copy through create, so started begins
 * false. The flag then makes a later resumption return instead of repeating the first step.
 */
package unnamed

/** Suspend block bound to a [TaskHost]; [kind] selects which of the host's calls it makes. */
class TaskHostLambda(
    @JvmField val host: TaskHost,
    completion: ContinuationHandle?,
    @JvmField val kind: Byte,
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var started: Boolean = false

    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle = when (kind.toInt()) {
        0 -> TaskHostLambda(host, completion, 0)
        else -> TaskHostLambda(host, completion, 1)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as ScopeHandle
        val completion = p2 as ContinuationHandle
        return (create(scope, completion) as TaskHostLambda).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                ResultChecks.throwIfFailed(result)
                if (started) {
                    return result
                }
                started = true
                return host.delegate.await(this)
            }
            else -> {
                ResultChecks.throwIfFailed(result)
                if (!started) {
                    started = true
                    // If starting suspends, the suspension marker is returned so the caller waits;
                    // otherwise the body finishes with Unit at once.
                    if (host.start(this) === SuspendState.COROUTINE_SUSPENDED) {
                        return SuspendState.COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
