// Replaces part of the VK/RuStore push SDK (com.vk.push, not served): the calling app is not the saved push host.
package com.vk.push.core.base.exception

class HostIsNotMasterException(message: String) : IllegalStateException(message)
