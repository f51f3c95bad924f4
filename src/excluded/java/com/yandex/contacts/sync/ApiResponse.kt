package com.yandex.contacts.sync

import kotlinx.serialization.Serializable

/**
 * data defaults to null, so a reply without it still decodes.
 */
@Serializable
data class ApiResponse(val status: String, val data: ApiResponseData? = null)
