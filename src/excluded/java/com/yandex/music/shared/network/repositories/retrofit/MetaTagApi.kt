package com.yandex.music.shared.network.repositories.retrofit

import unnamed.ApiCall
import unnamed.ApiResponse
import unnamed.MetaTagArtistsDto
import unnamed.MetaTagDto
import unnamed.lwm
import unnamed.mzz
import unnamed.ph40

interface MetaTagApi {

    @lwm("metatags/{id}")
    fun metatag(@mzz("id") id: String): ApiCall<ApiResponse<MetaTagDto>>

    /**
     * page goes out as offset. Nothing here converts it, so pass the value the server expects for
     * offset. The same applies to the other two listings.
     */
    @lwm("metatags/{id}/albums")
    fun metatagAlbums(
        @mzz("id") id: String,
        @ph40("offset") page: Int,
        @ph40("limit") limit: Int,
        @ph40("sortBy") sortBy: String,
        @ph40("period") period: String,
    ): ApiCall<ApiResponse<MetaTagDto>>

    @lwm("metatags/{id}/artists")
    fun metatagArtists(
        @mzz("id") id: String,
        @ph40("offset") page: Int,
        @ph40("limit") limit: Int,
        @ph40("sortBy") sortBy: String,
        @ph40("period") period: String,
    ): ApiCall<ApiResponse<MetaTagArtistsDto>>

    /**
     * Returns MetaTagDto like metatagAlbums, not a playlist-specific type.
     */
    @lwm("metatags/{id}/playlists")
    fun metatagPlaylists(
        @mzz("id") id: String,
        @ph40("offset") page: Int,
        @ph40("limit") limit: Int,
        @ph40("sortBy") sortBy: String,
        @ph40("period") period: String,
    ): ApiCall<ApiResponse<MetaTagDto>>
}
