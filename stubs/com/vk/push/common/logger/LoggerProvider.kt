// Replaces part of the VK/RuStore push SDK (com.vk.push, not served): gives the SDK's logger.
package com.vk.push.common.logger

import com.vk.push.common.DefaultLogger
import com.vk.push.common.Logger

interface LoggerProvider {
    fun provideLogger(): Logger

    companion object {
        @JvmStatic
        var root: Logger = DefaultLogger("VkpnsSdk")
    }
}
