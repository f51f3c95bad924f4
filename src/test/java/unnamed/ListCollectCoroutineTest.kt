/*
 * Builds a lazy sequence from ListCollectCoroutine's collect over a nested ListHolder tree.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class ListCollectCoroutineTest {

    @Test
    fun yieldsLeavesWithPayloadDepthFirstInListOrder() {
        val a = LeafEntry("a")
        val b = LeafEntry("b")
        val c = LeafEntry("c")
        // LeafEntry(null) has no payload and is expected to be skipped, so the inner list yields
        // only b.
        val tree = ListHolder(listOf(a, ListHolder(listOf(b, LeafEntry(null))), c))

        val leaves = LazySequences.sequence(ListCollectCoroutine(tree)::collect).toList()

        assertEquals(listOf(a, b, c), leaves)
    }
}
