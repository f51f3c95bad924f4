/*
 * Supplies a PassportLoginData built from a given uid and account info rather than from a passport
 * login result; it always reports no additional action response and no phone number.
 */
package com.yandex.auth.browser.impl.result

import com.yandex.auth.browser.api.account.AccountUid
import com.yandex.auth.browser.api.account.PassportAccountInfo
import com.yandex.auth.browser.api.result.PassportLoginData
import com.yandex.auth.browser.impl.account.InternalAccountUidFactory
import com.yandex.passport.api.PassportUid

internal class PassportLoginDataFake(
    private val externalUid: PassportUid,
    private val passportAccountInfo: PassportAccountInfo
) : PassportLoginData {

    override fun getAccountUid(): AccountUid {
        return InternalAccountUidFactory.create(externalUid)
    }

    /**
     * The Nothing? return type narrows the override so null is its only possible value.
     */
    override fun getAdditionalActionResponse(): Nothing? {
        return null
    }

    override fun getPassportAccountInfo(): PassportAccountInfo {
        return passportAccountInfo
    }

    override fun getPhoneNumber(): Nothing? {
        return null
    }
}
