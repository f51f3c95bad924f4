/*
 * Runs one of three coroutine bodies chosen by variant. Each body clears host.busy, reads
 * host.state and switches to the dispatcher from DispatcherHolder to run an ActionTask on that
 * panel state, passing 3, 6 or 9 as its third argument. create builds a fresh copy with the same
 * host and variant. invoke casts its arguments and starts that copy with invokeSuspend(Unit). The
 * started flag separates the first entry from the resumption after withContext suspends.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * The arity 2 passed to SuspendLambda matches the (scope, continuation) pair that invoke receives;
 * variant is carried into every copy made by create.
 */
class ActionSuspendLambda(
    private val host: ActionHost,
    completion: Continuation<*>?,
    private val variant: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Starts false and is set just before withContext, so a later resume with the task's result
     * goes to throwOnFailure and returns Unit instead of starting the task again.
     */
    private var started = false

    /**
     * Variants 0 and 1 are copied as they are; any other byte becomes 2, so an unknown variant
     * runs the last body.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        when (variant.toInt()) {
            0 -> ActionSuspendLambda(host, completion, 0)
            1 -> ActionSuspendLambda(host, completion, 1)
            else -> ActionSuspendLambda(host, completion, 2)
        }

    /**
     * Every branch starts a new instance made by create, so repeated invoke calls never share one
     * instance's started flag.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        when (variant.toInt()) {
            0 -> (create(scope as CoroutineScope?, completion as Continuation<Any?>) as ActionSuspendLambda).invokeSuspend(Unit)
            1 -> (create(scope as CoroutineScope?, completion as Continuation<Any?>) as ActionSuspendLambda).invokeSuspend(Unit)
            else -> (create(scope as CoroutineScope?, completion as Continuation<Any?>) as ActionSuspendLambda).invokeSuspend(Unit)
        }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (started) {
                    if (started) ResultUtils.throwOnFailure(result)
                    else return Logger2.report("call to 'resume' before 'invoke' with coroutine")
                } else {
                    // On first entry a failed result throws here, before host is touched.
                    ResultUtils.throwOnFailure(result)
                    // busy is cleared before the task is dispatched, so it is already false while
                    // the task runs, including when withContext suspends.
                    host.busy = false
                    val holder = host.state
                    started = true
                    // this is passed as the continuation, so when the task completes after a
                    // suspension, this object's invokeSuspend is resumed with the result and takes
                    // the started branch.
                    val outcome = Coroutines.withContext(
                        DispatcherHolder.get(),
                        ActionTask(holder.value as PanelState3, null, 3),
                        this
                    )
                    // Returning the marker tells the caller that the coroutine suspended;
                    // otherwise the task finished without suspending and Unit is returned.
                    if (outcome === coroutine_suspended) return coroutine_suspended
                }
                return Unit
            }

            1 -> {
                val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (started) {
                    if (started) ResultUtils.throwOnFailure(result)
                    else return Logger2.report("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultUtils.throwOnFailure(result)
                    host.busy = false
                    val holder = host.state
                    started = true
                    // Same flow as variant 0, with 6 as the ActionTask argument.
                    val outcome = Coroutines.withContext(
                        DispatcherHolder.get(),
                        ActionTask(holder.value as PanelState3, null, 6),
                        this
                    )
                    if (outcome === coroutine_suspended) return coroutine_suspended
                }
                return Unit
            }

            else -> {
                val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (started) {
                    if (started) ResultUtils.throwOnFailure(result)
                    else return Logger2.report("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultUtils.throwOnFailure(result)
                    host.busy = false
                    val holder = host.state
                    started = true
                    // Same flow again, with 9 as the ActionTask argument.
                    val outcome = Coroutines.withContext(
                        DispatcherHolder.get(),
                        ActionTask(holder.value as PanelState3, null, 9),
                        this
                    )
                    if (outcome === coroutine_suspended) return coroutine_suspended
                }
                return Unit
            }
        }
    }
}
