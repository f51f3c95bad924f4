/*
 * Room entity for the current_account table. The key, uid and environment columns come from
 * AccountUidEntity, and this class adds a nullable OAuth token column.
 */
package com.yandex.auth.browser.db.internal.account.current

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.yandex.auth.browser.api.account.AccountEnvironment
import com.yandex.auth.browser.db.internal.account.AccountUidEntity

@Entity(tableName = CurrentAccountTable.NAME)
internal class CurrentAccountEntity(
    rowId: Long = 0L,
    uidValue: Long,
    environment: AccountEnvironment,
    @ColumnInfo(name = CurrentAccountTable.OAUTH_TOKEN)
    val oAuthToken: PassportOAuthTokenEntity?
) : AccountUidEntity(rowId, uidValue, environment)
