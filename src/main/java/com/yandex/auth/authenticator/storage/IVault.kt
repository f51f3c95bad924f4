package com.yandex.auth.authenticator.storage

/**
 * Secure key-value storage for secrets such as the master password.
 */
interface IVault {
    fun set(key: String, value: String): Boolean
    fun set(key: String, value: Boolean): Boolean
    fun string(key: String): String?
    fun bool(key: String): Boolean?
    fun existsObject(key: String): Boolean
    fun deleteObject(key: String): Boolean
}
