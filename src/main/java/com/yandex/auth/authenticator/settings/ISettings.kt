/*
 * Exposes whether the server time shift applies and the network server time difference.
 */
package com.yandex.auth.authenticator.settings

import com.yandex.auth.authenticator.models.rfc_otp_argument.Time

/**
 * The app's stored settings.
 */
interface ISettings {
    val applyServerTimeShift: Boolean
    val networkServerTimeDiff: Time
}
