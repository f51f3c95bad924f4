package com.yandex.auth.authenticator.models

/** An account whose one-time passwords the authenticator makes. */
sealed class Account {
    /** A Yandex account (its passwords may be guarded by a PIN). */
    class Yandex : Account()
}
