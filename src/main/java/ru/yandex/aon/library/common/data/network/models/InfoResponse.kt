/*
 * Moshi model pairing a phone number, read from the JSON key phonenum, with its result.
 */
package ru.yandex.aon.library.common.data.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InfoResponse(
    @Json(name = "phonenum") val phoneNumber: String,
    val result: ResultResponse
)
