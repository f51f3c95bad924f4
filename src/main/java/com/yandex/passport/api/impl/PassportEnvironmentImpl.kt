package com.yandex.passport.api.impl

import com.yandex.passport.api.k

/** A Passport environment by its id (b); environments compare by id. */
data class PassportEnvironmentImpl(@JvmField val b: Int) : k {

    companion object {
        /** Production. */
        @JvmField
        val DEFAULT: PassportEnvironmentImpl = k.a

        /** The environment with the id; an unknown id gives production. */
        @JvmStatic
        fun from(id: Int): PassportEnvironmentImpl = when (id) {
            k.b.b -> k.b
            k.c.b -> k.c
            k.d.b -> k.d
            else -> k.a
        }
    }
}
