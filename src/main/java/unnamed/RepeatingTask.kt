/*
 * Polls a suspending value source on a coroutine, retrying until the value passes a check or
 * maxRetries attempts are used up. The lateinit scope must be assigned before start is called, or
 * the launch fails. Calling start again cancels the running job first, so only the latest loop
 * stays active.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

public class RepeatingTask {
    public lateinit var scope: CoroutineScope

    public var maxRetries: Int = 0

    public var delayMillis: Long = 0L

    public var job: Job? = null

    public fun start(
        getValue: suspend () -> Any?,
        onSuccess: (Any?) -> Boolean,
        onRetry: suspend (AttemptResult) -> Unit,
        onRetryFinished: suspend (AttemptResult) -> Unit,
        onExceeded: suspend (AttemptResult) -> Unit
    ) {
        val job = this.job
        if (job != null) {
            job.cancel(null)
        }

        this.job = Coroutines.launch(
            scope, null, null,
            RunLoopTask(this, getValue, onSuccess, onRetry, onRetryFinished, onExceeded, null, 3), 3
        )
    }

    // Запрашивает значение, пока оно не пройдёт проверку или не закончатся попытки; между попытками делает паузу.
    public suspend fun runLoop(
        getValue: suspend () -> Any?,
        onSuccess: (Any?) -> Boolean,
        onRetry: suspend (AttemptResult) -> Unit,
        onRetryFinished: suspend (AttemptResult) -> Unit,
        onExceeded: suspend (AttemptResult) -> Unit
    ) {
        var numberOfRequests = 0
        var currentValue: Any? = null

        // With maxRetries 0 the loop body never runs, so no callback fires.
        while (numberOfRequests < maxRetries) {
            val value = getValue()

            if (onSuccess(value)) {
                // On a passing value the onRetry callback is called, and the loop returns without
                // a delay.
                onRetry(createResult(numberOfRequests, value))
                return
            }
            onRetryFinished(createResult(numberOfRequests, value))
            currentValue = value
            numberOfRequests++
            delay(delayMillis)
        }
        // With maxRetries 3 and three failures, attempts 0, 1 and 2 run, then onExceeded gets
        // attempt 3 with the last value, unless that value was null.
        if (currentValue != null) {
            onExceeded(createResult(numberOfRequests, currentValue))
        }
    }

    public companion object {
        @JvmStatic
        public fun createResult(numberOfRequests: Int, currentValue: Any?): AttemptResult {
            val result = AttemptResult()
            result.value = currentValue
            result.attempt = numberOfRequests
            result.isFirst = numberOfRequests == 0
            ObjectHooks.onCreated()
            return result
        }
    }
}
