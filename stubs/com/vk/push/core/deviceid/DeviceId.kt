// Replaces part of the VK/RuStore push SDK (com.vk.push, not served): the device id shared by the host app through a content provider.
package com.vk.push.core.deviceid

import com.vk.push.core.deviceid.contentprovider.DeviceIdRemoteDataSource
import java.util.UUID

/** Gives the host's device id, or makes a new one when the host has none. */
class DeviceIdRepositoryImpl(private val remote: DeviceIdRemoteDataSource) {
    @Volatile
    private var generated: String? = null

    suspend fun getDeviceId(): String = remote.a(null) ?: generateDeviceId()

    private fun generateDeviceId(): String = generated ?: synchronized(this) {
        generated ?: UUID.randomUUID().toString().also { generated = it }
    }

    companion object {
        /** The resume entry of the suspend call's frame (the frame itself is not needed: nothing here suspends). */
        @JvmStatic
        fun `_access$generateDeviceId`(repository: DeviceIdRepositoryImpl, continuation: Any?): Any = repository.generateDeviceId()
    }
}
