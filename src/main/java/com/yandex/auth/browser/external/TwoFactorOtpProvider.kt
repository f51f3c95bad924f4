package com.yandex.auth.browser.external

import com.yandex.passport.api.limited.c
import com.yandex.passport.api.limited.d

/**
 * Redeclares invoke from d as suspending, returning a String for each input.
 */
public interface TwoFactorOtpProvider : d {
    override suspend fun invoke(input: c): String
}
