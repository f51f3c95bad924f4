package com.yandex.music.shared.network.repositories.retrofit

import unnamed.ApiCall
import unnamed.ApiResponse
import unnamed.PreSavesDto
import unnamed.lwm
import unnamed.mzz
import unnamed.ph40
import unnamed.wdz

interface PreSavesApi {

    /**
     * add and remove take the same arguments, including likeAfterRelease; only the path differs.
     */
    @wdz("/users/{userId}/presaves/add")
    fun addPreSave(
        @mzz("userId") userId: String,
        @ph40("albumId") albumId: String,
        @ph40("likeAfterRelease") likeAfterRelease: Boolean,
    ): ApiCall<Unit>

    /**
     * The two flags go out as given, so each call must set both.
     */
    @lwm("/users/{userId}/presaves")
    fun getPreSaves(
        @mzz("userId") userId: String,
        @ph40("includeUpcoming") includeUpcoming: Boolean,
        @ph40("includeReleased") includeReleased: Boolean,
    ): ApiCall<ApiResponse<PreSavesDto>>

    @wdz("/users/{userId}/presaves/remove")
    fun removePreSave(
        @mzz("userId") userId: String,
        @ph40("albumId") albumId: String,
        @ph40("likeAfterRelease") likeAfterRelease: Boolean,
    ): ApiCall<Unit>
}
