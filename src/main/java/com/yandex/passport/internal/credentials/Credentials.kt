package com.yandex.passport.internal.credentials

import com.yandex.passport.api.PassportCredentials

/**
 * A client id and secret pair, kept in the encrypted form the app ships them in.
 */
data class Credentials(
    override val encryptedId: String,
    override val encryptedSecret: String,
) : PassportCredentials
