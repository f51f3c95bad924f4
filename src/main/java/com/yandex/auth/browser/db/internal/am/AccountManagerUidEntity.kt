/*
 * Room table of the account uids that belong to the account manager, which AccountManagerDao joins
 * with passport_accounts on uid and environment.
 */
package com.yandex.auth.browser.db.internal.am

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.yandex.auth.browser.api.account.AccountEnvironment
import com.yandex.auth.browser.db.internal.account.AccountUidEntity

@Entity(
    primaryKeys = ["uid"],
    indices = [Index("uid", unique = true)],
    foreignKeys = [
        ForeignKey(
            entity = AccountUidEntity::class,
            parentColumns = ["uid"],
            childColumns = ["uid"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ]
)
/**
 * The uid is both the primary key and a cascading foreign key, so each uid appears once and is
 * deleted or updated along with its parent row.
 */
internal class AccountManagerUidEntity(
    rowId: Long = 0,
    uidValue: Long, // Uid integer value
    environment: AccountEnvironment
) : AccountUidEntity(rowId, uidValue, environment)
