package com.yandex.auth.browser.api.account

/**
 * A Passport account's numeric uid together with the environment that issued it.
 */
interface AccountUid {
    val value: Long
    val environment: AccountEnvironment
}
