package com.yandex.passport.api

/** Passport SDK API: phone binding properties: the account whose phone is bound. */
interface c0
