package com.yandex.auth.authenticator.security

/**
 * Stores which data protection the user chose.
 */
interface IDataProtectionDataSource {
    val hasData: Boolean
    fun load(): DataProtectionType
    fun store(value: DataProtectionType)
    fun drop()
}
