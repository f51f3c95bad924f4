/*
 * Adds configured extra query params to decoratable suggests. buildParams takes the superclass
 * params and, when PredicateHelper allows decoration, fills a copy first with the params for the
 * suggest's subtype and then with the "ALL" params, never replacing a key that is already present.
 * appendQueryParams later writes onto the URI only the names listed in paramNames. Both lateinit
 * fields must be assigned before either method runs.
 */
package com.yandex.suggest.alice

import android.net.Uri
import com.yandex.suggest.decorator.BaseSuggestDecorator
import com.yandex.suggest.model.FullSuggest
import com.yandex.suggest.mvp.SuggestState
import unnamed.KindFormatter
import unnamed.PredicateHelper

/**
 * Decorates alice suggests with specified query params
 */
internal class AliceCustomParamsSuggestDecorator : BaseSuggestDecorator() {
    /**
     * Keyed by subtype name or by "ALL"; a subtype with no entry still gets the "ALL" params.
     */
    lateinit var extraParamsBySubtype: LinkedHashMap<String, Map<String, String>>
    lateinit var paramNames: LinkedHashSet<String>

    override fun appendQueryParams(uri: Uri, queryParams: Map<String, String>): Uri {
        val builder = uri.buildUpon()
        var anyAppended = false
        for (paramName in paramNames) {
            val value = queryParams[paramName]
            // A name the URI already carries keeps its existing value; a name with no value in
            // queryParams is skipped.
            if (value != null && uri.getQueryParameter(paramName) == null) {
                builder.appendQueryParameter(paramName, value)
                anyAppended = true
            }
        }

        // Returns the same Uri instance when nothing was appended.
        return if (anyAppended) {
            builder.build()
        } else {
            uri
        }
    }

    override fun buildParams(
        suggest: FullSuggest, defaultParams: Map<String, String>, suggestState: SuggestState
    ): MutableMap<String, String> {
        val extraParams = extraParamsBySubtype
        val params = super.buildParams(suggest, defaultParams, suggestState)

        return if (PredicateHelper.isDecorationEnabled(suggest) && PredicateHelper.isDecoratable(suggest)) {
            // Additions go into this new map, which keeps the insertion order of the base params.
            val additionalParams = LinkedHashMap(params)

            if (suggest is AliceSuggest) {
                val subtypeParams = extraParams[suggest.subtype.name]
                copyIfAbsent(additionalParams, subtypeParams)
            }

            // Running after the subtype pass gives precedence to base params, then subtype params,
            // then ALL: base {a=1}, subtype {a=2, b=3} and ALL {b=4, c=5} give {a=1, b=3, c=5}.
            copyIfAbsent(additionalParams, extraParams["ALL"])
            additionalParams
        } else {
            params
        }
    }

    companion object {
        @JvmField
        val allSubtypeNames = KindFormatter.combine(
            "ALL",
            AliceSuggest.Subtype.entries.mapTo(LinkedHashSet()) { it.name }
        )

        @JvmStatic
        fun copyIfAbsent(destination: LinkedHashMap<String, String>, source: Map<String, String>?) {
            source?.forEach { (key, value) ->
                // This is for new query params
                destination.putIfAbsent(key, value)
            }
        }
    }
}
