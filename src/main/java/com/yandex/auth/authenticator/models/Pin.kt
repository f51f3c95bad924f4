package com.yandex.auth.authenticator.models

/** The PIN that guards a Yandex account's passwords. */
@JvmInline
value class Pin(val value: String)
