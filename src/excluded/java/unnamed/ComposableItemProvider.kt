/*
 * Adapts an ItemSource to ItemProvider: the count comes from its intervals, keys and indices from
 * keyIndex, and each item renders through SearchUrlUtils.composeHolder with the list's pinned
 * items.
 */
package unnamed

import androidx.compose.runtime.Composable

class ComposableItemProvider : ItemProvider {

    lateinit var listState: ListLayoutState

    lateinit var itemSource: ItemSource

    lateinit var keyIndex: KeyIndex

    override fun getItemCount(): Int = itemSource.intervals.itemCount

    override fun getIndex(item: Any): Int = keyIndex.indexOf(item)

    /**
     * When keyIndex has no key for the index, the item from itemSource serves as the key.
     */
    override fun getKey(index: Int): Any = keyIndex.keyOf(index) ?: itemSource.itemAt(index)

    @Composable
    override fun RenderItem(index: Int, key: Any) {
        val pinnedItems = listState.pinnedItems
        Logger8.a()
        SearchUrlUtils.composeHolder(key, index, pinnedItems) {
            itemSource.ItemContent(index)
        }
    }

    /**
     * Equality ignores listState and keyIndex and matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComposableItemProvider) return false
        return itemSource == other.itemSource
    }

    override fun hashCode(): Int = itemSource.hashCode()
}
