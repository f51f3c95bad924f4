package com.yandex.passport.api

/** Passport SDK API: turbo app authorization properties. */
interface f2
