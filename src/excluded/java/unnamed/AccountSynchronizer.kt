/*
 * Keeps the browser's signed-in account consistent with the native sign-in state and the passport
 * account store whenever a sync is requested. onSyncRequested launches syncAccount on the
 * dispatcher from dispatchers. syncAccount waits until loginStateProvider is ready, reports a
 * login-state mismatch on START, reconciles the two login states and then calls syncGaiaId.
 * syncGaiaId looks up the current account by name: on a fatal API error it may report the trigger
 * and request sync state 9, and on success it stores the account uid as a gaia id, but only once.
 * Every lateinit field must be assigned before onSyncRequested is called.
 */
package unnamed

import android.content.SharedPreferences

import com.yandex.auth.browser.api.PassportApiException
import com.yandex.auth.browser.api.PassportApiResult
import com.yandex.auth.browser.api.account.PassportAccountInfo
import com.yandex.auth.browser.impl.PassportAccountsProviderImpl
import com.yandex.auth.browser.utils.PassportAccountUtils

import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import org.chromium.chrome.browser.signin.services.SigninManager
import org.chromium.google_apis.gaia.GaiaId

class AccountSynchronizer : AccountSyncListener {
    lateinit var coroutineScope: CoroutineScopeHolder
    lateinit var passportProvider: PassportAccountsProviderImpl
    lateinit var browserServices: ConfigRef
    lateinit var dispatchers: DataSource
    lateinit var loginStateProvider: TaskQueue
    lateinit var accountManager: BrowserAccounts
    lateinit var signinManager: SigninManager

    /**
     * Returns without waiting; syncAccount runs later in coroutineScope.
     */
    override fun onSyncRequested(syncState: StateHolder8) {
        coroutineScope.launch(dispatchers.dispatcher()) {
            syncAccount(syncState)
        }
    }

    suspend fun syncAccount(syncState: StateHolder8) {
        // Reads each field once, so the whole run works with the same references.
        val signinManager: SigninManager = this.signinManager
        val accountManager: BrowserAccounts = this.accountManager
        val loginStateProvider: TaskQueue = this.loginStateProvider

        // Wait until the login state provider is ready
        if (!loginStateProvider.isReady()) {
            // Registers a ContinuationResumer holding this continuation with the queue, and stays
            // suspended until that continuation is resumed or cancelled.
            suspendCancellableCoroutine<Unit> { continuation ->
                val callback = ContinuationResumer(1.toByte())
                callback.continuation = continuation
                Logger8.onCreated()

                loginStateProvider.addCallback(callback)

                // This handler gets the same queue and callback, and invokeOnCancellation runs it
                // only if the coroutine is cancelled while still waiting.
                val disposable = RemoveCallbackHandler(8.toByte())
                disposable.queue = loginStateProvider
                disposable.callback = callback
                Logger8.onCreated()

                continuation.invokeOnCancellation(disposable)
            }
        }

        // Only a START trigger compares account presence with the native check, and a mismatch is
        // only reported. For example, an account present with the native check false logs
        // "native-,java+".
        if (syncState.trigger == SyncTrigger.START) {
            val javaAuthorized = BrowserAccounts.hasAccount()
            val nativeAuthorized = signinManager.b().b()

            if (javaAuthorized != nativeAuthorized) {
                val loginState = if (javaAuthorized) "native-,java+" else "native+,java-"

                EventReporter.forChannel("main").logEvent("synchronization -> unusual login state", "state", loginState)
            }
        }

        // An account without native authorization is cleared with setAccount(null). Native
        // authorization without an account waits on requestSyncState(4). When both sides agree,
        // nothing changes.
        if (syncState.syncLoginState) {
            val accountExists = BrowserAccounts.hasAccount()
            val isAuthorized = signinManager.b().b()

            if (accountExists && !isAuthorized) {
                accountManager.setAccount(null)
            } else if (isAuthorized && !accountExists) {
                requestSyncState(4)
            }
        }

        // Runs even when syncLoginState is false, because checkAccount and storeGaiaId decide on
        // their own whether it does any work.
        syncGaiaId(syncState)
    }

    /**
     * Suspends until one of the two ResumeCallback instances passed to then, both bound to this
     * continuation, resumes it. No value is returned.
     */
    suspend fun requestSyncState(state: Int) {
        suspendCancellableCoroutine<Unit> { continuation ->
            (browserServices.get() as SyncServiceImpl)
                .requestState(state)
                .then(ResumeCallback(continuation, 5.toByte()), ResumeCallback(continuation, 6.toByte()))
        }
    }

    suspend fun syncGaiaId(syncState: StateHolder8) {
        // The account name is kept as old so it can be compared with the name read again before
        // storing.
        val old = BrowserAccounts.accountName() ?: return

        if (!syncState.checkAccount && !syncState.storeGaiaId) {
            return
        }

        val accountInfo = this.passportProvider.accountByName(old)
        if (accountInfo == null) {
            Exhaustive.fail()
            return
        }

        // Every Fail ends the method. Only FATAL_ERROR with checkAccount set and a
        // PassportApiException of type 1 reports an event chosen by the trigger ordinal (0, 1 or
        // 2) and then requests state 9. An ordinal above 2 reaches Exhaustive.fail and returns
        // without making that request.
        if (accountInfo is PassportApiResult.Fail) {
            val failure = accountInfo as PassportApiResult.Fail
            when (failure.reason) {
                PassportApiResult.FailureReason.FATAL_ERROR -> {
                    if (syncState.checkAccount) {
                        val cause = failure.cause
                        val apiException = if (cause is PassportApiException) cause else null
                        if (apiException?.type == 1) {
                            when (syncState.trigger.ordinal) {
                                0 -> EventReporter.forChannel("main").logEvent("synchronization -> unusual login state", "state", "unfinished logout")
                                1 -> EventReporter.forChannel("main").logEvent("synchronization", "disabled", "account gone")
                                2 -> EventReporter.forChannel("main").logEvent("synchronization -> disabled")
                                else -> {
                                    Exhaustive.fail()
                                    return
                                }
                            }

                            requestSyncState(9)
                        }

                    }

                    return
                }
                else -> {
                    return
                }
            }
        }

        // Covers results that are neither Fail nor Success.
        if (accountInfo !is PassportApiResult.Success) {
            Exhaustive.fail()
            return
        }

        val success = accountInfo as PassportApiResult.Success<PassportAccountInfo?>
        if (syncState.storeGaiaId) {
            val gaiaId: GaiaId = GaiaId(PassportAccountUtils.uidAsString(success.value))
            // Reads the account name again, so the uid is not stored if the current account no
            // longer equals old.
            val currentAccountName: String? = BrowserAccounts.accountName()
            if (currentAccountName == null || currentAccountName != old) {
                return
            }

            val prefs: SharedPreferences = BrowserPrefs.shared

            // Writes only while no value is stored, so the first gaia id saved is kept and later
            // syncs never overwrite it. apply persists the value asynchronously.
            if (prefs.getString("sync.gaia_id", null) == null) {
                prefs.edit().putString("sync.gaia_id", gaiaId.toString()).apply()
            }
        }
    }
}
