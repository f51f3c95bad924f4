/*
 * Declares one Retrofit GET for an album's donation data, keyed by the album id in the path.
 */
package com.yandex.music.shared.network.repositories.retrofit

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import unnamed.AlbumDonationsDto
import unnamed.ApiResponse
import unnamed.JavaInteropOnly
import unnamed.RetainedAtRuntime

interface DonationApi {

    @RetainedAtRuntime
    @GET("donation/albums/{albumId}")
    @JavaInteropOnly
    fun getAlbumDonations(
        @Path("albumId") albumId: String
    ): Call<ApiResponse<AlbumDonationsDto>>
}
