/*
 * Retrofit endpoints for playback queues: list all queues, fetch one queue by id, create a queue
 * from a CreateQueueRequest, and move a queue's current position. A queue id string fills the {id}
 * path segment of the fetch and update calls.
 */
package com.yandex.music.shared.unified.playback.remote

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import unnamed.ApiResponse
import unnamed.CreateQueueRequest
import unnamed.CreatedQueueDto
import unnamed.QueueDto
import unnamed.QueuesDto
import unnamed.UpdateQueueDto

internal interface UnifiedPlaybackApi {

    @GET("queues")
    fun getQueues(): Call<ApiResponse<QueuesDto>>

    @GET("queues/{id}")
    fun getQueue(@Path("id") queueId: String) : Call<ApiResponse<QueueDto>>

    @POST("queues")
    fun createQueue(@Body dto: CreateQueueRequest) : Call<ApiResponse<CreatedQueueDto>>

    @FormUrlEncoded
    @POST("queues/{id}/update-position")
    fun updateQueue(@Path(value = "id") queueId: String,
                    @Query("currentIndex") currentTrackIndex: Int,
                    @Field("isInteractive") interactive: Boolean) : Call<ApiResponse<UpdateQueueDto>>
}
