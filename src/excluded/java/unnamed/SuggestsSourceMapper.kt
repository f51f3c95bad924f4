/*
 * Rewrites a suggest result when it holds a suggest whose h is ECOM_ZERO. It finds the first group
 * with an element whose c passes PredicateHelper.matches, and if that group's b is null or empty,
 * it rebuilds the container with source assigned to that group. Every other case returns the input
 * unchanged. Each path inside the ECOM_ZERO branch returns, so only the first such suggest is ever
 * looked at.
 */
package unnamed

import com.yandex.suggest.SuggestsContainer
import com.yandex.suggest.composite.ResultMapperSuggestsSource
import com.yandex.suggest.composite.SuggestsSourceResult
import com.yandex.suggest.model.BaseSuggest
import com.yandex.suggest.model.EnrichmentContext
import com.yandex.suggest.model.FullSuggest

class SuggestsSourceMapper (source: String): ResultMapperSuggestsSource.Mapper {
    val source: String
    init {
       this.source = source
    }

    override fun a(result: SuggestsSourceResult): SuggestsSourceResult {
        val container = result.a
        val allSuggests = container.a
        for (suggest in allSuggests) {
            if (suggest.h == "ECOM_ZERO") {
                // first group that holds a matching suggest
                var indexOfSuggests: Int? = null
                for (index in 0 until container.b.size) {
                    val elements: List<BaseSuggest> = container.d(index)
                    if (elements.any { PredicateHelper.matches(it.c) }) {
                        indexOfSuggests = index
                        break
                    }
                }
                // No matching group, or a matching group whose b already holds items, leaves the
                // result as it was.
                if (indexOfSuggests == null) {
                    return result
                }
                val zeroSuggestGroup = container.c(indexOfSuggests)
                val isEmpty: Boolean = zeroSuggestGroup.b == null || zeroSuggestGroup.b.isEmpty()
                if (!isEmpty) {
                    return result
                }
                val builder: SuggestsContainer.Builder =
                    SuggestsContainer.Builder(container.c)
                // Copies every group in order. Only the group at indexOfSuggests has b set to
                // source and c set to false before its elements are added.
                var index: Int = 0
                val size: Int = container.b.size
                while (index < size) {
                    val groupBuilder = builder.d(container.c(index))
                    if (index == indexOfSuggests) {
                        groupBuilder.b = source
                        groupBuilder.c = false
                    }
                    groupBuilder.b(
                        container.d(
                            index
                        )
                    )
                    groupBuilder.c()
                    index++
                }
                // d and e are copied only when non-null, so otherwise the builder keeps its own
                // values; f is always copied.
                val enrichmentContext: EnrichmentContext? = container.d
                if (enrichmentContext != null) {
                    builder.c = enrichmentContext
                }
                val fullSuggest: FullSuggest? = container.e
                if (fullSuggest != null) {
                    builder.d = fullSuggest
                }
                builder.g = container.f
                val newContainer: SuggestsContainer = builder.b()
                return SuggestsSourceResult(
                    newContainer,
                    result.b
                )
            }
        }
        return result
    }
}
