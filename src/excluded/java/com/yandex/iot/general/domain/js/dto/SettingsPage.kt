package com.yandex.iot.general.domain.js.dto

import androidx.annotation.Keep
import unnamed.KSerializable

@Keep
@KSerializable

enum class SettingsPage {
    BLUETOOTH_SETTINGS,
    APP_NOTIFICATION_SETTINGS,
    APPLICATION_DETAILS_SETTINGS,
    REQUEST_SCHEDULE_EXACT_ALARM,
}
