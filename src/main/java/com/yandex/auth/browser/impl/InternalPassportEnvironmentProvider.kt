package com.yandex.auth.browser.impl

import com.yandex.auth.browser.api.PassportConfig
import com.yandex.auth.browser.api.PassportEnvironmentProvider
import com.yandex.auth.browser.api.account.AccountEnvironment
import com.yandex.passport.api.k
import com.yandex.passport.api.s0

internal class InternalPassportEnvironmentProvider(
    passportConfig: PassportConfig
) : PassportEnvironmentProvider {

    val passportEnvironment: s0
    override val environmentSubdomain: String

    override val environment: AccountEnvironment

    /**
     * All three values come from the one flag, so they always match: k.c, TESTING and
     * passport-test, or k.a, PRODUCTION and passport.
     */
    init {
        if (passportConfig.isTestEnvEnabled()) {
            passportEnvironment = k.c
            this.environment = AccountEnvironment.TESTING
            environmentSubdomain = "passport-test"
        } else {
            passportEnvironment = k.a
            this.environment = AccountEnvironment.PRODUCTION
            environmentSubdomain = "passport"
        }
    }
}
