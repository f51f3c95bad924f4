package com.yandex.passport.api

/** Stand-in for a Passport SDK (sign-in service) API type: turbo app authorization properties. */
interface PassportTurboAppAuthProperties
