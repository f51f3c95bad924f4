package com.yandex.music.shared.network.repositories.retrofit

import unnamed.Body
import unnamed.Call
import unnamed.GET
import unnamed.POST
import unnamed.RecommendedSeedsDto
import unnamed.RecommendedTracksDto
import unnamed.RecommendedTracksRequest
import unnamed.RequestMarker
import unnamed.Response

/**
 * Generate and refresh take the same request body and return the same DTO type; only the endpoint
 * path differs between them.
 */
interface MyVibeGeneratorApi {

    @RequestMarker
    @POST("recommended/tracks/generate")
    fun generateRecommendedTracks(@Body recommendedTracksRequest: RecommendedTracksRequest): Call<Response<RecommendedTracksDto>>

    @RequestMarker
    @POST("recommended/tracks/refresh")
    fun refreshRecommendedTracks(@Body recommendedTracksRequest: RecommendedTracksRequest): Call<Response<RecommendedTracksDto>>

    @GET("recommended/tracks/seeds")
    @RequestMarker
    fun recommendedSeeds(): Call<Response<RecommendedSeedsDto>>
}
