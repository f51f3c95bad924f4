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

    /** Too old to show. */
    fun isStale(): Boolean = !isFresh()

    /** An action failed; [message] says why, when known. */
    class ActionFailed(val message: String?) : Notification(singleton = false)

    /** A one-time password was copied. */
    class CodeCopied : Notification(singleton = true)

    /** The support information was copied. */
    class UserInfoCopied : Notification(singleton = true)

    /** The PIN was saved. */
    class PinSaved : Notification(singleton = true)

    /** The PIN was deleted. */
    class PinDeleted : Notification(singleton = true)

    private companion object {
        const val FRESH_MILLIS = 10_000L
    }
}
