/*
 * Turns an account-addition Uri into an AuthenticationInvite, or null when the Uri cannot be used.
 * parse picks a branch from AccountAdditionHostType: YAOTP Uris go to parseYandex, while TOTP and
 * HOTP Uris go to parseOther. Both branches read their fields through UriParser, fill gaps with
 * defaults, and stamp the invite with the injected clock's current time and the WITH_QR creation
 * type.
 */
package com.yandex.auth.authenticator.invite

import com.yandex.auth.authenticator.common.AccountAdditionHostType
import com.yandex.auth.authenticator.common.Uri
import com.yandex.auth.authenticator.common.UriParser
import com.yandex.auth.authenticator.models.AccountCreationType
import com.yandex.auth.authenticator.models.Issuer
import com.yandex.auth.authenticator.models.OtpChars
import com.yandex.auth.authenticator.models.OtpLength
import com.yandex.auth.authenticator.models.Secret
import com.yandex.auth.authenticator.models.Uid
import com.yandex.auth.authenticator.timer.IClock

class AuthenticationInviteParser(private val clock: IClock) {
    private fun parseOther(uri: Uri): AuthenticationInvite? {
        val parser = UriParser
        // The issuer may be null. In that case isYandexIssuer is false and the invite becomes
        // Other with a null issuer.
        var issuer = parser.getIssuer(uri)

        issuer = issuer?.uniquifyYandexIssuer()

        val isYandexIssuer = issuer == Issuer.yandex

        // For the Yandex issuer, the RFC secret's value is rewrapped as Secret.Yandex so that the
        // cast in the Yandex branch below holds. A missing secret ends parsing with null on either
        // path.
        val secret = if (isYandexIssuer) {
            parser.getRfcSecret(uri)?.value?.let { Secret.Yandex(it) }
        } else {
            parser.getRfcSecret(uri)
        } ?: return null

        val login = parser.getLogin(uri)

        // When no length is given, OtpLength.Default is used, not the OtpLength.Yandex default
        // that parseYandex applies.
        val length = parser.getOtpLength(uri) ?: OtpLength.Default

        return if (isYandexIssuer) {
            // A TOTP or HOTP Uri with the Yandex issuer still yields a Yandex invite. It defaults
            // to digit chars, uses a fixed pinLength of 4, and is never a team account.
            AuthenticationInvite.Yandex(
                uid = UriParser.getUid(uri.query),
                login = login,
                machineReadableLogin = UriParser.getMachineReadableLogin(uri.query),
                displayName = UriParser.getDisplayName(uri.query),
                trackId = UriParser.getTrackId(uri.query),
                image = UriParser.getImage(uri.query),
                secret = secret as Secret.Yandex,
                chars = UriParser.getChars(uri.query) ?: OtpChars.digits,
                length = length,
                pinLength = 4,
                isTeam = false,
                createdAt = clock.now,
                createdWith = AccountCreationType.WITH_QR
            )
        } else {
            AuthenticationInvite.Other(
                issuer = issuer,
                login = login,
                secret = secret as Secret.Rfc,
                length = length,
                createdAt = clock.now,
                createdWith = AccountCreationType.WITH_QR
            )
        }
    }

    private fun parseYandex(uri: Uri): AuthenticationInvite? {
        val parser = UriParser
        // The secret is the only required field. Every other value is either nullable or has a
        // default.
        val secret = parser.getYandexSecret(uri.query) ?: return null
        val login = parser.getLogin(uri)
        val machineReadableLogin = parser.getMachineReadableLogin(uri.query)
        val pinLength = parser.getPinLength(uri.query) ?: 4
        val uid: Uid? = parser.getUid(uri.query)
        val displayName = parser.getDisplayName(uri.query)
        val image = parser.getImage(uri.query)
        // When no chars are given, this branch defaults to OtpChars.alpha, whereas a Yandex-issuer
        // invite parsed in parseOther defaults to digits.
        val chars = parser.getChars(uri.query) ?: OtpChars.alpha

        val length = parser.getOtpLength(uri) ?: OtpLength.Yandex
        val trackId = parser.getTrackId(uri.query)
        val isTeam = parser.isTeam(uri.query)

        return AuthenticationInvite.Yandex(
            uid = uid,
            login = login,
            machineReadableLogin = machineReadableLogin,
            displayName = displayName,
            trackId = trackId,
            image = image,
            secret = secret,
            chars = chars,
            length = length,
            pinLength = pinLength,
            isTeam = isTeam,
            createdAt = clock.now,
            createdWith = AccountCreationType.WITH_QR
        )
    }

    fun parse(uri: Uri): AuthenticationInvite? {
        return when (AccountAdditionHostType.from(uri)) {
            AccountAdditionHostType.YAOTP -> parseYandex(uri)
            AccountAdditionHostType.TOTP, AccountAdditionHostType.HOTP -> parseOther(uri)
            else -> null
        }
    }
}
