package com.yandex.auth.authenticator.models

/**
 * The password that protects the app's secrets.
 */
@JvmInline
value class MasterPassword(val value: String) {
    companion object {
        /**
         * Null for an empty string, which can't be a password.
         */
        fun from(value: String): MasterPassword? = if (value.isEmpty()) null else MasterPassword(value)
    }
}
