package com.yandex.passport.api

/** Stand-in for a Passport SDK (sign-in service) API type: social app binding properties. */
interface PassportBindSocialAppProperties
