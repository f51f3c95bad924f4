package com.yandex.auth.browser.api

import com.yandex.auth.browser.api.account.AccountEnvironment

/** The Passport environment that the browser works with, and its host's subdomain. */
interface PassportEnvironmentProvider {
    val environmentSubdomain: String
    val environment: AccountEnvironment
}
