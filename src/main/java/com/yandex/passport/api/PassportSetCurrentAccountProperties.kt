package com.yandex.passport.api

/** Stand-in for a Passport SDK (sign-in service) API type: properties of making an account current. */
interface PassportSetCurrentAccountProperties
