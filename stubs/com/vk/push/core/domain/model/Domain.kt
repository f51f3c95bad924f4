// Replaces part of the VK/RuStore push SDK (com.vk.push, not served): who is calling the push service.
package com.vk.push.core.domain.model

/** The uid and pid of the app that made an IPC call. */
data class CallingAppIds(val uid: Int, val pid: Int)
