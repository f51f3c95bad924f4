/*
 * Declares one form-encoded POST that asks which tracks are available, with all ids in a single
 * trackIds field.
 */
package com.yandex.music.shared.network.repositories.retrofit

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import unnamed.ApiResponse
import unnamed.JavaInteropOnly
import unnamed.JoinedStringKey
import unnamed.TracksAvailabilityDto

@JavaInteropOnly
interface AvailabilityApi {

    /**
     * The leading slash resolves the path from the host root and ignores any base URL path.
     */
    @FormUrlEncoded
    @POST("/availability/tracks")
    fun getTracksAvailability(
        @Field("trackIds") trackIds: JoinedStringKey,
    ): Call<ApiResponse<TracksAvailabilityDto>>

}
