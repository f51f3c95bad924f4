/*
 * Groups the devices of one stereo pair, as listed in SmartHomeResult.stereopairs.
 */
package ru.yandex.quasar.glagol.backend.model

import kotlinx.serialization.Serializable

@Serializable
data class StereoPair(
    val devices: List<StereoPairDevice>
)
