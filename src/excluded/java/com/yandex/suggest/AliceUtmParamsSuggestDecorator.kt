/*
 * Adds two fixed utm parameters to suggests that point at the assistant host. decorateParams
 * copies them into the parameter map without overwriting existing keys. This happens only for type
 * 1011 or 1012 suggests, or AliceSuggest instances, whose URL host equals the host of the
 * configured web_alice_url. decorateUrl then appends those keys from the map to a URL's query when
 * the URL lacks them.
 */
package com.yandex.suggest

import android.net.Uri
import com.yandex.suggest.alice.AliceSuggest
import com.yandex.suggest.decorator.BaseSuggestDecorator
import com.yandex.suggest.model.FullSuggest
import com.yandex.suggest.mvp.SuggestState
import unnamed.FeatureValues
import unnamed.Features
import unnamed.InitChecks

class AliceUtmParamsSuggestDecorator : BaseSuggestDecorator() {

  init {
    InitChecks.checkState()
    InitChecks.checkReady()
  }

  override fun decorateParams(suggest: FullSuggest, params: Map<String, String>, state: SuggestState): MutableMap<String, String> {
    val newParams = super.decorateParams(suggest, params, state)
    if (suggest.type == 1011 || suggest.type == 1012 || suggest is AliceSuggest) {
      val url = suggest.url.host ?: ""
      val aliceHost = Uri.parse(FeatureValues.getString(Features.WEB_ALICE_URL, "web_alice_url", "https://assistant.example/")).host
      if (url == aliceHost) {
        utmParams.forEach {
          newParams.putIfAbsent(it.key, it.value)
        }
      }
    }
    return newParams
  }

  override fun decorateUrl(uri: Uri, params: Map<String, String>): Uri {
    val builder = uri.buildUpon()
    var changed = false
    for (key in utmParams.keys) {
      val value = params[key]
      if (value != null && uri.getQueryParameter(key) == null) {
        builder.appendQueryParameter(key, value)
        changed = true
      }
    }
    // Returns the same Uri object when nothing was appended.
    return if (changed) builder.build() else uri
  }

  private val utmParams: Map<String, String> = linkedMapOf("utm_source" to "search_app", "utm_campaign" to "suggest")
}
