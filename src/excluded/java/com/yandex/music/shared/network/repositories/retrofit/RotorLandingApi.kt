package com.yandex.music.shared.network.repositories.retrofit

import com.yandex.music.shared.network.repositories.dto.rotorlanding.RotorLandingItemsDto
import unnamed.ApiCall
import unnamed.ApiResponse
import unnamed.RotorSessionLandingRequest
import unnamed.pl6
import unnamed.wdz

interface RotorLandingApi {

    /**
     * Response items are typed by RotorLandingItemsDto.GsonDeserializer, so unknown item types
     * still parse as RotorLandingOtherItemDto.
     */
    @wdz("rotor/combined/session/landing")
    fun sessionLanding(@pl6 sessionLandingRequest: RotorSessionLandingRequest): ApiCall<ApiResponse<RotorLandingItemsDto>>

}
