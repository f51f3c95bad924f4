/*
 * Wraps one of two handler calls on a source as a two-argument suspending lambda that takes a
 * coroutine scope and a continuation. invoke binds a new copy to the caller's continuation and
 * starts it. On first entry, invokeSuspend calls the handler; if the handler suspends, the marker
 * is returned and a later resumption delivers the value through obj.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Kind 0 runs source.primary.handle(input), and any other kind runs
 * source.secondary.handle(input). The result is returned boxed.
 */
final class SuspendInvoker(@JvmField val source: SuggestItemProvider,
                           @JvmField val input: ImageSize,
                           completion: Continuation<Any?>?,
                           @JvmField val actionKind: Byte) :
    SuspendLambda(2, completion as Continuation<in Unit>?),
    Function2<Any?, Any?, Any?> {
    /**
     * Set before the handler call, so the next invokeSuspend on this instance treats obj as the
     * resumed result rather than calling the handler again.
     */
    @JvmField
    var resumed = false

    /**
     * Each copy starts with resumed false and keeps the source, input and kind.
     */
    override fun create(item: Any?, q: Continuation<*>?): Continuation<*> {
        // Kind 0 stays 0 and any other kind becomes 1; for example kind 5 becomes 1, which still
        // selects the secondary handler.
        return when (this.actionKind) {
            0.toByte() -> {
                SuspendInvoker(this.source, this.input, q as Continuation<Any?>?, 0)
            }
            else -> {
                SuspendInvoker(this.source, this.input, q as Continuation<Any?>?, 1)
            }
        }
    }

    override fun invoke(obj: Any?, r0: Any?): Any? {
        // Arguments of other types make these casts throw ClassCastException.
        val scope = obj as CoroutineScope
        val continuation = r0 as Continuation<Any?>
        // A fresh copy runs for every invocation, so resumed state is never shared between calls.
        return (create(scope, continuation) as SuspendInvoker).invokeSuspend(Unit)
    }

    override fun invokeSuspend(obj: Any?): Any? {
        when (this.actionKind) { //NOTE:モード切り替え
            0.toByte() -> {
                val suspendMarker = COROUTINE_SUSPENDED
                val aReturn: Any?
                if (!resumed) {
                    // On first entry a failure carried in obj is rethrown before the handler runs.
                    ResultUtils.throwOnFailure(obj)
                    resumed = true
                    // Passing this as the continuation lets the handler resume this same instance
                    // later.
                    aReturn = source.primary.handle(input, this)
                    if (aReturn === suspendMarker) {
                        return suspendMarker
                    }
                } else if (!resumed) {
                    Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                } else {
                    // On resumption, a failure in obj is rethrown. Otherwise the value is
                    // unwrapped from obj.
                    ResultUtils.throwOnFailure(obj)
                    aReturn = (obj as ResultBox).value
                }
                // Reached with the direct result when the handler did not suspend, or with the
                // unwrapped value after resumption.
                return ResultBox.box(aReturn)
            }
            else -> {
                val suspendMarker = COROUTINE_SUSPENDED
                val aReturn: Any?
                if (resumed) {
                    if (resumed) {
                        ResultUtils.throwOnFailure(obj)
                        aReturn = (obj as ResultBox).value
                    } else {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultUtils.throwOnFailure(obj)
                    resumed = true
                    // Same first-entry path as kind 0, using the secondary handler.
                    aReturn = source.secondary.handle(input, this)
                    if (aReturn === suspendMarker) {
                        return suspendMarker
                    }
                }
                return ResultBox.box(aReturn)
            }
        }
    }
}
