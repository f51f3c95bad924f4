/*
 * Chooses testing or production once, at construction, from the config's test flag. It exposes
 * that choice as a Passport library environment, an AccountEnvironment and a subdomain string. All
 * three are read-only, so a later change to the flag does not affect an instance that already
 * exists.
 */
package com.yandex.auth.browser.impl

import com.yandex.auth.browser.api.PassportConfig
import com.yandex.auth.browser.api.PassportEnvironmentProvider
import com.yandex.auth.browser.api.account.AccountEnvironment
import com.yandex.passport.api.PassportEnvironment
import com.yandex.passport.api.s0

internal class InternalPassportEnvironmentProvider(
    passportConfig: PassportConfig
) : PassportEnvironmentProvider {

    /**
     * This value is not part of the provider interface, so only holders of this concrete class can
     * read it.
     */
    val passportEnvironment: s0
    override val environmentSubdomain: String

    override val environment: AccountEnvironment

    /**
     * All three values come from the one flag, so they always match: PassportEnvironment.TESTING,
     * TESTING and passport-test, or PassportEnvironment.PRODUCTION, PRODUCTION and passport.
     */
    init {
        if (passportConfig.isTestEnvEnabled()) {
            passportEnvironment = PassportEnvironment.TESTING
            this.environment = AccountEnvironment.TESTING
            environmentSubdomain = "passport-test"
        } else {
            passportEnvironment = PassportEnvironment.PRODUCTION
            this.environment = AccountEnvironment.PRODUCTION
            environmentSubdomain = "passport"
        }
    }
}
