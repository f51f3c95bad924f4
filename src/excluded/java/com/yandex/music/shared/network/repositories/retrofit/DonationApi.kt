package com.yandex.music.shared.network.repositories.retrofit

import unnamed.AlbumDonationsDto
import unnamed.ApiCall
import unnamed.ApiResponse
import unnamed.JavaInteropOnly
import unnamed.RetainedAtRuntime
import unnamed.lwm
import unnamed.mzz

interface DonationApi {

    /**
     * JavaInteropOnly sits on the method here, not on the interface.
     */
    @RetainedAtRuntime
    @lwm("donation/albums/{albumId}")
    @JavaInteropOnly
    fun getAlbumDonations(
        @mzz("albumId") albumId: String
    ): ApiCall<ApiResponse<AlbumDonationsDto>>
}
