package com.yandex.passport.api

/** Stand-in for a Passport SDK (sign-in service) API type: phone binding properties: the account whose phone is bound. */
interface PassportBindPhoneProperties
