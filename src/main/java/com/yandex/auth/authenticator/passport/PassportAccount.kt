package com.yandex.auth.authenticator.passport

import com.yandex.auth.authenticator.models.Login
import com.yandex.auth.authenticator.models.Uid

/** An account signed in to Passport on this device. */
data class PassportAccount(
    val uid: Uid,
    val displayName: String,
    val machineReadableLogin: Login?,
    val avatarUrl: String?,
)

/** The account's login: the machine-readable one, or the uid for an account that has none. */
fun PassportAccount.login(): Login = machineReadableLogin ?: Login(uid.value)
