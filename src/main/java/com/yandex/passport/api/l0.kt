package com.yandex.passport.api

/**
 * The OAuth client credentials that an app signs in to Passport with.
 */
interface l0 {
    val encryptedId: String
    val encryptedSecret: String
}
