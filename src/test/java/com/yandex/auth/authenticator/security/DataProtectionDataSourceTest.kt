/*
 * Checks that the data-protection source keeps the chosen protection type in a vault and loads it
 * back. The vault is an in-memory map, so stored values can be seeded and inspected directly. Each
 * protection variant is stored and loaded in turn. DeviceOnly is also what an empty vault or an
 * empty stored password loads as. The master-password storage is checked on the same vault.
 */
package com.yandex.auth.authenticator.security

import com.yandex.auth.authenticator.data_source.MasterPasswordSecureStorageDataSource
import com.yandex.auth.authenticator.models.MasterPassword
import com.yandex.auth.authenticator.storage.IVault
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DataProtectionDataSourceTest {

    /** Keeps the vault's entries in memory. */
    private class MemoryVault : IVault {
        val entries = HashMap<String, Any>()
        /**
         * Both setters report success after storing the value, whatever was there before.
         */
        override fun set(key: String, value: String) = entries.put(key, value).let { true }
        override fun set(key: String, value: Boolean) = entries.put(key, value).let { true }
        /**
         * A missing key gives null through the nullable cast.
         */
        override fun string(key: String) = entries[key] as String?
        override fun bool(key: String) = entries[key] as Boolean?
        override fun existsObject(key: String) = key in entries
        /**
         * Delete reports whether an entry was actually present.
         */
        override fun deleteObject(key: String) = entries.remove(key) != null
    }

    private val vault = MemoryVault()
    private val source = DataProtectionDataSource(vault)

    @Test
    fun storedProtectionIsLoadedBack() {
        // Before anything is stored, hasData is false and load falls back to DeviceOnly.
        assertFalse(source.hasData)
        assertEquals(DataProtectionType.DeviceOnly, source.load())

        val password = MasterPassword("secret")
        source.store(DataProtectionType.DeviceAndMasterPassword(password))
        assertEquals(DataProtectionType.DeviceAndMasterPassword(password), source.load())
        source.store(DataProtectionType.MasterPassword(password))
        assertEquals(DataProtectionType.MasterPassword(password), source.load())

        // Storing DeviceOnly still counts as data, so hasData becomes true; drop clears it again.
        source.store(DataProtectionType.DeviceOnly)
        assertEquals(DataProtectionType.DeviceOnly, source.load())
        assertTrue(source.hasData)
        source.drop()
        assertFalse(source.hasData)
    }

    @Test
    fun unusablePasswordFallsBackToDeviceOnly() {
        // An empty string written directly under the password key loads as DeviceOnly rather than
        // as a master-password type.
        vault.set("com.yandex.auth.authenticator.master_password", "")
        assertEquals(DataProtectionType.DeviceOnly, source.load())
    }

    @Test
    fun masterPasswordIsKeptUnderItsKey() {
        val storage = MasterPasswordSecureStorageDataSource(vault)
        assertFalse(storage.has)
        storage.put(MasterPassword("p1"))
        assertEquals(MasterPassword("p1"), storage.get())
        // delete returns true because an entry existed; after that, get yields null.
        assertTrue(storage.delete())
        assertNull(storage.get())
    }
}
