package com.yandex.music.shared.network.repositories.retrofit

import unnamed.AccountAboutDto
import unnamed.ApiCall
import unnamed.ApiResponse
import unnamed.SkipAuthHandling
import unnamed.l6f0
import unnamed.lwm
import unnamed.ufw
import unnamed.wdz
import unnamed.wpz
import unnamed.xfw

interface AccountApi {

    @lwm("account/about")
    fun accountAbout(@l6f0 skipAuthHandling: SkipAuthHandling): ApiCall<ApiResponse<AccountAboutDto>>

    /**
     * email and filePart are nullable. The other parts are always passed.
     */
    @ufw
    @wdz("account/feedback")
    fun sendAppFeedback(
        @wpz("feedbackType") feedbackType: String,
        @wpz("message") message: String,
        @wpz("email") email: String?,
        @wpz filePart: xfw?,
    ): ApiCall<Unit>

}
