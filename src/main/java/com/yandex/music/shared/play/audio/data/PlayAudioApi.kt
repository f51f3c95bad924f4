/*
 * Retrofit endpoint that posts a batch of plays as one PlaysRequest body, with the caller's
 * clientNow string sent as the client-now query parameter.
 */
package com.yandex.music.shared.play.audio.data

import kotlin.Unit
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import unnamed.ApiResponse
import unnamed.PlaysRequest

interface PlayAudioApi {

    @POST("plays")
    fun bulkPlayAudio(
        @Query("client-now") clientNow: String,
        @Body plays: PlaysRequest,
    ): Call<ApiResponse<Unit>>
}
