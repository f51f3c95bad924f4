/*
 * Runs a two-argument coroutine body, written out by hand as a state machine, that passes a copy
 * of the session state to the repository's update call. invoke builds a fresh stepper through
 * create and runs its first step. A later resume re-enters invokeSuspend with the update's result
 * and ends with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlin.Unit
import kotlin.jvm.functions.Function2

class ContinuationStepper(
    val repository: SessionRepository,
    val session: SessionState,
    completion: Continuation<Any?>?,
    val kind: Byte,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Set just before update is called, so a resume after suspension takes the resume branch and
     * does not repeat the update.
     */
    var started = false

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        ContinuationStepper(repository, session, completion, (if (kind.toInt() == 0) 0 else 1).toByte())

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (create(scope, continuation) as ContinuationStepper).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (started) {
            if (!started) {
                Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            p9s.J(result)
        } else {
            p9s.J(result)
            val state = session.copy()
            started = true
            // When update returns COROUTINE_SUSPENDED, the marker is passed up so the caller
            // suspends. This stepper is the continuation that update later resumes.
            if (repository.update(state, this) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
