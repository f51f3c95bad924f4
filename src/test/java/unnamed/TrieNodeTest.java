package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The prefix trie: keys of the node's length are leaves, longer keys go under their prefix, shorter ones are dropped. */
public class TrieNodeTest {
    @Test
    public void keysAreFiledByLengthUnderTheirPrefix() {
        TrieNode root = new TrieNode(2);
        root.VarStamp("Go");
        assertTrue(root.Cached.containsKey("Go"));
        assertNull(root.Cached.get("Go"));
        assertTrue(root.appendOperandsAsArguments.containsKey("go"));

        root.VarStamp("Abcd");
        root.VarStamp("Abxyz");
        root.VarStamp("x");
        TrieNode child = (TrieNode) root.Cached.get("Ab");
        assertEquals(4, child.getBestAvailableSourceOrSharedCache);
        assertSame(child, root.appendOperandsAsArguments.get("ab"));
        assertTrue(child.Cached.containsKey("Abcd"));
        assertTrue(child.appendOperandsAsArguments.containsKey("abcd"));
        // The five-letter key sits one level further down, under its four-letter prefix.
        TrieNode grandChild = (TrieNode) child.Cached.get("Abxy");
        assertEquals(5, grandChild.getBestAvailableSourceOrSharedCache);
        assertTrue(grandChild.Cached.containsKey("Abxyz"));
        assertFalse(root.Cached.containsKey("x"));
        assertEquals(2, root.Cached.size());
    }
}
