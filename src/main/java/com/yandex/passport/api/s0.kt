package com.yandex.passport.api

/** Stand-in for a Passport SDK (sign-in service) API type: an environment that accounts live in. */
interface s0
