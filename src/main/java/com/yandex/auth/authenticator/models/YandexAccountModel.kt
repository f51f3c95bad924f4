package com.yandex.auth.authenticator.models

/**
 * A Yandex account as the screens show it, whether the authenticator holds it or Passport does:
 * its name, login and avatar, each of which may be missing.
 */
data class YandexAccount(
    val displayName: String?,
    val machineReadableLogin: Login?,
    val avatarUrl: String?,
)
