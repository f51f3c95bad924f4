/*
 * Keeps the Kotlin-side auth state and fans account changes out to observers.
 * provideAccountInfoAsync and dropAuthAsync forward to the native methods. On a successful result
 * they set authState, notify every Builder2 observer and report metrics, and they always hand the
 * result to the caller's listener. updateAccount applies pushed-in account changes and notifies
 * only when the state really changes. New observers get the current state replayed. A separate
 * AuthObserver path registers one composite observer with the native layer on first use and
 * unregisters it when the last one is disposed, guarded by the instance lock.
 */
package com.yandex.quark.auth.impl

import com.yandex.quark.auth.AuthObserver
import com.yandex.quark.utils.Disposable
import com.yandex.quark.utils.jni.NativeSharedPtr

import java.util.concurrent.CopyOnWriteArrayList

import unnamed.AccountInfo
import unnamed.AuthCancelled
import unnamed.AuthErrorCode
import unnamed.AuthObserverHost
import unnamed.AuthReasonError
import unnamed.AuthResults
import unnamed.Authenticator
import unnamed.Builder2
import unnamed.CoreErrorEvent
import unnamed.DropAuthStartedEvent
import unnamed.DropAuthSucceededEvent
import unnamed.ErrorInfo
import unnamed.Logger
import unnamed.MetricsReporter
import unnamed.ObservableSource
import unnamed.ProvideAccountInfoStartedEvent
import unnamed.ProvideAccountInfoSucceededEvent
import unnamed.ResultListener5
import unnamed.TokenFailure
import unnamed.TokenSuccess

private const val TAG = "Auth"

