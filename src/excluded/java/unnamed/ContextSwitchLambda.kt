/*
 * Suspending lambda that switches to the owner's coroutine context and runs a StringTaskLambda
 * built from message, with variant 0 or 1 choosing which task variant (3 or 4) runs there. invoke
 * makes a fresh copy through create and starts it, and invokeSuspend is entered once to start and
 * again when the context switch resumes. The resumed flag tells the two entries apart.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import kotlin.Unit

class ContextSwitchLambda(
    @JvmField val owner: DispatcherOwner,
    @JvmField val message: String,
    completion: Continuation<Any?>?,
    @JvmField val variant: Byte,
) : SuspendLambdaWithArity(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    @JvmField
    var resumed = false

    /**
     * Copies owner, message and variant into a new instance bound to the given completion; the
     * value argument is not used.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        when (variant.toInt()) {
            0 -> return ContextSwitchLambda(owner, message, completion, 0)
            else -> return ContextSwitchLambda(owner, message, completion, 1)
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        when (variant.toInt()) {
            0 -> return (create(scope, continuation) as ContextSwitchLambda).invokeSuspend(Unit)
            else -> return (create(scope, continuation) as ContextSwitchLambda).invokeSuspend(Unit)
        }
    }

    /**
     * On the first entry the result is checked, the task is built, resumed is set, and withContext
     * is called. If that suspends, the marker is returned; otherwise or on resumption the lambda
     * completes with Unit, and a failed result is thrown by throwOnFailure.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = null
        when (variant.toInt()) {
            0 -> {
                val suspended = CoroutineSingletons2.COROUTINE_SUSPENDED
                val started = resumed
                if (started) {
                    if (!started) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val context = owner.context
                    // Variant 3 of the task lambda is used for variant 0 of this lambda; the other
                    // branch uses variant 4.
                    val event = StringTaskLambda(message, null, 3)
                    resumed = true

                    if (ResultUtils.withContext(context, event, this) === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }

            else -> {
                val suspended = CoroutineSingletons2.COROUTINE_SUSPENDED
                val started = resumed
                if (started) {
                    if (!started) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val context = owner.context
                    val event = StringTaskLambda(message, null, 4)
                    resumed = true

                    if (ResultUtils.withContext(context, event, this) === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }
        }
    }
}
