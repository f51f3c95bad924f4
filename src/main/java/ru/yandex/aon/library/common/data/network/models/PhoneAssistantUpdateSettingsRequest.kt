/*
 * Moshi model holding two maps from names to boolean flags, written under the JSON keys
 * call_forwarding and messengers.
 */
package ru.yandex.aon.library.common.data.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneAssistantUpdateSettingsRequest(
    @Json(name = "call_forwarding") val forwarding: Map<String, Boolean>,
    @Json(name = "messengers") val messengers: Map<String, Boolean>
)
