/*
 * Serializable set of settings screens, including a request to schedule exact alarms.
 */
package com.yandex.iot.general.domain.js.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable

enum class SettingsPage {
    BLUETOOTH_SETTINGS,
    APP_NOTIFICATION_SETTINGS,
    APPLICATION_DETAILS_SETTINGS,
    REQUEST_SCHEDULE_EXACT_ALARM,
}
