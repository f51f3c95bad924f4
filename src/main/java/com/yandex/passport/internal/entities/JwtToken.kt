package com.yandex.passport.internal.entities

import com.yandex.passport.api.PassportJwtToken

/** A JWT token; b is its encoded value. */
data class JwtToken(@JvmField val b: String) : PassportJwtToken
