package com.yandex.music.shared.network.repositories.retrofit

import retrofit2.Call
import retrofit2.http.GET
import unnamed.ApiResponse
import unnamed.CustomWaveParamsDto
import unnamed.SuspendCaller

/**
 * Extends SuspendCaller, unlike the other interfaces here, yet still returns Call.
 */
interface CustomWaveParamsApi : SuspendCaller {
    @GET("custom-wave/animations")
    fun getCustomWaveParams(): Call<ApiResponse<CustomWaveParamsDto>>
}
