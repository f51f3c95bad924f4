/*
 * Holds an external port, a list of IP address strings and a Wi-Fi SSID, read and written under
 * snake_case JSON keys.
 */
package ru.yandex.quasar.glagol.backend.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkInfo(
    @SerialName("external_port")
    val externalPort: Int,

    @SerialName("ip_addresses")
    val ipAddresses: List<String>,

    @SerialName("wifi_ssid")
    val wifiSsid: String,
)
