package com.yandex.auth.authenticator.library.passport

import com.yandex.passport.api.f3

/** Gives the track payload of the account with the given uid, or null when there is none. */
interface PassportTrackPayloadProvider {
    suspend fun trackPayloadForAccountWithUid(uid: f3, value: String): Any?
}
