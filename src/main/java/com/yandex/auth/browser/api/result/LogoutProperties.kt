/*
 * Logout request: the account uid, and whether logout on the device is allowed.
 */
package com.yandex.auth.browser.api.result

import com.yandex.auth.browser.api.account.AccountUid

data class LogoutProperties(
    val uid: AccountUid,
    val canLogoutOnDevice: Boolean
)
