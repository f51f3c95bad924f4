/*
 * Builds the suggestion rows shown by the adapter, leaving out candidates that are already
 * displayed or hidden for the source's owner. refresh and change events both run filterItems,
 * submit the result and store it as currentItems. Change events first update the per-owner primary
 * and secondary id sets in selectionState. filterItems reads these sets to skip hidden candidates
 * and places the chosen top or custom suggestion first.
 */
package unnamed

class SuggestItemsController : BaseSuggestController() {

    /**
     * All five lateinit fields must be set before refresh or onEvent runs, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemsSource: SuggestSource
    lateinit var itemFactory: DocumentContext
    lateinit var itemBuilder: SuggestItemFactory
    lateinit var currentItems: ArrayList<Any>
    lateinit var selectionState: MultiModeDelegate

    override fun refresh() {
        // Candidates whose ids already appear among the current GridSpanModel rows are excluded.
        // If the rows show a and the source has a and b, only b is built.
        val ids = collectSuggestionIds(currentItems)
        val filter: (SuggestCandidate) -> Boolean = { candidate -> !ids.contains(candidate.id) }
        RuntimeGuard.check()
        val result = filterItems(filter)
        adapter.submit(result)
        currentItems = result
    }

    override fun onEvent(event: SuggestEvent) {
        // Only change events are handled, and any other event is ignored.
        when (event) {
            is SuggestChangeEvent -> {
                val source = event.source()
                val changes = event.removed()
                val selection = event.added()
                val dep = selectionState
                val oid = itemsSource.ownerId

                // Factory A sources always match, factory B sources match only for this owner, and
                // any other source is reported and ignored.
                val isMatch = when (source) {
                    is HttpUrlFactoryA -> true
                    is HttpUrlFactoryB -> source.ownerId() == oid
                    else -> {
                        ErrorReporter3.unexpected()
                        false
                    }
                }
                if (!isMatch) return

                @Suppress("UNCHECKED_CAST")
                val secondary = dep.secondaryIds as LinkedHashMap<String, MutableSet<Any?>>
                @Suppress("UNCHECKED_CAST")
                val primary = dep.primaryIds as LinkedHashMap<String, MutableSet<Any?>>
                // Additions are applied before removals, so an id that is both added and removed
                // ends up absent. An emptied set removes the owner's key.
                primary.getOrPut(oid) { LinkedHashSet() }.addAll(selection.primary())
                secondary.getOrPut(oid) { LinkedHashSet() }.addAll(selection.secondary())
                val primarySet = primary[oid]
                if (primarySet != null) {
                    primarySet.removeAll(changes.primary())
                    if (primarySet.isEmpty()) {
                        primary.remove(oid)
                    }
                }
                val secondarySet = secondary[oid]
                if (secondarySet != null) {
                    secondarySet.removeAll(changes.secondary())
                    if (secondarySet.isEmpty()) {
                        secondary.remove(oid)
                    }
                }

                val ids = collectSuggestionIds(currentItems)
                // Also excludes ids that the event just removed from the primary set.
                val result = filterItems { item -> !ids.contains(item.id) && !changes.primary().contains(item.id) }
                adapter.submit(result)
                currentItems = result
            }

        }
    }

    // Builds items for candidates accepted by [filter] that are not hidden for this owner.
    fun filterItems(filter: (SuggestCandidate) -> Boolean): ArrayList<Any> {
        val source = itemsSource
        // The getOrPut inside the filter stores an empty set under the owner id whenever none
        // exists.
        val selectedItems = ArrayList(
            source.items.filter { candidate ->
                @Suppress("UNCHECKED_CAST")
                filter.invoke(candidate) && !(selectionState.primaryIds as LinkedHashMap<String, MutableSet<Any?>>)
                    .getOrPut(source.ownerId) { LinkedHashSet() }
                    .contains(candidate.id)
            },
        )
        // Top and custom suggestions are kept only if the same filter accepts them.
        val topSuggest = source.topItem?.takeIf { filter.invoke(it) }
        val customSuggest = source.customItem?.takeIf { filter.invoke(it) }
        // Rows that the builder returns as null are dropped. List rows get callback kind 0 and the
        // top row gets kind 1.
        val spans = selectedItems.mapNotNullTo(ArrayList<Any>()) { candidate ->
            val callback = SuggestItemCallback(0).also { it.controller = this }
            RuntimeGuard.check()
            itemBuilder.create(
                candidate,
                itemFactory,
                listContext,
                callback,
                source.ownerId,
                source.options,
                source.style,
                source.layout,
                source.label,
            )
        }
        // With preferCustom set, a missing custom suggestion means no top row, even when a top
        // suggestion exists.
        val topCandidate = if (source.preferCustom) {
            customSuggest
        } else {
            topSuggest
        }
        val topSpan = topCandidate?.let { suggest ->
            val callback = SuggestItemCallback(1).also { it.controller = this }
            RuntimeGuard.check()
            itemBuilder.create(
                suggest,
                itemFactory,
                listContext,
                callback,
                source.ownerId,
                source.options,
                source.style,
                source.layout,
                source.label,
            )
        }
        // A built top row is inserted at index 0, ahead of the list rows.
        return topSpan?.let { spans.apply { add(0, it) } } ?: spans
    }

    companion object {
        @JvmStatic
        fun collectSuggestionIds(
            items: ArrayList<*>,
        ): Set<Any?> = items.filterIsInstance<GridSpanModel>()
            .map { it.model.id }
            .toSet()
    }
}
