package com.yandex.contacts.sync

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The method name, and for an upload the contacts' changes in params (Moshi writes those,
 * through ApiRequestJsonAdapter).
 */
@JsonClass(generateAdapter = true)
@Serializable
data class ApiRequest(val method: String, @Transient val params: ApiRequestParams? = null)
