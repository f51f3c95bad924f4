/*
 * Names one device in a stereo pair by its id and gives its role.
 */
package ru.yandex.quasar.glagol.backend.model

import kotlinx.serialization.Serializable

@Serializable
data class StereoPairDevice(
    val id: String,
    val role: StereoPairRole
)
