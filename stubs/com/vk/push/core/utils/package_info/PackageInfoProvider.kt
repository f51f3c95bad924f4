// Replaces part of the VK/RuStore push SDK (com.vk.push, not served): gives the identity of an app by its uid (the project's PackageInfoProviderImpl implements it).
package com.vk.push.core.utils.package_info

import com.vk.push.common.AppInfo

interface PackageInfoProvider {
    fun getPackageInfo(callingUid: Int): AppInfo
}
