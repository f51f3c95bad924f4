package com.yandex.passport.api

/** Passport SDK API: an authorization code that Passport issued. */
interface d0
