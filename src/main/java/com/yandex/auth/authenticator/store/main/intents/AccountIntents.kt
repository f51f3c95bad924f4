/*
 * Groups the account-related intents that the main store receives as MainIntent values; each
 * object or class only carries the data one operation needs.
 */
package com.yandex.auth.authenticator.store.main.intents

import com.yandex.auth.authenticator.models.Account
import com.yandex.auth.authenticator.models.Id
import com.yandex.auth.authenticator.models.Pin
import com.yandex.auth.authenticator.models.rfc_otp_argument.Counter

object AccountIntents {

    object LoadAccounts : MainIntent

    object LoadPassportAccounts : MainIntent

    /**
     * Carries the account's current index and the position to move it to; nothing here checks
     * either value.
     */
    class RelocateAccount(val accountIndex: Int, val putTo: Int) : MainIntent

    class StoreAccounts(val accounts: List<Account>) : MainIntent

    class UpdateAccount(val account: Account) : MainIntent

    class EnrichAndStoreAccounts(val accounts: List<Account>) : MainIntent

    class DeleteAccount(val id: Id) : MainIntent

    class UpdateAccountCounter(val account: Account, val counter: Counter) : MainIntent

    class UpdatePin(val account: Account.Yandex, val pin: Pin?) : MainIntent

    class RefusePinSaving(val account: Account.Yandex) : MainIntent

    class StoreFileAccounts(val accounts: List<Account>) : MainIntent
}
