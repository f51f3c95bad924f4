/*
 * Runs block through connection.useConnection as a restartable suspend lambda. The first
 * invokeSuspend rethrows any failure passed in, marks the run started and starts the call, passing
 * the suspension marker back if useConnection suspends. When resumed, the started branch rethrows
 * a failed result or returns the delivered value.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class UseConnectionCoroutine(
    val connection: ConnectionOwner,
    val block: Function2<Any?, Any?, Any?>,
    completion: Continuation2?,
    val kind: Byte,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Distinguishes the first entry from a resumption.
     */
    var started: Boolean = false

    /**
     * Each invocation gets a fresh instance with started false, keeping the same connection, block
     * and kind.
     */
    override fun create(value: Any?, completion: Continuation2): Continuation2 =
        UseConnectionCoroutine(connection, block, completion, kind)

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = (this.create(p1 as CoroutineScope2, p2 as Continuation2) as UseConnectionCoroutine).invokeSuspend(
        Unit)

    override fun invokeSuspend(result: Any?): Any? {
        var currentValue: Any? = result
        val coroutineSuspendedMarker = COROUTINE_SUSPENDED
        if (!started) {
            ResultUtils.throwOnFailure(currentValue as Any?)
            started = true
            // Kind 0 opens the connection with the flag set, any other kind without it.
            currentValue = connection.useConnection(kind == 0.toByte(), block, this)
            // Returning the marker tells the caller this coroutine has suspended; the later resume
            // re-enters through the started branch.
            if (currentValue == coroutineSuspendedMarker) {
                return coroutineSuspendedMarker
            } else {
                return currentValue
            }
        } else if (started) {
            ResultUtils.throwOnFailure(currentValue as Any?)
            return currentValue
        } else {
            var errorMessage: String = "call to 'resume' before 'invoke' with coroutine"
            Logger3.error(errorMessage)
            return null
        }
    }
}
