/*
 * Converts the browser's own login, environment and QR-confirmation results into the account
 * library's result types, so callers of the external API receive library values.
 */
package com.yandex.auth.browser.external

import com.yandex.auth.browser.api.account.AccountEnvironment
import com.yandex.auth.browser.api.result.PassportConfirmQrFailedResult
import com.yandex.auth.browser.api.result.PassportConfirmQrOpenUrlResult
import com.yandex.auth.browser.api.result.PassportConfirmQrResult
import com.yandex.auth.browser.api.result.PassportConfirmQrSuccessResult
import com.yandex.auth.browser.api.result.PassportLoginCancelledResult
import com.yandex.auth.browser.api.result.PassportLoginFailedResult
import com.yandex.auth.browser.api.result.PassportLoginForbiddenResult
import com.yandex.auth.browser.api.result.PassportLoginOpenUrlResult
import com.yandex.auth.browser.api.result.PassportLoginResult
import com.yandex.auth.browser.api.result.PassportLoginSuccessfulResult
import com.yandex.auth.browser.impl.account.PassportAccountInternalUtils
import com.yandex.auth.browser.impl.result.PassportLoginDataReal
import com.yandex.passport.api.b0
import com.yandex.passport.api.c0
import com.yandex.passport.api.d0
import com.yandex.passport.api.e1
import com.yandex.passport.api.f0
import com.yandex.passport.api.g0
import com.yandex.passport.api.r0
import com.yandex.passport.api.s0
import com.yandex.passport.api.t0
import com.yandex.passport.api.u0

public const val AM_API_USAGE_REASON: String =
    "This method provides AM API.Do not use it if you do not really have to for third-party dependencies only."

/**
 * Maps a login result onto the library's authorization result, returning the conversion failure as
 * a value instead of throwing.
 */
public fun PassportLoginResult.toPassportAuthorizationResult(): g0 {
    // Used as an expression, this when must cover every subtype of PassportLoginResult, so adding
    // a result subtype requires a new branch here.
    return when (this) {
        is PassportLoginSuccessfulResult ->
            when (val loginData = loginData) {
                is PassportLoginDataReal -> loginData.externalLoginData
                else -> c0(
                    exception = IllegalStateException(
                        "Unsupported login data for conversion: $loginData"
                    )
                )
            }
        is PassportLoginFailedResult -> c0(exception)
        is PassportLoginOpenUrlResult -> f0(
            url = this.url,
            purpose = this.purpose
        )
        // These two results are matched by equality without is, so each is a single instance
        // mapped to a fixed library value.
        PassportLoginCancelledResult -> b0
        PassportLoginForbiddenResult -> d0
    }
}

/**
 * Delegates entirely to PassportAccountInternalUtils.toExternal.
 */
public fun AccountEnvironment.toPassportEnvironment(): e1 =
    PassportAccountInternalUtils.toExternal(this)

/**
 * Maps success to a fixed value and carries the throwable or the url and purpose into the matching
 * library result.
 */
public fun PassportConfirmQrResult.toPassportPassportConfirmQrResult(): u0 =
    when (this) {
        is PassportConfirmQrSuccessResult -> t0
        is PassportConfirmQrFailedResult -> r0(
            throwable = this.throwable
        )
        is PassportConfirmQrOpenUrlResult -> s0(
            url = this.url,
            purpose = this.purpose
        )
    }
