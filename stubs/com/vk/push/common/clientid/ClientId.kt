// Replaces part of the VK/RuStore push SDK (com.vk.push, not served): the id of a push client app.
package com.vk.push.common.clientid

data class ClientId(val clientIdValue: String, val clientIdType: String)
