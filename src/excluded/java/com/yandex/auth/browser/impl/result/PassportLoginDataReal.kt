/*
 * Adapts a passport login result object to the PassportLoginData interface by reading its fields
 * on each call and wrapping them in this module's own account and response types. Nothing is
 * cached, so every getter call builds a fresh wrapper.
 */
package com.yandex.auth.browser.impl.result

import com.yandex.auth.browser.api.account.AccountUid
import com.yandex.auth.browser.api.account.PassportAccountInfo
import com.yandex.auth.browser.api.result.PassportAdditionalActionResponse
import com.yandex.auth.browser.api.result.PassportLoginData
import com.yandex.auth.browser.impl.account.InternalAccountUidFactory
import com.yandex.auth.browser.impl.account.PassportAccountInfoDelegate
import com.yandex.passport.api.w

internal class PassportLoginDataReal(
    internal val externalLoginData: w
) : PassportLoginData {

    override fun getAccountUid(): AccountUid {
        return InternalAccountUidFactory.create(externalLoginData.a)
    }

    override fun getAdditionalActionResponse(): PassportAdditionalActionResponse? {
        // A null value passes through as null; only a present value is wrapped in a new
        // PassportAdditionalActionResponse.
        return externalLoginData.d?.let {
            PassportAdditionalActionResponse(it)
        }
    }

    override fun getPassportAccountInfo(): PassportAccountInfo {
        return PassportAccountInfoDelegate(externalLoginData.b)
    }

    override fun getPhoneNumber(): String? {
        return externalLoginData.e_2
    }
}
