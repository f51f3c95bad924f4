package com.yandex.auth.browser.impl.account

import com.yandex.auth.browser.api.account.AccountEnvironment
import com.yandex.auth.browser.api.account.AccountUid
import com.yandex.passport.api.PassportEnvironment
import com.yandex.passport.api.PassportUid
import com.yandex.passport.api.PassportUidImpl
import com.yandex.passport.api.impl.PassportEnvironmentImpl

/** Converts the browser's account uids into Passport's. */
object PassportAccountInternalUtils {

    /** The same account number in the matching Passport environment (testing or production). */
    @JvmStatic
    fun toExternal(uid: AccountUid): PassportUid = PassportUidImpl(
        if (uid.environment == AccountEnvironment.TESTING) PassportEnvironment.TESTING else PassportEnvironment.PRODUCTION,
        uid.value
    )

    /** The browser's environment for a Passport one: testing for testing, else production. */
    @JvmStatic
    fun toInternal(environment: PassportEnvironmentImpl): AccountEnvironment =
        if (environment == PassportEnvironment.TESTING) AccountEnvironment.TESTING else AccountEnvironment.PRODUCTION
}
