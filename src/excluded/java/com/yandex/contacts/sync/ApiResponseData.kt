package com.yandex.contacts.sync

import kotlinx.serialization.Serializable

/**
 * Every field is optional; error details and contacts may be absent.
 */
@Serializable
data class ApiResponseData(
    val code: String? = null,
    val text: String? = null,
    val contacts: List<ContactEntity>? = null
)
