/*
 * Wraps a plain function as a two-argument suspend lambda. invoke builds a fresh copy bound to the
 * given continuation and starts it, and that copy calls action with itself as the continuation. If
 * action returns the suspension marker, the coroutine suspends. Otherwise it completes with Unit
 * and action's value is dropped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class CoroutineLambda(
    @JvmField val action: Function1<Any?, Any?>,
    completion: Continuation<Any?>?,
    @JvmField val type: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var started = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The value argument, the scope, is ignored. type picks copy 0 or 1, and both copies get
        // the same action.
        val completion = completion as Continuation<Any?>
        return when (type) {
            (0).toByte() -> CoroutineLambda(action, completion, 0)
            else -> CoroutineLambda(action, completion, 1)
        } as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<*>
        val lambda = create(scope, completion) as CoroutineLambda
        return lambda.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val action = this.action
        var returned: Any? = null
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // A resume after the first run only rethrows a failed result and then returns Unit, so
        // action never runs a second time.
        if (started) {
            if (!started) {
                Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                return returned
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            // started is set before action runs, so a resume after suspension takes the other
            // branch.
            started = true
            returned = action.invoke(this)
            if (returned == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
