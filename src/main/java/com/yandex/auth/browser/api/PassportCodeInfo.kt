package com.yandex.auth.browser.api

import com.yandex.auth.browser.api.account.AccountEnvironment

/** An authorization code from Passport and the environment that issued it. */
interface PassportCodeInfo {
    val environment: AccountEnvironment
    val value: String
}
