/*
 * Runs one of two suspend steps, chosen by mode, under the SuspendLambda resume protocol. Mode 0
 * fetches the app set id through the owner's fetcher, using the owner's timeout. Mode 1 runs
 * switching lambda kind 18 in the owner's context and turns the returned pair into either an empty
 * marker or a holder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlin.Unit

class ResultFetchCoroutine(
    val owner: Owner,
    completion: Continuation<*>?,
    val mode: Byte) : SuspendLambda(2, completion),
   Function2<CoroutineScope, Continuation<Unit>, Any?> {

    // Set once the first step has run, so a resumed call only unwraps the result.
    var started: Boolean = false

    /**
     * Both create and invoke copy owner and mode into a fresh instance, with started false. Any
     * mode other than 0 becomes 1.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (mode) {
            0.toByte() -> ResultFetchCoroutine(owner, completion, 0.toByte())
            else -> ResultFetchCoroutine(owner, completion, 1.toByte())
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return when (mode) {
            0.toByte() -> ResultFetchCoroutine(owner, completion, 0.toByte()).invokeSuspend(Unit)
            else -> ResultFetchCoroutine(owner, completion, 1.toByte()).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // A failed result is rethrown before either mode reads it.
        ResultUtils.throwOnFailure(result)
        return when (mode) {
            0.toByte() -> {
                if (started) {
                    return result
                }
                started = true
                // Passing this as the continuation returns the fetcher's suspension marker as is;
                // the fetched value later arrives here as result.
                owner.appSetIdFetcher.fetchAppSetId(Owner.FETCH_TIMEOUT, this)
            }
            else -> {
                val fetched: Any?
                if (started) {
                    fetched = result
                } else {
                    started = true
                    fetched = Coroutines.withContext(owner.context, SwitchingSuspendLambda(owner, null, 18.toByte()), this)
                    if (fetched === SuspendState.COROUTINE_SUSPENDED) {
                        return fetched
                    }
                }
                val gom = fetched as FetchResult
                // If both parts are null, the result is the shared EmptyFetchResult. If either
                // part is set, the pair is wrapped in a FailureHolder.
                if (gom.first == null && gom.second == null) {
                    return EmptyFetchResult.INSTANCE
                }
                return FailureHolder().apply {
                    this.result = gom
                    CallLogger.logCall()
                }
            }
        }
    }
}
