package com.yandex.auth.browser.db.internal.account

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey
import com.yandex.auth.browser.api.account.AccountEnvironment

/**
 * The columns that every table keyed by an account shares: its row id, uid and environment.
 */
open class AccountUidEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "row_id")
    val rowId: Long,
    @ColumnInfo(name = "uid")
    val uidValue: Long,
    @ColumnInfo(name = "environment")
    val environment: AccountEnvironment,
)
