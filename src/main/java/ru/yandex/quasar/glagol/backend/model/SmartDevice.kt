package ru.yandex.quasar.glagol.backend.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One device of the smart home list: its id and name, with the quasar, network and sharing parts
 * that only some devices report.
 */
@Serializable
data class SmartDevice(
    val id: String,
    val name: String,
    @SerialName("quasar_info")
    val quasarInfo: QuasarInfo? = null,
    @SerialName("network_info")
    val networkInfo: NetworkInfo? = null,
    @SerialName("sharing_info")
    val sharingInfo: SharingInfo? = null,
)
