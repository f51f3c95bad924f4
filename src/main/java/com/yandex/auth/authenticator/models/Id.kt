package com.yandex.auth.authenticator.models

/** An account's id in the authenticator. */
data class Id(val value: String) {
    companion object
}
