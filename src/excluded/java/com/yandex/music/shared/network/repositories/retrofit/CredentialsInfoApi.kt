package com.yandex.music.shared.network.repositories.retrofit

import unnamed.ApiCall
import unnamed.ApiResponse
import unnamed.TrackCredentialsDto
import unnamed.VideoClipCredentialsDto
import unnamed.lwm
import unnamed.mzz

interface CredentialsInfoApi {

    /**
     * The hyphenated placeholder names must match the names in the parameter annotations exactly.
     */
    @lwm("tracks/{track-id}/credits")
    fun getTrackCredentials(
        @mzz("track-id") trackId: String
    ): ApiCall<ApiResponse<TrackCredentialsDto>>

    @lwm("clips/{videoclip-id}/credits")
    fun getVideoClipCredentials(
        @mzz("videoclip-id") videoClipId: String
    ): ApiCall<ApiResponse<VideoClipCredentialsDto>>
}
