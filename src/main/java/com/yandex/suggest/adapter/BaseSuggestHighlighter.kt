package com.yandex.suggest.adapter

import com.yandex.suggest.model.BaseSuggest
import kotlin.jvm.functions.Function1

/**
 * Marks in a suggest's text (as textTransformer gives it) the part that the query matched.
 */
abstract class BaseSuggestHighlighter {
    abstract fun highlight(query: String, suggest: BaseSuggest, textTransformer: Function1<BaseSuggest, String>): CharSequence
}
