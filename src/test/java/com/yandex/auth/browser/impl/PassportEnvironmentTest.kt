/*
 * Checks that the environment provider derives three values from the config's test flag: the
 * passport environment, the account environment and the subdomain. All three must be testing
 * values or all production values together. It also checks that the code and JWT token delegates
 * read their environment and value straight from the wrapped passport objects.
 */
package com.yandex.auth.browser.impl

import com.yandex.auth.browser.api.PassportConfig
import com.yandex.auth.browser.api.account.AccountEnvironment
import com.yandex.passport.api.PassportEnvironment
import com.yandex.passport.internal.entities.Code
import com.yandex.passport.internal.entities.JwtToken
import org.junit.Assert.assertEquals
import org.junit.Test

class PassportEnvironmentTest {

    /**
     * A config whose test-environment flag is fixed, so the provider can be fed both flag values.
     */
    private fun config(testing: Boolean) = object : PassportConfig {
        override fun isTestEnvEnabled() = testing
    }

    @Test
    fun theTestFlagSelectsAllThreeTestingValues() {
        val testing = InternalPassportEnvironmentProvider(config(true))
        assertEquals(PassportEnvironment.TESTING, testing.passportEnvironment)
        assertEquals(AccountEnvironment.TESTING, testing.environment)
        assertEquals("passport-test", testing.environmentSubdomain)

        val production = InternalPassportEnvironmentProvider(config(false))
        assertEquals(PassportEnvironment.PRODUCTION, production.passportEnvironment)
        assertEquals(AccountEnvironment.PRODUCTION, production.environment)
        assertEquals("passport", production.environmentSubdomain)
    }

    @Test
    fun codesAndTokensReadThroughToPassportsValues() {
        val code = PassportCodeDelegate(Code(PassportEnvironment.TESTING, "c0de"))
        assertEquals(AccountEnvironment.TESTING, code.environment)
        assertEquals("c0de", code.value)
        // A production code maps to the production account environment, which covers the other
        // branch of the mapping.
        assertEquals(AccountEnvironment.PRODUCTION, PassportCodeDelegate(Code(PassportEnvironment.PRODUCTION, "x")).environment)
        assertEquals("jwt", PassportTurboAppJwtTokenDelegate(JwtToken("jwt")).value)
    }
}
