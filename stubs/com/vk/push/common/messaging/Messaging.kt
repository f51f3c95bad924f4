// Replaces part of the VK/RuStore push SDK (com.vk.push, not served): a received push message and where a notification's resources come from.
package com.vk.push.common.messaging

import android.os.Bundle

/** A push message as delivered: its fields in a Bundle. */
class RemoteMessage(@JvmField val a: Bundle)

/** Where a notification's icon, colour or channel was taken from. */
enum class NotificationResourceType { FROM_PAYLOAD, FROM_METADATA, DEFAULT }
