package com.yandex.auth.browser.impl.account

import com.yandex.auth.browser.api.account.AccountEnvironment
import com.yandex.auth.browser.api.account.AccountUid

/**
 * The app's one AccountUid, so that uids from the database, the preferences and Passport compare
 * equal by value and environment.
 */
data class InternalAccountUid(
    override val value: Long,
    override val environment: AccountEnvironment,
) : AccountUid
