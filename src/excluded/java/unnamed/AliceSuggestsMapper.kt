/*
 * Moves the first Alice suggest to the start of its own group, tagged with the current query, but
 * only when the filter matches the input and state and some earlier item fails SuggestHelper.c. It
 * finds the group holding that item, then rebuilds the container, copying every other group as is
 * and splitting that one. The lateinit filter, state and query must be set before b is called; on
 * every early exit the input result comes back unchanged.
 */
package unnamed

import com.yandex.suggest.SuggestsContainer
import com.yandex.suggest.alice.AliceSuggest
import com.yandex.suggest.composite.ResultMapperSuggestsSource
import com.yandex.suggest.composite.SuggestsSourceResult
import com.yandex.suggest.model.SuggestHelper
import com.yandex.suggest.mvp.SuggestState

class AliceSuggestsMapper : ResultMapperSuggestsSource.QueryAwareMapper {

    lateinit var filter: AliceSuggestCondition
    lateinit var state: SuggestState
    lateinit var query: String

    override fun b(inputText: String, result: SuggestsSourceResult): SuggestsSourceResult {
        val shouldFilter = filter.matches(inputText, state)
        if (!shouldFilter) return result

        val container: SuggestsContainer = result.a
        val group = container.b
        val items = container.a
        var aliceStart: Int = -1

        for (i in items.indices) {
            if (AliceSuggest.a(items[i])) {
                aliceStart = i
                break
            }
        }

        // With no Alice item, or with the Alice item first, nothing moves.
        if (aliceStart < 0) return result

        val nonAliceItems = items.subList(0, aliceStart)
        if (nonAliceItems.isEmpty()) return result

        var hasOtherSuggests = false
        for (suggest in nonAliceItems) {
            if (!SuggestHelper.c(suggest)) {
                hasOtherSuggests = true
                break
            }
        }

        if (!hasOtherSuggests) return result

        var aliceGroupIndex = -1
        for (i in group.indices.reversed()) {
            // The .a of each group is treated as its start index, so the last group starting at or
            // before aliceStart is the one that holds it.
            if (group[i].a <= aliceStart) {
                aliceGroupIndex = i
                break
            }
        }

        if (aliceGroupIndex < 0) return result

        val alicePoiGroup = container.c(aliceGroupIndex)

        // If the group already starts at the Alice item with this query and c false, the split is
        // in place already.
        if (alicePoiGroup.a == aliceStart && alicePoiGroup.b == query && !alicePoiGroup.c) {
            return result
        }

        val builder = SuggestsContainer.Builder(container, false)

        for (i in group.indices) {
            val g = container.c(i)
            val poiList = container.d(i)

            if (i != aliceGroupIndex) {
                val groupBuilder = builder.d(g)
                groupBuilder.b(poiList)
                groupBuilder.c()
            } else {
                // For example, a group starting at 3 with aliceStart 5 keeps its first 2 items,
                // and the rest go to the new group.
                val aliceCount = aliceStart - g.a
                if (aliceCount > 0) {
                    val headBuilder = builder.d(g)
                    headBuilder.b(poiList.subList(0, aliceCount))
                    headBuilder.c()
                }

                val alicePoiGroupBuilder = builder.d(g)
                alicePoiGroupBuilder.b = query
                alicePoiGroupBuilder.c = false
                alicePoiGroupBuilder.b(poiList.subList(aliceCount, poiList.size))
                alicePoiGroupBuilder.c()
            }
        }

        return SuggestsSourceResult(builder.b(), result.b)
    }
}
