/*
 * Holds a smart home backend response, decoded from JSON with kotlinx.serialization.
 */
package ru.yandex.quasar.glagol.backend.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key code fills errorCode, and a missing stereopairs key becomes an empty list.
 */
@Serializable
data class SmartHomeResult(
    val status: String,
    @SerialName("code")
    val errorCode: String? = null,
    @SerialName("request_id")
    val requestId: String,
    val devices: List<SmartDevice>,
    val stereopairs: List<StereoPair> = emptyList()
)
