package com.yandex.auth.authenticator.library.ui.utils

import com.yandex.passport.api.PassportUidImpl
import com.yandex.passport.api.i2
import com.yandex.passport.api.k

/**
 * Throws ClassCastException for other implementations; true for exactly k.b or k.d.
 */
internal fun i2.isTeam(): Boolean {
    val environment = (this as PassportUidImpl).b
    return environment == k.b || environment == k.d
}
