package com.yandex.music.shared.network.repositories.retrofit

import unnamed.ApiCall
import unnamed.ApiResponse
import unnamed.ArtistBriefInfoResponse
import unnamed.JavaInteropOnly
import unnamed.lwm
import unnamed.mzz
import unnamed.ph40

interface ArtistBriefInfoApi {

    /**
     * Kotlin names differ from the wire names: extendedVideoClipFormat goes out as
     * useClipDataFormat.
     */
    @lwm("artists/{id}/brief-info")
    @JavaInteropOnly
    fun getArtistBriefInfo(
        @mzz("id") artistId: String,
        @ph40("useClipDataFormat") extendedVideoClipFormat: Boolean,
        @ph40("discographyBlockEnabled") discographyBlockEnabled: Boolean,
        @ph40("popularTracksCount") popularTracksCount: Int,
    ): ApiCall<ApiResponse<ArtistBriefInfoResponse>>
}
