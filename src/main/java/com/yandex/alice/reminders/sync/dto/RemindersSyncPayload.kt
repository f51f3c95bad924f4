/*
 * Moshi payload pairing a typed semantic frame with analytics, which defaults to Analytics() when
 * omitted.
 */
package com.yandex.alice.reminders.sync.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class RemindersSyncPayload(
    @Json(name = "typed_semantic_frame")
    val semanticFrame: SyncSemanticFrame,

    @Json(name = "analytics")
    val analytics: Analytics = Analytics()
) {
    /**
     * An empty companion gives the class a target for companion extension functions.
     */
    companion object {}
}
