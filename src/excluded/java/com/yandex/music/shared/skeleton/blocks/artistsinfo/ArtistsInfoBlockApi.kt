package com.yandex.music.shared.skeleton.blocks.artistsinfo

import unnamed.ArtistsInfoDto
import unnamed.ArtistsInfoRequest
import unnamed.Body
import unnamed.Call
import unnamed.Header
import unnamed.POST
import unnamed.Response

internal interface ArtistsInfoBlockApi {

    /**
     * Leading slash resolves from the host root; a null cacheControl omits the header.
     */
    @POST("/artists/blocks/player-info")
    fun getArtistsInfo(
        @Body requestDto: ArtistsInfoRequest,
        @Header("Cache-Control") cacheControl: String?,
    ): Call<Response<ArtistsInfoDto>>
}
