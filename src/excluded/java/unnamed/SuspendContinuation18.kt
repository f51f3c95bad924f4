/*
 * Acts as a continuation that records rather than resumes: handle stores the pending step and its
 * unit value, and resumeWith clears the step and keeps the delivered Result wrapper itself in
 * resultValue.
 */
package unnamed
import kotlin.coroutines.Continuation

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendContinuation18 : EventData(), Continuation<Any?> {
    override val context : CoroutineContext
        get() = EmptyCoroutineContext
    var continuation : Continuation<Any?>? = null
    var owner : ResultCallback22? = null
    var result : Any? = null
    var resultValue : Any? = null

    override fun resumeWith(value: Result<Any?>) {
        this.continuation = null
        this.resultValue = value
    }

    // Keeps the pending step and the value handed over with it
    override fun handle(unit: Unit, step: SuspendStep) {
        this.continuation = step
        this.result = unit
        COROUTINE_SUSPENDED
    }
}
