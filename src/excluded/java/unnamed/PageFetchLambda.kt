/*
 * Hand-written coroutine step machine built on SuspendLambda. The first call to invokeSuspend
 * loads the book from store.provider, sets called0, and runs a nested lambda chosen by variant on
 * the book's context through runInContext. If that suspends, the continuation later re-enters
 * invokeSuspend with the nested result, and called0 routes it to the finishing branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlin.jvm.functions.Function2

// Suspend lambda that runs the work picked by [variant] on the store's context;
// variant 3 turns the resulting count into a [PageResult].
class PageFetchLambda(
    val store: BitmapLoader,
    val pageId: Long,
    continuation: Continuation<Any?>,
    val variant: Byte
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * This is set before the nested call starts. A resume therefore skips loading the book again
     * and treats result as the nested lambda's value.
     */
    var called0: Boolean = false

    /**
     * Each created instance starts with called0 false. value is ignored because the captured
     * fields carry all inputs.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        PageFetchLambda(store, pageId, completion, variant)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as PageFetchLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val COROUTINE_SUSPENDED = JobTreeManager.COROUTINE_SUSPENDED

        if (variant.toInt() == 3) {
            when {
                !called0 -> {
                    ResultUtils.throwOnFailure(result)
                    val vm = store.provider.loadBook()
                    called0 = true
                    val result2 = ContinuationChecks.runInContext(vm.context, true, false, DelayLambda(pageId, null, 2.toByte()), this)
                    // On suspension the count arrives later as result in the branch below, which
                    // builds the same PageResult.
                    if (result2 === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    // The nested result must be a Number. For example, 3L becomes count 3, paired
                    // with the page's name looked up afterwards.
                    val mult = (result2 as Number).toInt()
                    val pageList = store.pages
                    val page = pageList.nameFor(pageId)
                    return PageResult(page, mult)
                }
                else -> {
                    ResultUtils.throwOnFailure(result)
                    val mult = (result as Number).toInt()
                    val page = store.pages.nameFor(pageId)
                    return PageResult(page, mult)
                }
            }
        }

        when {
            !called0 -> {
                ResultUtils.throwOnFailure(result)
                val vm = store.provider.loadBook()
                called0 = true
                // Variant 0 syncs the book with BookSyncLambda, and 1 runs DelayLambda variant 0.
                // Variant 2, or any other value, runs DelayLambda variant 1.
                val finalResult = when (variant.toInt()) {
                    0 -> {
                        ContinuationChecks.runInContext(vm.context, true, false, BookSyncLambda(pageId, vm, null, 2.toByte()), this)
                    }
                    1 -> {
                        ContinuationChecks.runInContext(vm.context, true, false, DelayLambda(pageId, null, 0.toByte()), this)
                    }
                    else -> {
                        ContinuationChecks.runInContext(vm.context, true, false, DelayLambda(pageId, null, 1.toByte()), this)
                    }
                }
                if (finalResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return finalResult
            }
            else -> {
                ResultUtils.throwOnFailure(result)
            }
        }
        // For these variants the awaited value is returned as is, not wrapped in a PageResult.
        return result
    }
}
