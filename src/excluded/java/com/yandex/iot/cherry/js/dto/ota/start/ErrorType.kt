package com.yandex.iot.cherry.js.dto.ota.start

import androidx.annotation.Keep
import unnamed.KSerializable

@Keep
@KSerializable

enum class ErrorType {
    GENERIC_BACKEND_ERROR,
    VERIFICATION_ERROR,
    DEVICE_TIMEOUT_ERROR,
    DEVICE_NOT_CONNECTED_ERROR,
    UPLOADING_ERROR,
}
