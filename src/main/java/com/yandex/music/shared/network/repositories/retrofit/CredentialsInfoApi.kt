/*
 * Declares Retrofit GETs for the credits of a track and of a video clip, with each id filling one
 * path segment.
 */
package com.yandex.music.shared.network.repositories.retrofit

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import unnamed.ApiResponse
import unnamed.TrackCredentialsDto
import unnamed.VideoClipCredentialsDto

interface CredentialsInfoApi {

    /**
     * Retrofit URL-encodes path values, so an id containing "/" stays inside its segment.
     */
    @GET("tracks/{track-id}/credits")
    fun getTrackCredentials(
        @Path("track-id") trackId: String
    ): Call<ApiResponse<TrackCredentialsDto>>

    @GET("clips/{videoclip-id}/credits")
    fun getVideoClipCredentials(
        @Path("videoclip-id") videoClipId: String
    ): Call<ApiResponse<VideoClipCredentialsDto>>
}
