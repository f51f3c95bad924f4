/*
 * Keeps the current account and its OAuth token as two StateFlows whose value is null while unset;
 * setAccount writes both together, while the other suspend methods update or clear the account or
 * the token for a given uid.
 */
package com.yandex.auth.browser.db.api

import com.yandex.auth.browser.api.account.AccountUid
import com.yandex.auth.browser.api.account.PassportAccountInfo
import com.yandex.auth.browser.api.account.PassportTokenInfo
import kotlinx.coroutines.flow.StateFlow

/**
 * Keeps the current account and its OAuth token.
 */
interface PassportCurrentAccountDatabaseApi {
    fun accountFlow(): StateFlow<PassportAccountInfo?>
    fun oAuthTokenFlow(): StateFlow<PassportTokenInfo?>
    suspend fun setAccount(account: PassportAccountInfo?, oAuthToken: PassportTokenInfo?)
    suspend fun updateAccountInfo(account: PassportAccountInfo)
    suspend fun updateOAuthToken(uid: AccountUid, oAuthToken: PassportTokenInfo?)
    suspend fun clearAccount()
    suspend fun clearOAuthToken()
}
