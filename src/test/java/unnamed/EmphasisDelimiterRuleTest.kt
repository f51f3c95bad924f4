/*
 * Runs EmphasisDelimiterRule instances through the markdown library's EmphasisLikeParser over GFM
 * inline tokens. The helper reduces the parsed nodes to type and range pairs sorted by start, so
 * the output of different parsers can be compared directly. The rule's emphasis results are
 * checked against those of the library's own EmphStrongDelimiterParser.
 */
package unnamed

import org.intellij.markdown.IElementType
import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.flavours.gfm.GFMElementTypes
import org.intellij.markdown.flavours.gfm.GFMFlavourDescriptor
import org.intellij.markdown.parser.sequentialparsers.DelimiterParser
import org.intellij.markdown.parser.sequentialparsers.EmphasisLikeParser
import org.intellij.markdown.parser.sequentialparsers.LexerBasedTokensCache
import org.intellij.markdown.parser.sequentialparsers.impl.EmphStrongDelimiterParser
import org.junit.Assert.assertEquals
import org.junit.Test

class EmphasisDelimiterRuleTest {
    /**
     * Ranges count tokens, not characters: the ~~ run starts at character 22, yet its range is
     * 10..15.
     */
    private fun nodes(text: String, vararg parsers: DelimiterParser): List<Pair<IElementType, IntRange>> {
        val lexer = GFMFlavourDescriptor().createInlinesLexer()
        lexer.start(text)
        val tokens = LexerBasedTokensCache(lexer)
        // All filtered tokens are handed over as one span, so delimiters can pair anywhere in the
        // text.
        val result = EmphasisLikeParser(*parsers).parse(tokens, listOf(0..tokens.filteredTokens.size))
        return result.parsedNodes.map { it.type to it.range }.sortedBy { it.second.first }
    }

    @Test
    fun pairsEmphasisStrongAndDoubleTildeRuns() {
        val text = "**bold** and *it* and ~~gone~~ but ~one~"
        // Both rules go into one EmphasisLikeParser, so the star runs and the tilde runs are
        // matched in a single pass.
        val found = nodes(text, EmphasisDelimiterRule(0), EmphasisDelimiterRule(1))

        // A lone '~' pair gives no node.
        assertEquals(
            listOf(MarkdownElementTypes.STRONG, MarkdownElementTypes.EMPH, GFMElementTypes.STRIKETHROUGH),
            found.map { it.first }
        )
        // found[2] is the strikethrough because the results are sorted by start.
        assertEquals(10..15, found[2].second)
        // Emphasis ranges are the ones the markdown library's own emphasis parser finds.
        assertEquals(nodes(text, EmphStrongDelimiterParser()), found.take(2))
    }
}
