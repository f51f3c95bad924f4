package com.vk.push.common.messaging

/**
 * Object that represent information for creating push notification
 */
data class NotificationPayload(
    val title: String,
    val body: String?,
    val icon: String?,
    val color: String?,
    val image: String?,
    val channelId: String?,
    val clickAction: String?,
)
