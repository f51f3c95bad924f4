package unnamed

import com.yandex.passport.api.limited.OtpProvider

/** Makes the provider of the second factor's one-time passwords that OtpProviderAdapter hands requests to. */
interface OtpDelegateFactory {
    fun create(): OtpProvider
}
