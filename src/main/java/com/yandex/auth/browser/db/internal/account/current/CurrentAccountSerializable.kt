/*
 * Holds a copy of a PassportAccountInfo in a form kotlinx.serialization can encode:
 * fromAccountInfo flattens the uid into its number and environment and the Android account into
 * its name and type, and the uid and androidAccount getters rebuild those objects on read. Only
 * the constructor properties have backing fields, so only they are serialized; the getters are
 * not. A value therefore round-trips through fromAccountInfo and back with an equal uid and the
 * same Android account name and type.
 */
package com.yandex.auth.browser.db.internal.account.current

import android.accounts.Account
import com.yandex.auth.browser.api.account.AccountEnvironment
import com.yandex.auth.browser.api.account.AccountUid
import com.yandex.auth.browser.api.account.PassportAccountInfo
import com.yandex.auth.browser.api.account.PassportAccountInfoType
import com.yandex.auth.browser.impl.account.InternalAccountUid
import kotlinx.serialization.Serializable

/**
 * The stored copy of the current account; the Android account is kept as its name and type.
 */
@Serializable
internal data class CurrentAccountSerializable(
    val uidValue: Long,
    val environment: AccountEnvironment,
    override val machineReadableLogin: String?,
    override val primaryDisplayName: String,
    override val secondaryDisplayName: String?,
    override val avatarUrl: String?,
    override val isAvatarEmpty: Boolean,
    override val isAuthorized: Boolean,
    override val is2faEnabled: Boolean,
    override val hasPlus: Boolean,
    override val accountType: PassportAccountInfoType,
    override val firstName: String?,
    override val lastName: String?,
    override val isBrowserAccount: Boolean,
    val androidAccountName: String,
    val androidAccountType: String,
    override val isStaff: Boolean,
    override val nativeDefaultEmail: String?,
) : PassportAccountInfo {

    override val uid: AccountUid
        get() = InternalAccountUid(uidValue, environment)

    override val androidAccount: Account
        get() = Account(androidAccountName, androidAccountType)

    companion object {
        // Copies every member of the interface, so any PassportAccountInfo, such as a
        // PassportAccountEntity read from the database, can be stored this way; a property added
        // to PassportAccountInfo needs a field here as well, or this class no longer compiles.
        fun fromAccountInfo(info: PassportAccountInfo): CurrentAccountSerializable =
            CurrentAccountSerializable(
                uidValue = info.uid.value,
                environment = info.uid.environment,
                machineReadableLogin = info.machineReadableLogin,
                primaryDisplayName = info.primaryDisplayName,
                secondaryDisplayName = info.secondaryDisplayName,
                avatarUrl = info.avatarUrl,
                isAvatarEmpty = info.isAvatarEmpty,
                isAuthorized = info.isAuthorized,
                is2faEnabled = info.is2faEnabled,
                hasPlus = info.hasPlus,
                accountType = info.accountType,
                firstName = info.firstName,
                lastName = info.lastName,
                isBrowserAccount = info.isBrowserAccount,
                androidAccountName = info.androidAccount.name,
                androidAccountType = info.androidAccount.type,
                isStaff = info.isStaff,
                nativeDefaultEmail = info.nativeDefaultEmail,
            )
    }
}
