/*
 * Declares Retrofit GETs for a metatag and for its albums, artists and playlists. The three list
 * calls share the same offset, limit, sortBy and period query parameters.
 */
package com.yandex.music.shared.network.repositories.retrofit

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import unnamed.ApiResponse
import unnamed.MetaTagArtistsDto
import unnamed.MetaTagDto

interface MetaTagApi {

    @GET("metatags/{id}")
    fun metatag(@Path("id") id: String): Call<ApiResponse<MetaTagDto>>

    /**
     * The page argument goes out as the offset query value, e.g. page 40 with limit 20 sends
     * offset=40&limit=20.
     */
    @GET("metatags/{id}/albums")
    fun metatagAlbums(
        @Path("id") id: String,
        @Query("offset") page: Int,
        @Query("limit") limit: Int,
        @Query("sortBy") sortBy: String,
        @Query("period") period: String,
    ): Call<ApiResponse<MetaTagDto>>

    @GET("metatags/{id}/artists")
    fun metatagArtists(
        @Path("id") id: String,
        @Query("offset") page: Int,
        @Query("limit") limit: Int,
        @Query("sortBy") sortBy: String,
        @Query("period") period: String,
    ): Call<ApiResponse<MetaTagArtistsDto>>

    /**
     * Albums and playlists both parse into MetaTagDto, while artists use MetaTagArtistsDto.
     */
    @GET("metatags/{id}/playlists")
    fun metatagPlaylists(
        @Path("id") id: String,
        @Query("offset") page: Int,
        @Query("limit") limit: Int,
        @Query("sortBy") sortBy: String,
        @Query("period") period: String,
    ): Call<ApiResponse<MetaTagDto>>
}
