/*
 * Room DAO over the current_account table. Reads resolve the stored key against the accounts table
 * and return the full account. Writes replace the selection, clear it, or null out its OAuth
 * token.
 */
package com.yandex.auth.browser.db.internal.account.current

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.yandex.auth.browser.db.internal.account.PassportAccountEntity
import com.yandex.auth.browser.db.internal.account.PassportAccountTable
import kotlinx.coroutines.flow.Flow as PassportFlow

@Dao
internal interface CurrentAccountDao {

    /**
     * Emits the account whose key matches the one stored in the current-account table, or null
     * when none is stored.
     */
    @Query("SELECT * FROM ${PassportAccountTable.NAME} WHERE ${PassportAccountEntity.PRIMARY_KEY} = (SELECT ${PassportAccountEntity.PRIMARY_KEY} FROM ${CurrentAccountTable.NAME})")
    fun currentAccountFlow(): PassportFlow<PassportAccountEntity?>

    /**
     * One-shot form of currentAccountFlow. After clear() the subquery yields NULL, which matches
     * no row, so this returns null.
     */
    @Query("SELECT * FROM ${PassportAccountTable.NAME} WHERE ${PassportAccountEntity.PRIMARY_KEY} = (SELECT ${PassportAccountEntity.PRIMARY_KEY} FROM ${CurrentAccountTable.NAME})")
    suspend fun currentAccount(): PassportAccountEntity?

    @Query("SELECT ${CurrentAccountTable.OAUTH_TOKEN} FROM ${CurrentAccountTable.NAME}")
    fun oAuthTokenFlow(): PassportFlow<PassportOAuthTokenEntity?>

    @Query("DELETE FROM ${CurrentAccountTable.NAME}")
    suspend fun clear()

    /**
     * Keeps the selected account but drops its token, so oAuthTokenFlow then emits null.
     */
    @Query("UPDATE ${CurrentAccountTable.NAME} SET ${CurrentAccountTable.OAUTH_TOKEN} = null")
    suspend fun clearOAuthToken()

    /**
     * With REPLACE, a row that collides on the primary key is overwritten instead of making the
     * insert fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(account: CurrentAccountEntity)
}
