/*
 * Finds an account by id, first among the state's accounts of type Account.Yandex and then among
 * Passport accounts, and converts the first match to a YandexAccount; it returns null when neither
 * list has the id.
 */
package com.yandex.auth.authenticator.models

import com.yandex.auth.authenticator.passport.PassportAccount
import com.yandex.auth.authenticator.store.main.MainState

fun MainState.findYandexAccountById(id: Id): YandexAccount? {
    val internal = accounts.findById(id)
        ?.let {
            if (it is Account.Yandex) it else null
        }
    if (internal != null) {
        return YandexAccount.convertToCommon(internal)
    }

    // This is reached only when the id is missing from the accounts list or belongs to a
    // non-Yandex account.
    val passport: PassportAccount? = passportAccounts.findById(id)
    if (passport != null) {
        return YandexAccount.convertToCommon(passport)
    }
    return null
}
