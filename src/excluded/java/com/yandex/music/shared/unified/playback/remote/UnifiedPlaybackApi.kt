package com.yandex.music.shared.unified.playback.remote

import unnamed.Body
import unnamed.Call
import unnamed.CreateQueueRequest
import unnamed.CreatedQueueDto
import unnamed.Field
import unnamed.FormUrlEncoded
import unnamed.GET
import unnamed.POST
import unnamed.Path
import unnamed.Query
import unnamed.QueueDto
import unnamed.QueuesDto
import unnamed.Response
import unnamed.UpdateQueueDto

internal interface UnifiedPlaybackApi {

    @GET("queues")
    fun getQueues(): Call<Response<QueuesDto>>

    /**
     * queueId is URL-encoded into the single path segment.
     */
    @GET("queues/{id}")
    fun getQueue(@Path("id") queueId: String) : Call<Response<QueueDto>>

    @POST("queues")
    fun createQueue(@Body dto: CreateQueueRequest) : Call<Response<CreatedQueueDto>>

    /**
     * Form-encoded, so isInteractive is sent as a body field while currentIndex stays in the query
     * string.
     */
    @FormUrlEncoded
    @POST("queues/{id}/update-position")
    fun updateQueue(@Path(value = "id") queueId: String,
                    @Query("currentIndex") currentTrackIndex: Int,
                    @Field("isInteractive") interactive: Boolean) : Call<Response<UpdateQueueDto>>
}
