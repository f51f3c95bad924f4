/*
 * Adds utm_* params to decoratable suggests. buildParams fills the superclass params with the
 * configured utmParams and with a utm_content value picked from the AliceSuggest subtype.
 * appendQueryParams writes only the names listed in paramNames that the URI lacks. In every step,
 * keys already present and params already on the URI keep their values.
 */
package com.yandex.suggest.alice

import android.net.Uri
import com.yandex.suggest.decorator.BaseSuggestDecorator
import com.yandex.suggest.model.FullSuggest
import com.yandex.suggest.mvp.SuggestState
import unnamed.AliceUtmContent
import unnamed.PredicateHelper

/**
 * Decorator that appends utm_* query params to alice suggest url(s).
 */
internal class AliceUtmParamsSuggestDecorator : BaseSuggestDecorator() {
    /**
     * Applied only where the key is still absent, so these act as defaults.
     */
    lateinit var utmParams: Map<String, String>
    lateinit var paramNames: LinkedHashSet<String>

    public override fun buildParams(
        suggest: FullSuggest, defaultParams: Map<String, String>, suggestState: SuggestState
    ): MutableMap<String, String> {
        val params = super.buildParams(suggest, defaultParams, suggestState)

        return if (PredicateHelper.isDecorationEnabled(suggest) && PredicateHelper.isDecoratable(suggest)) {
            // Add utm params if absent
            for ((key, value) in utmParams) {
                // Writes into the map returned by the superclass rather than into a copy, and
                // keeps any value that map already holds.
                params.putIfAbsent(key, value)
            }

            // Set utm_content by the ordinal of the alice suggest subtype
            val utmContentVal = if (suggest is AliceSuggest) {
                // Keyed on declaration position, so reordering AliceSuggest.Subtype changes the
                // mapping. Position 0 and any position beyond 4 get no utm_content.
                when (suggest.subtype.ordinal) {
                    1 -> AliceUtmContent.AWYT
                    2 -> AliceUtmContent.ALICE_HISTORY
                    3 -> AliceUtmContent.ALICE_TEXT
                    4 -> AliceUtmContent.ALICE_PROMO
                    else -> null
                }
            } else {
                null
            }

            if (utmContentVal != null) {
                params.putIfAbsent("utm_content", utmContentVal.value)
            }

            params
        } else {
            params
        }
    }

    override fun appendQueryParams(uri: Uri, queryParams: Map<String, String>): Uri {
        val builder = uri.buildUpon()
        var anyAppended = false

        for (paramName in paramNames) {
            queryParams[paramName]?.also { paramValue ->
                if (uri.getQueryParameter(paramName) == null) {
                    builder.appendQueryParameter(paramName, paramValue)
                    anyAppended = true
                }
            }
        }

        // Returns the same Uri instance when nothing was appended.
        return if (anyAppended) {
            builder.build()
        } else {
            uri
        }
    }
}
