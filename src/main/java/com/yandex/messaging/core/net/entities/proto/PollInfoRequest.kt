package com.yandex.messaging.core.net.entities.proto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A request for a poll's results.
 */
class PollInfoRequest {

    /** Limits the votes to one answer, up to a time. */
    @JsonClass(generateAdapter = true)
    class AnswerFilter(
        @Json(name = "AnswerId") val answerId: Int,
        @Json(name = "MaxTimestamp") val maxTimestamp: Long,
    )
}
