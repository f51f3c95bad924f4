/*
 * Checks the converters that store account types and environments as numbers. Every enum value
 * must survive a round trip. The number 8 reads back as UNDEFINED, while 9 for a type and 0 for an
 * environment throw IllegalArgumentException. It also checks that theme parsing ignores case and
 * falls back to LIGHT for null or unknown text.
 */
package com.yandex.auth.browser.db.internal.account

import com.yandex.auth.browser.api.PassportUiTheme
import com.yandex.auth.browser.api.account.AccountEnvironment
import com.yandex.auth.browser.api.account.PassportAccountInfoType
import com.yandex.auth.browser.utils.parsePassportTheme
import org.junit.Assert.assertEquals
import org.junit.Test

class AccountTypeConvertersTest {

    private val converters = AccountTypeConverters()

    @Test
    fun storedNumbersReadBackTheSameValues() {
        // Looping over values() covers every constant, so a constant without its own stored number
        // fails here.
        for (type in PassportAccountInfoType.values()) {
            assertEquals(type, converters.toAccountType(converters.fromAccountType(type)))
        }
        for (environment in AccountEnvironment.values()) {
            assertEquals(environment, converters.toAccountEnvironment(converters.fromAccountEnvironment(environment)))
        }
        assertEquals(PassportAccountInfoType.UNDEFINED, converters.toAccountType(8))
    }

    @Test(expected = IllegalArgumentException::class)
    fun unknownAccountTypeIsRefused() {
        converters.toAccountType(9)
    }

    @Test(expected = IllegalArgumentException::class)
    fun unknownEnvironmentIsRefused() {
        converters.toAccountEnvironment(0)
    }

    @Test
    fun themeIsParsedIgnoringCase() {
        assertEquals(PassportUiTheme.DARK, parsePassportTheme("DaRk"))
        // The text "system" maps to FOLLOW_SYSTEM even though it differs from the constant's name.
        assertEquals(PassportUiTheme.FOLLOW_SYSTEM, parsePassportTheme("system"))
        assertEquals(PassportUiTheme.LIGHT, parsePassportTheme(null))
        assertEquals(PassportUiTheme.LIGHT, parsePassportTheme("blue"))
    }
}
