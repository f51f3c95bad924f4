/*
 * Exposes a Passport library code through PassportCodeInfo by reading the concrete Code's fields
 * on every access.
 */
package com.yandex.auth.browser.impl

import com.yandex.auth.browser.api.PassportCodeInfo
import com.yandex.auth.browser.api.account.AccountEnvironment
import com.yandex.auth.browser.impl.account.PassportAccountInternalUtils
import com.yandex.passport.api.PassportCode
import com.yandex.passport.internal.entities.Code

/**
 * High-level API for code retrieved from Passport
 * */
internal class PassportCodeDelegate(
    private val passportCode: PassportCode
) : PassportCodeInfo {

    /**
     * The cast throws ClassCastException if the wrapped PassportCode is not a Code, and the
     * environment is converted by PassportAccountInternalUtils.toInternal.
     */
    override val environment: AccountEnvironment
        get() = PassportAccountInternalUtils.toInternal((passportCode as Code).b)

    override val value: String
        get() = (passportCode as Code).c
}
