package com.yandex.passport.api

/** Passport SDK API: properties of making an account current. */
interface y1
