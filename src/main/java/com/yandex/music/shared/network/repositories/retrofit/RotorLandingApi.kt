/*
 * Declares one POST that sends the session landing request as the request body and parses the
 * reply as RotorLandingItemsDto.
 */
package com.yandex.music.shared.network.repositories.retrofit

import com.yandex.music.shared.network.repositories.dto.rotorlanding.RotorLandingItemsDto
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.ApiResponse
import unnamed.RotorSessionLandingRequest

interface RotorLandingApi {

    @POST("rotor/combined/session/landing")
    fun sessionLanding(@Body sessionLandingRequest: RotorSessionLandingRequest): Call<ApiResponse<RotorLandingItemsDto>>

}
