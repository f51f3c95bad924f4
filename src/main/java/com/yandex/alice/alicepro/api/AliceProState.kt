/*
 * Moshi model of Alice Pro state: only AliceProEnabled is required, while Count, Limit and
 * TimeLimitSec default to null when absent.
 */
package com.yandex.alice.alicepro.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AliceProState(
    @Json(name = "AliceProEnabled")
    val aliceProEnabled: Boolean,
    @Json(name = "Count")
    val count: Int? = null,
    @Json(name = "Limit")
    val limit: Int? = null,
    @Json(name = "TimeLimitSec")
    val timeLimitSec: Int? = null
)
