/*
 * Maps one passport_accounts row onto PassportAccountInfo: the row id, uid and environment columns
 * come from AccountUidEntity, and the rest are the columns named on each property. The Android
 * account is stored as two text columns, its name and type, and the uid as a number with its
 * environment; the getters below rebuild the API objects from these on every read, so no column
 * holds them whole. toEntity does the reverse, turning any PassportAccountInfo into a new row.
 */
package com.yandex.auth.browser.db.internal.account

import android.accounts.Account
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.yandex.auth.browser.api.account.AccountEnvironment
import com.yandex.auth.browser.api.account.AccountUid
import com.yandex.auth.browser.api.account.PassportAccountInfo
import com.yandex.auth.browser.api.account.PassportAccountInfoType
import com.yandex.auth.browser.impl.account.InternalAccountUid

/**
 * A Passport account as stored in the passport_accounts table.
 */
@Entity(tableName = PassportAccountTable.NAME)
class PassportAccountEntity(
    rowId: Long,
    uidValue: Long,
    environment: AccountEnvironment,
    @ColumnInfo(name = "account_type") override val accountType: PassportAccountInfoType,
    @ColumnInfo(name = "primary_display_name") override val primaryDisplayName: String,
    @ColumnInfo(name = "secondary_display_name") override val secondaryDisplayName: String?,
    @ColumnInfo(name = "machine_readable_login") override val machineReadableLogin: String?,
    @ColumnInfo(name = "native_default_email") override val nativeDefaultEmail: String?,
    @ColumnInfo(name = "first_name") override val firstName: String?,
    @ColumnInfo(name = "last_name") override val lastName: String?,
    @ColumnInfo(name = "has_plus") override val hasPlus: Boolean,
    @ColumnInfo(name = "is_staff") override val isStaff: Boolean,
    @ColumnInfo(name = "is_avatar_empty") override val isAvatarEmpty: Boolean,
    @ColumnInfo(name = "avatar_url") override val avatarUrl: String?,
    @ColumnInfo(name = "android_account_name") val androidAccountName: String,
    @ColumnInfo(name = "android_account_type") val androidAccountType: String,
    @ColumnInfo(name = "is_authorized") override val isAuthorized: Boolean,
    @ColumnInfo(name = "is_2fa_enabled") override val is2faEnabled: Boolean,
    @ColumnInfo(name = "is_browser_account") override val isBrowserAccount: Boolean,
) : AccountUidEntity(rowId, uidValue, environment), PassportAccountInfo {

    /**
     * Builds a new InternalAccountUid on each read; as a data class it equals any other
     * InternalAccountUid with the same value and environment.
     */
    override val uid: AccountUid
        get() = InternalAccountUid(uidValue, environment)

    /**
     * Rebuilds the android.accounts.Account from the stored name and type on each read.
     */
    override val androidAccount: Account
        get() = Account(androidAccountName, androidAccountType)

    companion object {
        const val PRIMARY_KEY = "uid"
    }
}
