/*
 * Exposes read-only data about an account: its uid and login, display names, avatar, status flags
 * and the android.accounts.Account it maps to.
 */
package com.yandex.auth.browser.api.account

import android.accounts.Account

interface PassportAccountInfo {

    val machineReadableLogin: String?

    val uid: AccountUid

    /**
     * The primary name is non-null, while the secondary one may be null.
     */
    val primaryDisplayName: String

    val secondaryDisplayName: String?

    /**
     * @return the URL of the account's avatar, or `null`.
     */
    val avatarUrl: String?

    val isAvatarEmpty: Boolean

    val isAuthorized: Boolean

    val is2faEnabled: Boolean

    val hasPlus: Boolean

    val accountType: PassportAccountInfoType

    val firstName: String?

    val lastName: String?

    val isBrowserAccount: Boolean

    val androidAccount: Account

    val isStaff: Boolean

    val nativeDefaultEmail: String?
}
