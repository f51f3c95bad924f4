/*
 * Declares one Retrofit call for an artist's brief info, passing two flags and a track count as
 * query parameters.
 */
package com.yandex.music.shared.network.repositories.retrofit

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import unnamed.ApiResponse
import unnamed.ArtistBriefInfoResponse
import unnamed.JavaInteropOnly

interface ArtistBriefInfoApi {

    /**
     * Booleans go out as "true" or "false" and the count as decimal text, e.g.
     * popularTracksCount=10.
     */
    @GET("artists/{id}/brief-info")
    @JavaInteropOnly
    fun getArtistBriefInfo(
        @Path("id") artistId: String,
        @Query("useClipDataFormat") extendedVideoClipFormat: Boolean,
        @Query("discographyBlockEnabled") discographyBlockEnabled: Boolean,
        @Query("popularTracksCount") popularTracksCount: Int,
    ): Call<ApiResponse<ArtistBriefInfoResponse>>
}
