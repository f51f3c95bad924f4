/*
 * Pairs a device ID with a platform string, serialized under the JSON keys device_id and platform.
 */
package ru.yandex.quasar.glagol.backend.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuasarInfo(
    @SerialName("device_id")
    val deviceId: String,

    @SerialName("platform")
    val platform: String,
)
