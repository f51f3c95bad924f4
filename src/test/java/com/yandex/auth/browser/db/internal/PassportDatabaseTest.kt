/*
 * Checks the DAOs of the passport database built by the factory on the test application, closing
 * it after each test. Accounts are keyed by uid and environment, so one uid may appear once per
 * environment, but a second identical insert throws. The current-account table points at a stored
 * account and holds its OAuth token, which can be cleared apart from the account. The
 * account-manager list returns only uids that match a stored account.
 */
package com.yandex.auth.browser.db.internal

import com.yandex.auth.browser.api.account.AccountEnvironment
import com.yandex.auth.browser.api.account.PassportAccountInfoType
import com.yandex.auth.browser.db.internal.account.PassportAccountEntity
import com.yandex.auth.browser.db.internal.account.current.CurrentAccountEntity
import com.yandex.auth.browser.db.internal.account.current.PassportOAuthTokenEntity
import com.yandex.auth.browser.db.internal.am.AccountManagerUidEntity
import com.yandex.auth.browser.impl.account.InternalAccountUid
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PassportDatabaseTest {

    /**
     * Each test gets its own database, because JUnit creates a new test instance for every test
     * method.
     */
    private val database = PassportDatabaseFactory().create(RuntimeEnvironment.getApplication())

    /**
     * Closing after each test releases the database before the next instance opens its own.
     */
    @After
    fun close() = database.close()

    /**
     * Builds an account entity whose display name, login, avatar and Android account name are all
     * derived from the uid, with the environment and name open to override.
     */
    private fun account(uid: Long, environment: AccountEnvironment = AccountEnvironment.PRODUCTION, name: String = "User $uid") =
        PassportAccountEntity(
            0, uid, environment, PassportAccountInfoType.PORTAL, name, null, "login$uid", null, "First", null,
            true, false, false, "https://avatars/$uid", "login$uid@yandex.ru", "com.yandex.passport", true, false, true,
        )

    @Test
    fun accountsAreStoredAndFoundByUidAndEnvironment() = runBlocking {
        val dao = database.accountsDao()
        dao.insertAccount(account(1))
        // The same uid in the testing environment is a separate row, so the lookup by uid 1 and
        // TESTING finds the one named Tester.
        dao.insertAccount(account(1, AccountEnvironment.TESTING, "Tester"))
        dao.insertAccount(account(2))

        val found = dao.accountByUid(1, AccountEnvironment.TESTING)!!
        assertEquals("Tester", found.primaryDisplayName)
        assertEquals(InternalAccountUid(1, AccountEnvironment.TESTING), found.uid)
        assertEquals("login2@yandex.ru", dao.accountByAndroidAccountName("login2@yandex.ru")!!.androidAccount.name)
        assertTrue(dao.containsAccountWithUid(2, AccountEnvironment.PRODUCTION))
        assertFalse(dao.containsAccountWithUid(2, AccountEnvironment.TESTING))
        // The flow's first emission lists all three rows, both uid-1 rows and then uid 2.
        assertEquals(listOf(1L, 1L, 2L), dao.allAccountsFlow().first().map { it.uidValue })

        dao.clearAccounts()
        // After clearAccounts, the list read is empty.
        assertEquals(emptyList<PassportAccountEntity>(), dao.allAccounts())
    }

    /**
     * A second insert with the same uid and environment must fail, and any exception satisfies the
     * test.
     */
    @Test(expected = Exception::class)
    fun theSameAccountIsNotStoredTwice() = runBlocking {
        database.accountsDao().insertAccount(account(1))
        database.accountsDao().insertAccount(account(1))
    }

    @Test
    fun currentAccountPointsAtAStoredAccount() = runBlocking {
        val accounts = database.accountsDao()
        val current = database.currentAccountDao()
        accounts.insertAccount(account(1))
        accounts.insertAccount(account(2))
        // No current row has been inserted yet, so the query returns null.
        assertNull(current.currentAccount())

        // The current row points at uid 2 in production, and reading it returns that stored
        // account's data.
        current.insert(CurrentAccountEntity(0, 2, AccountEnvironment.PRODUCTION, PassportOAuthTokenEntity("token")))
        assertEquals("User 2", current.currentAccount()!!.primaryDisplayName)
        assertEquals(PassportOAuthTokenEntity("token"), current.oAuthTokenFlow().first())

        // Clearing the token leaves the current account still pointing at the same stored row.
        current.clearOAuthToken()
        assertNull(current.oAuthTokenFlow().first())
        assertEquals("User 2", current.currentAccountFlow().first()!!.primaryDisplayName)

        // clear removes the current row, so both the direct query and the flow give null.
        current.clear()
        assertNull(current.currentAccount())
        assertNull(current.currentAccountFlow().first())
    }

    @Test
    fun accountManagerListHoldsOnlyLinkedAccounts() = runBlocking {
        database.accountsDao().insertAccount(account(1))
        database.accountsDao().insertAccount(account(2))
        val dao = database.accountManagerDao()
        // Uid 3 has no stored account, so it is left out of the list.
        dao.insert(AccountManagerUidEntity(0, 2, AccountEnvironment.PRODUCTION))
        dao.insert(AccountManagerUidEntity(0, 3, AccountEnvironment.PRODUCTION))

        assertEquals(listOf(2L), dao.accounts().map { it.uidValue })
        dao.clear()
        assertEquals(0, dao.accounts().size)
    }
}
