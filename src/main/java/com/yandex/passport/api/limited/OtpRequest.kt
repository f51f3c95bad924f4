package com.yandex.passport.api.limited

/** Stand-in for a Passport SDK (sign-in service) limited API type: a request for a one-time password of the second factor. */
interface OtpRequest
