package com.yandex.passport.internal.entities

import com.yandex.passport.api.g2

/** A JWT token; b is its encoded value. */
data class JwtToken(@JvmField val b: String) : g2
