/*
 * Moshi wrapper that places an ActionValue under the JSON key action.
 */
package com.yandex.alice.reminders.sync.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Action(
    @Json(name = "action")
    val value: ActionValue
)
