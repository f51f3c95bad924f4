/*
 * Builds paths from a root id by appending segment pairs and keys, and checks their string forms,
 * last segment, parent and descendant checks. The second test checks how getParent finds the key
 * to cut back to.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class NavigationPathTest {
    @Test
    fun appendsSegmentsAndWalksBackToTheParent() {
        val root = NavigationPath(7L, emptyList())
        // A root with no segments renders as "/", has no last segment name and is its own parent.
        assertEquals("/", root.toString())
        assertNull(root.lastSegmentName())
        assertSame(root, root.getParent())

        val child = root.appendSegment("tabs", "first", "tabs").appendKey("x")
            .appendSegment("list", "item", "list").appendKey("y")
        // The root id 7 becomes the first key as a string. Each appendSegment also adds a key
        // ("tabs", "list"), and each appendKey adds its own.
        assertEquals(listOf("7", "tabs", "x", "list", "y"), child.keys)
        assertEquals("/first/item", child.displayString)
        // pathString writes each segment as name/value followed by ";". displayString keeps only
        // the values, each after "/".
        assertEquals("tabs/first;list/item;", child.pathString)
        assertEquals("item", child.lastSegmentName())
        // The earlier segments come in pathString form, then "/" and the last segment's name.
        assertEquals("tabs/first;/list", child.lastSegmentPath())

        // The parent drops the last segment and the key after "list", but keeps the "list" key
        // itself.
        val parent = child.getParent()
        assertEquals(listOf("tabs" to "first"), parent.segments)
        assertEquals(listOf("7", "tabs", "x", "list"), parent.keys)
        // As the code has it, the shorter path passes isDescendantOf against the longer one, and
        // not the other way round.
        assertTrue(parent.isDescendantOf(child))
        assertFalse(child.isDescendantOf(parent))
        // A path with "other" as its first argument fails, even with the same segments and keys.
        assertFalse(parent.isDescendantOf(NavigationPath("other", 7L, child.segments, child.keys, false)))
    }

    @Test
    fun parentFindsTheKeyByItsHashSuffixOrTheIdPrefix() {
        // The key "div#a" ends in "#a", matching segment "a", so the parent keeps the keys up to
        // and including it.
        val byHash = NavigationPath(1L, listOf("a" to "A"), listOf("1", "div#a", "z"))
        assertEquals(listOf("1", "div#a"), byHash.getParent().keys)

        // The key "1:a" is the root id 1, a colon and the segment name, so the parent cuts back to
        // it.
        val byId = NavigationPath(1L, listOf("a" to "A"), listOf("1:a", "z"))
        assertEquals(listOf("1:a"), byId.getParent().keys)

        // No key refers to segment "a", so getParent returns the same path.
        val none = NavigationPath(1L, listOf("a" to "A"), listOf("1", "z"))
        assertSame(none, none.getParent())
    }
}
