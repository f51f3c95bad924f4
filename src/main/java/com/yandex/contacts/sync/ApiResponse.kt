/*
 * Top-level reply with a status string and optional data that defaults to null.
 */
package com.yandex.contacts.sync

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class ApiResponse(val status: String, val data: ApiResponseData? = null)
