package com.yandex.music.shared.network.repositories.retrofit

import unnamed.ApiCall
import unnamed.ApiResponse
import unnamed.InfiniteFeedDto
import unnamed.lwm
import unnamed.ph40

interface InfiniteFeedApi {

    /**
     * supportedBlocks is one String. EntityDto items of unknown type come back as null through the
     * EntityDto deserializer.
     */
    @lwm("infinite-feed")
    fun getInfiniteFeed(
        @ph40("batchNumber") batchNumber: Int,
        @ph40("landingType") landingType: String,
        @ph40("supportedBlocks") supportedBlocks: String,
    ): ApiCall<ApiResponse<InfiniteFeedDto>>

}
