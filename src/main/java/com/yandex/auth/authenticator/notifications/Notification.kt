package com.yandex.auth.authenticator.notifications

/**
 * An in-app notice. A singleton notice replaces an earlier one of its class; a notice is fresh
 * for FRESH_MILLIS after it was made.
 */
abstract class Notification(
    val singleton: Boolean,
    private val createdAtMillis: Long = System.currentTimeMillis(),
) {
    fun isFresh(): Boolean = System.currentTimeMillis() - createdAtMillis < FRESH_MILLIS

    private companion object {
        const val FRESH_MILLIS = 10_000L
    }
}
