/*
 * Names, by uid, the account that should become the current one.
 */
package com.yandex.auth.browser.api.result

import com.yandex.auth.browser.api.account.AccountUid

data class SetCurrentAccountProperties(
    val uid: AccountUid
)
