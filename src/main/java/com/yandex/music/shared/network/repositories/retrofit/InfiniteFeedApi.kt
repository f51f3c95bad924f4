/*
 * Declares one Retrofit GET for a batch of the infinite feed. batchNumber selects the batch, and
 * the two strings go out as plain query values.
 */
package com.yandex.music.shared.network.repositories.retrofit

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import unnamed.ApiResponse
import unnamed.InfiniteFeedDto

interface InfiniteFeedApi {

    @GET("infinite-feed")
    fun getInfiniteFeed(
        @Query("batchNumber") batchNumber: Int,
        @Query("landingType") landingType: String,
        @Query("supportedBlocks") supportedBlocks: String,
    ): Call<ApiResponse<InfiniteFeedDto>>

}
