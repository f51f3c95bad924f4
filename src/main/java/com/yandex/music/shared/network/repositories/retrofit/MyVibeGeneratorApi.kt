/*
 * Declares Retrofit endpoints for recommended tracks: two POST calls send the same
 * RecommendedTracksRequest body to the generate or refresh path and return RecommendedTracksDto,
 * and a GET fetches RecommendedSeedsDto. Each method only builds a Call, and nothing is sent until
 * that Call is executed or enqueued.
 */
package com.yandex.music.shared.network.repositories.retrofit

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import unnamed.ApiResponse
import unnamed.RecommendedSeedsDto
import unnamed.RecommendedTracksDto
import unnamed.RecommendedTracksRequest
import unnamed.RequestMarker

interface MyVibeGeneratorApi {

    @RequestMarker
    @POST("recommended/tracks/generate")
    fun generateRecommendedTracks(@Body recommendedTracksRequest: RecommendedTracksRequest): Call<ApiResponse<RecommendedTracksDto>>

    @RequestMarker
    @POST("recommended/tracks/refresh")
    fun refreshRecommendedTracks(@Body recommendedTracksRequest: RecommendedTracksRequest): Call<ApiResponse<RecommendedTracksDto>>

    @GET("recommended/tracks/seeds")
    @RequestMarker
    fun recommendedSeeds(): Call<ApiResponse<RecommendedSeedsDto>>
}
