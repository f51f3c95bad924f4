/*
 * Checks the database facade's accounts API together with the current-account storage it is given.
 * The storage sits on a private shared-preferences file and a supervisor scope; the facade sits on
 * the application's database. Storing a list replaces the stored accounts, and the stored info for
 * the current account also updates the current account. Lookups by uid or by Android account name
 * read the stored rows. The facade exposes the same storage object as its current-account API.
 */
package com.yandex.auth.browser.db.internal

import android.content.Context
import com.yandex.auth.browser.api.AccountsUpdateSource
import com.yandex.auth.browser.api.account.AccountEnvironment
import com.yandex.auth.browser.api.account.PassportAccountInfoType
import com.yandex.auth.browser.db.internal.account.current.CurrentAccountPreferences
import com.yandex.auth.browser.db.internal.account.current.CurrentAccountSerializable
import com.yandex.auth.browser.db.internal.account.current.CurrentAccountSerializer
import com.yandex.auth.browser.db.internal.account.current.CurrentAccountStorage
import com.yandex.auth.browser.db.internal.report.PassportDatabaseReportManager
import com.yandex.auth.browser.impl.account.InternalAccountUid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppDispatchers
import unnamed.CoroutineDispatchers
import unnamed.IslandState
import unnamed.SharedPreferencesWrapper

@RunWith(RobolectricTestRunner::class)
class PassportDatabaseFacadeTest {

    private val application = RuntimeEnvironment.getApplication()
    /**
     * SupervisorJob keeps a failing child coroutine from cancelling the scope handed to the
     * storage.
     */
    private val scope = CoroutineScope(SupervisorJob())
    private val currentAccount = CurrentAccountStorage(
        CurrentAccountPreferences(SharedPreferencesWrapper(application.getSharedPreferences("passport", Context.MODE_PRIVATE))),
        CoroutineDispatchers(), CurrentAccountSerializer(),
    ) { scope }
    private val facade = PassportDatabaseFacadeImpl(
        application, PassportDatabaseFactory(), AppDispatchers(), IslandState(PassportDatabaseReportManager()), currentAccount,
    )

    /**
     * Builds a current-account record whose login and Android account name are derived from the
     * uid, so uid 3 can later be found by its account name.
     */
    private fun account(uid: Long, name: String) = CurrentAccountSerializable(
        uid, AccountEnvironment.PRODUCTION, "login$uid", name, null, null, false, true, false, true,
        PassportAccountInfoType.PORTAL, "First", null, true, "login$uid@yandex.ru", "com.yandex.passport", false, null,
    )

    @Test
    fun storedAccountsReplaceTheListAndKeepTheCurrentOneFirst() = runBlocking {
        val accounts = facade.accountsApi
        // The current account is uid 1 with an older display name before any list is stored.
        currentAccount.setAccount(account(1, "Ann"), null)

        accounts.setAccounts(AccountsUpdateSource.PROFILE_SCREEN, listOf(account(2, "Bob"), account(1, "Anna")))
        // The order follows the given list: the second account, then the first.
        assertEquals(listOf("Bob", "Anna"), accounts.accounts().map { it.primaryDisplayName })
        // The current account's cached name is replaced by the one from the stored list.
        assertEquals("the current account takes the stored info", "Anna", currentAccount.accountFlow().value?.primaryDisplayName)

        accounts.setAccounts(AccountsUpdateSource.SYNC_LOGIN_ACTIVITY_PICK, listOf(account(3, "Cid")))
        // After the second store, the current account stays first even though it was absent from
        // the new list, followed by the new account.
        assertEquals(listOf("Anna", "Cid"), accounts.accounts().map { it.primaryDisplayName })
        // The uid lookup needs both the number and the environment; the name lookup uses the
        // derived Android account name.
        assertEquals("Anna", accounts.accountByUid(InternalAccountUid(1, AccountEnvironment.PRODUCTION))?.primaryDisplayName)
        assertEquals("Cid", accounts.accountByAndroidAccountName("login3@yandex.ru")?.primaryDisplayName)
        assertEquals(currentAccount, facade.currentAccountApi)
    }
}