internal class JniAuthenticatorObservable(
    private val logger: Logger,
    private val metrica: MetricsReporter,
    private val nativeMethods: JniAuthenticatorNativeMethodsImpl
) : Authenticator, ObservableSource<Builder2>, AuthObserverHost {

    /**
     * CopyOnWriteArrayList lets callbacks iterate a snapshot with forEach while other threads add
     * or remove observers.
     */
    private val observers = CopyOnWriteArrayList<Builder2>()
    private val compositeAuthObserver = CompositeAuthObserver()
    /**
     * Non-null exactly while the composite observer is registered natively; it is only read and
     * written under this instance's lock.
     */
    private var authObserverPtr: NativeSharedPtr? = null

    /**
     * Volatile so state written from native result callbacks is seen by replay and updateAccount
     * on other threads.
     */
    @Volatile
    private var authState: AuthState = AuthState.Unknown

    /**
     * Track authorization state to replay changes to newly added observers.
     * This way observers will always learn current auth state as soon as they subscribe (whether it matches last
     * auth callbacks from JNI is matter of synchronization but approximately consistent)
     */
    sealed interface AuthState {
        object Unknown : AuthState
        object LoggedOut : AuthState
        class LoggedIn(val account: AccountInfo) : AuthState
    }

    override fun removeObserver(observer: Builder2) {
        logger.debug(TAG, "removeObserver: $observer")
        observers.remove(observer)
    }

    override fun addObserver(observer: Builder2) {
        logger.debug(TAG, "addObserver: $observer")
        observers.add(observer)
        // The observer is added before the replay, so a state change that races with subscribing
        // reaches it through forEach, the replay, or both.
        replayAuthStateToNewObserver(observer)
    }

    /**
     * The state is read once into a local, and the reference check at the end replays again on any
     * change. For example, LoggedIn(A) is replayed, a drop then sets LoggedOut, and the second
     * pass calls onAccountDropped. Any new LoggedIn instance counts as a change, even for the same
     * account.
     */
    private fun replayAuthStateToNewObserver(observer: Builder2) {
        val state = authState
        when (state) {
            is AuthState.LoggedIn -> {
                logger.debug(TAG, "addObserver: replaying last known account uid=${state.account.uid}")
                observer.onAccountProvided(state.account)
            }
            is AuthState.LoggedOut -> {
                logger.debug(TAG, "addObserver: replaying account drop")
                observer.onAccountDropped()
            }
            AuthState.Unknown -> { /* not determined yet auth state, skip replaying any state */ }
        }
        // If the state changed while replaying, replay again so the observer ends on the latest state.
        if (authState !== state) replayAuthStateToNewObserver(observer)
    }

    /**
     * Uses the same monitor as the dispose block, so registering and unregistering the native
     * proxy never interleave.
     */
    @Synchronized
    fun addAuthObserver(observer: AuthObserver): Disposable {
        logger.debug(TAG, "addAuthObserver: $observer")
        compositeAuthObserver.addObserver(observer)

        // Only the first observer triggers native registration; later ones just join the
        // composite.
        if (compositeAuthObserver.hasObservers() && authObserverPtr == null) {
            authObserverPtr = nativeMethods.setAuthObserver(compositeAuthObserver)
            logger.debug(TAG, "Auth observer proxy registered with native layer")
        }

        logger.debug(TAG, "Auth observer added, total observers: ${compositeAuthObserver.hasObservers()}")

        // The observer is removed outside the lock. The native proxy is then cleared under the
        // lock only when no observers remain.
        return Disposable {
            logger.debug(TAG, "Disposing auth observer: $observer")
            compositeAuthObserver.removeObserver(observer)

            synchronized(this@JniAuthenticatorObservable) {
                if (!compositeAuthObserver.hasObservers() && authObserverPtr != null) {
                    // The result of the null registration is discarded; resetting the field lets a
                    // later addAuthObserver register again.
                    nativeMethods.setAuthObserver(null)
                    authObserverPtr = null
                    logger.debug(TAG, "Auth observer proxy unregistered from native layer")
                }
            }
        }
    }

    override fun dropAuthAsync(completionListener: ResultListener5) {
        try {
            logger.debug(TAG, "dropAuth")
            metrica.reportEvent(DropAuthStartedEvent)

            nativeMethods.revokeAccountInfo { result ->
                (result as? TokenSuccess)?.value?.let {
                    authState = AuthState.LoggedOut
                    observers.forEach { it.onAccountDropped() }
                    logger.debug(TAG, "dropAuth ok")
                    metrica.reportEvent(DropAuthSucceededEvent)
                }

                (result as? TokenFailure)?.error?.let { error ->
                    if (isAuthCancellation(error)) {
                        logger.debug(TAG, "dropAuth cancelled")
                    } else {
                        logger.warn(TAG, "dropAuth failed: ${error.message()}")
                        metrica.reportError(CoreErrorEvent(13, error.message().orEmpty()))
                    }
                }

                // Runs for every result, after observers have been notified of a success.
                completionListener.onResult(result)
            }
        } catch (e: Exception) {
            logger.error(TAG, "dropAuth failed", e)
            metrica.reportError(CoreErrorEvent(13, e.message.orEmpty()))
            completionListener.onResult(AuthResults.failure(AuthErrorCode.REVOKE_FAILED, e.message.orEmpty()))
        }
    }

    override fun provideAccountInfoAsync(account: AccountInfo, completionListener: ResultListener5) {
        try {
            logger.debug(TAG, "provideAccountInfo uid=${account.uid}")
            metrica.reportEvent(ProvideAccountInfoStartedEvent)
            nativeMethods.provideAccountInfo(account.uid, account.token) { result ->
                (result as? TokenSuccess)?.value?.let {
                    // The state records the account passed in, not anything returned by native
                    // code.
                    authState = AuthState.LoggedIn(account)
                    observers.forEach { it.onAccountProvided(account) }
                    logger.debug(TAG, "provideAccountInfo ok")
                    metrica.reportEvent(ProvideAccountInfoSucceededEvent)
                }

                (result as? TokenFailure)?.error?.let { error ->
                    if (isAuthCancellation(error)) {
                        logger.debug(TAG, "provideAccountInfo cancelled")
                    } else {
                        logger.warn(TAG, "provideAccountInfo failed: ${error.message()}")
                        metrica.reportError(CoreErrorEvent(12, error.message().orEmpty()))
                    }
                }

                completionListener.onResult(result)
            }
        } catch (e: Exception) {
            logger.error(TAG, "provideAccountInfo failed", e)
            metrica.reportError(CoreErrorEvent(12, e.message.orEmpty()))
            completionListener.onResult(AuthResults.failure(AuthErrorCode.PROVIDE_FAILED, e.message.orEmpty()))
        }
    }

    /**
     * Clears only the Builder2 list; authState, the composite observers and the native
     * registration stay as they are.
     */
    fun removeAll() {
        val count = observers.size
        logger.debug(TAG, "removeAll")
        observers.clear()
        logger.debug(TAG, "removed $count auth observers")
    }

    fun updateAccount(account: AccountInfo?) {
        val currentState = authState
        if (account != null) {
            // Compares with AccountInfo equality, so calling updateAccount(A) while LoggedIn(A)
            // notifies no one.
            if ((currentState as? AuthState.LoggedIn)?.account != account) {
                authState = AuthState.LoggedIn(account)
                observers.forEach { it.onAccountProvided(account) }
            }
        } else if (currentState !is AuthState.LoggedOut) {
            authState = AuthState.LoggedOut
            observers.forEach { it.onAccountDropped() }
        }
    }

    private fun isAuthCancellation(error: ErrorInfo): Boolean =
        error is AuthReasonError && error.reason == AuthCancelled

    companion object {
        /**
         * The pointer may be null; the native wrapper then passes address 0.
         */
        internal fun create(logger: Logger, metrica: MetricsReporter, quarkPtr: NativeSharedPtr?): JniAuthenticatorObservable =
            JniAuthenticatorObservable(logger, metrica, JniAuthenticatorNativeMethodsImpl(quarkPtr))
    }
}
