package com.yandex.passport.api

/**
 * The OAuth client credentials that an app signs in to Passport with.
 */
interface PassportCredentials {
    val encryptedId: String
    val encryptedSecret: String
}
