package com.yandex.auth.authenticator.library.ui.utils

import com.yandex.passport.api.PassportEnvironment
import com.yandex.passport.api.PassportUid
import com.yandex.passport.api.PassportUidImpl

/**
 * Throws ClassCastException for other implementations; true for exactly
 * PassportEnvironment.TEAM_PRODUCTION or PassportEnvironment.TEAM_TESTING.
 */
internal fun PassportUid.isTeam(): Boolean {
    val environment = (this as PassportUidImpl).b
    return environment == PassportEnvironment.TEAM_PRODUCTION || environment == PassportEnvironment.TEAM_TESTING
}
