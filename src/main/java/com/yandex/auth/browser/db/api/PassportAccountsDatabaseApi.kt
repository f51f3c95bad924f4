/*
 * Gives suspend lookups of the stored Passport accounts, where a lookup by uid or by Android
 * account name returns null when nothing matches, and a flow of the whole list; setAccounts takes
 * the complete new list together with the AccountsUpdateSource that sent it.
 */
package com.yandex.auth.browser.db.api

import com.yandex.auth.browser.api.AccountsUpdateSource
import com.yandex.auth.browser.api.account.AccountUid
import com.yandex.auth.browser.api.account.PassportAccountInfo
import kotlinx.coroutines.flow.Flow

/**
 * The stored list of the user's Passport accounts.
 */
interface PassportAccountsDatabaseApi {
    suspend fun accounts(): List<PassportAccountInfo>
    suspend fun accountByUid(uid: AccountUid): PassportAccountInfo?
    suspend fun accountByAndroidAccountName(name: String): PassportAccountInfo?
    fun accountsFlow(): Flow<List<PassportAccountInfo>>
    suspend fun setAccounts(source: AccountsUpdateSource, accounts: List<PassportAccountInfo>)
}
