package com.yandex.music.shared.network.repositories.retrofit

import unnamed.ApiCall
import unnamed.ApiResponse
import unnamed.ChartDto
import unnamed.lwm
import unnamed.ph40

interface ChartApi {

    @lwm("landing3/chart")
    fun chart(): ApiCall<ApiResponse<ChartDto>>

    /**
     * Same path as chart(); only this overload sends limit.
     */
    @lwm("landing3/chart")
    fun chart(@ph40("limit") limit: Int): ApiCall<ApiResponse<ChartDto>>
}
