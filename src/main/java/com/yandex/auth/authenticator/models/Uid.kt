package com.yandex.auth.authenticator.models

/** A Passport account's uid, as its decimal string. */
data class Uid(val value: String)
