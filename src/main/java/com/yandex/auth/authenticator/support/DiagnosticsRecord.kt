/*
 * Models a diagnostics payload for kotlinx.serialization as one object with three nested parts:
 * application build data, device and time-zone data, and per-account values. Where a @SerialName
 * is given, the encoded key differs from the property name. For example, the account part is
 * written under "diag" and its fields under short keys such as "av", "lk" and "ts". Account's
 * secondary constructors supply fixed version numbers, so callers pass only the account values.
 */
package com.yandex.auth.authenticator.support

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The encoded object has the keys "app", "device" and "diag". None of the parameters has a
 * default, so decoding fails if any of these keys is missing. This is a plain class, not a data
 * class, so it gets no generated equals, hashCode or copy.
 */
@Serializable
class DiagnosticsRecord(
    @SerialName("app")
    val application: Application,
    val device: Device,
    @SerialName("diag")
    val account: Account
) {

    /**
     * The build is encoded as a number and the version as a string. Only installLocation is
     * renamed, to "install_location".
     */
    @Serializable
    data class Application(
        val build: Int,
        @SerialName("install_location")
        val installLocation: String,
        val uuid: String,
        val version: String
    )

    @Serializable
    data class Device(
        @SerialName("hardware_id")
        val hardwareId: String,
        @SerialName("hardware_model")
        val hardwareModel: String,
        val manufacturer: String,
        @SerialName("os_id")
        val osId: String,
        @SerialName("tzname")
        val timeZoneName: String,
        @SerialName("tzvalue")
        val timeZoneValue: String
    )

    /**
     * The primary constructor takes all sixteen fields, and no field has a default, so each key
     * must be present when decoding. Both secondary constructors set "av" to 2 and "dv" to 1. The
     * shorter one also sets "psid", "psk", "uid" and "uk" to empty strings.
     */
    @Serializable
    data class Account(
        @SerialName("av")
        val algorithmVersion: Int,
        @SerialName("dv")
        val diagnosticVersion: Int,
        @SerialName("mnl")
        val isManual: Boolean,
        @SerialName("lid")
        val loginId: String,
        @SerialName("lk")
        val loginKey: String,
        @SerialName("master_password")
        val masterPassword: Boolean,
        @SerialName("psid")
        val pinSecretId: String,
        @SerialName("psk")
        val pinSecretKey: String,
        @SerialName("sid")
        val secretId: String,
        @SerialName("sk")
        val secretKey: String,
        @SerialName("crr")
        val timeCorrection: Int,
        @SerialName("ts")
        val timestamp: Long,
        @SerialName("tid")
        val totpId: String,
        @SerialName("tk")
        val totpKey: String,
        @SerialName("uid")
        val uidId: String,
        @SerialName("uk")
        val uidKey: String
    ) {
        // Uses algorithm version 2 and diagnostic version 1.
        constructor(
            isManual: Boolean,
            loginId: String,
            loginKey: String,
            masterPassword: Boolean,
            pinSecretId: String,
            pinSecretKey: String,
            secretId: String,
            secretKey: String,
            timeCorrection: Int,
            timestamp: Long,
            totpId: String,
            totpKey: String,
            uidId: String,
            uidKey: String
        ) : this(
            2,
            1,
            isManual,
            loginId,
            loginKey,
            masterPassword,
            pinSecretId,
            pinSecretKey,
            secretId,
            secretKey,
            timeCorrection,
            timestamp,
            totpId,
            totpKey,
            uidId,
            uidKey
        )

        // Same defaults, with empty PIN secret and UID fields.
        constructor(
            isManual: Boolean,
            loginId: String,
            loginKey: String,
            masterPassword: Boolean,
            secretId: String,
            secretKey: String,
            timeCorrection: Int,
            timestamp: Long,
            totpId: String,
            totpKey: String
        ) : this(
            2,
            1,
            isManual,
            loginId,
            loginKey,
            masterPassword,
            "",
            "",
            secretId,
            secretKey,
            timeCorrection,
            timestamp,
            totpId,
            totpKey,
            "",
            ""
        )
    }
}
