// Replaces part of the VK/RuStore push SDK (com.vk.push, not served): a component of the push service that lives as long as its binding.
package com.vk.push.core

interface IPCInteractor {
    fun onDestroy()
}
