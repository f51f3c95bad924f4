package com.yandex.auth.authenticator.common

/** A link as the authenticator reads it: scheme, host, path and the raw query, each if present. */
data class Uri(val scheme: String, val host: String?, val path: String?, val query: String?)
