package com.yandex.auth.browser.db.internal.am

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.yandex.auth.browser.db.internal.account.PassportAccountEntity

@Dao
internal interface AccountManagerDao {

    @Insert
    suspend fun insert(entity: AccountManagerUidEntity)

    /**
     * Only accounts whose uid and environment also have a row in AccountManagerUidEntity are
     * returned; the join drops all others.
     */
    @Query(
        """
            SELECT acc.*
            FROM passport_accounts AS acc
            JOIN account_manager_uids AS am ON am.uid = acc.uid AND am.environment = acc.environment
            ORDER BY acc.row_id
        """
    )
    suspend fun accounts(): List<PassportAccountEntity>

    @Query("DELETE FROM account_manager_uids")
    suspend fun clear()
}
