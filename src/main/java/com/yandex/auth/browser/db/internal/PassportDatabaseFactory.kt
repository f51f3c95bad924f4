/*
 * Builds the Room database for PassportDatabase over the app's file passport_accounts.db.
 */
package com.yandex.auth.browser.db.internal

import android.app.Application
import androidx.room.Room

/**
 * Opens the accounts database of the app.
 */
internal class PassportDatabaseFactory {

    /**
     * Each call builds a new database object over that same file.
     */
    fun create(application: Application): PassportDatabase =
        Room.databaseBuilder(application, PassportDatabase::class.java, DATABASE_NAME).build()

    private companion object {
        const val DATABASE_NAME = "passport_accounts.db"
    }
}
