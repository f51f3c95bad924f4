package com.yandex.auth.browser.impl.account

import com.yandex.auth.browser.api.account.AccountEnvironment
import com.yandex.auth.browser.api.account.AccountUid
import com.yandex.passport.api.PassportUidImpl
import com.yandex.passport.api.impl.PassportEnvironmentImpl
import com.yandex.passport.api.i2
import com.yandex.passport.api.k

/** Converts the browser's account uids into Passport's. */
object PassportAccountInternalUtils {

    /** The same account number in the matching Passport environment (testing or production). */
    @JvmStatic
    fun toExternal(uid: AccountUid): i2 = PassportUidImpl(
        if (uid.environment == AccountEnvironment.TESTING) k.c else k.a,
        uid.value
    )

    /** The browser's environment for a Passport one: testing for testing, else production. */
    @JvmStatic
    fun toInternal(environment: PassportEnvironmentImpl): AccountEnvironment =
        if (environment == k.c) AccountEnvironment.TESTING else AccountEnvironment.PRODUCTION
}
