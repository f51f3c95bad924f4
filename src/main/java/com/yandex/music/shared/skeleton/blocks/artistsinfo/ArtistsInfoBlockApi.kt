/*
 * A single Retrofit POST that sends an ArtistsInfoRequest and returns ArtistsInfoDto.
 */
package com.yandex.music.shared.skeleton.blocks.artistsinfo

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import unnamed.ApiResponse
import unnamed.ArtistsInfoDto
import unnamed.ArtistsInfoRequest

internal interface ArtistsInfoBlockApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, not from the base
     * URL's path, and a null cacheControl leaves the header out.
     */
    @POST("/artists/blocks/player-info")
    fun getArtistsInfo(
        @Body requestDto: ArtistsInfoRequest,
        @Header("Cache-Control") cacheControl: String?,
    ): Call<ApiResponse<ArtistsInfoDto>>
}
