package com.yandex.passport.api

/** Stand-in for a Passport SDK (sign-in service) API type: an authorization code that Passport issued. */
interface PassportCode
