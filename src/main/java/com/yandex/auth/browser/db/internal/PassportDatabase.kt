package com.yandex.auth.browser.db.internal

import androidx.room.Database
import androidx.room.RoomDatabase
import com.yandex.auth.browser.db.internal.account.AccountsDao
import com.yandex.auth.browser.db.internal.account.PassportAccountEntity
import com.yandex.auth.browser.db.internal.account.current.CurrentAccountDao
import com.yandex.auth.browser.db.internal.account.current.CurrentAccountEntity
import com.yandex.auth.browser.db.internal.am.AccountManagerDao
import com.yandex.auth.browser.db.internal.am.AccountManagerUidEntity

/**
 * The browser's copy of its Passport accounts, the current account and the accounts that the
 * Android account manager holds.
 */
@Database(
    entities = [PassportAccountEntity::class, CurrentAccountEntity::class, AccountManagerUidEntity::class],
    version = 1,
)
internal abstract class PassportDatabase : RoomDatabase() {
    abstract fun accountsDao(): AccountsDao
    abstract fun currentAccountDao(): CurrentAccountDao
    abstract fun accountManagerDao(): AccountManagerDao
}
