/*
 * Room type converters that store account types and environments as integers. Because the class is
 * marked @ProvidedTypeConverter, Room does not create it itself, and an instance must be passed to
 * the database builder.
 */
package com.yandex.auth.browser.db.internal.account

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.yandex.auth.browser.api.account.AccountEnvironment
import com.yandex.auth.browser.api.account.PassportAccountInfoType

@ProvidedTypeConverter
class AccountTypeConverters {

    /**
     * Turns a stored code back into an account type. Any code outside 0 to 8, such as 9, throws
     * IllegalArgumentException rather than falling back to UNDEFINED.
     */
    @TypeConverter
    fun toAccountType(value: Int): PassportAccountInfoType {
        return when (value) {
            0 -> PassportAccountInfoType.PORTAL
            1 -> PassportAccountInfoType.LITE
            2 -> PassportAccountInfoType.SOCIAL
            3 -> PassportAccountInfoType.PDD
            4 -> PassportAccountInfoType.PHONISH
            5 -> PassportAccountInfoType.MAILISH
            6 -> PassportAccountInfoType.MUSIC_PHONISH
            7 -> PassportAccountInfoType.CHILDISH
            8 -> PassportAccountInfoType.UNDEFINED
            else -> throw IllegalArgumentException("Unknown account type: $value")
        }
    }

    /**
     * Inverse of toAccountType, and the two tables must stay in step: changing a code makes rows
     * already stored read back as a different type.
     */
    @TypeConverter
    fun fromAccountType(accountType: PassportAccountInfoType): Int {
        return when (accountType) {
            PassportAccountInfoType.PORTAL -> 0
            PassportAccountInfoType.LITE -> 1
            PassportAccountInfoType.SOCIAL -> 2
            PassportAccountInfoType.PDD -> 3
            PassportAccountInfoType.PHONISH -> 4
            PassportAccountInfoType.MAILISH -> 5
            PassportAccountInfoType.MUSIC_PHONISH -> 6
            PassportAccountInfoType.CHILDISH -> 7
            PassportAccountInfoType.UNDEFINED -> 8
        }
    }

    /**
     * Environment codes are not listed here; both directions delegate to AccountEnvironment's own
     * value and getByValue.
     */
    @TypeConverter
    fun toAccountEnvironment(value: Int): AccountEnvironment {
        return AccountEnvironment.getByValue(value)
    }

    @TypeConverter
    fun fromAccountEnvironment(environment: AccountEnvironment): Int {
        return environment.value
    }
}
