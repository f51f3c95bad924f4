/*
 * Checks word-level diffs from TextDiff.diffWords. Shared words stay unchanged, a swapped word is
 * REPLACED, added text is INSERTED and dropped text is DELETED. Inputs that are too far apart give
 * null.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TextDiffTest {

    @Test
    fun diffsByWordAndGivesUpOnHugeMiddles() {
        // Spaces stay with the chunks around them: "the " and " sat " are unchanged runs, and
        // "down" is inserted after the shared trailing space.
        assertEquals(
            listOf(
                TextChunk("the ", ChangeKind.UNCHANGED),
                TextChunk("dog", ChangeKind.REPLACED),
                TextChunk(" sat ", ChangeKind.UNCHANGED),
                TextChunk("down", ChangeKind.INSERTED),
            ),
            TextDiff.diffWords("the cat sat ", "the dog sat down"),
        )
        assertEquals(
            listOf(TextChunk("a ", ChangeKind.UNCHANGED), TextChunk("b ", ChangeKind.DELETED), TextChunk("c", ChangeKind.UNCHANGED)),
            TextDiff.diffWords("a b c", "a c"),
        )
        // Each side has 600 numbered words and the two sides share none, so the middle is too
        // large to diff and null comes back instead of a chunk list.
        val old = (1..600).joinToString("") { "a$it," }
        val new = (1..600).joinToString("") { "b$it;" }
        assertNull(TextDiff.diffWords(old, new))
    }
}
