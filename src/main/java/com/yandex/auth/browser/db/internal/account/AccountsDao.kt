/*
 * Reads and writes passport_accounts rows: lookups by Android account name or by uid and
 * environment return null when no row matches, containsAccountWithUid only checks presence, and
 * allAccountsFlow emits the whole table as a list.
 */
package com.yandex.auth.browser.db.internal.account

import androidx.room.Dao
import com.yandex.auth.browser.api.account.AccountEnvironment
import kotlinx.coroutines.flow.Flow

/**
 * Reads and writes the passport_accounts table.
 */
@Dao
abstract class AccountsDao {
    abstract suspend fun insertAccount(account: PassportAccountEntity)
    abstract suspend fun accountByAndroidAccountName(name: String): PassportAccountEntity?
    abstract suspend fun accountByUid(uidValue: Long, environment: AccountEnvironment): PassportAccountEntity?
    abstract suspend fun containsAccountWithUid(uidValue: Long, environment: AccountEnvironment): Boolean
    abstract suspend fun allAccounts(): List<PassportAccountEntity>
    abstract fun allAccountsFlow(): Flow<List<PassportAccountEntity>>
    abstract suspend fun clearAccounts()
}
