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
     * Only accounts whose uid also has a row in AccountManagerUidEntity are returned; the join
     * drops all others.
     */
    @Query(
        """
            SELECT acc.rowId, acc.uid
            FROM AccountUidEntity AS acc
            JOIN AccountManagerUidEntity AS am ON am.uid = acc.uid
        """
    )
    suspend fun accounts(): List<PassportAccountEntity>

    @Query("DELETE FROM AccountManagerUidEntity")
    suspend fun clear()
}
