package com.yandex.auth.browser.api.result

import com.yandex.auth.browser.api.account.AccountUid
import com.yandex.auth.browser.api.account.PassportAccountInfo

/** What a finished sign-in hands the browser: the account, and what Passport asks to do next. */
interface PassportLoginData {
    fun getAccountUid(): AccountUid

    /** The further step that Passport asks for after the sign-in, if any. */
    fun getAdditionalActionResponse(): PassportAdditionalActionResponse?

    fun getPassportAccountInfo(): PassportAccountInfo

    /** The phone number that the sign-in confirmed, if any. */
    fun getPhoneNumber(): String?
}
