/*
 * Checks that PassportLoginDataFake turns a PassportUidImpl into the browser's InternalAccountUid.
 * It keeps the uid value and maps the passport environment onto the matching account environment.
 * It returns the very account entity it was given and reports neither an additional action
 * response nor a phone number.
 */
package com.yandex.auth.browser.impl.result

import com.yandex.auth.browser.api.account.AccountEnvironment
import com.yandex.auth.browser.api.account.PassportAccountInfoType
import com.yandex.auth.browser.db.internal.account.PassportAccountEntity
import com.yandex.auth.browser.impl.account.InternalAccountUid
import com.yandex.passport.api.PassportEnvironment
import com.yandex.passport.api.PassportUidImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PassportLoginDataTest {

    @Test
    fun fakeLoginDataGivesTheBrowsersUidForPassportsAndNoFurtherStep() {
        // Only the identity of this entity is checked below, so none of its positional field
        // values take part in the assertions.
        val info = PassportAccountEntity(
            0, 7, AccountEnvironment.TESTING, PassportAccountInfoType.PORTAL, "Tester", null, "login7", null, "First", null,
            true, false, false, null, "login7@yandex.ru", "com.yandex.passport", true, false, true,
        )
        val testing = PassportLoginDataFake(PassportUidImpl(PassportEnvironment.TESTING, 7), info)
        assertEquals(InternalAccountUid(7, AccountEnvironment.TESTING), testing.getAccountUid())
        assertSame(info, testing.getPassportAccountInfo())
        assertNull(testing.getAdditionalActionResponse())
        assertNull(testing.getPhoneNumber())

        // The same uid value 7 under the production environment must map to the production account
        // environment, which shows the environment is translated rather than fixed.
        val production = PassportLoginDataFake(PassportUidImpl(PassportEnvironment.PRODUCTION, 7), info)
        assertEquals(InternalAccountUid(7, AccountEnvironment.PRODUCTION), production.getAccountUid())
    }
}
