/*
 * Moshi model holding review count, rating count and score, all nullable.
 */
package ru.yandex.aon.library.common.data.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BusinessRatingResponse(
    val reviews: Int?,
    val ratings: Int?,
    val score: Float?
)
