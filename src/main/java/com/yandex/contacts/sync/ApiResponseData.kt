/*
 * Optional reply payload holding a code, a text and the returned contact identities; each field
 * may be absent.
 */
package com.yandex.contacts.sync

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import unnamed.ContactIdentity

@JsonClass(generateAdapter = true)
@Serializable
data class ApiResponseData(
    val code: String? = null,
    val text: String? = null,
    val contacts: List<ContactIdentity>? = null
)
