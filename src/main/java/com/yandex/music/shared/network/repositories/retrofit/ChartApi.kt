/*
 * Declares two overloads for the same chart landing: one sends no limit, the other adds a limit
 * query parameter.
 */
package com.yandex.music.shared.network.repositories.retrofit

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import unnamed.ApiResponse
import unnamed.ChartDto

interface ChartApi {

    @GET("landing3/chart")
    fun chart(): Call<ApiResponse<ChartDto>>

    @GET("landing3/chart")
    fun chart(@Query("limit") limit: Int): Call<ApiResponse<ChartDto>>
}
