package com.yandex.passport.api.limited

/** Passport SDK limited API: a request for a one-time password of the second factor. */
interface c
