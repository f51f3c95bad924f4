/*
 * Turns a suggest's display text into a SpannableString with server-supplied ranges styled. Each
 * entry of a TextSuggest's highlights array maps a start offset to an end offset. A usable range
 * gets a typeface span chosen from fontWeight and, when colorProvider returns a color, a
 * ForegroundColorSpan. Ranges starting past the text or after their end are reported to
 * eventReporter and skipped.
 */
package com.yandex.suggest.richview.adapters

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.SparseIntArray
import com.yandex.suggest.SuggestFontProvider
import com.yandex.suggest.adapter.BaseSuggestHighlighter
import com.yandex.suggest.analitics.SuggestEventReporter
import com.yandex.suggest.model.BaseSuggest
import com.yandex.suggest.model.TextSuggest
import com.yandex.suggest.utils.FontsInflater
import kotlin.jvm.functions.Function1
import unnamed.Logger6

class ByServerSuggestHighlighter(
    val fontWeight: Int,
    val fontProvider: SuggestFontProvider,
    val eventReporter: SuggestEventReporter,
    val colorProvider: ColorProvider
) : BaseSuggestHighlighter() {

    /**
     * Подсвечивает диапазоны, пришедшие с сервера.
     */
    override fun highlight(
        query: String,
        suggest: BaseSuggest,
        textTransformer: Function1<BaseSuggest, String>
    ): CharSequence {
        val text: String = textTransformer.invoke(suggest)
        if (suggest !is TextSuggest) {
            //в подсказке нет набора highlight, шаг highlight пропускаем
            return text
        }
        val highlighted: SpannableString = SpannableString(text)
        val highlight: SparseIntArray? = suggest.highlights
        if (highlight != null) {
            var a: Int = 0
            var i: Int = 0
            val n1: Int = highlight.size()
            while (a < n1) {
                i = highlight.keyAt(a)
                var e: Int = highlight.valueAt(a)
                // For text "hello" (length 5), start 6 is reported, and so is start 3 with end 2.
                // Start 5 with end 5 passes as an empty range.
                if (i > text.length || i > e) {
                    eventReporter.reportError("ByServerSuggestHighlighterError", IllegalStateException("Incorrect highlight for query($query) : start: $i, end: $e, text: $text"))
                } else {
                    // Each range needs a new span object, because setting an already attached span
                    // on a Spannable moves it rather than adding a second range.
                    val span: CustomTypefaceSpan = CustomTypefaceSpan()
                    // конец диапазона ограничиваем началом и длиной текста
                    e = e.coerceIn(i, text.length)
                    FontsInflater.defaultWeight
                    // After the clamp, start 2 with end 9 on a 5-char text gives 2..5. Weight 700
                    // picks BOLD, 500 MEDIUM, 300 LIGHT and anything else REGULAR.
                    val typeface: Typeface = fontProvider.getTypeface(
                        if (fontWeight == 700) SuggestFontProvider.Type.BOLD else if (fontWeight == 500) SuggestFontProvider.Type.MEDIUM else if (fontWeight == 300) SuggestFontProvider.Type.LIGHT else SuggestFontProvider.Type.REGULAR
                    )
                    span.typeface = typeface
                    Logger6.log()
                    highlighted.setSpan(span, i, e, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    val color: Int? = colorProvider.getColor()
                    if (color != null) {
                        highlighted.setSpan(ForegroundColorSpan(color), i, e, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }

                a++
            }
        }
        return highlighted
    }

}
