package com.yandex.passport.api

/** Passport SDK API: the result of a logout. */
interface k1
