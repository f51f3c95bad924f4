// Replaces part of the VK/RuStore push SDK (com.vk.push, not served): this app's package and the calling app's identity.
package com.vk.push.core.domain.repository

import com.vk.push.common.AppInfo
import com.vk.push.core.domain.model.CallingAppIds

interface PackagesRepository {
    fun getPackageName(): String
}

interface CallingAppRepository {
    fun getCallingAppInfo(ids: CallingAppIds): AppInfo
}
