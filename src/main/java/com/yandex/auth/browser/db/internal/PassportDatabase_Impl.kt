/*
 * Implements PassportDatabase: its open delegate creates three tables and one unique index, each
 * DAO getter returns one lazily made instance over this database, and the invalidation tracker
 * watches the same three tables so that queries observing them hear of later writes. One TABLES
 * array lists the names for dropping, clearing and tracking.
 */
package com.yandex.auth.browser.db.internal

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.yandex.auth.browser.db.internal.account.AccountsDao
import com.yandex.auth.browser.db.internal.account.AccountsDao_Impl
import com.yandex.auth.browser.db.internal.account.current.CurrentAccountDao
import com.yandex.auth.browser.db.internal.account.current.CurrentAccountDao_Impl
import com.yandex.auth.browser.db.internal.am.AccountManagerDao
import com.yandex.auth.browser.db.internal.am.AccountManagerDao_Impl

/**
 * The implementation that Room's builder looks up by name: the schema and the DAOs over it.
 */
internal class PassportDatabase_Impl : PassportDatabase() {

    /**
     * Each DAO is built on its first request and then shared; Kotlin's default lazy makes that
     * first creation thread-safe.
     */
    private val accountsDao by lazy { AccountsDao_Impl(this) }
    private val currentAccountDao by lazy { CurrentAccountDao_Impl(this) }
    private val accountManagerDao by lazy { AccountManagerDao_Impl(this) }

    /**
     * Version 1, with the same hash given as identity and legacy hash; Room compares these with
     * what the file stores to decide whether the schema matches.
     */
    override fun createOpenDelegate(): RoomOpenDelegate =
        object : RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {
            override fun createAllTables(connection: SQLiteConnection) {
                // The columns mirror PassportAccountEntity: booleans are stored as INTEGER, and
                // only the nullable properties have nullable columns.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `passport_accounts` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "`uid` INTEGER NOT NULL, `environment` INTEGER NOT NULL, `account_type` INTEGER NOT NULL, " +
                        "`primary_display_name` TEXT NOT NULL, `secondary_display_name` TEXT, `machine_readable_login` TEXT, " +
                        "`native_default_email` TEXT, `first_name` TEXT, `last_name` TEXT, `has_plus` INTEGER NOT NULL, " +
                        "`is_staff` INTEGER NOT NULL, `is_avatar_empty` INTEGER NOT NULL, `avatar_url` TEXT, " +
                        "`android_account_name` TEXT NOT NULL, `android_account_type` TEXT NOT NULL, " +
                        "`is_authorized` INTEGER NOT NULL, `is_2fa_enabled` INTEGER NOT NULL, `is_browser_account` INTEGER NOT NULL)"
                )
                // Lets a numeric uid appear once per environment, so uid 5 can be stored both with
                // environment 1 (production) and with environment 2 (testing).
                connection.execSQL(
                    "CREATE UNIQUE INDEX IF NOT EXISTS `index_passport_accounts_uid_environment` ON `passport_accounts` (`uid`, `environment`)"
                )
                // Holds a uid and environment plus a nullable OAuth token.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `current_account` (`oauth_token` TEXT, `row_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "`uid` INTEGER NOT NULL, `environment` INTEGER NOT NULL)"
                )
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `account_manager_uids` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "`uid` INTEGER NOT NULL, `environment` INTEGER NOT NULL)"
                )
            }

            // Drops only the tables named in TABLES, so a table added to the schema must be added
            // to that array too.
            override fun dropAllTables(connection: SQLiteConnection) {
                TABLES.forEach { connection.execSQL("DROP TABLE IF EXISTS `$it`") }
            }

            override fun onCreate(connection: SQLiteConnection) {}

            // Starts the invalidation tracker on the open connection so that observed queries
            // learn of later writes.
            override fun onOpen(connection: SQLiteConnection) {
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) {}

            override fun onPostMigrate(connection: SQLiteConnection) {}

            // Reports the schema as valid without inspecting the tables.
            override fun onValidateSchema(connection: SQLiteConnection): ValidationResult = ValidationResult(true, null)
        }

    /**
     * Tracks the same three tables that createAllTables makes.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, *TABLES)

    /**
     * Deletes the rows of all three tables and keeps the tables themselves.
     */
    override fun clearAllTables() {
        performClear(false, *TABLES)
    }

    override fun accountsDao(): AccountsDao = accountsDao

    override fun currentAccountDao(): CurrentAccountDao = currentAccountDao

    override fun accountManagerDao(): AccountManagerDao = accountManagerDao

    private companion object {
        /**
         * Stored in the file when it is created and checked on each open; a file written at this
         * version with another hash fails that check.
         */
        const val IDENTITY_HASH = "passport_accounts_1"
        /**
         * Tables are dropped in this order.
         */
        val TABLES = arrayOf("passport_accounts", "current_account", "account_manager_uids")
    }
}
