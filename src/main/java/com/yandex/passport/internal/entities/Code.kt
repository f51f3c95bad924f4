package com.yandex.passport.internal.entities

import com.yandex.passport.api.PassportCode
import com.yandex.passport.api.impl.PassportEnvironmentImpl

/** An authorization code (c) and the environment that issued it (b). */
data class Code(@JvmField val b: PassportEnvironmentImpl, @JvmField val c: String) : PassportCode
