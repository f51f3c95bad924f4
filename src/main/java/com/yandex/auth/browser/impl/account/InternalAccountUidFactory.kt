package com.yandex.auth.browser.impl.account

import com.yandex.auth.browser.api.account.AccountUid
import com.yandex.passport.api.PassportUid
import com.yandex.passport.api.PassportUidImpl

/** Makes the browser's account uids from Passport's. */
class InternalAccountUidFactory {
    companion object {
        /** The same account number, in the browser's environment for Passport's. */
        @JvmStatic
        fun create(uid: PassportUid): AccountUid {
            val passportUid = uid as PassportUidImpl
            return InternalAccountUid(passportUid.c, PassportAccountInternalUtils.toInternal(passportUid.b))
        }
    }
}
