package com.yandex.auth.browser.db.internal.account.current

import androidx.room.TypeConverter

/**
 * Stores a token as its raw string, so the column holds the token text itself.
 */
internal class CurrentAccountConverters {

    /**
     * Represent OAuth token as string; null stays null.
     */
    @TypeConverter
    fun fromOAuthTokenEntity(value: PassportOAuthTokenEntity?): String? = value?.value

    /**
     * Restore OAuth token from string; null stays null.
     */
    @TypeConverter
    fun toOAuthTokenEntity(value: String?): PassportOAuthTokenEntity? =
        value?.let { PassportOAuthTokenEntity(it) }
}
