/*
 * Diffs two lists of a small keyed data class and checks which items end up in added, updated and
 * removed.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ListDiffer: the items added, updated and removed between two lists, matched by key. */
@RunWith(RobolectricTestRunner::class)
class ListDifferTest {

    private data class Item(val id: String, val text: String) : ZeroPoint {
        /**
         * Only id is the key, so b1 and b2 count as the same item even though their text differs.
         */
        override fun key(): Any = id
    }

    @Test
    fun listDifferSplitsAddedUpdatedAndRemovedByKey() {
        val a = Item("a", "1")
        val b1 = Item("b", "1")
        val b2 = Item("b", "2")
        val c = Item("c", "1")
        val d = Item("d", "1")

        // a is only old, c is only new, and b changes text and is reported as the new b2. d is
        // equal in both lists and appears in none of the three.
        val diff = ListDiffer.diff(listOf(a, b1, d), listOf(b2, c, d))

        assertEquals(listOf(c), diff.added)
        assertEquals(listOf(b2), diff.updated)
        assertEquals(listOf(a), diff.removed)
    }
}
