package com.yandex.passport.api

/** Passport SDK API: the result of a sign-in. */
interface y
