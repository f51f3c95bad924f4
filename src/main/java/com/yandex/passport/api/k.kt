package com.yandex.passport.api

import com.yandex.passport.api.impl.PassportEnvironmentImpl

/**
 * A Passport environment. The constants: a production, b team production, c testing, d team
 * testing (b and d are the team environments).
 */
interface k : s0 {
    companion object {
        @JvmField
        val a = PassportEnvironmentImpl(1)

        @JvmField
        val b = PassportEnvironmentImpl(2)

        @JvmField
        val c = PassportEnvironmentImpl(3)

        @JvmField
        val d = PassportEnvironmentImpl(4)
    }
}
