/*
 * Moshi model of an offline update reply with a required state string, plus an optional checksum,
 * download link, timestamp and format.
 */
package ru.yandex.aon.library.common.data.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfflineUpdateResponse(
    val state: String,
    val checksum: OfflineChecksumResponse?,
    @Json(name = "download_link") val url: String?,
    val lr: Int?,
    val timestamp: Long?,
    val format: String?
)
