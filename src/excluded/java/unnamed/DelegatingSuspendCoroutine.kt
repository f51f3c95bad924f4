/*
 * A one-argument suspend lambda that, on its first run, reports through
 * TabsAnalyticsInteractor.report with the captured interactor, tab group and index, passing itself
 * as the continuation. The started flag separates that first run from the resume after a
 * suspension. On resume it rethrows a failed result and otherwise finishes with Unit.
 */
package unnamed
import kotlin.coroutines.Continuation

class DelegatingSuspendCoroutine(
    @JvmField val index: Int,
    completion: Continuation<Any?>,
    @JvmField val interactor: TabsAnalyticsInteractor,
    @JvmField val tabGroup: TabGroupId
) : SuspendLambdaWithArity(1, completion), Function1<Any?, Any?> {
    @JvmField
    var started: Boolean = false

    /**
     * invoke builds a fresh copy from the captured values through this method, so each call starts
     * with started false instead of reusing a run that has already begun.
     */
    override fun create(completion: Continuation<Any?>): Continuation<Any?> {
        val tabGroup = this.tabGroup
        return DelegatingSuspendCoroutine(index, completion, interactor, tabGroup)
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation<Any?>) as DelegatingSuspendCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val resumed = started
        if (resumed) {
            if (!resumed) {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwIfFailure(result)
        } else {
            Results.throwIfFailure(result)
            started = true
            // started is set before the call, so if report returns COROUTINE_SUSPENDED, the later
            // resume takes the other branch.
            if (TabsAnalyticsInteractor.report(interactor, tabGroup, index, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
