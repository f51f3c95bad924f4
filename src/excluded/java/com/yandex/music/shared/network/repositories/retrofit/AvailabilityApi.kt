package com.yandex.music.shared.network.repositories.retrofit

import unnamed.ApiCall
import unnamed.ApiResponse
import unnamed.JavaInteropOnly
import unnamed.JoinedStringKey
import unnamed.TracksAvailabilityDto
import unnamed.mcl
import unnamed.wdz
import unnamed.xfm

@JavaInteropOnly
interface AvailabilityApi {

    /**
     * Track ids go as a single joined value under trackIds. The leading "/" differs from most
     * paths here.
     */
    @xfm
    @wdz("/availability/tracks")
    fun getTracksAvailability(
        @mcl("trackIds") trackIds: JoinedStringKey,
    ): ApiCall<ApiResponse<TracksAvailabilityDto>>

}
