package unnamed
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import kotlinx.coroutines.cancel
/**
 * Suspend block that runs [block] on [receiver] once and then cancels [scope]
 * with a cause chosen by [start].
 *
 * @param block The block function.
 * @param receiver The *this* reference.
 * @param scope The scope cancelled when the block finishes.
 * @param completion The completion continuation.
 * @param start Selects the cancellation cause.
 */
class ScopedBlock(
    val block: Function2<Any?, Any?, Any?>,
    val receiver: Any?,
    val scope: CoroutineScope,
    completion: Continuation<Any?>,
    val start: Byte,
) : SuspendLambdaWithArity(2, completion),
    Function2<Any?, Any?, Any?> {

    /**
     * Set on the first run, so a later resume skips calling the block again.
     */
    var started = false

    override fun create(
        value: Any?,
        completion: Continuation<Any?>,
    ): Continuation<Any?> {
        return ScopedBlock(
            block = this.block,
            receiver = this.receiver,
            scope = this.scope,
            completion = completion,
            start = this.start,
        )
    }

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // Each call works on a fresh copy, so the started flag is never shared.
        return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ScopedBlock).invokeSuspend(
            Unit
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineState = SuspendMarker.COROUTINE_SUSPENDED

        if (started) {
            if (!started) {
                Logger3.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // A resume after suspension rethrows any failure and then falls through to the
            // cancellation.
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            started = true
            // If the block suspends, the cancellation waits until the resume.
            if (block.invoke(receiver, this) === coroutineState) return coroutineState
        }

        // A start of 0 or 1 picks a specific cause, and any other value uses the fallback.
        val task = when (start.toInt()) {
            0 -> PrimaryScopeCancellation()
            1 -> SecondaryScopeCancellation()
            else -> FallbackScopeCancellation()
        }

        scope.cancel(task)
        return Unit
    }
}
