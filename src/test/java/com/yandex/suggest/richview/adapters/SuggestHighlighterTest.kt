/*
 * Checks the two suggest highlighters. The client-side one bolds the trimmed query where it occurs
 * in the title, ignoring case and cutting a query longer than the title, and leaves plain text
 * when nothing matches. It also maps indexes in the lowercased text back to the original. The
 * server-side one puts a typeface span on each server range, cut to the text, and reports a bad
 * range as an error. URL suggests also compare by their URL.
 */
package com.yandex.suggest.richview.adapters

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.SparseIntArray
import com.yandex.suggest.SuggestFontProvider
import com.yandex.suggest.analitics.SuggestEventReporter
import com.yandex.suggest.model.TextSuggest
import com.yandex.suggest.model.BaseSuggest
import com.yandex.suggest.omniurl.OmniUrl
import com.yandex.suggest.omniurl.OmniUrlSuggest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SuggestHighlighterTest {

    private fun suggest(title: String) =
        OmniUrlSuggest("1", 1.0, title, "", OmniUrlSuggest.DATA_FOR_LOG, 0, title, false, false)

    /**
     * Expects exactly one bold StyleSpan and returns its start and end.
     */
    private fun boldRange(text: CharSequence): List<Int> {
        val spanned = text as Spanned
        val bold = spanned.getSpans(0, text.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD, bold.style)
        return listOf(spanned.getSpanStart(bold), spanned.getSpanEnd(bold))
    }

    @Test
    fun queryFoundInTheSuggestIsSetInBold() {
        val highlighter = OnClientBoldQuerySubstringInSuggestHighlighter(false)
        // The highlighter takes the JVM function interface, as its Java callers hand it in.
        val title = object : kotlin.jvm.functions.Function1<BaseSuggest, String> {
            override fun invoke(p1: BaseSuggest): String = p1.title
        }
        // " ATH " is trimmed and matched without case, bolding "ath" at 2 to 5 of "Weather";
        // below, "weather" cut to 4 characters is "weat", which bolds the whole of "Weat".
        assertEquals(listOf(2, 5), boldRange(highlighter.highlight(" ATH ", suggest("Weather"), title)))
        // A query longer than the suggest is cut to the suggest's length first.
        assertEquals(listOf(0, 4), boldRange(highlighter.highlight("weather", suggest("Weat"), title)))
        // No match, or no query, leaves the text without spans.
        assertFalse(highlighter.highlight("snow", suggest("Weather"), title) is Spanned)
        assertFalse(highlighter.highlight("", suggest("Weather"), title) is Spanned)
    }

    @Test
    fun lowercasedIndexesMapBackToTheOriginalText() {
        // "İ" lowercases to two chars, so index 3 of the lowercased text is index 2 of the original.
        assertEquals(2, OnClientBoldQuerySubstringInSuggestHighlighter.originalIndex(3, "İab"))
        // An index past the end of a plain string comes back as the string's length, 3 for "abc".
        assertEquals(3, OnClientBoldQuerySubstringInSuggestHighlighter.originalIndex(9, "abc"))
    }

    @Test
    fun omniUrlSuggestsDifferByTheirUrl() {
        // Equality follows the omniUrl: sharing one makes the suggests equal, and a second
        // OmniUrl() makes them differ.
        val first = suggest("a").apply { omniUrl = OmniUrl() }
        val second = suggest("a").apply { omniUrl = first.omniUrl }
        assertEquals(first, second)
        second.omniUrl = OmniUrl()
        assertNotEquals(first, second)
        assertEquals(12, first.getSuggestType())
    }

    @Test
    fun serverRangesGetTheTypefaceOfTheWeight() {
        val asked = mutableListOf<SuggestFontProvider.Type>()
        val fonts = object : SuggestFontProvider {
            override fun getTypeface(type: SuggestFontProvider.Type): Typeface = Typeface.MONOSPACE.also { asked += type }
        }
        val errors = mutableListOf<String>()
        val reporter = object : SuggestEventReporter {
            override fun reportError(name: String, error: Throwable) {
                errors += name
            }
        }
        // 0..2 is fine, 5..3 starts after its end, 4..99 ends past the text and is cut to it.
        val ranges = SparseIntArray().apply { put(0, 2); put(5, 3); put(4, 99) }
        val suggest = object : TextSuggest("1", 1.0, "weather", null, OmniUrlSuggest.DATA_FOR_LOG, 0, "weather", false, false, ranges) {
            override fun getSuggestType() = 0
        }
        // Weight 700 is requested from the font provider as BOLD, once for each of the two spans
        // that are kept.
        val text = ByServerSuggestHighlighter(700, fonts, reporter, ColorProvider.DEFAULT).highlight("we", suggest, object : kotlin.jvm.functions.Function1<BaseSuggest, String> {
            override fun invoke(p1: BaseSuggest): String = p1.text
        }) as Spanned

        val spans = text.getSpans(0, text.length, CustomTypefaceSpan::class.java).sortedBy { text.getSpanStart(it) }
        // The 4..99 range is cut to the 7 characters of "weather", and 5..3 yields no span.
        assertEquals(listOf(listOf(0, 2), listOf(4, 7)), spans.map { listOf(text.getSpanStart(it), text.getSpanEnd(it)) })
        assertSame(Typeface.MONOSPACE, spans[0].typeface)
        assertEquals(listOf(SuggestFontProvider.Type.BOLD, SuggestFontProvider.Type.BOLD), asked)
        // One error is reported for the three ranges, under the name
        // ByServerSuggestHighlighterError.
        assertEquals(listOf("ByServerSuggestHighlighterError"), errors)
    }
}
