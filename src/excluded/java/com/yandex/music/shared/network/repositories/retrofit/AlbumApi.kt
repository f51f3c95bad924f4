package com.yandex.music.shared.network.repositories.retrofit

import unnamed.AlbumDto
import unnamed.ApiCall
import unnamed.ApiResponse
import unnamed.ArtistAlbumsDto
import unnamed.JoinedStringKey
import unnamed.SimilarEntitiesDto
import unnamed.lwm
import unnamed.mzz
import unnamed.ph40

interface AlbumApi {

    /**
     * Same response type as getAlbumWithTracksById; only the path differs.
     */
    @lwm("albums/{albumId}")
    fun getAlbumById(
        @mzz("albumId") albumId: String,
    ): ApiCall<ApiResponse<AlbumDto>>

    @lwm("albums/{albumId}/with-tracks")
    fun getAlbumWithTracksById(
        @mzz("albumId") albumId: String,
    ): ApiCall<ApiResponse<AlbumDto>>

    @lwm("albums")
    fun getAlbumsByIds(
        @ph40("album-ids") albumIds: JoinedStringKey,
    ): ApiCall<ApiResponse<List<AlbumDto>>>

    /**
     * The limit of 32 is fixed in the path, so this call has no paging arguments. ArtistsApi uses
     * the same path with paging.
     */
    @lwm("artists/{artistId}/safe-direct-albums?limit=32")
    fun getArtistAlbumsSafe(
        @mzz("artistId") artistId: String,
    ): ApiCall<ApiResponse<ArtistAlbumsDto>>

    @lwm("albums/{albumId}/similar-entities")
    fun getSimilarEntities(
        @mzz("albumId") albumId: String,
    ): ApiCall<ApiResponse<SimilarEntitiesDto>>

}
