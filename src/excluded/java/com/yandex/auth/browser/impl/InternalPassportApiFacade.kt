/*
 * Exposes a blocking Java account facade as suspend functions that return PassportApiResult
 * instead of throwing. Each lookup wraps a result-producing function, an error logger, two code
 * sets and two failure-mapping functions in a PassportApiDataFetcher, then passes it to
 * PlatformHelper.retryWith on the dispatcher context. When retryWith returns null, the lookup
 * substitutes a FATAL_ERROR Fail. performSync skips the fetcher, runs the Java call directly on
 * that context and only logs a PassportApiException. Failures go to PassportApiErrorLogger, and
 * some loggers pick logError or logErrorEvent from the "logging_am_error_as_event" config flag.
 */
package com.yandex.auth.browser.impl

import com.yandex.auth.browser.api.PassportApiException
import com.yandex.auth.browser.api.PassportApiResult
import com.yandex.auth.browser.api.account.AccountUid
import com.yandex.auth.browser.api.account.PassportAccountInfo
import kotlinx.coroutines.withContext
import unnamed.AppConfig
import unnamed.AppUtils2
import unnamed.CoroutineDispatchers
import unnamed.PlatformHelper

/**
 * Holds no mutable state, and every lookup builds its own PlatformHelper and fetcher, so
 * concurrent calls share nothing but the injected collaborators.
 */
