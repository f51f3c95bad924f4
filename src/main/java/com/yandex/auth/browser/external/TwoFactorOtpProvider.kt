/*
 * Narrows OtpProvider to a suspending call turning an OtpRequest into a String.
 */
package com.yandex.auth.browser.external

import com.yandex.passport.api.limited.OtpProvider
import com.yandex.passport.api.limited.OtpRequest

public interface TwoFactorOtpProvider : OtpProvider {
    override suspend fun invoke(input: OtpRequest): String
}
