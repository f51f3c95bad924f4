/*
 * A snapshot of one suggest request: at construction it copies the suggest type and SuggestState
 * fields into read-only properties and stamps the creation time. Nullable numeric and text values
 * get defaults here, so readers of resultLimit, language, latitude and longitude never see null.
 * Configuration objects stay nullable.
 */
package com.yandex.suggest

import com.yandex.suggest.ads.AdsConfiguration
import com.yandex.suggest.div.DivConfiguration
import com.yandex.suggest.enrichmentcontext.EnrichmentContextConfiguration
import com.yandex.suggest.fact.FactConfiguration
import com.yandex.suggest.mvp.EntranceSource
import com.yandex.suggest.mvp.SuggestState
import com.yandex.suggest.richnav.RichNavsConfiguration
import com.yandex.suggest.turbo.TurboAppConfiguration
import com.yandex.suggest.word.WordConfiguration

class SuggestRequestParameters(suggestType: Int, parameters: SuggestProviderInternal.Parameters, state: SuggestState) :
  CommonSuggestRequestParameters(parameters, state.sessionId ?: "nonSuggestSessionDefined", state.userIdentity, state.requestOptions) {

  val suggestType: Int = suggestType
  /**
   * Wall-clock milliseconds taken when this object is built.
   */
  val timestamp: Long = System.currentTimeMillis()

  val searchContextId: String? = state.searchContext?.id
  val lowLatencyMode: Boolean = state.lowLatencyMode
  val prefetchEnabled: Boolean = state.prefetchEnabled

  val sourceType: Int = state.sourceType

  val resultLimit: Int = state.resultLimit ?: 0
  val language: String = state.language ?: "ru"
  /**
   * NaN marks an unknown coordinate; test it with isNaN(), since NaN never equals itself.
   */
  val latitude: Double = state.latitude ?: Double.NaN
  val longitude: Double = state.longitude ?: Double.NaN
  val requestText: String? = state.requestText

  val richNavsConfig: RichNavsConfiguration? = state.richNavsConfiguration
  val adsConfig: AdsConfiguration? = state.adsConfiguration
  val factConfig: FactConfiguration? = state.factConfiguration
  val turboAppConfig: TurboAppConfiguration? = state.turboAppConfiguration
  val pageNumber: Int = state.pageNumber
  val divConfig: DivConfiguration? = state.divConfiguration
  val wordConfig: WordConfiguration? = state.wordConfiguration
  val enrichmentContextConfig: EnrichmentContextConfiguration? = state.enrichmentContextConfiguration
  val extraParams: Any? = state.extraParams
  val entranceSource: EntranceSource? = state.entranceSource
}
