package com.yandex.passport.api

/** Stand-in for a Passport SDK (sign-in service) API type: a JWT token that Passport issued. */
interface PassportJwtToken
