/*
 * Builds an Id from a Passport uid as "uid.b.b-uid.c"; the cast to PassportUidImpl fails for any
 * other uid type.
 */
package com.yandex.auth.authenticator.library.passport

import com.yandex.auth.authenticator.models.Id
import com.yandex.passport.api.PassportUid
import com.yandex.passport.api.PassportUidImpl

fun Id.Companion.from(uid: PassportUid): Id = Id("${(uid as PassportUidImpl).b.b}-${uid.c}")
