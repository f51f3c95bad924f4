package com.yandex.iot.cherry.js.dto.state

import androidx.annotation.Keep
import unnamed.KSerializable

@Keep
@KSerializable

enum class DeviceType {
    CHERRY
}
