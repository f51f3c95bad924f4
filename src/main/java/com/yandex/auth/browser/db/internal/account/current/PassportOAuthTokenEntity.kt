/*
 * Wraps a stored token string as token info, compared by value.
 */
package com.yandex.auth.browser.db.internal.account.current

import com.yandex.auth.browser.api.account.PassportTokenInfo

internal data class PassportOAuthTokenEntity(
    override val value: String
) : PassportTokenInfo
