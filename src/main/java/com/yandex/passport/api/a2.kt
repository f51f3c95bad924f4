package com.yandex.passport.api

/** Passport SDK API: social app binding properties. */
interface a2
