/*
 * Declares Retrofit GETs that fetch the disclaimer for an album, an artist or a track, all parsed
 * into the same DisclaimerDto shape.
 */
package com.yandex.music.shared.network.repositories.retrofit

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import unnamed.ApiResponse
import unnamed.DisclaimerDto
import unnamed.JavaInteropOnly

@JavaInteropOnly
interface DisclaimerApi {

    /**
     * Each id fills the path segment before /disclaimer, e.g. album 42 gives albums/42/disclaimer.
     */
    @GET("albums/{albumId}/disclaimer")
    fun getAlbumDisclaimer(
        @Path("albumId") albumId: String
    ): Call<ApiResponse<DisclaimerDto>>

    @GET("artists/{artistId}/disclaimer")
    fun getArtistDisclaimer(
        @Path("artistId") artistId: String,
    ): Call<ApiResponse<DisclaimerDto>>

    @GET("tracks/{trackId}/disclaimer")
    fun getTrackDisclaimer(
        @Path("trackId") trackId: String
    ): Call<ApiResponse<DisclaimerDto>>
}
