package com.yandex.suggest.model

import android.util.SparseIntArray

/**
 * A suggest of text that the server answered, with the ranges of it that the server marked: each
 * key of highlights is a start and its value the end (exclusive).
 */
abstract class TextSuggest(
    id: String,
    score: Double,
    title: String,
    subtitle: String?,
    dataForLog: DataForLog,
    type: Int,
    text: String,
    isRequestAddress: Boolean,
    isForceNavigateFromOmnibox: Boolean,
    @JvmField val highlights: SparseIntArray?
) : BaseSuggest(id, score, title, subtitle, dataForLog, type, text, isRequestAddress, isForceNavigateFromOmnibox)
