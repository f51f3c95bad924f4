// Replaces part of the VK/RuStore push SDK (com.vk.push, not served): reads the calling app's identity, failures as a Result.
package com.vk.push.core.domain.usecase

import com.vk.push.common.AppInfo
import com.vk.push.core.domain.model.CallingAppIds
import com.vk.push.core.domain.repository.CallingAppRepository

class GetCallingAppInfoUseCase(private val repository: CallingAppRepository) {
    operator fun invoke(ids: CallingAppIds): Result<AppInfo> = runCatching { repository.getCallingAppInfo(ids) }
}
