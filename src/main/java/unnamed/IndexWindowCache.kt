/*
 * Keeps a paged window over a keyed list stable when the layout, keys or filter change. With
 * layout, keys and filter all unchanged, seekPosition records the start index and page. When only
 * the filter changed, it returns the position rebuilt from them. When the layout or keys changed,
 * it re-finds the old start key and returns a position with the page clamped to the new range.
 * anchor, keys and filter are lateinit and must be set before the first call.
 */
package unnamed

class IndexWindowCache {
    lateinit var anchor: PageLayout
    var startIndex: Int = 0
    var cursorPage: Int = 0
    lateinit var keys: List<Long>
    lateinit var filter: FilterState

    fun seekPosition(newAnchor: PageLayout, position: Int, valid: Boolean, newKeys: List<Long>, newFilter: FilterState): Int? {
        if (!valid) {
            return null
        }

        val pageSize = newAnchor.pageSize
        if (pageSize == 0) {
            return null
        }
        val equals = filter == newFilter

        filter = newFilter

        if (anchor == newAnchor && keys == newKeys) {
            var intValue: Int
            if (equals) {
                startIndex = newAnchor.indexAt(position)
                val offset = position - newAnchor.offset
                // floor division, also for negative offsets
                intValue = offset / pageSize
                // Kotlin's / truncates toward zero, and this corrects the result to floor. For
                // example, offset -5 with pageSize 4 gives -1, which becomes -2.
                if ((offset xor pageSize) < 0 && pageSize * intValue != offset) {
                    intValue -= 1
                }
                cursorPage = intValue

                return null
            } else {
                val base = newAnchor.positionOf(startIndex)
                val anchor2 = cursorPage
                return base + (anchor2 * pageSize)
            }

        } else {

            val oldKeys = keys

            val indexOf = newKeys.indexOf(oldKeys.getOrNull(startIndex))
            var integer: Int?
            if (indexOf >= 0) {
                integer = indexOf
            } else {
                integer = null
            }
            // If the old start key is gone, the old index is clamped into 0 to pageSize-1 instead.
            val intValue: Int = integer ?: startIndex.coerceIn(0, pageSize - 1)
            startIndex = intValue

            anchor = newAnchor
            keys = newKeys

            val base = newAnchor.positionOf(intValue)
            val minPage = -base / pageSize
            val maxPage = (newAnchor.itemCount() - 1 - base) / pageSize
            cursorPage = cursorPage.coerceIn(minPage, maxPage)
            return cursorPage * pageSize + base
        }
    }
}
