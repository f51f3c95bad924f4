package com.yandex.auth.browser.impl

import com.yandex.auth.browser.api.PassportConfig
import com.yandex.auth.browser.api.account.AccountEnvironment
import com.yandex.passport.api.k
import com.yandex.passport.internal.entities.Code
import com.yandex.passport.internal.entities.JwtToken
import org.junit.Assert.assertEquals
import org.junit.Test

class PassportEnvironmentTest {

    private fun config(testing: Boolean) = object : PassportConfig {
        override fun isTestEnvEnabled() = testing
    }

    @Test
    fun theTestFlagSelectsAllThreeTestingValues() {
        val testing = InternalPassportEnvironmentProvider(config(true))
        assertEquals(k.c, testing.passportEnvironment)
        assertEquals(AccountEnvironment.TESTING, testing.environment)
        assertEquals("passport-test", testing.environmentSubdomain)

        val production = InternalPassportEnvironmentProvider(config(false))
        assertEquals(k.a, production.passportEnvironment)
        assertEquals(AccountEnvironment.PRODUCTION, production.environment)
        assertEquals("passport", production.environmentSubdomain)
    }

    @Test
    fun codesAndTokensReadThroughToPassportsValues() {
        val code = PassportCodeDelegate(Code(k.c, "c0de"))
        assertEquals(AccountEnvironment.TESTING, code.environment)
        assertEquals("c0de", code.value)
        assertEquals(AccountEnvironment.PRODUCTION, PassportCodeDelegate(Code(k.a, "x")).environment)
        assertEquals("jwt", PassportTurboAppJwtTokenDelegate(JwtToken("jwt")).value)
    }
}
