/*
 * Bolds the first place where the trimmed, lowercased query occurs in the suggest text, and tints
 * it when colorProvider gives a color. Matching runs on Locale.ROOT lowercase copies, whose length
 * can differ from the original. For that reason originalIndex maps both ends of the match back to
 * offsets in the unmodified text before the spans are set. With isUseContainsCheck set, only
 * presence is tested and the range is placed at offset 0.
 */
package com.yandex.suggest.richview.adapters

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.yandex.suggest.adapter.BaseSuggestHighlighter
import com.yandex.suggest.model.BaseSuggest
import com.yandex.suggest.model.SuggestHelper
import com.yandex.suggest.utils.FontsInflater
import java.util.Locale
import kotlin.jvm.functions.Function1

open class OnClientBoldQuerySubstringInSuggestHighlighter(
    /** Используем проверку contains вместо поиска позиции подстроки */
    @JvmField val isUseContainsCheck: Boolean
) : BaseSuggestHighlighter() {

    init {
        FontsInflater.defaultWeight
    }

    @JvmField
    val colorProvider: ColorProvider = ColorProvider.DEFAULT

    override fun highlight(query: String, suggest: BaseSuggest, textTransformer: Function1<BaseSuggest, String>): CharSequence {
        val text: String = textTransformer.invoke(suggest)
        if (SuggestHelper.isEmpty(query)) {
            return text
        }

        /** Если найдем кусок текста то обернем в bold  */
        val start: Int
        val end: Int
        // Lowercasing can lengthen a string ('İ' becomes two chars), so offsets found in this copy
        // must go through originalIndex.
        val formattedText: String = text.lowercase(Locale.ROOT)
        /**
         * Обрезанный запрос пользователя, иначе если на конце пробелы, то substring не
         * найдется.
         */
        var formattedQuery: String = query.trim({ it <= ' ' }).lowercase(Locale.ROOT)
        // Example: query "hello world" on text "hello" shrinks to "hello" and matches at 0.
        if (formattedText.length < formattedQuery.length) {
            //Обрезаем запрос до длины подсказки
            formattedQuery = formattedQuery.substring(0, formattedText.length)
        }
        // In contains mode the range always runs from 0 to the query length, wherever the match
        // lies: query "york" on "new york" bolds "new ".
        if (!isUseContainsCheck) {
            start = formattedText.indexOf(formattedQuery)
        } else {
            //Проверяем, содержит ли подсказка запрос
            start = if (formattedText.contains(formattedQuery)) {
                0
            } else {
                -1
            }
        }
        if (start > -1) {
            end = start + formattedQuery.length
            val originalStart: Int = originalIndex(start, text)
            val originalEnd: Int = originalIndex(end, text)
            val highlighted: SpannableString = SpannableString(text)
            highlighted.setSpan(StyleSpan(Typeface.BOLD), originalStart, originalEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            val color: Int? = colorProvider.getColor()
            if (color != null) {
                highlighted.setSpan(ForegroundColorSpan(color), originalStart, originalEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            return highlighted
        } else {
            return text
        }
    }

    companion object {
        /**
         * Конвертит завышенный после {@link String#toLowerCase()} индекс в нормальный.
         *
         * @param position индекс, полученный от работы с lowercase версией строки.
         * @param text     полнная строка.
         * @return оригинальный индекс на строке.
         */
        @JvmStatic
        fun originalIndex(position: Int, text: String): Int {
            // Walks the original text char by char, summing each char's lowercased length, and
            // returns how many original chars it takes to reach position.
            if (position <= 0) {
                return 0
            }
            var count: Int = 0
            var lowercaseCount: Int = 0
            var i: Int = 0
            val l: Int = text.length
            while (count <= position && i < l) {
                lowercaseCount += text.get(i).toString().lowercase(Locale.ROOT).length
                // Example: for "İx" (lowercased to 3 chars), position 2 returns 1 and position 3
                // returns 2.
                if (position <= lowercaseCount) {
                    count = i + 1
                    break
                }
                ++i
            }
            // Reached only when position exceeds the summed lowercase length; the result is then
            // clamped to the text length.
            if (count == 0) {
                count = text.length
            }
            return count
        }

        @JvmField
        var sInstance: OnClientBoldQuerySubstringInSuggestHighlighter? = null

        @JvmField
        var sInstanceAlt: OnClientBoldQuerySubstringInSuggestHighlighter? = null
    }
}
