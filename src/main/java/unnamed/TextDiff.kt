/*
 * Computes a word-level diff between two strings. diffWords tokenizes both texts and trims the
 * shared prefix and suffix. It fills a longest-common-subsequence table for the middle, then walks
 * that table to emit unchanged, inserted, deleted or replaced tokens into a chunk builder.
 */
package unnamed

import kotlin.text.Regex
import kotlin.text.RegexOption

object TextDiff {
    /**
     * Every character falls into some token, line breaks included under DOT_MATCHES_ALL, so
     * joining the tokens restores the text.
     */
    val wordPattern = Regex("[\\p{L}\\p{M}\\p{N}_]+|\\s+|.", RegexOption.DOT_MATCHES_ALL)
    val punctuationPattern = Regex("[\\p{P}\\s]+")

    /**
     * Computes a token-level diff from [oldText] to [newText], or returns null when the changed
     * region is too large to compare.
     */
    fun diffWords(oldText: String, newText: String): ArrayList<TextChunk>? {
        // Tokenize the text into runs of word characters, runs of whitespace or single other
        // characters.
        val oldWords = wordPattern.findAll(oldText).map { it.value }.toList()
        val newWords = wordPattern.findAll(newText).map { it.value }.toList()

        var start = 0
        // Advances past the common prefix; for "a b" and "a c" the tokens a and the space match,
        // so start becomes 2.
        while (start < minOf(oldWords.size, newWords.size) && oldWords[start] == newWords[start]) {
            start++
        }

        var oldEnd = oldWords.size
        var newEnd = newWords.size
        while (oldEnd > start &&
            newEnd > start &&
            oldWords[oldEnd - 1] == newWords[newEnd - 1]) {
            oldEnd--
            newEnd--
        }

        val m = oldEnd - start
        val n = newEnd - start
        // The table needs (m+1)(n+1) ints, so more than 250000 changed token pairs returns null;
        // the Long product avoids Int overflow.
        if (m.toLong() * n > 500L * 500L) return null

        val dp = Array(m + 1) { IntArray(n + 1) }
        // dp[i][j] is the longest common subsequence length of old tokens from i and new tokens
        // from j in the changed region.
        for (i in m - 1 downTo 0) {
            for (j in n - 1 downTo 0) {
                dp[i][j] =
                    if (oldWords[start + i] == newWords[start + j]) {
                        dp[i + 1][j + 1] + 1
                    } else {
                        maxOf(dp[i + 1][j], dp[i][j + 1])
                    }
            }
        }

        val builder = ResourceLoader()
        builder.chunks = ArrayList()
        builder.buffer = StringBuilder()
        Logger6.prepare()

        oldWords.subList(0, start).forEach { builder.appendText(it, ChangeKind.UNCHANGED) }

        var i = 0
        var j = 0
        while (i < m || j < n) {
            if (i < m && j < n && oldWords[start + i] == newWords[start + j]) {
                builder.appendText(oldWords[start + i], ChangeKind.UNCHANGED)
                i++
                j++
            } else {
                val oldStart = i
                val newStart = j
                while (i < m || j < n) {
                    if (i < m && j < n && oldWords[start + i] == newWords[start + j]) break
                    // Skips a new token whenever that keeps at least as long a common subsequence,
                    // so at a tie insertions are consumed first.
                    if (j < n && (i == m || dp[i][j + 1] >= dp[i + 1][j])) {
                        j++
                    } else {
                        i++
                    }
                }

                val kind =
                    when {
                        i == oldStart -> ChangeKind.INSERTED
                        j == newStart -> ChangeKind.DELETED
                        else -> ChangeKind.REPLACED
                    }

                // A replacement emits only the new tokens with kind REPLACED; only a pure deletion
                // emits the old tokens.
                if (j == newStart) {
                    oldWords.subList(start + oldStart, start + i).forEach {
                        builder.appendText(it, kind)
                    }
                } else {
                    newWords.subList(start + newStart, start + j).forEach {
                        builder.appendText(it, kind)
                    }
                }
            }
        }

        // The trimmed suffix is identical in both texts, so it is copied from the new tokens as
        // unchanged.
        newWords.subList(newEnd, newWords.size).forEach {
            builder.appendText(it, ChangeKind.UNCHANGED)
        }

        builder.flushBuffer()
        return builder.chunks
    }
}
