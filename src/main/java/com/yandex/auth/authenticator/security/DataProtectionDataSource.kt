/*
 * Persists the chosen data protection mode in an IVault under two keys: an optional master
 * password string and a device-protection boolean. store writes or removes these keys for each
 * mode, and load maps them back to a DataProtectionType. hasData reports whether either key
 * exists, and drop deletes both, so a later load falls back to DeviceOnly.
 */
package com.yandex.auth.authenticator.security

import com.yandex.auth.authenticator.models.MasterPassword
import com.yandex.auth.authenticator.storage.IVault

class DataProtectionDataSource(
    private val vault: IVault
) : IDataProtectionDataSource {

    override fun drop() {
        vault.deleteObject(MASTER_PASSWORD_KEY)
        vault.deleteObject(USE_DEVICE_PROTECTION_KEY)
    }

    override val hasData: Boolean
        get() = vault.existsObject(MASTER_PASSWORD_KEY) ||
            vault.existsObject(USE_DEVICE_PROTECTION_KEY)

    override fun load(): DataProtectionType {
        val masterPasswordString = vault.string(MASTER_PASSWORD_KEY)

        val masterPassword = masterPasswordString?.let { MasterPassword.from(it) }

        val useDeviceProtection =
            vault.bool(USE_DEVICE_PROTECTION_KEY) ?: false

        // Example: a stored password with the flag absent (read as false) gives MasterPassword,
        // and a password with the flag true gives DeviceAndMasterPassword. With no password, the
        // flag is ignored and the result is DeviceOnly.
        return if (masterPassword != null && !useDeviceProtection) {
            DataProtectionType.MasterPassword(masterPassword)
        } else if (masterPassword != null && useDeviceProtection) {
            DataProtectionType.DeviceAndMasterPassword(masterPassword)
        } else {
            DataProtectionType.DeviceOnly
        }
    }

    override fun store(value: DataProtectionType) {
        when(value) {
            DataProtectionType.DeviceOnly -> {
                // Removing the password here is what lets load return DeviceOnly, since any stored
                // password would select one of the password modes.
                vault.deleteObject(MASTER_PASSWORD_KEY)
                vault.set(USE_DEVICE_PROTECTION_KEY, value = true)
            }

            is DataProtectionType.MasterPassword -> {
                vault.set(MASTER_PASSWORD_KEY, value.password.value)
                vault.set(USE_DEVICE_PROTECTION_KEY, value = false)
            }

            is DataProtectionType.DeviceAndMasterPassword -> {
                vault.set(MASTER_PASSWORD_KEY, value.password.value)
                vault.set(USE_DEVICE_PROTECTION_KEY, value = true)
            }
        }
    }

    private companion object {
        const val MASTER_PASSWORD_KEY = "com.yandex.auth.authenticator.master_password"
        const val USE_DEVICE_PROTECTION_KEY = "com.yandex.auth.authenticator.use_device_protection"
    }
}
