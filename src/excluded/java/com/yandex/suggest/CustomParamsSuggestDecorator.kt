/*
 * Stores fixed custom parameters in a suggest's decorator map in g, and later copies them from
 * that map into the suggest's URI in d. g adds them only when both SuggestHelper.g and f accept
 * the suggest, and it keeps any value already in the map. d appends a key only when the map holds
 * a value for it and the URI lacks that query parameter.
 */
package com.yandex.suggest

import android.net.Uri
import com.yandex.suggest.decorator.BaseSuggestDecorator
import com.yandex.suggest.model.FullSuggest
import com.yandex.suggest.model.SuggestHelper
import com.yandex.suggest.mvp.SuggestState

class CustomParamsSuggestDecorator(private val customParams: Map<String, String>) :
    BaseSuggestDecorator() {
    override fun d(uri: Uri, decoratorForSuggest: Map<*, *>): Uri {
        val appended = uri.buildUpon()
        var hasChanges = false
        // Only the keys of customParams are used here; the values come from the decorator map, and
        // a non-String value there throws ClassCastException.
        customParams.keys.forEach { key ->
            (decoratorForSuggest[key] as String?)?.let { value ->
                if (uri.getQueryParameter(key) == null) {
                    appended.appendQueryParameter(key, value)
                    hasChanges = true
                }
            }
        }
        // Example: customParams {"a":"1"}, map {"a":"2"}, URI without a gives a=2 appended. If
        // nothing is appended, the original uri is returned.
        return if (hasChanges) {
            appended.build()
        } else {
            uri
        }
    }

    override fun g(
        suggest: FullSuggest,
        decoratorForSuggest: Map<Any, Any>?, state: SuggestState
    ): Map<Any, Any> {
        val appended = super.g(suggest, decoratorForSuggest, state)

        if (!SuggestHelper.g(suggest)) {
            return appended
        }

        if (!f(suggest)) {
            return appended
        }

        customParams.forEach {
            // putIfAbsent keeps a value that super.g or the caller already placed in the map.
            appended.putIfAbsent(it.key, it.value)
        }

        return appended
    }
}
