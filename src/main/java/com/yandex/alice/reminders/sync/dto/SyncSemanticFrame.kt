/*
 * Moshi model that places an Action under the reminders_sync_semantic_frame JSON key.
 */
package com.yandex.alice.reminders.sync.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SyncSemanticFrame(
    @Json(name = "reminders_sync_semantic_frame")
    val action: Action
)
