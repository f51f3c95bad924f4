package com.yandex.auth.authenticator.models

/**
 * The machine-readable login of an account.
 */
@JvmInline
value class Login(val value: String) {
    override fun toString(): String = value
}
