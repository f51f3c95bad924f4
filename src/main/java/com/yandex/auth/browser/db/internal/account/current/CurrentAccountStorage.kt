/*
 * Keeps the current account and its OAuth token in preferences and mirrors each in a StateFlow
 * that observers read. Both flows are seeded from preferences when the object is built. Every
 * later write goes through saveAccount or saveOAuthToken, which update preferences first and then
 * the flow. The suspend setters switch to the io dispatcher and serialize on one mutex, so their
 * checks and writes do not interleave.
 */
package com.yandex.auth.browser.db.internal.account.current

import com.yandex.auth.browser.api.account.AccountUid
import com.yandex.auth.browser.api.account.PassportAccountInfo
import com.yandex.auth.browser.api.account.PassportTokenInfo
import com.yandex.auth.browser.db.api.PassportCurrentAccountDatabaseApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.CoroutineDispatchers
import javax.inject.Provider as InstanceProvider

internal class CurrentAccountStorage(
    private val preferences: CurrentAccountPreferences,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val serializer: CurrentAccountSerializer,
    private val coroutineScope: InstanceProvider<CoroutineScope>
) : PassportCurrentAccountDatabaseApi {

    /**
     * Held by every write path, including migrateAccount, so the uid checks and both saves form
     * one step.
     */
    private val setMutex = Mutex()

    private fun fetchAccount(): PassportAccountInfo? =
        preferences.getAccount()?.let {
            serializer.decode(data = it)
        }

    /**
     * The constructor runs fetchAccount, so it decodes stored data synchronously on whatever
     * thread creates this object.
     */
    private val _accountFlow = MutableStateFlow<PassportAccountInfo?>(fetchAccount())

    override fun accountFlow(): StateFlow<PassportAccountInfo?> =
        _accountFlow.asStateFlow()

    private fun fetchOAuthToken(): PassportTokenInfo? =
        preferences.getOAuthToken()?.let { PassportOAuthTokenEntity(value = it) }

    private val _oAuthTokenFlow = MutableStateFlow(fetchOAuthToken())

    override fun oAuthTokenFlow(): StateFlow<PassportTokenInfo?> =
        _oAuthTokenFlow.asStateFlow()

    /**
     * The flow gets the serializable copy rather than the caller's object, so its value matches
     * what a fresh load would decode.
     */
    private fun saveAccount(account: PassportAccountInfo?) {
        val serializable = account?.let { CurrentAccountSerializable.fromAccountInfo(it) }
        preferences.setAccount(account =
            serializable?.let { serializer.encode(serializable) }
        )
        _accountFlow.value = serializable
    }

    private fun saveOAuthToken(oAuthToken: PassportTokenInfo?) {
        preferences.setOAuthToken(oAuthToken = oAuthToken?.value)
        _oAuthTokenFlow.value = oAuthToken
    }

    /**
     * The account is saved before the token, so observers can briefly see the new account
     * alongside the previous token.
     */
    override suspend fun setAccount(
        account: PassportAccountInfo?,
        oAuthToken: PassportTokenInfo?
    ): Unit = withContext(coroutineDispatchers.io) {
        setMutex.withLock {
            saveAccount(account)
            saveOAuthToken(oAuthToken)
        }
    }

    /**
     * This only refreshes the current account: if the stored uid is X and the given account's uid
     * is Y, or no account is stored, nothing changes.
     */
    override suspend fun updateAccountInfo(account: PassportAccountInfo): Unit = withContext(coroutineDispatchers.io) {
        setMutex.withLock {
            if (_accountFlow.value?.uid == account.uid) {
                saveAccount(account)
            }
        }
    }

    /**
     * This applies the same uid guard as updateAccountInfo, so a token for an account that is no
     * longer current is dropped, and a null token clears only the matching one.
     */
    override suspend fun updateOAuthToken(uid: AccountUid, oAuthToken: PassportTokenInfo?): Unit = withContext(coroutineDispatchers.io) {
        setMutex.withLock {
            if (_accountFlow.value?.uid == uid) {
                saveOAuthToken(oAuthToken)
            }
        }
    }

    override suspend fun clearAccount(): Unit = withContext(coroutineDispatchers.io) {
        setMutex.withLock {
            saveAccount(null)
            saveOAuthToken(null)
        }
    }

    /**
     * This leaves the account in place, so afterwards accountFlow keeps its value while
     * oAuthTokenFlow becomes null.
     */
    override suspend fun clearOAuthToken(): Unit = withContext(coroutineDispatchers.io) {
        setMutex.withLock {
            saveOAuthToken(null)
        }
    }

    // Stores the given account only when no current account is saved yet.
    internal fun migrateAccount(account: PassportAccountInfo?, oAuthToken: PassportTokenInfo?) {
        // The caller does not wait: the write runs later in a scope taken from the provider, and
        // the check looks only at the account flow, so an existing account with a null token
        // blocks the migration too.
        coroutineScope.get().launch(coroutineDispatchers.io) {
            setMutex.withLock {
                if (_accountFlow.value == null) {
                    saveAccount(account)
                    saveOAuthToken(oAuthToken)
                }
            }
        }
    }
}
