/*
 * Coroutine that loads local suggestions for a query and hands one SuggestsContainer result to the
 * listener through the provider. State 0 starts the work; states 1 to 4 mark where it suspended. A
 * null query delivers an empty builder, a search with no records delivers the builder, and
 * otherwise each record is wrapped and the finished container is delivered. The builder field
 * keeps the builder alive only across the search suspension.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import com.yandex.suggest.SuggestsContainer
import com.yandex.suggest.composite.SuggestsSourceListener
import kotlin.Unit

class SuggestsFetchLambda(
    @JvmField val query: String?,
    @JvmField val provider: LocalSuggestsSource,
    @JvmField val listener: SuggestsSourceListener,
    completion: Continuation<Any?>?,
) : SuspendLambdaWithArity(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    @JvmField
    var builder: SuggestsContainer.Builder? = null

    /**
     * Resume point: 1 after delivering for a null query, 2 after starting the search, 3 after
     * delivering an empty result, 4 after delivering records; any other value fails.
     */
    @JvmField
    var state: Byte = 0

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return SuggestsFetchLambda(query, provider, listener, completion)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        return (create(scope, continuation) as SuggestsFetchLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSingletons = CoroutineSingletons2.COROUTINE_SUSPENDED
        var variable: Any? = result
        val builder: SuggestsContainer.Builder?

        when (state.toInt()) {
            0 -> {
                ResultUtils.throwOnFailure(variable)
                builder = SuggestsContainer.Builder(LocalSuggestsSource.SOURCE_TYPE)
                val query = query

                if (query == null) {
                    this.builder = null
                    state = 1

                    if (provider.deliver(listener, builder, this) === coroutineSingletons) {
                        return coroutineSingletons
                    }
                    return Unit
                }

                // The query is trimmed before searching, so surrounding whitespace does not change
                // the results.
                val normalizedText = query.trim().toString()
                val repository = provider.repository
                this.builder = builder
                state = 2
                variable = repository.search(normalizedText, this)

                if (variable === coroutineSingletons) {
                    return coroutineSingletons
                }
            }

            1 -> {
                ResultUtils.throwOnFailure(variable)
                return Unit
            }

            2 -> {
                // On resumption after the search the builder comes from the field, because the
                // local from state 0 is gone.
                builder = this.builder
                ResultUtils.throwOnFailure(variable)
            }

            3 -> {
                ResultUtils.throwOnFailure(variable)
                return Unit
            }

            4 -> {
                ResultUtils.throwOnFailure(variable)
                return Unit
            }

            else -> {
                Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // The search result, either returned directly or passed back on resumption, is expected to
        // be a list of SuggestRecord.
        val records = variable as List<*>

        if (records.isEmpty()) {
            this.builder = null
            state = 3

            if (provider.deliver(listener, builder, this) === coroutineSingletons) {
                return coroutineSingletons
            }
            return Unit
        }

        val compoundBuilder = builder!!.c()
        for (item in records) {
            val record = item as SuggestRecord
            // Each record is wrapped with the source type and the constant 1.0, in list order.
            compoundBuilder.a(RecordSuggest(record, LocalSuggestsSource.SOURCE_TYPE, 1.0))
        }

        val container = compoundBuilder.c()
        this.builder = null
        state = 4

        if (provider.deliver(listener, container, this) === coroutineSingletons) {
            return coroutineSingletons
        }
        return Unit
    }
}
