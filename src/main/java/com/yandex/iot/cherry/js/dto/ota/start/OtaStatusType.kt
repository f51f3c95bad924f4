/*
 * Serializable OTA progress states, encoded by constant name: main and spotter stages each list
 * downloading, uploading, applying and done, followed by final states.
 */
package com.yandex.iot.cherry.js.dto.ota.start

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable

enum class OtaStatusType {
    INITIALIZING,
    MAIN_OTA_DOWNLOADING,
    MAIN_OTA_UPLOADING,
    MAIN_OTA_APPLYING,
    MAIN_OTA_DONE,
    SPOTTER_OTA_DOWNLOADING,
    SPOTTER_OTA_UPLOADING,
    SPOTTER_OTA_APPLYING,
    SPOTTER_OTA_DONE,
    DONE,
    CANCELLED,
    ERROR,
}
