package com.yandex.music.shared.network.repositories.retrofit

import unnamed.ApiCall
import unnamed.ApiResponse
import unnamed.CustomWaveParamsDto
import unnamed.SuspendCaller
import unnamed.lwm

/**
 * Extends SuspendCaller, unlike the other interfaces here, yet still returns ApiCall.
 */
interface CustomWaveParamsApi : SuspendCaller {
    @lwm("custom-wave/animations")
    fun getCustomWaveParams(): ApiCall<ApiResponse<CustomWaveParamsDto>>
}
