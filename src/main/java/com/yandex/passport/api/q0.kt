package com.yandex.passport.api

/** Passport SDK API: the result of deleting an account. */
interface q0
