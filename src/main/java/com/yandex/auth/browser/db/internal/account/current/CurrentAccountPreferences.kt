/*
 * Reads and writes two nullable strings, the serialized current account and its OAuth token, under
 * two fixed keys of one shared preferences wrapper. Each getter returns null when nothing is
 * stored, and each setter passes its argument through unchanged, null included.
 */
package com.yandex.auth.browser.db.internal.account.current

import unnamed.SharedPreferencesWrapper

internal class CurrentAccountPreferences(
    private val commonPreferencesWrapper: SharedPreferencesWrapper
) {

    fun getAccount(): String? = commonPreferencesWrapper.getString(
        key = CURRENT_ACCOUNT_KEY,
        defValue = null
    )

    fun setAccount(account: String?) {
        commonPreferencesWrapper.putString(
            key = CURRENT_ACCOUNT_KEY,
            value = account
        )
    }

    fun getOAuthToken(): String? = commonPreferencesWrapper.getString(
        key = CURRENT_ACCOUNT_OAUTH_TOKEN_KEY,
        defValue = null
    )

    fun setOAuthToken(oAuthToken: String?) {
        commonPreferencesWrapper.putString(
            key = CURRENT_ACCOUNT_OAUTH_TOKEN_KEY,
            value = oAuthToken
        )
    }

    /**
     * Both accessor pairs still use these deprecated keys, so renaming either one would hide
     * values that are already saved.
     */
    private companion object {
        @Deprecated("Legacy preference key")
        const val CURRENT_ACCOUNT_KEY = "application.current_account_key"

        @Deprecated("Legacy preference key")
        const val CURRENT_ACCOUNT_OAUTH_TOKEN_KEY = "application.current_account_oauth_token_key"
    }
}
