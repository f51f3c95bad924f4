/*
 * Suspend lambda, run in a coroutine scope, that asks the host's controller for one delayed action
 * chosen by kind. Kind 0 requests UserInput priority with a DelayLambda. Kind 1 calls playDelayed
 * with false, and any other kind calls it with true. create copies host, delay and kind into the
 * new instance that invoke starts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class SuspendTaskLambda(
    val host: PlaybackHost,
    val delayMillis: Long,
    completion: Continuation<Any?>,
    val kind: Byte,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var resumed = false

    /**
     * Any kind other than 0 or 1 becomes 2, which takes the same playDelayed(true) branch.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        when (kind.toInt()) {
            0 -> SuspendTaskLambda(host, delayMillis, completion, 0)
            1 -> SuspendTaskLambda(host, delayMillis, completion, 1)
            else -> SuspendTaskLambda(host, delayMillis, completion, 2)
        }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        create(scope, completion).let { (it as SuspendTaskLambda).invokeSuspend(Unit) }

    override fun invokeSuspend(result: Any?): Any? {
        if (resumed) {
            ResultUtils.throwOnFailure(result)
            return Unit
        }

        ResultUtils.throwOnFailure(result)
        val controller = host.controller
        // Set before the call, so that when the controller resumes this lambda, invokeSuspend only
        // rethrows a failure and returns Unit.
        resumed = true
        val outcome = when (kind.toInt()) {
            0 -> controller.requestPriority(MutationPriority.UserInput, DelayLambda(delayMillis, null, 16), this)
            1 -> controller.playDelayed(delayMillis, false, this)
            else -> controller.playDelayed(delayMillis, true, this)
        }
        // The call suspended; it resumes this lambda later.
        if (outcome == CoroutineSignal.COROUTINE_SUSPENDED) {
            return CoroutineSignal.COROUTINE_SUSPENDED
        }
        return Unit
    }
}
