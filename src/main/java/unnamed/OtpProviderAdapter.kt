/*
 * Meets TwoFactorOtpProvider by asking otpDelegate for an OTP provider on the main dispatcher. It
 * then calls that provider with the request in the caller's context and casts the answer to
 * String.
 */
package unnamed

import com.yandex.auth.browser.external.TwoFactorOtpProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OtpProviderAdapter : TwoFactorOtpProvider {
    lateinit var otpDelegate: OtpDelegateFactory

    override suspend fun invoke(request: com.yandex.passport.api.limited.OtpRequest): String {
        val provider: com.yandex.passport.api.limited.OtpProvider = withContext(Dispatchers.Main) { otpDelegate.create() }
        return provider.invoke(request) as String
    }
}
