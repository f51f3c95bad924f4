/*
 * Declares Retrofit calls that read the account description and send app feedback as a multipart
 * form.
 */
package com.yandex.music.shared.network.repositories.retrofit

import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Tag
import unnamed.AccountAboutDto
import unnamed.ApiResponse
import unnamed.SkipAuthHandling

interface AccountApi {

    @GET("account/about")
    fun accountAbout(@Tag skipAuthHandling: SkipAuthHandling): Call<ApiResponse<AccountAboutDto>>

    /**
     * Retrofit skips null part values, so a null email or file leaves that part out of the form.
     */
    @Multipart
    @POST("account/feedback")
    fun sendAppFeedback(
        @Part("feedbackType") feedbackType: String,
        @Part("message") message: String,
        @Part("email") email: String?,
        @Part filePart: MultipartBody.Part?,
    ): Call<Unit>

}
