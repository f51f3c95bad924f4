// Replaces part of the VK/RuStore push SDK (com.vk.push, not served): the outcome of deleting delivered messages.
package com.vk.push.core.push

enum class OnDeleteMessagesResult { OK, ERROR }
