package com.yandex.passport.api

/** Stand-in for a Passport SDK (sign-in service) API type: logout properties: the account to log out and how. */
interface f1
