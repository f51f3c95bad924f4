package com.yandex.passport.api

import com.yandex.passport.api.impl.PassportEnvironmentImpl

/**
 * A Passport environment. The constants: production, team production, testing and team testing
 * (the two TEAM_ ones are the team environments).
 */
interface PassportEnvironment : s0 {
    companion object {
        @JvmField
        val PRODUCTION = PassportEnvironmentImpl(1)

        @JvmField
        val TEAM_PRODUCTION = PassportEnvironmentImpl(2)

        @JvmField
        val TESTING = PassportEnvironmentImpl(3)

        @JvmField
        val TEAM_TESTING = PassportEnvironmentImpl(4)
    }
}
