/*
 * Stores the signed-in accounts in a Room database that is created lazily, and exposes them
 * through an accounts API that also folds in the account held by currentAccountApi. Each suspend
 * call switches to the dispatcher from dispatchers and runs inside withCatchExceptions, so an
 * InterruptedException is reported and a fallback value is returned instead. setAccounts replaces
 * the whole table in one transaction while holding a mutex, then hands the matching fresh record
 * to currentAccountApi. Lookups fall back to the current account when the table has no match, and
 * list results put that account first when it is missing.
 */
package com.yandex.auth.browser.db.internal

import android.app.Application
import com.yandex.auth.browser.api.AccountsUpdateSource
import com.yandex.auth.browser.api.account.AccountUid
import com.yandex.auth.browser.api.account.PassportAccountInfo
import com.yandex.auth.browser.db.api.PassportAccountsDatabaseApi
import com.yandex.auth.browser.db.api.PassportCurrentAccountDatabaseApi
import com.yandex.auth.browser.db.internal.account.toEntity
import com.yandex.auth.browser.db.internal.report.PassportDatabaseReportManager
import androidx.room.withTransaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.AdLogger
import unnamed.AppDispatchers
import unnamed.IslandState
import unnamed.Logger8

internal class PassportDatabaseFacadeImpl(
    private val application: Application,
    private val databaseFactory: PassportDatabaseFactory,
    private val dispatchers: AppDispatchers,
    private val reporter: IslandState<PassportDatabaseReportManager>,
    override val currentAccountApi: PassportCurrentAccountDatabaseApi
) : PassportDatabaseFacade {

    init {
        Logger8.init()
    }

    /**
     * The database is built on first access, so constructing the facade does no database work.
     */
    private val database by lazy {
        databaseFactory.create(application)
    }

    // Serializes concurrent account list updates
    private val accountsUpdateMutex = Mutex()

    override val accountsApi: PassportAccountsDatabaseApi = object : PassportAccountsDatabaseApi {

        override suspend fun accounts(): List<PassportAccountInfo> {
            return withContext(dispatchers.dispatcher()) {
                // On InterruptedException the caller gets an empty list, and other exceptions pass
                // through.
                withCatchExceptions(emptyList(), method = "accounts()") {
                    database.accountsDao()
                        .allAccounts()
                        .mergeCurrentAccount()
                }
            }
        }

        override suspend fun accountByUid(uid: AccountUid): PassportAccountInfo? {
            return withContext(dispatchers.dispatcher()) {
                withCatchExceptions(null, method = "accountByUid(AccountUid)") {
                    // A table hit wins. Otherwise the current account is returned only if its uid
                    // equals the requested one, so an account not yet written still resolves.
                    database.accountsDao()
                        .accountByUid(uid.value, uid.environment)
                        ?: currentAccountApi.accountFlow()
                            .value
                            ?.takeIf { it.uid == uid }
                }
            }
        }

        override suspend fun accountByAndroidAccountName(name: String): PassportAccountInfo? {
            return withContext(dispatchers.dispatcher()) {
                withCatchExceptions(null, method = "accountByName(String)") {
                    database.accountsDao()
                        .accountByAndroidAccountName(name)
                        ?: currentAccountApi.accountFlow()
                            .value
                            ?.takeIf { it.androidAccount.name == name }
                }
            }
        }

        // This is not wrapped in withContext or withCatchExceptions. Each DAO emission is merged
        // with the current account as it is at that moment, so a change to the current account
        // alone causes no new emission.
        override fun accountsFlow(): Flow<List<PassportAccountInfo>> {
            return database.accountsDao()
                .allAccountsFlow()
                .map { it.mergeCurrentAccount() }
        }

        override suspend fun setAccounts(
            source: AccountsUpdateSource,
            accounts: List<PassportAccountInfo>
        ) {
            withContext(dispatchers.dispatcher()) {
                withCatchExceptions(Unit, method = "setAccounts(List<PassportAccountInfo>)") {
                    // The lock is held across the transaction and the current-account update, so
                    // two callers cannot interleave one clear with the other's inserts.
                    accountsUpdateMutex.withLock {
                        withContext(Dispatchers.IO) {
                            // The clear and the inserts commit together, and a failure inside
                            // rolls back to the previous list.
                            database.withTransaction {
                                val accountsToInsert = accounts.map { it.toEntity() }
                                val accountsDao = database.accountsDao()
                                accountsDao.clearAccounts()
                                accountsToInsert.forEach { accountsDao.insertAccount(it) }

                                // Logging runs inside the transaction and is skipped when reporter
                                // holds no value.
                                reporter.value?.logAccountListChanged(
                                    source,
                                    accountsToInsert
                                )
                            }

                            // This runs after the commit. For example, if the current uid is 5 and
                            // the new list holds uid 5, that element is passed to
                            // updateAccountInfo. If the list has no such uid, the current account
                            // is left as it is.
                            val currentAccountInfo = currentAccountApi
                                .accountFlow()
                                .value
                            accounts.find { it.uid == currentAccountInfo?.uid }
                                ?.let { currentAccountApi.updateAccountInfo(it) }
                        }
                    }
                }
            }
        }
    }

    // Puts the current account first when the list doesn't contain it yet
    private fun List<PassportAccountInfo>.mergeCurrentAccount(): List<PassportAccountInfo> {
        val accounts = this
        val currentAccountInfo = currentAccountApi.accountFlow()
            .value ?: return accounts
        // With list [A, B]: current C gives [C, A, B], current A gives [A, B], and no current
        // account gives the list unchanged.
        return when {
            any { it.uid == currentAccountInfo.uid } -> accounts
            else -> listOf(currentAccountInfo) + accounts
        }
    }

    private fun reportExceptionToReDirLog(method: String, throwable: Throwable) {
        // Reports under fixed tags with the calling method's name and attaches the throwable.
        AdLogger.report("morda", "am_cache_error", method, null) { builder ->
            builder.setThrowable(throwable)
        }
    }

    // Reports an interruption and returns the fallback result instead
    private inline fun <T : Any?> withCatchExceptions(
        exceptionResult: T,
        method: String,
        block: () -> T
    ): T {
        // Only InterruptedException is caught, and everything else propagates. Because the
        // function is inline, the block can contain suspend calls such as withLock.
        return try {
            block()
        } catch (e: InterruptedException) {
            reportExceptionToReDirLog(method, e)
            exceptionResult
        }
    }
}
