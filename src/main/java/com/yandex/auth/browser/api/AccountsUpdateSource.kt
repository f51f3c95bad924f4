package com.yandex.auth.browser.api

/**
 * Where a refresh of the stored account list came from.
 */
enum class AccountsUpdateSource {
    PROFILE_SCREEN,
    SYNC_LOGIN_ACTIVITY_PICK,
}
