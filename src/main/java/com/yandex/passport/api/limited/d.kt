package com.yandex.passport.api.limited

/** Passport SDK limited API: gives the one-time password for a request. */
interface d {
    suspend fun invoke(input: c): Any?
}
