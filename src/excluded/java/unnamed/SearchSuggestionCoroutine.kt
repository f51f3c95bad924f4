/*
 * Runs one of two suspend tasks for a shared owner, picked by variant. Variant 0 runs an
 * account-store task on the background dispatcher; variant 1 launches a suggestion task built from
 * the current dialog item's title and the current search text. invoke builds a fresh instance with
 * the same variant and starts it through invokeSuspend. started records whether the body has
 * already handed off, so a later resume only rethrows any failure and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import android.content.Context

import java.util.ArrayList
import java.util.LinkedList

class SearchSuggestionCoroutine(
    @JvmField val owner: SyncSession2,
    completion: Continuation<Any?>?,
    @JvmField val variant: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set just before the body hands off; when true on resumption, the body only checks the
     * resumed result.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Keeps the variant: 0 maps to 0 and every other value to 1, so an unknown variant runs as 1.
     */
    override fun create(o: Any?, obj2: Continuation<Any?>): Continuation<Any?> {
        val variant = this.variant
        val owner = this.owner
        return when (variant) {
            0.toByte() -> SearchSuggestionCoroutine(owner, obj2, 0.toByte())
            else -> SearchSuggestionCoroutine(owner, obj2, 1.toByte())
        }
    }

    override fun invoke(o: Any?, obj2: Any?): Any? {
        val variant = this.variant
        val scope = o as TaskScope
        val completion = obj2 as Continuation<Any?>
        return when (variant) {
            0.toByte() -> (create(scope, completion) as SearchSuggestionCoroutine).invokeSuspend(Unit)
            else -> (create(scope, completion) as SearchSuggestionCoroutine).invokeSuspend(Unit)
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED when the child call suspended, otherwise Unit.
     */
    override fun invokeSuspend(obj: Any?): Any? {
        val variant = this.variant
        val owner = this.owner
        var outcome: Any? = null
        when (variant) {
            0.toByte() -> {
                val coroutineSuspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultUtils.throwOnFailure(obj)
                } else {
                    ResultUtils.throwOnFailure(obj)
                    val accounts = owner.accounts as AccountStore
                    // Set before the call so that, if withContext suspends, the resume takes the
                    // started branch.
                    this.started = true
                    val value = Coroutines.withContext(
                        DispatcherProvider.background,
                        AccountStoreTask(accounts, null, 4.toByte()),
                        this
                    )
                    if ((if (value !== coroutineSuspended) Unit else value) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                outcome = Unit
                return outcome
            }
            else -> {
                val tabListHolder = owner.tabs as TabListHolder
                val coroutineSuspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val started = this.started
                if (!started) {
                    ResultUtils.throwOnFailure(obj)
                    val searchText = ((owner.query as QueryHolder).state as QueryState).text as String?
                    if (searchText == null || (tabListHolder.pending as LinkedList<*>).size > 3) {
                        return Unit
                    }
                    val items: ArrayList<*> = tabListHolder.snapshot()
                    val size = items.size
                    var index = 0
                    var candidate: Any?
                    // Find the first current item.
                    do {
                        if (index >= size) {
                            candidate = null
                            break
                        }
                        candidate = items[index]
                        index++
                    } while (!(candidate as DialogItem).isCurrent())
                    // An empty snapshot, or one with no current item, leaves null here and the
                    // coroutine returns Unit.
                    val item = candidate as DialogItem? ?: return Unit
                    val source = item.source
                    val title: String
                    // Items whose source kind is "div" or "div2" use a string resource instead of
                    // their own text; an empty title launches nothing.
                    if (source.kind != "div" && source.kind != "div2") {
                        title = source.text
                    } else {
                        title = (owner.context as Context).resources.getString(2132083010)
                    }
                    if (title.length > 0) {
                        val bridge = owner.bridge as CoroutineBridge2
                        this.started = true
                        // Launches in the bridge host's scope with this coroutine as continuation;
                        // any returned value other than the suspension marker counts as finished.
                        var value: Any? = CoroutineRunner.launch(
                            bridge.host.scope,
                            false,
                            true,
                            SuggestionTask(title, searchText, null, 3.toByte()),
                            this
                        )
                        val suspendedMarker = CoroutineMarkers.COROUTINE_SUSPENDED
                        if (value !== suspendedMarker) {
                            value = Unit
                        }
                        if ((if (value !== suspendedMarker) Unit else value) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                } else {
                    if (!started) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultUtils.throwOnFailure(obj)
                }
                outcome = Unit
                return outcome
            }
        }
    }
}
