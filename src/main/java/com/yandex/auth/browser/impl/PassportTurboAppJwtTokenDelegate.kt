/*
 * Exposes a JWT token string through PassportTurboAppJwtTokenInfo. A PassportJwtToken that is not
 * a JwtToken fails the cast on every read of value.
 */
package com.yandex.auth.browser.impl

import com.yandex.auth.browser.api.result.PassportTurboAppJwtTokenInfo
import com.yandex.passport.api.PassportJwtToken
import com.yandex.passport.internal.entities.JwtToken

internal class PassportTurboAppJwtTokenDelegate(
    private val passportJwtToken: PassportJwtToken
) : PassportTurboAppJwtTokenInfo {
    override val value: String
        get() = (passportJwtToken as JwtToken).b
}
