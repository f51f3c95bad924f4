/*
 * Checks the persisted current-account storage. Each call to storage() builds a fresh instance
 * over the same shared-preferences file, so reading through a new instance shows what was written
 * rather than cached state. Updates apply only when both uid and environment match the stored
 * current account. Migration runs its work on the supplied scope, so the test joins the scope's
 * children before checking.
 */
package com.yandex.auth.browser.db.internal.account.current

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.yandex.auth.browser.api.account.AccountEnvironment
import com.yandex.auth.browser.api.account.PassportAccountInfoType
import com.yandex.auth.browser.impl.account.InternalAccountUid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CoroutineDispatchers
import unnamed.SharedPreferencesWrapper

@RunWith(RobolectricTestRunner::class)
class CurrentAccountStorageTest {

    private val scope = CoroutineScope(SupervisorJob())
    private val preferences = CurrentAccountPreferences(
        SharedPreferencesWrapper(
            RuntimeEnvironment.getApplication().getSharedPreferences("passport", Context.MODE_PRIVATE)
        )
    )

    /**
     * The trailing lambda supplies the scope the storage launches work into; the migration test
     * joins that scope's children.
     */
    private fun storage() = CurrentAccountStorage(preferences, CoroutineDispatchers(), CurrentAccountSerializer()) { scope }

    private fun account(uid: Long, name: String) = CurrentAccountSerializable(
        uid, AccountEnvironment.PRODUCTION, "login$uid", name, null, null, true, true, false, true,
        PassportAccountInfoType.PORTAL, "First", null, true, "login$uid@yandex.ru", "com.yandex.passport", false, null,
    )

    @Test
    fun currentAccountAndTokenSurviveARestart() = runBlocking {
        // Writing through one instance and reading through another shows that the account and
        // token were persisted.
        storage().setAccount(account(1, "Ann"), PassportOAuthTokenEntity("token-1"))

        val restored = storage()
        assertEquals(account(1, "Ann"), restored.accountFlow().value)
        assertEquals(PassportOAuthTokenEntity("token-1"), restored.oAuthTokenFlow().value)

        // Clearing removes both the account and its token, as two further fresh instances confirm.
        restored.clearAccount()
        assertNull(storage().accountFlow().value)
        assertNull(storage().oAuthTokenFlow().value)
    }

    @Test
    fun updatesForAnotherAccountAreDropped() = runBlocking {
        val storage = storage()
        storage.setAccount(account(1, "Ann"), PassportOAuthTokenEntity("token-1"))

        // Both a different uid and the same uid in another environment are ignored, so the name
        // and token stay unchanged.
        storage.updateAccountInfo(account(2, "Bob"))
        storage.updateOAuthToken(InternalAccountUid(2, AccountEnvironment.PRODUCTION), PassportOAuthTokenEntity("token-2"))
        storage.updateOAuthToken(InternalAccountUid(1, AccountEnvironment.TESTING), PassportOAuthTokenEntity("token-3"))
        assertEquals("Ann", storage.accountFlow().value?.primaryDisplayName)
        assertEquals("token-1", storage.oAuthTokenFlow().value?.value)

        // Updates for uid 1 in production are applied and persisted, as the fresh instances show.
        storage.updateAccountInfo(account(1, "Anna"))
        storage.updateOAuthToken(InternalAccountUid(1, AccountEnvironment.PRODUCTION), PassportOAuthTokenEntity("token-4"))
        assertEquals("Anna", storage().accountFlow().value?.primaryDisplayName)
        assertEquals("token-4", storage().oAuthTokenFlow().value?.value)
    }

    @Test
    fun migrationKeepsAnAccountThatIsAlreadyStored() = runBlocking {
        val storage = storage()
        storage.migrateAccount(account(3, "Old"), PassportOAuthTokenEntity("old"))
        // Migration runs inside the scope, so its child jobs are joined before the result is read.
        scope.coroutineContext[Job]!!.children.forEach { it.join() }
        assertEquals("Old", storage.accountFlow().value?.primaryDisplayName)

        // With uid 3 already stored, migrating uid 4 leaves the stored account and token
        // unchanged.
        storage.migrateAccount(account(4, "Other"), PassportOAuthTokenEntity("other"))
        scope.coroutineContext[Job]!!.children.forEach { it.join() }
        assertEquals("Old", storage().accountFlow().value?.primaryDisplayName)
        assertEquals("old", storage().oAuthTokenFlow().value?.value)
    }
}
