/*
 * Finds and pairs markdown delimiter runs. `mode` 0 handles `*` and `_` emphasis, and any other
 * mode handles `~` strikethrough. `scan` groups consecutive delimiter tokens into one run and adds
 * one DelimiterRun per token to the shared list. It returns how many tokens it consumed, or 0 when
 * the current token is not a delimiter of its kind. `process` later walks that same list from the
 * end, reads each entry's closerIndex, where -1 means unmatched, and adds EMPH, STRONG or
 * STRIKETHROUGH nodes to the collector.
 */
package unnamed

import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.MarkdownTokenTypes
import org.intellij.markdown.flavours.gfm.GFMElementTypes as GfmElementTypes
import org.intellij.markdown.flavours.gfm.GFMTokenTypes as GfmTokenTypes
import org.intellij.markdown.parser.sequentialparsers.DelimiterParser
import org.intellij.markdown.parser.sequentialparsers.DelimiterParser.Info as DelimiterRun
import org.intellij.markdown.parser.sequentialparsers.SequentialParser
import org.intellij.markdown.parser.sequentialparsers.SequentialParser.Node as RangedNode
import org.intellij.markdown.parser.sequentialparsers.TokensCache as TokenCache
import org.intellij.markdown.parser.sequentialparsers.TokensCache.Iterator as TokenIterator
import org.intellij.markdown.parser.sequentialparsers.impl.EmphStrongDelimiterParser.Companion as DelimiterRuns

import kotlin.ranges.IntRange

class EmphasisDelimiterRule(
    @JvmField val mode: Byte
) : DelimiterParser() {
    @Override
    override fun process(tokens: TokenCache, left: TokenIterator, list: MutableList<DelimiterRun>, collector: SequentialParser.ParsingResultBuilder) {
        when (mode.toInt()) {
            0 -> {
                // The walk goes from the last index down to 0. An empty list gives -1 and produces
                // no nodes.
                var size: Int = list.size - 1
                var paired: Boolean = false
                if (size >= 0) {
                    while (true) {
                        val i: Int = size - 1
                        // After a doubled match, the entry just below (position - 1) is the outer
                        // marker already covered by the wider node, so it is skipped once.
                        if (paired) {
                            paired = false
                        } else {
                            val run = list.get(size)
                            val runType = run.tokenType
                            val position: Int = run.position
                            if (runType == MarkdownTokenTypes.EMPH) {
                                val closerIndex: Int = run.closerIndex
                                if (closerIndex != -1) {
                                    // a doubled run yields one wider node and its neighbour is skipped
                                    paired = DelimiterRuns.areAdjacentSameMarkers(list, size, closerIndex)
                                    // For "**a**" the list holds positions 0, 1, 3 and 4. Entry 1
                                    // has closerIndex 2, at position 3. If the helper reports the
                                    // runs adjacent, the result is STRONG over IntRange(0, 5) and
                                    // entry 0 is skipped.
                                    val closer: DelimiterRun = list.get(run.closerIndex)
                                    if (paired) {
                                        collector.withNode(
                                            RangedNode(
                                                IntRange(position - 1, closer.position + 2),
                                                MarkdownElementTypes.STRONG
                                            )
                                        )
                                    } else {
                                        // For "*a*" the list holds positions 0 and 2. Entry 0
                                        // closes at entry 1, which gives EMPH over IntRange(0, 3).
                                        collector.withNode(
                                            RangedNode(
                                                IntRange(position, closer.position + 1),
                                                MarkdownElementTypes.EMPH
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        // Only index 0 yields i < 0, so every entry is visited once.
                        if (i < 0) return
                        size = i
                    }
                }
            }
            else -> {
                var size: Int = list.size - 1
                var paired: Boolean = false
                if (size >= 0) {
                    while (true) {
                        val i: Int = size - 1
                        if (paired) {
                            paired = false
                        } else {
                            val run = list.get(size)
                            // In this mode only doubled tildes produce a node. A single matched
                            // "~a~" adds nothing, while "~~a~~" yields STRIKETHROUGH over
                            // IntRange(0, 5).
                            if (run.tokenType == GfmTokenTypes.TILDE) {
                                val closerIndex: Int = run.closerIndex
                                if (closerIndex != -1) {
                                    paired = DelimiterRuns.areAdjacentSameMarkers(list, size, closerIndex)
                                    val closer: DelimiterRun = list.get(run.closerIndex)
                                    if (paired) {
                                        collector.withNode(
                                            RangedNode(
                                                IntRange(run.position - 1, closer.position + 2),
                                                GfmElementTypes.STRIKETHROUGH
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        if (i < 0) return
                        size = i
                    }
                }
            }
        }
    }

    @Override
    override fun scan(
        tokens: TokenCache,
        iterator: TokenIterator,
        list: MutableList<DelimiterRun>
    ): Int {
        val h: Byte = mode
        if (h.toInt() == 0) {
            val emph = MarkdownTokenTypes.EMPH
            // Only EMPH tokens start a run. Anything else returns 0, so the caller does not treat
            // the token as a delimiter.
            if (iterator.type == emph) {
                val marker: Char = tokens.getRawCharAt(iterator.start)
                var end: TokenIterator = iterator
                var count = 1
                var steps = 0
                // at most 50 further tokens of the same marker join the run
                while (steps < 50 && end.rawLookup(1) == emph) {
                    val next: TokenIterator = end.advance()
                    if (tokens.getRawCharAt(next.start) != marker) {
                        break
                    }
                    end = end.advance()
                    count++
                    steps++
                }
                // The helper is told whether the marker is `*`. For `_` it receives false.
                val pair = canOpenClose(tokens, iterator, end, marker == '*')
                val first: Boolean = pair.first as Boolean
                val second: Boolean = pair.second as Boolean
                for (index in 0 until count) {
                    // Every token in the run gets its own entry at consecutive positions, sharing
                    // the run length and open/close flags. "***" at index 5 adds positions 5, 6
                    // and 7, each with length 3.
                    list.add(DelimiterRun(emph, iterator.index + index, count, first, second, marker))
                }
                // Returning the count lets the caller skip all tokens of the run in one step.
                return count
            }
            return 0
        } else {
            val tilde = GfmTokenTypes.TILDE
            var count = 0
            if (iterator.type == tilde) {
                var end: TokenIterator = iterator
                count = 1
                var steps = 0
                // Tildes need no character check. Up to 50 more tokens join the first, so a run is
                // at most 51 long.
                while (steps < 50 && end.rawLookup(1) == tilde) {
                    end = end.advance()
                    count++
                    steps++
                }
                val pair = canOpenClose(tokens, iterator, end, true)
                val first: Boolean = pair.first as Boolean
                val second: Boolean = pair.second as Boolean
                for (index in 0 until count) {
                    // Tilde entries store 0 as the run length and always `~` as the marker, unlike
                    // emphasis entries, which store the real count.
                    list.add(DelimiterRun(tilde, iterator.index + index, 0, first, second, '~'))
                }
            }
            return count
        }
    }
}