internal class InternalPassportApiFacade(
    private val javaFacade: PassportApiFacadeJavaImpl,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val errorLogger: PassportApiErrorLogger
) {

    /**
     * Unlike the single-account lookups, this passes code sets {0} and {11} and no not-found
     * logger. If retryWith yields nothing, the result is FATAL_ERROR.
     */
    suspend fun accounts(): PassportApiResult<List<PassportAccountInfo>> {
        // The fetcher gets accountsResult as its data source, logAccountsError as its error
        // logger, and the two mapping functions that build RETRIES_EXHAUSTED and FATAL_ERROR
        // failures typed as a list of accounts.
        return PlatformHelper(
            coroutineDispatchers.context()
        ).retryWith(
            PassportApiDataFetcher(
                ::accountsResult,
                ::logAccountsError,
                setOf(0),
                setOf(11),
                provideFailuresLimitDataFunction(),
                provideFailureResultFunction()
            )
        ) ?: PassportApiResult.Fail(
            // The fetcher produced no result at all
            type = PassportApiResult.FailureReason.FATAL_ERROR,
            exception = Throwable("Unknown exception when fetch passport accounts")
        )
    }

    /**
     * Uses code sets {0} and {1} plus a not-found logger. A null from retryWith becomes
     * FATAL_ERROR.
     */
    suspend fun accountByUid(uid: AccountUid): PassportApiResult<PassportAccountInfo> = PlatformHelper(
        coroutineDispatchers.context()
    ).retryWith(
        PassportApiDataFetcher(
            {
                // The lambda captures uid, so the fetcher gets a function with no arguments, the
                // same shape as ::accountsResult.
                accountByUidResult(uid)
            },
            ::logAccountByUidError,
            setOf(0),
            setOf(1),
            provideFailuresLimitDataFunction(),
            provideFailureResultFunction(),
            ::logAccountByUidNotFound
        )
    ) ?: PassportApiResult.Fail(
        type = PassportApiResult.FailureReason.FATAL_ERROR,
        exception = Throwable("Unknown exception when fetch passport account by uid")
    )

    /**
     * Built like accountByUid, with the same code sets {0} and {1}, but its error logger follows
     * the config flag and its not-found logger reports through logErrorEvent.
     */
    suspend fun accountByName(name: String): PassportApiResult<PassportAccountInfo> = PlatformHelper(
        coroutineDispatchers.context()
    ).retryWith(
        PassportApiDataFetcher(
            {
                accountByNameResult(name)
            },
            ::logAccountByNameError,
            setOf(0),
            setOf(1),
            provideFailuresLimitDataFunction(),
            provideFailureResultFunction(),
            ::logAccountByNameNotFound
        )
    ) ?: PassportApiResult.Fail(
        type = PassportApiResult.FailureReason.FATAL_ERROR,
        exception = Throwable("Unknown exception when fetch passport account by name")
    )

    /**
     * A PassportApiException is logged and swallowed, so callers cannot tell that the sync failed.
     * Other exceptions, including cancellation, propagate.
     */
    suspend fun performSync(uid: AccountUid) {
        try {
            // withContext runs the blocking facade call on the dispatcher context and suspends the
            // caller until it returns or throws.
            withContext(
                coroutineDispatchers.context()
            ) {
                javaFacade.performSync(uid)
            }
        } catch (exception: PassportApiException) {
            errorLogger.logError(
                message = "performSync failed",
                exception = exception
            )
        }
    }

    /**
     * Only success is built here. Exceptions from javaFacade propagate out to the retry machinery.
     */
    fun accountByUidResult(uid: AccountUid): PassportApiResult<PassportAccountInfo> =
        PassportApiResult.Success(
            data = javaFacade.getAccountByUid(uid)
        )

    /**
     * Like accountByUidResult, this builds only Success, so an exception from getAccountInfoByName
     * reaches whoever invoked it, here the fetcher inside retryWith.
     */
    fun accountByNameResult(name: String): PassportApiResult<PassportAccountInfo> =
        PassportApiResult.Success(
            data = javaFacade.getAccountInfoByName(name)
        )

    /**
     * Private because only accounts() uses it, as a function reference and never by a direct call.
     */
    private fun accountsResult(): PassportApiResult<List<PassportAccountInfo>> =
        PassportApiResult.Success(
            data = javaFacade.getAccountsInfo()
        )

    /**
     * Generic in T, so one function serves both the list result and the single-account result; the
     * caught Throwable is kept as the failure cause.
     */
    private fun <T> retriesExhaustedFailureResult(exception: Throwable): PassportApiResult<T> =
        PassportApiResult.Fail(
            type = PassportApiResult.FailureReason.RETRIES_EXHAUSTED,
            exception = exception
        )

    /**
     * Accepts only PassportApiException, so it matches the narrower parameter type that
     * provideFailureResultFunction declares.
     */
    private fun <T> fatalFailureResult(exception: PassportApiException): PassportApiResult<T> =
        PassportApiResult.Fail(
            type = PassportApiResult.FailureReason.FATAL_ERROR,
            exception = exception
        )

    /**
     * A PassportApiException maps to FATAL_ERROR, while the limit function below maps any
     * Throwable to RETRIES_EXHAUSTED.
     */
    private fun <T> provideFailureResultFunction(): (PassportApiException) -> PassportApiResult<T> =
        ::fatalFailureResult

    /**
     * T is inferred from the fetcher parameter it is passed to, for example
     * List<PassportAccountInfo> in accounts() and PassportAccountInfo in both single-account
     * lookups.
     */
    private fun <T> provideFailuresLimitDataFunction(): (Throwable) -> PassportApiResult<T> =
        ::retriesExhaustedFailureResult

    private fun logAccountsError(exception: Exception) {
        // Config flag, default false. When it is set, the failure is reported through
        // logErrorEvent instead of logError.
        if (AppUtils2.getBooleanWithDefault(AppConfig, "logging_am_error_as_event", false)) {
            errorLogger.logErrorEvent(
                message = "getAccountsInfo failed",
                exception = exception
            )
        } else {
            errorLogger.logError(
                message = "getAccountsInfo failed",
                exception = exception
            )
        }
    }

    /**
     * Unlike the accounts and by-name error loggers, this one ignores the config flag and always
     * uses logError.
     */
    private fun logAccountByUidError(exception: Exception) {
        errorLogger.logError(
            message = "getAccountByUid failed",
            exception = exception
        )
    }

    /**
     * Only type 1 is logged, and other types are ignored. The by-name variant below reports the
     * same case through logErrorEvent instead.
     */
    private fun logAccountByUidNotFound(exception: PassportApiException) {
        if (exception.type == 1) {
            errorLogger.logError(
                message = "getAccountByUid: ACCOUNT_NOT_FOUND",
                exception = exception
            )
        }
    }

    /**
     * Uses the same flag switch as logAccountsError, with its own message, so both are routed by
     * one config value.
     */
    private fun logAccountByNameError(exception: Exception) {
        if (AppUtils2.getBooleanWithDefault(AppConfig, "logging_am_error_as_event", false)) {
            errorLogger.logErrorEvent(
                message = "getAccountInfoByName failed",
                exception = exception
            )
        } else {
            errorLogger.logError(
                message = "getAccountInfoByName failed",
                exception = exception
            )
        }
    }

    /**
     * Unlike logAccountByNameError above, this ignores the config flag, and any exception type
     * other than 1 is dropped without logging.
     */
    private fun logAccountByNameNotFound(exception: PassportApiException) {
        if (exception.type == 1) {
            errorLogger.logErrorEvent(
                message = "getAccountInfoByName: ACCOUNT_NOT_FOUND",
                exception = exception
            )
        }
    }
}
