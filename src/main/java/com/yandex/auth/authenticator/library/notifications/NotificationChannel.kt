/*
 * Fixed set of notification channels, each with an id and an optional group; Pictures is the only
 * one and sits under QuickLogin.
 */
package com.yandex.auth.authenticator.library.notifications

sealed class NotificationChannel(
    val id: NotificationChannelId,
    val group: NotificationGroup? = null
) {

    object Pictures : NotificationChannel(
        id = NotificationChannelId("com.yandex.auth.authenticator.notification_channels.pictures"),
        group = NotificationGroup.QuickLogin,
    )
}
