/*
 * Holds the upload reply's status string, decoded through kotlinx serialization.
 */
package com.yandex.contacts.proto

import kotlinx.serialization.Serializable

@Serializable
data class UploadContactsResponse(
    val status: String
)
