/*
 * A one-argument suspend lambda that runs its owner's host runner once: variant 0 calls
 * runPending, and any other variant calls runAll. invoke builds a fresh copy bound to the given
 * continuation and starts it. label makes a resumed copy return its result instead of running the
 * runner again.
 */
package unnamed
import kotlin.coroutines.Continuation

class SuspendLambdaTask(
    val owner: JobScheduler,
    completion: Continuation<Any?>?,
    val variant: Byte,
) : SuspendLambdaWithArity(1, completion), (Any?) -> Any? {
    var label = false

    override fun create(completion: Continuation<Any?>): Continuation<Any?> =
        when (variant) {
            0.toByte() -> SuspendLambdaTask(owner, completion, 0)
            else -> SuspendLambdaTask(owner, completion, 1)
        }

    override fun invoke(p1: Any?): Any? =
        (create(p1 as Continuation<Any?>) as SuspendLambdaTask).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        ResultUtils.throwOnFailure(result)
        if (label) return result

        val runner = owner.host.runner
        label = true
        return when (variant) {
            0.toByte() -> runner.runPending(this)
            else -> runner.runAll(this)
        }
    }
}
