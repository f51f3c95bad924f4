/*
 * Implements a two-argument suspend lambda as a hand-built state machine: invoke builds a fresh
 * copy through create, stores the scope argument, then runs invokeSuspend. The first run hands a
 * FetchBlock2 made from block, tag and kind to zdt.d0 together with bzd.b. If that suspends, a
 * later resume reenters invokeSuspend with the result. Either way the final value is written into
 * the scope, which must be a MutableValueHolder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class FetchContinuation2(
    @JvmField val block: Function1<*, *>, @JvmField val tag: String, completion: Continuation<Any?>?, @JvmField val kind: Byte,
) : SuspendLambda(2, completion), Function2<CoroutineScope4, Continuation<Any?>?, Any?> {
    @JvmField var started = false
    @JvmField var scope: Any? = null

    /**
     * Each invocation gets its own instance carrying block, tag and kind; every kind other than 0
     * and 1 is created as kind 2.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        val result = when (kind.toInt()) {
            0 -> FetchContinuation2(block, tag, completion, 0)
            1 -> FetchContinuation2(block, tag, completion, 1)
            else -> FetchContinuation2(block, tag, completion, 2)
        }
        result.scope = value; return result
    }

    override fun invoke(p1: CoroutineScope4, p2: Continuation<Any?>?): Any? = (create(p1, p2) as FetchContinuation2).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        var value = result; var ret: Any? = null; val suspended = COROUTINE_SUSPENDED
        val state: CoroutineScope4
        if (started) {
            if (!started) { Logger2.error("call to 'resume' before 'invoke' with coroutine"); return ret }
            state = scope as CoroutineScope4
            p9s.J(value)
        } else {
            p9s.J(value)
            state = scope as CoroutineScope4
            val io = bzd.b
            val block2 = FetchBlock2(block, tag, null, kind)
            // Set before the call so that a resume after suspension takes the first branch instead
            // of starting the fetch again.
            started = true
            // Runs the fetch on the IO dispatcher and publishes its result into the state.
            val fetched = zdt.d0(io, block2, this); if (fetched == suspended) return suspended; value = fetched
        }
        (state as MutableValueHolder).setValue(value); ret = Unit; return ret
    }
}
