package com.yandex.passport.internal.stash

/** The name under which a value is kept in an account's stash. */
data class StashKey(val value: String)
