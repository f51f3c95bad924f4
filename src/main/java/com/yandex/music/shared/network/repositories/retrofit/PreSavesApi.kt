/*
 * Declares Retrofit calls that add, list and remove a user's pre-saved albums, all on
 * root-relative paths.
 */
package com.yandex.music.shared.network.repositories.retrofit

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import unnamed.ApiResponse
import unnamed.PreSavesDto

interface PreSavesApi {

    /**
     * The leading slash resolves the path from the host root and ignores any base URL path.
     * likeAfterRelease is sent as true or false on both add and remove.
     */
    @POST("/users/{userId}/presaves/add")
    fun addPreSave(
        @Path("userId") userId: String,
        @Query("albumId") albumId: String,
        @Query("likeAfterRelease") likeAfterRelease: Boolean,
    ): Call<Unit>

    @GET("/users/{userId}/presaves")
    fun getPreSaves(
        @Path("userId") userId: String,
        @Query("includeUpcoming") includeUpcoming: Boolean,
        @Query("includeReleased") includeReleased: Boolean,
    ): Call<ApiResponse<PreSavesDto>>

    @POST("/users/{userId}/presaves/remove")
    fun removePreSave(
        @Path("userId") userId: String,
        @Query("albumId") albumId: String,
        @Query("likeAfterRelease") likeAfterRelease: Boolean,
    ): Call<Unit>
}
