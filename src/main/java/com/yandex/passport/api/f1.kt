package com.yandex.passport.api

/** Passport SDK API: logout properties: the account to log out and how. */
interface f1
