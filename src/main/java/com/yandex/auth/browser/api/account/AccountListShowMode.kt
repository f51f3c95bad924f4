package com.yandex.auth.browser.api.account

/**
 * How the account list is shown at login (LoginParams.showMode); FULLSCREEN is the default.
 */
enum class AccountListShowMode {
    FULLSCREEN,
}
