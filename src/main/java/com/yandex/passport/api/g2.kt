package com.yandex.passport.api

/** Passport SDK API: a JWT token that Passport issued. */
interface g2
