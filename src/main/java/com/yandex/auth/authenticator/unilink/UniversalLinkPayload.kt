package com.yandex.auth.authenticator.unilink

import com.yandex.auth.authenticator.common.Uri

/** What a link that opens the authenticator carries. */
class UniversalLinkPayload {
    companion object {
        /** Whether the link adds a one-time password account (the otpauth scheme, in any case). */
        fun isOtpauthLink(uri: Uri): Boolean = uri.scheme.equals("otpauth", ignoreCase = true)
    }
}
