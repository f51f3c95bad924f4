/*
 * Declares Retrofit calls for artist pages: several kinds of album list, concerts, card info,
 * tracks by rating and a bulk artist lookup. Every method takes a Cache-Control header value, so
 * the caller sets the caching directive on each request. The album lists share page, page-size and
 * sort-by query parameters.
 */
package com.yandex.music.shared.network.repositories.retrofit

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import unnamed.ApiResponse
import unnamed.ArtistAlbumsPageDto
import unnamed.ArtistCard
import unnamed.ArtistConcertsDto
import unnamed.ArtistDto
import unnamed.ArtistTracksPageDto
import unnamed.JoinedStringKey
import unnamed.RetainedAtRuntime

interface ArtistsApi {

    @GET("artists/{artistId}/also-albums")
    fun getArtistAlsoAlbumsByRating(
        @Path("artistId") artistId: String,
        @Query("page") page: Int,
        @Query("page-size") pageSize: Int,
        @Query("sort-by") sortBy: String,
        @Header("Cache-Control") cacheControl: String,
    ): Call<ApiResponse<ArtistAlbumsPageDto>>


    @GET("artists/{artistId}/concerts")
    fun getArtistConcerts(
        @Path("artistId") artistId: String,
        @Header("Cache-Control") cacheControl: String,
        @Query("locations") locations: String,
    ): Call<ApiResponse<ArtistConcertsDto>>


    /**
     * Unlike the other album lists, this one also sends the discographyBlockEnabled and
     * onlySingles flags.
     */
    @GET("artists/{artistId}/direct-albums")
    fun getArtistDirectAlbums(
        @Path("artistId") artistId: String,
        @Query("page") page: Int,
        @Query("page-size") pageSize: Int,
        @Query("sort-by") sortBy: String,
        @Query("discographyBlockEnabled") discographyBlockEnabled: Boolean,
        @Query("onlySingles") onlySingles: Boolean,
        @Header("Cache-Control") cacheControl: String,
    ): Call<ApiResponse<ArtistAlbumsPageDto>>


    @GET("artists/{artistId}/discography-albums")
    fun getArtistDiscography(
        @Path("artistId") artistId: String,
        @Query("page") page: Int,
        @Query("page-size") pageSize: Int,
        @Query("sort-by") sortBy: String,
        @Header("Cache-Control") cacheControl: String,
    ): Call<ApiResponse<ArtistAlbumsPageDto>>

    /**
     * Uses the same safe-direct-albums path as AlbumApi.getArtistAlbumsSafe, but the caller sets
     * paging and sorting instead of a fixed limit of 32.
     */
    @GET("artists/{artistId}/safe-direct-albums")
    fun getArtistDiscographyAndOtherAlbums(
        @Path("artistId") artistId: String,
        @Query("page") page: Int,
        @Query("page-size") pageSize: Int,
        @Query("sort-by") sortBy: String,
        @Header("Cache-Control") cacheControl: String,
    ): Call<ApiResponse<ArtistAlbumsPageDto>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL, unlike the relative paths around it.
     */
    @RetainedAtRuntime
    @GET("/artists/{artistId}/info")
    fun getArtistInfo(
        @Path("artistId") artistId: String,
        @Header("Cache-Control") cacheControl: String,
    ): Call<ApiResponse<ArtistCard>>

    /**
     * Tracks are paged by page and page-size only; no sort-by is sent.
     */
    @GET("artists/{artistId}/tracks")
    fun getArtistTracksByRating(
        @Path("artistId") artistId: String,
        @Query("page") page: Int,
        @Query("page-size") pageSize: Int,
        @Header("Cache-Control") cacheControl: String,
    ): Call<ApiResponse<ArtistTracksPageDto>>

    /**
     * This is a POST, but the ids still travel in the artistIds query string, and no request body
     * is declared.
     */
    @POST("artists")
    fun getArtistsByIds(
        @Query("artistIds") artistIds: JoinedStringKey,
        @Header("Cache-Control") cacheControl: String,
    ): Call<ApiResponse<List<ArtistDto>>>

}
