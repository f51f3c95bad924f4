package com.yandex.auth.authenticator.security

/**
 * How the app's secrets are protected: by the device lock, by a master password, or both.
 */
sealed class DataProtectionType {
    object DeviceOnly : DataProtectionType()

    data class MasterPassword(
        val password: com.yandex.auth.authenticator.models.MasterPassword,
    ) : DataProtectionType()

    data class DeviceAndMasterPassword(
        val password: com.yandex.auth.authenticator.models.MasterPassword,
    ) : DataProtectionType()
}
