/*
 * Appending a notification removes earlier entries of the same class when the new one is a
 * singleton, drops every entry that is not fresh, including the new one, and keeps only the last
 * ten.
 */
@file:JvmName("NotificationKt")

package com.yandex.auth.authenticator.notifications

fun List<Notification>.appending(notification: Notification): List<Notification> {
    return this
        .makeUniqueIfNeeded(notification)
        .plus(notification)
        .filterTo(mutableListOf()) { it.isFresh() }
        .takeLast(10)
}

fun List<Notification>.makeUniqueIfNeeded(notification: Notification): List<Notification> {
    if (!notification.singleton) {
        return this
    }
    return this.filterNot { it::class.java == notification.javaClass }
}
