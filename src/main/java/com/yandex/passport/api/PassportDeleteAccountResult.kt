package com.yandex.passport.api

/** Stand-in for a Passport SDK (sign-in service) API type: the result of deleting an account. */
interface PassportDeleteAccountResult
