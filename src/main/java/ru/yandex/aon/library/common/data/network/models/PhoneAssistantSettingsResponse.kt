/*
 * Moshi model holding a settings result and a status string; both are non-null, so a missing key
 * fails parsing.
 */
package ru.yandex.aon.library.common.data.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneAssistantSettingsResponse(
    @Json(name = "result") val result: SettingsResultResponse,
    @Json(name = "status") val status: String
)
