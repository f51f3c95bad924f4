package com.yandex.music.shared.network.repositories.retrofit

import unnamed.ApiCall
import unnamed.ApiResponse
import unnamed.ArtistCard
import unnamed.ArtistConcertsDto
import unnamed.ArtistDto
import unnamed.ArtistAlbumsPageDto
import unnamed.ArtistTracksPageDto
import unnamed.JoinedStringKey
import unnamed.RetainedAtRuntime
import unnamed.lwm
import unnamed.mzz
import unnamed.ph40
import unnamed.wdz
import unnamed.zxn

interface ArtistsApi {

    /**
     * The album listings below share the page, page-size and sort-by names. Keep them in step when
     * editing one.
     */
    @lwm("artists/{artistId}/also-albums")
    fun getArtistAlsoAlbumsByRating(
        @mzz("artistId") artistId: String,
        @ph40("page") page: Int,
        @ph40("page-size") pageSize: Int,
        @ph40("sort-by") sortBy: String,
        @zxn("Cache-Control") cacheControl: String,
    ): ApiCall<ApiResponse<ArtistAlbumsPageDto>>


    /**
     * locations is one String, not a list. The caller must format it.
     */
    @lwm("artists/{artistId}/concerts")
    fun getArtistConcerts(
        @mzz("artistId") artistId: String,
        @zxn("Cache-Control") cacheControl: String,
        @ph40("locations") locations: String,
    ): ApiCall<ApiResponse<ArtistConcertsDto>>


    /**
     * Only this listing adds discographyBlockEnabled and onlySingles to the paging arguments.
     */
    @lwm("artists/{artistId}/direct-albums")
    fun getArtistDirectAlbums(
        @mzz("artistId") artistId: String,
        @ph40("page") page: Int,
        @ph40("page-size") pageSize: Int,
        @ph40("sort-by") sortBy: String,
        @ph40("discographyBlockEnabled") discographyBlockEnabled: Boolean,
        @ph40("onlySingles") onlySingles: Boolean,
        @zxn("Cache-Control") cacheControl: String,
    ): ApiCall<ApiResponse<ArtistAlbumsPageDto>>


    @lwm("artists/{artistId}/discography-albums")
    fun getArtistDiscography(
        @mzz("artistId") artistId: String,
        @ph40("page") page: Int,
        @ph40("page-size") pageSize: Int,
        @ph40("sort-by") sortBy: String,
        @zxn("Cache-Control") cacheControl: String,
    ): ApiCall<ApiResponse<ArtistAlbumsPageDto>>

    /**
     * Same path as AlbumApi.getArtistAlbumsSafe, but with paging and sort instead of its fixed
     * limit of 32.
     */
    @lwm("artists/{artistId}/safe-direct-albums")
    fun getArtistDiscographyAndOtherAlbums(
        @mzz("artistId") artistId: String,
        @ph40("page") page: Int,
        @ph40("page-size") pageSize: Int,
        @ph40("sort-by") sortBy: String,
        @zxn("Cache-Control") cacheControl: String,
    ): ApiCall<ApiResponse<ArtistAlbumsPageDto>>

    /**
     * Starts with "/" unlike its siblings. Resolved as a relative reference against a base URL, it
     * drops any path part of that base.
     */
    @RetainedAtRuntime
    @lwm("/artists/{artistId}/info")
    fun getArtistInfo(
        @mzz("artistId") artistId: String,
        @zxn("Cache-Control") cacheControl: String,
    ): ApiCall<ApiResponse<ArtistCard>>

    /**
     * Takes no sort-by, unlike the album listings.
     */
    @lwm("artists/{artistId}/tracks")
    fun getArtistTracksByRating(
        @mzz("artistId") artistId: String,
        @ph40("page") page: Int,
        @ph40("page-size") pageSize: Int,
        @zxn("Cache-Control") cacheControl: String,
    ): ApiCall<ApiResponse<ArtistTracksPageDto>>

    /**
     * Ids travel as one JoinedStringKey under artistIds.
     */
    @wdz("artists")
    fun getArtistsByIds(
        @ph40("artistIds") artistIds: JoinedStringKey,
        @zxn("Cache-Control") cacheControl: String,
    ): ApiCall<ApiResponse<List<ArtistDto>>>

}
