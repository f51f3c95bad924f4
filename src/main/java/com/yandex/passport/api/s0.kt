package com.yandex.passport.api

/** Passport SDK API: an environment that accounts live in. */
interface s0
