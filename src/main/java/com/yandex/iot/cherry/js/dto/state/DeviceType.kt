/*
 * Serializable device kind; CHERRY is its only constant.
 */
package com.yandex.iot.cherry.js.dto.state

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable

enum class DeviceType {
    CHERRY
}
