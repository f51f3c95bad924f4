// Replaces part of the VK/RuStore push SDK (com.vk.push, not served): the push server's request errors.
package com.vk.push.core.network.exception

open class VkpnsRequestException(message: String, val code: Int) : Exception(message)

class VkpnsRequestWithErrorBodyException(message: String, code: Int) : VkpnsRequestException(message, code)
