/*
 * Compares two lists by key: items keyed only in the new list are added, only in the old are
 * removed, and in both but unequal are updated.
 */
package unnamed

object ListDiffer {
    @JvmStatic
    fun diff(list1: List<ZeroPoint>, list2: List<ZeroPoint>): ListDiff {
        // When several items share a key, the last one in the list wins.
        val oldItems = list1.associateBy { it.key() }
        val newItems = list2.associateBy { it.key() }
        val updatedIds = oldItems.keys.intersect(newItems.keys)

        val added = newItems.minus(updatedIds)
        val removed = oldItems.minus(updatedIds)
        val updated =
            newItems
                .mapNotNull { (key, value) ->
                    if (key !in updatedIds) return@mapNotNull null

                    // Present because the key lies in the intersection of both key sets.
                    val old = oldItems[key]!!
                    return@mapNotNull if (value == old) {
                        null
                    } else {
                        key to value
                    }
                }
                .toMap()

        return ListDiff(
            added = added.values.toList(),
            updated = updated.values.toList(),
            removed = removed.values.toList(),
        )
    }
}
