/*
 * Keeps the single master password in the vault under one fixed key. The has property reads the
 * vault again on every access through get.
 */
package com.yandex.auth.authenticator.data_source

import com.yandex.auth.authenticator.models.MasterPassword
import com.yandex.auth.authenticator.storage.IVault

class MasterPasswordSecureStorageDataSource(private val vault: IVault) {

    fun put(password: MasterPassword): Boolean {
        return vault.set(PASSWORD_KEY, password.value)
    }

    fun get(): MasterPassword? =
        vault.string(PASSWORD_KEY)?.let { MasterPassword(it) }

    val has: Boolean
        get() = get() != null

    fun delete(): Boolean {
        return vault.deleteObject(PASSWORD_KEY)
    }

    private companion object {
        const val PASSWORD_KEY = "pwd"
    }
}
