/*
 * Supplies the two-factor OTP provider by adapting a delegate that OtpProviderFactory builds from
 * the given context inside banner.
 */
package com.yandex.auth.browser.external

import android.content.Context
import unnamed.OtpProviderAdapter
import unnamed.banner

internal class ExternalPassportConfigurationHost : ExternalPassportConfigurationHostSpec {

    override fun twoFactorOtpProvider(context: Context): TwoFactorOtpProvider =
        OtpProviderAdapter(
            otpDelegate = context.run {
                banner {
                    OtpProviderFactory.create(this)
                }
            }
        )
}
