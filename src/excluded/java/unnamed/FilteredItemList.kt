/*
 * Adds a case-insensitive text filter to BaseItemList. While filterText is non-empty, the count,
 * lookup, emptiness and id search read filteredItems; otherwise they use the full items list.
 * applyFilter rebuilds filteredItems in a coroutine on scope, cancelling the previous run, then
 * calls notifyUpdate. Each delete made while filtering pushes a snapshot of every item's position
 * onto filterMaps, and restorePosition pops the newest snapshot to put a restored item back at its
 * old index. Changing the text, adding an item or clearing all discards the snapshots, and moves
 * are ignored while filtering.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

import java.util.UUID

import kotlinx.coroutines.Job

class FilteredItemList(
    val scope: CoroutineScope,
    tabGroupId: TabGroupId,
    items: ArrayList<FilterItem>,
    extras: ArrayList<FilterItem>,
) : BaseItemList(tabGroupId, items, extras) {

    /**
     * Items that match filterText, kept in the same order as items; it is read only while the
     * filter is non-empty.
     */
    val filteredItems: ArrayList<FilterItem> = arrayListOf()

    // Positions of all items, saved before each delete made while filtering
    val filterMaps: ArrayList<Map<ItemKey, Int>> = ArrayList()

    @JvmField
    var listener: FilterListener? = null

    @JvmField
    var filterText: String? = null

    /**
     * The latest filtering coroutine, kept so that the next applyFilter can cancel it before
     * launching another.
     */
    @JvmField
    var filterJob: Job? = null

    /**
     * A changed text drops stale snapshots and reapplies the filter. Whenever the text ends up
     * null or empty, even if it was already empty, the listener hears onFilterCleared and an
     * update is posted, so setting "" twice notifies twice.
     */
    override fun setFilterText(s: String?) {
        if (filterText != s) {
            filterMaps.clear()
            applyFilter(s)
        }

        if (filterText.isNullOrEmpty()) {
            listener?.onFilterCleared()
            notifyUpdate()
        }
    }

    fun setListener(p: FilterListener?) {
        listener = p
    }

    fun setSelectedPosition(position: Int) {
        super.refilter(position)
    }

    /**
     * The list is cleared at once, but it is refilled only when the coroutine runs, so until then
     * getCount returns 0 for a non-empty filter. For a null or empty text, nothing is launched.
     */
    fun applyFilter(text: String?) {
        filterText = text
        filteredItems.clear()

        if (!filterText.isNullOrEmpty()) {
            // A local copy, so the coroutine compares against the text given to this call.
            val currentFilter = filterText!!

            filterJob?.cancel(null)
            filterJob = scope.launch {
                for (item in items) {
                    val label = item.getTitle()
                    // An item matches if its title (when non-null) or its label contains the text,
                    // ignoring case. For example, the filter "ab" matches the title "Tab" or the
                    // label "ABC".
                    val contains1 = label != null && label.contains(currentFilter, ignoreCase = true)

                    if (contains1 || item.label.contains(currentFilter, ignoreCase = true)) {
                        filteredItems.add(item)
                    }
                }
                notifyUpdate()
            }
        }
    }

    /**
     * Without an active filter or any snapshot, the base handles it. Otherwise the newest snapshot
     * is popped, in reverse order of the deletes, and the item's saved index replaces
     * fallbackPosition. If the item's key is absent from that snapshot, fallbackPosition stays.
     */
    override fun restorePosition(item: FilterItem, fallbackPosition: Int, isDragRestore: Boolean) {
        val activeFilter = filterText
        val hasActiveFilter = activeFilter != null && activeFilter.isNotEmpty()

        if (!hasActiveFilter || filterMaps.isEmpty()) {
            super.restorePosition(item, fallbackPosition, isDragRestore)
            return
        }

        var targetPos = fallbackPosition
        if (filterMaps.isEmpty()) {
            AudioLogger.record()
        } else {
            val lastMap = filterMaps.last()
            filterMaps.removeAt(filterMaps.indices.last)
            // Builds an ItemKey from the item's id and tabGroupId and stores it on the item, so
            // later lookups reuse it.
            val key = item.key ?: ItemKey().also {
                it.id = item.id
                it.tabGroupId = item.tabGroupId
                item.key = it
            }
            val savedPos = lastMap[key]
            if (savedPos == null) {
                if (!AudioLogger.record()) {
                    item.toString()
                }
            } else {
                targetPos = savedPos
            }
        }

        super.restorePosition(item, targetPos, isDragRestore)
    }

    override fun getCount(): Int {
        val activeFilter = filterText
        return if (activeFilter == null || activeFilter.isEmpty()) {
            items.size
        } else {
            filteredItems.size
        }
    }

    override fun getItemAt(position: Int): FilterItem {
        val activeFilter = filterText
        return if (activeFilter == null || activeFilter.isEmpty()) {
            super.getItemAt(position)
        } else {
            filteredItems[position]
        }
    }

    override fun isEmpty(): Boolean {
        val activeFilter = filterText
        if (activeFilter == null || activeFilter.isEmpty()) {
            return items.isEmpty()
        }
        return filteredItems.isEmpty()
    }

    override fun getVisibleCount(): Int {
        val activeFilter = filterText
        if (activeFilter == null || activeFilter.isEmpty()) {
            return items.size
        }
        return filteredItems.size
    }

    override fun getFilterText(): String? {
        return filterText
    }

    /**
     * While filtering, returns the index within filteredItems, or -1 if no item has that id.
     */
    override fun findPositionById(id: UUID): Int {
        val activeFilter = filterText
        val hasActiveFilter = activeFilter != null && activeFilter.isNotEmpty()
        if (!hasActiveFilter) {
            return super.findPositionById(id)
        }
        return filteredItems.indexOfFirst { it.id == id }
    }

    /**
     * While filtering, position is ignored and the whole filter is rerun.
     */
    override fun refilter(position: Int) {
        if (!filterText.isNullOrEmpty()) {
            applyFilter(filterText)
        } else {
            super.refilter(position)
        }
    }

    /**
     * An insertion shifts later positions, so the saved snapshots no longer line up and are
     * discarded.
     */
    override fun addItem(position: Int, item: FilterItem) {
        filterMaps.clear()
        insertAt(position, item)
    }

    /**
     * While filtering, nothing is removed; only the item's visible row, if any, is refreshed.
     */
    override fun removeItem(item: FilterItem) {
        if (!filterText.isNullOrEmpty()) {
            val idx = filteredItems.indexOf(item)
            if (idx >= 0) {
                notifyItemChanged(idx)
            }
        } else {
            super.removeItem(item)
        }
    }

    override fun moveItem(fromPosition: Int, toPosition: Int) {
        if (!filterText.isNullOrEmpty()) {
            return
        }
        super.moveItem(fromPosition, toPosition)
    }

    /**
     * While filtering, the full-list positions are recorded before unlinking, then the row is
     * dropped at its filtered index. For example, with items [A,B,C] and a filter matching B and
     * C, deleting C records {A:0,B:1,C:2} and removes filtered row 1.
     */
    override fun deleteItem(item: FilterItem, permanent: Boolean) {
        if (!filterText.isNullOrEmpty()) {
            val positions = LinkedHashMap<ItemKey, Int>()
            for ((index, entry) in items.withIndex()) {
                val key = entry.key ?: ItemKey().also {
                    it.id = entry.id
                    it.tabGroupId = entry.tabGroupId
                    entry.key = it
                }
                positions[key] = index
            }
            filterMaps.add(positions)
            unlinkItem(item, permanent)
            val idx2 = filteredItems.indexOf(item)
            if (idx2 >= 0) {
                filteredItems.removeAt(idx2)
                notifyItemRemoved(idx2)
            }
        } else {
            super.deleteItem(item, permanent)
        }
    }

    /**
     * While filtering, the old item is found in the full list by id; if it is absent, this logs
     * and stops. Otherwise the new item takes the same full-list slot and its visible row depends
     * on matching. It keeps the old row if the old item was shown, is appended and refiltered if
     * only the new item matches, or the old row is reported removed. A refilter while filtering
     * rebuilds filteredItems from scratch.
     */
    override fun replaceItem(oldItem: FilterItem, newItem: FilterItem) {
        val activeFilter = filterText
        if (activeFilter == null || activeFilter.isEmpty()) {
            super.replaceItem(oldItem, newItem)
            return
        }

        val itemPos = super.findPositionById(oldItem.id)
        if (itemPos < 0) {
            AudioLogger.record()
            return
        }
        val filteredIdx = filteredItems.indexOf(oldItem)
        unlinkItem(oldItem, false)
        if (filteredIdx >= 0) {
            filteredItems.remove(oldItem)
        }
        setItemAt(itemPos, newItem)
        // Tests the new item, by title or label, against the active filter.
        val labelMatchesOld = newItem.getTitle()?.contains(activeFilter, ignoreCase = true) == true ||
                newItem.label.contains(activeFilter, ignoreCase = true)
        if (labelMatchesOld && filteredIdx >= 0) {
            filteredItems.add(filteredIdx, newItem)
            notifyItemChanged(filteredIdx)
        } else if (labelMatchesOld) {
            filteredItems.add(newItem)
            refilter(filteredItems.lastIndex)
        } else if (filteredIdx >= 0) {
            notifyItemRemoved(filteredIdx)
        }
    }

    /**
     * Also resets the filtered rows and snapshots; filterText itself is kept.
     */
    override fun clearAll() {
        super.clearAll()
        filteredItems.clear()
        filterMaps.clear()
    }
}
