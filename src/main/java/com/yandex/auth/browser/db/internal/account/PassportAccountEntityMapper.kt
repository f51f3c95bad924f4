package com.yandex.auth.browser.db.internal.account

import com.yandex.auth.browser.api.account.PassportAccountInfo

/**
 * The account as a new row of the passport_accounts table; the row id is left to the database.
 */
internal fun PassportAccountInfo.toEntity(): PassportAccountEntity = PassportAccountEntity(
    0,
    uid.value,
    uid.environment,
    accountType,
    primaryDisplayName,
    secondaryDisplayName,
    machineReadableLogin,
    nativeDefaultEmail,
    firstName,
    lastName,
    hasPlus,
    isStaff,
    isAvatarEmpty,
    avatarUrl,
    androidAccount.name,
    androidAccount.type,
    isAuthorized,
    is2faEnabled,
    isBrowserAccount,
)
