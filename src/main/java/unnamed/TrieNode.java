/*
 * Builds a trie of strings grouped by prefix length, where each node keeps two maps: one keyed by
 * the exact prefix and one keyed by its English lower-case form. VarStamp walks down by taking the
 * prefix that matches the node's length, creating a child when none exists, and stores a string as
 * a null-valued leaf once its length equals the node's length. Strings shorter than the node's
 * length are ignored.
 */
package unnamed;

import java.util.HashMap;
import java.util.Locale;

public final class TrieNode {
    public final HashMap Cached = new HashMap<>();
    public final HashMap appendOperandsAsArguments = new HashMap<>();
    public final int getBestAvailableSourceOrSharedCache;

    public TrieNode(int symbolCount) {
        this.getBestAvailableSourceOrSharedCache = symbolCount;
    }

    public final void VarStamp(String str) {
        Locale locale = Locale.ENGLISH;
        int length = str.length();
        int i = this.getBestAvailableSourceOrSharedCache;
        HashMap hashMap = this.Cached;
        HashMap hashMap2 = this.appendOperandsAsArguments;
        // For example, on a node of length 2, "Abcd" creates or reuses the child under "Ab" (and
        // under "ab"). A new child gets length 4, so the recursive call stores "Abcd" there as a
        // leaf.
        if (length != i) {
            if (length > i) {
                String substring = str.substring(0, i);
                TrieNode trieNode = (TrieNode) hashMap.get(substring);
                if (trieNode == null) {
                    trieNode = new TrieNode(length);
                    hashMap.put(substring, trieNode);
                    String lowerCase = substring.toLowerCase(locale);
                    hashMap2.put(lowerCase, trieNode);
                }
                trieNode.VarStamp(str);
                return;
            }
            return;
        }
        hashMap.put(str, null);
        String lowerCase2 = str.toLowerCase(locale);
        hashMap2.put(lowerCase2, null);
    }
}
