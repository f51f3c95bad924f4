/*
 * Declares one facade over the account API: account lookups, sending authorization to a track,
 * reading a track payload, checking an xtoken, and making registrars that start the login and QR
 * flows.
 */
package com.yandex.auth.browser.external

import androidx.activity.result.ActivityResultCallback
import com.yandex.auth.browser.api.PassportApiException
import com.yandex.passport.api.b3
import com.yandex.passport.api.exception.j
import com.yandex.passport.api.exception.o
import com.yandex.passport.api.f3
import com.yandex.passport.api.j1
import com.yandex.passport.api.t
import unnamed.AuthRegistrar

public interface ExternalPassportApiFacade {

    /**
     * Declares no checked exception and reports absence through a nullable result, unlike the
     * PassportApiException-throwing lookups below.
     */
    public fun getAccountByUidOrNull(uid: f3): t?

    @Throws(PassportApiException::class)
    public fun getAccountByName(accountName: String): t

    @Throws(PassportApiException::class)
    public fun getAccounts(filter: j1): List<t>

    @Throws(
        j::class,
        o::class
    )
    public fun sendAuthToTrack(
        uid: f3,
        trackId: String
    )

    @Throws(
        j::class,
        o::class
    )
    /**
     * Same declared exceptions as the two-argument overload, with an extra string and its tag
     * passed along.
     */
    public fun sendAuthToTrack(
        uid: f3,
        trackId: String,
        extra: String,
        extraTag: String
    )

    /**
     * The nullable result lets callers handle a missing payload without an exception.
     */
    public fun getTrackPayload(
        uid: f3,
        processTag: String
    ): b3?

    @Throws(PassportApiException::class)
    public fun isXTokenValid(passportUid: f3): Boolean

    /**
     * Returns the concrete ExternalLoginRegistrar, while the QR variant exposes only the
     * AuthRegistrar interface.
     */
    public fun createExternalLoginRegistrar(callback: ActivityResultCallback<*>): ExternalLoginRegistrar

    public fun createAuthByQrRegistrar(callback: ActivityResultCallback<*>): AuthRegistrar
}
