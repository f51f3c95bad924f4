package com.yandex.passport.api

/** Stand-in for a Passport SDK (sign-in service) API type: login properties: what the sign-in screen is opened with. */
interface PassportLoginProperties
