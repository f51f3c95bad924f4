/*
 * Builds a two-argument suspend block whose body is chosen by the byte in type: type 0 and the
 * fallback type 2 collect info.source.flow(), and type 1 collects info.events, each with its own
 * CollectAction. create makes a fresh instance bound to the new completion and keeps info and
 * type. invoke runs create and then starts invokeSuspend with a Unit result. label records that
 * collection has already begun, so that a later resumption only returns the result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Three suspend blocks sharing one class; [type] selects which flow of [info] is collected.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
class DelayedAction3(
    @JvmField val info: FlowOwner,
    completion: Continuation<Any?>?,
    @JvmField val type: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * This is false on the first run and set to true just before collect, so a resumed call skips
     * straight to returning or rethrowing the result instead of collecting again.
     */
    @JvmField
    var label: Boolean = false

    /**
     * The value argument is ignored. Any type other than 0 or 1 becomes 2, so an instance with
     * type 7 copies as type 2.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        return when (type) {
            0.toByte() -> DelayedAction3(info, next, 0)
            1.toByte() -> DelayedAction3(info, next, 1)
            else -> DelayedAction3(info, next, 2)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as DelayedAction3).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (type) {
            0.toByte() -> {
                if (label) {
                    return result.getOrThrow()
                }
                // A failure passed in on the first start is rethrown here, before the flow is
                // read.
                result.getOrThrow()
                val flow = info.source.flow()
                val action = CollectAction(2, null, 20.toByte())
                // This must be set before collect, because collect may suspend and later resume
                // this same object through invokeSuspend.
                label = true
                return FlowCollection.collect(flow, action, this)
            }

            1.toByte() -> {
                if (label) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()

                    val flow = info.events
                    val action = CollectAction(2, null, 21.toByte())
                    label = true

                    // Unlike the other two bodies, type 1 returns Unit, not collect's own result,
                    // once collection finishes or resumes.
                    if (FlowCollection.collect(flow, action, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            else -> {
                if (label) {
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val flow = info.source.flow()
                val action = CollectAction(2, null, 22.toByte())
                label = true
                return FlowCollection.collect(flow, action, this)
            }
        }
    }
}
