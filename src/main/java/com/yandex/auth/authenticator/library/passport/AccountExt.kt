package com.yandex.auth.authenticator.library.passport

import com.yandex.auth.authenticator.models.Id
import com.yandex.passport.api.PassportUidImpl
import com.yandex.passport.api.i2

/**
 * Throws ClassCastException when uid is not a PassportUidImpl.
 */
fun Id.Companion.from(uid: i2): Id = Id("${(uid as PassportUidImpl).b.b}-${uid.c}")
