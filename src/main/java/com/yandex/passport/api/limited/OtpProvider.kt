package com.yandex.passport.api.limited

/** Stand-in for a Passport SDK (sign-in service) limited API type: gives the one-time password for a request. */
interface OtpProvider {
    suspend fun invoke(input: OtpRequest): Any?
}
