/*
 * Serializable error kinds for OTA start, encoded by constant name.
 */
package com.yandex.iot.cherry.js.dto.ota.start

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable

enum class ErrorType {
    GENERIC_BACKEND_ERROR,
    VERIFICATION_ERROR,
    DEVICE_TIMEOUT_ERROR,
    DEVICE_NOT_CONNECTED_ERROR,
    UPLOADING_ERROR,
}
