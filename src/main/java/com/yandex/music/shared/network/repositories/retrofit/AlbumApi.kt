/*
 * Declares Retrofit GET calls for albums: one at a time, with tracks, in bulk, by artist and by
 * similarity. Each result is wrapped in ApiResponse.
 */
package com.yandex.music.shared.network.repositories.retrofit

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import unnamed.AlbumDto
import unnamed.ApiResponse
import unnamed.ArtistAlbumsDto
import unnamed.JoinedStringKey
import unnamed.SimilarEntitiesDto

interface AlbumApi {

    @GET("albums/{albumId}")
    fun getAlbumById(
        @Path("albumId") albumId: String,
    ): Call<ApiResponse<AlbumDto>>

    @GET("albums/{albumId}/with-tracks")
    fun getAlbumWithTracksById(
        @Path("albumId") albumId: String,
    ): Call<ApiResponse<AlbumDto>>

    /**
     * All requested ids travel in a single album-ids query value.
     */
    @GET("albums")
    fun getAlbumsByIds(
        @Query("album-ids") albumIds: JoinedStringKey,
    ): Call<ApiResponse<List<AlbumDto>>>

    /**
     * The limit of 32 is fixed in the URL, so callers cannot page or change it.
     */
    @GET("artists/{artistId}/safe-direct-albums?limit=32")
    fun getArtistAlbumsSafe(
        @Path("artistId") artistId: String,
    ): Call<ApiResponse<ArtistAlbumsDto>>

    @GET("albums/{albumId}/similar-entities")
    fun getSimilarEntities(
        @Path("albumId") albumId: String,
    ): Call<ApiResponse<SimilarEntitiesDto>>

}
