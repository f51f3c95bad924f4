package com.yandex.auth.browser.api.account

/**
 * An OAuth token of a Passport account.
 */
interface PassportTokenInfo {
    val value: String
}
