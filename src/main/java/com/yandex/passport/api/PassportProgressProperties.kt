package com.yandex.passport.api

/** Passport SDK API: how Passport's progress view looks. */
interface PassportProgressProperties
