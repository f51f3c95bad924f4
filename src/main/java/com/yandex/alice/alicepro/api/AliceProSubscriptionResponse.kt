/*
 * Moshi wrapper whose single required AliceProState field carries the whole subscription response.
 */
package com.yandex.alice.alicepro.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AliceProSubscriptionResponse(
    @Json(name = "AliceProState")
    val aliceProState: AliceProState
)
