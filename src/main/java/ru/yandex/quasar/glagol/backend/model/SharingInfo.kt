/*
 * Wraps a single integer owner ID, serialized under the JSON key owner_id.
 */
package ru.yandex.quasar.glagol.backend.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SharingInfo(
    @SerialName("owner_id")
    val ownerId: Int,
)
