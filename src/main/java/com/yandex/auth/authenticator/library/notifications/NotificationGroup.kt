package com.yandex.auth.authenticator.library.notifications

/**
 * A group that notification channels are gathered under.
 */
sealed class NotificationGroup(val id: NotificationGroupId) {

    object QuickLogin : NotificationGroup(
        id = NotificationGroupId("com.yandex.auth.authenticator.notification_groups.quick_login"),
    )
}
