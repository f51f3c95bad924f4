package com.yandex.music.shared.network.repositories.retrofit

import unnamed.ApiCall
import unnamed.ApiResponse
import unnamed.DisclaimerDto
import unnamed.JavaInteropOnly
import unnamed.lwm
import unnamed.mzz

/**
 * Albums, artists and tracks share one DisclaimerDto; only the path differs.
 */
@JavaInteropOnly
interface DisclaimerApi {

    @lwm("albums/{albumId}/disclaimer")
    fun getAlbumDisclaimer(
        @mzz("albumId") albumId: String
    ): ApiCall<ApiResponse<DisclaimerDto>>

    @lwm("artists/{artistId}/disclaimer")
    fun getArtistDisclaimer(
        @mzz("artistId") artistId: String,
    ): ApiCall<ApiResponse<DisclaimerDto>>

    @lwm("tracks/{trackId}/disclaimer")
    fun getTrackDisclaimer(
        @mzz("trackId") trackId: String
    ): ApiCall<ApiResponse<DisclaimerDto>>
}
