package com.yandex.passport.api

/** A Passport account's uid: the account's number within its environment. */
interface PassportUid
