package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body that RepeatingTask.start launches (a suspend block of the scope): it runs
 * the task's loop with the given callbacks. The continuation and the kind that the launch passes
 * select nothing else here.
 */
class RunLoopTask(
    val task: RepeatingTask,
    val getValue: suspend () -> Any?,
    val onSuccess: (Any?) -> Boolean,
    val onRetry: suspend (AttemptResult) -> Unit,
    val onRetryFinished: suspend (AttemptResult) -> Unit,
    val onExceeded: suspend (AttemptResult) -> Unit,
    completion: Continuation<*>?,
    kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { task.runLoop(getValue, onSuccess, onRetry, onRetryFinished, onExceeded) }
            .startCoroutineUninterceptedOrReturn(continuation)
}
