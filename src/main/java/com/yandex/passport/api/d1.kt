package com.yandex.passport.api

/** Passport SDK API: login properties: what the sign-in screen is opened with. */
interface d1
