// Replaces part of the VK/RuStore push SDK (com.vk.push, not served): reads the device id from the host app's content provider.
package com.vk.push.core.deviceid.contentprovider

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeviceIdUriMatcher {
    companion object {
        const val AUTHORITY = "ru.vk.store.provider.deviceid"
        const val COLUMN = "device_id_column"

        fun uri(): Uri = Uri.parse("content://$AUTHORITY/device_id")
    }
}

class DeviceIdRemoteDataSource(@JvmField val a: Context) {
    /** The device id in the provider at uri (the host's by default), or null. */
    suspend fun a(uri: Uri?): String? = withContext(Dispatchers.IO) {
        a.contentResolver.query(uri ?: DeviceIdUriMatcher.uri(), arrayOf(DeviceIdUriMatcher.COLUMN), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null }
    }

    @JvmName("getDeviceId_IoAF18A")
    suspend fun getDeviceId(): Result<String> = runCatching { a(null) ?: error("No device id") }
}
