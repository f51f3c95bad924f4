package com.yandex.auth.authenticator.models.rfc_otp_argument

/**
 * The moving factor of a one-time password: a counter or a time.
 */
interface RfcOtpValue
