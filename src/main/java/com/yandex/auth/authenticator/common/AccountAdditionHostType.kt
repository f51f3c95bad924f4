package com.yandex.auth.authenticator.common

/** The kinds of one-time password links that add an account, by the link's host. */
enum class AccountAdditionHostType(val host: String) {
    YAOTP("yaotp"),
    TOTP("totp"),
    HOTP("hotp");

    companion object {
        /** The kind that the link's host names (in any case), or null when it names none. */
        fun from(uri: Uri): AccountAdditionHostType? =
            entries.firstOrNull { it.host.equals(uri.host, ignoreCase = true) }
    }
}
