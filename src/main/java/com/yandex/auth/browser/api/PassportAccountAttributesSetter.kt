/*
 * A suspending call that sets the browser-account flag for a token's account, reporting the
 * outcome as a Result.
 */
package com.yandex.auth.browser.api

import com.yandex.auth.browser.api.account.PassportTokenInfo

interface PassportAccountAttributesSetter {

    suspend fun setIsBrowserAccount(oAuthToken: PassportTokenInfo, value: Boolean): Result<Unit>
}
