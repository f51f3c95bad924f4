package com.yandex.music.shared.play.audio.data

import kotlin.Unit
import unnamed.Body
import unnamed.Call
import unnamed.PlaysRequest
import unnamed.POST
import unnamed.Query
import unnamed.Response

interface PlayAudioApi {

    /**
     * client-now goes in the query string; the response carries no payload.
     */
    @POST("plays")
    fun bulkPlayAudio(
        @Query("client-now") clientNow: String,
        @Body plays: PlaysRequest,
    ): Call<Response<Unit>>
}
